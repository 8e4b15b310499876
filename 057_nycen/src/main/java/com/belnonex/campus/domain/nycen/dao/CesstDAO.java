package com.belnonex.campus.domain.nycen.dao;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 選抜クラスDAO <br>
 */
public interface CesstDAO extends GenericDAO<NCesst, NNykeiPK> {

}
