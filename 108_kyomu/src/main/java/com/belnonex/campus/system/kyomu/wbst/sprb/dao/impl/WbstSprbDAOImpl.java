/*
 * Batch print DAO that reuses the lecture search in AbstractWbstSskbDAO and adds no query of its
 * own.
 */
package com.belnonex.campus.system.kyomu.wbst.sprb.dao.impl;

import java.util.List;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.impl.AbstractWbstSskbDAO;
import com.belnonex.campus.system.kyomu.wbst.sprb.dao.WbstSprbDAO;

/**
 * 成績表一括印刷のDAO実装クラスです。
 */
public class WbstSprbDAOImpl extends AbstractWbstSskbDAO implements WbstSprbDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sprb.dao.WbstSprbDAO#findKougiCountList(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbFindCountResponse> findKougiCountList(WbstSskbFindRequest request)
            throws IllegalArgumentException {
        // Delegates to the inherited findKougiCountResponseList, the same method
        // WbstSskbDAOImpl.findKougiList uses.
        return findKougiCountResponseList(request);
    }
}
