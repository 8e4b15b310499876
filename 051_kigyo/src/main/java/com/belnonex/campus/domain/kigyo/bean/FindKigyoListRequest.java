package com.belnonex.campus.domain.kigyo.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * Search conditions for company lists, adding paging and sort settings through Pagable to the
 * extended-item conditions of FindExtendRequest.
 */
public class FindKigyoListRequest extends FindExtendRequest implements Serializable, Pagable {

	private static final long serialVersionUID = 7744098307792508802L;

	private Integer kigyoucdMode;

	private String kigyoucd;

	/**
	 * This array and gyosycds and jyojyocds start empty. Their setters ignore null, so their
	 * getters never return null.
	 */
	private String[] kigyoucds = new String[0];

	private String kigyoucdFrom;

	private String kigyoucdTo;

	private String mappingFromKigyocd;

	private String mappingFromKigyoCSVFilePath;

	private Integer kignamMode;

	private String kignam;

	private String kignamDirect;

	private String kgroupcd;

	private String kigadrcd;

	private String gyosycd1;

	/**
	 * A primitive that starts false, so there is no unset state as the boxed fields have.
	 */
	private boolean serviceOperationFlg = false;

	private String kigaddr;

	private String[] gyosycds = new String[0];

	private String jigyonai;

	private String[] jyojyocds = new String[0];

	/**
	 * The Lower and Upper bounds are boxed, so each one stays null until set, independently of its
	 * pair.
	 */
	private Long sihonkinLower;

	private Long sihonkinUpper;

	private Long uriageLower;

	private Long uriageUpper;

	private Long toRiekiLower;

	private Long toRiekiUpper;

	private Integer jyugyoinLower;

	private Integer jyugyoinUpper;

	/**
	 * Unlike syokuinflg, these flags are Strings, and they stay null until set.
	 */
	private String kyjnaflg;

	private String siyoaflg;

	private String intnaflg;

	/**
	 * A primitive that defaults to false when never set.
	 */
	private boolean syokuinflg;

	/**
	 * Boxed, so they stay null until set; this null is what Pagable consumers receive.
	 */
	private Integer maxResults;

	private Integer firstResult;

	private SortItemList sort;

	/**
	 * @return the syokuinflg
	 */
	public boolean isSyokuinflg() {
		return syokuinflg;
	}

	/**
	 * @param syokuinflg
	 *            the syokuinflg to set
	 */
	public void setSyokuinflg(boolean syokuinflg) {
		this.syokuinflg = syokuinflg;
	}

	/**
	 * @return the firstResult
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * @param firstResult
	 *            the firstResult to set
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * @return the maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults
	 *            the maxResults to set
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the sort
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * @param sort
	 *            the sort to set
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * @return the kigyoucdMode
	 */
	public Integer getKigyoucdMode() {
		return kigyoucdMode;
	}

	/**
	 * @param kigyoucdMode
	 *            the kigyoucdMode to set
	 */
	public void setKigyoucdMode(Integer kigyoucdMode) {
		this.kigyoucdMode = kigyoucdMode;
	}

	/**
	 * @return the kigyoucd
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}

	/**
	 * @param kigyoucd
	 *            the kigyoucd to set
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	/**
	 * Builds a prefix pattern for a LIKE match, so "K123" becomes "K123%". Null or empty values
	 * come back unchanged rather than becoming a bare "%".
	 */
	public String getKigyoucdLike() {
		if (StringUtil.isEmpty(getKigyoucd())) {
			return getKigyoucd();
		}
		return getKigyoucd() + "%";
	}

	/**
	 * @return the kigyoucdFrom
	 */
	public String getKigyoucdFrom() {
		return kigyoucdFrom;
	}

	/**
	 * @param kigyoucdFrom
	 *            the kigyoucdFrom to set
	 */
	public void setKigyoucdFrom(String kigyoucdFrom) {
		this.kigyoucdFrom = kigyoucdFrom;
	}

	/**
	 * @return the kigyoucds
	 */
	public String[] getKigyoucds() {
		return kigyoucds;
	}

	/**
	 * @param kigyoucds
	 *            the kigyoucds to set
	 */
	public void setKigyoucds(String... kigyoucds) {
		// Null keeps the current array, while calling with no arguments passes an empty one and
		// clears it. The array is stored as given, not copied, so later changes by the caller show
		// through.
		if (kigyoucds != null) {
			this.kigyoucds = kigyoucds;
		}
	}

