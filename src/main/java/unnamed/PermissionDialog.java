package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.PermissionHintBinding;

/**
 * Explains why the app asks for a permission before the system asks. Every way of closing it
 * (agree, disagree, close) dismisses it; the screen that opened it makes the system request from
 * its dismiss listener.
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PermissionHintBinding binding = PermissionHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvHint.setText(R.string.permission);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.btnAgree.setOnClickListener(close);
        binding.tvDisAgree.setOnClickListener(close);
        binding.ivClose.setOnClickListener(close);
    }
}
