package com.belnonex.campus.domain.bosyu.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 機能名：募集一覧取得リクエスト<br>
 * 機能説明：募集一覧取得リクエスト<br>
 * 備考：<br>
 */
public class FindBosyuListRequest extends FindExtendRequest implements Serializable, Pagable{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4122121634394692299L;

	/**
	 * ページング　検索開始No
	 */
	private Integer firstResult;

	/**
	 * ページング　取得最大件数
	 */
	private Integer maxResults;

	/**
	 * 募集年度
	 */
	private Integer bosyunen;

	/**
	 * 受付ID
	 */
	private String uketukid;

	/**
	 * 受付IDリスト
	 */
	private String[] uketukids = new String[] {};

	/**
	 * 受付ID_from
	 */
	private String uketukidFrom;

	/**
	 * 受付ID_to
	 */
	private String uketukidTo;

	/**
	 * 募集_姓名
	 */
	private String shimei;

	/**
	 * 姓名入力モード
	 */
	private Integer shimeimode;

	/**
	 * イベントコード
	 */
	private String eventCd;

	/**
	 * 媒体コード
	 */
	private String baitaicd;

	/**
	 * 高校ID
	 */
	private String koukoucd;

	/**
	 * 高校IDリスト
	 */
	private String[] koukoucds = new String[] {};

	/**
	 * 高校ID_from
	 */
	private String koukoucdFrom;

	/**
	 * 高校ID_to
	 */
	private String koukoucdTo;

	/**
	 * 高校学科コード
	 */
	private String kougakcd;

	/**
	 * 高校住所コード_from
	 */
	private String kouadrcdFrom;

	/**
	 * 高校住所コード_to
	 */
	private String kouadrcdTo;

	/**
	 * ページング　検索開始Noを取得します。
	 * 
	 * @return 検索開始No
	 */
	public Integer getFirstResult() {
		// May be null, since the field has no default value.
		return firstResult;
	}

	/**
	 * ページング　検索開始Noを設定します。
	 * 
	 * @param firstResult 検索開始No
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * ページング　取得件数を取得します。
	 * 
	 * @return 取得件数
	 */
	public Integer getMaxResults() {
		// May be null, since the field has no default value.
		return maxResults;
	}

	/**
	 * ページング　取得件数を設定します。
	 * 
	 * @param maxResults 取得件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * bosyunen を取得します。
	 * @return bosyunen
	 */
	public Integer getBosyunen() {
		return bosyunen;
	}

	/**
	 * bosyunen を設定します。
	 * @param bosyunen bosyunen
	 */
	public void setBosyunen(Integer bosyunen) {
		this.bosyunen = bosyunen;
	}

	/**
	 * uketukid を取得します。
	 * @return uketukid
	 */
	public String getUketukid() {
		return uketukid;
	}

	/**
	 * uketukid を設定します。
	 * @param uketukid uketukid
	 */
	public void setUketukid(String uketukid) {
		this.uketukid = uketukid;
	}

	/**
	 * uketukid を取得します。【LIKE検索用】
	 * @return uketukid
	 */
	public String getUketukidLike() {
		// When StringUtil.isEmpty judges uketukid empty, it is returned as is and no LIKE pattern
		// is built.
		if (StringUtil.isEmpty(getUketukid())) {
			return getUketukid();
		} else {
			// Appends a trailing wildcard so the value matches as a prefix, e.g. "123" becomes
			// "123%".
			return getUketukid() + "%";
		}
	}

	/**
	 * uketukids を取得します。
	 * @return uketukids
	 */
	public String[] getUketukids() {
		// Starts as an empty array rather than null, but setUketukids can replace it with null.
		return uketukids;
	}

	/**
	 * uketukids を設定します。
	 * @param uketukids uketukids
	 */
	public void setUketukids(String[] uketukids) {
		// Stores the caller's array itself, so later changes the caller makes to it are seen here.
		this.uketukids = uketukids;
	}

	/**
	 * uketukidFrom を取得します。
	 * @return uketukidFrom
	 */
	public String getUketukidFrom() {
		return uketukidFrom;
	}

	/**
	 * uketukidFrom を設定します。
	 * @param uketukidFrom uketukidFrom
	 */
	public void setUketukidFrom(String uketukidFrom) {
		this.uketukidFrom = uketukidFrom;
	}

	/**
	 * uketukidTo を取得します。
	 * @return uketukidTo
	 */
	public String getUketukidTo() {
		return uketukidTo;
	}

	/**
	 * uketukidTo を設定します。
	 * @param uketukidTo uketukidTo
	 */
	public void setUketukidTo(String uketukidTo) {
		this.uketukidTo = uketukidTo;
	}

