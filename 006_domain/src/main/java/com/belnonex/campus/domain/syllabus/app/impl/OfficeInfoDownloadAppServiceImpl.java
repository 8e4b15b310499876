/*
 * Passes the office-hour data download steps to OfficeInfoDownloadDAO. Each method sends the bean,
 * unchanged, to the DAO method of the same name and returns that method's result when it has one,
 * so all directory, data, zip and temporary-file work is done in the DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.OfficeInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean;
import com.belnonex.campus.domain.syllabus.dao.OfficeInfoDownloadDAO;
import com.belnonex.campus.framework.app.ApplicationService;

public class OfficeInfoDownloadAppServiceImpl implements OfficeInfoDownloadAppService {

	/** オフィスアワーDAO */
	private OfficeInfoDownloadDAO officeInfoDownloadDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean composeDir(OfficeDataDownloadBean bean) {
		// The boolean result is passed back unchanged from the DAO.
		return officeInfoDownloadDAO.composeDir(bean);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void composeOfficeData(OfficeDataDownloadBean bean) {
		officeInfoDownloadDAO.composeOfficeData(bean);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FileResponse createZip(OfficeDataDownloadBean bean) {
		// The FileResponse is created by the DAO and returned as it is.
		return officeInfoDownloadDAO.createZip(bean);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeTempFile(OfficeDataDownloadBean bean) {
		officeInfoDownloadDAO.removeTempFile(bean);
	}

	/**
	 * オフィスアワーDAOを設定する
	 */
	@ApplicationService
	public void setOfficeInfoDownloadDAOO(OfficeInfoDownloadDAO officeInfoDownloadDAO) {
		// Must be set before any other method is called, because each one dereferences this field.
		this.officeInfoDownloadDAO = officeInfoDownloadDAO;
	}
}
