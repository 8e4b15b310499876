/*
 * Thin service over two DAOs for document master rows: searches go to the settings DAO, while
 * create, update and delete go straight to the document master DAO. Each public operation rejects
 * a null argument through Assert before touching a DAO. No state is kept besides the two DAOs,
 * which must be set through their @DAO setters before any call.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.app.impl;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.jkcmn.jbunsy.dao.JBunsyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.bnss.app.KihnBnssAppService;
import com.belnonex.campus.system.jkcmn.kihn.bnss.bean.KihnBnssRequest;
import com.belnonex.campus.system.jkcmn.kihn.bnss.dao.KihnBnssDAO;

import java.util.List;

/**
 * 文書情報設定のアプリケーションサービス。
 */
public class KihnBnssAppServiceImpl implements KihnBnssAppService {

    private static final long serialVersionUID = -3377420863815290412L;

    /** 文書情報設定DAO */
    private KihnBnssDAO kihnBnssDAO;

    /** 文章マスタDAO */
    private JBunsyDAO jBunsyDAO;

    /**
     * 条件に該当する文書を取得する。
     * @param kihnBnssRequest 検索条件
     * @return 文書リスト
     */
    public List<JBunsy> findKihnBnssList(KihnBnssRequest kihnBnssRequest) {
        Assert.notNull(kihnBnssRequest, "kihnBnssRequestにnullは指定できません");
        // Paging and filtering are left entirely to the DAO; the request is handed over unchanged.
        return getKihnBnssDAO().findKihnBnssList(kihnBnssRequest);
    }

    /**
     * 文書を登録する。
     * @param jBunsy 文書
     * @throws IllegalArgumentException jBunsyがnullの場合
     */
    public void createJBunsy(JBunsy jBunsy) throws IllegalArgumentException {
        Assert.notNull(jBunsy, "jBunsyにnullは指定できません");
        // No existence check is made here, so a duplicate key or a missing row is reported only by
        // whatever the DAO raises.
        getJBunsyDAO().create(jBunsy);
    }

    /**
     * 文書を更新する。
     * @param jBunsy 文書
     * @throws IllegalArgumentException jBunsyがnullの場合
     */
    public void updateJBunsy(JBunsy jBunsy) throws IllegalArgumentException {
        Assert.notNull(jBunsy, "jBunsyにnullは指定できません");
        getJBunsyDAO().update(jBunsy);
    }

    /**
     * 文書を削除する。
     * @param jBunsy 文書
     * @throws IllegalArgumentException jBunsyがnullの場合
     */
    public void deleteJBunsy(JBunsy jBunsy) throws IllegalArgumentException {
        Assert.notNull(jBunsy, "jBunsyにnullは指定できません");
        getJBunsyDAO().delete(jBunsy);
    }

    /**
     * @return kihnBnssDAO
     */
    public KihnBnssDAO getKihnBnssDAO() {
        return kihnBnssDAO;
    }

    /**
     * @param kihnBnssDAO kihnBnssDAO
     */
    @DAO
    public void setKihnBnssDAO(KihnBnssDAO kihnBnssDAO) {
        // The getters return this field as is, so a service used before injection fails with
        // NullPointerException on its first DAO call.
        this.kihnBnssDAO = kihnBnssDAO;
    }

    /**
     * @return jBunsyDAO
     */
    public JBunsyDAO getJBunsyDAO() {
        return jBunsyDAO;
    }

    /**
     * @param jBunsyDAO jBunsyDAO
     */
    @DAO
    public void setJBunsyDAO(JBunsyDAO jBunsyDAO) {
        this.jBunsyDAO = jBunsyDAO;
    }
}
