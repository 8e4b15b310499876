package com.belnonex.campus.system.sylbs.slbs.kgtd.bean;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 登録された講義データのエクスポートリクエスト
 * 
 */
public class SlbsKgtdRequest implements Serializable, Pagable {

	/**
	 * Changing this makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 6324051291751876547L;
	/**
	 * 開始位置
	 */
	private Integer firstResult;
	/**
	 * 件数
	 */
	private Integer maxResults;
	/**
	 * 対象の講義
	 */
	private List<KougiBean> targets;
	/**
	 * ZIPファイル名（ZIP）の場合
	 */
	private String zipfileName;
	/**
	 * ダウンロードタイプ
	 */
	private SyllabusDownloadRequest.TYPE downloadType;

	/**
	 * @return the downloadType
	 */
	public SyllabusDownloadRequest.TYPE getDownloadType() {
		// May be null when the output type panel reports a mode other than CSV or EXCEL.
		return downloadType;
	}

	/**
	 * @param downloadType the downloadType to set
	 */
	public void setDownloadType(SyllabusDownloadRequest.TYPE downloadType) {
		this.downloadType = downloadType;
	}

	/**
	 * @return the firstResult
	 */
	public Integer getFirstResult() {
		// Paging values from Pagable; SlbsKgtdPanel never sets them, so they stay null there.
		return firstResult;
	}

	/**
	 * @param firstResult the firstResult to set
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
	 * @param maxResults the maxResults to set
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the targets
	 */
	public List<KougiBean> getTargets() {
		// SlbsKgtdPanel fills this in KougiTargetComparator order, not in selection order.
		return targets;
	}

	/**
	 * @param targets the targets to set
	 */
	public void setTargets(List<KougiBean> targets) {
		this.targets = targets;
	}

	/**
	 * @return the zipfileName
	 */
	public String getZipfileName() {
		return zipfileName;
	}

	/**
	 * @param zipfileName the zipfileName to set
	 */
	public void setZipfileName(String zipfileName) {
		this.zipfileName = zipfileName;
	}

}
