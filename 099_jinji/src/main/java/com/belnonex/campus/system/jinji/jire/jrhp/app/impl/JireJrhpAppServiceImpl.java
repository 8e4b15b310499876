/*
 * Application service for the 辞令区分別一覧 print, bound to JireJrhpPrintBatch through the generic print
 * batch parent. print itself is inherited, and this class only adds the operation category and
 * switches off paging.
 */
package com.belnonex.campus.system.jinji.jire.jrhp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.jrhp.app.JireJrhpAppService;
import com.belnonex.campus.system.jinji.jire.jrhp.app.JireJrhpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrhp.bean.JireJrhpRequest;

/**
 * 辞令区分別一覧印刷のアプリケーションサービス
 */
public class JireJrhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireJrhpRequest, JireJrhpPrintBatch>
        implements JireJrhpAppService {

    /**
     * コンストラクタ
     */
    public JireJrhpAppServiceImpl() {
        // The batch interface is handed to the generic parent, which is typed on it and runs that
        // batch for print.
        super(JireJrhpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Reports the 人給 operation category, the same value the other jire print services in this
        // document return.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JireJrhpRequest request) {
    }
}
