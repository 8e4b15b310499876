/*
 * Returns the applicant records for the applicant help by handing the request unchanged to the
 * TSinse DAO and returning its list as is.
 */
package com.belnonex.campus.system.suprt.help.snsf.app.impl;

import java.util.List;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;
import com.belnonex.campus.domain.suprt.dao.TSinseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.suprt.help.snsf.app.HelpSnsfAppService;

/**
 * サービス共通：「申請者ヘルプ」APサービス実装
 */
public class HelpSnsfAppServiceImpl implements HelpSnsfAppService {

    /** 申請管理マスタDAO */
    private TSinseDAO tSinseDAO;

    /**
     * 申請者ヘルプの申請者情報を取得します。<br>
     * @param request 申請者取得処理入力パラメータ
     * @return List<TSinse> 申請者情報リスト
     * @throws IllegalArgumentException 一般的ではない.
     */
    @Override
    public List<TSinse> findTSinseList(FindSinseRequest request) throws IllegalArgumentException {
        // No null check is made here; how a null request is handled is left to the DAO.
        return this.getTSinseDAO().findTSinseList(request);
    }

    /**
     * 申請管理マスタDAOを取得します。
     * @return  {@link #tSinseDAO}
     */
    public TSinseDAO getTSinseDAO() {
        return this.tSinseDAO;
    }

    /**
     * 申請管理マスタDAOを設定します。
     * @param tSinseDAO  設定する {@link #tSinseDAO}
     */
    @DAO
    public void setTSinseDAO(TSinseDAO tSinseDAO) {
        // Nothing else in this class sets the field; until this setter runs, findTSinseList fails
        // with a NullPointerException.
        this.tSinseDAO = tSinseDAO;
    }
}
