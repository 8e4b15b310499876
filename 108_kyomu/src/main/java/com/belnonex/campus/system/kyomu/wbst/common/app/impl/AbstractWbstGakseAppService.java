/*
 * Base for batch application services that act on students under the 学務WEB operation category. It
 * passes WbstFindRequest to the generic batch service, counts matching students through WbstDAO,
 * and fixes the operation category. Subclasses only pass their batch type to the constructor.
 */
package com.belnonex.campus.system.kyomu.wbst.common.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;

/**
 * 学生を対象とする学務WEBのバッチアプリケーションサービスに共通の実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 *
 * @param <B> バッチ
 */
public abstract class AbstractWbstGakseAppService<B extends Batch> extends GenericBatchApplicationServiceImpl<WbstFindRequest, B> {

    /** 共通DAO */
    private WbstDAO wbstDAO;

    /**
     * コンストラクタ
     * @param batchType バッチの型
     */
    protected AbstractWbstGakseAppService(Class<B> batchType) {
        super(batchType);
    }

    /**
     * 条件に合う対象学生数を返します。
     */
    public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException {
        // Delegates to the injected DAO. setWbstDAO must have been called first, or this call
        // throws a NullPointerException.
        return getWbstDAO().findGakseCount(request);
    }

    /**
     * 学務WEBの運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Every subclass returns this same constant unless it overrides the method.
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
