package com.belnonex.campus.system.hojin.hysntk.util;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.HYsntkFindRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hysntk.app.HYsntkUtilityService;
import com.belnonex.campus.system.hojin.hysntk.bean.HYsntkUtilityRequest;
import com.belnonex.campus.system.hojin.hysntk.bean.HYsntkUtilityYsnsyoRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/***************************************************************************
 * <PRE>
 * 日本語処理名 : HYsntkを取得する単機能Utility
 *
 * 処理概要 :
 * <p>当クラスは、HYsntkを取得する単機能Utilityです。
 *
 *          </PRE>
 *
 *****************************************************************************/
public class HYsntkUtility implements HYsntkUtilityService {

    private HojnComAppService service;

    /**
     * The cached map per request lives in a ThreadLocalCache, so each thread sees only its own
     * entries. The ValueFinder runs findHYsntkListMap only when the request has no entry yet.
     */
    private final ThreadLocalCache<HYsntkUtilityRequest, Map<HYsntkKey, HYsntk>> hysntkListCache = new ThreadLocalCache<HYsntkUtilityRequest, Map<HYsntkKey, HYsntk>>(
        new ValueFinder<HYsntkUtilityRequest, Map<HYsntkKey, HYsntk>>() {
            @Override
            public Map<HYsntkKey, HYsntk> find(HYsntkUtilityRequest key) {
                return findHYsntkListMap(key);
            }
        });

    /**
     * This is a separate cache because ysnsyo lookups use a different request type and a query
     * that leaves ysnsyocd open instead of pinning it.
     */
    private final ThreadLocalCache<HYsntkUtilityYsnsyoRequest, Map<HYsntkKey, HYsntk>> ysnsyoListCache = new ThreadLocalCache<HYsntkUtilityYsnsyoRequest, Map<HYsntkKey, HYsntk>>(
        new ValueFinder<HYsntkUtilityYsnsyoRequest, Map<HYsntkKey, HYsntk>>() {
            @Override
            public Map<HYsntkKey, HYsntk> find(HYsntkUtilityYsnsyoRequest key) {
                return findYsnsyoListMap(key);
            }
        });

    /***************************************************************************
     * <PRE>
     * 機能概要 : コンストラクタ
     * </PRE>
     *
     *****************************************************************************/
    public HYsntkUtility() {
        // Both caches are registered with ThreadLocalCacheManager when the instance is built;
        // finalize removes the same two.
        ThreadLocalCacheManager.add(hysntkListCache);
        ThreadLocalCacheManager.add(ysnsyoListCache);
    }

    private Map<HYsntkKey, HYsntk> findHYsntkListMap(HYsntkUtilityRequest key) {

        // The cast fails with ClassCastException if the current user is not a KikanUser. Its
        // getters are called unguarded, so the current user must be set before any cache miss.
        KikanUser kikanUser = (KikanUser) UserManager.get();

        HYsntkFindRequest request = new HYsntkFindRequest();
        // copyProperty fills the request from the cache key first. The explicit setters that
        // follow override what it copied, so they must stay after this call.
        PropertyUtil.copyProperty(request, key);
        // ysntkecd is cleared and ysnsyocd is pinned to TEISUKN_NULLYSNSYO after the copy, so this
        // query returns the same rows whatever ysntkecd the cache key carries. Only rows with that
        // ysnsyocd value reach the map, and the single-row getters depend on that when they build
        // their lookup key. Moving these setters above copyProperty would let the copied values
        // win.
        request.setYsntkecd(null);
        request.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        // The role list and kinounam come from the current user and filter the result, but they
        // are not part of the cache key. A cached map is therefore only correct while the same
        // user stays on the thread that owns the cache.
        request.setYakuwacdList(kikanUser.getYakuwacdList());
        request.setKinounam(kikanUser.getKinounam());
        List<HYsntk> hysntkList = getService().findHYsntkList(request);
        Map<HYsntkKey, HYsntk> hysntkMap = new LinkedHashMap<HYsntkKey, HYsntk>();
        for (HYsntk hysntk : hysntkList) {
            // HYsntk is stored as its own key, so every lookup here relies on HYsntkKey equality.
            // The getters build a plain HYsntkKey from kaisyocd, ysntkecd and ysnsyocd and expect
            // it to match a stored row. If two rows compare equal, the later row replaces the
            // value, but the entry keeps the position of the first one.
            hysntkMap.put(hysntk, hysntk);
        }
        return hysntkMap;
    }

