package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows CommonViewModel: its class name.
 */
public final class CommonViewModelNameProvider {
    private CommonViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.CommonViewModel";
    }
}
