/*
 * Reads and updates syllabus data and resolves the directories it lives in. Each read or update
 * builds a new SyllabusDataFileRequest, fills its syllabus and attachment directory paths through
 * setSyllabusDirInfo, and passes it with the lecture or update bean to SyllabusDataDAO. Directory
 * paths come from DataFileManager, keyed by file category value. setSyllabusDirInfo is public so
 * other services can prepare requests the same way. Both DataFileManager and the DAO must be
 * injected first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusUpdateBean;
import com.belnonex.campus.domain.syllabus.dao.SyllabusDataDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.file.DataFileManager;

/**
 * シラバスデータに関するアプリケーションサービスクラス
 */
public class SyllabusDataAppServiceImpl implements SyllabusDataAppService {

	/**
	 * Source of directory paths; getDataFileDirPath asserts it was injected, so a missing
	 * injection fails on the first read or update rather than inside the DAO.
	 */
	private DataFileManager dataFileManager;

	private SyllabusDataDAO syllabusDataDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService#readSyllabus(com.belnonex.campus.domain.
	 * syllabus.bean.KougiBean)
	 */
	@Override
	public SyllabusMap readSyllabus(KougiBean kougiBean) {
		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		// A new request per call keeps the directory paths of one read from leaking into another.
		setSyllabusDirInfo(dataFileRequest);

		// シラバスデータの読み込み
		return getSyllabusDataDAO().readSyllabus(kougiBean, dataFileRequest);

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService#readSyllabusSp(com.belnonex.campus.domain.syllabus.
	 * bean.KougiBean)
	 */
	@Override
	public SyllabusMap readSyllabusSp(KougiBean kougiBean) {
		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		// Same directory setup as readSyllabus; only the DAO method called differs.
		setSyllabusDirInfo(dataFileRequest);

		// シラバスデータの読み込み
		return getSyllabusDataDAO().readSyllabusSp(kougiBean, dataFileRequest);

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService#updateSyllabus(com.belnonex
	 * .campus.domain.syllabus.bean.SyllabusUpdateBean)
	 */
	@Override
	public void updateSyllabus(SyllabusUpdateBean syllabusUpdateBean) {

		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		// Directories are set before the update so the DAO works against the configured paths.
		setSyllabusDirInfo(dataFileRequest);

		// シラバスデータの更新
		getSyllabusDataDAO().updateSyllabus(syllabusUpdateBean, dataFileRequest);

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService#setSyllabusDirInfo(com.belnonex.
	 * campus.domain.syllabus.bean.SyllabusDataFileRequest)
	 */
	@Override
	public void setSyllabusDirInfo(SyllabusDataFileRequest dataFileRequest) {
		// Each call resolves both categories afresh; nothing is cached between requests.
		dataFileRequest.setSyllabusDir(getDataFileDirPath(KubunCommon.FILECATEGORYID_SYLLABUS_DIR));
		dataFileRequest.setSyllabusAttachDir(getDataFileDirPath(KubunCommon.FILECATEGORYID_SYLLABUS_ATTACH_DIR));
	}

	/**
	 * データファイルのディレクトリパスを取得します。
	 * 
	 * @param kubun 区分
	 * @return kubunに対するデータファイルのディレクトリパス
	 */
	protected String getDataFileDirPath(Kubun kubun) {
		// Checked in this order: a missing manager is reported before a null kubun, and either
		// failure stops before any lookup.
		Assert.notNull(this.dataFileManager, "データファイル管理サービスが生成されていません");
		Assert.notNull(kubun, "kubunにnullを指定することはできません");
		return getDataFileManager().getDataFileDirPathByFileCategoryId(kubun.getValue());
	}

	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	public SyllabusDataDAO getSyllabusDataDAO() {
		return syllabusDataDAO;
	}

	@DAO
	public void setSyllabusDataDAO(SyllabusDataDAO syllabusDataDAO) {
		this.syllabusDataDAO = syllabusDataDAO;
	}

}
