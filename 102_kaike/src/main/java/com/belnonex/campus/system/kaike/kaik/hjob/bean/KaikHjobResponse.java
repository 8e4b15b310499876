/*
 * Holds one journal row: header values such as date, number, type and status, line values such as
 * row number, amount and codes, two MoktkiInfo parts, and two update-number and row-id pairs. All
 * of these are plain fields with plain getters and setters.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.bean;

import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *
 * 仕訳データを保持します。
 * <br>
 *
 */
public class KaikHjobResponse implements Serializable {

	private static final long serialVersionUID = 2960848300707225346L;

	/**補助コード*/
	private String hojocd;

	/**伝票日付*/
	private Date denpyody;

	/**伝票番号*/
	private String denpyono;

	/**摘要1*/
	private String mstekyo1;

	/**摘要2*/
	private String mstekyo2;

	/**対象区分*/
	private String taisykkn;

	/**伝票金額*/
	private BigDecimal dnpyoyen;

	/**単位区分コード*/
	private String unkamkcd;

	/**部門コード*/
	private String bumoncd;

	/**
	 * Both MoktkiInfo fields start as new instances, so their getters return non-null until a
	 * setter passes null.
	 */
	private MoktkiInfo moktkiInfo1 = new MoktkiInfo();
	private MoktkiInfo moktkiInfo2 = new MoktkiInfo();

	/**伝票ID*/
	private Long denpyId;

	/**伝票種別コード*/
	private String dnpsbtcd;

	/**伝票行番号*/
	private Integer dnprowno;

	/**伝票状態区分*/
	private String dnpjyokn;

	/**
	 * These four fields hold two update-number and row-id pairs.
	 */
	private Integer hdenpyUpdateno;
	private String hdenpyRowid;
	private Integer hdnpmsUpdateno;
	private String hdnpmsRowid;

	public String getHojocd() {
		return hojocd;
	}

	/**
	 * Takes the value as code and stores it in hojocd.
	 */
	public void setHojocd(String code) {
		hojocd = code;
	}

	public Date getDenpyody() {
		return denpyody;
	}

	public void setDenpyody(Date denpyody) {
		this.denpyody = denpyody;
	}

	public String getDenpyono() {
		return denpyono;
	}

	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	public String getMstekyo1() {
		return mstekyo1;
	}

	public void setMstekyo1(String mstekyo1) {
		this.mstekyo1 = mstekyo1;
	}

	public String getMstekyo2() {
		return mstekyo2;
	}

	public void setMstekyo2(String mstekyo2) {
		this.mstekyo2 = mstekyo2;
	}

	public String getTaisykkn() {
		return taisykkn;
	}

	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	public BigDecimal getDnpyoyen() {
		return dnpyoyen;
	}

	public void setDnpyoyen(BigDecimal dnpyoyen) {
		this.dnpyoyen = dnpyoyen;
	}

	public String getUnkamkcd() {
		return unkamkcd;
	}

	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	public String getBumoncd() {
		return bumoncd;
	}

	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	public MoktkiInfo getMoktkiInfo1() {
		return moktkiInfo1;
	}

	public void setMoktkiInfo1(MoktkiInfo moktkiInfo1) {
		this.moktkiInfo1 = moktkiInfo1;
	}

	public MoktkiInfo getMoktkiInfo2() {
		return moktkiInfo2;
	}

	public void setMoktkiInfo2(MoktkiInfo moktkiInfo2) {
		this.moktkiInfo2 = moktkiInfo2;
	}

	/**
	 * Long, not long, so a row that has no ID yet holds null.
	 */
	public Long getDenpyId() {
		return denpyId;
	}

	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	public Integer getDnprowno() {
		return dnprowno;
	}

	public void setDnprowno(Integer dnprowno) {
		this.dnprowno = dnprowno;
	}

	public String getDnpjyokn() {
		return dnpjyokn;
	}

	public void setDnpjyokn(String dnpjyokn) {
		this.dnpjyokn = dnpjyokn;
	}

	/**
	 * The accessor name starts with "HD". Under the JavaBeans rule that keeps a name whose first
	 * two letters are capitals, the property name is "HDenpyUpdateno", not the field name
	 * hdenpyUpdateno. Name-based copying or binding must use that form.
	 */
	public Integer getHDenpyUpdateno() {
		return hdenpyUpdateno;
	}

	public void setHDenpyUpdateno(Integer hdenpyUpdateno) {
		this.hdenpyUpdateno = hdenpyUpdateno;
	}

	public String getHDenpyRowid() {
		return hdenpyRowid;
	}

	public void setHDenpyRowid(String hdenpyRowid) {
		this.hdenpyRowid = hdenpyRowid;
	}

	public Integer getHDnpmsUpdateno() {
		return hdnpmsUpdateno;
	}

	public void setHDnpmsUpdateno(Integer hdnpmsUpdateno) {
		this.hdnpmsUpdateno = hdnpmsUpdateno;
	}

	/**
	 * Same naming rule: the property name is "HDnpmsRowid", not the field name hdnpmsRowid.
	 */
	public String getHDnpmsRowid() {
		return hdnpmsRowid;
	}

	public void setHDnpmsRowid(String hdnpmsRowid) {
		this.hdnpmsRowid = hdnpmsRowid;
	}
}
