package com.ixrizo.SkWidget.Weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixrizo.SKBaseLibrary.R;

import java.util.regex.Pattern;

/**
 * EditText that only accepts input matching the regex type set in the layout (app:regexType):
 * a change that would leave text the regex rejects is dropped. Empty text is always allowed.
 */
public class RegexEditText extends AppCompatEditText {

    /** app:regexType="mobile": a mainland mobile number being typed (1 and up to ten digits). */
    public static final int REGEX_MOBILE = 1;
    /** app:regexType="nonnull": no whitespace. */
    public static final int REGEX_NONNULL = 6;

    private Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        int type = ta.getInt(R.styleable.RegexEditText_regexType, 0);
        ta.recycle();
        if (type == REGEX_MOBILE) {
            mPattern = Pattern.compile("1\\d{0,10}");
        } else if (type == REGEX_NONNULL) {
            mPattern = Pattern.compile("\\S+");
        }
        if (mPattern != null) {
            setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // null keeps the change as typed; "" drops it.
                return result.isEmpty() || mPattern.matcher(result).matches() ? null : "";
            }});
        }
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
