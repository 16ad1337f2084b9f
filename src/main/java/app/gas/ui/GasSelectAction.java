/*
 * Handles a tap on the gun row of the oil detail card. It reads the fuel name shown in the gas row
 * and finds that fuel among the detail view's oils. It then hands the gun text view, the custom
 * input field and that fuel's guns to the detail view's gunsClick callback. The gas row must
 * already hold a fuel name, set by OilDetailView.bindBinding or by the gasClick callback, so that
 * it matches an OilInfo name.
 */
package app.gas.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tortania.pay.databinding.LayoutOilDetailBinding;
import com.tortania.pay.db.OilInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GasSelectAction extends Lambda
  implements Function1
{
  public final LayoutOilDetailBinding binding;
  public final OilDetailView detailView;
  
  public GasSelectAction(LayoutOilDetailBinding binding, OilDetailView detailView)
  {
    super(1);
    this.binding = binding;
    this.detailView = detailView;
  }
  
  public final void selectGuns(View it)
  {
    String gasName = binding.oilGaos.cellLeftTv.getText().toString();
    List oils = detailView.getOils();
    // Only the first OilInfo whose name equals the shown text is taken; any later entry with the
    // same name is never reached.
    Iterator<OilInfo> iterator = detailView.getOils().iterator();
    // first oil whose name matches the selected gas, or null
    Object selected = null;
    while (iterator.hasNext())
    {
      Object candidate = iterator.next();
      if (Intrinsics.areEqual(((OilInfo)candidate).getName(), gasName))
      {
        selected = candidate;
        break;
      }
    }
    int i = CollectionsKt.indexOf(oils, selected);
    // Kotlin split keeps empty and trailing parts, so "1,2," yields ["1","2",""], and the list
    // always holds at least one element.
    List guns = StringsKt.split(((OilInfo)detailView.getOils().get(i)).getGuns(), new String[]{","}, false, 0);
    Function3 gunsClick = detailView.getGunsClick();
    TextView gunsTv = binding.oilGuns.cellLeftTv;
    EditText customEd = binding.customEd;
    gunsClick.invoke(gunsTv, customEd, guns);
  }
  
  @Override
  public Object invoke(Object it)
  {
    selectGuns((View)it);
    return Unit.INSTANCE;
  }
}
