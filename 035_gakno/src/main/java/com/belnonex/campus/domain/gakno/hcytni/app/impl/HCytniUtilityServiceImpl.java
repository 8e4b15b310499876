/*
 * Looks up HCytni entities by cyokkrcd and cytanicd, loading each cyokkrcd's rows once into a map
 * keyed by cytanicd and answering later lookups from a ThreadLocalCache. The cache's ValueFinder
 * calls findHCytniListMap, which queries GknoComAppService, so setService must be called before
 * any lookup. getCytnamR builds on getHCytni, and both getHCytni and getHCytniList go through
 * getHCytniListUsingCache. The constructor registers the cache with ThreadLocalCacheManager, and
 * finalize takes it out.
 */
package com.belnonex.campus.domain.gakno.hcytni.app.impl;

import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.hcytni.app.HCytniUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 開講単位マスタユーティリティの実装クラスです。
 */
@StatefulService
public class HCytniUtilityServiceImpl implements HCytniUtilityService {

    /** AP service */
    private GknoComAppService service;

    /** 開講単位リスト(キー:開講区分) */
    private final ThreadLocalCache<String, Map<String, HCytni>> hcytniListCache = new ThreadLocalCache<String, Map<String, HCytni>>(
            new ValueFinder<String, Map<String, HCytni>>() {
                /** {@inheritDoc} */
                @Override
                public Map<String, HCytni> find(String key) {
                    // The cache uses this finder to build the map for a cyokkrcd it does not yet
                    // hold, so the query runs only for such keys.
                    return findHCytniListMap(key);
                }
            });

    /**
     * コンストラクタです。
     */
    public HCytniUtilityServiceImpl() {
        // This pairs with the removal in finalize, and every new instance registers its own cache.
        ThreadLocalCacheManager.add(hcytniListCache);
    }

    /**
     * keyに対応する開講単位List のMap を取得します。<br/>
     *
     * [戻り値のMap]<br/>
     * key：開講単位コード<br/>
     * value：開講単位(HCytni)<br/>
     *
     * @param key 開講区分
     * @return 開講単位List のMap
     */
    private Map<String, HCytni> findHCytniListMap(String key) {
        List<HCytni> hcytniList = getService().findHCytniListByCyokkrcd(key);
        // LinkedHashMap keeps the query's row order for getHCytniList; a repeated cytanicd keeps
        // its first position but holds the later row's entity.
        Map<String, HCytni> hcytniMap = new LinkedHashMap<String, HCytni>();
        for (HCytni hcytni : hcytniList) {
            hcytniMap.put(hcytni.getCytanicd(), hcytni);
        }
        return hcytniMap;
    }

    @Override
    public String getCytnamR(String cyokkrcd, String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");

        // Both arguments are checked here and again in getHCytni; nullToEmpty turns a null short
        // name into an empty string, whether the entity was found or newly created.
        return StringUtil.nullToEmpty(getHCytni(cyokkrcd, cytanicd).getCytnamR());
    }

    @Override
    public HCytni getHCytni(String cyokkrcd, String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");

        // Empty codes bypass the cache and the query; for example, getHCytni("1", "") returns a
        // new HCytni without loading the rows for "1".
        if (StringUtil.notEmpty(cyokkrcd) && StringUtil.notEmpty(cytanicd)) {
            Map<String, HCytni> hcytniMap = getHCytniListUsingCache(cyokkrcd);
            // A code missing from the map falls through to a new entity rather than a null; a
            // found entity is the instance held in the cached map itself.
            if (hcytniMap.containsKey(cytanicd)) {
                return hcytniMap.get(cytanicd);
            }
        }
        return new HCytni();
    }

    @Override
    public List<HCytni> getHCytniList(String cyokkrcd) throws IllegalArgumentException {
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");

        if (StringUtil.notEmpty(cyokkrcd)) {
            // The new ArrayList is a copy, so changes the caller makes to it leave the cached map
            // unchanged; its order is the query order.
            return new ArrayList<HCytni>(getHCytniListUsingCache(cyokkrcd).values());
        }
        // An empty cyokkrcd gives a fresh empty list without touching the cache.
        return new ArrayList<HCytni>();
    }

    /**
     * キャッシュを用いて開講単位List のMap を取得します。<br/>
     *
     * 開講区分(cyokkrcd)が変わらないスレッド内では、DBは叩きません。<br/>
     *
     * [戻り値のMap]<br/>
     * key：開講単位コード<br/>
     * value：開講単位(HCytni)<br/>
     *
     * @param cyokkrcd 開講区分
     * @return 開講単位List のMap
     */
    private Map<String, HCytni> getHCytniListUsingCache(String cyokkrcd) {
        return hcytniListCache.get(cyokkrcd);
    }

    /**
     * AP サービスを返します。
     *
     * @return GknoComAppService
     */
    protected GknoComAppService getService() {
        return service;
    }

    /**
     * AP サービスを注入します。
     * @param service AP サービス
     */
    @ApplicationService
    public void setService(GknoComAppService service) {
        this.service = service;
    }

    /**
     * スレッドローカルキャッシュを管理対象から外します。
     *
     * @throws Throwable
     */
    @Override
    protected void finalize() throws Throwable {

        // This removes the cache registered by the constructor, before the superclass finalize
        // runs.
        ThreadLocalCacheManager.remove(hcytniListCache);
        super.finalize();
    }
}
