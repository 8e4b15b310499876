/*
 * Builds and runs HQL queries over the Mstai entity, keyed by a message id and a personal id,
 * using Hibernate sessions from the generic base DAO. Each public method assembles the query text
 * in one StringBuilder with the protected append helpers in a fixed order: FROM or DELETE, then
 * WHERE, an optional id-list clause and ORDER BY. It then creates the Query and binds named
 * parameters whose names must match the ones the helpers wrote. Personal id lists are cut into
 * chunks of SPLIT_SIZE, each bound as its own numbered parameter, so the clause builder and the
 * binder must agree on the chunk count.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.Mstai;
import com.belnonex.campus.domain.MstaiPK;
import com.belnonex.campus.domain.messg.bean.MstaiRequest;
import com.belnonex.campus.domain.messg.dao.MstaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * MSTAIテーブルに対するDAOの実装クラス。
 */
public class MstaiDAOImpl extends GenericExtendedHibernateDAOImpl<Mstai, MstaiPK> implements MstaiDAO {

    /** Inリクエストで分割する単位 */
    private static final int SPLIT_SIZE = 1000;

    /** In条件を示す文字列 */
    private static final String STRQUERY_IN = " in ";

    /** Not In条件を示す文字列 */
    private static final String STRQUERY_NOTIN = " not in ";

    /**
     * インスタンスを生成します。
     */
    public MstaiDAOImpl() {
        super(Mstai.class);
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.messg.dao.MstaiDAO#deleteMstais(com.belnonex.campus.
     * domain.messg.bean.MstaiRequest)
     */
    @Override
    public void deleteMstais(final MstaiRequest request) throws IllegalArgumentException {
        // Fails through Assert with the given message when request is null, before any of its
        // getters are called below.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        this.appendDeleteMstaiCommonQuery(strQuery);
        // A null personal id list adds no clause, so the delete then covers every row for the
        // message id; true makes it an IN condition.
        this.appendWhereQueryFromKojinIdList(strQuery, request.getKojinIdList(), true);

        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties binds :messgId by name from the request bean's matching getter; the
        // numbered kojinIdList parameters are bound separately on the next line.
        query.setProperties(request);
        this.setKojinIdListParametor(query, request.getKojinIdList());

        // Runs as a bulk HQL delete, so rows are removed in the database directly rather than
        // through loaded entities.
        query.executeUpdate();
    }

