package com.belnonex.campus.system.nyusi.nyky.nyjd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

/**
 * 入金マスタData Access Objectインタフェース
 */
public interface NykyNyjdDAO extends DownloadDAO {

}
