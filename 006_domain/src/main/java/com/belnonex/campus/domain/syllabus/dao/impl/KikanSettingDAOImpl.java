/*
 * Applies a request's period and form settings to four lecture and staff tables, either by
 * updating existing rows or by inserting the rows that are missing. The update path runs four HQL
 * bulk UPDATEs and the insert path runs three native INSERT ... SELECT statements, each inside one
 * transaction that is rolled back on a HibernateException. Each statement is built as a string
 * from the request: SET columns come only from request fields that hold a value, and rows are
 * chosen either by a target lecture or staff list or by the whole academic year. Named parameters
 * are bound from the request's properties, and the indexed target parameters are bound separately.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.KikanSettingDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllfrmtDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 開講設定のDAO実装クラス。
 *
 */
public class KikanSettingDAOImpl extends AbstractHibernateDAO implements KikanSettingDAO {

    private static final Logger logger = Logger.getLogger(KikanSettingDAO.class);

    private SSyllfrmtDAO syllfrmtDAO;

    /** {@inheritDoc} */
    @Override
    public void update(KikanSettingRequest req) {
        logger.debug("◆KikanSettingDAOImpl.update() #init");
        // Both the request and its year are required, because every statement filters on :risyunen
        // or binds it as a value.
        Assert.notNull(req);
        Assert.notNull(req.getRisyunen());

        Session session = getSession();

        Transaction transaction = session.beginTransaction();
        transaction.begin();

        try {
            // The four updates share one session and transaction, so either all of them are
            // committed together or, on a HibernateException, none are; each may also do nothing
            // when its SET list or its target list is empty.
            updateSKougi(session, req);
            logger.debug("◆  kougi更新");

            updateSKougiadd(session, req);
            logger.debug("◆  kougiadd更新");

            updateSSyllaply(session, req);
            logger.debug("◆  syllaply更新");

            updateSKyoipkkn(session, req);
            logger.debug("◆  kyoipkkn更新");

            transaction.commit();

        } catch (HibernateException e) {
            // Only a HibernateException leads to this rollback; it is rethrown after logging so
            // the caller still sees the failure.
            transaction.rollback();
            logger.error(e, "DB出力時にエラーが発生しました");
            throw e;
        }

        logger.debug("◆KikanSettingDAOImpl.update() #end");
    }

    /** {@inheritDoc} */
    @Override
    public void insert(KikanSettingRequest req) {
        logger.debug("◆KikanSettingDAOImpl.insert() #init");
        Assert.notNull(req);
        Assert.notNull(req.getRisyunen());

        Session session = getSession();

        Transaction transaction = session.beginTransaction();
        transaction.begin();

        // formnum が未設定の場合、最小の formnum を 取得
        if (StringUtil.isEmpty(req.getFormnum())) {
            // The default is written into the caller's request object, so the chosen formnum is
            // also bound by setProperties in insertSKougiadd and stays visible to the caller
            // afterward.
            req.setFormnum(this.syllfrmtDAO.findMinSylFormnum());
        }

        try {

            // Only kougiadd, syllaply and kyoipkkn rows are added, and kougi rows are never
            // inserted; each INSERT ... SELECT skips keys that already exist, so a repeated call
            // adds nothing new for the same year and targets.
            insertSKougiadd(session, req);
            logger.debug("◆  kougiadd追加");

            insertSSyllaply(session, req);
            logger.debug("◆  syllaply追加");

            insertSKyoipkkn(session, req);
            logger.debug("◆  kyoipkkn追加");

            transaction.commit();

        } catch (HibernateException e) {
            transaction.rollback();
            logger.error(e, "DB出力時にエラーが発生しました");
            throw e;
        }
        logger.debug("◆KikanSettingDAOImpl.insert() #end");
    }