    /**
     * 基底のDELETEクエリを構築します。
     * 
     * @param strQuery クエリ
     */
    protected void appendDeleteMstaiCommonQuery(final StringBuilder strQuery) {
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mstai", "mstai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mstai.id.messgId = :messgId");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.messg.dao.MstaiDAO#findMstaiListByMessgId(java.lang.Long)
     */
    @Override
    public List<Mstai> findMstaiListByMessgId(final Long messgId) throws IllegalArgumentException {
        Assert.notNull(messgId,
                "messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Each helper appends to the end of the same builder, so this call order yields FROM, then
        // WHERE on the message id, then ORDER BY.
        this.appendFromQuery(strQuery);
        this.appendWhereQuery(strQuery);
        this.appendOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // messgId was checked non-null above, so unwrapping it for setLong cannot fail here.
        query.setLong("messgId", messgId.longValue());

        return query.list();
    }

    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.messg.dao.MstaiDAO#findMstaiListByMessgIdAndKojinIdList(
     *      java.lang.Long, java.util.List)
     */
    @Override
    public List<Mstai> findMstaiListByMessgIdAndKojinIdList(
            final Long messgId, final List<Integer> kojinIdList)
            throws IllegalArgumentException {

        Assert.notNull(messgId,
                "messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(kojinIdList,
                "kojinIdList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An empty list is refused too, so the personal id clause built below always has at least
        // one chunk.
        Assert.notEmpty(kojinIdList,
                "kojinIdList\u306b\u500b\u4eba\u7ba1\u7406\u756a\u53f7\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        this.appendFromQuery(strQuery);
        this.appendWhereQuery(strQuery);
        // The chunked IN condition is ANDed after the message id condition, so a row must match
        // both.
        this.appendWhereQueryFromKojinIdList(strQuery, kojinIdList, true);
        this.appendOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setLong("messgId", messgId.longValue());
        this.setKojinIdListParametor(query, kojinIdList);

        return query.list();
    }

    /**
     * 個人管理番号のリストを分割単位ごとに分け、
     * :kojinIdList0, :kojinIdList1 のようなパラメータとしてクエリに設定します。
     * 
     * @param query クエリ
     * @param kojinIdList 個人管理番号のリスト
     */
    public void setKojinIdListParametor(final Query query, final List<Integer> kojinIdList) {
        // A null or empty list, as judged by ListUtil.notEmpty, binds nothing.
        if (ListUtil.notEmpty(kojinIdList)) {
            List<List<Integer>> paramKojinIdList =
                    ListUtil.split(kojinIdList, SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                // Names are kojinIdList plus the chunk index from 0, the same scheme
                // appendWhereQueryFromKojinIdList uses via getSplitCount and SPLIT_SIZE; the
                // counts must agree or a placeholder stays unbound.
                query.setParameterList("kojinIdList" + listIndex,
                        paramKojinIdList.get(listIndex));
            }
        }
    }

    /**
     * 基底のWHEREクエリを構築します。
     * 
     * @param strQuery クエリ
     */
    protected void appendWhereQuery(final StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mstai.id.messgId = :messgId");
    }

    /**
     * 個人管理番号のリストに対応するMSTAIデータのWHEREクエリを構築します。
     * 
     * @param strQuery クエリ
     * @param kojinIdList 個人管理番号のリスト
     * @param existFlg true: in 条件、false: not in 条件
     */
    protected void appendWhereQueryFromKojinIdList(final StringBuilder strQuery,
            final List<Integer> kojinIdList, final boolean existFlg) {

        // A null list means no personal id filter, and nothing at all is appended.
        if (kojinIdList != null) {

            String inStrQuery;
            if (existFlg) {
                inStrQuery = STRQUERY_IN;
            } else {
                inStrQuery = STRQUERY_NOTIN;
            }

            // For example, 2500 ids with SPLIT_SIZE 1000 give 3 chunks, so placeholders
            // kojinIdList0 to kojinIdList2 are written.
            int splitCount = this.getSplitCount(kojinIdList.size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {

                // The first chunk opens a parenthesis and is ANDed onto the existing WHERE, so the
                // later chunks stay grouped inside it.
                if (i == 0) {
                    HQLUtil.andAppend(strQuery,
                            "(mstai.id.kojinId" + inStrQuery + "("
                                    + ":kojinIdList" + i + ")");
                } else {
                    // For IN an id may sit in any chunk, so chunks are joined with orAppend; for
                    // NOT IN it must be absent from every chunk, so they are joined with
                    // andAppend.
                    if (existFlg) {
                        HQLUtil.orAppend(strQuery,
                                "mstai.id.kojinId" + inStrQuery + "("
                                        + ":kojinIdList" + i + ")");
                    } else {
                        HQLUtil.andAppend(strQuery,
                                "mstai.id.kojinId" + inStrQuery + "("
                                        + ":kojinIdList" + i + ")");
                    }
                }
            }
            // Closes the parenthesis opened by the first chunk, giving for two chunks
            // (mstai.id.kojinId in (:kojinIdList0) or mstai.id.kojinId in (:kojinIdList1)).
            HQLUtil.append(strQuery, ")");
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.messg.dao.MstaiDAO#findMstaiListByPrimaryKeyList(java.util.List)
     */
    @Override
    public List<Mstai> findMstaiListByPrimaryKeyList(final List<MstaiPK> mstaiPKList) throws 
            IllegalArgumentException {
        Assert.notNull(mstaiPKList,
                "mstaiPKList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An empty list is refused, so the WHERE built below holds at least one key pair.
        Assert.isTrue(mstaiPKList.size() > 0,
                "mstaiPKList\u306b\u30ad\u30fc\u60c5\u5831\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002");

        StringBuilder strQuery = new StringBuilder();

        this.appendFromQuery(strQuery);
        // No message-id-only WHERE is added here; the key-pair helper writes its own WHERE.
        this.appendWhereQueryFromMstaiPKList(strQuery, mstaiPKList);
        this.appendOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // Binds messgId0 and kojinId0, messgId1 and kojinId1 and so on in list order, matching the
        // index used when the clause was built; each value was null-checked during that build.
        for (int i = 0; i < mstaiPKList.size(); i++) {
            query.setLong("messgId" + i, mstaiPKList.get(i).getMessgId());
            query.setInteger("kojinId" + i, mstaiPKList.get(i).getKojinId());
        }
        return query.list();
    }

    /**
     * MSTAIデータのPKリストに対応するWHEREクエリを構築します。
     * 
     * @param strQuery クエリ
     * @param mstaiPKList MSTAIデータのPKリスト
     */
    protected void appendWhereQueryFromMstaiPKList(final StringBuilder strQuery,
            final List<MstaiPK> mstaiPKList) {

        HQLUtil.appendWhere(strQuery);
        // Each key adds a parenthesised match on message id and personal id, joined to the other
        // keys through orAppend, so a row matches if it equals any one key.
        for (int i = 0; i < mstaiPKList.size(); i++) {
            // Null key parts fail here while the query text is still being built, before any query
            // is created.
            Assert.notNull(mstaiPKList.get(i).getMessgId(), 
                    "messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
            Assert.notNull(mstaiPKList.get(i).getKojinId(), 
                    "kojinId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
            HQLUtil.orAppend(strQuery, "(mstai.id.messgId = :messgId" + i);
            HQLUtil.andAppend(strQuery, "mstai.id.kojinId = :kojinId" + i + ")");
        }
    }

    /**
     * 基底のFROMクエリを構築します。
     * 
     * @param strQuery クエリ
     */
    protected void appendFromQuery(final StringBuilder strQuery) {

        // Declares the alias mstai that every WHERE and ORDER BY condition in this class refers
        // to.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mstai", "mstai");
    }

    /**
     * 基底の ORDER BY クエリを構築します。
     * 
     * @param strQuery クエリ
     */
    protected void appendOrderByQuery(final StringBuilder strQuery) {
        // メッセージIDの昇順、個人管理番号の昇順
        HQLUtil.appendOrderBy(strQuery);
        // Message id is the first sort key and personal id breaks ties; both use the alias from
        // appendFromQuery.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstai.id.messgId ASC"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstai.id.kojinId ASC"});
    }

    /**
     * リストの分割数を算出します。
     * 
     * @param sizeAll 対象の件数
     * @param splitSize 分割単位
     * @return 分割数
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        // Ceiling division: 2500 / 1000 is 2 with remainder 500, so 3 is returned; 2000 gives
        // exactly 2 and 0 gives 0. splitSize must not be zero.
        int base = sizeAll / splitSize;
        if ((sizeAll % splitSize) != 0) {
            return base += 1;
        } else {
            return base;
        }
    }
}
