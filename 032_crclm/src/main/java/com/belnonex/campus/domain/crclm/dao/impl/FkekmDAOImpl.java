/*
 * Hibernate data access for Fkekm rows, which are keyed by FkekmPK and grouped by curriculum code.
 * It has one Criteria lookup for a curriculum's rows, one bulk HQL delete and three count queries
 * that return true when the count is nonzero. The HQL text is built by appending fragments through
 * HQLUtil. Each count query matches a subject kind and code pair against twenty column pairs
 * (kmsycd1..10 with kamkcd1..10, and fksycd1..10 with fkkmcd1..10). The class keeps no state of
 * its own; every method takes the current session from the generic base class.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.FkekmPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.dao.FkekmDAO;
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
 * <pre>
 * フィールド設定マスタDAOimpl
 * </pre>
 */
public class FkekmDAOImpl extends GenericExtendedHibernateDAOImpl<Fkekm, FkekmPK> implements FkekmDAO {
    /**
     * <pre>
     * コンストラクタ。<br>
     * </pre>
     */
    public FkekmDAOImpl() {
        // Java erases the type arguments of the generic base at runtime, so the entity class
        // object is passed explicitly here.
        super(Fkekm.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Fkekm> findFkekmListByCrclumcd(String crclumcd) throws IllegalArgumentException {
        // assert
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        // criteria作成
        Criteria fkekmCriteria = getSession().createCriteria(Fkekm.class);

        // フィールド設定マスタ.カリキュラムコード=カリキュラムコード
        fkekmCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));

        // 処理NO昇順
        fkekmCriteria.addOrder(Order.asc("syoriNo"));

        // フィールド設定マスタ.枝番号昇順
        fkekmCriteria.addOrder(Order.asc("id.fkeseqno"));

        // 実行
        return fkekmCriteria.list();
    }

    /** Crclmcdに対応するデータを削除する。 */
    @Override
    public void deleteByClclmcd(String crclmcd) throws IllegalArgumentException {
        // assert
        Assert.notNull(crclmcd, "crclmcdにnullを指定することはできません");

        // queryを作成する
        StringBuilder strQuery = new StringBuilder();
        // Builds a bulk delete over Fkekm. The where clause below refers to the alias fkekm, so
        // this code relies on the single-argument appendFromItem to supply that alias; existsCrclm
        // uses the two-argument form, which names it explicitly.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Fkekm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "fkekm.id.crclumcd = :crclumcd");

        // queryを取得する。
        Query query = super.getSession().createQuery(strQuery.toString());
        // The placeholder is named crclumcd while the argument is named crclmcd; the string passed
        // here must match the placeholder in the HQL text, not the Java variable name.
        query.setParameter("crclumcd", crclmcd);
        // A bulk HQL delete runs directly in the database, so Fkekm entities already loaded in the
        // current session are not updated or evicted. The affected-row count is discarded, and a
        // curriculum with no rows deletes nothing without raising an error.
        query.executeUpdate();
    }

    /** カリキュラム存在有無チェックに条件に一致するデータが存在するかチェックする。 */
    @Override
    public boolean existsCrclm(FindCrclmCommonRequest request) throws IllegalArgumentException {
        // assert
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the curriculum code is mandatory. The subject kind and subject code on the request
        // are optional and only narrow the count when both are non-empty.
        Assert.notNull(request.getCrclumcd(), "crckumcdにnullを指定することはできません");

        // queryを作成する
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts the curriculum code column under the alias crclmCount. With the where clause
        // below, this gives the number of Fkekm rows for the curriculum that meet the optional
        // subject filter.
        HQLUtil.appendCount(strQuery, "fkekm.id.crclumcd", "crclmCount");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Fkekm", "fkekm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "fkekm.id.crclumcd = :crclumcd");

