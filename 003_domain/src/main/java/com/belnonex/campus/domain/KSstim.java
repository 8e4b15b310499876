/*
 * Holds one image row keyed by KSstimPK, with the image file ID and the creation and last-update
 * audit values. Identity rests wholly on comp_id. equals, hashCode and toString look only at the
 * key, so two objects with the same facility code and image number match even when their other
 * columns differ. The customProps map holds extra values that have no column.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSstim implements Serializable {

  // Composite key
  private KSstimPK comp_id;

  // Columns

  /**
   * 画像ファイルID
   */
  private String imgfilid;

  /**
   * レコード作成日
   */
  private Date createdy;

  /**
   * 最新更新日
   */
  private Date updatedy;

  /**
   * 最新更新機能
   */
  private String updatskn;

  /**
   * 最新更新ユーザID
   */
  private String updatuid;

  /**
   * 更新回数
   */
  private Integer updateno;

  // All Columns
  public KSstim(
    KSstimPK comp_id,
    String imgfilid,
    Date createdy,
    Date updatedy,
    String updatskn,
    String updatuid,
    Integer updateno) {
    this.comp_id = comp_id;
    this.imgfilid = imgfilid;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.updateno = updateno;
  }

  /**
   * Leaves every field null, so comp_id must be set before equals or hashCode can tell rows apart.
   * Two objects with null keys compare equal.
   */
  public KSstim() {
  }

  // Key and image file ID only
  public KSstim(KSstimPK comp_id, String imgfilid) {
    this.comp_id = comp_id;
    this.imgfilid = imgfilid;
  }

  public KSstimPK getComp_id() {
    return comp_id;
  }

  public void setComp_id(KSstimPK comp_id) {
    this.comp_id = comp_id;
  }

  public String getImgfilid() {
    return imgfilid;
  }

  public void setImgfilid(String imgfilid) {
    this.imgfilid = imgfilid;
  }

  public Date getCreatedy() {
    return createdy;
  }

  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }

  public Date getUpdatedy() {
    return updatedy;
  }

  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
  }

  public String getUpdatskn() {
    return updatskn;
  }

  public void setUpdatskn(String updatskn) {
    this.updatskn = updatskn;
  }

  public String getUpdatuid() {
    return updatuid;
  }

  public void setUpdatuid(String updatuid) {
    this.updatuid = updatuid;
  }

  public Integer getUpdateno() {
    return updateno;
  }

  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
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
    if (!(other instanceof KSstim))
      return false;
    KSstim castOther = (KSstim) other;
    // Comparison is handed to KSstimPK.equals. For example, KSstimPK("A01", 3) on both sides gives
    // true even when imgfilid differs.
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
      .isEquals();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Hashes only comp_id, which matches equals, so changing the key of an object held in a
    // HashSet or HashMap leaves it under its old hash.
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  // 拡張用Map(スキーマ変更不要)
  private Map<String, Object> customProps = new HashMap<String, Object>();

  /**
   * 拡張Mapを返す
   */
  public Map<String, Object> getCustomProps() {

    // Returns the live field rather than a copy, first replacing a null field so callers never get
    // null.
    if (this.customProps == null) {
      this.customProps = new HashMap<String, Object>();
    }
    return this.customProps;
  }

  /**
   * 拡張Mapをセットする
   */
  public void setCustomProps(Map<String, Object> customProps) {

    // A null argument resets the field to a new empty map; any other map is kept by reference, so
    // later changes by the caller show through.
    if (customProps == null) {
      this.customProps = new HashMap<String, Object>();
    } else {
      this.customProps = customProps;
    }

  }

}
