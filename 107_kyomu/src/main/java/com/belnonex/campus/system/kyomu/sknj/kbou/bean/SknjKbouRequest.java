package com.belnonex.campus.system.kyomu.sknj.kbou.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;

/**
 * Search conditions. The boolean flags default to false and sknkticd to null when unset.
 */
public class SknjKbouRequest extends FindSknjwKougiRequest {

  /** serialVersionUID */
  private static final long serialVersionUID = 8180577222613010822L;

  /**
   * 未回答
   */
  private boolean mikaitou; 

  /**
   * 回答済
   */
  private boolean kaitouzumi;
  
  /**
   * 再試験結果 
   */
  private String sknkticd;

  /*
   * 連絡欄（試験）無し
   */
  private boolean notEmptyRenraksy;
  
  /**
   * 連絡欄（合否）無し
   */
  private boolean notEmptyRenrakgk;

  public boolean isMikaitou() {
    return mikaitou;
  }

  public void setMikaitou(boolean mikaitou) {
    this.mikaitou = mikaitou;
  }

  public boolean isKaitouzumi() {
    return kaitouzumi;
  }

  public void setKaitouzumi(boolean kaitouzumi) {
    this.kaitouzumi = kaitouzumi;
  }

  public String getSknkticd() {
    return sknkticd;
  }
 
  public void setSknkticd(String sknkticd) {
    this.sknkticd = sknkticd;
  }

  public boolean isNotEmptyRenraksy() {
    return notEmptyRenraksy;
  }

  public void setNotEmptyRenraksy(boolean isNotEmptyRenraksy) {
    this.notEmptyRenraksy = isNotEmptyRenraksy;
  }

  public boolean isNotEmptyRenrakgk() {
    return notEmptyRenrakgk;
  }

  public void setNotEmptyRenrakgk(boolean isNotEmptyRenrakgk) {
    this.notEmptyRenrakgk = isNotEmptyRenrakgk;
  }

}
