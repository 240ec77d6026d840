/*
 * Switches a password field between masked and plain text on each click, using the view's hidden
 * flag as the only record of the current mode. Each click swaps the eye icon and the
 * transformation method to the opposite mode and flips the flag.
 */
package login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleBaseHideEdtBinding;
import com.jalrevo.module.base.widget.HideInputView;

public class PasswordToggleListener implements View.OnClickListener {

    public final HideInputView view;
    public final ModuleBaseHideEdtBinding binding;

    public PasswordToggleListener(HideInputView view, ModuleBaseHideEdtBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (view.hidden) {
            binding.toggleBtn.setImageResource(R.drawable.module_base_edt_show);
            binding.inputEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            view.hidden = false;
        } else {
            binding.toggleBtn.setImageResource(R.drawable.module_base_edt_hide);
            binding.inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            view.hidden = true;
        }
        // Places the cursor after the last character, so typing continues at the end in either
        // mode.
        if (binding.inputEdt.getText() != null) {
            binding.inputEdt.setSelection(binding.inputEdt.getText().length());
        }
    }
}
