package transport;

/**
 * The data-type information an UploadTask carries (UploadTask.getData); no builder sets one.
 */
public class UploadData {
}
