package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRssht;
import com.belnonex.campus.domain.WRsshtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSSHTにアクセスするDAOインターフェースです。
 */
public interface WRsshtDAO extends GenericDAO<WRssht, WRsshtPK> {
}
