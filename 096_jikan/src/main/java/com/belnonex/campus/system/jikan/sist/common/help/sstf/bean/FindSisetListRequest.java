package com.belnonex.campus.system.jikan.sist.common.help.sstf.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.jikan.bean.FindKyostRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/*
 * 施設Helpの検索条件を保持するクラスです。
 * 
 * @see com.belnonex.campus.domain.jikan.bean.FindKyostRequest
 * 
 */
public class FindSisetListRequest extends FindKyostRequest implements Serializable, Pagable {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6418084186781465945L;
	/** 施設分館 */
	private String sstbunkn;
	/** 施設定員_授業(自) */
	private Integer syuyoJyFrom;
	/** 施設定員_授業(至) */
	private Integer syuyoJyTo;
	/** 施設定員_試験(自) */
	private Integer syuyoSkFrom;
	/** 施設定員_試験(至) */
	private Integer syuyoSkTo;
	/** 施設定員_定員1(自)	 */
	private Integer syuyoT1From;
	/** 施設定員_定員1(至) */
	private Integer syuyoT1To;
	/** 施設定員_定員2(自)	 */
	private Integer syuyoT2From;
	/** 施設定員_定員2(至) */
	private Integer syuyoT2To;
	/** 施設定員_定員3(自)	 */
	private Integer syuyoT3From;
	/** 施設定員_定員3(至) */
	private Integer syuyoT3To;
	/** 施設コード */
	private String sisetucd;
	/** 施設コード(自) */
	private String sisetucdFrom;
	/** 施設コード(至) */
	private String sisetucdTo;
	/** 施設コード(複数指定可)*/
	private String[] sisetucds = new String[] {};
	/**
	 * 施設名部分一致検索種別
	 */
	public static enum SEARCH_TYPE {
		/**
		 * Controls how getSstnamLike wraps the name. PREFIX appends %, PARTIAL puts % on both
		 * sides, and COMPLETE leaves it as is. The field defaults to PARTIAL.
		 */
		PREFIX, PARTIAL, COMPLETE
	}
	/** 施設名 */
	private String sstnam;
	/** 検索対象日From */
	private Date dateFrom;
	/** 検索対象日To */
	private Date dateTo;
	/** 施設名部分一致検索種別 */
	private SEARCH_TYPE sstnamSearchMode = SEARCH_TYPE.PARTIAL;
	/** 取得範囲の上限 */
	private Integer maxResults;
	/** 取得範囲の開始行 */
	private Integer firstResult;
	/** 拡張データ取得条件  */
	private FindExtendRequest findExtendRequest;
	
	/**
	 * 取得範囲の開始行を返します。
	 * 
	 * @return 取得範囲の開始行
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 取得範囲の上限を返します。
	 * 
	 * @return 取得範囲の上限
	 */
	public Integer getMaxResults() {
		return maxResults;
	}
	/**
	 * 取得範囲の開始行を設定します。
	 * 
	 * @param firstResult
	 *            取得範囲の開始行
	 */
	public void setFirstResult(final Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 取得範囲の上限を設定します。
	 * 
	 * @param maxResults
	 *            取得範囲の上限
	 */
	public void setMaxResults(final Integer maxResults) {
		this.maxResults = maxResults;
	}
	

	/**
	 * 施設分館を取得します。<br>
	 * <br>
	 * 
	 * @return	施設分館
	 */
	public String getSstbunkn() {
		return sstbunkn;
	}
	
    /**
     * 施設分館を設定します。<br>
     * <br>
     * 
     * @param sstbunkn	施設分館
     */
	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}
	
	/**
	 * 施設定員(授業)開始値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(授業)開始値
	 */
	public Integer getSyuyoJyFrom() {
		return syuyoJyFrom;
	}
	
    /**
     * 施設定員(授業)開始値を設定します。<br>
     * <br>
     * 
     * @param syuyoJyFrom	施設定員(授業)開始値
     */
	public void setSyuyoJyFrom(Integer syuyoJyFrom) {
		this.syuyoJyFrom = syuyoJyFrom;
	}
	
	/**
	 * 施設定員(授業)終了値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(授業)終了値
	 */
	public Integer getSyuyoJyTo() {
		return syuyoJyTo;
	}
	
    /**
     * 施設定員(授業)終了値を設定します。<br>
     * <br>
     * 
     * @param syuyoJyTo	施設定員(授業)終了値
     */
	public void setSyuyoJyTo(Integer syuyoJyTo) {
		this.syuyoJyTo = syuyoJyTo;
	}
	
	/**
	 * 施設定員(試験)開始値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(試験)開始値
	 */
	public Integer getSyuyoSkFrom() {
		return syuyoSkFrom;
	}
	
