/*
 * Adds the per-prefecture tally to the shared student-count batch. While the request is being
 * prepared it also loads the prefecture code list. In the count step it reuses the one shared
 * request object for every code: it writes each code into the request, queries, and appends one
 * result per code. The code list is only filled in setPropertiesToGsybRequest, so that hook must
 * run before executeCount.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybTodofukenExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybTodofukenDAO;

import java.util.List;

/**
 * 学生基本情報集計（都道府県別）のバッチ実装クラスです。<br>
 * 都道府県コードごとに、出身高校がその都道府県にある学生の件数を取得します。
 * 
 */
public class GkseGsybTodofukenExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements
        GkseGsybTodofukenExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybTodofukenDAO gkseGsybTodofukenDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 都道府県コードリスト */
    private List<Code> todofukenList;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        // This category value tells the shared batch logic that this subclass produces the
        // prefecture tally.
        return KubunCommon.GAKSESYUKEI_TODOFUKEN;
    }

    /**
     * 集計条件に加えて都道府県コードリストを取得します。
     */
    @Override
    protected void setPropertiesToGsybRequest() {
        // The base conditions are filled first, and only then is the code list loaded, so any
        // base-class behaviour stays intact.
        super.setPropertiesToGsybRequest();
        // The result is held in a field because executeCount runs later and iterates over it.
        // Until this line runs the field is null.
        todofukenList = getCodeDAO().findAllCodeList(KubunCommon.CODE_TODOFUKEN, true);
    }

    /**
     * 所属の都道府県ごとに件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // Each code produces one response, keyed by that code. For example, 47 codes produce 47
        // rows, including rows whose counts are zero. An empty code list adds nothing.
        for (Code code : todofukenList) {
            // The shared request is mutated in place. The DAO reads kouadrcd both for its where
            // clause and for the response key.
            getGkseGsybRequest().setKouadrcd(code.getComp_id().getCodeNo());
            addGksyk(getGkseGsybTodofukenDAO().countTodofuken(getGkseGsybRequest()));
        }
        // The last code is cleared so that later users of the shared request do not inherit a
        // leftover prefecture filter.
        getGkseGsybRequest().setKouadrcd(null);
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybTodofukenDAO getGkseGsybTodofukenDAO() {
        return gkseGsybTodofukenDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybTodofukenDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybTodofukenDAO(GkseGsybTodofukenDAO gkseGsybTodofukenDAO) {
        this.gkseGsybTodofukenDAO = gkseGsybTodofukenDAO;
    }

    /**
     * コードDAOを取得します。
     * 
     * @return コードDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * コードDAOを設定します。
     * 
     * @param codeDAO コードDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }
}
