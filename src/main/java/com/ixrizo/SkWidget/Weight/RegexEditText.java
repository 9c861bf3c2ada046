package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * EditText that drops a change that would leave text its input type does not allow: a phone
 * field (android:inputType="phone") takes a mobile number being typed (1 and up to ten digits),
 * a password field takes no whitespace. Empty text is always allowed.
 */
public class RegexEditText extends AppCompatEditText {

    private static final Pattern MOBILE = Pattern.compile("1\\d{0,10}");
    private static final Pattern NO_WHITESPACE = Pattern.compile("\\S+");

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = getPattern();
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // null keeps the change as typed; "" drops it.
            return pattern == null || result.isEmpty() || pattern.matcher(result).matches() ? null : "";
        };
        setFilters(filters);
    }

    /** The regex of the current input type, or null for one that takes any text. */
    private Pattern getPattern() {
        int type = getInputType();
        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            return MOBILE;
        }
        int variation = type & InputType.TYPE_MASK_VARIATION;
        boolean password = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        return password ? NO_WHITESPACE : null;
    }

    /**
     * True when an ACTION_UP falls on the right compound drawable (used by the clear and
     * password-eye icons of the subclasses).
     */
    protected boolean isRightIconTouched(MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width();
    }
}
