/*
 * Deletes every Mstss row for one personal ID with a bulk HQL delete built from separate FROM and
 * WHERE helpers; other operations come from the generic Hibernate base class.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Mstss;
import com.belnonex.campus.domain.MstssPK;
import com.belnonex.campus.domain.wbase.dao.MstssDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 【概要】
 * <p>マル秘ファイルアップロード状況DAO実装クラス</p>
 * <p>
 * 【詳細】
 * <p>マル秘ファイルアップロード状況のデータベース処理を行う</p>
 * </p>
 */
public class MstssDAOImpl extends GenericExtendedHibernateDAOImpl<Mstss, MstssPK> implements MstssDAO {
    
    /**
     * コンストラクタ
     */
    public MstssDAOImpl() {
        super(Mstss.class);
    }
    
    /**
     * 【概要】
     * <p>指定の個人IDに紐づくマル秘ファイルアップロード状況を削除する</p>
     * <p>
     * 【詳細】
     * <p>指定の個人IDに紐づくマル秘ファイルアップロード状況を削除する。
     * 見つからない場合は何もせずに処理を続行する。</p>
     * </p>
     * @param kojinId 個人ID
     * @throws IllegalArgumentException kojinIdがnull
     */
    @Override
    public void deleteByKojinId(final Integer kojinId) {
        // A null kojinId raises IllegalArgumentException before any query is built.
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        // DELETE comes first; the FROM and WHERE helpers then append after it in that order.
        HQLUtil.appendDelete(strQuery);
        
        createFromQueryForDeleteByKojinId(strQuery);
        createWhereQueryForDeleteByKojinId(strQuery);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the ":kojinId" placeholder written by createWhereQueryForDeleteByKojinId; the
        // names must match.
        query.setInteger("kojinId", kojinId);
        
        // Removes all rows whose composite key has this kojinId; the affected-row count is
        // discarded, so zero matches passes silently.
        query.executeUpdate();
    }
    
    /**
     * 【概要】
     * <p>指定の個人IDに紐づくマル秘ファイルアップロード状況削除処理FROM句組み立て</p>
     * <p>
     * 【詳細】
     * <p>指定したマル秘ファイルアップロード状況削除処理クエリのFROM句を組み立てる</p>
     * </p>
     * @param strQuery クエリ格納先
     */
    protected void createFromQueryForDeleteByKojinId(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // Declares the alias mstss, which the WHERE condition uses.
        HQLUtil.appendFromItem(strQuery, "Mstss", "mstss");
    }
    
    /**
     * 【概要】
     * <p>指定の個人IDに紐づくマル秘ファイルアップロード状況削除処理WHERE句組み立て</p>
     * <p>
     * 【詳細】
     * <p>指定したマル秘ファイルアップロード状況削除処理クエリのWHERE句を組み立てる</p>
     * </p>
     * @param strQuery クエリ格納先
     */
    protected void createWhereQueryForDeleteByKojinId(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery,
                          "mstss.id.kojinId = :kojinId");
    }
}