	/**
	 * @return the kigyoucdTo
	 */
	public String getKigyoucdTo() {
		return kigyoucdTo;
	}

	/**
	 * @param kigyoucdTo
	 *            the kigyoucdTo to set
	 */
	public void setKigyoucdTo(String kigyoucdTo) {
		this.kigyoucdTo = kigyoucdTo;
	}

	/**
	 * @return the mappingFromKigyocd
	 */
	public String getMappingFromKigyocd() {
		return mappingFromKigyocd;
	}

	/**
	 * @param mappingFromKigyocd
	 *            the mappingFromKigyocd to set
	 */
	public void setMappingFromKigyocd(String mappingFromKigyocd) {
		this.mappingFromKigyocd = mappingFromKigyocd;
	}

	/**
	 * @return the mappingFromKigyoCSVFilePath
	 */
	public String getMappingFromKigyoCSVFilePath() {
		return mappingFromKigyoCSVFilePath;
	}

	/**
	 * @param mappingFromKigyoCSVFilePath
	 *            the mappingFromKigyoCSVFilePath to set
	 */
	public void setMappingFromKigyoCSVFilePath(String mappingFromKigyoCSVFilePath) {
		this.mappingFromKigyoCSVFilePath = mappingFromKigyoCSVFilePath;
	}

	/**
	 * @return the kignamMode
	 */
	public Integer getKignamMode() {
		return kignamMode;
	}

	/**
	 * @param kignamMode
	 *            the kignamMode to set
	 */
	public void setKignamMode(Integer kignamMode) {
		this.kignamMode = kignamMode;
	}

	/**
	 * @return the kignam
	 */
	public String getKignam() {
		return kignam;
	}

	/**
	 * @param kignam
	 *            the kignam to set
	 */
	public void setKignam(String kignam) {
		this.kignam = kignam;
	}

	/**
	 * @return the kignamDirect
	 */
	public String getKignamDirect() {
		return kignamDirect;
	}

	/**
	 * @param kignamDirect
	 *            the kignamDirect to set
	 */
	public void setKignamDirect(String kignamDirect) {
		this.kignamDirect = kignamDirect;
	}

	/**
	 * @return the jigyonai
	 */
	public String getJigyonai() {
		return jigyonai;
	}

	/**
	 * @param jigyonai
	 *            the jigyonai to set
	 */
	public void setJigyonai(String jigyonai) {
		this.jigyonai = jigyonai;
	}

	/**
	 * @return the kgroupcd
	 */
	public String getKgroupcd() {
		return kgroupcd;
	}

	/**
	 * @param kgroupcd
	 *            the kgroupcd to set
	 */
	public void setKgroupcd(String kgroupcd) {
		this.kgroupcd = kgroupcd;
	}

	/**
	 * @return the kigadrcd
	 */
	public String getKigadrcd() {
		return kigadrcd;
	}

	/**
	 * @param kigadrcd
	 *            the kigadrcd to set
	 */
	public void setKigadrcd(String kigadrcd) {
		this.kigadrcd = kigadrcd;
	}

	/**
	 * @return the gyosycd1
	 */
	public String getGyosycd1() {
		return gyosycd1;
	}

	/**
	 * @param gyosycd1
	 *            the gyosycd1 to set
	 */
	public void setGyosycd1(String gyosycd1) {
		this.gyosycd1 = gyosycd1;
	}

	/**
	 * @return the jyojyocds
	 */
	public String[] getJyojyocds() {
		return jyojyocds;
	}

	/**
	 * @param jyojyocds
	 *            the jyojyocds to set
	 */
	public void setJyojyocds(String... jyojyocds) {
		// Null keeps the current array, while calling with no arguments passes an empty one and
		// clears it. The array is stored as given, not copied.
		if (jyojyocds != null) {
			this.jyojyocds = jyojyocds;
		}
	}

	/**
	 * @return the sihonkinLower
	 */
	public Long getSihonkinLower() {
		return sihonkinLower;
	}

	/**
	 * @param sihonkinLower
	 *            the sihonkinLower to set
	 */
	public void setSihonkinLower(Long sihonkinLower) {
		this.sihonkinLower = sihonkinLower;
	}

	/**
	 * @return the sihonkinUpper
	 */
	public Long getSihonkinUpper() {
		return sihonkinUpper;
	}

