/*
 * Carries one master row identified by jokenId. It holds descriptive strings, the taisyflg flag,
 * the date updjkDy, the update counter, timestamps and updater codes, a reference to a Kyosy, and
 * the jkbsies set of related Jkbsy rows. Unlike the other entity classes here, it does not
 * override equals or hashCode, so two instances are equal only when they are the same object, even
 * with the same jokenId. toString prints jokenId alone, and customProps carries extra per-instance
 * data.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Jkmst implements Serializable {
	private Integer jokenId;	//条件ID
	private String kinounam;	//機能名
	private String taisyflg;	//対象セメスターフラグ
	private String jokennam;	//条件名称
	private String fileId;		//条件ファイルコード
	private String jkmemo;		//条件MEMO
	private Date updjkDy;		//最終更新条件日
	private Integer updateno;	//更新NO
	private Date createdy;		//登録データ
	private Date updatedy;		//最新更新データ
	private String updatskn;	//最新更新者上位コード
	private String updatuid;	//最新更新者uID
	private Kyosy kyosy;		//教師種
	/**
	 * Raw Set: the compiler does not check element types when it is set, yet getJkbsies hands it
	 * out typed as Set<Jkbsy>. A wrong element therefore fails with ClassCastException only when
	 * it is read as a Jkbsy.
	 */
	private Set jkbsies;		//授業条件所属 (OneToMany)

	/**
	 * Stores all fourteen arguments as given. The jkbsies set is kept by reference, so later
	 * changes to the caller's set show through this object.
	 */
	public Jkmst(Integer jokenId, String kinounam, String taisyflg,
			String jokennam, String fileId, String jkmemo, Date updjkDy,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Kyosy kyosy, Set jkbsies) {
		super();
		this.jokenId = jokenId;
		this.kinounam = kinounam;
		this.taisyflg = taisyflg;
		this.jokennam = jokennam;
		this.fileId = fileId;
		this.jkmemo = jkmemo;
		this.updjkDy = updjkDy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kyosy = kyosy;
		this.jkbsies = jkbsies;
	}

	public Jkmst() {
		super();
	}

	/**
	 * Short form sets only jokenId, kinounam, jokennam, fileId, kyosy and jkbsies. taisyflg,
	 * jkmemo, updjkDy, updateno, both dates and both updater codes stay null.
	 */
	public Jkmst(Integer jokenId, String kinounam, String jokennam,
			String fileId, Kyosy kyosy, Set jkbsies) {
		super();
		this.jokenId = jokenId;
		this.kinounam = kinounam;
		this.jokennam = jokennam;
		this.fileId = fileId;
		this.kyosy = kyosy;
		this.jkbsies = jkbsies;
	}

	/**
	 * 条件ID(プライマリー・キー)
	 */
	public Integer getJokenId() {
		return jokenId;
	}
	public void setJokenId(Integer jokenId) {
		this.jokenId = jokenId;
	}

	/**
	 * 機能名
	 */
	public String getKinounam() {
		return kinounam;
	}
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * 対象セメスターフラグ
	 */
	public String getTaisyflg() {
		return taisyflg;
	}
	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

	/**
	 * 条件名称
	 */
	public String getJokennam() {
		return jokennam;
	}
	public void setJokennam(String jokennam) {
		this.jokennam = jokennam;
	}

	/**
	 * 条件ファイルコード
	 */
	public String getFileId() {
		return fileId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	/**
	 * 条件MEMO
	 */
	public String getJkmemo() {
		return jkmemo;
	}
	public void setJkmemo(String jkmemo) {
		this.jkmemo = jkmemo;
	}

	/**
	 * 最終更新条件日
	 */
	public Date getUpdjkDy() {
		return updjkDy;
	}
	public void setUpdjkDy(Date updjkDy) {
		this.updjkDy = updjkDy;
	}

	/**
	 * 更新NO
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 登録データ
	 */
	public Date getCreatedy() {
		return createdy;
	}
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 最新更新データ
	 */
	public Date getUpdatedy() {
		return updatedy;
	}
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 最新更新者上位コード
	 */
	public String getUpdatskn() {
		return updatskn;
	}
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 最新更新者uID
	 */
	public String getUpdatuid() {
		return updatuid;
	}
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * 教師種
	 */
	public Kyosy getKyosy() {
		return kyosy;
	}
	public void setKyosy(Kyosy kyosy) {
		this.kyosy = kyosy;
	}

	/**
	 * 授業条件所属 (OneToMany)
	 */
	public Set<Jkbsy> getJkbsies() {
		// Unchecked conversion from the raw field. Returns null after the no-arg constructor
		// unless setJkbsies has been called.
		return jkbsies;
	}
	public void setJkbsies(Set jkbsies) {
		this.jkbsies = jkbsies;
	}

	/**
	 * Only jokenId is printed, so logging a Jkmst does not walk the jkbsies set or the Kyosy.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("jokenId", getJokenId())
			.toString();
	}

	/**
	 * Used to store any user properties on the object instance.
	 * This can be used for transient properties or any other temporary data.
	 * These properties will not cause database persistence operations.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Recreates an empty map when the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps(){
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * @param customProps The customProps to set.
	 */
	public void setCustomProps(Map<String, Object> customProps){
		// A null argument resets the field to an empty map; a non-null one is stored by reference.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
