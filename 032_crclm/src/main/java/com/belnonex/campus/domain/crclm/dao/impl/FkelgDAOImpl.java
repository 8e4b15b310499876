/*
 * Provides Hibernate data access for Fkelg rows: it numbers new sequences, lists rows by filter,
 * bulk-deletes one sequence, and runs count queries that report whether matching rows exist. Each
 * method first rejects null required arguments through Assert, then builds an HQL string with
 * HQLUtil or a Criteria, binds parameters and runs it on the session from the generic base class.
 * The methods share no state besides that session and the starting sequence constant, so they can
 * be called in any order.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Fkelg;
import com.belnonex.campus.domain.FkelgPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.bean.FindFkelgListRequest;
import com.belnonex.campus.domain.crclm.dao.FkelgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <P>
 * 進級条件 ＤＡＯ実装クラス
 * </P>
 * 
 */
public class FkelgDAOImpl extends GenericExtendedHibernateDAOImpl<Fkelg, FkelgPK> implements FkelgDAO
{
    /** 最初のシーケンスＮｏ */
    private static final int FIRST_FLGSEQNO = 1;

    /**
     * コンストラクタ
     */
    public FkelgDAOImpl()
    {
        // Passes the entity class to the generic base class, which is typed to Fkelg with FkelgPK
        // as its key.
        super(Fkelg.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getNewFlgseqNo(Integer gakseId) throws IllegalArgumentException
    {
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");
        // Sorting flgseqno in descending order and limiting the result to one row selects the
        // highest existing sequence for this gakseId, so uniqueResult never sees more than one
        // row.
        Criteria crit = getSession().createCriteria(Fkelg.class);
        crit.add(Restrictions.eq("id.gakseId", gakseId));
        crit.addOrder(Order.desc("id.flgseqno"));
        crit.setMaxResults(1);
        Fkelg fkelg = (Fkelg) crit.uniqueResult();
        // If the gakseId has no rows yet, numbering starts at FIRST_FLGSEQNO, which is 1.
        if (fkelg == null) {
            return FIRST_FLGSEQNO;
        }
        // For example, existing flgseqno values 1, 2 and 5 give 6, so gaps below the maximum are
        // not reused.
        return fkelg.getComp_id().getFlgseqno() + 1;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Fkelg> findFkelgList(final FindFkelgListRequest request)
        throws IllegalArgumentException
    {
        // requestチェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 学制ＩＤチェック
        Assert.notNull(request.getGakseId(), "gakseId にnullを指定することはできません");
        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名
        HQLUtil.appendFromItem(strQuery, "Fkelg");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 学制ＩＤ
        HQLUtil.andAppend(strQuery, "id.gakseId = :gakseId");
        // 進級条件シーケンスID
        HQLUtil.andAppend(strQuery, "id.flgseqno = :flgseqno", request.getFlgseqno() != null);
        // 履修年
        HQLUtil.andAppend(strQuery, "id.risyunen = :risyunen", request.getRisyunen() != null);
        // 開設期間
        HQLUtil.andAppend(strQuery, "id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        // 記録学年
        HQLUtil.andAppend(strQuery, "id.recordkn = :recordkn", StringUtil.notEmpty(request.getRecordkn()));
        // 機関コード
        HQLUtil.andAppend(strQuery, "kkikancd in (:kkikancds)", request.getKkikancds() != null
            && request.getKkikancds().length > 0);
        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // ORDER BY列 (進級条件シーケンスID)
        HQLUtil.appendOrderByItems(strQuery, new String[]{"id.flgseqno desc"});
        // ORDER BY列 (項目順コード)
        HQLUtil.appendOrderByItems(strQuery, new String[]{"kougicd asc"});

        // Results come back with the newest flgseqno first, and rows within one flgseqno are
        // ordered by kougicd ascending.
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter to the request property of the same name. Each
        // optional filter is tied to a null or empty check on that same property, so a filter the
        // request leaves unset adds no condition.
        query.setProperties(request);
        // An empty list means no rows matched.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteFkelgByGakseIdFlgseqno(final Integer flgseqno, final Integer gakseId)
        throws IllegalArgumentException
    {
        // Both keys are required, so this delete never removes every sequence of a gakseId at
        // once.
        Assert.notNull(flgseqno, "flgseqno にnullを指定することはできません");
        Assert.notNull(gakseId, "gakseId にnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();

        // DELETE句
        HQLUtil.appendDelete(strQuery);
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名
        HQLUtil.appendFromItem(strQuery, "Fkelg");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 進級条件シーケンスID
        HQLUtil.andAppend(strQuery, "id.flgseqno = :flgseqno");
        // 学制ＩＤ
        HQLUtil.andAppend(strQuery, "id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("flgseqno", flgseqno);
        query.setParameter("gakseId", gakseId);

        // The bulk HQL delete runs directly against the database. Fkelg objects already loaded in
        // the current session are not evicted or refreshed by it, and the returned row count is
        // discarded.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsCrclm(final FindCrclmCommonRequest request) throws IllegalArgumentException
    {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCrclumcd(), "crckumcdにnullを指定することはできません");
        // Counts Fkelg rows whose Gakse belongs to the curriculum named by the request's crclumcd.
        // When kamsyucd or kamokucd are non-null, the count is narrowed to those codes as well.
        StringBuilder strQuery = new StringBuilder();
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // カウンタ
        HQLUtil.appendCount(strQuery, "fkelg.id.gakseId", "gakseCount");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：進級条件(Fkelg)
        HQLUtil.appendFromItem(strQuery, "Fkelg", "fkelg");
        // テーブル名：学制(Gakse)
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        // INNER JOIN句
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm", "crclm");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 教育課程ＩＤ
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd");
        // 教科種コード
        HQLUtil.andAppend(strQuery, "fkelg.kamsyucd = :kamsyucd", request.getKamsyucd() != null);
        // 科目コード
        HQLUtil.andAppend(strQuery, "fkelg.kamokucd = :kamokucd", request.getKamokucd() != null);
        // 結合条件
        HQLUtil.andAppend(strQuery, "fkelg.id.gakseId = gakse.gakseId");
        Query query = getSession().createQuery(strQuery.toString());
        // Binds crclumcd, and the optional codes when present, from the request's properties by
        // name.
        query.setProperties(request);

        @SuppressWarnings("unchecked")
        Iterator<Long> iterator = query.iterate();
        try {
            // A count query returns exactly one row, so next() has a value even when nothing
            // matches. In that case the count is 0 and the method returns false.
            if (iterator.next().intValue() != 0) {
                return true;
            }
            return false;
        } finally {
            // Closing in finally releases the JDBC resources that iterate() holds open, on both
            // returns and when an exception is thrown.
            Hibernate.close(iterator);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsTsyzkFkelgByKamokucd(final String kamsyucd, final String kamokucd)
        throws IllegalArgumentException
    {
        // Both codes are required because they are bound into the outer query and the subquery
        // alike.
        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");

        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // カウンタ
        HQLUtil.appendCount(strQuery, "*");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：進級条件(Fkelg)
        HQLUtil.appendFromItem(strQuery, "Fkelg");
        // テーブル名：学制(Gakse)
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // INNER JOIN句
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 結合条件：進級条件と学制
        HQLUtil.andAppend(strQuery, "fkelg.id.gakseId = gakse.gakseId");
        // 教科種コード
        HQLUtil.andAppend(strQuery, "fkelg.kamsyucd = :kamsyucd");
        // 科目コード
        HQLUtil.andAppend(strQuery, "fkelg.kamokucd = :kamokucd");

        // not exists()句
        HQLUtil.andAppend(strQuery, "not exists (");
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // The not exists subquery looks for a Crkam row with the same kamsyucd and kamokucd in the
        // curriculum of the joined Gakse. An Fkelg row is counted only when that curriculum has no
        // such Crkam row.
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)科目(Crkam)
        HQLUtil.appendFromItem(strQuery, "Crkam");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 教科種コード
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = :kamsyucd");
        // 科目コード
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = :kamokucd");
        // 結合条件
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crclm.crclumcd");
        // Closes the parenthesis that the not exists clause opened. Without it the HQL does not
        // parse.
        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kamsyucd", kamsyucd);
        query.setString("kamokucd", kamokucd);

        // count(*) always yields one Long, and any nonzero count returns true. For example, one
        // Fkelg row whose subject is missing from its Gakse's curriculum in Crkam gives 1, which
        // returns true.
        Long result = (Long) query.uniqueResult();
        return result.intValue() != 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsTsyzkFkelgByCrclumcdAndBunyacd(final String crclumcd, final String bunyacd)
        throws IllegalArgumentException
    {
        // Both arguments are required, because each one adds a mandatory condition on Crtkm.
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        Assert.notNull(bunyacd, "bunyacdにnullを指定することはできません");

        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // カウンタ
        HQLUtil.appendCount(strQuery, "*");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)マスタ(Crtkm)
        HQLUtil.appendFromItem(strQuery, "Crtkm");
        // テーブル名：進級条件(Fkelg)
        HQLUtil.appendFromItem(strQuery, "Fkelg");
        // テーブル名：学制(Gakse)
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // INNER JOIN句
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 結合条件：進級条件と学制
        HQLUtil.andAppend(strQuery, "fkelg.id.gakseId = gakse.gakseId");
        // 結合条件：教科(授業)マスタと科目
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = crclm.crclumcd");
        // These join conditions tie each Crtkm row to the Fkelg rows with the same subject codes,
        // limited to the curriculum of that Fkelg row's Gakse.
        HQLUtil.andAppend(strQuery, "crtkm.id.kamsyucd = fkelg.kamsyucd");
        HQLUtil.andAppend(strQuery, "crtkm.id.kamokucd = fkelg.kamokucd");
        // 教育課程ＩＤ
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
        // 分野コード
        HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");

        // not exists()句
        HQLUtil.andAppend(strQuery, "not exists (");
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // The subquery matches Crkam on the full crclumcd, kamsyucd and kamokucd triple of the
        // outer Crtkm row. An outer combination is counted only when Crkam has no row with that
        // triple.
        HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)科目(Crkam)
        HQLUtil.appendFromItem(strQuery, "Crkam");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 結合条件
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crtkm.id.crclumcd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = crtkm.id.kamokucd");
        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        query.setString("bunyacd", bunyacd);

        // For example, if two Fkelg rows refer to a Crtkm subject in the given curriculum and
        // field that has no Crkam row, the count is 2 and the method returns true. If every such
        // subject has a Crkam row, the count is 0 and it returns false.
        Long result = (Long) query.uniqueResult();
        return result.intValue() != 0;
    }
}
