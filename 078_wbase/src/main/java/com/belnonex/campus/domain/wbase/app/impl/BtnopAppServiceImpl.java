/*
 * Serves the student search by handing the request object straight to an injected BtnopDAO and
 * returning its result list unchanged; the class keeps no other state.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.wbase.app.BtnopAppService;
import com.belnonex.campus.domain.wbase.bean.FindBtnopRequest;
import com.belnonex.campus.domain.wbase.bean.FindBtnopResponse;
import com.belnonex.campus.domain.wbase.dao.BtnopDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * <p>system   : 反転授業支援プラットフォーム（過去）</p>
 * <br>title    : 部員情報サービス
 * <br>describe : アプリケーション サービス 実装化
 * （集約単位はTODO:DAOの集約単位に依存）
 *
 */
public class BtnopAppServiceImpl implements BtnopAppService {

    /**
     * Set only through setBtnopDAO and null until then, so the setter must run before
     * findBtnopList is called.
     */
    private BtnopDAO btnopDAO;

    /** {@inheritDoc} */
    @Override
    public List<FindBtnopResponse> findBtnopList(FindBtnopRequest findBtnopRequest) throws IllegalArgumentException {
        // There are no checks here: a null request goes to the DAO as is.
        return getBtnopDAO().findBtnopList(findBtnopRequest);
    }

    /** @return btnopDAO を戻します。 */
    public BtnopDAO getBtnopDAO() {
        return btnopDAO;
    }

    /** @param btnopDAO を btnopDAO に設定します。 */
    @DAO
    public void setBtnopDAO(BtnopDAO btnopDAO) {
        this.btnopDAO = btnopDAO;
    }

}
