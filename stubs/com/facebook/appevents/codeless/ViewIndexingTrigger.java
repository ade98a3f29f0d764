// Stand-in for the Facebook SDK's codeless shake trigger (outside code, not served): its listener type, whose one
// method is called g in the renamed code.
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {
    public interface OnShakeListener {
        void g();
    }
}
