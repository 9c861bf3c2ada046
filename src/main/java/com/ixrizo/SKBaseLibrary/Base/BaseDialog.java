/*
 * Builds and shows dialogs: a Builder collects the content view, window size, gravity, offset,
 * animation, cancel flags and dismiss listeners, then create() makes one BaseDialog, applies the
 * settings to it and its window, and keeps it for later show() and dismiss() calls. The dialog
 * registers itself as its own platform dismiss listener and passes each dismiss on to its own
 * listener list, handing over itself. After create(), only the cancel flags and dismiss listeners
 * still reach the dialog; size, gravity, offset and animation are applied once.
 */
package com.ixrizo.SKBaseLibrary.Base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.ixrizo.SKBaseLibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog base: a transparent AppCompatDialog whose window size, gravity and animation come from
 * its {@link Builder}, and which tells its own dismiss listeners with itself as argument.
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnDismissListener {

    /** Window animation styles for {@link Builder#setAnimStyle(int)}. */
    public static final int ANIM_SCALE = R.style.ScaleAnimStyle;
    public static final int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /**
     * Grows only: there is no removal, and a listener added twice is called twice.
     */
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Goes through super so the dialog itself gets the platform callback; an outside
        // setOnDismissListener call would replace it and the list would no longer be told.
        super.setOnDismissListener(this);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Iterates over a copy so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Builds the dialog. The content view is inflated at once by setContentView, so subclasses can
     * look up its views in their constructors; the dialog itself is made by {@link #create()}
     * (or the first {@link #show()}).
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * 0 means the theme's window animation is left in place.
         */
        private int mAnimStyle = 0;
        private int mGravity = Gravity.CENTER;
        /**
         * Width and height start at WRAP_CONTENT, which setContentView(View) treats as unset and
         * replaces with the view's own layout size.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mYOffset;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * Holds listeners added before create(); after that, addOnDismissListener goes straight to
         * the dialog.
         */
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching keeps the root's
            // layout_width and layout_height as LayoutParams, which setContentView(View) then
            // reads.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        /** Takes the view's own layout width/height unless a size was set before. */
        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // An explicit setWidth(WRAP_CONTENT) looks the same as unset and is overwritten
                // too. Example: root layout_width match_parent and no earlier setWidth gives
                // mWidth = MATCH_PARENT.
                if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                }
                if (mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mHeight = params.height;
                }
            }
            // Unchecked cast: it holds only when a subclass names itself as B, as in class X
            // extends Builder<X>.
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setYOffset(int offset) {
            mYOffset = offset;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int style) {
            mAnimStyle = style;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Before create() the value is only stored for create() to apply; after it, the live
            // dialog is changed too.
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            } else {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        /** Routes clicks on the given views of the content view to {@link #onClick(View)}. */
        public B setOnClickListener(@IdRes int... ids) {
            // Each view is looked up in the content view, so this throws before setContentView;
            // ids not found are skipped.
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
            return (B) this;
        }

        /**
         * Empty here; subclasses override it to handle the views registered through
         * setOnClickListener.
         */
        @Override
        public void onClick(View view) {
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Searches only the content view, so it works before the dialog exists.
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        /** Makes the dialog from the settings so far; it is made once and reused. */
        public BaseDialog create() {
            // A second call returns the first dialog unchanged, ignoring settings made since.
            if (mDialog != null) {
                return mDialog;
            }
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            // The one-argument constructor gives the dialog R.style.BaseDialogTheme.
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // The builder's own list is not cleared, but nothing is added to it once mDialog is
            // set.
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            Window window = mDialog.getWindow();
            if (window != null) {
                // Width and height take LayoutParams constants or pixels; y offsets the window
                // from the edge that gravity picks.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                params.y = mYOffset;
                if (mAnimStyle != 0) {
                    params.windowAnimations = mAnimStyle;
                }
                window.setAttributes(params);
            }
            return mDialog;
        }

        /**
         * The first call creates the dialog; later calls show the same one again.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // Does nothing before create().
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
