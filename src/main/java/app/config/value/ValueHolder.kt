/*
 * Stores a version and a nullable name through setters; neither is read back here.
 */
package app.config.value

class ValueHolder {
    private var version = 0
    private var name: String? = null
    fun setVersion(version: Int) {
        this.version = version
    }

    fun setName(name: String?) {
        this.name = name
    }
}
