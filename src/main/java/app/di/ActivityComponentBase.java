package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.listener.KPActivityVisitor;
import app.listener.activity.ELoginActivityFullscreenVisitor;
import app.listener.activity.BillActivityVisitor;
import app.listener.activity.CaptureActivityVisitor;
import app.listener.activity.MainActivityVisitor;
import app.listener.activity.SearchActivityVisitor;
import app.listener.activity.TestActivityVisitor;
import app.listener.activity.WalletMainActivityVisitor;
import app.listener.activity.WebActivityVisitor;
import app.listener.activity.hard.NFCBillActivityVisitor;
import com.tortania.pay.ui.KPActivity;
import com.tortania.pay.ui.activity.BillActivity;
import com.tortania.pay.ui.activity.CaptureActivity;
import com.tortania.pay.ui.activity.ELoginFloatActivity;
import com.tortania.pay.ui.activity.MainActivity;
import com.tortania.pay.ui.activity.SearchActivity;
import com.tortania.pay.ui.activity.TestActivity;
import com.tortania.pay.ui.activity.WalletMainActivity;
import com.tortania.pay.ui.activity.WebActivity;
import com.tortania.pay.ui.activity.hard.NFCBillActivity;

/**
 * The activity-level component as Hilt and the screens reach it: each activity's visitor call
 * injects it through inject(...), and the view-model factory is getHiltInternalFactoryFactory().
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    BillActivityVisitor, WalletMainActivityVisitor, CaptureActivityVisitor, WebActivityVisitor, MainActivityVisitor, NFCBillActivityVisitor, KPActivityVisitor, SearchActivityVisitor, TestActivityVisitor,
    ELoginActivityFullscreenVisitor {

  public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactories();

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelFactories();
  }

  public abstract void inject(BillActivity activity);
  public abstract void inject(WalletMainActivity activity);
  public abstract void inject(CaptureActivity activity);
  public abstract void inject(WebActivity activity);
  public abstract void inject(MainActivity activity);
  public abstract void inject(NFCBillActivity activity);
  public abstract void inject(KPActivity activity);
  public abstract void inject(SearchActivity activity);
  public abstract void inject(ELoginFloatActivity activity);
  public abstract void inject(TestActivity activity);

  @Override
  public void visitBillActivity(BillActivity activity) {
    inject(activity);
  }

  @Override
  public void visitWalletMainActivity(WalletMainActivity activity) {
    inject(activity);
  }

  @Override
  public void visitCaptureActivity(CaptureActivity activity) {
    inject(activity);
  }

  @Override
  public void visitWebActivity(WebActivity activity) {
    inject(activity);
  }

  @Override
  public void visitMainActivity(MainActivity activity) {
    inject(activity);
  }

  @Override
  public void visitNFCBillActivity(NFCBillActivity activity) {
    inject(activity);
  }

  @Override
  public void visitKPActivity(KPActivity activity) {
    inject(activity);
  }

  @Override
  public void visitSearchActivity(SearchActivity activity) {
    inject(activity);
  }

  @Override
  public void visitTestActivity(TestActivity activity) {
    inject(activity);
  }

  @Override
  public void visitELoginActivityFullscreen(ELoginFloatActivity activity) {
    inject(activity);
  }
}
