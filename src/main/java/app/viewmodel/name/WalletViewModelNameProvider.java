package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows WalletViewModel: its class name.
 */
public final class WalletViewModelNameProvider {
    private WalletViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.WalletViewModel";
    }
}
