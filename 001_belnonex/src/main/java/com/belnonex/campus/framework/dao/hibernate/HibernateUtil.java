/*
 * Keeps one Hibernate session per thread in a ThreadLocal: currentSession opens it lazily, and
 * closeSession or clearThreadLocalObjects unbinds it. Also offers helpers for paging, row
 * counting, loading lazy properties and clearing the session at intervals. A second ThreadLocal
 * keeps an open scroll cursor between scrollNext calls, so a later call with the same query and
 * paging can resume where the last one stopped. The static initializer reads the JDBC batch size
 * and Oracle NLS_SORT value from Hibernate's Environment properties once, at class load.
 * currentSession applies NLS_SORT to each new session when the driver class name starts with
 * "oracle".
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.ScrollableResults;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Environment;
import org.hibernate.classic.Session;
import org.hibernate.exception.JDBCConnectionException;

/**
 * Hibernate関連ユーティリティメソッドを集めたクラス。
 */
public final class HibernateUtil {

    /** 定数：hibernate.connection.driver_class のOracle接頭辞 */
    private static final String ORACLE = "oracle";

    /** ログ出力ライブラリ */
    private static final Logger logger = Logger.getLogger(HibernateUtil.class);

    /** スレッドごとに生成されるHibernateセッション */
    private static final ThreadLocal<Session> SESSIONS = new ThreadLocal<Session>();

    /** セッションをクリアする最適なサイズ */
    private static Integer OPTIMAL_CLEAR_SESSION_SIZE;

    /** セッションをクリアするpagableの最適サイズのデフォルト値 */
    public static final Integer DEFAULT_OPTIMAL_CLEAR_SESSION_SIZE = 20;

    /** スレッドごとのスクロール状態を引き継ぐオブジェクト */
    private static final ThreadLocal<CachedScrollableQuery> SCROLLABLE_QUERYS =
        new ThreadLocal<CachedScrollableQuery>();

    /**
     * Oracle NLS_SORT パラメータ。<br>
     * 設定ファイルから値を取得し、なければJAPANESE_Mを設定。
     */
    private static String nlsSortValue = "JAPANESE_M";

    /** 静的ブロック */
    static {
        // When batch_size is set it becomes the clear interval; for example "50" makes
        // isOptimalClearSessionCount true at 0, 50 and 100. Without it the interval is 20.
        final Object batchSize = Environment.getProperties().get("hibernate.jdbc.batch_size");
        logger.debug("batchSize=[%s]", batchSize);

        if (batchSize != null) {
            // The property must be a String that Integer.valueOf can parse, or class
            // initialization fails.
            Assert.isTrue(batchSize instanceof String);
            OPTIMAL_CLEAR_SESSION_SIZE = Integer.valueOf((String) batchSize);
        } else {
            OPTIMAL_CLEAR_SESSION_SIZE = DEFAULT_OPTIMAL_CLEAR_SESSION_SIZE;
        }

        final String nlsSort = (String) Environment.getProperties().get("hibernate.oracle.nls_sort");
        logger.debug("oracle.nls_sort : %s", nlsSort);

        // A missing or empty value keeps the JAPANESE_M default.
        if (StringUtil.notEmpty(nlsSort)) {
            nlsSortValue = nlsSort;
        }
    }

    /**
     * インスタンスの生成を禁止。
     */
    private HibernateUtil() {
    }