    /**
     * 講義設定(kougi)を更新。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void updateSKougi(Session session, KikanSettingRequest bean) {
        // Every update method follows the same pattern: it collects the SET fragments of the
        // fields that hold a value, then builds a WHERE clause from the target list or from the
        // year alone, binds the parameters, and runs one bulk update.
        StringBuilder hql = new StringBuilder();
        hql.append("UPDATE SKougi kougi SET ");

        StringBuilder set = new StringBuilder();
        // This fragment has a leading space instead of a comma; substring(1) below removes that
        // space, just as it removes the leading comma in the other methods.
        set = append(set, bean.getJikannum(), " kougi.jikannum = :jikannum ");

        // A null target list means the whole year, a non-empty list means only those lectures, and
        // an empty list means no update at all.
        boolean target = (bean.getTargetKougi() == null || !bean.getTargetKougi().isEmpty());
        if (set.length() > 0 && target) {
            // substring(1) drops the separator in front of the first fragment, for example ", a =
            // :a , b = :b " becomes " a = :a , b = :b ".
            hql.append(set.substring(1));

            if (bean.getTargetKougi() != null) {
                StringBuilder kougi = new StringBuilder();
                for (int i = 0; i < bean.getTargetKougi().size(); i++) {
                    // Each target adds " OR ( ... )" with index-suffixed names; substring(3) below
                    // strips the leading " OR", so two targets give "( ...Risyunen0... ) OR (
                    // ...Risyunen1... )". The year filter is not applied in this case.
                    kougi.append(" OR ( kougi.comp_id.risyunen = :targetRisyunen").append(i).append(" ");
                    kougi.append("  AND kougi.comp_id.semekikn = :targetSemekikn").append(i).append(" ");
                    kougi.append("  AND kougi.comp_id.kougicd  = :targetKougicd").append(i).append(" ) ");
                }
                hql.append(" WHERE ");
                hql.append(kougi.substring(3));

            } else {
                hql.append(" WHERE ");
                hql.append(" kougi.comp_id.risyunen = :risyunen ");
            }

            Query query = session.createQuery(hql.toString());
            // setProperties binds named parameters such as :jikannum and :risyunen from the
            // request's getters; the indexed target names are bound by the next call.
            query.setProperties(bean);
            setTargetKougiParameters(query, bean);
            query.executeUpdate();
        }
    }

    /**
     * 講義詳細設定(kougiadd)を更新。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void updateSKougiadd(Session session, KikanSettingRequest bean) {
        StringBuilder hql = new StringBuilder();
        hql.append("UPDATE SKougiadd kougiadd SET ");

        StringBuilder set = new StringBuilder();
        // formnum is set through the SSyllfrmt association path. Fields left null or empty are not
        // written, so an update can never clear a column. For example, with only torokuF and
        // kokaiT set, the clause becomes " kougiadd.torokuF = :torokuF , kougiadd.kokaiT = :kokaiT
        // ".
        set = append(set, bean.getFormnum(), ", kougiadd.SSyllfrmt.formnum = :formnum ");
        set = append(set, bean.getTorokuF(), ", kougiadd.torokuF = :torokuF ");
        set = append(set, bean.getTorokuT(), ", kougiadd.torokuT = :torokuT ");
        set = append(set, bean.getKokaiF(), ", kougiadd.kokaiF = :kokaiF ");
        set = append(set, bean.getKokaiT(), ", kougiadd.kokaiT = :kokaiT ");
        set = append(set, bean.getYosyuKn(), ", kougiadd.yosyuKn = :yosyuKn ");
        set = append(set, bean.getYosyunum(), ", kougiadd.yosyunum = :yosyunum ");
        set = append(set, bean.getBbsKn(), ", kougiadd.bbsKn = :bbsKn ");
        set = append(set, bean.getHyokaKn(), ", kougiadd.hyokaKn = :hyokaKn ");
        set = append(set, bean.getHyokainKn(), ", kougiadd.hyokainKn = :hyokainKn ");
        set = append(set, bean.getHyokaF(), ", kougiadd.hyokaF = :hyokaF ");
        set = append(set, bean.getHyokaT(), ", kougiadd.hyokaT = :hyokaT ");
        set = append(set, bean.getHkokaiF(), ", kougiadd.hkokaiF = :hkokaiF ");
        set = append(set, bean.getHkokaiT(), ", kougiadd.hkokaiT = :hkokaiT ");
        set = append(set, bean.getHyofmnum(), ", kougiadd.hyofmnum = :hyofmnum ");

        boolean target = (bean.getTargetKougi() == null || !bean.getTargetKougi().isEmpty());
        if (set.length() > 0 && target) {
            hql.append(set.substring(1));

            if (bean.getTargetKougi() != null) {
                StringBuilder kougi = new StringBuilder();
                for (int i = 0; i < bean.getTargetKougi().size(); i++) {
                    kougi.append(" OR ( kougiadd.comp_id.risyunen = :targetRisyunen").append(i).append(" ");
                    kougi.append("  AND kougiadd.comp_id.semekikn = :targetSemekikn").append(i).append(" ");
                    kougi.append("  AND kougiadd.comp_id.kougicd  = :targetKougicd").append(i).append(" ) ");
                }
                hql.append(" WHERE ");
                hql.append(kougi.substring(3));

            } else {
                hql.append(" WHERE ");
                hql.append(" kougiadd.comp_id.risyunen = :risyunen ");
            }

            Query query = session.createQuery(hql.toString());
            query.setProperties(bean);
            setTargetKougiParameters(query, bean);
            query.executeUpdate();
        }

    }

    /**
     * 履修申請区分(syllaply)を更新。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void updateSSyllaply(Session session, KikanSettingRequest bean) {
        StringBuilder hql = new StringBuilder();
        hql.append("UPDATE SSyllaply syllaply SET ");

        StringBuilder set = new StringBuilder();
        // applyKn is the only column this method writes, so when applyKn is null or empty the
        // whole method does nothing.
        set = append(set, bean.getApplyKn(), ", syllaply.applyKn = :applyKn ");

        boolean target = (bean.getTargetKougi() == null || !bean.getTargetKougi().isEmpty());
        if (set.length() > 0 && target) {
            hql.append(set.substring(1));

            if (bean.getTargetKougi() != null) {
                StringBuilder kougi = new StringBuilder();
                for (int i = 0; i < bean.getTargetKougi().size(); i++) {
                    kougi.append(" OR ( syllaply.comp_id.risyunen = :targetRisyunen").append(i).append(" ");
                    kougi.append("  AND syllaply.comp_id.semekikn = :targetSemekikn").append(i).append(" ");
                    kougi.append("  AND syllaply.comp_id.kougicd  = :targetKougicd").append(i).append(" ) ");
                }
                hql.append(" WHERE ");
                hql.append(kougi.substring(3));

            } else {
                hql.append(" WHERE ");
                hql.append(" syllaply.comp_id.risyunen = :risyunen ");
            }

            Query query = session.createQuery(hql.toString());
            query.setProperties(bean);
            setTargetKougiParameters(query, bean);
            query.executeUpdate();
        }

    }

    /**
     * 教員_開講_期間(kyoipkkn)を更新。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void updateSKyoipkkn(Session session, KikanSettingRequest bean) {
        StringBuilder hql = new StringBuilder();
        hql.append("UPDATE SKyoipkkn kyoipkkn SET ");

        StringBuilder set = new StringBuilder();
        set = append(set, bean.getOhiptFr(), ", kyoipkkn.ohiptFr = :ohiptFr ");
        set = append(set, bean.getOhiptTo(), ", kyoipkkn.ohiptTo = :ohiptTo ");
        set = append(set, bean.getIsiptFr(), ", kyoipkkn.isiptFr = :isiptFr ");
        set = append(set, bean.getIsiptTo(), ", kyoipkkn.isiptTo = :isiptTo ");
        set = append(set, bean.getIstgtFl(), ", kyoipkkn.istgtFl = :istgtFl ");
        set = append(set, bean.getCyofmnum(), ", kyoipkkn.cyofmnum = :cyofmnum ");

        // This method selects rows by the staff target list instead of the lecture list, with the
        // same rule: null means the whole year and empty means skip.
        boolean target = (bean.getTargetKyosy() == null || !bean.getTargetKyosy().isEmpty());
        if (set.length() > 0 && target) {
            hql.append(set.substring(1));

            if (bean.getTargetKyosy() != null) {
                StringBuilder kyosy = new StringBuilder();
                for (int i = 0; i < bean.getTargetKyosy().size(); i++) {
                    kyosy.append(" OR ( kyoipkkn.id.kyosyoid = :targetKyosyoid").append(i).append(" ) ");
                }
                hql.append("WHERE ");
                // 教職員の条件をまとめてから履修年度で絞り込む
                hql.append("(").append(kyosy.substring(3)).append(")");
                // Without the surrounding parentheses, AND would bind only to the last OR term,
                // and earlier staff IDs would match rows from every year.
                hql.append(" AND ( kyoipkkn.id.risyunen = :risyunen ) ");
            } else {
                // When there is no staff list, every kyoipkkn row of the year gets the new values.
                hql.append(" WHERE kyoipkkn.id.risyunen = :risyunen ");
            }

            Query query = session.createQuery(hql.toString());
            query.setProperties(bean);
            setTargetKyosyParameters(query, bean);
            query.executeUpdate();
        }
    }

    /**
     * 講義詳細設定(kougiadd)にINSERTする。 条件に一致する講義詳細設定(kougiadd)がない場合のみ実行される。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void insertSKougiadd(Session session, KikanSettingRequest bean) {
        StringBuilder hql = new StringBuilder();
        hql.append("INSERT INTO S_KOUGIADD ");

        StringBuilder insertSQL = new StringBuilder();
        insertSQL.append(" ( ");
        insertSQL.append(" risyunen, ");
        insertSQL.append(" semekikn, ");
        insertSQL.append(" kougicd, ");
        insertSQL.append(" formnum, ");
        insertSQL.append(" hyofmnum, ");
        insertSQL.append(" toroku_f, ");
        insertSQL.append(" toroku_t, ");
        insertSQL.append(" kokai_f, ");
        insertSQL.append(" kokai_t, ");
        insertSQL.append(" hyoka_f, ");
        insertSQL.append(" hyoka_t, ");
        insertSQL.append(" hkokai_f, ");
        insertSQL.append(" hkokai_t, ");
        insertSQL.append(" yosyunum, ");
        insertSQL.append(" yosyu_kn, ");
        insertSQL.append(" bbs_kn, ");
        insertSQL.append(" hyoka_kn, ");
        insertSQL.append(" hyokain_kn ");
        insertSQL.append(" ) ");

        boolean target = (bean.getTargetKougi() == null || !bean.getTargetKougi().isEmpty());
        // The column list is never empty, so only the target rule decides whether the insert runs.
        if (insertSQL.length() > 0 && target) {
            insertSQL.append(" SELECT ");
            insertSQL.append(" kougi.risyunen, ");
            insertSQL.append(" kougi.semekikn, ");
            insertSQL.append(" kougi.kougicd, ");
            insertSQL.append(" :formnum, ");
            insertSQL.append(" :hyofmnum, ");
            insertSQL.append(" :torokuF, ");
            insertSQL.append(" :torokuT, ");
            insertSQL.append(" :kokaiF, ");
            insertSQL.append(" :kokaiT, ");
            insertSQL.append(" :hyokaF, ");
            insertSQL.append(" :hyokaT, ");
            insertSQL.append(" :hkokaiF, ");
            insertSQL.append(" :hkokaiT, ");
            insertSQL.append(" :yosyunum, ");
            insertSQL.append(" :yosyuKn, ");
            insertSQL.append(" :bbsKn, ");
            insertSQL.append(" :hyokaKn, ");
            insertSQL.append(" :hyokainKn ");
            insertSQL.append(" FROM S_KOUGI kougi");
            // Native row-value NOT IN: a kougi row is copied only when its (year, semester,
            // lecture code) key has no kougiadd row yet, and the subquery looks only at the
            // request's year and at its semester when one is given.
            insertSQL.append(" WHERE ( kougi.risyunen,");
            insertSQL.append("         kougi.semekikn,");
            insertSQL.append("         kougi.kougicd ) ");
            insertSQL.append(" NOT IN ");
            insertSQL.append(" (SELECT kougiadd.risyunen,");
            insertSQL.append("         kougiadd.semekikn,");
            insertSQL.append("         kougiadd.kougicd ");
            insertSQL.append("  FROM S_KOUGIADD kougiadd ");
            insertSQL.append("  WHERE kougiadd.risyunen = :risyunen");
            if (StringUtil.notEmpty(bean.getSemekikn())) {
                insertSQL.append("  AND kougiadd.semekikn = :semekikn ");
            }
            insertSQL.append(" ) ");

            // The target condition reuses the alias "kougi", which is declared in the FROM clause
            // above, and it uses the same indexed names that setTargetKougiParameters binds.
            if (bean.getTargetKougi() != null && 0 < bean.getTargetKougi().size()) {
                insertSQL.append(" AND ");
                insertSQL.append("(").append(insertKougiadds(bean)).append(")");

            }

            // The outer filter limits the copied lectures to the request's year, and to its
            // semester when one is given, so it matches the scope of the subquery.
            insertSQL.append("  AND kougi.risyunen = :risyunen");
            if (StringUtil.notEmpty(bean.getSemekikn())) {
                insertSQL.append("  AND kougi.semekikn = :semekikn ");
            }
            hql.append(insertSQL);
            // createSQLQuery is used because this is an INSERT ... SELECT against the physical
            // table and column names (S_KOUGIADD, toroku_f, ...), not against the entity
            // properties.
            Query query = session.createSQLQuery(hql.toString());
            query.setProperties(bean);
            setTargetKougiParameters(query, bean);
            query.executeUpdate();
        }

    }

    /**
     * 履修申請区分(syllaply)にINSERTする。 条件に一致する履修申請区分(syllaply)がない場合のみ実行される。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void insertSSyllaply(Session session, KikanSettingRequest bean) {
        StringBuilder hql = new StringBuilder();
        hql.append("INSERT INTO S_SYLLAPLY ");

        StringBuilder insertSQL = new StringBuilder();
        insertSQL.append(" ( ");
        insertSQL.append(" risyunen, ");
        insertSQL.append(" semekikn, ");
        insertSQL.append(" kougicd, ");
        insertSQL.append(" apply_kn ");
        insertSQL.append(" ) ");

        boolean target = (bean.getTargetKougi() == null || !bean.getTargetKougi().isEmpty());
        if (insertSQL.length() > 0 && target) {
            insertSQL.append(" SELECT ");
            insertSQL.append(" kougi.risyunen, ");
            insertSQL.append(" kougi.semekikn, ");
            insertSQL.append(" kougi.kougicd, ");
            // Every new syllaply row gets the same applyKn taken from the request; the selection
            // of lectures matches insertSKougiadd.
            insertSQL.append(" :applyKn ");
            insertSQL.append(" FROM S_KOUGI kougi");
            insertSQL.append(" WHERE (kougi.risyunen, kougi.semekikn, kougi.kougicd) ");
            insertSQL.append(" NOT IN ");
            insertSQL.append(" (SELECT syllaply.risyunen,");
            insertSQL.append("         syllaply.semekikn,");
            insertSQL.append("         syllaply.kougicd ");
            insertSQL.append("  FROM S_SYLLAPLY syllaply ");
            insertSQL.append("  WHERE syllaply.risyunen = :risyunen");
            if (StringUtil.notEmpty(bean.getSemekikn())) {
                insertSQL.append("  AND syllaply.semekikn = :semekikn ");
            }
            insertSQL.append(" ) ");

            if (bean.getTargetKougi() != null && 0 < bean.getTargetKougi().size()) {
                insertSQL.append(" AND ");
                insertSQL.append("(").append(insertKougiadds(bean)).append(")");
            }

            insertSQL.append("  AND kougi.risyunen = :risyunen");
            if (StringUtil.notEmpty(bean.getSemekikn())) {
                insertSQL.append("  AND kougi.semekikn = :semekikn ");
            }
            hql.append(insertSQL);
            Query query = session.createSQLQuery(hql.toString());
            query.setProperties(bean);
            setTargetKougiParameters(query, bean);
            query.executeUpdate();
        }
    }

    /**
     * 開講設定の対象講議のWHERE句を取得する。
     *
     * @param bean 開講設定リクエストDTO
     * @return 開講設定の対象講議のWHERE句
     */
    protected String insertKougiadds(KikanSettingRequest bean) {
        // kougiaddの対象講議のWHERE句
        StringBuilder whereKougiadd = new StringBuilder();
        // The caller must first make sure the target list is non-null and non-empty. The result
        // refers to alias "kougi", so it only works inside the queries of insertSKougiadd and
        // insertSSyllaply. " OR " is added only between terms, so with one target the result is a
        // single parenthesised group.
        for (int i = 0; i < bean.getTargetKougi().size(); i++) {
            whereKougiadd.append((whereKougiadd.length() == 0) ? "" : " OR ");
            whereKougiadd.append("  ( kougi.risyunen = :targetRisyunen").append(i);
            whereKougiadd.append("  AND kougi.semekikn = :targetSemekikn").append(i).append(" ");
            whereKougiadd.append("  AND kougi.kougicd  = :targetKougicd").append(i).append(" ) ");
        }
        return whereKougiadd.toString();
    }

