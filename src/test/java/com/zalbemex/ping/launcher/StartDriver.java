package com.zalbemex.ping.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.gateway.GatewayStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its host would: launches the manifest's activities as the system starts them, runs the
 * main looper, takes the actions a person would (agree, decline, grant, deny, tap, type, back), and reports
 * what is on screen after each step. The start command ({@link StartCommand}) and the start tests use it.
 */
public final class StartDriver {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private final List<Intent> leftApp = new ArrayList<>();
    /** The activity on top as each activity of the app was started, the one that started it. */
    private final java.util.Map<Activity, Activity> startedBy = new java.util.HashMap<>();
    /** The activity on top as each of leftApp left, the one that asked. */
    private final List<Activity> leftFrom = new ArrayList<>();
    /** The toasts already printed. */
    private int toasts;
    private final File shots;
    private int step;
    private boolean handedOver;
    /** The system property that holds the intent handed over to the main process's run (as an intent: URI), and its step. */
    static final String HANDED_OVER = "start.handedOver";
    /** A view named with #n after it: the n-th that matches. */
    private static final java.util.regex.Pattern NTH = java.util.regex.Pattern.compile("(.+)#(\\d+)");

    public StartDriver(File shots) {
        this.shots = shots;
        if (shots != null) shots.mkdirs();
        phone();
    }

