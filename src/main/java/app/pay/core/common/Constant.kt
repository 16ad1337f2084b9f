package app.pay.core.common

/**
 * Server addresses, read from settings on each use so a run or a test can point the app at its
 * backend (the stand-in on this machine): the system property "tortania.baseUrl" (for
 * example http://127.0.0.1:8080/); without it, port 8080 on this machine.
 */
object Constant {

    val BASE_URL: String
        get() = System.getProperty("tortania.baseUrl") ?: "http://127.0.0.1:8080/"

    /**
     * The bank branch SMS service (CardViewModel.paySMSCode): the system property
     * "tortania.branchUrl", else the ppmbranch/ path of BASE_URL.
     */
    val BRANCH_URL: String
        get() = System.getProperty("tortania.branchUrl") ?: (BASE_URL + "ppmbranch/")
}
