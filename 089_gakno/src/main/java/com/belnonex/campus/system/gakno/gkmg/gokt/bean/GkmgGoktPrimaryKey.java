/*
 * Serializable composite key made of nyusinen and jyukenno. Its equals and hashCode both use
 * exactly these two fields through commons-lang builders, so two keys holding the same pair act as
 * the same map or set key.
 */
package com.belnonex.campus.system.gakno.gkmg.gokt.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class GkmgGoktPrimaryKey implements Serializable{

  private static final long serialVersionUID = 2452837386996643381L;

  private Integer nyusinen;

  private String jyukenno;

  public Integer getNyusinen() {
      return nyusinen;
  }

  public void setNyusinen(Integer nyusinen) {

    this.nyusinen = nyusinen;
  }

  public String getJyukenno() {
      return jyukenno;
  }

  public void setJyukenno(String jyukenno) {

    this.jyukenno = jyukenno;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test is false for null, so equals(null) returns false, while a subclass
    // instance can still compare equal.
    if (!(other instanceof GkmgGoktPrimaryKey)) {
      return false;
    }
    GkmgGoktPrimaryKey castOther = (GkmgGoktPrimaryKey) other;
    return new EqualsBuilder().append(getNyusinen(), castOther.getNyusinen())
        .append(getJyukenno(), castOther.getJyukenno()).isEquals();
  }

  @Override
  public int hashCode() {
    // The default builder starts at 17 and multiplies by 37 for each field, and a null field adds
    // 0: nyusinen 5 with jyukenno null gives (17*37+5)*37 = 23458.
    return new HashCodeBuilder().append(getNyusinen()).append(getJyukenno()).toHashCode();
  }
}
