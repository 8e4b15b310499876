/*
 * Reads and deletes Kjsts rows through HQL text built in a StringBuilder, one helper per clause,
 * then bound and run on the session from the generic Hibernate base class. Each public method
 * first asserts its required arguments, so a null fails before any query is built. The helpers
 * must be called in clause order (SELECT, FROM, WHERE, ORDER BY) because each appends to the same
 * buffer. The list delete splits a large set of personal IDs into chunks of SPLIT_SIZE. For that
 * delete, the WHERE builder and the parameter binding must agree on how many chunks there are and
 * what they are named.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjsts;
import com.belnonex.campus.domain.KjstsPK;
import com.belnonex.campus.domain.wbase.bean.KjstsRequest;
import com.belnonex.campus.domain.wbase.dao.KjstsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 汎用点検情報ステータスDAO 実装クラス
 */
public class KjstsDAOImpl extends GenericExtendedHibernateDAOImpl<Kjsts, KjstsPK> implements KjstsDAO {

    /**
     * 分割サイズ
     */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ
     */
    public KjstsDAOImpl() {
        // Tells the generic base which entity class its inherited operations work on.
        super(Kjsts.class);
    }

    /**
     * 【概要】
     * <p>指定個人IDに紐づく汎用点検情報ステータス一覧の取得</p>
     * <p>
     * 【詳細】
     * <p>指定した個人IDに合致する汎用点検種別コードの単位の汎用点検情報ステータスの一覧を取得する。</p>
     * </p>
     * <p>【制限】</p>
     * <ol>
     * <li>個人IDは必須。未指定の場合はエラーとする。</li>
     </ol>
     * <p>【取得内容】</p>
     * <p>Kjstsエンティティをリスト形式で取得。</p>
     * <p>【関連クラス】</p>
     * <dl>
     *   <dt>com.belnonex.campus.domain.Kjsts (エンティティ)</dt>
     *   <dd>汎用点検情報ステータスエンティティ</dd>
     * </dl>
     * @param kojinId 個人ID
     * @return List<Kjsts> 汎用点検情報ステータスのListオブジェクト 該当がない場合は空のList
     * @throws IllegalArgumentException 個人IDがnullの場合
     */
    @Override
    public List<Kjsts> findKjstsByKojinId(final Integer kojinId) throws IllegalArgumentException {

        // A null kojinId raises IllegalArgumentException here, before any session work.
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        createFindKjstsByKojinIdQueryFromBlock(strQuery);
        createFindKjstsByKojinIdQueryWhereBlock(strQuery);
        createFindKjstsByKojinIdQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the only named parameter the WHERE builder declares; the name must match
        // ":kojinId" in createFindKjstsByKojinIdQueryWhereBlock.
        query.setInteger("kojinId", kojinId);

        // Returns every matching row as an entity, ordered by kjnsyucd; no match gives an empty
        // list.
        return query.list();
    }

