package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.WSsksy;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 学期別教務関連ワークテーブルDAOクラス。
 * </P>
 */
public interface WSsksyDAO extends GenericDAO<WSsksy, SsksyPK> {
}
