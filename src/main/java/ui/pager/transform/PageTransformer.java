package ui.pager.transform;

import android.view.View;

/**
 * scrollPosition is signed, and ZoomPageTransformer uses only its absolute value, so both sides
 * shrink alike.
 */
public interface PageTransformer {

    /**
     * Transform an item view given the scroll position
     * @param page Page that is to be transformed.
     * @param scrollPosition Position of page relating to the current scroll position of the pager.
     */
    void transformPage(View page, float scrollPosition);
}
