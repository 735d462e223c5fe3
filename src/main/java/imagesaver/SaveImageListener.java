package imagesaver;

/**
 * Hears how saving a network image to the album ended (ImageApi.saveImageToLocal): saved, or the
 * error's message (which may be null).
 */
public interface SaveImageListener {

    void saveSuccess();

    void onSaveImageError(String msg);
}
