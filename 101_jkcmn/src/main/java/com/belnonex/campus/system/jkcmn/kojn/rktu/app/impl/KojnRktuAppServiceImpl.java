/*
 * Saves commute allowance (JKtcsk) edits in one call, in the fixed order delete, update, create.
 * Along with each batch it replaces the commute means (JKybt) keyed by the same kyosyoid, keyakNo
 * and teksttdy. saveJKybts always deletes the matching means first. For updates and creations it
 * then inserts the means held on each allowance, so the stored means end up equal to what the
 * screen sent.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.app.impl;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.domain.jkysy.dao.JKtcskDAO;
import com.belnonex.campus.domain.jkysy.dao.JKybtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.rktu.app.KojnRktuAppService;
import com.belnonex.campus.system.jkcmn.kojn.rktu.bean.TsukinSyudanJktcskResponse;

import java.util.List;

/**
 * 個人別通勤手当のアプリケーションサービス。
 */
public class KojnRktuAppServiceImpl implements KojnRktuAppService {

    /** 通勤手当DAO */
    private JKtcskDAO jKtcskDAO;

    /** 契約別通勤手段DAO */
    private JKybtDAO jKybtDAO;

    /**
     * 通勤手当情報を削除・更新・登録する。通勤手段（画面が JKybts に持つ）は通勤手当とともに差し替える。
     * @param response 削除・更新・登録の各リスト
     * @throws IllegalArgumentException responseがnullの場合
     */
    public void updateJktcsk(TsukinSyudanJktcskResponse response) {
        Assert.notNull(response, "responseにnullは指定できません");
        // For deletions the means are removed before their allowance rows, and clearSession is
        // called only when this batch is non-empty.
        if (response.getJKtcskDeleteList() != null && !response.getJKtcskDeleteList().isEmpty()) {
            // create is false here, so the means are only removed.
            saveJKybts(response.getJKtcskDeleteList(), false);
            getJKtcskDAO().deleteEntities(response.getJKtcskDeleteList());
            HibernateUtil.clearSession();
        }
        // A null update or create list is skipped; an empty list still reaches the DAO.
        if (response.getJKtcskUpdateList() != null) {
            // The allowance is updated first, then its means are deleted and recreated from the
            // list it holds.
            getJKtcskDAO().updateEntities(response.getJKtcskUpdateList());
            saveJKybts(response.getJKtcskUpdateList(), true);
        }
        if (response.getJKtcskCreateList() != null) {
            getJKtcskDAO().createEntities(response.getJKtcskCreateList());
            saveJKybts(response.getJKtcskCreateList(), true);
        }
    }

    /**
     * 通勤手当の通勤手段を削除し、create の場合は通勤手当が持つものを登録する。
     */
    private void saveJKybts(List<JKtcsk> jktcskList, boolean create) {
        for (JKtcsk jktcsk : jktcskList) {
            // The fourth key part is null, so only the three parts shared with the allowance are
            // given to the delete call.
            getJKybtDAO().deleteByJKybtPK(new JKybtPK(jktcsk.getComp_id().getKyosyoid(), jktcsk.getComp_id().getKeyakNo(),
                    jktcsk.getComp_id().getTeksttdy(), null));
            // An allowance whose JKybts is null keeps no means after the delete above.
            if (create && jktcsk.getJKybts() != null) {
                getJKybtDAO().createEntities(jktcsk.getJKybts());
            }
        }
    }

    /**
     * @return jKtcskDAO
     */
    public JKtcskDAO getJKtcskDAO() {
        return jKtcskDAO;
    }

    /**
     * @param jKtcskDAO jKtcskDAO
     */
    @DAO
    public void setJKtcskDAO(JKtcskDAO jKtcskDAO) {
        this.jKtcskDAO = jKtcskDAO;
    }

    /**
     * @return jKybtDAO
     */
    public JKybtDAO getJKybtDAO() {
        return jKybtDAO;
    }

    /**
     * @param jKybtDAO jKybtDAO
     */
    @DAO
    public void setJKybtDAO(JKybtDAO jKybtDAO) {
        this.jKybtDAO = jKybtDAO;
    }
}
