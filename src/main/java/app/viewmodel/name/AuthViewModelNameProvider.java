package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows AuthViewModel: its class name.
 */
public final class AuthViewModelNameProvider {
    private AuthViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.AuthViewModel";
    }
}
