/*
 * Looks up one item record by its DoikkPK through an injected DoikkDAO, casting the generic result
 * to Doikk.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;
import com.belnonex.campus.domain.wbase.app.DoikkAppService;
import com.belnonex.campus.domain.wbase.dao.DoikkDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 *
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <br>title : 項目情報アプリケーションインタフェース
 * <br>describe : 項目情報なサービス
 *
 */
public class DoikkAppServiceImpl implements DoikkAppService {

    /**
     * Null until setDoikkDAO runs, which must happen before findDoikk is called.
     */
    private DoikkDAO doikkDAO;

    /** {@inheritDoc} */
    @Override
    public Doikk findDoikk(DoikkPK doikkPK) throws IllegalArgumentException {
        // If the DAO returns null, the cast passes it through unchanged; the key itself is not
        // checked here.
        return (Doikk) getDoikkDAO().findByPrimaryKey(doikkPK);
    }

    /** @return doikkDAO を戻します。 */
    public DoikkDAO getDoikkDAO() {
        return doikkDAO;
    }

    /** @param doikkDAO を doikkDAO に設定します。 */
    @DAO
    public void setDoikkDAO(DoikkDAO doikkDAO) {
        this.doikkDAO = doikkDAO;
    }

}
