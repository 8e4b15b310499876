/*
 * DAO that maps the three WbstSstbDAO lookups onto inherited AbstractWbstSskbDAO methods: the
 * lecture list with counts, the lecture count, and a list of WbstSskbResponse.
 */
package com.belnonex.campus.system.kyomu.wbst.sstb.dao.impl;

import java.util.List;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbResponse;
import com.belnonex.campus.system.kyomu.wbst.common.dao.impl.AbstractWbstSskbDAO;
import com.belnonex.campus.system.kyomu.wbst.sstb.dao.WbstSstbDAO;

/**
 * 番組表（教授分）のDAO実装クラスです。
 */
public class WbstSstbDAOImpl extends AbstractWbstSskbDAO implements WbstSstbDAO {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sstb.dao.WbstSstbDAO#findWseiskList(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbResponse> findWseiskList(WbstSskbFindRequest request) throws IllegalArgumentException {
        // Delegates to the inherited findWSeiskResponseList and returns its WbstSskbResponse list
        // unchanged.
        return findWSeiskResponseList(request);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sstb.dao.WbstSstbDAO#findKougiList(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbFindCountResponse> findKougiList(WbstSskbFindRequest request) throws IllegalArgumentException {
        // Uses the same inherited findKougiCountResponseList as the other AbstractWbstSskbDAO
        // implementations here.
        return findKougiCountResponseList(request);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sstb.dao.WbstSstbDAO#findKougiListSize(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public Integer findKougiListSize(WbstSskbFindRequest request) throws IllegalArgumentException {
        // The total comes from the inherited countKougi.
        return countKougi(request);
    }
}
