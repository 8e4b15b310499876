package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WKyrsj;
import com.belnonex.campus.domain.WKyrsjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_KYRSJにアクセスするDAOインターフェースです。
 */
public interface WKyrsjDAO extends GenericDAO<WKyrsj, WKyrsjPK> {
}
