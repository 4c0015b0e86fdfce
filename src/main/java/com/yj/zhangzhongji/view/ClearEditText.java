/*
 * Adds a clear icon in the right compound-drawable slot of a text field. A text watcher shows the
 * icon while the field has text and hides it when the field is empty. onTouchEvent empties the
 * field when a touch is released over the icon, and the watcher then hides the icon. The other
 * three compound drawables are kept unchanged.
 */
package com.yj.zhangzhongji.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its end, shown while it holds text; a tap on the icon empties it.
 */
public class ClearEditText extends EditText {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // Sized once from the text size at construction, so later text size changes do not resize
        // the icon; a 40px text size gives a 60px square.
        int size = (int) (getTextSize() * 1.5f);
        // setCompoundDrawables draws with these bounds, and without them the icon would have zero
        // size.
        mClearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable end = length() > 0 ? mClearDrawable : null;
        // Slots 0, 1 and 3 are left, top and bottom and are passed back unchanged; only the right
        // slot changes.
        setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the icon's left edge to the view's right edge: a width of
            // 600, right padding of 20 and an icon 60 wide give x from 520 to 600.
            int iconStart = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= iconStart && event.getX() <= getWidth()) {
                setText("");
                // Consumes the release so the text view does not also treat it as a tap;
                // setText("") fires the watcher, which hides the icon.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
