package glide.gif;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.Option;

public final class GifOptions {

    /**
     * Specifies the {@link DecodeFormat} to use when decoding gifs.
     * Defaults to {@link DecodeFormat#DEFAULT}.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    /**
     * Specifies whether to disable animation.
     */
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

}