    /**
     * 汎用点検情報ステータス一覧取得処理クエリのFROM句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsByKojinIdQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsts");
    }

    /**
     * 汎用点検情報ステータス一覧取得処理クエリのWHERE句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsByKojinIdQueryWhereBlock(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsts.id.kojinId = :kojinId");
    }

    /**
     * 汎用点検情報ステータス一覧取得処理クエリのORDER BY句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsByKojinIdQueryOrderByBlock(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorts by the kjnsyucd part of the composite id.
        HQLUtil.appendOrderByItems(strQuery,
                                   new String[] {"kjsts.id.kjnsyucd"});
    }

    /**
     * 【概要】
     * <p>指定の汎用点検項目IDに紐づく個人ID一覧の取得</p>
     * <p>
     * 【詳細】
     * <p>指定した汎用点検項目IDで、汎用点検情報ステータスが登録済の個人IDをリスト形式で取得する。</p>
     * </p>
     * <p>【制限】</p>
     * <ol>
     * <li>kjnsyucdは必須。未指定の場合はエラーとする。</li>
     * </ol>
     * @param kjnsyucd 汎用点検項目ID
     * @return kojinIdList 個人IDのリスト。該当がない場合は空のList
     * @throws IllegalArgumentException 汎用点検項目IDがnullの場合
     */
    @Override
    public List<Integer> findKjstsKojinIdList(final String kjnsyucd) throws IllegalArgumentException {

        Assert.notNull(kjnsyucd, "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // Unlike the entity query, this one opens with a SELECT of a single key field, so the list
        // holds Integer IDs rather than Kjsts entities.
        createFindKjstsKojinIdListQuerySelectBlock(strQuery);
        createFindKjstsKojinIdListQueryFromBlock(strQuery);
        createFindKjstsKojinIdListQueryWhereBlock(strQuery);
        createFindKjstsKojinIdListQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Bound as a string to match the ":kjnsyucd" placeholder written by the WHERE builder.
        query.setString("kjnsyucd", kjnsyucd);

        // IDs come back ascending by kojinId; an unknown code gives an empty list.
        return query.list();
    }

    /**
     * 個人ID一覧取得処理クエリのSELECT句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsKojinIdListQuerySelectBlock(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Selecting only kjsts.id.kojinId is what makes query.list() fit List<Integer>.
        HQLUtil.appendSelectItem(strQuery, "kjsts.id.kojinId");
    }

    /**
     * 個人ID一覧取得処理クエリのFROM句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsKojinIdListQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsts");
    }

    /**
     * 個人ID一覧取得処理クエリのWHERE句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsKojinIdListQueryWhereBlock(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsts.id.kjnsyucd = :kjnsyucd");
    }

    /**
     * 個人ID一覧取得処理クエリのORDER BY句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjstsKojinIdListQueryOrderByBlock(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kjsts.id.kojinId"});
    }

    /**
     * 【概要】
     * <p>汎用点検情報ステータス削除処理</p>
     * <p>
     * 【詳細】
     * <p>引数で指定した汎用点検種別コードをキーにして、紐づく汎用点検情報ステータスを削除する。該当なしの場合は何もしない。</p>
     * </p>
     * <p>【制約】</p>
     * <ol>
     * <li>引数kjnsyucdが未指定の場合は例外をスローする。</li>
     * </ol>
     * <p>【関連クラス】</p>
     * <dl>
     *   <dt>com.belnonex.campus.domain.wbase.dao.KjstsDAO (インターフェイス)</dt>
     * </dl>
     * @param kjnsyucd 汎用点検種別コード
     * @throws IllegalArgumentException kjnsyucdが未指定の場合
     */
    @Override
    public void deleteKjstsByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {

        Assert.notNull(kjnsyucd, "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The DELETE keyword goes first; the FROM and WHERE builders then append after it, so this
        // line must stay before them.
        HQLUtil.appendDelete(strQuery);

        createDeleteKjstsByKjnsyucdQueryFromBlock(strQuery);
        createDeleteKjstsByKjnsyucdQueryWhereBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);

        // Bulk delete in one statement; the affected-row count is discarded and zero matches is
        // not an error.
        query.executeUpdate();
    }

    /**
     * 汎用点検情報ステータス削除のFROM句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createDeleteKjstsByKjnsyucdQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // Declares the alias kjsts, which the WHERE condition refers to.
        HQLUtil.appendFromItem(strQuery, "Kjsts", "kjsts");
    }

    /**
     * 汎用点検情報ステータス削除のWHERE句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createDeleteKjstsByKjnsyucdQueryWhereBlock(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsts.id.kjnsyucd = :kjnsyucd");
    }

    /**
     * 【概要】
     * <p>指定個人IDに紐づく汎用点検情報ステータス一覧の削除</p>
     * <p>
     * 【詳細】
     * <p>指定した汎用点検種別コードと個人IDリストに合致する汎用点検情報ステータスを削除する。</p>
     * <p>個人IDリストが未指定の場合は、汎用点検種別コードのみを条件とする。</p>
     * </p>
     * <p>【制限】</p>
     * <ol>
     * <li>Requestのkjnsyucdは必須。未指定の場合はエラーとする。</li>
     </ol>
     * <p>【関連クラス】</p>
     * <dl>
     *   <dt>com.belnonex.campus.domain.wbase.bean.KjstsRequest (Bean)</dt>
     *   <dd>汎用家庭用登録更新時のリクエストクラス</dd>
     * </dl>
     * @param request kjnsyucdとkojinIdListを格納したKjstsRequestクラスのオブジェクト
     * @throws IllegalArgumentException requestまたはkjnsyucdがnullの場合
     */
    @Override
    public void deleteKjstsByKjnsyucdAndKojinIdList(final KjstsRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only kjnsyucd is required; a null or empty kojinIdList is allowed and widens the delete
        // to every row with that code.
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);

        createDeleteKjstsByKjnsyucdAndKojinIdListQueryFromBlock(strQuery);
        // The request is passed in because the number of IN groups in the WHERE clause depends on
        // the size of kojinIdList.
        createDeleteKjstsByKjnsyucdAndKojinIdListQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds :kjnsyucd from the request property of that name; the chunk parameters are bound
        // separately below because their names (kojinIdList0, kojinIdList1, ...) are not request
        // properties.
        query.setProperties(request);

        // Same emptiness test as the WHERE builder, so list parameters are bound exactly when
        // their placeholders were written.
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            // Cuts the IDs into sublists of at most SPLIT_SIZE (1000). The loop relies on this
            // giving as many sublists as getSplitCount reported to the WHERE builder; otherwise a
            // placeholder stays unbound or a bound name does not exist in the query.
            List<List<Integer>> paramKojinIdList = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                // Sublist n is bound to :kojinIdListn, e.g. 2500 IDs give three sublists bound as
                // kojinIdList0, kojinIdList1 and kojinIdList2.
                query.setParameterList("kojinIdList" + String.valueOf(listIndex), paramKojinIdList.get(listIndex));
            }
        }

        query.executeUpdate();
    }

    /**
     * 汎用点検情報ステータス削除のFROM句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createDeleteKjstsByKjnsyucdAndKojinIdListQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsts", "kjsts");
    }

    /**
     * 汎用点検情報ステータス削除のWHERE句を組み立てる
     * @param strQuery クエリ格納先
     * @param request request
     */
    protected void createDeleteKjstsByKjnsyucdAndKojinIdListQueryWhereBlock(StringBuilder strQuery, KjstsRequest request) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsts.id.kjnsyucd = :kjnsyucd");

        if (ListUtil.notEmpty(request.getKojinIdList())) {
            // With 2500 IDs and SPLIT_SIZE 1000 this gives 3 groups, so each IN list carries at
            // most 1000 values.
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    // The first group opens a parenthesis that is closed after the loop, so all
                    // the OR'ed IN tests stay together under the AND with kjnsyucd.
                    HQLUtil.andAppend(strQuery, "(kjsts.id.kojinId in (:kojinIdList" + String.valueOf(i) + ")");
                } else {
                    // Later groups are OR'ed: a row matches if its kojinId is in any chunk, so the
                    // chunks together cover the whole list.
                    HQLUtil.orAppend(strQuery, "kjsts.id.kojinId in (:kojinIdList" + String.valueOf(i) + ")");
                }

            }
            // Without this grouping, AND binding tighter than OR would let a later IN group match
            // rows of any kjnsyucd.
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * 指定したサイズで、リストを何分割するかを取得する
     * @param sizeAll リスト全体のサイズ
     * @param splitSize 分割サイズ
     * @return 分割数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2500/1000 gives base 2 and remainder 500, so 3; 2000/1000 gives
        // exactly 2.
        int base = sizeAll / splitSize;
        // A sizeAll of 0 gives 0, but the caller only asks for a non-empty list; splitSize must
        // not be 0, and this class always passes SPLIT_SIZE.
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }
}
