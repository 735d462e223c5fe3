/*
 * Declares a source of new T objects through generate().
 */
package cn.selberix.ucc.tools.pool;

public interface ObjectFactory<T>{

    T generate();
}
