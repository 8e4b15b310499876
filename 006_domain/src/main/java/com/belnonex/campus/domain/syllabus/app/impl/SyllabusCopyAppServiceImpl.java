/*
 * Runs syllabus copying: it finds the source lecture for a target SKougi and performs the copy
 * through SyllabusCopyDAO. Before a copy, the shared SyllabusDataAppService fills in the directory
 * paths for syllabus data and attachments. Both collaborators must therefore be injected before
 * copy is called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SyllabusCopyAppService;
import com.belnonex.campus.domain.syllabus.app.SyllabusDataAppService;
import com.belnonex.campus.domain.syllabus.bean.SyllabusCopyBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.dao.SyllabusCopyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;

/**
 * シラバスコピー処理のアプリケーションサービスクラス
 */
public class SyllabusCopyAppServiceImpl implements SyllabusCopyAppService {

	private SyllabusDataAppService syllabusDataAppService;

	private SyllabusCopyDAO syllabusCopyDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusCopyAppService#findOrgSKougi(com.belnonex.campus.domain.
	 * syllabus.SKougi)
	 */
	@Override
	public SKougi findOrgSKougi(SKougi trgKougi) {

		// The lookup is left entirely to the DAO; no check or conversion is applied to the target
		// here.
		return getSyllabusCopyDAO().findOrgSKougi(trgKougi);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusCopyAppService#copy(com.belnonex.campus.domain.syllabus.bean
	 * .SyllabusCopyBean)
	 */
	@Override
	public SyllabusCopyBean copy(SyllabusCopyBean syllabusCopyBean) {

		// データファイルリクエストの取得
		SyllabusDataFileRequest dataFileRequest = new SyllabusDataFileRequest();
		// Must run before the DAO call: the fresh request carries no directories from this service
		// until this call fills in the syllabus and attachment paths the copy works on.
		getSyllabusDataAppService().setSyllabusDirInfo(dataFileRequest);

		// シラバスコピーの実行
		return getSyllabusCopyDAO().copy(syllabusCopyBean, dataFileRequest);

	}

	public SyllabusDataAppService getSyllabusDataAppService() {
		return syllabusDataAppService;
	}

	@ApplicationService
	public void setSyllabusDataAppService(SyllabusDataAppService syllabusDataAppService) {
		this.syllabusDataAppService = syllabusDataAppService;
	}

	public SyllabusCopyDAO getSyllabusCopyDAO() {
		return syllabusCopyDAO;
	}

	@DAO
	public void setSyllabusCopyDAO(SyllabusCopyDAO syllabusCopyDAO) {
		this.syllabusCopyDAO = syllabusCopyDAO;
	}

}