    /**
     * The phone the app runs on: external storage mounted with 2 GB free, holding the app's external files (as
     * Android/data/&lt;package&gt;), Wi-Fi the active network, and a GPS fix.
     */
    private static void phone() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File root = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        while (root != null && !"Android".equals(root.getName())) root = root.getParentFile();
        if (root != null) org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(root.getParentFile().toPath());
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // its location: the GPS gives a fix each second at the latitude,longitude that start.location names
        String[] at = System.getProperty("start.location", "31.2304,121.4737").split(",");
        org.robolectric.shadows.ShadowLocationManager gps = shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0].trim()));
                fix.setLongitude(Double.parseDouble(at[1].trim()));
                fix.setAccuracy(10);
                fix.setAltitude(12);
                android.os.Bundle extras = new android.os.Bundle();
                extras.putInt("satellites", 8);
                fix.setExtras(extras);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                gps.simulateLocation(fix);
                main.postDelayed(this, 1000);
            }
        });
    }

    /**
     * The device's media store (-Dstart.media): the pictures and videos of the folder, as the system's provider on the
     * "media" authority lists them to the app (a video's size and length are a phone clip's, 720x1280 and 10 s, as the
     * host plays each address as a 10 s clip). The folder is read at each query.
     */
    public static void mediaStore(File folder) {
        // Robolectric's native graphics aborts the JVM when it first sets up its NIO class references off the main thread (the
        // app's image loader decodes the album's files on its workers): a decode and a buffer copy here set them up first.
        android.graphics.BitmapFactory.decodeByteArray(new byte[16], 0, 16);
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        MediaStoreRows.folder = folder;
        Robolectric.setupContentProvider(MediaStoreRows.class, android.provider.MediaStore.AUTHORITY);
    }

    /** The provider behind {@link #mediaStore}: a row a file, pictures (png, jpg, gif, webp) under images, videos (mp4, 3gp, webm) under video. */
    public static class MediaStoreRows extends android.content.ContentProvider {
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean videos = uri.getPath().contains("/video/");
            long one = rowId(uri);
            List<java.util.Map<String, Object>> rows = new ArrayList<>();
            File[] files = files();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                String name = f.getName().toLowerCase(java.util.Locale.ROOT);
                boolean video = video(f);
                if (video != videos || !video && !name.matches(".*\\.(png|jpe?g|gif|webp)") || one > 0 && one != i + 1) continue;
                android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                if (!video) android.graphics.BitmapFactory.decodeFile(f.getPath(), size);
                java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
                row.put(android.provider.MediaStore.MediaColumns._ID, i + 1);
                row.put(android.provider.MediaStore.MediaColumns.DATA, f.getAbsolutePath());
                row.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
                row.put(android.provider.MediaStore.MediaColumns.SIZE, f.length());
                row.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, video ? "video/" + name.substring(name.lastIndexOf('.') + 1)
                        : "image/" + name.substring(name.lastIndexOf('.') + 1).replace("jpg", "jpeg"));
                row.put(android.provider.MediaStore.MediaColumns.WIDTH, video ? 720 : size.outWidth);
                row.put(android.provider.MediaStore.MediaColumns.HEIGHT, video ? 1280 : size.outHeight);
                row.put(android.provider.MediaStore.MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
                row.put(android.provider.MediaStore.Video.VideoColumns.DURATION, video ? 10_000 : 0);
                row.put(android.provider.MediaStore.Images.ImageColumns.BUCKET_ID, folder.getName().hashCode());
                row.put(android.provider.MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, folder.getName());
                rows.add(row);
            }
            String[] columns = projection != null ? projection : rows.isEmpty() ? new String[]{"_id"} : rows.get(0).keySet().toArray(new String[0]);
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            for (java.util.Map<String, Object> row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            File f = new File(folder, values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
            try {
                if (!f.createNewFile()) return null;
            } catch (java.io.IOException e) {
                return null;
            }
            return uri(f);
        }

        /** A file's row, as a phone opens it: a picture's file the app wrote through its inserted row, or a picked one it reads. */
        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            long id = rowId(uri);
            File[] files = files();
            if (id < 1 || id > files.length) throw new java.io.FileNotFoundException(uri.toString());
            return android.os.ParcelFileDescriptor.open(files[(int) id - 1], android.os.ParcelFileDescriptor.parseMode(mode));
        }

        /** The file's row in the store: content://media/external/images (or video)/media/&lt;its place among the folder's files&gt;. */
        static Uri uri(File f) {
            int id = java.util.Arrays.asList(files()).indexOf(f) + 1;
            return android.content.ContentUris.withAppendedId(video(f) ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }

        private static boolean video(File f) {
            return f.getName().toLowerCase(java.util.Locale.ROOT).matches(".*\\.(mp4|3gp|webm)");
        }

        private static File[] files() {
            File[] files = folder == null ? null : folder.listFiles(File::isFile);
            if (files == null) return new File[0];
            java.util.Arrays.sort(files);
            return files;
        }

        /** The row the address names, or 0 for a whole table. */
        private static long rowId(Uri uri) {
            String last = uri.getLastPathSegment();
            return last != null && last.matches("\\d+") ? Long.parseLong(last) : 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the page of that alias (and query) by its signed page link, through the privacy chain and the phone-state question. */
    public static StartDriver openPage(String aliasAndQuery) {
        return new StartDriver(null).launch(com.r2.diablo.arch.component.navigation.Navigation.signUrl("boom://m.app.example?pageAlias=" + aliasAndQuery))
                .act("agree").act("grant");
    }

    /** Writes an API's answer into the data folder: the success envelope around the given data object. */
    public static File answer(File data, String api, String dataObject) throws java.io.IOException {
        File f = new File(data, api + ".json");
        java.nio.file.Files.write(f.toPath(), ("{\"code\": 200, \"state\": {\"code\": 2000000}, \"data\": " + dataObject + "}").getBytes());
        return f;
    }

    /** The body of the last request the stand-in got for an API, or "" when none came. */
    public static String lastRequest(GatewayStandIn gateway, String api) throws java.io.IOException {
        File f = gateway.requestFile(api);
        return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath())) : "";
    }

    /** Every request body the stand-in got for an API since its requests were last cleared, one a line, or "". */
    public static String requests(GatewayStandIn gateway, String api) throws java.io.IOException {
        File f = new File(gateway.requestFile(api).getParentFile(), api + ".jsonl");
        return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath())) : "";
    }

    /** Copies the start data (src/test/resources/gateway/start, its answers and its files/) into the folder, then starts the gateway stand-in over it. */
    public static GatewayStandIn startGatewayOnCopy(File data) throws Exception {
        for (String folder : new String[]{"", "files"}) {
            new File(data, folder).mkdirs();
            for (File f : new File("src/test/resources/gateway/start", folder).listFiles(File::isFile)) {
                java.nio.file.Files.copy(f.toPath(), new File(new File(data, folder), f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return startGateway(data);
    }

    /** Starts the gateway stand-in on a free port over the data folder and points the app at it. */
    public static GatewayStandIn startGateway(File data) throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start(data, 0);
        System.setProperty("maso.gateway", gateway.baseUrl());
        return gateway;
    }

    /** Launches LauncherActivity as the launcher does, or, given a page link, RedirectActivity as a link opens it. */
    public StartDriver launch(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (link == null || link.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(app, "com.zalbemex.ping.launcher.LauncherActivity"));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setComponent(new ComponentName(app, "com.zalbemex.ping.navi.RedirectActivity"));
        }
        return open(intent, link == null || link.isEmpty() ? "launch" : "open " + link);
    }

    private StartDriver open(Intent intent, String what) {
        mediaAsClips();
        start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        report(what);
        return this;
    }

    /**
     * The run of the app's main process that a run of another process handed an activity to (see {@link #settle}): the
     * system starts the activity there, as a phone opens a tapped notification's page in the main process, with that
     * process's Application and start. Null when nothing was handed over. Its steps go on from those of the run before.
     */
    public static StartDriver handedOverRun(File shots) {
        String uri = System.clearProperty(HANDED_OVER);
        if (uri == null) return null;
        StartDriver d = new StartDriver(shots);
        d.step = Integer.getInteger(HANDED_OVER + ".step", 0);
        try {
            return d.open(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME), "handed over to the main process: " + uri);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether an activity that the app started went to the run of its own process (a tapped notification's page). */
    public boolean handedOver() {
        return handedOver;
    }

    /** Robolectric's MediaPlayer knows no media: as a device's decoder would, it takes each address the app opens as a short clip. */
    private static void mediaAsClips() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            System.out.println("(media: the address the app opens plays as a 10 s clip)");
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0);
        });
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controllers.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    /**
     * Runs the main looper (and the clock, for posted delays) until activities stop being started. An activity of the
     * app that the manifest puts in another process than this run's (the main one, for the page of a notification
     * tapped in the channel process) is handed over to that process's run: see {@link #handedOverRun}.
     */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            frame();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    next.setComponent(next.resolveActivity(app.getPackageManager()));
                }
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    String process = process(next.getComponent());
                    if (process.equals(Application.getProcessName())) {
                        Activity from = current();
                        start(next);
                        startedBy.put(controllers.get(controllers.size() - 1).get(), from);
                    } else {
                        System.out.println("(the activity runs in the process " + process + ": handed over to that process's run: " + next + ")");
                        System.setProperty(HANDED_OVER, next.toUri(Intent.URI_INTENT_SCHEME));
                        handedOver = true;
                    }
                } else {
                    System.out.println("(intent leaves the app: " + next + ")");
                    leftApp.add(next);
                    leftFrom.add(current());
                }
            }
            runServices();
            for (ActivityController<? extends Activity> c : controllers) {
                Activity a = c.get();
                if (a.isFinishing() && !a.isDestroyed()) {
                    giveResult(a);
                    c.pause().stop().destroy();
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A finishing activity that was started for a result hands it to the activity that started it, as the system does. */
    private void giveResult(Activity a) {
        Activity from = startedBy.get(a);
        Object instrumentation = shadowOf(android.app.ActivityThread.currentActivityThread().getInstrumentation());
        java.util.Map<?, ?> forResult = org.robolectric.util.ReflectionHelpers.getField(instrumentation, "intentRequestCodeMap");
        if (from == null || from.isDestroyed() || !forResult.containsKey(new Intent.FilterComparison(a.getIntent()))) return;
        shadowOf(from).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    }

    /**
     * The scrolling step of a frame of the top window, which a phone takes as it draws each view (Robolectric draws none):
     * what scrolls on as it is drawn (a pager's smooth scroll to a tapped tab) moves on, and so does a view's animation.
     */
    private void frame() {
        Activity a = current();
        if (a != null) computeScroll(a.getWindow().getDecorView());
    }

    private static void computeScroll(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        v.computeScroll();
        // a view's animation (a fade in) moves on with the frame's time, as a phone draws it
        android.view.animation.Animation anim = v.getAnimation();
        if (anim != null && !anim.hasEnded() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (!anim.isInitialized()) anim.initialize(v.getWidth(), v.getHeight(), parent.getWidth(), parent.getHeight());
            anim.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), new android.view.animation.Transformation());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The process that the manifest gives the activity. */
    private static String process(ComponentName activity) {
        try {
            return process(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(activity, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return activity.getPackageName();
        }
    }

    /** The process that the manifest gives the component: its processName, else its package's. */
    private static String process(android.content.pm.ComponentInfo info) {
        return info.processName == null ? info.packageName : info.processName;
    }

    /**
     * Creates the services the app has started that live in this process (once each) and hands each its start;
     * destroys those it stopped.
     */
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) started.add(next);
        // the starts a service makes while it runs wait for the next round
        for (Intent start : started) {
            android.content.pm.ServiceInfo info = null;
            try {
                if (start.getComponent() != null) info = app.getPackageManager().getServiceInfo(start.getComponent(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not in the manifest: the system starts nothing
            }
            if (info == null || !process(info).equals(Application.getProcessName())) {
                System.out.println("(service not run in this process: " + start + ")");
                continue;
            }
            try {
                service(info);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("cannot run " + start, e);
            }
            services.get(info.name).withIntent(start).startCommand(0, ++startId);
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> c =
                    next.getComponent() == null ? null : services.remove(next.getComponent().getClassName());
            if (c != null) c.destroy();
        }
    }

    /**
     * As the system installs an APK that an install intent handed it: the package (named, with its version, by
     * the action, as the installer shows them) is added with a copy of the APK and a launcher activity, the
     * activity that asked gets RESULT_OK, and PACKAGE_ADDED goes out.
     */
    private void install(String packageAndVersion) {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = null;
        for (Intent i : leftApp) {
            if ("application/vnd.android.package-archive".equals(i.getType())) request = i;
        }
        if (request == null) throw new IllegalStateException("no install intent has left the app");
        leftApp.remove(request);
        String[] pv = packageAndVersion.split(":");
        try {
            File apk = new File(java.nio.file.Files.createTempDirectory("installed").toFile(), "base.apk");
            try (java.io.InputStream in = app.getContentResolver().openInputStream(request.getData())) {
                java.nio.file.Files.copy(in, apk.toPath());
            }
            addPackage(pv[0], pv.length > 1 ? Integer.parseInt(pv[1]) : 1, apk);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("install failed: " + e, e);
        }
        Activity asker = current();
        if (asker != null) {
            try {
                shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_INSTALL_RESULT, 1));
            } catch (RuntimeException e) {
                System.out.println("(no activity waits for the install's result: " + e.getMessage() + ")");
            }
        }
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pv[0])));
    }

    /** Adds an installed package to the phone, with its APK and a launcher activity (pkg.MainActivity). */
    public static void addPackage(String pkg, int versionCode, File apk) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        info.versionName = String.valueOf(versionCode);
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = pkg;
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(launcher);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /** The intents that left the app (to another app or the system), oldest first. */
    public List<Intent> leftApp() {
        return leftApp;
    }

    /** The pop-up window showing, or null. */
    private static android.widget.PopupWindow popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The activity on top, or null when every activity has finished. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View top() {
        if (popup() != null) return popup().getContentView();
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /**
     * Takes one action: agree, decline, grant, deny, back, tap:&lt;text or id/name&gt; (with @end: at its end, a field's
     * trailing icon), type:id/name=&lt;text&gt;,
     * scroll:&lt;text or id/name&gt; (swipes its scrolling parent until it is on screen, as tap and type do first),
     * install:&lt;package&gt;:&lt;version&gt; (the system installs the APK the app handed it), push:&lt;file&gt;,
     * notification:&lt;title or text&gt;, pick:&lt;file name&gt; (the gallery that the app asked for a picture or a video answers
     * with that file of the media folder), wait.
     */
    public StartDriver act(String action) {
        Activity a = current();
        if (action.equals("agree")) {
            click(button(DialogInterface.BUTTON_POSITIVE, "tv_btn", "tv_btn_3"));
        } else if (action.equals("decline")) {
            click(button(DialogInterface.BUTTON_NEGATIVE, "tv_btn2", "tv_btn_1"));
        } else if (action.equals("grant") || action.equals("deny")) {
            ShadowActivity.PermissionsRequest r = permissionRequest();
            if (r == null) throw new IllegalStateException("no permission was asked for");
            int[] results = new int[r.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = action.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (action.equals("grant")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(r.requestedPermissions);
            Activity asker = asker();
            asker.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
            // As the system's answer does, this ends the pending request, so that the activity may ask again.
            org.robolectric.util.ReflectionHelpers.setField(asker, "mHasCurrentPermissionsRequest", false);
        } else if (action.equals("back")) {
            Dialog d = dialog();
            if (d != null) d.onBackPressed();
            else if (a != null) a.onBackPressed();
        } else if (action.startsWith("tap:") && action.endsWith("@end")) {
            tapEnd(reach(action.substring(4, action.length() - 4)));
        } else if (action.startsWith("tap:")) {
            click(reach(action.substring(4)));
        } else if (action.startsWith("scroll:")) {
            reach(action.substring(7));
        } else if (action.startsWith("type:")) {
            String[] kv = action.substring(5).split("=", 2);
            ((EditText) reach(kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else if (action.startsWith("push:")) {
            push(new File(action.substring(5)));
        } else if (action.startsWith("notification:")) {
            tapNotification(action.substring(13));
        } else if (action.startsWith("install:")) {
            install(action.substring(8));
        } else if (action.startsWith("pick:")) {
            pick(action.substring(5));
        } else if (!action.equals("wait")) {
            throw new IllegalArgumentException("unknown action " + action);
        }
        settle();
        if (action.startsWith("push:")) System.out.println("notifications: " + notifications());
        report(action);
        return this;
    }

    /**
     * The phone's gallery, which the app's last pick intent (ACTION_PICK, ACTION_GET_CONTENT) opened: the person picks the
     * media folder's file of that name, and the activity that asked gets RESULT_OK with the file's media store address.
     */
    private void pick(String name) {
        for (int i = leftApp.size() - 1; i >= 0; i--) {
            Intent asked = leftApp.get(i);
            if (!Intent.ACTION_PICK.equals(asked.getAction()) && !Intent.ACTION_GET_CONTENT.equals(asked.getAction())) continue;
            File f = new File(MediaStoreRows.folder, name);
            if (MediaStoreRows.folder == null || !f.isFile()) throw new IllegalStateException("the media folder has no file " + name);
            shadowOf(leftFrom.get(i)).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(MediaStoreRows.uri(f)));
            return;
        }
        throw new IllegalStateException("no gallery is open: the app asked for no picture");
    }

    /** The activity that asked for a permission last; it may have finished since (the start goes on while the question is open). */
    private Activity asker() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (shadowOf(a).getLastRequestedPermission() != null) return a;
        }
        return null;
    }

    /** The last permission question the app asked, or null. */
    public ShadowActivity.PermissionsRequest permissionRequest() {
        Activity a = asker();
        return a == null ? null : shadowOf(a).getLastRequestedPermission();
    }

    /** The dialog's button of that kind: a stock one, else the custom layout's view of one of those ids. */
    private View button(int which, String... ids) {
        Dialog d = dialog();
        if (d == null) throw new IllegalStateException("no dialog is showing");
        View b = null;
        if (d instanceof AlertDialog) b = ((AlertDialog) d).getButton(which);
        else if (d instanceof androidx.appcompat.app.AlertDialog) b = ((androidx.appcompat.app.AlertDialog) d).getButton(which);
        if (b != null && b.isShown()) return b;
        for (String id : ids) {
            View v = find(d.getWindow().getDecorView(), "id/" + id, false, false);
            if (v != null && v.isShown()) return v;
        }
        throw new IllegalStateException("the dialog has no such button");
    }

    /**
     * Taps the view, or the clickable view that holds it; a view that is not enabled takes no tap, as on a phone. A list's
     * row that takes no tap of its own (a list dialog's item) passes it to the list's item click, as a finger's does.
     */
    private static void click(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        if (v != null && v.isClickable() && !v.isEnabled()) {
            System.out.println("(" + name(v) + " is not enabled: the tap does nothing)");
        } else if (v == null || !v.performClick()) {
            throw new IllegalStateException("nothing to tap");
        }
    }

    /** A person's tap at the view's end (a field's trailing icon): down and up just inside its right edge, less its padding. */
    private static void tapEnd(View v) {
        Rect box = new Rect();
        v.getGlobalVisibleRect(box);
        float x = box.right - v.getPaddingRight() - 2;
        long down = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, box.exactCenterY(), 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, x, box.exactCenterY(), 0));
    }

    /**
     * The view on screen that matches; else, as a person would, the driver swipes the scrolling part of the page that
     * holds it (a scroll view, a list, with an app bar that collapses) until it is on screen, or, when no view matches
     * yet (a list's rows not yet bound), swipes the page's list on until one does or the list ends.
     */
    private View reach(String what) {
        for (int i = 0; i < 30; i++) {
            View root = top();
            // a text is looked for first on the top page, which covers the pages under it
            View page = pageOf(root);
            View v = page != root && !what.startsWith("id/") ? find(page, what, true, true) : null;
            if (v != null) return v;
            v = find(root, what, true, true);
            if (v != null) return v;
            v = find(root, what, true, false);
            if (v == null) {
                if (!swipe(scroller(root), 1)) break;
                continue;
            }
            Rect box = new Rect();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            View parent = v;
            int direction = 0;
            while (direction == 0 && parent.getParent() instanceof View) {
                parent = (View) parent.getParent();
                if (!parent.getGlobalVisibleRect(box)) continue;
                int d = at[1] >= box.bottom ? 1 : at[1] + v.getHeight() <= box.top ? -1 : 0;
                if (d != 0 && parent.canScrollVertically(d)) direction = d;
            }
            if (direction == 0 || !swipe(parent, direction)) break;
        }
        throw new IllegalStateException("nothing on screen matches " + what);
    }

    /** The top page of the activity when root is its window, else root (a dialog's or a pop-up's window). */
    private View pageOf(View root) {
        Activity a = current();
        return root != null && a != null && root == a.getWindow().getDecorView() ? page(a) : root;
    }

    /** The page's view that can scroll on down, the largest on screen (a list, a scroll view), or null. */
    private View scroller(View root) {
        View page = pageOf(root);
        List<View> shown = new ArrayList<>();
        if (page != null) shownViews(page, shown);
        View best = null;
        int area = 0;
        Rect box = new Rect();
        for (View v : shown) {
            if (!v.canScrollVertically(1) || !v.getGlobalVisibleRect(box)) continue;
            if (box.width() * box.height() >= area) {
                best = v;
                area = box.width() * box.height();
            }
        }
        return best;
    }

    /**
     * A person's swipe over the view, in its window: the finger goes down at one end of its box on screen, moves 60% of
     * its height (up, to scroll on down, for direction 1), and rests before it lifts (no fling).
     */
    private static boolean swipe(View v, int direction) {
        Rect box = new Rect();
        if (v == null || !v.getGlobalVisibleRect(box)) return false;
        View window = v.getRootView();
        float x = box.exactCenterX();
        float from = direction > 0 ? box.top + box.height() * 0.8f : box.top + box.height() * 0.2f;
        float to = from - direction * box.height() * 0.6f;
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 16 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 20, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 16 * 20 + 500, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 16 * 20 + 500, android.view.MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }

    /**
     * The view with that text or content description (the first drawn), or id/name (the one drawn last: on top, as a
     * page opened over another that holds the same id); with #n, the n-th drawn (a list's n-th row, a second tab that
     * shares its text with a row): any, or shown only, or shown on the screen only.
     */
    private View find(View root, String what, boolean shownOnly, boolean onScreen) {
        if (root == null) return null;
        java.util.regex.Matcher nth = NTH.matcher(what);
        String name = nth.matches() ? nth.group(1) : what;
        int id = name.startsWith("id/") ? root.getResources().getIdentifier(name.substring(3), "id", RuntimeEnvironment.getApplication().getPackageName()) : 0;
        if (name.startsWith("id/") && id == 0) return null;
        List<View> found = new ArrayList<>();
        matching(root, id, name, shownOnly, onScreen, found);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : id != 0 ? found.size() : 1;
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    /** The views of that id (when not 0), else of that text or content description, in the order they are drawn. */
    private static void matching(View v, int id, String text, boolean shownOnly, boolean onScreen, List<View> out) {
        boolean seen = (!shownOnly || v.isShown()) && (!onScreen || v.getGlobalVisibleRect(new Rect()));
        if (id == 0 && !seen) return;
        if (seen && (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || text.contentEquals(String.valueOf(v.getContentDescription())))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) matching(((ViewGroup) v).getChildAt(i), id, text, shownOnly, onScreen, out);
        }
    }

    /**
     * What a person sees: the activity, its fragments, then the texts of the dialog on top, else those of the top
     * page (see {@link #page}); the page's shown text views whose boxes overlap are named by id and box under
     * "overlaps", and their texts are left out of the page's texts (they cannot be read).
     */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("activity: ").append(a == null ? "(none: the app has closed)" : a.getClass().getName()).append('\n');
        if (a instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), names, "");
            sb.append("fragments: ").append(names).append('\n');
        }
        Dialog d = dialog();
        if (d != null) {
            sb.append("dialog: ").append(texts(d.getWindow().getDecorView())).append('\n');
        } else if (a != null) {
            List<String> overlaps = new ArrayList<>();
            sb.append("texts: ").append(readable(page(a), overlaps)).append('\n');
            if (!overlaps.isEmpty()) sb.append("overlaps: ").append(overlaps).append('\n');
        }
        return sb.toString();
    }

    /** The top page: the view of the last fragment added (at any depth) that fills the activity's content, not the pages under it; else the window. */
    private static View page(Activity a) {
        View window = a.getWindow().getDecorView();
        View content = window.findViewById(android.R.id.content);
        Rect full = new Rect();
        if (!(a instanceof FragmentActivity) || content == null || !content.getGlobalVisibleRect(full)) return window;
        List<Fragment> order = new ArrayList<>();
        addInOrder(((FragmentActivity) a).getSupportFragmentManager().getFragments(), order);
        View top = window;
        Rect box = new Rect();
        for (Fragment f : order) {
            View v = f.getView();
            if (f.isVisible() && v != null && v.isShown() && v.getGlobalVisibleRect(box) && box.contains(full)) top = v;
        }
        return top;
    }

    private static void addInOrder(List<Fragment> list, List<Fragment> out) {
        for (Fragment f : list) {
            if (!f.isAdded()) continue;
            out.add(f);
            addInOrder(f.getChildFragmentManager().getFragments(), out);
        }
    }

    /**
     * The texts of the shown text views under the view but those whose box overlaps another's; each such pair goes to
     * overlaps. A text view that a view drawn after it covers with an opaque background (a panel opened over the page
     * within it) is not seen, and is left out.
     */
    private static List<String> readable(View page, List<String> overlaps) {
        List<View> drawn = new ArrayList<>();
        shownViews(page, drawn);
        List<TextView> views = new ArrayList<>();
        List<Rect> boxes = new ArrayList<>();
        for (int i = 0; i < drawn.size(); i++) {
            if (!(drawn.get(i) instanceof TextView) || ((TextView) drawn.get(i)).getText().length() == 0) continue;
            Rect r = new Rect();
            drawn.get(i).getGlobalVisibleRect(r);
            boolean hidden = false;
            for (int j = i + 1; j < drawn.size() && !hidden; j++) {
                android.graphics.drawable.Drawable bg = drawn.get(j).getBackground();
                Rect cover = new Rect();
                hidden = bg != null && bg.getOpacity() == android.graphics.PixelFormat.OPAQUE
                        && drawn.get(j).getGlobalVisibleRect(cover) && cover.contains(r);
            }
            if (hidden) continue;
            views.add((TextView) drawn.get(i));
            boxes.add(r);
        }
        boolean[] covered = new boolean[views.size()];
        for (int i = 0; i < views.size(); i++) {
            for (int j = i + 1; j < views.size(); j++) {
                if (!Rect.intersects(boxes.get(i), boxes.get(j))) continue;
                covered[i] = covered[j] = true;
                overlaps.add(name(views.get(i)) + boxes.get(i).toShortString() + " x " + name(views.get(j)) + boxes.get(j).toShortString());
            }
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            if (!covered[i]) out.add(views.get(i).getText().toString());
        }
        return out;
    }

    /** The shown views under the view, in the order they are drawn (a group draws its children by their Z, then in order). */
    private static void shownViews(View v, List<View> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            children.sort((x, y) -> Float.compare(x.getZ(), y.getZ()));
            for (View c : children) shownViews(c, out);
        }
    }

    /** A view's id name, else its class. */
    private static String name(View v) {
        try {
            return "id/" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    private static void fragments(List<Fragment> list, List<String> out, String indent) {
        for (Fragment f : list) {
            if (!f.isAdded()) continue;
            out.add(indent + f.getClass().getName() + (f.isVisible() && f.getUserVisibleHint() ? "" : " (hidden)"));
            fragments(f.getChildFragmentManager().getFragments(), out, indent + "  ");
        }
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Texts of the views shown on the screen: those off it (a view pager's other pages) are left out. */
    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void report(String what) {
        step++;
        System.out.println("== step " + step + ": " + what + " ==\n" + screen());
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) System.out.println("toast: " + toastText(shown.get(toasts)));
        if (shots != null) shoot(new File(shots, String.format("step-%02d.png", step)));
        if (handedOver) System.setProperty(HANDED_OVER + ".step", String.valueOf(step));
    }

    /** A toast's text, or the texts of its own view. */
    private static String toastText(android.widget.Toast t) {
        String text = org.robolectric.util.ReflectionHelpers.getField(shadowOf(t), "text");
        if (text != null || t.getView() == null) return String.valueOf(text);
        List<String> out = new ArrayList<>();
        List<View> views = new ArrayList<>(java.util.Collections.singletonList(t.getView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        return String.join(" ", out);
    }

    /** Draws the activity's window, with the dialog's window over it, into a PNG file. */
    private void shoot(File file) {
        Activity a = current();
        View base = a == null ? null : a.getWindow().getDecorView();
        Dialog d = dialog();
        View over = d == null ? null : d.getWindow().getDecorView();
        View size = base != null && base.getWidth() > 0 ? base : over;
        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        // the frame's time, which a view's animation is drawn at (ViewRootImpl sets it as it draws a frame)
        for (View w : new View[]{base, over}) {
            Object info = w == null ? null : org.robolectric.util.ReflectionHelpers.getField(w, "mAttachInfo");
            if (info != null) org.robolectric.util.ReflectionHelpers.setField(info, "mDrawingTime", android.view.animation.AnimationUtils.currentAnimationTimeMillis());
        }
        if (base != null) base.draw(canvas);
        if (over != null && over.getWidth() > 0) {
            canvas.drawColor(0x66000000);
            canvas.translate((size.getWidth() - over.getWidth()) / 2f, (size.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("(no screenshot: " + e + ")");
        }
    }

    private int startId;

    /**
     * Hands the push message in the file to the app as the push SDK does: the file holds the message's JSON (its
     * "body"; the file's name without ".json" is its "id"), which the SDK sends to the Messenger of the app's push
     * service (the manifest's service that extends its TaobaoBaseIntentService). The service runs in the process
     * the manifest gives it, so the run must be that process (-Dstart.process, HostProcessApplication).
     */
    private void push(File file) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            org.json.JSONObject message = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            // The push server signs the app links it sends, as the app signs its own: the file's link is signed here.
            String link = message.optString("url");
            if (link.startsWith("boom://") && Uri.parse(link).getQueryParameter("sign") == null) {
                message.put("url", com.r2.diablo.arch.component.navigation.Navigation.signUrl(link));
            }
            String body = message.toString();
            Intent intent = new Intent().putExtra("id", file.getName().replaceFirst("\\.json$", "")).putExtra("body", body);
            for (android.content.pm.ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                if (com.taobao.agoo.TaobaoBaseIntentService.class.isAssignableFrom(Class.forName(info.name))) {
                    intent.setClassName(app, info.name);
                    new android.os.Messenger(service(info).onBind(intent)).send(android.os.Message.obtain(null, 0, intent));
                    runServices();
                    return;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot hand over the push message " + file, e);
        }
        throw new IllegalStateException("the manifest declares no push service");
    }

    /** Taps the notification of that title or text: the system sends its content intent. */
    private void tapNotification(String what) {
        for (android.app.Notification n : shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (what.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))
                    || what.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))) {
                try {
                    n.contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                runServices();
                return;
            }
        }
        throw new IllegalStateException("no notification shows " + what);
    }

    /** The notifications shown, each as "title: text". */
    public static List<String> notifications() {
        List<String> out = new ArrayList<>();
        for (android.app.Notification n : shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            out.add(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        return out;
    }

    /** The service as the system keeps it in this process: created on its first start. One of another process is refused. */
    @SuppressWarnings("unchecked")
    private android.app.Service service(android.content.pm.ServiceInfo info) throws ClassNotFoundException {
        String process = process(info);
        if (!process.equals(Application.getProcessName())) {
            throw new IllegalStateException(info.name + " runs in the process " + process + ", this run is " + Application.getProcessName()
                    + " (-Dstart.process)");
        }
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = services.get(info.name);
        if (c == null) {
            c = Robolectric.buildService((Class<android.app.Service>) Class.forName(info.name)).create();
            services.put(info.name, c);
        }
        return c.get();
    }
}
