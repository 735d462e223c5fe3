package com.vellatia.commonlibrary.util;

import com.vellatia.commonlibrary.stat.log.L;

public class VersionInfo implements Comparable<VersionInfo> {
  private int x;
  private int y;
  private int z;
  private int extra;
  private String suffix;

  /**
   * Leaves extra at 0 and suffix null.
   */
  public VersionInfo(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public VersionInfo(int x, int y, int z, int extra, String suffix) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.extra = extra;
    this.suffix = suffix;
  }

  public int getX() {
    return x;
  }

  public void setX(int x) {
    this.x = x;
  }

  public int getY() {
    return y;
  }

  public void setY(int y) {
    this.y = y;
  }

  public int getZ() {
    return z;
  }

  public void setZ(int z) {
    this.z = z;
  }

  public int getExtra() {
    return extra;
  }

  public void setExtra(int extra) {
    this.extra = extra;
  }

  public String getSuffix() {
    return suffix;
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  @Override
  public int compareTo(VersionInfo another) {
    if (x != another.x) {
      return x - another.x;
    }
    if (y != another.y) {
      return y - another.y;
    }
    if (z != another.z) {
      return z - another.z;
    }
    if (extra != another.extra) {
      return extra - another.extra;
    }
    return 0;
  }

  public static VersionInfo parse(String str) {
    if (str == null) {
      return new VersionInfo(0, 0, 0);
    }

    // The limit of 2 splits at the first hyphen only, so "1.2-rc-1" keeps "rc-1" as the suffix.
    String[] verAndSuffix = str.split("-", 2);
    if (verAndSuffix.length <= 0) {
      return new VersionInfo(0, 0, 0);
    }

    String verStr = verAndSuffix[0];
    String suffix = verAndSuffix.length > 1 ? verAndSuffix[1] : null;

    int x = 0;
    int y = 0;
    int z = 0;
    int extra = 0;

    // Parts are parsed left to right, and the first bad part stops the rest, leaving those parts
    // at 0. For example, "1.a.3" gives 1.0.0, and an empty version string gives 0.0.0.
    try {
      String[] verCodes = verStr.split("\\.");
      if (verCodes.length > 0) {
        x = Integer.parseInt(verCodes[0]);
      }
      if (verCodes.length > 1) {
        y = Integer.parseInt(verCodes[1]);
      }
      if (verCodes.length > 2) {
        z = Integer.parseInt(verCodes[2]);
      }
      if (verCodes.length > 3) {
        extra = Integer.parseInt(verCodes[3]);
      }
    } catch (Exception ex) {
      L.w(ex);
    }

    return new VersionInfo(x, y, z, extra, suffix);
  }

}
