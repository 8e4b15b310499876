package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ASjkrk;
import com.belnonex.campus.domain.ASjkrkPK;
import com.belnonex.campus.domain.sseki.bean.FindASjkrkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用授業記録TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ASjkrkDAO extends GenericDAO<ASjkrk, ASjkrkPK> {
    /**
     * 時間割用授業記録TBLに対して取得を行う。<br/>
     * 時間割用授業記録TBLから条件に該当する授業記録の履歴番号の最大値を返します。
     * 
     * @param request リクエストオブジェクト。
     * @return 履歴番号（rirekino）の最大値。
     * @throws IllegalArgumentException
     *           request にnullが指定された場合。
     */
    Integer findMaxRirekino(final FindASjkrkRequest request)
            throws IllegalArgumentException;

}
