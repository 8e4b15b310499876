package com.belnonex.campus.domain.hante.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 判定条件一覧取得に必要なデータを格納します。
 */
public class FindHanjyListRequest implements Serializable , Pagable{

	/** シリアルID */
	private static final long serialVersionUID = 8397231562224468738L;

	/** 判定条件区分 */
	private String hntjknkn;

	/** カリキュラムコード */
	private String crclumcd;

	/** 学年 */
	private String gradeCd;

	/** 判定種別コード */
	private String hansyucd;

	/** 判定種別コード */
	private String[] hansyucds = new String[0];

	/** 最大取得件数 */
	private Integer maxResults;

	/** 第一取得行番号 */
	private Integer firstResult;

	/**
	 * @return hntjknkn
	 */
	public String getHntjknkn() {
		return hntjknkn;
	}

	/**
	 * @param hntjknkn セットする hntjknkn
	 */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	/**
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * @param crclumcd セットする crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * @return gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd セットする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return hansyucd
	 */
	public String getHansyucd() {
		return hansyucd;
	}

	/**
	 * @param hansyucd セットする hansyucd
	 */
	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
		// This also replaces hansyucds with a one-element array, so a later setHansyucds call
		// overrides it, and calling them in the reverse order discards the earlier array. A null
		// code gives an array holding one null, not an empty array, because varargs wraps a typed
		// argument.
		setHansyucds(hansyucd);
	}

	/**
	 * 判定種別コード
	 * @return 判定種別コード
	 */
	public String[] getHansyucds() {
		return hansyucds;
	}
	/**
	 * 判定種別コード
	 * @param hansyucds 判定種別コード
	 */
	public void setHansyucds(String... hansyucds) {
		// A null array becomes empty, so getHansyucds never returns null. A non-null array is
		// stored as given, not copied.
		if(hansyucds == null){
			this.hansyucds = new String[0];
			return;
		}
		this.hansyucds = hansyucds;
	}

	/**
	 * 第一取得行番号を取得
	 * @return 第一取得行番号
	 * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
	 */
	public Integer getFirstResult() {
		return this.firstResult;
	}

	/**
	 * 第一取得行番号
	 * @param firstResult 第一取得行番号
	 * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 最大取得件数の取得
	 * @return 最大取得件数
	 * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
	 */
	public Integer getMaxResults() {
		return this.maxResults;
	}

	/**
	 * 最大取得件数の設定
	 * @param maxResults 最大取得件数
	 * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 常にtrueを返します。
	 * @return true
	 * @see com.belnonex.campus.framework.util.Pagable#isSamed()
	 */
	public boolean isSamed() {
		return true;
	}

	/**
	 * 現在の設定が指定されたインスタンスの設定と等しいかを判定します。
	 * @param obj 比較対象インスタンス
	 * @return true:等しい、false:等しくない
	 * @see com.belnonex.campus.framework.util.Pagable#isSamed(java.lang.Object)
	 */
	public boolean isSamed(Object obj) {
		if(obj == null || !(obj instanceof FindHanjyListRequest)){
			return false;
		}
		FindHanjyListRequest r = (FindHanjyListRequest)obj;
		// Only crclumcd, gradeCd, hansyucd and hansyucds are compared, so hntjknkn and the paging
		// values do not affect the result. Arrays.equals is order-sensitive, so {"A","B"} and
		// {"B","A"} differ.
		if(StringUtil.nullToEmpty(this.crclumcd).equals(StringUtil.nullToEmpty(r.getCrclumcd()))
				&& StringUtil.nullToEmpty(this.gradeCd).equals(StringUtil.nullToEmpty(r.getGradeCd()))
				&& StringUtil.nullToEmpty(this.hansyucd).equals(StringUtil.nullToEmpty(r.getHansyucd()))
				&& Arrays.equals(this.hansyucds, r.getHansyucds())
		){
			return true;
		}
		return false;
	}
}