    /**
     * 対象講議の条件に講議の値をバインドする。
     *
     * @param query クエリ
     * @param bean 開講設定リクエストDTO
     */
    private static void setTargetKougiParameters(Query query, KikanSettingRequest bean) {
        // A null list binds nothing, which matches the queries that use no target parameters in
        // that case; an empty list also binds nothing.
        if (bean.getTargetKougi() == null) {
            return;
        }
        int i = 0;
        // The counter follows iteration order, so index i must match the i-th term built by the
        // loops that produce :targetRisyunen{i} and the other indexed names.
        for (KougiBean rec : bean.getTargetKougi()) {
            query.setParameter("targetRisyunen" + i, rec.getIntRisyunen());
            query.setParameter("targetSemekikn" + i, rec.getSemekikn());
            query.setParameter("targetKougicd" + i, rec.getKougicd());
            i++;
        }
    }

    /**
     * 対象教職員の条件に教職員IDをバインドする。
     *
     * @param query クエリ
     * @param bean 開講設定リクエストDTO
     */
    private static void setTargetKyosyParameters(Query query, KikanSettingRequest bean) {
        if (bean.getTargetKyosy() == null) {
            return;
        }
        int i = 0;
        for (KyosyBean rec : bean.getTargetKyosy()) {
            query.setParameter("targetKyosyoid" + i, rec.getKyosyoid());
            i++;
        }
    }

