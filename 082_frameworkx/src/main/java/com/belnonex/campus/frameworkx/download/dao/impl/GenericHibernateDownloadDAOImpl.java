/*
 * Abstract base for Hibernate download DAOs that builds HQL from a download definition and runs it
 * either for rows as maps or for a row count. findMapList and countMapList first store the request
 * in a field, because the query builders read the find request back through getFindRequest. Both
 * queries share the from, where and order by clauses that subclasses supply; the find query adds
 * "select distinct new map(...)" over the column items and may add a default order, while the
 * count query selects a count over the subclass's count key. Named parameters are bound from the
 * find request bean, then setProperties lets subclasses add more. Because the request is kept in
 * an instance field, a DAO instance holds the state of its latest call.
 */
package com.belnonex.campus.frameworkx.download.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * DownloadDAOをhibernate実装するための基本実装クラス。
 * 検索結果をMAPのリストとして返すHibernateクエリを生成するメソッドを提供する。<br>
 *
 * @param <R>
 *            DAOの検索リクエストクラス
 */
public abstract class GenericHibernateDownloadDAOImpl<R extends Serializable>
        extends AbstractHibernateDAO implements DownloadDAO {

    private static final Logger logger = Logger
            .getLogger(GenericHibernateDownloadDAOImpl.class);

    /** 検索リクエストクラス */
    private final Class<R> findRequestClass;

    /** download用Java Beansオブジェクト */
    private DownloadRequest request;

    /**
     * コンストラクタ。<br>
     * 
     * @param findRequestClass
     *            検索リクエストクラス
     */
    public GenericHibernateDownloadDAOImpl(Class<R> findRequestClass) {
        super();
        Assert.notNull(findRequestClass,
                "findRequestClassにnullを指定することはできません");
        this.findRequestClass = findRequestClass;
    }

    /**
     * {@link DownloadRequest}を元にDBのデータを取得し、MAPのリストの形式で保持します。
     * 
     * @param request
     *            FindRequest
     * @return 検索結果List<Map>の形式
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> findMapList(DownloadRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Must come before createFindQuery, because getFindRequest, used to bind parameters, reads
        // the stored request, and its Assert.state fails if none is stored.
        setDownloadRequest(request);
        Query query = createFindQuery(request);
        // Paging settings taken from the request are applied to the query before list() runs.
        HibernateUtil.setPagingCount(query, request);

        // Each row is a Map because of the "new map(...)" select; in Hibernate, items given an
        // alias are keyed by that alias.
        return query.list();
    }

    /**
     * 検索件数を返します。
     * 
     * @param request
     *            FindRequest
     * @return 検索結果件数
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    @Override
    public Integer countMapList(DownloadRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setDownloadRequest(request);
        // Takes no argument, because it reads everything through the request stored just above.
        Query query = createCountQuery();
        // An HQL count returns a Long; intValue narrows it, so a count above Integer.MAX_VALUE
        // would wrap around.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * 検索SQLを生成します。<br>
     * {@link DownloadRequest}を元にselet distinct new map で囲った
     * クエリを生成します。
     * 
     * @param request
     *            FindRequest
     * @return
     *         {@link Query}
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    public Query createFindQuery(DownloadRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Builds, in order, roughly "select distinct new map ( items ) from ... where ... order by
        // ...", with the keywords added by HQLUtil and the clause bodies added by the subclass
        // hooks.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.append(strQuery, "new map");
        HQLUtil.append(strQuery, "(");
        // Items come from the target columns in definition order, for example "u.id" and "u.name
        // as userName".
        HQLUtil.appendSelectItems(strQuery, getSelectItems(request));
        HQLUtil.append(strQuery, ")");
        HQLUtil.appendFrom(strQuery);
        appendFromQuery(strQuery);
        HQLUtil.appendWhere(strQuery);
        appendWhereQuery(strQuery);
        HQLUtil.appendOrderBy(strQuery);
        appendOrderbyQuery(strQuery);
        // With auto sort on, the properties of every non-excluded column are appended after any
        // order by items the subclass added.
        if (request.isAutoSort()) {
            appendOrderByDefault(request, strQuery);
        }

        logger.debug("GenericHibernateDownloadDAOImpl#createFindQueryのstrQuery=[%s]",
            strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // Hibernate's setProperties binds each named parameter in the HQL to the find request
        // property of the same name.
        query.setProperties(getFindRequest());

        // Runs after bean binding, so a subclass can bind parameters the find request bean does
        // not provide.
        setProperties(query);
        return query;
    }

    /**
     * 検索件数取得用のSQLを生成します。<br>
     *
     * @return 検索件数取得用の{@link Query}
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    protected Query createCountQuery() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count query reuses the same from, where and order by hooks, so it counts rows under
        // the same filter as the find query.
        appendCountQuery(strQuery);
        HQLUtil.appendFrom(strQuery);
        appendFromQuery(strQuery);
        HQLUtil.appendWhere(strQuery);
        appendWhereQuery(strQuery);
        HQLUtil.appendOrderBy(strQuery);
        appendOrderbyQuery(strQuery);

        logger.debug("GenericHibernateDownloadDAOImpl#createCountQueryのstrQuery=[%s]",
                strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(getFindRequest());

        setProperties(query);
        return query;
    }

    /**
     * {@link DownloadRequest}を元にselect句に設定するプロパティ項目を生成します。<br>
     * 
     * @param request
     *            FindRequest
     * @return selet句に設定するプロパティ項目
     */
    protected String[] getSelectItems(DownloadRequest request) {
        // The definition's column order is kept, so map items appear in the same order as the
        // columns.
        List<DownloadColumn> columnList = getDownloadColumnList(request);
        List<String> result = new ArrayList<String>();
        for (DownloadColumn column : columnList) {
            createSelectItem(column, result);
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * DownloadColumnを基にクエリの項目を作成します。<br>
     * 
     * @param column 
     *            ダウンロードカラム項目の定義
     * @param result
     *            Select項目一覧
     */
    protected void createSelectItem(DownloadColumn column, List<String> result) {
        // Overridable hook; by default, columns become items through the shared DownloadDAOUtil
        // rules.
        DownloadDAOUtil.createSelectItem(column, result);
    }

    /**
     * DownloadDefinitionからターゲットカラムを抽出します。<br>
     * selectやorderbyなどのクエリ作成時に必要となります。
     * 
     * @param request
     *            FindRequest
     * @return ターゲットカラム
     */
    protected List<DownloadColumn> getDownloadColumnList(DownloadRequest request) {
        // Select items, default ordering and the MyBatis null filling all start from this target
        // column list.
        return request.getDownloadDefinition().getTargetColumnList();
    }

    /**
     * from句を生成します。<br>
     * 
     * @param strQuery 発行クエリ
     */
    protected abstract void appendFromQuery(StringBuilder strQuery);

    /**
     * sqlのwhere句を生成します。<br>
     * 
     * @param strQuery 発行クエリ
     */
    protected abstract void appendWhereQuery(StringBuilder strQuery);

    /**
     * orderby句を生成します。<br>
     * 
     * @param strQuery 発行クエリ
     */
    protected abstract void appendOrderbyQuery(StringBuilder strQuery);

    /**
     * 件数取得時のcount項目を生成します。<br>
     * countキーが未指定の場合は「*」を使用します。<br>
     * 
     * @param strQuery 発行クエリ
     */
    protected void appendCountQuery(StringBuilder strQuery) {
        // Example: a count key "u.id" gives count over "u.id" with the flag true; an empty key
        // gives "*" with the flag false. The flag tells HQLUtil whether a key was given.
        String countItem = "*";
        if (StringUtil.notEmpty(getCountKey())) {
            countItem = getCountKey();
        }
        HQLUtil.appendCount(strQuery, countItem,
            StringUtil.notEmpty(getCountKey()));
    }

    /**
     * countキーを取得します。<br>
     * 
     * @return countキー
     */
    protected abstract String getCountKey();

    /**
     * DownloadRequestを取得します。<br>
     * 
     * @return DownloadRequest
     */
    public DownloadRequest getDownloadRequest() {
        return request;
    }

    /**
     * ダウンロード用リクエストを保持します。<br>
     * 
     * @param request
     *            ダウンロード用リクエスト
     */
    public void setDownloadRequest(DownloadRequest request) {
        this.request = request;
    }

    /**
     * 検索リクエストを取得します。
     * @return 検索リクエスト
     */
    public R getFindRequest() {
        // Fails when no request is stored yet, that is before findMapList, countMapList or
        // setDownloadRequest; the cast throws ClassCastException if the find request is not an R.
        Assert.state(getDownloadRequest() != null);
        return findRequestClass.cast(getDownloadRequest().getFindRequest());
    }

    /**
     * HQLクエリーにプロパティをセットします。
     * サブクラスで必要に応じてオーバーライドしてください。
     * @param query プロパティを設定するQuery。
     */
    protected void setProperties(Query query) {
        // No-op default; subclasses override it to bind parameters that setProperties cannot take
        // from the find request bean.
        return;
    }

    /**
     * 自動ソート指定時にデフォルトの並び順を追加するためのメソッド<br>
     * 
     * @param request
     *            リクエスト
     * @param strQuery
     *            発行クエリ
     */
    protected void appendOrderByDefault(DownloadRequest request,
            StringBuilder strQuery) {
        List<DownloadColumn> columnList = getDownloadColumnList(request);
        for (DownloadColumn column : columnList) {
            // Excluded columns are left out of the order just as they are left out of the select.
            if (column.isExclude()) {
                continue;
            }
            // Sorting uses raw property paths, not aliases; a single property that is empty is
            // skipped.
            if (column.getPropertyList().isEmpty()) {
                // property属性を使用する箇所
                if (column.getProperty().length() > 0) {
                    HQLUtil.appendOrderByItems(strQuery,
                            new String[] { column.getProperty() });
                }
            } else {
                // 複数プロパティに対応
                for (int i = 0; i < column.getPropertyList().size(); i++) {
                    // Each property of a multi-property column becomes its own order item, in list
                    // order.
                    HQLUtil.appendOrderByItems(strQuery,
                            new String[] { column.getPropertyList().get(i) });
                }
            }
        }
    }
}
