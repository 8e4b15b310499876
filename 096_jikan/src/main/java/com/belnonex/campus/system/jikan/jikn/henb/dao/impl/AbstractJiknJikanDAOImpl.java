/*
 * Hibernate DAO base holding HQL pieces that subclasses assemble into their own queries.
 * appendJikanPkWhere and setJikanPkParameters use the same four parameter names and must be used
 * as a pair. appendKougiJikttKyosyFromWhere opens both the FROM and the WHERE clause, so callers
 * only add further conditions after it.
 */
package com.belnonex.campus.system.jikan.jikn.henb.dao.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 授業・講義を読むDAOの共通実装です(授業編成対象データ移行 {@link JiknHenbDAOImpl}、授業編成修正、
 * 教員別講義一覧、コース別時間割カリキュラム)。
 */
public abstract class AbstractJiknJikanDAOImpl extends AbstractHibernateDAO {

    /**
     * 開講所属の教室(K_KKKSTTBL)を教室CD順に取得します。開講所属の指定がなければ全所属の教室です。
     *
     * @param kaisyocd 開講所属CD
     * @return 教室一覧
     */
    @SuppressWarnings("unchecked")
    protected List<Kyost> findKKkkstKyostList(final String kaisyocd) {
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because the join yields one row per affiliation link, so a room
        // linked to several affiliations would repeat when no affiliation is given.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyost");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyost", "kyost");
        HQLUtil.appendFromItem(strQuery, "KKkkst", "kKkkst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kKkkst.comp_id.kyositcd = kyost.kyositcd");
        // The clause is added only for a non-null code, and the binding below uses the same test,
        // because Hibernate fails both on an unbound named parameter and on binding a name that
        // the query lacks.
        HQLUtil.andAppend(strQuery, "kKkkst.comp_id.kaisyocd = :kaisyocd", kaisyocd != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyost.kyositcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        if (kaisyocd != null) {
            query.setString("kaisyocd", kaisyocd);
        }
        return query.list();
    }

    /**
     * 授業の主キー(別名.comp_id)で絞り込む条件を付けます。
     *
     * @param strQuery クエリ
     * @param alias 別名
     */
    protected void appendJikanPkWhere(final StringBuilder strQuery, final String alias) {
        // The caller must already have appended a WHERE clause; the four names are bound by
        // setJikanPkParameters.
        HQLUtil.andAppend(strQuery, alias + ".comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.jikanNo = :jikanNo");
    }

    /**
     * 講義・時間割担当・教員の結合を付けます(WHERE句の結合条件まで)。
     *
     * @param strQuery クエリ
     */
    protected void appendKougiJikttKyosyFromWhere(final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendFromItem(strQuery, "Jiktt", "jiktt");
        HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        // Links each timetable assignment to its course on the three course key parts; the teacher
        // is then matched as an entity against the assignment's teacher.
        HQLUtil.andAppend(strQuery, "jiktt.comp_id.risyunen = kougi.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "jiktt.comp_id.semekikn = kougi.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "jiktt.comp_id.kougicd = kougi.comp_id.kougicd");
        HQLUtil.andAppend(strQuery, "kyosy = jiktt.kyosy");
    }

    /**
     * 授業の主キーの値を設定します。
     *
     * @param query クエリ
     * @param jikanPk 授業の主キー
     */
    protected void setJikanPkParameters(final Query query, final JikanPK jikanPk) {
        // setParameter lets Hibernate infer each parameter type from the key value.
        query.setParameter("risyunen", jikanPk.getRisyunen());
        query.setParameter("semekikn", jikanPk.getSemekikn());
        query.setParameter("kougicd", jikanPk.getKougicd());
        query.setParameter("jikanNo", jikanPk.getJikanNo());
    }
}
