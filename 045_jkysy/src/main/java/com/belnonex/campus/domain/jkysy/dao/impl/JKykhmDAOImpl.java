/*
 * Hibernate DAO for JKykhm rows, keyed by JKykhmPK. It offers two lookups built with the Criteria
 * API, two bulk HQL deletes, and a search driven by a JKykhmRequest. The Criteria lookups treat
 * each null key field as a wildcard, while the deletes reject null arguments before building any
 * query. For the request search, createQuery calls the from, where and order-by builders in that
 * order on one StringBuilder, then binds named parameters from the request's bean properties.
 * Subclasses can override any of the three protected builders.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.bean.JKykhmRequest;
import com.belnonex.campus.domain.jkysy.dao.JKykhmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * （河）共済掛金計算ワーク（掛金計算個別データ）に対するＤＡＯクラスです。<br>
 *
 */
public class JKykhmDAOImpl extends GenericHibernateDAOImpl<JKykhm, JKykhmPK>
                                  implements JKykhmDAO {

    /**
     * ＤＡＯクラスのインスタンスを作成します。
     */
    public JKykhmDAOImpl() {
        // Registers JKykhm as the entity type for the inherited generic operations.
        super(JKykhm.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKykhm> findJKykhmList(
                JKykhmPK jkykhmPK) throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(jkykhmPK, "jkykhmPKにnullを指定することはできません");

        // 検索条件の設定
        Criteria criteria = super.getSession().createCriteria(JKykhm.class);
        // Each key field is optional: a null field adds no restriction, so a PK with all three
        // fields null returns every JKykhm row. The restrictions that are added are combined with
        // AND.
        if (jkykhmPK.getKyosyoid() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kyosyoid", jkykhmPK.getKyosyoid()));
        }
        if (jkykhmPK.getKeyakNo() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.keyakNo", jkykhmPK.getKeyakNo()));
        }
        if (jkykhmPK.getHimokucd() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.himokucd", jkykhmPK.getHimokucd()));
        }
        
        // 並び順
        criteria.addOrder(Order.asc("comp_id.kyosyoid"));
        // Results are sorted by the full key, kyosyoid first, then keyakNo, then himokucd, so the
        // order is fixed even when only part of the key is given.
        criteria.addOrder(Order.asc("comp_id.keyakNo"));
        criteria.addOrder(Order.asc("comp_id.himokucd"));
        
        // 検索結果を返却
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    public JKykhm findJKykhmBySyuhmflgOn(
                JKykhmPK jkykhmPK) throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(jkykhmPK, "jkykhmPKにnullを指定することはできません");

        // 検索条件の設定
        Criteria criteria = super.getSession().createCriteria(JKykhm.class);
        if (jkykhmPK.getKyosyoid() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.kyosyoid", jkykhmPK.getKyosyoid()));
        }
        if (jkykhmPK.getKeyakNo() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.keyakNo", jkykhmPK.getKeyakNo()));
        }
        if (jkykhmPK.getHimokucd() != null) {
            criteria.add(
                    Restrictions.eq("comp_id.himokucd", jkykhmPK.getHimokucd()));
        }
        // Unlike findJKykhmList, this also keeps only rows whose syuhmflg equals the value of
        // KubunCommon.TAISYOU_YES, on top of whichever key fields are set.
        criteria.add(
                Restrictions.eq("syuhmflg", KubunCommon.TAISYOU_YES.getValue()));

        // 検索結果を返却
        List list = criteria.list();
        // A row is returned only when exactly one matches; zero matches and several matches both
        // give null. For example, a PK with only kyosyoid set that matches two flagged rows
        // returns null, the same as when nothing matches.
        if (list.size() != 1) {
            return null;
        } else {
            return (JKykhm)list.get(0);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleteByKyosyoid(
            Integer kyosyoid) throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

        // HQLの作成
        StringBuilder strQuery = new StringBuilder();
        // Builds a bulk HQL delete on JKykhm aliased as jkykhm and restricted by kyosyoid.
        // executeUpdate runs it directly in the database, so JKykhm instances already loaded in
        // the session are not changed or evicted by it.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykhm", "jkykhm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykhm.id.kyosyoid = :kyosyoid");
        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータの設定
        query.setParameter("kyosyoid", kyosyoid);

        // HQL実行
        query.executeUpdate();
    }
    /**
     * {@inheritDoc}
     */
    public void deleteByKyosyoidKeyakNo(
            Integer kyosyoid, Integer keyakNo) throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        // 引数チェック（nullは不許可）
        Assert.notNull(keyakNo, "keyakNoにnullを指定することはできません");
        
        // HQLの作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykhm", "jkykhm");
        HQLUtil.appendWhere(strQuery);
        // Both conditions are joined with AND, so only rows matching the kyosyoid and the contract
        // number together are removed; rows of other contracts under the same kyosyoid stay.
        HQLUtil.andAppend(strQuery, "jkykhm.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkykhm.id.keyakNo = :keyakNo");
        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータの設定
        query.setParameter("kyosyoid", kyosyoid);
        query.setParameter("keyakNo", keyakNo);

        // HQL実行
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    public List<JKykhm> findJKykhmListRequest(
            JKykhmRequest request) throws IllegalArgumentException {
        // Queryインスタンスを取得
        Query query = this.createQuery(request);
        
        //JKykhmの取得
        return query.list();

    }

    /**
     * HQLの組み立て配列から、Queryインスタンスを作成します。<br/>
     * 
     * @param request リクエストデータクラス
     * @return Queryインスタンス
     */
    protected Query createQuery(JKykhmRequest request) {

        // 引数チェック（nullは不許可）
        Assert.notNull(request,
                "requestに nullを指定することはできません。");

        // HQLの作成
        StringBuilder strQuery = new StringBuilder();

        // from句
        createFromSectionQuery(strQuery);

        // where句
        createWhereSectionQuery(strQuery, request);

        // order by句
        createOrderBySectionQuery(strQuery, request);

        // Queryインスタンスの取得
        Query query = super.getSession().createQuery(strQuery.toString());

        // プロパティに対するパラメータの設定
        query.setProperties(request);

        // The returned Query already has its named parameters bound from request getters of the
        // same name, for example :kyosyoid from getKyosyoid(). It is not run here;
        // findJKykhmListRequest calls list() on it.
        return query;
    }
    
    /**
     * from句を組み立てます。<br/>
     * 
     * @param strQuery HQLを構築している文字列バッファ
     */
    protected void createFromSectionQuery(StringBuilder strQuery) {

        // The entity is named without an alias, so the where clause refers to key fields as
        // id.kyosyoid and so on.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykhm");

    }

    /**
     * where句を組み立てます。<br/>
     * 
     * @param strQuery HQLを構築している文字列バッファ
     * @param request  リクエストデータクラス
     */
    protected void createWhereSectionQuery(
                        StringBuilder strQuery, JKykhmRequest request) {
                            
        // where句を追加
        HQLUtil.appendWhere(strQuery);
        
        // 条件句を追加
        // 共済加入者IDが指定された場合
        HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid",
                 request.getKyosyoid() != null);
        // 契約NOが指定された場合
        HQLUtil.andAppend(strQuery, "id.keyakNo = :keyakNo",
                 request.getKeyakNo() != null);
        // 費目コードが指定された場合
        HQLUtil.andAppend(strQuery, "id.himokucd = :himokucd",
                 request.getHimokucd() != null);
        // 集計対象フラグがＯＮの場合
        if (request.getSyuhmflg() != null && request.getSyuhmflg()) {
            // When the request flag is Boolean TRUE, only rows whose syuhmflg holds any non-null
            // value are kept; a null or FALSE flag adds no condition. This clause has no named
            // parameter, so nothing is bound for it.
            HQLUtil.andAppend(strQuery, "syuhmflg is not null");
        }

    }

    /**
     * order by句を組み立てます。<br/>
     * 
     * @param strQuery HQLを構築している文字列バッファ
     * @param request  リクエストデータクラス
     */
    protected void createOrderBySectionQuery(
                        StringBuilder strQuery, JKykhmRequest request) {

        // ソートキーが指定されている場合、order by句を追加
        if (request.getSort() != null) {
            // The order by clause is added only when a sort is given; with a null sort the HQL has
            // no ordering, and the database decides the row order.
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

    }

}
