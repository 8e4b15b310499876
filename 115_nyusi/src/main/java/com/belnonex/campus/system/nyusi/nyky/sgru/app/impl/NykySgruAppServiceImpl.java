/*
 * Maintains NSdgrp groups together with their NSdgrk composition rows through three injected DAOs.
 * Create writes the group and then its composition list. Update writes the group, deletes every
 * composition row for its year and group code, and inserts the group's current list. Delete
 * removes the composition rows before the group, while reads and existence checks pass straight to
 * the DAOs.
 */
package com.belnonex.campus.system.nyusi.nyky.sgru.app.impl;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.NSdgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;
import com.belnonex.campus.domain.nyset.dao.NysedDAO;
import com.belnonex.campus.domain.nyset.dao.SdgrkDAO;
import com.belnonex.campus.domain.nyset.dao.SdgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nyky.sgru.app.NykySgruAppService;

import java.util.List;

/**
 * 種別入試群コード保守 アプリケーションサービスの実装クラスです。
 * <p>
 * 中種別群の構成(入試区分)は中種別群と一緒に書き込みます。
 */
public class NykySgruAppServiceImpl implements NykySgruAppService {

    /** 中種別群DAO */
    private SdgrpDAO sdgrpDAO;

    /** 中種別群構成DAO */
    private SdgrkDAO sdgrkDAO;

    /** 入試区分DAO */
    private NysedDAO nysedDAO;

    /**
     * {@inheritDoc}
     */
    public List<NSdgrp> findSdgrpList(FindSdgrpListRequest request) throws IllegalArgumentException {
        // Fails fast on a null request before querying.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSdgrpDAO().fidnSdGrpList(request);
    }

    /**
     * {@inheritDoc}
     */
    public NSdgrp findSdgrp(NSdgrpPK pk) throws IllegalArgumentException {
        // The key is not checked here, so a null key reaches the DAO as given.
        return getSdgrpDAO().findUniqueSdgrpByPrimaryKey(pk);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSdgrpExist(NSdgrpPK pk) throws IllegalArgumentException {
        return getSdgrpDAO().exists(pk);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteSdgrp(NSdgrp sdgrp) throws IllegalArgumentException {
        Assert.notNull(sdgrp, "sdgrpにnullを指定することはできません");
        // Composition rows are deleted by the group's nyusinen and sedgrpcd before the group
        // itself, so no composition row is left for a removed group.
        getSdgrkDAO().deleteSdgrkByNyusinenAndSedgrpcd(
                sdgrp.getComp_id().getNyusinen(), sdgrp.getComp_id().getSedgrpcd());
        getSdgrpDAO().delete(sdgrp);
    }

    /**
     * {@inheritDoc}
     */
    public NNysed findByPrimaryKey(Integer nendo, String nyusinenCd) throws IllegalArgumentException {
        // Builds the NNysedPK from nendo and nyusinenCd, in that order.
        return getNysedDAO().findByPrimaryKey(new NNysedPK(nendo, nyusinenCd));
    }

    /**
     * {@inheritDoc}
     */
    public void updateSdgrp(NSdgrp sdgrp) throws IllegalArgumentException {
        Assert.notNull(sdgrp, "sdgrpにnullを指定することはできません");
        getSdgrpDAO().update(sdgrp);
        // Replace-all: after the group update, every stored composition row for the key is deleted
        // and the bean's list is re-inserted. A null getNSdgrks therefore leaves the group with no
        // composition rows.
        getSdgrkDAO().deleteSdgrkByNyusinenAndSedgrpcd(
                sdgrp.getComp_id().getNyusinen(), sdgrp.getComp_id().getSedgrpcd());
        if (sdgrp.getNSdgrks() != null) {
            getSdgrkDAO().createEntities(sdgrp.getNSdgrks());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void createSdgrp(NSdgrp sdgrp) throws IllegalArgumentException {
        Assert.notNull(sdgrp, "sdgrpにnullを指定することはできません");
        getSdgrpDAO().create(sdgrp);
        // A null composition list creates the group alone.
        if (sdgrp.getNSdgrks() != null) {
            getSdgrkDAO().createEntities(sdgrp.getNSdgrks());
        }
    }

    public SdgrpDAO getSdgrpDAO() {
        return sdgrpDAO;
    }

    @DAO
    public void setSdgrpDAO(SdgrpDAO sdgrpDAO) {
        this.sdgrpDAO = sdgrpDAO;
    }

    public SdgrkDAO getSdgrkDAO() {
        return sdgrkDAO;
    }

    @DAO
    public void setSdgrkDAO(SdgrkDAO sdgrkDAO) {
        this.sdgrkDAO = sdgrkDAO;
    }

    public NysedDAO getNysedDAO() {
        return nysedDAO;
    }

    @DAO
    public void setNysedDAO(NysedDAO nysedDAO) {
        this.nysedDAO = nysedDAO;
    }
}
