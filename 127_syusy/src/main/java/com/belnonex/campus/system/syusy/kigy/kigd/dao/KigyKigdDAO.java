package com.belnonex.campus.system.syusy.kigy.kigd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * [概要] 企業ダウンロード DAOインタフェース<br>
 * [詳細] 企業ダウンロード DAOインタフェース<br>
 *
 */
public interface KigyKigdDAO extends DownloadDAO {

}
