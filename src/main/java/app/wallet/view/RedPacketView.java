/*
 * Fills the red-packet layout from one WalletRedPkt: activity name, money, a formatted receive
 * time, and a bank line made of a fixed prefix and the wallet's masked phone number. The wallet
 * may be null; redPkt may not.
 */
package app.wallet.view;

import app.binding.BindingViewHolder;
import app.common.AppSession;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutRedPktBinding;
import com.tortania.pay.db.Wallet;
import com.tortania.pay.db.WalletRedPkt;

import java.text.ParseException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedPacketView extends BindingViewHolder<LayoutRedPktBinding> {
    public final Wallet wallet;
    public final WalletRedPkt redPkt;

    public RedPacketView(Wallet wallet,WalletRedPkt redPkt) {
        super(R.layout.layout_red_pkt);
        Intrinsics.checkNotNullParameter(redPkt, "redPkt");
        this.wallet = wallet;
        this.redPkt = redPkt;
    }


    @Override
    public void bindBinding(LayoutRedPktBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.redPktActivityName.setText(this.redPkt.getActivityName());
        binding.redPktMoney.setText(this.redPkt.getMoney());
        binding.redPktRec.setText(AppSession.Companion.convertDate(this.redPkt.getRecTime()));
        LayoutRedPktBinding layoutRedPktBinding = binding;
        Wallet wallet = this.wallet;
        String phoneNo = wallet==null?null:wallet.getPhoneNo();
        // replaceRange replaces indices 3 to 6, so "12345678901" shows as "123****8901". A number
        // shorter than seven characters makes replaceRange throw.
        layoutRedPktBinding.redPktBankInfo.setText(Intrinsics.stringPlus("交通银行", phoneNo==null?null:StringsKt.replaceRange(phoneNo, 3, 7, "****").toString()));
    }


}
