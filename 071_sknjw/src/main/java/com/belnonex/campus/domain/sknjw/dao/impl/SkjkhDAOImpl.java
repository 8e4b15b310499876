/*
 * Provides queries and bulk deletes on Skjkh rows. The DAO counts rows matching a
 * FindSkjkhListRequest and deletes rows matching a FindShikenKougiRequest. It checks whether a
 * row's update number has changed since the caller read it, as an optimistic-concurrency test. It
 * also reads one syukogcd by full key and lists kougicd values for a set of syukogcd codes. Each
 * public method checks its inputs, builds HQL by calling small overridable protected helpers in
 * clause order on one StringBuilder, binds named parameters from a bean with setProperties, adds
 * any extra bindings through SkjkhGenericHQLAppender, and then executes. The helpers must be
 * called in SELECT, FROM, WHERE, ORDER BY order, since each only appends.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSkjkhListRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkjkhGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkjkhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Skjkh DAOの実装.<br/>
 */
public class SkjkhDAOImpl extends GenericExtendedHibernateDAOImpl<Skjkh, SkjkhPK> implements SkjkhDAO {

    /**
     * コンストラクタです。
     */
    public SkjkhDAOImpl() {
        // Passes Skjkh.class to GenericExtendedHibernateDAOImpl as the entity type for this DAO.
        super(Skjkh.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSkjkhList(FindSkjkhListRequest request) throws IllegalArgumentException {

        // The request is checked before any query text is built, so setProperties never receives
        // null.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // Builds SELECT COUNT(*), then FROM, then WHERE; the WHERE conditions are the same ones
        // the list methods use through SkjkhGenericHQLAppender, so the count matches those
        // filters.
        appendCountSkjkhListSelectQuery(request, strQuery);
        appendCountSkjkhListFromQuery(request, strQuery);
        appendCountSkjkhListWhereQuery(request, strQuery);

        /**
         * HQL作成完了.
         */

        /**
         * セッション情報取得.
         */
        Query query = super.getSession().createQuery(strQuery.toString());

        /**
         * プロパティ情報設定.
         */
        query.setProperties(request);

        // HQL COUNT yields a Long and an aggregate query always returns one row; intValue narrows
        // it, so for example 42 rows gives 42, while a count above Integer.MAX_VALUE would wrap.
        return ((Long)query.uniqueResult()).intValue();
    }

    /**
     * 以下のようなSelectSQLを作成します。
     * <pre>
     * [ SELECT ]COUNT(*)
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendCountSkjkhListSelectQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // The count is over whole rows, so rows with null columns are still counted.
        HQLUtil.appendCount(strQuery, "*");

    }

    /**
     * 以下のようなFromSQLを作成します。
     * <pre>
     * [ FROM ]Skjkh skjkh
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendCountSkjkhListFromQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        // The alias skjkh is declared here, so conditions written by the appender can refer to it.
        HQLUtil.appendFromItem(strQuery, "Skjkh", "skjkh");

    }

    /**
     * WhereSQLを作成します。
     * <pre>
     * [ WHERE ]（SkjkhGenericHQLAppenderによる条件）
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendCountSkjkhListWhereQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        // The WHERE keyword is always written before the appender's conditions, so the appender is
        // relied on to supply at least one.
        SkjkhGenericHQLAppender.andAppend(strQuery, request);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByShikenKougi(FindShikenKougiRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // DELETE has to be appended before the FROM and WHERE helpers, because they only add to
        // the end of the builder.
        HQLUtil.appendDelete(strQuery);
        appendDeleteByShikenKougiFromQuery(request, strQuery);
        appendDeleteByShikenKougiWhereQuery(request, strQuery);

        /**
         * HQL作成完了.
         */

        /**
         * セッション情報取得.
         */
        Query query = super.getSession().createQuery(strQuery.toString());

        /**
         * プロパティ情報設定.
         */
        query.setProperties(request);

        // The kougicd values are bound in a separate step after setProperties; any named parameter
        // left unbound makes executeUpdate fail.
        SkjkhGenericHQLAppender.setPropertyKougicds(query, request);

        /**
         * データ削除.
         */
        query.executeUpdate();

    }

    /**
     * 以下のようなDeleteFromSQLを作成します。
     * <pre>
     * [ DELETE FROM ]Skjkh skjkh
     * </pre>
     *
     * @param request FindShikenKougiRequest
     * @param strQuery StringBuilder
     */
    protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        // Unlike the SELECT helpers for isChangeUpdateno and findSyukogcd, this FROM declares the
        // alias skjkh for the delete's conditions.
        HQLUtil.appendFromItem(strQuery, "Skjkh", "skjkh");

    }

