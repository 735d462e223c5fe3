package app.httpdns;

/**
 * Supplies a value when asked (HostIpSelector asks it for the host IP table while its own is empty).
 */
public interface PostCurrentTask<T> {

    T get();
}
