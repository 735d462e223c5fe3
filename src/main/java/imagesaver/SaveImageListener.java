package imagesaver;

/**
 * The result of saving a web image to the local album.
 */
public interface SaveImageListener {

    void saveSuccess();

    void onSaveImageError(String msg);
}
