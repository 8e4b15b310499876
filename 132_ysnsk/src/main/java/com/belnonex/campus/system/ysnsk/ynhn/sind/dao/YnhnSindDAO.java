package com.belnonex.campus.system.ysnsk.ynhn.sind.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 予算単位集計一覧表（業務）DAOクラス
 *
 */
public interface YnhnSindDAO extends DownloadDAO {
}
