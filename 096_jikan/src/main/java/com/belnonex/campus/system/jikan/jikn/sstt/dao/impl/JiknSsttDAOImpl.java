/*
 * Checks whether a facility code is still used in any of five tables by counting the rows that
 * match it. Each public method passes an entity, an alias, an optional join condition and the
 * column that holds the code to the shared exists helper, which builds and runs one count query.
 * Reservation details, reservation history and timetable classrooms are matched on their own
 * columns. Lesson plans and their history are joined to the reservation detail entity on the
 * reservation id, and the code is matched there. The helper keeps no state, so the checks can be
 * called in any order.
 */
package com.belnonex.campus.system.jikan.jikn.sstt.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.sstt.dao.JiknSsttDAO;

import org.hibernate.Query;

/**
 * 施設データ取込で、施設コードが各テーブルで使われているかを調べるDAO<br>
 */
public class JiknSsttDAOImpl extends AbstractHibernateDAO implements JiknSsttDAO {

    /**
     * 施設予約明細に施設コードがあればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existsSisetuOnStyy(final String sisetucd) throws IllegalArgumentException {
        return exists("KStyym", "kStyym", null, "kStyym.comp_id.sisetucd", sisetucd);
    }

    /**
     * 施設予約履歴に施設コードがあればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existsSisetuOnKstyyh(final String sisetucd) throws IllegalArgumentException {
        return exists("KStyyh", "kStyyh", null, "kStyyh.sisetucd", sisetucd);
    }

    /**
     * 時間割教室に施設コードがあればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existsSisetuOnJikky(final String sisetucd) throws IllegalArgumentException {
        return exists("Jikky", "jikky", null, "jikky.comp_id.kyositcd", sisetucd);
    }

    /**
     * 施設予約明細を通じて、授業計画に施設コードがあればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existsSisetuOnKjgysh(final String sisetucd) throws IllegalArgumentException {
        // The lesson plan entity has no facility code column, so it is joined to the reservation
        // detail entity by reservation id. For example, with code A101 the count covers lesson
        // plans whose sstyykid matches a reservation detail row for A101.
        return exists("KJgysh", "kJgysh", "kStyym.comp_id.sstyykid = kJgysh.sstyykid", "kStyym.comp_id.sisetucd",
                sisetucd);
    }

    /**
     * 施設予約明細を通じて、授業計画履歴に施設コードがあればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existsSisetuOnKjgyhs(final String sisetucd) throws IllegalArgumentException {
        return exists("KJgyhs", "kJgyhs", "kStyym.comp_id.sstyykid = kJgyhs.sstyykid", "kStyym.comp_id.sisetucd",
                sisetucd);
    }

    /**
     * 件数を数え、1件以上あればtrueを返します。
     *
     * @param entity 対象エンティティ名
     * @param alias 別名
     * @param join 施設予約明細との結合条件(結合しない場合はnull)
     * @param column 施設コードの項目
     * @param sisetucd 施設コード
     * @return 存在する場合true
     */
    private boolean exists(final String entity, final String alias, final String join, final String column,
            final String sisetucd) {
        // A null code is rejected before any query is built, so it can never be bound as the
        // parameter.
        Assert.notNull(sisetucd, "sisetucdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*", "cnt");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        // The join condition refers to the kStyym alias, so KStyym must be added to the from
        // clause whenever a join is given; without it the query would name an alias that does not
        // exist.
        if (join != null) {
            HQLUtil.appendFromItem(strQuery, "KStyym", "kStyym");
        }
        HQLUtil.appendWhere(strQuery);
        // The join clause is passed together with a flag, so the direct lookups bind only the code
        // condition below.
        HQLUtil.andAppend(strQuery, join, join != null);
        HQLUtil.andAppend(strQuery, column + " = :sisetucd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setString("sisetucd", sisetucd);
        // count(*) returns a single numeric row; reading it as Number and comparing longValue()
        // works whatever numeric type comes back. A result of 3 gives true, 0 gives false, and a
        // null result also gives false.
        final Number count = (Number) query.uniqueResult();
        return count != null && count.longValue() > 0;
    }
}
