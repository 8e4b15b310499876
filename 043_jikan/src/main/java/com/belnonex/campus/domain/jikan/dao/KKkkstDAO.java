package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.KKkkstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 科目時間割データ（K_KKKST）のデータ処理を行うDAO
 * 
 */
public interface KKkkstDAO extends GenericDAO<KKkkst, KKkkstPK> {

}
