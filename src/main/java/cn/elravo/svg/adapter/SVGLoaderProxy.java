package cn.elravo.svg.adapter;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

public abstract class SVGLoaderProxy implements ISVGLoader {
  protected ISVGLoader mLoaderImpl;

  @Override
  public NGSVGCode loadCode(int classPathId) {
    // With no backing loader, code lookups return a fresh 1x1 DefaultSVGCode and never null.
    // Bitmap strings below still return null.
    NGSVGCode SVGCode = mLoaderImpl != null ? mLoaderImpl.loadCode(classPathId) : new DefaultSVGCode();
    return SVGCode;
  }

  @Override
  public NGSVGCode get(int resId) {
    NGSVGCode SVGCode = mLoaderImpl != null ? mLoaderImpl.get(resId) : new DefaultSVGCode();
    return SVGCode;
  }

  @Override
  public String getBitmapStr(int resId) {
    if (mLoaderImpl == null) return null;
    return mLoaderImpl.getBitmapStr(resId);
  }


  protected abstract String getLoaderName();
}
