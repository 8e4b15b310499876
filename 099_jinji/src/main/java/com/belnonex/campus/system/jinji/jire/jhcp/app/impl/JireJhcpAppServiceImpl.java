/*
 * Application service that starts the 辞令控一覧 print batch. The print method required by
 * JireJhcpAppService is inherited from the generic print service, which runs the
 * JireJhcpPrintBatch given in the constructor.
 */
package com.belnonex.campus.system.jinji.jire.jhcp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.jhcp.app.JireJhcpAppService;
import com.belnonex.campus.system.jinji.jire.jhcp.app.JireJhcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;

/**
 * 辞令控一覧印刷のアプリケーションサービス
 */
public class JireJhcpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireJhcpRequest, JireJhcpPrintBatch>
        implements JireJhcpAppService {

    /**
     * コンストラクタ
     */
    public JireJhcpAppServiceImpl() {
        super(JireJhcpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Same 人給 operation category as the transfer count report service.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JireJhcpRequest request) {
    }
}
