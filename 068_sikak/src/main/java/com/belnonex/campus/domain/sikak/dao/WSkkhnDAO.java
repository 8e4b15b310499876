package com.belnonex.campus.domain.sikak.dao;

import com.belnonex.campus.domain.WSkkhn;
import com.belnonex.campus.domain.WSkkhnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 審査課題配点情報Domain DAOインタフェース
 */
public interface WSkkhnDAO extends GenericDAO<WSkkhn, WSkkhnPK> {
}
