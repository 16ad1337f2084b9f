package com.app.pay.ui.view.model;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * UserFragment's form: phone, SMS code with its send text, the image code (hidden until the
 * send-code action shows it), the submit button and the merchant link, whose visibility the
 * fragment passes (shown in login mode only).
 */
public class UserModel extends EpoxyModel<View> {

    /** The form's views, built in code. */
    public static final class UserView extends LinearLayout {
        public final EditText phone;
        public final EditText code;
        public final TextView send;
        public final LinearLayout imgGroup;
        public final EditText imgCode;
        public final ImageView img;
        public final Button submit;
        public final TextView link;

        public UserView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            phone = input(context, "请输入手机号", InputType.TYPE_CLASS_PHONE);
            addView(phone);
            LinearLayout codeRow = new LinearLayout(context);
            code = input(context, "请输入验证码", InputType.TYPE_CLASS_NUMBER);
            codeRow.addView(code, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            send = new TextView(context);
            send.setText("获取验证码");
            codeRow.addView(send);
            addView(codeRow);
            imgGroup = new LinearLayout(context);
            imgCode = input(context, "请输入图片验证码", InputType.TYPE_CLASS_NUMBER);
            imgGroup.addView(imgCode, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            img = new ImageView(context);
            imgGroup.addView(img);
            imgGroup.setVisibility(GONE);
            addView(imgGroup);
            submit = new Button(context);
            submit.setText("确定");
            addView(submit);
            link = new TextView(context);
            link.setText("示例商户");
            addView(link);
        }

        private static EditText input(Context context, String hint, int type) {
            EditText edit = new EditText(context);
            edit.setHint(hint);
            edit.setInputType(type);
            return edit;
        }
    }

    private final int linkVisibility;
    private final Function4 sendCode;
    private final Function4 submit;
    private final Function0 openWeb;

    /**
     * sendCode gets (send text, phone, image-code group, image view); submit gets (button, phone,
     * SMS code, image code); openWeb opens the merchant page.
     */
    public UserModel(int linkVisibility, Function4 sendCode, Function4 submit, Function0 openWeb) {
        this.linkVisibility = linkVisibility;
        this.sendCode = sendCode;
        this.submit = submit;
        this.openWeb = openWeb;
    }

    @Override
    public View buildView(ViewGroup parent) {
        UserView view = new UserView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        UserView form = (UserView) view;
        form.link.setVisibility(linkVisibility);
        form.send.setOnClickListener(v -> sendCode.invoke(form.send, form.phone.getText().toString(), form.imgGroup, form.img));
        form.submit.setOnClickListener(v -> submit.invoke(v, form.phone.getText().toString(),
                form.code.getText().toString(), form.imgCode.getText().toString()));
        form.link.setOnClickListener(v -> openWeb.invoke());
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
        UserView form = (UserView) view;
        form.send.setOnClickListener(null);
        form.submit.setOnClickListener(null);
        form.link.setOnClickListener(null);
    }

    /** The view is built in code, not from a layout resource. */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("UserModel builds its view in code");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserModel && super.equals(o) && ((UserModel) o).linkVisibility == linkVisibility;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + linkVisibility;
    }
}
