/*
 * A vertical, dialog-coloured confirmation panel that shows two subject texts and a confirm
 * button. The host assigns subject1 and subject2, calls showSubjects to render them as HTML into
 * info1 and info2, left-aligned, and handles clicks through setConfirmListener.
 */
package app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.format.HtmlBinding
import com.tortania.pay.R

class SubjectConfirmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order. The layout must be
     * inflated here, before the findViewById initializers below run.
     */
    init {
        inflate(context, R.layout.layout_subject_confirm, this)
        setBackgroundResource(R.color.bg_dialog_white)
        orientation = VERTICAL
    }

    /**
     * Both subjects must be assigned before showSubjects runs. Otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subject1: CharSequence
    lateinit var subject2: CharSequence

    val subject1View: TextView = findViewById(R.id.info1)
    val subject2View: TextView = findViewById(R.id.info2)

    val confirmButton: TextView = findViewById(R.id.confirm)

    public fun setConfirmListener(listener: OnClickListener?) {
        confirmButton.setOnClickListener(listener)
    }

    public fun showSubjects() {
        // toString() passes HtmlBinding only the plain characters, so any spans already on the
        // CharSequence are dropped.
        HtmlBinding.renderHtml(subject1View, subject1.toString())
        HtmlBinding.renderHtml(subject2View, subject2.toString())
        subject1View.gravity = Gravity.LEFT
        subject2View.gravity = Gravity.LEFT
    }
}
