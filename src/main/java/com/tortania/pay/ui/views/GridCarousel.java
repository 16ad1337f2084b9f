/*
 * Carousel laid out as a horizontal grid with two rows that scrolls sideways in normal order, not
 * reversed.
 */
package com.tortania.pay.ui.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

public class GridCarousel extends Carousel {

    @NonNull
    @Override
    public RecyclerView.LayoutManager f() {
        return new GridLayoutManager(getContext(), 2, HORIZONTAL, false);
    }
}
