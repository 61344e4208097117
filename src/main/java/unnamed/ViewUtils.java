/*
 * Hides a view so it takes no layout space; a null view is ignored.
 */
package unnamed;

import android.view.View;

public class ViewUtils {

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