    /**
     * 教員_開講_期間(kyoipkkn)にINSERTする。 条件に一致する教員_開講_期間(kyoipkkn)がない場合のみ実行される。
     *
     * @param session セッション
     * @param bean 開講設定リクエストDTO
     */
    protected void insertSKyoipkkn(Session session, KikanSettingRequest bean) {
        StringBuilder hql = new StringBuilder();
        hql.append("INSERT INTO S_KYOIPKKN ");

        StringBuilder insertSQL = new StringBuilder();
        insertSQL.append(" ( ");
        insertSQL.append(" risyunen, ");
        insertSQL.append(" kyosyoid, ");
        insertSQL.append(" ohipt_fr, ");
        insertSQL.append(" ohipt_to, ");
        insertSQL.append(" istgt_fl, ");
        insertSQL.append(" isipt_fr, ");
        insertSQL.append(" isipt_to, ");
        insertSQL.append(" cyofmnum ");
        insertSQL.append(" ) ");

        boolean target = (bean.getTargetKyosy() == null || !bean.getTargetKyosy().isEmpty());
        // There is no SET-list check here: as long as the staff list is not empty, all the period
        // columns are inserted from the request as they are.
        if (target) {
            insertSQL.append(" SELECT ");
            // The year is bound from the request instead of being read from the table, so each
            // selected S_KYOSY staff member gets exactly one new row for that year.
            insertSQL.append(" :risyunen, ");
            insertSQL.append(" kyosy.kyosyoid, ");
            insertSQL.append(" :ohiptFr, ");
            insertSQL.append(" :ohiptTo, ");
            insertSQL.append(" :istgtFl, ");
            insertSQL.append(" :isiptFr, ");
            insertSQL.append(" :isiptTo, ");
            insertSQL.append(" :cyofmnum ");
            insertSQL.append(" FROM S_KYOSY kyosy ");
            insertSQL.append(" WHERE kyosy.kyosyoid ");
            insertSQL.append(" NOT IN ");
            insertSQL.append("(");
            // kyosyoidOnly is false, so the subquery excludes only staff who already have a
            // kyoipkkn row for this year (and, when given, among the targets).
            insertSQL.append(insertSKyoipkknSubQuery(bean, false));
            insertSQL.append(")");

            // The target filter limits the outer S_KYOSY scan to the listed staff IDs, using the
            // same indexed names that setTargetKyosyParameters binds.
            if (bean.getTargetKyosy() != null && 0 < bean.getTargetKyosy().size()) {
                insertSQL.append(" AND ");
                insertSQL.append(" ( ").append(insertSKyoipkknKyosyoids(bean)).append(" ) ");
            }
            hql.append(insertSQL);
            Query query = session.createSQLQuery(hql.toString());
            query.setProperties(bean);
            setTargetKyosyParameters(query, bean);
            query.executeUpdate();
        }
    }

