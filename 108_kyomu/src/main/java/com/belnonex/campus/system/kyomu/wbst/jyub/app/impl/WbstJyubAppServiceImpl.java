/*
 * Batch application service whose count step lists target lectures through
 * WbstSskbDAO.findKougiList, and whose batch class WbstJyubExecuteBatch is handed to the generic
 * batch base class. The DAO field is filled only by the @DAO setter, so it must be injected before
 * findKougiCount is called.
 */
package com.belnonex.campus.system.kyomu.wbst.jyub.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.sskb.dao.WbstSskbDAO;
import com.belnonex.campus.system.kyomu.wbst.jyub.app.WbstJyubAppService;
import com.belnonex.campus.system.kyomu.wbst.jyub.app.WbstJyubExecuteBatch;

/**
 * 教務Web成績個票一括成当アプリケーションサービスの実装です。<br>
 * 対象講義と件数を返し、バッチを起動します。
 */
public class WbstJyubAppServiceImpl extends GenericBatchApplicationServiceImpl<WbstSskbFindRequest, WbstJyubExecuteBatch>
        implements WbstJyubAppService {

    /** DAO */
    private WbstSskbDAO dao;

    /**
     * コンストラクタ
     */
    public WbstJyubAppServiceImpl() {
        super(WbstJyubExecuteBatch.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.jyub.app.WbstJyubAppService#findKougiCount(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbFindCountResponse> findKougiCount(WbstSskbFindRequest request) throws IllegalArgumentException {
        // Returns the DAO's lecture list with counts unchanged; no check on the request is made
        // here.
        return getWbstSskbDAO().findKougiList(request);
    }

    /**
     * 学務WEBの運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Overrides the base class so this service reports the gakumu web operation kubun.
        return KubunCommon.UNYOU_GAKUMUWEB;
    }

    /**
     * DAOを取得します。
     * @return DAO
     */
    public WbstSskbDAO getWbstSskbDAO() {
        return dao;
    }

    /**
     * DAOを設定します。
     * @param dao DAO
     */
    @DAO
    public void setWbstSskbDAO(WbstSskbDAO dao) {
        // Injection point for the DAO; getWbstSskbDAO returns whatever was last set here.
        this.dao = dao;
    }
}
