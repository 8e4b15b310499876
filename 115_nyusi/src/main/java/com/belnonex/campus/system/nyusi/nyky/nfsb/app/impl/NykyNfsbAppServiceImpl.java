/*
 * Batch application service for NykyNfsbRequest, tied to NykyNfsbExecuteBatch through the generic
 * batch base. Its count methods pass a school division and a year unchanged to NykyNfsbDAO and
 * return the DAO's Long. getUnyouKubun always returns KubunCommon.UNYOU_NYUSI.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.nyky.nfsb.app.NykyNfsbAppService;
import com.belnonex.campus.system.nyusi.nyky.nfsb.app.NykyNfsbExecuteBatch;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.dao.NykyNfsbDAO;

/**
 * 入学試験コピーの画面APの実装クラス。
 */
public class NykyNfsbAppServiceImpl extends GenericBatchApplicationServiceImpl<NykyNfsbRequest, NykyNfsbExecuteBatch>
        implements NykyNfsbAppService {

    /** 入学試験コピーDAO */
    private NykyNfsbDAO nykyNfsbDAO;

    /**
     * コンストラクタ
     */
    public NykyNfsbAppServiceImpl() {
        // Hands the batch interface class to the generic base constructor.
        super(NykyNfsbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public Long findNyusinenCount(String schoolKubun, Integer nyusinen) {
        return getNykyNfsbDAO().findNyusinenCount(schoolKubun, nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public Long findNnykeiNyusinenCount(String schoolKubun, Integer nyusinen) {
        return getNykyNfsbDAO().findNnykeiNyusinenCount(schoolKubun, nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public Long findSiganIdCount(String schoolKubun, Integer year) {
        return getNykyNfsbDAO().findSiganIdCount(schoolKubun, year);
    }

    /**
     * {@inheritDoc}
     */
    public Long findAoSiganIdCount(String schoolKubun, Integer year) {
        // Forwards to the DAO method named findAsignIdCount; the service method and the DAO method
        // have different names.
        return getNykyNfsbDAO().findAsignIdCount(schoolKubun, year);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    public NykyNfsbDAO getNykyNfsbDAO() {
        return nykyNfsbDAO;
    }

    @DAO
    public void setNykyNfsbDAO(NykyNfsbDAO nykyNfsbDAO) {
        this.nykyNfsbDAO = nykyNfsbDAO;
    }
}
