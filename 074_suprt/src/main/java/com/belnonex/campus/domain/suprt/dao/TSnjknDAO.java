package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSnjknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請回答条件（T_SNJKN）．DAO。<br>
 */
public interface TSnjknDAO extends GenericDAO<TSnjkn, TSnjknPK> {

    /**
     * 申請回答条件を削除。<br>
     * @param sinseCd 申請コード
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException;
}
