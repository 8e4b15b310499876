/*
 * Reads and replaces the department assignments (SSyusz rows) stored under one code passed as
 * syusyocd, leaving all database work to the injected SyuszDAO. findSyuszList is a plain lookup.
 * createSyuszList deletes every row for the code and then inserts the given list, so the list
 * takes the place of whatever was stored before.
 */
package com.belnonex.campus.system.syusy.suky.syhu.app.impl;

import com.belnonex.campus.domain.SSyusz;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.suiu.dao.SyuszDAO;
import com.belnonex.campus.system.syusy.suky.syhu.app.SukySyhuAppService;

import java.util.List;

/**
 * [概　要] 就職支援付加管理のアプリケーションサービス実装クラスです。<br>
 * [詳　細] 就職支援付加コードごとの所属（S_SYUSZTBL）を取得し、画面の一覧で置き換えます。<br>
 */
public class SukySyhuAppServiceImpl implements SukySyhuAppService {

    /** 就職支援付加所属DAO */
    private SyuszDAO syuszDAO;

    /**
     * @see SukySyhuAppService#findSyuszList(String)
     */
    public List<SSyusz> findSyuszList(String syusyocd) throws IllegalArgumentException {
        // A null code is rejected by Assert before the DAO is touched.
        Assert.notNull(syusyocd, "syusyocdにnullを指定することはできません");
        return getSyuszDAO().findSyuszList(syusyocd);
    }

    /**
     * 指定した就職支援付加コードの所属を全件削除し、一覧の所属を登録します。
     * 
     * @see SukySyhuAppService#createSyuszList(String, List)
     */
    public void createSyuszList(String syusyocd, List<SSyusz> syuszList) throws IllegalArgumentException {
        Assert.notNull(syusyocd, "syusyocdにnullを指定することはできません");
        Assert.notNull(syuszList, "syuszListにnullを指定することはできません");
        // The delete must run before the insert; in the other order the new rows would be deleted
        // as well. An empty list leaves the code with no rows, and nothing here checks that each
        // entry carries the same syusyocd.
        getSyuszDAO().deleteAllBySyusyocd(syusyocd);
        getSyuszDAO().createEntities(syuszList);
    }

    public SyuszDAO getSyuszDAO() {
        return syuszDAO;
    }

    /**
     * Both service methods reach the DAO through getSyuszDAO, so this setter must have run before
     * either is called.
     */
    @DAO
    public void setSyuszDAO(SyuszDAO syuszDAO) {
        this.syuszDAO = syuszDAO;
    }
}
