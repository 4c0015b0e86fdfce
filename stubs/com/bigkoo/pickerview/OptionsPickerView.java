// Stand-in for the date and options picker library: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

/**
 * Picks one item from a framework AlertDialog list; a tap on an item reports it at once. The
 * wheel settings of the builder (text size, centre colour, line spacing, divider, submit button,
 * preselection) have no counterpart in that list and are ignored.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener listener;
        private String cancelText = "取消";
        private Integer cancelColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setSelectOptions(int option) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private Builder mBuilder;
    private List<T> mItems;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> items) {
        mItems = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mItems.get(i).toString();
        }
        AlertDialog dialog = new AlertDialog.Builder(mBuilder.context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The view argument is always null here, while the library passes the view
                        // that was clicked.
                        mBuilder.listener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .setNegativeButton(mBuilder.cancelText, null)
                .create();
        dialog.show();
        if (mBuilder.cancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mBuilder.cancelColor);
        }
    }
}
