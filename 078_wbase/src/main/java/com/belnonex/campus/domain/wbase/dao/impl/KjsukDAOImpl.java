/*
 * Deletes and lists Kjsuk rows by building HQL clause by clause in a StringBuilder and running it
 * on the session of the generic Hibernate base class. Both public methods require kjnsyucd and
 * devicekn and treat kjnmnNo as an optional extra filter, added only when it is non-null.
 * Parameters are bound with setProperties from the key or request bean, so each placeholder name
 * must match a property of that bean. The list query can also filter by contenam, which needs an
 * inner join that the FROM builder adds under the same test the WHERE builder uses.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.KjsukPK;
import com.belnonex.campus.domain.wbase.bean.FindKjsukListRequest;
import com.belnonex.campus.domain.wbase.dao.KjsukDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 汎用点検情報内訳 DAO 実装クラス
 */
public class KjsukDAOImpl extends GenericExtendedHibernateDAOImpl<Kjsuk, KjsukPK> implements KjsukDAO {

    /**
     * コンストラクタ
     */
    public KjsukDAOImpl() {
        super(Kjsuk.class);
    }

    /**
     * 【概要】
     * <p>汎用点検情報内訳の削除概要</p>
     * <p>
     * 【詳細】
     * <p>指定した汎用点検情報内訳を削除する。</p>
     * </p>
     * <p>【制限】</p>
     * <ol>
     * <li>kjsukPKの、「汎用点検種別コード」、「機器管理NO」のいずれかがnullの場合、例外をスローする</li>
     * <li>「工事名箇所NO」がnullの場合は、条件に含めない</li>
     * </ol>
     * <p>【関連クラス】</p>
     * <dl>
     *   <dt>com.belnonex.campus.domain.Kjsuk (エンティティ)</dt>
     *   <dd>汎用点検情報内訳</dd>
     * </dl>
     * @param kjsukPK 内訳情報のコンポジットキー
     * @throws IllegalArgumentException kjsukPK、汎用点検種別コード、機器管理NOのいずれかがnullの場合
     */
    @Override
    public void deleteKjsuksByKjsukPK(KjsukPK kjsukPK) throws IllegalArgumentException {

        // kjsukPK, its kjnsyucd and its devicekn must be non-null; kjnmnNo may be null.
        Assert.notNull(kjsukPK, "kjsmnPKにnullを指定することはできません");
        Assert.notNull(kjsukPK.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(kjsukPK.getDevicekn(), "deviceknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);

        createDeleteKjsuksByKjsukPKQueryFromBlock(strQuery);
        createDeleteKjsuksByKjsukPKQueryWhereBlock(strQuery, kjsukPK);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds :kjnsyucd, :devicekn and, when the WHERE builder wrote it, :kjnmnNo from the key's
        // properties of the same names.
        query.setProperties(kjsukPK);

        // With kjnmnNo null, every row with the given kjnsyucd and devicekn is deleted, whatever
        // its kjnmnNo; no match deletes nothing.
        query.executeUpdate();
    }

    /**
     * 汎用点検情報内訳削除処理クエリのFROM句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createDeleteKjsuksByKjsukPKQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsuk", "kjsuk");
    }

    /**
     * 汎用点検情報内訳削除処理クエリのWHERE句を組み立てる
     * @param strQuery クエリ格納先
     * @param kjsukPK 内訳情報のキー
     */
    protected void createDeleteKjsuksByKjsukPKQueryWhereBlock(StringBuilder strQuery, KjsukPK kjsukPK) {
        /* 点検種別コードは必須 */
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsuk.id.kjnsyucd = :kjnsyucd");

        /* 機器管理NOは必須 */
        HQLUtil.andAppend(strQuery, "kjsuk.id.devicekn = :devicekn");

        /* 工事名箇所NOはnull可、null以外が指定された場合のみ条件に追加 */
        HQLUtil.andAppend(strQuery, "kjsuk.id.kjnmnNo = :kjnmnNo", kjsukPK.getKjnmnNo() != null);
    }

    /**
     * 【概要】
     * <p>内訳情報一覧取得概要</p>
     * <p>
     * 【詳細】
     * <p>内訳情報一覧を取得する。</p>
     * </p>
     * <p>【制限】</p>
     * <ol>
     * <li>Request.kjnsyucd、Request.deviceknに未指定の場合は、必須項目エラーとして処理を行わない</li>
     * </ol>
     * <p>【関連クラス】</p>
     * <dl>
     *   <dt>com.belnonex.campus.domain.wbase.dao.KjsukDAO (インターフェイス)</dt>
     *   <dt>com.belnonex.campus.domain.wbase.bean.FindKjsukListRequest (Bean)</dt>
     *   <dd>内訳情報一覧取得リクエスト</dd>
     * </dl>
     * @param request 内訳情報一覧取得リクエスト
     * @return List<Kjsuk> 内訳情報のList
     */
    @Override
    public List<Kjsuk> findKjsukList(final FindKjsukListRequest request) throws IllegalArgumentException {

        // A null request, kjnsyucd or devicekn raises IllegalArgumentException before a query is
        // built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        createFindKjnukListQuerySelectBlock(strQuery);
        // The FROM builder takes the request because whether the kjsmn join is written depends on
        // contenam.
        createFindKjnukListQueryFromBlock(request, strQuery);
        createFindKjnukListQueryWhereBlock(request, strQuery);
        createFindKjnukListQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds placeholders from request properties; contenam and kjnmnNo only appear when the
        // WHERE builder added their conditions.
        query.setProperties(request);

        // Returns entities sorted by kjsukNo; no match gives an empty list.
        return query.list();
    }

    /**
     * 内訳情報一覧取得処理クエリのSELECT句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjnukListQuerySelectBlock(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT means each Kjsuk entity appears at most once in the result, whatever rows the
        // join yields.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjsuk");
    }

    /**
     * 内訳情報一覧取得処理クエリのFROM句を組み立てる
     * @param request リクエストオブジェクト
     * @param strQuery クエリ格納先
     */
    protected void createFindKjnukListQueryFromBlock(FindKjsukListRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);

        /* 内訳情報 */
        HQLUtil.appendFromItem(strQuery, "Kjsuk", "kjsuk");

        /* 工事名箇所名要素テーブルは、工事名箇所名の指定がある場合のみ結合する */
        if (StringUtil.notEmpty(request.getContenam())) {
            // The alias kjsmn exists only when contenam is non-empty, and the WHERE builder refers
            // to kjsmn.contenam under the same StringUtil.notEmpty test; the two tests must stay
            // identical or the query would name an undeclared alias. As an inner join, it drops
            // Kjsuk rows with no related kjsmn.
            HQLUtil.appendFromItemInnerJoin(strQuery, "kjsuk.kjsmn", "kjsmn");
        }
    }

    /**
     * 内訳情報一覧取得処理クエリのWHERE句を組み立てる
     * @param request リクエストオブジェクト
     * @param strQuery クエリ格納先
     */
    protected void createFindKjnukListQueryWhereBlock(FindKjsukListRequest request, StringBuilder strQuery) {

        // With kjnmnNo null and contenam empty, only the kjnsyucd and devicekn tests remain, so
        // all rows for that code and device are returned.
        HQLUtil.appendWhere(strQuery);

        /* 点検種別コードは必須 */
        HQLUtil.andAppend(strQuery, "kjsuk.id.kjnsyucd = :kjnsyucd");

        /* 機器管理NOは必須 */
        HQLUtil.andAppend(strQuery, "kjsuk.id.devicekn = :devicekn");

        /* 工事名箇所NOはnull可、null以外が指定された場合のみ条件に追加 */
        HQLUtil.andAppend(strQuery, "kjsuk.id.kjnmnNo = :kjnmnNo", request.getKjnmnNo() != null);

        /* 工事名箇所は未入力可、未入力以外が指定された場合は、「完全一致」検索とする */
        HQLUtil.andAppend(strQuery, "kjsmn.contenam = :contenam", StringUtil.notEmpty(request.getContenam()));
    }

    /**
     * 内訳情報一覧取得処理クエリのORDER BY句を組み立てる
     * @param strQuery クエリ格納先
     */
    protected void createFindKjnukListQueryOrderByBlock(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back in kjsukNo order of the composite id.
        HQLUtil.appendOrderByItems(strQuery,
                                   new String[] {"kjsuk.id.kjsukNo"});
    }
}
