/*
 * Connects the WEB company bulk registration screen to its batch. The generic batch base is given
 * WbrsKtnbExecuteBatch as its batch class, and getUnyouKubun reports UNYOU_SYUSYOKU. countKigyo
 * returns how many SKigyo rows the request selects through WbrsKtnbDAO.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.wbrs.ktnb.app.WbrsKtnbAppService;
import com.belnonex.campus.system.syusy.wbrs.ktnb.app.WbrsKtnbExecuteBatch;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;
import com.belnonex.campus.system.syusy.wbrs.ktnb.dao.WbrsKtnbDAO;

/**
 * WEB企業一括登録のアプリケーションサービス実装クラス。
 */
public class WbrsKtnbAppServiceImpl extends GenericBatchApplicationServiceImpl<WbrsKtnbRequest, WbrsKtnbExecuteBatch>
        implements WbrsKtnbAppService {

    /** WEB企業一括登録DAO */
    private WbrsKtnbDAO wbrsKtnbDAO;

    /**
     * コンストラクタ
     */
    public WbrsKtnbAppServiceImpl() {
        super(WbrsKtnbExecuteBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    @Override
    public Integer countKigyo(WbrsKtnbRequest request) throws IllegalArgumentException {
        // The batch's start calls the same DAO count with the same request type, so this number
        // matches the batch's expected total.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getWbrsKtnbDAO().countKigyoList(request);
    }

    public WbrsKtnbDAO getWbrsKtnbDAO() {
        return wbrsKtnbDAO;
    }

    @DAO
    public void setWbrsKtnbDAO(WbrsKtnbDAO wbrsKtnbDAO) {
        this.wbrsKtnbDAO = wbrsKtnbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(WbrsKtnbRequest request) {
    }
}
