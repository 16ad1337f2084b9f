package app.zalbevo.ui;

import app.binding.BindingViewHolder;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutTipNfcBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static NFC tip row. Binding sets no data and attaches no listeners.
 */
public final class NfcTipItem extends BindingViewHolder<LayoutTipNfcBinding> {
  public NfcTipItem() {
    super(R.layout.layout_tip_nfc);
  }

  @Override
  public void bindBinding(LayoutTipNfcBinding layoutTipNfcBinding) {
    Intrinsics.checkNotNullParameter(layoutTipNfcBinding, "<this>");
  }
}
