/*
 * Builds the merchant-upgrade form. bindBinding sets the labels, hints and input limits, then
 * wires each cell to a handler. Pickers and image uploads go to the callbacks passed to the
 * constructor, and each callback receives the views it concerns. The confirm button goes to
 * ConfirmUpgradeClick, which checks the fields and calls confirm. Each inner handler keeps the
 * binding it was created with and reads its callback through the outer getters.
 */
package app.merchant.onboard;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutUpgradeBusinessBinding;

import app.binding.BindingViewHolder;
import app.common.ThemeColors;
import app.common2.ViewExtKt;
import app.common2.util.EditTextUtils;
import app.ui.RichSpan;
import app.ui.RichTextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class UpgradeBusinessView
  extends BindingViewHolder<LayoutUpgradeBusinessBinding>
{
  /**
   * Receives name, area, detailed address and licence number, in that order, from
   * ConfirmUpgradeClick.
   */
  public final Function4<String, String, String, String, Unit> confirm;
  public final Function1<TextView, Unit> selectMaster;
  public final Function1<TextView, Unit> selectArea;
  /**
   * The upload callbacks get the target ImageView and its enclosing layout.
   */
  public final Function2<ImageView, ViewGroup, Unit> uploadShop;
  public final Function2<ImageView, ViewGroup, Unit> uploadLicense;
  /**
   * Fixed list of four main business categories, built once per holder.
   */
  @NotNull
  public final List<String> shopTypes;
  
  /**
   * Callbacks with wildcard types are narrowed by cast. This works because each one is only
   * invoked with arguments of exactly those types. Null arguments are rejected before any field is
   * set.
   */
  public UpgradeBusinessView(Function4<? super String, ? super String, ? super String, ? super String, Unit> confirm, Function1<? super TextView, Unit> selectMaster, Function1<? super TextView, Unit> selectArea, Function2<? super ImageView, ? super ViewGroup, Unit> uploadShop, Function2<? super ImageView, ? super ViewGroup, Unit> uploadLisence)
  {
    super(R.layout.layout_upgrade_business);
    Intrinsics.checkNotNullParameter(confirm, "confirm");
    Intrinsics.checkNotNullParameter(selectMaster, "selectMaster");
    Intrinsics.checkNotNullParameter(selectArea, "selectArea");
    Intrinsics.checkNotNullParameter(uploadShop, "uploadShop");
    Intrinsics.checkNotNullParameter(uploadLisence, "uploadLisence");
    this.confirm = (Function4<String, String, String, String, Unit>) confirm;
    this.selectMaster = (Function1<TextView, Unit>) selectMaster;
    this.selectArea = (Function1<TextView, Unit>) selectArea;
    this.uploadShop = (Function2<ImageView, ViewGroup, Unit>) uploadShop;
    this.uploadLicense = (Function2<ImageView, ViewGroup, Unit>) uploadLisence;
    this.shopTypes = CollectionsKt.listOf(new String[] { "吃喝玩乐", "零售商超", "美容美发", "教育体育" });
  }
  
  @Override
  public void bindBinding(@NotNull LayoutUpgradeBusinessBinding binding)
  {
    Intrinsics.checkNotNullParameter(binding, "<this>");
    binding.upgradeNickNameLayout.cellTip.setText("店铺名称");
    binding.upgradeNickNameLayout.cellEt.setHint((CharSequence)"请填写您的店铺名称");
    // Replaces any filters the EditText already had with a single 30-character cap, so longer
    // pasted text is cut off.
    binding.upgradeNickNameLayout.cellEt.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(30) });
    binding.upgradeShopTypeLayout.cellTip.setText("主营类型");
    binding.upgradeShopTypeLayout.cellLeftTv.setText("选择您的主营类型");
    binding.upgradeAreaLayout.cellTip.setText("经营地址");
    binding.upgradeAreaLayout.cellLeftTv.setText("选择您的经营地址");
    binding.upgradeAddressLayout.cellTip.setText("详细地址");
    binding.upgradeAddressLayout.cellEt.setHint((CharSequence)"填写您的详细的地址");
    binding.upgradeCodeLayout.cellTip.setText("营业执照号码");
    binding.upgradeCodeLayout.cellEt.setHint((CharSequence)"填写您的营业执照号码");
    EditText editText = binding.upgradeCodeLayout.cellEt;
    Intrinsics.checkNotNullExpressionValue(editText, "upgradeCodeLayout.cellEt");
    // The licence number is capped at 18 characters. Its format is checked only on confirm.
    EditTextUtils.setMaxLength(editText, 18);
    LinearLayout shopTypeRoot = binding.upgradeShopTypeLayout.getRoot();
    Intrinsics.checkNotNullExpressionValue(shopTypeRoot, "upgradeShopTypeLayout.root");
    // The shop-type and area cells open pickers through the constructor callbacks. Each callback
    // gets the label TextView that was filled with the prompt text above.
    ViewExtKt.setDebounceClickListener(shopTypeRoot, new ShopTypeHandler(binding));
    LinearLayout areaRoot = binding.upgradeAreaLayout.getRoot();
    Intrinsics.checkNotNullExpressionValue(areaRoot, "upgradeAreaLayout.root");
    ViewExtKt.setDebounceClickListener(areaRoot, new AreaHandler(binding));
    LinearLayout businessImgLayout = binding.businessImgLayout;
    Intrinsics.checkNotNullExpressionValue(businessImgLayout, "businessImgLayout");
    // A tap anywhere on either image area, not only on the image, triggers that area's upload
    // callback.
    ViewExtKt.setDebounceClickListener(businessImgLayout, new BusinessImgHandler(binding));
    LinearLayout businessLicenseLayout = binding.businessLicenseLayout;
    Intrinsics.checkNotNullExpressionValue(businessLicenseLayout, "businessLicenseLayout");
    ViewExtKt.setDebounceClickListener(businessLicenseLayout, new BusinessLicenseHandler(binding));
    // The protocol text comes from the layout, so the link ranges depend on the text the layout
    // supplies.
    CharSequence it = binding.upgradeProtocol.protocolTv.getText();
    TextView protocolTv = binding.upgradeProtocol.protocolTv;
    Intrinsics.checkNotNullExpressionValue(protocolTv, "upgradeProtocol.protocolTv");
    // Each span end adds 1 so the closing 》 is included. For 同意《A》和《B》 the first span is 2 to 5
    // and the second is 6 to 9. With a single pair both spans cover the same range. With none,
    // indexOf returns -1, so the text must contain the brackets.
    Intrinsics.checkNotNullExpressionValue(it, "content");
    // the first 《…》 opens the user agreement, the last one the merchant privacy policy
    RichTextKt.applyRichText(protocolTv, it, CollectionsKt.listOf(new RichSpan[] { new RichSpan(StringsKt.indexOf(it, "《", 0, false), StringsKt.indexOf(it, "》", 0, false) + 1, ThemeColors.INSTANCE.getBlue(), (Function1)UserAgreementClick.INSTANCE), new RichSpan(StringsKt.lastIndexOf(it, "《", StringsKt.getLastIndex(it), false), StringsKt.lastIndexOf(it, "》", StringsKt.getLastIndex(it), false) + 1, ThemeColors.INSTANCE.getBlue(), (Function1<View, Unit>) v -> { PrivacyPolicyClick.INSTANCE.openPolicy(v); return Unit.INSTANCE; }) }));
    TextView upgradeConfirm = binding.upgradeConfirm;
    Intrinsics.checkNotNullExpressionValue(upgradeConfirm, "upgradeConfirm");
    // A new ConfirmUpgradeClick is created on each bind, holding this binding and this holder.
    ViewExtKt.setDebounceClickListener(upgradeConfirm, new ConfirmUpgradeClick(binding, this));
  }
  
  public final Function4<String, String, String, String, Unit> getConfirm()
  {
    return this.confirm;
  }
  
  public final Function1<TextView, Unit> getSelectArea()
  {
    return this.selectArea;
  }
  
  public final Function1<TextView, Unit> getSelectMaster()
  {
    return this.selectMaster;
  }
  
  public final Function2<ImageView, ViewGroup, Unit> getUploadLicense()
  {
    return this.uploadLicense;
  }
  
  public final Function2<ImageView, ViewGroup, Unit> getUploadShop()
  {
    return this.uploadShop;
  }
  
  /**
   * Passes the shop-type label to selectMaster. The tapped view itself is not forwarded.
   */
  final class ShopTypeHandler extends Lambda<Unit> implements Function1<View, Unit> {
    private final LayoutUpgradeBusinessBinding binding;
    
    ShopTypeHandler(LayoutUpgradeBusinessBinding binding)
    {
      super(1);
      this.binding = binding;
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      Function1 function1 = UpgradeBusinessView.this.getSelectMaster();
      TextView textView = binding.upgradeShopTypeLayout.cellLeftTv;
      Intrinsics.checkNotNullExpressionValue(textView, "upgradeShopTypeLayout.cellLeftTv");
      function1.invoke(textView);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Follows the same pattern as ShopTypeHandler, passing the area label to selectArea.
   * ConfirmUpgradeClick later reads this label as the area value.
   */
  final class AreaHandler extends Lambda<Unit> implements Function1<View, Unit> {
    private final LayoutUpgradeBusinessBinding binding;
    
    AreaHandler(LayoutUpgradeBusinessBinding binding)
    {
      super(1);
      this.binding = binding;
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      Function1 function1 = UpgradeBusinessView.this.getSelectArea();
      TextView textView = binding.upgradeAreaLayout.cellLeftTv;
      Intrinsics.checkNotNullExpressionValue(textView, "upgradeAreaLayout.cellLeftTv");
      function1.invoke(textView);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Hands the shop image view and its layout to uploadShop.
   */
  final class BusinessImgHandler extends Lambda<Unit> implements Function1<View, Unit> {
    private final LayoutUpgradeBusinessBinding binding;
    
    BusinessImgHandler(LayoutUpgradeBusinessBinding binding)
    {
      super(1);
      this.binding = binding;
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      Function2 function2 = UpgradeBusinessView.this.getUploadShop();
      ImageView imageView = binding.businessImg;
      Intrinsics.checkNotNullExpressionValue(imageView, "businessImg");
      LinearLayout linearLayout = binding.businessImgLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "businessImgLayout");
      function2.invoke(imageView, linearLayout);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Hands the licence image view and its layout to uploadLicense.
   */
  final class BusinessLicenseHandler extends Lambda<Unit> implements Function1<View, Unit> {
    private final LayoutUpgradeBusinessBinding binding;
    
    BusinessLicenseHandler(LayoutUpgradeBusinessBinding binding)
    {
      super(1);
      this.binding = binding;
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      Function2 function2 = UpgradeBusinessView.this.getUploadLicense();
      ImageView imageView = binding.businessLicenseImg;
      Intrinsics.checkNotNullExpressionValue(imageView, "businessLicenseImg");
      LinearLayout linearLayout = binding.businessLicenseLayout;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "businessLicenseLayout");
      function2.invoke(imageView, linearLayout);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
}