    private Map<HYsntkKey, HYsntk> findYsnsyoListMap(HYsntkUtilityYsnsyoRequest key) {

        KikanUser kikanUser = (KikanUser) UserManager.get();

        HYsntkFindRequest request = new HYsntkFindRequest();
        PropertyUtil.copyProperty(request, key);
        // The query keeps the requested ysntkecd and clears ysnsyocd, so one call loads every
        // ysnsyocd row for that ysntkecd. getHYsntkOfYsnsyo then picks the requested ysnsyocd from
        // the map in memory.
        request.setYsntkecd(key.getYsntkecd());
        request.setYsnsyocd(null);
        request.setYakuwacdList(kikanUser.getYakuwacdList());
        request.setKinounam(kikanUser.getKinounam());
        List<HYsntk> hysntkList = getService().findHYsntkList(request);
        Map<HYsntkKey, HYsntk> hysntkMap = new LinkedHashMap<HYsntkKey, HYsntk>();
        for (HYsntk hysntk : hysntkList) {
            // The same key rule applies here as in findHYsntkListMap: rows are matched on
            // HYsntkKey equality, and a later equal row overwrites the value.
            hysntkMap.put(hysntk, hysntk);
        }
        return hysntkMap;
    }

    /**
     * The parameter order is kaisyocd, ysntkecd, mokbunkn, kaikenen, ytkkgskn, systemkn. Callers
     * pass null by position for fields that must not narrow the query, so a swapped argument
     * changes both the cache key and the filter.
     */
    private HYsntkUtilityRequest getUtilityRequest(String kaisyocd, String ysntkecd, String mokbunkn, Integer kaikenen, String ytkkgskn, String systemkn) {
        HYsntkUtilityRequest request = new HYsntkUtilityRequest();
        request.setKaisyocd(kaisyocd);
        request.setMokbunkn(mokbunkn);
        request.setKaikenen(kaikenen);
        request.setYsntkecd(ysntkecd);
        request.setYtkkgskn(ytkkgskn);
        request.setSystemkn(systemkn);
        return request;
    }

    /**
     * The parameter order is kaisyocd, ysntkecd, ysnsyocd, ytkkgskn, systemkn. All five go into
     * the ysnsyo cache key.
     */
    private HYsntkUtilityYsnsyoRequest getUtilityYsnsyoRequest(String kaisyocd, String ysntkecd, String ysnsyocd, String ytkkgskn, String systemkn) {
        HYsntkUtilityYsnsyoRequest request = new HYsntkUtilityYsnsyoRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd(ysntkecd);
        request.setYsnsyocd(ysnsyocd);
        request.setYtkkgskn(ytkkgskn);
        request.setSystemkn(systemkn);
        return request;

    }

    private Map<HYsntkKey, HYsntk> getHYsntkListUsingCache(HYsntkUtilityRequest key) {
        return hysntkListCache.get(key);
    }

