/*
 * Adds a "framework" command to Stetho's dumpapp that lets a developer drive the app's Environment
 * from the command line. dump reads the first argument as the command and hands the rest of the
 * iterator to a handler. That handler reads a sub-command and a target name, rejects a missing
 * name with usage text, and drains every remaining argument into a Bundle via
 * generateBundleParams. The fragment handler ends in Environment.startFragment, and the notif
 * handler ends in Environment.sendNotification. Command, sub-command and type names are matched
 * ignoring case.
 */
package com.zalbemex.ping.stetho.plugin;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.facebook.stetho.dumpapp.ArgsHelper;
import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.facebook.stetho.dumpapp.DumperPlugin;
import com.r2.diablo.arch.componnent.gundamx.core.Environment;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NGFrameworkDumperPlugin implements DumperPlugin {

    private static final String NAME = "framework";

    /**
     * First and second argument words; the comparison ignores case, so "Fragment START" is
     * accepted.
     */
    private static final String CMD_FRAGMENT = "fragment";
    private static final String CMD_START = "start";
    private static final String CMD_START_OVER = "startOver";

    private static final String CMD_MESSAGE = "message";
    private static final String CMD_SEND = "send";
    private static final String CMD_SEND_RESULT = "sendForResult";
    private static final String CMD_SEND_SYNC = "sendSync";

    private static final String CMD_NOTIFICATION = "notif";

    /**
     * Type tags for bundle arguments written as <type>:<key>=<value>; a tag that matches none of
     * them is silently skipped.
     */
    private static final String TYPE_STRING = "String";
    private static final String TYPE_INTEGER = "int";
    private static final String TYPE_LONG = "long";
    private static final String TYPE_BOOLEAN = "boolean";
    private static final String TYPE_FLOAT = "float";
    private static final String TYPE_DOUBLE = "double";

    /**
     * Supplied once at construction; every start or send command is forwarded to it.
     */
    private final Environment mEnvironment;

    public NGFrameworkDumperPlugin(Environment env) {
        mEnvironment = env;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream writer = dumpContext.getStdout();
        List<String> args = dumpContext.getArgsAsList();
        Iterator<String> argsIter = args.iterator();

        // With no arguments, nextOptionalArg yields null, which matches no command, so the output
        // is "Unknown command: null" followed by the usage text.
        final String cmd = ArgsHelper.nextOptionalArg(argsIter, null);

        if (CMD_FRAGMENT.equalsIgnoreCase(cmd)) {
            handleFragmentCommand(writer, argsIter);
        } else if (CMD_MESSAGE.equalsIgnoreCase(cmd)) {
            handleMessageCommand(writer, argsIter);
        } else if (CMD_NOTIFICATION.equalsIgnoreCase(cmd)) {
            handleNotificationCommand(writer, argsIter);
        } else {
            writer.println("Unknown command: " + cmd);
            printUsage(writer);
        }
    }

    private void handleNotificationCommand(PrintStream writer, Iterator<String> argsIter) {
        // The sub-command is read before the id, but the id is validated first, so "notif send"
        // with no id reports the missing id rather than checking the sub-command.
        final String subCmd = ArgsHelper.nextOptionalArg(argsIter, null);
        final String notifId = ArgsHelper.nextOptionalArg(argsIter, null);

        if (notifId == null || notifId.length() == 0) {
            writer.println("notification id is required");
            printUsage(writer);
            return;
        }

        if (CMD_SEND.equalsIgnoreCase(subCmd)) {
            handleNotificationSendCommand(writer, argsIter, notifId);
        } else {
            writer.println("Unknown sub command: " + subCmd);
            printUsage(writer);
        }

    }

    /**
     * Echoes the id before parsing, so it is printed even if a bad bundle argument then throws.
     */
    private void handleNotificationSendCommand(PrintStream writer, Iterator<String> argsIter, String notifId) {
        writer.println("send notification: " + notifId);

        // Every argument after the id becomes a bundle entry; for example, "notif send my_notif
        // int:count=5" sends my_notif with count = 5.
        String[] paramArgs = ArgsHelper.drainToArray(argsIter);
        Bundle bundle = generateBundleParams(paramArgs);
        mEnvironment.sendNotification(notifId, bundle);
    }

    private void handleMessageCommand(PrintStream writer, Iterator<String> argsIter) {
        final String subCmd = ArgsHelper.nextOptionalArg(argsIter, null);
        final String messageId = ArgsHelper.nextOptionalArg(argsIter, null);

        if (messageId == null || messageId.length() == 0) {
            writer.println("message id is required");
            printUsage(writer);
            return;
        }
    }

    private void handleFragmentCommand(PrintStream writer, Iterator<String> argsIter) {
        // Same argument order as notifications: sub-command, then fragment name, then bundle args.
        final String subCmd = ArgsHelper.nextOptionalArg(argsIter, null);
        final String fragmentName = ArgsHelper.nextOptionalArg(argsIter, null);

        if (fragmentName == null || fragmentName.length() == 0) {
            writer.println("fragment name is required");
            printUsage(writer);
            return;
        }

        if (CMD_START.equalsIgnoreCase(subCmd)) {
            handleFragmentStartCommand(writer, argsIter, fragmentName, false);
        } else if (CMD_START_OVER.equalsIgnoreCase(subCmd)) {
            handleFragmentStartCommand(writer, argsIter, fragmentName, true);
        } else {
            writer.println("Unknown sub command: " + subCmd);
            printUsage(writer);
        }
    }

    private void handleFragmentStartCommand(PrintStream writer, Iterator<String> argsIter, String fragmentName, boolean overMode) {
        // As with notifications, the name is echoed before any arguments are parsed.
        writer.println("start fragment: " + fragmentName);

        // Draining consumes every remaining argument; an empty tail gives Bundle.EMPTY.
        String[] paramArgs = ArgsHelper.drainToArray(argsIter);
        Bundle bundle = generateBundleParams(paramArgs);

        if (overMode) {
            // Bundle.EMPTY is a shared constant, so a fresh Bundle is made before the mode key is
            // added rather than writing into the constant.
            if (bundle == Bundle.EMPTY) {
                bundle = new Bundle();
            }
            // Put after parsing, so a user-supplied "extra_ba_mode" argument is overwritten by the
            // fixed value 4.
            bundle.putInt("extra_ba_mode", 4);
            mEnvironment.startFragment(fragmentName, bundle);
        } else {
            mEnvironment.startFragment(fragmentName, bundle);
        }
    }

    private Bundle generateBundleParams(String[] srcParams) {
        // A null array or no parameters returns the shared Bundle.EMPTY instead of a new empty
        // Bundle.
        if (srcParams == null || srcParams.length == 0) {
            return Bundle.EMPTY;
        }

        // The argument count serves only as an initial capacity hint for the bundle.
        Bundle bundle = new Bundle(srcParams.length);

        // each param has the form <type>:<key>=<value>
        for (String param : srcParams) {
            // Splits on the first ':' and the first '=': "int:count=5" gives t = 3 and type "int",
            // then k = 9, key "count" and value "5". A value may itself contain ':' or '='. A
            // param that lacks ':' or '=', or has '=' before ':', makes substring throw
            // StringIndexOutOfBoundsException, which is not caught here.
            final int t = param.indexOf(':');
            final String type = param.substring(0, t);

            final int k = param.indexOf('=');
            final String key = param.substring(t + 1, k);

            final String value = param.substring(k + 1);

            generateBundleParam(bundle, type, key, value);
        }

        return bundle;
    }

    private void generateBundleParam(Bundle bundle, String type, String key, String value) {
        // A parsing failure such as "int:n=abc" throws NumberFormatException out of dump. For
        // booleans, anything other than "true" in any case becomes false, and a key repeated in
        // the args keeps its last value.
        if (TYPE_STRING.equalsIgnoreCase(type)) {
            bundle.putString(key, value);
        } else if (TYPE_INTEGER.equalsIgnoreCase(type)) {
            bundle.putInt(key, Integer.parseInt(value));
        } else if (TYPE_LONG.equalsIgnoreCase(type)) {
            bundle.putLong(key, Long.parseLong(value));
        } else if (TYPE_BOOLEAN.equalsIgnoreCase(type)) {
            bundle.putBoolean(key, Boolean.parseBoolean(value));
        } else if (TYPE_FLOAT.equalsIgnoreCase(type)) {
            bundle.putFloat(key, Float.parseFloat(value));
        } else if (TYPE_DOUBLE.equalsIgnoreCase(type)) {
            bundle.putDouble(key, Double.parseDouble(value));
        }
    }

    @SuppressWarnings("unused")
    private void printBundle(PrintStream writer, Bundle bundle) {
        if (bundle == null) {
            writer.println("The bundle object is null!");
            return;
        }

        writer.println("receive bundle:");

        try {
            Set<Map.Entry<String, Object>> allData;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                allData = getBundleDataSet21(bundle);
            } else {
                allData = getBundleDataSet(bundle);
            }

            for (Map.Entry<String, Object> item : allData) {
                if (item.getValue() != null) {
                    writer.println("  |-- " + item.getKey() + " - [" + item.getValue().getClass().getSimpleName() + "] " + item.getValue().toString());
                } else {
                    writer.println("  |-- " + item.getKey() + " - null");
                }
            }
        } catch (Exception e) {
            writer.println("Error on reading bundle: " + e.getMessage());
        }
    }

    private Set<Map.Entry<String, Object>> getBundleDataSet21(Bundle bundle) throws NoSuchFieldException, IllegalAccessException {
        Field map = BaseBundle.class.getDeclaredField("mMap");
        map.setAccessible(true);
        Map<String, Object> data = (Map<String, Object>) map.get(bundle);
        return data.entrySet();
    }

    private Set<Map.Entry<String, Object>> getBundleDataSet(Bundle bundle) throws NoSuchFieldException, IllegalAccessException {
        Field map = Bundle.class.getDeclaredField("mMap");
        map.setAccessible(true);
        Map<String, Object> data = (Map<String, Object>) map.get(bundle);
        return data.entrySet();
    }

    /**
     * Printed after every rejected input, on the same stdout stream as the command's own output.
     */
    private void printUsage(PrintStream writer) {
        writer.println("Usage: dumpapp " + NAME + " <command> <sub-command> [options]");
        writer.println();
        writer.println("  command and sub-command:");
        writer.println("    - fragment start <class-name> [bundle-args]");
        writer.println("    - message send <message-id> [bundle-args]");
        writer.println("    - message sendForResult <message-id> [bundle-args]");
        writer.println("    - message sendSync <message-id> [bundle-args]");
        writer.println("    - notif send <notif-id> [bundle-args]");
        writer.println();
        writer.println("  bundle-args: one or more arg define like this");
        writer.println("       <type>:<key>=<value>");
        writer.println("    and split by space. type is one of 'String''int''long''boolean''float'.");
        writer.println();
        writer.println("  Example:");
        writer.println("    dumpapp " + NAME + " fragment start com.test.XXFragment boolean:show=true String:text=hello");
        writer.println("    dumpapp " + NAME + " message send com.test.message_XX long:id=123");
    }

}
