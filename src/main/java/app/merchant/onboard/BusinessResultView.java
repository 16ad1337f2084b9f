/*
 * Shows the result of a merchant's shop review, taken from a PrePayShopInfo, and routes taps to
 * three callbacks given at construction. bindBinding first picks the approved layout for state "3"
 * or the failed layout for any other state. A switch on the same state then sets the status texts
 * and whether the retry button shows. The inner handler classes are the click listeners, and each
 * forwards the tapped view to its callback through the matching getter. equals, hashCode and
 * toString cover the shop info and all three callbacks.
 */
package app.merchant.onboard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBusinessResultBinding;
import com.tortania.pay.db.PrePayShopInfo;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BusinessResultView
  extends BindingViewHolder<LayoutBusinessResultBinding>
{
  public final PrePayShopInfo shopInfo;
  public final Function1<View, Unit> openPrePayClick;
  public final Function1<View, Unit> prepayInfoClick;
  public final Function1<View, Unit> retryClick;
  
  /**
   * Each callback is stored with a cast from its wildcard type. The cast works in use because a
   * function that accepts any supertype of View also accepts a View. Null arguments fail the
   * checks below before any field is set.
   */
  public BusinessResultView(PrePayShopInfo shopInfo, Function1<? super View, Unit> openPrePayClick, Function1<? super View, Unit> prepayInfoClick, Function1<? super View, Unit> retryClick)
  {
    super(R.layout.layout_business_result);
    Intrinsics.checkNotNullParameter(shopInfo, "shopInfo");
    Intrinsics.checkNotNullParameter(openPrePayClick, "openPrePayClick");
    Intrinsics.checkNotNullParameter(prepayInfoClick, "prepayInfoClick");
    Intrinsics.checkNotNullParameter(retryClick, "retryClick");
    this.shopInfo = shopInfo;
    this.openPrePayClick = (Function1<View, Unit>) openPrePayClick;
    this.prepayInfoClick = (Function1<View, Unit>) prepayInfoClick;
    this.retryClick = (Function1<View, Unit>) retryClick;
  }
  
  @Override
  public void bindBinding(@NotNull LayoutBusinessResultBinding binding)
  {
    Intrinsics.checkNotNullParameter(binding, "<this>");
    // Only the exact string "3" takes this branch. Every other value, including unknown states,
    // shows the failed layout.
    if (Intrinsics.areEqual(this.shopInfo.getShopState(), "3"))
    {
      binding.approvedInfo.setText("信息审核通过");
      binding.approvedLayout.setVisibility(View.VISIBLE);
      binding.failedLayout.setVisibility(View.GONE);
      binding.openPrepay.cellLeftTv.setText("开通预付通");
      ConstraintLayout root = binding.openPrepay.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "openPrepay.root");
      ViewExtKt.setDebounceClickListener(root, new OpenPrePayHandler());
      binding.prepayInfo.cellLeftTv.setText("预付通简介");
      View prepayRoot = binding.prepayInfo.getRoot();
      Intrinsics.checkNotNullExpressionValue(prepayRoot, "prepayInfo.root");
      ViewExtKt.setDebounceClickListener(prepayRoot, new PrepayInfoHandler());
    }
    else
    {
      binding.approvedLayout.setVisibility(View.GONE);
      binding.failedLayout.setVisibility(View.VISIBLE);
      binding.failedRetry.setVisibility(View.VISIBLE);
      View root = binding.failedRetry;
      Intrinsics.checkNotNullExpressionValue(root, "failedRetry");
      ViewExtKt.setDebounceClickListener(root, new RetryHandler());
    }
    // This hide runs for every state after the branch above. The retry button therefore stays
    // hidden unless the switch below shows it again, and only state "4" does that.
    binding.failedRetry.setVisibility(View.GONE);
    String it = this.shopInfo.getShopState();
    // The string switch matches on hashCode and then confirms with equals: "2" hashes to 50 and
    // "4" to 52. States other than "2" and "4" keep the texts set above.
    switch (it.hashCode())
      {
      case 50:
        if (it.equals("2")) {
          binding.approvedInfo.setText("信息审核中");
          binding.failedInfo.setText("审核中");
          break;
        }
        break;
      case 52:
        if (it.equals("4")) {
          // State "4" went through the failed branch, so failedInfo is the text that shows.
          // Showing retry here reverses the hide made before the switch.
          binding.approvedInfo.setText("信息审核未通过");
          binding.failedInfo.setText("审核拒绝");
          binding.failedRetry.setVisibility(View.VISIBLE);
          break;
        }
        break;
      case 50084:
        it.equals("1_2");
        break;
      default:
        break;
      }
  }
  
  public final Function1<View, Unit> getOpenPrePayClick()
  {
    return this.openPrePayClick;
  }
  
  public final Function1<View, Unit> getPrepayInfoClick()
  {
    return this.prepayInfoClick;
  }
  
  public final Function1<View, Unit> getRetryClick()
  {
    return this.retryClick;
  }
  
  /**
   * Two holders are equal only when the shop info and all three callbacks are equal by their own
   * equals. Two holders for the same shop with different callback objects are not equal.
   */
  @Override
  public boolean equals(@Nullable Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof BusinessResultView)) {
      return false;
    }
    BusinessResultView businessResultView = (BusinessResultView)object;
    if (!Intrinsics.areEqual(this.shopInfo, ((BusinessResultView)businessResultView).shopInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.openPrePayClick, businessResultView.openPrePayClick)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.prepayInfoClick, businessResultView.prepayInfoClick)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.retryClick, businessResultView.retryClick)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // The usual 31-multiplier fold over the four fields that equals compares. For example, field
    // hashes 1, 2, 3 and 4 give 33, then 1026, then 31810. Int overflow wraps silently.
    return ((((this.shopInfo.hashCode() * 31) + this.openPrePayClick.hashCode()) * 31) + this.prepayInfoClick.hashCode()) * 31 + this.retryClick.hashCode();
  }
  
  @NotNull
  @Override
  public String toString()
  {
    return "BusinessResultView(shopInfo=" + this.shopInfo + ", openPrePayClick=" + this.openPrePayClick + ", prepayInfoClick=" + this.prepayInfoClick + ", retryClick=" + this.retryClick + ")";
  }
  
  /**
   * Click action for the open-pre-pay cell. It forwards the tapped view to openPrePayClick and
   * returns Unit, so it can be passed where a Function1<View, Unit> is expected.
   */
  final class OpenPrePayHandler extends Lambda<Unit> implements Function1<View, Unit> {
    OpenPrePayHandler()
    {
      super(1);
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      BusinessResultView.this.getOpenPrePayClick().invoke(it);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Works like OpenPrePayHandler, for the pre-pay introduction cell and prepayInfoClick.
   */
  final class PrepayInfoHandler extends Lambda<Unit> implements Function1<View, Unit> {
    PrepayInfoHandler()
    {
      super(1);
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      BusinessResultView.this.getPrepayInfoClick().invoke(it);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Forwards retry taps to retryClick. It is registered only in the failed branch of bindBinding.
   */
  final class RetryHandler extends Lambda<Unit> implements Function1<View, Unit> {
    RetryHandler()
    {
      super(1);
    }
    
    public final void handleClick(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      BusinessResultView.this.getRetryClick().invoke(it);
    }
    
    @Override
    public Unit invoke(View it)
    {
      handleClick(it);
      return Unit.INSTANCE;
    }
  }
}
