/*
 * Application service for the expense master (JHimok) and the deduction master (JSokjo). Searches
 * are passed to KihnMstmDAO. Single JSokjo rows are checked for null and handed to JSokjoDAO.
 * updateJHimokList applies a batch of JHimok deletes, updates and creates. All three DAOs are held
 * in fields set through the @DAO setters.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.app.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.jkcmn.jhimok.dao.JHimokDAO;
import com.belnonex.campus.domain.jkcmn.jsokjo.dao.JSokjoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.mstm.app.KihnMstmAppService;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;
import com.belnonex.campus.system.jkcmn.kihn.mstm.dao.KihnMstmDAO;

import java.util.List;

/**
 * 取扱科目マスタメンテ（費目マスタ・諸控除マスタ）のアプリケーションサービス。
 */
public class KihnMstmAppServiceImpl implements KihnMstmAppService {

    /** シリアルバージョン */
    private static final long serialVersionUID = 4460276519283870112L;

    /** 取扱科目マスタメンテDAO */
    private KihnMstmDAO kihnMstmDAO;

    /** 費目マスタDAO */
    private JHimokDAO jHimokDAO;

    /** 諸控除マスタDAO */
    private JSokjoDAO jSokjoDAO;

    /**
     * {@inheritDoc}
     */
    public List<KihnMstmResponse> findKihnMstmJHimokList(KihnMstmRequest request) throws IllegalArgumentException {
        return getKihnMstmDAO().findKihnMstmJHimokList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<KihnMstmResponse> findKihnMstmJSokjoList(KihnMstmRequest request) throws IllegalArgumentException {
        return getKihnMstmDAO().findKihnMstmJSokjoList(request);
    }

    /**
     * 費目マスタを削除・更新・登録する。更新リストのうち登録リストにある行（画面で追加した履歴）は登録だけを行う。
     * @param insertList 登録リスト
     * @param updateList 更新リスト
     * @param deleteList 削除リスト
     * @throws IllegalArgumentException リストがnullの場合
     */
    public void updateJHimokList(List<JHimok> insertList, List<JHimok> updateList, List<JHimok> deleteList)
            throws IllegalArgumentException {
        Assert.notNull(insertList, "insertListにnullは指定できません");
        Assert.notNull(updateList, "updateListにnullは指定できません");
        Assert.notNull(deleteList, "deleteListにnullは指定できません");
        // Deletes run first, then updates, then creates, each in the order of its list, all
        // through JHimokDAO.
        for (JHimok jhimok : deleteList) {
            getJHimokDAO().delete(jhimok);
        }
        for (JHimok jhimok : updateList) {
            // An object that is in both the update list and the insert list is only created; the
            // update is skipped for it.
            if (!containsInstance(insertList, jhimok)) {
                getJHimokDAO().update(jhimok);
            }
        }
        // Every object in the insert list is created, whether or not it also appeared in the
        // update list.
        for (JHimok jhimok : insertList) {
            getJHimokDAO().create(jhimok);
        }
    }

    /**
     * リストに同じインスタンスがあるかを返す。
     * @param list リスト
     * @param jhimok 費目
     * @return ある場合 true
     */
    private boolean containsInstance(List<JHimok> list, JHimok jhimok) {
        // The test uses == rather than equals, so a separate but equal JHimok in the insert list
        // does not count, and that row is both updated and created. Each call scans the whole
        // list, so the check costs one pass over the insert list per updated row.
        for (JHimok item : list) {
            if (item == jhimok) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public List<JHimok> findKihnMstmJHimokList(JHimokPK jhimokpk) throws IllegalArgumentException {
        // Lookup by expense primary key, passed straight to KihnMstmDAO.
        return getKihnMstmDAO().findKihnMstmJHimokList(jhimokpk);
    }

    /**
     * {@inheritDoc}
     */
    public List<JSokjo> findKihnMstmJSokjoList(JSokjoPK jsokjoPK) throws IllegalArgumentException {
        return getKihnMstmDAO().findKihnMstmJSokjoList(jsokjoPK);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteJSokjo(JSokjo jsokjo) throws IllegalArgumentException {
        // The null check comes before the DAO call, so a null row fails here with
        // IllegalArgumentException before JSokjoDAO is reached.
        Assert.notNull(jsokjo, "jsokjoにnullは指定できません");
        getJSokjoDAO().delete(jsokjo);
    }

    /**
     * {@inheritDoc}
     */
    public void createJSokjo(JSokjo jsokjo) throws IllegalArgumentException {
        // The same null check guards the create.
        Assert.notNull(jsokjo, "jsokjoにnullは指定できません");
        getJSokjoDAO().create(jsokjo);
    }

    /**
     * {@inheritDoc}
     */
    public void updateJSokjo(JSokjo jsokjo) throws IllegalArgumentException {
        // The same null check guards the update.
        Assert.notNull(jsokjo, "jsokjoにnullは指定できません");
        getJSokjoDAO().update(jsokjo);
    }

    /**
     * @return kihnMstmDAO
     */
    public KihnMstmDAO getKihnMstmDAO() {
        return kihnMstmDAO;
    }

    /**
     * @param kihnMstmDAO kihnMstmDAO
     */
    @DAO
    public void setKihnMstmDAO(KihnMstmDAO kihnMstmDAO) {
        this.kihnMstmDAO = kihnMstmDAO;
    }

    /**
     * @return jHimokDAO
     */
    public JHimokDAO getJHimokDAO() {
        return jHimokDAO;
    }

    /**
     * @param jHimokDAO jHimokDAO
     */
    @DAO
    public void setJHimokDAO(JHimokDAO jHimokDAO) {
        this.jHimokDAO = jHimokDAO;
    }

    /**
     * @return jSokjoDAO
     */
    public JSokjoDAO getJSokjoDAO() {
        return jSokjoDAO;
    }

    /**
     * @param jSokjoDAO jSokjoDAO
     */
    @DAO
    public void setJSokjoDAO(JSokjoDAO jSokjoDAO) {
        this.jSokjoDAO = jSokjoDAO;
    }
}
