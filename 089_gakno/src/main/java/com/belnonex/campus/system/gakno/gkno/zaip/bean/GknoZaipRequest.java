package com.belnonex.campus.system.gakno.gkno.zaip.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生・学生状況確認リスト出力(師範）のスムーズフォームリクエストクラス
 */
public class GknoZaipRequest
	extends AbstractAuthorityRequest
	implements Serializable,Pagable,PrintableRequest {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -6442205956347504041L;


	/** 学年コード項目名定数 */
	public static final String ITEM_GAKSYUCD = "gaksyucd";
	/** 設置コード項目名定数 */
	public static final String ITEM_SETTI_CD = "setti_cd";
	/** 所属コード1項目名定数 */
	public static final String ITEM_SYOZKCD1 = "syozkcd1";
	/** 所属コード2項目名定数 */
	public static final String ITEM_SYOZKCD2 = "syozkcd2";
	/** 所属コード3項目名定数 */
	public static final String ITEM_SYOZKCD3 = "syozkcd3";
	/** 所属コード4項目名定数 */
	public static final String ITEM_SYOZKCD4 = "syozkcd4";
	/** 所属コード5項目名定数 */
	public static final String ITEM_SYOZKCD5 = "syozkcd5";
	/** 入学区分年（留年年）項目名定数 */
	public static final String ITEM_NYUGKNEN = "nyugknen";


	/** 履修年度 */
	private Integer risyunen;
	/** その他条件学期区分（選択状態） */
	private String semekikn;
	/** 異動処理班（パラメータ） */
	private Date idosttdy;
	/** 在籍区分（パラメータ）格納配列 */
	private String[] zaisekkns;
	/** 卒業単位数認定（パラメータ）格納配列 */
	private String[] singikns;
	/** 設置コード（データ編集パラメータ） */
	private String settiCd;
	/** 所属コード1（データ編集パラメータ） */
	private String syozkcd1;
	/** 所属コード2（データ編集パラメータ） */
	private String syozkcd2;
	/** 所属コード3（データ編集パラメータ） */
	private String syozkcd3;
	/** 所属コード4（データ編集パラメータ） */
	private String syozkcd4;
	/** 所属コード5（データ編集パラメータ） */
	private String syozkcd5;
	/** 学年（データ編集パラメータ） */
	private String gradeCd;
	/** 学年区分（データ編集パラメータ） */
	private String gaknenkn;
	/** 半年次区分（データ編集パラメータ） */
	private String hanistkn;
	/** 入学区分年（データ編集パラメータ） */
	private Integer nyugknen;
	/** 入学学期区分（データ編集パラメータ） */
	private String ngksemkn;
	/** 入学者選抜種（データ編集パラメータ） */
	private Integer nygkstnd;
	/** 学生集計区分（データ編集パラメータ） */
	private String gakseikn;
	/** 学年クリアコード（データ編集パラメータ） */
	private String gaksyucd;
	/** 印刷ｸﾞﾙｰﾌﾟ年度（データ編集パラメータ） */
	private Integer groupnnd;
	/** 印刷ｸﾞﾙｰﾌﾟ学期区分（データ編集パラメータ） */
	private String groupsmk;
	/** 印刷ｸﾞﾙｰﾌﾟコード（データ編集パラメータ） */
	private String groupCd;
	/** 集計ｷｰ01項目リスト */
	private BreakKeyItemList collect1ItemList;
	/** 集計ｷｰ02項目リスト */
	private BreakKeyItemList collect2ItemList;
	/** 集計ｷｰ03項目リスト */
	private BreakKeyItemList collect3ItemList;
	/** 共通印刷情報 */
	private PrintInfo printInfo = new PrintInfo();
	/** 取得先頭行インデックス */
	private Integer firstResult;
	/** 取得件数 */
	private Integer maxResults;


	/* (非 Javadoc)
	 * 履修年度のGetterメソッド
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	/* (非 Javadoc)
	 * 履修年度のSetterメソッド
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/* (非 Javadoc)
	 * その他条件学期区分（選択状態）のGetterメソッド
	 * @return その他条件学期区分（選択状態）
	 */
	public String getSemekikn() {
		return semekikn;
	}
	/* (非 Javadoc)
	 * その他条件学期区分（選択状態）のSetterメソッド
	 * @param semekikn その他条件学期区分（選択状態）
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/* (非 Javadoc)
	 * 異動処理班（パラメータ）のGetterメソッド
	 * @return 異動処理班（パラメータ）
	 */
	public Date getIdosttdy() {
		return idosttdy;
	}
	/* (非 Javadoc)
	 * 異動処理班（パラメータ）のSetterメソッド
	 * @param idosttdy 異動処理班（パラメータ）
	 */
	public void setIdosttdy(Date idosttdy) {
		this.idosttdy = idosttdy;
	}

	/* (非 Javadoc)
	 * 在籍区分（パラメータ）格納配列のGetterメソッド
	 * @return 在籍区分（パラメータ）
	 */
	public String[] getZaisekkns() {
		// The stored array itself is returned, not a copy, so changing its elements changes this
		// request.
		return zaisekkns;
	}
	/* (非 Javadoc)
	 * 在籍区分（パラメータ）格納配列のSetterメソッド
	 * @param zaisekkns 在籍区分（パラメータ）格納配列
	 */
	public void setZaisekkns(String[] zaisekkns) {
		// The caller's array is kept by reference, so later changes the caller makes to it show up
		// here.
		this.zaisekkns = zaisekkns;
	}

	/* (非 Javadoc)
	 * 卒業単位数認定（パラメータ）格納配列のGetterメソッド
	 * @return 卒業単位数認定（パラメータ）格納配列
	 */
	public String[] getSingikns() {
		return singikns;
	}
	/* (非 Javadoc)
	 * 卒業単位数認定（パラメータ）格納配列のSetterメソッド
	 * @param singikns 卒業単位数認定（パラメータ）格納配列
	 */
	public void setSingikns(String[] singikns) {
		this.singikns = singikns;
	}

	/* (非 Javadoc)
	 * 設置コード（データ編集パラメータ）のGetterメソッド
	 * @return 設置コード（データ編集パラメータ）
	 */
	public String getSettiCd() {
		return settiCd;
	}
	/* (非 Javadoc)
	 * 設置コード（データ編集パラメータ）のSetterメソッド
	 * @param settiCd 設置コード（データ編集パラメータ）
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/* (非 Javadoc)
	 * 所属コード1（データ編集パラメータ）のGetterメソッド
	 * @return 所属コード1（データ編集パラメータ）
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}
	/* (非 Javadoc)
	 * 所属コード1（データ編集パラメータ）のSetterメソッド
	 * @param syozkcd1 所属コード1（データ編集パラメータ）
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/* (非 Javadoc)
	 * 所属コード2（データ編集パラメータ）のGetterメソッド
	 * @return 所属コード2（データ編集パラメータ）
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	/* (非 Javadoc)
	 * 所属コード2（データ編集パラメータ）のSetterメソッド
	 * @param syozkcd2 所属コード2（データ編集パラメータ）
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/* (非 Javadoc)
	 * 所属コード3（データ編集パラメータ）のGetterメソッド
	 * @return 所属コード3（データ編集パラメータ）
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	/* (非 Javadoc)
	 * 所属コード3（データ編集パラメータ）のSetterメソッド
	 * @param syozkcd3 所属コード3（データ編集パラメータ）
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/* (非 Javadoc)
	 * 所属コード4（データ編集パラメータ）のGetterメソッド
	 * @return 所属コード4（データ編集パラメータ）
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	/* (非 Javadoc)
	 * 所属コード4（データ編集パラメータ）のSetterメソッド
	 * @param syozkcd4 所属コード4（データ編集パラメータ）
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/* (非 Javadoc)
	 * 所属コード5（データ編集パラメータ）のGetterメソッド
	 * @return 所属コード5（データ編集パラメータ）
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	/* (非 Javadoc)
	 * 所属コード5（データ編集パラメータ）のSetterメソッド
	 * @param syozkcd5 所属コード5（データ編集パラメータ）
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/* (非 Javadoc)
	 * 学年（データ編集パラメータ）のGetterメソッド
	 * @return 学年（データ編集パラメータ）
	 */
	public String getGradeCd() {
		return gradeCd;
	}
	/* (非 Javadoc)
	 * 学年（データ編集パラメータ）のSetterメソッド
	 * @param gradeCd 学年（データ編集パラメータ）
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/* (非 Javadoc)
	 * 学年区分（データ編集パラメータ）のGetterメソッド
	 * @return 学年区分（データ編集パラメータ）
	 */
	public String getGaknenkn() {
		return gaknenkn;
	}
	/* (非 Javadoc)
	 * 学年区分（データ編集パラメータ）のSetterメソッド
	 * @param gaknenkn 学年区分（データ編集パラメータ）
	 */
	public void setGaknenkn(String gaknenkn) {
		this.gaknenkn = gaknenkn;
	}

	/* (非 Javadoc)
	 * 半年次区分（データ編集パラメータ）のGetterメソッド
	 * @return 半年次区分（データ編集パラメータ）
	 */
	public String getHanistkn() {
		return hanistkn;
	}
	/* (非 Javadoc)
	 * 半年次区分（データ編集パラメータ）のSetterメソッド
	 * @param hanistkn 半年次区分（データ編集パラメータ）
	 */
	public void setHanistkn(String hanistkn) {
		this.hanistkn = hanistkn;
	}

	/* (非 Javadoc)
	 * 入学区分年（データ編集パラメータ）のGetterメソッド
	 * @return 入学区分年（データ編集パラメータ）
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}
	/* (非 Javadoc)
	 * 入学区分年（データ編集パラメータ）のSetterメソッド
	 * @param nyugknen 入学区分年（データ編集パラメータ）
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/* (非 Javadoc)
	 * 入学学期区分（データ編集パラメータ）のGetterメソッド
	 * @return 入学学期区分（データ編集パラメータ）
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}
	/* (非 Javadoc)
	 * 入学学期区分（データ編集パラメータ）のSetterメソッド
	 * @param ngksemkn 入学学期区分（データ編集パラメータ）
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/* (非 Javadoc)
	 * 入学者選抜種（データ編集パラメータ）のGetterメソッド
	 * @return 入学者選抜種（データ編集パラメータ）
	 */
	public Integer getNygkstnd() {
		return nygkstnd;
	}
	/* (非 Javadoc)
	 * 入学者選抜種（データ編集パラメータ）のSetterメソッド
	 * @param nygkstnd 入学者選抜種（データ編集パラメータ）
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/* (非 Javadoc)
	 * 学生集計区分（データ編集パラメータ）のGetterメソッド
	 * @return 学生集計区分（データ編集パラメータ）
	 */
	public String getGakseikn() {
		return gakseikn;
	}
	/* (非 Javadoc)
	 * 学生集計区分（データ編集パラメータ）のSetterメソッド
	 * @param gakseikn 学生集計区分（データ編集パラメータ）
	 */
	public void setGakseikn(String gakseikn) {
		this.gakseikn = gakseikn;
	}

	/* (非 Javadoc)
	 * 学年クリアコード（データ編集パラメータ）のGetterメソッド
	 * @return 学年クリアコード（データ編集パラメータ）
	 */
	public String getGaksyucd() {
		return gaksyucd;
	}
	/* (非 Javadoc)
	 * 学年クリアコード（データ編集パラメータ）のSetterメソッド
	 * @param gaksyucd 学年クリアコード（データ編集パラメータ）
	 */
	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	/* (非 Javadoc)
	 * 印刷ｸﾞﾙｰﾌﾟ年度（データ編集パラメータ）のGetterメソッド
	 * @return 印刷ｸﾞﾙｰﾌﾟ年度（データ編集パラメータ）
	 */
	public Integer getGroupnnd() {
		return groupnnd;
	}
	/* (非 Javadoc)
	 * 印刷ｸﾞﾙｰﾌﾟ年度（データ編集パラメータ）のSetterメソッド
	 * @param groupnnd 印刷ｸﾞﾙｰﾌﾟ年度（データ編集パラメータ）
	 */
	public void setGroupnnd(Integer groupnnd) {
		this.groupnnd = groupnnd;
	}

	/* (非 Javadoc)
	 * 印刷ｸﾞﾙｰﾌﾟ学期区分（データ編集パラメータ）のGetterメソッド
	 * @return 印刷ｸﾞﾙｰﾌﾟ学期区分（データ編集パラメータ）
	 */
	public String getGroupsmk() {
		return groupsmk;
	}
	/* (非 Javadoc)
	 * 印刷ｸﾞﾙｰﾌﾟ学期区分（データ編集パラメータ）のSetterメソッド
	 * @param groupsmk 印刷ｸﾞﾙｰﾌﾟ学期区分（データ編集パラメータ）
	 */
	public void setGroupsmk(String groupsmk) {
		this.groupsmk = groupsmk;
	}

	/* (非 Javadoc)
	 * 印刷ｸﾞﾙｰﾌﾟコード（データ編集パラメータ）のGetterメソッド
	 * @return 印刷ｸﾞﾙｰﾌﾟコード（データ編集パラメータ）
	 */
	public String getGroupCd() {
		return groupCd;
	}
	/* (非 Javadoc)
	 * 印刷ｸﾞﾙｰﾌﾟコード（データ編集パラメータ）のSetterメソッド
	 * @param groupCd 印刷ｸﾞﾙｰﾌﾟコード（データ編集パラメータ）
	 */
	public void setGroupCd(String groupCd) {
		this.groupCd = groupCd;
	}

	/* (非 Javadoc)
	 * 集計ｷｰ01項目リストのGetterメソッド
	 * @return 集計ｷｰ01項目リスト
	 */
	public BreakKeyItemList getCollect1ItemList() {
		return collect1ItemList;
	}
	/* (非 Javadoc)
	 * 集計ｷｰ01項目リストのSetterメソッド
	 * @param collect1ItemList 集計ｷｰ01項目リスト
	 */
	public void setCollect1ItemList(BreakKeyItemList collect1ItemList) {
		this.collect1ItemList = collect1ItemList;
	}

	/* (非 Javadoc)
	 * 集計ｷｰ02項目リストのGetterメソッド
	 * @return 集計ｷｰ02項目リスト
	 */
	public BreakKeyItemList getCollect2ItemList() {
		return collect2ItemList;
	}
	/* (非 Javadoc)
	 * 集計ｷｰ02項目リストのSetterメソッド
	 * @param collect2ItemList 集計ｷｰ02項目リスト
	 */
	public void setCollect2ItemList(BreakKeyItemList collect2ItemList) {
		this.collect2ItemList = collect2ItemList;
	}

	/* (非 Javadoc)
	 * 集計ｷｰ03項目リストのGetterメソッド
	 * @return 集計ｷｰ03項目リスト
	 */
	public BreakKeyItemList getCollect3ItemList() {
		return collect3ItemList;
	}
	/* (非 Javadoc)
	 * 集計ｷｰ03項目リストのSetterメソッド
	 * @param collect3ItemList 集計ｷｰ03項目リスト
	 */
	public void setCollect3ItemList(BreakKeyItemList collect3ItemList) {
		this.collect3ItemList = collect3ItemList;
	}

	/* (非 Javadoc)
	 * 共通印刷情報のGetterメソッド
	 * @return 共通印刷情報
	 */
	public PrintInfo getPrintInfo() {
		// printInfo is created with the request and has no setter, so this never returns null.
		// Every caller shares and changes the same instance.
		return printInfo;
	}


	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
	 */
	public Integer getFirstResult() {
		// firstResult is an Integer and stays null until it is set, so unboxing it to int before a
		// value is assigned throws NullPointerException.
		return firstResult;
	}
	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
	 */
	public Integer getMaxResults() {
		// maxResults is likewise null until set.
		return maxResults;
	}
	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * ブレークキー項目<br />
	 * 改頁キーの先頭項目を取得する。<br />
	 * @return 改頁キー
	 */
	public BreakKeyItem getBreakKeyItem() {
		// Only the first page-break key item is returned and any later items are ignored here. The
		// list must hold at least one item, or get(0) throws IndexOutOfBoundsException.
		return getPrintInfo().getBreakPage().getBreakKeyItemList().get(0);
	}

	/**
	 * 集計ｷｰ01項目<br />
	 * 集計ｷｰ01の先頭項目を取得する。<br />
	 * @return 集計キー
	 */
	public BreakKeyItem getCollect1Item() {
		// collect1ItemList has no initial value, so calling this before setCollect1ItemList throws
		// NullPointerException. Only the first item of the list is used.
		return getCollect1ItemList().getBreakKeyItemList().get(0);
	}
	/**
	 * 集計ｷｰ02項目<br />
	 * 集計ｷｰ02の先頭項目を取得する。<br />
	 * @return 集計キー
	 */
	public BreakKeyItem getCollect2Item() {
		// As with key 01, this needs setCollect2ItemList to have been called with a non-empty
		// list. Otherwise it throws rather than returning null.
		return getCollect2ItemList().getBreakKeyItemList().get(0);
	}
	/**
	 * 集計ｷｰ03項目<br />
	 * 集計ｷｰ03の先頭項目を取得する。<br />
	 * @return 集計キー
	 */
	public BreakKeyItem getCollect3Item() {
		// As with key 01, this needs setCollect3ItemList to have been called with a non-empty
		// list. Otherwise it throws rather than returning null.
		return getCollect3ItemList().getBreakKeyItemList().get(0);
	}


	/**
	 * 集計キー項目群<br />
	 * 集計する項目を一括して取得する為のメソッド。<br />
	 * @return 集計キー
	 */
	public List<BreakKeyItem> getCollectItems() {

		// 集計キー項目群
		List<BreakKeyItem> itemList = new ArrayList<BreakKeyItem>();

		// 集計キー項目を取得
		itemList.add(getCollect1ItemList().getBreakKeyItemList().get(0));
		itemList.add(getCollect2ItemList().getBreakKeyItemList().get(0));
		itemList.add(getCollect3ItemList().getBreakKeyItemList().get(0));

		// The result always holds exactly three items, in key 01, 02, 03 order. If any one of the
		// three lists is unset or empty, the whole call fails rather than skipping that key.
		return itemList;
	}

	/**
	 * 項目リストを表す<br />
	 * キー・値ともにＤＢのカラム名となっている
	 * @return 項目リスト
	 */
	public Map<String ,String> getItem() {
		// A new map is built on every call, so changes made by the caller are not kept. Being a
		// HashMap, its iteration order is not the order in which the entries are added.
		Map<String ,String> sort = new HashMap<String ,String>();
		// "none" is the only entry whose value differs from its key; it maps to an empty column
		// name. Every other key maps to itself.
		sort.put("none","");
		sort.put(ITEM_GAKSYUCD,ITEM_GAKSYUCD);
		sort.put(ITEM_SETTI_CD,ITEM_SETTI_CD);
		sort.put(ITEM_SYOZKCD1,ITEM_SYOZKCD1);
		sort.put(ITEM_SYOZKCD2,ITEM_SYOZKCD2);
		sort.put(ITEM_SYOZKCD3,ITEM_SYOZKCD3);
		sort.put(ITEM_SYOZKCD4,ITEM_SYOZKCD4);
		sort.put(ITEM_SYOZKCD5,ITEM_SYOZKCD5);
		sort.put(ITEM_NYUGKNEN,ITEM_NYUGKNEN);
		return sort;
	}

}
