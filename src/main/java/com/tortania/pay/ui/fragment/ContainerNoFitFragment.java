/*
 * Sets up a list screen from the base_container1 layout. onViewCreated finds the view stub, title
 * view, Epoxy recycler view and swipe-refresh layout and stores them in public fields. Subclasses
 * provide the title helper and the Epoxy controller, and getTitleHelper is called before
 * createController. Nested scrolling is left at the recycler view's default. This class has no
 * method to turn refresh back on, so it stays disabled unless a subclass enables the layout
 * itself.
 */
package com.tortania.pay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyViewStub;
import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

import app.common.CommonKt;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerNoFitFragment extends Hilt_ContainerNoFitFragment {
    /**
     * Stays null until onViewCreated; the getter below throws rather than returning null.
     */
    public TitleView layoutTitle;
    public EpoxyViewStub viewStub;
    public EpoxyRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public ContainerNoFitFragment() {
    }

    public final TitleView getLayoutTitle() {
        TitleView layoutTitle = this.layoutTitle;
        // Throws an uninitialized-property exception when called before onViewCreated has run.
        if (layoutTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutTitle");
        }

        return layoutTitle;
    }

    public final void setLayoutTitle(TitleView layoutTitle) {
        Intrinsics.checkNotNullParameter(layoutTitle, "<set-?>");
        this.layoutTitle = layoutTitle;
    }

    public final EpoxyViewStub getViewStub() {
        EpoxyViewStub viewStub = this.viewStub;
        if (viewStub == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStub");
        }

        return viewStub;
    }

    public final void setViewStub(EpoxyViewStub viewStub) {
        // Rejects a null view, so the setter can never put the field back to null.
        Intrinsics.checkNotNullParameter(viewStub, "<set-?>");
        this.viewStub = viewStub;
    }

    public final EpoxyRecyclerView getRecyclerView() {
        EpoxyRecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        return recyclerView;
    }

    public final void setRecyclerView(EpoxyRecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        }

        return refreshLayout;
    }

    public final void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "<set-?>");
        this.refreshLayout = refreshLayout;
    }

    public abstract TitleView.TitleHelper getTitleHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates base_container1 with attachToRoot false; the fragment manager attaches the
        // returned view.
        View view = inflater.inflate(R.layout.base_container1, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.base_container1, container, false)");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard on each resume, using the view from onCreateView.
        CommonKt.hideKeyboard(this.getView());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View child = view.findViewById(R.id.view_stub);
        // findViewById returns null when the id is missing from the layout; this check throws in
        // that case instead of storing null.
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.view_stub)");
        this.setViewStub((EpoxyViewStub) child);
        this.getViewStub().setVisibility(View.GONE);
        child = view.findViewById(R.id.layout_title);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.layout_title)");
        this.setLayoutTitle((TitleView) child);
        // getTitleHelper is called here, before createController, so a subclass cannot rely on the
        // controller existing when it builds the helper.
        this.getLayoutTitle().bindHelper(this.getTitleHelper());
        child = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.recycler_view)");
        this.setRecyclerView((EpoxyRecyclerView) child);
        // createController is called on each onViewCreated, so a recreated view asks the subclass
        // for a controller again.
        this.getRecyclerView().setController(this.createController());
        child = view.findViewById(R.id.srl);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.srl)");
        this.setRefreshLayout((SwipeRefreshLayout) child);
        // Pull-to-refresh starts disabled.
        this.getRefreshLayout().setEnabled(false);
    }

    public abstract EpoxyController createController();
}
