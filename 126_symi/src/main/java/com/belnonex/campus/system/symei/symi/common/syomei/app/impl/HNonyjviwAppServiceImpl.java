/*
 * Decides from summed fee amounts whether a student has no unpaid fees. The DAO returns total
 * charged and total received for the student. The method returns true when nothing is charged or
 * when the amount received covers the amount charged.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.symei.symi.common.syomei.app.HNonyjviwAppService;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.dao.HNonyjviwDAO;

/**
 * 卒業修了見込生判定画面の業務クラス
 */
public class HNonyjviwAppServiceImpl implements HNonyjviwAppService {

    /** H_NONYJ_VIW DAO */
    private HNonyjviwDAO hNonyjviwDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.common.syomei.app.HNonyjviwAppService#findHNonyjviwByGakseId(java.lang.Integer)
     */
    @Override
    public boolean findHNonyjviwByGakseId(Integer gakseId) throws IllegalArgumentException {
        // A null ID is rejected before any lookup.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        HNonyjviwRequest request = new HNonyjviwRequest();
        request.setGakseId(gakseId);
        HNonyjviwResponse response = getHNonyjviwDAO().findHNonyjviwSumRecordByGakseId(request);
        // 未納の学費がなければtrue
        if (response == null || response.getCyosyyenSum() == null) {
            return true;
        }
        // A missing received total counts as 0. For example, charged 50000 with received 30000
        // gives false, while received 50000 or more gives true. Both sides are compared as long.
        long syunoyen = response.getSyunoyenSum() == null ? 0L : response.getSyunoyenSum().longValue();
        return response.getCyosyyenSum().longValue() <= syunoyen;
    }

    protected HNonyjviwDAO getHNonyjviwDAO() {
        return hNonyjviwDAO;
    }

    @DAO
    public void setHNonyjviwDAO(HNonyjviwDAO hNonyjviwDAO) {
        this.hNonyjviwDAO = hNonyjviwDAO;
    }
}
