package inputmarker;

/**
 * Selects the Parcel constructor of the comment PublishRequest.ImageInfoDTO that its CREATOR uses; it carries nothing and
 * is passed as null.
 */
public final class PublishImageInfoMarker {
    private PublishImageInfoMarker() {
    }
}
