/*
 * A serializable bean labelled by a Long hatureno that carries kyryhycd, the integers kyu, gou and
 * kingaku, update fields and a reference to a JHatri object. It overrides toString but neither
 * equals nor hashCode, so two instances are equal only when they are the same object, even if
 * their hatureno values match. customProps carries extra string-keyed values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyyji implements Serializable {

	private Long hatureno;
	private String kyryhycd;
	private Integer kyu;
	private Integer gou;
	private Integer kingaku;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * The field has the same name as its type. In an expression such as JHatri.x, the name
	 * resolves to this field, not to the class.
	 */
	private JHatri JHatri;
	
	/**
	 * kyu, gou, kingaku and updateno are four Integer arguments in a row, so passing them in the
	 * wrong order compiles without any warning.
	 */
	public JKyyji(Long hatureno, String kyryhycd, Integer kyu, Integer gou,
			Integer kingaku, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, JHatri JHatri) {
		this.hatureno = hatureno;
		this.kyryhycd = kyryhycd;
		this.kyu = kyu;
		this.gou = gou;
		this.kingaku = kingaku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JHatri = JHatri;
	}

	public JKyyji() {
	}

	/**
	 * This constructor sets only hatureno. Every other field, including the JHatri link, stays
	 * null.
	 */
	public JKyyji(Long hatureno) {
		this.hatureno = hatureno;
	}

	public Long getHatureno() {
		return this.hatureno;
	}

	public void setHatureno(Long hatureno) {
		this.hatureno = hatureno;
	}

	public String getKyryhycd() {
		return this.kyryhycd;
	}

	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	public Integer getKyu() {
		return this.kyu;
	}

	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	public Integer getGou() {
		return this.gou;
	}

	public void setGou(Integer gou) {
		this.gou = gou;
	}

	public Integer getKingaku() {
		return this.kingaku;
	}

	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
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

	public JHatri getJHatri() {
		return this.JHatri;
	}

	public void setJHatri(JHatri JHatri) {
		this.JHatri = JHatri;
	}

	/**
	 * Only hatureno is printed, so instances that differ in every other field look the same in
	 * logs.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("hatureno", getHatureno())
				.toString();
	}

/**
 * The getter never returns null and rebuilds an empty map if the field is null. The setter keeps
 * the caller's map by reference and turns null into an empty map.
 */
private Map<String,Object> customProps = new HashMap<String,Object>();
public Map<String,Object> getCustomProps() {
if(customProps  == null){
customProps = new HashMap<String,Object>();
}
return customProps;
}
public void setCustomProps(Map<String,Object> customProps) {
if (customProps == null) {
this.customProps = new HashMap<String,Object>();
}else{
this.customProps = customProps;
}
}

}
