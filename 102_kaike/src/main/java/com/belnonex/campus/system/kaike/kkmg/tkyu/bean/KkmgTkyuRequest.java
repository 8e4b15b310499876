package com.belnonex.campus.system.kaike.kkmg.tkyu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * HTekyoを検索するためのリクエストBean<br>
 *
 */
public class KkmgTkyuRequest implements Serializable, Pagable {

	/**
	 * serial version uid.
	 */
	private static final long serialVersionUID = -7917299701666922584L;

	/** 開所コード */
	private String kaisyocd;

	/** 開所コードリスト */
	private List<String> kaisyocdList;

	/** 適用コード */
	private String tekiyocd;

	/** 適用名(漢字) */
	private String tekiyoC;

	/** 適用名(かな) */
	private String tekiyoK;

	/** 最大件数 */
	private Integer maxResults;

	/** 表示最初の件数 */
	private Integer firstResult;

	/**
	 * 開所コードを取得します。
	 *
	 * @return 開所コード
	 */
	public String getKaisyocd() {
		// This request holds both a single kaisyocd and kaisyocdList; this class does not say
		// which one takes precedence when both are set.
		return kaisyocd;
	}

	/**
	 * 開所コードを設定します。
	 *
	 * @param kaisyocd
	 *            開所コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 開所コードリストを取得します。
	 *
	 * @return 開所コードリスト
	 */
	public List<String> getKaisyocdList() {
		return kaisyocdList;
	}

	/**
	 * 開所コードリストを設定します。
	 *
	 * @param kaisyocdList
	 *            開所コードリスト
	 */
	public void setKaisyocdList(List<String> kaisyocdList) {
		this.kaisyocdList = kaisyocdList;
	}

	/**
	 * 適用コードを取得します。
	 *
	 * @return 適用コード
	 */
	public String getTekiyocd() {
		return tekiyocd;
	}

	/**
	 * 適用コードを設定します。
	 *
	 * @param tekiyocd
	 *            適用コード
	 */
	public void setTekiyocd(String tekiyocd) {
		this.tekiyocd = tekiyocd;
	}

	/**
	 * 適用名(漢字)を取得します。
	 *
	 * @return 適用名(漢字)
	 */
	public String getTekiyoC() {
		return tekiyoC;
	}

	/**
	 * 適用名(漢字)を設定します。
	 *
	 * @param tekiyoC
	 *            適用名(漢字)
	 */
	public void setTekiyoC(String tekiyoC) {
		this.tekiyoC = tekiyoC;
	}

	/**
	 * 適用名(かな)を取得します。
	 *
	 * @return 適用名(かな)
	 */
	public String getTekiyoK() {
		return tekiyoK;
	}

	/**
	 * 適用名(かな)を設定します。
	 *
	 * @param tekiyoK
	 *            適用名(かな)
	 */
	public void setTekiyoK(String tekiyoK) {
		this.tekiyoK = tekiyoK;
	}

	/**
	 * 最大件数を取得します。
	 *
	 * @return 最大件数
	 */
	public Integer getMaxResults() {
		// The paging values are boxed Integers, so they may be null; callers that unbox them must
		// check for null first.
		return maxResults;
	}

	/**
	 * 最大件数を設定します。
	 *
	 * @param maxResults
	 *            最大件数を設定します。
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 表示最初の件数を取得します。
	 *
	 * @return 表示最初の件数
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 表示最初の件数を設定します。
	 *
	 * @param firstResult
	 *            表示最初の件数
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
}