	/**
	 * @param sihonkinUpper
	 *            the sihonkinUpper to set
	 */
	public void setSihonkinUpper(Long sihonkinUpper) {
		this.sihonkinUpper = sihonkinUpper;
	}

	/**
	 * @return the jyugyoinLower
	 */
	public Integer getJyugyoinLower() {
		return jyugyoinLower;
	}

	/**
	 * @param jyugyoinLower
	 *            the jyugyoinLower to set
	 */
	public void setJyugyoinLower(Integer jyugyoinLower) {
		this.jyugyoinLower = jyugyoinLower;
	}

	/**
	 * @return the jyugyoinUpper
	 */
	public Integer getJyugyoinUpper() {
		return jyugyoinUpper;
	}

	/**
	 * @param jyugyoinUpper
	 *            the jyugyoinUpper to set
	 */
	public void setJyugyoinUpper(Integer jyugyoinUpper) {
		this.jyugyoinUpper = jyugyoinUpper;
	}

	/**
	 * @return the intnaflg
	 */
	public String getIntnaflg() {
		return intnaflg;
	}

	/**
	 * @param intnaflg
	 *            the intnaflg to set
	 */
	public void setIntnaflg(String intnaflg) {
		this.intnaflg = intnaflg;
	}

	/**
	 * @return the kigaddr
	 */
	public String getKigaddr() {
		return kigaddr;
	}

	/**
	 * @param kigaddr
	 *            the kigaddr to set
	 */
	public void setKigaddr(String kigaddr) {
		this.kigaddr = kigaddr;
	}

	/**
	 * @return the kyjnaflg
	 */
	public String getKyjnaflg() {
		return kyjnaflg;
	}

	/**
	 * @param kyjnaflg
	 *            the kyjnaflg to set
	 */
	public void setKyjnaflg(String kyjnaflg) {
		this.kyjnaflg = kyjnaflg;
	}

	/**
	 * @return the toRiekiLower
	 */
	public Long getToRiekiLower() {
		return toRiekiLower;
	}

	/**
	 * @param toRiekiLower
	 *            the toRiekiLower to set
	 */
	public void setToRiekiLower(Long toRiekiLower) {
		this.toRiekiLower = toRiekiLower;
	}

	/**
	 * @return the toRiekiUpper
	 */
	public Long getToRiekiUpper() {
		return toRiekiUpper;
	}

	/**
	 * @param toRiekiUpper
	 *            the toRiekiUpper to set
	 */
	public void setToRiekiUpper(Long toRiekiUpper) {
		this.toRiekiUpper = toRiekiUpper;
	}

	/**
	 * @return the uriageLower
	 */
	public Long getUriageLower() {
		return uriageLower;
	}

	/**
	 * @param uriageLower
	 *            the uriageLower to set
	 */
	public void setUriageLower(Long uriageLower) {
		this.uriageLower = uriageLower;
	}

	/**
	 * @return the uriageUpper
	 */
	public Long getUriageUpper() {
		return uriageUpper;
	}

	/**
	 * @param uriageUpper
	 *            the uriageUpper to set
	 */
	public void setUriageUpper(Long uriageUpper) {
		this.uriageUpper = uriageUpper;
	}

	/**
	 * @return the siyoaflg
	 */
	public String getSiyoaflg() {
		return siyoaflg;
	}

	/**
	 * @param siyoaflg
	 *            the siyoaflg to set
	 */
	public void setSiyoaflg(String siyoaflg) {
		this.siyoaflg = siyoaflg;
	}

	/**
	 * @return the gyosycds
	 */
	public String[] getGyosycds() {
		return gyosycds;
	}

	/**
	 * @param gyosycds
	 *            the gyosycds to set
	 */
	public void setGyosycds(String... gyosycds) {
		// Null keeps the current array, while calling with no arguments passes an empty one and
		// clears it. The array is stored as given, not copied.
		if (gyosycds != null) {
			this.gyosycds = gyosycds;
		}
	}

	/**
	 * @return the serviceOperationFlg
	 */
	public boolean isServiceOperationFlg() {
		return serviceOperationFlg;
	}

	/**
	 * @param serviceOperationFlg
	 *            the serviceOperationFlg to set
	 */
	public void setServiceOperationFlg(boolean serviceOperationFlg) {
		this.serviceOperationFlg = serviceOperationFlg;
	}
}
