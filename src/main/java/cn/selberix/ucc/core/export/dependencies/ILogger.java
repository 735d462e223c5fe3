/*
 * Host-supplied logging sink with one method per level from verbose to error; each takes a tag,
 * message and extra arguments, and error has an overload taking a Throwable.
 */
package cn.selberix.ucc.core.export.dependencies;

public interface ILogger {

    void v(String tag, String msg, Object... ext);

    void d(String tag, String msg, Object... ext);

    void i(String tag, String msg, Object... ext);

    void w(String tag, String msg, Object... ext);

    void e(String tag, String msg, Object... ext);

    void e(String tag, String msg, Throwable t);
}
