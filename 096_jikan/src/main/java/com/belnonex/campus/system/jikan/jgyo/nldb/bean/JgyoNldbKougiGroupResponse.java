package com.belnonex.campus.system.jikan.jgyo.nldb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 講義のグループ一覧<br>
 *
 */
public class JgyoNldbKougiGroupResponse implements Serializable {

	/** シリアルID */
	private static final long serialVersionUID = -2112113743029771795L;

	/** 履修年度 */
	private Integer risyunen;

	/** 講座コード */
	private String kougicd;

	/** 略称講座名 */
	private String rsunam;

	/** 略称講座名-バッチログ */
	private String rsunamBatchLog;

	/** [開講訓] */
	private String semekikn;

	/** 開設訓名 */
	private String kstnam;

	/** 授業の件数 */
	private Integer jyugyoCount;

	/** 通報件数 */
	private Integer keijiCount;

	/** 授業不開講の一覧 */
	private List<JgyoNldbResponse> fukaikoGroupList;

	/**
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param pRisyunen 履修年度
	 */
	public void setRisyunen(Integer pRisyunen) {
		this.risyunen = pRisyunen;
	}

	/**
	 * @return 講座コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param pKougicd 講座コード
	 */
	public void setKougicd(String pKougicd) {
		this.kougicd = pKougicd;
	}

	/**
	 * @return 略称講座名
	 */
	public String getRsunam() {
		return rsunam;
	}

	/**
	 * @param pRsunam 略称講座名
	 */
	public void setRsunam(String pRsunam) {
		this.rsunam = pRsunam;
	}

	/**
	 * @return 略称講座名-バッチログ用
	 */
	public String getRsunamBatchLog() {
		// Kept apart from rsunam; setting one leaves the other as it was.
		return rsunamBatchLog;
	}

	/**
	 * @param pRsunamBatchLog 略称講座名-バッチログ用
	 */
	public void setRsunamBatchLog(String pRsunamBatchLog) {
		this.rsunamBatchLog = pRsunamBatchLog;
	}

	/**
	 * @return 開講訓
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param pSemekikn 開講訓
	 */
	public void setSemekikn(String pSemekikn) {
		this.semekikn = pSemekikn;
	}

	/**
	 * @return 開講名
	 */
	public String getKstnam() {
		return kstnam;
	}

	/**
	 * @param pKstnam 開講名
	 */
	public void setKstnam(String pKstnam) {
		this.kstnam = pKstnam;
	}

	/**
	 * @return 授業の件数
	 */
	public Integer getJyugyoCount() {
		// Null until set; unboxing into an int throws NullPointerException, so counts need a null
		// check before arithmetic.
		return jyugyoCount;
	}

	/**
	 * @param pJyugyoCount 授業の件数
	 */
	public void setJyugyoCount(Integer pJyugyoCount) {
		this.jyugyoCount = pJyugyoCount;
	}

	/**
	 * @return 通報件数
	 */
	public Integer getKeijiCount() {
		return keijiCount;
	}

	/**
	 * @param pKeijiCount 通報件数
	 */
	public void setKeijiCount(Integer pKeijiCount) {
		this.keijiCount = pKeijiCount;
	}

	/**
	 * Returns the stored list itself, not a copy, and null until set.
	 */
	public List<JgyoNldbResponse> getFukaikoGroupList() {
		return fukaikoGroupList;
	}

	public void setFukaikoGroupList(List<JgyoNldbResponse> pFukaikoGroupList) {
		this.fukaikoGroupList = pFukaikoGroupList;
	}

	/**
	 * Returns only the course code, so logging a group or a list of groups prints codes, and
	 * prints "null" for a group whose code is unset.
	 */
	@Override
	public String toString() {
		return kougicd;
	}
}
