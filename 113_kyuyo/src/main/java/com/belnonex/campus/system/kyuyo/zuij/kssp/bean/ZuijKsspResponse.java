package com.belnonex.campus.system.kyuyo.zuij.kssp.bean;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Setti;

import java.io.Serializable;
import java.util.List;

/**
 * 勤労学生就労状況申告書検索結果
 *
 */
public class ZuijKsspResponse implements Serializable {

	/** サンバリアル */
	private static final long serialVersionUID = 3672169025967313910L;

	/************************************************************
	 * 教職員基本情報
	 ************************************************************/
	/** 個人ID */
	private Integer kojinId;

	/** 教員所属ID */
	private Integer kyosyoid;

	/** 教員所属NO */
	private String kysykNo;

	/** 所属コード */
	private String syoksycd;

	/** 教員氏名（漢字） */
	private String shimeiC;

	/** 教員氏名（カナ） */
	private String shimeiK;

	/** 住所マスタ */
	private Jyusy jyusy;

	/** 勤労学生就労状況一覧データ */
	private List<ZuijKsspMeisaiResponse[]> jkmsaiList;

	/** 使用機能設定マスタ */
	private Setti setti;

	/** 代入名 */
	private String dainamC;

	/**
	 * @return 個人ID
	 */
	public Integer getKojinid() {
		// The accessors are named getKojinid and setKojinid, so the bean property is "kojinid",
		// not "kojinId".
		return kojinId;
	}

	/**
	 * @param kojinId 個人ID
	 */
	public void setKojinid(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return 教員所属ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid 教員所属ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return 教員所属NO
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * @param kysykNo 教員所属NO
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * @return 所属コード
	 */
	public String getSyoksycd() {
		return syoksycd;
	}

	/**
	 * @param syoksycd 所属コード
	 */
	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	/**
	 * @return 教員氏名（漢字）
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC 教員氏名（漢字）
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return 教員氏名（カナ）
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK 教員氏名（カナ）
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return 住所マスタ
	 */
	public Jyusy getJyusy() {
		// Null until set; no address is created by default.
		return jyusy;
	}

	/**
	 * @param jyusy 住所マスタ
	 */
	public void setJyusy(Jyusy jyusy) {
		this.jyusy = jyusy;
	}

	/**
	 * @return 勤労学生就労状況一覧データ
	 */
	public List<ZuijKsspMeisaiResponse[]> getJKmsaiList() {
		// Returns the list as stored, null until set; each element is an array of detail rows. By
		// JavaBeans naming the property is "JKmsaiList", because its first two letters are
		// capitals.
		return jkmsaiList;
	}

	/**
	 * @param jkmsaiList 勤労学生就労状況一覧データ
	 */
	public void setJKmsaiList(List<ZuijKsspMeisaiResponse[]> jkmsaiList) {
		// Stores the given list itself; later changes by the caller show here.
		this.jkmsaiList = jkmsaiList;
	}

	/**
	 * @return 使用機能設定マスタ
	 */
	public Setti getSetti() {
		return setti;
	}

	/**
	 * @param setti 使用機能設定マスタ
	 */
	public void setSetti(Setti setti) {
		this.setti = setti;
	}

	/**
	 * @return 代入名
	 */
	public String getDainamC() {
		return dainamC;
	}

	/**
	 * @param dainamC 代入名
	 */
	public void setDainamC(String dainamC) {
		this.dainamC = dainamC;
	}

}
