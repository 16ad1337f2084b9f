package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.listener.fragment.ContainerFragmentVisitor;
import app.listener.fragment.ContainerNoFitFragmentVisitor;
import app.listener.fragment.ContainerStateFragmentVisitor;
import app.listener.fragment.KPFragmentVisitor;
import app.listener.fragment.RecyclerFragmentVisitor;
import app.listener.fragment.WebFragmentVisitor;
import app.listener.fragment.bill.BillCardFragmentVisitor;
import app.listener.fragment.business.BusinessActivePrePayFragmentVisitor;
import app.listener.fragment.business.BusinessUpgradeFragmentVisitor;
import app.listener.fragment.common.SMSCodeFragmentVisitor;
import app.listener.fragment.common.SMSPrePayCodeFragmentVisitor;
import app.listener.fragment.invoice.InvoiceAddAndModifyFragmentVisitor;
import app.listener.fragment.invoice.InvoiceListFragmentVisitor;
import app.listener.fragment.invoice.InvoiceMGFragmentVisitor;
import app.listener.fragment.invoice.InvoiceOpenFragmentVisitor;
import app.listener.fragment.login.UserFragmentVisitor;
import app.listener.fragment.main.FeedBackFragmentVisitor;
import app.listener.fragment.main.LifeFragmentVisitor;
import app.listener.fragment.main.MainFragmentVisitor;
import app.listener.fragment.main.MainListFragmentVisitor;
import app.listener.fragment.main.MainListNFragmentVisitor;
import app.listener.fragment.main.MainNFragmentVisitor;
import app.listener.fragment.main.MainNNFragmentVisitor;
import app.listener.fragment.main.MemberFragmentVisitor;
import app.listener.fragment.main.PaymentQRFragmentVisitor;
import app.listener.fragment.main.Profile1FragmentVisitor;
import app.listener.fragment.main.Profile2FragmentVisitor;
import app.listener.fragment.main.ProfileFragmentVisitor;
import app.listener.fragment.main.WalletPaymentQRFragmentVisitor;
import app.listener.fragment.profile.ProfileAccountOldFragmentVisitor;
import app.listener.fragment.pwd.PwdSetFragmentVisitor;
import app.listener.fragment.recharge.CardAddFragmentVisitor;
import app.listener.fragment.spaddr.ShoppingAddrMainFragmentVisitor;
import app.listener.fragment.wallet.AuthenticationFragmentVisitor;
import app.listener.fragment.wallet.WalletBankBindCardFragmentVisitor;
import app.listener.fragment.wallet.WalletBankManagerFragmentVisitor;
import app.listener.fragment.wallet.WalletMFragmentVisitor;
import app.listener.fragment.zalbevo.ZalbeVoAddFragmentVisitor;
import app.listener.fragment.zalbevo.ZalbeVoMFragmentVisitor;
import app.pay.core.ui.di.wallet.WalletNoSecretFragment_GeneratedInjector;
import app.pay.core.ui.di.wallet.WalletRedPktFragment_GeneratedInjector;
import app.pay.core.ui.di.wallet.WalletSignFragment_GeneratedInjector;
import app.pay.core.ui.di.wallet.WalletTurnFragment_GeneratedInjector;
import app.pay.core.ui.di.wallet.WalletUpgradeFragment_GeneratedInjector;
import app.pay.core.ui.di.wallet.WalletUpgradeSuccFragment_GeneratedInjector;
import app.pay.core.ui.di.wallet.WalletWhiteFragment_GeneratedInjector;
import app.ui.callback.oil.GasDetailFragmentCallback;
import app.ui.callback.oil.GasMainFragmentCallback;
import app.ui.callback.oil.OilDetailFragmentCallback;
import app.ui.callback.oil.OilMainFragmentCallback;
import app.ui.callback.oil.OilOrderFragmentCallback;
import app.ui.callback.oil.OilSearchFragmentCallback;
import app.ui.callback.payment.CashierFragmentCallback;
import app.ui.callback.payment.PayBSSuccessFragmentCallback;
import app.ui.callback.payment.PayBusinessFragmentCallback;
import app.ui.callback.prepay.PrePayBSBillFragmentCallback;
import app.ui.callback.prepay.PrePayBillFragmentCallback;
import app.ui.callback.prepay.PrePayBusinessMainFragmentCallback;
import app.ui.callback.prepay.PrePayCardDetailFragmentCallback;
import app.ui.callback.prepay.PrePayCardListFragmentCallback;
import app.ui.callback.prepay.PrePayDetailFragmentCallback;
import app.ui.callback.prepay.PrePayMainFragmentCallback;
import app.ui.callback.prepay.PrePayPublishFragmentCallback;
import app.ui.callback.prepay.PrePayRefundCardFragmentCallback;
import app.ui.callback.prepay.PrePayRefundFragmentCallback_GeneratedInjector;
import app.ui.callback.prepay.PrePaySearchFragmentCallback_GeneratedInjector;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.ui.fragment.ContainerNoFitFragment;
import com.tortania.pay.ui.fragment.ContainerStateFragment;
import com.tortania.pay.ui.fragment.KPFragment;
import com.tortania.pay.ui.fragment.RecyclerFragment;
import com.tortania.pay.ui.fragment.WebFragment;
import com.tortania.pay.ui.fragment.bill.BillCardFragment;
import com.tortania.pay.ui.fragment.bs.BusinessActivePrePayFragment;
import com.tortania.pay.ui.fragment.bs.BusinessUpgradeFragment;
import com.tortania.pay.ui.fragment.common.SMSCodeFragment;
import com.tortania.pay.ui.fragment.common.SMSPrePayCodeFragment;
import com.tortania.pay.ui.fragment.invoice.InvoiceAddAndModifyFragment;
import com.tortania.pay.ui.fragment.invoice.InvoiceListFragment;
import com.tortania.pay.ui.fragment.invoice.InvoiceMGFragment;
import com.tortania.pay.ui.fragment.invoice.InvoiceOpenFragment;
import com.tortania.pay.ui.fragment.login.UserFragment;
import com.tortania.pay.ui.fragment.main.FeedBackFragment;
import com.tortania.pay.ui.fragment.main.LifeFragment;
import com.tortania.pay.ui.fragment.main.MainFragment;
import com.tortania.pay.ui.fragment.main.MainListFragment;
import com.tortania.pay.ui.fragment.main.MainListNFragment;
import com.tortania.pay.ui.fragment.main.MainNFragment;
import com.tortania.pay.ui.fragment.main.MainNNFragment;
import com.tortania.pay.ui.fragment.main.MemberFragment;
import com.tortania.pay.ui.fragment.main.PaymentQRFragment;
import com.tortania.pay.ui.fragment.main.Profile1Fragment;
import com.tortania.pay.ui.fragment.main.Profile2Fragment;
import com.tortania.pay.ui.fragment.main.ProfileFragment;
import com.tortania.pay.ui.fragment.main.WalletPaymentQRFragment;
import com.tortania.pay.ui.fragment.oil.GasDetailFragment;
import com.tortania.pay.ui.fragment.oil.GasMainFragment;
import com.tortania.pay.ui.fragment.oil.OilDetailFragment;
import com.tortania.pay.ui.fragment.oil.OilMainFragment;
import com.tortania.pay.ui.fragment.oil.OilOrderFragment;
import com.tortania.pay.ui.fragment.oil.OilSearchFragment;
import com.tortania.pay.ui.fragment.payment.CashiherFragment;
import com.tortania.pay.ui.fragment.payment.PayBSSuccessFragment;
import com.tortania.pay.ui.fragment.payment.PayBusinessFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayBSBillFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayBillFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayBusinessMainFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayCardDetailFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayCardListFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayDetailFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayMainFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayPublishFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayRefundCardFragment;
import com.tortania.pay.ui.fragment.prepay.PrePayRefundFragment;
import com.tortania.pay.ui.fragment.prepay.PrePaySearchFragment;
import com.tortania.pay.ui.fragment.profile.ProfileAccountOldFragment;
import com.tortania.pay.ui.fragment.pwd.PwdModifyFragment;
import com.tortania.pay.ui.fragment.pwd.PwdSetFragment;
import com.tortania.pay.ui.fragment.recharge.CardAddFragment;
import com.tortania.pay.ui.fragment.recharge.CardManagerFragment;
import com.tortania.pay.ui.fragment.recharge.CardRechargeFragment;
import com.tortania.pay.ui.fragment.spaddr.ShoppingAddrMainFragment;
import com.tortania.pay.ui.fragment.wallet.AuthenticationFragment;
import com.tortania.pay.ui.fragment.wallet.WalletBankBindCardFragment;
import com.tortania.pay.ui.fragment.wallet.WalletBankManagerFragment;
import com.tortania.pay.ui.fragment.wallet.WalletHistoryFragment;
import com.tortania.pay.ui.fragment.wallet.WalletHistoryOldFragment;
import com.tortania.pay.ui.fragment.wallet.WalletMFragment;
import com.tortania.pay.ui.fragment.wallet.WalletMainFragment;
import com.tortania.pay.ui.fragment.wallet.WalletNoSecretFragment;
import com.tortania.pay.ui.fragment.wallet.WalletRedPktFragment;
import com.tortania.pay.ui.fragment.wallet.WalletSignFragment;
import com.tortania.pay.ui.fragment.wallet.WalletTurnFragment;
import com.tortania.pay.ui.fragment.wallet.WalletUpgradeFragment;
import com.tortania.pay.ui.fragment.wallet.WalletUpgradeSuccFragment;
import com.tortania.pay.ui.fragment.wallet.WalletWhiteFragment;
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoAddFragment;
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoMFragment;

