/*
 * Adapts any view to the RefreshFooter role; InternalAbstract supplies all behaviour, including
 * mirroring a wrapped FLIPPED header.
 */
package com.jalrevo.lib.refresh.layout.impl;

import com.jalrevo.lib.refresh.layout.api.RefreshFooter;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalrevo.lib.refresh.layout.internal.InternalAbstract;

@SuppressLint({"ViewConstructor"})
public class RefreshFooterWrapper extends InternalAbstract implements RefreshFooter {
    public RefreshFooterWrapper(View view) {
        super(view);
    }
}
