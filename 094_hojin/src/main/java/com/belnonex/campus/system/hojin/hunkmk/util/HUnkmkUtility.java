package com.belnonex.campus.system.hojin.hunkmk.util;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HUnkmkKey;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.HUnkmkFindRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hunkmk.app.HUnkmkUtilityService;
import com.belnonex.campus.system.hojin.hunkmk.bean.HUnkmkUtilityRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人：運勘リソースUtilityサービスの実装です。
 *
 * <p>
 * スレッドセーフではありません。
 *
 */
@StatefulService
public class HUnkmkUtility implements HUnkmkUtilityService {

    /** 法人共通AppService */
    private HojnComAppService service;

    /**
     * リクエスト単位のキャッシュです。
     * ハッシュマップをスレッドに紐づけたもので、findHUnkmkListMapメソッドでデータの取得を行います。
     */
    private final ThreadLocalCache<HUnkmkUtilityRequest, Map<HUnkmkKey, HUnkmk>> hunkmkListCache = new ThreadLocalCache<HUnkmkUtilityRequest, Map<HUnkmkKey, HUnkmk>>(
            new ValueFinder<HUnkmkUtilityRequest, Map<HUnkmkKey, HUnkmk>>() {
                // Called by the cache on a miss; hits and misses follow
                // HUnkmkUtilityRequest.equals.
                public Map<HUnkmkKey, HUnkmk> find(HUnkmkUtilityRequest key) {
                    return findHUnkmkListMap(key);
                }
            });

    /**
     * 法人：運勘リソースUtilityクラスです。<br>
     */
    public HUnkmkUtility() {
        // Each instance registers its own cache; finalize removes it again, so the registration
        // lasts until this object is collected.
        ThreadLocalCacheManager.add(hunkmkListCache);
    }

