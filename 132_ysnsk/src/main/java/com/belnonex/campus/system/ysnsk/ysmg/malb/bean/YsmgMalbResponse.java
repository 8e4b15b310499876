package com.belnonex.campus.system.ysnsk.ysmg.malb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One target row for mail delivery. All fields may be null except hkjnmlList, which starts as an
 * empty list.
 */
public class YsmgMalbResponse implements Serializable {
	
	/** シリアルバージョンＩＤ */
	private static final long serialVersionUID = -37786690850103440L;
	
	/**
	 * 対象者チェック
	 */
	private String taisyoCheck;
	
	/**
	 * 配信状態
	 */
	private String changeFlg;
	
	/**
	 * 教職員id
	 */
	private Integer kyosyoid;

	/**
	 * 教員番号
	 */
	private String staffNo;

	/**
	 * 氏名
	 */
	private String shimeiC;

	/**
	 * 互助会利用資格区分
	 */
	private String khmailkn;

	/**
	 * 予算執行実施区分
	 */
	private String symailkn;

	/**
	 * 互助会メール受信可否フラグ
	 */
	private String kmljyflg;

	/**
	 * 互助会登録メールアドレス
	 */
	private String mailAdd;

	/**
	 * 第1メール受信可否フラ
	 */
	private String ml1jyflg;

	/**
	 * 第1メールアドレス
	 */
	private String mailadd1;

	/**
	 * 第2メール受信可否フラ
	 */
	private String ml2jyflg;

	/**
	 * 第2メールアドレス
	 */
	private String mailadd2;

	/**
	 * 更新番号
	 */
	private Integer updateno;

	/**
	 * ロウID
	 */
	private String rowid;
	
	/**
	 * 互助会入会申請対象メール
	 */
	private List<YsmgMalbHkjnmlResponse> hkjnmlList = new ArrayList<YsmgMalbHkjnmlResponse>();

	/**
	 * @return 対象者チェック
	 */
	public String getTaisyoCheck() {
		return taisyoCheck;
	}

	/**
	 * @param taisyoCheck 対象者チェック
	 */
	public void setTaisyoCheck(String taisyoCheck) {
		this.taisyoCheck = taisyoCheck;
	}

	/**
	 * @return 配信状態
	 */
	public String getChangeFlg() {
		return changeFlg;
	}

	/**
	 * @param changeFlg 配信状態
	 */
	public void setChangeFlg(String changeFlg) {
		this.changeFlg = changeFlg;
	}
	
	/**
	 * @return 教職員id
	 */
	public Integer getKyosyoid() {
		// kyosyoid is an Integer and may be null. Unboxing it to int throws NullPointerException.
		return kyosyoid;
	}

	/**
	 * @param kyosyoid 教職員id
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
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
	 * @return 氏名
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC 氏名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return 互助会利用資格区分
	 */
	public String getKhmailkn() {
		return khmailkn;
	}

	/**
	 * @param khmailkn 互助会利用資格区分
	 */
	public void setKhmailkn(String khmailkn) {
		this.khmailkn = khmailkn;
	}

	/**
	 * @return 予算執行実施区分
	 */
	public String getSymailkn() {
		return symailkn;
	}

	/**
	 * @param symailkn 予算執行実施区分
	 */
	public void setSymailkn(String symailkn) {
		this.symailkn = symailkn;
	}

	/**
	 * @return 互助会メール受信可否フラグ
	 */
	public String getKmljyflg() {
		return kmljyflg;
	}

	/**
	 * @param kmljyflg 互助会メール受信可否フラグ
	 */
	public void setKmljyflg(String kmljyflg) {
		this.kmljyflg = kmljyflg;
	}

	/**
	 * @return 互助会登録メールアドレス
	 */
	public String getMailAdd() {
		return mailAdd;
	}

	/**
	 * @param mailAdd 互助会登録メールアドレス
	 */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	/**
	 * @return 第1メール受信可否フラ
	 */
	public String getMl1jyflg() {
		return ml1jyflg;
	}

	/**
	 * @param ml1jyflg 第1メール受信可否フラ
	 */
	public void setMl1jyflg(String ml1jyflg) {
		// Each receive flag is kept apart from its address. The bean does not check that a flag
		// and its address agree.
		this.ml1jyflg = ml1jyflg;
	}

	/**
	 * @return 第1メールアドレス
	 */
	public String getMailadd1() {
		return mailadd1;
	}

	/**
	 * @param mailadd1 第1メールアドレス
	 */
	public void setMailadd1(String mailadd1) {
		this.mailadd1 = mailadd1;
	}

	/**
	 * @return 第2メール受信可否フラ
	 */
	public String getMl2jyflg() {
		return ml2jyflg;
	}

	/**
	 * @param ml2jyflg 第2メール受信可否フラ
	 */
	public void setMl2jyflg(String ml2jyflg) {
		this.ml2jyflg = ml2jyflg;
	}

	/**
	 * @return 第2メールアドレス
	 */
	public String getMailadd2() {
		return mailadd2;
	}

	/**
	 * @param mailadd2 第2メールアドレス
	 */
	public void setMailadd2(String mailadd2) {
		this.mailadd2 = mailadd2;
	}

	/**
	 * @return 更新番号
	 */
	public Integer getUpdateno() {
		// updateno is an Integer and may be null, so check it before any unboxing.
		return updateno;
	}

	/**
	 * @param updateno 更新番号
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return ロウID
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid ロウID
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * @return 互助会入会申請対象メール
	 */
	public List<YsmgMalbHkjnmlResponse> getHkjnmlList() {
		// Returns the live list. Adding or removing entries changes this response.
		return hkjnmlList;
	}

	/**
	 * @param hkjnmlList 互助会入会申請対象メール
	 */
	public void setHkjnmlList(List<YsmgMalbHkjnmlResponse> hkjnmlList) {
		// Keeps the caller's list reference. A null argument makes getHkjnmlList return null.
		this.hkjnmlList = hkjnmlList;
	}
}
