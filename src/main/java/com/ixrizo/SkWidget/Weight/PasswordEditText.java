/*
 * Puts a dimmable eye icon into the right compound slot once at construction. A touch release on
 * that icon switches between the hidden and visible password input types, and mVisible holds the
 * current mode. Both modes are password variations, so the inherited filter that allows no
 * whitespace keeps applying.
 */
package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

/**
 * Password field: the text is hidden, and the eye icon on the right shows or hides it again.
 */
public class PasswordEditText extends RegexEditText {

    private final Drawable mEyeDrawable;
    private boolean mVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mutate() gives this view its own drawable state, so the alpha changes below do not dim
        // the same icon used elsewhere.
        mEyeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view).mutate();
        int size = (int) getTextSize();
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        // The field always starts hidden, whatever inputType the layout sets.
        setPasswordVisible(false);
    }

    private void setPasswordVisible(boolean visible) {
        mVisible = visible;
        // Changing the input type can move the cursor, so its end is saved and put back; a
        // negative value means there is no selection and is skipped.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // A dimmed eye means the text is hidden.
        mEyeDrawable.setAlpha(visible ? 255 : 100);
        if (selection >= 0) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRightIconTouched(event)) {
            setPasswordVisible(!mVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
