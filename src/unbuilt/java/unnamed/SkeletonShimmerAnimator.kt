/*
 * Drives a shimmer sweep over a SkeletonConstraintLayout. An endless ValueAnimator runs from 0 to
 * 1. On each update the class stores the progress, rebuilds drawPath as a vertical line at that
 * fraction of the layout width, and invalidates the layout so it redraws. Subclasses supply
 * drawFrame. The constructor switches the layout to a software layer and posts a runnable to it.
 */
package unnamed

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import java.util.ArrayList

/**
 * Base shimmer animator for a [SkeletonConstraintLayout]; each animation frame moves a vertical
 * line across the layout and redraws it.
 */
abstract class SkeletonShimmerAnimator(val layout: SkeletonConstraintLayout) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Read only once, when the animator below is built, so a later change does not alter the
     * running animator's duration.
     */
    @JvmField var durationMillis: Int = 1300

    @JvmField var progress: Float = 0f

    var clipToBounds: Boolean = true

    var showGradient: Boolean = true

    // Base color of skeleton shapes.
    var baseColor: Int = Color.rgb(230, 230, 230)

    var shimmerWidth: Float = 30f
    var shimmerHeight: Float = 50f
    var gradientOffset: Float = 0.2f
    var isRounded: Boolean = true
    var isLooping: Boolean = true
    var shapeType: Int = -1
    var maskShape: Int = -1
    var isAnimating: Boolean = false
    var cornerRadius: Float = 10f
    var isVisible: Boolean = false

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val strokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // SRC_IN keeps stroke pixels only where the layer already has content underneath.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

    // Shapes
    val shapes = ArrayList<Any?>()

    val clipPath = Path()
    val drawPath = Path()

    init {
        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Declared after durationMillis, so it takes 1300 ms per cycle. It restarts from 0 forever
     * with ease-in-out timing.
     */
    @JvmField
    val animator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.RESTART
            duration = durationMillis.toLong()
            addUpdateListener(this@SkeletonShimmerAnimator)
        }

    init {
        // The runnable runs on the layout's thread after the constructor returns, not during
        // construction.
        layout.post(ViewPostRunnable(this, 13))
    }

    abstract fun drawFrame()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        progress = animation.animatedValue as Float
        // Move the vertical shimmer line to the current progress across the layout
        layout.let { self ->
            val viewWidth = self.width
            val viewHeight = self.height
            // For example, a width of 400 and progress 0.25 give x = 100, so the line runs from
            // the top edge to the bottom edge at x = 100.
            val x = viewWidth * progress
            drawPath.reset()
            drawPath.moveTo(x, 0f)
            drawPath.lineTo(x, viewHeight.toFloat())
            // Only requests a redraw; this method never calls drawFrame itself.
            self.invalidate()
        }
    }
}
