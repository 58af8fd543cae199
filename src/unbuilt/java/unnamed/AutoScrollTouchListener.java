/*
 * Scrolls a DropDownList automatically while a finger rests inside an edge band of the view.
 * onTouch turns each down or move position into per-axis target velocities through computeScroll
 * and computeEdgeDistance and stores them on the ScrollRamp. When canScroll finds room in the
 * vertical direction, it starts a ScrollAnimationTask, delayed by the tap timeout on the first
 * start of a gesture. Up and cancel events go to updateAnimation, which either clears the
 * animating flag or records a ramp-down stop point. Nothing happens unless enabled has been set
 * true.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollTouchListener implements View.OnTouchListener {
   public static final int TAP_TIMEOUT;
   public boolean animating;
   public final AccelerateInterpolator interpolator;
   public final DropDownList listView;
   public final float[] maximumEdges;
   public final float[] maximumVelocity;
   public final float[] minimumVelocity;
   public boolean enabled;
   public final float[] relativeEdges;
   public final float[] relativeVelocity;
   public final ScrollRamp scroller;
   public final int scrollDelay;
   public final DropDownList scrollTarget;
   public ScrollAnimationTask scrollRunnable;
   public boolean scrollStarted;
   public boolean touchDown;
   public boolean startedScroll;

   static {
      TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
   }

   public AutoScrollTouchListener(DropDownList listView) {
      ScrollRamp ramp = new ScrollRamp();
      ramp.startTime = Long.MIN_VALUE;
      ramp.stopTime = -1L;
      ramp.deltaTime = 0L;
      this.scroller = ramp;
      this.interpolator = new AccelerateInterpolator();
      this.relativeEdges = new float[]{0.0F, 0.0F};
      this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.relativeVelocity = new float[]{0.0F, 0.0F};
      this.minimumVelocity = new float[]{0.0F, 0.0F};
      this.maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.listView = listView;
      DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
      // velocities are stored in pixels per millisecond
      float maxVelocity = (float)((int)(metrics.density * 1575.0F + 0.5F));
      float minVelocity = (float)((int)(metrics.density * 315.0F + 0.5F));
      // Example: at density 2.0 the rounded maximum is 3150 px/s and the minimum 630 px/s, stored
      // as 3.15 and 0.63 px per ms.
      this.maximumVelocity[0] = maxVelocity / 1000.0F;
      this.maximumVelocity[1] = maxVelocity / 1000.0F;
      this.minimumVelocity[0] = minVelocity / 1000.0F;
      this.minimumVelocity[1] = minVelocity / 1000.0F;
      this.maximumEdges[0] = Float.MAX_VALUE;
      this.maximumEdges[1] = Float.MAX_VALUE;
      // The edge band is 20% of the view's size on each axis, with no absolute cap because
      // maximumEdges stays at Float.MAX_VALUE.
      this.relativeEdges[0] = 0.2F;
      this.relativeEdges[1] = 0.2F;
      // Full-strength speed is 0.001 times the list's size per ms before clamping; for a 1000 px
      // list that is 1 px per ms.
      this.relativeVelocity[0] = 0.001F;
      this.relativeVelocity[1] = 0.001F;
      // The first scroll of a gesture is posted after one tap timeout instead of running at once.
      this.scrollDelay = TAP_TIMEOUT;
      ramp.rampUpDuration = 500;
      ramp.rampDownDuration = 500;
      this.scrollTarget = listView;
   }

   public static float clamp(final float value, final float min, final float max) {
      if (value > max) {
         return max;
      } else if (value < min) {
         return min;
      } else {
         return value;
      }
   }

   /**
    * Returns a signed velocity for one axis. The band is relativeEdges times size, far-edge pull
    * minus near-edge pull gives a strength shaped by the accelerating interpolator, and strength
    * times relativeVelocity times targetSize is clamped to the speed limits. Example: size 500,
    * position 20 gives a 100 px band and near pull 0.8, so strength is -0.64; with a 500 px list
    * that is -0.32, raised in magnitude to the 0.63 minimum.
    */
   public final float computeScroll(final int axis, final float position, final float size, final float targetSize) {
      float edgeSize = clamp(this.relativeEdges[axis] * size, 0.0F, this.maximumEdges[axis]);
      float leadingValue = this.computeEdgeDistance(position, edgeSize);
      float edgeValue = this.computeEdgeDistance(size - position, edgeSize) - leadingValue;
      float value;
      if (edgeValue < 0.0F) {
         value = clamp(-this.interpolator.getInterpolation(-edgeValue), -1.0F, 1.0F);
      } else {
         if (!(edgeValue > 0.0F)) {
            return 0.0F;
         }

         value = clamp(this.interpolator.getInterpolation(edgeValue), -1.0F, 1.0F);
      }

      if (value == 0.0F) {
         return 0.0F;
      } else {
         float relativeVelocity = this.relativeVelocity[axis];
         float minVelocity = this.minimumVelocity[axis];
         float maxVelocity = this.maximumVelocity[axis];
         relativeVelocity *= targetSize;
         if (value > 0.0F) {
            return clamp(value * relativeVelocity, minVelocity, maxVelocity);
         } else {
            return -clamp(-value * relativeVelocity, minVelocity, maxVelocity);
         }
      }
   }

   /**
    * Returns 1 at the edge, falling linearly to 0 at the band's inner limit. A negative position
    * (outside the view) yields 1 only while animating, so dragging past the edge keeps a running
    * scroll going but cannot start one. A zero band always yields 0.
    */
   public final float computeEdgeDistance(final float current, final float leading) {
      if (leading != 0.0F && current < leading) {
         if (current >= 0.0F) {
            return 1.0F - current / leading;
         }

         if (this.animating) {
            return 1.0F;
         }
      }

      return 0.0F;
   }

   /**
    * Only the vertical target is checked; its sign gives the direction, and a zero velocity gives
    * NaN from 0/0, which casts to 0 and means no scroll. Down is possible when items lie past the
    * last visible child or it extends below the list; up when the first position is above 0 or the
    * first child starts above the top.
    */
   public final boolean canScroll() {
      ScrollRamp ramp = this.scroller;
      int direction = (int)(ramp.targetVelocityY / Math.abs(ramp.targetVelocityY));
      Math.abs(ramp.targetVelocityX);
      boolean result = false;
      if (direction != 0) {
         DropDownList target = this.scrollTarget;
         int itemCount = target.getCount();
         // An empty adapter never scrolls, which also keeps getChildAt from running with no
         // children.
         if (itemCount == 0) {
            return false;
         } else {
            int childCount = target.getChildCount();
            int firstPosition = target.getFirstVisiblePosition();
            if (direction > 0) {
               if (childCount + firstPosition < itemCount || target.getChildAt(childCount - 1).getBottom() > target.getHeight()) {
                  result = true;
               }

               return result;
            } else if (direction < 0) {
               result = firstPosition > 0 || target.getChildAt(0).getTop() < 0;
               return result;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean onTouch(final View view, final MotionEvent event) {
      // Action codes follow MotionEvent: 0 down resets the per-gesture flags, 1 up and 3 cancel
      // stop the ramp, and 2 move recomputes velocities like down; every path returns false so the
      // view still receives the event.
      if (this.enabled) {
         int action = event.getActionMasked();
         if (action != 0) {
            if (action == 1) {
               this.updateAnimation();
               return false;
            }

            if (action != 2) {
               if (action != 3) {
                  return false;
               }

               this.updateAnimation();
               return false;
            }
         } else {
            this.touchDown = true;
            this.startedScroll = false;
         }

         float x = event.getX();
         int width = view.getWidth();
         DropDownList list = this.listView;
         float velocityX = this.computeScroll(0, x, (float)width, (float)list.getWidth());
         float y = event.getY();
         int height = view.getHeight();
         int listHeight = list.getHeight();
         float velocityY = this.computeScroll(1, y, (float)height, (float)listHeight);
         ScrollRamp ramp = this.scroller;
         ramp.targetVelocityX = velocityX;
         ramp.targetVelocityY = velocityY;
         // A new scroll starts only when none is animating; while animating, later events just
         // update the ramp's target velocities.
         if (!this.animating && this.canScroll()) {
            if (this.scrollRunnable == null) {
               this.scrollRunnable = new ScrollAnimationTask(this, (byte)1);
            }

            this.animating = true;
            this.scrollStarted = true;
            ScrollAnimationTask runnable = this.scrollRunnable;
            int delay;
            // startedScroll makes only the first start in a gesture wait for scrollDelay; later
            // starts run the task immediately.
            if (!this.startedScroll && (delay = this.scrollDelay) > 0) {
               list.postOnAnimationDelayed(runnable, (long)delay);
            } else {
               runnable.run();
            }

            this.startedScroll = true;
            return false;
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * If the scroll began in this gesture, clearing animating ends it; otherwise the ramp records
    * its stop value and time, with the ramp-down length limited to both rampDownDuration and the
    * time since startTime. Example: started 200 ms ago with a 500 ms ramp-down gives
    * effectiveRampDown 200.
    */
   public final void updateAnimation() {
      if (this.scrollStarted) {
         this.animating = false;
      } else {
         long now = AnimationUtils.currentAnimationTimeMillis();
         ScrollRamp ramp = this.scroller;
         int elapsed = (int)(now - ramp.startTime);
         short rampDown = ramp.rampDownDuration;
         if (elapsed > rampDown) {
            elapsed = rampDown;
         } else if (elapsed < 0) {
            elapsed = 0;
         }

         ramp.effectiveRampDown = elapsed;
         ramp.stopValue = ramp.getValueAt(now);
         ramp.stopTime = now;
      }
   }
}
