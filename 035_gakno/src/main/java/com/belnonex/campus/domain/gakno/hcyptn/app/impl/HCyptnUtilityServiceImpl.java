/*
 * Looks up HCyptn entities by cyptsbcd and cyoptncd, loading each cyptsbcd's rows once into a map
 * keyed by cyoptncd and answering later lookups from a ThreadLocalCache. The cache's ValueFinder
 * calls findHCyptnListMap, which asks GknoComAppService for the rows, so setService must run
 * before the first lookup. getCptnamR builds on getHCyptn, and both getHCyptn and getHCyptnList
 * read through getHCyptnListUsingCache. The constructor registers the cache with
 * ThreadLocalCacheManager, and finalize removes it again.
 */
package com.belnonex.campus.domain.gakno.hcyptn.app.impl;

import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.hcyptn.app.HCyptnUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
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
 * 開講時限マスタユーティリティの実装クラスです。
 */
public class HCyptnUtilityServiceImpl implements HCyptnUtilityService {

    /** AP service */
    private GknoComAppService service;

    /** 開講時限リスト(キー:学問区分) */
    private final ThreadLocalCache<String, Map<String, HCyptn>> hcyptnListCache = new ThreadLocalCache<String, Map<String, HCyptn>>(
            new ValueFinder<String, Map<String, HCyptn>>() {
                /** {@inheritDoc} */
                @Override
                public Map<String, HCyptn> find(String key) {
                    // The cache uses this finder to build the map for a key it does not hold, so
                    // the query runs only for such keys.
                    return findHCyptnListMap(key);
                }
            });

    /**
     * コンストラクタです。
     */
    public HCyptnUtilityServiceImpl() {
        // This registration is undone in finalize, and each new instance adds a registration of
        // its own.
        ThreadLocalCacheManager.add(hcyptnListCache);
    }

    /**
     * keyに対応する開講時限List のMap を取得します。<br/>
     *
     * [戻り値のMap]<br/>
     * key：時限・可変コード<br/>
     * value：開講時限(HCyptn)<br/>
     *
     * @return 開講時限List のMap
     */
    private Map<String, HCyptn> findHCyptnListMap(String key) {
        List<HCyptn> hcyptnList = getService().findHCyptnListByCyptsbcd(key);
        // LinkedHashMap keeps the query's row order, which getHCyptnList passes on; if two rows
        // share a cyoptncd, the later entity replaces the earlier one but keeps its position.
        Map<String, HCyptn> hcyptnMap = new LinkedHashMap<String, HCyptn>();
        for (HCyptn hcyptn : hcyptnList) {
            hcyptnMap.put(hcyptn.getCyoptncd(), hcyptn);
        }
        return hcyptnMap;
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
     * キャッシュを用いて開講時限List のMap を取得します。<br/>
     *
     * 学問区分(cyptsbcd)が変わらないスレッド内では、DBは叩きません。<br/>
     *
     * [戻り値のMap]<br/>
     * key：時限・可変コード<br/>
     * value：開講時限(HCyptn)<br/>
     *
     * @param cyptsbcd 学問区分
     * @return 開講時限List のMap
     */
    private Map<String, HCyptn> getHCyptnListUsingCache(String cyptsbcd) {
        return hcyptnListCache.get(cyptsbcd);
    }

    @Override
    public String getCptnamR(String cyptsbcd, String cyoptncd) throws IllegalArgumentException {
        Assert.notNull(cyptsbcd, "cyptsbcdにnullを指定することはできません");
        Assert.notNull(cyoptncd, "cyoptncdにnullを指定することはできません");

        // nullToEmpty turns a null short name into an empty string, whether the entity was found
        // or freshly created.
        return StringUtil.nullToEmpty(getHCyptn(cyptsbcd, cyoptncd).getCptnamR());
    }

    @Override
    public HCyptn getHCyptn(String cyptsbcd, String cyoptncd) throws IllegalArgumentException {
        Assert.notNull(cyptsbcd, "cyptsbcdにnullを指定することはできません");
        Assert.notNull(cyoptncd, "cyoptncdにnullを指定することはできません");

        // An empty code skips both the cache and the query; for example, getHCyptn("", "1")
        // returns a new HCyptn without loading anything.
        if (StringUtil.notEmpty(cyptsbcd) && StringUtil.notEmpty(cyoptncd)) {
            Map<String, HCyptn> hcyptnMap = getHCyptnListUsingCache(cyptsbcd);
            // The containsKey check sends a code missing from the map to a new entity instead of a
            // null return; a found entity is the instance held in the cached map, not a copy.
            if (hcyptnMap.containsKey(cyoptncd)) {
                return hcyptnMap.get(cyoptncd);
            }
        }
        return new HCyptn();
    }

    @Override
    public List<HCyptn> getHCyptnList(String cyptsbcd) throws IllegalArgumentException {
        Assert.notNull(cyptsbcd, "cyptsbcdにnullを指定することはできません");

        if (StringUtil.notEmpty(cyptsbcd)) {
            // Copying the values into a new ArrayList keeps the caller's list changes out of the
            // cached map while keeping the query order.
            return new ArrayList<HCyptn>(getHCyptnListUsingCache(cyptsbcd).values());
        }
        // An empty cyptsbcd gives a new empty list without a query.
        return new ArrayList<HCyptn>();
    }

    /**
     * スレッドローカルキャッシュを管理対象から外します。
     *
     * @throws Throwable
     */
    @Override
    protected void finalize() throws Throwable {

        // This removes the cache that the constructor registered, before the superclass finalize
        // runs.
        ThreadLocalCacheManager.remove(hcyptnListCache);
        super.finalize();
    }
}
