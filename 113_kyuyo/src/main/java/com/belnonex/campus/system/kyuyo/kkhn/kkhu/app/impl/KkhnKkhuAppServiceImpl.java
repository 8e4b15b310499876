/*
 * Serves the decision-entry screen. The pattern-detail search goes straight to the screen DAO, and
 * saving applies the request's grouped JKyuki lists through the JKyuki DAO. Saving runs in a fixed
 * order: an optional delete by key, then every group of deletes, then updates, then creates. The
 * DAOs are injected through the @DAO setters.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.app.impl;

import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.jkysy.dao.JKyukiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.app.KkhnKkhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuUpdateRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.dao.KkhnKkhuDAO;

import java.util.List;

/**
 * 決定情報登録画面のアプリケーションサービス実装クラスです。<br>
 * 明細の取得と、給与基礎(J_KYUKITBL)の更新を行います。
 */
public class KkhnKkhuAppServiceImpl implements KkhnKkhuAppService {

    /** 決定情報登録DAO */
    private KkhnKkhuDAO kkhnKkhuDAO;

    /** 給与基礎DAO */
    private JKyukiDAO jkyukiDAO;

    /**
     * 教職員の給与基礎(キーの教員基本ID)を削除してから、削除・更新・登録の各リストを反映します。
     */
    @Override
    public void updateKkhnKkhuTables(final KkhnKkhuUpdateRequest req) throws IllegalArgumentException {
        // Only req is checked. The three group lists are iterated directly, so each must be
        // non-null, though a list or a group inside it may be empty.
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The delete by key is skipped when no key is given. When a key is present it runs before
        // the per-row work, so rows created below are not removed by it.
        if (req.getJkyukiPK() != null) {
            getJKyukiDAO().deleteJKyuki(req.getJkyukiPK());
        }
        // Each list holds several groups of rows. All deletes finish before any update, and all
        // updates finish before any create.
        for (List<JKyuki> list : req.getDeleteDataList()) {
            for (JKyuki jkyuki : list) {
                getJKyukiDAO().delete(jkyuki);
            }
        }
        for (List<JKyuki> list : req.getUpdateDataList()) {
            for (JKyuki jkyuki : list) {
                getJKyukiDAO().update(jkyuki);
            }
        }
        for (List<JKyuki> list : req.getCreateDataList()) {
            for (JKyuki jkyuki : list) {
                getJKyukiDAO().create(jkyuki);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KkhnKkhuJKsptnResponse> findKkhnKkhuJKsptnList(final KkhnKkhuJKsptnRequest req)
            throws IllegalArgumentException {
        return getKkhnKkhuDAO().findKkhnKkhuJKsptnList(req);
    }

    /**
     * @return 決定情報登録DAO
     */
    public KkhnKkhuDAO getKkhnKkhuDAO() {
        return kkhnKkhuDAO;
    }

    /**
     * @param kkhnKkhuDAO 決定情報登録DAO
     */
    @DAO
    public void setKkhnKkhuDAO(final KkhnKkhuDAO kkhnKkhuDAO) {
        this.kkhnKkhuDAO = kkhnKkhuDAO;
    }

    /**
     * @return 給与基礎DAO
     */
    public JKyukiDAO getJKyukiDAO() {
        return jkyukiDAO;
    }

    /**
     * @param jkyukiDAO 給与基礎DAO
     */
    @DAO
    public void setJKyukiDAO(final JKyukiDAO jkyukiDAO) {
        this.jkyukiDAO = jkyukiDAO;
    }
}
