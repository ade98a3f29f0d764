// Stand-in for an obfuscated class filed under h1 (a renamed androidx ViewPager2; not served under this name): the
// pager's current item, whether the user may scroll it, and the call that moves it.
package h1;

import android.content.Context;
import android.view.View;

public class l_2 extends View {
    public boolean t = true;
    private int currentItem;

    public l_2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Stores the item as given. Unlike ViewPager2's setCurrentItem, it does not clamp to the
     * adapter's range, scroll or notify page callbacks.
     */
    public void e(int item, boolean smoothScroll) {
        currentItem = item;
    }
}
