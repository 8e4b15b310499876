/*
 * Holds one result row as a serializable JavaBean. It carries String keys for one break order and
 * two groups of summary order, Integer and BigDecimal values, seven Long amounts, three break
 * labels and two summary labels. Each private field has a plain getter and setter that store and
 * return the reference unchanged, with no validation, defaults or derived values. All fields are
 * wrapper or reference types, so any property never set reads back as null rather than zero.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class KanzKskpFindKsykmtResponse implements Serializable {
  
  /**
   * Fixed explicitly, so serialized instances stay readable after compatible edits such as adding
   * a field; renaming a field or changing its type still breaks deserialization of data written
   * earlier.
   */
  private static final long serialVersionUID = -2846316048904553019L;

  /**
   * A single break-order key followed by three numbered variants; the class never relates them, so
   * any nesting between breakOrder and breakOrder11 to breakOrder13 is up to the code that fills
   * them.
   */
  private String breakOrder;
  private String breakOrder11;
  private String breakOrder12;
  private String breakOrder13;
  /**
   * First of two parallel groups of summary-order keys, syuyakOrder1 with 11 to 13 and
   * syuyakOrder2 with 21 to 23, each laid out like the breakOrder group.
   */
  private String syuyakOrder1;
  private String syuyakOrder11;
  private String syuyakOrder12;
  private String syuyakOrder13;
  private String syuyakOrder2;
  private String syuyakOrder21;
  private String syuyakOrder22;
  private String syuyakOrder23;
  /**
   * The two Integer and two BigDecimal fields default to null, so unboxing an unset one, as in int
   * n = getZgsuuryou() on a fresh instance, throws NullPointerException.
   */
  private Integer zgsuuryou;
  private BigDecimal zgmenseki;  
  private Integer kssuuryou;
  private BigDecimal ksmenseki;
  /**
   * The seven Long fields have no scale and the class does no arithmetic across them, so any total
   * or difference has to be computed by the caller.
   */
  private Long ksstkyen;
  private Long ksruiyen;
  private Long zgstkyen;
  private Long zgruiyen;
  private Long sykyeyen;
  private Long jysykyen;
  private Long sykykyenNxt;

  /**
   * Three break labels kept apart from the breakOrder keys; setting one never updates the other.
   */
  private String breakDai;
  private String breakCyu;
  private String breakSyo;

  public String getBreakOrder() {
    return breakOrder;
  }
  
  public void setBreakOrder(String breakOrder) {
    this.breakOrder = breakOrder;
  }

  public String getBreakOrder11() {
    return breakOrder11;
  }

  public void setBreakOrder11(String breakOrder11) {
    this.breakOrder11 = breakOrder11;
  }

  public String getBreakOrder12() {
    return breakOrder12;
  }

  public void setBreakOrder12(String breakOrder12) {
    this.breakOrder12 = breakOrder12;
  }

  public String getBreakOrder13() {
    return breakOrder13;
  }

  public void setBreakOrder13(String breakOrder13) {
    this.breakOrder13 = breakOrder13;
  }

  public String getSyuyakOrder1() {
    return syuyakOrder1;
  }

  public void setSyuyakOrder1(String syuyakOrder1) {
    this.syuyakOrder1 = syuyakOrder1;
  }

  public String getSyuyakOrder11() {
    return syuyakOrder11;
  }

  public void setSyuyakOrder11(String syuyakOrder11) {
    this.syuyakOrder11 = syuyakOrder11;
  }

  public String getSyuyakOrder12() {
    return syuyakOrder12;
  }

  public void setSyuyakOrder12(String syuyakOrder12) {
    this.syuyakOrder12 = syuyakOrder12;
  }

  public String getSyuyakOrder13() {
    return syuyakOrder13;
  }

  public void setSyuyakOrder13(String syuyakOrder13) {
    this.syuyakOrder13 = syuyakOrder13;
  }

  public String getSyuyakOrder2() {
    return syuyakOrder2;
  }

  public void setSyuyakOrder2(String syuyakOrder2) {
    this.syuyakOrder2 = syuyakOrder2;
  }

  public String getSyuyakOrder21() {
    return syuyakOrder21;
  }

  public void setSyuyakOrder21(String syuyakOrder21) {
    this.syuyakOrder21 = syuyakOrder21;
  }

  public String getSyuyakOrder22() {
    return syuyakOrder22;
  }

  public void setSyuyakOrder22(String syuyakOrder22) {
    this.syuyakOrder22 = syuyakOrder22;
  }

  public String getSyuyakOrder23() {
    return syuyakOrder23;
  }

  public void setSyuyakOrder23(String syuyakOrder23) {
    this.syuyakOrder23 = syuyakOrder23;
  }

  /**
   * Returns the stored Integer as is; null means it was never set or was set to null, since there
   * is no fallback to zero.
   */
  public Integer getZgsuuryou() {
    return zgsuuryou;
  }

  public void setZgsuuryou(Integer zgsuuryou) {
    this.zgsuuryou = zgsuuryou;
  }

  public BigDecimal getZgmenseki() {
    return zgmenseki;
  }

  public void setZgmenseki(BigDecimal zgmenseki) {
    this.zgmenseki = zgmenseki;
  }

  public Integer getKssuuryou() {
    return kssuuryou;
  }

  public void setKssuuryou(Integer kssuuryou) {
    this.kssuuryou = kssuuryou;
  }

  public BigDecimal getKsmenseki() {
    return ksmenseki;
  }

  public void setKsmenseki(BigDecimal ksmenseki) {
    this.ksmenseki = ksmenseki;
  }

  public Long getKsstkyen() {
    return ksstkyen;
  }

  public void setKsstkyen(Long ksstkyen) {
    this.ksstkyen = ksstkyen;
  }

  public Long getKsruiyen() {
    return ksruiyen;
  }

  public void setKsruiyen(Long ksruiyen) {
    this.ksruiyen = ksruiyen;
  }

  public Long getZgstkyen() {
    return zgstkyen;
  }

  public void setZgstkyen(Long zgstkyen) {
    this.zgstkyen = zgstkyen;
  }

  public Long getZgruiyen() {
    return zgruiyen;
  }

  public void setZgruiyen(Long zgruiyen) {
    this.zgruiyen = zgruiyen;
  }

  public Long getSykyeyen() {
    return sykyeyen;
  }

  public void setSykyeyen(Long sykyeyen) {
    this.sykyeyen = sykyeyen;
  }

  public Long getJysykyen() {
    return jysykyen;
  }

  public void setJysykyen(Long jysykyen) {
    this.jysykyen = jysykyen;
  }

  public Long getSykykyenNxt() {
    return sykykyenNxt;
  }

  public void setSykykyenNxt(Long sykykyenNxt) {
    this.sykykyenNxt = sykykyenNxt;
  }

  public String getBreakDai() {
    return breakDai;
  }

  public void setBreakDai(String breakDai) {
    this.breakDai = breakDai;
  }

  public String getBreakCyu() {
    return breakCyu;
  }

  public void setBreakCyu(String breakCyu) {
    this.breakCyu = breakCyu;
  }

  public String getBreakSyo() {
    return breakSyo;
  }

  public void setBreakSyo(String breakSyo) {
    this.breakSyo = breakSyo;
  }

  /**
   * Declared after the other accessors yet part of the serialized state like every other field;
   * both start null until their setters run.
   */
  private String syuyakR1;
  private String syuyakR2;

  public String getSyuyakR1() {
    return syuyakR1;
  }

  public void setSyuyakR1(String syuyakR1) {
    this.syuyakR1 = syuyakR1;
  }

  public String getSyuyakR2() {
    return syuyakR2;
  }

  public void setSyuyakR2(String syuyakR2) {
    this.syuyakR2 = syuyakR2;
  }


}
