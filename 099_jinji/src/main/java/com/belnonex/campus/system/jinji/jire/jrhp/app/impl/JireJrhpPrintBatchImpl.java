package com.belnonex.campus.system.jinji.jire.jrhp.app.impl;

import com.belnonex.campus.system.jinji.jire.jhcp.app.impl.JireJhcpPrintBatchImpl;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;
import com.belnonex.campus.system.jinji.jire.jrhp.app.JireJrhpPrintBatch;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 辞令区分別一覧の印刷バッチ。
 * 画面と条件が辞令控一覧と同じため、条件を辞令控一覧の条件に写して同じ一覧を出力します。
 */
public class JireJrhpPrintBatchImpl extends JireJhcpPrintBatchImpl implements JireJrhpPrintBatch {

    /**
     * 出力条件を辞令控一覧の条件として取得します。
     * @return 出力条件
     */
    @Override
    protected JireJhcpRequest getRequest() {
        final JireJhcpRequest request = new JireJhcpRequest();
        try {
            PropertyUtils.copyProperties(request, getBatchRequest().getApplicationRequest());
        } catch (Exception e) {
            throw new IllegalArgumentException("出力条件を写せませんでした", e);
        }
        return request;
    }
}
