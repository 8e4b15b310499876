/*
 * Holds one JKzksy record as a mutable bean: a JKzksyPK composite key, plain String, Date and
 * Integer values, a reference to a JKazok object and a map of extra properties. Identity rests on
 * the key alone, because equals, hashCode and toString read only comp_id. Two instances with the
 * same key therefore compare equal however their other fields differ. Values arrive through a
 * constructor or the setters with no checks, so any of them may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKzksy implements Serializable {
	/**
	 * Composite key, and the only state that equals, hashCode and toString consult. Changing it
	 * while the object sits in a HashSet or serves as a HashMap key leaves it filed under the old
	 * hash, so lookups stop finding it.
	 */
	private JKzksyPK comp_id;
	private String kaznamC;
	private String todokdkn;
	private String zokgarcd;
	private String seibetkn;
	private Date birthday;
	private Date idoudy;
	private String idojiykn;
	private String doukyokn;
	private String kyosaikn;
	private Date kyosttdy;
	private Date kyoenddy;
	private String fuyottkn;
	private Date fyosttdy;
	private Date fyoenddy;
	private Date age22Dy;
	private String syotkzkn;
	private Date syosttdy;
	private Date syoenddy;
	private String syogaikn;
	private String roujinkn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Linked JKazok object. It is not compared, hashed or printed, so equality never walks into
	 * it.
	 */
	private JKazok JKazok;

	/**
	 * Assigns every argument to its field as given, with no null or range checks. Dates and the
	 * JKazok reference are stored by reference, so later changes made through the caller's objects
	 * show here.
	 */
	public JKzksy(JKzksyPK comp_id, String kaznamC, String todokdkn, String zokgarcd, String seibetkn, Date birthday, Date idoudy, String idojiykn, String doukyokn, String kyosaikn, Date kyosttdy, Date kyoenddy, String fuyottkn, Date fyosttdy, Date fyoenddy, Date age22Dy, String syotkzkn, Date syosttdy, Date syoenddy, String syogaikn, String roujinkn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JKazok JKazok) {
		this.comp_id = comp_id;
		this.kaznamC = kaznamC;
		this.todokdkn = todokdkn;
		this.zokgarcd = zokgarcd;
		this.seibetkn = seibetkn;
		this.birthday = birthday;
		this.idoudy = idoudy;
		this.idojiykn = idojiykn;
		this.doukyokn = doukyokn;
		this.kyosaikn = kyosaikn;
		this.kyosttdy = kyosttdy;
		this.kyoenddy = kyoenddy;
		this.fuyottkn = fuyottkn;
		this.fyosttdy = fyosttdy;
		this.fyoenddy = fyoenddy;
		this.age22Dy = age22Dy;
		this.syotkzkn = syotkzkn;
		this.syosttdy = syosttdy;
		this.syoenddy = syoenddy;
		this.syogaikn = syogaikn;
		this.roujinkn = roujinkn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JKazok= JKazok;
	}

	/**
	 * Leaves every field null except customProps, which its own initializer fills. Set comp_id
	 * before relying on equals or hashCode.
	 */
	public JKzksy() {
	}

	/**
	 * Sets only the key, which is enough to build a probe object equal to any JKzksy with the same
	 * key.
	 */
	public JKzksy(JKzksyPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public JKzksyPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JKzksyPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public String getKaznamC() {
		return kaznamC;
	}

	public void setKaznamC(String kaznamC) {
		this.kaznamC = kaznamC;
	}

	public String getTodokdkn() {
		return todokdkn;
	}

	public void setTodokdkn(String todokdkn) {
		this.todokdkn = todokdkn;
	}
	
	public String getZokgarcd() {
		return zokgarcd;
	}

	public void setZokgarcd(String zokgarcd) {
		this.zokgarcd = zokgarcd;
	}
	
	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}
	
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	
	public Date getIdoudy() {
		return idoudy;
	}

	public void setIdoudy(Date idoudy) {
		this.idoudy = idoudy;
	}
	
	public String getIdojiykn() {
		return idojiykn;
	}

	public void setIdojiykn(String idojiykn) {
		this.idojiykn = idojiykn;
	}
	
	public String getDoukyokn() {
		return doukyokn;
	}

	public void setDoukyokn(String doukyokn) {
		this.doukyokn = doukyokn;
	}
	
	public String getKyosaikn() {
		return kyosaikn;
	}

	public void setKyosaikn(String kyosaikn) {
		this.kyosaikn = kyosaikn;
	}
	
	public Date getKyosttdy() {
		return kyosttdy;
	}

	public void setKyosttdy(Date kyosttdy) {
		this.kyosttdy = kyosttdy;
	}
	
	public Date getKyoenddy() {
		return kyoenddy;
	}

	public void setKyoenddy(Date kyoenddy) {
		this.kyoenddy = kyoenddy;
	}
	
	public String getFuyottkn() {
		return fuyottkn;
	}

	public void setFuyottkn(String fuyottkn) {
		this.fuyottkn = fuyottkn;
	}
	
	public Date getFyosttdy() {
		return fyosttdy;
	}

	public void setFyosttdy(Date fyosttdy) {
		this.fyosttdy = fyosttdy;
	}
	
	public Date getFyoenddy() {
		return fyoenddy;
	}

	public void setFyoenddy(Date fyoenddy) {
		this.fyoenddy = fyoenddy;
	}
	
	public Date getAge22Dy() {
		return age22Dy;
	}

	public void setAge22Dy(Date age22Dy) {
		this.age22Dy = age22Dy;
	}
	
	public String getSyotkzkn() {
		return syotkzkn;
	}

	public void setSyotkzkn(String syotkzkn) {
		this.syotkzkn = syotkzkn;
	}
	
	public Date getSyosttdy() {
		return syosttdy;
	}

	public void setSyosttdy(Date syosttdy) {
		this.syosttdy = syosttdy;
	}
	
	public Date getSyoenddy() {
		return syoenddy;
	}

	public void setSyoenddy(Date syoenddy) {
		this.syoenddy = syoenddy;
	}
	
	public String getSyogaikn() {
		return syogaikn;
	}

	public void setSyogaikn(String syogaikn) {
		this.syogaikn = syogaikn;
	}
	
	public String getRoujinkn() {
		return roujinkn;
	}

	public void setRoujinkn(String roujinkn) {
		this.roujinkn = roujinkn;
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

	public JKazok getJKazok() {
		return JKazok;
	}

	public void setJKazok(JKazok JKazok) {
		this.JKazok = JKazok;
	}


	/**
	 * Prints only the key, through JKzksyPK.toString, so the other values never appear in this
	 * text.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Equal when the keys are equal under JKzksyPK.equals. Two instances whose keys are both null
	 * also count as equal, since EqualsBuilder treats a pair of nulls as a match. instanceof
	 * admits subclasses and turns a null argument into false.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JKzksy))return false;
		JKzksy castOther = (JKzksy) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Stays consistent with equals because both read only comp_id. HashCodeBuilder starts at 17
	 * and multiplies by 37, so the result is 17 * 37 + comp_id.hashCode(), that is 629 plus the
	 * key's hash; a null key gives exactly 629.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * Extra name-value pairs carried beside the fields. They take no part in equals, hashCode or
	 * toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return カスタムプロパティ.
	 */
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field is null, so callers always receive a live map they
		// can add to directly. Entries put through it change this object.
		if (customProps == null){
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * カスタムプロパティを設定する.
	 * @param customProps カスタムプロパティ.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map, keeping the getter's non-null rule.
		if (customProps == null){
			this.customProps = new HashMap<String, Object>();
		} else {
			// Keeps the caller's map itself rather than a copy, so both sides see later edits.
			this.customProps = customProps;
		}
	}

}