    /**
     * 施設定員(試験)開始値を設定します。<br>
     * <br>
     * 
     * @param syuyoSkFrom	施設定員(試験)開始値
     */
	public void setSyuyoSkFrom(Integer syuyoSkFrom) {
		this.syuyoSkFrom = syuyoSkFrom;
	}
	
	/**
	 * 施設定員(試験)終了値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(試験)終了値
	 */
	public Integer getSyuyoSkTo() {
		return syuyoSkTo;
	}
	
    /**
     * 施設定員(試験)終了値を設定します。<br>
     * <br>
     * 
     * @param syuyoSkTo	施設定員(試験)終了値
     */
	public void setSyuyoSkTo(Integer syuyoSkTo) {
		this.syuyoSkTo = syuyoSkTo;
	}

	/**
	 * 施設定員(T1)開始値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(T1)開始値
	 */
	public Integer getSyuyoT1From() {
		return syuyoT1From;
	}
	
    /**
     * 施設定員(T1)開始値を設定します。<br>
     * <br>
     * 
     * @param syuyoT1From	施設定員(T1)開始値
     */
	public void setSyuyoT1From(Integer syuyoT1From) {
		this.syuyoT1From = syuyoT1From;
	}
	
	/**
	 * 施設定員(T1)終了値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(T1)終了値
	 */
	public Integer getSyuyoT1To() {
		return syuyoT1To;
	}
	
    /**
     * 施設定員(T1)終了値を設定します。<br>
     * <br>
     * 
     * @param syuyoT1To	施設定員(T1)終了値
     */
	public void setSyuyoT1To(Integer syuyoT1To) {
		this.syuyoT1To = syuyoT1To;
	}
	
	/**
	 * 施設定員(T2)開始値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(T2)開始値
	 */
	public Integer getSyuyoT2From() {
		return syuyoT2From;
	}
	
    /**
     * 施設定員(T2)開始値を設定します。<br>
     * <br>
     * 
     * @param syuyoT2From	施設定員(T2)開始値
     */
	public void setSyuyoT2From(Integer syuyoT2From) {
		this.syuyoT2From = syuyoT2From;
	}
	
	/**
	 * 施設定員(T2)終了値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(T2)終了値
	 */
	public Integer getSyuyoT2To() {
		return syuyoT2To;
	}
	
    /**
     * 施設定員(T2)終了値を設定します。<br>
     * <br>
     * 
     * @param syuyoT2To	施設定員(T2)終了値
     */
	public void setSyuyoT2To(Integer syuyoT2To) {
		this.syuyoT2To = syuyoT2To;
	}
	
	/**
	 * 施設定員(T3)開始値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(T3)開始値
	 */
	public Integer getSyuyoT3From() {
		return syuyoT3From;
	}
	
    /**
     * 施設定員(T3)開始値を設定します。<br>
     * <br>
     * 
     * @param syuyoT3From	施設定員(T3)開始値
     */
	public void setSyuyoT3From(Integer syuyoT3From) {
		this.syuyoT3From = syuyoT3From;
	}
	
	/**
	 * 施設定員(T3)終了値を取得します。<br>
	 * <br>
	 * 
	 * @return	施設定員(T3)終了値
	 */
	public Integer getSyuyoT3To() {
		return syuyoT3To;
	}
	
    /**
     * 施設定員(T3)終了値を設定します。<br>
     * <br>
     * 
     * @param syuyoT3To	施設定員(T3)終了値
     */
	public void setSyuyoT3To(Integer syuyoT3To) {
		this.syuyoT3To = syuyoT3To;
	}

	/**
	 * 施設コードを取得します。<br>
	 * <br>
	 * 
	 * @return	施設コード
	 */
	public String getSisetucd() {
		return sisetucd;
	}
	
