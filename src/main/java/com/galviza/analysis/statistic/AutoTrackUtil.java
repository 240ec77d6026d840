package com.galviza.analysis.statistic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/** What the click tracker reads from a view: its activity, page, fragment, id, path and text. */
public final class AutoTrackUtil {
    private AutoTrackUtil() {
    }

    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // A view's context may be a theme wrapper around the activity, so unwrap until an Activity
        // turns up; an application context ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity's title, else its label in the manifest, else "". */
    public static String getActivityTitle(Activity activity) {
        if (activity == null) {
            return "";
        }
        CharSequence title = activity.getTitle();
        if (!TextUtils.isEmpty(title)) {
            return title.toString();
        }
        // Any lookup failure, including an unknown component, falls back to "".
        try {
            PackageManager pm = activity.getPackageManager();
            ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), 0);
            CharSequence label = info.loadLabel(pm);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The page a view is on: its fragment's short name if it has one, else its activity's. */
    public static String getScreenNameFromView(Activity activity, View view) {
        String fragment = getFragmentName(view);
        if (!TextUtils.isEmpty(fragment)) {
            return getShortClassName(fragment);
        }
        // getCanonicalName is null for anonymous and local classes; getShortClassName then gives
        // "".
        return activity == null ? "" : getShortClassName(activity.getClass().getCanonicalName());
    }

    /** "com.a.b.LoginActivity" -> "LoginActivity"; "" for null. */
    public static String getShortClassName(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        int dot = className.lastIndexOf('.');
        return dot < 0 ? className : className.substring(dot + 1);
    }

    /**
     * The class name of the androidx fragment whose view holds this view, found through the
     * fragment tag androidx sets on a fragment's root view; null if none.
     */
    public static String getFragmentName(View view) {
        // Starts at the view itself and walks up, so with nested fragments the innermost one wins.
        View current = view;
        while (current != null) {
            Object tag = current.getTag(androidx.fragment.R.id.fragment_container_view_tag);
            if (tag != null) {
                return tag.getClass().getName();
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The view's id name ("login_button"), or "" for a view without a named id. */
    public static String getViewId(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return "";
        }
        // Ids made at runtime have no resource entry and the lookup throws; such views get "".
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /** Class names and sibling indexes from the root to the view: "LinearLayout[0]/Button[1]". */
    public static String getViewPath(View view) {
        StringBuilder path = new StringBuilder();
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            // A parent that is not a ViewGroup, as above the root, gives index 0.
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(current) : 0;
            String part = current.getClass().getSimpleName() + "[" + index + "]";
            // Built from the view upward by prepending, e.g. "Button[1]" then
            // "LinearLayout[0]/Button[1]"; the last part gets no slash.
            path.insert(0, path.length() == 0 ? part : part + "/");
            current = parent instanceof View ? (View) parent : null;
        }
        return path.toString();
    }

    /** The texts of all visible TextViews inside the group, each followed by "-". */
    public static String traverseView(StringBuilder stringBuilder, ViewGroup root) {
        if (root == null) {
            return stringBuilder.toString();
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // An invisible or gone child hides its whole subtree; the root's own visibility is not
            // checked.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof ViewGroup) {
                traverseView(stringBuilder, (ViewGroup) child);
            } else {
                CharSequence text = traverseViewOnly(child);
                if (!TextUtils.isEmpty(text)) {
                    // E.g. labels "OK" and "Cancel" give "OK-Cancel-", trailing dash included;
                    // texts accumulate in the caller's builder.
                    stringBuilder.append(text).append('-');
                }
            }
        }
        return stringBuilder.toString();
    }

    /** A TextView's text (or its hint-less content description for other views); null if none. */
    public static CharSequence traverseViewOnly(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        return view == null ? null : view.getContentDescription();
    }
}
