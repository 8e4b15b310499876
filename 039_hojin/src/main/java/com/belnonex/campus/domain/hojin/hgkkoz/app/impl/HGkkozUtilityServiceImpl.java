/*
 * Serves HGkkoz records per usesyskn from a cache, building each entry by loading a list from
 * HojnComAppService and indexing it by gakkozcd. Each public method turns its arguments into an
 * HGkkozUtilityRequest and looks that key up in hgkkozListCache. The key's equality covers
 * usesyskn plus the contents and order of gakkozcdList. A cache miss runs findHGkkozListMap, which
 * reads the service through getService, so setService must be called before the first miss.
 */
package com.belnonex.campus.domain.hojin.hgkkoz.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.hgkkoz.app.HGkkozUtilityService;
import com.belnonex.campus.domain.hojin.hgkkoz.bean.HGkkozUtilityRequest;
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
 * GkkozUtility
 * キャッシュ利用可
 *
 */
@StatefulService
public class HGkkozUtilityServiceImpl implements HGkkozUtilityService {

    /** サービスオブジェクト */
    private HojnComAppService service;
    /** 法人科目マスタ情報一括 */
    private final ThreadLocalCache<HGkkozUtilityRequest, Map<String, HGkkoz>> hgkkozListCache;

    /**
     * コンストラクタ
     */
    public HGkkozUtilityServiceImpl() {
        super();
        // When the cache lacks a key, it asks this finder, so each distinct request reaches the
        // service once while its entry is kept. A null list and an empty list are different keys,
        // because toArray maps them to null and to an empty array.
        hgkkozListCache = new ThreadLocalCache<HGkkozUtilityRequest, Map<String, HGkkoz>>(
            new ValueFinder<HGkkozUtilityRequest, Map<String, HGkkoz>>() {
                public Map<String, HGkkoz> find(HGkkozUtilityRequest key) {
                    return findHGkkozListMap(key);
                }
            });

        // Registered here and removed again in finalize, so these two calls must change together.
        ThreadLocalCacheManager.add(hgkkozListCache);
    }

    /**
     * 法人科目マスタ情報データ一覧を科目IDをキーとするマップで取得（キャッシュなし）
     * @param key ユーティリティリクエスト情報
     * @return 法人科目マスタ情報データ
     */
    private Map<String, HGkkoz> findHGkkozListMap(HGkkozUtilityRequest key) {
        List<HGkkoz> hgkkozList =
            getService().findHGkkozList(key.getUsesyskn(), key.getGakkozcdList());

        // LinkedHashMap keeps the service's order, and getHGkkozList hands that order back. A
        // repeated gakkozcd keeps its first position but holds the later record.
        Map<String, HGkkoz> hgkkozMap =
            new LinkedHashMap<String, HGkkoz>();
        for(HGkkoz hgkkoz : hgkkozList){
            hgkkozMap.put(hgkkoz.getGakkozcd(), hgkkoz);
        }
        return hgkkozMap;
    }

    @Override
    public List<HGkkoz> getHGkkozList(
        String          usesyskn,
        List<String>    gakkozcdList)
    throws IllegalArgumentException {
        Assert.notNull(usesyskn,
            "usesyskn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");  //$NON-NLS-1$

        // Copying the values into a new ArrayList lets callers change the returned list without
        // touching the cached map, though the HGkkoz objects themselves are shared.
        return new ArrayList<HGkkoz>(
            getHGkkozListUsingCaches(getUtilityRequest(usesyskn, gakkozcdList)).values());
    }

    @Override
    public HGkkoz getHGkkoz(String gakkozcd, String usesyskn) throws IllegalArgumentException {
        // Passing null loads the full list for usesyskn, so this shares its cache entry with
        // getHGkkozList(usesyskn, null).
        return getHGkkoz(gakkozcd, usesyskn, null);
    }

    @Override
    public HGkkoz getHGkkoz(
        String gakkozcd,
        String usesyskn,
        List<String> gakkozcdList)
    throws IllegalArgumentException {
        Assert.notNull(gakkozcd,
            "gakkozcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"); //$NON-NLS-1$
        Assert.notNull(usesyskn,
            "usesyskn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");  //$NON-NLS-1$

        // The request keeps the caller's list itself rather than a copy, so its key equality
        // follows that list's contents. A gakkozcd the service did not load for this list is
        // absent from the map.
        HGkkozUtilityRequest request =
            getUtilityRequest(usesyskn, gakkozcdList);
        Map<String, HGkkoz> hgkkozMap =
            getHGkkozListUsingCaches(request);
        if (hgkkozMap.containsKey(gakkozcd)) {
            return hgkkozMap.get(gakkozcd);
        } else {
            // A new HGkkoz is built on every miss, so callers never get null for an absent code
            // but also get no shared instance.
            return new HGkkoz();
        }
    }

    @Override
    public String getKoznamR(
        String  gakkozcd,
        String  usesyskn
    ) throws IllegalArgumentException {
        Assert.notNull(gakkozcd,
            "gakkozcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"); //$NON-NLS-1$
        Assert.notNull(usesyskn,
            "usesyskn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");  //$NON-NLS-1$
        // This fixed one-element list holds KubunHojin.TEISUKN_FRIKOZ's value and forms its own
        // cache key, separate from the null-list key used by the two-argument getHGkkoz.
        List<String> gakkozcdList = new ArrayList<String>();
        gakkozcdList.add(KubunHojin.TEISUKN_FRIKOZ.getValue());

        // nullToEmpty turns a null KoznamR into an empty string, as can happen with the empty
        // HGkkoz returned on a miss.
        return StringUtil.nullToEmpty(
            getHGkkoz(gakkozcd, usesyskn, gakkozcdList).getKoznamR());
    }

    /**
     * 法人科目ユーティリティ向けリクエスト情報を生成します。
     *
     * @param usesyskn 計算区分ID
     * @param gakkozcdList 科目IDのリスト
     * @return ユーティリティリクエスト情報
     */
    private HGkkozUtilityRequest getUtilityRequest(
        String usesyskn,
        List<String> gakkozcdList) {

        HGkkozUtilityRequest request = new HGkkozUtilityRequest();
        request.setUsesyskn(usesyskn);
        request.setGakkozcdList(gakkozcdList);

        return request;
    }

    /**
     * キャッシュを利用し、法人科目マスタ情報の一覧を取得します。
     *
     * @param request ユーティリティリクエスト情報
     * @return 法人科目マスタ情報の一覧
     */
    private Map<String, HGkkoz> getHGkkozListUsingCaches(HGkkozUtilityRequest request){
        return hgkkozListCache.get(request);
    }

     /**
     * @return service
     */
    public HojnComAppService getService() {
        return service;
    }

     /**
     * @param service セットする service
     */
    @ApplicationService
    public void setService(HojnComAppService service) {
        this.service = service;
    }

    @Override
    protected void finalize() throws Throwable {

        ThreadLocalCacheManager.remove(hgkkozListCache);

        super.finalize();
    }

}
