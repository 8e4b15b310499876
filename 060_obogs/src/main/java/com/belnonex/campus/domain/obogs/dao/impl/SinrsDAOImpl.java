package com.belnonex.campus.domain.obogs.dao.impl;

import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.domain.obogs.dao.SinrsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Sinrsに関連するDAO実装クラス.
 *
 */
public class SinrsDAOImpl extends GenericExtendedHibernateDAOImpl<Sinrs, SinrsPK>
        implements SinrsDAO {

    /**
     * Constructor.
     */
    public SinrsDAOImpl() {
        super(Sinrs.class);
    }

    /**
     * root:Sinrsにより、IN:PK:kojinIdに対して、 全ての就職進路情報を削除します.<br>
     * 
     * 引数で指定した個人IDの就職進路を全件削除します.<br>
     * 但し、該当データが無い場合Exceptionは発生しません.<br>
     * 
     * @param kojinId 削除対象個人ID
     * @throws IllegalArgumentException kojinIdにnullを指定すると発生します
     * @see IllegalArgumentException 引数異常時に発生します
     */
    @Override
    public void deleteAllByKojinId(Integer kojinId)
            throws IllegalArgumentException {

        // 事前チェック
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        // Query作成
        StringBuilder strQuery = new StringBuilder();
        // A bulk HQL delete bypasses the session, so Sinrs entities already loaded there remain in
        // memory after the rows are gone.
        HQLUtil.appendDelete(strQuery);
        // FROM句生成
        appendCommonFromQuery(strQuery);
        // WHERE句生成
        HQLUtil.appendWhere(strQuery);
        // 条件句を追加
        HQLUtil.andAppend(strQuery, "sinrs.id.kojinId = :kojinId");

        Query query = getSession().createQuery(strQuery.toString());
        // setInteger unboxes the value, and the Assert above has already rejected null.
        query.setInteger("kojinId", kojinId);

        // 全件削除を実行
        query.executeUpdate();
    }

    /**
     * root:Sinrsにより、IN:PK:kojinId、に対して、、IN:syusynenに対して 指定した個人ID、卒業年の就職進路情報を削除します.<br>
     * 
     * 引数で指定した個人ID、卒業年の就職進路を全件削除します.<br>
     * 但し、該当データが無い場合Exceptionは発生しません.<br>
     * 
     * @param kojinId 削除対象個人ID
     * @param syusynen 削除対象卒業年
     * @throws IllegalArgumentException 以下に発生します<br>
     *             kojinIdにnull指定した場合<br>
     *             syusynenにnull指定した場合
     * @see IllegalArgumentException 引数異常時に発生します
     */
    @Override
    public void deleteAllByKojinIdAndSyusynen(Integer kojinId, Integer syusynen)
            throws IllegalArgumentException {

        // 事前チェック
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(syusynen, "syusynenにnullを指定することはできません");

        // Query作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        // FROM句生成
        appendCommonFromQuery(strQuery);
        // WHERE句生成
        HQLUtil.appendWhere(strQuery);
        // 条件句を追加
        // 個人ID
        HQLUtil.andAppend(strQuery, "sinrs.id.kojinId = :kojinId");
        // 卒業年
        HQLUtil.andAppend(strQuery, "sinrs.syusynen = :syusynen");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        // Only rows matching both the person and this year are removed. Other years for the same
        // person stay.
        query.setInteger("syusynen", syusynen);

        // 全件削除を実行
        query.executeUpdate();
    }

    /**
     * root:Sinrsにより、IN:PK:kojinId、に対して、 就職進路NOを採番するための最大値を、
     * 指定した個人IDの就職進路を検索して取得します.<br>
     * 
     * 該当するデータが無い場合には、nullが返却されることはなく、0を返却します.<br>
     * 
     * @param kojinId 抽出対象個人ID
     * @return 就職進路NOの最大値
     * @throws IllegalArgumentException kojinIdにnull指定した場合 に発生します
     * @see IllegalArgumentException 引数異常時に発生します
     */
    @Override
    public Integer findMaxSinrsNo(Integer kojinId)
            throws IllegalArgumentException {

        // 事前チェック
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        // Query作成
        Query query = createfindMaxSinrsNoQuery(kojinId);

        // 検索を実行
        return (Integer) query.uniqueResult();
    }

    /**
     * 
     * 就職進路NOを採番するための最大値を取得するためのクエリを生成します.
     * 
     * @param kojinId 抽出対象個人ID
     * @return 就職進路NO最大値取得用クエリ
     */
    protected Query createfindMaxSinrsNoQuery(Integer kojinId) {
        // Query作成
        StringBuilder strQuery = new StringBuilder();
        // SELECT句作成
        HQLUtil.appendSelect(strQuery);
        // coalesce turns "no rows" into 0 instead of null. For example, sinrsNo values 1, 2 and 5
        // give 5, and a person with no rows gives 0.
        strQuery.append(" coalesce(max(sinrs.id.sinrsNo), 0) ");
        // FROM句作成
        appendCommonFromQuery(strQuery);
        // WHERE句作成
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinrs.id.kojinId = :kojinId");

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);

        return query;
    }

    /**
     * 企業コードの一括更新処理用クエリを生成します.
     * 
     * @param oldKigyoucd 更新前の企業コード
     * @param newKigyoucd 更新後の企業コード
     * @return Sinrs更新用クエリ
     */
    protected Query createUpdateKigyoucdQuery(
            String oldKigyoucd, String newKigyoucd) {
        // Query作成
        StringBuilder strQuery = new StringBuilder();
        // Update句
        HQLUtil.appendUpdate(strQuery, "Sinrs");
        // This bulk update changes every row holding oldKigyoucd, across all persons. A null
        // oldKigyoucd matches no row, because = null is never true in SQL.
        HQLUtil.append(strQuery, "kigyoucd = :newKigyoucd");
        // Where句（静的）
        HQLUtil.appendWhere(strQuery);
        // The unqualified kigyoucd resolves only because Sinrs is the single entity in the
        // statement.
        HQLUtil.andAppend(strQuery, "kigyoucd = :oldKigyoucd");

        // Query生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("oldKigyoucd", oldKigyoucd);
        query.setString("newKigyoucd", newKigyoucd);

        // The query is returned without being run. The caller must call executeUpdate.
        return query;
    }

    /**
     * root:Sinrsにより、IN:kigyoucdList、に対して、 就職進路情報
     * リストを取得します.<br>
     * 
     * @param kigyoucdList 抽出対象企業コードリスト
     * @return 就職進路情報リスト
     * @throws IllegalArgumentException <ul>
     *             <li>kigyoucdListにnullを指定すると発生します</li>
     *             <li>kigyoucdListに[]（サイズ0）を指定すると発生します</li>
     *             </ul> に発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    @Override
    public List<Sinrs> findSinrsByKigyoucdList(List<String> kigyoucdList)
            throws IllegalArgumentException {
        // 事前チェック
        Assert.notNull(kigyoucdList, "kigyoucdListにnullは指定できません");
        // An empty list is rejected because it would produce "in ()", which is invalid SQL on most
        // databases.
        Assert.isTrue(kigyoucdList.size() > 0,
                "少なくとも一つ以上kigyoucdListを指定する必要があります");

        // Query作成
        Query query = createFindSinrsByKigyoucdListQuery(kigyoucdList);

        // 検索を実行
        return query.list();
    }

    /**
     * 
     * 就職進路取得用のクエリを生成します.
     * 
     * @param kigyoucdList 抽出対象企業コードリスト
     * @return 就職進路情報リスト取得用クエリ
     */
    protected Query createFindSinrsByKigyoucdListQuery(List<String> kigyoucdList) {
        // Query作成
        StringBuilder strQuery = new StringBuilder();
        // From句
        appendCommonFromQuery(strQuery);
        // Where句（静的）
        appendSinrsByKigyoucdListWhereQuery(strQuery);
        // Where句（動的）
        // 無し
        // Order By句
        appendSinrsByKigyoucdListOrderByQuery(strQuery);

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        // Each list element becomes its own bind parameter in the expanded IN clause.
        query.setParameterList("kigyoucdList", kigyoucdList);

        return query;
    }

    /**
     * 親子テーブル、From句.
     * 
     * @param strQuery クエリ
     */
    protected void appendCommonFromQuery(StringBuilder strQuery) {
        // FROM句作成
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sinrs", "sinrs");
    }

    /**
     * 親子テーブル共通Where句（静的）.
     * 
     * @param strQuery クエリ
     */
    protected void appendSinrsByKigyoucdListWhereQuery(StringBuilder strQuery) {
        // Where句作成
        HQLUtil.appendWhere(strQuery);
        // The unqualified kigyoucd relies on sinrs being the only alias in FROM.
        HQLUtil.andAppend(strQuery, "kigyoucd in (:kigyoucdList)");

    }

    /**
     * 親子テーブル共通Order By句.
     * 
     * @param strQuery クエリ
     */
    protected void appendSinrsByKigyoucdListOrderByQuery(StringBuilder strQuery) {
        // Order By作成
        HQLUtil.appendOrderBy(strQuery);
        // kojinId is the primary sort key and sinrsNo the secondary, so rows come in primary-key
        // order. Swapping these two calls changes the order.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "id.kojinId" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "id.sinrsNo" });
    }
}
