/*
 * Finds the highest rscount a student has for one year and term, and bulk-deletes WRslog rows,
 * each HQL statement built with HQLUtil. getMaxRscount requires all three keys and leaves binding
 * to appendSetProperties, which binds the request bean and then sets those three parameters
 * explicitly with typed setters. deleteWRslog takes a WRisyRequest and adds each filter only when
 * that field is present.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRslog;
import com.belnonex.campus.domain.WRslogPK;
import com.belnonex.campus.domain.wrisy.bean.WRisyRequest;
import com.belnonex.campus.domain.wrisy.bean.WRslogRequest;
import com.belnonex.campus.domain.wrisy.dao.WRslogDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

/**
 * WRslog DAO実装クラス
 */
public class WRslogDAOImpl extends GenericExtendedHibernateDAOImpl<WRslog, WRslogPK> implements WRslogDAO {

    /**
     * コンストラクタ
     */
    public WRslogDAOImpl() {
        super(WRslog.class);
    }

    /**
     * rscountの最大値を取得します。
     * @param     request リクエスト情報
     * @return    rscountの最大値
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public Integer getMaxRscount(WRslogRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getGakseId(), "GakseIdにnullを指定することはできません");
        Assert.notNull(request.getSemekikn(), "Semekiknにnullを指定することはできません");
        // All three keys are required because the clauses below are unconditional and
        // appendSetProperties passes the values straight to setInteger and setString.
        Assert.notNull(request.getRisyunen(), "Risyunenにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aggregate is given the alias rscount.
        HQLUtil.appendSelectItem(strQuery, "max(wrslog.id.rscount)", "rscount");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRslog");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrslog.id.gakseId = :gakseId");                                               // 学生ID
        HQLUtil.andAppend(strQuery, "wrslog.id.risyunen = :risyunen");                                             // 履修年度
        HQLUtil.andAppend(strQuery, "wrslog.id.semekikn = :semekikn");                                             // セメスタ学期

        Query query = super.getSession().createQuery(strQuery.toString());
        appendSetProperties(query, request);

        // max over zero matching rows still yields one row holding null, so this returns null
        // rather than 0 when the student has no log for that year and term.
        return (Integer)query.uniqueResult();
    }

    /**
     * プロパティを設定します。
     * @param query クエリ
     * @param request リクエスト情報
     */
    protected void appendSetProperties(Query query, WRslogRequest request) {
        // setProperties binds first; the typed setters below then overwrite the three key
        // parameters, so this order must be kept.
        query.setProperties(request);
        query.setInteger("risyunen", request.getRisyunen());                          // 履修年度
        query.setString("semekikn", request.getSemekikn());                             // セメスタ学期
        query.setInteger("gakseId", request.getGakseId());                          // 学生ID
        
    }
    
    /**
     * WRslogを削除します。
     * @param     request リクエスト情報
     * @exception IllegalArgumentException リクエストにnullを指定することはできません。
     */
    public void deleteWRslog(WRisyRequest request) throws IllegalArgumentException {
        // No field is required here; gakseId, year and term are each added only when set, so a
        // sparse request widens what is deleted.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRslog");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "wrslog.id.gakseId = :gakseId", request.getGakseId() != null);       // 学生ID
        HQLUtil.andAppend(strQuery, "wrslog.id.risyunen = :risyunen", request.getRisyunen() != null);   // 履修年度
        HQLUtil.andAppend(strQuery, "wrslog.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn())); // セメスタ学期

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.executeUpdate();

        // Clears the session after the bulk delete so WRslog instances already loaded there are
        // not reused as if still present.
        HibernateUtil.clearSession();
    }
}
