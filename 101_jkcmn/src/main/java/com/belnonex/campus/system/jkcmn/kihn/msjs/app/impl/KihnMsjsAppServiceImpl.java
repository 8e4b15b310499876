/*
 * Application service for the order of calculation-pattern details. Reads are passed to
 * KihnMsjsDAO. Saving replaces every stored JKsptn row for one pattern, payment type and bonus
 * type with the rows held by the screen, through JKsptnDAO. Both DAOs are held in fields set
 * through the @DAO-annotated setters.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.app.impl;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.domain.jkysy.dao.JKsptnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.msjs.app.KihnMsjsAppService;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;
import com.belnonex.campus.system.jkcmn.kihn.msjs.dao.KihnMsjsDAO;

import java.util.List;

/**
 * 明細順序設定（計算パターン）のアプリケーションサービス。
 */
public class KihnMsjsAppServiceImpl implements KihnMsjsAppService {

    /** 明細順序設定DAO */
    private KihnMsjsDAO kihnMsjsDAO;

    /** 計算パターンDAO */
    private JKsptnDAO jKsptnDAO;

    /**
     * {@inheritDoc}
     */
    public List<KihnMsjsResponse> findJKsptnList(JKsptnRequest request) throws IllegalArgumentException {
        return getKihnMsjsDAO().findJKsptnList(request);
    }

    /**
     * 計算パターン・支給区分・賞与区分の計算パターン明細を、画面の全履歴で置き換える。
     * 画面は削除した明細・履歴を持たないため、登録済みの全行を削除してから全履歴の行を登録する。
     * @param editList 履歴ごとの計算パターン明細リスト
     * @param request 計算パターン・支給区分・賞与区分
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void updateJksptnMainList(List<List<KihnMsjsResponse>> editList, JKsptnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(editList, "editListにnullは指定できません");
        Assert.notNull(request, "requestにnullは指定できません");
        // Only the three key fields are copied into a fresh request, so no other field set on the
        // incoming request reaches the lookup of rows to delete.
        JKsptnRequest keyRequest = new JKsptnRequest();
        keyRequest.setKsnptncd(request.getKsnptncd());
        keyRequest.setShikyukn(request.getShikyukn());
        keyRequest.setSyouyokn(request.getSyouyokn());
        // Deletion finishes before any row is created, so an empty editList leaves the key with no
        // rows at all.
        for (JKsptn jksptn : getJKsptnDAO().findJKsptnList(keyRequest)) {
            getJKsptnDAO().delete(jksptn);
        }
        // Histories and their rows are created in list order, each from the JKsptn carried by its
        // response.
        for (List<KihnMsjsResponse> responseList : editList) {
            for (KihnMsjsResponse response : responseList) {
                getJKsptnDAO().create(response.getJksptn());
            }
        }
    }

    /**
     * @return kihnMsjsDAO
     */
    public KihnMsjsDAO getKihnMsjsDAO() {
        return kihnMsjsDAO;
    }

    /**
     * @param kihnMsjsDAO kihnMsjsDAO
     */
    @DAO
    public void setKihnMsjsDAO(KihnMsjsDAO kihnMsjsDAO) {
        this.kihnMsjsDAO = kihnMsjsDAO;
    }

    /**
     * @return jKsptnDAO
     */
    public JKsptnDAO getJKsptnDAO() {
        return jKsptnDAO;
    }

    /**
     * @param jKsptnDAO jKsptnDAO
     */
    @DAO
    public void setJKsptnDAO(JKsptnDAO jKsptnDAO) {
        this.jKsptnDAO = jKsptnDAO;
    }
}
