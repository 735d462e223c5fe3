package inputmarker;

/**
 * Selects the Parcel constructor of the comment PublishRequest.Data that its CREATOR uses; it carries nothing and
 * is passed as null.
 */
public final class PublishDataMarker {
    private PublishDataMarker() {
    }
}
