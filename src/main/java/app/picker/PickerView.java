/*
 * Drives a multi-level option picker made of a tab strip and a list, one tab per level. setOptions
 * fills the current level; choosing a row labels the selected tab with the option's name, records
 * it in selectedByTab and calls the per-option listener, which is expected to feed the next level
 * through setData. setData with entries opens or reuses the following tab, selects it and shows
 * the entries there; an empty list instead hands selectedByTab to the all-selected listener.
 * Selecting an earlier tab restores its stored list and highlights its earlier choice.
 */
package app.picker;

import com.tortania.pay.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.jdpicker.internal.ExtensionsKt;
import com.alribex.jdpicker.internal.OptionAdapter;
import com.google.android.material.tabs.TabLayout;

import app.picker.model.PickerOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 封装选择的View
public final class PickerView {
    public final View rootView;

    public final TextView titleView;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final OptionAdapter optionAdapter;

    /**
     * Copy of each tab's option list, keyed by tab index; trimming tabs in resetTabs leaves these
     * entries in place.
     */
    public final Map<Integer, List<PickerOption>> optionsByTab;

    /**
     * Chosen option per tab index; this same map, not a copy, goes to the all-selected listener,
     * and iteration follows first insertion.
     */
    public final Map<Integer, PickerOption> selectedByTab;

    /**
     * Index whose options are shown; the tab listener keeps it equal to the selected tab.
     */
    public int currentTab;

    public final String tag;

    public Function1<? super PickerOption, Unit> onSelectedListener;
    public Function1<? super Map<Integer, PickerOption>, Unit> onAllSelectedListener;

    public PickerView(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        View pickerView = View.inflate(context, PickerLayoutRes.coreViewLayout, null);
        Intrinsics.checkNotNullExpressionValue(pickerView, "inflate(context, R.layout.mp_core_view, null)");
        this.rootView = pickerView;

        View findViewById = rootView.findViewById(PickerIdRes.titleView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "pickerView.findViewById(R.id.titleView)");
        this.titleView = (TextView) findViewById;

        View findViewById2 = rootView.findViewById(PickerIdRes.rcv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "pickerView.findViewById(R.id.rcv)");
        this.recyclerView = (RecyclerView) findViewById2;

        View findViewById3 = rootView.findViewById(PickerIdRes.tabLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "pickerView.findViewById(R.id.tab_layout)");
        this.tabLayout = (TabLayout) findViewById3;

        this.optionAdapter = new OptionAdapter();


        this.optionsByTab = new LinkedHashMap<>();
        this.selectedByTab = new LinkedHashMap<>();

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.optionAdapter);
        // Row binder handed to OptionAdapter; when invoked with a row's view, position and option
        // it records the choice and then notifies.
        final class OptionClickLambda extends Lambda implements Function3 {
            OptionClickLambda() {
                super(3);
            }

