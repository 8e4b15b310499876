/*
 * Supplies the settlement-statement code list and fixes the operation category, while launching
 * the print batch itself is inherited from the generic base class, which learns the batch
 * interface through the constructor.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.kkmg.ukmp.app.KkmgUkmpAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmp.app.KkmgUkmpPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;

import java.util.List;

/**
 * 運用科目一覧表の出力サービスです。決算書の一覧の取得と、印刷バッチの起動を行います。
 */
public class KkmgUkmpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KkmgUkmpRequest, KkmgUkmpPrintBatch>
        implements KkmgUkmpAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /**
     * コンストラクタ。
     */
    public KkmgUkmpAppServiceImpl() {
        // Tells the base class which print batch type to run for a KkmgUkmpRequest.
        super(KkmgUkmpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Always reports the accounting operation category, whatever the request.
        return KubunCommon.UNYOU_KAIKEI;
    }

    @Override
    public List<HKikmk> findKsnsyocdList(KsnsyocdListFindRequest ksnsyocdListFindRequest)
            throws IllegalArgumentException {
        // A null request fails here, before the DAO is reached.
        Assert.notNull(ksnsyocdListFindRequest, "ksnsyocdListFindRequestにnullを指定することはできません");
        return getHojnComDAO().findKsnsyocdList(ksnsyocdListFindRequest);
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }
}
