/*
 * Uploads, removes and copies syllabus attachments. Each operation builds a new
 * SyllabusDataFileRequest, asks SyllabusDataAppService to fill in the syllabus and attachment
 * directories, then hands the request and the caller's beans to SyllabusFileAttachDAO. Directory
 * resolution goes through the same method the data service uses for its own reads and updates, so
 * both work from the same paths. Both collaborators must be injected before any call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService;
import com.belnonex.campus.domain.syllabus.app.SyllabusFileAttachAppService;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.dao.SyllabusFileAttachDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;

/**
 * ファイル添付に関するアプリケーションサービス実装クラス
 */
public class SyllabusFileAttachAppServiceImpl implements SyllabusFileAttachAppService {

	/**
	 * Shared directory resolver; every operation in this class depends on it.
	 */
	private SyllabusDataAppService syllabusDataAppService;

	private SyllabusFileAttachDAO syllabusFileAttachDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SyllabusFileAttachAppService#uploadFileAttach(com.belnonex.campus.domain.syllabus
	 * .bean.FileAttachUploadBean)
	 */
	@Override
	public String[] uploadFileAttach(FileAttachUploadBean fileAttachUploadBean) {
		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		// Directories must be in the request before the DAO runs; without this call the request
		// reaches the DAO with no directories filled in by this service.
		getSyllabusDataAppService().setSyllabusDirInfo(dataFileRequest);

		// The returned array comes from the DAO unchanged.
		return getSyllabusFileAttachDAO().uploadFileAttach(fileAttachUploadBean, dataFileRequest);

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SyllabusFileAttachAppService#removeFileAttach(com.belnonex.campus.domain.syllabus
	 * .bean.KougiBean)
	 */
	@Override
	public void removeFileAttach(KougiBean kougiKey) {

		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		getSyllabusDataAppService().setSyllabusDirInfo(dataFileRequest);

		// Removal uses the lecture key together with the directories just filled in.
		getSyllabusFileAttachDAO().removeFileAttach(kougiKey, dataFileRequest);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusFileAttachAppService#copyFileAttachs(com.belnonex.campus.domain
	 * .syllabus.bean.KougiBean, com.belnonex.campus.domain.syllabus.bean.KougiBean, com.belnonex.campus.domain.syllabus
	 * .SyllabusMap)
	 */
	@Override
	public void copyFileAttachs(KougiBean copyBean, KougiBean srcBean, SyllabusMap sylmap) {

		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		getSyllabusDataAppService().setSyllabusDirInfo(dataFileRequest);

		// Passed in the order copy bean, source bean, map, request; swapping the two KougiBean
		// arguments would still compile but exchange the roles the DAO gives them.
		getSyllabusFileAttachDAO().copyFileAttachs(copyBean, srcBean, sylmap, dataFileRequest);
	}

	public SyllabusDataAppService getSyllabusDataAppService() {
		return syllabusDataAppService;
	}

	@ApplicationService
	public void setSyllabusDataAppService(SyllabusDataAppService syllabusDataAppService) {
		this.syllabusDataAppService = syllabusDataAppService;
	}

	public SyllabusFileAttachDAO getSyllabusFileAttachDAO() {
		return syllabusFileAttachDAO;
	}

	@DAO
	public void setSyllabusFileAttachDAO(SyllabusFileAttachDAO syllabusFileAttachDAO) {
		this.syllabusFileAttachDAO = syllabusFileAttachDAO;
	}

}
