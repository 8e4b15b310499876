package com.belnonex.campus.system.gakno.gkno.skzp.bean;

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
 * 納付書発行処理のリクエストです。
 * 
 */
public class GknoSkzpRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest, BreakNameRequest,
		HojnExtractPrInfoSettable {

	/** 対象者番号 */
	public static final String ST_TAISYONO = "taisyono";

	/** 氏名 */
	public static final String ST_SHIMEIK = "shimei_k";

	/** UID */
	private static final long serialVersionUID = -2508093370245532937L;

	/** 徴収単位コード */
	private String cyokkrcd;

	/** 担当マスタコード */
	private String cytanicd;

	/** 徴収単位年度 */
	private Integer cyosynen;

	/** 徴収単位学期区分コード */
	private String cysykicd;

	/** 請求期区分 */
	private String semekikn;

	/** 徴収単位コード名称 */
	private String cyokkrcdName;

	/** 担当マスタ名称 */
	private String cytanicdName;

	/** 徴収単位年度学期区分コード名称 */
	private String cysykicdName;

	/** 徴収単位適用コード */
	private String cyptsbcd;

	/** 徴収単位オプションコード */
	private String cyoptncd;

	/** 徴収単位適用コード名称 */
	private String cyptsbcdName;

	/** 徴収単位オプションコード名称 */
	private String cyoptncdName;

	/** 徴収単位部局コード(入力学期) */
	private String bnoenokn;

	/** 徴収単位部局コード */
	private String bnoenocd;

	/** 徴収単位部局コード(入力学期)名称 */
	private String bnoenoknName;

	/** 徴収単位部局コード名称 */
	private String bnoenocdName;

	/** 学校コード */
	private String gakkozcd;

	/** 金融機関コード */
	private String kinyuucd;

	/** 金融機関本支店コード */
	private String honstncd;

	/** 更新日付 */
	private String koznewkn;

	/** ソート 主キー */
	private SortItemList sort;

	/** 件数制限 */
	private Integer maxResults;

	/** 開始位置 */
	private Integer firstResult;

	/** 印刷情報 */
	private final PrintInfo printInfo = new PrintInfo();

	/** 改頁項目名称情報 */
	private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

	/** ソート項目 */
	private List<String> sortList = new ArrayList<String>();

	/** 抽出印刷情報 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * @return 徴収単位コード を返します。
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * @param pCyokkrcd 徴収単位コード を設定します。
	 */
	public void setCyokkrcd(final String pCyokkrcd) {
		// Setters in this class store the value as given, without trimming, null checks or format
		// checks.
		cyokkrcd = pCyokkrcd;
	}

	/**
	 * @return 担当マスタコード を返します。
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param pCytanicd 担当マスタコード を設定します。
	 */
	public void setCytanicd(final String pCytanicd) {
		cytanicd = pCytanicd;
	}

	/**
	 * @return 徴収単位年度 を返します。
	 */
	public Integer getCyosynen() {
		// Boxed year that is null until set, so unboxing it to int throws NullPointerException.
		return cyosynen;
	}

	/**
	 * @param pCyosynen 徴収単位年度 を設定します。
	 */
	public void setCyosynen(final Integer pCyosynen) {
		cyosynen = pCyosynen;
	}

	/**
	 * @return 徴収単位学期区分コード を返します。
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * @param pCysykicd 徴収単位学期区分コード を設定します。
	 */
	public void setCysykicd(final String pCysykicd) {
		cysykicd = pCysykicd;
	}

	/**
	 * @return 請求期区分 を返します。
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param pSemekikn 請求期区分 を設定します。
	 */
	public void setSemekikn(final String pSemekikn) {
		semekikn = pSemekikn;
	}

	/**
	 * @return 徴収単位コード名称 を返します。
	 */
	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	/**
	 * @param pCyokkrcdName 徴収単位コード名称 を設定します。
	 */
	public void setCyokkrcdName(final String pCyokkrcdName) {
		cyokkrcdName = pCyokkrcdName;
	}

	/**
	 * @return 担当マスタ名称 を返します。
	 */
	public String getCytanicdName() {
		return cytanicdName;
	}

	/**
	 * @param pCytanicdName 担当マスタ名称 を設定します。
	 */
	public void setCytanicdName(final String pCytanicdName) {
		cytanicdName = pCytanicdName;
	}

	/**
	 * @return 徴収単位年度学期区分コード名称 を返します。
	 */
	public String getCysykicdName() {
		return cysykicdName;
	}

	/**
	 * @param pCysykicdName 徴収単位年度学期区分コード名称 を設定します。
	 */
	public void setCysykicdName(final String pCysykicdName) {
		cysykicdName = pCysykicdName;
	}

	/**
	 * @return 徴収単位適用コード を返します。
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * @param pCyptsbcd 徴収単位適用コード を設定します。
	 */
	public void setCyptsbcd(final String pCyptsbcd) {
		cyptsbcd = pCyptsbcd;
	}

	/**
	 * @return 徴収単位オプションコード を返します。
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}

	/**
	 * @param pCyoptncd 徴収単位オプションコード を設定します。
	 */
	public void setCyoptncd(final String pCyoptncd) {
		cyoptncd = pCyoptncd;
	}

	/**
	 * @return 徴収単位適用コード名称 を返します。
	 */
	public String getCyptsbcdName() {
		return cyptsbcdName;
	}

	/**
	 * @param pCyptsbcdName 徴収単位適用コード名称 を設定します。
	 */
	public void setCyptsbcdName(final String pCyptsbcdName) {
		cyptsbcdName = pCyptsbcdName;
	}

	/**
	 * @return 徴収単位オプションコード名称 を返します。
	 */
	public String getCyoptncdName() {
		return cyoptncdName;
	}

	/**
	 * @param pCyoptncdName 徴収単位オプションコード名称 を設定します。
	 */
	public void setCyoptncdName(final String pCyoptncdName) {
		cyoptncdName = pCyoptncdName;
	}

	/**
	 * @return 徴収単位部局コード(入力学期) を返します。
	 */
	public String getBnoenokn() {
		return bnoenokn;
	}

	/**
	 * @param pBnoenokn 徴収単位部局コード(入力学期) を設定します。
	 */
	public void setBnoenokn(final String pBnoenokn) {
		bnoenokn = pBnoenokn;
	}

	/**
	 * @return 徴収単位部局コード を返します。
	 */
	public String getBnoenocd() {
		return bnoenocd;
	}

	/**
	 * @param pBnoenocd 徴収単位部局コード を設定します。
	 */
	public void setBnoenocd(final String pBnoenocd) {
		bnoenocd = pBnoenocd;
	}

	/**
	 * @return 徴収単位部局コード(入力学期)名称 を返します。
	 */
	public String getBnoenoknName() {
		return bnoenoknName;
	}

	/**
	 * @param pBnoenoknName 徴収単位部局コード(入力学期)名称 を設定します。
	 */
	public void setBnoenoknName(final String pBnoenoknName) {
		bnoenoknName = pBnoenoknName;
	}

	/**
	 * @return 徴収単位部局コード名称 を返します。
	 */
	public String getBnoenocdName() {
		return bnoenocdName;
	}

	/**
	 * @param pBnoenocdName 徴収単位部局コード名称 を設定します。
	 */
	public void setBnoenocdName(final String pBnoenocdName) {
		bnoenocdName = pBnoenocdName;
	}

	/**
	 * @return 学校コード を返します。
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * @param pGakkozcd 学校コード を設定します。
	 */
	public void setGakkozcd(final String pGakkozcd) {
		gakkozcd = pGakkozcd;
	}

	/**
	 * @return 金融機関コード を返します。
	 */
	public String getKinyuucd() {
		return kinyuucd;
	}

	/**
	 * @param pKinyuucd 金融機関コード を設定します。
	 */
	public void setKinyuucd(final String pKinyuucd) {
		kinyuucd = pKinyuucd;
	}

	/**
	 * @return 金融機関本支店コード を返します。
	 */
	public String getHonstncd() {
		return honstncd;
	}

	/**
	 * @param pHonstncd 金融機関本支店コード を設定します。
	 */
	public void setHonstncd(final String pHonstncd) {
		honstncd = pHonstncd;
	}

	/**
	 * @return 更新日付 を返します。
	 */
	public String getKoznewkn() {
		// Held as a String, and no date format is checked here.
		return koznewkn;
	}

	/**
	 * @param pKoznewkn 更新日付 を設定します。
	 */
	public void setKoznewkn(final String pKoznewkn) {
		koznewkn = pKoznewkn;
	}

	/**
	 * @return ソート主キー を返します。
	 */
	public SortItemList getSort() {
		// Unlike sortList, this sort key starts as null and stays null until set.
		return sort;
	}

	/**
	 * @param pSort ソート主キー を設定します。
	 */
	public void setSort(final SortItemList pSort) {
		sort = pSort;
	}

	/**
	 * @return maxResults を返します。
	 */
	@Override
	public Integer getMaxResults() {
		// Null until setMaxResults is called. No range check is applied, so zero or negative
		// values are returned as stored.
		return maxResults;
	}

	/**
	 * @param pMaxResults maxResults を設定します。
	 */
	public void setMaxResults(final Integer pMaxResults) {
		maxResults = pMaxResults;
	}

	/**
	 * @return firstResult を返します。
	 */
	@Override
	public Integer getFirstResult() {
		// Null until set, and stored without validation, like maxResults.
		return firstResult;
	}

	/**
	 * @param pFirstResult firstResult を設定します。
	 */
	public void setFirstResult(final Integer pFirstResult) {
		firstResult = pFirstResult;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PrintInfo getPrintInfo() {
		// printInfo is final and has no setter, so this always returns the same instance created
		// with the request. Callers change print settings by mutating that instance, and the
		// changes travel with the request.
		return this.printInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MultiBreakInfo getMultiBreakInfo() {
		return multiBreakInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMultiBreakInfo(final MultiBreakInfo pMultiBreakInfo) {
		// Accepts null, which replaces the non-null instance created at construction.
		multiBreakInfo = pMultiBreakInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getSortList() {
		// Returns the list field itself, not a copy, so adding or removing sort items through the
		// result changes this request. It starts as an empty list but becomes null if
		// setSortList(null) is called.
		return sortList;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setSortList(final List<String> pSortList) {
		// Stores the caller's list reference with no copy or null check, so later changes to that
		// list show through getSortList.
		sortList = pSortList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return this.hojnExtractPrintInfoRequest;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setExtractPrintInfo(final HojnExtractPrintInfoRequest pRequest) {
		// Replaces the default extract print info with the given object, null included. After
		// setExtractPrintInfo(null), getExtractPrintInfo returns null instead of an instance.
		this.hojnExtractPrintInfoRequest = pRequest;
	}
}
