/*
 * Shows a screen whose only content is a TextView saying the account has been logged out; start
 * opens it from any activity.
 */
package com.telmeno.core.adcore.logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class LogoutHintActivity extends Activity {
    /**
     * Uses the caller's activity as the context, so no new-task flag is needed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutHintActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("This account has been logged out.");
        setContentView(text);
    }
}
