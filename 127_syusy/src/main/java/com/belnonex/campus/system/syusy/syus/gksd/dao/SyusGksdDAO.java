/*
 * Declares a DAO type that adds nothing to the inherited DownloadDAO contract.
 */
package com.belnonex.campus.system.syusy.syus.gksd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

public interface SyusGksdDAO extends DownloadDAO {

}
