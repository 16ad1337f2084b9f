package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows ShopViewModel: its class name.
 */
public final class ShopViewModelNameProvider {
    private ShopViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.ShopViewModel";
    }
}
