/*
 * Passes the spacing and the edge choice unchanged to CircleGridDecoration's spacing constructor.
 */
package com.evratix.common.utils.recycleviewdecoration;

/** Grid gaps (see {@link CircleGridDecoration}). */
public class TGridDecoration extends CircleGridDecoration {
    public TGridDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        super(horizontalSpacing, verticalSpacing, includeEdge);
    }
}
