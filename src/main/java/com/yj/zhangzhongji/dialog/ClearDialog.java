/*
 * Shows a centered, untitled confirmation dialog with cancel and OK buttons, using one of two
 * layouts chosen by an integer type. The type travels in the arguments bundle, so onCreateDialog
 * reads it again and a re-created dialog shows the same layout. Either button dismisses the
 * dialog, and OK then calls the optional ClearClickListener.
 */
package com.yj.zhangzhongji.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.zhangzhongji.R;

/**
 * Lint check suppressed for the type constructor, which also keeps the type in the arguments
 * bundle so that a dialog restored through the no-argument constructor shows the same layout.
 */
@SuppressLint("ValidFragment")
public class ClearDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;
    int type;
    public ClearDialog(int type){
        this.type=type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Needed so the framework can re-create the dialog; the type then comes only from the
     * arguments bundle.
     */
    public ClearDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reading from arguments rather than the field is what lets a restored instance, built
        // with the no-argument constructor, keep its layout.
        type = getArguments().getInt("type");
        //设置无标题
        Dialog dialog = new Dialog(getActivity(), R.style.no_bg_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Type 1 selects the delete-bill layout; any other value, including 0, selects the clear
        // layout.
        if(type==1){
            dialog.setContentView(R.layout.dialog_dekete_bill);
        }else {
            dialog.setContentView(R.layout.dialog_clear);
        }

        // Touches outside do not close it, so only the two buttons end the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //设置Dialog的位置和大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 1.0f; // 透明度
        window.setAttributes(lp);
        //设置监听，注意监听所用的变量需为全局变量
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.findViewById(R.id.tv_ok).setOnClickListener(this);
        return dialog;
    }

    /**
     * A plain field, so a dialog re-created by the framework has no listener until
     * setClearClickListener is called again.
     */
    private ClearClickListener clearClickListener;

    public void setClearClickListener(ClearClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:    //Cancel
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host has saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_ok: //确认按钮
                dismissAllowingStateLoss();
                // The dialog is dismissed before the callback runs; with no listener set, OK only
                // closes it.
                if (clearClickListener != null)
                    clearClickListener.onClearClick();
                break;

        }
    }


    public interface ClearClickListener {
        public void onClearClick();
    }
}
