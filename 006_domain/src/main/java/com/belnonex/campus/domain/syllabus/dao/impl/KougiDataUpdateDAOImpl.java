/*
 * Replaces a lecture (SKougi) and all of its child rows inside one Hibernate transaction.
 * updateSKougiForeignKey may first drop the upload records, then delete removes every child entity
 * matching the lecture's risyunen, semekikn and kougicd before removing the lecture row, and merge
 * writes the lecture and its children back from the in-memory object graph. Parents are written
 * before children, and flushes between the stages send each stage to the database in order. A
 * HibernateException anywhere rolls back the whole replacement and is rethrown. The three
 * collaborating DAOs are set through the @DAO setters and must be present before the update runs.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SSylluplg;
import com.belnonex.campus.domain.syllabus.dao.KougiDataUpdateDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SSylluplgDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * テーブルSYL(J)_KougiのデータUpdate処理
 */
public class KougiDataUpdateDAOImpl extends AbstractHibernateDAO implements
        KougiDataUpdateDAO {

    /**
     * 講義提供DAO
     */
    private SKougiDAO kougiDAO;

    /**
     * シラバスWebAPファサクラスDAO
     */
    private SylCommonDAO sylCommonDAO;

    /**
     * シラバス実アップロードプログラムDAO
     */
    private SSylluplgDAO sylluplgDAO;

    /**
     * SKougiデータを更新します。<br>
     * <br>
     * １．講義に紐づくデータを削除<br>
     * <br>
     * ２．講義に紐づくデータを再作成<br>
     */
    @Override
    public void updateSKougiForeignKey(SKougi kougi) {

        // A null lecture is rejected here, before any session or transaction is opened.
        Assert.notNull(kougi,
                "kougiにnullを指定することはできません");

        Session session = getSession();
        // The upload cleanup, delete and recreate all share this transaction, so a failure
        // part-way leaves the earlier rows in place after rollback.
        Transaction tr = session.beginTransaction();

        tr.begin();
        try {

            // 申請制御情報の申請可能状態が未編集の場合、実アップテーブルを削除
            if (!kougi.getSSyllaplys().isEmpty()) {
                // The apply state must be read now, because delete removes the apply-control rows;
                // upload records are dropped only when the chosen row's state equals
                // SYLLAPLY_UNEDIT.
                String dispapply = getSylCommonDAO().getOneSyllaply(kougi)
                        .getApplyKn();
                if (KubunSyllabus.SYLLAPLY_UNEDIT.valueEquals(dispapply)) {
                    deleteSylluplg(kougi);
                }
            } else if (!kougi.getSSylluplgs().isEmpty()) {
                // With no apply-control rows at all, any existing upload records are dropped
                // unconditionally.
                deleteSylluplg(kougi);
            }

            // 対象講義の情報を削除
            delete(kougi);

            // データを再作成
            merge(session, kougi);

            // The commit happens only after both deletion and recreation have finished.
            tr.commit();
        } catch (HibernateException e) {
            // A rollback restores the deleted children so the lecture is not left half-rebuilt;
            // the exception still reaches the caller.
            tr.rollback();
            throw e;
        }

    }

    /**
     * Delete処理です。
     * 
     * @param kougi kougi
     */
    protected void delete(SKougi kougi) {

        // The composite key supplies the three values bound in every child delete; children are
        // removed first and the lecture row last, followed by a flush.
        SKougiPK kougiPK = kougi.getComp_id();

        // 講義追加情報
        deleteSKougiadd(kougiPK);

        // SKogisyll
        deleteSKougisyll(kougiPK);

        // 申請制御情報
        deleteSSyllaply(kougiPK);

        // SJikky、SJknwr
        deleteSJknwr(kougiPK);

        // SKoukm
        deleteSKoukm(kougiPK);

        // SKogitnto
        deleteSKogitnto(kougiPK);

        // SKogiwrky
        deleteSKogiwrky(kougiPK);

        // 講義
        getKougiDAO().deleteSKougiNoTransaction(kougi);

        // フラッシュ
        TransactionUtil.flush();

    }

    /**
     * 講義追加情報を削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSKougiadd(SKougiPK kougiPK) {
        deleteGenericKougiChildren(kougiPK, "SKougiadd");
    }

    /**
     * SKogisyllを削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSKougisyll(SKougiPK kougiPK) {
        deleteGenericKougiChildren(kougiPK, "SKogisyll");
    }

    /**
     * 申請制御情報を削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSSyllaply(SKougiPK kougiPK) {
        // Removing the apply-control rows here is why updateSKougiForeignKey reads the apply state
        // before calling delete.
        deleteGenericKougiChildren(kougiPK, "SSyllaply");
    }

    /**
     * SJikky、SJknwrを削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSJknwr(SKougiPK kougiPK) {

        // SJikky
        deleteGenericKougiChildren(kougiPK, "SJikky");

        // SJknwr
        deleteGenericKougiChildren(kougiPK, "SJknwr");

    }

    /**
     * SKoukmを削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSKoukm(SKougiPK kougiPK) {
        deleteGenericKougiChildren(kougiPK, "SKoukm");
    }

    /**
     * SKogitntoを削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSKogitnto(SKougiPK kougiPK) {
        deleteGenericKougiChildren(kougiPK, "SKogitnto");
    }

    /**
     * SKogiwrkyを削除します。
     * 
     * @param kougiPK
     */
    protected void deleteSKogiwrky(SKougiPK kougiPK) {
        deleteGenericKougiChildren(kougiPK, "SKogiwrky");
    }

    /**
     * 講義の子エンティティーを削除します。
     * @param kougiPK 複合主キー
     * @param entity 子エンティティー名
     */
    protected void deleteGenericKougiChildren(SKougiPK kougiPK, String entity) {

        // アクセスするプロパティのエイリアス名
        String alias = entity.toLowerCase();

        // HQL文字列
        StringBuilder strQuery = new StringBuilder();
        // The alias is the entity name lowercased, so "SKoukm" gives "skoukm", and the three
        // conditions compare its id.risyunen, id.semekikn and id.kougicd with named parameters.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, alias + ".id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, alias + ".id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, alias + ".id.kougicd = :kougicd");

        // プロパティを設定
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the same-named bean property of kougiPK.
        query.setProperties(kougiPK);
        // A bulk HQL delete runs immediately and does not touch entities already loaded in the
        // session.
        query.executeUpdate();

    }

    /**
     * Insert処理です。
     * @param session セッション
     * @param kougi kougi
     */
    protected void merge(Session session, SKougi kougi) {

        // 講義
        createKougi(session, kougi);

        // 講義追加情報
        if (CollectionUtil.notEmpty(kougi.getSKougiadds())) {
            // Only the single row returned by getOneKougiadd is merged, even if the set holds
            // more; the same applies to the next two blocks.
            session.merge(getSylCommonDAO().getOneKougiadd(kougi));
        }

        // SKogisyll
        if (CollectionUtil.notEmpty(kougi.getSKogisylls())) {
            session.merge(getSylCommonDAO().getOneKogisyll(kougi));
        }

        // 申請制御情報
        if (CollectionUtil.notEmpty(kougi.getSSyllaplys())) {
            session.merge(getSylCommonDAO().getOneSyllaply(kougi));
        }

        // SJknwr、SJikky
        for (SJknwr jknwr : kougi.getSJknwrs()) {
            // A fresh SJknwr is filled from jknwr through PropertyUtil and has its SJikkies
            // cleared, so the jikky rows are merged one by one in the inner loop rather than
            // through the parent.
            SJknwr updJknwr = new SJknwr();
            PropertyUtil.copyPartOfProperty(updJknwr, jknwr, new String[] {
                    "SKougi", "SJikkies" });
            updJknwr.setSJikkies(null);
            session.merge(updJknwr);
            for (Object jikky : jknwr.getSJikkies()) {
                session.merge(jikky);
            }
        }

        // フラッシュ
        TransactionUtil.flush();

        // 講義の子エンティティーを作成
        createGenericKougiChildren(session, kougi.getSKoukms());
        // The child sets are saved in this order, each followed by a flush, only after the lecture
        // and work rows above have been flushed.
        createGenericKougiChildren(session, kougi.getSKogitntos());
        createGenericKougiChildren(session, kougi.getSKogiwrkies());
    }

    /**
     * 講義を作成します。
     * @param session セッション
     * @param kougi 講義情報
     */
    protected void createKougi(Session session, SKougi kougi) {
        // The lecture is merged from a new SKougi whose child collections are nulled after
        // copying, so merging the parent cannot reach the children that merge writes separately.
        SKougi updKougi = new SKougi();
        PropertyUtil.copyPartOfProperty(updKougi, kougi, new String[] {
                "SJknwrs", "SKogisylls", "SKogitntos", "SKogiwrkies",
                "SKougiadds", "SKoukms", "SSyllaplys" });

        // Hibernate Exception回避の為
        updKougi.setSKogisylls(null);
        updKougi.setSKogitntos(null);
        updKougi.setSKogiwrkies(null);
        updKougi.setSKougiadds(null);
        updKougi.setSKoukms(null);
        updKougi.setSSyllaplys(null);

        // merge copies this state onto a persistent instance; updKougi itself does not become
        // managed.
        session.merge(updKougi);
    }

    /**
     * 講義の子エンティティーを作成します。
     * @param session セッション
     * @param entities エンティティーのSet
     */
    protected void createGenericKougiChildren(Session session, Set entities) {
        // saveOrUpdate inserts or updates each element as given; the set must not be null or the
        // loop fails.
        for (Object entity : entities) {
            session.saveOrUpdate(entity);
        }
        // フラッシュ
        TransactionUtil.flush();
    }

    /**
     * 実アップロード情報を一括削除します。
     * @param kougi 講義情報
     */
    protected void deleteSylluplg(SKougi kougi) {

        // 講義コードに対応する実アップロード情報をまとめて削除
        Set<SSylluplg> sSylluplg = kougi.getSSylluplgs();
        // A null upload set is skipped.
        if (sSylluplg != null) {
            for (SSylluplg sylluplg : sSylluplg) {
                // Each record is deleted without a transaction of its own, inside the caller's
                // transaction.
                sylluplgDAO.deleteSSylluplgNoTransaction(sylluplg);
            }
            // The set is removed from itself, which empties the lecture's upload set so the
            // recreate step no longer sees the deleted records.
            kougi.getSSylluplgs().removeAll(sSylluplg);

        }
    }

    /**
     * 講義提供DAOを取得します。
     * @return kougiDAO 講義提供DAO
     */
    public SKougiDAO getKougiDAO() {
        return kougiDAO;
    }

    /**
     * 講義提供DAOを設定します。
     * @param kougiDAO 講義提供DAO
     */
    @DAO
    public void setKougiDAO(SKougiDAO kougiDAO) {
        // Injected through the @DAO annotation; delete uses it for the final lecture-row delete.
        this.kougiDAO = kougiDAO;
    }

    /**
     * シラバスWebAPファサクラスDAOを取得します。
     * @return sylCommonDAO シラバスWebAPファサクラスDAO
     */
    public SylCommonDAO getSylCommonDAO() {
        return sylCommonDAO;
    }

    /**
     * シラバスWebAPファサクラスDAOを設定します。
     * @param sylCommonDAO シラバスWebAPファサクラスDAO
     */
    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
        this.sylCommonDAO = sylCommonDAO;
    }

    /**
     * deleteSylluplg uses this DAO to remove each upload record within the caller's transaction.
     */
    public SSylluplgDAO getSylluplgDAO() {
        return sylluplgDAO;
    }

    @DAO
    public void setSylluplgDAO(SSylluplgDAO sylluplgDAO) {
        this.sylluplgDAO = sylluplgDAO;
    }
}
