/*
 * Shows one payment string twice, once as a Code 128 barcode and once as a QR code, each drawn
 * into an ImageView of the payment-code layout at bind time. Sizes are given in dp and converted
 * to pixels with the screen density. The data string and the callback together make up equals,
 * hashCode and toString.
 */
package app.wallet.view;

import android.view.View;
import android.widget.ImageView;

import app.barcode.BarcodeGenerator;

import com.google.zxing.WriterException;
import app.binding.BindingViewHolder;
import app.core.AppContext;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutPaymentCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPaymentView extends BindingViewHolder<LayoutPaymentCodeBinding> {
    /**
     * Text encoded into both images; it must not be null.
     */
    public final String data;
    public final Function2<View, String, Unit> func;

    public WalletPaymentView(String data,Function2<? super View, ? super String, Unit> func) {
        super(R.layout.layout_payment_code);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(func, "func");
        this.data = data;
        this.func = (Function2<View, String, Unit>) func;
    }


    @Override
    public void bindBinding(LayoutPaymentCodeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        try {
        ImageView imageView = binding.consumeBarcode;
        BarcodeGenerator instance = BarcodeGenerator.INSTANCE;
        // Each dp size becomes pixels as dp times density plus 0.5, truncated. At density 2.75 the
        // 340 by 90 barcode is 935 by 248 pixels and the QR code is 407 by 407.
        imageView.setImageBitmap(instance.createCode128(this.data,
                (int)(340 * AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f),
                (int)(90 * AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f)));
        // the QR code is built with the generator's default options
        binding.consumeQrcode.setImageBitmap(BarcodeGenerator.createQrCode$default(instance, this.data,
                        (int)(148 * AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f),
                        (int)(148 * AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f),
                        null, null, null, 0, 0, 248, null));
        } catch (WriterException e) {
            // The generator refused the code text.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletPaymentView)) {
            return false;
        }
        WalletPaymentView walletPaymentView = (WalletPaymentView) other;
        // The callbacks are compared with equals, which for a function object without its own
        // equals means the same instance. Two views for the same string with separately built
        // callbacks are therefore unequal.
        if (!Intrinsics.areEqual(this.data, walletPaymentView.data) || !Intrinsics.areEqual(this.func, walletPaymentView.func)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: the data hash times 31 plus the callback hash.
        return (this.data.hashCode() * 31) + this.func.hashCode();
    }

    @Override
    public String toString() {
        return "WalletPaymentView(data=" + this.data + ", func=" + this.func + ')';
    }
}
