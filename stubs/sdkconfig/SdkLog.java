// Stand-in for the log switch of the file-uploader SDK (named so in the app's sdk.init2.SdkInitializer), which no registry serves.
package sdkconfig;

/** The SDK's logger; the stand-in logs through android.util.Log. */
public class SdkLog {
}
