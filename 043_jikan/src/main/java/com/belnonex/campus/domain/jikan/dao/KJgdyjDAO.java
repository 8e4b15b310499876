package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJgdyj;
import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 授業不成立理由（K_JGDYJ）のデータ処理を行うDAO
 * 
 */
public interface KJgdyjDAO extends GenericDAO<KJgdyj, KJgdyjPK> {

}
