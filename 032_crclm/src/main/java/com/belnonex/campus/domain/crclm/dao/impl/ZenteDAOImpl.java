/*
 * Queries Zente records, each tied to a curriculum and a restricted subject (lmtkmksy/lmtkmkcd),
 * through Hibernate Criteria and HQL text built with HQLUtil. Methods list the Zente rows of a
 * curriculum with paging, find the highest lmtgrpno for a curriculum and subject, and run count
 * queries for yes/no answers. Two of these count queries use a correlated not exists subquery on
 * Crkam to find Zente rows whose restricted subject is not a subject of the same curriculum. Every
 * method asserts its required inputs as non-null before it touches the session.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.ZentePK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.bean.FindZenteListRequest;
import com.belnonex.campus.domain.crclm.dao.ZenteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * ZenteDAOクラス
 */
public class ZenteDAOImpl extends GenericExtendedHibernateDAOImpl<Zente, ZentePK> implements
        ZenteDAO {

    /**
     * コンストラクタ
     */
    public ZenteDAOImpl() {
        super(Zente.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.crclm.dao.ZenteDAO#findZenteCheck(com.belnonex.campus.domain.
     * crclm.bean.FindZenteListRequest)
     */
    @SuppressWarnings("unchecked")
    public List<Zente> findZenteCheck(FindZenteListRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093.");
        Assert.notNull(request.getCrclumcd(),
                "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria zenteCriteria = getSession().createCriteria(Zente.class);

        // The only restriction is equality on the curriculum part of the composite key; no other
        // request field narrows the result.
        zenteCriteria.add(Restrictions.eq("id.crclumcd", request.getCrclumcd()));

        // ページングための設定
        HibernateUtil.setPagingCount(zenteCriteria, request);

        List result = zenteCriteria.list();

        return (List<Zente>) result;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.crclm.dao.ZenteDAO#findCrkamMaxLmtgrpno(com.belnonex.campus.
     * domain.crclm.bean.FindZenteListRequest)
     */
    public String findCrkamMaxLmtgrpno(FindZenteListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notNull(request.getCrclumcd(),
                "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notNull(request.getKamsyucd(),
                "kamsyucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
        Assert.notNull(request.getKamokucd(),
                "kamokucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the largest lmtgrpno among the rows matching all three conditions is selected.
        HQLUtil.append(strQuery, "max(zente.id.lmtgrpno)");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Zente");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "zente.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "zente.id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "zente.id.kamokucd = :kamokucd");

        logger.debug("HQL in findCrkamMaxLmtgrpno[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", request.getCrclumcd());
        query.setString("kamsyucd", request.getKamsyucd());
        query.setString("kamokucd", request.getKamokucd());

        // When no row matches, max yields null, so the caller receives null rather than an
        // exception.
        return (String) query.uniqueResult();
    }

    /**
     * カリキュラム存在判定
     * @param request カリキュラム検索条件
     * @return 存在の可否(true:存在する false:存在しない)
     * @throws IllegalArgumentException requestにnullが指定された場合
     * @throws IllegalArgumentException requestの構成情報でnullの場合
     * @see ZenteDAO#existsCrclm(FindCrclmCommonRequest)
     */
    public boolean existsCrclm(FindCrclmCommonRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getCrclumcd(),
                "crckumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // SELECT句の生成
        HQLUtil.appendSelect(strQuery);
        // The count is given the alias crclmCount, and the entity is aliased zente explicitly
        // below so that the select and where items resolve.
        HQLUtil.appendCount(strQuery, "zente.id.crclumcd", "crclmCount");
        // FROM句の生成
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Zente", "zente");

        // WHERE句を生成
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "zente.id.crclumcd = :crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        // Binds named parameters from request bean properties of the same name, so
        // FindCrclmCommonRequest must expose a getter for crclumcd.
        query.setProperties(request);

        // A count query yields exactly one row, so next() is called without a hasNext() check.
        Iterator iterator = query.iterate();
        try {
            return ((Long) iterator.next()).intValue() != 0;
        } finally {
            // Closing in finally releases the resources held by the iterate() result, whether the
            // read succeeds or throws.
            Hibernate.close(iterator);
        }
    }

    /**
     * 指定した科目が、その科目を含まないカリキュラムのZenteデータで制限科目として使用されているかを判定する。
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return true：使用されている　false：使用されていない
     * @throws IllegalArgumentException kamsyucdにnullが指定された場合
     * @throws IllegalArgumentException kamokucdにnullが指定された場合
     */
    public boolean existsTsyzkZenteByKamokucd(String kamsyucd, String kamokucd)
            throws IllegalArgumentException {

        Assert.notNull(kamsyucd,
                "kamsyucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(kamokucd,
                "kamokucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder query = new StringBuilder();

        // select句
        HQLUtil.appendSelect(query);
        HQLUtil.appendCount(query, "*");

        // from句
        HQLUtil.appendFrom(query);
        HQLUtil.appendFromItem(query, "Zente");

        // where句(group)
        HQLUtil.appendWhere(query);
        // These conditions select Zente rows whose restricted subject is the given subject, in any
        // curriculum.
        HQLUtil.andAppend(query, "zente.id.lmtkmksy = :kamsyucd");
        HQLUtil.andAppend(query, "zente.id.lmtkmkcd = :kamokucd");

        // where句(subquery)
        HQLUtil.andAppend(query, "not exists (");

        // select句(sql)
        HQLUtil.appendSelect(query);
        HQLUtil.appendSelectItem(query, "crkam.id.kamokucd");

        // from句(sql)
        HQLUtil.appendFrom(query);
        HQLUtil.appendFromItem(query, "Crkam");

        // where句(sql)
        HQLUtil.appendWhere(query);
        // The same named parameters appear in both the outer query and the subquery, and one
        // binding below covers both places; for example, if the subject is restricted in curricula
        // C1 and C2 but Crkam lists it only for C1, the C2 row is counted and the result is true.
        HQLUtil.andAppend(query, "crkam.id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(query, "crkam.id.kamokucd = :kamokucd");
        HQLUtil.andAppend(query, "crkam.id.crclumcd = zente.id.crclumcd");

        HQLUtil.append(query, ")");

        Query hibernateQuery = getSession().createQuery(query.toString());
        hibernateQuery.setString("kamsyucd", kamsyucd);
        hibernateQuery.setString("kamokucd", kamokucd);

        return (((Long) hibernateQuery.uniqueResult()).intValue() != 0) ? true : false;
    }

    /**
     * 指定したカリキュラム・分野の科目のうち、カリキュラム科目に存在しない科目を制限科目とするZenteデータがあるかを判定する。<br />
     * ※対象となるデータがない場合は、falseを返す。
     * @param crclumcd カリキュラムコード
     * @param bunyacd 分野コード
     * @return true：存在する　false：存在しない
     * @throws IllegalArgumentException crclumcdにnullが指定された場合
     * @throws IllegalArgumentException bunyacdにnullが指定された場合
     */
    public boolean existsTsyzkZenteByCrclumcdAndBunyacd(String crclumcd, String bunyacd)
            throws IllegalArgumentException {

        Assert.notNull(crclumcd,
                "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(bunyacd,
                "bunyacd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder query = new StringBuilder();

        // select句
        HQLUtil.appendSelect(query);
        HQLUtil.appendCount(query, "*");

        // from句
        HQLUtil.appendFrom(query);
        // Both entities in the FROM list with no join keyword form a cross join, which the
        // equality conditions below narrow to matching pairs.
        HQLUtil.appendFromItem(query, "Crtkm");
        HQLUtil.appendFromItem(query, "Zente");

        // where句(group)
        HQLUtil.appendWhere(query);
        // Pairs each Crtkm row with the Zente rows of the same curriculum whose restricted subject
        // is that Crtkm subject.
        HQLUtil.andAppend(query, "crtkm.id.crclumcd = zente.id.crclumcd");
        HQLUtil.andAppend(query, "crtkm.id.kamsyucd = zente.id.lmtkmksy");
        HQLUtil.andAppend(query, "crtkm.id.kamokucd = zente.id.lmtkmkcd");
        // Limits the pairs to the given curriculum and to Crtkm rows in the given field.
        HQLUtil.andAppend(query, "crtkm.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(query, "crtkm.bunyacd = :bunyacd");

        // where句(subquery)
        HQLUtil.andAppend(query, "not exists (");

        // select句(sql)
        HQLUtil.appendSelect(query);
        HQLUtil.appendSelectItem(query, "crkam.id.crclumcd");
        HQLUtil.appendSelectItem(query, "crkam.id.kamsyucd");
        HQLUtil.appendSelectItem(query, "crkam.id.kamokucd");

        // from句(sql)
        HQLUtil.appendFrom(query);
        HQLUtil.appendFromItem(query, "Crkam");

        // where句(sql)
        HQLUtil.appendWhere(query);
        // Correlates on the outer Crtkm row, so a pair is counted only when the same curriculum
        // has no Crkam row for that subject.
        HQLUtil.andAppend(query, "crkam.id.crclumcd = crtkm.id.crclumcd");
        HQLUtil.andAppend(query, "crkam.id.kamsyucd = crtkm.id.kamsyucd");
        HQLUtil.andAppend(query, "crkam.id.kamokucd = crtkm.id.kamokucd");

        HQLUtil.append(query, ")");

        Query hibernateQuery = getSession().createQuery(query.toString());
        hibernateQuery.setString("crclumcd", crclumcd);
        hibernateQuery.setString("bunyacd", bunyacd);

        // A count of 0, including the case where the curriculum or field has no matching rows at
        // all, gives false; any positive count gives true.
        return (((Long) hibernateQuery.uniqueResult()).intValue() != 0) ? true : false;
    }
}
