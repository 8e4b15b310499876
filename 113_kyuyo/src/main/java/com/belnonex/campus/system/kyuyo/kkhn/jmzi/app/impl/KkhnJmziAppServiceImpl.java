/*
 * Passes the list search straight to KkhnJmziDAO and applies the resident-tax update through
 * JKojumDAO in a fixed order: deletions first, then the session step, then creations. The
 * creations reuse keys freed by the deletions, so the deletions must stay ahead of them. All three
 * lists are required, and an empty list only skips its step.
 */
package com.belnonex.campus.system.kyuyo.kkhn.jmzi.app.impl;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.jkysy.dao.JKojumDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.app.KkhnJmziAppService;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziRequest;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziResponse;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.dao.KkhnJmziDAO;

import java.util.List;

/**
 * 住民税報告作成(常勤嘱託)画面のアプリケーションサービス実装クラスです。<br>
 * 一覧の取得と、個人(住民税)情報(J_KOJUMTBL)の更新を行います。
 */
public class KkhnJmziAppServiceImpl implements KkhnJmziAppService {

    /** 住民税報告作成DAO */
    private KkhnJmziDAO kkhnJmziDAO;

    /** 個人(住民税)DAO */
    private JKojumDAO jkojumDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KkhnJmziResponse> findKkhnJmziList(final KkhnJmziRequest im) throws IllegalArgumentException {
        return getKkhnJmziDAO().findKkhnJmziList(im);
    }

    /**
     * 無効になる行(nonvalidList)を削除してから、更新後の行(effectuateList)と新たに有効になる行
     * (effectuatingList)を登録します。更新後の行は削除した行と同じキーで置き換えます。
     */
    @Override
    public void updateJKojum(final List<JKojum> effectuateList, final List<JKojum> effectuatingList,
            final List<JKojum> nonvalidList) throws IllegalArgumentException {
        Assert.notNull(effectuateList, "effectuateListにnullを指定することはできません");
        Assert.notNull(effectuatingList, "effectuatingListにnullを指定することはできません");
        Assert.notNull(nonvalidList, "nonvalidListにnullを指定することはできません");
        // nonvalidList rows are deleted as entities, while effectuatingList rows below are deleted
        // by their composite key, which removes whatever row holds that key.
        for (JKojum jkojum : nonvalidList) {
            getJKojumDAO().delete(jkojum);
        }
        // 同じ年の再実行では、前回登録した7月の行を新たに有効になる行で置き換えます
        for (JKojum jkojum : effectuatingList) {
            getJKojumDAO().deleteByPrimaryKey(jkojum.getComp_id());
        }
        // 排他エラーをフレームワークの例外で返すため、同じキーの登録より前にフラッシュします
        HibernateUtil.clearSession();
        // Updated rows are re-created under the keys whose rows were just removed.
        for (JKojum jkojum : effectuateList) {
            getJKojumDAO().create(jkojum);
        }
        // Newly valid rows are created last, after the deletion by key above has freed their keys.
        for (JKojum jkojum : effectuatingList) {
            getJKojumDAO().create(jkojum);
        }
    }

    /**
     * @return 住民税報告作成DAO
     */
    public KkhnJmziDAO getKkhnJmziDAO() {
        return kkhnJmziDAO;
    }

    /**
     * @param kkhnJmziDAO 住民税報告作成DAO
     */
    @DAO
    public void setKkhnJmziDAO(final KkhnJmziDAO kkhnJmziDAO) {
        this.kkhnJmziDAO = kkhnJmziDAO;
    }

    /**
     * @return 個人(住民税)DAO
     */
    public JKojumDAO getJKojumDAO() {
        return jkojumDAO;
    }

    /**
     * @param jkojumDAO 個人(住民税)DAO
     */
    @DAO
    public void setJKojumDAO(final JKojumDAO jkojumDAO) {
        this.jkojumDAO = jkojumDAO;
    }
}
