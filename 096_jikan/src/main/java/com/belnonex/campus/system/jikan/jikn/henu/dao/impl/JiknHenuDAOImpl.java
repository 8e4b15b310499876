/*
 * Reads the data for the class-editing screen through HQL built piece by piece with HQLUtil and
 * run on the inherited Hibernate session. The queries keyed by a JiknHenuRequest share one pair of
 * helpers. appendKougiWhere adds the Kougi filters to the query text, and setKougiParameters binds
 * the matching values, so both must be called with the same request and kept in step. The queries
 * keyed by a JikanPK go through createJikanQuery, which relies on the inherited appendJikanPkWhere
 * and setJikanPkParameters. A list of Jikan, or a single Jikan, has its jikkies and jiktts
 * associations initialized before it is returned.
 */
package com.belnonex.campus.system.jikan.jikn.henu.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbstb;
import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.henb.dao.impl.AbstractJiknJikanDAOImpl;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;
import com.belnonex.campus.system.jikan.jikn.henu.dao.JiknHenuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業編成修正のDAO
 */
public class JiknHenuDAOImpl extends AbstractJiknJikanDAOImpl implements JiknHenuDAO {

    /**
     * 年度・開講所属・開講期間の講義を講義CD順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Kougi> getKougiList(final JiknHenuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        // This adds where conditions, so it must run before the order-by clause is appended;
        // setKougiParameters binds exactly the parameters it adds.
        appendKougiWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by kougicd first and semekikn second, so one kougicd found under two
        // semekikn values comes back as two adjacent rows.
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "kougi.comp_id.semekikn");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setKougiParameters(query, request);
        return query.list();
    }

    /**
     * 年度・開講所属・開講期間の講義の授業を、条件の並び順で取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jikan> getJikanTreeList(final JiknHenuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        // These three equalities join each Jikan to its Kougi on the shared key columns, so the
        // Kougi filters added next decide which Jikan rows are returned.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = jikan.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = jikan.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd = jikan.comp_id.kougicd");
        appendKougiWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // The order comes wholly from the request's sort items; unlike getKougiList, no fixed
        // order is added here.
        HQLUtil.appendOrderByItemList(strQuery, request.getSortItemList());

        final Query query = this.getSession().createQuery(strQuery.toString());
        setKougiParameters(query, request);
        final List<Jikan> jikanList = query.list();
        // 編成画面が読む教室・担当教員を読み込む
        for (Jikan jikan : jikanList) {
            // Each row is initialized in turn while the session is open; an empty result skips the
            // loop and the empty list is returned.
            HibernateUtil.initialize(jikan, "jikkies", "jiktts");
        }
        return jikanList;
    }

    /**
     * 開講所属の教室(K_KKKSTTBL)を教室CD順に取得します。開講所属の指定がなければ全所属の教室です。
     * {@inheritDoc}
     */
    @Override
    public List<Kyost> getKKkkstKyostList(final JiknHenuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findKKkkstKyostList(request.getKaisyocd());
    }

