package com.belnonex.campus.system.jinji.jire.krkp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 辞令管理職位別経歴一覧印刷のレスポンスBeanクラス
 */

public class JireKrkpResponse implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = -6240169152483340925L;
	/** 決裁文書番号 */
	private String kysykNo;
	/** 採用年月日 */
	private Date saiyody;
	/** 氏名_正式 */
	private String shimeiC;
	/** 生年月日 */
	private Date birthday;
	/** SORT_NO */
	private Integer sortNo;
	/** 本務（現発令）着任年月日 */
	private Date syokuidy;
	/** 本務（現発令）機能コード */
	private String syokuicd;
	/** 機能分類 */
	private String kyryhycd;
	/** 本務（現発令）等級 */
	private Integer kyu;
	/** 本務（現発令）号級 */
	private Integer gou;
	/** 発令日 */
	private Date[] haturedies = new Date[0];
	/** 異動内容 */
	private String[] idonaiyos = new String[0];
	/** 学歴 */
	private String gakureki;
	/** 職務経歴 */
	private String kenmu;

	/**
	 * 辞令一覧リストダッチクラスのコンストラクタ
	 * 
	 * @param kojinId 個人ID
	 * @param kyosyoid 教職員ID
	 * @param kenmuNo 兼務番号
	 * @param teksttdy 適用開始日
	 * @param kysykNo 決裁文書番号
	 * @param saiyody 採用年月日
	 * @param shimeiC 氏名_正式
	 * @param birthday 生年月日
	 * @param sortNo Sort_No
	 * @param syokuidy 本務（現発令）着任年月日
	 * @param syokuicd 本務（現発令）機能コード
	 * @param kyryhycd 本務（現発令）機能分類
	 * @param kyu 本務（現発令）等級
	 * @param gou 本務（現発令）号級
	 */
	public JireKrkpResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo, Date teksttdy, String kysykNo,
			Date saiyody, String shimeiC, Date birthday, Integer sortNo, Date syokuidy, String syokuicd,
			String kyryhycd, Integer kyu, Integer gou) {
		
		// Only these ten values are kept. The dates, movement contents, education and career stay
		// at their defaults until their setters are called.
		this.kysykNo = kysykNo;
		this.saiyody = saiyody;
		this.shimeiC = shimeiC;
		this.birthday = birthday;
		this.sortNo = sortNo;
		this.syokuidy = syokuidy;
		this.syokuicd = syokuicd;
		this.kyryhycd = kyryhycd;
		this.kyu = kyu;
		this.gou = gou;
	}
	
	/**
	 * デフォルトコンストラクタ
	 */
	public JireKrkpResponse() {
		// Leaves every field null except the two arrays, which start empty.
		super();
	}

	/**
	 * 決裁文書番号を取得します。
	 * 
	 * @return kysykNo 決裁文書番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 決裁文書番号を設定します。
	 * 
	 * @param kysykNo 決裁文書番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 採用年月日を取得します。
	 * 
	 * @return saiyody 採用年月日
	 */
	public Date getSaiyody() {
		return saiyody;
	}

	/**
	 * 採用年月日を設定します。
	 * 
	 * @param saiyody 採用年月日
	 */
	public void setSaiyody(Date saiyody) {
		this.saiyody = saiyody;
	}

	/**
	 * 氏名_正式を取得します。
	 * 
	 * @return shimeiC 氏名_正式
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名_正式を設定します。
	 * 
	 * @param shimeiC 氏名_正式
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 生年月日を取得します。
	 * 
	 * @return birthday 生年月日
	 */
	public Date getBirthday() {
		return birthday;
	}

	/**
	 * 生年月日を設定します。
	 * 
	 * @param birthday 生年月日
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	/**
	 * SORT_NOを取得します。
	 * 
	 * @return sortNo
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 * SORT_NOを設定します。
	 * 
	 * @param sortNo
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * 本務（現発令）着任年月日を取得します。
	 * 
	 * @return syokuidy 本務（現発令）着任年月日
	 */
	public Date getSyokuidy() {
		return syokuidy;
	}

	/**
	 * 本務（現発令）着任年月日を設定します。
	 * 
	 * @param syokuidy 本務（現発令）着任年月日
	 */
	public void setSyokuidy(Date syokuidy) {
		this.syokuidy = syokuidy;
	}

	/**
	 * 本務（現発令）機能コードを取得します。
	 * 
	 * @return syokuicd 本務（現発令）機能コード
	 */
	public String getSyokuicd() {
		return syokuicd;
	}

	/**
	 * 本務（現発令）機能コードを設定します。
	 * 
	 * @param syokuicd 本務（現発令）機能コード
	 */
	public void setSyokuicd(String syokuicd) {
		this.syokuicd = syokuicd;
	}

	/**
	 * 機能分類を取得します。
	 * 
	 * @return kyryhycd 機能分類
	 */
	public String getKyryhycd() {
		return kyryhycd;
	}

	/**
	 * 機能分類を設定します。
	 * 
	 * @param kyryhycd 機能分類
	 */
	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	/**
	 * 本務（現発令）等級を取得します。
	 * 
	 * @return kyu 本務（現発令）等級
	 */
	public Integer getKyu() {
		return kyu;
	}

	/**
	 * 本務（現発令）等級を設定します。
	 * 
	 * @param kyu 本務（現発令）等級
	 */
	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	/**
	 * 本務（現発令）号級を取得します。
	 * 
	 * @return gou 本務（現発令）号級
	 */
	public Integer getGou() {
		return gou;
	}

	/**
	 * 本務（現発令）号級を設定します。
	 * 
	 * @param gou 本務（現発令）号級
	 */
	public void setGou(Integer gou) {
		this.gou = gou;
	}
	
	/**
	 * 発令日を取得します。
	 * 
	 * @return haturedies 発令日
	 */
	public Date[] getHaturedies() {
		// Returns the stored array itself, so changes to its elements alter this bean.
		return haturedies;
	}

	/**
	 * 発令日を設定します。
	 * 
	 * @param haturedies 発令日
	 */
	public void setHaturedies(Date... haturedies) {
		// A null argument becomes an empty array, so getHaturedies never returns null. A call with
		// no arguments also gives length 0. A non-null array is stored as given, not copied.
		if (haturedies == null){
			this.haturedies = new Date[0];
		} else {
			this.haturedies = haturedies;
		}
	}

	/**
	 * 異動内容を取得します。
	 * 
	 * @return idonaiyos 異動内容
	 */
	public String[] getIdonaiyos() {
		// Returns the stored array itself, so changes to its elements alter this bean.
		return idonaiyos;
	}

	/**
	 * 異動内容を設定します。
	 * 
	 * @param idonaiyos 異動内容
	 */
	public void setIdonaiyos(String... idonaiyos) {
		// Same rule as setHaturedies: null becomes an empty array, so getIdonaiyos never returns
		// null, and a given array is kept without copying.
		if (idonaiyos == null){
			this.idonaiyos = new String[0];
		} else {
			this.idonaiyos = idonaiyos;
		}
	}
	
	/**
	 * 学歴を取得します。
	 * 
	 * @return gakureki 学歴
	 */
	public String getGakureki() {
		return gakureki;
	}

	/**
	 * 学歴を設定します。
	 * 
	 * @param gakureki 学歴
	 */
	public void setGakureki(String gakureki) {
		this.gakureki = gakureki;
	}
	
	/**
	 * 職務経歴を取得します。
	 * 
	 * @return kenmu 職務経歴
	 */
	public String getKenmu() {
		return kenmu;
	}

	/**
	 * 職務経歴を設定します。
	 * 
	 * @param kenmu 職務経歴
	 */
	public void setKenmu(String kenmu) {
		this.kenmu = kenmu;
	}
}