    /**
     * 施設コードを設定します。<br>
     * <br>
     * 
     * @param sisetucd	施設コード
     */
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}
	
	/**
	 * 施設コード(自)を取得します。<br>
	 * <br>
	 * 
	 * @return	施設コード(自)
	 */
	public String getSisetucdFrom() {
		return sisetucdFrom;
	}
	
    /**
     * 施設コード(自)を設定します。<br>
     * <br>
     * 
     * @param sisetucdFrom	施設コード(自)
     */
	public void setSisetucdFrom(String sisetucdFrom) {
		this.sisetucdFrom = sisetucdFrom;
	}
	
	/**
	 * 施設コード(至)を取得します。<br>
	 * <br>
	 * 
	 * @return	施設コード(至)
	 */
	public String getSisetucdTo() {
		return sisetucdTo;
	}
	
    /**
     * 施設コード(至)を設定します。<br>
     * <br>
     * 
     * @param sisetucdTo	施設コード(至)
     */
	public void setSisetucdTo(String sisetucdTo) {
		this.sisetucdTo = sisetucdTo;
	}
	
	/**
	 * 施設コード(複数指定可)を取得します。<br>
	 * <br>
	 * 
	 * @return	施設コード(複数指定可)
	 */
	public String[] getSisetucds() {
		return sisetucds;
	}
	
    /**
     * 施設コード(複数指定可)を設定します。<br>
     * <br>
     * 
     * @param sisetucds	施設コード(複数指定可)
     */
	public void setSisetucds(String... sisetucds) {
		// A null argument becomes an empty array, so getSisetucds never returns null.
		// HelpSstfListHqlUtil checks the array with ArrayUtils.isEmpty, so both cases skip the
		// in-list condition. Calling with no arguments also yields an empty array.
		if (sisetucds == null) {
			this.sisetucds = new  String[] {};
		} else {
			// The caller's array is kept, not copied, so later changes to it also change this
			// request.
			this.sisetucds = sisetucds;
		}
	}
	
	/**
	 * 施設名を取得します。<br>
	 * <br>
	 * 
	 * @return	施設名
	 */
	public String getSstnam() {
		return sstnam;
	}
	
    /**
     * 施設名を設定します。<br>
     * <br>
     * 
     * @param sstnam	施設名
     */
	public void setSstnam(String sstnam) {
		this.sstnam = sstnam;
	}
	
    /**
     * 【取得条件句】<br>
     * 施設コードをLike句検索する文字列を取得します。<br>
     * <br>
     * 
     * @return	施設コード
     */
	public String getSisetucdLike() {
		// Null and empty are returned unchanged, so the query builder's notEmpty test drops the
		// like condition. Otherwise the code becomes a prefix pattern, e.g. "A10" gives "A10%".
		if (StringUtil.isEmpty(getSisetucd())) {
			// 空文字列の場合
			return getSisetucd();
		}
		// 末尾に"%"を付ける
		return getSisetucd() + "%";
	}

	/**
	 * 施設名部分一致検索種別を取得します。<br>
	 * <br>
	 * 
	 * @return	施設名部分一致検索種別
	 */
	public SEARCH_TYPE getSstnamSearchMode() {
		return sstnamSearchMode;
	}

	/**
	 * 施設名部分一致検索種別を設定します。<br>
	 * <br>
	 * 
	 * @param sstnamSearchMode	施設名部分一致検索種別
	 */
	public void setSstnamSearchMode(SEARCH_TYPE sstnamSearchMode) {
		this.sstnamSearchMode = sstnamSearchMode;
	}
	
	/**
	 * 【取得条件句】<br>
	 * 名称 をLike句検索する文字列を取得します。<br>
	 * <br>
	 * 
	 * @return	名称
	 */
	public String getSstnamLike() {
		// Null or empty names are returned unchanged, so no name condition is added. For "Hall",
		// PREFIX gives "Hall%", PARTIAL gives "%Hall%" and COMPLETE gives "Hall".
		if (StringUtil.isEmpty(getSstnam())) {
			// 空文字列の場合
			return getSstnam();
		}
		
		// The comparison is made from the enum constant, so a null mode raises no error and falls
		// through to an exact match.
		if (SEARCH_TYPE.PREFIX.equals(sstnamSearchMode)) {
			// 前方一致
			return getSstnam() + "%";
		}
		
		if (SEARCH_TYPE.PARTIAL.equals(sstnamSearchMode)) {
			// 部分一致
			return "%" + getSstnam() + "%";
		}

		// 完全一致の時
		return getSstnam();
	}
	
	/**
	 * 検索対象日Fromを取得します。<br>
	 * <br>
	 * 
	 * @return	検索対象日From
	 */
	public Date getDateFrom() {
		return dateFrom;
	}

	/**
	 * 検索対象日Fromを設定します。<br>
	 * <br>
	 * 
	 * @param dateFrom	検索対象日From
	 */
	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}

	/**
	 * 検索対象日Toを取得します。<br>
	 * <br>
	 * 
	 * @return	検索対象日To
	 */
	public Date getDateTo() {
		return dateTo;
	}

	/**
	 * 検索対象日Toを設定します。<br>
	 * <br>
	 * 
	 * @param dateTo	検索対象日To
	 */
	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}

	/**
	 * 拡張データ検索条件を取得します。<br>
	 * 未設定の場合は新しい検索条件を返します。<br>
	 * 
	 * @return 拡張データ検索条件
	 */
	public FindExtendRequest getFindExtendRequest() {
		// When unset, a fresh request is returned but not stored. Changes made on it are lost
		// unless they are passed back through setFindExtendRequest. Callers never receive null.
		if (findExtendRequest == null) {
			return new FindExtendRequest();
		}
		return findExtendRequest;
	}

	/**
	 * 拡張データ検索条件を設定します。<br>
	 * <br>
	 * 
	 * @param findExtendRequest 拡張データ検索条件
	 */
	public void setFindExtendRequest(FindExtendRequest findExtendRequest) {
		this.findExtendRequest = findExtendRequest;
	}
}
