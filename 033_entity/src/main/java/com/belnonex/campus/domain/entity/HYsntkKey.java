/*
 * Three-string key with value equality built by commons-lang. equals and hashCode both use the
 * same three fields in the same order, so equal keys hash alike, and subclasses such as HYsntk
 * inherit this key-only comparison.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see　予算統括マスタの複合キー
 */
public class HYsntkKey implements Serializable {
  private static final long serialVersionUID = 6967116920714245997L;

  private String kaisyocd;
  private String ysntkecd;
  private String ysnsyocd;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  public String getKaisyocd() {
    return kaisyocd;
  }

  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  public String getYsntkecd() {
    return ysntkecd;
  }

  public void setYsntkecd(String ysntkecd) {
    this.ysntkecd = ysntkecd;
  }

  public String getYsnsyocd() {
    return ysnsyocd;
  }

  public void setYsnsyocd(String ysnsyocd) {
    this.ysnsyocd = ysnsyocd;
  }
  
  public boolean equals(Object other) {
    if ( (this == other ) ) return true;
    // instanceof accepts subclasses and rejects null, so an HYsntk can equal a bare key that has
    // the same three values.
    if ( !(other instanceof HYsntkKey) ) return false;
    HYsntkKey castOther = (HYsntkKey) other;
    // EqualsBuilder treats two nulls as equal, so keys whose unset fields match still compare
    // equal.
    return new EqualsBuilder()
      .append(this.getKaisyocd(), castOther.getKaisyocd())
      .append(this.getYsntkecd(), castOther.getYsntkecd())
      .append(this.getYsnsyocd(), castOther.getYsnsyocd())
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.getKaisyocd() )
      .append(this.getYsntkecd() )
      .append(this.getYsnsyocd() )
      .toHashCode();
  }

}
