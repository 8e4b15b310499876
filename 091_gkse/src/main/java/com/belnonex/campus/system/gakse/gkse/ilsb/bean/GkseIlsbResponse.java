/*
 * Serializable bean holding one flat record of twenty fields, nineteen Strings and one Date, each
 * with a getter and setter that store and return the value as given. No field is validated,
 * trimmed or defaulted, so a field never set reads as null, and the four jyusyo fields stay
 * separate values.
 */
package com.belnonex.campus.system.gakse.gkse.ilsb.bean;

import java.io.Serializable;
import java.util.Date;

public class GkseIlsbResponse implements Serializable {

  /**
   * A fixed UID keeps Java serialization from rejecting streams written before a recompile; change
   * it only if a field change must make old streams unreadable.
   */
  private static final long serialVersionUID = -5330243652569176215L;

  private String ilissect;
  private String ilisarea;
  private String maxgrdcd;
  private String shimeiC;
  private String shimeiK;
  private String gaksekno;
  private String zaikn;
  private String gaksyucd;
  private String gaknenkn;
  /**
   * The only non-String field; the whole Date, time part included, is kept exactly as passed in.
   */
  private Date birthday;
  private String phoneNo;
  private String faxNo;
  private String zipCd;
  private String jyusyo1;
  private String jyusyo2;
  private String jyusyo3;
  private String jyusyo4;
  private String mailAdd;
  private String mAddrs1;
  private String jyusyucd;

  public String getIlissect() {
    return ilissect;
  }
  public void setIlissect(String ilissect) {
    this.ilissect = ilissect;
  }
  public String getIlisarea() {
    return ilisarea;
  }
  public void setIlisarea(String ilisarea) {
    this.ilisarea = ilisarea;
  }
  public String getMaxgrdcd() {
    return maxgrdcd;
  }
  public void setMaxgrdcd(String maxgrdcd) {
    this.maxgrdcd = maxgrdcd;
  }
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
  public String getGaksekno() {
    return gaksekno;
  }
  public void setGaksekno(String gaksekno) {
    this.gaksekno = gaksekno;
  }
  public String getZaikn() {
    return zaikn;
  }
  public void setZaikn(String zaikn) {
    this.zaikn = zaikn;
  }
  public String getGaksyucd() {
    return gaksyucd;
  }
  public void setGaksyucd(String gaksyucd) {
    this.gaksyucd = gaksyucd;
  }
  public String getGaknenkn() {
    return gaknenkn;
  }
  public void setGaknenkn(String gaknenkn) {
    this.gaknenkn = gaknenkn;
  }
  /**
   * Returns the stored Date itself, not a copy, so a caller changing it also changes this bean;
   * setBirthday likewise keeps the caller's instance.
   */
  public Date getBirthday() {
    return birthday;
  }

  public void setBirthday(Date birthday) {
    this.birthday = birthday;
  }
  public String getPhoneNo() {
    return phoneNo;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }
  public String getFaxNo() {
    return faxNo;
  }

  public void setFaxNo(String faxNo) {
    this.faxNo = faxNo;
  }
  public String getZipCd() {
    return zipCd;
  }

  public void setZipCd(String zipCd) {
    this.zipCd = zipCd;
  }
  public String getJyusyo1() {
    return jyusyo1;
  }
  public void setJyusyo1(String jyusyo1) {
    this.jyusyo1 = jyusyo1;
  }
  public String getJyusyo2() {
    return jyusyo2;
  }
  public void setJyusyo2(String jyusyo2) {
    this.jyusyo2 = jyusyo2;
  }
  public String getJyusyo3() {
    return jyusyo3;
  }
  public void setJyusyo3(String jyusyo3) {
    this.jyusyo3 = jyusyo3;
  }
  public String getJyusyo4() {
    return jyusyo4;
  }
  public void setJyusyo4(String jyusyo4) {
    this.jyusyo4 = jyusyo4;
  }
  public String getMailAdd() {
    return mailAdd;
  }
  public void setMailAdd(String mailAdd) {
    this.mailAdd = mailAdd;
  }
  /**
   * By the JavaBeans naming rule, getMAddrs1 and setMAddrs1 map to the property MAddrs1, not
   * mAddrs1, because its first two letters are upper case; name-based binding must use MAddrs1.
   */
  public String getMAddrs1() {
    return mAddrs1;
  }
  public void setMAddrs1(String addrs1) {
    mAddrs1 = addrs1;
  }
  public String getJyusyucd() {
    return jyusyucd;
  }
  public void setJyusyucd(String jyusyucd) {
    this.jyusyucd = jyusyucd;
  }

}
