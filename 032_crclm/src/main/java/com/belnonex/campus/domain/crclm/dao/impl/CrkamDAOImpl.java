/*
 * Looks up Crkam rows either by curriculum code or by subject-type and subject code, and lists the
 * keys of matching rows whose tani is null. The first two lookups use Hibernate Criteria with
 * equality restrictions on key fields. The key-only lookup builds HQL through four protected
 * clause builders, which a subclass can override one at a time. The exists check reuses the
 * subject lookup, so it shares that lookup's null checks and query.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.crclm.dao.CrkamDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * カリキュラム科目学科目マスタ {@link Crkam} にアクセスするDAOの実装クラス<br>
 */
public class CrkamDAOImpl extends GenericExtendedHibernateDAOImpl<Crkam, CrkamPK> implements CrkamDAO {
    /**
     * コンストラクタ
     */
    public CrkamDAOImpl() {
        super(Crkam.class);
    }

    /**
     * 指定カリキュラムマスタコードに紐づくCrkamリスト取得
     * @param crclumcd カリキュラムマスタコード
     * @return Crkamリスト
     * @throws IllegalArgumentException 引数にnullを指定する場合
     */
    public List<Crkam> findCrkamListByCrclumcd(String crclumcd) throws IllegalArgumentException {

        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        Criteria crkamCriteria = getSession().createCriteria(Crkam.class);
        crkamCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
        // Every row already has the requested crclumcd, so this first sort key changes nothing and
        // the results are in effect ordered by kamsyucd and then kamokucd.
        crkamCriteria.addOrder(Order.asc("id.crclumcd"));
        crkamCriteria.addOrder(Order.asc("id.kamsyucd"));
        crkamCriteria.addOrder(Order.asc("id.kamokucd"));
        List<Crkam> result = crkamCriteria.list();

        return result;
    }

    /**
     * 指定学科種別コード、科目コードに合致するCrkamリスト取得
     * @param kamsyucd 学科種別コード
     * @param kamokucd 科目コード
     * @return Crkamリスト
     * @throws IllegalArgumentException 引数にnullを指定する場合
     */
    public List<Crkam> findCrkamListByKamsyucdAndKamokucd(String kamsyucd, String kamokucd)
            throws IllegalArgumentException {

        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");

        Criteria crkamCriteria = getSession().createCriteria(Crkam.class);
        crkamCriteria.add(Restrictions.eq("id.kamsyucd", kamsyucd));
        crkamCriteria.add(Restrictions.eq("id.kamokucd", kamokucd));

        // Rows for one subject can come from several curricula, so they are grouped by crclumcd
        // first.
        crkamCriteria.addOrder(Order.asc("id.crclumcd"));
        crkamCriteria.addOrder(Order.asc("id.kamsyucd"));
        crkamCriteria.addOrder(Order.asc("id.kamokucd"));
        return crkamCriteria.list();
    }

    /** {@inheritDoc} */
    public boolean existsCrkamByKamsyucdAndKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException {
        // Loads the full matching list and returns true when it holds at least one row; the
        // finder's asserts reject null arguments.
        return this.findCrkamListByKamsyucdAndKamokucd(kamsyucd, kamokucd).size() > 0;
    }

    /** {@inheritDoc} */
    public List<CrkamPK> findCrkamPKListHavingNoTaniByKamokPK(KamokPK kamokPK) throws IllegalArgumentException {

        // Each key part is checked as well as the key itself, because each part is bound as a
        // named parameter in the built query.
        Assert.notNull(kamokPK, "kamokPKにnullを指定することはできません");
        Assert.notNull(kamokPK.getKamokucd(), "kamokPK.getKamokucd()にnullを指定することはできません");
        Assert.notNull(kamokPK.getKamsyucd(), "kamokPK.getKamsyucd()にnullを指定することはできません");

        // CrkamPKを取得するクエリを作成
        Query query = this.createFindCrkamPKList(kamokPK);

        return query.list();
    }

    /**
     * CrkamPKを取得するクエリを作成
     * @param kamokPK 学科目マスタPK
     * @return クエリ
     */
    protected Query createFindCrkamPKList(KamokPK kamokPK) {

        // クエリを作成します。
        StringBuilder strQuery = new StringBuilder();
        // The four builders append to one buffer, so they must run in SELECT, FROM, WHERE, ORDER
        // BY order to form valid HQL.
        this.appendFindCrkamPKListSelectQuery(strQuery);
        this.appendFindCrkamPKListFromQuery(strQuery);
        this.appendFindCrkamPKListWhereQuery(strQuery);
        this.appendFindCrkamPKListOrderByQuery(strQuery);

        // クエリにパラメータをセットします。
        Query query = super.getSession().createQuery(strQuery.toString());
        // These names must match the :kamsyucd and :kamokucd placeholders that the WHERE builder
        // writes.
        query.setString("kamsyucd", kamokPK.getKamsyucd());
        query.setString("kamokucd", kamokPK.getKamokucd());
        return query;
    }

    /**
     * CrkamPKを取得するためのSELECT句を追加します。
     * @param strQuery 追加先のクエリ
     */
    protected void appendFindCrkamPKListSelectQuery(StringBuilder strQuery) {

        // クエリにSELECT句を追加します。
        HQLUtil.appendSelect(strQuery);
        // Selecting only the composite key makes each result element a CrkamPK rather than a
        // Crkam.
        HQLUtil.appendSelectItem(strQuery, "id");
    }

    /**
     * FROM句を追加します。
     * @param strQuery 追加先のクエリ
     */
    protected void appendFindCrkamPKListFromQuery(StringBuilder strQuery) {

        // クエリにFROM句を追加します。
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam");
    }

    /**
     * WHERE句を追加します。
     * @param strQuery 追加先のクエリ
     */
    protected void appendFindCrkamPKListWhereQuery(StringBuilder strQuery) {

        // クエリにWHERE句を追加します。
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "id.kamokucd = :kamokucd");
        // Keeps only rows with no tani value, so a subject whose curriculum entries all have tani
        // set gives an empty list.
        HQLUtil.andAppend(strQuery, "tani is null");
    }

    /**
     * ORDER BY句を追加します。
     * @param strQuery 追加先のクエリ
     */
    protected void appendFindCrkamPKListOrderByQuery(StringBuilder strQuery) {

        // クエリにORDER BY句を追加します。
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "id");
    }
}
