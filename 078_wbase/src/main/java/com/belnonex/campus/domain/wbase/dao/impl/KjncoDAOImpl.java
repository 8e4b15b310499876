/*
 * Reads and bulk-deletes Kjnco rows keyed by kjnsyucd, devicekn, contenam and kojinId, assembling
 * each HQL string from protected clause builders that subclasses can override. Both finders share
 * the same FROM, WHERE and ORDER BY builders. One projects only kojinId and the other returns
 * whole entities, and both bind parameters from the request bean with setProperties. The delete
 * adds optional filters and a kojinId list cut into chunks of SPLIT_SIZE. For that list, the WHERE
 * builder and the binding loop must produce the same numbered parameter names.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjnco;
import com.belnonex.campus.domain.KjncoPK;
import com.belnonex.campus.domain.wbase.bean.KjncoRequest;
import com.belnonex.campus.domain.wbase.dao.KjncoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * Kjnco Entityのデータアクセスオブジェクト（DAO）実装クラスです。
 */
public class KjncoDAOImpl extends GenericExtendedHibernateDAOImpl<Kjnco, KjncoPK> implements KjncoDAO {

    /** 分割サイズ */
    private static final int SPLIT_SIZE = 1000;

    /**
     * デフォルトコンストラクタ
     */
    public KjncoDAOImpl() {
        super(Kjnco.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> findKjncoKojinIdList(KjncoRequest request) throws IllegalArgumentException {
        // All three key parts are required because the WHERE builder always adds equality
        // conditions on them.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");
        Assert.notNull(request.getContenam(), "contenamにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SELECT部の生成
        createKjncoKojinIdListQuerySelectBlock(strQuery);
        // FROM部の生成
        createKjncoKojinIdListQueryFromBlock(strQuery);
        // WHERE部の生成
        createKjncoKojinIdListQueryWhereBlock(strQuery);
        // ORDER BY部の生成
        createKjncoKojinIdListQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties binds each named parameter in the query to the bean property of the same
        // name, here kjnsyucd, devicekn and contenam.
        query.setProperties(request);

        // Results come back as kojinId values sorted ascending; the cast to List<Integer> is
        // unchecked.
        return query.list();
    }

    /**
     * 個人IDリスト検索クエリのSELECT部を生成します。
     * 
     * @param strQuery 検索SQL
     */
    protected void createKjncoKojinIdListQuerySelectBlock(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjnco.id.kojinId");
    }

    /**
     * 個人IDリスト検索クエリのFROM部を生成します。
     * 
     * @param strQuery 検索SQL
     */
    protected void createKjncoKojinIdListQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnco");
    }

    /**
     * 個人IDリスト検索クエリのWHERE部を生成します。
     * 
     * @param strQuery 検索SQL
     */
    protected void createKjncoKojinIdListQueryWhereBlock(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnco.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnco.id.devicekn = :devicekn");
        HQLUtil.andAppend(strQuery, "kjnco.id.contenam = :contenam");
    }

    /**
     * 個人IDリスト検索クエリのORDER BY句を生成します。
     * 
     * @param strQuery 検索SQL
     */
    protected void createKjncoKojinIdListQueryOrderByBlock(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjnco.id.kojinId" });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteKjncos(KjncoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        // FROM部の生成
        createDeleteKjncosQueryFromBlock(strQuery);
        // WHERE部の生成
        createDeleteKjncosQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータを設定します
        query.setProperties(request);

        // Chunk parameters are bound after setProperties as kojinIdList0, kojinIdList1 and so on,
        // matching the placeholders the WHERE builder wrote. For 2500 ids that means kojinIdList0
        // through kojinIdList2.
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            List<List<Integer>> paramKojinIdList = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);

            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIdList.get(listIndex));
            }
        }

        // With no kojinId list, the delete is limited only by kjnsyucd and any non-empty devicekn
        // and contenam, so it can remove many rows.
        query.executeUpdate();

    }

    /**
     * 削除クエリのFROM部を生成します。
     * 
     * @param strQuery 検索SQL
     */
    protected void createDeleteKjncosQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnco", "kjnco");
    }

    /**
     * 削除クエリのWHERE部を生成します。
     * 
     * @param strQuery 検索SQL
     * @param request 削除条件
     */
    protected void createDeleteKjncosQueryWhereBlock(StringBuilder strQuery, KjncoRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnco.id.kjnsyucd = :kjnsyucd");
        // The third argument makes the devicekn and contenam conditions depend on
        // StringUtil.notEmpty of the request value. setProperties binds only names that appear in
        // the query, so leaving a condition out needs no change at binding time.
        HQLUtil.andAppend(strQuery, "kjnco.id.devicekn = :devicekn", StringUtil
            .notEmpty(request.getDevicekn()));
        HQLUtil.andAppend(strQuery, "kjnco.id.contenam = :contenam", StringUtil
            .notEmpty(request.getContenam()));

        if (ListUtil.notEmpty(request.getKojinIdList())) {
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "(kjnco.id.kojinId in (:kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "kjnco.id.kojinId in (:kojinIdList" + i + ")");
                }
            }
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * 分割回数を返します
     * 
     * @param sizeAll 総数
     * @param splitSize 分割サイズ
     * @return 分割回数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2500 and 1000 give 2 with remainder 500, so 3; 2000 gives exactly 2; 0
        // gives 0. A splitSize of zero throws ArithmeticException.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kjnco> findKjncoList(KjncoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");
        Assert.notNull(request.getContenam(), "contenamにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // FROM部の生成
        createKjncoKojinIdListQueryFromBlock(strQuery);
        // WHERE部の生成
        createKjncoKojinIdListQueryWhereBlock(strQuery);
        // ORDER BY部の生成
        createKjncoKojinIdListQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // DISTINCT_ROOT_ENTITY drops repeated references to the same entity from the result while
        // keeping the order in which they first appear.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        return query.list();
    }

}
