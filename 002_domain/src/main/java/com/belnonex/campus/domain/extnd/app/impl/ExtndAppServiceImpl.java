/*
 * Both table-extension lookups pass straight through to the injected ExtndDAO with no logic of
 * their own, so argument checks and query building all happen in the DAO.
 */
package com.belnonex.campus.domain.extnd.app.impl;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.extnd.dao.ExtndDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * テーブル拡張情報に関するアプリケーションサービス実装クラス
 *
 */
public class ExtndAppServiceImpl implements ExtndAppService {
   
    /** テーブル拡張情報 DAO */
    private ExtndDAO extndDAO;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<Extnd> findExtndList(final String tableKn) throws IllegalArgumentException {
        // setExtndDAO must have run before this call, because the DAO is read through the getter
        // each time and nothing here supplies a default.
        return this.getExtndDAO().findExtndList(tableKn);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<Extnd> findExtndList(final String tableKn, final Integer maxExtuseno) throws IllegalArgumentException {
        // maxExtuseno goes through unchanged, and the DAO rejects null for either argument.
        return this.getExtndDAO().findExtndList(tableKn, maxExtuseno);
    }
    
    /**
     * テーブル拡張情報 DAOを取得する
     * @return テーブル拡張情報 DAOBean
     */
    public ExtndDAO getExtndDAO() {
        return extndDAO;
    }

    /**
     * テーブル拡張情報 DAOを設定する
     * @param extndDAO テーブル拡張情報 DAOBean
     */
    @DAO
    public void setExtndDAO(ExtndDAO extndDAO) {
        // The reference is kept exactly as given and is later read only through getExtndDAO.
        this.extndDAO = extndDAO;
    }
}
