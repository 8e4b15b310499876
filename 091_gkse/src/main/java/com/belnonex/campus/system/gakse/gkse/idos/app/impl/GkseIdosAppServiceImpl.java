/*
 * Thin service over the transfer-history DAO. It checks each argument for null and passes searches
 * and single updates straight through. The list update loops over the single update.
 */
package com.belnonex.campus.system.gakse.gkse.idos.app.impl;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.idos.app.GkseIdosAppService;

import java.util.List;

/**
 * 異動履歴データを検索・更新するアプリケーションサービスの実装クラスです。
 */
public class GkseIdosAppServiceImpl implements GkseIdosAppService {

    /** 異動履歴 DAO */
    private IdrrkDAO idrrkDAO;

    /** {@inheritDoc} */
    @Override
    public List<Idrrk> findIdrrkList(FindIdrrkListRequest param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        // The search conditions and result order come entirely from the DAO's handling of the
        // request.
        return getIdrrkDAO().findIdrrkList(param);
    }

    /** {@inheritDoc} */
    @Override
    public void updateIdrrk(Idrrk idrrk) throws IllegalArgumentException {
        Assert.notNull(idrrk, "idrrkにnullを指定することはできません");
        // The record is handed to the DAO as passed, with no lookup or merge first.
        getIdrrkDAO().update(idrrk);
    }

    /** {@inheritDoc} */
    @Override
    public void updateIdrrkList(List<Idrrk> idrrkList) throws IllegalArgumentException {
        // A null list is rejected; an empty list does nothing.
        Assert.notNull(idrrkList, "idrrkListにnullを指定することはできません");
        for (Idrrk idrrk : idrrkList) {
            // Each record goes through updateIdrrk in list order, so a null element is rejected
            // there, after the earlier elements have already been passed to the DAO.
            updateIdrrk(idrrk);
        }
    }

    public IdrrkDAO getIdrrkDAO() {
        return idrrkDAO;
    }

    @DAO
    public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
        this.idrrkDAO = idrrkDAO;
    }
}
