/*
 * Applies one request of group and target changes through two DAOs, in the order stated on
 * updateKihnFkgs. Each group step runs only when its field is set, while both target lists are
 * always iterated.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.app.impl;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.jkysy.dao.JFrgpsDAO;
import com.belnonex.campus.domain.jkysy.dao.JFrgptDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.app.KihnFkgsAppService;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.bean.KihnFkgsUpdateRequest;

/**
 * 振込グループ設定サービス。
 */
public class KihnFkgsAppServiceImpl implements KihnFkgsAppService {

    private static final long serialVersionUID = 1L;

    /** 振込グループDAO */
    private JFrgpsDAO jFrgpsDAO;

    /** 振込グループ対象DAO */
    private JFrgptDAO jFrgptDAO;

    /**
     * 振込グループと振込グループ対象を登録・更新・削除する。
     * 対象の削除、グループの削除・登録・更新、対象の登録の順に行う。
     * @param request 追加・修正・削除オブジェクト
     * @throws IllegalArgumentException requestがnullの場合
     */
    public void updateKihnFkgs(KihnFkgsUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // Both target lists are iterated directly, so the request must hold lists, empty when
        // nothing is to be done, or this loop throws NullPointerException.
        for (JFrgpt jfrgpt : request.getDeleteJFrgptList()) {
            getJFrgptDAO().delete(jfrgpt);
        }
        // A null group field skips that step, so one request can carry any mix of group delete,
        // create and update.
        if (request.getDeleteJFrgps() != null) {
            getJFrgpsDAO().delete(request.getDeleteJFrgps());
        }
        if (request.getCreateJFrgps() != null) {
            getJFrgpsDAO().create(request.getCreateJFrgps());
        }
        if (request.getUpdateJFrgps() != null) {
            getJFrgpsDAO().update(request.getUpdateJFrgps());
        }
        // Targets are created last, after the group create and update, so a request that adds a
        // group and its targets writes the group first.
        for (JFrgpt jfrgpt : request.getCreateJFrgptList()) {
            getJFrgptDAO().create(jfrgpt);
        }
    }

    /**
     * @return jFrgpsDAO
     */
    public JFrgpsDAO getJFrgpsDAO() {
        return jFrgpsDAO;
    }

    /**
     * @param jFrgpsDAO jFrgpsDAO
     */
    @DAO
    public void setJFrgpsDAO(JFrgpsDAO jFrgpsDAO) {
        this.jFrgpsDAO = jFrgpsDAO;
    }

    /**
     * @return jFrgptDAO
     */
    public JFrgptDAO getJFrgptDAO() {
        return jFrgptDAO;
    }

    /**
     * @param jFrgptDAO jFrgptDAO
     */
    @DAO
    public void setJFrgptDAO(JFrgptDAO jFrgptDAO) {
        this.jFrgptDAO = jFrgptDAO;
    }
}
