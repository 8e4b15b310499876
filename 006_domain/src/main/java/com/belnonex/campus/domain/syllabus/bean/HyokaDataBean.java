package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 評価データBeanクラスです。
 * 
 *
 */

@SuppressWarnings("serial")
public class HyokaDataBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = -9062406244160988726L;

	/**
	 * 講義コード
	 */
	private String kougicd;
	/**
	 * 履修年度
	 */
	private Integer risyunen;
	/**
	 * 学期区分
	 */
	private String semekikn;
	/**
	 * シーケンス
	 */
	private String seqno;

	/**
	 * 講義コードを取得します。
	 * @return 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 *  講義コードを設定します。
	 * @param kougicd  講義コード
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 履修年度を取得します。
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * 履修年度を設定します。
	 * @param risyunen セットする 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 学期区分を取得します。
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * 学期区分を設定します。
	 * @param semekikn セットする 学期区分
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * シーケンスを取得します。
	 * @return seqno
	 */
	public String getSeqno() {
		// seqno is held as a String here, not as a number. Numeric comparison or arithmetic needs
		// an explicit conversion.
		return seqno;
	}

	/**
	 * シーケンスを設定します。
	 * @param seqno セットする シーケンス
	 */
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
}
