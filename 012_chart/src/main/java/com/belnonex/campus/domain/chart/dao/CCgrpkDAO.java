package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CCgrpk;
import com.belnonex.campus.domain.CCgrpkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 成績判定基準設定情報にアクセスするための DAOインタフェース。
 *
 */
public interface CCgrpkDAO extends GenericDAO<CCgrpk, CCgrpkPK> {

}
