/*
 * Scales a page uniformly, by default around its center, shrinking it as it moves away from the
 * scroll focus.
 */
package ui.pager.transform;

import android.view.View;

public class ZoomPageTransformer implements PageTransformer {

    public ZoomPageTransformer(){
        horizontalPivot = Pivot.HorizontalPosition.CENTER.createPivot();
        verticalPivot = Pivot.VerticalPosition.CENTER.createPivot();
        minScale = 0.8f;
        scaleDelta = 0.2f;
    }

    public Pivot horizontalPivot;
    public Pivot verticalPivot;
    public float minScale;
    public float scaleDelta;

    @Override
    public void transformPage(View page, float scrollPosition) {
        horizontalPivot.applyPivot(page);
        verticalPivot.applyPivot(page);

        // At position 0 this gives 0.8 + 0.2 = 1.0, and at ±1 it gives 0.8; beyond ±1 it drops
        // below minScale, e.g. 0.6 at 2.
        float scaleValue = minScale + scaleDelta * (1 - Math.abs(scrollPosition));

        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
    }
}
