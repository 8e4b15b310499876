/*
 * Application service for the base-wage summary for fixed insurance premiums. It registers the
 * print batch class with the generic print service, reports the personnel-and-pay operation kind,
 * and sets no paging. It also exposes findZuijKhspList, which hands the request to the DAO
 * injected through the @DAO setter. That method returns the per-payment rows unchanged, before any
 * adjustment values are added.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.khsp.app.ZuijKhspAppService;
import com.belnonex.campus.system.kyuyo.zuij.khsp.app.ZuijKhspPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;
import com.belnonex.campus.system.kyuyo.zuij.khsp.dao.ZuijKhspDAO;

import java.util.List;

/**
 * 確定保険料算定基礎賃金集計表のアプリケーションサービス実装クラスです。
 */
public class ZuijKhspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijKhspRequest, ZuijKhspPrintBatch>
        implements ZuijKhspAppService {

    /** 確定保険料算定基礎賃金集計表DAO */
    private ZuijKhspDAO zuijKhspDAO;

    /**
     * コンストラクタ
     */
    public ZuijKhspAppServiceImpl() {
        super(ZuijKhspPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Object[]> findZuijKhspList(final ZuijKhspRequest request) throws IllegalArgumentException {
        // The print batch fetches its own list from the DAO, and each DAO call builds a new list,
        // so adjustments the batch applies do not show up in this result.
        return getZuijKhspDAO().findZuijKhspList(request);
    }

    /**
     * @return 確定保険料算定基礎賃金集計表DAO
     */
    public ZuijKhspDAO getZuijKhspDAO() {
        return zuijKhspDAO;
    }

    /**
     * @param zuijKhspDAO 確定保険料算定基礎賃金集計表DAO
     */
    @DAO
    public void setZuijKhspDAO(final ZuijKhspDAO zuijKhspDAO) {
        this.zuijKhspDAO = zuijKhspDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ZuijKhspRequest request) {
    }
}
