/*
 * Creates socket pairs and closes or shuts down file descriptors, choosing by SDK level between
 * android.system.Os and reflective calls into libcore. Each static helper gets a new IOsCompat
 * from getOsCompat and delegates to it. Failures in either implementation are logged and rethrown
 * as IllegalAccessException, which the Quietly variants turn into false. Two further helpers
 * convert between an int descriptor number and a FileDescriptor through reflection, returning null
 * or 0 when reflection fails.
 */
package com.zalbemex.biubiu.engine.util;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.zalbemex.biubiu.engine.VPNLog;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class OsUtil {


    /**
     * Address family and socket type passed to the reflective socketpair call; the API 21+ path
     * uses OsConstants instead.
     */
    private static final int AF_UNIX = 1;
    private static final int SOCK_SEQPACKET = 5;
    private OsUtil() {
    }

    private static final int SO_SHUT_RD = 0; // cannot receive data
    private static final int SO_SHUT_WR = 1; // cannot send data
    /**
     * The reflective shutdown passes this value to stop both receiving and sending.
     */
    private static final int SO_SHUT_RDWR = 2; // cannot receive or send

    /**
     * Both implementations fill the two descriptors passed in and return them in the same order,
     * and every failure surfaces as IllegalAccessException.
     */
    public interface IOsCompat {
        public FileDescriptor[] createSocketPair(FileDescriptor srcPfd, FileDescriptor dstPfd) throws IllegalAccessException;

        public void close(FileDescriptor fd) throws IllegalAccessException;

        public void shutdown(FileDescriptor fd) throws IllegalAccessException;
    }

    /**
     * Android 5.0 以下版本</p>
     */
    static class KitkatOsCompatImpl implements IOsCompat {

        @Override
        public FileDescriptor[] createSocketPair(FileDescriptor srcPfd, FileDescriptor dstPfd) throws IllegalAccessException {

            try {
                // Looks up the static Libcore.os object and its socketpair method on every call;
                // nothing is cached.
                Class<?> libcoreClass = Class.forName("libcore.io.Libcore");
                Field osField = libcoreClass.getField("os");
                Object os = osField.get(null);

                Class<?> osClass = os.getClass();
                Method socketpair = osClass.getMethod("socketpair", int.class, int.class, int.class, FileDescriptor.class, FileDescriptor.class);

                // Creates a connected AF_UNIX SEQPACKET pair with protocol 0, writing the new
                // descriptors into srcPfd and dstPfd.
                socketpair.invoke(os, AF_UNIX, SOCK_SEQPACKET, 0, srcPfd, dstPfd);

                return new FileDescriptor[] {
                        srcPfd, dstPfd
                };
            } catch (Exception e) {
                // Any failure, including an exception from socketpair itself wrapped by invoke, is
                // logged and replaced by an IllegalAccessException that does not carry the cause.
                VPNLog.w(e);

                throw new IllegalAccessException("Cannot access libcore APIs on creating socket pair.");
            }


        }

        @Override
        public void close(FileDescriptor fd) throws IllegalAccessException {

            try {
                // Same lookup sequence as createSocketPair, resolving close(FileDescriptor) on the
                // libcore os object.
                Class<?> libcoreClass = Class.forName("libcore.io.Libcore");
                Field osField = libcoreClass.getField("os");
                Object os = osField.get(null);

                Class<?> osClass = os.getClass();
                Method close = osClass.getMethod("close", FileDescriptor.class);

                close.invoke(os, fd);
            } catch (Exception e) {
                VPNLog.w(e);

                throw new IllegalAccessException("Cannot access libcore APIs to shutdown FileDescriptor.");
            }


        }

        @Override
        public void shutdown(FileDescriptor fd) throws IllegalAccessException {

            try {
                Class<?> libcoreClass = Class.forName("libcore.io.Libcore");
                Field osField = libcoreClass.getField("os");
                Object os = osField.get(null);

                Class<?> osClass = os.getClass();
                Method shutdown = osClass.getMethod("shutdown", FileDescriptor.class, int.class);

                // Closes both directions of the socket.
                shutdown.invoke(os, fd, SO_SHUT_RDWR);

            } catch (Exception e) {
                VPNLog.w(e);

                throw new IllegalAccessException("Cannot access libcore APIs to shutdown FileDescriptor.");
            }


        }
    }

    /**
     * Android 5.0 及以上</p>
     */
    static class NormalOsCompatImpl implements IOsCompat {

        @Override
        public FileDescriptor[] createSocketPair(FileDescriptor srcPfd, FileDescriptor dstPfd) throws IllegalAccessException {

            try {
                // Throws ErrnoException on failure, which is logged and converted below.
                Os.socketpair(OsConstants.AF_UNIX, OsConstants.SOCK_SEQPACKET, 0, srcPfd, dstPfd);
                return new FileDescriptor[] {
                        srcPfd, dstPfd
                };
            } catch (ErrnoException e) {
                VPNLog.w(e);

                throw new IllegalAccessException("Cannot call Os.socketpair() APIs on creating socket pair.");
            }
        }

        @Override
        public void close(FileDescriptor fd) throws IllegalAccessException {

            try {
                Os.close(fd);
            } catch (ErrnoException e) {
                VPNLog.w(e);

                throw new IllegalAccessException("Cannot access Os.close() APIs to shutdown FileDescriptor.");
            }
        }

        @Override
        public void shutdown(FileDescriptor fd) throws IllegalAccessException {

            try {
                // SHUT_RDWR stops both reading and writing; unlike close, it leaves the descriptor
                // itself allocated.
                Os.shutdown(fd, OsConstants.SHUT_RDWR);
            } catch (ErrnoException e) {
                VPNLog.w(e);

                throw new IllegalAccessException("Cannot access Os.shutdown() APIs to shutdown FileDescriptor.");
            }
        }

    }

    /**
     * A new implementation object is created on every call, and SDK_INT picks android.system.Os
     * from API 21 (LOLLIPOP) upward.
     */
    private static IOsCompat getOsCompat() {
        IOsCompat compat;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compat = new NormalOsCompatImpl();
        } else {
            compat = new KitkatOsCompatImpl();
        }
        return compat;
    }

    // ///////////////////////////////////////////////////////////////////////////////////
    // Util Methods
    // ///////////////////////////////////////////////////////////////////////////////////
    /**
     * 申请一对Socket
     *
     * @return FileDescriptor[] array
     * @throws IllegalAccessException
     */
    public static FileDescriptor[] createSocketPair() throws IllegalAccessException {
        IOsCompat osCompat = getOsCompat();

        // Both descriptors start unset. The chosen implementation fills them and returns [srcPfd,
        // dstPfd], which are these same objects.
        FileDescriptor srcPfd = new FileDescriptor();
        FileDescriptor dstPfd = new FileDescriptor();

        return osCompat.createSocketPair(srcPfd, dstPfd);
    }

    /**
     * 关闭Socket
     *
     * @param fd
     * @throws IllegalAccessException
     */
    public static void closeSocket(FileDescriptor fd) throws IllegalAccessException {
        IOsCompat osCompat = getOsCompat();

        osCompat.close(fd);
    }

    /**
     * 安静的关闭Socket
     *
     * @param fd
     */
    public static boolean closeSocketQuietly(FileDescriptor fd) {
        // Any exception, not only IllegalAccessException, yields false; true means the close call
        // returned without throwing.
        try {
            closeSocket(fd);
            return true;
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * 断开Socket
     *
     * @param fd
     * @throws IllegalAccessException
     */
    public static void shutdownSocket(FileDescriptor fd) throws IllegalAccessException {
        IOsCompat osCompat = getOsCompat();

        osCompat.shutdown(fd);
    }

    /**
     * 安静的断开Socket
     *
     * @param fd
     */
    public static boolean shutdownSocketQuietly(FileDescriptor fd) {
        // Same contract as closeSocketQuietly: false for any exception, true when shutdown
        // returned normally.
        try {
            shutdownSocket(fd);
            return true;
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * 利用一个int值创建一个FileDescripter对象
     *
     * @param socket int值
     * @return FileDescriptor对象，万一出现异常，返回null
     */
    public static FileDescriptor createFileDescriptor(int socket) {
        try {
            /* 新建一个FileDescriptor */
            FileDescriptor dstFd = new FileDescriptor();
            // Looks up setInt$ declared on FileDescriptor and invokes it to store the number. If
            // the lookup or call fails, only a warning is logged and null is returned.
            Method setInt = FileDescriptor.class.getDeclaredMethod("setInt$", int.class);
            /* 设置值 */
            setInt.invoke(dstFd, socket);

            return dstFd;
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            VPNLog.w("Fail to create FileDescriptor.");
        }
        return null;
    }

    /**
     * 根据FileDescriptor对象获取int值
     *
     * @param fd FileDescriptor对象
     * @return int值，万一出现异常，返回0
     */
    public static int getIntByFileDescriptor(FileDescriptor fd) {
        {
            try {
                Method getInt = FileDescriptor.class.getDeclaredMethod("getInt$");

                // Unboxes the Integer returned by getInt$. On reflection failure 0 is returned,
                // which cannot be told apart from descriptor 0.
                return (Integer) getInt.invoke(fd);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                VPNLog.w("Fail to get int by FileDescriptor.");
            }
            return 0;
        }
    }

    public static boolean checkParcelFileDescriptorOpened(ParcelFileDescriptor pfd) {
        if (pfd == null) {
            return false;
        }
        try {
            // getFd() is called only to see whether it throws, as it does for a closed descriptor;
            // any exception yields false.
            pfd.getFd();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
