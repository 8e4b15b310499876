/*
 * Extends the SSinki record with three kana name fields, numbered 1 to 3, for credit-recognized
 * courses, so one print row carries these names along with the inherited data. All three start
 * null and have plain getters and setters.
 */
package com.belnonex.campus.system.syusy.syus.motp.bean;

import com.belnonex.campus.domain.SSinki;

public class SyusMotpSinkiResponse extends SSinki {

  private static final long serialVersionUID = -7840588210030461047L;

  /** 単位認定科目名称カナ */
  private String kignamC1;

  /** 単位認定科目名称カナ */
  private String kignamC2;

  /** 単位認定科目名称カナ */
  private String kignamC3;

  public String getKignamC1() {
    return kignamC1;
  }

  public void setKignamC1(String kignamC1) {
    this.kignamC1 = kignamC1;
  }

  public String getKignamC2() {
    return kignamC2;
  }

  public void setKignamC2(String kignamC2) {
    this.kignamC2 = kignamC2;
  }

  public String getKignamC3() {
    return kignamC3;
  }

  public void setKignamC3(String kignamC3) {
    this.kignamC3 = kignamC3;
  }

}
