/*
 * Holds one row of the registration-duplicate check. A row covers an exam slot (date, FROM/TO
 * period codes, names and times), one lecture with its registration name and rooms, the lecture it
 * clashes with (the tyfk fields) and that lecture's rooms, and a list of student numbers. Lists
 * are stored and returned by reference, never copied, and any of them may be null.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import com.belnonex.campus.domain.Kyost;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RisyuDupliCheckResultResponse implements Serializable{

  /**
   * Fixed so that serialized rows stay compatible when the class is rebuilt.
   */
  private static final long serialVersionUID = -6223070523466440066L;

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
   * 講義コード
   */
  private String kougicd;

  /**
   * 履修名
   */
  private String rsunamR;

    /**
     * 教室リスト
     */
    private List<Kyost> kyostList;

    /**
     * 重複講義コード
     */
    private String tyfkkgcd;

    /**
     * 重複講義の履修名
     */
    private String tyfkrnmR;

    /**
     * 重複講義の教室リスト
     */
    private List<Kyost> tyfkKyostList;

    /**
     * 学籍番号リスト
     */
    private List<String> gaksekinoList;

  /**
   * Returns the stored Date object itself, so mutating it also changes this row.
   */
  public Date getSikendy() {
    return sikendy;
  }

  public void setSikendy(Date sikendy) {
    this.sikendy = sikendy;
  }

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

  public String getKougicd() {
    return kougicd;
  }

  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }

  /**
   * kyostList belongs to the first lecture and tyfkKyostList to the clashing one, so swapping them
   * attaches the rooms to the wrong lecture.
   */
  public List<Kyost> getKyostList() {
    return kyostList;
  }

  public void setKyostList(List<Kyost> kyostList) {
    this.kyostList = kyostList;
  }

  /**
   * tyfkkgcd and tyfkrnmR describe the second lecture and mirror kougicd and rsunamR for the
   * first.
   */
  public String getTyfkkgcd() {
    return tyfkkgcd;
  }

  public void setTyfkkgcd(String tyfkkgcd) {
    this.tyfkkgcd = tyfkkgcd;
  }

  public String getTyfkrnmR() {
    return tyfkrnmR;
  }

  public void setTyfkrnmR(String tyfkrnmR) {
    this.tyfkrnmR = tyfkrnmR;
  }

  public List<Kyost> getTyfkKyostList() {
    return tyfkKyostList;
  }

  public void setTyfkKyostList(List<Kyost> tyfkKyostList) {
    this.tyfkKyostList = tyfkKyostList;
  }

  /**
   * Holds plain strings, and the class does not normalise between an empty list and null.
   */
  public List<String> getGaksekinoList() {
    return gaksekinoList;
  }

  public void setGaksekinoList(List<String> gaksekinoList) {
    this.gaksekinoList = gaksekinoList;
  }



}
