package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows OilViewModel: its class name.
 */
public final class OilViewModelNameProvider {
    private OilViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.OilViewModel";
    }
}
