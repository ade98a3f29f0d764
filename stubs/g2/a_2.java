// Stand-in for an obfuscated class filed under g2 (a renamed androidx ViewPager2 accessibility provider; not served
// under this name): the pager it serves.
package g2;

public class a_2 {
    public final Object g;

    public a_2(Object pager) {
        this.g = pager;
    }
}