    /**
     * 開講設定の対象教職員のWHERE句を取得する。
     *
     * @param bean 開講設定リクエストDTO
     * @return 開講設定の対象教職員のWHERE句
     */
    protected String insertSKyoipkknKyosyoids(KikanSettingRequest bean) {
        // kyosyの対象教職員のWHERE句
        StringBuilder whereKyosyoid = new StringBuilder();
        for (int i = 0; i < bean.getTargetKyosy().size(); i++) {
            whereKyosyoid.append((whereKyosyoid.length() == 0) ? "" : " OR ");
            whereKyosyoid.append("kyosy.kyosyoid = :targetKyosyoid").append(i);
        }
        return whereKyosyoid.toString();
    }

    /**
     * 教員_開講_期間(kyoipkkn)のINSERT文のSubクエリを取得します。
     *
     * @param bean 開講設定リクエストDTO
     * @param kyosyoidOnly 教員IDのみにフィルタリングするか。
     * @return Subクエリ文
     */
    protected String insertSKyoipkknSubQuery(KikanSettingRequest bean, boolean kyosyoidOnly) {
        // The conditions are collected in "where" and added to the subquery only if there are any;
        // with kyosyoidOnly true and no targets, the subquery returns every kyosyoid in
        // S_KYOIPKKN.
        StringBuilder subQuery = new StringBuilder();
        StringBuilder where = new StringBuilder();
        StringBuilder whereKyosyoid = new StringBuilder();

        // SELECT kyosyoid FROM S_KYOIPKKN
        subQuery.append(" SELECT ");
        subQuery.append("   kyoipkkn.kyosyoid ");
        subQuery.append(" FROM ");
        subQuery.append("   S_KYOIPKKN kyoipkkn ");

        // WHERE
        if (!kyosyoidOnly) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kyoipkkn.risyunen = :risyunen ");
        }

