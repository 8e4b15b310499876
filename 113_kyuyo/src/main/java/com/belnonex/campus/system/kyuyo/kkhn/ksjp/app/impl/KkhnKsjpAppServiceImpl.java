/*
 * Returns a count for the leave-holder list and lets the generic print-batch parent run
 * KkhnKsjpDownloadBatch, whose class is passed to the parent constructor. It reports the
 * personnel-pay operation kind and overrides setPagingCount with an empty body.
 */
package com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.KkhnKsjpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.KkhnKsjpDownloadBatch;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.dao.KkhnKsjpDAO;

/**
 * 休職設定者情報一覧出力のアプリケーションサービス実装クラスです。<br>
 * 件数の取得と、ダウンロードバッチの起動を行います。
 */
public class KkhnKsjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KkhnKsjpRequest, KkhnKsjpDownloadBatch>
        implements KkhnKsjpAppService {

    /** 休職設定者情報一覧出力DAO */
    private KkhnKsjpDAO kkhnKsjpDAO;

    /**
     * コンストラクタ
     */
    public KkhnKsjpAppServiceImpl() {
        super(KkhnKsjpDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKkhnKsjpList(final KkhnKsjpRequest req) throws IllegalArgumentException {
        // The DAO builds this count from the same query the batch list uses, so for the same
        // request the count and the file cover the same rows.
        return getKkhnKsjpDAO().countKkhnKsjpList(req);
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
     * @return 休職設定者情報一覧出力DAO
     */
    public KkhnKsjpDAO getKkhnKsjpDAO() {
        return kkhnKsjpDAO;
    }

    /**
     * @param kkhnKsjpDAO 休職設定者情報一覧出力DAO
     */
    @DAO
    public void setKkhnKsjpDAO(final KkhnKsjpDAO kkhnKsjpDAO) {
        this.kkhnKsjpDAO = kkhnKsjpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(KkhnKsjpRequest request) {
    }
}
