package com.belnonex.campus.system.kyosy.kysy.kysd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * <p>ダウンロード用DAO</p>
 *
 */
public interface KysyKysdDAO extends DownloadDAO {
}
