/*
 * An empty Model type with no members of its own.
 */
package app.search;

import app.mvp.base.Model;

public class SearchCallbacks implements Model {
}
