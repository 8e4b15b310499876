/*
 * Serves the input screen for previous-employer and separately paid year-end adjustment details.
 * It lists staff through a shared one-row-per-person helper and saves the screen's changes through
 * the detail DAO. Saving runs in a fixed order: the previous-employer create, update and delete,
 * then the session call, then removal of the person's pre-correction separately paid rows for the
 * year and creation of each row in the screen's list. Both DAOs are injected through the @DAO
 * setters and must be set before either method runs.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu.app.impl;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyNativeSQLDAO;
import com.belnonex.campus.domain.jkysy.dao.JNmsaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.zebu.app.NnchZebuAppService;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuUpdateResponse;

import java.util.List;

/**
 * 前職・別途支給（年調明細 J_NMSAITBL）入力のアプリケーションサービス実装クラスです。<br>
 * 前職の明細は画面の指定どおり登録・更新・削除し、別途支給の明細は個人・処理年の修正前の別途分を
 * 画面の一覧で置き換えます。
 */
public class NnchZebuAppServiceImpl implements NnchZebuAppService {

    /** 教職員DAO */
    private JKyosyNativeSQLDAO jkyosyDAO;

    /** 年調明細DAO */
    private JNmsaiDAO jnmsaiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findNnchZebuList(final NnchZebuRequest request) throws IllegalArgumentException {
        // Staff rows are fetched through the injected staff DAO and reduced to one row per person
        // by the shared helper.
        return AbstractNnchFkopDAOImpl.onePerPerson(getJKyosyDAO(), request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJNmsai(final Integer jsyksy_id, final String jkysyk_ksnym,
            final NnchZebuUpdateResponse jnmsaiUpdate) throws IllegalArgumentException {
        // All three arguments are checked before any write, so a null argument stops the method
        // before any row changes.
        Assert.notNull(jsyksy_id, "jsyksy_idにnullを指定することはできません");
        Assert.notNull(jkysyk_ksnym, "jkysyk_ksnymにnullを指定することはできません");
        Assert.notNull(jnmsaiUpdate, "jnmsaiUpdateにnullを指定することはできません");

        // 前職
        if (jnmsaiUpdate.getJNmsaiCreate() != null) {
            getJNmsaiDAO().create(jnmsaiUpdate.getJNmsaiCreate());
        }
        if (jnmsaiUpdate.getJNmsaiUpdate() != null) {
            getJNmsaiDAO().update(jnmsaiUpdate.getJNmsaiUpdate());
        }
        if (jnmsaiUpdate.getJNmsaiDelete() != null) {
            getJNmsaiDAO().delete(jnmsaiUpdate.getJNmsaiDelete());
        }
        // 重複・排他エラーをフレームワークの例外で返すため、別途支給の一括削除より前にフラッシュします
        HibernateUtil.clearSession();

        // 別途支給: 修正前の別途分を削除し、画面の一覧を登録します
        JNmsaiPK pk = new JNmsaiPK();
        pk.setKojinId(jsyksy_id);
        pk.setSyorinen(jkysyk_ksnym);
        pk.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        getJNmsaiDAO().deleteJNmsai(pk, new String[] {KubunKyuyo.NENCHOBUNRUI_BETTO.getValue()});
        // The list replaces the deleted rows as a whole, so an empty list leaves the person with
        // no pre-correction separately paid rows for the year.
        for (JNmsai jnmsai : jnmsaiUpdate.getJNmsaiBettoList()) {
            getJNmsaiDAO().create(jnmsai);
        }
    }

    /**
     * @return 教職員DAO
     */
    public JKyosyNativeSQLDAO getJKyosyDAO() {
        return jkyosyDAO;
    }

    /**
     * @param jkyosyDAO 教職員DAO
     */
    @DAO
    public void setJKyosyDAO(final JKyosyNativeSQLDAO jkyosyDAO) {
        this.jkyosyDAO = jkyosyDAO;
    }

    /**
     * @return 年調明細DAO
     */
    public JNmsaiDAO getJNmsaiDAO() {
        return jnmsaiDAO;
    }

    /**
     * @param jnmsaiDAO 年調明細DAO
     */
    @DAO
    public void setJNmsaiDAO(final JNmsaiDAO jnmsaiDAO) {
        this.jnmsaiDAO = jnmsaiDAO;
    }
}
