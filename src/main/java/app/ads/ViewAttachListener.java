package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ironsource.adqualitysdk.sdk.listeners.k1_2;

import java.util.Iterator;

public final class ViewAttachListener implements k1_2 {
   public final int mode;
   public final Object owner;

   public ViewAttachListener(Object owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   private final void skipView(View view) {}

   public final void a(View view) {
      switch(this.mode) {
      case 0:
         PendingEvent event = (PendingEvent)this.owner;
         View.OnLayoutChangeListener listener = event.layoutListener;
         view.addOnLayoutChangeListener(listener);
         event.pendingViews.put(view, listener);
         return;
      default:
         TrackingState manager = TrackingState.getInstance();
         boolean shutdown;
         synchronized(manager) {
            shutdown = manager.isShutdown;
         }

         if(!shutdown) {
            if(view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup)view;
               if(group.getContext() instanceof Activity) {
                  ViewGroup current = (ViewGroup)((Activity)group.getContext()).findViewById(android.R.id.content);
                  if(current != null) {
                     ViewGroup previous = current;
                     // walk up from the content view towards the attached view
                     while(true) {
                        ViewParent parent = current.getParent();
                        if(parent == group) {
                           if(previous != current) {
                              group = previous;
                              break;
                           }
                        } else if(parent instanceof ViewGroup) {
                           ViewGroup parentGroup = (ViewGroup)parent;
                           previous = current;
                           current = parentGroup;
                           continue;
                        }

                        group = current;
                        break;
                     }
                  }
               }

               TouchOverlayManager overlayManager = (TouchOverlayManager)this.owner;
               TouchOverlayManager.attachOverlay(overlayManager, group, new LayoutChangeHandler(1, overlayManager, group));
            }
            return;
         }

         TouchOverlayManager overlayManager = (TouchOverlayManager)this.owner;
         synchronized(overlayManager) {
            if(overlayManager.overlay != null) {
               Iterator iterator = overlayManager.attachedViews.keySet().iterator();

               while(iterator.hasNext()) {
                  View attached = (View)iterator.next();
                  ViewParent parent = attached.getParent();
                  if(parent instanceof ViewGroup) {
                     ((ViewGroup)parent).removeView(attached);
                  }
               }

               overlayManager.attachedViews.clear();
               EventBus.getInstance().release(overlayManager.overlay);
               overlayManager.overlay = null;
            }
         }
         return;
      }
   }

   public final void f(View view) {
      switch(this.mode) {
      case 0:
         PendingEvent event = (PendingEvent)this.owner;
         view.removeOnLayoutChangeListener(event.layoutListener);
         event.pendingViews.remove(view);
         return;
      default:
      }
   }
}
