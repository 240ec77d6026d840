/*
 * Adapts any view to the RefreshHeader role; InternalAbstract supplies all behaviour, including
 * mirroring a wrapped FLIPPED footer.
 */
package com.jalrevo.lib.refresh.layout.impl;

import com.jalrevo.lib.refresh.layout.api.RefreshHeader;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalrevo.lib.refresh.layout.internal.InternalAbstract;

@SuppressLint({"ViewConstructor"})
public class RefreshHeaderWrapper extends InternalAbstract implements RefreshHeader {
    public RefreshHeaderWrapper(View view) {
        super(view);
    }
}
