/*
 * Exposes the lecture count and the lecture list with counts from AbstractWbstSskbDAO under the
 * WbstSskbDAO interface, without adding any query.
 */
package com.belnonex.campus.system.kyomu.wbst.sskb.dao.impl;

import java.util.List;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.impl.AbstractWbstSskbDAO;
import com.belnonex.campus.system.kyomu.wbst.sskb.dao.WbstSskbDAO;

/**
 * 教務・集計条件入力のDAO実装クラスです。
 */
public class WbstSskbDAOImpl extends AbstractWbstSskbDAO implements WbstSskbDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sskb.dao.WbstSskbDAO#findKougiListSize(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public Integer findKougiListSize(WbstSskbFindRequest request) throws IllegalArgumentException {
        // The total comes from the inherited countKougi.
        return countKougi(request);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sskb.dao.WbstSskbDAO#findKougiList(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbFindCountResponse> findKougiList(WbstSskbFindRequest request) throws IllegalArgumentException {
        // The list with per-lecture counts comes from the inherited findKougiCountResponseList.
        return findKougiCountResponseList(request);
    }
}
