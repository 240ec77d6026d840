package com.google.android.gms.maps.model;

import java.util.function.Consumer;

/**
 * Stand-in for a map marker (see com.google.android.gms.maps.GoogleMap): the library's Marker
 * talks to the map inside Play services; this one keeps its options and tells the map when it
 * moves or is removed.
 */
public final class Marker {
    private LatLng position;
    private String title;
    private String snippet;
    private boolean visible;
    private Object tag;
    private final Consumer<Marker> onRemove;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Consumer<Marker> onRemove, Runnable onChange) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.visible = options.isVisible();
        this.onRemove = onRemove;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