	/**
	 * shimei を取得します。
	 * @return shimei
	 */
	public String getShimei() {
		return shimei;
	}

	/**
	 * shimei を設定します。
	 * @param shimei shimei
	 */
	public void setShimei(String shimei) {
		this.shimei = shimei;
	}

	/**
	 * shimeimode を取得します。
	 * @return shimeimode
	 */
	public Integer getShimeimode() {
		return shimeimode;
	}

	/**
	 * shimeimode を設定します。
	 * @param shimeimode shimeimode
	 */
	public void setShimeimode(Integer shimeimode) {
		this.shimeimode = shimeimode;
	}

	/**
	 * eventCd を取得します。
	 * @return eventCd
	 */
	public String getEventCd() {
		return eventCd;
	}

	/**
	 * eventCd を設定します。
	 * @param eventCd eventCd
	 */
	public void setEventCd(String eventCd) {
		this.eventCd = eventCd;
	}

	/**
	 * baitaicd を取得します。
	 * @return baitaicd
	 */
	public String getBaitaicd() {
		return baitaicd;
	}

	/**
	 * baitaicd を設定します。
	 * @param baitaicd baitaicd
	 */
	public void setBaitaicd(String baitaicd) {
		this.baitaicd = baitaicd;
	}

	/**
	 * koukoucd を取得します。
	 * @return koukoucd
	 */
	public String getKoukoucd() {
		return koukoucd;
	}

	/**
	 * koukoucd を設定します。
	 * @param koukoucd koukoucd
	 */
	public void setKoukoucd(String koukoucd) {
		this.koukoucd = koukoucd;
	}

	/**
	 * koukoucd を取得します。【LIKE検索用】
	 * @return koukoucd
	 */
	public String getKoukoucdLike() {
		// When StringUtil.isEmpty judges koukoucd empty, it is returned as is and no LIKE pattern
		// is built.
		if (StringUtil.isEmpty(getKoukoucd())) {
			return getKoukoucd();
		} else {
			// Appends a trailing wildcard so the value matches as a prefix, e.g. "45" becomes
			// "45%".
			return getKoukoucd() + "%";
		}
	}

	/**
	 * koukoucds を取得します。
	 * @return koukoucds
	 */
	public String[] getKoukoucds() {
		// Starts as an empty array rather than null, but setKoukoucds can replace it with null.
		return koukoucds;
	}

	/**
	 * koukoucds を設定します。
	 * @param koukoucds koukoucds
	 */
	public void setKoukoucds(String[] koukoucds) {
		// Stores the caller's array itself, so later changes the caller makes to it are seen here.
		this.koukoucds = koukoucds;
	}

	/**
	 * koukoucdFrom を取得します。
	 * @return koukoucdFrom
	 */
	public String getKoukoucdFrom() {
		return koukoucdFrom;
	}

	/**
	 * koukoucdFrom を設定します。
	 * @param koukoucdFrom koukoucdFrom
	 */
	public void setKoukoucdFrom(String koukoucdFrom) {
		this.koukoucdFrom = koukoucdFrom;
	}

	/**
	 * koukoucdTo を取得します。
	 * @return koukoucdTo
	 */
	public String getKoukoucdTo() {
		return koukoucdTo;
	}

	/**
	 * koukoucdTo を設定します。
	 * @param koukoucdTo koukoucdTo
	 */
	public void setKoukoucdTo(String koukoucdTo) {
		this.koukoucdTo = koukoucdTo;
	}

	/**
	 * kougakcd を取得します。
	 * @return kougakcd
	 */
	public String getKougakcd() {
		return kougakcd;
	}

	/**
	 * kougakcd を設定します。
	 * @param kougakcd kougakcd
	 */
	public void setKougakcd(String kougakcd) {
		this.kougakcd = kougakcd;
	}

	/**
	 * kouadrcdFrom を取得します。
	 * @return kouadrcdFrom
	 */
	public String getKouadrcdFrom() {
		return kouadrcdFrom;
	}

	/**
	 * kouadrcdFrom を設定します。
	 * @param kouadrcdFrom kouadrcdFrom
	 */
	public void setKouadrcdFrom(String kouadrcdFrom) {
		this.kouadrcdFrom = kouadrcdFrom;
	}

	/**
	 * kouadrcdTo を取得します。
	 * @return kouadrcdTo
	 */
	public String getKouadrcdTo() {
		return kouadrcdTo;
	}

	/**
	 * kouadrcdTo を設定します。
	 * @param kouadrcdTo kouadrcdTo
	 */
	public void setKouadrcdTo(String kouadrcdTo) {
		this.kouadrcdTo = kouadrcdTo;
	}

}
