/*
 * Reads, deletes and bulk-updates JSyrdy rows through the Hibernate session inherited from
 * GenericHibernateDAOImpl. Key-based lookups use Criteria queries, and list searches build HQL
 * strings with HQLUtil. Many finders add a condition only when the matching key field or request
 * property is set, so an empty field widens the search rather than failing. Single-row finders
 * sort the rows and take the first one, returning null when nothing matches, which is what lets
 * them act as previous or next neighbour lookups. Year filters turn a syorinen string into January
 * 1 and December 31 bounds through the private getDate helper.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.domain.jkysy.dao.JSyrdyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <b>JSyrdyDAOのJSyrdyDAOImpl実装クラスです。</b>
 *
 * @see JSyrdyDAO
 */
public class JSyrdyDAOImpl extends
        GenericHibernateDAOImpl<JSyrdy, JSyrdyPK>
        implements JSyrdyDAO {

    /** 最小月 */
    protected static final int MIN_MONTH = 1;

    /** 最大月 */
    protected static final int MAX_MONTH = 12;

    /** 最小日 */
    protected static final int MIN_DAY = 1;

    /** 最大日 */
    protected static final int MAX_DAY = 31;

    /** serialVersionUID */
    private static final long serialVersionUID = -4172371743147319416L;

    /**
     * コンストラクタです。
     */
    public JSyrdyDAOImpl() {
        // Hands JSyrdy.class to the generic base, since the JSyrdy type argument is erased at run
        // time and cannot be read back from the generics alone.
        super(JSyrdy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyList(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        // Only a null key is rejected; its fields may be empty. Each empty field just drops its
        // restriction, so a key with every field empty returns all rows. syoritno is used only for
        // sorting here, never as a filter.
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理年を指定
        if (StringUtil.notEmpty(jsyrdyPK.getSyorinen())) {
            // syorinen is a String, so an empty string skips the filter as well as null; syoritdy
            // below is tested only against null.
            criteria.add(Restrictions.eq("comp_id.syorinen", jsyrdyPK
                    .getSyorinen()));
        }
        // 処理日を指定
        if (jsyrdyPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                    .getSyoritdy()));
        }
        // 支給区分を指定
        if (StringUtil.notEmpty(jsyrdyPK.getShikyukn())) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jsyrdyPK
                    .getShikyukn()));
        }

        // 処理番号の昇順ソート
        criteria.addOrder(Order.asc("comp_id.syoritno"));

        // Criteria.list gives an empty list, not null, when no row matches.
        return criteria.list();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListOrderByShikyudy(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        // Uses the same three optional filters as findJSyrdyList; only the order differs, using
        // the non-key shikyudy column instead of syoritno.
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理年を指定
        if (StringUtil.notEmpty(jsyrdyPK.getSyorinen())) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jsyrdyPK
                    .getSyorinen()));
        }
        // 処理日を指定
        if (jsyrdyPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                    .getSyoritdy()));
        }
        // 支給区分を指定
        if (StringUtil.notEmpty(jsyrdyPK.getShikyukn())) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jsyrdyPK
                    .getShikyukn()));
        }

        // 支給日の昇順ソート
        criteria.addOrder(Order.asc("shikyudy"));

        return criteria.list();
    }
    
    

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findUniqueJSyrdyByPrimaryKey(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        // Unlike the list finders, this one can also filter on syoritno. Every filter is still
        // optional, so a partly filled key may match several rows, and the ascending syoritno
        // order then decides which row is returned.
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理年を指定
        if (StringUtil.notEmpty(jsyrdyPK.getSyorinen())) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jsyrdyPK
                    .getSyorinen()));
        }
        // 処理番号を指定
        if (jsyrdyPK.getSyoritno() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritno", jsyrdyPK
                    .getSyoritno()));
        }
        // 処理日を指定
        if (jsyrdyPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                    .getSyoritdy()));
        }
        // 支給区分を指定
        if (StringUtil.notEmpty(jsyrdyPK.getShikyukn())) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jsyrdyPK
                    .getShikyukn()));
        }

        // 処理番号の昇順ソート
        criteria.addOrder(Order.asc("comp_id.syoritno"));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが0の場合
        if (list.size() == 0) {
            // A missing row yields null rather than an exception, so callers must test the result.
            return null;
        }
        // 先頭のレコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyByTogsyflgOn() throws IllegalArgumentException {
        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 対象処理に指定
        criteria.add(Restrictions.eq("togsyflg", KubunCommon.TAISYOU_YES
                .getValue()));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが1でない場合
        if (list.size() != 1) {
            // Returns null both when no row carries the flag and when several do; for example, two
            // flagged rows give a list of size 2 and therefore null. A row comes back only when
            // exactly one is flagged.
            return null;
        }
        // 唯一のレコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyByPrevShikyukn(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        // Unlike the other key finders, syoritdy is added as a condition even when it is null;
        // only the shikyukn bound below is optional.
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理日を指定
        criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                .getSyoritdy()));

        // 現在支給区分に対して、未満の支給区分が存在するかどうかを確認する
        if (jsyrdyPK.getShikyukn() != null) {
            // The lt bound plus the descending order puts the nearest lower shikyukn of the same
            // syoritdy first. For example, with shikyukn values 1, 2 and 3 stored and 3 given,
            // rows 1 and 2 match and 2 is returned. shikyukn is compared as a string. With a null
            // shikyukn there is no bound, and the highest shikyukn of that day is returned.
            criteria.add(Restrictions
                    .lt("comp_id.shikyukn", jsyrdyPK.getShikyukn()));
        }

        // 支給区分の降順ソート
        criteria.addOrder(Order.desc("comp_id.shikyukn"));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが0の場合
        if (list.size() == 0) {
            // null means no lower shikyukn exists for that syoritdy, so the given one is the first
            // of the day.
            return null;
        }
        // 前の支給区分レコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyByNextShikyukn(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理日を指定
        criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                .getSyoritdy()));

        // 現在支給区分に対して、より大きい支給区分が存在するかどうかを確認する
        if (jsyrdyPK.getShikyukn() != null) {
            // This mirrors the previous finder. The gt bound with ascending order yields the
            // nearest higher shikyukn; with stored values 1, 2 and 3 and 1 given, row 2 is
            // returned. A null shikyukn returns the lowest of the day.
            criteria.add(Restrictions
                    .gt("comp_id.shikyukn", jsyrdyPK.getShikyukn()));
        }

        // 支給区分の昇順ソート
        criteria.addOrder(Order.asc("comp_id.shikyukn"));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが0の場合
        if (list.size() == 0) {
            return null;
        }
        // 次の支給区分レコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyByPrevShikyudy(JSyrdyPK jsyrdyPK, JSyrdy jsyrdy)
            throws IllegalArgumentException {
        // Only syoritdy is read from the key; the pivot value comes from the shikyudy of the
        // second argument, jsyrdy.
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理日を指定
        criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                .getSyoritdy()));

        // 現在支給日に対して、未満の支給日が存在するかどうかを確認する
        if (jsyrdy.getShikyudy() != null) {
            // The lt bound and descending order make the first row the one with the nearest
            // earlier shikyudy on that syoritdy; a null shikyudy yields the latest one.
            criteria.add(Restrictions.lt("shikyudy", jsyrdy.getShikyudy()));
        }

        // 支給日の降順ソート
        criteria.addOrder(Order.desc("shikyudy"));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが0の場合
        if (list.size() == 0) {
            return null;
        }
        // 前の支給日レコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyByNextShikyudy(JSyrdyPK jsyrdyPK, JSyrdy jsyrdy)
            throws IllegalArgumentException {
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理日を指定
        criteria.add(Restrictions.eq("comp_id.syoritdy", jsyrdyPK
                .getSyoritdy()));

        // 現在支給日に対して、より大きい支給日が存在するかどうかを確認する
        if (jsyrdy.getShikyudy() != null) {
            // The gt bound and ascending order make the first row the one with the nearest later
            // shikyudy; a null shikyudy yields the earliest one.
            criteria.add(Restrictions.gt("shikyudy", jsyrdy.getShikyudy()));
        }

        // 支給日の昇順ソート
        criteria.addOrder(Order.asc("shikyudy"));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが0の場合
        if (list.size() == 0) {
            return null;
        }
        // 次の支給日レコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListByShikyuknSyoritno(String syorinen,
            String... shikyukns) throws IllegalArgumentException {
        // Both arguments are required because the HQL always contains both the syorinen condition
        // and the IN condition, so each named parameter has to be bound below.
        Assert.notNull(syorinen, "syorinenにnullを指定することはできません");
        Assert.notNull(shikyukns, "shikyuknsにnullを指定することはできません");
        Assert.notEmpty(shikyukns, "shikyuknsに空の配列を指定することはできません");

        // 取得クエリを発行する
        StringBuilder strQuery = new StringBuilder();
        // クエリの発行
        strQuery.append("from JSyrdy jsyrdy ");
        // 条件の追加
        HQLUtil.appendWhere(strQuery);
        // 年度の追加
        HQLUtil.andAppend(strQuery, " jsyrdy.comp_id.syorinen = :syorinen ");
        // 支給区分の追加
        HQLUtil.andAppend(strQuery, " jsyrdy.comp_id.shikyukn in (:shikyukns) ");
        // order by句を追加
        HQLUtil.appendOrderBy(strQuery);
        // ソート項目を追加
        String[] orderByItems = { "jsyrdy.comp_id.shikyukn",
                "jsyrdy.comp_id.syoritno", "jsyrdy.comp_id.syoritdy" };
        // ソート項目を追加
        HQLUtil.appendOrderByItems(strQuery, orderByItems);
        // クエリの取得
        Query query = super.getSession().createQuery(strQuery.toString());
        // 処理年を設定
        query.setString("syorinen", syorinen);
        // 支給区分を設定
        query.setParameterList("shikyukns", shikyukns);

        // Rows come grouped by shikyukn, and within each shikyukn they are ordered by syoritno,
        // then syoritdy.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListByShikyukn(String syorinen,
            String... shikyukns) throws IllegalArgumentException {
        // Unlike findJSyrdyListByShikyuknSyoritno, the year is matched against the kijunDy column
        // through a date range, not against the syorinen key. Integer.valueOf throws
        // NumberFormatException when syorinen is not numeric. For year Y, the bounds are January 1
        // and December 31 of Y at midnight, bound with setDate, which carries only the date part.
        Assert.notNull(syorinen, "syorinenにnullを指定することはできません");
        Assert.notNull(shikyukns, "shikyuknsにnullを指定することはできません");
        Assert.notEmpty(shikyukns, "shikyuknsに空の配列を指定することはできません");

        // 取得クエリを発行する
        StringBuilder strQuery = new StringBuilder();
        // クエリの発行
        strQuery.append("from JSyrdy jsyrdy ");
        // 条件の追加
        HQLUtil.appendWhere(strQuery);
        // 処理年の始を追加
        HQLUtil.andAppend(strQuery, " jsyrdy.kijunDy >= :syorinenMin ");
        // 処理年の終を追加
        HQLUtil.andAppend(strQuery, " jsyrdy.kijunDy <= :syorinenMax ");
        // 支給区分の追加
        HQLUtil.andAppend(strQuery, " jsyrdy.comp_id.shikyukn in (:shikyukns) ");
        // order by句を追加
        HQLUtil.appendOrderBy(strQuery);
        // ソート項目を追加
        String[] orderByItems = { "jsyrdy.comp_id.syoritdy",
                "jsyrdy.comp_id.shikyukn" };
        // ソート項目を追加
        HQLUtil.appendOrderByItems(strQuery, orderByItems);
        // クエリの取得
        Query query = super.getSession().createQuery(strQuery.toString());
        // 処理年の始を設定（1月1日の0時0分0秒）
        query.setDate("syorinenMin", getDate(Integer.valueOf(syorinen),
                MIN_MONTH, MIN_DAY));
        // 処理年の終を設定（12月31日の0時0分0秒）
        query.setDate("syorinenMax", getDate(Integer.valueOf(syorinen),
                MAX_MONTH, MAX_DAY));
        // 支給区分を設定
        query.setParameterList("shikyukns", shikyukns);

        // Results are ordered by syoritdy, then shikyukn.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListByNotShikyukn(String syorinen,
            String shikyukn) throws IllegalArgumentException {
        // Both values are bound unconditionally below, so both must be present.
        Assert.notNull(syorinen, "syorinenにnullを指定することはできません");
        Assert.notNull(shikyukn, "shikyuknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        strQuery.append("from JSyrdy jsyrdy ");
        // The WHERE clause is written with plain appends rather than HQLUtil.andAppend, so the
        // first condition carries no leading and while the second writes its own.
        HQLUtil.appendWhere(strQuery);
        // 年度
        strQuery.append(" jsyrdy.comp_id.syorinen = :syorinen ");
        // 支給区分が指定の支給区分でないもの
        strQuery.append(" and jsyrdy.comp_id.shikyukn not in(:shikyukn)");
        // ソート
        strQuery.append(" order by ");
        // 処理年昇順
        strQuery.append(" jsyrdy.comp_id.syorinen, ");
        // 処理日昇順
        strQuery.append(" jsyrdy.comp_id.syoritdy, ");
        // 支給区分昇順
        strQuery.append(" jsyrdy.comp_id.shikyukn ");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", syorinen);
        // not in with a single bound value excludes just that one shikyukn. The filter fixes
        // syorinen, so the syorinen sort key is constant, and rows effectively come by syoritdy,
        // then shikyukn.
        query.setString("shikyukn", shikyukn);

        return query.list();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListByFromToShikyudy(Date shikyudyF,
            Date shikyudyT, String... shikyukns) throws IllegalArgumentException {

        // There are no asserts here and every filter is optional. Both date bounds are inclusive,
        // so passing the same date as shikyudyF and shikyudyT selects exactly that day.
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        if (shikyudyF != null) {
            criteria.add(Restrictions.ge("shikyudy", shikyudyF));
        }
        if (shikyudyT != null) {
            criteria.add(Restrictions.le("shikyudy", shikyudyT));
        }
        // An empty shikyukns array skips the IN restriction, so a call with only dates returns
        // every shikyukn in that range. With both dates null as well, the whole table is returned.
        if (shikyukns.length > 0) {
            criteria.add(Expression.in("comp_id.shikyukn", shikyukns));
        }

        // Rows are ordered by syorinen, then syoritno, then syoritdy.
        criteria.addOrder(Order.asc("comp_id.syorinen"));
        criteria.addOrder(Order.asc("comp_id.syoritno"));
        criteria.addOrder(Order.asc("comp_id.syoritdy"));

        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListBySyoritdy(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {

        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery).append("JSyrdy jsyrdy");
        HQLUtil.appendWhere(strQuery);
        // A non-empty syorinen becomes an inclusive syoritdy range from January 1 to December 31
        // of that year. Rows are therefore matched by the year of syoritdy, not by the syorinen
        // column itself.
        if (StringUtil.notEmpty(jsyrdyPK.getSyorinen())) {
            HQLUtil.andAppend(strQuery,
                    "jsyrdy.comp_id.syoritdy >= :syoritdyFrom");
            HQLUtil.andAppend(strQuery,
                    "jsyrdy.comp_id.syoritdy <= :syoritdyTo");
        }
        if (StringUtil.notEmpty(jsyrdyPK.getShikyukn())) {
            HQLUtil.andAppend(strQuery,
                    "jsyrdy.comp_id.shikyukn = :shikyukn");
        }
        HQLUtil.appendOrderBy(strQuery);
        strQuery.append(" jsyrdy.comp_id.syorinen, ");
        strQuery.append(" jsyrdy.comp_id.syoritdy, ");
        strQuery.append(" jsyrdy.comp_id.shikyukn ");

        Query query = super.getSession().createQuery(strQuery.toString());

        // 条件に追加したパラメータのみ設定する
        if (StringUtil.notEmpty(jsyrdyPK.getSyorinen())) {
            // This guard must match the one used when building the HQL; otherwise a named
            // parameter would be bound that the query lacks, or one in the query would be left
            // unbound. Integer.parseInt throws NumberFormatException for a non-numeric syorinen.
            query.setDate("syoritdyFrom", getDate(
                    Integer.parseInt(jsyrdyPK.getSyorinen()), MIN_MONTH, MIN_DAY));
            query.setDate("syoritdyTo", getDate(
                    Integer.parseInt(jsyrdyPK.getSyorinen()), MAX_MONTH, MAX_DAY));
        }
        if (StringUtil.notEmpty(jsyrdyPK.getShikyukn())) {
            query.setString("shikyukn", jsyrdyPK.getShikyukn());
        }

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyBySyoritno(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 支給区分を指定
        if (jsyrdyPK.getShikyukn() != null) {
            // A null shikyukn searches across all shikyukn values; an empty string is still
            // applied as a condition, because this test checks only for null.
            criteria.add(Restrictions.eq("comp_id.shikyukn", jsyrdyPK
                    .getShikyukn()));
        }

        // より古い年、または同じ年で処理番号が未満のレコードを対象とする
        criteria.add(Expression.or(Expression.lt("comp_id.syorinen",
                jsyrdyPK.getSyorinen()), Expression.and(Restrictions.eq(
                "comp_id.syorinen", jsyrdyPK.getSyorinen()), Restrictions.lt(
                "comp_id.syoritno", jsyrdyPK.getSyoritno()))));

        // 処理年と処理番号の降順ソート
        criteria.addOrder(Order.desc("comp_id.syorinen"));
        // The OR condition orders keys by syorinen first, then syoritno, and the descending sort
        // puts the immediate predecessor first. For example, with key Y/5, rows Y/4, Y/3 and any
        // earlier year match, and Y/4 is returned; with key Y/1, the highest syoritno of the
        // latest earlier year is returned.
        criteria.addOrder(Order.desc("comp_id.syoritno"));

        // クエリの実行
        List<?> list = criteria.list();

        // リストの大きさが0の場合
        if (list.size() == 0) {
            // null means no earlier key exists, so the given one is the first overall.
            return null;
        }
        // 直前の処理番号のレコードを返却する
        return (JSyrdy) list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListBySyorinen(String syorinen)
            throws IllegalArgumentException {
        // syorinen is required and always filtered on; rows come in ascending syoritno order.
        Assert.notNull(syorinen, "syorinenにnullを指定することはできません");

        // 取得クエリの発行
        Criteria criteria = super.getSession().createCriteria(JSyrdy.class);

        // 処理年を指定
        criteria.add(Restrictions.eq("comp_id.syorinen", syorinen));

        // 処理番号の昇順ソート
        criteria.addOrder(Order.asc("comp_id.syoritno"));

        return criteria.list();
    }

    /**
     * 給与年度一覧を取得する
     *
     * @return List<JSyrdy>
     */
    @Override
    public List<JSyrdy> findJSyrdyListBySyorinens(
            JSyrdyRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request,
            "requestにnullを指定することはできません");

        // setProperties below binds each named parameter from the request getter of the same name.
        // Parameter names in the HQL must therefore match JSyrdyRequest properties; for example,
        // :syorinens reads getSyorinens().
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);

        // from句の追加
        HQLUtil.appendFromItem(strQuery, "JSyrdy",
                "jsyrdy");

        // where句の追加
        HQLUtil.appendWhere(strQuery);

        //処理年
        HQLUtil.andAppend(strQuery,
                "jsyrdy.id.syorinen in (:syorinens)",
                request.getSyorinens().length > 0);

        // ソート順の追加
        HQLUtil.appendOrderBy(strQuery);
        // The key is reached as jsyrdy.id here, the HQL name for an entity's identifier, while the
        // Criteria finders use comp_id. The syorinens condition is passed with a flag that is true
        // only for a non-empty array. Rows come by shikyudy, then shikyukn.
        HQLUtil.appendOrderByItems(strQuery,
            new String[] { "jsyrdy.shikyudy",
                "jsyrdy.id.shikyukn" });

        // クエリの取得
        Query query = super.getSession().createQuery(strQuery.toString());

        // bean内変数値を設定
        query.setProperties(request);

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyList(JSyrdyRequest request)
            throws IllegalArgumentException {

        // Delegates all query building and parameter binding to createJSyrdyQuery and returns its
        // rows unchanged.
        Assert.notNull(request, "requestが設定されていません");

        // クエリの条件設定
        Query query = createJSyrdyQuery(request);

        // クエリの取得
        List<JSyrdy> list = (List<JSyrdy>) query.list();

        return list;
    }

    /**
     * 給与年度マスタのクエリを作成する。
     *
     * @param request リクエスト情報
     * @return Query クエリ
     */
    protected Query createJSyrdyQuery(JSyrdyRequest request) {
        // 取得クエリを発行する。
        StringBuilder strQuery = new StringBuilder();

        // from句を追加
        HQLUtil.appendFrom(strQuery);

        // from句の追加
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");

        // where句の追加
        HQLUtil.appendWhere(strQuery);

        // 処理年（完全一致）
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syorinen = :syorinen",
                StringUtil.notEmpty(request.getSyorinen()));

        // 処理年
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syorinen in (:syorinens)",
                request.getSyorinens().length > 0);

        // 支給区分
        HQLUtil.andAppend(strQuery, "jsyrdy.id.shikyukn in (:shikyukns)",
                request.getShikyukns().length > 0);

        // 支給日（FROM）
        HQLUtil.andAppend(strQuery, "jsyrdy.shikyudy >= :shikyudyFrom",
                request.getShikyudyFrom() != null);

        // 支給日（TO）
        HQLUtil.andAppend(strQuery, "jsyrdy.shikyudy <= :shikyudyTo",
                request.getShikyudyTo() != null);

        // 処理日（完全一致）
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy = :syoritdy",
                request.getSyoritdy() != null);

        // 処理日（FROM）
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy >= :syoritdyFrom",
                request.getSyoritdyFrom() != null);

        // 処理日（TO）
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy <= :syoritdyTo",
                request.getSyoritdyTo() != null);

        // ソート順の追加
        if (request.getSort() != null) {
            // A sort list supplied by the caller replaces the default order entirely.
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());

        } else {
            HQLUtil.appendOrderBy(strQuery);
            // Without a caller sort, rows come by syoritdy, then shikyukn; findJSyrdyListGroup
            // depends on this order to pick which row represents each group.
            HQLUtil.appendOrderByItems(strQuery, new String[] {
                    "jsyrdy.id.syoritdy", "jsyrdy.id.shikyukn" });
        }

        // クエリの取得
        Query query = super.getSession().createQuery(strQuery.toString());
        // bean内変数値を設定
        query.setProperties(request);

        // The query comes back with its parameters already bound from the request. Each condition
        // above is passed together with a flag that is true only when its request property is set,
        // non-empty or non-null, so the :name placeholders that setProperties fills match the
        // request fields.
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyrdy> findJSyrdyListGroup(JSyrdyRequest request)
            throws IllegalArgumentException {
        // Reuses createJSyrdyQuery and then keeps only one row per shikyukn and per year and month
        // of syoritdy.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // クエリの条件設定
        Query query = createJSyrdyQuery(request);

        // The map is used only as a set of keys already seen; its values are never read.
        Map<String, String> map = new HashMap<String, String>();
        List<JSyrdy> list = new ArrayList<JSyrdy>();
        for (JSyrdy jsyrdy : (List<JSyrdy>) query.list()) {
            StringBuilder key = new StringBuilder();
            key.append(jsyrdy.getComp_id().getShikyukn());
            key.append(" ");
            // The key joins shikyukn, the syoritdy year and the syoritdy month with spaces. Two
            // rows with the same shikyukn whose syoritdy falls in the same month of the same year
            // therefore share one key.
            key.append(DateUtil.getYear(jsyrdy.getComp_id().getSyoritdy()));
            key.append(" ");
            key.append(DateUtil.getMonth(jsyrdy.getComp_id().getSyoritdy()));
            // The first row seen wins, so the query order decides which row stands for each group.
            // With the default order, that is the row with the earliest syoritdy in that month.
            if (!map.containsKey(key.toString())) {
                list.add(jsyrdy);
                map.put(key.toString(), key.toString());
            }
        }

        return list;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public JSyrdy findJSyrdyByNextPrevJSyrdy(JSyrdyRequest request)
            throws IllegalArgumentException {
        

        // Finds the row that follows request.getJsyrdyPK() in the order set by isSortFlg. When the
        // flag is true, it searches forward from syoritdy in ascending order; when false, it
        // searches backward in descending order. The request's own key has to be in the list for
        // the step to work.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);

        // from句の追加
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");

        // where句の追加
        HQLUtil.appendWhere(strQuery);

        // 処理日（以降または以前）
        if(request.isSortFlg()){
            // Forward mode keeps rows on or after the given syoritdy; the condition is added only
            // when syoritdy is set.
            HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy >= :syoritdy",
                            request.getSyoritdy() != null);
        } else {
            HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy <= :syoritdy",
                    request.getSyoritdy() != null);
        }
        

        // 支給区分
        HQLUtil.andAppend(strQuery, "jsyrdy.id.shikyukn in (:shikyukns)",
                request.getShikyukns().length > 0);

        // ソート順の追加
        HQLUtil.appendOrderBy(strQuery);
        if(request.isSortFlg()){
            HQLUtil.appendOrderByItems(strQuery, new String[] {
                    "jsyrdy.shikyudy", "jsyrdy.id.shikyukn","jsyrdy.id.syoritno" });
        } else {
            // Backward mode reverses every sort key, so walking the list forward still means
            // moving to the neighbour in the chosen direction.
            HQLUtil.appendOrderByItems(strQuery, new String[] {
                    "jsyrdy.shikyudy DESC", "jsyrdy.id.shikyukn DESC","jsyrdy.id.syoritno DESC" });
        }

        // クエリの取得
        Query query = super.getSession().createQuery(strQuery.toString());
        // bean内変数値を設定
        query.setProperties(request);

        // クエリの取得
        List<JSyrdy> list = (List<JSyrdy>) query.list();

        if (list.size() == 0) {
            return null;
        }
        
        // If the request's key is the last row in this order, there is nothing after it and null
        // is returned. For example, with list [A, B, C] and key C, the result is null.
        JSyrdyPK jsyrdyPK = list.get(list.size()-1).getComp_id();
        
        // syoritdy values are compared through DateUtil.convertDateToString, so two dates count as
        // equal when their string forms match, not by Date.equals.
        if(new EqualsBuilder()
        .append(jsyrdyPK.getSyorinen(),request.getJsyrdyPK().getSyorinen())
        .append(jsyrdyPK.getSyoritno(),request.getJsyrdyPK().getSyoritno())
        .append(DateUtil.convertDateToString(jsyrdyPK.getSyoritdy()),DateUtil.convertDateToString(request.getJsyrdyPK().getSyoritdy()))
        .append(jsyrdyPK.getShikyukn(),request.getJsyrdyPK().getShikyukn())
        .isEquals()){
            return null;
        }
        
        boolean foundFlg = false;
        // Returns the row right after the one matching the key; with list [A, B, C] and key B, the
        // result is C.
        for (JSyrdy jsyrdy : list) {
            if (foundFlg) {
                return jsyrdy;
            }
            
            if(new EqualsBuilder()
            .append(jsyrdy.getComp_id().getSyorinen(),request.getJsyrdyPK().getSyorinen())
            .append(jsyrdy.getComp_id().getSyoritno(),request.getJsyrdyPK().getSyoritno())
            .append(DateUtil.convertDateToString(jsyrdy.getComp_id().getSyoritdy()),DateUtil.convertDateToString(request.getJsyrdyPK().getSyoritdy()))
            .append(jsyrdy.getComp_id().getShikyukn(),request.getJsyrdyPK().getShikyukn())
            .isEquals()){
                foundFlg = true;
            }
        }
        
        // When no row matches the key, the first row of the ordered list is returned; with list
        // [A, B, C] and a key not in it, the result is A.
        return list.get(0);
    }

    /**
     * 日付を取得する。
     *
     * @param year 年度
     * @param month 月
     * @param day 日
     * @return 日付
     */
    private Date getDate(int year, int month, int day) {
        // Uses the default time zone. clear() is needed because set(...) leaves MILLISECOND
        // untouched, which would otherwise carry over the current instant's milliseconds. Calendar
        // months are zero-based, so month 12 becomes 11, December, and (Y, 12, 31) gives December
        // 31 of Y at midnight.
        Calendar calendar = Calendar.getInstance();
        // クリア
        calendar.clear();
        // 当日の0時0分0秒を設定
        calendar.set(year, month - 1, day, 0, 0, 0);
        Date date = calendar.getTime();
        return date;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJSyrdy(JSyrdyPK jsyrdyPK)
            throws IllegalArgumentException {
        // Only syorinen is read from the key, so every row of that year is deleted in one bulk HQL
        // statement, whatever syoritno, syoritdy or shikyukn hold. Bulk HQL runs directly in the
        // database, so JSyrdy objects already loaded in the session keep their old state.
        Assert.notNull(jsyrdyPK, "jsyrdyPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete from JSyrdy jsyrdy");
        HQLUtil.appendWhere(strQuery);
        strQuery.append(" jsyrdy.comp_id.syorinen = :syorinen");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", jsyrdyPK.getSyorinen());

        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJSyrdyByTogsyflgOnToOff()
            throws IllegalArgumentException {
        // Sets togsyflg to null on each row where it equals TAISYOU_YES, the value
        // findJSyrdyByTogsyflgOn looks for. After this call that finder returns null until a row
        // is flagged again. Like the delete, this bulk statement leaves objects already loaded in
        // the session unchanged.
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("update JSyrdy jsyrdy");
        strQuery.append(" set jsyrdy.togsyflg = null");
        HQLUtil.appendWhere(strQuery);
        strQuery.append(" jsyrdy.togsyflg = :togsyflg");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("togsyflg", KubunCommon.TAISYOU_YES
                .getValue());

        query.executeUpdate();
    }

}
