/*
 * Stores an axis and an anchor code and turns them into a pivot coordinate on a View. applyPivot
 * reads the view's current width or height, so it gives meaningful results only after layout has
 * sized the view. The nested position enums are factories for the three named anchors on each
 * axis.
 */
package ui.pager.transform;

import android.view.View;

public class Pivot {

    public int axis; //0 for x axis ; 1 for y axis
    public int anchor; //-1 for center; -2 for right or bottom; 0 for left or top;
    //Other values are absolute pixel values

    public Pivot(int axis, int anchor){
        this.axis = axis;
        this.anchor = anchor;
    }

    /**
     * Utility function used to set the appropriate pivot point
     */
    public void applyPivot(View child) {
        // Axis values other than 0 or 1 fall through both branches and leave the pivot untouched.
        if(axis == 0) {
            float pivotPoint = 0f;
            switch (anchor) {
                case -1:
                    // For a 200 px wide child this gives a pivot of 100.
                    pivotPoint = 0.5f * child.getWidth();
                    break;
                case -2:
                    pivotPoint = child.getWidth();
                    break;
                case 0:
                    pivotPoint = 0f;
                    break;
                default:
                    // Any other anchor is used as a raw pixel offset: anchor 24 sets a pivot of 24
                    // px, and other negative values such as -5 pass through unchanged.
                    pivotPoint = anchor;
                    break;
            }
            child.setPivotX(pivotPoint);

        } else if(axis == 1) {
            float pivotPoint = 0f;
            switch (anchor) {
                case -1:
                    pivotPoint = 0.5f * child.getHeight();
                    break;
                case -2:
                    pivotPoint = child.getHeight();
                    break;
                case 0:
                    pivotPoint = 0f;
                    break;
                default:
                    pivotPoint = anchor;
                    break;
            }
            child.setPivotY(pivotPoint);
        }
    }

    /**
     * Each constant builds a new y-axis Pivot rather than sharing one, since Pivot fields are
     * public and mutable.
     */
    public enum VerticalPosition {
        TOP {
@Override
     public Pivot createPivot() {
       return  new Pivot(1, 0);
    }
    },CENTER {
@Override
     public Pivot createPivot() {
        return  new Pivot(1, -1);
    }
    },BOTTOM {
@Override
     public Pivot createPivot() {
        return  new Pivot(1, -2);
    }
    };

    public abstract Pivot createPivot();
}
    public enum HorizontalPosition{

        LEFT {
            @Override
            public Pivot createPivot() {
                return new Pivot(0, 0);
            }
        },CENTER{
            @Override
            public Pivot createPivot() {
                return new Pivot(0, -1);
            }
        },RIGHT{
            @Override
            public Pivot createPivot() {
                return new Pivot(0,-2);
            }
        };
        public abstract Pivot createPivot();
    }
}
