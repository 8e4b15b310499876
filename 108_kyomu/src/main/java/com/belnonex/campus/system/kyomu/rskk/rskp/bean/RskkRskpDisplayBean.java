/*
 * Serializable holder for one display row, with plain getters and setters and no validation or
 * conversion. It holds a year number, several code and text values, a decimal amount, a visibility
 * flag and a list of strings.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RskkRskpDisplayBean implements Serializable {

  /**
   *  serialVersionUID | Serial version UID = -5408729034824590807L
   */
  private static final long serialVersionUID = -5408729034824590807L;

  /**
   * Boxed Integer, so it stays null until set rather than defaulting to 0.
   */
  private Integer risyunen;
  private String kmbnricd;
  private String kamnamC;
  /**
   * BigDecimal keeps decimal amounts exact, so fractional values are stored without binary
   * rounding.
   */
  private BigDecimal tani;
  private String syutokkn;
  private String sminjflg;

  private String hyknamC;
  private String frikaeri;
  /**
   * Primitive boolean, so it reads false until setSeisekInvisible is called.
   */
  private boolean seisekInvisible;

  /**
   * Starts as an empty ArrayList, so getJktntnamList returns a list that callers can add to
   * without a null check.
   */
  private List<String> jktntnamList = new ArrayList<>();

  public Integer getRisyunen() {
    return risyunen;
  }
  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }
  public String getKmbnricd() {
    return kmbnricd;
  }
  public void setKmbnricd(String kmbnricd) {
    this.kmbnricd = kmbnricd;
  }
  public String getKamnamC() {
    return kamnamC;
  }
  public void setKamnamC(String kamnamC) {
    this.kamnamC = kamnamC;
  }
  public BigDecimal getTani() {
    return tani;
  }
  public void setTani(BigDecimal tani) {
    this.tani = tani;
  }
  public String getSyutokkn() {
    return syutokkn;
  }
  public void setSyutokkn(String syutokkn) {
    this.syutokkn = syutokkn;
  }
  public String getSminjflg() {
    return sminjflg;
  }
  public void setSminjflg(String sminjflg) {
    this.sminjflg = sminjflg;
  }
  public String getHyknamC() {
    return hyknamC;
  }
  public void setHyknamC(String hyknamC) {
    this.hyknamC = hyknamC;
  }
  public String getFrikaeri() {
    return frikaeri;
  }
  public void setFrikaeri(String frikaeri) {
    this.frikaeri = frikaeri;
  }
  public boolean isSeisekInvisible() {
    return seisekInvisible;
  }
  public void setSeisekInvisible(boolean seisekInvisible) {
    this.seisekInvisible = seisekInvisible;
  }
  /**
   * Returns the live list, not a copy, so changes the caller makes alter this bean.
   */
  public List<String> getJktntnamList() {
    return jktntnamList;
  }
  /**
   * Stores the given reference as is, so passing null makes later getJktntnamList calls return
   * null.
   */
  public void setJktntnamList(List<String> jktntnamList) {
    this.jktntnamList = jktntnamList;
  }
}
