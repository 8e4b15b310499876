/*
 * Holds one row of counts and amounts addressed by a composite JJfrkmPK key, plus update-tracking
 * fields. The key object carries the identity: equals and hashCode delegate to comp_id, and
 * toString prints only the key, so none of the value fields affect equality. Instances are built
 * empty, from a key alone, or from every field at once, then read and changed through plain
 * accessors. A customProps map holds extra values alongside the persisted fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JJfrkm implements Serializable {
	
	/**
	 * 複合キー
	 */
	private JJfrkmPK comp_id;
	
  /**
   * 授業料徴収先名
   */
	private String jusaknam;
  /**
   * 授業料徴収先コード
   */
	private String jusakino;
  /**
   * 異動
   */
	private String idou;
  /**
   * 給与所得件数
   */
	private Integer kyuyocnt;
  /**
   * 給与所得額
   */
	private Integer kyuyogak;
  /**
   * 退職所得件数
   */
	private Integer taisycnt;
  /**
   * 退職所得額
   */
	private Integer taisygak;
  /**
   * 合計件数
   */
	private Integer gokeicnt;
  /**
   * 合計額
   */
	private Integer gokeigak;
  /**
   * 明細人員
   */
	private Integer meijinin;
  /**
   * 明細申請額
   */
	private Long meishrgk;
  /**
   * 明細徴収額
   */
	private Integer meischsn;
  /**
   * 明細未徴収額
   */
	private Integer meitdfkn;
	
  /**
   * 更新回数
   */
	private Integer updateno;
  /**
   * 作成日時
   */
	private Date createdy;
  /**
   * 更新日時
   */
	private Date updatedy;
  /**
   * 更新者複合
   */
	private String updatskn;
	/**
	 * 更新者ユーザID
	 */
	private String updatuid;

	/**
	 * Takes every field in declaration order. Most numeric arguments are Integer, so two swapped
	 * counts or amounts still compile and land in the wrong fields. meishrgk alone is a Long.
	 */
	public JJfrkm(JJfrkmPK comp_id, String jusaknam, String jusakino,
			String idou, Integer kyuyocnt, Integer kyuyogak, Integer taisycnt,
			Integer taisygak, Integer gokeicnt, Integer gokeigak,
			Integer meijinin, Long meishrgk, Integer meischsn,
			Integer meitdfkn, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.jusaknam = jusaknam;
		this.jusakino = jusakino;
		this.idou = idou;
		this.kyuyocnt = kyuyocnt;
		this.kyuyogak = kyuyogak;
		this.taisycnt = taisycnt;
		this.taisygak = taisygak;
		this.gokeicnt = gokeicnt;
		this.gokeigak = gokeigak;
		this.meijinin = meijinin;
		this.meishrgk = meishrgk;
		this.meischsn = meischsn;
		this.meitdfkn = meitdfkn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JJfrkm() {
		super();
	}

	/**
	 * Creates an instance that already works as a lookup or comparison key, since equality needs
	 * only comp_id; all value fields remain null.
	 */
	public JJfrkm(JJfrkmPK comp_id) {
		super();
		this.comp_id = comp_id;
	}

	public JJfrkmPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JJfrkmPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getJusaknam() {
		return jusaknam;
	}

	public void setJusaknam(String jusaknam) {
		this.jusaknam = jusaknam;
	}

	public String getJusakino() {
		return jusakino;
	}

	public void setJusakino(String jusakino) {
		this.jusakino = jusakino;
	}

	public String getIdou() {
		return idou;
	}

	public void setIdou(String idou) {
		this.idou = idou;
	}

	public Integer getKyuyocnt() {
		return kyuyocnt;
	}

	public void setKyuyocnt(Integer kyuyocnt) {
		this.kyuyocnt = kyuyocnt;
	}

	public Integer getKyuyogak() {
		return kyuyogak;
	}

	public void setKyuyogak(Integer kyuyogak) {
		this.kyuyogak = kyuyogak;
	}

	public Integer getTaisycnt() {
		return taisycnt;
	}

	public void setTaisycnt(Integer taisycnt) {
		this.taisycnt = taisycnt;
	}

	public Integer getTaisygak() {
		return taisygak;
	}

	public void setTaisygak(Integer taisygak) {
		this.taisygak = taisygak;
	}

	public Integer getGokeicnt() {
		return gokeicnt;
	}

	public void setGokeicnt(Integer gokeicnt) {
		this.gokeicnt = gokeicnt;
	}

	public Integer getGokeigak() {
		return gokeigak;
	}

	public void setGokeigak(Integer gokeigak) {
		this.gokeigak = gokeigak;
	}

	public Integer getMeijinin() {
		return meijinin;
	}

	public void setMeijinin(Integer meijinin) {
		this.meijinin = meijinin;
	}

	/**
	 * The only Long among the amounts, so it can hold values beyond the Integer range that limits
	 * the neighbouring amount fields.
	 */
	public Long getMeishrgk() {
		return meishrgk;
	}

	public void setMeishrgk(Long meishrgk) {
		this.meishrgk = meishrgk;
	}

	public Integer getMeischsn() {
		return meischsn;
	}

	public void setMeischsn(Integer meischsn) {
		this.meischsn = meischsn;
	}

	public Integer getMeitdfkn() {
		return meitdfkn;
	}

	public void setMeitdfkn(Integer meitdfkn) {
		this.meitdfkn = meitdfkn;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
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

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Equality rests on JJfrkmPK.equals over its four key parts. Two instances with null keys are
	 * equal, and an instance with a null key never equals one that has a key.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other instanceof JJfrkm) == false)
			return false;
		JJfrkm castOther = (JJfrkm) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Uses comp_id's own hashCode, so mutating the key's fields after this object is placed in a
	 * hash-based collection strands it under the old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

  /**
   * Kept non-null by the accessors below. The getter recreates an empty map if the field is null,
   * and the setter turns a null argument into a new empty map while storing a non-null one as is.
   */
  private Map<String, Object> customProps = new HashMap<String, Object>();

  public Map<String, Object> getCustomProps() {
    if (customProps == null) customProps = new HashMap<String, Object>();
    return customProps;
  }

  public void setCustomProps(Map<String, Object> customProps) {
    if (customProps == null) this.customProps = new HashMap<String, Object>();
    else this.customProps = customProps;
  }

}
