/*
 * Keeps a main view enabled only while none of the registered text fields is empty. The manager is
 * one TextWatcher attached to every field. Each edit ends in afterTextChanged, which rescans all
 * fields, so the result never depends on which field changed. Builder collects the fields and the
 * main view, and build wires them together at once.
 */
package com.ixrizo.learningStory.Manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a main view (a submit button) enabled only while every watched text field is non-empty.
 */
public final class InputTextManager implements TextWatcher {

    private final View mMainView;
    private final List<TextView> mViews;

    /**
     * Registers itself on each field, then evaluates once, so the main view starts disabled when a
     * field is already empty.
     */
    private InputTextManager(View mainView, List<TextView> views) {
        mMainView = mainView;
        mViews = views;
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        notifyChanged();
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    /**
     * Enables the main view when all fields hold text, disables it otherwise.
     */
    private void notifyChanged() {
        // Starts true, so with no fields registered the main view is enabled.
        boolean enabled = true;
        for (TextView view : mViews) {
            if (view.getText().toString().isEmpty()) {
                enabled = false;
                break;
            }
        }
        mMainView.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback reacts, after the edit is applied, so getText in notifyChanged
        // already reflects it.
        notifyChanged();
    }

    public static final class Builder {

        private View mMainView;
        private final List<TextView> mViews = new ArrayList<>();

        private Builder() {
        }

        public Builder addView(TextView view) {
            mViews.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        public InputTextManager build() {
            return new InputTextManager(mMainView, mViews);
        }
    }
}
