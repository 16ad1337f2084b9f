package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows EquityViewModel: its class name.
 */
public final class EquityViewModelNameProvider {
    private EquityViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.EquityViewModel";
    }
}