    /**
     * スレッドローカルにあるセッションを返す。<br>
     * 存在しない場合は新規に作成し、スレッドローカルに格納する。
     * 
     * @param sessionFactory
     *            Hibernate用セッションファクトリ
     * @return Hibernate用セッション
     * @throws IllegalArgumentException
     *             引数にnullを指定した場合
     */
    public static final Session currentSession(final SessionFactory sessionFactory)
        throws IllegalArgumentException {
        Assert.notNull(sessionFactory, "sessionFactory\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        try {
            // If the thread already has a session, it is returned as is, and the sessionFactory
            // argument is then not used.
            Session session = SESSIONS.get();
            if (session == null) {
                session = sessionFactory.openSession();
                logger.debug("セッションを新規作成しました[%s]", session);
                // The session is bound before the Oracle setup runs, so if the alter session
                // statement fails, the session is still on the thread for closeSession to close.
                SESSIONS.set(session);

                if (isOracle()) {
                    logger.debug("NLS_SORTを設定");
                    // The sort value comes from configuration or the JAPANESE_M default and is
                    // placed into the SQL text as is.
                    final SQLQuery query = session.createSQLQuery("alter session set nls_sort = " + nlsSortValue);
                    if (query != null) {
                        query.executeUpdate();
                    }
                }
            } else {
                logger.debug("既に割り当てられているセッションが存在します[%s]", session);
            }
            return session;
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info(e, "JDBCConnectionException was caught in HibernataUtil #currentSession");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /**
     * スレッドローカルにあるセッションをクリアする。
     */
    public static final void clearSession() {
        try {
            // Flushing before clearing writes pending changes instead of dropping them when
            // entities are detached. Does nothing if the thread has no session.
            final Session session = SESSIONS.get();
            if (session != null) {
                session.flush();
                session.clear();
            }
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info(e, "JDBCConnectionException was caught in HibernataUtil #clearSession");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /**
     * スレッドローカルにあるセッションをクローズする。<br>
     * 既に格納されたセッションが存在しない場合、何も行わない。
     */
    public static final void closeSession() {
        try {
            final Session session = SESSIONS.get();
            // The ThreadLocal is emptied before close, so even if close throws, the next
            // currentSession on this thread opens a fresh session.
            SESSIONS.set(null);
            if (session != null) {
                logger.info("Hibernateのセッションをクローズします[%s]", session);
                session.close();
            }
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info(e, "JDBCConnectionException was caught in HibernataUtil #closeSession");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /**
     * 指定された Hibernate プロキシオブジェクトに存在する lazy-load
     * プロパティを初期化する。<br>
     * lazy-load プロパティの初期化には <code>Hibernate.initialize</code> メソッドを使用する。
     * 
     * @param proxy
     *            対象 Hibernate プロキシクラス
     * @param entityNames
     *            lazy-load プロパティ名
     * @throws IllegalArgumentException
     *             引数にnullが指定された場合
     * @see {@link org.hibernate.Hibernate#initialize}
     */
    public static final void initialize(final Object proxy, final String... entityNames) {
        Assert.notNull(proxy, "proxy\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(entityNames, "entityNames\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Each name is read as a bean property of proxy through PropertyUtils, and its value is
        // handed to Hibernate.initialize. The first failure stops the loop and is rethrown as
        // DataAccessException FW-00035, carrying the proxy and the name.
        for (final String entityName : entityNames) {
            try {
                final Object value = PropertyUtils.getProperty(proxy, entityName);
                Hibernate.initialize(value);

            } catch (final Exception e) {
                logger.fatal(e, "エンティティの初期化処理中([proxy=%s, entityName=%s])に致命的なエラーが発生しました。", proxy,
                    entityName);
                throw new DataAccessException("FW-00035", e, proxy, entityName);
            }
        }
    }

    /**
     * 指定された Query 実装に対して、指定された名前付きパラメータを持っているかどうかを返す。
     * 
     * @param query
     *            対象 Query 実装
     * @param name
     *            パラメータ名
     * @return パラメータが存在する場合は true、さもなくば false
     * @throws IllegalArgumentException
     *             引数にnullが指定された場合
     */
    public static final boolean hasNamedProperty(final Query query, final String name) {
        Assert.notNull(query, "query\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(name, "name\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Exact, case-sensitive match over the query's named parameters; a query with none returns
        // false.
        for (final String namedParameter : query.getNamedParameters()) {
            if (namedParameter.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 指定された Query 実装からページング用の件数を取得する。
     * 
     * @param query
     *            対象 Query 実装
     * @return ページング用の件数
     */
    public static final Integer getCount(final Query query) {
        ScrollableResults results = null;
        try {
            // Moves the cursor to the last row and returns its zero-based row number plus one; for
            // example, 42 rows leave the cursor on row 41 and give 42. last() is false for an
            // empty result, which gives 0.
            results = query.scroll();
            if (results.last()) {
                return results.getRowNumber() + 1;
            }
            return 0;
        } finally {
            if (results != null) {
                // Closing in finally releases the cursor even when scrolling throws.
                results.close();
            }
        }
    }

    /**
     * 指定されたクエリオブジェクトに対しページング指定による件数制限を有効化する。
     * 
     * @param query
     *            対象 Query オブジェクト
     * @param pagable
     *            ページング指定
     */
    public static final void setPagingCount(final Query query, final Pagable pagable) {
        // A null field leaves the query's current setting untouched, so either bound can be
        // applied alone.
        if (pagable.getFirstResult() != null) {
            query.setFirstResult(pagable.getFirstResult());
        }
        if (pagable.getMaxResults() != null) {
            query.setMaxResults(pagable.getMaxResults());
        }
    }

    /**
     * クエリをスクロールする。<br>
     * pagable.maxResultsに指定された件数分の範囲を取得する。<br>
     * このメソッドをコールした場合、スレッドローカルに状態を保持する場合があるので、
     * クエリの実行完了後はスレッドローカルのスクロール状態をクリアすること。<br>
     * 
     * @param <T>
     *            結果オブジェクトの型。
     * @param query
     *            対象 Query オブジェクト
     * @param pagable
     *            ページング指定
     * @param clazz
     *            結果オブジェクトのクラス
     * @return 結果オブジェクトのコレクション。
     * @throws IllegalArgumentException
     *             query、clazz または pagable に null が指定された場合。
     */
    public static final <T> List<T> scrollNext(final Query query, final Pagable pagable, final Class<T> clazz) {
        Assert.notNull(query, "query\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(pagable, "pagable\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(clazz, "clazz\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        logger.debug("スクロール処理を実行します[query=%s]", query);

        // Without a positive maxResults, the whole result comes from list() and the stored scroll
        // state is neither read nor changed.
        if ((pagable.getMaxResults() == null) || (pagable.getMaxResults() < 1)) {
            logger.debug("最大取得件数が設定されていません。スクロール実行対象外です[query=%s]", query);
            return query.list();
        }

        logger.debug("スクロール処理の最大取得件数は[%s]件です。", pagable.getMaxResults());
        logger.debug("スレッド[id=%s:%s]", Thread.currentThread().getId(), Thread.currentThread().getName());

        // The stored cursor is taken and the slot emptied at once. It goes back only when this
        // call stops on a full page, so reaching the end or an exception leaves the slot empty.
        CachedScrollableQuery csq = SCROLLABLE_QUERYS.get();
        SCROLLABLE_QUERYS.set(null);
        // The earlier cursor is reused only if CachedScrollableQuery.equalsQuery accepts this
        // query and paging; otherwise a new cursor is built from the query.
        if (!isContinued(csq, query, pagable)) {
            logger.debug("スクロール処理を新規に開始します[query=%s]", query.getQueryString());
            csq = new CachedScrollableQuery(query);
        }

        final List<T> list = new ArrayList<T>();

        logger.debug("スクロール処理を開始します[query=%s, firstResult=%s, maxResults=%s]", query.getQueryString(),
            pagable.getFirstResult(), pagable.getMaxResults());

        while (true) {
            if (!csq.next()) {
                logger.debug("スクロール処理が最後まで達しました[query=%s]。", query);
                SCROLLABLE_QUERYS.set(null);
                break;
            }

            // Only the first column of each row is used, and Class.cast throws ClassCastException
            // if it is not a clazz instance.
            final T result = clazz.cast(csq.get(0));
            list.add(result);
            // Example: maxResults 10 over 25 rows gives 10, 10 and 5 across three calls, if each
            // later call is accepted as a continuation. The first two calls store the cursor; the
            // third reaches the end and leaves nothing stored.
            if (list.size() == pagable.getMaxResults()) {
                logger.debug("スクロール処理が最大件数まで達しました[maxResults=%s]。", pagable.getMaxResults());
                logger.debug("スクロール継続可能な状態として保持します[query=%s]。", query.getQueryString());
                SCROLLABLE_QUERYS.set(csq);
                break;
            }
        }

        logger.debug("スクロール処理の実行を完了しました[ThreadId=%s,結果数=%s]", Thread.currentThread().getId(), list.size());

        return list;
    }

    /**
     * スレッドを跨いでいるスクロール状態を引き継ぐオブジェクトの、同じ問い合わせを取得しているか否か。
     * 
     * @param csq
     *            スレッドを跨いでいるスクロール状態を保持するオブジェクト
     * @param query
     *            今回の問い合わせ条件
     * @param pagable
     *            今回のページング条件
     * @return スクロール状態が同じ場合はtrue,それ以外はfalse
     */
    private static final boolean isContinued(final CachedScrollableQuery csq, final Query query,
        final Pagable pagable) {
        // No stored cursor means a new scroll must be started.
        if (csq == null) {
            logger.debug("実行中のスクロール情報は存在しません[query=%s]。", query.getQueryString());
            return false;
        }

        logger.debug("すでに実行中のスクロールオブジェクトが存在しました[query=%s]", query.getQueryString());
        return csq.equalsQuery(query, pagable);
    }

    /**
     * 指定されたクエリオブジェクトに対しページング指定による件数制限を有効化する。
     * 
     * @param criteria
     *            対象 Criteria オブジェクト
     * @param pagable
     *            ページング指定
     */
    public static final void setPagingCount(final Criteria criteria, final Pagable pagable) {
        // Same rule as the Query overload: each non-null bound is applied on its own.
        if (pagable.getFirstResult() != null) {
            criteria.setFirstResult(pagable.getFirstResult());
        }
        if (pagable.getMaxResults() != null) {
            criteria.setMaxResults(pagable.getMaxResults());
        }
    }

    /**
     * スレッドローカルなオブジェクトをクリアします。
     */
    public static final void clearThreadLocalObjects() {
        // Unlike closeSession, this only unbinds the session and scroll cursor; it does not close
        // either of them.
        SESSIONS.set(null);
        SCROLLABLE_QUERYS.set(null);
    }

    /**
     * 最適なフラッシュのタイミングかを返す。
     * 
     * @param count
     *            ループしたカウント数
     * @return カウント数がセッションクリアの最適サイズの倍数の場合はtrue
     */
    public static boolean isOptimalClearSessionCount(final int count) {
        // With size 20, counts 0, 20 and 40 give true and 19 gives false. A configured size of 0
        // would make % throw ArithmeticException.
        return ((count % getOptimalClearSessionSize()) == 0);
    }

    /**
     * 最適なセッションクリアのpagableサイズを取得する。
     * 
     * @return フラッシュするpagableのサイズ
     */
    public static int getOptimalClearSessionSize() {
        return OPTIMAL_CLEAR_SESSION_SIZE;
    }

    /**
     * 指定されたpagableのタイミングでセッションクリアする。
     * 
     * @param i
     *            カウント数。
     * @param baseSize
     *            pagableのサイズ。
     */
    static void clearSession(final int i, final int baseSize) {
        // Flushes and clears whenever i is a multiple of baseSize, including i = 0.
        if ((i % baseSize) == 0) {
            clearSession();
        }
    }

    /**
     * 指定された件数分毎にセッションをクリアする。<br>
     * このメソッドは設定ファイルから指定されたクリア件数をもとにセッションをクリアする。
     * 
     * @param i
     *            イテレート件数
     */
    public static void clearSession(final int i) {
        // Uses the configured batch size, or 20 when none is set, as the interval.
        clearSession(i, getOptimalClearSessionSize());
    }

    /**
     * JDBCのドライバがOracleかそれ以外かを判別する。
     * 
     * @return OracleならばTrue、それ以外はFalse
     */
    public static boolean isOracle() {
        final String jdbcDriverName = (String) Environment.getProperties()
            .get("hibernate.connection.driver_class");
        // The driver class property is read on every call, unlike the static values. It must begin
        // with lowercase "oracle"; a missing or empty property gives false.
        return (StringUtil.notEmpty(jdbcDriverName) && jdbcDriverName.startsWith(ORACLE));
    }

}
