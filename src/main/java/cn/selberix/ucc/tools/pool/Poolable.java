/*
 * Marks an object that can be handed back for reuse through recycle().
 */
package cn.selberix.ucc.tools.pool;

public interface Poolable {

    void recycle();
}