    /**
     * 法人用運勘リストをマップ化して返します。
     * 勘定科目検索用キーをキーとしたマップです。
     *
     * @param key リクエスト
     * @return リクエスト結果のMap
     */
    private Map<HUnkmkKey, HUnkmk> findHUnkmkListMap(HUnkmkUtilityRequest key) {

        // UserManager.get must return a KikanUser for the current thread, or the cast fails; its
        // role list and kinounam narrow the query.
        KikanUser kikanUser = (KikanUser) UserManager.get();
        // 法人用運勘取得リクエストの作成
        HUnkmkFindRequest request = new HUnkmkFindRequest();
        // Runs before the two setters below, so the user values always win over any same-named
        // property copied here.
        PropertyUtil.copyProperty(request, key);
        request.setYakuwacdList(kikanUser.getYakuwacdList());
        request.setKinounam(kikanUser.getKinounam());

        // 法人用運勘取得
        List<HUnkmk> hunkmkList = getService().findHUnkmkList(request);

        // LinkedHashMap keeps the service's order for values(); a record with a key already
        // present replaces the value but keeps the first position.
        Map<HUnkmkKey, HUnkmk> hunkmkMap = new LinkedHashMap<HUnkmkKey, HUnkmk>();
        for (HUnkmk hunkmk : hunkmkList) {
            hunkmkMap.put(hunkmk, hunkmk);
        }

        return hunkmkMap;
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * <p>
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(String kaisyocd, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {
        // The cast selects the String naibthkn overload; a bare null would match both the String
        // and the Integer overloads and not compile.
        return getHUnkmkList(kaisyocd, (String) null, null, null, ukmkgskn, systemkn);
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * <p>
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param naibthkn 内部使用区分
     * @param shrsknkns 集計対象区分（複数の場合、OR条件）
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(String kaisyocd, String naibthkn, String[] shrsknkns, String mbrkmkkn, String ukmkgskn,
            String systemkn) throws IllegalArgumentException {
        // naibthkn, shrsknkns and mbrkmkkn may be null; only these three are required.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ukmkgskn, "ukmkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // Copies values() into a new list so that callers can change the list without changing the
        // cached map.
        return new ArrayList<HUnkmk>(getHUnkmkListUsingCache(getUtilityRequest(kaisyocd, null, null, naibthkn, shrsknkns, mbrkmkkn, ukmkgskn,
                systemkn)).values());
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * <p>
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param syurynen 修了年
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(String kaisyocd, Integer syurynen, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {
        // The delegate asserts syurynen, so null is rejected even though this overload does not
        // check it.
        return getHUnkmkList(kaisyocd, syurynen, null, null, ukmkgskn, systemkn);
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * <p>
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param syurynen 修了年（入力必須）
     * @param shrsknkns 集計対象区分（複数の場合、OR条件）
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(String kaisyocd, Integer syurynen, String[] shrsknkns, String mbrkmkkn, String ukmkgskn,
            String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(syurynen, "syurynenにnullを指定することはできません");
        Assert.notNull(ukmkgskn, "ukmkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        return new ArrayList<HUnkmk>(getHUnkmkListUsingCache(getUtilityRequest(kaisyocd, null, syurynen, null, shrsknkns, mbrkmkkn, ukmkgskn,
                systemkn)).values());
    }

    /**
     * 法人：運勘を取得します。
     * <p>
     * 返されたインスタンスはスレッドセーフではないことに注意して下さい。
     * また、パラメータ条件に合致する法人用運勘が見つからない場合は空のインスタンスを返却します。
     * </p>
     * @param kaisyocd 会社CD（入力必須）
     * @param unkamkcd 運勘CD（入力必須）
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public HUnkmk getHUnkmk(String kaisyocd, String unkamkcd, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(unkamkcd, "unkamkcdにnullを指定することはできません");
        Assert.notNull(ukmkgskn, "ukmkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        HUnkmkUtilityRequest request = getUtilityRequest(kaisyocd, unkamkcd, null, null, null, null, ukmkgskn, systemkn);

        // The probe holds only kaisyocd and unkamkcd; a hit needs HUnkmkKey equality between this
        // key and a stored HUnkmk.
        HUnkmkKey key = new HUnkmkKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setUnkamkcd(request.getUnkamkcd());
        Map<HUnkmkKey, HUnkmk> hunkmkMap = getHUnkmkListUsingCache(request);
        if (hunkmkMap.containsKey(key)) {
            return hunkmkMap.get(key);
        }
        // A new instance on every miss; it is not put into the cache.
        return new HUnkmk();
    }

    /**
     * 法人：運勘を取得します。
     * <p>
     * 返されたインスタンスはスレッドセーフではないことに注意して下さい。
     * また、パラメータ条件に合致する法人用運勘が見つからない場合は空のインスタンスを返却します。
     * </p>
     * @param kaisyocd 会社CD（入力必須）
     * @param unkamkcd 運勘CD（入力必須）
     * @param syurynen 修了年（入力必須）
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public HUnkmk getHUnkmk(String kaisyocd, String unkamkcd, Integer syurynen, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(unkamkcd, "unkamkcdにnullを指定することはできません");
        Assert.notNull(syurynen, "syurynenにnullを指定することはできません");
        Assert.notNull(ukmkgskn, "ukmkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        HUnkmkUtilityRequest request = getUtilityRequest(kaisyocd, unkamkcd, syurynen, null, null, null, ukmkgskn, systemkn);

        // Same probe as the four-argument overload; syurynen only affects which map is fetched.
        HUnkmkKey key = new HUnkmkKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setUnkamkcd(request.getUnkamkcd());
        Map<HUnkmkKey, HUnkmk> hunkmkMap = getHUnkmkListUsingCache(request);
        if (hunkmkMap.containsKey(key)) {
            return hunkmkMap.get(key);
        }
        return new HUnkmk();
    }

    /**
     * 法人：ユーザーの利用可能な科目範囲の個人直通入力用科目略称（漢字）を取得します。
     * <p>
     * unkamkcd引数がブランクの場合は業務的な意味で文字列null相当=nullを返却します。
     * 棚卸の性質上、あるレコードが存在する場合、たとえEntityのプロパティがブランクであっても
     * テクニカルパラメータにより補正後の値(Entityのプロパティに上書きしたもの)を返却します。
     * つまり、テーブルに物理格納されたEntityのプロパティが取得できるとは限りません。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 科目略称（漢字）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public String getUkanamC(String kaisyocd, String unkamkcd, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {
        // 文字列null処理
        if (StringUtil.isEmpty(unkamkcd)) {
            // Returns before getHUnkmk, so in this case null kaisyocd, ukmkgskn or systemkn are
            // not rejected.
            return null;
        }

        return getHUnkmk(kaisyocd, unkamkcd, ukmkgskn, systemkn).getUkanamC();

    }

    /**
     * 法人：ユーザーの利用可能な科目範囲の個人直通入力用科目略称（カナ）を取得します。
     * <p>
     * unkamkcd引数がブランクの場合は業務的な意味で文字列null相当=nullを返却します。
     * 棚卸の性質上、あるレコードが存在する場合、たとえEntityのプロパティがブランクであっても
     * テクニカルパラメータにより補正後の値(Entityのプロパティに上書きしたもの)を返却します。
     * つまり、テーブルに物理格納されたEntityのプロパティが取得できるとは限りません。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 科目略称(カナ)
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public String getUkanamR(String kaisyocd, String unkamkcd, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {

        // 文字列null処理
        if (StringUtil.isEmpty(unkamkcd)) {
            // Returns before getHUnkmk, so in this case null kaisyocd, ukmkgskn or systemkn are
            // not rejected.
            return null;
        }

        return getHUnkmk(kaisyocd, unkamkcd, ukmkgskn, systemkn).getUkanamR();
    }

    /**
     * Utilityリクエストオブジェクトを取得します。
     *
     * @param kaisyocd 会社コード
     * @param unkamkcd 運勘コード
     * @param syurynen 修了年
     * @param naibthkn 内部使用区分
     * @param shrsknkns 集計対象区分
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分
     * @param systemkn システム区分
     * @return Utilityリクエストオブジェクト
     */
    private HUnkmkUtilityRequest getUtilityRequest(String kaisyocd, String unkamkcd, Integer syurynen, String naibthkn,
            String[] shrsknkns, String mbrkmkkn, String ukmkgskn, String systemkn) {
        // A new request for each call; the cache relies on equals, not identity, to find earlier
        // results.
        HUnkmkUtilityRequest request = new HUnkmkUtilityRequest();

        request.setKaisyocd(kaisyocd);
        request.setUnkamkcd(unkamkcd);
        request.setSyurynen(syurynen);
        request.setNaibthkn(naibthkn);
        request.setShrsknkns(shrsknkns);
        request.setMbrkmkkn(mbrkmkkn);
        request.setUkmkgskn(ukmkgskn);
        request.setSystemkn(systemkn);

        return request;
    }

    /**
     * TLCから法人用運勘の一覧を取得します。
     * リクエストで使われたパラメータに合致するデータが、TLCに見つからない場合TLCにフェッチし再度取得します。
     * @param request
     * @return 法人用運勘マップ
     */
    private Map<HUnkmkKey, HUnkmk> getHUnkmkListUsingCache(HUnkmkUtilityRequest request) {
        // Returns the cached map itself, so callers must not modify it; the list getters copy its
        // values first.
        return hunkmkListCache.get(request);
    }

    /**
     * 法人用運勘AppServiceを取得します。
     * @return 法人用運勘AppService
     */
    protected HojnComAppService getService() {
        // Set through setService; HUnkmkUtil injects it when it builds each instance.
        return service;
    }

    /**
     * 法人用運勘AppServiceを設定します。
     * @param service
     */
    @ApplicationService
    public void setService(HojnComAppService service) {
        this.service = service;
    }

    @Override
    protected void finalize() throws Throwable {
        // Removes the registration made in the constructor before the superclass cleanup.
        ThreadLocalCacheManager.remove(hunkmkListCache);
        super.finalize();
    }
}
