/*
 * Holds a two-part string key with value equality, so two instances with the same pair of codes
 * count as the same key in hash-based collections.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HUnkmkKey implements Serializable {
  private static final long serialVersionUID = 6508938156859871818L;
  private String kaisyocd;
  private String unkamkcd;
  public String getKaisyocd() {
    return kaisyocd;
  }
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }
  public String getUnkamkcd() {
    return unkamkcd;
  }
  public void setUnkamkcd(String unkamkcd) {
    this.unkamkcd = unkamkcd;
  }
  
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    // The instanceof test also rejects null, so equals(null) returns false before the cast is
    // reached.
    if ( !(other instanceof HUnkmkKey) )
      return false;
    HUnkmkKey castOther = (HUnkmkKey) other;
    return new EqualsBuilder()
      .append(this.getKaisyocd(), castOther.getKaisyocd())
      .append(this.getUnkamkcd(), castOther.getUnkamkcd())
    .isEquals();
  }
 
  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, in the same order, so equal keys always
    // produce equal hash codes; null fields are accepted by the builder.
    return new HashCodeBuilder()
      .append(this.getKaisyocd())
      .append(this.getUnkamkcd())
    .toHashCode();
  }
}
