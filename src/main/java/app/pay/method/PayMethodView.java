/*
 * Builds a payment-method chooser of three radio rows inside the layout's payRg container and
 * keeps a single option checked by hand. bindBinding calls createOption three times, stores each
 * RadioButton in radioButtons and adds each row view to payRg. createOption wires every button's
 * check listener to handleRadioChecked, which unchecks all buttons through clearSelection,
 * restores the tapped button's state and records its list index in checkedId. The
 * updatingSelection flag is shared state that stops the listener from re-entering while
 * clearSelection changes the other buttons.
 */
package app.pay.method;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import app.binding.BindingViewHolder;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutPayBinding;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PayMethodView extends BindingViewHolder<LayoutPayBinding> {

    /**
     * The list keeps the order in which bindBinding adds the options, so checkedId values 0, 1 and
     * 2 mean the first, second and third row.
     */
    public final List<RadioButton> radioButtons = new ArrayList();
    /**
     * Stays -1 until a check listener runs. After that it holds the radioButtons index of the
     * button that fired last.
     */
    public int checkedId = -1;
    /**
     * True only while handleRadioChecked is changing button states, so the listener calls caused
     * by those changes return at once.
     */
    private boolean updatingSelection;

    public PayMethodView() {
        super(R.layout.layout_pay);
    }

    // Keeps only the tapped option checked and remembers its position.
    private void handleRadioChecked(RadioButton button, CompoundButton compoundButton, boolean isChecked) {
        // Nested listener calls triggered by clearSelection return here, which stops them from
        // starting another clear pass.
        if (updatingSelection) {
            return;
        }
        updatingSelection = true;
        try {
            // clearSelection also unchecks the tapped button, so the next line puts back the state
            // it reported. For example, tapping the second row unchecks all three rows and then
            // re-checks the second.
            clearSelection();
            compoundButton.setChecked(isChecked);
        } finally {
            // The flag is reset in finally so that an exception cannot leave every later tap
            // ignored.
            updatingSelection = false;
        }
        // indexOf returns -1 for a button that createOption made but that was never added to
        // radioButtons.
        setCheckedId(radioButtons.indexOf(button));
    }

    public final Pair<View, RadioButton> createOption(ViewGroup parent) {
        // Passing false as attachToRoot inflates the row without attaching it, so the caller
        // decides where it goes.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_method, parent, false);
        TextView title = view.findViewById(R.id.pay_method_title);
        RadioButton radioButton = view.findViewById(R.id.pay_method_rb);

        // The lambda captures radioButton, so handleRadioChecked looks up the same object that
        // bindBinding stores in radioButtons.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> handleRadioChecked(radioButton, buttonView, isChecked));
        return TuplesKt.to(view, radioButton);
    }

    public final void clearSelection() {
        Iterator<RadioButton> it = radioButtons.iterator();
        while (it.hasNext()) {
            it.next().setChecked(false);
        }
    }

    public final void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    @Override
    public void bindBinding(LayoutPayBinding binding) {
        // Each call appends three more buttons and rows. radioButtons and payRg stay aligned
        // because both are filled in the same order.
        Pair<View, RadioButton> pair1 = createOption(binding.payRg);
        Pair<View, RadioButton> pair2 = createOption(binding.payRg);
        Pair<View, RadioButton> pair3 = createOption(binding.payRg);

        radioButtons.add(pair1.getSecond());
        radioButtons.add(pair2.getSecond());
        radioButtons.add(pair3.getSecond());

        binding.payRg.addView(pair1.getFirst());
        binding.payRg.addView(pair2.getFirst());
        binding.payRg.addView(pair3.getFirst());
    }
}
