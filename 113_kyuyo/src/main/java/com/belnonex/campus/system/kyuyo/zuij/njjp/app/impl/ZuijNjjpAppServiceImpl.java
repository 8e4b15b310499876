/*
 * Runs the ad-hoc pay data survey report as a generic print batch. printZuijNjjpList hands the
 * request to the inherited print, countZuijNjjpList asks the injected DAO for the number of
 * matching change rows, and paging is turned off with a no-op override. The DAO must be set
 * through setZuijNjjpDAO before counting, because the getter returns the field as it stands.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.njjp.app.ZuijNjjpAppService;
import com.belnonex.campus.system.kyuyo.zuij.njjp.app.ZuijNjjpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.njjp.dao.ZuijNjjpDAO;

/**
 * 随時給支給データ調査票のアプリケーションサービス実装クラスです。
 */
public class ZuijNjjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijNjjpRequest, ZuijNjjpPrintBatch>
        implements ZuijNjjpAppService {

    /** 随時給支給データ調査票DAO */
    private ZuijNjjpDAO zuijNjjpDAO;

    /**
     * コンストラクタ
     */
    public ZuijNjjpAppServiceImpl() {
        // The class literal must match ZuijNjjpPrintBatch, the second type argument the generic
        // base is declared with.
        super(ZuijNjjpPrintBatch.class);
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
    public Long printZuijNjjpList(final ZuijNjjpRequest request) throws IllegalArgumentException {
        return print(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countZuijNjjpList(final ZuijNjjpRequest request) throws IllegalArgumentException {
        // The DAO count runs the full search, including a change-result lookup for each row, so it
        // costs as much as the report query itself.
        return getZuijNjjpDAO().countZuijNjjpList(request);
    }

    /**
     * @return 随時給支給データ調査票DAO
     */
    public ZuijNjjpDAO getZuijNjjpDAO() {
        return zuijNjjpDAO;
    }

    /**
     * @param zuijNjjpDAO 随時給支給データ調査票DAO
     */
    @DAO
    public void setZuijNjjpDAO(final ZuijNjjpDAO zuijNjjpDAO) {
        this.zuijNjjpDAO = zuijNjjpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ZuijNjjpRequest request) {
    }
}
