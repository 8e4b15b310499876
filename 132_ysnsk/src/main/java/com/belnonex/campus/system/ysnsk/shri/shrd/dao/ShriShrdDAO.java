package com.belnonex.campus.system.ysnsk.shri.shrd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 *
 * データダウンロードのDAOインタフェースを示します。
 *
 */
public interface ShriShrdDAO extends DownloadDAO{

}
