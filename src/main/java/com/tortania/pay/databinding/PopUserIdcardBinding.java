/*
 * Binds the pop_user_idcard form: a root LinearLayout with three EditText inputs and a submit
 * TextView, held as final fields. Instances come from either inflate overload or from bind on an
 * already inflated view. All four children are resolved once in bind, so later reads of the inputs
 * need no further view searches.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class PopUserIdcardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etIdCardNumber;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final TextView tvNowSubmit;

    private PopUserIdcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCardNumber,
            @NonNull EditText etPhone, @NonNull EditText etUserName, @NonNull TextView tvNowSubmit) {
        this.rootView = rootView;
        this.etIdCardNumber = etIdCardNumber;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.tvNowSubmit = tvNowSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root that bind needs; when
        // attachToParent is true the root is added to parent on the next lines instead.
        View root = inflater.inflate(R.layout.pop_user_idcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserIdcardBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; on a break it identifies the first missing view in
        // the order ID card number, phone, user name, submit.
        int id;
        missingId: {
            id = R.id.et_id_card_number;
            EditText etIdCardNumber = rootView.findViewById(id);
            if (etIdCardNumber == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.tvNowSubmit;
            TextView tvNowSubmit = rootView.findViewById(id);
            if (tvNowSubmit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new PopUserIdcardBinding((LinearLayout) rootView, etIdCardNumber, etPhone, etUserName,
                    tvNowSubmit);
        }
        // Turns the failing ID into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
