package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分野(大学・学部・学科・専攻・コース別)<br>
 * 複合キー
 */
public class CSUbnyszPK implements Serializable
{

	// Fields
	/**
	 * カリキュラム年度
	 */
	private Integer crclmnen;

	/**
	 * 大学コード
	 */
	private String daigkcd;

	/**
	 * 学部コード
	 */
	private String gakubcd;

	/**
	 * 学科コード
	 */
	private String gakkacd;

	/**
	 * 専攻コード
	 */
	private String senkocd;

	/**
	 * コースコード
	 */
	private String coursecd;

	/**
	 * 分野コード
	 */
	private String bunyacd;

	// Constructors
	/**
	 * フルコンストラクタ
	 */
	public CSUbnyszPK(Integer crclmnen, String daigkcd, String gakubcd,
			String gakkacd, String senkocd, String coursecd, String bunyacd) {
		// Values are stored as passed, and no part is checked for null or blank.
		this.crclmnen = crclmnen;
		this.daigkcd = daigkcd;
		this.gakubcd = gakubcd;
		this.gakkacd = gakkacd;
		this.senkocd = senkocd;
		this.coursecd = coursecd;
		this.bunyacd = bunyacd;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public CSUbnyszPK() {
	}

	// Property accessors
	/**
	 * crclmnen を取得します。
	 * 
	 * @return crclmnen
	 */
	public Integer getCrclmnen() {
		return this.crclmnen;
	}

	/**
	 * crclmnen を設定します。
	 * 
	 * @param crclmnen
	 *            crclmnen
	 */
	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	/**
	 * daigkcd を取得します。
	 * 
	 * @return daigkcd
	 */
	public String getDaigkcd() {
		return this.daigkcd;
	}

	/**
	 * daigkcd を設定します。
	 * 
	 * @param daigkcd
	 *            daigkcd
	 */
	public void setDaigkcd(String daigkcd) {
		this.daigkcd = daigkcd;
	}

	/**
	 * gakubcd を取得します。
	 * 
	 * @return gakubcd
	 */
	public String getGakubcd() {
		return this.gakubcd;
	}

	/**
	 * gakubcd を設定します。
	 * 
	 * @param gakubcd
	 *            gakubcd
	 */
	public void setGakubcd(String gakubcd) {
		this.gakubcd = gakubcd;
	}

	/**
	 * gakkacd を取得します。
	 * 
	 * @return gakkacd
	 */
	public String getGakkacd() {
		return this.gakkacd;
	}

	/**
	 * gakkacd を設定します。
	 * 
	 * @param gakkacd
	 *            gakkacd
	 */
	public void setGakkacd(String gakkacd) {
		this.gakkacd = gakkacd;
	}

	/**
	 * senkocd を取得します。
	 * 
	 * @return senkocd
	 */
	public String getSenkocd() {
		return this.senkocd;
	}

	/**
	 * senkocd を設定します。
	 * 
	 * @param senkocd
	 *            senkocd
	 */
	public void setSenkocd(String senkocd) {
		this.senkocd = senkocd;
	}

	/**
	 * coursecd を取得します。
	 * 
	 * @return coursecd
	 */
	public String getCoursecd() {
		return this.coursecd;
	}

	/**
	 * coursecd を設定します。
	 * 
	 * @param coursecd
	 *            coursecd
	 */
	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
	}

	/**
	 * bunyacd を取得します。
	 * 
	 * @return bunyacd
	 */
	public String getBunyacd() {
		return this.bunyacd;
	}

	/**
	 * bunyacd を設定します。
	 * 
	 * @param bunyacd
	 *            bunyacd
	 */
	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String toString() {
		// Every key field is listed. This is also what CSUbnysz.toString shows for its comp_id.
		return new ToStringBuilder(this).append("crclmnen", getCrclmnen())
				.append("daigkcd", getDaigkcd())
				.append("gakubcd", getGakubcd()).append("gakkacd", getGakkacd())
				.append("senkocd", getSenkocd())
				.append("coursecd", getCoursecd())
				.append("bunyacd", getBunyacd()).toString();
	}

	/**
	 * All seven fields take part, each compared with equals. A null matches only another null, so
	 * two partly filled keys with the same gaps are equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof CSUbnyszPK))
			return false;
		CSUbnyszPK castOther = (CSUbnyszPK) other;
		// A field added to the key must be appended here and in hashCode alike, or equal keys
		// could hash apart.
		return new EqualsBuilder().append(this.getCrclmnen(),
				castOther.getCrclmnen()).append(this.getDaigkcd(),
				castOther.getDaigkcd()).append(this.getGakubcd(),
				castOther.getGakubcd()).append(this.getGakkacd(),
				castOther.getGakkacd()).append(this.getSenkocd(),
				castOther.getSenkocd()).append(this.getCoursecd(),
				castOther.getCoursecd()).append(this.getBunyacd(),
				castOther.getBunyacd()).isEquals();
	}

	/**
	 * Same seven fields in the same order as equals. From a start of 17, each field multiplies the
	 * running total by 37 and adds its own hash, wrapping on int overflow. Setters make the key
	 * mutable, so do not change it while it sits in a hash set or map.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getCrclmnen()).append(getDaigkcd())
				.append(getGakubcd()).append(getGakkacd())
				.append(getSenkocd()).append(getCoursecd())
				.append(getBunyacd()).toHashCode();
	}

}
