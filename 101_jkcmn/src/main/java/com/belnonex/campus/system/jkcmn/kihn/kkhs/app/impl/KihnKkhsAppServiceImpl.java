/*
 * Backs the salary-table screen. Reads go to KihnKkhsDAO for 本俸 rows and to JKkryhDAO for 計算欄
 * rows. Saving the 計算欄 for one 給料表コード and 級 deletes every stored row under that key and then
 * inserts the edited list. A failure partway through therefore leaves whatever the DAOs have
 * already written in the current transaction.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkhs.app.impl;

import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKkryhPK;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.domain.jkysy.dao.JKkryhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.kkhs.app.KihnKkhsAppService;
import com.belnonex.campus.system.jkcmn.kihn.kkhs.dao.KihnKkhsDAO;

import java.util.List;

/**
 * 給料表設定のアプリケーションサービス。
 */
public class KihnKkhsAppServiceImpl implements KihnKkhsAppService {

    /** 給料表設定DAO */
    private KihnKkhsDAO kihnKkhsDAO;

    /** 給料表計算欄DAO */
    private JKkryhDAO jKkryhDAO;

    /**
     * 給料表コード・級の本俸額を全履歴について取得する。
     * @param jkyryhPK 給料表コードと級を持つキー
     * @return 本俸額リスト
     * @throws IllegalArgumentException jkyryhPKがnullの場合
     */
    public List<JKyryh> findHonpouList(JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhPK, "jkyryhPKにnullは指定できません");
        // Delegates to KihnKkhsDAOImpl.findHonpouList, which returns every history of the code and
        // 級 ordered by 適用開始日 and then 号.
        return getKihnKkhsDAO().findHonpouList(jkyryhPK);
    }

    /**
     * 条件に該当する計算欄の金額を取得する。
     * @param jkkryhRequest 検索条件
     * @return 計算欄金額リスト
     * @throws IllegalArgumentException jkkryhRequestがnullの場合
     */
    public List<JKkryh> findJkkryhList(JKkryhRequest jkkryhRequest) throws IllegalArgumentException {
        Assert.notNull(jkkryhRequest, "jkkryhRequestにnullは指定できません");
        // The search conditions are passed through unchanged; the filtering is done in
        // JKkryhDAO.findJKkryhList.
        return getJKkryhDAO().findJKkryhList(jkkryhRequest);
    }

    /**
     * 給料表コード・級の計算欄の全履歴を、画面で編集されたリストで置き換える。
     * @param jkkryhList 登録する計算欄金額リスト
     * @param jkkryhPK 給料表コードと級を持つキー
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void updateJkyryhMainList(List<JKkryh> jkkryhList, JKkryhPK jkkryhPK) throws IllegalArgumentException {
        Assert.notNull(jkkryhList, "jkkryhListにnullは指定できません");
        Assert.notNull(jkkryhPK, "jkkryhPKにnullは指定できません");
        // Deletion runs before any create. The rows in jkkryhList are not checked against
        // jkkryhPK, and an empty list leaves the key with no rows at all.
        getJKkryhDAO().deleteJKkryh(jkkryhPK);
        for (JKkryh jkkryh : jkkryhList) {
            // Rows are inserted in list order, one create call each.
            getJKkryhDAO().create(jkkryh);
        }
    }

    /**
     * @return kihnKkhsDAO
     */
    public KihnKkhsDAO getKihnKkhsDAO() {
        return kihnKkhsDAO;
    }

    /**
     * @param kihnKkhsDAO kihnKkhsDAO
     */
    @DAO
    public void setKihnKkhsDAO(KihnKkhsDAO kihnKkhsDAO) {
        this.kihnKkhsDAO = kihnKkhsDAO;
    }

    /**
     * @return jKkryhDAO
     */
    public JKkryhDAO getJKkryhDAO() {
        return jKkryhDAO;
    }

    /**
     * @param jKkryhDAO jKkryhDAO
     */
    @DAO
    public void setJKkryhDAO(JKkryhDAO jKkryhDAO) {
        this.jKkryhDAO = jKkryhDAO;
    }
}
