package unnamed;

import android.widget.TextView;

// Shows the remaining seconds as plain text.
public class TextCountdownListener extends BaseTextCountdownListener {

    public TextCountdownListener(TextView textView) {
        super(textView);
    }

    @Override
    public void onTick(int seconds) {
        getTextView().setText(String.valueOf(seconds));
    }
}
