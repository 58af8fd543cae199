/*
 * Builds a point from two float animations that share a single progress value. setProgress drives
 * both animations, stores their current values in basePoint and notifies each listener in turn.
 * computeCurrentPoint answers every value request. It takes x and y from the per-axis callbacks
 * when they are set and a current keyframe exists, and otherwise from basePoint.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/** Animates a point whose x and y come from two separate float animations. */
public final class SplitPointAnimation extends FrameAnimation {
    public final FloatFrameAnimation xAnimation;
    public final FloatFrameAnimation yAnimation;
    /**
     * When set and the x animation has a current keyframe, its result replaces basePoint.x;
     * yInterpolator does the same for y.
     */
    public FrameValueCallback xInterpolator;
    public FrameValueCallback yInterpolator;
    public final PointF basePoint = new PointF();
    /**
     * Reused for every result, so each caller gets the same PointF instance, which the next
     * computation overwrites.
     */
    public final PointF outputPoint = new PointF();

    public SplitPointAnimation(FloatFrameAnimation xAnimation, FloatFrameAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Brings both child animations to this one's progress and fills basePoint before any value
        // is read.
        setProgress(progress);
    }

    @Override
    public final Object currentValue() {
        return computeCurrentPoint();
    }

    /**
     * Ignores the keyframe and progress it is given, since the value comes from the two child
     * animations.
     */
    @Override
    public final Object valueAt(AnimationFrame keyframe, float progress) {
        return computeCurrentPoint();
    }

    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        basePoint.set(((Float) xAnimation.currentValue()).floatValue(), ((Float) yAnimation.currentValue()).floatValue());
        int i = 0;
        while (true) {

            if (i < listeners.size()) {
                ((FrameListener) listeners.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    public final PointF computeCurrentPoint() {
        Float value = null;
        Float f = null;
        if (xInterpolator != null) {
            FrameAnimation xAnimation2 = xAnimation;
            AnimationFrame keyframe = xAnimation2.frames.current();
            if (keyframe != null) {
                // A keyframe with no end frame is passed its start frame as both bounds.
                Float end = keyframe.endFrame;
                FrameValueCallback interpolator = xInterpolator;
                float start = keyframe.startFrame;
                f = (Float) interpolator.valueFor(start, end == null ? start : end.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, xAnimation2.linearProgress(), xAnimation2.interpolatedProgress(), xAnimation2.progress);
            }
        }
        if (yInterpolator != null) {
            FrameAnimation yAnimation2 = yAnimation;
            AnimationFrame keyframe2 = yAnimation2.frames.current();
            if (keyframe2 != null) {
                Float end2 = keyframe2.endFrame;
                FrameValueCallback interpolator2 = yInterpolator;
                float start2 = keyframe2.startFrame;
                value = (Float) interpolator2.valueFor(start2, end2 == null ? start2 : end2.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, yAnimation2.linearProgress(), yAnimation2.interpolatedProgress(), yAnimation2.progress);
            }
        }
        PointF point = basePoint;
        PointF point2 = outputPoint;
        // For example, basePoint (3, 4), an x callback returning 10 and no y callback give (10,
        // 4).
        if (f != null) {
            point2.set(f.floatValue(), 0.0f);
        } else {
            point2.set(point.x, 0.0f);
        }
        if (value != null) {
            point2.set(point2.x, value.floatValue());
        } else {
            point2.set(point2.x, point.y);
        }
        return point2;
    }
}
