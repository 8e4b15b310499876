/*
 * Carries the listing conditions: an output type, a date, one code and a list of codes. It also
 * publishes ordering strings assembled from column name constants, and adds no logic beyond
 * storing values.
 */
package com.belnonex.campus.system.jinji.jire.idop.bean;

import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

/**
 * 一括異動大量開放帳票作成実行で使用するリクエストのクラスです。<br>
 *
 *
 */
public class JireIdopRequest extends PrintJKcmnListRequest {

	/**
	 * Fixing the UID keeps serialized requests readable after compatible field additions.
	 */
	private static final long serialVersionUID = -6978523943884395953L;
	/**
	 * 改ページ所属２.
	 */
	public static final String BK_SYOZK2 = "syozkcd2";
	/**
	 * 印刷対象.
	 */
	public static enum OUTPUTTYPE {
		/** 未承認 */
		MISYONIN,
		/** 承認(確定処理後) */
		SYONINZUMI,
	}
	/**
	 * 出力対象.
	 */
	private OUTPUTTYPE outputType;

	/**
	 * 対象発令日.
	 */
	private Date haturedy;
	// 発令コード
	private String jireikn;

	/**
	 * Stored and returned as the same list reference, so later changes to the caller's list are
	 * visible through this request.
	 */
	private List<String> jireikns;

	public static final String FLG_OM = "1";

	/** 並び順. */
	public static final String SORT_KSETTI = "KSETTICD";
	/**
	 * These column names match the JireIdopResponse fields ksetticd, ksyzkcd1 to ksyzkcd5,
	 * shimeiK, kysykNo, saihatureno and saikeihatno.
	 */
	public static final String SORT_KSYZKCD1 = "KSYZKCD1";
	public static final String SORT_KSYZKCD2 = "KSYZKCD2";
	public static final String SORT_KSYZKCD3 = "KSYZKCD3";
	public static final String SORT_KSYZKCD4 = "KSYZKCD4";
	public static final String SORT_KSYZKCD5 = "KSYZKCD5";
	public static final String SORT_SHIMEIK = "SHIMEI_K";
	public static final String SORT_KYSYKNO = "KYSYK_NO";
	public static final String SORT_HATURENO = "SAIHATURENO";
	public static final String SORT_KEIHATNO = "SAIKEIHATNO";
	/**
	 * Each combined order is its listed columns joined by a comma and a space. This one and
	 * SORT_JIREIDOP_SETTIKYSYKNO differ only by SHIMEI_K, which comes before KYSYK_NO here.
	 */
	public static final String SORT_JIREIDOP_SETTIKANA= SORT_KSETTI
			+ ", " + SORT_KSYZKCD1
			+ ", " + SORT_KSYZKCD2
			+ ", " + SORT_KSYZKCD3
			+ ", " + SORT_KSYZKCD4
			+ ", " + SORT_KSYZKCD5
			+ ", " + SORT_SHIMEIK
			+ ", " + SORT_KYSYKNO
			+ ", " + SORT_HATURENO
			+ ", " + SORT_KEIHATNO;
	public static final String SORT_JIREIDOP_SETTIKYSYKNO= SORT_KSETTI
			+ ", " + SORT_KSYZKCD1
			+ ", " + SORT_KSYZKCD2
			+ ", " + SORT_KSYZKCD3
			+ ", " + SORT_KSYZKCD4
			+ ", " + SORT_KSYZKCD5
			+ ", " + SORT_KYSYKNO
			+ ", " + SORT_HATURENO
			+ ", " + SORT_KEIHATNO;
	/**
	 * Expands to "KYSYK_NO, SAIHATURENO, SAIKEIHATNO". All four combined orders end with these
	 * three columns, so ties are broken the same way in each.
	 */
	public static final String SORT_JIREIDOP_KYSYKNO= SORT_KYSYKNO
			+ ", " + SORT_HATURENO
			+ ", " + SORT_KEIHATNO;
	public static final String SORT_JIREIDOP_KANASHIMEI= SORT_SHIMEIK
			+ ", " + SORT_KYSYKNO
			+ ", " + SORT_HATURENO
			+ ", " + SORT_KEIHATNO;


	////////////////////////////////////////////////////////////////////////////////
	/**
	 * 対象発令日を取得します。
	 * @return 対象発令日
	 */
	public Date getHaturedy() {
		return haturedy;
	}

	////////////////////////////////////////////////////////////////////////////////
	/**
	 * 対象発令日を設定します。 対象発令日
	 * @param Date value
	 */
	public void setHaturedy(Date value) {
		this.haturedy = value;
	}

	/**
	 * @return the jireikn
	 */
	public String getJireikn() {
		return jireikn;
	}

	/**
	 * @param jireikn
	 *            the jireikn to set
	 */
	public void setJireikn(String jireikn) {
		this.jireikn = jireikn;
	}

	/**
	 * @return the jireikns
	 */
	public List<String> getJireikns() {
		return jireikns;
	}

	/**
	 * @param jireikns the jireikns to set
	 */
	public void setJireikns(List<String> jireikns) {
		this.jireikns = jireikns;
	}

	/**
	 * @return the outputType
	 */
	public OUTPUTTYPE getOutputType() {
		return outputType;
	}

	/**
	 * @param outputType
	 *            the outputType to set
	 */
	public void setOutputType(OUTPUTTYPE outputType) {
		this.outputType = outputType;
	}

}
