/*
 * Extends the flat JygyKoguResponse row with the Jikan entities that belong to it.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import com.belnonex.campus.domain.Jikan;

import java.util.ArrayList;
import java.util.List;

public class JygyKoguMergeResponse extends JygyKoguResponse{
  private static final long serialVersionUID = 295849612977690598L;

  /**
   * Starts as an empty ArrayList so callers can add to getJikanList without a null check;
   * setJikanList can still store null.
   */
  private List<Jikan> jikanList = new ArrayList<Jikan>();

  public List<Jikan> getJikanList() {
    return this.jikanList;
  }

public void setJikanList(List<Jikan> jikanList) {
    this.jikanList = jikanList;
  }

}