    /**
     * DeleteWhereSQLを作成します。
     * <pre>
     * [ WHERE ]（SkjkhGenericHQLAppenderによる条件）
     * </pre>
     *
     * @param request FindShikenKougiRequest
     * @param strQuery StringBuilder
     */
    protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        SkjkhGenericHQLAppender.andAppend(strQuery, request);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChangeUpdateno(Skjkh skjkh) throws IllegalArgumentException {

        // Three checks in order: the entity, then its composite id (the bean whose properties are
        // bound as parameters), then the update number, which is later compared with equals and
        // must not be null.
        Assert.notNull(skjkh,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // comp_id must be present because setProperties below binds risyunen, sknkikn, semekikn
        // and kougicd from it.
        Assert.notNull(skjkh.getComp_id(),
                "skjkh.getComp_id()\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Checked up front so that the equals call on the caller's update number cannot throw a
        // NullPointerException.
        Assert.notNull(skjkh.getUpdateno(),
                "skjkh.updateno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // Builds a SELECT of only the update number for one key, so the query returns a single
        // Integer rather than an entity.
        appendChangeUpdatenoSelectQuery(skjkh, strQuery);
        appendChangeUpdatenoFromQuery(skjkh, strQuery);
        appendChangeUpdatenoWhereQuery(skjkh, strQuery);

        /**
         * HQL作成完了.
         */

        /**
         * セッション情報取得.
         */
        Query query = super.getSession().createQuery(strQuery.toString());

        /**
         * プロパティ情報設定.
         */
        query.setProperties(skjkh.getComp_id());

        // 取得した最新の更新番号
        Integer dbUpdateno = (Integer)query.uniqueResult();

        // レコードが存在しなかった場合、「更新された」判定とする。
        if (dbUpdateno == null) {
            // A missing row, for example one deleted by another process since the caller read it,
            // is reported as changed, so the caller does not overwrite or act on stale data.
            return true;
        }

        // 実行時の更新番号
        Integer uppdateno = skjkh.getUpdateno();

        // 更新番号が実行時と最新とで一致しなかった場合、「更新された」判定とする。
        if (!uppdateno.equals(dbUpdateno)) {
            // equals compares the numeric values; for example, the caller holds 5 and the database
            // has 6, so the result is true, while 5 and 5 fall through to false. Using == would
            // compare Integer references, which can differ for equal values outside the
            // small-integer cache.
            return true;
        }

        // それ以外は「更新されていない」判定とする。
        return false;
    }

    /**
     * 最新の更新番号を取得するSelectSQLを作成します。<br>
     * <pre>
     * [SELECT] skjkh.updateno
     * </pre>
     * @param skjkh Skjkh
     * @param strQuery StringBuilder
     */
    protected void appendChangeUpdatenoSelectQuery(Skjkh skjkh, StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Only the update number column is projected, which keeps the check to a single-value
        // read.
        HQLUtil.appendSelectItem(strQuery, "skjkh.updateno");
    }

    /**
     * Skjkhから更新番号を取得するFromSQLを作成します。<br>
     * <pre>
     * [FROM] Skjkh
     * </pre>
     * @param skjkh Skjkh
     * @param strQuery StringBuilder
     */
    protected void appendChangeUpdatenoFromQuery(Skjkh skjkh, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // No alias is declared here, while the WHERE helper writes conditions on skjkh.id; any
        // change to either side must keep them consistent.
        HQLUtil.appendFromItem(strQuery, "Skjkh");
    }

    /**
     * 以下のようなWhereSQLを作成します。<br>
     * <pre>
     * [WHERE] skjkh.id.risyunen = :risyunen AND skjkh.id.sknkikn = :sknkikn AND skjkh.id.semekikn = :semekikn AND skjkh.id.kougicd = :kougicd
     * </pre>
     * @param skjkh Skjkh
     * @param strQuery StringBuilder
     */
    protected void appendChangeUpdatenoWhereQuery(Skjkh skjkh, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The four conditions use the full composite key, so at most one row is expected;
        // uniqueResult throws if more than one row is returned.
        HQLUtil.andAppend(strQuery, "skjkh.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "skjkh.id.sknkikn = :sknkikn");
        HQLUtil.andAppend(strQuery, "skjkh.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "skjkh.id.kougicd = :kougicd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String findSyukogcd(SkjkhPK request) throws IllegalArgumentException {

        // Every key part is checked because each becomes an equality parameter; an equality test
        // against null matches no row in SQL, which would silently return null.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKougicd(),
                "kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // Builds SELECT skjkh.syukogcd, FROM and WHERE in that order on one builder.
        appendFindSyukogcdSelectQuery(request, strQuery);
        appendFindSyukogcdFromQuery(request, strQuery);
        appendFindSyukogcdWhereQuery(request, strQuery);

        logger.debug("HQL in findSkgrpList[%s]", strQuery.toString());

        /**
         * HQL作成完了.
         */

        /**
         * セッション情報取得.
         */
        Query query = super.getSession().createQuery(strQuery.toString());

        /**
         * プロパティ情報設定.
         */
        query.setProperties(request);

        /**
         * セッションよりsyukogcdを取得.
         */
        return (String)query.uniqueResult();
    }

    /**
     * syukogcdを取得するSelect文を作成します。
     *
     * @param request SkjkhPK
     * @param strQuery StringBuilder
     */
    protected void appendFindSyukogcdSelectQuery(SkjkhPK request, StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // The result of this projection is cast to String by the caller, so the selected property
        // must stay a string column.
        HQLUtil.appendSelectItem(strQuery, "skjkh.syukogcd");
    }

    /**
     * syukogcdを取得するFrom文を作成します。
     *
     * @param request SkjkhPK
     * @param strQuery StringBuilder
     */
    protected void appendFindSyukogcdFromQuery(SkjkhPK request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkh");
    }

    /**
     * 以下のようなWhereSQLを作成します。
     * <pre>
     * [ WHERE ]skjkh.id.risyunen = :risyunen AND skjkh.id.semekikn = :semekikn AND skjkh.id.sknkikn = :sknkikn AND skjkh.id.kougicd = :kougicd
     * </pre>
     *
     * @param request SkjkhPK
     * @param strQuery StringBuilder
     */
    protected void appendFindSyukogcdWhereQuery(SkjkhPK request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        // Parameter names here must match the getter names on SkjkhPK, since setProperties binds
        // them from that bean; the method returns null when no row has this key.
        HQLUtil.andAppend(strQuery, "skjkh.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "skjkh.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "skjkh.id.sknkikn = :sknkikn");
        HQLUtil.andAppend(strQuery, "skjkh.id.kougicd = :kougicd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> findGoudouKougicdList(FindSkjkhListRequest request)
            throws IllegalArgumentException {

        // Besides the null checks, the syukogcds array must hold at least one code; risyunen,
        // semekikn and sknkikn are required here although the count method does not check them.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSyukogcds(),
                "syukogcds\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An empty array is rejected here, before it can reach the query and its separate
        // syukogcds binding.
        Assert.isTrue(request.getSyukogcds().length > 0,
                "syukogcds\u306f1\u4ef6\u4ee5\u4e0a\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // The clauses are built in the order SELECT kougicd, FROM, WHERE and ORDER BY, so the
        // result is a list of codes rather than entities.
        appendFindGoudouKougicdListSelectQuery(request, strQuery);
        appendFindGoudouKougicdListFromQuery(request, strQuery);
        appendFindGoudouKougicdListWhereQuery(request, strQuery);
        appendFindGoudouKougicdListOrderByQuery(request, strQuery);

        logger.debug("HQL in findGoudouKougicdList[%s]", strQuery.toString());

        /**
         * HQL作成完了.
         */

        /**
         * セッション情報取得.
         */
        Query query = super.getSession().createQuery(strQuery.toString());

        /**
         * プロパティ情報設定.
         */
        query.setProperties(request);

        // The syukogcds array is bound in a separate step after setProperties, through the same
        // appender that writes the WHERE conditions.
        SkjkhGenericHQLAppender.setPropertySyukogcds(query, request);

        /**
         * セッションよりkougicdのリストを取得.
         */
        return query.list();
    }

    /**
     * 以下のような選択SQLを作成します。
     * <pre>
     * [ SELECT ]skjkh.id.kougicd
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendFindGoudouKougicdListSelectQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // Selecting a single property makes list() return the kougicd values directly, matching
        // the List<String> return type.
        HQLUtil.appendSelectItem(strQuery, "skjkh.id.kougicd");

    }

    /**
     * 以下のようなFromSQLを作成します。
     * <pre>
     * [ FROM ]Skjkh
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendFindGoudouKougicdListFromQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkh");

    }

    /**
     * WhereSQLを作成します。
     * <pre>
     * [ WHERE ]（SkjkhGenericHQLAppenderによる条件）
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendFindGoudouKougicdListWhereQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        SkjkhGenericHQLAppender.andAppend(strQuery, request);

    }

    /**
     * 以下のようなOrderBySQLを作成します。
     * <pre>
     * [ ORDER BY ]skjkh.id.kougicd
     * </pre>
     *
     * @param request FindSkjkhListRequest
     * @param strQuery StringBuilder
     */
    protected void appendFindGoudouKougicdListOrderByQuery(FindSkjkhListRequest request, StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);
        // Sorting by kougicd returns the codes in ascending order, so callers get a stable order.
        HQLUtil.appendOrderByItems(strQuery, "skjkh.id.kougicd");
    }
}
