package com.belnonex.campus.system.suprt.sptk.sntb.bean;

import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Search conditions for both the count and the batch run. Inherited FindGakseListRequest fields,
 * such as maxResults and zaisekkns, are set by the executer. The screen fills this request from
 * its condition components.
 */
public class SptkSntbRequest extends FindGakseListRequest implements Serializable {

	private static final long serialVersionUID = -4000423998531871675L;

	// 申込者ID検索モード
	private Integer sinseCdMode;

	// 申込者ID
	private String sinseCd;

	// 申込者IDFrom
	private String sinseCdFrom;

	// 申込者IDTo
	private String sinseCdTo;

	// 申込者複数
	private String[] sinseCds = new String[] {};

	// 申込者ID複数指定
	private String mappingFromSinseCdMulti;

	// 申込者IDファイルパス
	private String mappingFromSinseCdFilePath;

	// 申請No
	private String sinseino;

	// 申込日From
	private Date sinseidyFrom;

	// 申込日To
	private Date sinseidyTo;

	// 学奨申請
	private boolean gakseSinseknFlg;

	// 汎用申請
	private boolean hanyoSinseknFlg;

	// 取込日
	private Date torikmdy;

	/**
	 * @return torikmdy
	 */
	public Date getTorikmdy() {
		return torikmdy;
	}

	/**
	 * @param torikmdy セットする torikmdy
	 */
	public void setTorikmdy(Date torikmdy) {
		this.torikmdy = torikmdy;
	}

	/**
	 * @return sinseCd
	 */
	public String getSinseCd() {
		return sinseCd;
	}

	/**
	 * @param sinseCd セットする sinseCd
	 */
	public void setSinseCd(String sinseCd) {
		this.sinseCd = sinseCd;
	}

	/**
	 * @return sinseino
	 */
	public String getSinseino() {
		return sinseino;
	}

	/**
	 * @param sinseino セットする sinseino
	 */
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	/**
	 * @return sinseidyFrom
	 */
	public Date getSinseidyFrom() {
		return sinseidyFrom;
	}

	/**
	 * @param sinseidyFrom セットする sinseidyFrom
	 */
	public void setSinseidyFrom(Date sinseidyFrom) {
		this.sinseidyFrom = sinseidyFrom;
	}

	/**
	 * @return sinseCdMode
	 */
	public Integer getSinseCdMode() {
		return sinseCdMode;
	}

	/**
	 * @param sinseCdMode セットする sinseCdMode
	 */
	public void setSinseCdMode(Integer sinseCdMode) {
		this.sinseCdMode = sinseCdMode;
	}

	/**
	 * @return sinseidyTo
	 */
	public Date getSinseidyTo() {
		return sinseidyTo;
	}

	/**
	 * @param sinseidyTo セットする sinseidyTo
	 */
	public void setSinseidyTo(Date sinseidyTo) {
		this.sinseidyTo = sinseidyTo;
	}

	/**
	 * LIKE検索用の申込者ID（前方一致）を返す。空の場合はそのまま返す。
	 *
	 * @return LIKE検索を行う申込者ID
	 */
	public String getSinseCdLike() {
		// Appends "%" for a prefix match, so "A12" becomes "A12%". A null or empty value is
		// returned unchanged, so it never becomes a bare "%" that matches everything.
		if (StringUtil.isEmpty(getSinseCd())) {
			return getSinseCd();
		}
		return getSinseCd() + "%";
	}

	/**
	 * @return sinseCdFrom
	 */
	public String getSinseCdFrom() {
		return sinseCdFrom;
	}

	/**
	 * @param sinseCdFrom セットする sinseCdFrom
	 */
	public void setSinseCdFrom(String sinseCdFrom) {
		this.sinseCdFrom = sinseCdFrom;
	}

	/**
	 * @return sinseCdTo
	 */
	public String getSinseCdTo() {
		return sinseCdTo;
	}

	/**
	 * @param sinseCdTo セットする sinseCdTo
	 */
	public void setSinseCdTo(String sinseCdTo) {
		this.sinseCdTo = sinseCdTo;
	}

	/**
	 * @return sinseCds
	 */
	public String[] getSinseCds() {
		// Defaults to an empty array, so this is not null unless null was passed to the setter.
		return sinseCds;
	}

	/**
	 * @param sinseCds セットする sinseCds
	 */
	public void setSinseCds(String[] sinseCds) {
		this.sinseCds = sinseCds;
	}

	/**
	 * @return mappingFromSinseCdMulti
	 */
	public String getMappingFromSinseCdMulti() {
		return mappingFromSinseCdMulti;
	}

	/**
	 * @param mappingFromSinseCdMulti セットする mappingFromSinseCdMulti
	 */
	public void setMappingFromSinseCdMulti(String mappingFromSinseCdMulti) {
		this.mappingFromSinseCdMulti = mappingFromSinseCdMulti;
	}
	
	/**
	 * @return mappingFromSinseCdFilePath
	 */
	public String getMappingFromSinseCdFilePath() {
		return mappingFromSinseCdFilePath;
	}
	
	/**
	 * @param mappingFromSinseCdFilePath セットする mappingFromSinseCdFilePath
	 */
	public void setMappingFromSinseCdFilePath(String mappingFromSinseCdFilePath) {
		this.mappingFromSinseCdFilePath = mappingFromSinseCdFilePath;
	}
	
	/**
	 * @return gakseSinseknFlg
	 */
	public boolean isGakseSinseknFlg() {
		return gakseSinseknFlg;
	}
	
	/**
	 * @param gakseSinseknFlg セットする gakseSinseknFlg
	 */
	public void setGakseSinseknFlg(boolean gakseSinseknFlg) {
		this.gakseSinseknFlg = gakseSinseknFlg;
	}
	
	/**
	 * @return hanyoSinseknFlg
	 */
	public boolean isHanyoSinseknFlg() {
		return hanyoSinseknFlg;
	}
	
	/**
	 * @param hanyoSinseknFlg セットする hanyoSinseknFlg
	 */
	public void setHanyoSinseknFlg(boolean hanyoSinseknFlg) {
		this.hanyoSinseknFlg = hanyoSinseknFlg;
	}
	
	/**
	 * @return sinseKns
	 */
	public String[] getSinseKns() {
		// Builds the kind codes from the two flags, with gakse first and then hanyo. When both
		// flags are false the result is an empty array, never null.
		List<String> result = new ArrayList<String>();
		if (isGakseSinseknFlg()) {
			result.add(KubunSuprt.SINSE_GAKUSEJOHO.getValue());
		}
		if (isHanyoSinseknFlg()) {
			result.add(KubunSuprt.SINSE_HANYO.getValue());
		}
		return result.toArray(new String[] {});
	}
}
