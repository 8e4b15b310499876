/*
 * Holds one student row from the common student search, with gakseId, gaksekno and shimeiC; two
 * rows count as equal when their gakseId matches.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 教務共通　学生Response
 */
public class JygyKoguGakseResponse implements Serializable {

  private static final long serialVersionUID = 8024784870430864409L;

  private Integer gakseId;

  private String gaksekno;

  private String shimeiC;

  public Integer getGakseId() {
    return gakseId;
  }

  public void setGakseId(Integer gakseId) {
    this.gakseId = gakseId;
  }

  public String getGaksekno() {
    return gaksekno;
  }

  public void setGaksekno(String gaksekno) {
    this.gaksekno = gaksekno;
  }

  public String getShimeiC() {
    return shimeiC;
  }

  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  @Override
  public int hashCode() {
    // Hashes gakseId alone to stay consistent with equals, so rows with the same id but a
    // different gaksekno or shimeiC collapse into one HashSet entry; a null gakseId is accepted.
    return new HashCodeBuilder().append(gakseId).toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false; two rows whose gakseId is null
    // compare equal under EqualsBuilder.
    if (obj instanceof JygyKoguGakseResponse == false) {
      return false;
    }
    JygyKoguGakseResponse castObj = (JygyKoguGakseResponse) obj;
    return new EqualsBuilder()
      .append(this.gakseId, castObj.gakseId)
        .isEquals();
  }
}
