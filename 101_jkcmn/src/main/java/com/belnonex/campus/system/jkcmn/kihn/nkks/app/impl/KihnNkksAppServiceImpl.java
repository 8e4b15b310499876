/*
 * Application service that reads and rewrites income tax master rows (JSytkz) through an injected
 * JSytkzDAO. An update works on two lists of histories. First, the saved rows of every history in
 * the first list are deleted one by one. Then, for each history in the second list and each kind
 * key in its map, all stored rows with that kind and start date are deleted by key and the
 * screen's rows for that kind are inserted.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.app.impl;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.jkysy.dao.JSytkzDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.nkks.app.KihnNkksAppService;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.util.List;
import java.util.Map;

/**
 * 控除額履歴（年末調整の控除設定）のアプリケーションサービス。
 */
public class KihnNkksAppServiceImpl implements KihnNkksAppService {

    /** 所得税マスタDAO */
    private JSytkzDAO jSytkzDAO;

    /**
     * 所得税マスタを区分の一覧で検索する（適用開始日、区分、扶養数、番号順）。
     * @param keyList 所得税設定区分の一覧
     * @return 所得税マスタ
     */
    public List<JSytkz> findJSytkzList(List<String> keyList) {
        // A null list is rejected, while an empty list is passed to the DAO unchanged.
        Assert.notNull(keyList, "keyListにnullは指定できません");
        return getJSytkzDAO().findJSytkzList(keyList, true);
    }

    /**
     * 所得税マスタを更新する。画面は削除された履歴を第1引数に、残った全履歴を第2引数に渡す。
     * 削除された履歴の保存済み行を削除し、残った履歴の区分ごとの行を画面の行で置き換える
     * （画面は表示した履歴の行を番号を振り直して作り直すため）。
     * @param listAdd 削除された履歴
     * @param listUpd 残った全履歴
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void updateJSytkzList(List<KoujyoJSytkzResponse> listAdd, List<KoujyoJSytkzResponse> listUpd)
            throws IllegalArgumentException {
        Assert.notNull(listAdd, "listAddにnullは指定できません");
        Assert.notNull(listUpd, "listUpdにnullは指定できません");
        // First pass: every row of every kind in each history of listAdd is deleted, except rows
        // with no update number.
        for (KoujyoJSytkzResponse response : listAdd) {
            for (List<JSytkz> list : response.getJsytkzMap().values()) {
                for (JSytkz jsytkz : list) {
                    // A row that was never saved has no version and nothing to delete.
                    if (jsytkz.getUpdateno() != null) {
                        getJSytkzDAO().delete(jsytkz);
                    }
                }
            }
        }
        for (KoujyoJSytkzResponse response : listUpd) {
            for (Map.Entry<String, List<JSytkz>> entry : response.getJsytkzMap().entrySet()) {
                // The key sets only the kind and the start date and leaves the two middle parts
                // null. The delete therefore covers every stored row of that kind and date before
                // createEntities inserts the screen's renumbered rows in their place.
                getJSytkzDAO().deleteJSytkzPK(new JSytkzPK(entry.getKey(), null, null, response.getTeksttdy()));
                getJSytkzDAO().createEntities(entry.getValue());
            }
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
