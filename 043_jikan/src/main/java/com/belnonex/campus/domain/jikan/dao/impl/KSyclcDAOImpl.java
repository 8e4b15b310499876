/*
 * Runs hand-built HQL against KSyclc rows through the inherited Hibernate session. Each method
 * assembles text with HQLUtil, creates a Query from it, then binds each named parameter the text
 * holds, so the text and the bindings must change together. delete removes rows for an sstbunkn
 * and stkgngcd pair, optionally narrowed by campuscd and by jgydyscd. The find methods return
 * entities selected by sstbunkn alone or by sstbunkn together with stkgngcd.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSyclc;
import com.belnonex.campus.domain.KSyclcPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSyclcDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <b>教室授業対象種別データアクセスオブジェクト実装クラス</b>
 */
public class KSyclcDAOImpl extends
        GenericExtendedHibernateDAOImpl<KSyclc, KSyclcPK> implements
        KSyclcDAO {
    /**
     * 教室授業対象種別データアクセスオブジェクト実装クラスを生成する<br>
     */
    public KSyclcDAOImpl() {
        super(KSyclc.class);
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public void delete(final DeleteKengenRequest request) {
        // Checked before any getter is called, so a null request stops here and no statement is
        // built.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSyclc", "ksyclc");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksyclc.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksyclc.id.stkgngcd = :stkgngcd");
        // Each optional condition depends on its value being non-null, and the binding tests below
        // mirror this. Hibernate fails on a bound name missing from the text and on a named
        // parameter left unbound, so these checks must stay in step. Example: with campuscd null
        // and jgydyscd set, the filter keeps sstbunkn, stkgngcd and jgydyscd, so matching rows on
        // every campus are removed.
        HQLUtil.andAppend(strQuery, "ksyclc.id.campuscd = :campuscd", (request
                .getCampuscd() != null));
        HQLUtil.andAppend(strQuery, "ksyclc.jgydyscd = :jgydyscd", (request
                .getJgydyscd() != null));

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        if (request.getCampuscd() != null) {
            query.setParameter("campuscd", request.getCampuscd());
        }
        if (request.getJgydyscd() != null) {
            query.setParameter("jgydyscd", request.getJgydyscd());
        }

        // A bulk HQL delete that acts in the database without loading entities. Its affected-row
        // count is discarded.
        query.executeUpdate();
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public List<KSyclc> find(final KSisetFindRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksyclc");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSyclc");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksyclc.id.sstbunkn = :sstbunkn");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", request.getSstbunkn());
        // Filters by sstbunkn only. A null request throws NullPointerException at the getter, and
        // a null sstbunkn matches no rows under SQL equality.
        return query.list();
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public List<KSyclc> find(final String sstbunkn, final String stkgngcd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksyclc");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSyclc");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksyclc.id.sstbunkn = :sstbunkn");
        // Both keys are required. A null in either one matches no rows, because SQL equality with
        // null is never true.
        HQLUtil.andAppend(strQuery, "ksyclc.id.stkgngcd = :stkgngcd");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);
        return query.list();
    }
}
