/*
 * Reads staff-member records through an injected KjsmnDAO, either as one row by KjsmnPK cast to
 * Kjsmn or as a KjsmnResponse list for a request.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.wbase.app.KjsmnAppService;
import com.belnonex.campus.domain.wbase.bean.KjsmnRequest;
import com.belnonex.campus.domain.wbase.bean.KjsmnResponse;
import com.belnonex.campus.domain.wbase.dao.KjsmnDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <br>title : 担当部員サービスアプリケーションインタフェース
 * <br>describe : 担当部員
 *
 */
public class KjsmnAppServiceImpl implements KjsmnAppService {

    /**
     * Set by setKjsmnDAO; both finders dereference it, so it must be set before either one is
     * called.
     */
    private KjsmnDAO kjsmnDAO;

    /** {@inheritDoc} */
    @Override
    public Kjsmn findByPrimaryKey(KjsmnPK primaryKey) {
        // Unlike the other finder, this one does not declare IllegalArgumentException; the DAO's
        // result is cast to Kjsmn, and a null result passes through.
        return (Kjsmn) getKjsmnDAO().findByPrimaryKey(primaryKey);
    }

    /** {@inheritDoc} */
    @Override
    public List<KjsmnResponse> findKjsmnList(KjsmnRequest kjsmnRequest) throws IllegalArgumentException {
        return getKjsmnDAO().findKjsmnList(kjsmnRequest);
    }

    /** @return kjsmnDAO を戻します。 */
    public KjsmnDAO getKjsmnDAO() {
        return kjsmnDAO;
    }

    /** @param kjsmnDAO を kjsmnDAO に設定します。 */
    @DAO
    public void setKjsmnDAO(KjsmnDAO kjsmnDAO) {
        this.kjsmnDAO = kjsmnDAO;
    }

}
