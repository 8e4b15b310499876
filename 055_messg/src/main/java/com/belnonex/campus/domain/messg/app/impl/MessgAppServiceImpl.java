/*
 * Exposes message lookup, creation and update plus the public-notice list, count and single-item
 * queries, each by handing the call straight to the injected MessgDAO and returning its result
 * unchanged. The DAO is assigned only through the setter, so it must be set before any method
 * runs, or the call fails with a NullPointerException.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.messg.app.MessgAppService;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class MessgAppServiceImpl implements MessgAppService {

    /**
     * Every method reads this through getMessgDAO, and nothing in the class replaces it once it is
     * set.
     */
    private MessgDAO messgDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Messg findByPrimaryKey(long messgId) {
        return getMessgDAO().findByPrimaryKey(messgId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long create(Messg messg) {
        return getMessgDAO().create(messg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(Messg messg) {
        getMessgDAO().update(messg);
    }

    public MessgDAO getMessgDAO() {
        return messgDAO;
    }

    @DAO
    public void setMessgDAO(MessgDAO messgDAO) {
        this.messgDAO = messgDAO;
    }

    @Override
    public List<KokaiOshiraseResponse> findKokaiOshiraseList(KokaiOshiraseRequest request) throws IllegalArgumentException {
          // The list, count and single-item queries take the same request type and add no checks
          // of their own.
          return getMessgDAO().findKokaiOshiraseList(request);
    }

    @Override
    public Integer countKokaiOshiraseList(KokaiOshiraseRequest request) throws IllegalArgumentException {
          return getMessgDAO().countKokaiOshiraseList(request);
    }

    @Override
    public KokaiOshiraseResponse findKokaiOshirase(KokaiOshiraseRequest request) throws IllegalArgumentException {
          return getMessgDAO().findKokaiOshirase(request);
    }
}
