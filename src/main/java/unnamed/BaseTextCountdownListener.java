package unnamed;

import android.widget.TextView;

// A countdown shown in a text view.
public abstract class BaseTextCountdownListener implements CountdownListener {
    private final TextView textView;

    protected BaseTextCountdownListener(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }
}
