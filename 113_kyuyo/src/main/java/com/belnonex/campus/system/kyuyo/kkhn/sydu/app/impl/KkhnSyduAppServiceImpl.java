/*
 * Maintains processing-date rows for a processing year through the injected DAO.
 * deleteCreateJSyrdy clears the current-period flag, deletes the year's rows by key, then
 * recreates them from the list with numbers assigned here. deleteJSyrdy only deletes and leaves
 * the flag untouched.
 */
package com.belnonex.campus.system.kyuyo.kkhn.sydu.app.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.dao.JSyrdyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.sydu.app.KkhnSyduAppService;

import java.util.List;

/**
 * 処理日更新のアプリケーションサービス実装クラスです。<br>
 * 処理年の処理日データ(J_SYRDYTBL)を削除し、画面の一覧で置き換えます。
 */
public class KkhnSyduAppServiceImpl implements KkhnSyduAppService {

    private static final long serialVersionUID = 1L;

    /** 処理日DAO */
    private JSyrdyDAO jsyrdyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteCreateJSyrdy(final JSyrdyPK pk, final List<JSyrdy> list) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.notNull(list, "listにnullを指定することはできません");
        // 当期フラグは全処理年で1件のみ（画面の一覧で選択された処理日に付け替える）
        getJSyrdyDAO().updateJSyrdyByTogsyflgOnToOff();
        // With an empty list, the flag is still cleared and all of the year's rows are deleted,
        // leaving nothing in their place.
        getJSyrdyDAO().deleteJSyrdy(pk);
        // For a list of three entries, the numbers become 1, 2 and 3, overwriting any number
        // already in their keys.
        int syoritno = 0;
        for (JSyrdy jsyrdy : list) {
            // 処理番号は一覧の並び順（画面は処理番号を設定しない）
            jsyrdy.getComp_id().setSyoritno(++syoritno);
            getJSyrdyDAO().create(jsyrdy);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJSyrdy(final JSyrdyPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        // Unlike deleteCreateJSyrdy, this does not clear the current-period flag first.
        getJSyrdyDAO().deleteJSyrdy(pk);
    }

    /**
     * @return 処理日DAO
     */
    public JSyrdyDAO getJSyrdyDAO() {
        return jsyrdyDAO;
    }

    /**
     * @param jsyrdyDAO 処理日DAO
     */
    @DAO
    public void setJSyrdyDAO(final JSyrdyDAO jsyrdyDAO) {
        this.jsyrdyDAO = jsyrdyDAO;
    }
}
