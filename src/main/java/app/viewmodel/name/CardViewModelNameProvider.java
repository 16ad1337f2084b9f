package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows CardViewModel: its class name.
 */
public final class CardViewModelNameProvider {
    private CardViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.CardViewModel";
    }
}
