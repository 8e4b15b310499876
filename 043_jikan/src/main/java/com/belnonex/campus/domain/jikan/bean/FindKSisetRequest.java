/*
 * Holds the search conditions for facility lookups together with the paging bounds that Pagable
 * requires. The two array fields start as empty arrays, and their setters turn null into an empty
 * array, so getSstkgnkns and getCampusTateyacds never return null. sstkgflg starts as the FLAG_ON
 * value of KubunCommon rather than null. The other fields, including maxResults and firstResult,
 * stay null until set.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 施設検索条件のBeanクラスです。
 */
public class FindKSisetRequest implements Serializable, Pagable {

	public static final String SEPARATOR_CAMPUS_TATEYA = "$";// キャンパスコードと棟コードの区切り文字

	public static final String NULL_CAMPUS_TATEYA = "NULL";

	private static final long serialVersionUID = 3237934264397073504L;

	/** 対象者ID */
	private Integer taisyId;
	/** 留学区分 */
	private String ryusyakn;
	/** 施設コード */
	private String sisetucd;

	/** 施設権限区分 */
	private String[] sstkgnkns = new String[0];
	/** キャンパスコード・棟コードペア */
	private CampusTateyacd[] campusTateyacds = new CampusTateyacd[0];
	/** 施設権限フラグ */
	private String sstkgflg = KubunCommon.FLAG_ON.getValue();

	/** 施設時間予約日 */
	private Date sstyykdy;

	/** 現在日 */
	private Date currntdy;


	/**
	 * Returns the internal array, not a copy, so changes to its elements affect this request.
	 */
	public CampusTateyacd[] getCampusTateyacds() {
		return campusTateyacds;
	}

	public Date getCurrntdy() {
		return currntdy;
	}

	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	public String getRyusyakn() {
		return ryusyakn;
	}

	public String getSisetucd() {
		return sisetucd;
	}

	public String[] getSstkgnkns() {
		return sstkgnkns;
	}

	public Date getSstyykdy() {
		return sstyykdy;
	}

	public void setCampusTateyacds(CampusTateyacd[] campusTateyacds) {
		if(campusTateyacds != null){
			// clone() makes a shallow copy. Later changes to the caller's array do not reach this
			// request, but the CampusTateyacd objects inside are still shared.
			this.campusTateyacds = campusTateyacds.clone();
		}else{
			// Null becomes an empty array, so callers can loop over the getter result without a
			// null check.
			this.campusTateyacds = new CampusTateyacd[0];
		}
	}

	public void setCurrntdy(Date currntdy) {
		this.currntdy = currntdy;
	}

	public void setRyusyakn(String ryusyakn) {
		this.ryusyakn = ryusyakn;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	public void setSstkgnkns(String[] sstkgnkns) {
		if(sstkgnkns != null){
			// A copy is kept, so the caller can reuse or change its array afterwards without
			// altering this condition.
			this.sstkgnkns = sstkgnkns.clone();
		}else{
			this.sstkgnkns = new String[0];
		}
	}

	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}


	/**
	 * Pairs a campus code with a building code. The no-argument constructor leaves both null, and
	 * neither constructor checks its arguments.
	 */
	public static class CampusTateyacd implements Serializable{
		private static final long serialVersionUID = -8443691008839535538L;
		private String campuscd;
		private String tateyacd;

		public CampusTateyacd(){
		}


		public CampusTateyacd(String campuscd, String tateyacd) {
			this.campuscd = campuscd;
			this.tateyacd = tateyacd;
		}


		public String getCampuscd() {
			return campuscd;
		}
		public String getTateyacd() {
			return tateyacd;
		}
		public void setCampuscd(String campuscd) {
			this.campuscd = campuscd;
		}
		public void setTateyacd(String tateyacd) {
			this.tateyacd = tateyacd;
		}

	}

	public String getSstkgflg() {
		return sstkgflg;
	}

	public void setSstkgflg(String sstkgflg) {
		this.sstkgflg = sstkgflg;
	}

	/**
	 * Paging bounds returned through Pagable. Nothing here checks them against zero or against
	 * each other.
	 */
	private Integer maxResults;

	private Integer firstResult;

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
}
