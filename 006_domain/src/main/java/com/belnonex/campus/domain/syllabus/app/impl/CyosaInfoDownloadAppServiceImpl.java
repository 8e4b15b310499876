/*
 * Forwards each step of building a downloadable archive to a CyosaInfoDownloadDAO, and each step
 * takes a CyosaDataDownloadBean. The class keeps no state besides the DAO. It enforces no order
 * among composeDir, composeCyosaData, createZip and removeTempFile, so the caller sets the
 * sequence.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CyosaInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.CyosaDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.dao.CyosaInfoDownloadDAO;
import com.belnonex.campus.framework.app.ApplicationService;

public class CyosaInfoDownloadAppServiceImpl implements CyosaInfoDownloadAppService {

	private CyosaInfoDownloadDAO cyosaInfoDownloadDAO;

	@Override
	public void composeCyosaData(CyosaDataDownloadBean cyosaData) {
		cyosaInfoDownloadDAO.composeCyosaData(cyosaData);
	}

	@Override
	public boolean composeDir(CyosaDataDownloadBean bean) {
		return cyosaInfoDownloadDAO.composeDir(bean);
	}
	
	@Override
	public FileResponse createZip(CyosaDataDownloadBean cyosaData) {
		return cyosaInfoDownloadDAO.createZip(cyosaData);
	}

	@Override
	public void removeTempFile(CyosaDataDownloadBean cyosaData) {
		cyosaInfoDownloadDAO.removeTempFile(cyosaData);
	}
    
    /**
     * The DAO field stays null until the framework calls this setter.
     */
    @ApplicationService
	public void setCyosaInfoDownloadDAOO(CyosaInfoDownloadDAO cyosaInfoDownloadDAO) {
		this.cyosaInfoDownloadDAO = cyosaInfoDownloadDAO;
	}
}
