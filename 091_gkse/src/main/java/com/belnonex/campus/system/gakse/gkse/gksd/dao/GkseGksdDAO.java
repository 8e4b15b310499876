package com.belnonex.campus.system.gakse.gkse.gksd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * [概　要] 学生データDL処理DAO
 * 
 * [詳　細] 学生データDL処理DAO
 * 
 */
public interface GkseGksdDAO extends DownloadDAO {
}
