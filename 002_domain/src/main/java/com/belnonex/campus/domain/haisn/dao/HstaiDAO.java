package com.belnonex.campus.domain.haisn.dao;

import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.HstaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 配信情報発送対象Dao
 */
public interface HstaiDAO extends GenericDAO<Hstai, HstaiPK> {

    /**
     * 配信番号を指定して配信情報発送対象を削除します。
     * 
     * @param haiseqno 配信番号
     * @throws IllegalArgumentException haiseqnoにnullを指定した場合スローされます。
     */
    void deleteByHaiseqno(Integer haiseqno) throws IllegalArgumentException;
}
