/*
 * Reads, counts, bulk-deletes and batch-inserts WRstrk rows, with each query assembled by HQLUtil
 * and bound from the request bean through query.setProperties. The two finders share the same
 * student, year and term filters and the same ordering. findKougicdList returns only lecture codes
 * and skips rows whose rsyfkflg is set, while findWRstrkList returns whole entities with no flag
 * filter. createEntities inserts one entity at a time and calls HibernateUtil.clearSession with a
 * running count after each insert.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRstrk;
import com.belnonex.campus.domain.WRstrkPK;
import com.belnonex.campus.domain.wrisy.bean.WRisyRequest;
import com.belnonex.campus.domain.wrisy.dao.WRstrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

/**
 * 履修追加登録講義DAO実装クラス
 */
public class WRstrkDAOImpl extends GenericExtendedHibernateDAOImpl<WRstrk, WRstrkPK> implements WRstrkDAO {

    /**
     * コンストラクタ
     */
    public WRstrkDAOImpl() {
        super(WRstrk.class);
    }

    /**
     * 生徒がセメスタ学期毎に履修登録した講義を取得します。
     * @param     request リクエスト情報
     * @return    生徒がセメスタ学期毎に履修登録した講義コードリスト
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public List<String> findKougicdList(WRisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // gakseId is required because its clause is unconditional; year and term are optional
        // narrowing filters.
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting a single property makes query.list() return the code strings themselves rather
        // than WRstrk entities.
        HQLUtil.appendSelectItem(strQuery, "wrstrk.id.kougicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRstrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrstrk.id.gakseId = :gakseId");                                             // 学生ID
        HQLUtil.andAppend(strQuery, "wrstrk.id.risyunen = :risyunen", request.getRisyunen() != null);            // 履修年度
        HQLUtil.andAppend(strQuery, "wrstrk.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期
        // Only rows whose rsyfkflg is null are returned; any non-null value excludes the row.
        HQLUtil.andAppend(strQuery, "wrstrk.rsyfkflg is null");                                                  // 履修不可フラグ
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrstrk.id.risyunen"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrstrk.id.semekikn"});
        // Sorted by year, then term, then code, so codes for one term come out grouped and
        // ordered.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrstrk.id.kougicd"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        return query.list();
    }

    /**
     * 生徒がセメスタ学期毎に履修登録した講義情報を取得します。
     * @param     request リクエスト情報
     * @return    生徒がセメスタ学期毎に履修登録した講義情報リスト
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public List<WRstrk> findWRstrkList(WRisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRstrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrstrk.id.gakseId = :gakseId");                                             // 学生ID
        // Same optional filters as findKougicdList, but without the rsyfkflg condition, so rows
        // marked with that flag are included.
        HQLUtil.andAppend(strQuery, "wrstrk.id.risyunen = :risyunen", request.getRisyunen() != null);            // 履修年度
        HQLUtil.andAppend(strQuery, "wrstrk.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrstrk.id.risyunen"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrstrk.id.semekikn"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wrstrk.id.kougicd"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        return query.list();
    }

    /**
     * 履修追加講義を削除します。
     * @param     request リクエスト情報
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public void deleteWRstrk(WRisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The statement starts with the literal delete keyword followed by from and the entity,
        // giving a bulk HQL delete.
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRstrk");
        HQLUtil.appendWhere(strQuery);
        // The unconditional gakseId clause keeps every delete scoped to one student; year and term
        // narrow it further only when given.
        HQLUtil.andAppend(strQuery, "wrstrk.id.gakseId = :gakseId");                                               // 学生ID
        HQLUtil.andAppend(strQuery, "wrstrk.id.risyunen = :risyunen", request.getRisyunen() != null);              // 履修年度
        HQLUtil.andAppend(strQuery, "wrstrk.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.executeUpdate();

        // Clears the session so WRstrk instances loaded before the bulk delete are not reused as
        // if still present.
        HibernateUtil.clearSession();
    }

    /**
     * 講義情報毎の履修登録学生件数を取得します。
     * @param     request リクエスト情報
     * @return    件数
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public Integer countWRstrkByKougicd(WRisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // kougicd is required since its clause is unconditional; no student or rsyfkflg filter
        // applies, so every student's row for the lecture is counted, flagged or not.
        Assert.notNull(request.getKougicd(), "kougicdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "wrstrk.id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRstrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrstrk.id.risyunen = :risyunen", request.getRisyunen() != null);            // 履修年度
        HQLUtil.andAppend(strQuery, "wrstrk.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期
        HQLUtil.andAppend(strQuery, "wrstrk.id.kougicd = :kougicd");                                             // 講義コード

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // A count query returns one Long row, narrowed here to Integer; no matches gives 0.
        return ((Long)query.uniqueResult()).intValue();
    }

    /**
     * 受講生徒を登録します
     * @param entities エンティティコレクション
     * @exception IllegalArgumentException entitiesにnullを指定することはできません
     */
    public void createEntities(Collection<WRstrk> entities) throws IllegalArgumentException {

        // An empty collection is accepted and simply inserts nothing.
        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        int count = 0;
        for (WRstrk entity: entities) {
            // count is incremented before create, so it holds the 1-based number of entities
            // created so far (1 after the first); that figure goes to clearSession on each pass.
            count++;
            create(entity);

            HibernateUtil.clearSession(count);
        }
    }
}
