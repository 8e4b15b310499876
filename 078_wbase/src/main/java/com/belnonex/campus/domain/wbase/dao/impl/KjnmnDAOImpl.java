/*
 * Reads and deletes Kjnmn rows with HQL strings that HQLUtil builds piece by piece and that run on
 * the session from GenericExtendedHibernateDAOImpl. Each public method checks its required keys
 * with Assert. Protected helpers then append the SELECT, FROM, WHERE and ORDER BY blocks to one
 * StringBuilder, in that order, and the method binds named parameters from the request or key bean
 * with setProperties. The delete methods split a kojinIdList into chunks of SPLIT_SIZE. Their
 * WHERE helpers must write as many kojinIdListN placeholders as the binding loop later fills, and
 * both sides work from the same list.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjnmn;
import com.belnonex.campus.domain.KjnmnPK;
import com.belnonex.campus.domain.wbase.bean.KjnmnRequest;
import com.belnonex.campus.domain.wbase.dao.KjnmnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * 氏名マスタ に対する 拡張Hibernate DAOFacade実装クラス
 *
 */
public class KjnmnDAOImpl extends GenericExtendedHibernateDAOImpl<Kjnmn, KjnmnPK> implements
        KjnmnDAO {

    /**
     * Largest number of ids in one IN list; a longer kojinIdList is spread over several OR-joined
     * IN lists of at most this many entries.
     */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ
     */
    public KjnmnDAOImpl() {
        super(Kjnmn.class);
    }

    /**
     * 個人IDリストを取得する
     *
     * @param kjnmnPK 氏名マスタの主キー
     * @return 個人IDリスト
     * @throws IllegalArgumentException kjnsyucd、deviceknもしくはkjnmnNoが引数がnullの場合
     */
    @Override
    public List<Integer> findKjnmnKojinIdListByKjnmnPK(final KjnmnPK kjnmnPK)
            throws IllegalArgumentException {
        // All three key parts are required because the WHERE block tests each of them with no
        // optional clause.
        Assert.notNull(kjnmnPK, "kjnmnPKにnullを指定することはできません");
        Assert.notNull(kjnmnPK.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(kjnmnPK.getDevicekn(), "devicekn" + "にnullを指定することはできません");
        Assert.notNull(kjnmnPK.getKjnmnNo(), "kjnmnNoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        createFindKjnmnKojinIdListByKjnmnPKQuerySelectBlock(strQuery);
        createFindKjnmnKojinIdListByKjnmnPKQueryFromBlock(strQuery);
        createFindKjnmnKojinIdListByKjnmnPKQueryWhereBlock(strQuery);
        createFindKjnmnKojinIdListByKjnmnPKQueryOrderByBlock(strQuery);

        // setProperties fills :kjnsyucd, :devicekn and :kjnmnNo from the getters of the same names
        // on the key bean.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kjnmnPK);

        // Returns one kojinId per matching row, sorted by kojinId in the default ascending order.
        return query.list();
    }

    /**
     * 個人IDリストを取得する句のSELECT句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnmnKojinIdListByKjnmnPKQuerySelectBlock(final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjnmn.id.kojinId");
    }

    /**
     * 個人IDリストを取得する句のFROM句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnmnKojinIdListByKjnmnPKQueryFromBlock(final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnmn");
    }

    /**
     * 個人IDリストを取得する句のWHERE句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnmnKojinIdListByKjnmnPKQueryWhereBlock(final StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The three equality tests are joined with AND and none is optional, which matches the
        // three Assert checks in callers; findKjnmnList reuses this block too.
        HQLUtil.andAppend(strQuery, "kjnmn.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnmn.id.devicekn = :devicekn");
        HQLUtil.andAppend(strQuery, "kjnmn.id.kjnmnNo = :kjnmnNo");
    }

    /**
     * 個人IDリストを取得する句のORDER BY句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnmnKojinIdListByKjnmnPKQueryOrderByBlock(
        final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjnmn.id.kojinId" });
    }

    /**
     * 氏名情報を削除する
     *
     * @param request 氏名マスタのリクエスト情報
     * @throws IllegalArgumentException kjnsyucd、deviceknがnullの場合
     */
    @Override
    public void deleteKjnmns(final KjnmnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // Builds a bulk HQL delete, so executeUpdate removes the matching rows directly without
        // loading entities.
        HQLUtil.appendDelete(strQuery);
        createDeleteKjnmnsQueryFromBlock(strQuery);
        createDeleteKjnmnsQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());

        // Binds kjnsyucd, devicekn and, when the query holds it, kjnmnNo from the request getters;
        // the kojinIdList chunks use indexed names and are bound separately below.
        query.setProperties(request);

        // Uses the same emptiness test as the WHERE helper, so placeholders are bound only when
        // that helper wrote them.
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            List<List<Integer>> paramKojinIdList = ListUtil.split(request.getKojinIdList(),
                SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                // Chunk n fills the placeholder :kojinIdListn, so the chunk order must match the
                // numbering written into the WHERE clause.
                query.setParameterList("kojinIdList" + listIndex, paramKojinIdList.get(listIndex));
            }
        }

        // With no kojinIdList and no kjnmnNo, this deletes every row with the given kjnsyucd and
        // devicekn.
        query.executeUpdate();
    }

    /**
     * 氏名情報を削除するクエリのFROM句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createDeleteKjnmnsQueryFromBlock(final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnmn", "kjnmn");
    }

    /**
     * 氏名情報を削除するクエリのWHERE句を構築する
     *
     * @param strQuery クエリ文字列
     * @param request 氏名マスタのリクエスト情報
     */
    protected void createDeleteKjnmnsQueryWhereBlock(final StringBuilder strQuery,
            final KjnmnRequest request) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnmn.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnmn.id.devicekn = :devicekn");
        // Here kjnmnNo is optional, unlike in the find methods; the third argument adds the
        // condition only when kjnmnNo is non-null.
        HQLUtil.andAppend(strQuery, "kjnmn.id.kjnmnNo = :kjnmnNo", request.getKjnmnNo() != null);

        if (ListUtil.notEmpty(request.getKojinIdList())) {
            // Example: 2500 ids give 2500 / 1000 = 2 with remainder 500, so 3 placeholders,
            // kojinIdList0 to kojinIdList2; exactly 2000 ids give 2.
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    // The first IN clause opens a parenthesis and the later ones are OR-joined
                    // inside it, so the id test forms one AND term: (id in list0 or id in list1
                    // ...).
                    HQLUtil.andAppend(strQuery, "(kjnmn.id.kojinId in (:kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "kjnmn.id.kojinId in (:kojinIdList" + i + ")");
                }
            }
            // Closes the parenthesis opened by the first IN clause; without it the HQL would be
            // unbalanced.
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * 分割数を取得する
     *
     * @param sizeAll サイズ
     * @param splitSize 分割サイズ
     * @return 分割数
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        // Ceiling division of sizeAll by splitSize, so 0 gives 0, 1000 gives 1 and 1001 gives 2; a
        // splitSize of zero would throw ArithmeticException.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }

    /**
     * 個人種別コードに紐づく個人IDリストの氏名情報を削除する
     *
     * @param request 氏名マスタのリクエスト情報
     * @throws IllegalArgumentException kjnsyucdがnullの場合
     */
    @Override
    public void deleteKjnmnByKjnsyucdAndKojinIdList(final KjnmnRequest request)
            throws IllegalArgumentException {

        // Only kjnsyucd is required, because devicekn and kjnmnNo play no part in this delete.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        createDeleteKjnmnByKjnsyucdAndKojinIdListQueryFromBlock(strQuery);
        createDeleteKjnmnByKjnsyucdAndKojinIdListQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        if (ListUtil.notEmpty(request.getKojinIdList())) {
            List<List<Integer>> paramKojinIdList = ListUtil.split(request.getKojinIdList(),
                SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIdList.get(listIndex));
            }
        }

        // Without a kojinIdList the WHERE clause holds only the kjnsyucd test, so this deletes
        // every row of that kjnsyucd.
        query.executeUpdate();
    }

    /**
     * 個人種別コードに紐づく個人IDリストの氏名情報を削除するクエリのFROM句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createDeleteKjnmnByKjnsyucdAndKojinIdListQueryFromBlock(
        final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnmn", "kjnmn");
    }

    /**
     * 個人種別コードに紐づく個人IDリストの氏名情報を削除するクエリのWHERE句を構築する
     *
     * @param strQuery クエリ文字列
     * @param request 氏名マスタのリクエスト情報
     */
    protected void createDeleteKjnmnByKjnsyucdAndKojinIdListQueryWhereBlock(
        final StringBuilder strQuery, final KjnmnRequest request) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnmn.id.kjnsyucd = :kjnsyucd");

        if (ListUtil.notEmpty(request.getKojinIdList())) {
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "(kjnmn.id.kojinId in (:kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "kjnmn.id.kojinId in (:kojinIdList" + i + ")");
                }
            }
            HQLUtil.append(strQuery, ")");
        }

    }

    /**
     * 氏名情報を取得する
     *
     * @param request 氏名マスタのリクエスト情報
     * @return 氏名情報
     * @throws IllegalArgumentException kjnsyucd、deviceknもしくはkjnmnNoがnullの場合
     */
    @Override
    public List<Kjnmn> findKjnmnList(final KjnmnRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");
        Assert.notNull(request.getKjnmnNo(), "kjnmnNoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // Reuses the FROM, WHERE and ORDER BY blocks of the id-list query but leaves out its
        // SELECT block, so this query returns whole Kjnmn entities.
        createFindKjnmnKojinIdListByKjnmnPKQueryFromBlock(strQuery);
        createFindKjnmnKojinIdListByKjnmnPKQueryWhereBlock(strQuery);
        createFindKjnmnKojinIdListByKjnmnPKQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // DISTINCT_ROOT_ENTITY removes repeated references to the same Kjnmn from the result list.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        return query.list();
    }

}
