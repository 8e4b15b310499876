/*
 * Batch application service whose count step gets target lectures from WbstSstbDAO.findKougiList;
 * the constructor hands WbstSstbExecuteBatch to the generic batch base class. The DAO is filled
 * only by the @DAO setter and must be injected before findKougiCount is used.
 */
package com.belnonex.campus.system.kyomu.wbst.sstb.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.sstb.dao.WbstSstbDAO;
import com.belnonex.campus.system.kyomu.wbst.sstb.app.WbstSstbAppService;
import com.belnonex.campus.system.kyomu.wbst.sstb.app.WbstSstbExecuteBatch;

/**
 * 番組表（教授分）アプリケーションサービスの実装です。<br>
 * 対象講義と件数を返し、バッチを起動します。
 */
public class WbstSstbAppServiceImpl extends GenericBatchApplicationServiceImpl<WbstSskbFindRequest, WbstSstbExecuteBatch>
        implements WbstSstbAppService {

    /** DAO */
    private WbstSstbDAO dao;

    /**
     * コンストラクタ
     */
    public WbstSstbAppServiceImpl() {
        // The batch class given here is the one the generic base class works with for this
        // service.
        super(WbstSstbExecuteBatch.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sstb.app.WbstSstbAppService#findKougiCount(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbFindCountResponse> findKougiCount(WbstSskbFindRequest request) throws IllegalArgumentException {
        // Passes the DAO's lecture list with counts straight through, with no check on the request
        // here.
        return getWbstSstbDAO().findKougiList(request);
    }

    /**
     * 学務WEBの運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Overrides the base class to report the gakumu web operation kubun.
        return KubunCommon.UNYOU_GAKUMUWEB;
    }

    /**
     * DAOを取得します。
     * @return DAO
     */
    public WbstSstbDAO getWbstSstbDAO() {
        return dao;
    }

    /**
     * DAOを設定します。
     * @param dao DAO
     */
    @DAO
    public void setWbstSstbDAO(WbstSstbDAO dao) {
        // Injection point for the DAO that getWbstSstbDAO returns.
        this.dao = dao;
    }
}
