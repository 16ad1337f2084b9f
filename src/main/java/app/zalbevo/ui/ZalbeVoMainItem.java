/*
 * Builds the wallet home row. It shows the card number and fills three included cells with a
 * label, an icon and a click action for recharge, balance query and recharge history. The recharge
 * and history cells use the caller's View.OnClickListener objects directly. The balance cell
 * registers a listener through ViewExtKt, which passes the cell's own label TextView to
 * queryMoneyClick.
 */
package app.zalbevo.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutZalbeVoMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 硬钱包主界面
 */
public final class ZalbeVoMainItem extends BindingViewHolder<LayoutZalbeVoMainBinding> {
  public final String cardNo;
  public final View.OnClickListener rechargeClick;
  public final Function1<TextView, Unit> queryMoneyClick;
  public final View.OnClickListener rechargeHistoryClick;

  public ZalbeVoMainItem(
      String cardNo,
      View.OnClickListener rechargeClick,
      Function1<? super TextView, Unit> queryMoneyClick,
      View.OnClickListener rechargeHistoryClick) {
    super(R.layout.layout_hard_wallet_main);

    Intrinsics.checkNotNullParameter(cardNo, "cardNo");
    Intrinsics.checkNotNullParameter(rechargeClick, "rechargeClick");
    Intrinsics.checkNotNullParameter(queryMoneyClick, "queryMoneyClick");
    Intrinsics.checkNotNullParameter(rechargeHistoryClick, "rechargeHistoryClick");

    this.cardNo=cardNo;
    this.rechargeClick=rechargeClick;
    // The unchecked cast only narrows the wildcard. The function still accepts a TextView.
    this.queryMoneyClick=(Function1<TextView, Unit>) queryMoneyClick;
    this.rechargeHistoryClick=rechargeHistoryClick;
  }

  @Override
  public void bindBinding(LayoutZalbeVoMainBinding layoutZalbeVoMainBinding) {
    Intrinsics.checkNotNullParameter(layoutZalbeVoMainBinding, "<this>");
    //卡号
    layoutZalbeVoMainBinding.cardNum.setText(cardNo);

    //绑定充值
    layoutZalbeVoMainBinding.recharge.cellProfileLeftTv.setText("充值");
    // The listener is set on the included cell's root, so the whole cell responds to taps. There
    // is no wrapper: the caller's listener receives the tap unchanged.
    layoutZalbeVoMainBinding.recharge.getRoot().setOnClickListener(rechargeClick);
    layoutZalbeVoMainBinding.recharge.cellProfileLeftImg.setImageResource(R.mipmap.icon_hard_recharge);

    //查询余额
    layoutZalbeVoMainBinding.queryMoney.cellProfileLeftTv.setText("查询余额");
    ConstraintLayout queryMoney=layoutZalbeVoMainBinding.queryMoney.getRoot();
    Intrinsics.checkNotNullExpressionValue(queryMoney, "queryMoney.root");
    ViewExtKt.setDebounceClickListener(queryMoney, (View view)-> {
      Intrinsics.checkNotNullParameter(view, "it");
      Function1<TextView, Unit> queryMoneyListener=this.getQueryMoneyClick();
      // The label view is fetched when the cell is tapped. The callback gets this TextView rather
      // than the tapped cell.
      TextView cellProfileLeftTv=layoutZalbeVoMainBinding.queryMoney.cellProfileLeftTv;
      Intrinsics.checkNotNullExpressionValue(cellProfileLeftTv, "queryMoney.cellProfileLeftTv");
      queryMoneyListener.invoke(cellProfileLeftTv);
      return Unit.INSTANCE;
    });
    layoutZalbeVoMainBinding.queryMoney.cellProfileLeftImg.setImageResource(R.mipmap.icon_hard_query);

    //充值记录
    layoutZalbeVoMainBinding.rechargeHistory.cellProfileLeftTv.setText("充值记录");
    // Wired directly, the same way as the recharge cell.
    layoutZalbeVoMainBinding.rechargeHistory.getRoot().setOnClickListener(rechargeHistoryClick);
    layoutZalbeVoMainBinding.rechargeHistory.cellProfileLeftImg.setImageResource(R.mipmap.icon_hard_history);
  }

  public Function1<TextView, Unit> getQueryMoneyClick() {
    return this.queryMoneyClick;
  }
}
