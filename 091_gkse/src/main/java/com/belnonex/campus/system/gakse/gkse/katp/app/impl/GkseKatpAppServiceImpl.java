/*
 * Print service for the katdn list whose batch type parameter is the generic Batch interface.
 * Besides printing through the base class, it lists katdn through KatdnDAO.findKatdnList and
 * reports UNYOU_GAKUMU as its kubun.
 */
package com.belnonex.campus.system.gakse.gkse.katp.app.impl;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.KatdnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.katp.app.GkseKatpAppService;
import com.belnonex.campus.system.gakse.gkse.katp.bean.GkseKatpPrintRequest;

import java.util.List;

/**
 * 課外活動団体一覧印刷アプリケーションサービスの実装クラス。
 * <p>
 * この機能には印刷バッチのインタフェースがありません（大会の参加実績を持つテーブルもありません）。
 * 印刷はバッチ種別 {@link Batch} で起動され、その実装が見つからない旨のエラーになります。
 */
public class GkseKatpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GkseKatpPrintRequest, Batch>
        implements GkseKatpAppService {

    /** 課外活動団体 DAO */
    private KatdnDAO katdnDAO;

    /**
     * コンストラクタ
     */
    public GkseKatpAppServiceImpl() {
        // Passes Batch.class as the batch interface, matching the second type argument.
        super(Batch.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Katdn> findKatdnList() {
        // Delegates with no filtering or sorting of its own.
        return getKatdnDAO().findKatdnList();
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    public KatdnDAO getKatdnDAO() {
        return katdnDAO;
    }

    @DAO
    public void setKatdnDAO(KatdnDAO katdnDAO) {
        this.katdnDAO = katdnDAO;
    }
}
