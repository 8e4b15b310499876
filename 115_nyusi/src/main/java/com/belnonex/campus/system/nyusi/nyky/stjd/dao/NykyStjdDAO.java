package com.belnonex.campus.system.nyusi.nyky.stjd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 入試経歴情報DAOインタフェースクラス
 */
public interface NykyStjdDAO extends DownloadDAO {
}
