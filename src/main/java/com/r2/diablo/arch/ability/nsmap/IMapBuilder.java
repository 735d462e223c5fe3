package com.r2.diablo.arch.ability.nsmap;

import java.util.Map;

/**
 * Builds the entries of one namespace of a namespaced map cache, on first access.
 */
public interface IMapBuilder<T> {

    Map<String, T> buildMap();
}
