/*
 * Tap handler for the phone text on the detail card: it dials the number shown there, using the
 * tapped view's Context.
 */
package app.gas.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.CommonKt;

import com.tortania.pay.databinding.LayoutOilDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneCallAction
  extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final LayoutOilDetailBinding binding;
  
  public PhoneCallAction(LayoutOilDetailBinding binding)
  {
    super(1);
    this.binding = binding;
  }
  
  public final void dial(View it)
  {
    Context context = it.getContext();
    TextView textView = binding.oilPhone;
    // The number is read from the label when the tap happens, so it follows whatever bindBinding
    // last set.
    CommonKt.dialPhone(context, textView.getText().toString());
  }
  
  @Override
  public Unit invoke(View it)
  {
    dial(it);
    return Unit.INSTANCE;
  }
}
