package com.belnonex.campus.system.sseki.sskk.khju.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One schedule row as returned by the DAO. jgknrNo is a Long, the same type as the keys in the
 * jgknrNoSet passed to updateSchedule.
 */
public class SskkKhjuScheduleResponse implements Serializable {

	/**
	 * SerialID
	 */
	private static final long serialVersionUID = -6222140516109686333L;

	/**
	 * 履修年度
	 */
	private Integer risyunen;
	/**
	 * 出講学期
	 */
	private String semekikn;
	/**
	 * 講義コード
	 */
	private String kougicd;
	/**
	 * 時間NO.
	 */
	private Integer jikanNo;
	/**
	 * 開始日
	 */
	private Date kaikoudy;
	/**
	 * 時限
	 */
	private String jigencd;
	/**
	 * 時間割NO
	 */
	private Long jgknrNo;
	/**
	 * 教室コード
	 */
	private String kyositcd;
	/**
	 * 休講フラグ
	 */
	private String syukyflg;
	/**
	 * 連絡行数
	 */
	private Integer sortNo;
	/**
	 * 略語漢字名A
	 */
	private String kstnamR;
	/**
	 * 休講フラグ
	 */
	private String kyukoflg;
	/**
	 * 補講フラグ
	 */
	private String hokouflg;
	/**
	 * 巻き込みフラグ(巻き込み元フラグ)
	 */
	private String jknmeflg;
	/**
	 * 巻き込み先時間NO
	 */
	private String jkngoflg;

	/**
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen
	 * 履修年度
	 */
	public void setRisyunen(final Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return 出講学期
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn
	 * 出講学期
	 */
	public void setSemekikn(final String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd
	 * 講義コード
	 */
	public void setKougicd(final String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return 時間No.
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	/**
	 * @param jikanNo
	 * 時間No.
	 */
	public void setJikanNo(final Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * @return 開始日
	 */
	public Date getKaikoudy() {
		// Returns the stored Date itself, so a caller that changes it also changes this bean.
		return kaikoudy;
	}

	/**
	 * @param kaikoudy
	 * 開始日
	 */
	public void setKaikoudy(final Date kaikoudy) {
		// Keeps the given Date rather than a copy, so later changes by the caller show through.
		this.kaikoudy = kaikoudy;
	}

	/**
	 * @return 時限
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * @param jigencd
	 * 時限
	 */
	public void setJigencd(final String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * @return 時間割NO
	 */
	public Long getJgknrNo() {
		return jgknrNo;
	}

	/**
	 * @param jgknrNo
	 * 時間割NO
	 */
	public void setJgknrNo(final Long jgknrNo) {
		this.jgknrNo = jgknrNo;
	}

	/**
	 * @return 教室コード
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 * @param kyositcd
	 * 教室コード
	 */
	public void setKyositcd(final String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * @return 休講フラグ
	 */
	public String getSyukyflg() {
		// syukyflg and kyukoflg share the comment 休講フラグ, but they are independent fields and
		// nothing here keeps them equal.
		return syukyflg;
	}

	/**
	 * @param syukyflg
	 * 休講フラグ
	 */
	public void setSyukyflg(final String syukyflg) {
		this.syukyflg = syukyflg;
	}

	/**
	 * @return 連絡行数
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 * @param sortNo
	 * 連絡行数
	 */
	public void setSortNo(final Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * @return 略語漢字名(A)
	 */
	public String getKstnamR() {
		return kstnamR;
	}

	/**
	 * @param kstnamR
	 * 略語漢字名(A)
	 */
	public void setKstnamR(final String kstnamR) {
		this.kstnamR = kstnamR;
	}

	/**
	 * @return 休講フラグ
	 */
	public String getKyukoflg() {
		return kyukoflg;
	}

	/**
	 * @param kyukoflg
	 * 休講フラグ
	 */
	public void setKyukoflg(final String kyukoflg) {
		this.kyukoflg = kyukoflg;
	}

	/**
	 * @return 補講フラグ
	 */
	public String getHokouflg() {
		return hokouflg;
	}

	/**
	 * @param hokouflg
	 * 補講フラグ
	 */
	public void setHokouflg(final String hokouflg) {
		this.hokouflg = hokouflg;
	}

	/**
	 * @return 巻き込みフラグ
	 */
	public String getJknmeflg() {
		return jknmeflg;
	}

	/**
	 * @param jknmeflg
	 * 巻き込みフラグ
	 */
	public void setJknmeflg(final String jknmeflg) {
		this.jknmeflg = jknmeflg;
	}

	/**
	 * @return 巻き込み先時間NO.
	 */
	public String getJkngoflg() {
		// Documented as a 巻き込み先時間NO but typed String, so compare it as text, not with jikanNo.
		return jkngoflg;
	}

	/**
	 * @param jkngoflg
	 * 巻き込み先時間NO.
	 */
	public void setJkngoflg(final String jkngoflg) {
		this.jkngoflg = jkngoflg;
	}

}
