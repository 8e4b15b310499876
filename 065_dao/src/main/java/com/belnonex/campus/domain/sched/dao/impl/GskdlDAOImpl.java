/*
 * Looks up the distinct kojinId values of the Gskdl rows for one grpsdCd and returns them as
 * Integers in ascending order. findGskdlKojinIdList builds the query in SELECT, FROM, WHERE, ORDER
 * BY steps and binds the code from the request bean. The FROM and WHERE steps hold only the table
 * and the grpsdCd filter, kept apart from the select list and the ordering.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Gskdl;
import com.belnonex.campus.domain.GskdlPK;
import com.belnonex.campus.domain.sched.bean.FindGskdlRequest;
import com.belnonex.campus.domain.sched.dao.GskdlDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * グループスケジュール個人リストDAO実装.<br>
 * 
 */
public class GskdlDAOImpl extends GenericExtendedHibernateDAOImpl<Gskdl, GskdlPK> implements GskdlDAO {

    /**
     * コンストラクタ.<br>
     */
    public GskdlDAOImpl() {
        super(Gskdl.class);
    }

    @Override
    public List<Integer> findGskdlKojinIdList(FindGskdlRequest request) throws IllegalArgumentException{
        //requestのnullチェック
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        //クエリに指定する値でnullは不可の場合にnullチェック
        Assert.notNull(request.getGrpsdCd(),
                "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        createGskdlKojinIdListQuerySelectBlock(strQuery, request);
        createCommonGskdlQueryFromBlock(strQuery, request);
        createCommonGskdlQueryWhereBlock(strQuery, request);
        createGskdlKojinIdListQueryOrderByBlock(strQuery, request);
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Returns an empty list when the group has no rows; no paging is set, so all matching IDs
        // are returned.
        return query.list();
    }
    
    
    /**
     * グループスケジュール個人IDリスト検索処理SQL文生成　SELECT句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createGskdlKojinIdListQuerySelectBlock(StringBuilder strQuery, FindGskdlRequest request) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses repeated kojinId values for the group into one entry: two rows for ID
        // 5 give a single 5.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gskdl.id.kojinId");
    }
    
    /**
     * グループスケジュール個人IDリスト検索処理SQL文生成　ORDER BY句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createGskdlKojinIdListQueryOrderByBlock(StringBuilder strQuery, FindGskdlRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // Ascending, since no direction is given.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"gskdl.id.kojinId" });
    }
    
    /**
     * グループスケジュール個人IDリスト検索処理SQL文生成　FROM句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createCommonGskdlQueryFromBlock(StringBuilder strQuery, FindGskdlRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gskdl", "gskdl");

    }
    
    /**
     * グループスケジュール個人IDリスト検索処理SQL文生成　WHERE句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createCommonGskdlQueryWhereBlock(StringBuilder strQuery, FindGskdlRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gskdl.id.grpsdCd = :grpsdCd");
    }

}
