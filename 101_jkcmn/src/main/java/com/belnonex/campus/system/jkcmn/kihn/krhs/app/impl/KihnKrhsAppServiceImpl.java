/*
 * Application service that saves the 給料表 screen. It deletes every row stored under the 給料表コード key
 * and then creates all rows from the edited histories, so the stored data ends up exactly as the
 * submitted lists.
 */
package com.belnonex.campus.system.jkcmn.kihn.krhs.app.impl;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.dao.JKyryhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.krhs.app.KihnKrhsAppService;

import java.util.List;

/**
 * 給料表（基本給更新）に対するアプリケーションサービス。
 */
public class KihnKrhsAppServiceImpl implements KihnKrhsAppService {

    /** 給料表DAO */
    private JKyryhDAO jKyryhDAO;

    /**
     * 給料表コードの全履歴を、画面で編集された履歴リストで置き換える。
     * @param jkyryhLists 履歴ごとの給料表リスト
     * @param jkyryhPK 給料表コードを持つキー
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void updateJKyryhMainList(List<List<JKyryh>> jkyryhLists, JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhLists, "jkyryhListsにnullは指定できません");
        Assert.notNull(jkyryhPK, "jkyryhPKにnullは指定できません");
        // Deletion happens before any create. An empty jkyryhLists leaves the code with no rows,
        // and the created rows are not checked against jkyryhPK.
        getJKyryhDAO().deleteJKyryh(jkyryhPK);
        // The outer list holds one list per history; rows are created in history order and then in
        // list order.
        for (List<JKyryh> jkyryhList : jkyryhLists) {
            for (JKyryh jkyryh : jkyryhList) {
                getJKyryhDAO().create(jkyryh);
            }
        }
    }

    /**
     * @return jKyryhDAO
     */
    public JKyryhDAO getJKyryhDAO() {
        return jKyryhDAO;
    }

    /**
     * @param jKyryhDAO jKyryhDAO
     */
    @DAO
    public void setJKyryhDAO(JKyryhDAO jKyryhDAO) {
        this.jKyryhDAO = jKyryhDAO;
    }
}
