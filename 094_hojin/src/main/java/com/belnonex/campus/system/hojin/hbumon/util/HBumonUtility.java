/*
 * Serves department-master lookups by loading the department list for a company, year and
 * jurisdiction into a map keyed by department key, then answering lists, single entries and names
 * from that map. Each public lookup builds an HBumonUtilityRequest and passes it to the cache,
 * which is built with a finder that calls findHBumonListMap to produce the map; that method
 * queries HojnComAppService with the current user's role codes and function name added. setService
 * must be called before the first lookup, as HBumonUtil does right after construction.
 */
package com.belnonex.campus.system.hojin.hbumon.util;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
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
import com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService;
import com.belnonex.campus.system.hojin.hbumon.bean.HBumonUtilityRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人部門CDリスト毎に、法人部門マスタを抽出します。
 * <p>{@link HBumonUtil HBumonUtil}<br>
 * を介して利用されるクラスです。</p>
 * 
 */

@StatefulService
public class HBumonUtility implements HBumonUtilityService {

    /** 法人共通サービスのオブジェクト */
    private HojnComAppService service;

    /** 法人部門マスタをキャッシュするフィールド */
    private final ThreadLocalCache<HBumonUtilityRequest, Map<HBumonKey, HBumon>> hbumonListCache = new ThreadLocalCache<HBumonUtilityRequest, Map<HBumonKey, HBumon>>(
            new ValueFinder<HBumonUtilityRequest, Map<HBumonKey, HBumon>>() {

                // Loader handed to the cache; it delegates to findHBumonListMap for the given
                // request key.
                @Override
                public Map<HBumonKey, HBumon> find(HBumonUtilityRequest key) {
                    return findHBumonListMap(key);
                }
            }
            );

    /**
     * デフォルトコンストラクタ。
     */
    public HBumonUtility() {
        // Registers this instance's cache with the manager; finalize removes it again, and each
        // new instance adds its own.
        ThreadLocalCacheManager.add(hbumonListCache);
    }

