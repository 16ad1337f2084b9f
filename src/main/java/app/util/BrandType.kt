package app.util

/** Device brands (Build.BRAND) whose own app market openMarket targets: A-C Huawei's, D Xiaomi's. */
object BrandType {
    const val brandA = "HUAWEI"
    const val brandB = "HONOR"
    const val brandC = "huawei"
    const val brandD = "Xiaomi"
}
