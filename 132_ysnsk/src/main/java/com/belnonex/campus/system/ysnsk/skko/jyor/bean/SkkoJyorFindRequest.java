package com.belnonex.campus.system.ysnsk.skko.jyor.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.List;

/**
 * 状況画面複数取得リクエスト.
 *
 */
public class SkkoJyorFindRequest extends FindMobunInfoRequest implements Pagable,
		PrintableRequest, HojnExtractPrInfoSettable {

	/** シリアルバージョンUID. */
	private static final long serialVersionUID = -6264710617140327485L;

	/** Fromフォーマット：年月. */
	private String skmnthknFrom;

	/** Toフォーマット：年月. */
	private String skmnthknTo;

	/** 最大取得件数(ステートメント). */
	private Integer maxResults;

	/** 開始位置. */
	private Integer firstResult;

	/** 事業計画書コード. */
	private String ysnsyocd;

	/** 予算事業年度階層レベル番号. */
	private Integer ystlvlno;

	/** ブレイク予算事業年度階層レベル番号. */
	private Integer breakYstlvlno;

	/** 出力情報. */
	private final PrintInfo printInfo = new PrintInfo();

	/** 支出状況一覧画面ゼロを含め表示チェックボックス. */
	private String skkojyordispzero;

	/** ゼロなし予算項目リスト. */
	private List<String> notFreeMokknrcdList;

	/** 目的キーオン 備品キーリスト. */
	private List<String> bskgnflgOnMokknrcdList;

	/** 目的キーオン 旅行キーリスト. */
	private List<String> kykgnflgOnMokknrcdList;

	/** 終了期間フォーマット：年月. */
	private String syushikn;

	/** 終了期間階層レベル番号. */
	private Integer syushiYstlvlno;

	/** 集計出力情報. */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfo = new HojnExtractPrintInfoRequest();

	/**
	 * {@link #skmnthknFrom} を取得します.
	 * @return skmnthknFrom
	 */
	public String getSkmnthknFrom() {
		return skmnthknFrom;
	}

	/**
	 * {@link #skmnthknFrom} を設定します.
	 * @param skmnthknFrom skmnthknFrom
	 */
	public void setSkmnthknFrom(String skmnthknFrom) {
		// The year-month is stored as given. No format check is made here and nothing ties it to
		// skmnthknTo, so From may come after To.
		this.skmnthknFrom = skmnthknFrom;
	}

	/**
	 * {@link #skmnthknTo} を取得します.
	 * @return skmnthknTo
	 */
	public String getSkmnthknTo() {
		return skmnthknTo;
	}

	/**
	 * {@link #skmnthknTo} を設定します.
	 * @param skmnthknTo skmnthknTo
	 */
	public void setSkmnthknTo(String skmnthknTo) {
		this.skmnthknTo = skmnthknTo;
	}

	/**
	 * {@link #ysnsyocd} を取得します.
	 * @return ysnsyocd
	 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}

	/**
	 * {@link #ysnsyocd} を設定します.
	 * @param ysnsyocd ysnsyocd
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	/**
	 * {@link #ystlvlno} を取得します.
	 * @return ystlvlno
	 */
	public Integer getYstlvlno() {
		return ystlvlno;
	}

	/**
	 * {@link #ystlvlno} を設定します.
	 * @param ystlvlno ystlvlno
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * {@link #skkojyordispzero} を取得します.
	 * @return skkojyordispzero
	 */
	public String getSkkojyordispzero() {
		return skkojyordispzero;
	}

	/**
	 * {@link #skkojyordispzero} を設定します.
	 * @param skkojyordispzero skkojyordispzero
	 */
	public void setSkkojyordispzero(String skkojyordispzero) {
		// The checkbox state is kept as a String, not a boolean, so its value is passed on exactly
		// as the screen set it.
		this.skkojyordispzero = skkojyordispzero;
	}

	/**
	 * {@link #firstResult} を取得します.
	 * @return firstResult
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * {@link #firstResult} を設定します.
	 * @param firstResult firstResult
	 */
	public void setFirstResult(Integer firstResult) {
		// Paging values are Integer and start null. No range check is made, so negative or null
		// values pass through unchanged.
		this.firstResult = firstResult;
	}

	/**
	 * {@link #maxResults} を取得します.
	 * @return maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * {@link #maxResults} を設定します.
	 * @param maxResults maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * {@link #breakYstlvlno} を取得します.
	 * @return breakYstlvlno
	 */
	public Integer getBreakYstlvlno() {
		return breakYstlvlno;
	}

	/**
	 * {@link #breakYstlvlno} を設定します.
	 * @param breakYstlvlno breakYstlvlno
	 */
	public void setBreakYstlvlno(Integer breakYstlvlno) {
		// This level number is separate from ystlvlno and syushiYstlvlno; setting one never
		// changes the others.
		this.breakYstlvlno = breakYstlvlno;
	}

	/**
	 * {@link #printInfo} を取得します.
	 * @return printInfo
	 */
	@Override
	public PrintInfo getPrintInfo() {
		// The print info is final and is built with the request, so it is never null and has no
		// setter. Callers change its contents in place.
		return printInfo;
	}

	/**
	 * ゼロなし予算項目リスト.
	 * @return the notFreeMokknrcdList
	 */
	public List<String> getNotFreeMokknrcdList() {
		return notFreeMokknrcdList;
	}

	/**
	 * ゼロなし予算項目リスト設定.
	 * @param notFreeMokknrcdList the notFreeMokknrcdList to set
	 */
	public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
		// The list is kept by reference, not copied, so later changes by the caller also change
		// what the getter and the count return.
		this.notFreeMokknrcdList = notFreeMokknrcdList;
	}

	/**
	 * ゼロなし予算項目件数
	 * @return ゼロなし予算項目件数
	 */
	public Integer getNotFreeMokknrcdCount() {
		// The list must be set first. The field starts null, so calling this before
		// setNotFreeMokknrcdList throws NullPointerException. An empty list gives 0.
		return getNotFreeMokknrcdList().size();
	}

	/**
	 * @return the bskgnflgOnMokknrcdList
	 */
	public List<String> getBskgnflgOnMokknrcdList() {
		return bskgnflgOnMokknrcdList;
	}

	/**
	 * @param bskgnflgOnMokknrcdList the bskgnflgOnMokknrcdList to set
	 */
	public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
		this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
	}

	/**
	 * @return the kykgnflgOnMokknrcdList
	 */
	public List<String> getKykgnflgOnMokknrcdList() {
		return kykgnflgOnMokknrcdList;
	}

	/**
	 * @param kykgnflgOnMokknrcdList the kykgnflgOnMokknrcdList to set
	 */
	public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
		this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
	}

	/**
	 * {@link #syushikn} を取得します.
	 * @return syushikn
	 */
	public String getSyushikn() {
		return syushikn;
	}

	/**
	 * {@link #syushikn} を設定します.
	 * @param syushikn syushikn
	 */
	public void setSyushikn(String syushikn) {
		this.syushikn = syushikn;
	}

	/**
	 * {@link #syushiYstlvlno} を取得します.
	 * @return syushiYstlvlno
	 */
	public Integer getSyushiYstlvlno() {
		return syushiYstlvlno;
	}

	/**
	 * {@link #syushiYstlvlno} を設定します.
	 * @param syushiYstlvlno syushiYstlvlno
	 */
	public void setSyushiYstlvlno(Integer syushiYstlvlno) {
		this.syushiYstlvlno = syushiYstlvlno;
	}

	/**
	 * 集計出力情報を取得します.
	 * @return 集計出力情報
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfo;
	}

	/**
	 * 集計出力情報を設定します.
	 * @param extractPrintInfo 集計出力情報
	 */
	@Override
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest extractPrintInfo) {
		// Unlike the print info, this field can be replaced, and passing null makes the getter
		// return null from then on.
		this.hojnExtractPrintInfo = extractPrintInfo;
	}

}
