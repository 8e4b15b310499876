/*
 * Configures the generic MyBatis download DAO for parts-purchase data. setStaticParameter adds the
 * phase codes to the request through the shared AbstractYsnskListDAO helper. getQueryId picks the
 * count or find statement in the BupnKnyd namespace from the query mode.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd.dao.impl;

import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.impl.AbstractYsnskListDAO;
import com.belnonex.campus.system.ysnsk.bupn.knyd.bean.BupnKnydRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyd.dao.BupnKnydDAO;

/**
 * 部品購入データダウンロード(BupnKnyd)のDAO実装クラスです。
 * 部品の申請（H_SINSETBL 別名 sinse、H_BUPINTBL 別名 bupin、申請者 KYOSYTBL 別名 kyosy）を条件で抽出し、
 * 明細項目を出力するときは部品明細（H_BPNMETBL 別名 bpnme）を1行ずつ返します。
 */
public class BupnKnydDAOImpl extends GenericMybatisDownloadDAOImpl<BupnKnydRequest> implements BupnKnydDAO {

    /**
     * コンストラクタです。
     */
    public BupnKnydDAOImpl() {
        super(BupnKnydRequest.class);
    }

    /**
     * 文で使うフェーズの区分値を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final BupnKnydRequest findRequest, final QUERY_MODE queryMode) {
        // queryMode is ignored, so the count and find queries receive the same phase values and
        // filter on the same conditions.
        AbstractYsnskListDAO.putPhase(findRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // Calling equals on the constant means a null mode does not throw; it falls through to the
        // find statement like any mode other than COUNT.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "BupnKnyd.countMapList";
        }
        return "BupnKnyd.findMapList";
    }
}
