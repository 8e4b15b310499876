package com.belnonex.campus.system.kanza.kanz.ssnd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 固定資産基本台帳（新）システムの DAO に実装するインターフェース
 *
 */
public interface KanzSsndDAO extends DownloadDAO {
 
    
}
