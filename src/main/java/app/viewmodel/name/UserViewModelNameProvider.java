package app.viewmodel.name;

/**
 * The key under which the DI component's view-model factory knows UserViewModel: its class name.
 */
public final class UserViewModelNameProvider {
    private UserViewModelNameProvider() {}

    public static String getName() {
        return "com.tortania.pay.ui.viewmodel.UserViewModel";
    }
}
