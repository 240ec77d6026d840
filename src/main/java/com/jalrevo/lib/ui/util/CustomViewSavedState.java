/*
 * Saved state for a custom view that carries an extra SparseArray of values alongside the parent's
 * saved state, written to and read back from a Parcel.
 */
package com.jalrevo.lib.ui.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public class CustomViewSavedState extends View.BaseSavedState {
    public SparseArray sparseArray;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first and the reading constructor calls super(source) before
        // readSparseArray, so both sides keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeSparseArray(sparseArray);
    }

    public CustomViewSavedState(Parcelable superState) {
        super(superState);
        // Starts empty so a view can put entries into it before the state is written.
        sparseArray = new SparseArray();
    }

    private CustomViewSavedState(Parcel source, ClassLoader loader) {
        super(source);
        sparseArray = source.readSparseArray(loader);
    }

    public static final Parcelable.ClassLoaderCreator<CustomViewSavedState> CREATOR = new Parcelable.ClassLoaderCreator<CustomViewSavedState>() {
        @Override
        public CustomViewSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new CustomViewSavedState(source, loader);
        }

        @Override
        public CustomViewSavedState createFromParcel(Parcel source) {
            return null;
        }

        @Override
        public CustomViewSavedState[] newArray(int size) {
            return new CustomViewSavedState[size];
        }
    };
}
