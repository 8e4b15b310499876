package com.belnonex.campus.domain.msgrk.dao;

import com.belnonex.campus.domain.Mssnd;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 送受信個別ファイル情報のＤＡＯクラス。
 */
public interface MssndDAO extends GenericDAO<Mssnd, Long> {

}
