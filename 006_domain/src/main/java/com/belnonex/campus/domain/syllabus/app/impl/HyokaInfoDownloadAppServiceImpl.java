/*
 * Forwards each step of producing an evaluation-data download to a HyokaInfoDownloadDAO, and each
 * step takes a HyokaDataDownloadBean. The class keeps no state besides the DAO. It enforces no
 * order among composeDir, composeHyokaData, createZip and removeTempFile.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.HyokaInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataDownloadBean;
import com.belnonex.campus.domain.syllabus.dao.HyokaInfoDownloadDAO;
import com.belnonex.campus.framework.app.ApplicationService;

public class HyokaInfoDownloadAppServiceImpl implements HyokaInfoDownloadAppService {
	private HyokaInfoDownloadDAO hyokaInfoDownloadDAO;

	@Override
	public boolean composeDir(HyokaDataDownloadBean bean) {
		// The DAO's result is passed back, and a false value is not acted on here.
		return hyokaInfoDownloadDAO.composeDir(bean);
	}

	@Override
	public void composeHyokaData(HyokaDataDownloadBean hyokaData) {
		hyokaInfoDownloadDAO.composeHyokaData(hyokaData);
	}

	@Override
	public FileResponse createZip(HyokaDataDownloadBean hyokaData) {
		return hyokaInfoDownloadDAO.createZip(hyokaData);
	}

	@Override
	public void removeTempFile(HyokaDataDownloadBean hyokaData) {
		hyokaInfoDownloadDAO.removeTempFile(hyokaData);

	}

	@ApplicationService
	public void setHyokaInfoDownloadDAO(HyokaInfoDownloadDAO downloadDAO) {
		this.hyokaInfoDownloadDAO = downloadDAO;
	}
}
