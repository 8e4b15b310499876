/*
 * Search conditions for the HojnSkzu student list. It extends HojnTaisyBaseInfoRequest with bank
 * and branch codes, unyounen, semekikn and the Pagable paging values.
 */
package com.belnonex.campus.system.hojin.hojn.skzu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;

/**
 * 学生口座登録の検索条件です。
 */
public class HojnSkzuRequest extends HojnTaisyBaseInfoRequest implements Pagable {

	/**
	 * An explicit serialVersionUID keeps the serialized version fixed instead of computing it from
	 * the class shape.
	 */
	private static final long serialVersionUID = -1875304921862514470L;
	/**		金融機関コード */
	private String kinyuucd;
	/**		本支店コード */
	private String honstncd;
	/**		適用年度 */
	private Integer unyounen;
	/**		適用学期区分 */
	private String semekikn;
	/**		取得最大件数 */
	private Integer maxResults;
	/**		取得開始位置 */
	private Integer firstResult;

	public String getKinyuucd() {
		return kinyuucd;
	}

	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	public String getHonstncd() {
		return honstncd;
	}

	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

	public Integer getUnyounen() {
		return unyounen;
	}

	public void setUnyounen(Integer unyounen) {
		this.unyounen = unyounen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * maxResults and firstResult are applied by HojnSkzuAppServiceImpl after its in-memory
	 * filtering; null means no limit and no skip.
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
}