            public final void selectOption(View view, int position, PickerOption option) {
                Intrinsics.checkNotNullParameter(view, "$noName_0");
                Intrinsics.checkNotNullParameter(option, "option");
                // Recording first means a listener that calls setData already finds this level's
                // choice in selectedByTab.
                updateTabOption(option);
                Function1<? super PickerOption, Unit> function1 = onSelectedListener;
                if (function1 == null) {
                    return;
                }
                function1.invoke(option);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                selectOption((View) p1, ((Number) p2).intValue(), (PickerOption) p3);
                return Unit.INSTANCE;
            }
        }
        this.optionAdapter.setItemBinder(new OptionClickLambda());
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                int selectedTab = tabLayout.getSelectedTabPosition();
                // Guard stops reloading the level already shown, e.g. when tab 0 is auto-selected
                // as the constructor adds it.
                if (selectedTab != currentTab) {
                    setCurrentTab(selectedTab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        });
        String simpleName = PickerView.class.getSimpleName();
        this.tag = simpleName;
        // the first level's tab, labelled when its option is picked
        getOrCreateTab(0);
    }

    /**
     * Order matters: resetTabs selects the next tab, moving currentTab there, before setOptions
     * stores the entries under that index. An empty list leaves tabs and list as they are.
     */
    public final void setData(List<PickerOption> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.isEmpty()) {
            Function1<? super Map<Integer, PickerOption>,
                    Unit> function1 = this.onAllSelectedListener;
            if (function1 == null) {
                return;
            }
            function1.invoke(this.selectedByTab);
            return;
        }
        resetTabs();
        setOptions(data);
    }

    /**
     * An existing tab at index is reused and its label set back to the placeholder, so names from
     * earlier choices are cleared.
     */
    public final TabLayout.Tab getOrCreateTab(int index) {
        TabLayout.Tab targetTab;
        if (index < this.tabLayout.getTabCount()) {
            targetTab = this.tabLayout.getTabAt(index);
            Intrinsics.checkNotNull(targetTab);
            targetTab.setText("请选择");
        } else {
            targetTab = this.tabLayout.newTab();
            Intrinsics.checkNotNullExpressionValue(targetTab, "tabLayout.newTab()");
            targetTab.setText("请选择");
            this.tabLayout.addTab(targetTab);
        }
        return targetTab;
    }

    public final View getView() {
        return rootView;
    }

    /**
     * Trimming happens only when the current tab is 0: with tabs 0, 1 and 2, the loop removes
     * selections for 1 and 2 and drops the tab at index 1 twice, leaving tab 0; from a deeper tab,
     * later tabs stay and the next one is reused.
     */
    public final void resetTabs() {
        if (currentTab == 0) {
            int tabLayoutCount = this.tabLayout.getTabCount();
            if (tabLayoutCount > 1) {
                int index = 0;
                if (0 < tabLayoutCount) {
                    do {
                        int curIndex = index++;
                        if (curIndex != 0) {
                            this.selectedByTab.remove(curIndex);
                            // Always index 1, since each removal shifts the later tabs down.
                            TabLayout.Tab position = this.tabLayout.getTabAt(1);
                            if (position != null) {
                                this.tabLayout.removeTab(position);
                            }
                        }
                    } while (index < tabLayoutCount);
                }
            }
        }
        // Selecting fires onTabSelected, which calls setCurrentTab; a trimmed index may briefly
        // reload its old list from optionsByTab before setData's setOptions replaces it.
        getOrCreateTab(tabLayout.getSelectedTabPosition() + 1)
                .select();
    }

    public final void updateTabOption(PickerOption option) {
        TabLayout tabLayout = this.tabLayout;
        // The label uses the selected tab's position while the map key uses currentTab; the tab
        // listener keeps the two equal.
        TabLayout.Tab currentTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (currentTab != null) {
            currentTab.setText(option.getName());
        }
        this.selectedByTab.put(this.currentTab, option);
    }

    /**
     * With no stored list for index, as for a freshly created tab, the adapter keeps its rows and
     * nothing is scrolled.
     */
    public final void setCurrentTab(int index) {
        this.currentTab = index;
        List<PickerOption> options = this.optionsByTab.get(index);
        if (options == null) {
            return;
        }
        setOptions(options);
        // Highlights the earlier pick for this tab, or scrolls to the top when there is none.
        scrollToOption(this.selectedByTab.get(this.currentTab));
    }

    public final void setOptions(List<PickerOption> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        optionAdapter.getItems().clear();
        optionAdapter.getItems()
                .addAll(data);

        // The stored list is a separate copy, so later changes to the caller's list do not reach
        // optionsByTab.
        final ArrayList<PickerOption> mutableList = new ArrayList<PickerOption>();
        int index = 0;
        for (Object item : data) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            mutableList.add((PickerOption) item);
            index = nextIndex;
        }
        optionsByTab.put(currentTab, mutableList);

        // Clears any highlight; scrollToOption sets it again when a tab is revisited.
        optionAdapter.setSelectedPosition(-1, true);
        optionAdapter.notifyDataSetChanged();
    }

    public final void scrollToOption(PickerOption option) {
        List<PickerOption> data = this.optionsByTab.get(this.currentTab);
        // indexOf compares with equals; a null or absent option gives -1.
        final int position = data == null ? -1 : CollectionsKt.indexOf(data, option);
        if (position >= 0) {
            ExtensionsKt.scrollToItemVisible(this.recyclerView, position);
            this.optionAdapter.setSelectedPosition(position, true);
        } else {
            this.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Each setter replaces the single listener held.
     */
    public final void setOnAllSelectedListener(Function1<? super Map<Integer, PickerOption>,
            Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.onAllSelectedListener = l;
    }

    public final void setOnSelectedListener(Function1<? super PickerOption, Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.onSelectedListener = l;
    }
}
