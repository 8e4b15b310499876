/*
 * Generic download batch bound to ExtendedDownloadRequest. The ExtendedDownloadDAO injected
 * through the @DAO setter is handed back as the download DAO, so the superclass queries run
 * through it.
 */
package com.belnonex.campus.frameworkx.downloadx.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;
import com.belnonex.campus.frameworkx.downloadx.dao.ExtendedDownloadDAO;

public class ExtendedDownloadBatchImpl extends GenericDownloadBatchImpl<ExtendedDownloadRequest> {

	private ExtendedDownloadDAO extendedDownloadDAO;

	public ExtendedDownloadBatchImpl() {
		super(ExtendedDownloadRequest.class);
	}

	@Override
	public DownloadDAO getDownloadDAO() {
		return getExtendedDownloadDAO();
	}

	public ExtendedDownloadDAO getExtendedDownloadDAO() {
		return extendedDownloadDAO;
	}

	@DAO
	public void setExtendedDownloadDAO(ExtendedDownloadDAO extendedDownloadDAO) {
		this.extendedDownloadDAO = extendedDownloadDAO;
	}
	
	@Override
	public String getFileId() {
		return "download";
	}
}
