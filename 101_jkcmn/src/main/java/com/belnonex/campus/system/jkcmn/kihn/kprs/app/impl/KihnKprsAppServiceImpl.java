/*
 * Application service that saves 計算パラメータ edits. The deleted rows are removed first, then the
 * updated rows are updated, then the new rows are created, all through one JKeiprDAO. No session
 * clearing happens between these steps.
 */
package com.belnonex.campus.system.jkcmn.kihn.kprs.app.impl;

import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.jkysy.dao.JKeiprDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.kprs.app.KihnKprsAppService;

import java.util.List;

/**
 * 計算パラメータテーブルに対するアプリケーションサービス。
 */
public class KihnKprsAppServiceImpl implements KihnKprsAppService {

    /** 計算パラメータDAO */
    private JKeiprDAO jKeiprDAO;

    /**
     * 計算パラメータを削除・更新・登録する。
     * @param addedList 新規追加データ
     * @param updatedList 更新データ
     * @param deletedList 削除データ
     * @throws IllegalArgumentException リストがnullの場合
     */
    public void updateJKeiprList(List<JKeipr> addedList, List<JKeipr> updatedList, List<JKeipr> deletedList)
            throws IllegalArgumentException {
        // All three lists are required even when they have nothing to do; pass an empty list
        // rather than null.
        Assert.notNull(addedList, "addedListにnullは指定できません");
        Assert.notNull(updatedList, "updatedListにnullは指定できません");
        Assert.notNull(deletedList, "deletedListにnullは指定できません");
        // Deletes run first, so a row can be deleted and re-added under the same key within one
        // call.
        for (JKeipr jkeipr : deletedList) {
            getJKeiprDAO().delete(jkeipr);
        }
        for (JKeipr jkeipr : updatedList) {
            getJKeiprDAO().update(jkeipr);
        }
        // Creates run last, after all deletes and updates are done.
        for (JKeipr jkeipr : addedList) {
            getJKeiprDAO().create(jkeipr);
        }
    }

    /**
     * @return jKeiprDAO
     */
    public JKeiprDAO getJKeiprDAO() {
        return jKeiprDAO;
    }

    /**
     * @param jKeiprDAO jKeiprDAO
     */
    @DAO
    public void setJKeiprDAO(JKeiprDAO jKeiprDAO) {
        this.jKeiprDAO = jKeiprDAO;
    }
}
