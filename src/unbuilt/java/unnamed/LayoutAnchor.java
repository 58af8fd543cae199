/*
 * Holds a layout anchor: item position, pixel coordinate, direction and a valid flag. It computes
 * the coordinate from padding or from a child view through an OrientationHelper, which must be set
 * before either assign method runs. reset marks the anchor invalid, with position -1 and
 * coordinate Integer.MIN_VALUE.
 */
package unnamed;

import android.view.View;

public final class LayoutAnchor {
    public OrientationHelper orientationHelper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public LayoutAnchor() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndPadded() : this.orientationHelper.getStartPadded();
    }

    public final void assignFromView(int pos, View view) {
        int startMargin = orientationHelper.offset;
        int space;
        // An offset equal to Integer.MIN_VALUE is treated as a space change of 0.
        if (Integer.MIN_VALUE == startMargin) {
            space = 0;
        } else {
            space = orientationHelper.getEndSpace() - orientationHelper.offset;
        }
        // With a non-negative space change, the view's decorated edge is used directly: its end
        // shifted by that change when laying out from the end, or its start otherwise, with no
        // further adjustment.
        if (space >= 0) {
            if (this.layoutFromEnd) {
                int decoratedEnd = orientationHelper.getDecoratedEnd(view);
                this.coordinate = (Integer.MIN_VALUE != orientationHelper.offset
                        ? orientationHelper.getEndSpace() - orientationHelper.offset
                        : 0) + decoratedEnd;
            } else {
                this.coordinate = orientationHelper.getDecoratedStart(view);
            }
            this.position = pos;
            return;
        }
        this.position = pos;
        if (this.layoutFromEnd) {
            // This is the gap between the padded end, less the negative space change, and the
            // view's end. For example, endPadded 1000, space -50 and decoratedEnd 900 give a gap
            // of 150 and a coordinate of 850.
            int distanceToStart = (this.orientationHelper.getEndPadded() - space) - this.orientationHelper.getDecoratedEnd(view);
            this.coordinate = this.orientationHelper.getEndPadded() - distanceToStart;
            if (distanceToStart > 0) {
                int childSize = this.orientationHelper.getDecoratedMeasurement(view);
                int estimatedLastChildStart = this.coordinate - childSize;
                int previousSpace = this.orientationHelper.getStartPadded();
                int startReference = previousSpace + Math.min(this.orientationHelper.getDecoratedStart(view) - previousSpace, 0);
                int layoutGap = estimatedLastChildStart - startReference;
                // If the child would start before the start reference, the coordinate moves back
                // toward the end by the overshoot, capped at distanceToStart. Continuing the
                // example, with childSize 900, decoratedStart 0 and startPadded 0 the gap is -50,
                // so the coordinate becomes 900.
                if (layoutGap < 0) {
                    int c = this.coordinate;
                    this.coordinate = c + Math.min(distanceToStart, -layoutGap);
                }
            }
        } else {
            int viewStart = orientationHelper.getDecoratedStart(view);
            int startOffset = viewStart - orientationHelper.getStartPadded();
            this.coordinate = viewStart;
            // Only applies when the view starts after the padded start. If the view's end would
            // pass the available end, the coordinate is pulled back toward the start by the
            // overflow, capped at startOffset.
            if (startOffset > 0) {
                int measuredHeight = viewStart + orientationHelper.getDecoratedMeasurement(view);
                int offsetFromEndToAdjust = (orientationHelper.getEndPadded() - space) - orientationHelper.getDecoratedEnd(view);
                int availableSpace = orientationHelper.getEndPadded() - Math.min(0, offsetFromEndToAdjust);
                int diff = availableSpace - measuredHeight;
                if (diff < 0) {
                    coordinate -= Math.min(startOffset, -diff);
                }
            }
        }
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{"
                + "mPosition="
                + this.position
                + ", mCoordinate="
                + this.coordinate
                + ", mLayoutFromEnd="
                + this.layoutFromEnd
                + ", mValid="
                + this.valid
                + '}';
    }
}
