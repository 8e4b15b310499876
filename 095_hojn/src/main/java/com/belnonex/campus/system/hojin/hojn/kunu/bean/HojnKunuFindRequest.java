package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 会費一覧検索結果格納Bean
 *
 */
public class HojnKunuFindRequest implements Serializable, Pagable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3831568787182711216L;

	/**
	 * 認識庁コード
	 * <p>「E0204_会員登録編_01認識庁」を参照
	 */
	private String kaisyocd;

	/**
	 * 認識庁コードリスト
	 * <p>
	 */
	private List<String> kaisyocdList;

	/**
	 * 団体会費年
	 * <p>年度を設定
	 */
	private Integer kaikenen;
	
	/** 取得開始位置。 */
	private Integer firstResult;
	/** 最大取得位置。 */
	private Integer maxResults;

	/*
	 * (非 Javadoc)
	 *
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * {@link #kaisyocdList} を取得します。
	 *
	 * @return {@link #kaisyocdList}
	 */
	public List<String> getKaisyocdList() {
		// kaisyocd and kaisyocdList are independent fields, and setting one leaves the other
		// unchanged.
		return kaisyocdList;
	}

	/**
	 * {@link #kaisyocdList} を設定します。
	 *
	 * @param kaisyocdList {@link #kaisyocdList}
	 */
	public void setKaisyocdList(List<String> kaisyocdList) {
		// Keeps the caller's list reference, so later edits to that list show through this
		// request.
		this.kaisyocdList = kaisyocdList;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/*
	 * (非 Javadoc)
	 * @return firstResult
	 */
	@Override
	public Integer getFirstResult() {
		// These are the paging values required by Pagable. Both are boxed and stay null until set.
		return firstResult;
	}

	/*
	 * (非 Javadoc)
	 * @param firstResult
	 */
	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/*
	 * (非 Javadoc)
	 * @return maxResults
	 */
	@Override
	public Integer getMaxResults() {
		// A null maxResults unboxed into an int throws NullPointerException.
		return maxResults;
	}

	/*
	 * (非 Javadoc)
	 * @param maxResults
	 */
	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
