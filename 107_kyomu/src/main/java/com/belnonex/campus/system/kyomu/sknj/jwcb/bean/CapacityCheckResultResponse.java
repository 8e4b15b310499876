/*
 * Holds one row of the capacity-check result. A row covers an exam date, FROM/TO pairs of period
 * codes, names and times, the rooms with their capacity, the registered-student count and the
 * lectures involved. No field is checked or derived, and the capacity and student count are simply
 * stored side by side.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyost;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CapacityCheckResultResponse implements Serializable{

  /**
   * Fixed so that serialized rows stay compatible when the class is rebuilt.
   */
  private static final long serialVersionUID = -118435162088970151L;

  /**
   * 試験日
   */
private Date sikendy;

  /**
   * 試験時限コード(FROM)
   */
  private String skjgcdF;

  /**
   * 試験時限コード(TO)
   */
  private String skjgcdT;

  /**
   * 試験時限名(FROM)
   */
  private String skjgNameF;

  /**
   * 試験時限名(TO)
   */
  private String skjgNameT;

    /**
     * 試験時間(FROM)
     */
    private String sknjknF;

    /**
     * 試験時間(TO)
     */
    private String sknjknT;

    /**
     * 教室リスト
     */
    private List<Kyost> kyostList;

    /**
     * 収容数
     */
    private Integer syuyoSk;

    /**
     * 履修者数
     */
    private Integer risyusu;

    /**
     * 講義リスト
     */
    private List<Kougi> kougiList;

  /**
   * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
   * this row.
   */
  public Date getSikendy() {
		return sikendy;
	}
	public void setSikendy(Date sikendy) {
		this.sikendy = sikendy;
	}
  /**
   * The F and T fields are independent, and nothing enforces that FROM comes before TO or that a
   * name matches its code.
   */
  public String getSkjgcdF() {
    return skjgcdF;
  }
  public void setSkjgcdF(String skjgcdF) {
    this.skjgcdF = skjgcdF;
  }
  public String getSkjgcdT() {
    return skjgcdT;
  }
  public void setSkjgcdT(String skjgcdT) {
    this.skjgcdT = skjgcdT;
  }
  public String getSkjgNameF() {
    return skjgNameF;
  }
  public void setSkjgNameF(String skjgNameF) {
    this.skjgNameF = skjgNameF;
  }
  public String getSkjgNameT() {
    return skjgNameT;
  }
  public void setSkjgNameT(String skjgNameT) {
    this.skjgNameT = skjgNameT;
  }
  public String getSknjknF() {
    return sknjknF;
  }
  public void setSknjknF(String sknjknF) {
    this.sknjknF = sknjknF;
  }
  public String getSknjknT() {
    return sknjknT;
  }
  public void setSknjknT(String sknjknT) {
    this.sknjknT = sknjknT;
  }
  /**
   * The setter keeps the caller's list and the getter hands back that same reference, so both
   * sides share one list, which may be null.
   */
  public List<Kyost> getKyostList() {
    return kyostList;
  }
  public void setKyostList(List<Kyost> kyostList) {
    this.kyostList = kyostList;
  }
  /**
   * This is a boxed Integer, so it is null until set, and unboxing it to compare with the student
   * count then throws NullPointerException.
   */
  public Integer getSyuyoSk() {
    return syuyoSk;
  }
  public void setSyuyoSk(Integer syuyoSk) {
    this.syuyoSk = syuyoSk;
  }
  public Integer getRisyusu() {
    return risyusu;
  }
  public void setRisyusu(Integer risyusu) {
    this.risyusu = risyusu;
  }
  public List<Kougi> getKougiList() {
    return kougiList;
  }
  public void setKougiList(List<Kougi> kougiList) {
    this.kougiList = kougiList;
  }

}
