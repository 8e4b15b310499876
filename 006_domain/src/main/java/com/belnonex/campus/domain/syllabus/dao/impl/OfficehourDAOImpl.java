/*
 * Replaces the office-hour data for one risyunen/kyosyoid pair within a single Hibernate
 * transaction. The pair comes from the given SKyoadinf's composite key. Old SKyooffhr rows and the
 * old SKyoadinf are deleted, then the new ones are saved, and finally the SKyoipst record is
 * merged. The three injected DAOs are used only for lookups; every write goes through this class's
 * own session. All three setters must have been called before updateOfficehour runs, because it
 * dereferences each DAO field without a check.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyooffhr;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.OfficehourDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoadinfDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyooffhrDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * オフィスアワー入力画面のDaoImplクラス
 * 
 * @see OfficehourDAO
 * 
 */
public class OfficehourDAOImpl extends AbstractHibernateDAO implements OfficehourDAO {

    /** Logger */
    private static final Logger logger = Logger.getLogger(OfficehourDAOImpl.class);

    /** SKyoadinfDAO */
    private SKyoadinfDAO sKyoadinfDAO;

    /** SKyooffhrDAO */
    private SKyooffhrDAO sKyooffhrDAO;

    /** SKyoipstDAO */
    private SKyoipstDAO sKyoipstDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateOfficehour(final SKyoadinf sKyoadinf, final List<SKyooffhr> sKyooffhrList, final SKyoipst sKyoipst) {

        logger.debug("■OfficehourDAOImpl.updateOfficehour() : start");
        Assert.notNull(sKyoadinf,
                "sKyoadinfにnullを指定することはできません");
        Assert.notNull(sKyooffhrList,
                "sKyooffhrListにnullを指定することはできません");
        Assert.notNull(sKyoipst,
                "sKyoipstにnullを指定することはできません");

        // The deletes, saves and merge below all share this session, so a single commit applies
        // them together and a rollback undoes every one of them.
        Session session = getSession();
        final Transaction transaction = session.beginTransaction();
        transaction.begin();

        try {
            // --------------------------------------
            // 1.オフィスアワーの削除
            // --------------------------------------
            final Integer risyunen = sKyoadinf.getComp_id().getRisyunen();
            // The year and ID from the new record's key select both the rows to delete and the
            // existing SKyoadinf.
            final Integer kyosyoid = sKyoadinf.getComp_id().getKyosyoid();
            final KyosyBean kyosyBean = new KyosyBean(risyunen, kyosyoid);

            // 既存のオフィスアワー情報の削除
            final List<SKyooffhr> oldSKyooffhrs = sKyooffhrDAO.findSKyooffhrs(risyunen, kyosyoid);
            // Every existing row for the pair is deleted before the new list is saved, so the new
            // list fully replaces the old one; rows missing from it do not survive.
            for (SKyooffhr nowRec : oldSKyooffhrs) {
                session.delete(nowRec);
            }
            // A null result means there is no previous SKyoadinf, and only the delete is skipped.
            SKyoadinf oldAddinf = sKyoadinfDAO.findSKyoadinfByOfficehour(kyosyBean);
            if (oldAddinf != null) {
                session.delete(oldAddinf);
            }

            // --------------------------------------
            // 2.オフィスアワーの登録
            // --------------------------------------
            session.save(sKyoadinf);
            // An empty list is accepted and leaves the pair with no office-hour rows.
            for (SKyooffhr sKyooffhr : sKyooffhrList) {
                session.save(sKyooffhr);
            }

            // --------------------------------------
            // 3.シラバス公開情報の更新 
            // --------------------------------------
            SKyoipst updSKyoipst = null;
            // When a stored record exists, only three fields are copied onto it so its other
            // columns keep their stored values; otherwise the passed record is merged unchanged.
            final SKyoipst oldSKyoipst = sKyoipstDAO.findSKyoipstsByPK(sKyoipst.getComp_id());
            if (oldSKyoipst != null) {
                updSKyoipst = mappingToSKyoipst(oldSKyoipst, sKyoipst);
            } else {
                updSKyoipst = sKyoipst;
            }
            session.merge(updSKyoipst);

            // 変更をコミットします。
            transaction.commit();
        } catch (HibernateException e) {
            // 変更をロールバックします。
            transaction.rollback();
            // The exception is rethrown after rollback, so the end log below is written only on
            // success.
            logger.error(e, "DB出力時にエラーが発生しました");
            // DAO層のエラー発生時には必ずスローする
            throw e;
        }
        logger.debug("■OfficehourDAOImpl.updateOfficehour() : end");
    }

    /**
     * 既存のSKyoipst情報を基にSKyoipst情報を生成します。
     * 
     * @param oldSKyoipst 既存データ
     * @param newSKyoipst 更新データ
     * @return SKyoipst Entityクラス
     */
    protected SKyoipst mappingToSKyoipst(final SKyoipst oldSKyoipst, final SKyoipst newSKyoipst) {
        // 追加項目のみ更新
        oldSKyoipst.setOhiptKn(newSKyoipst.getOhiptKn());
        // Only OhiptKn, OhuDate and OhuId are copied; newSKyoipst is read and never modified.
        oldSKyoipst.setOhuDate(newSKyoipst.getOhuDate());
        oldSKyoipst.setOhuId(newSKyoipst.getOhuId());
        // The loaded instance itself is returned rather than a new object, so the caller merges
        // the entity with its other fields as stored.
        return oldSKyoipst;
    }

    /**
     * sKyoadinfDAO を設定します。
     * 
     * @param sKyoadinfDAO
     *            セットする sKyoadinfDAO
     */
    @DAO
    public void setSKyoadinfDAO(SKyoadinfDAO sKyoadinfDAO) {
        // Used by updateOfficehour for the existing SKyoadinf lookup.
        this.sKyoadinfDAO = sKyoadinfDAO;
    }

    /**
     * sKyooffhrDAO を設定します。
     * 
     * @param sKyooffhrDAO
     *            セットする sKyooffhrDAO
     */
    @DAO
    public void setSKyooffhrDAO(SKyooffhrDAO sKyooffhrDAO) {
        // Used by updateOfficehour to list the rows to delete.
        this.sKyooffhrDAO = sKyooffhrDAO;
    }

    /**
     * sKyoipstDAO を設定します。
     * 
     * @param sKyoipstDAO
     *            セットする sKyoipstDAO
     */
    @DAO
    public void setSKyoipstDAO(SKyoipstDAO sKyoipstDAO) {
        // Used by updateOfficehour to find the stored SKyoipst by key.
        this.sKyoipstDAO = sKyoipstDAO;
    }

}
