package com.belnonex.campus.system.hojin.hojn.trhd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 取引先検索DAOです
 */
public interface HojnTrhdDAO extends DownloadDAO {
}
