/*
 * Lists certificate numbers and departments through the form DAO, and saves number changes through
 * the number DAO. The save deletes the listed keys first and then creates or updates the given
 * rows, so both steps share one call. Both DAOs are injected through the annotated setters and
 * must be set before use.
 */
package com.belnonex.campus.system.symei.symi.banu.app.impl;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.symei.dao.SybanDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.symei.symi.banu.app.SymiBanuAppService;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuSyszkResponse;
import com.belnonex.campus.system.symei.symi.banu.dao.SymiBanuDAO;

import java.util.List;

/**
 * 証明書採番フォームのアプリケーションサービス
 */
public class SymiBanuAppServiceImpl implements SymiBanuAppService {

    /** 証明書採番フォームのDAO */
    private SymiBanuDAO symiBanuDAO;

    /** 証明書番号DAO */
    private SybanDAO sybanDAO;

    @Override
    public List<Syban> findSybanList(SymiBanuRequest request) throws IllegalArgumentException {
        // Pure delegation; the request goes to the form DAO unchanged.
        return getSymiBanuDAO().findSybanList(request);
    }

    @Override
    public List<SymiBanuSyszkResponse> findSyszkList(SymiBanuRequest request) throws IllegalArgumentException {
        // Pure delegation to the form DAO.
        return getSymiBanuDAO().findSyszkList(request);
    }

    /**
     * 証明書番号を登録・更新し、主キーリストの証明書番号を削除します。
     */
    @Override
    public void updateSybanList(List<Syban> sybanList, List<SybanPK> sybanPkList)
            throws IllegalArgumentException, StaleObjectStateException {
        // Both lists are checked before any DAO call, so a null argument leaves the data
        // untouched.
        Assert.notNull(sybanList, "sybanListにnullを指定することはできません");
        Assert.notNull(sybanPkList, "sybanPkListにnullを指定することはできません");

        // Delete runs before save, so a key in both lists ends up saved; empty lists pass the
        // checks and go to the DAO as they are.
        getSybanDAO().deleteEntitiesPK(sybanPkList);
        getSybanDAO().createOrUpdateEntities(sybanList);
    }

    protected SymiBanuDAO getSymiBanuDAO() {
        return symiBanuDAO;
    }

    /**
     * Marks the setter for DAO injection; without it the getter returns null.
     */
    @DAO
    public void setSymiBanuDAO(SymiBanuDAO symiBanuDAO) {
        this.symiBanuDAO = symiBanuDAO;
    }

    protected SybanDAO getSybanDAO() {
        return sybanDAO;
    }

    /**
     * Marks the setter for DAO injection used by the save.
     */
    @DAO
    public void setSybanDAO(SybanDAO sybanDAO) {
        this.sybanDAO = sybanDAO;
    }
}
