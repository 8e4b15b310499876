/*
 * Connects the generic print-batch application service to the personnel-change print batch. The
 * request type and the batch interface are fixed by the type parameters and the constructor, and
 * the operation division is a constant. The paging step is replaced by an empty method, so this
 * class sets no paging count on the request.
 */
package com.belnonex.campus.system.jinji.jkhn.krkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jkhn.krkp.app.JkhnKrkpAppService;
import com.belnonex.campus.system.jinji.jkhn.krkp.app.JkhnKrkpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpRequest;

/**
 * 勤務校人事異動情報のアプリケーションサービス
 */
public class JkhnKrkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JkhnKrkpRequest, JkhnKrkpPrintBatch>
        implements JkhnKrkpAppService {

    /**
     * コンストラクタ
     */
    public JkhnKrkpAppServiceImpl() {
        // The batch interface is passed as a class object, which ties this service to that batch
        // type.
        super(JkhnKrkpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Every call returns the same constant whatever the request holds.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JkhnKrkpRequest request) {
    }
}
