/*
 * Holds one record of Date, BigDecimal, String and Integer values keyed by a composite JKjnyuPK.
 * Identity rests on comp_id alone: equals, hashCode and toString ignore every other field, so
 * records with the same key but different amounts are equal. Unlike JKjnsy and JKjtus it has no
 * customProps map. All fields are stored as given, with no validation.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjnyu implements Serializable {

	

	// Fields    

	private JKjnyuPK comp_id;

	private Date fuyenddy;

	private BigDecimal yukfynsu;

	private BigDecimal znkurnsu;

	private BigDecimal zzkurnsu;

	private BigDecimal kurjikan;

	private BigDecimal syonissu;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private Integer updateno;

	/**
	 * 全量列构造方法
	 */
	public JKjnyu(JKjnyuPK comp_id, Date fuyenddy, BigDecimal yukfynsu, BigDecimal znkurnsu, BigDecimal zzkurnsu, BigDecimal kurjikan, BigDecimal syonissu, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {
       // Assigns all twelve arguments unchanged. Date values are kept by reference, and no null,
       // sign or scale check is made on the BigDecimal values.
       this.comp_id = comp_id;
       this.fuyenddy = fuyenddy;
       this.yukfynsu = yukfynsu;
       this.znkurnsu = znkurnsu;
       this.zzkurnsu = zzkurnsu;
       this.kurjikan = kurjikan;
       this.syonissu = syonissu;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.updateno = updateno;
   }
   
	/** default constructor */
	public JKjnyu() {
	}

	/** minimal constructor */
	public JKjnyu(JKjnyuPK comp_id, Date fuyenddy, BigDecimal yukfynsu) {
		// Sets only the key, fuyenddy and yukfynsu. Every other field, including the remaining
		// BigDecimal amounts, stays null, so readers of those getters must allow for null.
		this.comp_id = comp_id;
		this.fuyenddy = fuyenddy;
		this.yukfynsu = yukfynsu;
	}

	public JKjnyuPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JKjnyuPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getFuyenddy() {
		return this.fuyenddy;
	}

	public void setFuyenddy(Date fuyenddy) {
		this.fuyenddy = fuyenddy;
	}

	public BigDecimal getYukfynsu() {
		return this.yukfynsu;
	}

	public void setYukfynsu(BigDecimal yukfynsu) {
		this.yukfynsu = yukfynsu;
	}

	public BigDecimal getZnkurnsu() {
		return this.znkurnsu;
	}

	public void setZnkurnsu(BigDecimal znkurnsu) {
		this.znkurnsu = znkurnsu;
	}

	public BigDecimal getZzkurnsu() {
		return this.zzkurnsu;
	}

	public void setZzkurnsu(BigDecimal zzkurnsu) {
		this.zzkurnsu = zzkurnsu;
	}

	public BigDecimal getKurjikan() {
		return this.kurjikan;
	}

	public void setKurjikan(BigDecimal kurjikan) {
		this.kurjikan = kurjikan;
	}

	public BigDecimal getSyonissu() {
		return this.syonissu;
	}

	public void setSyonissu(BigDecimal syonissu) {
		this.syonissu = syonissu;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	@Override
	public String toString() {
	   // Shows only comp_id, so the amounts never appear in text built from this string.
	   return new ToStringBuilder(this)
			   	.append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) )
			return true;
		if ( !(other instanceof JKjnyu) )
			return false;
		JKjnyu castOther = (JKjnyu) other;
		// Compares keys only, through JKjnyuPK.equals. Two records whose keys are both null count
		// as equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
					.isEquals();
	}

	@Override
	public int hashCode() {
		// Equals 17*37 + comp_id.hashCode(), or 629 for a null key. It matches equals by reading
		// the same single field.
		return new HashCodeBuilder()
			.append(getComp_id())
					.toHashCode();
	}
	
}
