/*
 * Builds the app's dependency graph as nested components. The root owns one ApiService and one
 * AppSettings. A retained layer owns a lifecycle object. Activity and fragment layers hand
 * AppSettings to screens through binder calls, and a view-model layer builds view models by class
 * name. Callers start at AppComponent.builder(), supply an ApplicationContextModule, then go from
 * the root down through retained, activity and fragment builders, with each child keeping
 * references to its parents. The root singletons and the retained lifecycle are created lazily
 * under double-checked locking and shared by everything below them. View models are not cached:
 * each SwitchingProvider.get returns a new one wrapping a new repository around the shared
 * ApiService.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tortania.pay.App;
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
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoAddFragment;
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoMFragment;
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
import com.tortania.pay.ui.viewmodel.AuthViewModel;
import com.tortania.pay.ui.viewmodel.CardViewModel;
import com.tortania.pay.ui.viewmodel.CommonViewModel;
import com.tortania.pay.ui.viewmodel.EquityViewModel;
import com.tortania.pay.ui.viewmodel.ZalbeVoViewModel;
import com.tortania.pay.ui.viewmodel.OilViewModel;
import com.tortania.pay.ui.viewmodel.PaymentViewModel;
import com.tortania.pay.ui.viewmodel.ShopViewModel;
import com.tortania.pay.ui.viewmodel.UserViewModel;
import com.tortania.pay.ui.viewmodel.WalletViewModel;

import app.data.repository.AuthRepository;
import app.data.repository.CardRepository;
import app.data.repository.CommonRepository;
import app.data.repository.ZalbeVoRepository;
import app.data.repository.OilRepository;
import app.data.repository.PaymentRepository;
import app.data.repository.ServiceWrapper;
import app.data.repository.ShopRepository;
import app.data.repository.UserRepository;
import app.data.repository.WalletRepository;
import app.di2.AppModule;
import app.di2.ServiceFactory;
import app.di2.SettingsFactory;
import app.listener.KPActivityBinder;
import app.listener.activity.WalletMainActivityBinder;
import app.listener.fragment.ContainerStateFragmentBinder;
import app.listener.fragment.KPFragmentBinder;
import app.listener.fragment.RecyclerFragmentBinder;
import app.net.api.ApiService;
import app.settings.prefs.AppSettings;
import app.ui.callback.payment.CashierViewModelInjector;
import app.ui.callback.wallet.WalletMFragmentInjector;
import app.viewmodel.name.AuthViewModelNameProvider;
import app.viewmodel.name.CardViewModelNameProvider;
import app.viewmodel.name.CommonViewModelNameProvider;
import app.viewmodel.name.EquityViewModelNameProvider;
import app.viewmodel.name.ZalbeVoViewModelNameProvider;
import app.viewmodel.name.OilViewModelNameProvider;
import app.viewmodel.name.PaymentViewModelNameProvider;
import app.viewmodel.name.ShopViewModelNameProvider;
import app.viewmodel.name.UserViewModelNameProvider;
import app.viewmodel.name.WalletViewModelNameProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph and the only place the ApiService and AppSettings are created. Both sit in
 * volatile slots that start as sentinels, and every nested component reaches them through
 * serviceOf and repositoryOf. Two AppComponent objects therefore never share these instances.
 */
public final class AppComponent extends AppComponentBase {
  /**
   * Required at build time. It feeds SettingsFactory through provideContext and the view-model
   * factory through provideApplication.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Handed to each RetainedComponentBuilder so child components can reach the root; it is the same
   * object as this.
   */
  public final AppComponent self = this;

  /**
   * Passed to ServiceFactory and SettingsFactory the first time each singleton is created. After
   * both slots are filled it is not read again.
   */
  public final AppModule appModule;

  /**
   * Holds a fresh MemoizedSentinel until the first obtainRepository call replaces it with the AppSettings.
   * That first object is also the lock for the creation step. The field is volatile so a value
   * written under the lock is visible to threads that later read it without locking.
   */
  public volatile Object clientScope = new MemoizedSentinel();

  /**
   * Same scheme as clientScope, but for the ApiService. Its own MemoizedSentinel instance means creating
   * the service and creating the settings never wait on each other.
   */
  public volatile Object serviceScope = new MemoizedSentinel();

  /**
   * Stores the modules and nothing else. No ApiService or AppSettings exists until the first
   * obtainService or obtainRepository call, so building the component costs only the two sentinel
   * allocations from the field initializers.
   */
  public AppComponent(AppModule appModule, ApplicationContextModule contextModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
  }

