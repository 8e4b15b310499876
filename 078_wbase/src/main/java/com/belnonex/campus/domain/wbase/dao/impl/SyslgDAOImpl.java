/*
 * Reads a user's most recent login entry from the Syslg log, where a login entry is one whose
 * blocknam contains "login". findLastLogin returns the whole entity with the highest syslgId,
 * found through a subquery that is pasted in as text. findLastLoginDate returns only that entry's
 * id and accessdy, by sorting in descending order and keeping the first row.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Syslg;
import com.belnonex.campus.domain.wbase.bean.FindSyslgResponse;
import com.belnonex.campus.domain.wbase.dao.SyslgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * SyslgDAO
 * 
 *
 */
public class SyslgDAOImpl extends GenericExtendedHibernateDAOImpl<Syslg, Long> implements SyslgDAO {

    /**
     * コンストラクタ
     */
    public SyslgDAOImpl() {
        super(Syslg.class);
        
    }

    /**
     * {@inheritDoc}
     */
    public Syslg findLastLogin(String userId) {
        // HQLクエリ文字列を生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syslg", "syslg");
        HQLUtil.appendWhere(strQuery);
        // The subquery text is pasted into this query, so its :userId and :blocknam placeholders
        // become parameters of the outer query and are bound below.
        HQLUtil.andAppend(strQuery, "syslg.syslgId = (" + findMaxSyslgSubQuery() + ")");
        // リクエストからクエリパラメータに値セット
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("userId", userId);
        // The % wildcards on both sides make LIKE match any blocknam that contains login anywhere.
        query.setString("blocknam", "%login%");
        // When the user has no login entry, max gives null, the equality matches nothing, and null
        // is returned.
        return (Syslg) query.uniqueResult();
    }
    
    /**
     * ユーザのログインを記録したSyslgの最大ログIDを返す副問い合わせクエリを返します。
     * @return 最大ログIDを返す副問い合わせの検索クエリ
     */
    protected String findMaxSyslgSubQuery() {
     // HQLクエリ文字列を生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the highest id is needed, so the outer query can pick a single row by equality.
        HQLUtil.appendSelectItem(strQuery, "max(subsyslg.syslgId)", "syslgId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syslg", "subsyslg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "subsyslg.userId = :userId");
        HQLUtil.andAppend(strQuery, "subsyslg.blocknam like :blocknam");
        return strQuery.toString();
    }

    /**
     * {@inheritDoc}
     */
    public FindSyslgResponse findLastLoginDate(String userId) {
        // HQLクエリ文字列を生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syslg.syslgId");
        HQLUtil.appendSelectItem(strQuery, "syslg.accessdy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syslg", "syslg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syslg.userId = :userId");
        HQLUtil.andAppend(strQuery, "syslg.blocknam like :blocknam");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "syslg.syslgId DESC" });
        // リクエストからクエリパラメータに値セット
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(FindSyslgResponse.class));
        query.setString("userId", userId);
        query.setString("blocknam", "%login%");
        // Keeping one row after sorting syslgId in descending order stops uniqueResult from
        // failing when a user has several login entries; the row kept is the newest.
        query.setMaxResults(1);
        return (FindSyslgResponse) query.uniqueResult();
    }

}
