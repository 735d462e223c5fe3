package com.norrirel.mvp.core;

/**
 * The view side of a presenter: what a presenter is attached to.
 */
public interface IView {
}
