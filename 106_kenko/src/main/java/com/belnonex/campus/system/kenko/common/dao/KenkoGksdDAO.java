package com.belnonex.campus.system.kenko.common.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 健康診断情報ダウンロードDAOインタフェースです。
 *
 */
public interface KenkoGksdDAO extends DownloadDAO {
}
