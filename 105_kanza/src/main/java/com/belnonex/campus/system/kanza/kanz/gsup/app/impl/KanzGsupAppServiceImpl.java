/*
 * Print service for the depreciation trend report. When batches are created it adds authority
 * parameters and paging values to the request and fills a missing end year from the start year and
 * a configured column count. The jkysykyk flag then chooses between two factory methods. The
 * factory is injected through the annotated setter, and the service reports the asset management
 * operation kubun.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupAppService;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

import java.util.List;

/**
 * 減価償却額推移表のアプリケーションサービス実装クラスです。
 */
public class KanzGsupAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzGsupRequest, KanzGsupPrintBatch>
        implements KanzGsupAppService {

    /** 印刷バッチファクトリ */
    private KanzGsupExecuteBatchFactory kanzGsupExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzGsupAppServiceImpl() {
        super(KanzGsupPrintBatch.class, "kanzgsup.print.dialog.title");
    }

    /**
     * 除却償却額を表示する場合は、除却償却額付きの印刷バッチです。
     * 終了年度の指定がなければ、画面の部門年度範囲と同じく開始年度にkanzgsup.print.colsを加えた年度までです。
     */
    @Override
    protected List<Batch> createExecuteBatchList(KanzGsupRequest request) {
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        // Called explicitly here so the paging values are on the request before the factory builds
        // the batches.
        setPagingCount(request);
        // The end year is filled only when it is absent and a start year exists; an explicit end
        // year is kept, and without a start year nothing can be derived.
        if (request.getSyuryonendo() == null && request.getKaishinendo() != null) {
            // The message value is parsed as an int, so a non-numeric entry throws
            // NumberFormatException; a configured 5 turns start year Y into end year Y+5.
            request.setSyuryonendo(request.getKaishinendo() + Integer.parseInt(MessageManager.getMessage("kanzgsup.print.cols")));
        }
        // The flag is compared with the HYOUJI_YES kubun value, so any other value picks the plain
        // batch list.
        return KubunCommon.HYOUJI_YES.valueEquals(request.getJkysykyk())
                ? getKanzGsupExecuteBatchFactory().createExecuteBatch2List(request)
                : getKanzGsupExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * Returns null until the setter has run.
     */
    public KanzGsupExecuteBatchFactory getKanzGsupExecuteBatchFactory() {
        return kanzGsupExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzGsupExecuteBatchFactory(KanzGsupExecuteBatchFactory kanzGsupExecuteBatchFactory) {
        this.kanzGsupExecuteBatchFactory = kanzGsupExecuteBatchFactory;
    }
}
