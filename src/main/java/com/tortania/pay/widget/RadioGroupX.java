/*
 * Grid layout that keeps one RadioButton checked among its direct children, like RadioGroup but
 * with grid placement. checkedId holds the checked button's id, or -1, and setCheckedId updates it
 * and notifies the SelectionListener. HierarchyListener gives each added button an id and the
 * shared CheckedListener, and removes that listener when the button leaves. CheckedListener
 * unchecks the previous button when a new one is checked. suppressCheckChange is raised while the
 * group unchecks a button itself, so that change event is skipped.
 */
package com.tortania.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * 参考android.widget.RadioGroup
 */
public final class RadioGroupX extends GridLayout {
    /**
     * -1 means nothing is checked; it is the same value as View.NO_ID.
     */
    public int checkedId = -1;
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckedListener();
    /**
     * When this is null, changes in the checked id are not reported.
     */
    public SelectionListener listener;
    public boolean suppressCheckChange;
    public final RadioGroupX.HierarchyListener hierarchyListener = new RadioGroupX.HierarchyListener();

    public RadioGroupX(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RadioGroupX(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The listener is registered before any child is added, so buttons inflated from XML also
        // get an id and the checked listener.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    private final void setCheckedId(@IdRes int checkId) {
        int previousCheckedId = this.checkedId;
        // The listener is called even when the id does not change; for example, clearChecks with
        // nothing checked still reports -1.
        this.checkedId = checkId;
        if (listener != null) {
            listener.onCheckedIdChanged(this, checkId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // This runs before super.addView, so the new button has no checked listener yet and the
        // group records its id directly. A button that arrives already checked replaces the
        // current one.
        if (child instanceof RadioButton && ((RadioButton) child).isChecked()) {
            // This is raised while the old button is unchecked so that button's change event is
            // skipped.
            suppressCheckChange = true;
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }

            suppressCheckChange = false;
            setCheckedId(((RadioButton) child).getId());
        }

        super.addView(child, index, params);
    }

    public final void clearChecks() {
        // Only direct children are unchecked. CheckedListener ignores these uncheck events, and
        // the single report of -1 comes at the end.
        int size = this.getChildCount();
        if (size > 0) {
            int i = 0;
            do {
                View child;
                int currentIndex = i++;
                child = this.getChildAt(currentIndex);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                if (child instanceof RadioButton) {
                    ((RadioButton) child).setChecked(false);
                }
            } while (i < size);
        }

        setCheckedId(-1);
    }

    public final void setChildChecked(int checkId, boolean checked) {
        // findViewById searches the whole subtree; if the id matches a view that is not a
        // RadioButton, it is ignored.
        View v = this.findViewById(checkId);
        if (v != null && v instanceof RadioButton) {
            ((RadioButton) v).setChecked(checked);
        }
    }

    public final void checkById(@IdRes int paramInt) {
        // Checking the current button again does nothing and sends no event. checkById(-1) always
        // goes on and clears the current check, for example from 5 to -1.
        if (paramInt != -1 && paramInt == checkedId) {
            return;
        }

        if (checkedId != -1) {
            setChildChecked(checkedId, false);
        }

        if (paramInt != -1) {
            setChildChecked(paramInt, true);
        }

        setCheckedId(paramInt);
    }

    public final void setOnCheckedChangeListener(RadioGroupX.SelectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Intrinsics.checkNotNullParameter(buttonView, "buttonView");
            // Skips events caused by the group's own unchecking of the previous button, and uncheck events.
            if (suppressCheckChange || !isChecked) {
                return;
            }

            // This is raised so the uncheck of the previous button, which calls back into this
            // same listener, is skipped.
            suppressCheckChange = true;
            if (checkedId != -1) {
                RadioGroupX.setChildCheckedOf(RadioGroupX.this, checkedId, false);
            }

            suppressCheckChange = false;
            // For buttons declared without an id, this is the id generated in onChildViewAdded.
            int checkId = buttonView.getId();
            RadioGroupX.setCheckedIdOf(RadioGroupX.this, checkId);

        }
    }

    public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        public android.view.ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        @RequiresApi(17)
        public void onChildViewAdded(View parent, View child) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(child, "child");
            if (Intrinsics.areEqual(parent, RadioGroupX.this) && child instanceof RadioButton) {
                int id = child.getId();
                // Buttons without an id get a generated one so checkedId and findViewById can tell
                // them apart; generateViewId needs API 17.
                if (id == -1) {
                    id = View.generateViewId();
                    child.setId(id);
                }

                ((RadioButton) child).setOnCheckedChangeListener(RadioGroupX.getCheckedChangeListener(RadioGroupX.this));
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }

        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(child, "child");
            // Clearing the listener stops a removed button from changing this group's selection.
            if (Intrinsics.areEqual(parent, RadioGroupX.this) && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            }

            // Any other hierarchy listener placed in delegate still gets every add and remove,
            // including ones that are not RadioButtons.
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }

        }
    }

    public static final void setCheckedIdOf(RadioGroupX $this, int id) {
        $this.setCheckedId(id);
    }

    public static final void setChildCheckedOf(RadioGroupX $this, int id, boolean checked) {
        $this.setChildChecked(id, checked);
    }

    public static final CompoundButton.OnCheckedChangeListener getCheckedChangeListener(RadioGroupX $this) {
        return $this.checkedChangeListener;
    }

    public static final void setSuppressCheckChange(RadioGroupX $this, boolean suppressed) {
        $this.suppressCheckChange = suppressed;
    }

    public static final boolean isCheckChangeSuppressed(RadioGroupX $this) {
        return $this.suppressCheckChange;
    }

    @IdRes
    public final int getMCheckedId() {
        return this.checkedId;
    }

    /**
     * This writes the field only: no button is checked or unchecked, and the listener is not
     * notified.
     */
    public final void setMCheckedId(@IdRes int i) {
        this.checkedId = i;
    }

    /**
     * Receives the newly checked id, or -1 after clearChecks.
     */
    public interface SelectionListener {
        void onCheckedIdChanged(RadioGroupX group, @IdRes int checkId);
    }
}
