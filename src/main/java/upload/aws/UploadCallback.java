package upload.aws;

/** What {@link UploadAws#uploadFile} reports: the file is stored, or why not. */
public interface UploadCallback {
    void onSuccess();

    /**
     * e is a message, which can be null when the exception carried none.
     */
    void onError(String e);
}
