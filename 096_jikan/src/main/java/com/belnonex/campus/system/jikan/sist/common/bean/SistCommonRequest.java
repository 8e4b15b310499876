/*
 * Holds the conditions shared by the facility reservation screens and passed along when a later
 * screen narrows the search. These are a paging window, course year, period codes, facility code
 * in several forms (single, range, list, like pattern), usage condition and grade codes, semester,
 * sort, target ID and a restriction flag, on top of the date term from DateTermBean. Subclasses
 * such as the search and print requests add their own fields. The facility code list is copied on
 * the way in and out, the usage condition array only on the way in, and the grade array and period
 * code set not at all.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.jikan.common.bean.DateTermBean;

import java.io.Serializable;
import java.util.Set;

/**
 * 施設予約画面から共通でくる条件<br />
 * 更にInputで絞込みが走ったときに申し送りするのは<br />
 * この条件が必要<br />
 *
 */
public class SistCommonRequest extends DateTermBean implements Serializable, Pagable {

    private static final long serialVersionUID = 8393086315378449493L;

    /** ページング用 最大件数  */
	private Integer maxResults;

	/** ページング用 開始件数  */
	private Integer firstResult;

	/** 履修年度  */
	private Integer risyunen;

	/** 期間コード群  */
	private Set<String> kikancds;

	/** 施設コード  */
	private String sisetucd;
	/** 施設コード開始  */
	private String sisetucdFrom;
	/** 施設コード終了  */
	private String sisetucdTo;

	/** 施設コード群 */
	private String[] sisetucds = new String[0];

	/** 施設コード１件 */
	private String sisetucdSingle;

	/** 施設コード　後方一置換検索用  */
	private String sisetucdLike;

	/** 使用条件区分  */
	private String[] stykjtkns = new String[0];

	/** 学期  */
	private String semekikn;

	/** 使用権限学年 */
	private String[] sstkgnkns = new String[0];

	/** SortItemList ソート条件 */
	private SortItemList sort;

	/**
	 * 対象ID<br>
	 */
	private Integer taisyId;

	/**
	 * 設備制限フラグ<br>
	 */
	private String sstkgflg;

	/**
	 * データ取得方法<br />
	 * PREFIX:前方一致<br />
	 * PARTIAL:部分一致<br />
	 * COMPLETE:完全一致<br />
	 *
	 */
	public static enum SEARCH_TYPE{
		PREFIX, PARTIAL, COMPLETE
	}

	/**
	 * firstResult and maxResults form the paging window and are boxed, so null means no value was
	 * given.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
	public Integer getFirstResult() {
		return firstResult;
	}
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public Set<String> getKikancds() {
		return kikancds;
	}

	public void setKikancds(Set<String> kikancds) {
		this.kikancds = kikancds;
	}

	public String getSisetucd() {
		return sisetucd;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	public String getSisetucdFrom() {
		return sisetucdFrom;
	}

	public void setSisetucdFrom(String sisetucdFrom) {
		this.sisetucdFrom = sisetucdFrom;
	}

	public String getSisetucdTo() {
		return sisetucdTo;
	}

	public void setSisetucdTo(String sisetucdTo) {
		this.sisetucdTo = sisetucdTo;
	}

	/**
	 * 施設コード群
	 *
	 * @return 施設コード群
	 */
	public String[] getSisetucds() {
		// Returns a copy so callers cannot change the stored list, and an empty array for null so
		// loops like the one in toString need no check.
		if(sisetucds != null){
			// 配列のクローンを返す。
			return sisetucds.clone();
		} else {
			return new String[0];
		}
	}

	/**
	 * 施設コード群
	 *
	 * @param sisetucds 施設コード群
	 */
	public void setSisetucds(String[] sisetucds) {
		// Copying here and mapping null to an empty array keeps the field non-null through this
		// setter, and getSisetucds never returns null.
		if (sisetucds != null) {
			// 配列のクローンをセットする。
			this.sisetucds = sisetucds.clone();
		} else {
			this.sisetucds = new String[0];
		}
	}

	/**
	 * 施設コード１件の取得
	 *
	 * @return 施設コード
	 */
	public String getSisetucdSingle() {
		return sisetucdSingle;
	}

	/**
	 * 施設コード１件の設定
	 *
	 * @param sisetucdSingle 施設コード
	 */
	public void setSisetucdSingle(String sisetucdSingle) {
		this.sisetucdSingle = sisetucdSingle;
	}

	@Override
	public String toString() {
		// For sisetucdFrom A, sisetucdTo unset, sisetucdSingle S and codes X and Y, the part built
		// here is sisetucdFrom=A, sisetucdTo=null, sisetucdSingle=S, sisetucds=X, sisetucds=Y,
		// appended after the parent's text; other fields are not printed.
		StringBuilder string = new StringBuilder();
		string.append(String.format("sisetucdFrom=%s", getSisetucdFrom()));
		string.append(", ");
		string.append(String.format("sisetucdTo=%s", getSisetucdTo()));
		string.append(", ");
		string.append(String.format("sisetucdSingle=%s", getSisetucdSingle()));
		String[] list = getSisetucds();
		for(String entity : list){
			string.append(", ");
			string.append(String.format("sisetucds=%s", entity));
		}
		return super.toString() + ", " + string.toString();
	}

	public String[] getStykjtkns() {
		return stykjtkns;
	}

	public void setStykjtkns(String[] stykjtkns) {
		// A null argument is ignored, leaving the previous array (empty at first); a non-null one
		// is copied, but getStykjtkns returns the stored array itself.
		if (stykjtkns != null) {
			this.stykjtkns = stykjtkns.clone();
		}
	}

	/**
	 * 使用権限学年取得
	 * @return 使用権限学年
	 */
	public String[] getSstkgnkns() {
		return sstkgnkns;
	}
	/**
	 * 使用権限学年設定
	 * @param sstkgnkns 使用権限学年
	 */
	public void setSstkgnkns(String[] sstkgnkns) {
		// Stores the given array itself, so null can replace the empty default.
		this.sstkgnkns = sstkgnkns;
	}
	/**
	 * SistCommonPrintRequest overrides getSort and setSort with its own field, so this field is
	 * not used for print requests.
	 */
	public SortItemList getSort() {
		return sort;
	}
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 施設コード　後方一置換検索用の取得
	 *
	 * @return 施設コード
	 */
	public String getSisetucdLike() {
		return sisetucdLike;
	}

	/**
	 * 施設コード　後方一置換検索用の設定
	 *
	 * @param sisetucdLike 施設コード
	 */
	public void setSisetucdLike(String sisetucdLike) {
		this.sisetucdLike = sisetucdLike;
	}

	/**
	 * 対象ID<br>
	 * @return 対象ID<br>
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	/**
	 * 対象ID<br>
	 * @param taisyId 対象ID<br>
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * 設備制限フラグ<br>
	 * @return 設備制限フラグ<br>
	 */
	public String getSstkgflg() {
		return sstkgflg;
	}

	/**
	 * 設備制限フラグ<br>
	 * @param sstkgflg 設備制限フラグ<br>
	 */
	public void setSstkgflg(String sstkgflg) {
		this.sstkgflg = sstkgflg;
	}

}
