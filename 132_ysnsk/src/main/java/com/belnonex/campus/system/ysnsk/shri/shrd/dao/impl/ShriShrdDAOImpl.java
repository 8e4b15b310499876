/*
 * Supplies the query parameters and the statement IDs for the payment-data download, on top of the
 * generic MyBatis download DAO. setStaticParameter fixes the application type to payment request
 * and sets a flag that tells the statement whether to join payment detail rows. getQueryId picks
 * the count statement or the list statement by query mode.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.ysnsk.shri.shrd.bean.ShriShrdRequest;
import com.belnonex.campus.system.ysnsk.shri.shrd.dao.ShriShrdDAO;

/**
 * 支払データダウンロード(ShriShrd)のDAO実装クラスです。
 * 支払依頼の申請（H_SINSETBL、別名 sinse）、支払依頼（H_SIRAITBL、別名 sirai）、申請者（KYOSYTBL、別名 kyosy）と、
 * 定義が明細の項目を含むときは支払明細（H_SIRMETBL、別名 sirme）を条件で抽出し、ダウンロード定義の項目を返します。
 */
public class ShriShrdDAOImpl extends GenericMybatisDownloadDAOImpl<ShriShrdRequest> implements ShriShrdDAO {

    /**
     * コンストラクタです。
     */
    public ShriShrdDAOImpl() {
        super(ShriShrdRequest.class);
    }

    /**
     * 申請種別を支払依頼にし、定義に支払明細の項目があれば明細を結合します。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final ShriShrdRequest findRequest, final QUERY_MODE queryMode) {
        findRequest.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        boolean sirme = false;
        for (DownloadColumn column : getDownloadRequest().getDownloadDefinition().getTargetColumnList()) {
            // A column counts only if it is not excluded and its property starts with "sirme.";
            // columns with a null property are skipped. One match is enough to set the flag, and
            // later columns cannot clear it.
            if (!column.isExclude() && column.getProperty() != null && column.getProperty().startsWith("sirme.")) {
                sirme = true;
            }
        }
        findRequest.setSirmeflg(sirme);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // Only COUNT maps to the count statement; any other mode, including null, gets the list
        // statement.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "ShriShrd.countMapList";
        }
        return "ShriShrd.findMapList";
    }
}
