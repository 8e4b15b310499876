/*
 * Download DAO whose generic base class runs the queries. This class writes fixed kubun parameters
 * into the request and picks a count or a list query id by mode.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.kanza.kanz.tnad.bean.KanzTnadRequest;
import com.belnonex.campus.system.kanza.kanz.tnad.dao.KanzTnadDAO;

/**
 * 棚卸調査表ダウンロードのDAO実装クラスです。
 * 資産(H_SISANTBL)の最新の資産異動(H_SSNIDTBL)の有効な部署行(H_SSNMSTBL)ごとに、年度の棚卸結果(H_TNAOSTBL)を返します。
 */
public class KanzTnadDAOImpl extends GenericMybatisDownloadDAOImpl<KanzTnadRequest> implements KanzTnadDAO {

    /**
     * コンストラクタです。
     */
    public KanzTnadDAOImpl() {
        super(KanzTnadRequest.class);
    }

    /**
     * 分類の未設定コード、有効レコード区分と場所の階層区分を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final KanzTnadRequest findRequest, final QUERY_MODE queryMode) {
        // Both calls write into the request before the query runs: setParamTeisukn first, then the
        // YUKRECKN and BSYLVLKN kubun values.
        HJRequestUtil.setParamTeisukn(findRequest);
        HJRequestUtil.setKubunParam(findRequest, new KubunCategory[]{KubunCommonCategory.YUKRECKN, KubunHojinCategory.BSYLVLKN});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // COUNT selects the count query; any other mode, null included, falls through to the list
        // query, since equals on an enum constant returns false for null.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "KanzTnad.countMapList";
        }
        return "KanzTnad.findMapList";
    }
}
