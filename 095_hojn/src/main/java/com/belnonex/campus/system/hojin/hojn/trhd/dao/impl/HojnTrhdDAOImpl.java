/*
 * MyBatis download DAO for supplier data. The generic base class calls setStaticParameter and
 * getQueryId for each query mode. This class adds a fixed value to the request's kubun map and
 * picks the count or list statement of the HojnTrhd namespace.
 */
package com.belnonex.campus.system.hojin.hojn.trhd.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.hojin.hojn.trhd.bean.HojnTrhdRequest;
import com.belnonex.campus.system.hojin.hojn.trhd.dao.HojnTrhdDAO;

import java.util.Collections;

/**
 * 取引先データダウンロード(HojnTrhd)のDAO実装クラスです。
 * 取引先（H_TRHKSTBL、別名 trhks）を条件で抽出し、ダウンロード定義の項目を返します。
 */
public class HojnTrhdDAOImpl extends GenericMybatisDownloadDAOImpl<HojnTrhdRequest> implements HojnTrhdDAO {

    /**
     * コンストラクタです。
     */
    public HojnTrhdDAOImpl() {
        super(HojnTrhdRequest.class);
    }

    /**
     * 都道府県の条件に使う現住所フラグの値を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final HojnTrhdRequest findRequest, final QUERY_MODE queryMode) {
        // Under the key "taisyou" it stores a one-entry map of "yes" to the TAISYOU_YES value, for
        // both query modes. Any earlier "taisyou" entry is replaced.
        findRequest.getKubun().put("taisyou", Collections.singletonMap("yes", KubunCommon.TAISYOU_YES.getValue()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // Only the COUNT mode gets the count statement. Every other mode runs the list statement.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "HojnTrhd.countMapList";
        }
        return "HojnTrhd.findMapList";
    }
}
