package com.belnonex.campus.system.nyusi.dncn.cnkd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * ダウンロード数集計DAOクラス
 */

public interface DncnCnkdDAO extends DownloadDAO {
}
