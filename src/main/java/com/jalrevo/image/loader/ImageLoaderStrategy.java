package com.jalrevo.image.loader;

/**
 * The image loader that ImageLoaderHolder keeps for the process (image.OkHttpManager, set by
 * ImageTask). ImageLoaderOptions reaches it by casting, so it declares no members of its own.
 */
public interface ImageLoaderStrategy {
}
