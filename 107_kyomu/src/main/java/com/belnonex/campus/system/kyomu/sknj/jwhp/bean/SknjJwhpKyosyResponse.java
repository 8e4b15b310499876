/*
 * Serializable holder for a name in two forms, kana and kanji, read and written through plain
 * accessors. Both start null, and nothing here checks, converts or links the two values.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.bean;

import java.io.Serializable;

/**
 * [講義大綱] 時間割AppService、PrintServiceからの出力向けPOJO。
 *
 */
public class SknjJwhpKyosyResponse implements Serializable {

  /** SerialVersionUID **/
  private static final long serialVersionUID = -4275862333252718836L;

  /** 氏名(カナ) **/
  private String shimeiC;

  /** 氏名(漢字) **/
  private String shimeiK;

  public String getShimeiC() {
    return shimeiC;
  }

  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  public String getShimeiK() {
    return shimeiK;
  }

  public void setShimeiK(String shimeiK) {
    this.shimeiK = shimeiK;
  }

}
