package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ASkgud;
import com.belnonex.campus.domain.ASkgudPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用科目時間組数TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ASkgudDAO extends GenericDAO<ASkgud, ASkgudPK> {

}
