/*
 * Carries every condition for printing the arrears summary to the print batch service: code
 * filters with display names, From/To date ranges, output flags, sort and break settings, paging
 * bounds and extraction parameters. Apart from setPrintdyString, which also derives the printdy
 * value, each setter only stores its argument. PrintInfo is created once and never replaced. The
 * sort list, break info and extraction holder start as empty objects, but their setters can swap
 * them for any reference, null included. The string constants are keys that match field names used
 * by GknoSyupResponse, such as syrrk_id and syunoudy.
 */
package com.belnonex.campus.system.gakno.gkno.syup.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.gkno.syup.ui.swing.GknoSyupPanel;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 未収管理　未収集計表出力　帳票レポートリクエストクラス
 */
public class GknoSyupRequest extends HojnTaisyBaseInfoRequest implements
        Serializable, Pagable, PrintableRequest, BreakNameRequest, HojnExtractPrInfoSettable {

	private static final long serialVersionUID = -524724373310460749L;
	/**
	 * Public key strings whose values echo field names in this package, e.g. syrrk_id for
	 * GknoSyupResponse.syrrkId, and syunoudy and nyukindy for its two dates.
	 */
	public static final String ST_SYRRK_ID = "syrrk_id";
	public static final String ST_SYUNOUDY = "syunoudy";
	public static final String ST_NYUKINDY = "nyukindy";
	public static final String ST_GAKKOZCD = "gakkozcd";
	public static final String ST_CYTANICD = "cytanicd";
	public static final String ST_TAISYONO = "taisyono";
	public static final String ST_SHIMEIK = "shimei_k";

	/**
	 * Derived rather than set directly: only setPrintdyString assigns it, so getPrintdy returns
	 * null until that setter has run.
	 */
	private GknoSyupPanel.GKNOSYUP_PRINTDY printdy;

	private String printdyString;
	private boolean rireki;
	private boolean goukei;

	// 調整項目コード
	private boolean cyokmk;
	// 調整区別コード
	private boolean cyouwk;

	// 講座の口座名
	private String stcyoskn;
	// 講座の振込先コード
	private String stptsbcd;

	// 表示用講座の口座名
	private String stcyosknName;
	// 表示用講座の振込先コード
	private String stptsbcdName;

	// 口座振替区分
	private String cyokkrcd;
	// 担任クラス
	private String cytanicd;
	// 調整年度
	private Integer cyosynen;
	// 処理区分コード
	private String cysykicd;
	// 調整項目
	private String cyokmkcd;
	// 調整振込先
	private String cyptsbcd;
	// 調整納付先家族区分
	private String cyoptncd;
	// 世帯主家族区分
	private String bnoenokn;
	// 世帯主家族番号
	private String bnoenocd;

	// 口座振替区分名称
	private String cyokkrcdName;
	// 担任クラス名称
	private String cytanicdName;
	// 処理区分コード名称
	private String cysykicdName;
	// 調整振込先名称
	private String cyptsbcdName;
	// 調整納付先家族区分名称
	private String cyoptncdName;
	// 世帯主家族区分名称
	private String bnoenoknName;
	// 世帯主家族番号名称
	private String bnoenocdName;

	// 調整口座
	private String cyosyukn;
	// 未収集計表振込先コード
	private String gmptsbcd;
	// 直接引落口座コード
	private String nonysykn;
	// 実行学校
	private String gakkozcd;
	// 納期開始日
	private Date syunoudyFrom;
	/**
	 * End of the payment-due range; this class never compares it with syunoudyFrom, and either end
	 * may be null.
	 */
	private Date syunoudyTo;
	// 入金日
	private Date nyukindyFrom;
	/**
	 * End of the deposit-date range, with the same rules as syunoudyTo: no ordering check and null
	 * allowed.
	 */
	private Date nyukindyTo;
	// 振替講座コード
	private String frikaekn;
	// 振替理由コード
	private String friryucd;

	// 調整口座名称
	private String cyosyuknName;
	// 未収集計表振込先名称
	private String gmptsbcdName;

	// リストボックスの初期値
	private SortItemList sortItemList;

	// 帳票制御用
	private List<String> sortList = new ArrayList<String>();
	/**
	 * Starts as an empty MultiBreakInfo so it can be read without a null check, but
	 * setMultiBreakInfo stores whatever it is given, null included.
	 */
	private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

	// 印刷情報
	private final PrintInfo printInfo = new PrintInfo();

	// ページング用
	private Integer maxResults;
	/**
	 * Both paging values are boxed Integers left null until set, and the Pagable getters return
	 * them unchanged, so callers must handle null.
	 */
	private Integer firstResult;

	// 抽出パラメータ帳票用
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(final Integer firstResult) {
		this.firstResult = firstResult;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(final Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		// The field is final and created with the request, so every caller gets the same instance
		// and has to change it in place.
		return printInfo;
	}

	/**
	 * @return printdy
	 */
	public GknoSyupPanel.GKNOSYUP_PRINTDY getPrintdy() {
		return printdy;
	}

	/**
	 * @return printdyString
	 */
	public String getPrintdyString() {
		return printdyString;
	}

	/**
	 * @param printdyString セットする printdyString
	 */
	public void setPrintdyString(final String printdyString) {
		// The raw string is stored before conversion, so if valueOf throws, printdyString already
		// holds the new text while printdy keeps its old value.
		this.printdyString = printdyString;
		// Resolves the constant by its exact name; for example "SYUNOUDY" yields SYUNOUDY, which
		// makes isPrintdyIsSyunoudy return true. A null argument fails here and does not clear
		// printdy.
		printdy = GknoSyupPanel.GKNOSYUP_PRINTDY.valueOf(printdyString);
	}

	public boolean isGoukei() {
		return goukei;
	}

	public void setGoukei(final boolean goukei) {
		this.goukei = goukei;
	}

	public boolean isRireki() {
		return rireki;
	}

	public void setRireki(final boolean rireki) {
		this.rireki = rireki;
	}

	public boolean isCyokmk() {
		return cyokmk;
	}

	public void setCyokmk(final boolean cyokmk) {
		this.cyokmk = cyokmk;
	}

	public boolean isCyouwk() {
		return cyouwk;
	}

	public void setCyouwk(final boolean cyouwk) {
		this.cyouwk = cyouwk;
	}

	public String getStcyoskn() {
		return stcyoskn;
	}

	public void setStcyoskn(final String stcyoskn) {
		this.stcyoskn = stcyoskn;
	}

	public String getStptsbcd() {
		return stptsbcd;
	}

	public void setStptsbcd(final String stptsbcd) {
		this.stptsbcd = stptsbcd;
	}

	public String getStcyosknName() {
		return stcyosknName;
	}

	public void setStcyosknName(final String stcyosknName) {
		this.stcyosknName = stcyosknName;
	}

	public String getStptsbcdName() {
		return stptsbcdName;
	}

	public void setStptsbcdName(final String stptsbcdName) {
		this.stptsbcdName = stptsbcdName;
	}

	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(final String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(final String cytanicd) {
		this.cytanicd = cytanicd;
	}

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(final Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(final String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public String getCyokmkcd() {
		return cyokmkcd;
	}

	public void setCyokmkcd(final String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	public String getCyptsbcd() {
		return cyptsbcd;
	}

	public void setCyptsbcd(final String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	public String getCyoptncd() {
		return cyoptncd;
	}

	public void setCyoptncd(final String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	public String getBnoenokn() {
		return bnoenokn;
	}

	public void setBnoenokn(final String bnoenokn) {
		this.bnoenokn = bnoenokn;
	}

	public String getBnoenocd() {
		return bnoenocd;
	}

	public void setBnoenocd(final String bnoenocd) {
		this.bnoenocd = bnoenocd;
	}

	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	public void setCyokkrcdName(final String cyokkrcdName) {
		this.cyokkrcdName = cyokkrcdName;
	}

	public String getCytanicdName() {
		return cytanicdName;
	}

	public void setCytanicdName(final String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}

	public String getCysykicdName() {
		return cysykicdName;
	}

	public void setCysykicdName(final String cysykicdName) {
		this.cysykicdName = cysykicdName;
	}

	public String getCyptsbcdName() {
		return cyptsbcdName;
	}

	public void setCyptsbcdName(final String cyptsbcdName) {
		this.cyptsbcdName = cyptsbcdName;
	}

	public String getCyoptncdName() {
		return cyoptncdName;
	}

	public void setCyoptncdName(final String cyoptncdName) {
		this.cyoptncdName = cyoptncdName;
	}

	public String getBnoenoknName() {
		return bnoenoknName;
	}

	public void setBnoenoknName(final String bnoenoknName) {
		this.bnoenoknName = bnoenoknName;
	}

	public String getBnoenocdName() {
		return bnoenocdName;
	}

	public void setBnoenocdName(final String bnoenocdName) {
		this.bnoenocdName = bnoenocdName;
	}

	public String getCyosyukn() {
		return cyosyukn;
	}

	public void setCyosyukn(final String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	public String getGmptsbcd() {
		return gmptsbcd;
	}

	public void setGmptsbcd(final String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	public String getNonysykn() {
		return nonysykn;
	}

	public void setNonysykn(final String nonysykn) {
		this.nonysykn = nonysykn;
	}

	public String getGakkozcd() {
		return gakkozcd;
	}

	public void setGakkozcd(final String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	public Date getSyunoudyFrom() {
		return syunoudyFrom;
	}

	public void setSyunoudyFrom(final Date syunoudyFrom) {
		this.syunoudyFrom = syunoudyFrom;
	}

	public Date getSyunoudyTo() {
		return syunoudyTo;
	}

	public void setSyunoudyTo(final Date syunoudyTo) {
		this.syunoudyTo = syunoudyTo;
	}

	public Date getNyukindyFrom() {
		return nyukindyFrom;
	}

	public void setNyukindyFrom(final Date nyukindyFrom) {
		this.nyukindyFrom = nyukindyFrom;
	}

	public Date getNyukindyTo() {
		return nyukindyTo;
	}

	public void setNyukindyTo(final Date nyukindyTo) {
		this.nyukindyTo = nyukindyTo;
	}

	public String getFrikaekn() {
		return frikaekn;
	}

	public void setFrikaekn(final String frikaekn) {
		this.frikaekn = frikaekn;
	}

	public String getFriryucd() {
		return friryucd;
	}

	public void setFriryucd(final String friryucd) {
		this.friryucd = friryucd;
	}

	public String getCyosyuknName() {
		return cyosyuknName;
	}

	public void setCyosyuknName(final String cyosyuknName) {
		this.cyosyuknName = cyosyuknName;
	}

	public String getGmptsbcdName() {
		return gmptsbcdName;
	}

	public void setGmptsbcdName(final String gmptsbcdName) {
		this.gmptsbcdName = gmptsbcdName;
	}

	public MultiBreakInfo getMultiBreakInfo() {
		return multiBreakInfo;
	}

	public void setMultiBreakInfo(final MultiBreakInfo multiBreakInfo) {
		this.multiBreakInfo = multiBreakInfo;
	}

	/**
	 * @return sortItemList
	 */
	public SortItemList getSortItemList() {
		// Unlike sortList, this field has no default and is null until setSortItemList is called.
		return sortItemList;
	}

	/**
	 * @param sortItemList
	 *            sortItemListに設定
	 */
	public void setSortItemList(final SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}

	/**
	 * @return sortList
	 */
	public List<String> getSortList() {
		// Returns the list itself, not a copy, so anything a caller adds goes straight into this
		// request.
		return sortList;
	}

	/**
	 * @param sortList
	 *            セットする sortList
	 */
	public void setSortList(final List<String> sortList) {
		// Replaces the reference outright, so the default empty list is dropped and a null
		// argument is stored as given.
		this.sortList = sortList;
	}

	/**
	 * 出力項目が「納期開始日」ならばtrue
	 * @return 出力項目が「納期開始日」ならばtrue
	 */
	public boolean isPrintdyIsSyunoudy() {
		// equals is called on the constant rather than on getPrintdy(), so a request whose printdy
		// was never set returns false instead of throwing; every other constant also gives false.
		if (GknoSyupPanel.GKNOSYUP_PRINTDY.SYUNOUDY.equals(getPrintdy())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the holder itself; it starts as an empty HojnExtractPrintInfoRequest and
	 * setExtractPrintInfo replaces it wholesale, storing null as given.
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return this.hojnExtractPrintInfoRequest;
	}

	public void setExtractPrintInfo(final HojnExtractPrintInfoRequest request) {
		this.hojnExtractPrintInfoRequest = request;
	}
}
