/*
 * Builds a list screen from the base_container layout. onCreateView inflates it, and onViewCreated
 * finds the view stub, title view, Epoxy recycler view and swipe-refresh layout, stores them in
 * the four fields and configures each one. Subclasses supply the title helper and the Epoxy
 * controller, which onViewCreated asks for in that order. The getters throw while a field is still
 * null, so enableRefresh, bindTitleHelper and any getter call must come after onViewCreated.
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
import app.common2.util.log.Logger2;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerFragment extends Hilt_ContainerFragment {
    /**
     * Null until onViewCreated assigns it; reading it through getLayoutTitle makes an early access
     * throw instead of yielding null.
     */
    public TitleView layoutTitle;
    public EpoxyViewStub viewStub;
    public EpoxyRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public ContainerFragment() {
    }

    public final TitleView getLayoutTitle() {
        TitleView layoutTitle = this.layoutTitle;
        if (layoutTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutTitle");
        }

        return layoutTitle;
    }

    public final void setLayoutTitle(TitleView layoutTitle) {
        // Rejects null, so once set the field can only be replaced by another view.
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

    /**
     * Called on every onViewCreated, before createController, and its result is bound to the title
     * view.
     */
    public abstract TitleView.TitleHelper getTitleHelper();

    /**
     * Must be called after onViewCreated, since getRefreshLayout throws until the layout is found;
     * it reverses the setEnabled(false) done there.
     */
    public final void enableRefresh() {
        this.getRefreshLayout().setEnabled(true);
        this.getRefreshLayout().setColorSchemeResources(R.color.refresh_scheme);
    }

    /**
     * Binds another helper to the title view after the one from getTitleHelper was bound in
     * onViewCreated; only valid once the view exists.
     */
    public final void bindTitleHelper(TitleView.TitleHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.getLayoutTitle().bindHelper(helper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.base_container, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.base_container, container, false)");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView() is the view returned by onCreateView; the keyboard is hidden on each resume.
        CommonKt.hideKeyboard(this.getView());
    }

    /**
     * Subclasses override this to return false when the list should not scroll nested inside a
     * parent; onViewCreated reads it twice, once for the log and once for the setting.
     */
    public boolean isNestedScrollEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View child = view.findViewById(R.id.view_stub);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.view_stub)");
        this.setViewStub((EpoxyViewStub) child);
        // The stub starts hidden; nothing in this class shows it again.
        this.getViewStub().setVisibility(View.GONE);
        child = view.findViewById(R.id.layout_title);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.layout_title)");
        this.setLayoutTitle((TitleView) child);
        this.getLayoutTitle().bindHelper(this.getTitleHelper());
        child = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.recycler_view)");
        this.setRecyclerView((EpoxyRecyclerView) child);
        // createController is called on every onViewCreated, so a recreated view gets whatever
        // controller the subclass returns at that point.
        this.getRecyclerView().setController(this.createController());
        Logger2.log(Intrinsics.stringPlus("ScrollStatus:", this.isNestedScrollEnabled()));
        this.getRecyclerView().setNestedScrollingEnabled(this.isNestedScrollEnabled());
        child = view.findViewById(R.id.srl);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.srl)");
        this.setRefreshLayout((SwipeRefreshLayout) child);
        // Disabled so that a pull does nothing until a subclass calls enableRefresh.
        this.getRefreshLayout().setEnabled(false);
    }

    public abstract EpoxyController createController();
}
