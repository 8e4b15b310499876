/*
 * Hibernate DAO for JKykin rows that searches by any subset of the JKykinPK key fields. Three
 * public findJKykinList overloads check the PK for null and delegate to the protected
 * three-argument version, passing null for the lists they do not take. That version adds equality
 * restrictions for the fields that are set, an optional IN list of himokucd values and an optional
 * OR of (kesnkmcd, kskmsycd) pairs. findJKykinListByKskmsycds is a separate Criteria search that
 * filters by a set of kskmsycd values. The JKykinRequest overload builds HQL text with indexed
 * named parameters for its code pairs and binds them after the request's bean properties.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.jkysy.bean.JKykinRequest;
import com.belnonex.campus.domain.jkysy.dao.JKykinDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.Type;

/**
 * （河）共済掛金計算ワーク（決算チェック、掛金インポートエラー）に対するＤＡＯクラスです。<br>
 *
 */
public class JKykinDAOImpl extends GenericHibernateDAOImpl<JKykin, JKykinPK>
                                  implements JKykinDAO {

    /**
     * ＤＡＯクラスのインスタンスを作成します。
     */
    public JKykinDAOImpl() {
        // Registers JKykin as the entity type for the inherited generic operations.
        super(JKykin.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKykin> findJKykinList(
            JKykinPK jkykinPK) throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(jkykinPK, "jkykinPKにnullを指定することはできません");

        // 検索条件の設定（メイン）
        return findJKykinList(jkykinPK, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKykin> findJKykinList(
            JKykinPK jkykinPK, String[] himokuList)
                          throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(jkykinPK, "jkykinPKにnullを指定することはできません");

        // 検索条件の設定（メイン）
        return findJKykinList(jkykinPK, himokuList, null);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKykin> findJKykinList(
            JKykinPK jkykinPK, JMeiskPK[] jmeiskPKList)
                          throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(jkykinPK, "jkykinPKにnullを指定することはできません");

        // 検索条件の設定（メイン）
        return findJKykinList(jkykinPK, null, jmeiskPKList);
    }

    /**
     * JKykinのリストを検索します。<br/>
     * 以下のような条件で検索を行います。<br/>
     *     ・共済加入者IDの指定があれば一致条件で検索<br/>
     *     ・処理年の指定があれば一致条件で検索<br/>
     *     ・処理通算日の指定があれば一致条件で検索<br/>
     *     ・支給区分の指定があれば一致条件で検索<br/>
     *     ・契約NOの指定があれば一致条件で検索<br/>
     *     ・決算勘定科目コードの指定があれば一致条件で検索<br/>
     *     ・決算補助科目コードの指定があれば一致条件で検索<br/>
     *     ・費目コードの指定があれば一致条件で検索<br/>
     *     ・費目コードリストの指定があればIN句で一致条件の検索<br/>
     *     ・決算科目リストの指定があれば以下の条件の検索<br/>
     *         決算科目リスト1 or 決算科目リスト2 or ... or 決算科目リストN<br/>
     *       ただし、それぞれの決算科目リストは以下の条件式<br/>
     *         決算勘定科目コード＝指定された決算勘定科目コード AND 決算補助科目コード＝指定された決算補助科目コード<br/>
     *
     * @param jkykinPK                主キークラス JKykinPK クラス（費目コードが空で可）
     * @param himokuList              費目リスト
     * @param jmeiskPKList         決算科目リスト   JMeiskPK クラスの配列
     * 
     * @return  検索したJKykin のリスト
     *
     * @throws IllegalArgumentException 引数が不正な場合にスローする
     * 
     */
    protected List<JKykin> findJKykinList(
                                 JKykinPK jkykinPK,
                                 String[] himokuList,
                                 JMeiskPK[] jmeiskPKList)
                                             throws IllegalArgumentException {

        // 検索条件の設定
        Criteria criteria = super.getSession().createCriteria(JKykin.class);
        // jkykinPK is not checked for null here because the public overloads check it before
        // calling. Each non-null key field adds an AND equality, so a PK with every field null
        // matches all rows.
        if (jkykinPK.getKyosyoid() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kyosyoid", jkykinPK.getKyosyoid()));
        }
        if (jkykinPK.getSyorinen() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.syorinen", jkykinPK.getSyorinen()));
        }
        if (jkykinPK.getSyoritdy() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.syoritdy", jkykinPK.getSyoritdy()));
        }
        if (jkykinPK.getShikyukn() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.shikyukn", jkykinPK.getShikyukn()));
        }
        if (jkykinPK.getKeyakNo() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.keyakNo", jkykinPK.getKeyakNo()));
        }
        if (jkykinPK.getKesnkmcd() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kesnkmcd", jkykinPK.getKesnkmcd()));
        }
        if (jkykinPK.getKskmsycd() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kskmsycd", jkykinPK.getKskmsycd()));
        }
        // 費目コード
        if (jkykinPK.getHimokucd() != null) {
            // A single himokucd and the himokuList IN condition can both apply; they are ANDed, so
            // a himokucd outside the list yields no rows.
            criteria.add(
                    Restrictions.eq("comp_id.himokucd", jkykinPK.getHimokucd()));
        }
        // 費目リスト
        if (himokuList != null && himokuList.length > 0) {
            // A null or empty list adds nothing, so no IN condition with zero values is ever
            // produced.
            criteria.add(Expression.in("comp_id.himokucd", himokuList));
        }
        // 決算科目リスト
        if (jmeiskPKList != null && jmeiskPKList.length > 0) {
            // Each JMeiskPK becomes a raw SQL fragment with two string parameters, and Hibernate
            // replaces {alias} with the table alias of the JKykin root. The fragment therefore
            // names database columns, not mapped properties. The fragments are ORed: for example,
            // pairs (A,1) and (B,2) give (kesnkmcd = A and kskmsycd = 1) or (kesnkmcd = B and
            // kskmsycd = 2).
            Disjunction dis = Expression.disjunction();
            for (int i = 0; i < jmeiskPKList.length; i++) {
                dis.add(Expression.sql(
                    "{alias}.kesnkmcd = ? and {alias}.kskmsycd = ?",
                    new Object[]{jmeiskPKList[i].getKsnkmkcd(),
                                 jmeiskPKList[i].getKskmsycd()},
                                 new Type[]{Hibernate.STRING, Hibernate.STRING}));
            }
            // The whole disjunction becomes one restriction, ANDed with the equality and IN
            // conditions above.
            criteria.add(dis);
        }

        // Order By句の指定
        criteria.addOrder(Order.asc("comp_id.himokucd"));
        // Ordering is himokucd, then kesnkmcd, then kskmsycd, the same order the JKykinRequest
        // search uses.
        criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));

        // EntityのList作成
        return criteria.list();
    }
    /**
     * {@inheritDoc}
     */
    public List<JKykin> findJKykinListByKskmsycds(
            JKykinPK jkykinPK, String[] kskmsycds) throws IllegalArgumentException{
        
        // 引数チェック（nullは不許可）
        Assert.notNull(jkykinPK, "jkykinPKにnullを指定することはできません");
        
        // 検索条件の設定
        Criteria criteria = super.getSession().createCriteria(JKykin.class);
        // Applies the same key filters as the protected search, except that kskmsycd and himokucd
        // get no single-value condition; sub-account codes are filtered only through kskmsycds.
        if (jkykinPK.getKyosyoid() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kyosyoid", jkykinPK.getKyosyoid()));
        }
        if (jkykinPK.getSyorinen() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.syorinen", jkykinPK.getSyorinen()));
        }
        if (jkykinPK.getSyoritdy() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.syoritdy", jkykinPK.getSyoritdy()));
        }
        if (jkykinPK.getShikyukn() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.shikyukn", jkykinPK.getShikyukn()));
        }
        if (jkykinPK.getKeyakNo() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.keyakNo", jkykinPK.getKeyakNo()));
        }
        if (jkykinPK.getKesnkmcd() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kesnkmcd", jkykinPK.getKesnkmcd()));
        }
        // 決算補助科目コードリスト
        if (kskmsycds != null && kskmsycds.length > 0) {
            // A null or empty kskmsycds adds no condition, so every sub-account code of the
            // matching rows is returned.
            criteria.add(Expression.in("comp_id.kskmsycd", kskmsycds));
        }

        // Order By句の指定
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));
        // Rows are sorted by kskmsycd first and himokucd second, the reverse of the other
        // searches, so they come grouped by sub-account code.
        criteria.addOrder(Order.asc("comp_id.himokucd"));

        // EntityのList作成
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    public List<JKykin> findJKykinList(
            JKykinRequest request) throws IllegalArgumentException {
        // 引数チェック（nullは不許可）
        Assert.notNull(request,
             "requestにnullを指定することはできません");

        // HQLの作成
        StringBuilder strQuery = new StringBuilder();

        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykin", "jkykin");
        
        // where
        HQLUtil.appendWhere(strQuery);
        // Each clause is passed a condition built from the matching request value, so only the
        // filters the caller filled in are meant to shape the HQL.
        HQLUtil.andAppend(strQuery, "jkykin.id.kyosyoid = :kyosyoid",
                                    request.getKyosyoid() != null);
        // String fields are tested with StringUtil.notEmpty, so an empty string counts as unset,
        // just like null; Integer fields are tested only for null.
        HQLUtil.andAppend(strQuery, "jkykin.id.syorinen = :syorinen",
                                    StringUtil.notEmpty(request.getSyorinen()));
        HQLUtil.andAppend(strQuery, "jkykin.id.syoritdy = :syoritdy",
                                    request.getSyoritdy() != null);
        HQLUtil.andAppend(strQuery, "jkykin.id.shikyukn = :shikyukn",
                                    StringUtil.notEmpty(request.getShikyukn()));
        HQLUtil.andAppend(strQuery, "jkykin.id.keyakNo = :keyakNo",
                                    request.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkykin.id.himokucd = :himokucd",
                                    StringUtil.notEmpty(request.getHimokucd()));
                                    
        // The pair list must not be null, since size() is called on it. A non-empty list adds one
        // AND group of ORed pairs, and each parameter name carries the pair's index so that pairs
        // do not share values. With two pairs, the HQL gets ((jkykin.id.kesnkmcd = :kesnkmcd0 and
        // jkykin.id.kskmsycd = :kskmsycd0) or (jkykin.id.kesnkmcd = :kesnkmcd1 and
        // jkykin.id.kskmsycd = :kskmsycd1)).
        if (request.getJkykinKsnkmkRequestList().size() > 0) {
            // where句を追加（プロパティ数分を繰返し）
            HQLUtil.andAppend(strQuery, "((");
            for (int i = 0; i < request.getJkykinKsnkmkRequestList().size(); i++) {
                if (i != 0) {
                    // The separator goes before every pair except the first, closing the previous
                    // group and opening the next.
                    HQLUtil.append(strQuery, ") or (");
                }
                HQLUtil.append(strQuery, "jkykin.id.kesnkmcd = :kesnkmcd" + i,
                        StringUtil.notEmpty(request.getJkykinKsnkmkRequestList()
                                                    .get(i).getKesnkmcd()));
                HQLUtil.andAppend(strQuery, "jkykin.id.kskmsycd = :kskmsycd" + i,
                        StringUtil.notEmpty(request.getJkykinKsnkmkRequestList()
                                                    .get(i).getKskmsycd()));
            }
            // Closes both the last pair's group and the outer group opened before the loop, so the
            // ORed pairs stay together as one AND term.
            HQLUtil.append(strQuery, "))");
        }

        // order by
        HQLUtil.appendOrderBy(strQuery);
        // Three separate calls give the order himokucd, then kesnkmcd, then kskmsycd, matching the
        // Criteria-based search.
        HQLUtil.appendOrderByItems(
                strQuery, new String[]{ "jkykin.id.himokucd" });
        HQLUtil.appendOrderByItems(
                strQuery, new String[]{ "jkykin.id.kesnkmcd" });
        HQLUtil.appendOrderByItems(
                strQuery, new String[]{ "jkykin.id.kskmsycd" });

        // パラメータの設定
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds plain named parameters such as :kyosyoid from request getters of the
        // same name. The indexed pair parameters are not bean properties, so the loop below binds
        // each of them by name as a string.
        query.setProperties(request);
        if (request.getJkykinKsnkmkRequestList().size() > 0) {
            for (int i = 0; i < request.getJkykinKsnkmkRequestList().size(); i++) {
                // The names built here must match the indexed names written into the HQL above,
                // for example kesnkmcd0 for the first pair.
                query.setString("kesnkmcd" + i,
                        request.getJkykinKsnkmkRequestList().get(i).getKesnkmcd());
                query.setString("kskmsycd" + i,
                        request.getJkykinKsnkmkRequestList().get(i).getKskmsycd());
            }
        }

        // JKykinの取得
        return query.list();
    }
}
