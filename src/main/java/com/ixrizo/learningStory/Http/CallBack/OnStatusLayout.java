/*
 * Carries how a failed request should be shown: a CallbackType and a StatusLayout retry listener.
 * Build it through Builder, which requires the listener up front and takes the type optionally.
 */
package com.ixrizo.learningStory.Http.CallBack;

import com.ixrizo.SKBaseLibrary.StatusLayout;

public class OnStatusLayout {

    //记录回调的类型
    private CallbackType callbackType;

    //重试的监听
    private StatusLayout.OnRetryListener onRetryListener;

    /**
     * Copies both values once, so later changes to the builder do not reach an object already
     * built.
     */
    public OnStatusLayout(Builder builder) {
        this.callbackType = builder.callbackType;
        this.onRetryListener = builder.onRetryListener;
    }

    public CallbackType getCallbackType() {
        return callbackType;
    }

    public StatusLayout.OnRetryListener getOnRetryListener() {
        return onRetryListener;
    }

    public static class Builder {

        private CallbackType callbackType;

        //重试的监听
        private StatusLayout.OnRetryListener onRetryListener;

        /**
         * 创建构造器
         *
         * @param onRetryListener 重试的监听
         */
        public Builder(StatusLayout.OnRetryListener onRetryListener) {
            // The callback type stays null unless setCallbackType is called before build.
            this.onRetryListener = onRetryListener;
        }


        /**
         * 请求回调的类型
         *
         * @param callbackType 回调的类型
         * @return 当前构造器
         */
        public Builder setCallbackType(CallbackType callbackType) {
            this.callbackType = callbackType;
            return this;
        }

        /**
         * 新建一个请求异常回调
         *
         * @return 新建的请求异常回调
         */
        public OnStatusLayout build() {
            return new OnStatusLayout(this);
        }
    }
}