    private Map<HYsntkKey, HYsntk> getYsnsyoListUsingCache(HYsntkUtilityYsnsyoRequest key) {
        return ysnsyoListCache.get(key);
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : サービスファサードの取得
     * </PRE>
     *
     *****************************************************************************/
    public HojnComAppService getService() {
        // Both finders call this on a cache miss, so the service must be set before the first
        // lookup.
        return service;
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : サービスファサードの設定
     * </PRE>
     *
     *****************************************************************************/
    @ApplicationService
    public void setService(HojnComAppService service) {
        this.service = service;
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * <br>
     * valueは、requestに指定された内容に基づき以下を取得します。<br>
     * ・科目分野<br>
     * ・支援声明<br>
     * ・年金種別<br>
     * ＜値を取得できない場合＞<br>
     * ・空のリスト

     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntkのリスト
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public List<HYsntk> getHYsntkList(String kaisyocd, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // The values are copied into a new ArrayList so callers can change the list without
        // touching the cached map. The order follows the query result, and an empty result gives
        // an empty list.
        return new ArrayList<HYsntk>(getHYsntkListUsingCache(getUtilityRequest(kaisyocd, null, null, null, ytkkgskn, systemkn)).values());
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・科目分野<br>
     * <br>
     * valueは、requestに指定された内容に基づき以下を取得します。<br>
     * ・支援声明<br>
     * ・年金種別<br>
     * ＜値を取得できない場合＞<br>
     * ・空のリスト
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param mokbunkn
     *            科目分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntkのリスト
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public List<HYsntk> getHYsntkList(String kaisyocd, String mokbunkn, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // mokbunkn becomes part of the cache key and the query, so each distinct mokbunkn gets its
        // own cached map.
        return new ArrayList<HYsntk>(getHYsntkListUsingCache(getUtilityRequest(kaisyocd, null, mokbunkn, null, ytkkgskn, systemkn)).values());
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・科目分野<br>
     * <br>
     * valueは、requestに指定された内容に基づき以下を取得します。<br>
     * ・支援声明<br>
     * ・年金種別<br>
     * ＜値を取得できない場合＞<br>
     * ・空のリスト
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param mokbunkn
     *            科目分野
     * @param kaikenen
     *            科目単位
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntkのリスト
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public List<HYsntk> getHYsntkList(String kaisyocd, String mokbunkn, Integer kaikenen, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // kaikenen is not checked and may be null; it is passed through to the request as given.
        return new ArrayList<HYsntk>(getHYsntkListUsingCache(getUtilityRequest(kaisyocd, null, mokbunkn, kaikenen, ytkkgskn, systemkn)).values());
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・空のリスト
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param kaikenen
     *            科目単位
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntkのリスト
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public List<HYsntk> getHYsntkList(String kaisyocd, Integer kaikenen, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // kaikenen may be null here as well; mokbunkn is passed as null, so it is not part of the
        // request.
        return new ArrayList<HYsntk>(getHYsntkListUsingCache(getUtilityRequest(kaisyocd, null, null, kaikenen, ytkkgskn, systemkn)).values());
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・支援声明（NULL）<br>
     * ＜値を取得できない場合＞<br>
     * ・空のHYsntk
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntk
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public HYsntk getHYsntk(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // The lookup key uses only kaisyocd, ysntkecd and TEISUKN_NULLYSNSYO. The cached map was
        // loaded with that ysnsyocd, so a row with any other ysnsyocd value can never match.
        HYsntkUtilityRequest request = getUtilityRequest(kaisyocd, ysntkecd, null, null, ytkkgskn, systemkn);
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setYsntkecd(request.getYsntkecd());
        key.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());

        Map<HYsntkKey, HYsntk> hysntkMap = getHYsntkListUsingCache(request);
        if (hysntkMap.containsKey(key)) {
            return hysntkMap.get(key);
        }
        // A missing row yields a new, empty HYsntk rather than null. Callers can always
        // dereference the result, but they get the fields of a freshly constructed object.
        return new HYsntk();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・支援声明（NULL）<br>
     * ＜値を取得できない場合＞<br>
     * ・空のHYsntk
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param mokbunkn
     *            科目分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntk
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public HYsntk getHYsntk(String kaisyocd, String ysntkecd, String mokbunkn, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // mokbunkn only narrows the query through the cache key; the map lookup below still uses
        // kaisyocd, ysntkecd and TEISUKN_NULLYSNSYO.
        HYsntkUtilityRequest request = getUtilityRequest(kaisyocd, ysntkecd, mokbunkn, null, ytkkgskn, systemkn);
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setYsntkecd(request.getYsntkecd());
        key.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());

        Map<HYsntkKey, HYsntk> hysntkMap = getHYsntkListUsingCache(request);
        if (hysntkMap.containsKey(key)) {
            return hysntkMap.get(key);
        }
        return new HYsntk();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : HYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・支援声明（NULL）<br>
     * ＜値を取得できない場合＞<br>
     * ・空のHYsntk
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param mokbunkn
     *            科目分野
     * @param kaikenen
     *            科目単位
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return HYsntk
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public HYsntk getHYsntk(String kaisyocd, String ysntkecd, String mokbunkn, Integer kaikenen, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // mokbunkn and kaikenen only shape the query; kaikenen is not asserted and may be null.
        // The lookup key is the same three fields as in the shorter overloads.
        HYsntkUtilityRequest request = getUtilityRequest(kaisyocd, ysntkecd, mokbunkn, kaikenen, ytkkgskn, systemkn);
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setYsntkecd(request.getYsntkecd());
        key.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());

        Map<HYsntkKey, HYsntk> hysntkMap = getHYsntkListUsingCache(request);
        if (hysntkMap.containsKey(key)) {
            return hysntkMap.get(key);
        }
        return new HYsntk();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 支援校名を取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 支援校名
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public String getYstnamC(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // An empty ysntkecd returns null before getHYsntk runs its null checks, so a null
        // kaisyocd, ytkkgskn or systemkn raises no exception in that case.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        // If no row matches, this reads the field from the empty HYsntk that getHYsntk returns.
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getYstnamC();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 支援校名(略)を取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 支援校名(略)
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public String getYstnamR(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // Same rule as getYstnamC: an empty ysntkecd returns null, and the other arguments are
        // checked only after this point.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getYstnamR();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 支援校名(カナ)を取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 支援校名(カナ)
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public String getYstnamK(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // Same rule as getYstnamC: an empty ysntkecd returns null without checking the other
        // arguments.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getYstnamK();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 支援校名(英)を取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 支援校名(英)
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public String getYstnamE(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // Same rule as getYstnamC: an empty ysntkecd returns null without checking the other
        // arguments.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getYstnamE();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 開始回数を取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 開始回数
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public Integer getKaisonum(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // Same rule as getYstnamC: an empty ysntkecd returns null without checking the other
        // arguments.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getKaisonum();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 科目分野を取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 科目分野
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public String getMokbunkn(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // This reads mokbunkn from the matched row; the caller does not supply mokbunkn here.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getMokbunkn();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 告示階層レベルを取得
     *
     * 処理内容 :
     * 支援Ｔ分野が空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。以下以外の項目は、結果に影響しません。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ＜値を取得できない場合＞<br>
     * ・null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 告示階層レベル
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public Integer getInplvlno(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // Same rule as getYstnamC: an empty ysntkecd returns null without checking the other
        // arguments.
        if (StringUtil.isEmpty(ysntkecd)) {
            return null;
        }
        return this.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn).getInplvlno();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 支援声明に対するHYsntkの取得
     *
     * 処理内容 :
     * 引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・支援声明<br>
     * ＜値を取得できない場合＞<br>
     * ・空のHYsntk
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ysnsyocd
     *            支援声明コード
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 支援声明に対するHYsntk
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public HYsntk getHYsntkOfYsnsyo(String kaisyocd, String ysntkecd, String ysnsyocd, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // 必須入力チェック

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        HYsntkUtilityYsnsyoRequest request = getUtilityYsnsyoRequest(kaisyocd, ysntkecd, ysnsyocd, ytkkgskn, systemkn);
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setYsntkecd(request.getYsntkecd());
        // Unlike getHYsntk, the lookup key carries the requested ysnsyocd, because the ysnsyo
        // cache holds every ysnsyocd row for the ysntkecd.
        key.setYsnsyocd(request.getYsnsyocd());

        Map<HYsntkKey, HYsntk> hysntkMap = getYsnsyoListUsingCache(request);
        if (hysntkMap.containsKey(key)) {
            return hysntkMap.get(key);
        }
        // A missing row yields a new, empty HYsntk rather than null.
        return new HYsntk();
    }

    /***************************************************************************
     * <PRE>
     * 機能概要 : 支援声明に対する支援分野(略)の取得
     *
     * 処理内容 :
     * 支援声明コードが空の場合は、nullを返します。<br>
     * それ以外の引数必須項目に<code>null</code>が指定された場合は、Exceptionが発生します。<br>
     * <br>
     * keyは、以下が、Keyとなります。<br>
     * ・開始証コード<br>
     * ・支援Ｔ分野<br>
     * ・支援声明<br>
     * ＜値を取得できない場合＞<br>
     * ・Null
     *
     * </PRE>
     *
     * @param kaisyocd
     *            開始証コード
     * @param ysntkecd
     *            支援Ｔ分野
     * @param ysnsyocd
     *            支援声明コード
     * @param ytkkgskn
     *            約款バージョン
     * @param systemkn
     *            システム区分
     *
     * @return 支援分野(略)
     * @throws IllegalArgumentException
     *
     *****************************************************************************/
    @Override
    public String getYstnamR(String kaisyocd, String ysntkecd, String ysnsyocd, String ytkkgskn, String systemkn) throws IllegalArgumentException {

        // Only ysnsyocd is tested for emptiness here. A null ysntkecd still reaches the assertion
        // in getHYsntkOfYsnsyo and throws.
        if (StringUtil.isEmpty(ysnsyocd)) {
            return null;
        }
        return (getHYsntkOfYsnsyo(kaisyocd, ysntkecd, ysnsyocd, ytkkgskn, systemkn).getYstnamR());
    }

    /*
     * キャッシュ管理からキャッシュの登録を解除する。
     */
    @Override
    protected void finalize() throws Throwable {
        // This removes the two caches registered in the constructor, then hands over to the
        // superclass finalizer.
        ThreadLocalCacheManager.remove(hysntkListCache);
        ThreadLocalCacheManager.remove(ysnsyoListCache);
        super.finalize();
    }
}
