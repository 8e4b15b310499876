/*
 * Carries one result row as a serializable JavaBean with the same twelve break and summary
 * ordering keys as KanzKskpFindKsykmtResponse, plus two String codes, two Long amounts, one
 * Integer and one BigDecimal. Accessors only store and return references, with no checks or
 * defaults, so every unset property reads as null.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class KanzKskpFindZougenResponse implements Serializable {

  /** シリアルバージョンID. */
  private static final long serialVersionUID = 7815981541540424090L;
  
  /**
   * Ordering keys use the same names as in KanzKskpFindKsykmtResponse, so code that sorts or
   * groups either row type can read matching properties from both.
   */
  private String breakOrder;  
  private String breakOrder11;  
  private String breakOrder12;  
  private String breakOrder13;  
  private String syuyakOrder1;  
  private String syuyakOrder11;  
  private String syuyakOrder12;  
  private String syuyakOrder13;  
  private String syuyakOrder2;  
  private String syuyakOrder21;  
  private String syuyakOrder22;  
  private String syuyakOrder23;  
  /**
   * Two String codes with no format check; an empty string and null stay distinct, since the
   * setters keep whatever is passed.
   */
  private String ssnzgnkn;
  private String ssnidokn;
  /**
   * Long amounts with no scale; sums across rows are left to the caller, and unboxing an unset
   * value throws NullPointerException.
   */
  private Long syutkyen;  
  private Long gnkruyen;  
  /**
   * This row has one Integer and one BigDecimal where the sibling class has paired fields;
   * BigDecimal keeps its scale, so 1.50 and 1.5 are unequal under equals but equal under
   * compareTo.
   */
  private Integer suuryou;
  private BigDecimal menseki;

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

  
  public String getSsnzgnkn() {
    return ssnzgnkn;
  }

  
  public void setSsnzgnkn(String ssnzgnkn) {
    this.ssnzgnkn = ssnzgnkn;
  }

  
  public String getSsnidokn() {
    return ssnidokn;
  }

  
  public void setSsnidokn(String ssnidokn) {
    this.ssnidokn = ssnidokn;
  }

  
  public Long getSyutkyen() {
    return syutkyen;
  }

  
  public void setSyutkyen(Long syutkyen) {
    this.syutkyen = syutkyen;
  }

  
  public Long getGnkruyen() {
    return gnkruyen;
  }

  
  public void setGnkruyen(Long gnkruyen) {
    this.gnkruyen = gnkruyen;
  }

  
  public Integer getSuuryou() {
    return suuryou;
  }

  
  public void setSuuryou(Integer suuryou) {
    this.suuryou = suuryou;
  }

  
  /**
   * Returns the stored reference; BigDecimal is immutable, so a caller holding it cannot change
   * this row through it.
   */
  public BigDecimal getMenseki() {
    return menseki;
  }

  
  public void setMenseki(BigDecimal menseki) {
    this.menseki = menseki;
  }


}
