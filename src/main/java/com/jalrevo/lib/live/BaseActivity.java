package com.jalrevo.lib.live;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base of the live library; like {@link BaseFragment} for fragments, it adds nothing to
 * the AppCompat activity its subclasses build on.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
