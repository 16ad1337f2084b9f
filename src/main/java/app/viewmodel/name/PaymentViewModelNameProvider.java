package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows PaymentViewModel: its class name.
 */
public final class PaymentViewModelNameProvider {
    private PaymentViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.PaymentViewModel";
    }
}
