/*
 * Contract for sending a string body by POST and returning the response text.
 */
package net.jalvovia;

public interface HttpRequester {

    public String post(String url, String body);

}
