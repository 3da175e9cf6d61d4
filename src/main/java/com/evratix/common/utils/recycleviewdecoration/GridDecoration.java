package com.evratix.common.utils.recycleviewdecoration;

/** Gaps between the cells of a grid, none at its edges. */
public class GridDecoration extends CircleGridDecoration {
    public GridDecoration(int horizontalSpacing, int verticalSpacing) {
        // includeEdge is false: no space outside the outer cells.
        super(horizontalSpacing, verticalSpacing, false);
    }
}
