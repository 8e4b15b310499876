/*
 * Pairs one Rstjk with one FindGakseListRequest; a list of these is the second argument of
 * findTargetGakseByCrclmAndRstjk.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.io.Serializable;

public class JygyKoguTaisyJokenRequest implements Serializable{
  private static final long serialVersionUID = -3010328651139892741L;
  /**
   * Both fields start null and their setters accept null, so readers must check each before use.
   */
  private Rstjk rstjk;
  private FindGakseListRequest findGakseListRequest;
  public Rstjk getRstjk() {
    return rstjk;
  }
  public void setRstjk(Rstjk rstjk) {
    this.rstjk = rstjk;
  }
  public FindGakseListRequest getFindGakseListRequest() {
    return findGakseListRequest;
  }
  public void setFindGakseListRequest(FindGakseListRequest findGakseListRequest) {
    this.findGakseListRequest = findGakseListRequest;
  }

}
