package com.belnonex.campus.system.ysnsk.ysmg.malb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Search conditions for the target list. Every field may be null. kubun alone starts as an empty
 * map, so getKubun returns null only after setKubun(null).
 */
public class YsmgMalbRequest implements Serializable,ParamSettable {
	private static final long serialVersionUID = -853427853791886150L;

	/** 申請 */
	private String sinseiNotSettei;
	
	/** 申請 */
	private String sinseiSettei;

	/** 承認 */
	private String syoninNotSettei;
	
	/** 承認 */
	private String syoninSettei;

	/** 教職区分 */
	private String kyosyokn;
	
	/** 条件区分 */
	private String jyokinkn;

	/** 対象者フラグ */
	private String taisyflg;

	/** 初期赴任校 */
	private String syobsycd;

	/** 設置区分 */
	private String settiCd;
	
	/** 所属区分CD1 */
	private String syozkcd1;
	
	/** 所属区分CD2 */
	private String syozkcd2;
	
	/** 所属区分CD3 */
	private String syozkcd3;
	
	/** 所属区分CD4 */
	private String syozkcd4;
	
	/** 所属区分CD5 */
	private String syozkcd5;
	
	/** 教員番号単数/複数 */
	private Integer staffNoMode;
	
	/** 教員番号 */
	private String staffNo;
	
	/** 教員番号配列 */
	private String[] staffNos;
	
	/** 教員番号From */
	private String staffNoFrom;
	
	/** 教員番号To */
	private String staffNoTo;
	
	/** 氏名(漢字) */
	private String shimeiK;
	
	/** 氏名(カナ) */
	private String shimeiC;
	
	/** 互助会メール管理対象区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return 申請
	 */
	public String getSinseiNotSettei() {
		return sinseiNotSettei;
	}

	/**
	 * @param sinseiNotSettei 申請
	 */
	public void setSinseiNotSettei(String sinseiNotSettei) {
		// The NotSettei and Settei fields share the same label but are separate values, each set
		// independently. The same holds for the two 承認 fields.
		this.sinseiNotSettei = sinseiNotSettei;
	}
	
	/**
	 * @return 申請
	 */
	public String getSinseiSettei() {
		return sinseiSettei;
	}

	/**
	 * @param sinseiSettei 申請
	 */
	public void setSinseiSettei(String sinseiSettei) {
		this.sinseiSettei = sinseiSettei;
	}

	/**
	 * @return 承認
	 */
	public String getSyoninNotSettei() {
		return syoninNotSettei;
	}

	/**
	 * @param syoninNotSettei 承認
	 */
	public void setSyoninNotSettei(String syoninNotSettei) {
		this.syoninNotSettei = syoninNotSettei;
	}
	
	/**
	 * @return 承認
	 */
	public String getSyoninSettei() {
		return syoninSettei;
	}

	/**
	 * @param syoninSettei 承認
	 */
	public void setSyoninSettei(String syoninSettei) {
		this.syoninSettei = syoninSettei;
	}

	/**
	 * @return 教職区分
	 */
	public String getKyosyokn() {
		return kyosyokn;
	}

	/**
	 * @param kyosyokn 教職区分
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	/**
	 * @return 条件区分
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * @param jyokinkn 条件区分
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return 対象者フラグ
	 */
	public String getTaisyflg() {
		return taisyflg;
	}

	/**
	 * @param taisyflg 対象者フラグ
	 */
	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

	/**
	 * @return 初期赴任校
	 */
	public String getSyobsycd() {
		return syobsycd;
	}

	/**
	 * @param syobsycd 初期赴任校
	 */
	public void setSyobsycd(String syobsycd) {
		this.syobsycd = syobsycd;
	}

	/**
	 * @return 設置区分
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd 設置区分
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	
	/**
	 * @return 所属区分CD1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 所属区分CD1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return 所属区分CD2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 所属区分CD2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return 所属区分CD3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 所属区分CD3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return 所属区分CD4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 所属区分CD4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	
	/**
	 * @return 所属区分CD5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	
	/**
	 * @param syozkcd5 所属区分CD5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return 教員番号単数/複数
	 */
	public Integer getStaffNoMode() {
		return staffNoMode;
	}

	/**
	 * @param staffNoMode 教員番号単数/複数
	 */
	public void setStaffNoMode(Integer staffNoMode) {
		// staffNoMode is an Integer and may be null. Unboxing it to int without a check throws
		// NullPointerException.
		this.staffNoMode = staffNoMode;
	}
	
	/**
	 * @return 教員番号
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo 教員番号
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return 教員番号配列
	 */
	public String[] getStaffNos() {
		// Returns the stored array itself. Changes made by the caller show up in this request.
		return staffNos;
	}

	/**
	 * @param staffNos 教員番号配列
	 */
	public void setStaffNos(String[] staffNos) {
		// Keeps the caller's array reference. Later changes to that array change this request.
		this.staffNos = staffNos;
	}

	/**
	 * @return 教員番号From
	 */
	public String getStaffNoFrom() {
		return staffNoFrom;
	}

	/**
	 * @param staffNoFrom 教員番号From
	 */
	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	/**
	 * @return 教員番号To
	 */
	public String getStaffNoTo() {
		return staffNoTo;
	}

	/**
	 * @param staffNoTo 教員番号To
	 */
	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}

	/**
	 * @return 氏名(漢字)
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK 氏名(漢字)
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	
	/**
	 * @return 氏名(カナ)
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC 氏名(カナ)
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * Returns the live map. Entries added to it, or to its inner maps, change this request
	 * directly.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * Replaces the whole map by reference. A null argument makes getKubun return null.
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}
}