        // AND (
        if (bean.getTargetKyosy() != null && 0 < bean.getTargetKyosy().size()) {
            for (int i = 0; i < bean.getTargetKyosy().size(); i++) {
                whereKyosyoid.append(" OR kyoipkkn.kyosyoid = :targetKyosyoid").append(i);
            }
        }
        // substring(3) removes the leading " OR", so two targets give "( kyoipkkn.kyosyoid =
        // :targetKyosyoid0 OR kyoipkkn.kyosyoid = :targetKyosyoid1)".
        if (whereKyosyoid.length() != 0) {
            SyllabusHQLUtil.appendWhere(where);
            where.append("(");
            where.append(whereKyosyoid.substring(3));
            where.append(")");
        }

        if (where.length() != 0) {
            subQuery.append(where);
        }

        return subQuery.toString();
    }

    /**
     * HQLにbindの文字列を設定して返す。 判定するプロパティが設定されている場合のみ、bindの文字列を設定する。
     *
     * @param hql 対象のHQL(StringBuilder)
     * @param obj 判定するプロパティ
     * @param bindHql bindの文字列
     * @return bindを追加したHQL(StringBuilder)
     */
    protected StringBuilder append(StringBuilder hql, Object obj, String bindHql) {
        // 判定を行う。
        boolean bind = false;

        // A String counts as set only when StringUtil.notEmpty accepts it, while any other type
        // counts as set when it is not null; the same builder is returned so calls can be chained.
        if (obj instanceof String) {
            // Stringの場合は空でないかで判定
            bind = StringUtil.notEmpty((String) obj);
        } else {
            // 設定項目がnullでなければtrue
            bind = (obj != null);
        }
        if (bind) {
            hql.append(bindHql);
        }
        return hql;
    }

    /**
     * SSyllfrmtDAOを設定します。
     *
     * @param syllfrmtDAO SSyllfrmtDAO
     */
    @DAO
    public void setSSyllfrmtDAO(SSyllfrmtDAO syllfrmtDAO) {
        // This setter receives the injected DAO that insert uses to look up the smallest syllabus
        // formnum.
        this.syllfrmtDAO = syllfrmtDAO;
    }

    /**
     * SSyllfrmtDAOを取得します。
     *
     * @return SSyllfrmtDAO
     */
    public SSyllfrmtDAO getSSyllfrmtDAO() {
        return this.syllfrmtDAO;
    }
}
