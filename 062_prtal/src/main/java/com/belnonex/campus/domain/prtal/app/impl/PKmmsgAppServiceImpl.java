/*
 * Wraps a PKmmsgDAO for single-message find, create and update; each method forwards exactly one
 * call to the DAO reached through the getter. The DAO is supplied by the @DAO setter, so it must
 * be set before any method is called, otherwise each call fails on a null DAO.
 */
package com.belnonex.campus.domain.prtal.app.impl;

import com.belnonex.campus.domain.PKmmsg;
import com.belnonex.campus.domain.prtal.app.PKmmsgAppService;
import com.belnonex.campus.domain.prtal.dao.PKmmsgDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 課務情報_メッセージテーブル AppService 実装クラス
 */
public class PKmmsgAppServiceImpl implements PKmmsgAppService {

    private PKmmsgDAO pkmmsgDAO;

    /**
     * 主キーを条件としたエンティティ Pk については、[メッセージID] とする
     */
    @Override
    public PKmmsg findByPrimaryKey(long messgId) {
        // The DAO result comes back as a broader type and is cast to PKmmsg; an empty String array
        // goes as the second argument.
        return (PKmmsg) this.getPKmmsgDAO().findByPrimaryKey(messgId, new String[0]);
    }

    /**
     * エンティティを生成する
     */
    @Override
    public void create(PKmmsg entity) {
        this.getPKmmsgDAO().create(entity);
    }

    /**
     * エンティティを更新する
     */
    @Override
    public void update(PKmmsg entity) {
        this.getPKmmsgDAO().update(entity);
    }

    public PKmmsgDAO getPKmmsgDAO() {
        return pkmmsgDAO;
    }

    @DAO
    public void setPKmmsgDAO(PKmmsgDAO pkmmsgDAO) {
        this.pkmmsgDAO = pkmmsgDAO;
    }
}
