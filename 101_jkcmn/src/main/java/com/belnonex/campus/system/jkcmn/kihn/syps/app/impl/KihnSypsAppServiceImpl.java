/*
 * Reads and saves income tax master rows through the single JSytkzDAO that the @DAO setter
 * injects. The read passes the code list and sort flag straight to the DAO. The save works in a
 * fixed order: deletes by key, then updates, then inserts.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.app.impl;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.jkysy.dao.JSytkzDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.syps.app.KihnSypsAppService;

import java.util.List;

/**
 * 源泉所得税（月額表、賞与）の基本情報のアプリケーションサービス。
 */
public class KihnSypsAppServiceImpl implements KihnSypsAppService {

    /** 所得税マスタDAO */
    private JSytkzDAO jSytkzDAO;

    /**
     * 所得税マスタを区分の一覧で検索する。
     * @param keycds 所得税設定区分の一覧
     * @param jyoukbn 扶養数も並び順に含める場合true
     * @return 所得税マスタ
     */
    public List<JSytkz> findJSytkzList(List<String> keycds, boolean jyoukbn) throws IllegalArgumentException {
        // A null list is rejected with IllegalArgumentException before the DAO is reached; an
        // empty list is passed on unchanged.
        Assert.notNull(keycds, "keycdsにnullは指定できません");
        return getJSytkzDAO().findJSytkzList(keycds, jyoukbn);
    }

    /**
     * 所得税マスタを保存する。キーの一覧に該当する行（区分、指定時は適用開始日まで）を削除し、
     * 更新する行を更新し、履歴ごとの追加行を登録する。
     * @param jsytkzMainList 履歴ごとの追加行
     * @param keyList 削除するキー
     * @param deleteList 更新する行（画面の更新リスト）
     */
    public void deleteUpdateJSytkzMainList(List<List<JSytkz>> jsytkzMainList, List<JSytkzPK> keyList,
            List<JSytkz> deleteList) throws IllegalArgumentException {
        Assert.notNull(jsytkzMainList, "jsytkzMainListにnullは指定できません");
        Assert.notNull(keyList, "keyListにnullは指定できません");
        Assert.notNull(deleteList, "deleteListにnullは指定できません");
        // Keys are deleted before any row is created. A new row that shares a deleted key
        // therefore survives, whereas the reverse order would let deleteJSytkzPK remove rows that
        // were just added.
        for (JSytkzPK pk : keyList) {
            getJSytkzDAO().deleteJSytkzPK(pk);
        }
        getJSytkzDAO().updateEntities(deleteList);
        // Each inner list is one history group, and it is written with its own createEntities call
        // after all updates are done.
        for (List<JSytkz> list : jsytkzMainList) {
            getJSytkzDAO().createEntities(list);
        }
    }

    /**
     * @return jSytkzDAO
     */
    public JSytkzDAO getJSytkzDAO() {
        return jSytkzDAO;
    }

    /**
     * @param jSytkzDAO jSytkzDAO
     */
    @DAO
    public void setJSytkzDAO(JSytkzDAO jSytkzDAO) {
        this.jSytkzDAO = jSytkzDAO;
    }
}
