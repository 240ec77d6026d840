package app.file;

import options.DecodeOptions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import resource.Resource;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder {
    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height,
                                                @NonNull DecodeOptions options) throws IOException {
        return new FileResource((File) source);
    }
}
