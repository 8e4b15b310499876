/*
 * Manages mail jobs by delegating lookups, counts, status updates and deletes directly to the
 * injected MljobDAO. The exception is create: it moves any inline body text into a data file
 * first, so the stored job holds only the file id. Body files are written in the system encoding
 * under the mail-job file category, and the file name is built from the mail id plus a generated
 * id.
 */
package com.belnonex.campus.frameworkx.mail.app.impl;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;

import java.util.List;

/**
 * 配信情報 (ジョブ) アプリケーションサービスの実装クラスです。
 */
public class MljobAppServiceImpl implements MljobAppService {
	/** ファイルカテゴリID(メール配信機能) */
	@SuppressWarnings("deprecation")
	private static final String			FILE_CATEGORY_ID	= KubunCommon.FILECATEGORYID_MAIL_JOB.getValue();

	/** メール配信機能用DAO */
	private MljobDAO					mljobDAO;
	/** データファイルマネージャー(データファイル操作用) */
	private DataFileManager				dataFileManager;

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.mail.app.MljobAppService#countMljobList(com.belnonex.campus.domain.mail.bean.FindMljobListRequest)
	 */
	@Override
	public Integer countMljobList(FindMljobListRequest request) {
		// Pure pass-through; filtering and paging come entirely from the request as interpreted by
		// the DAO.
		return getMljobDAO().countMljobList(request);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.mail.app.MljobAppService#findMljobList(com.belnonex.campus.domain.mail.bean.FindMljobListRequest)
	 */
	@Override
	public List<Mljob> findMljobList(FindMljobListRequest request) throws IllegalArgumentException {
		return getMljobDAO().findMljobList(request);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.mail.app.MljobAppService#updateHaisinkn(com.belnonex.campus.domain.mail.bean.FindMljobListRequest, com.belnonex.campus.domain.common.KubunCommon)
	 */
	@Override
	public Integer updateHaisinkn(FindMljobListRequest request, KubunCommon haisinkn) throws IllegalArgumentException {
		// Returns the DAO's result for the status update unchanged.
		return getMljobDAO().updateHaisinkn(request, haisinkn);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.mail.app.MljobAppService#create(com.belnonex.campus.domain.Mljob)
	 */
	@Override
	public Long create(Mljob mljob) throws IllegalArgumentException {
		// The body is saved to a file first and the text is cleared before the insert, so the row
		// stores only the file id. An empty body skips the file and leaves any preset file id in
		// place.
		if (StringUtil.notEmpty(mljob.getHinaiyou())) {
			mljob.setHnfileid(createHnfile(mljob, mljob.getHinaiyou()));
			mljob.setHinaiyou(null);
		}
		// The DAO's generated key is returned after casting it to Long.
		return (Long) getMljobDAO().create(mljob);
	}

	/**
	 * 本文のファイルを生成します。
	 * @param mljob 配信情報 (ジョブ)
	 * @param naiyou 本文の内容
	 * @return 本文ファイルID
	 */
	@Override
	public String createHnfile(Mljob mljob, String naiyou) throws IllegalArgumentException {
		// The file id is generated before the save, so the returned id is the one the bytes are
		// stored under.
		String fileid = createHnfileid(mljob);
		// Text is converted to bytes in the system encoding before being written.
		getDataFileManager().saveDataFileByBytes(fileid, StringUtil.getBytes(naiyou, CharacterUtil.getSystemEncoding()));
		return fileid;
	}

	/**
	 * 本文のファイルIDを生成します。
	 * @param mljob 配信情報 (ジョブ)
	 * @return 本文のファイルID
	 */
	protected String createHnfileid(Mljob mljob) {
		// Builds a name such as mailId_<generated id>.txt; the generated part keeps repeated
		// bodies for the same mail id from sharing a file.
		return getDataFileManager().getFileId(FILE_CATEGORY_ID, mljob.getMailId() + "_" + StringUtil.createID() + ".txt");
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.mail.app.MljobAppService#deleteByPrimaryKey(java.lang.Long)
	 */
	@Override
	public void deleteByPrimaryKey(Long jobId) throws IllegalArgumentException {
		// Deletes only the job row; the body file it points to is not touched here.
		getMljobDAO().deleteByPrimaryKey(jobId);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.mail.app.MljobAppService#findByPrimaryKey(java.lang.Long)
	 */
	@Override
	public Mljob findByPrimaryKey(Long jobId) throws IllegalArgumentException {
		return (Mljob) getMljobDAO().findByPrimaryKey(jobId);
	}

	/**
	 * @return mljobDAO を取得します。
	 */
	public MljobDAO getMljobDAO() {
		return mljobDAO;
	}

	/**
	 * mljobDAOを設定します。
	 * @param mljobDAO mljobDAO
	 */
	@DAO
	public void setMljobDAO(MljobDAO mljobDAO) {
		this.mljobDAO = mljobDAO;
	}

	/**
	 * @return dataFileManager を取得します。
	 */
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * dataFileManagerを設定します。
	 * @param dataFileManager dataFileManager
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

}
