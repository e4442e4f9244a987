/*
 * RecyclerView item decoration that puts one gap above the first item and a regular gap above
 * every other item.
 */
package com.fendato.surround.presentation.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InitialVerticalSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeightOnTop;
    private final int mRegularSpaceHeight;

    public InitialVerticalSpaceDecoration(final int verticalSpaceHeightOnTop,
                                          final int regularSpaceHeight) {
        this.mVerticalSpaceHeightOnTop = verticalSpaceHeightOnTop;
        this.mRegularSpaceHeight = regularSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // Only the top offset is set. For example, with (32, 8) the item at adapter position 0
        // gets 32 pixels above it and each later item gets 8. A view with no adapter position (-1)
        // gets the regular gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mVerticalSpaceHeightOnTop;
        } else {
            outRect.top = mRegularSpaceHeight;
        }
    }
}
