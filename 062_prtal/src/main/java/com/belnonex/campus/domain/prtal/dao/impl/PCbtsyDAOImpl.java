/*
 * Deletes PCbtsy rows for a cabinet code, either all of them or only those whose personal ID
 * appears in a request list. HQL is assembled in a StringBuilder and executed as a bulk update on
 * the current Hibernate session. For the list case, the WHERE builder writes one numbered
 * placeholder per chunk of up to SPLIT_SIZE IDs. setPropertyKojinIds then binds one chunk to each
 * placeholder. Both steps must produce the same number of chunks for the same list, or a
 * placeholder is left unbound or a binding has no placeholder.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PCbtsy;
import com.belnonex.campus.domain.PCbtsyPK;
import com.belnonex.campus.domain.prtal.bean.PCbtsyRequest;
import com.belnonex.campus.domain.prtal.dao.PCbtsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * PCbtsyDAOの実装クラスです。
 */
public class PCbtsyDAOImpl extends GenericExtendedHibernateDAOImpl<PCbtsy, PCbtsyPK>
        implements PCbtsyDAO {

    /** IN句で指定できる要素数のlimit . */
    private static final int SPLIT_SIZE = 1000;

    /**
     * PCbtsyDAOを生成します。
     */
    public PCbtsyDAOImpl() {
        super(PCbtsy.class);
    }


    /**
     * @param cabnetcd キャビネットコード
     */
    @Override
    public void deletePCbtsyByCabnetcd(String cabnetcd) throws IllegalArgumentException {
        Assert.notNull(cabnetcd, "cabnetcdにnullを指定することはできません");


        Query query = createDeletePCbtsyByCabnetcdQuery(cabnetcd);
        // Bulk delete of every row with this cabinet code; the rows are not loaded and the
        // returned count is ignored.
        query.executeUpdate();
    }

    /**
     * キャビネットコードを条件とした、PCbtsyを削除するQueryオブジェクトを作成します。
     *
     * @param cabnetcd キャビネットコード
     * @return 削除用のQueryオブジェクト
     */
    protected Query createDeletePCbtsyByCabnetcdQuery(String cabnetcd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        appendFromQuery(strQuery);
        appendWhereQueryByCabnetcd(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Fills the :cabnetcd placeholder written by appendWhereQueryByCabnetcd.
        query.setString("cabnetcd", cabnetcd);
        return query;
    }

    /**
     * FROMクエリをappendします。
     * @param strQuery クエリ
     */
    protected void appendFromQuery(StringBuilder strQuery) {
    	HQLUtil.appendFrom(strQuery);
    	HQLUtil.appendFromItem(strQuery, "PCbtsy", "pcbtsy");
    }

    /**
     * キャビネットコードを条件とするWHEREクエリをappendします。
     * @param strQuery クエリ
     */
    protected void appendWhereQueryByCabnetcd(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pcbtsy.id.cabnetcd = :cabnetcd");
    }

    /** {@inheritDoc}*/
    @Override
    public void deletePCbtsy(PCbtsyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The cabinet code is required because the WHERE block always filters on it; the ID list
        // may be null, and then every row of the cabinet is deleted.
        Assert.notNull(request.getCabnetcd(), "cabnetcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        appendFromQuery(strQuery);
        // The WHERE text must be complete before createQuery, because the kojinIdList placeholders
        // depend on the size of the list.
        createDeletePCbtsyQueryWhereBlock(strQuery, request);
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the request's bean properties to the named parameters with matching names, which
        // covers :cabnetcd.
        query.setProperties(request);
        // The numbered list parameters are bound separately, because each one takes only one chunk
        // of the ID list.
        this.setPropertyKojinIds(query, request);
        query.executeUpdate();
    }


    /** WHEREクエリをappendします。IN句は1000件ごとにOR条件で連結します。
     * @param strQuery クエリ
     * @param request 削除条件のリクエスト
     */
    protected void createDeletePCbtsyQueryWhereBlock(
            StringBuilder strQuery, PCbtsyRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pcbtsy.id.cabnetcd = :cabnetcd");
        // With a null list, no personal ID condition is added and only the cabinet code restricts
        // the delete.
        if (request.getKojinIdList() != null) {
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                // The first chunk opens a parenthesis and the later chunks are OR'd inside it, so
                // the OR chain binds as a single group under the cabinet code condition. For
                // example, 2500 IDs give kojinIdList0, kojinIdList1 and kojinIdList2.
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "(pcbtsy.id.kojinId in (:kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "pcbtsy.id.kojinId in (:kojinIdList" + i + ")");
                }
            }
            // Closes the parenthesis opened with the first chunk.
            HQLUtil.append(strQuery, ")");
        }
    }

    /** appendする配列の分割数を計算して返却します。
     * @param sizeAll 全件数
     * @param splitSize 分割単位
     * @return 分割数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Works as a ceiling division. For example, 2500 with a unit of 1000 gives base 2 plus 1
        // for the remainder of 500, so 3; 2000 gives exactly 2; 0 gives 0.
        int base = sizeAll / splitSize;
        if ((sizeAll % splitSize) != 0) {
            return base + 1;
        }
        return base;
    }

    /** 個人IDを1000件ごとに分割して、Queryにセットします。
     * @param query query
     * @param request 削除条件のリクエスト
     */
    protected void setPropertyKojinIds(Query query, PCbtsyRequest request) {
        if (request.getKojinIdList() != null) {
            // The chunks are bound in order, so chunk n goes to the placeholder kojinIdList n
            // written by the WHERE block.
            List<List<Integer>> paramKojinIds = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIds.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIds.get(listIndex));
            }
        }
    }
}
