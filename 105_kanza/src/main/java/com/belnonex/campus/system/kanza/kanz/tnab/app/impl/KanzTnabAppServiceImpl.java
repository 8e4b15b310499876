/*
 * Imports inventory results. It searches the target assets itself and leaves starting the batch to
 * GenericBatchApplicationServiceImpl, which is set up with KanzTnabExecuteBatch as the batch class
 * and KanzTnabExecuteRequest as its request type. getUnyouKubun returns UNYOU_KANZAI as the
 * operating category the base class asks for. findSisanList writes authority parameters into the
 * request before the DAO call.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.tnab.app.KanzTnabAppService;
import com.belnonex.campus.system.kanza.kanz.tnab.app.KanzTnabExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;
import com.belnonex.campus.system.kanza.kanz.tnab.dao.KanzTnabDAO;

import java.util.List;

/**
 * 棚卸結果取込のアプリケーションサービスです。<br/>
 * 対象資産の一覧検索と、棚卸結果を登録するバッチの起動を行います。
 */
public class KanzTnabAppServiceImpl extends GenericBatchApplicationServiceImpl<KanzTnabExecuteRequest, KanzTnabExecuteBatch>
        implements KanzTnabAppService {

    /** 棚卸結果取込DAO */
    private KanzTnabDAO kanzTnabDAO;

    /**
     * コンストラクタ。
     */
    public KanzTnabAppServiceImpl() {
        // The batch class goes to the base class here, so it is fixed for every instance.
        super(KanzTnabExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * {@inheritDoc}
     */
    public List<KanzTnabResponse> findSisanList(KanzTnabRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The search applies the same SSRKGSKN authority parameters as the other asset searches,
        // written into the request before the DAO reads it.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return getKanzTnabDAO().findSisanList(request);
    }

    public KanzTnabDAO getKanzTnabDAO() {
        return kanzTnabDAO;
    }

    @DAO
    public void setKanzTnabDAO(KanzTnabDAO kanzTnabDAO) {
        this.kanzTnabDAO = kanzTnabDAO;
    }
}
