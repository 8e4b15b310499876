/*
 * Adds a list of kougicd values to the FindJikanListRequest criteria.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;

import java.util.ArrayList;
import java.util.List;

public class JygyKoguRequest extends FindJikanListRequest {
  private static final long serialVersionUID = 1949224047158808172L;

  /**
   * Initialised empty, so getKougicdList returns a list until setKougicdList replaces it, possibly
   * with null.
   */
  private List<String> kougicdList = new ArrayList<String>();

  public List<String> getKougicdList() {
    return this.kougicdList;
  }

  public void setKougicdList(List<String> kougicdList) {
    this.kougicdList = kougicdList;
  }
}
