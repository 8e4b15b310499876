/*
 * Application service that passes operation-log lookups by personal ID straight through to an
 * ExtendedMenuDAO and adds no logic of its own. The DAO must be injected through the
 * @DAO-annotated setter before either lookup is called.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.common.app.ExtendedMenuService;
import com.belnonex.campus.system.common.dao.ExtendedMenuDAO;

import java.util.List;

/**
 * アプリケーションサービスクラス 拡張メニュー用
 *
 * @see com.belnonex.campus.system.common.app.ExtendedMenuService
 */
public class ExtendedMenuServiceImpl implements ExtendedMenuService {

    /** 拡張メニューDAO */
    private ExtendedMenuDAO extendedMenuDAO;
    
    /**
     * @see com.belnonex.campus.system.common.app.ExtendedMenuService#findKnlogList(java.lang.Integer)
     * @param kojinId
     *            個人ID
     */
    @Override
    public List<Knlog> findKnlogList(Integer kojinId) {
        // Delegates through the getter, so a subclass that overrides getExtendedMenuDAO changes
        // where the list comes from.
        return this.getExtendedMenuDAO().findKnlogList(kojinId);
    }
    
    /**
     * @see com.belnonex.campus.system.common.app.ExtendedMenuService#findKnlogList(java.lang.Integer, java.lang.Integer)
     * @param kojinId
     *            個人ID
     * @param maxResults
     *            取得最大レコード数
     */
    @Override
    public List<Knlog> findKnlogList(Integer kojinId, Integer maxResults) {
        // No check is made on maxResults here; it reaches the DAO exactly as given.
        return this.getExtendedMenuDAO().findKnlogList(kojinId, maxResults);
    }

    /**
     * @return 拡張メニューDAO
     */
    public ExtendedMenuDAO getExtendedMenuDAO() {
        return extendedMenuDAO;
    }

    /**
     * @param extendedMenuDAO
     *            拡張メニューDAO
     */
    @DAO
    public void setExtendedMenuDAO(ExtendedMenuDAO extendedMenuDAO) {
        this.extendedMenuDAO = extendedMenuDAO;
    }
}
