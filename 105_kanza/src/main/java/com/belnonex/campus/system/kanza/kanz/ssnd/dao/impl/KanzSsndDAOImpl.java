/*
 * DAO for the fixed-asset ledger download. The generic MyBatis base calls the two hooks here: one
 * fills the request's constant and valid-record parameters, and the other picks the statement id
 * by query mode.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.kanza.kanz.ssnd.bean.KanzSsndRequest;
import com.belnonex.campus.system.kanza.kanz.ssnd.dao.KanzSsndDAO;

/**
 * 固定資産基本台帳ダウンロードのDAO実装クラスです。
 * 資産(H_SISANTBL)ごとに、基準日に有効な資産異動(H_SSNIDTBL)の項目を分類名とともに返します。
 */
public class KanzSsndDAOImpl extends GenericMybatisDownloadDAOImpl<KanzSsndRequest> implements KanzSsndDAO {

    /**
     * コンストラクタです。
     */
    public KanzSsndDAOImpl() {
        super(KanzSsndRequest.class);
    }

    /**
     * 分類の未設定コード、有効記録区分などの区分値を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final KanzSsndRequest findRequest, final QUERY_MODE queryMode) {
        // queryMode is not read, so the same parameters are set whether the base is counting or
        // listing.
        HJRequestUtil.setParamTeisukn(findRequest);
        HJRequestUtil.setKubunParam(findRequest, new KubunCategory[] {KubunCommonCategory.YUKRECKN});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // COUNT selects the count statement, and any other mode, including null, falls through to
        // the list statement.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "KanzSsnd.countMapList";
        }
        return "KanzSsnd.findMapList";
    }
}
