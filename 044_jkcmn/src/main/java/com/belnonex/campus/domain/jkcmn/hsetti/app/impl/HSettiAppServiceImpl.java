/*
 * Forwards both settings-master queries to an injected HSettiDAO without further processing. The
 * DAO must be set through setHSettiDAO, which is marked @DAO for injection, before either finder
 * is called.
 */
package com.belnonex.campus.domain.jkcmn.hsetti.app.impl;

import com.belnonex.campus.domain.HSetti;
import com.belnonex.campus.domain.jkcmn.hsetti.app.HSettiAppService;
import com.belnonex.campus.domain.jkcmn.hsetti.dao.HSettiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 設定マスタのアプリケーションサービスクラス.
 */
public class HSettiAppServiceImpl implements HSettiAppService {
    /** 設定マスタのデータアクセスオブジェクト. */
    private HSettiDAO hsettiDAO;

    /** 設定マスタのデータアクセスオブジェクトを返します。 */
    public HSettiDAO getHSettiDAO() {
        return hsettiDAO;
    }

    /**
     * 設定マスタのデータアクセスオブジェクトを設定します。
     *
     * @param value 設定マスタのデータアクセスオブジェクト
     *
     */
    @DAO
    public void setHSettiDAO(HSettiDAO value) {
        this.hsettiDAO = value;
    }

    @Override
    public List<HSetti> findHSettiListOrderByDaihyflg()
            throws IllegalArgumentException {
        // Returns the DAO's list as is, sorted by daihyflg and then by settiCd.
        return (getHSettiDAO().findHSettiListOrderByDaihyflg());
    }

    @Override
    public List<HSetti> findHSettiListByDaihyflg(String daihyflg)
            throws IllegalArgumentException {
        // daihyflg is passed through unchecked; the null check is left to the DAO.
        return (getHSettiDAO().findHSettiListByDaihyflg(daihyflg));
    }
}
