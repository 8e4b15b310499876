/*
 * Row keyed by KSstshPK that carries a kougicd value and a usage status code. equals and hashCode
 * depend only on comp_id. customProps holds extra values outside the mapped columns.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSstsh implements Serializable {

  // Composite key
  private KSstshPK comp_id;

  // Columns

  private String kougicd;

  /**
   * 利用状況区分
   */
  private String stykjtkn;

  // All Columns
  public KSstsh(KSstshPK comp_id, String stykjtkn, String kougicd) {
    // The parameter order puts stykjtkn before kougicd, the reverse of the field declarations, so
    // swapping the two strings at a call site compiles but stores each in the other field.
    this.comp_id = comp_id;
    this.stykjtkn = stykjtkn;
    this.kougicd = kougicd;
  }

  public KSstsh() {
  }

  // Key only
  public KSstsh(KSstshPK comp_id) {
    // kougicd and stykjtkn stay null when this constructor is used.
    this.comp_id = comp_id;
  }

  public KSstshPK getComp_id() {
    return comp_id;
  }

  public void setComp_id(KSstshPK comp_id) {
    this.comp_id = comp_id;
  }

  public String getKougicd() {
    return kougicd;
  }

  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  public String getStykjtkn() {
    return stykjtkn;
  }

  public void setStykjtkn(String stykjtkn) {
    this.stykjtkn = stykjtkn;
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
    if (!(other instanceof KSstsh))
      return false;
    KSstsh castOther = (KSstsh) other;
    // Delegates to KSstshPK.equals, so two rows for the same reservation slot match whatever their
    // status code.
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
      .isEquals();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  // 拡張用Map(スキーマ変更不要)
  private Map<String, Object> customProps = new HashMap<String, Object>();

  /**
   * 拡張Mapを返す
   */
  public Map<String, Object> getCustomProps() {

    if (this.customProps == null) {
      this.customProps = new HashMap<String, Object>();
    }
    return this.customProps;
  }

  /**
   * 拡張Mapをセットする
   */
  public void setCustomProps(Map<String, Object> customProps) {

    // Null resets the field to an empty map; a non-null map is kept by reference, not copied.
    if (customProps == null) {
      this.customProps = new HashMap<String, Object>();
    } else {
      this.customProps = customProps;
    }

  }

}