        // 科目種別コードと科目コードが共に空でない場合に実行
        if (StringUtil.notEmpty(request.getKamsyucd()) && StringUtil.notEmpty(request.getKamokucd())) {
            // 条件に含むカラムがあればクエリ作成
            HQLUtil.andAppend(strQuery, "((fkekm.kmsycd1 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd1 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd2 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd2 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd3 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd3 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd4 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd4 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd5 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd5 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd6 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd6 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd7 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd7 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd8 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd8 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd9 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd9 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.kmsycd10 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.kamkcd10 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd1 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd1 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd2 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd2 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd3 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd3 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd4 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd4 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd5 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd5 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd6 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd6 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd7 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd7 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd8 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd8 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd9 = :kamsyucd");
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd9 = :kamokucd)");
            HQLUtil.orAppend(strQuery, "(fkekm.fksycd10 = :kamsyucd");
            // The doubled closing parenthesis ends both the last slot pair and the outer group
            // opened at the start of this block.
            HQLUtil.andAppend(strQuery, "fkekm.fkkmcd10 = :kamokucd))");
        }

        // queryを取得する。
        Query query = getSession().createQuery(strQuery.toString());

        // 引数が存在する場合は指定する
        query.setProperties(request);

        // HQL実行
        Iterator iterator = query.iterate();

        // iterate() returns a single row holding the count as a Long. Any nonzero count means at
        // least one matching row exists; zero means none.
        try {
            if (((Long) iterator.next()).intValue() != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            // An iterator from iterate() keeps its JDBC result open until it is closed. Closing it
            // in finally releases that result even if the cast or next() throws.
            Hibernate.close(iterator);
        }
    }

    /** 項目別マスタにない科目のフィールド設定マスタが存在するかをチェックする。 */
    @Override
    public boolean existsTsyzkFkekmByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException {

        // assert
        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        // Both values are required because they are bound as plain strings to every slot
        // comparison and to the subquery.
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");

        // queryを作成する
        StringBuilder strQuery = new StringBuilder();

        // Counts all Fkekm rows across every curriculum, since this query has no curriculum
        // condition.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Fkekm");
        HQLUtil.appendWhere(strQuery);
        // Uses the same twenty-slot OR group as existsCrclm, with each kind and code pair compared
        // within the same slot. The outer parentheses keep the OR group separate from the
        // not-exists condition appended after it.
        HQLUtil.andAppend(strQuery, "((fkekm.kmsycd1 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd1 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd2 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd2 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd3 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd3 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd4 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd4 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd5 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd5 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd6 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd6 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd7 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd7 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd8 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd8 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd9 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd9 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd10 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd10 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd1 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd1 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd2 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd2 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd3 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd3 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd4 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd4 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd5 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd5 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd6 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd6 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd7 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd7 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd8 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd8 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd9 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd9 = :kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd10 = :kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd10 = :kamokucd))");

        // サブクエリを追加（存在しないか）
        HQLUtil.andAppend(strQuery, "not exists (");
        // Correlated subquery on fkekm.id.crclumcd. An Fkekm row is counted only when its own
        // curriculum has no Crkam row for the given kind and code. For example, if curriculum C1
        // references subject (A, B) in slot fksycd2/fkkmcd2 but Crkam has no (C1, A, B) row, that
        // Fkekm row is counted. The selected column does not affect the result, because not exists
        // only tests whether a row is present.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam");
        HQLUtil.appendWhere(strQuery);
        // 科目種別コードが指定した科目種別コードと一致
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = :kamsyucd");
        // 科目コードが指定した科目コードと一致
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = :kamokucd");
        // カリキュラムコードがフィールド設定マスタと一致
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = fkekm.id.crclumcd");
        // Closes the not-exists subquery. HQLUtil.append is used here, not andAppend, so the
        // closing parenthesis is added with no connective.
        HQLUtil.append(strQuery, ")");

        // クエリを取得する。
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータを設定する。
        query.setString("kamsyucd", kamsyucd);
        // The same two parameters are used in the outer slot comparisons and in the subquery, so
        // binding each name once covers every occurrence.
        query.setString("kamokucd", kamokucd);

        // uniqueResult returns the single count row. A nonzero count means at least one field
        // setting references the subject in a curriculum that lacks the matching Crkam entry.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    /** 項目別マスタにない共通・組合せ項目別マスタが存在するかをチェックする。 */
    @Override
    public boolean existsTsyzkFkekmByCrclumcdAndBunyacd(String crclumcd, String bunyacd)
            throws IllegalArgumentException {
        // assert
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        // Both values are required because they restrict the outer Crtkm rows before the two
        // subqueries are evaluated for each of them.
        Assert.notNull(bunyacd, "bunyacdにnullを指定することはできません");

        // queryを作成する
        StringBuilder strQuery = new StringBuilder();
        // Counts the Crtkm rows of the given curriculum and bunyacd that meet both correlated
        // subqueries below.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crtkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");

        // サブクエリを追加
        HQLUtil.andAppend(strQuery, "exists (");
        // The exists subquery requires that an Fkekm row of the same curriculum references this
        // Crtkm row's kind and code pair in any of the twenty slots. The pair must match within
        // one slot, as in the other checks. The two selected key columns do not affect the exists
        // result.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "fkekm.id.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "fkekm.id.fkeseqno");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Fkekm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "fkekm.id.crclumcd = crtkm.id.crclumcd");
        HQLUtil.andAppend(strQuery, "((fkekm.kmsycd1 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd1 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd2 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd2 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd3 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd3 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd4 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd4 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd5 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd5 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd6 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd6 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd7 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd7 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd8 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd8 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd9 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd9 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.kmsycd10 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.kamkcd10 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd1 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd1 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd2 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd2 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd3 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd3 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd4 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd4 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd5 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd5 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd6 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd6 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd7 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd7 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd8 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd8 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd9 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd9 = crtkm.id.kamokucd)");
        HQLUtil.orAppend(strQuery, "(fkekm.fksycd10 = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "fkekm.fkkmcd10 = crtkm.id.kamokucd))");
        // Closes the exists subquery, so the following andAppend joins the not-exists test to the
        // outer Crtkm where clause, not to the subquery.
        HQLUtil.append(strQuery, ")");

        // サブクエリを追加（存在しないか）
        HQLUtil.andAppend(strQuery, "not exists (");
        // A Crtkm row is counted only if no Crkam row has the same curriculum, kind and code.
        // Combined with the exists test, the count is the number of subjects under the given
        // bunyacd that field settings reference but Crkam does not list. For example, Crtkm (C1,
        // A, B) referenced by fkekm.kmsycd1/kamkcd1 with no Crkam (C1, A, B) counts as one.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam");
        HQLUtil.appendWhere(strQuery);
        // カリキュラムコードがCrtkmと一致
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crtkm.id.crclumcd");
        // 科目種別コードがCrtkmと一致
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = crtkm.id.kamsyucd");
        // 科目コードがCrtkmと一致
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = crtkm.id.kamokucd");
        // Closes the not-exists subquery, which ends the outer where clause.
        HQLUtil.append(strQuery, ")");

        // クエリを取得する。
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータを設定する。
        query.setString("crclumcd", crclumcd);
        // The parameter crclumcd only restricts the outer Crtkm rows. The subqueries are
        // correlated through crtkm columns and take no parameters of their own.
        query.setString("bunyacd", bunyacd);

        // A nonzero count returns true, meaning at least one such Crtkm subject exists; zero
        // returns false.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }
}
