package com.belnonex.campus.system.kaike.niji.dnpd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 科研費補助金内示伝票抽出(RNMH0110)のDAOです。
 *
 */
public interface NijiDnpdDAO extends DownloadDAO {
}
