package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokaply;
import com.belnonex.campus.domain.syllabus.SHyokrslt;

import java.io.Serializable;
import java.util.List;

/**
 * 学生の評価状況検索検索条件Beanクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class GakseHyokaBean implements Serializable {

	/**
	 * Java serialization of this bean succeeds only if the stored SHyokakmk, SHyokrslt, SHyokafmt
	 * and SHyokaply objects and the list implementations are Serializable.
	 */
	private static final long serialVersionUID = -3507004676116220074L;

	/**
	 * 履修年度
	 */
	private Integer risyunen;
	/**
	 * 学期区分
	 */
	private String semekikn;
	/**
	 * 学生ID
	 */
	private Integer gakseId;
	/**
	 * 講義コード
	 */
	private String kougicd;
	/**
	 * 教員評価項目
	 */
	private List<SHyokakmk> hyokakmks;
	/**
	 * 評価対象・講義ID
	 */
	private List<SHyokrslt> hyokrslts;
	/**
	 * 評価書式データ
	 */
	private SHyokafmt hyokafmt;
	/**
	 * 評価申請データ
	 */
	private SHyokaply hyokaply;

	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * @param gakseId セットする gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return hyokakmks
	 */
	public List<SHyokakmk> getHyokakmks() {
		// The list is returned as the same reference it was set with, so changes made through it
		// alter this bean. It is null until set.
		return hyokakmks;
	}

	/**
	 * @param hyokakmks セットする hyokakmks
	 */
	public void setHyokakmks(List<SHyokakmk> hyokakmks) {
		this.hyokakmks = hyokakmks;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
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
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 学期区分を取得します。
	 * @return 学期区分
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * 学期区分を設定します。
	 * @param semekikn 学期区分
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return hyokafmt
	 */
	public SHyokafmt getHyokafmt() {
		return hyokafmt;
	}

	/**
	 * @param hyokafmt セットする hyokafmt
	 */
	public void setHyokafmt(SHyokafmt hyokafmt) {
		this.hyokafmt = hyokafmt;
	}

	/**
	 * @return hyokaply
	 */
	public SHyokaply getHyokaply() {
		return hyokaply;
	}

	/**
	 * @param hyokaply セットする hyokaply
	 */
	public void setHyokaply(SHyokaply hyokaply) {
		this.hyokaply = hyokaply;
	}

	/**
	 * @return hyokrslts
	 */
	public List<SHyokrslt> getHyokrslts() {
		// As with hyokakmks, this list is shared with the caller and is null until set.
		return hyokrslts;
	}

	/**
	 * @param hyokrslts セットする hyokrslts
	 */
	public void setHyokrslts(List<SHyokrslt> hyokrslts) {
		this.hyokrslts = hyokrslts;
	}

}
