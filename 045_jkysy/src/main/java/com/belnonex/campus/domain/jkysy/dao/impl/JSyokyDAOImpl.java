/*
 * Reads and deletes JSyoky rows through the Hibernate session inherited from
 * GenericHibernateDAOImpl. Most lookups filter by the kyosyoid of a JSyokyPK and then sort or
 * bound the rows by teksttdy. The queries are built either with Criteria or as HQL strings in a
 * StringBuilder. findSyokyList splits its HQL building across createSyokyQuery,
 * createFromSectionQuery and createWhereSectionQuery, and these must append FROM before WHERE to
 * the same builder. A row is valid on a date when its teksttdy is on or before that date and its
 * tekenddy is on or after it.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.jkysy.bean.JSyokyKenmuNoResponse;
import com.belnonex.campus.domain.jkysy.bean.JSyokyRequest;
import com.belnonex.campus.domain.jkysy.dao.JSyokyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 競技種目マスター(校種別)[JSYOKY]用 Hibernate 実装 DAO. <br>
 */
public class JSyokyDAOImpl extends GenericHibernateDAOImpl<JSyoky, JSyokyPK>
    implements JSyokyDAO {

    /** serialVersionUID */
    private static final long serialVersionUID = 3703860930177044718L;

  /**
     * コンストラクタ。
     */
    public JSyokyDAOImpl() {
        super(JSyoky.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyList(JSyokyPK jsyokyPK) throws IllegalArgumentException {
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        // Only the kyosyoid of the key is used and the other key parts are ignored, so every
        // period of that kyosyoid is returned, oldest teksttdy first.
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsyokyPK.getKyosyoid()));
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyList(Date date, JSyokyPK jsyokyPK)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        // Together with the next line this keeps only rows valid on the date, so teksttdy <= date
        // <= tekenddy with both ends inclusive, and a row ending exactly on the date still
        // matches.
        criteria.add(Restrictions.le("id.teksttdy", date));
        criteria.add(Restrictions.ge("tekenddy", date));
        criteria.add(Restrictions.eq("id.kyosyoid", jsyokyPK.getKyosyoid()));
        criteria.addOrder(Order.asc("id.teksttdy"));

        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JSyoky findUniqueJSyokyByPrimaryKey(Date date, JSyokyPK jsyokyPK)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        criteria.add(Restrictions.le("comp_id.teksttdy", date));
        criteria.add(Restrictions.ge("tekenddy", date));
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsyokyPK.getKyosyoid()));
        // No order is set, so when several periods of the kyosyoid cover the date, the database
        // decides which one comes first.
        List list = criteria.list();

        // An empty result gives null rather than an exception, so callers must check for null.
        if (list.size() > 0) {
            return (JSyoky) list.get(0);
        }

        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyTeksttdyDescList(JSyokyPK jsyokyPK)
            throws IllegalArgumentException {
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");
        
        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsyokyPK.getKyosyoid()));
        // Same filter as the one-argument findJSyokyList but newest teksttdy first, so element 0
        // is the latest period.
        criteria.addOrder(Order.desc("comp_id.teksttdy"));
        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyokyKenmuNoResponse> findJSyokyNotEqualKenmuNo(Date date, JSyokyPK jsyokyPK)
            throws IllegalArgumentException {
        // Only the key is checked here, and date is bound as given further down.
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        // The constructor expression builds one JSyokyKenmuNoResponse per distinct kenmuNo, so the
        // list holds single values rather than entities.
        strQuery.append("select distinct new com.belnonex.campus.domain.jkysy.bean.JSyokyKenmuNoResponse(");
        strQuery.append("jsyoky.comp_id.kenmuNo");
        strQuery.append(")");
        strQuery.append(" from ");
        strQuery.append("JSyoky as jsyoky");
        
        HQLUtil.appendWhere(strQuery);
        strQuery.append(" jsyoky.comp_id.kyosyoid = :kyosyoid");
        // Leaves out the key's own kenmuNo, so with valid rows for kenmuNo 1, 2 and 3 and a key
        // holding 2, the result is 1 then 3.
        strQuery.append(" and jsyoky.comp_id.kenmuNo != :kenmuNo");
        strQuery.append(" and jsyoky.comp_id.teksttdy <= :date");
        // :date appears twice but is one named parameter, so it is bound only once below.
        strQuery.append(" and jsyoky.tekenddy >= :date");
        
        strQuery.append(" order by");
        strQuery.append(" jsyoky.comp_id.kenmuNo");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", jsyokyPK.getKyosyoid());
        query.setParameter("kenmuNo", jsyokyPK.getKenmuNo());
        // setDate binds the value with Hibernate's date type, so the comparisons use the date part
        // only.
        query.setDate("date", date);
        
        return query.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyTeksttdyLtList(JSyokyPK jsyokyPK) throws IllegalArgumentException {
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsyokyPK.getKyosyoid()));
        // Only strictly earlier start dates match, so the key's own teksttdy is excluded, and the
        // descending order puts the nearest earlier period first; with starts d1 < d2 < d3 and a
        // key of d2, the result is [d1].
        criteria.add(Restrictions.lt("comp_id.teksttdy", jsyokyPK.getTeksttdy()));
        criteria.addOrder(Order.desc("comp_id.teksttdy"));

        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyTeksttdyGtList(JSyokyPK jsyokyPK) throws IllegalArgumentException {
        Assert.notNull(jsyokyPK, "jsyokyPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsyokyPK.getKyosyoid()));
        // Strictly later starts, nearest first; with starts d1 < d2 < d3 and a key of d2, the
        // result is [d3].
        criteria.add(Restrictions.gt("comp_id.teksttdy", jsyokyPK.getTeksttdy()));
        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        return criteria.list();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyListByOverTessttdy(JSyokyPK jsyokyPK) {
        Assert.notNull(jsyokyPK, "pkにnullを指定することはできません");
        Assert.notNull(jsyokyPK.getKyosyoid(), "kyousyoidにnullを指定することはできません");
        Assert.notNull(jsyokyPK.getTeksttdy(), "teksttdyにnullを指定することはできません");
        
        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsyokyPK.getKyosyoid()));
        // Unlike findJSyokyTeksttdyGtList this bound is inclusive, so the key's own period comes
        // first, followed by the later ones.
        criteria.add(Restrictions.ge("comp_id.teksttdy", jsyokyPK.getTeksttdy()));
        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        return criteria.list();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJSyokyListByDownTessttdy(JSyokyPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.notNull(pk.getKyosyoid(), "kyousyoidにnullを指定することはできません");
        Assert.notNull(pk.getTeksttdy(), "teksttdyにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", pk.getKyosyoid()));
        // The strict bound leaves out the key's own period, and the rest run newest first, giving
        // the same rows as findJSyokyTeksttdyLtList.
        criteria.add(Restrictions.lt("comp_id.teksttdy", pk.getTeksttdy()));
        criteria.addOrder(Order.desc("comp_id.teksttdy"));

        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSyoky> findJsyokyByTekenddyAndKyosyoid(Date tekenddy, Integer kyosyoid)
            throws IllegalArgumentException {
        Assert.notNull(tekenddy, "tekenddyにnullを指定することはできません");
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JSyoky.class);
        // Compares tekenddy for exact equality, so only rows ending on that same date match; no
        // order is set.
        criteria.add(Restrictions.eq("tekenddy", tekenddy));
        criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
        
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSyoky> findSyokyList(JSyokyRequest request) throws IllegalArgumentException {
        // The list holds JSyoky entities because the HQL built below has no select clause.
        Assert.notNull(request, "requestが設定されていません");
        
        // 種目マスタ(校種別)情報取得クエリ生成
        Query query = createSyokyQuery(request);
        
        // 種目マスタ(校種別)情報取得クエリ発行
        List<JSyoky> syokyList = query.list();
        
        return syokyList;
    }

    /**
     * 種目マスタ(校種別)情報取得クエリ生成
     * <p>関数内部で種目マスタ(校種別)情報取得クエリの文字列生成を行い種目マスタ(校種別)情報取得クエリを生成し返却する。</p>
     * 
     * @param request 種目マスタ(校種別)情報取得リクエスト
     * @return 種目マスタ(校種別)情報取得クエリ
     */
    protected Query createSyokyQuery(JSyokyRequest request) {
        // One builder is shared by both helpers, and each only appends to its end, so FROM must be
        // added before WHERE.
        StringBuilder strQuery = new StringBuilder();
        
        // 種目マスタ(校種別)情報取得クエリ(FROM句)
        createFromSectionQuery(strQuery);
        
        // 種目マスタ(校種別)情報取得クエリ(WHERE句)
        createWhereSectionQuery(strQuery, request);

        // 種目マスタ(校種別)情報取得クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter in the HQL from the request getter of the same
        // name, so only the conditions actually added need a value, and renaming a request
        // property or a :name breaks the binding.
        query.setProperties(request);
        return query;
    }

    /**
     * 種目マスタ(校種別)情報取得クエリ(FROM句)
     * <p>関数内部で種目マスタ(校種別)情報取得クエリ(FROM句)の文字列生成を行い種目マスタ(校種別)情報取得クエリの一部を生成する。</p>
     * 
     * @param strQuery 種目マスタ(校種別)情報取得クエリの文字列
     */
    protected void createFromSectionQuery(StringBuilder strQuery) {
        
        // 種目マスタ(校種別)情報取得クエリ(FROM区)
        HQLUtil.appendFrom(strQuery);
        // No alias is given, so the WHERE conditions below use unqualified paths such as
        // id.kyosyoid.
        HQLUtil.appendFromItem(strQuery, "JSyoky");
    }

    /**
     * 種目マスタ(校種別)情報取得クエリ(WHERE句)
     * <p>関数内部で種目マスタ(校種別)情報取得クエリ(WHERE句)の文字列生成を行い種目マスタ(校種別)情報取得クエリの一部を生成する。</p>
     * 
     * @param strQuery 種目マスタ(校種別)情報取得クエリの文字列
     * @param request 種目マスタ(校種別)情報取得リクエスト
     */
    protected void createWhereSectionQuery(StringBuilder strQuery, JSyokyRequest request) {

        // 種目マスタ(校種別)情報取得クエリ(WHERE区)
        HQLUtil.appendWhere(strQuery);
        // Each condition carries a flag that is true only when the matching request value is
        // non-null, so a null field drops that filter; a request with only kyosyoid set filters on
        // kyosyoid alone.
        HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid", null != request.getKyosyoid());
        HQLUtil.andAppend(strQuery, "id.teksttdy = :teksttdy", null != request.getTeksttdy());
        HQLUtil.andAppend(strQuery, "tekenddy = :tekenddy", null != request.getTekenddy());
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.domain.jkysy.dao.JSyokyDAO#deleteByKyosyoid(java.lang.Integer)
     */
    @Override
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");

        StringBuilder strQuery = new StringBuilder();

        // delete
        HQLUtil.appendDelete(strQuery);

        // from
        HQLUtil.appendFrom(strQuery);
        // The alias jsyoky must match the prefix used in the condition below.
        HQLUtil.appendFromItem(strQuery, "JSyoky", "jsyoky");

        // where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jsyoky.id.kyosyoid = :kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", kyosyoid);
        // This bulk HQL delete runs directly in the database, so JSyoky objects already loaded in
        // the session are not changed by it, and the returned count of affected rows is discarded.
        query.executeUpdate();
    }
}
