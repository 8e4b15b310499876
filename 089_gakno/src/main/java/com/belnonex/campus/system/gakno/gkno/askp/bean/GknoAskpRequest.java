package com.belnonex.campus.system.gakno.gkno.askp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学業景況照会帳票のリクエストBeanクラスです。
 */
public class GknoAskpRequest extends HojnTaisyBaseInfoRequest
		implements Serializable, Pagable, PrintableRequest, BreakNameRequest,HojnExtractPrInfoSettable {

	/** 対象学機関生番号ソートタイプのキー */
	public static final String ST_TAISYONO = "taisyono";
	/** 氏名カナソートタイプのキー */
	public static final String ST_SHIMEIK = "shimei_k";
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 7628747544834945149L;

	/** 群コード */
	private String cyokkrcd;
	/** 担当教科群コード */
	private String cytanicd;
	/** 対象学年 */
	private Integer cyosynen;
	/** 試験期間 */
	private String cysykicd;
	/** 試験名 */
	private String semekikn;

	/** 群コード名称 */
	private String cyokkrcdName;
	/** 担当教科群コード名称 */
	private String cytanicdName;
	/** 試験期間名称 */
	private String cysykicdName;

	/** 中分類コード */
	private String cyptsbcd;
	/** 小分類コード */
	private String cyoptncd;
	/** 中分類コード名称 */
	private String cyptsbcdName;
	/** 小分類コード名称 */
	private String cyoptncdName;

	/** 抽出範囲＿開始番号カナ */
	private String bnoenokn;
	/** 抽出範囲＿開始番号コード */
	private String bnoenocd;
	/** 抽出範囲＿開始番号カナ名称 */
	private String bnoenoknName;
	/** 抽出範囲＿開始番号コード名称 */
	private String bnoenocdName;
	/** ＢＮＯ＿宛先区分 */
	private String atesakcd;

	/** 抽出指定＿種類カナ */
	private String cyosyukn;
	/** 抽出指定＿管理物件コード */
	private String gmptsbcd;
	/** 抽出指定＿入寮事情カナ */
	private String nonyjkkn;
	/** 抽出指定＿入寮届出先カナ */
	private String nonysykn;
	/** 抽出指定＿種類カナ名称 */
	private String cyosyuknName;
	/** 抽出指定＿管理物件コード名称 */
	private String gmptsbcdName;
	/** 抽出指定＿入寮事情カナ名称 */
	private String nonyjkknName;
	/** 抽出指定＿入寮届出先カナ名称 */
	private String nonysyknName;

	/** ソート */
	private SortItemList sort;
	/** 最大取得件数 */
	private Integer maxResults;
	/** 最初の取得件数 */
	private Integer firstResult;
	/** 印刷に必要な情報を保持 */
	private final PrintInfo printInfo = new PrintInfo();
	/** 残項目保持用 */
	private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();
	/** 抽出項目保持用 */
	private List<String> sortList = new ArrayList<>();

	/** 選択抽出印刷・伝票共通用リクエスト共通情報 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * @return the cyokkrcd
	 */
	public String getCyokkrcd() {
		// Every field of this request starts as null, except printInfo, multiBreakInfo, sortList
		// and the extract print info request, which are created with the object.
		return cyokkrcd;
	}

	/**
	 * @param cyokkrcd
	 *            セットする cyokkrcd
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return the cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd
	 *            セットする cytanicd
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return the cyosynen
	 */
	public Integer getCyosynen() {
		// cyosynen is an Integer, so it is null until set; a caller that unboxes it to int must
		// check for null first or a NullPointerException is thrown.
		return cyosynen;
	}

	/**
	 * @param cyosynen
	 *            セットする cyosynen
	 */
	public void setCyosynen(Integer cyosynen) {
		// Null is accepted and clears the value; no range check is made here.
		this.cyosynen = cyosynen;
	}

	/**
	 * @return the cysykicd
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * @param cysykicd
	 *            セットする cysykicd
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn
	 *            セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return the cyokkrcdName
	 */
	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	/**
	 * @param cyokkrcdName
	 *            セットする cyokkrcdName
	 */
	public void setCyokkrcdName(String cyokkrcdName) {
		this.cyokkrcdName = cyokkrcdName;
	}

	/**
	 * @return the cytanicdName
	 */
	public String getCytanicdName() {
		return cytanicdName;
	}

	/**
	 * @param cytanicdName
	 *            セットする cytanicdName
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}

	/**
	 * @return the cysykicdName
	 */
	public String getCysykicdName() {
		return cysykicdName;
	}

	/**
	 * @param cysykicdName
	 *            セットする cysykicdName
	 */
	public void setCysykicdName(String cysykicdName) {
		this.cysykicdName = cysykicdName;
	}

	/**
	 * @return the cyptsbcd
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * @param cyptsbcd
	 *            セットする cyptsbcd
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * @return the cyoptncd
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}

	/**
	 * @param cyoptncd
	 *            セットする cyoptncd
	 */
	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	/**
	 * @return the cyptsbcdName
	 */
	public String getCyptsbcdName() {
		return cyptsbcdName;
	}

	/**
	 * @param cyptsbcdName
	 *            セットする cyptsbcdName
	 */
	public void setCyptsbcdName(String cyptsbcdName) {
		this.cyptsbcdName = cyptsbcdName;
	}

	/**
	 * @return the cyoptncdName
	 */
	public String getCyoptncdName() {
		return cyoptncdName;
	}

	/**
	 * @param cyoptncdName
	 *            セットする cyoptncdName
	 */
	public void setCyoptncdName(String cyoptncdName) {
		this.cyoptncdName = cyoptncdName;
	}

	/**
	 * @return the bnoenokn
	 */
	public String getBnoenokn() {
		return bnoenokn;
	}

	/**
	 * @param bnoenokn
	 *            セットする bnoenokn
	 */
	public void setBnoenokn(String bnoenokn) {
		this.bnoenokn = bnoenokn;
	}

	/**
	 * @return the bnoenocd
	 */
	public String getBnoenocd() {
		return bnoenocd;
	}

	/**
	 * @param bnoenocd
	 *            セットする bnoenocd
	 */
	public void setBnoenocd(String bnoenocd) {
		this.bnoenocd = bnoenocd;
	}

	/**
	 * @return the bnoenoknName
	 */
	public String getBnoenoknName() {
		return bnoenoknName;
	}

	/**
	 * @param bnoenoknName
	 *            セットする bnoenoknName
	 */
	public void setBnoenoknName(String bnoenoknName) {
		this.bnoenoknName = bnoenoknName;
	}

	/**
	 * @return the bnoenocdName
	 */
	public String getBnoenocdName() {
		return bnoenocdName;
	}

	/**
	 * @param bnoenocdName
	 *            セットする bnoenocdName
	 */
	public void setBnoenocdName(String bnoenocdName) {
		this.bnoenocdName = bnoenocdName;
	}

	/**
	 * @return the atesakcd
	 */
	public String getAtesakcd() {
		return atesakcd;
	}

	/**
	 * @param atesakcd
	 *            セットする atesakcd
	 */
	public void setAtesakcd(String atesakcd) {
		this.atesakcd = atesakcd;
	}

	/**
	 * @return the cyosyukn
	 */
	public String getCyosyukn() {
		return cyosyukn;
	}

	/**
	 * @param cyosyukn
	 *            セットする cyosyukn
	 */
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	/**
	 * @return the gmptsbcd
	 */
	public String getGmptsbcd() {
		return gmptsbcd;
	}

	/**
	 * @param kmptsbcd
	 *            セットする kmptsbcd
	 */
	public void setGmptsbcd(String kmptsbcd) {
		// The parameter is named kmptsbcd while the field is gmptsbcd, so the plain assignment
		// reaches the field without a this prefix.
		gmptsbcd = kmptsbcd;
	}

	/**
	 * @return the nonyjkkn
	 */
	public String getNonyjkkn() {
		return nonyjkkn;
	}

	/**
	 * @param nonyjkkn
	 *            セットする nonyjkkn
	 */
	public void setNonyjkkn(String nonyjkkn) {
		this.nonyjkkn = nonyjkkn;
	}

	/**
	 * @return the nonysykn
	 */
	public String getNonysykn() {
		return nonysykn;
	}

	/**
	 * @param nonysykn
	 *            セットする nonysykn
	 */
	public void setNonysykn(String nonysykn) {
		this.nonysykn = nonysykn;
	}

	/**
	 * @return the cyosyuknName
	 */
	public String getCyosyuknName() {
		return cyosyuknName;
	}

	/**
	 * @param cyosyuknName
	 *            セットする cyosyuknName
	 */
	public void setCyosyuknName(String cyosyuknName) {
		this.cyosyuknName = cyosyuknName;
	}

	/**
	 * @return the gmptsbcdName
	 */
	public String getGmptsbcdName() {
		return gmptsbcdName;
	}

	/**
	 * @param kmptsbcdName
	 *            セットする kmptsbcdName
	 */
	public void setGmptsbcdName(String kmptsbcdName) {
		// Same naming split as setGmptsbcd: the argument kmptsbcdName is written to the field
		// gmptsbcdName.
		gmptsbcdName = kmptsbcdName;
	}

	/**
	 * @return the nonyjkknName
	 */
	public String getNonyjkknName() {
		return nonyjkknName;
	}

	/**
	 * @param nonyjkknName
	 *            セットする nonyjkknName
	 */
	public void setNonyjkknName(String nonyjkknName) {
		this.nonyjkknName = nonyjkknName;
	}

	/**
	 * @return the nonysyknName
	 */
	public String getNonysyknName() {
		return nonysyknName;
	}

	/**
	 * @param nonysyknName
	 *            セットする nonysyknName
	 */
	public void setNonysyknName(String nonysyknName) {
		this.nonysyknName = nonysyknName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MultiBreakInfo getMultiBreakInfo() {
		// Returns the held instance itself, so changes made by the caller are seen by this
		// request. It starts as a new MultiBreakInfo but is null if null was set.
		return multiBreakInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
		// Replaces the default instance outright; passing null makes getMultiBreakInfo return
		// null.
		this.multiBreakInfo = multiBreakInfo;
	}

	/**
	 * ソートを取得します。
	 * @return ソート
	 */
	public SortItemList getSort() {
		// No default is created for the sort, so this is null until setSort is called.
		return sort;
	}

	/**
	 * ソートを設定します。
	 * @param sort
	 *            ソート
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * 最初の取得件数を取得します。
	 * @return 最初の取得件数
	 */
	public Integer getFirstResult() {
		// Null until set; the request keeps whatever value it is given without checking its sign
		// or range.
		return firstResult;
	}

	/**
	 * 最初の取得件数を設定します。
	 * @param firstResult
	 *            最初の取得件数
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 最大取得件数を取得します。
	 * @return 最大取得件数
	 */
	public Integer getMaxResults() {
		// Null until set, as with firstResult; a zero or negative value is stored as is.
		return maxResults;
	}

	/**
	 * 最大取得件数を設定します。
	 * @param maxResults
	 *            最大取得件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PrintInfo getPrintInfo() {
		// printInfo is final and has no setter, so the one instance made with the request is the
		// one callers fill in through this getter.
		return printInfo;
	}

	/**
	 * @return sortList
	 */
	public List<String> getSortList() {
		// Returns the list itself, not a copy, so adding to it changes this request. It is empty,
		// not null, until it is replaced.
		return sortList;
	}

	/**
	 * @param sortList
	 *            セットする sortList
	 */
	public void setSortList(List<String> sortList) {
		// Keeps the given reference, so later changes to that list show up here; null is accepted
		// and replaces the empty default.
		this.sortList = sortList;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// Returns the held request object itself; it is non-null unless setExtractPrintInfo was
		// given null.
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		// Replaces the instance created with this request; null is stored as given.
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

}
