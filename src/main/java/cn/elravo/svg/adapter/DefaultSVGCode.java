/*
 * Fallback code object with type 0 and a one-by-one size.
 */
package cn.elravo.svg.adapter;

import cn.elravo.svg.NGSVGCode;

public class DefaultSVGCode extends NGSVGCode {
  public DefaultSVGCode() {
    this.type = 0;
    this.width = 1;
    this.height = 1;
  }
}
