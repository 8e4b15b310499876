/*
 * Reads and deletes Kjnkg rows, whose key combines kojinId, kjnsyucd, devicekn and contenam and
 * which carry a kengenkn value. Some finders bind kojinId and kjnsyucd directly and sort by
 * contenam. The request-based finder builds its query through protected FROM, WHERE and ORDER BY
 * builders, binds it with setProperties and sorts by kojinId. An existence check counts matching
 * rows whose kengenkn equals the FLAG_ON value. The two bulk deletes use the same builder pattern,
 * one with an optional contenam filter and one with a kojinId list cut into numbered chunks of
 * SPLIT_SIZE.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.KjnkgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.bean.FindKjnkgResponse;
import com.belnonex.campus.domain.wbase.bean.KjnkgRequest;
import com.belnonex.campus.domain.wbase.dao.KjnkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.transform.Transformers;

/**
 * Kjnkg Entityのデータアクセスオブジェクト（DAO）実装クラスです。
 */
public class KjnkgDAOImpl extends GenericExtendedHibernateDAOImpl<Kjnkg, KjnkgPK> implements KjnkgDAO {

    /** 分割サイズ */
    private static final int SPLIT_SIZE = 1000;

    /**
     * デフォルトコンストラクタ
     */
    public KjnkgDAOImpl() {
        super(Kjnkg.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kjnkg> findKjnkgList(Integer kojinId, String kjnsyucd) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(kjnsyucd, "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjnkg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnkg");
        // The inner join to kjnkg.kjsts keeps only Kjnkg rows that have a linked kjsts, so rows
        // without one are left out of the result.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kjnkg.kjsts");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "kjnkg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjnkg.id.contenam" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        query.setString("kjnsyucd", kjnsyucd);

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindKjnkgResponse> findKjnkgInfoList(Integer kojinId, String kjnsyucd) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(kjnsyucd, "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Two scalar columns are projected instead of the entity. aliasToBean fills
        // FindKjnkgResponse by matching each select alias to a property name, so the projected
        // items must carry aliases named like its properties.
        HQLUtil.appendSelectItem(strQuery, "kjnkg.id.contenam");
        HQLUtil.appendSelectItem(strQuery, "kjnkg.kengenkn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "kjnkg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjnkg.id.contenam" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        query.setString("kjnsyucd", kjnsyucd);

        // Each row becomes a new FindKjnkgResponse, returned in contenam order.
        return query.setResultTransformer(Transformers.aliasToBean(FindKjnkgResponse.class)).list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kjnkg> findKjnkgList(KjnkgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getContenam(), "contenamにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");

        // All three filters are required since the WHERE builder always adds equality conditions
        // on kjnsyucd, contenam and devicekn.
        Query query = createFindKjnkgListQuery(request);

        query.setProperties(request);

        // DISTINCT_ROOT_ENTITY removes repeated references to the same Kjnkg while keeping the
        // kojinId order.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        return query.list();
    }

    /**
     * Kjnkgを検索するクエリを生成します。
     * 
     * @param request 検索条件
     * @return 検索クエリ
     */
    protected Query createFindKjnkgListQuery(KjnkgRequest request) {
        // The builders run in FROM, WHERE, ORDER BY order because each appends to the same buffer;
        // overriding any of them changes the query used by findKjnkgList.
        StringBuilder strQuery = new StringBuilder();

        createFindKjnkgListQueryFromBlock(strQuery, request);
        createFindKjnkgListQueryWhereBlock(strQuery, request);
        createFindKjnkgListQueryOrderByBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータを設定
        query.setProperties(request);

        return query;
    }

    /**
     * Kjnkg検索時FROM節を生成します。
     * 
     * @param strQuery 検索クエリ
     * @param request 検索条件
     */
    protected void createFindKjnkgListQueryFromBlock(StringBuilder strQuery, KjnkgRequest request) {
        HQLUtil.appendFrom(strQuery);
        // The third argument, kjnkg, matches the prefix used in the WHERE and ORDER BY builders.
        HQLUtil.appendFromItem(strQuery, "Kjnkg", "kjnkg");
    }

    /**
     * Kjnkg検索時WHERE節を生成します。
     * 
     * @param strQuery 検索クエリ
     * @param request 検索条件
     */
    protected void createFindKjnkgListQueryWhereBlock(StringBuilder strQuery, KjnkgRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnkg.id.contenam = :contenam");
        HQLUtil.andAppend(strQuery, "kjnkg.id.devicekn = :devicekn");
    }

    /**
     * Kjnkg検索時ORDER BY節を生成します。
     * 
     * @param strQuery 検索SQL
     * @param request 検索条件
     */
    protected void createFindKjnkgListQueryOrderByBlock(StringBuilder strQuery, KjnkgRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by kojinId ascending, unlike the finders keyed by kojinId, which sort by
        // contenam.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjnkg.id.kojinId ASC" });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistKjnkg(Integer kojinId, String contenam) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(contenam, "contenamにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // The query yields a single count, which Hibernate returns as a Long, so uniqueResult is
        // non-null even when nothing matches. With no match the count is 0 and the method returns
        // false.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendCount(strQuery, "kjnkg.id.contenam");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnkg");
        // Through the inner join, a Kjnkg row counts only when it has a linked kjsts.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kjnkg.kjsts");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "kjnkg.id.contenam = :contenam");
        HQLUtil.andAppend(strQuery, "kjnkg.kengenkn = :kengenkn");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        query.setString("contenam", contenam);
        // Only rows whose kengenkn equals the value of KubunCommon.FLAG_ON count as existing; rows
        // with any other kengenkn are ignored.
        query.setString("kengenkn", KubunCommon.FLAG_ON.getValue());

        Long result = (Long) query.uniqueResult();

        return result.intValue() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteKjnkgs(KjnkgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "kjsmnPKにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        // kjnsyucd and devicekn are required because the WHERE builder always adds them; contenam
        // is optional.
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        createDeleteKjnkgsQueryFromBlock(strQuery);
        createDeleteKjnkgsQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Without contenam, the delete removes every Kjnkg row for the kjnsyucd and devicekn pair;
        // setProperties binds contenam only when the query contains it.
        query.executeUpdate();
    }

    /**
     * Kjnkg削除時FROM節を生成します。
     * 
     * @param strQuery 検索SQL
     */
    protected void createDeleteKjnkgsQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnkg", "kjnkg");
    }

    /**
     * Kjnkg削除時WHERE節を生成します。
     * 
     * @param strQuery 検索SQL
     * @param request 削除条件
     */
    protected void createDeleteKjnkgsQueryWhereBlock(StringBuilder strQuery, KjnkgRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnkg.id.devicekn = :devicekn");
        // The third argument ties the contenam condition to StringUtil.notEmpty, so a contenam it
        // rejects widens the delete to all contenam values.
        HQLUtil.andAppend(strQuery, "kjnkg.id.contenam = :contenam", StringUtil
            .notEmpty(request.getContenam()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteKjnkgByKjnsyucdAndKojinIdList(KjnkgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only kjnsyucd is required; when the kojinId list is empty, the delete covers every Kjnkg
        // row with that kjnsyucd.
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        createDeleteKjnkgByKjnsyucdAndKojinIdListQueryFromBlock(strQuery);
        createDeleteKjnkgByKjnsyucdAndKojinIdListQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // Chunk parameters are bound after setProperties as kojinIdList0, kojinIdList1 and so on.
        // These match the placeholders the WHERE builder wrote from getSplitCount. The chunk count
        // from ListUtil.split and from getSplitCount must agree, or a placeholder is left unbound.
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            List<List<Integer>> paramKojinIdList = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);

            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIdList.get(listIndex));
            }
        }
        query.executeUpdate();

    }

    /**
     * Kjnkgの削除クエリFROM部を生成します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void createDeleteKjnkgByKjnsyucdAndKojinIdListQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnkg", "kjnkg");
    }

    /**
     * Kjnkgの削除クエリWHERE部を生成します。
     * 
     * @param strQuery 検索クエリ
     * @param request 検索条件
     */
    protected void createDeleteKjnkgByKjnsyucdAndKojinIdListQueryWhereBlock(StringBuilder strQuery, KjnkgRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kjnsyucd = :kjnsyucd");

        // All chunk conditions sit in one parenthesised OR group ANDed to the kjnsyucd filter. For
        // example, 1500 ids give two chunks and the tail (kjnkg.id.kojinId in (:kojinIdList0) or
        // kjnkg.id.kojinId in (:kojinIdList1)).
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "(kjnkg.id.kojinId in (:kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "kjnkg.id.kojinId in (:kojinIdList" + i + ")");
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
        // Ceiling division of sizeAll by splitSize: 1500 and 1000 give 1, plus 1 for the
        // remainder, so 2; 1000 gives 1; 0 gives 0. A zero splitSize throws ArithmeticException.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }
}
