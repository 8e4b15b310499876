/*
 * Names the data-access type for this download; it declares nothing beyond what DownloadDAO
 * declares.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

public interface BupnKnydDAO extends DownloadDAO {

}
