/*
 * Answers three content-table lookups by delegating each one to a single injected ConteDAO: a
 * primary-key fetch cast to Conte, one FindConteResponse per request, and a list of responses per
 * request.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.wbase.app.ConteAppService;
import com.belnonex.campus.domain.wbase.bean.FindConteRequest;
import com.belnonex.campus.domain.wbase.bean.FindConteResponse;
import com.belnonex.campus.domain.wbase.dao.ConteDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * <p>system   : 購買受注システム</p>
 * <br>title    : コンテンツサーバ一覧サービス
 * <br>describe : アプリケーション サービス 実装化
 * （集約単位はTODO:DAOの集約単位に依存）
 *
 */
public class ConteAppServiceImpl implements ConteAppService {

    /**
     * Filled by setConteDAO; until then every finder in this class fails with a
     * NullPointerException.
     */
    private ConteDAO conteDAO;

    /** {@inheritDoc} */
    @Override
    public Conte findConteByPrimaryKey(ContePK primaryKey) {
        // The DAO's generic findByPrimaryKey result is cast to Conte; a null result stays null,
        // while an object of another type would throw ClassCastException.
        return (Conte) getConteDAO().findByPrimaryKey(primaryKey);
    }

    /** {@inheritDoc} */
    @Override
    public FindConteResponse findConte(FindConteRequest request) {
        return getConteDAO().findConte(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<FindConteResponse> findConteList(FindConteRequest findConteRequest) {
        return getConteDAO().findConteList(findConteRequest);
    }

    /** @return conteDAO を戻します。 */
    public ConteDAO getConteDAO() {
        return conteDAO;
    }

    /** @param conteDAO を conteDAO に設定します。 */
    @DAO
    public void setConteDAO(ConteDAO conteDAO) {
        this.conteDAO = conteDAO;
    }

}