    /**
     * 授業の教室希望を、希望順ごとの設備と出講可能な教室を添えて取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KKbkstAdapter> getKKbkstList(final JikanPK jikanPk) throws IllegalArgumentException {
        Assert.notNull(jikanPk, "jikanPkにnullを指定することはできません");

        final List<KKbkstAdapter> list = new ArrayList<KKbkstAdapter>();
        // Preferences are read ordered by kyositno, and the returned adapters keep that order.
        // Each preference then costs two more queries, so a class with 3 preferences runs 1 + 2 ×
        // 3 = 7 queries.
        final List<KKbkst> kKbkstList = createJikanQuery("KKbkst", "kKbkst", jikanPk, null, "kKbkst.comp_id.kyositno")
                .list();
        for (final KKbkst kKbkst : kKbkstList) {
            final Integer kyositno = kKbkst.getComp_id().getKyositno();
            // Passing kyositno narrows the equipment and room lists to this one preference;
            // setubicd and kyositcd set their order.
            final List<KKbstb> kKbstbList = createJikanQuery("KKbstb", "kKbstb", jikanPk, kyositno,
                    "kKbstb.comp_id.setubicd").list();
            final List<KKhkst> kKhkstList = createJikanQuery("KKhkst", "kKhkst", jikanPk, kyositno,
                    "kKhkst.comp_id.kyositcd").list();
            // Empty equipment or room lists are still wrapped, so every preference row yields
            // exactly one adapter.
            list.add(new KKbkstAdapter(kKbkst, kKbstbList, kKhkstList));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jiktt> getJikttList(final JikanPK jikanPk) throws IllegalArgumentException {
        Assert.notNull(jikanPk, "jikanPkにnullを指定することはできません");
        // A null kyositno leaves the query filtered by the class key alone, with rows ordered by
        // jkntanto.
        return createJikanQuery("Jiktt", "jiktt", jikanPk, null, "jiktt.comp_id.jkntanto").list();
    }

    /**
     * 年度・開講所属・開講期間の講義の授業編成を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KHense> getKHenseList(final JiknHenuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kHense");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KHense", "kHense");
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        // KHense holds semekikn and kougicd as plain properties outside comp_id, so only risyunen
        // is joined through its key.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = kHense.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = kHense.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd = kHense.kougicd");
        appendKougiWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // The sort uses seven comp_id columns in this fixed sequence, from kikankn first to
        // kyositcd last.
        HQLUtil.appendOrderByItems(strQuery, "kHense.comp_id.kikankn", "kHense.comp_id.kzengokn",
                "kHense.comp_id.yobikn", "kHense.comp_id.kaksyukn", "kHense.comp_id.jigenkn",
                "kHense.comp_id.jzengokn", "kHense.comp_id.kyositcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setKougiParameters(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Jikan getJikan(final JikanPK jikanPk) throws IllegalArgumentException {
        Assert.notNull(jikanPk, "jikanPkにnullを指定することはできません");
        // Session.get returns null when no row has this key; the check below then skips
        // initialize, and the caller receives null.
        final Jikan jikan = (Jikan) this.getSession().get(Jikan.class, jikanPk);
        if (jikan != null) {
            HibernateUtil.initialize(jikan, "jikkies", "jiktts");
        }
        return jikan;
    }

    /**
     * 授業の主キー(と希望順)で絞り込むクエリを作成します。
     *
     * @param entity エンティティ名
     * @param alias 別名
     * @param jikanPk 授業の主キー
     * @param kyositno 希望順(nullの場合は絞り込まない)
     * @param orderBy 並び順
     * @return クエリ
     */
    private Query createJikanQuery(final String entity, final String alias, final JikanPK jikanPk,
            final Integer kyositno, final String orderBy) {
        // This builds a select of the alias from the entity, filtered by the class key and, when
        // kyositno is given, by kyositno as well. In that case the entity must have a
        // comp_id.kyositno property.
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        HQLUtil.appendWhere(strQuery);
        appendJikanPkWhere(strQuery, alias);
        HQLUtil.andAppend(strQuery, alias + ".comp_id.kyositno = :kyositno", kyositno != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, orderBy);

        final Query query = this.getSession().createQuery(strQuery.toString());
        setJikanPkParameters(query, jikanPk);
        // The condition and its binding are both keyed on kyositno != null. If one changed without
        // the other, Hibernate would meet an unbound parameter or an unknown one.
        if (kyositno != null) {
            query.setParameter("kyositno", kyositno);
        }
        return query;
    }

    /**
     * 講義の絞り込み条件を付けます。
     *
     * @param strQuery クエリ
     * @param request 条件
     */
    private void appendKougiWhere(final StringBuilder strQuery, final JiknHenuRequest request) {
        // risyunen is always required. kaisyocd is added only when it is set. kikancds is added
        // only when the array is non-null and has at least one entry, so an empty array means no
        // kikancds filter rather than an empty result.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kougi.kaisyocd = :kaisyocd", request.getKaisyocd() != null);
        HQLUtil.andAppend(strQuery, "kougi.kkikancd in (:kikancds)",
                request.getKikancds() != null && request.getKikancds().length > 0);
    }

    /**
     * 講義の絞り込み条件の値を設定します。
     *
     * @param query クエリ
     * @param request 条件
     */
    private void setKougiParameters(final Query query, final JiknHenuRequest request) {
        // Each binding below is guarded by the same test as its condition in appendKougiWhere.
        query.setParameter("risyunen", request.getRisyunen());
        if (request.getKaisyocd() != null) {
            query.setString("kaisyocd", request.getKaisyocd());
        }
        if (request.getKikancds() != null && request.getKikancds().length > 0) {
            // The array is turned into a list for setParameterList, which expands it into the in
            // clause; two codes, for example, become two bound values.
            query.setParameterList("kikancds", Arrays.asList(request.getKikancds()));
        }
    }
}
