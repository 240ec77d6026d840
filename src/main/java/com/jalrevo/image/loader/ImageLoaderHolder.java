/*
 * Process-wide singleton that holds the active loader strategy and the shared default options.
 */
package com.jalrevo.image.loader;

public class ImageLoaderHolder {

    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    public ImageLoaderStrategy loader;
    public ImageLoaderOptions options;
}
