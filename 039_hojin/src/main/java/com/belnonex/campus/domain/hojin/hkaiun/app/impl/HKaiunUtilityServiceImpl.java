/*
 * Looks up HKaiun records by kaisyocd and fiscal year through a cache keyed by kaisyocd alone. A
 * miss loads every HKaiun for that kaisyocd from HKaiunAppService and indexes them by getKaikenen.
 * getHKaiun checks its arguments, then picks the year's record from the cached map or returns a
 * new empty HKaiun. Each field getter delegates to getHKaiun and returns one property, so further
 * years of the same kaisyocd are served from the map already built. setService must run before the
 * first miss.
 */
package com.belnonex.campus.domain.hojin.hkaiun.app.impl;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.hojin.app.HKaiunAppService;
import com.belnonex.campus.domain.hojin.hkaiun.app.HKaiunUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人会運ユーティリティサービスクラス
 *
 */
@StatefulService
public class HKaiunUtilityServiceImpl implements HKaiunUtilityService {

    /** 法人会運サービスオブジェクト */
    private HKaiunAppService service;
    /** 法人会運一括キャッシュ */
    private final ThreadLocalCache<String, Map<Integer, HKaiun>> hkaiunListCache;

    /**
     * コンストラクタ
     */
    public HKaiunUtilityServiceImpl() {
        super();
        // Keying by kaisyocd only means one service call per kaisyocd covers all its years while
        // the entry is kept.
        hkaiunListCache =
            new ThreadLocalCache<String, Map<Integer, HKaiun>>(
                new ValueFinder<String, Map<Integer, HKaiun>>() {
                    public Map<Integer, HKaiun> find(String key) {
                        return findHKaiunListMap(key);
                    }
                });

        ThreadLocalCacheManager.add(hkaiunListCache);
    }

    /**
     * キャッシュを使用せずに法人会運マスタ情報データのリストを取得し、法人会運マスタ情報のマップを取得する。
     *
     * @param kaisyocd 法人予算会所属ID
     * @return 法人会運マスタ情報のマップ
     */
    private Map<Integer, HKaiun> findHKaiunListMap(
        String kaisyocd) {

        //法人会運マスタ情報の取得
        List<HKaiun> hKaiunList =
            getService().findHKaiunList(kaisyocd);

        //取得したリストの要素から会計年度をキーとするマップを生成
        Map<Integer, HKaiun> hKaiunMap =
            new LinkedHashMap<Integer, HKaiun>();
        // Example: records with kaikenen 10, 11, 10 give a map with keys 10 and 11 in that order,
        // and key 10 holds the later record. A record with a null kaikenen lands under a null key,
        // which getHKaiun can never ask for because it asserts ySansyoKaisyuNen non-null.
        for(HKaiun hKaiun : hKaiunList){
            hKaiunMap.put(hKaiun.getKaikenen(), hKaiun);
        }
        return hKaiunMap;
    }

    @Override
    public HKaiun getHKaiun(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        // Both checks run before the cache is touched, so a null never becomes a cache key or a
        // map lookup.
        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //キャッシュを利用し法人会運マスタ情報のマップを取得する
        Map<Integer, HKaiun> hKaiunMap = 
            getHKaiunListUsingCache(kaisyocd);
        //法人会運マスタ情報が存在しなければ空の法人会運マスタ情報を返す
        if(hKaiunMap.containsKey(ySansyoKaisyuNen)){
            return hKaiunMap.get(ySansyoKaisyuNen);
        } else {
            // The lookup uses Integer.equals, so any boxed year of equal value matches. A year
            // absent from the map yields a fresh HKaiun on each call, so the field getters below
            // read an empty record instead of failing on null.
            return new HKaiun();
        }
    }

    @Override
    public String getHjnnamC(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        // These checks repeat the ones in getHKaiun, so a null argument fails with the same
        // messages whichever method the caller enters through.
        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から会所略称を取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getHjnnamC();
    }

    @Override
    public String getHjnnamR(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から会所名称を取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getHjnnamR();
    }

    @Override
    public String getHjnnamK(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から会所カナ名称を取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getHjnnamK();
    }

    @Override
    public String getHjnnamE(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から会所英名称を取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getHjnnamE();
    }

    /**
     * Unlike the name getters, this returns an Integer. A caller that unboxes it must allow for
     * the empty HKaiun returned for a missing year.
     */
    @Override
    public Integer getYosanNo(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から共通伝票責任部署コードを取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getYosanNo();
    }

    @Override
    public Integer getYsnsimno(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から予算伝票組織コードを取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getYsnsimno();
    }

    @Override
    public Integer getDnpsimkn(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException{

        Assert.notNull(kaisyocd,
            "kaisyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ySansyoKaisyuNen,
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //法人会運マスタ情報から決済伝票組織コードを取得して返す
        return getHKaiun(kaisyocd, ySansyoKaisyuNen).getDnpsimkn();
    }

    /**
     * キャッシュを利用し、法人会運マスタ情報データのリストをマップで取得します。
     * キャッシュがない場合、キャッシュを生成します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @return 法人会運マスタ情報マップ
     */
    private Map<Integer, HKaiun> getHKaiunListUsingCache(
        String kaisyocd) {

        // On a kaisyocd it does not hold, the cache runs findHKaiunListMap. The resulting map is
        // then shared by every getter for that kaisyocd, so changing it would change later
        // lookups.
        return hkaiunListCache.get(kaisyocd);
    }

    /**
     * @return service
     */
    protected HKaiunAppService getService() {
        // Read by findHKaiunListMap on each cache miss, and null until setService runs.
        return service;
    }

    /**
     * @param service セットする service
     */
    @ApplicationService
    public void setService(HKaiunAppService service) {
        // This is the only writer of service, and it must run before any getter misses the cache.
        this.service = service;
    }

    @Override
    protected void finalize() throws Throwable {

        // Takes the cache out of ThreadLocalCacheManager when this instance is finalized, undoing
        // the add made in the constructor.
        ThreadLocalCacheManager.remove(hkaiunListCache);

        super.finalize();
    }

}
