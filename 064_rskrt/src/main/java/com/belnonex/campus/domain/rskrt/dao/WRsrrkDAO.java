package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRsrrk;
import com.belnonex.campus.domain.WRsrrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSRRKにアクセスするDAOインターフェースです。
 */
public interface WRsrrkDAO extends GenericDAO<WRsrrk, WRsrrkPK> {
}
