package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Has no key class and does not override equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
public class JKyhkr implements Serializable {
	
	private Date teksttdy;
	private Date tekenddy;
	private BigDecimal kakeknri;
	private BigDecimal futaknri;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	
	//コンストラクタ
	public JKyhkr(Date teksttdy, Date tekenddy, BigDecimal kakeknri,
			BigDecimal futaknri, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		super();
		this.teksttdy = teksttdy;
		this.tekenddy = tekenddy;
		this.kakeknri = kakeknri;
		this.futaknri = futaknri;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}
	
	
	public JKyhkr() {
		super();
		
	}

	/**
	 * Leaves updateno and the audit fields null.
	 */
	public JKyhkr(Date teksttdy, Date tekenddy, BigDecimal kakeknri,
			BigDecimal futaknri) {
		super();
		this.teksttdy = teksttdy;
		this.tekenddy = tekenddy;
		this.kakeknri = kakeknri;
		this.futaknri = futaknri;
	}
	/**
	 * @return the teksttdy
	 */
	public Date getTeksttdy() {
		return teksttdy;
	}
	/**
	 * @param teksttdy the teksttdy to set
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}
	/**
	 * @return the tekenddy
	 */
	public Date getTekenddy() {
		return tekenddy;
	}
	/**
	 * @param tekenddy the tekenddy to set
	 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
	/**
	 * @return the kakeknri
	 */
	public BigDecimal getKakeknri() {
		return kakeknri;
	}
	/**
	 * @param kakeknri the kakeknri to set
	 */
	public void setKakeknri(BigDecimal kakeknri) {
		this.kakeknri = kakeknri;
	}
	/**
	 * @return the futaknri
	 */
	public BigDecimal getFutaknri() {
		return futaknri;
	}
	/**
	 * @param futaknri the futaknri to set
	 */
	public void setFutaknri(BigDecimal futaknri) {
		this.futaknri = futaknri;
	}
	/**
	 * @return the updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	/**
	 * @param updateno the updateno to set
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	/**
	 * @return the createdy
	 */
	public Date getCreatedy() {
		return createdy;
	}
	/**
	 * @param createdy the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}
	/**
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}
	/**
	 * @param updatedy the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}
	/**
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}
	/**
	 * @param updatskn the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}
	/**
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}
	/**
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	
	/**
	 * Prints teksttdy only; the other fields and customProps are left out.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("teksttdy", getTeksttdy())
				.toString();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; the map handed back is the live one, so changes made through it stay on
	 * this object.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets to an empty map; a non-null map is stored as given and shared with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
