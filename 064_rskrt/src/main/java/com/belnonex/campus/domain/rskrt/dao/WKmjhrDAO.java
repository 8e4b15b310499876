package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WKmjhr;
import com.belnonex.campus.domain.WKmjhrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_KMJHRにアクセスするDAOインターフェースです。
 */
public interface WKmjhrDAO extends GenericDAO<WKmjhr, WKmjhrPK> {
}
