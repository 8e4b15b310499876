/*
 * Reads and writes evaluation data through a HyokaDAO, and also supplies the directory that
 * evaluation charts go to. Most methods pass straight through. createOrReplaceHyokaChart first
 * asks DataFileManager for the directory of the chart-attachment file category, then passes that
 * path to the DAO along with the KougiBean. Both collaborators are injected by setters and must be
 * set before use.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.app.HyokaAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.HyokaDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.util.List;

public class HyokaAppServiceImpl implements HyokaAppService {
	/** データファイル管理サービス */
	private DataFileManager dataFileManager;

	/** 評価データレイヤアクセス */
	private HyokaDAO dao;

	@Override
	public void mergeHyoka(GakseHyokaBean gakseHyokaBean) {
		dao.mergeHyoka(gakseHyokaBean);
	}

	@Override
	public List<SHyokakmk> findSHyokakmks(String hyofmnum) {
		return dao.findSHyokakmks(hyofmnum);
	}

	/**
	 * Java picks between the two findSHyokrslts overloads by the argument's static type, and each
	 * one forwards to the matching DAO overload.
	 */
	@Override
	public List<SHyokrslt> findSHyokrslts(KougiBean kougiBean) {
		return dao.findSHyokrslts(kougiBean);
	}

	@Override
	public List<SHyokrslt> findSHyokrslts(HyokaDataBean hyokaDataBean) {
		return dao.findSHyokrslts(hyokaDataBean);
	}

	@Override
	public long getHyokaSequenceNo() {
		return dao.getHyokaSequenceNo();
	}

	@Override
	public void createOrReplaceHyokaChart(KougiBean kougiBean) {
		// getDirname runs before the DAO is called, so a missing DataFileManager is caught by its
		// Assert before any chart data is touched.
		dao.createOrReplaceHyokaChart(kougiBean, getDirname());
	}

	/**
	 * Being protected, this can be overridden to send charts elsewhere. The category id is fixed
	 * by KubunCommon.FILECATEGORYID_HYOKA_CHART_ATTACH_DIR.
	 */
	protected String getDirname() {
		// Guards the getter call below against a dataFileManager that was never injected.
		Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
		return getDataFileManager()
		    .getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_HYOKA_CHART_ATTACH_DIR.getValue());
	}

	@Override
	public void deleteSHyokrsltsAndChart(List<HyokaDataBean> hyokas) {
		dao.deleteSHyokrsltsAndChart(hyokas);
	}

	/**
	 * dataFileManagerを取得します。
	 *
	 * @return dataFileManager
	 */
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * dataFileManagerを設定します。
	 *
	 * @param dataFileManager
	 *          dataFileManager
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	/**
	 * Fills the dao field that every DAO-backed method in this class uses.
	 */
	@DAO
	public void setHyokaUpdateDAO(HyokaDAO hyokaUpdateDAO) {
		dao = hyokaUpdateDAO;
	}

}
