/*
 * Adds a bottom gap between the rows of a RecyclerView: for each child the layout calls
 * getItemOffsets, which sets only the bottom inset, using the pixel height given at construction.
 */
package com.fendato.surround.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed gap, in pixels, below every item of a vertical list except the last one.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // NO_POSITION comes for a view that is not bound to an adapter position; such views, a
        // list with no adapter, and the last item (position 4 of 5 items) leave outRect.bottom as
        // it is, so no gap follows the final row.
        if (position != RecyclerView.NO_POSITION && adapter != null && position != adapter.getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