  @Override
  public final ActivityRetainedComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder. Every RetainedComponent built from it shares this root's
    // singletons but has its own lifecycle cache.
    return new app.di.AppComponent.RetainedComponentBuilder(self);
  }

  /**
   * Overrides the base entry point for App but sets no fields on it, so injecting App has no
   * effect on the graph.
   */
  @Override
  public final void inject(App app) {
  }

  // Lazily creates the single API service instance (double-checked locking).
  public final ApiService obtainService() {
    // Copies the volatile field into a local once. In the common case, after creation, the method
    // costs one volatile read and one instanceof test.
    Object local = serviceScope;
    // Only the initial MemoizedSentinel placeholder triggers creation. Once the field holds the ApiService,
    // later calls return without taking a lock.
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object that was read, not this component. Example: threads A and B both
      // read sentinel S. A locks S and builds the service while B blocks on S. When B gets the
      // lock, the re-read below sees the ApiService and B skips creation.
      synchronized (local) {
        // Re-read under the lock. Without it, a thread that waited on the lock would still hold
        // the stale sentinel and would build a second ApiService.
        local = serviceScope;
        if (local instanceof MemoizedSentinel) {
          // Runs at most once per component when it succeeds. If provideService throws, the
          // exception leaves the synchronized block before the field is written, so the slot keeps
          // the sentinel and the next call tries again.
          local = ServiceFactory.provideService(appModule);
          // reentrantCheck returns local when the slot still holds a sentinel. If provideService
          // had recursively filled serviceScope with a different object, it throws
          // IllegalStateException instead of overwriting that object.
          serviceScope = DoubleCheck.reentrantCheck(serviceScope, local);
        }
      }
    }
    // The cast holds because the slot only ever receives the sentinel or the provideService
    // result.
    return (ApiService) local;
  }

  // Lazily creates the single settings instance (double-checked locking).
  public final AppSettings obtainRepository() {
    // Same pattern as obtainService, applied to clientScope and its own sentinel.
    Object local = clientScope;
    if (local instanceof MemoizedSentinel) {
      // Taken only while the slot still holds the sentinel. Once the AppSettings is stored,
      // callers return without locking.
      synchronized (local) {
        local = clientScope;
        if (local instanceof MemoizedSentinel) {
          // The Context comes from contextModule through provideContext, so SettingsFactory
          // receives the application context together with appModule. This runs at most once per
          // component unless it throws, in which case the sentinel stays and a later call retries.
          local = SettingsFactory.provideSettings(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
          // Throws IllegalStateException if provideSettings recursively filled clientScope with a
          // different object. Otherwise the new settings become the slot's permanent value.
          clientScope = DoubleCheck.reentrantCheck(clientScope, local);
        }
      }
    }
    return (AppSettings) local;
  }

  /**
   * Used by every member-injection helper below and by the Payment, User and Wallet view-model
   * constructors. Because it goes through obtainRepository, all of them receive the same
   * AppSettings for a given AppComponent.
   */
  public static AppSettings repositoryOf(AppComponent component) {
    return component.obtainRepository();
  }

  /**
   * Every repository factory in ViewModelComponent gets its ApiService here. New repositories are
   * built per view model, but they all wrap this one service.
   */
  public static ApiService serviceOf(AppComponent component) {
    return component.obtainService();
  }

  /**
   * Lets viewModelFactories reach the module that provides the Application for the default
   * view-model factory.
   */
  public static ApplicationContextModule getContextModule(AppComponent component) {
    return component.contextModule;
  }

  /**
   * Start of construction. Call contextModule(...) on the result, then build(); calling build
   * without contextModule throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects modules before the root exists. No setter method is offered for appModule, so unless
   * the public field is assigned directly, build falls back to a new AppModule.
   */
  public static final class AppComponentBuilder {
    public AppModule appModule;

    public ApplicationContextModule contextModule;

    public AppComponentBuilder() {
    }

    public AppComponentBuilder contextModule(ApplicationContextModule contextModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // setter rather than at build.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Fills in the default appModule first and then checks contextModule. A missing context module
     * stops the build even though appModule was defaulted.
     */
    public AppComponentBase build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when contextModule was never
      // set.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      // Each build yields an independent root. Two builds mean two ApiService and two AppSettings
      // instances once each root has been used.
      return new AppComponent(appModule, contextModule);
    }
  }

  /**
   * Needs nothing beyond the root, so build can be called immediately after construction.
   */
  public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public RetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentBase build() {
      // Every build makes a new RetainedComponent with its own sentinel-filled lifecycle cache.
      return new RetainedComponent(appComponent);
    }
  }

  /**
   * Middle layer between the root and activity components. Its own state is the lazily created
   * ActivityRetainedLifecycle in cache; everything else it hands out reaches back to the root.
   */
  public static final class RetainedComponent extends RetainedComponentBase {
    public final AppComponent appComponent;

    /**
     * Passed to the activity and saved-state builders so they can refer back to this retained
     * component.
     */
    public final RetainedComponent self = this;

    /**
     * Starts as an MemoizedSentinel placeholder and is replaced on first use by getCache. It is volatile
     * for the same visibility reason as the AppComponent slots.
     */
    public volatile Object cache = new MemoizedSentinel();

    public RetainedComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Double-checked creation like obtainService, locking on this component's own sentinel.
     * Creating the lifecycle therefore never waits on either root singleton.
     */
    public final Object getCache() {
      Object local = cache;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          // Re-read under the lock so two racing callers cannot both run ActivityRetainedComponentManager_Lifecycle_Factory.newInstance().
          local = cache;
          if (local instanceof MemoizedSentinel) {
            // Runs at most once per RetainedComponent when it succeeds. If it throws, cache keeps
            // the sentinel and the next call tries again.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Fails with IllegalStateException only if newInstance recursively stored a different
            // object in cache. Otherwise the lifecycle becomes the permanent value.
            cache = DoubleCheck.reentrantCheck(cache, local);
          }
        }
      }
      // Returns Object so the sentinel logic stays untyped; savedStateComponent does the cast.
      return local;
    }

    @Override
    public ActivityRetainedLifecycle savedStateComponent() {
      // Repeated calls on one RetainedComponent return the same ActivityRetainedLifecycle, because
      // getCache fills the slot only once.
      return (ActivityRetainedLifecycle) getCache();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder savedStateBuilder(
        ) {
      // A new builder per call, each carrying the root and this retained component.
      return new app.di.AppComponent.RetainedComponent.ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Gathers the Activity before an activity component can be built. activity(...) rejects null
     * immediately, and build rejects an activity that was never set.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public final AppComponent appComponent;

      public final RetainedComponent retainedComponent;

      public Activity activity;

      public ActivityComponentBuilder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // Throws NullPointerException on null, so a bad argument surfaces at the call site.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponentBase build() {
        // Throws IllegalStateException naming Activity if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentBuilderImpl(appComponent, retainedComponent, activity);
      }
    }

    /**
     * Activity-level component. It hands AppSettings to activities, creates fragment builders, and
     * assembles view-model factories. It caches nothing of its own; every value comes from the
     * root or the retained component.
     */
    public static final class ActivityComponentBuilderImpl extends ActivityComponentBase {
      public final AppComponent appComponent;

      public final RetainedComponent retainedComponent;

      public final ActivityComponentBuilderImpl self = this;

      public ActivityComponentBuilderImpl(AppComponent appComponent,
          RetainedComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // A new FragmentComponentBuilder per call, linked to the root, the retained component and
        // this activity component.
        return new app.di.AppComponent.RetainedComponent.ActivityComponentBuilderImpl.FragmentComponentBuilder(appComponent, retainedComponent, self);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory viewModelFactories(
          ) {
        // Builds a new InternalFactoryFactory on each call from three parts: the Application taken
        // from contextModule, the name set from getViewModelNames, and a new SavedStateBuilder
        // tied to this activity's RetainedComponent. View models created through that builder
        // reach the same root singletons as the activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.getContextModule(appComponent)), getViewModelNames(), new app.di.AppComponent.RetainedComponent.SavedStateBuilder(appComponent, retainedComponent));
      }

      /**
       * BillActivity is one of two activities, with TestActivity, for which this component sets
       * nothing.
       */
      @Override
      public void inject(
          BillActivity arg0) {
      }

      @Override
      public void inject(
          WalletMainActivity arg0) {
        // WalletMainActivity is the one activity that receives AppSettings through
        // WalletMainActivityBinder instead of KPActivityBinder.
        injectWalletMainActivity(arg0);
      }

      @Override
      public void inject(
          CaptureActivity arg0) {
        injectCaptureActivity(arg0);
      }

      @Override
      public void inject(
          WebActivity arg0) {
        injectWebActivity(arg0);
      }

      @Override
      public void inject(
          MainActivity arg0) {
        injectMainActivity(arg0);
      }

      @Override
      public void inject(
          NFCBillActivity arg0) {
        injectNFCBillActivity(arg0);
      }

      @Override
      public void inject(
          KPActivity arg0) {
        injectKPActivity(arg0);
      }

      @Override
      public void inject(
          SearchActivity arg0) {
        injectSearchActivity(arg0);
      }

      @Override
      public void inject(
          ELoginFloatActivity arg0) {
        // Routes to injectELoginActivityFullscreen, whose parameter type is ELoginFloatActivity.
        injectELoginActivityFullscreen(arg0);
      }

      /**
       * Sets nothing on TestActivity.
       */
      @Override
      public void inject(
          TestActivity arg0) {
      }

      /**
       * Each activity helper returns its argument unchanged; the inject overrides ignore that
       * value. Injecting the same activity twice calls setController again with the identical
       * AppSettings, because repositoryOf returns the cached instance.
       */
      public final CaptureActivity injectCaptureActivity(CaptureActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      /**
       * One of seven activity helpers that use KPActivityBinder. The others are Capture, Main,
       * NFCBill, Search, Web and ELoginFloat.
       */
      public final KPActivity injectKPActivity(KPActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      public final MainActivity injectMainActivity(MainActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      public final NFCBillActivity injectNFCBillActivity(NFCBillActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      public final SearchActivity injectSearchActivity(SearchActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      public final WebActivity injectWebActivity(WebActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      public final ELoginFloatActivity injectELoginActivityFullscreen(
          ELoginFloatActivity instance) {
        KPActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      /**
       * Same AppSettings as the other activities, but set through WalletMainActivityBinder.
       */
      public final WalletMainActivity injectWalletMainActivity(WalletMainActivity instance) {
        WalletMainActivityBinder.setController(instance, repositoryOf(appComponent));
        return instance;
      }

      /**
       * One name per view model that viewModelProviders maps. The 10 passed to newSetBuilder matches the ten
       * .add(...) calls below. Adding a view model means adding it both here and in
       * viewModelProviders.
       */
      public Set<String> getViewModelNames() {
        // Builds a new set on each call, and viewModelFactories calls it every time it is invoked.
        // The set is not reused between factories.
        return SetBuilder.<String>newSetBuilder(10)
            .add(AuthViewModelNameProvider.getName())
            .add(CardViewModelNameProvider.getName())
            .add(CommonViewModelNameProvider.getName())
            .add(EquityViewModelNameProvider.getName())
            .add(ZalbeVoViewModelNameProvider.getName())
            .add(OilViewModelNameProvider.getName())
            .add(PaymentViewModelNameProvider.getName())
            .add(ShopViewModelNameProvider.getName())
            .add(UserViewModelNameProvider.getName())
            .add(WalletViewModelNameProvider.getName())
            .build();
      }

      /**
       * Mirrors ActivityComponentBuilder one level down. A non-null fragment must be supplied
       * before build, and the component it builds also keeps the activity component that created
       * it.
       */
      public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final AppComponent appComponent;

        public final RetainedComponent retainedComponent;

        public final ActivityComponentBuilderImpl activityComponent;

        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent appComponent,
            RetainedComponent retainedComponent, ActivityComponentBuilderImpl activityComponent) {
          this.appComponent = appComponent;
          this.retainedComponent = retainedComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // Throws NullPointerException on null, before build is reached.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponentBase build() {
          // Throws IllegalStateException naming Fragment if fragment(...) was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponent(appComponent, retainedComponent, activityComponent, fragment);
        }
      }

      /**
       * Fragment-level component. It has no view-model factory of its own and hands the shared
       * AppSettings to fragments through one of five setters, chosen per fragment type:
       * KPFragmentBinder, ContainerStateFragmentBinder, RecyclerFragmentBinder,
       * CashierViewModelInjector or WalletMFragmentInjector.
       */
      public static final class FragmentComponent extends FragmentComponentBase {
        public final AppComponent appComponent;

        public final RetainedComponent retainedComponent;

        public final ActivityComponentBuilderImpl activityComponent;

        public final FragmentComponent self = this;

        public FragmentComponent(AppComponent appComponent, RetainedComponent retainedComponent,
            ActivityComponentBuilderImpl activityComponent, Fragment fragment) {
          this.appComponent = appComponent;
          this.retainedComponent = retainedComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
          // Delegates to the activity component, so a fragment's view models use the same
          // Application and name set. Each call still creates a fresh SavedStateBuilder bound to
          // the same RetainedComponent.
          return activityComponent.viewModelFactories();
        }

        @Override
        public void inject(ContainerStateFragment arg0) {
          injectContainerStateFragment(arg0);
        }

        @Override
        public void inject(PrePayMainFragment arg0) {
          injectPrePayMainFragment(arg0);
        }

        @Override
        public void inject(WalletUpgradeSuccFragment arg0) {
          injectWalletUpgradeSuccFragment(arg0);
        }

        @Override
        public void inject(InvoiceListFragment arg0) {
          injectInvoiceListFragment(arg0);
        }

        @Override
        public void inject(AuthenticationFragment arg0) {
          injectAuthenticationFragment(arg0);
        }

        @Override
        public void inject(PrePayPublishFragment arg0) {
          injectPrePayPublishFragment(arg0);
        }

        @Override
        public void inject(PayBSSuccessFragment arg0) {
          injectPayBSSuccessFragment(arg0);
        }

        @Override
        public void inject(PayBusinessFragment arg0) {
          injectPayBusinessFragment(arg0);
        }

        @Override
        public void inject(Profile2Fragment arg0) {
          injectProfile2Fragment(arg0);
        }

        @Override
        public void inject(ZalbeVoMFragment arg0) {
          injectZalbeVoMFragment(arg0);
        }

        @Override
        public void inject(Profile1Fragment arg0) {
          injectProfile1Fragment(arg0);
        }

        @Override
        public void inject(OilOrderFragment arg0) {
          injectOilOrderFragment(arg0);
        }

        /**
         * OilSearchFragment is one of seven fragment types for which this component sets nothing.
         * The others are OilMainFragment, BillCardFragment, PrePayBillFragment, WebFragment,
         * PrePayCardListFragment and PrePayBSBillFragment.
         */
        @Override
        public void inject(OilSearchFragment arg0) {
        }

        @Override
        public void inject(WalletRedPktFragment arg0) {
          injectWalletRedPktFragment(arg0);
        }

        @Override
        public void inject(InvoiceAddAndModifyFragment arg0) {
          injectInvoiceAddAndModifyFragment(arg0);
        }

        @Override
        public void inject(WalletWhiteFragment arg0) {
          injectWalletWhiteFragment(arg0);
        }

        @Override
        public void inject(BusinessUpgradeFragment arg0) {
          injectBusinessUpgradeFragment(arg0);
        }

        @Override
        public void inject(PrePaySearchFragment arg0) {
          injectPrePaySearchFragment(arg0);
        }

        @Override
        public void inject(OilMainFragment arg0) {
        }

        @Override
        public void inject(BillCardFragment arg0) {
        }

        @Override
        public void inject(InvoiceOpenFragment arg0) {
          injectInvoiceOpenFragment(arg0);
        }

        @Override
        public void inject(LifeFragment arg0) {
          injectLifeFragment(arg0);
        }

        @Override
        public void inject(WalletPaymentQRFragment arg0) {
          injectWalletPaymentQRFragment(arg0);
        }

        @Override
        public void inject(WalletBankManagerFragment arg0) {
          injectWalletBankManagerFragment(arg0);
        }

        @Override
        public void inject(CashiherFragment arg0) {
          // CashiherFragment gets its AppSettings through CashierViewModelInjector rather than a
          // binder; see injectCashiherFragment.
          injectCashiherFragment(arg0);
        }

        @Override
        public void inject(KPFragment arg0) {
          injectKPFragment(arg0);
        }

        @Override
        public void inject(PwdModifyFragment arg0) {
          injectPwdModifyFragment(arg0);
        }

        @Override
        public void inject(RecyclerFragment arg0) {
          injectRecyclerFragment(arg0);
        }

        @Override
        public void inject(WalletUpgradeFragment arg0) {
          injectWalletUpgradeFragment(arg0);
        }

        @Override
        public void inject(PwdSetFragment arg0) {
          injectPwdSetFragment(arg0);
        }

        @Override
        public void inject(PrePayDetailFragment arg0) {
          injectPrePayDetailFragment(arg0);
        }

        @Override
        public void inject(ProfileAccountOldFragment arg0) {
          injectProfileAccountOldFragment(arg0);
        }

        @Override
        public void inject(MainFragment arg0) {
          injectMainFragment(arg0);
        }

        @Override
        public void inject(PrePayRefundFragment arg0) {
          injectPrePayRefundFragment(arg0);
        }

        @Override
        public void inject(WalletTurnFragment arg0) {
          injectWalletTurnFragment(arg0);
        }

        @Override
        public void inject(ZalbeVoAddFragment arg0) {
          injectZalbeVoAddFragment(arg0);
        }

        @Override
        public void inject(PaymentQRFragment arg0) {
          injectPaymentQRFragment(arg0);
        }

        @Override
        public void inject(FeedBackFragment arg0) {
          injectFeedBackFragment(arg0);
        }

        @Override
        public void inject(PrePayBillFragment arg0) {
        }

        @Override
        public void inject(ShoppingAddrMainFragment arg0) {
          injectShoppingAddrMainFragment(arg0);
        }

        @Override
        public void inject(MemberFragment arg0) {
          injectMemberFragment(arg0);
        }

        @Override
        public void inject(WebFragment arg0) {
        }

        @Override
        public void inject(WalletBankBindCardFragment arg0) {
          injectWalletBankBindCardFragment(arg0);
        }

        @Override
        public void inject(ContainerFragment arg0) {
          injectContainerFragment(arg0);
        }

        @Override
        public void inject(MainListNFragment arg0) {
          injectMainListNFragment(arg0);
        }

        @Override
        public void inject(WalletMainFragment arg0) {
          injectWalletMainFragment(arg0);
        }

        @Override
        public void inject(WalletHistoryFragment arg0) {
          injectWalletHistoryFragment(arg0);
        }

        @Override
        public void inject(GasDetailFragment arg0) {
          injectGasDetailFragment(arg0);
        }

        @Override
        public void inject(MainListFragment arg0) {
          injectMainListFragment(arg0);
        }

        @Override
        public void inject(BusinessActivePrePayFragment arg0) {
          injectBusinessActivePrePayFragment(arg0);
        }

        @Override
        public void inject(MainNNFragment arg0) {
          injectMainNNFragment(arg0);
        }

        @Override
        public void inject(PrePayBusinessMainFragment arg0) {
          injectPrePayBusinessMainFragment(arg0);
        }

        @Override
        public void inject(WalletNoSecretFragment arg0) {
          injectWalletNoSecretFragment(arg0);
        }

        @Override
        public void inject(InvoiceMGFragment arg0) {
          injectInvoiceMGFragment(arg0);
        }

        @Override
        public void inject(SMSPrePayCodeFragment arg0) {
          injectSMSPrePayCodeFragment(arg0);
        }

        @Override
        public void inject(CardManagerFragment arg0) {
          injectCardManagerFragment(arg0);
        }

        @Override
        public void inject(PrePayCardListFragment arg0) {
        }

        @Override
        public void inject(CardRechargeFragment arg0) {
          injectCardRechargeFragment(arg0);
        }

        @Override
        public void inject(MainNFragment arg0) {
          injectMainNFragment(arg0);
        }

        @Override
        public void inject(SMSCodeFragment arg0) {
          injectSMSCodeFragment(arg0);
        }

        @Override
        public void inject(WalletMFragment arg0) {
          // WalletMFragment is the one fragment routed through WalletMFragmentInjector.
          injectWalletMFragment(arg0);
        }

        @Override
        public void inject(PrePayRefundCardFragment arg0) {
          injectPrePayRefundCardFragment(arg0);
        }

        @Override
        public void inject(OilDetailFragment arg0) {
          injectOilDetailFragment(arg0);
        }

        @Override
        public void inject(WalletHistoryOldFragment arg0) {
          injectWalletHistoryOldFragment(arg0);
        }

        @Override
        public void inject(PrePayBSBillFragment arg0) {
        }

        @Override
        public void inject(CardAddFragment arg0) {
          injectCardAddFragment(arg0);
        }

        @Override
        public void inject(ContainerNoFitFragment arg0) {
          injectContainerNoFitFragment(arg0);
        }

        @Override
        public void inject(WalletSignFragment arg0) {
          injectWalletSignFragment(arg0);
        }

        @Override
        public void inject(PrePayCardDetailFragment arg0) {
          injectPrePayCardDetailFragment(arg0);
        }

        @Override
        public void inject(ProfileFragment arg0) {
          injectProfileFragment(arg0);
        }

        @Override
        public void inject(GasMainFragment arg0) {
          injectGasMainFragment(arg0);
        }

        @Override
        public void inject(UserFragment arg0) {
          injectUserFragment(arg0);
        }

        /**
         * ContainerStateFragmentBinder serves this fragment and InvoiceMGFragment. The value
         * passed is the same AppSettings every other fragment receives.
         */
        public final ContainerStateFragment injectContainerStateFragment(
            ContainerStateFragment instance) {
          ContainerStateFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        /**
         * Most fragment helpers use KPFragmentBinder. The exceptions are ContainerStateFragment
         * and InvoiceMGFragment, ZalbeVoMFragment and RecyclerFragment, CashiherFragment, and
         * WalletMFragment. Each helper returns its argument unchanged.
         */
        public final PrePayMainFragment injectPrePayMainFragment(PrePayMainFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletUpgradeSuccFragment injectWalletUpgradeSuccFragment(
            WalletUpgradeSuccFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final AuthenticationFragment injectAuthenticationFragment(
            AuthenticationFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePayPublishFragment injectPrePayPublishFragment(PrePayPublishFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PayBSSuccessFragment injectPayBSSuccessFragment(PayBSSuccessFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PayBusinessFragment injectPayBusinessFragment(PayBusinessFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final Profile2Fragment injectProfile2Fragment(Profile2Fragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        /**
         * ZalbeVoMFragment and RecyclerFragment are the two fragments set through
         * RecyclerFragmentBinder.
         */
        public final ZalbeVoMFragment injectZalbeVoMFragment(ZalbeVoMFragment instance) {
          RecyclerFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final Profile1Fragment injectProfile1Fragment(Profile1Fragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final OilOrderFragment injectOilOrderFragment(OilOrderFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletRedPktFragment injectWalletRedPktFragment(WalletRedPktFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final InvoiceAddAndModifyFragment injectInvoiceAddAndModifyFragment(
            InvoiceAddAndModifyFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletWhiteFragment injectWalletWhiteFragment(WalletWhiteFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final BusinessUpgradeFragment injectBusinessUpgradeFragment(
            BusinessUpgradeFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePaySearchFragment injectPrePaySearchFragment(PrePaySearchFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final LifeFragment injectLifeFragment(LifeFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletPaymentQRFragment injectWalletPaymentQRFragment(
            WalletPaymentQRFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        /**
         * Passes AppSettings to CashierViewModelInjector.injectViewModel instead of a
         * setController call. The argument is still the root's shared instance.
         */
        public final CashiherFragment injectCashiherFragment(CashiherFragment instance) {
          CashierViewModelInjector.injectViewModel(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PwdModifyFragment injectPwdModifyFragment(PwdModifyFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final CardRechargeFragment injectCardRechargeFragment(CardRechargeFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final RecyclerFragment injectRecyclerFragment(RecyclerFragment instance) {
          RecyclerFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletUpgradeFragment injectWalletUpgradeFragment(
            WalletUpgradeFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PwdSetFragment injectPwdSetFragment(PwdSetFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePayDetailFragment injectPrePayDetailFragment(PrePayDetailFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final ProfileAccountOldFragment injectProfileAccountOldFragment(
            ProfileAccountOldFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final MainFragment injectMainFragment(MainFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePayRefundFragment injectPrePayRefundFragment(
            PrePayRefundFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletTurnFragment injectWalletTurnFragment(WalletTurnFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final ZalbeVoAddFragment injectZalbeVoAddFragment(ZalbeVoAddFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PaymentQRFragment injectPaymentQRFragment(PaymentQRFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final ShoppingAddrMainFragment injectShoppingAddrMainFragment(
            ShoppingAddrMainFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final MemberFragment injectMemberFragment(MemberFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        /**
         * KPFragment itself also goes through KPFragmentBinder, the same as the many fragments
         * that use that binder.
         */
        public final KPFragment injectKPFragment(KPFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletBankBindCardFragment injectWalletBankBindCardFragment(
            WalletBankBindCardFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final ContainerFragment injectContainerFragment(ContainerFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final MainListNFragment injectMainListNFragment(MainListNFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletMainFragment injectWalletMainFragment(WalletMainFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletHistoryFragment injectWalletHistoryFragment(WalletHistoryFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final GasDetailFragment injectGasDetailFragment(GasDetailFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final MainListFragment injectMainListFragment(MainListFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final BusinessActivePrePayFragment injectBusinessActivePrePayFragment(
            BusinessActivePrePayFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final MainNNFragment injectMainNNFragment(MainNNFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePayBusinessMainFragment injectPrePayBusinessMainFragment(
            PrePayBusinessMainFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletNoSecretFragment injectWalletNoSecretFragment(
            WalletNoSecretFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        /**
         * Takes the ContainerStateFragmentBinder route like ContainerStateFragment, not
         * KPFragmentBinder.
         */
        public final InvoiceMGFragment injectInvoiceMGFragment(InvoiceMGFragment instance) {
          ContainerStateFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final SMSPrePayCodeFragment injectSMSPrePayCodeFragment(SMSPrePayCodeFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final MainNFragment injectMainNFragment(MainNFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final SMSCodeFragment injectSMSCodeFragment(SMSCodeFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletMFragment injectWalletMFragment(WalletMFragment instance) {
          // The only call to WalletMFragmentInjector in this component. It receives the shared
          // AppSettings like every other helper.
          WalletMFragmentInjector.injectViewModel(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePayRefundCardFragment injectPrePayRefundCardFragment(
            PrePayRefundCardFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final OilDetailFragment injectOilDetailFragment(OilDetailFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletHistoryOldFragment injectWalletHistoryOldFragment(
            WalletHistoryOldFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final CardAddFragment injectCardAddFragment(CardAddFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final ContainerNoFitFragment injectContainerNoFitFragment(
            ContainerNoFitFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletSignFragment injectWalletSignFragment(WalletSignFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final PrePayCardDetailFragment injectPrePayCardDetailFragment(
            PrePayCardDetailFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final GasMainFragment injectGasMainFragment(GasMainFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final UserFragment injectUserFragment(UserFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        /**
         * Reached from inject(InvoiceOpenFragment). Where the helper sits in the class has no
         * effect on when it runs.
         */
        public final InvoiceOpenFragment injectInvoiceOpenFragment(InvoiceOpenFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }

        public final WalletBankManagerFragment injectWalletBankManagerFragment(
            WalletBankManagerFragment instance) {
          KPFragmentBinder.setController(instance, repositoryOf(appComponent));
          return instance;
        }
      }
    }

    /**
     * Builds one ViewModelComponent per SavedStateHandle. The handle is required:
     * savedStateHandle(...) rejects null, and build rejects a handle that was never set.
     */
    public static final class SavedStateBuilder implements ViewModelComponentBuilder {
      public final AppComponent appComponent;

      public final RetainedComponent retainedComponent;

      public SavedStateHandle savedStateHandle;

      public SavedStateBuilder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
      }

      @Override
      public SavedStateBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Throws NullPointerException on a null handle.
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
      }

      @Override
      public ViewModelComponentBase build() {
        // Throws IllegalStateException naming SavedStateHandle if savedStateHandle(...) was never
        // called.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Every build returns a new ViewModelComponent with all ten provider slots empty.
        return new ViewModelComponent(appComponent, retainedComponent, savedStateHandle);
      }
    }

    /**
     * Supplies view models by class name through viewModelProviders. Its ten provider fields start
     * null and are filled on first request by the matching accessor, each with a SwitchingProvider
     * whose id selects the view model type.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {
      public final AppComponent appComponent;

      public final RetainedComponent retainedComponent;

      /**
       * The provider fields are volatile so a provider stored by one thread is visible to others.
       * The accessors take no lock, so two racing threads may each create one. Both then behave
       * the same, because a SwitchingProvider holds only component references and its id.
       */
      public volatile Provider<AuthViewModel> authViewModelProvider;

      public volatile Provider<CardViewModel> cardViewModelProvider;

      public volatile Provider<CommonViewModel> commonViewModelProvider;

      public volatile Provider<EquityViewModel> equityViewModelProvider;

      public volatile Provider<ZalbeVoViewModel> zalbeVoViewModelProvider;

      public volatile Provider<OilViewModel> oilViewModelProvider;

      public volatile Provider<PaymentViewModel> paymentViewModelProvider;

      public volatile Provider<ShopViewModel> shopViewModelProvider;

      public volatile Provider<UserViewModel> userViewModelProvider;

      public volatile Provider<WalletViewModel> walletViewModelProvider;

      /**
       * Handed to each SwitchingProvider so get can call back into this component's creation
       * methods.
       */
      public final ViewModelComponent self = this;

      public ViewModelComponent(AppComponent appComponent, RetainedComponent retainedComponent,
          SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
      }

      /**
       * The raw Provider casts are needed because, under Java generics, Provider<AuthViewModel> is
       * not a Provider<ViewModel>. The suppressions cover those casts.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public Map<String, Provider<ViewModel>> viewModelProviders() {
        // Keys are fully qualified view-model class names. Each call builds a new map, but the
        // providers in it are the cached ones. The 10 equals the number of .put(...) entries.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put(
          "com.tortania.pay.ui.viewmodel.AuthViewModel",
          (Provider) authViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.CardViewModel",
          (Provider) cardViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.CommonViewModel",
          (Provider) commonViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.EquityViewModel",
          (Provider) equityViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.ZalbeVoViewModel",
          (Provider) zalbeVoViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.OilViewModel",
          (Provider) oilViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.PaymentViewModel",
          (Provider) paymentViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.ShopViewModel",
          (Provider) shopViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.UserViewModel",
          (Provider) userViewModelProvider()).put(
          "com.tortania.pay.ui.viewmodel.WalletViewModel",
          (Provider) walletViewModelProvider()).build();
      }

      /**
       * Reads the volatile field once; if it is null, creates and stores the provider. The
       * provider still builds a new AuthViewModel on every get, so this cache saves only the
       * provider allocation, not view-model creation.
       */
      public final Provider<AuthViewModel> authViewModelProvider() {
        Provider<AuthViewModel> provider = authViewModelProvider;
        if (provider == null) {
          // Id 0 selects the AuthViewModel branch in SwitchingProvider.get. The ids 0 to 9 used
          // by these accessors must stay in step with the switch cases.
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 0);
          // Written without a lock. A second thread that reads null at the same moment stores an
          // equivalent provider with the same id.
          authViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<CardViewModel> cardViewModelProvider() {
        Provider<CardViewModel> provider = cardViewModelProvider;
        if (provider == null) {
          // Same lazy scheme with id 1, matching the CardViewModel case in SwitchingProvider.get.
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 1);
          cardViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<CommonViewModel> commonViewModelProvider() {
        Provider<CommonViewModel> provider = commonViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 2);
          commonViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<EquityViewModel> equityViewModelProvider() {
        Provider<EquityViewModel> provider = equityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 3);
          equityViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<ZalbeVoViewModel> zalbeVoViewModelProvider() {
        Provider<ZalbeVoViewModel> provider = zalbeVoViewModelProvider;
        if (provider == null) {
          // Id 4 maps to the ZalbeVoViewModel case. The accessor's id and the switch case must
          // change together.
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 4);
          zalbeVoViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<OilViewModel> oilViewModelProvider() {
        Provider<OilViewModel> provider = oilViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 5);
          oilViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<PaymentViewModel> paymentViewModelProvider() {
        Provider<PaymentViewModel> provider = paymentViewModelProvider;
        if (provider == null) {
          // Id 6. The PaymentViewModel it yields is one of three view models that also receive the
          // shared AppSettings.
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 6);
          paymentViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<ShopViewModel> shopViewModelProvider() {
        Provider<ShopViewModel> provider = shopViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 7);
          shopViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<UserViewModel> userViewModelProvider() {
        Provider<UserViewModel> provider = userViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 8);
          userViewModelProvider = provider;
        }
        return provider;
      }

      public final Provider<WalletViewModel> walletViewModelProvider() {
        Provider<WalletViewModel> provider = walletViewModelProvider;
        if (provider == null) {
          // Id 9 is the highest case in SwitchingProvider.get. A new view model needs the next id,
          // a matching case, a map entry in viewModelProviders and a name in getViewModelNames.
          provider = new SwitchingProvider<>(appComponent, retainedComponent, self, 9);
          walletViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * One class serves all ten view model types by switching on id, so no separate provider
       * class is needed per type. Its state is the three component references and the id. get
       * produces a new object on every call.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;

        public final RetainedComponent retainedComponent;

        public final ViewModelComponent viewModelComponent;

        /**
         * Fixed at construction. The shown accessors use 0 to 9, one per view model type.
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponent, RetainedComponent retainedComponent,
            ViewModelComponent viewModelComponent, int id) {
          this.appComponent = appComponent;
          this.retainedComponent = retainedComponent;
          this.viewModelComponent = viewModelComponent;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Dispatches on id to the static factory for the type. Each branch calls the
          // viewModelComponent passed to the constructor, so view models belong to that
          // component's graph.
          switch (id) {
            case 0: // AuthViewModel
            // The unchecked cast is correct only while each accessor pairs its Provider type with
            // the matching id. For example, authViewModelProvider creates Provider<AuthViewModel>
            // with id 0, and case 0 returns an AuthViewModel.
            return (T) authViewModelOf(viewModelComponent);

            case 1: // CardViewModel
            return (T) cardViewModelOf(viewModelComponent);

            case 2: // CommonViewModel
            return (T) commonViewModelOf(viewModelComponent);

            case 3: // EquityViewModel
            return (T) equityViewModelOf(viewModelComponent);

            case 4: // ZalbeVoViewModel
            return (T) zalbeVoViewModelOf(viewModelComponent);

            case 5: // OilViewModel
            return (T) oilViewModelOf(viewModelComponent);

            case 6: // PaymentViewModel
            return (T) paymentViewModelOf(viewModelComponent);

            case 7: // ShopViewModel
            return (T) shopViewModelOf(viewModelComponent);

            case 8: // UserViewModel
            return (T) userViewModelOf(viewModelComponent);

            case 9: // WalletViewModel
            return (T) walletViewModelOf(viewModelComponent);

            // Any id outside 0 to 9 reaches this branch and throws AssertionError with that id.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Static bridge from SwitchingProvider into the instance method. Each get for id 0 ends here
       * with a new AuthViewModel holding a new AuthRepository.
       */
      public static AuthViewModel authViewModelOf(ViewModelComponent component) {
        return component.createAuthViewModel();
      }

      public final AuthViewModel createAuthViewModel() {
        return new AuthViewModel(authDependencies());
      }

      /**
       * A new repository on every call, but the ApiService inside it is the root's singleton.
       */
      public final AuthRepository authDependencies() {
        return new AuthRepository(serviceOf(appComponent));
      }

      public static CardViewModel cardViewModelOf(ViewModelComponent component) {
        return component.createCardViewModel();
      }

      public final CardViewModel createCardViewModel() {
        return new CardViewModel(cardDependencies());
      }

      /**
       * Fresh CardRepository per view model, wrapping the shared ApiService from serviceOf.
       */
      public final CardRepository cardDependencies() {
        return new CardRepository(serviceOf(appComponent));
      }

      public static CommonViewModel commonViewModelOf(ViewModelComponent component) {
        return component.createCommonViewModel();
      }

      public final CommonViewModel createCommonViewModel() {
        return new CommonViewModel(commonDependencies());
      }

      public final CommonRepository commonDependencies() {
        return new CommonRepository(serviceOf(appComponent));
      }

      public static EquityViewModel equityViewModelOf(ViewModelComponent component) {
        return component.createEquityViewModel();
      }

      public final EquityViewModel createEquityViewModel() {
        return new EquityViewModel(equityDependencies());
      }

      /**
       * EquityViewModel is the one view model whose dependency is a ServiceWrapper rather than a
       * Repository class. It still wraps the shared ApiService.
       */
      public final ServiceWrapper equityDependencies() {
        return new ServiceWrapper(serviceOf(appComponent));
      }

      public static ZalbeVoViewModel zalbeVoViewModelOf(ViewModelComponent component) {
        return component.createZalbeVoViewModel();
      }

      public final ZalbeVoViewModel createZalbeVoViewModel() {
        return new ZalbeVoViewModel(zalbeVoDependencies());
      }

      public final ZalbeVoRepository zalbeVoDependencies() {
        // New ZalbeVoRepository per view model, built around the root's ApiService.
        return new ZalbeVoRepository(serviceOf(appComponent));
      }

      public static OilViewModel oilViewModelOf(ViewModelComponent component) {
        return component.createOilViewModel();
      }

      public final OilViewModel createOilViewModel() {
        return new OilViewModel(oilDependencies());
      }

      public final OilRepository oilDependencies() {
        // New OilRepository per view model, wrapping the same ApiService as the other
        // repositories.
        return new OilRepository(serviceOf(appComponent));
      }

      public static PaymentViewModel paymentViewModelOf(ViewModelComponent component) {
        return component.createPaymentViewModel();
      }

      public final PaymentViewModel createPaymentViewModel() {
        // Argument order: the new PaymentRepository first, then the root's shared AppSettings,
        // which is the same object the activities and fragments received.
        return new PaymentViewModel(paymentDependencies(), repositoryOf(appComponent));
      }

      public final PaymentRepository paymentDependencies() {
        return new PaymentRepository(serviceOf(appComponent));
      }

      public static ShopViewModel shopViewModelOf(ViewModelComponent component) {
        return component.createShopViewModel();
      }

      public final ShopViewModel createShopViewModel() {
        return new ShopViewModel(shopDependencies());
      }

      public final ShopRepository shopDependencies() {
        return new ShopRepository(serviceOf(appComponent));
      }

      public static UserViewModel userViewModelOf(ViewModelComponent component) {
        return component.createUserViewModel();
      }

      public final UserViewModel createUserViewModel() {
        // Takes a new UserRepository plus the shared AppSettings, in that order, like
        // PaymentViewModel.
        return new UserViewModel(userDependencies(), repositoryOf(appComponent));
      }

      public final UserRepository userDependencies() {
        return new UserRepository(serviceOf(appComponent));
      }

      public static WalletViewModel walletViewModelOf(ViewModelComponent component) {
        return component.createWalletViewModel();
      }

      public final WalletViewModel createWalletViewModel() {
        // Third view model that receives AppSettings as well as its repository. The settings are
        // the root's cached instance, so a WalletViewModel and a WalletMainActivity in one app
        // share the same settings object.
        return new WalletViewModel(walletDependencies(), repositoryOf(appComponent));
      }

      public final WalletRepository walletDependencies() {
        // New WalletRepository on every call. Like every repository here, it gets its ApiService
        // from serviceOf, so all repositories of one root share a single service.
        return new WalletRepository(serviceOf(appComponent));
      }
    }
  }
}
