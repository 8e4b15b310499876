package com.belnonex.campus.domain.pdp.dao;

import com.belnonex.campus.domain.Pdsch;
import com.belnonex.campus.domain.PdschPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 個別掲示板提供DAOインターフェース
 */
public interface PdschDAO extends GenericDAO<Pdsch, PdschPK> {

}
