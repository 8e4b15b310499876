package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NTsrrk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 通知初期化装置用反転情報(n_tsrrk)のDAOクラス
 */
public interface TsrrkDAO extends GenericDAO<NTsrrk, Long> {

}
