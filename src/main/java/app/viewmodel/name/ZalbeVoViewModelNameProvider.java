package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows ZalbeVoViewModel: its class name.
 */
public final class ZalbeVoViewModelNameProvider {
    private ZalbeVoViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.ZalbeVoViewModel";
    }
}
