package com.belnonex.campus.system.kyomu.wbst.skkb.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;
import com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbAppService;
import com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbExecuteBatch;

/**
 * WEB集計バッチアプリケーションサービスの実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 */
public class WbstSkkbAppServiceImpl extends GenericBatchApplicationServiceImpl<WbstFindRequest, WbstSkkbExecuteBatch>
        implements WbstSkkbAppService {

    /** 共通DAO */
    private WbstDAO wbstDAO;

    /**
     * コンストラクタ
     */
    public WbstSkkbAppServiceImpl() {
        super(WbstSkkbExecuteBatch.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbAppService#findGakseCount(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest)
     */
    @Override
    public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException {
        return getWbstDAO().findGakseCount(request);
    }
    /**
     * 学務WEBの運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMUWEB;
    }

    /**
     * 共通DAOを取得します。
     * @return 共通DAO
     */
    public WbstDAO getWbstDAO() {
        return wbstDAO;
    }

    /**
     * 共通DAOを設定します。
     * @param wbstDAO 共通DAO
     */
    @DAO
    public void setWbstDAO(WbstDAO wbstDAO) {
        this.wbstDAO = wbstDAO;
    }
}
