package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Entity Class for Kamok(Subject) Response
 */
public class RskkRskpKamokResponse implements Serializable {

  /**
   * serialVersionUID | Serial version UID = -1454256471034419899L
   */
  private static final long serialVersionUID = -1454256471034419899L;

  // 科目情報
  // 履修コード
  private String rsykrtcd;
  // 科目種別コード
  private String kamsyucd;

  // 科目コード
  private String kamokucd;
  /**
   * KMBNRICD | COLUMN:KMBNRICD | Data Type = char
   */
  private String kmbnricd;
  /**
   * 並び順
   */
  private Integer sortNo;

  /**
   * KAMNAM_C 科目名
   */
  private String kamnamC;

  /**
   * KAMNAMC2 科目名
   */
  private String kamnamc2;

  // 単位数
  private BigDecimal tani;

  /**
   * Every field, including sortNo and tani, starts null. Readers of these getters must allow for
   * null, for example before sorting on sortNo or adding up tani.
   */
  public String getRsykrtcd() {
    return rsykrtcd;
  }
  public void setRsykrtcd(String rsykrtcd) {
    this.rsykrtcd = rsykrtcd;
  }

  public String getKamsyucd() {
    return kamsyucd;
  }

  public void setKamsyucd(String kamsyucd) {
    this.kamsyucd = kamsyucd;
  }

  public String getKamokucd() {
    return kamokucd;
  }

  public void setKamokucd(String kamokucd) {
    this.kamokucd = kamokucd;
  }

  public String getKmbnricd() {
    return kmbnricd;
  }

  public void setKmbnricd(String kmbnricd) {
    this.kmbnricd = kmbnricd;
  }

  /**
   * @return the sortNo
   */
  public Integer getSortNo() {
    return sortNo;
  }

  /**
   * @param sortNo the sortNo to set
   */
  public void setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
  }

  public String getKamnamC() {
    return kamnamC;
  }

  public void setKamnamC(String kamnamC) {
    this.kamnamC = kamnamC;
  }

  /**
   * kamnamc2 is a separate field from kamnamC. The setters never copy one into the other, so each
   * must be filled on its own.
   */
  public String getKamnamc2() {
    return kamnamc2;
  }

  public void setKamnamc2(String kamnamc2) {
    this.kamnamc2 = kamnamc2;
  }

  /**
   * @return the tani
   */
  public BigDecimal getTani() {
    // tani is a BigDecimal, so compare values with compareTo. equals also checks scale, which
    // makes 2 and 2.0 unequal.
    return tani;
  }

  /**
   * @param tani the tani to set
   */
  public void setTani(BigDecimal tani) {
    this.tani = tani;
  }
}
