package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRsbst;
import com.belnonex.campus.domain.WRsbstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 履修登録対象学生マスタDAOクラス。
 * </P>
 */
public interface WRsbstDAO extends GenericDAO<WRsbst, WRsbstPK> {
}
