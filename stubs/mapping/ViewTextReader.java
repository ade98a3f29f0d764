// Stand-in for the social SDK's codeless view text helper (outside code, filed under mapping by its callers): the
// text a view shows, empty for a view without text.
package mapping;

import android.view.View;
import android.widget.TextView;

public final class ViewTextReader {
    private ViewTextReader() {
    }

    public static String textOf(View view) {
        // Only TextViews give text here; the SDK also reads spinners and pickers.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
