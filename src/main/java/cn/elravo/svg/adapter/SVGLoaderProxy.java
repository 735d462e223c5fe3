/*
 * Forwards each loader call to a wrapped loader held in a protected field that subclasses assign.
 * While that field is null, both code lookups return a fresh fallback code object, and the bitmap
 * string lookup returns null.
 */
package cn.elravo.svg.adapter;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

public abstract class SVGLoaderProxy implements ISVGLoader {
  protected ISVGLoader mLoaderImpl;

  @Override
  public NGSVGCode loadCode(int classPathId) {
    // A new fallback instance is built on every call, so callers never share one object.
    return mLoaderImpl != null ? mLoaderImpl.loadCode(classPathId) : new DefaultSVGCode();
  }

  @Override
  public NGSVGCode get(int resId) {
    return mLoaderImpl != null ? mLoaderImpl.get(resId) : new DefaultSVGCode();
  }

  @Override
  public String getBitmapStr(int resId) {
    if (mLoaderImpl == null) return null;
    return mLoaderImpl.getBitmapStr(resId);
  }


  protected abstract String getLoaderName();
}
