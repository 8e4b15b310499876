package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSKRTにアクセスするDAOインターフェースです。
 */
public interface WRskrtDAO extends GenericDAO<WRskrt, String> {
}
