/*
 * Binds an address form with four input rows, a default checkbox and a save button, either blank
 * for a new address or prefilled from shoppingAddr for editing. The region row is not typed into:
 * taps on it hand its EditText to choiceAddrListener, which is expected to set its text. Save
 * reads the four fields and validates them in order. It then splits the region text back into four
 * parts and passes the resulting SAddr to smActionListener. equals, hashCode and toString derive
 * from the three constructor values.
 */
package app.shopping.view;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.LicenseValidator;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import app.input.ToastUtil;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutShoppintAddBinding;
import com.tortania.pay.db.SAddr;
import com.tortania.pay.db.ShoppingAddr;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShoppingAddrSMView extends BindingViewHolder<LayoutShoppintAddBinding> {
    /**
     * Address to prefill; null means the form opens empty for a new entry.
     */
    public final ShoppingAddr shoppingAddr;
    /**
     * Receives the SAddr built when save is tapped; it is called only after every check passes.
     */
    public final Function1<SAddr,Unit> smActionListener;

    /**
     * Called with the region EditText when that row or field is tapped, so the caller can set its
     * text.
     */
    public final Function1<EditText,Unit> choiceAddrListener;

    public ShoppingAddrSMView(ShoppingAddr shoppingAddr, Function1<? super SAddr,Unit> smAction,
                              Function1<? super EditText, Unit> choiceAddr) {
        super(R.layout.layout_shoppint_add);
        this.shoppingAddr = shoppingAddr;
        // The casts only narrow the wildcard types; Function1 is erased at runtime, so nothing is
        // checked here.
        this.smActionListener = (Function1<SAddr, Unit>) smAction;
        this.choiceAddrListener = (Function1<EditText, Unit>) choiceAddr;
    }

    @Override
    public void bindBinding(LayoutShoppintAddBinding binding) {
        // Hides the trailing image on the typed rows; only the region row keeps its image.
        binding.shoppingItem1.viewImg.setVisibility(View.GONE);
        binding.shoppingItem2.viewImg.setVisibility(View.GONE);
        binding.shoppingItem4.viewImg.setVisibility(View.GONE);

        binding.shoppingItem1.viewLeft.setText("收货人");
        binding.shoppingItem2.viewLeft.setText("手机号码");
        binding.shoppingItem3.viewLeft.setText("所在地区");
        binding.shoppingItem4.viewLeft.setText("详细地址");
        binding.shoppingItem1.viewEt.setHint("请填写收货人姓名");
        binding.shoppingItem2.viewEt.setHint("请填写收货人手机号码");
        binding.shoppingItem3.viewEt.setHint("请选择省份/城市/街道");
        binding.shoppingItem4.viewEt.setHint("街道/小区/门牌号信息");
        // Phone keyboard plus an 11-character cap. Name is capped at 10 and detail address at 50,
        // so longer pasted text is cut off by the filter.
        binding.shoppingItem2.viewEt.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.shoppingItem2.viewEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.shoppingItem1.viewEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.shoppingItem4.viewEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        // Checked first so a new address starts as default; the edit branch below overrides this
        // from defaultStatus.
        binding.shoppingDefCk.setChecked(true);



        // No cursor, focus or selection on the region field, so tapping it opens no keyboard and
        // only triggers the click handlers below.
        binding.shoppingItem3.viewEt.setCursorVisible(false);
        binding.shoppingItem3.viewEt.setFocusable(false);
        binding.shoppingItem3.viewEt.setTextIsSelectable(false);


        ShoppingAddr shoppingAddr = this.shoppingAddr;
        if(null != shoppingAddr){

            Logger2.log(Intrinsics.stringPlus("shopping_SM ",shoppingAddr));
            binding.shoppingItem1.viewEt.setText(shoppingAddr.getName());
            binding.shoppingItem2.viewEt.setText(shoppingAddr.getPhone());
            // Joins the four region parts with single spaces, so P, C, X and T give "P C X T". The
            // save handler splits on that same separator.
            binding.shoppingItem3.viewEt.setText(shoppingAddr.getProvince() +" "
                    + shoppingAddr.getCity() + " " + shoppingAddr.getCounty()+" "+shoppingAddr.getTown());

            binding.shoppingItem4.viewEt.setText(shoppingAddr.getAddress());
            // Only status 1 checks the box; any other value leaves it unchecked.
            binding.shoppingDefCk.setChecked((shoppingAddr.getDefaultStatus() == 1 ));
        }
        // A new entry clears the four fields, so the form starts empty even if the views already
        // hold text.
        if(null == shoppingAddr){
            binding.shoppingItem1.viewEt.getText().clear();
            binding.shoppingItem2.viewEt.getText().clear();
            binding.shoppingItem3.viewEt.getText().clear();
            binding.shoppingItem4.viewEt.getText().clear();
        }



        // Both the row and the field get a listener, because a tap on the field itself goes to the
        // field rather than the row; both pass the same EditText.
        binding.shoppingItem3.getRoot().setOnClickListener((view) -> {

            Function1<EditText, Unit> choiceAddrListener = getChoiceAddrListener();
            EditText editText = binding.shoppingItem3.viewEt;
            choiceAddrListener.invoke(editText);
        });

        binding.shoppingItem3.viewEt.setOnClickListener((view) ->{
            Function1<EditText,Unit> choiceAddrListener = getChoiceAddrListener();
            EditText editText = binding.shoppingItem3.viewEt;
            choiceAddrListener.invoke(editText);
        });


        TextView textView = binding.shoppingSave;
        ViewExtKt.setDebounceClickListener(textView, new Function1<View,Unit>() {
            @Override
            public Unit invoke(View view) {

                // Each check shows a long toast and returns early, so only the first failing field
                // is reported and smActionListener is not called.
                String name = binding.shoppingItem1.viewEt.getText().toString();
                String phone = binding.shoppingItem2.viewEt.getText().toString();
                String region = binding.shoppingItem3.viewEt.getText().toString();
                String address = binding.shoppingItem4.viewEt.getText().toString();

                if(name.length() == 0){
                    ToastUtil.Companion.showLong("收货人不能为空!");
                    return Unit.INSTANCE;
                }

                if(phone.length() == 0){
                    ToastUtil.Companion.showLong("手机号不能为空!");
                    return Unit.INSTANCE;
                }

                // A non-empty phone must also match the pattern returned by
                // LicenseValidator.phoneRule().
                if(!LicenseValidator.Companion.phoneRule().matches(phone)){
                    ToastUtil.Companion.showLong("手机号格式不正确!");
                    return Unit.INSTANCE;
                }

                if(region.length() == 0){
                    ToastUtil.Companion.showLong("市区不能为空!");
                    return Unit.INSTANCE;
                }

                if(address.length() == 0){
                    ToastUtil.Companion.showLong("详细地址不能为空!");
                    return Unit.INSTANCE;
                }

                // Splits on single spaces with no limit; get(3) needs at least four parts, as in
                // the prefill format, so "P C X T" gives [P, C, X, T].
                List<String> list = StringsKt.split(region, new String[]{" "}, false, 0);

                // the last four arguments (the region ids) take their default "0"
                SAddr saddr = new SAddr(name,phone,address,list.get(0),list.get(1),list.get(2),list.get(3),
                        binding.shoppingDefCk.isChecked()?1:0,"0","0","0","0");

                getSmActionListener().invoke(saddr);

                return  Unit.INSTANCE;
            }
        });
    }

    public final Function1<SAddr,Unit> getSmActionListener() {
        return smActionListener;
    }

    public final Function1<EditText,Unit> getChoiceAddrListener() {
        return choiceAddrListener;
    }

    /**
     * Value equality over the three constructor values; Intrinsics.areEqual treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ShoppingAddrSMView))
            return false;
        ShoppingAddrSMView shopping = (ShoppingAddrSMView) other;
        if (!Intrinsics.areEqual(this.shoppingAddr, shopping.shoppingAddr))
            return false;
        if (!Intrinsics.areEqual(this.smActionListener, shopping.smActionListener))
            return false;
        if (!Intrinsics.areEqual(this.choiceAddrListener, shopping.choiceAddrListener))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        ShoppingAddr shoppingAddr = this.shoppingAddr;
        // Standard 31-multiplier combination where a null address counts as 0, while both
        // listeners are dereferenced and must be non-null.
        return ((((shoppingAddr == null) ? 0 : shoppingAddr.hashCode()) * 31 + this.smActionListener.hashCode()) * 31
                + this.choiceAddrListener.hashCode());
    }

    @Override
    public String toString() {
        return "ShoppingAddrSMView(shoppingaddr=" + this.shoppingAddr + ", smAction=" + this.smActionListener + ", choiceAddr=" + this.choiceAddrListener + ')';
    }
}
