/*
 * Builds HQL for Jkmst piece by piece with HQLUtil and runs it on the base class's Hibernate
 * session. The list query fetches each parent together with its Jkbsy children, choosing its
 * conditions from the request fields that are set. It then binds them all at once from the
 * request's properties. The class also provides a bulk delete by a list of jokenIds, and a count
 * that tells whether any Jkmst belongs to a kyosyoid.
 */
package com.belnonex.campus.domain.joken.dao.impl;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 検索条件情報(Jkmst)のDAO実装クラス。
 *
 */
public class JkmstDAOImpl extends GenericExtendedHibernateDAOImpl<Jkmst, Integer> implements JkmstDAO {

    /**
     * コンストラクタ
     */
    public JkmstDAOImpl() {
        super(Jkmst.class);
    }

    /**
     * 検索条件情報(Jkmst)の一覧を取得する。
     * @param request 検索条件
     * @return 検索条件情報(Jkmst)リスト
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jkmst> findJkmstByRequest(final FindJkmstListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // ・共通機能ID指定あり ⇒ 共通機能IDに紐づく検索条件情報
        // ・商品部コードリスト指定あり ⇒ 上記 OR 商品部コードリストに含まれ公開指定されている検索条件情報

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is there so each Jkmst comes back once, even though fetching the jkbsies
        // collection yields one row per child.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmst");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkmst");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch jkmst.jkbsies", "jkbsy");
        HQLUtil.appendWhere(strQuery);

        // 商品部コードリストの有無に合わせて、OR条件となるクエリーをかっこで囲む
        HQLUtil.append(strQuery, "(", !request.getSybsyocdList().isEmpty());

        {
            // Each branch adds a jokenId IN subquery, and the second is joined with OR. The
            // parentheses added around them make the pair a single condition, so the later
            // kinounam test applies to both. For example, kyosyoid 5, codes [A] and name X give
            // (in the kyosyoid-5 set or in the public-A set) and name = X.
            if (request.getKyosyoid() != null) {
                appendSubQueryByKyosyoid(strQuery, request);
            }
            if (!request.getSybsyocdList().isEmpty()) {
                appendSubQueryBySybsyocdPublic(strQuery);
            }

        }

        HQLUtil.append(strQuery, ")", !request.getSybsyocdList().isEmpty());

        // 機能名の検索条件指定あり
        HQLUtil.andAppend(strQuery, "jkmst.kinounam = :kinounam", StringUtil.notEmpty(request.getKinounam()));

        // jokenIdでソート
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jkmst.jokenId"});

        logger.debug("HQL in findJkmstByKinounam[%s]", new Object[] {strQuery.toString()});

        final Query query = super.getSession().createQuery(strQuery.toString());
        // Binds each named parameter from the request getter of the same name, including
        // sybsyocdList as a list; taisyflg has no getter, so it is bound separately.
        query.setProperties(request); // まとめてBind
        if(!request.getSybsyocdList().isEmpty()) {
            // The taisyflg parameter appears only inside the public-code subquery, so it is bound
            // only when that subquery was added.
            query.setString("taisyflg", KubunCommon.TAISYOU_YES.getValue());
        }

        return query.list();
    }

    /**
     * 指定された共通機能IDに紐づく検索条件情報(Jkmst)のIDを取得するサブクエリを組み立てる。
     * @param strQuery 現在のHQL
     * @param request 検索条件
     */
    protected void appendSubQueryByKyosyoid(final StringBuilder strQuery, final FindJkmstListRequest request) {
        HQLUtil.andAppend(strQuery, "jkmst.jokenId in ");
        HQLUtil.append(strQuery, "(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmst2.jokenId", "jokenId2");
        HQLUtil.appendFrom(strQuery);
        // The alias jkmst2 keeps this subquery independent of the outer jkmst, so it yields every
        // jokenId of that kyosyoid.
        HQLUtil.appendFromItem(strQuery, "Jkmst", "jkmst2");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmst2.kyosy.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
        HQLUtil.append(strQuery, ")");
    }

    /**
     * 商品部コードリストに含まれる詳細情報を持ち、公開指定されている検索条件情報(Jkmst)のIDを取得するサブクエリを組み立てる。
     * @param strQuery 現在のHQL
     */
    protected void appendSubQueryBySybsyocdPublic(final StringBuilder strQuery) {
        HQLUtil.orAppend(strQuery, "jkmst.jokenId in ");
        HQLUtil.append(strQuery, "(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmst3.jokenId", "jokenId3");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkmst", "jkmst3");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jkmst3.jkbsies", "jkbsy3");
        HQLUtil.appendWhere(strQuery);
        // The WHERE test on jkbsy3 drops parents that have no children. What remains is each Jkmst
        // with at least one detail row whose sybsyocd is in the list; one matching code is enough.
        HQLUtil.andAppend(strQuery, "jkbsy3.id.sybsyocd in (:sybsyocdList)");
        // 公開指定されているものを対象にする
        HQLUtil.andAppend(strQuery, "jkmst3.taisyflg = :taisyflg");
        HQLUtil.append(strQuery, ")");
    }

    /**
     * 引数jokenIdListに指定したjokenIdをid（あるいは主キー）に持つのJkmstをすべて削除する。<br>
     * ForeignKeyを持つテーブルの削除処理を行わないため、事前に必ず前述のテーブルに対する削除処理を実施しておくこと。
     * @param jokenIdList 削除対象のJkmstのid(jokenId)
     * @throws IllegalArgumentException 引数jokenIdListにnullが指定された場合
     */
    @Override
    public void deleteByJokenIdList(List<Integer> jokenIdList) throws IllegalArgumentException {
        Assert.notNull(jokenIdList, "jokenIdListにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkmst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmst.jokenId in (:jokenIdList)");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameterList("jokenIdList", jokenIdList);
        // Runs as a bulk delete, so Jkmst objects already loaded in the session are left as they
        // are. JkmstAppServiceImpl.deleteJkmstRelationByList removes the matching Jkbsy rows
        // before calling this.
        query.executeUpdate();
    }

    /**
     * 共通機能IDに対し、関連する検索条件情報(Jkmst)が存在するかどうかを返す。
     * @param kyosyoid 共通機能ID
     * @return 関連する検索条件情報(Jkmst)が存在すればtrue
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    @Override
    public boolean existsByKyosyoid(final Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "jokenId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkmst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmst.kyosy.kyosyoid = :kyosyoid");

        final Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", kyosyoid);

        // COUNT returns a Long, and any non-zero value means true: 3 matching rows give 3L and
        // true, none give 0L and false.
        return 0 != ((Long) query.uniqueResult()).intValue();
    }
}
