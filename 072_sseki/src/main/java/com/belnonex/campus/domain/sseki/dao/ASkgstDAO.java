package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用科目別時間割TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ASkgstDAO extends GenericDAO<ASkgst, ASkgstPK> {

}
