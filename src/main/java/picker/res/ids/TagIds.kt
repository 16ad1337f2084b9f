package picker.res.ids

import com.tortania.pay.R

object TagIds {
    /** View-tag key for an option row's position (a view tag key must be an app resource id). */
    val positionTag: Int = R.id.optionText
}
