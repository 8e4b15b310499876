/*
 * Carries the three string fields that together identify one record. It has no equals or hashCode
 * override, so two instances with identical values compare unequal and hash differently.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * @see　使用区分マスタの複合キー
 */
public class HUsecdKey implements Serializable{
  /**
   * Fixed so that serialized instances stay readable as long as the fields are unchanged.
   */
  private static final long serialVersionUID = -7404254770862367787L;

  private String codeCd;

  private String codsbtkn;

  private String usesyskn;

  //------------------------------
  // Getter＆Setter
  //------------------------------

  public String getCodeCd() {
    return codeCd;
  }

  public void setCodeCd(String codeCd) {
    this.codeCd = codeCd;
  }

  public String getCodsbtkn() {
    return codsbtkn;
  }

  public void setCodsbtkn(String codsbtkn) {
    this.codsbtkn = codsbtkn;
  }

  public String getUsesyskn() {
    return usesyskn;
  }

  public void setUsesyskn(String usesyskn) {
    this.usesyskn = usesyskn;
  }
}
