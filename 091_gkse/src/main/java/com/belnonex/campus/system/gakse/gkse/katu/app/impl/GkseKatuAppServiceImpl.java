/*
 * Creates, updates and deletes a katdn together with its child rows: katkms, katgks and each
 * katgk's katyks. Update and delete first pass checkUpdateno against the stored row, then remove
 * all children by katdancd. Update then rewrites the katdn and re-creates the children from the
 * passed object. Children are deleted katyk, katgk, katkm, and created parent before child.
 */
package com.belnonex.campus.system.gakse.gkse.katu.app.impl;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.Katkm;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.gakse.dao.KatdnDAO;
import com.belnonex.campus.domain.gakse.dao.KatgkDAO;
import com.belnonex.campus.domain.gakse.dao.KatkmDAO;
import com.belnonex.campus.domain.gakse.dao.KatykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.katu.app.GkseKatuAppService;

/**
 * 団体の登録・更新・削除を行うアプリケーションサービスの実装クラスです。
 * 団体の顧問（katkms）、学生の活動経歴（katgks）とその役職（katyks）は、画面が番号を振り直して
 * 全件を渡すため、更新時は団体コードで全件を削除してから登録し直します。
 */
public class GkseKatuAppServiceImpl implements GkseKatuAppService {

    /** 課外活動団体 DAO */
    private KatdnDAO katdnDAO;

    /** 課外活動顧問 DAO */
    private KatkmDAO katkmDAO;

    /** 学生課外活動経歴 DAO */
    private KatgkDAO katgkDAO;

    /** 学生課外活動役職 DAO */
    private KatykDAO katykDAO;

    /** {@inheritDoc} */
    @Override
    public void createKatdn(Katdn katdn) throws IllegalArgumentException {
        Assert.notNull(katdn, "katdnにnullを指定することはできません");
        // The parent is created before the children, the reverse of the order delete uses.
        getKatdnDAO().create(katdn);
        createChildren(katdn);
    }

    /** {@inheritDoc} */
    @Override
    public void updateKatdn(Katdn katdn) throws IllegalArgumentException {
        Assert.notNull(katdn, "katdnにnullを指定することはできません");
        // Runs before anything is deleted, so a stale updateno aborts the update with no rows
        // touched.
        checkUpdateno(katdn);
        // Wiping the children first means rows dropped on screen do not survive. For example, 3
        // katkms stored and 2 passed leaves 2.
        deleteChildren(katdn.getKatdancd());
        getKatdnDAO().update(katdn);
        createChildren(katdn);
    }

    /** {@inheritDoc} */
    @Override
    public void deleteKatdn(Katdn katdn) throws IllegalArgumentException {
        Assert.notNull(katdn, "katdnにnullを指定することはできません");
        // Same staleness check as update, again before any child row is removed.
        checkUpdateno(katdn);
        deleteChildren(katdn.getKatdancd());
        // The parent row goes last, after its children.
        getKatdnDAO().delete(katdn);
    }

    /**
     * 画面が読んだ後に他で更新・削除された団体なら、子を消す前にStaleObjectStateExceptionを投げます。
     */
    protected void checkUpdateno(Katdn katdn) {
        Katdn stored = getKatdnDAO().findByPrimaryKey(katdn.getKatdancd());
        // A missing row and a differing updateno are both treated as stale. For example, stored 5
        // and passed 4 throws.
        if (stored == null || !stored.getUpdateno().equals(katdn.getUpdateno())) {
            throw new StaleObjectStateException(Katdn.class.getName(), katdn.getKatdancd());
        }
        // 画面の団体を更新・削除できるよう、読んだ団体をセッションから外します
        HibernateUtil.clearSession();
    }

    /**
     * 団体の顧問、活動経歴、役職を登録します。
     * @param katdn 課外活動団体
     */
    protected void createChildren(Katdn katdn) {
        // Null collections are skipped. Elements are cast, so an element of another type fails
        // with ClassCastException.
        if (katdn.getKatkms() != null) {
            for (Object o : katdn.getKatkms()) {
                getKatkmDAO().create((Katkm) o);
            }
        }
        if (katdn.getKatgks() != null) {
            for (Object o : katdn.getKatgks()) {
                Katgk katgk = (Katgk) o;
                getKatgkDAO().create(katgk);
                // Each katgk's katyks are created right after that katgk.
                if (katgk.getKatyks() != null) {
                    for (Object y : katgk.getKatyks()) {
                        getKatykDAO().create((Katyk) y);
                    }
                }
            }
        }
    }

    /**
     * 団体コードの顧問、活動経歴、役職を削除します。
     * @param katdancd 団体コード
     */
    protected void deleteChildren(String katdancd) {
        Assert.notNull(katdancd, "katdancdにnullを指定することはできません");
        // Deletes katyk first, then katgk, then katkm, the reverse of createChildren's nesting.
        getKatykDAO().deleteByKatdancd(katdancd);
        getKatgkDAO().deleteByKatdancd(katdancd);
        getKatkmDAO().deleteByKatdancd(katdancd);
    }

    public KatdnDAO getKatdnDAO() {
        return katdnDAO;
    }

    @DAO
    public void setKatdnDAO(KatdnDAO katdnDAO) {
        this.katdnDAO = katdnDAO;
    }

    public KatkmDAO getKatkmDAO() {
        return katkmDAO;
    }

    @DAO
    public void setKatkmDAO(KatkmDAO katkmDAO) {
        this.katkmDAO = katkmDAO;
    }

    public KatgkDAO getKatgkDAO() {
        return katgkDAO;
    }

    @DAO
    public void setKatgkDAO(KatgkDAO katgkDAO) {
        this.katgkDAO = katgkDAO;
    }

    public KatykDAO getKatykDAO() {
        return katykDAO;
    }

    @DAO
    public void setKatykDAO(KatykDAO katykDAO) {
        this.katykDAO = katykDAO;
    }
}
