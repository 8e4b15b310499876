/*
 * Declares a data-access interface that adds no methods, inheriting everything from DownloadDAO.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

public interface KanzTnadDAO extends DownloadDAO {

}
