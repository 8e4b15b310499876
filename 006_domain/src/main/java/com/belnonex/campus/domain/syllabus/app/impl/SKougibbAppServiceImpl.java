/*
 * Forwards SKougibb thread queries, single lookups by KougibbTokoBean, saves through margeSKougibb
 * and two sequence-number fetches to one injected SKougibbDAO, adding no logic of its own.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.app.SKougibbAppService;
import com.belnonex.campus.domain.syllabus.bean.KougibbTokoBean;
import com.belnonex.campus.domain.syllabus.bean.KougibbsThreadBean;
import com.belnonex.campus.domain.syllabus.dao.SKougibbDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SKougibbAppServiceImpl implements SKougibbAppService {
    
    /**
     * Null until setDao runs; every method dereferences it.
     */
    private SKougibbDAO dao;
    
    @Override
    public List<SKougibb> findSKougibbsThread(KougibbsThreadBean bean) {
        return dao.findSKougibbsThread(bean);
    }
    
    @Override
    public SKougibb findSKougibb(KougibbTokoBean bean) {
        return dao.findSKougibb(bean);
    }
    
    @Override
    public void margeSKougibb(SKougibb kougibb) {
        dao.margeSKougibb(kougibb);
    }
    
    /**
     * The thread and TikoNo sequence values come from separate DAO calls, and each is returned as
     * a long unchanged.
     */
    @Override
    public long getThreadSequenceNo() {
        return dao.getThreadSequenceNo();
    }
    
    @Override
    public long getTikoNoSequenceNo() {
        return dao.getTikoNoSequenceNo();
    }
    
    @DAO
    public void setDao(SKougibbDAO dao) {
        this.dao = dao;
    }
}
