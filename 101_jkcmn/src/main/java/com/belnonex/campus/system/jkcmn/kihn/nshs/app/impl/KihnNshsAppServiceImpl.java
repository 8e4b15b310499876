/*
 * Application service for the year-end tax settings screen. It searches income tax master rows by
 * a list of kinds. It saves the screen's full history by deleting every stored row of four fixed
 * kinds and then inserting all the rows passed in. Nothing stored survives a save, so the caller
 * must pass every history it wants to keep.
 */
package com.belnonex.campus.system.jkcmn.kihn.nshs.app.impl;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JSytkzDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.nshs.app.KihnNshsAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 年末調整の所得税設定（年調給与額、給与所得控除後の給与等の金額、年税額）のアプリケーションサービス。
 */
public class KihnNshsAppServiceImpl implements KihnNshsAppService {

    /** 所得税マスタDAO */
    private JSytkzDAO jSytkzDAO;

    /**
     * 所得税マスタを区分の一覧で検索する（適用開始日、区分、扶養数、番号順）。
     * @param param 所得税設定区分の一覧
     * @return 所得税マスタ
     */
    public List<JSytkz> findJSytkzList(List<String> param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullは指定できません");
        return getJSytkzDAO().findJSytkzList(param, true);
    }

    /**
     * 画面の全履歴を保存する。画面は表示した履歴の行を作り直して（番号を振り直して）渡すため、
     * 登録済みの行を削除してから全履歴の行を登録する（削除された履歴、行は残らない）。
     * @param param 履歴ごとの所得税マスタ
     */
    public void updateJSytkzMainList(List<List<JSytkz>> param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullは指定できません");
        // The kinds this screen edits (KihnNshsPanel searches the same four).
        List<String> kinds = new ArrayList<String>();
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.getValue());
        // Each stored row of the four kinds is loaded and deleted on its own, so an empty param
        // still removes all of them.
        for (JSytkz stored : getJSytkzDAO().findJSytkzList(kinds, true)) {
            getJSytkzDAO().delete(stored);
        }
        // The session is cleared between the deletes and the inserts. This keeps the new rows,
        // which may reuse the keys of the deleted ones, apart from the instances loaded above.
        HibernateUtil.clearSession();
        // Histories are inserted in the given order, one list per createEntities call.
        for (List<JSytkz> list : param) {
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
