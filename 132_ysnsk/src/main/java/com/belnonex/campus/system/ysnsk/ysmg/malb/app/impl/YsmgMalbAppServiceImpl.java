/*
 * Serves the approval-mail bulk setting screen. The target search is passed through to
 * YsmgMalbDAO, and the update batch runs through the generic batch service base, which is given
 * YsmgMalbExecuteBatch as the batch class. The operation kubun is budget execution, and the DAO is
 * set through the @DAO setter.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ysmg.malb.app.YsmgMalbAppService;
import com.belnonex.campus.system.ysnsk.ysmg.malb.app.YsmgMalbExecuteBatch;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbExecuteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.dao.YsmgMalbDAO;

import java.util.List;

/**
 * 承認メール一括設定のアプリケーションサービス実装クラスです。<br>
 * 対象者を検索し、変更のあった対象者の承認メール設定を一括更新するバッチを起動します。
 */
public class YsmgMalbAppServiceImpl extends GenericBatchApplicationServiceImpl<YsmgMalbExecuteRequest, YsmgMalbExecuteBatch>
        implements YsmgMalbAppService {

    /** 承認メール一括設定DAO */
    private YsmgMalbDAO ysmgMalbDAO;

    /**
     * コンストラクタ
     */
    public YsmgMalbAppServiceImpl() {
        super(YsmgMalbExecuteBatch.class);
    }

    @Override
    public List<YsmgMalbResponse> findTaisyosyaList(YsmgMalbRequest request) {
        // Results are returned as the DAO gives them, and the request is not null-checked here.
        return getYsmgMalbDAO().findTaisyosyaList(request);
    }

    /**
     * 予算執行の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    public YsmgMalbDAO getYsmgMalbDAO() {
        return ysmgMalbDAO;
    }

    @DAO
    public void setYsmgMalbDAO(YsmgMalbDAO ysmgMalbDAO) {
        this.ysmgMalbDAO = ysmgMalbDAO;
    }
}
