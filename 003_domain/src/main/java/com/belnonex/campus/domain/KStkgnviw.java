/*
 * Row keyed by KStkgnviwPK with a single sstkgflg column. equals and hashCode use only comp_id, so
 * the flag never affects identity, and toString prints only the key. customProps carries extra
 * values alongside.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KStkgnviw implements Serializable { 

  // Composite key
  private KStkgnviwPK comp_id;

  // Columns

  private String sstkgflg;

  // All Columns
  public KStkgnviw(KStkgnviwPK comp_id, String sstkgflg) {
    // Both values are stored as given, and a null flag or key is accepted.
    this.comp_id = comp_id;
    this.sstkgflg = sstkgflg;
  }

  public KStkgnviw() {
  }

  public KStkgnviwPK getComp_id() {
    return comp_id;
  }

  public void setComp_id(KStkgnviwPK comp_id) {
    this.comp_id = comp_id;
  }

  public String getSstkgflg() {
    return sstkgflg;
  }

  public void setSstkgflg(String sstkgflg) {
    this.sstkgflg = sstkgflg;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() { 
    return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof KStkgnviw))
      return false;
    KStkgnviw castOther = (KStkgnviw) other;
    // Two rows whose keys agree on all three parts are equal even when sstkgflg differs.
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
    .isEquals();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Consistent with equals because it hashes the same single field.
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  // 拡張用Map(スキーマ変更不要)
  private Map<String, Object> customProps = new HashMap<String, Object>();

  /**
   * 拡張Mapを返す
   */
  public Map<String, Object> getCustomProps() {

    // Returns the live map, so entries a caller puts into it stay on this object.
    if (this.customProps == null){
      this.customProps = new HashMap<String, Object>();
    }
    return this.customProps;
  }

  /**
   * 拡張Mapをセットする
   */
  public void setCustomProps(Map<String, Object> customProps){
    
    // Null becomes a fresh empty map; otherwise the caller's map is shared, not copied.
    if (customProps == null){
      this.customProps = new HashMap<String, Object>();
    } else {
      this.customProps = customProps;
    }

  }

}
