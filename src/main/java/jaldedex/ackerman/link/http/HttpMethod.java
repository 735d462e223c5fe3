package jaldedex.ackerman.link.http;

/**
 * The HTTP method of a Link request.
 */
public enum HttpMethod {
    GET,
    POST
}