    /**
     * 指定された検索条件に従った法人部門エンティティをMapに格納したMapを返却します。
     * 
     * @param key 検索キー
     * @return 指定された検索条件に従った法人部門のMap
     */
    private Map<HBumonKey, HBumon> findHBumonListMap(HBumonUtilityRequest key) {
        // ユーザを取得
        KikanUser kikanUser = (KikanUser) UserManager.get();

        HBumonFindRequest request = new HBumonFindRequest();
        // Fills the find request from the key's properties, then adds the role code list and
        // function name of the current user.
        PropertyUtil.copyProperty(request, key);
        request.setYakuwacdList(kikanUser.getYakuwacdList());
        request.setKinounam(kikanUser.getKinounam());

        // Throws NullPointerException here if setService has not been called, since getService
        // then returns null.
        List<HBumon> hbumonList = this.getService().findHBumonList(request);

        // LinkedHashMap keeps the service's row order, which getHBumonList returns; a later row
        // with an equal key replaces the value but keeps the first row's position.
        Map<HBumonKey, HBumon> hbumonMap = new LinkedHashMap<HBumonKey, HBumon>();
        for (HBumon hbumon : hbumonList) {
            HBumonKey hbumonKey = new HBumonKey();
            PropertyUtil.copyProperty(hbumonKey, hbumon);
            // Overwrites the year with the request's year, which may be null, so the key matches
            // the one getHBumon builds from the same arguments.
            hbumonKey.setKaikenen(key.getKaikenen());
            hbumonMap.put(hbumonKey, hbumon);
        }
        return hbumonMap;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService#getHBumonList
     * (java.lang.String, java.lang.Integer, java.lang.String, java.lang.String)
     */
    public List<HBumon> getHBumonList(String kaisyocd, Integer kaikenen, String bmnkgskn, String systemkn)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(bmnkgskn, "bmnkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        // Passes a null department code, which is not part of the key's equality, and copies the
        // map values into a new ArrayList so the caller can change the list without touching the
        // cached map.
        return new ArrayList<HBumon>(this.getHBumonListUsingCache(
                this.getUtilityRequest(kaisyocd, kaikenen, null, bmnkgskn, systemkn)).values());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService#getHBumon(java
     * .lang.String, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String)
     */
    public HBumon getHBumon(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn)
            throws IllegalArgumentException {

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(bumoncd, "bumoncdにnullを指定することはできません");
        Assert.notNull(bmnkgskn, "bmnkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");

        HBumonUtilityRequest request = this.getUtilityRequest(kaisyocd, kaikenen, bumoncd, bmnkgskn, systemkn);

        // Builds the lookup key from company code, year and department code, the same way
        // findHBumonListMap keys each row after setting its year.
        HBumonKey key = new HBumonKey();
        key.setKaisyocd(request.getKaisyocd());
        key.setKaikenen(request.getKaikenen());
        key.setBumoncd(request.getBumoncd());

        // Requests for any department code under one company, year and jurisdiction are equal
        // keys, so they share this map.
        Map<HBumonKey, HBumon> hbumonMap = this.getHBumonListUsingCache(request);

        if (hbumonMap.containsKey(key)) {
            return hbumonMap.get(key);
        }
        // A miss yields a fresh empty entity that is not stored, so each miss returns a new object
        // rather than null.
        return new HBumon();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService#getBmnnamC(java
     * .lang.String, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String)
     */
    public String getBmnnamC(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn)
            throws IllegalArgumentException {

        // An empty or null department code returns null before getHBumon's null checks run, so on
        // this path a null company code is not rejected.
        if (StringUtil.isEmpty(bumoncd)) {
            return null;
        }

        return this.getHBumon(kaisyocd, kaikenen, bumoncd, bmnkgskn, systemkn).getBmnnamC();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService#getBmnnamR(java
     * .lang.String, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String)
     */
    public String getBmnnamR(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn)
            throws IllegalArgumentException {

        // Same early return as getBmnnamC; otherwise returns the short name of the found entity,
        // or of a new empty one on a miss.
        if (StringUtil.isEmpty(bumoncd)) {
            return null;
        }

        return this.getHBumon(kaisyocd, kaikenen, bumoncd, bmnkgskn, systemkn).getBmnnamR();
    }

    /**
     * 渡されたStringをもとに、{@link HBumonUtilityRequest HBumonUtilityRequest}<br>
     * を生成します。
     * 
     * @param kaisyocd 会社CD
     * @param kaikenen 開催年
     * @param bumoncd 部門CD
     * @param bmnkgskn 部門管轄権限
     * @param systemkn システム管轄権限
     * @return {@link HBumonUtilityRequest HBumonUtilityRequest}
     */
    private HBumonUtilityRequest getUtilityRequest(
            String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn) {

        HBumonUtilityRequest request = new HBumonUtilityRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        request.setBumoncd(bumoncd);
        request.setBmnkgskn(bmnkgskn);
        request.setSystemkn(systemkn);
        return request;
    }

    /**
     * キャッシュを利用して、指定された検索条件に従った法人部門エンティティをMapに格納したMapを返却します。
     * 
     * @param request 検索キー
     * @return 指定された検索条件に従った法人部門のMap
     */
    private Map<HBumonKey, HBumon> getHBumonListUsingCache(HBumonUtilityRequest request) {
        // The request's equals and hashCode use only company code, year and bmnkgskn, so requests
        // differing only in bumoncd or systemkn are equal keys here.
        return this.hbumonListCache.get(request);
    }

    /**
     * @return service
     */
    protected HojnComAppService getService() {
        return this.service;
    }

    /**
     * @param service セットする service
     */
    @ApplicationService
    public void setService(HojnComAppService service) {
        this.service = service;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
        // Deregisters the cache when this instance is collected, balancing the add in the
        // constructor.
        ThreadLocalCacheManager.remove(hbumonListCache);
        super.finalize();

    }
}
