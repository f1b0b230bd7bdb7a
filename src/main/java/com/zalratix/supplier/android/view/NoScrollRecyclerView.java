/*
 * Makes a RecyclerView take the full height of its rows, whatever height its parent offers.
 */
package com.zalratix.supplier.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that measures its full height, so that it shows all its rows inside a
 * ScrollView instead of scrolling on its own.
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, and AT_MOST with that huge bound lets the list grow to fit every row.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
