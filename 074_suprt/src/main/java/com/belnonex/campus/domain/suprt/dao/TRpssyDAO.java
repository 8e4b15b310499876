package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TRpssy;
import com.belnonex.campus.domain.TRpssyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * GREの選択肢（T_RPSSY）．DAO。<br>
 */
public interface TRpssyDAO extends GenericDAO<TRpssy, TRpssyPK> {
    /**
     * GREの選択肢を削除。<br>
     * @param gkrepId GREID
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public void deleteByGakrepid(Integer gkrepId) throws IllegalArgumentException;
}
