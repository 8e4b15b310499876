/*
 * Supplies the generic MyBatis download DAO with the statement ids for the voucher extract; the
 * base class runs them with the screen request.
 */
package com.belnonex.campus.system.kaike.niji.dnpd.dao.impl;

import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.kaike.niji.dnpd.bean.NijiDnpdRequest;
import com.belnonex.campus.system.kaike.niji.dnpd.dao.NijiDnpdDAO;

/**
 * 伝票抽出(NijiDnpd)のDAO実装クラスです。
 * 伝票（H_DENPYTBL、別名 denpy）と伝票明細（H_DNPMSTBL、別名 dnpms）を条件で抽出し、ダウンロード定義の項目を返します。
 */
public class NijiDnpdDAOImpl extends GenericMybatisDownloadDAOImpl<NijiDnpdRequest> implements NijiDnpdDAO {

    /**
     * コンストラクタです。
     */
    public NijiDnpdDAOImpl() {
        super(NijiDnpdRequest.class);
    }

    /**
     * 固定のパラメータはありません。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final NijiDnpdRequest findRequest, final QUERY_MODE queryMode) {
        // 条件はすべて画面の入力値です。
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // Count mode gets the count statement. Every other query mode falls through to
        // findMapList, not only the list mode.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "NijiDnpd.countMapList";
        }
        return "NijiDnpd.findMapList";
    }
}
