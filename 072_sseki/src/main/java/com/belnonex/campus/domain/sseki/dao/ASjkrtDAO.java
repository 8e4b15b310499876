package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ASjkrt;
import com.belnonex.campus.domain.ASjkrtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用授業記録始時刻・終時刻TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ASjkrtDAO extends GenericDAO<ASjkrt, ASjkrtPK> {

}