/**
 * The fragment-level component as Hilt and the screens reach it: every injector a Hilt_ fragment
 * casts its component to ends in inject(...) for that fragment, and the view-model factory is
 * getHiltInternalFactoryFactory().
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ContainerFragmentVisitor,
    ContainerNoFitFragmentVisitor,
    ContainerStateFragmentVisitor,
    KPFragmentVisitor,
    RecyclerFragmentVisitor,
    WebFragmentVisitor,
    BillCardFragmentVisitor,
    BusinessActivePrePayFragmentVisitor,
    BusinessUpgradeFragmentVisitor,
    SMSCodeFragmentVisitor,
    SMSPrePayCodeFragmentVisitor,
    InvoiceAddAndModifyFragmentVisitor,
    InvoiceListFragmentVisitor,
    InvoiceMGFragmentVisitor,
    InvoiceOpenFragmentVisitor,
    UserFragmentVisitor,
    FeedBackFragmentVisitor,
    LifeFragmentVisitor,
    MainFragmentVisitor,
    MainListFragmentVisitor,
    MainListNFragmentVisitor,
    MainNFragmentVisitor,
    MainNNFragmentVisitor,
    MemberFragmentVisitor,
    PaymentQRFragmentVisitor,
    Profile1FragmentVisitor,
    Profile2FragmentVisitor,
    ProfileFragmentVisitor,
    WalletPaymentQRFragmentVisitor,
    ProfileAccountOldFragmentVisitor,
    PwdSetFragmentVisitor,
    CardAddFragmentVisitor,
    ShoppingAddrMainFragmentVisitor,
    AuthenticationFragmentVisitor,
    WalletBankBindCardFragmentVisitor,
    WalletBankManagerFragmentVisitor,
    WalletMFragmentVisitor,
    ZalbeVoAddFragmentVisitor,
    ZalbeVoMFragmentVisitor,
    WalletNoSecretFragment_GeneratedInjector,
    WalletRedPktFragment_GeneratedInjector,
    WalletSignFragment_GeneratedInjector,
    WalletTurnFragment_GeneratedInjector,
    WalletUpgradeFragment_GeneratedInjector,
    WalletUpgradeSuccFragment_GeneratedInjector,
    WalletWhiteFragment_GeneratedInjector,
    GasDetailFragmentCallback,
    GasMainFragmentCallback,
    OilDetailFragmentCallback,
    OilMainFragmentCallback,
    OilOrderFragmentCallback,
    OilSearchFragmentCallback,
    CashierFragmentCallback,
    PayBSSuccessFragmentCallback,
    PayBusinessFragmentCallback,
    PrePayBSBillFragmentCallback,
    PrePayBillFragmentCallback,
    PrePayBusinessMainFragmentCallback,
    PrePayCardDetailFragmentCallback,
    PrePayCardListFragmentCallback,
    PrePayDetailFragmentCallback,
    PrePayMainFragmentCallback,
    PrePayPublishFragmentCallback,
    PrePayRefundCardFragmentCallback,
    PrePayRefundFragmentCallback_GeneratedInjector,
    PrePaySearchFragmentCallback_GeneratedInjector {

  public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactories();

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelFactories();
  }

  public abstract void inject(ContainerStateFragment fragment);
  public abstract void inject(PrePayMainFragment fragment);
  public abstract void inject(WalletUpgradeSuccFragment fragment);
  public abstract void inject(InvoiceListFragment fragment);
  public abstract void inject(AuthenticationFragment fragment);
  public abstract void inject(PrePayPublishFragment fragment);
  public abstract void inject(PayBSSuccessFragment fragment);
  public abstract void inject(PayBusinessFragment fragment);
  public abstract void inject(Profile2Fragment fragment);
  public abstract void inject(ZalbeVoMFragment fragment);
  public abstract void inject(Profile1Fragment fragment);
  public abstract void inject(OilOrderFragment fragment);
  public abstract void inject(OilSearchFragment fragment);
  public abstract void inject(WalletRedPktFragment fragment);
  public abstract void inject(InvoiceAddAndModifyFragment fragment);
  public abstract void inject(WalletWhiteFragment fragment);
  public abstract void inject(BusinessUpgradeFragment fragment);
  public abstract void inject(PrePaySearchFragment fragment);
  public abstract void inject(OilMainFragment fragment);
  public abstract void inject(BillCardFragment fragment);
  public abstract void inject(InvoiceOpenFragment fragment);
  public abstract void inject(LifeFragment fragment);
  public abstract void inject(WalletPaymentQRFragment fragment);
  public abstract void inject(WalletBankManagerFragment fragment);
  public abstract void inject(CashiherFragment fragment);
  public abstract void inject(KPFragment fragment);
  public abstract void inject(PwdModifyFragment fragment);
  public abstract void inject(RecyclerFragment fragment);
  public abstract void inject(WalletUpgradeFragment fragment);
  public abstract void inject(PwdSetFragment fragment);
  public abstract void inject(PrePayDetailFragment fragment);
  public abstract void inject(ProfileAccountOldFragment fragment);
  public abstract void inject(MainFragment fragment);
  public abstract void inject(PrePayRefundFragment fragment);
  public abstract void inject(WalletTurnFragment fragment);
  public abstract void inject(ZalbeVoAddFragment fragment);
  public abstract void inject(PaymentQRFragment fragment);
  public abstract void inject(FeedBackFragment fragment);
  public abstract void inject(PrePayBillFragment fragment);
  public abstract void inject(ShoppingAddrMainFragment fragment);
  public abstract void inject(MemberFragment fragment);
  public abstract void inject(WebFragment fragment);
  public abstract void inject(WalletBankBindCardFragment fragment);
  public abstract void inject(ContainerFragment fragment);
  public abstract void inject(MainListNFragment fragment);
  public abstract void inject(WalletMainFragment fragment);
  public abstract void inject(WalletHistoryFragment fragment);
  public abstract void inject(GasDetailFragment fragment);
  public abstract void inject(MainListFragment fragment);
  public abstract void inject(BusinessActivePrePayFragment fragment);
  public abstract void inject(MainNNFragment fragment);
  public abstract void inject(PrePayBusinessMainFragment fragment);
  public abstract void inject(WalletNoSecretFragment fragment);
  public abstract void inject(InvoiceMGFragment fragment);
  public abstract void inject(SMSPrePayCodeFragment fragment);
  public abstract void inject(CardManagerFragment fragment);
  public abstract void inject(PrePayCardListFragment fragment);
  public abstract void inject(CardRechargeFragment fragment);
  public abstract void inject(MainNFragment fragment);
  public abstract void inject(SMSCodeFragment fragment);
  public abstract void inject(WalletMFragment fragment);
  public abstract void inject(PrePayRefundCardFragment fragment);
  public abstract void inject(OilDetailFragment fragment);
  public abstract void inject(WalletHistoryOldFragment fragment);
  public abstract void inject(PrePayBSBillFragment fragment);
  public abstract void inject(CardAddFragment fragment);
  public abstract void inject(ContainerNoFitFragment fragment);
  public abstract void inject(WalletSignFragment fragment);
  public abstract void inject(PrePayCardDetailFragment fragment);
  public abstract void inject(ProfileFragment fragment);
  public abstract void inject(GasMainFragment fragment);
  public abstract void inject(UserFragment fragment);

  @Override
  public void visitContainerFragment(ContainerFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitContainerNoFitFragment(ContainerNoFitFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitContainerStateFragment(ContainerStateFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitKPFragment(KPFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitRecyclerFragment(RecyclerFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitWebFragment(WebFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitBillCardFragment(BillCardFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitBusinessActivePrePayFragment(BusinessActivePrePayFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitBusinessUpgradeFragment(BusinessUpgradeFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitSMSCodeFragment(SMSCodeFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitSMSPrePayCodeFragment(SMSPrePayCodeFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitInvoiceAddAndModifyFragment(InvoiceAddAndModifyFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitInvoiceListFragment(InvoiceListFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitInvoiceMGFragment(InvoiceMGFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitInvoiceOpenFragment(InvoiceOpenFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitUserFragment(UserFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitFeedBackFragment(FeedBackFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitLifeFragment(LifeFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitMainFragment(MainFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitMainListFragment(MainListFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitMainListNFragment(MainListNFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitMainNFragment(MainNFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitMainNNFragment(MainNNFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitMemberFragment(MemberFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitPaymentQRFragment(PaymentQRFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitProfile1Fragment(Profile1Fragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitProfile2Fragment(Profile2Fragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitProfileFragment(ProfileFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitWalletPaymentQRFragment(WalletPaymentQRFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitProfileAccountOldFragment(ProfileAccountOldFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitPwdSetFragment(PwdSetFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitCardAddFragment(CardAddFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitShoppingAddrMainFragment(ShoppingAddrMainFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitAuthenticationFragment(AuthenticationFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitWalletBankBindCardFragment(WalletBankBindCardFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitWalletBankManagerFragment(WalletBankManagerFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitWalletMFragment(WalletMFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitZalbeVoAddFragment(ZalbeVoAddFragment fragment) {
    inject(fragment);
  }

  @Override
  public void visitZalbeVoMFragment(ZalbeVoMFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectOilMainFragment(OilMainFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectOilSearchFragment(OilSearchFragment fragment) {
    inject(fragment);
  }
}
