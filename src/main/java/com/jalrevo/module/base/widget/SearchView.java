/*
 * Builds a search box in its constructors. It reads inputType and hint from XML attributes when
 * any are given, then inflates the layout and applies them to the field. A text watcher shows the
 * delete icon only while there is text. Delete clicks go to AggTabClickListener and editor actions
 * go to SearchEditorActionListener, and both get this view. Callers read the text, change the hint
 * and register a search listener.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.ModuleBaseSearchLayoutBinding;

import app.click.AggTabClickListener;

import login.ui.SearchEditorActionListener;

public class SearchView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public String hint = "";
    /**
     * Public and set through setSearchListener. This class does not call it.
     */
    public OnSearchListener searchListener;

    public interface OnSearchListener {
        void onSearch(String text);
    }

    public ModuleBaseSearchLayoutBinding binding;

    public SearchView(@NonNull Context context) {
        // Without attributes, initView uses the field defaults: text input and an empty hint.
        super(context);
        initView();
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // readAttributes must come before initView, because initView copies inputType and hint
        // into the field.
        readAttributes(context, attrs);
        initView();
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView();
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attrsArray = context.obtainStyledAttributes(attributeSet, R.styleable.SearchView);
        // With an attribute set but no inputType given, the default stays text, matching the
        // default when constructed without attributes.
        inputType = attrsArray.getInt(R.styleable.SearchView_SearchView_inputType, InputType.TYPE_CLASS_TEXT);
        // getString returns null when the attribute is absent, so hint may be null. initView turns
        // that into an empty hint.
        hint = attrsArray.getString(R.styleable.SearchView_SearchView_hint);
        attrsArray.recycle();
    }

    public final void initView() {

        // Passing true attaches the inflated views to this FrameLayout.
        binding = ModuleBaseSearchLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.searchEt.setInputType(inputType);
        binding.searchEt.setHint(hint == null ? "" : hint);
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "a" shows the delete icon, and deleting back to "" hides it
                // again.
                if (TextUtils.isEmpty(s)) {
                    binding.searchDeleteIv.setVisibility(GONE);
                } else {
                    binding.searchDeleteIv.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchDeleteIv.setOnClickListener(new AggTabClickListener(this));

        binding.searchEt.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public String getText() {
        // Reads the current field text and needs initView to have run, which every constructor
        // does.
        return binding.searchEt.getText().toString();
    }

    public void setHint(String text) {
        binding.searchEt.setHint(text);
    }

    public void setSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }
}
