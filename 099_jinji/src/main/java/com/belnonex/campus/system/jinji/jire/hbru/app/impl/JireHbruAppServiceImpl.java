/*
 * Application service for the appointment document history. It passes the staff list search to
 * JireHbruDAO and sends batches of JHbnrk deletes, updates and inserts to JHbnrkAppService. Both
 * collaborators are held in fields set through their annotated setters. The update method takes
 * three separate lists from the caller and applies them one record at a time in a fixed order.
 */
package com.belnonex.campus.system.jinji.jire.hbru.app.impl;

import java.util.List;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.jkysy.app.JHbnrkAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jinji.jire.hbru.app.JireHbruAppService;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykRequest;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykResponse;
import com.belnonex.campus.system.jinji.jire.hbru.dao.JireHbruDAO;

/**
 * 発令文書履歴更新アプリケーションサービス実装クラス
 */
public class JireHbruAppServiceImpl implements JireHbruAppService {

    /** 発令文書履歴更新DAO */
    private JireHbruDAO jireHbruDAO;

    /** 発令文書履歴アプリケーションサービス */
    private JHbnrkAppService jhbnrkAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireHbruJKysykResponse> findJireHbruJKysykList(JireHbruJKysykRequest bean)
            throws IllegalArgumentException {
        // The request goes to the DAO unchanged, and the DAO rejects a null one.
        return this.getJireHbruDAO().findJireHbruJKysykList(bean);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJHbnrk(List<JHbnrk> insertList, List<JHbnrk> updateList, List<JHbnrk> deleteList)
            throws IllegalArgumentException {

        // 削除、更新、登録の順に処理する
        for (JHbnrk jhbnrk : deleteList) {
            // Deletes run first, then updates, then inserts, so an insert that reuses the key of a
            // row deleted in the same call comes after that delete. None of the three lists may be
            // null, since looping over null throws.
            this.getJHbnrkAppService().deleteJHbnrk(jhbnrk);
        }
        for (JHbnrk jhbnrk : updateList) {
            this.getJHbnrkAppService().updateJHbnrk(jhbnrk);
        }
        for (JHbnrk jhbnrk : insertList) {
            this.getJHbnrkAppService().createJHbnrk(jhbnrk);
        }
    }

    /**
     * @return 発令文書履歴更新DAO
     */
    public JireHbruDAO getJireHbruDAO() {
        return jireHbruDAO;
    }

    /**
     * @param jireHbruDAO 発令文書履歴更新DAO
     */
    @DAO
    public void setJireHbruDAO(JireHbruDAO jireHbruDAO) {
        this.jireHbruDAO = jireHbruDAO;
    }

    /**
     * @return 発令文書履歴アプリケーションサービス
     */
    public JHbnrkAppService getJHbnrkAppService() {
        return jhbnrkAppService;
    }

    /**
     * @param jhbnrkAppService 発令文書履歴アプリケーションサービス
     */
    @ApplicationService
    public void setJHbnrkAppService(JHbnrkAppService jhbnrkAppService) {
        // Set through the @ApplicationService setter; updateJHbnrk uses this service for every
        // record.
        this.jhbnrkAppService = jhbnrkAppService;
    }
}
