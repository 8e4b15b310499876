/*
 * Delegates upload, removal and reordering of attachment files to a DAO. Uploads also pass the DAO
 * a storage directory path, which is looked up from the data file manager by a fixed file category
 * id. Because of that lookup, the data file manager must be set before any upload. Removal and
 * reordering use only the DAO. Both collaborators are set through setters marked with framework
 * annotations.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.YofukshuAttachAppService;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.YofukshuAttachDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.util.List;

/**
 * 予復習ファイル添付サービスの実装 です。
 */
public class YofukshuAttachAppServiceImpl implements YofukshuAttachAppService {

	/** 予復習ファイル添付DAO */
	private YofukshuAttachDAO yofukshuAttachDAO;

	/** データファイル管理サービス */
	private DataFileManager dataFileManager;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void uploadYofukshuAttach(List<FileAttachUploadBean> fileReposet, ReposetBean beanReposet,
			String fileType) {
		// The directory path is looked up again on every upload call rather than cached. A missing
		// data file manager stops the upload before the DAO is reached.
		yofukshuAttachDAO.uploadYofukshuAttach(fileReposet, beanReposet, fileType, getDirname());
	}

	/**
	 * 予復習ファイルのファイル保存先ディレクトリ名を取得します。
	 *
	 * @return 予復習ファイルのファイル保存先ディレクトリ名
	 */
	protected String getDirname() {
		// Stops with the Assert.notNull check and its message when no data file manager has been
		// set, instead of failing with NullPointerException on the next line.
		Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
		// The path is read through the public getter, so a subclass that overrides
		// getDataFileManager changes where the path comes from. The field check above still
		// applies either way.
		return getDataFileManager().getDataFileDirPathByFileCategoryId(
				KubunCommon.FILECATEGORYID_YOFUKSHU_ATTACH_DIR.getValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeYofukshuFileAttach(ReposetBean reposetBean) {
		yofukshuAttachDAO.removeYofukshuFileAttach(reposetBean);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void changeOrderYofukshuFileAttach(ReposetBean reposetBean, int beforeSeq, int afterSeq) {
		// Both positions are passed through unchanged, and how they are read is left to the DAO.
		yofukshuAttachDAO.changeOrderYofukshuFileAttach(reposetBean, beforeSeq, afterSeq);
	}

	/**
	 * データファイル管理サービスを取得します。
	 *
	 * @return データファイル管理サービス
	 */
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * データファイル管理サービスを設定します。
	 *
	 * @param dataFileManager データファイル管理サービス
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	/**
	 * 予復習ファイル添付DAO を設定します。
	 *
	 * @param yofukshuAttachDAO 予復習ファイル添付DAO
	 */
	@DAO
	public void setYofukshuAttachDAO(YofukshuAttachDAO yofukshuAttachDAO) {
		this.yofukshuAttachDAO = yofukshuAttachDAO;
	}

}
