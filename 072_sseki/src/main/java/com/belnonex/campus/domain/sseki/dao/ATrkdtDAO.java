package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ATrkdt;
import com.belnonex.campus.domain.ATrkdtPK;
import com.belnonex.campus.domain.sseki.bean.FindATrkdtRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用履修者個人別表示TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ATrkdtDAO extends GenericDAO<ATrkdt, ATrkdtPK> {

    /**
     * 時間割用履修者個人別表示TBLから取引コードが等しいレコードの削除を行う。<br/>
     * 
     * @param request リクエストオブジェクト。
     * @throws IllegalArgumentException
     *          request にnullが指定された場合。<br/>
     */
    void deleteATrkdtByTorikmcd(FindATrkdtRequest request)
            throws IllegalArgumentException;

}
