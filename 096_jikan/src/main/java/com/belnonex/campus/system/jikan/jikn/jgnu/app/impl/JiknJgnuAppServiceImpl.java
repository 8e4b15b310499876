/*
 * Application service for the shared time records. It reads one KCmnjt by key, replaces the KCmnjt
 * rows of a code with a given list, and asks whether a code is still used by classes. Each call
 * goes straight to one of two DAOs: KCmnjtDAO for the time records and JiknJgnuDAO for the usage
 * check. Both are injected through the @DAO setters and must be set before any call.
 */
package com.belnonex.campus.system.jikan.jikn.jgnu.app.impl;

import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.jikan.dao.KCmnjtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.jgnu.app.JiknJgnuAppService;
import com.belnonex.campus.system.jikan.jikn.jgnu.dao.JiknJgnuDAO;

import java.util.List;

/**
 * 時間割管理・事務職員利用のアプリケーションを提供するクラス<br>
 */
public class JiknJgnuAppServiceImpl implements JiknJgnuAppService {

    /** 共通時刻DAO */
    private KCmnjtDAO kCmnjtDAO;

    /** 共通時間割登録DAO */
    private JiknJgnuDAO jiknJgnuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public KCmnjt findKCmnjt(final KCmnjtPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        return this.getKCmnjtDAO().findByPrimaryKey(pk);
    }

    /**
     * 時限時間帯コードの共通時刻を画面の一覧で置き換えます。<br>
     * 画面は第1引数に時限時間帯コードを渡します。
     * {@inheritDoc}
     */
    @Override
    public void createKCmnjtList(final String nendo, final List<KCmnjt> kjhkncList) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Assert.notNull(kjhkncList, "kjhkncListにnullを指定することはできません");
        // The code's rows are deleted before the list is created, so the old rows are gone before
        // any new one is written; an empty list only deletes.
        this.getKCmnjtDAO().deleteByJgntimcd(nendo);
        this.getKCmnjtDAO().createEntities(kjhkncList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existJgyo(final int nendo, final String jgyoCd) throws IllegalArgumentException {
        // Nothing is checked here; the DAO rejects a null jgyoCd.
        return this.getJiknJgnuDAO().existJgyo(nendo, jgyoCd);
    }

    /**
     * 共通時刻DAOを取得します。
     * @return {@link #kCmnjtDAO}
     */
    public KCmnjtDAO getKCmnjtDAO() {
        return this.kCmnjtDAO;
    }

    /**
     * 共通時刻DAOを設定します。
     * @param kCmnjtDAO 設定する {@link #kCmnjtDAO}
     */
    @DAO
    public void setKCmnjtDAO(final KCmnjtDAO kCmnjtDAO) {
        this.kCmnjtDAO = kCmnjtDAO;
    }

    /**
     * 共通時間割登録DAOを取得します。
     * @return {@link #jiknJgnuDAO}
     */
    public JiknJgnuDAO getJiknJgnuDAO() {
        return this.jiknJgnuDAO;
    }

    /**
     * 共通時間割登録DAOを設定します。
     * @param jiknJgnuDAO 設定する {@link #jiknJgnuDAO}
     */
    @DAO
    public void setJiknJgnuDAO(final JiknJgnuDAO jiknJgnuDAO) {
        this.jiknJgnuDAO = jiknJgnuDAO;
    }
}
