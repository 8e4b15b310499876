/*
 * Replaces one person's payment methods in a single call. All rows under the given key are deleted
 * through the injected DAO, and then each list entry is created in list order.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhu.app.impl;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.domain.jkysy.dao.JShraiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.shhu.app.KkhnShhuAppService;

import java.util.List;

/**
 * 支払方法登録のアプリケーションサービス実装クラスです。<br>
 * 個人の支払方法(J_SHRAITBL)を削除し、画面の一覧で置き換えます。
 */
public class KkhnShhuAppServiceImpl implements KkhnShhuAppService {

    /** 支払方法DAO */
    private JShraiDAO jshraiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteCreateJShrai(final JShraiPK pk, final List<JShrai> list) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.notNull(list, "listにnullを指定することはできません");
        // Both arguments are checked before anything is deleted. An empty list leaves the person
        // with no payment methods. The delete runs first so that the new rows do not meet the old
        // ones.
        getJShraiDAO().deleteJShrai(pk);
        for (JShrai jshrai : list) {
            getJShraiDAO().create(jshrai);
        }
    }

    /**
     * @return 支払方法DAO
     */
    public JShraiDAO getJShraiDAO() {
        return jshraiDAO;
    }

    /**
     * @param jshraiDAO 支払方法DAO
     */
    @DAO
    public void setJShraiDAO(final JShraiDAO jshraiDAO) {
        this.jshraiDAO = jshraiDAO;
    }
}
