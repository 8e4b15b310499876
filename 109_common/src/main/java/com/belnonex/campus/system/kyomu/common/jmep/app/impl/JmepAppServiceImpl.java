/*
 * Print service that ties PrintGakseListRequest to JmepPrintBatch through the generic print
 * service and returns UNYOU_GAKUMU as its Kubun. It also overrides setPagingCount with an empty
 * body, so no paging is set on the request.
 */
package com.belnonex.campus.system.kyomu.common.jmep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.common.jmep.app.JmepAppService;
import com.belnonex.campus.system.kyomu.common.jmep.app.JmepPrintBatch;

/**
 * 履修情報一覧表印刷アプリケーションサービス実装クラス。
 */
public class JmepAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintGakseListRequest, JmepPrintBatch>
        implements JmepAppService {

    /**
     * コンストラクタ
     */
    public JmepAppServiceImpl() {
        // Passes JmepPrintBatch.class, the same type as the second type argument.
        super(JmepPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintGakseListRequest request) {
    }
}
