/*
 * Answers HMkykg lookups for a yosnkgkn, kaisyocd, ysntkecd and kaikenen combination by loading
 * the whole row list once through HMkykgAppService.findList and keeping it as a map in a
 * per-thread cache keyed by HMkykgUtilityRequest. The list, single-row and flag-filtered methods
 * all read from that cached map, so one query serves every call with the same four values.
 * setService must run before the first lookup, because the cache's finder reaches the application
 * service through getService. The constructor registers the cache with ThreadLocalCacheManager,
 * and finalize removes it again.
 */
package com.belnonex.campus.system.ysnsk.hmkykg.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMkykgKey;
import com.belnonex.campus.domain.ysnsk.app.HMkykgAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.ysnsk.hmkykg.app.HMkykgUtilityService;
import com.belnonex.campus.system.ysnsk.hmkykg.bean.HMkykgUtilityRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HMkykgの情報を取得するユーティリティサービスの実装クラス。
 */
@StatefulService
public class HMkykgUtility implements HMkykgUtilityService {

    /** アプリケーションサービス */
    private HMkykgAppService service;

    /**
     * Cache keyed by request value; its finder builds the map through findHMkykgListMap, so the
     * data always comes from the application service.
     */
    private final ThreadLocalCache<HMkykgUtilityRequest, Map<HMkykgKey, HMkykg>> hmkykgListCache =
            new ThreadLocalCache<HMkykgUtilityRequest, Map<HMkykgKey, HMkykg>>(
                    new ValueFinder<HMkykgUtilityRequest, Map<HMkykgKey, HMkykg>>() {

                        @Override
                        public Map<HMkykgKey, HMkykg> find(HMkykgUtilityRequest key) {
                            return findHMkykgListMap(key);
                        }
                    });

    public HMkykgUtility() {
        // Paired with the removal in finalize; each new instance adds its own cache to the
        // manager.
        ThreadLocalCacheManager.add(hmkykgListCache);
    }

    /**
     * HMkykgの一覧データをMapに詰めて返す。
     * @param key リクエスト
     * @return HMkykgの一覧データのMap
     */
    private Map<HMkykgKey, HMkykg> findHMkykgListMap(HMkykgUtilityRequest key) {
        HMkykgKey request = new HMkykgKey();
        // Copies the request's properties onto the key; the request has no mokknrcd, so the key
        // leaves it unset.
        PropertyUtil.copyProperty(request, key);
        List<HMkykg> hmkykgList = getService().findList(request);
        // LinkedHashMap keeps rows in the order findList returned them, and the list methods hand
        // them out in that order.
        Map<HMkykgKey, HMkykg> hmkykgMap = new LinkedHashMap<HMkykgKey, HMkykg>();
        for (HMkykg hmkykg : hmkykgList) {
            // The entity serves as its own key, since HMkykg can be stored as an HMkykgKey; a
            // later row with an equal key replaces the earlier value but keeps the earlier
            // position.
            hmkykgMap.put(hmkykg, hmkykg);
        }
        return hmkykgMap;
    }

    @Override
    public List<HMkykg> getHMkykgList(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen)
            throws IllegalArgumentException {
        Assert.notNull(yosnkgkn,
                "yosnkgknにnullを指定することはできません");
        Assert.notNull(kaisyocd,
                "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd,
                "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen,
                "kaikenenにnullを指定することはできません");
        // Returns a new list over the map's values, so callers can add or remove items without
        // changing the cached map; the entities themselves are the cached ones.
        return new ArrayList<HMkykg>(getHMkykgListUsingCache(getUtilityRequest(yosnkgkn, kaisyocd, ysntkecd, kaikenen))
                .values());
    }

    @Override
    public HMkykg getHMkykg(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen, String mokknrcd)
            throws IllegalArgumentException {
        Assert.notNull(yosnkgkn,
                "yosnkgknにnullを指定することはできません");
        Assert.notNull(kaisyocd,
                "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd,
                "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen,
                "kaikenenにnullを指定することはできません");
        Assert.notNull(mokknrcd,
                "mokknrcdにnullを指定することはできません");

        // The request is built only to look up the cache, and its four values are copied onto a
        // full key together with mokknrcd.
        HMkykgUtilityRequest request = getUtilityRequest(yosnkgkn, kaisyocd, ysntkecd, kaikenen);
        HMkykgKey key = new HMkykgKey();
        key.setYosnkgkn(request.getYosnkgkn());
        key.setKaisyocd(request.getKaisyocd());
        key.setYsntkecd(request.getYsntkecd());
        key.setKaikenen(request.getKaikenen());
        key.setMokknrcd(mokknrcd);
        Map<HMkykgKey, HMkykg> hunkmkMap = getHMkykgListUsingCache(request);
        // A code not in the map yields a new, empty HMkykg rather than null.
        if (hunkmkMap.containsKey(key)) {
            return hunkmkMap.get(key);
        } else {
            return new HMkykg();
        }
    }

    @Override
    public List<String> getBskgnflgOnMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen, String yosnkgkn)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd,
                "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd,
                "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen,
                "kaikenenにnullを指定することはできません");
        Assert.notNull(yosnkgkn,
                "yosnkgknにnullを指定することはできません");
        List<String> mokknrcdList = new ArrayList<String>();
        // getHMkykgList takes yosnkgkn first, so the arguments are reordered here; it repeats the
        // null checks above.
        for (HMkykg hmkykg : getHMkykgList(yosnkgkn, kaisyocd, ysntkecd, kaikenen)) {
            // Keeps only rows whose bskgnflg passes the FLAG_ON check, in cached row order.
            if (KubunCommon.FLAG_ON.valueEquals(hmkykg.getBskgnflg())) {
                mokknrcdList.add(hmkykg.getMokknrcd());
            }
        }
        return mokknrcdList;
    }

    @Override
    public List<String> getKykgnflgOnMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen, String yosnkgkn)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd,
                "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd,
                "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen,
                "kaikenenにnullを指定することはできません");
        Assert.notNull(yosnkgkn,
                "yosnkgknにnullを指定することはできません");
        List<String> mokknrcdList = new ArrayList<String>();
        for (HMkykg hmkykg : getHMkykgList(yosnkgkn, kaisyocd, ysntkecd, kaikenen)) {
            // Same filter as the bskgnflg method, applied to kykgnflg.
            if (KubunCommon.FLAG_ON.valueEquals(hmkykg.getKykgnflg())) {
                mokknrcdList.add(hmkykg.getMokknrcd());
            }
        }
        return mokknrcdList;
    }

    @Override
    public List<String> getKgfreflgOffMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen, String yosnkgkn)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd,
                "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd,
                "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen,
                "kaikenenにnullを指定することはできません");
        Assert.notNull(yosnkgkn,
                "yosnkgknにnullを指定することはできません");
        List<String> mokknrcdList = new ArrayList<String>();
        for (HMkykg hmkykg : getHMkykgList(yosnkgkn, kaisyocd, ysntkecd, kaikenen)) {
            // Negated check: every row whose kgfreflg does not pass the FLAG_ON check is kept, so
            // any value other than ON counts as off.
            if (!KubunCommon.FLAG_ON.valueEquals(hmkykg.getKgfreflg())) {
                mokknrcdList.add(hmkykg.getMokknrcd());
            }
        }
        return mokknrcdList;
    }

    /**
     * A fresh request per call is enough to hit the cache, because cache lookup relies on the
     * request's value equality.
     */
    private HMkykgUtilityRequest getUtilityRequest(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen) {
        HMkykgUtilityRequest request = new HMkykgUtilityRequest();
        request.setYosnkgkn(yosnkgkn);
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd(ysntkecd);
        request.setKaikenen(kaikenen);
        return request;
    }

    private Map<HMkykgKey, HMkykg> getHMkykgListUsingCache(HMkykgUtilityRequest request) {
        return hmkykgListCache.get(request);
    }

    /**
     * Read by the cache finder on each miss, so a service left unset fails only when data is first
     * loaded.
     */
    protected HMkykgAppService getService() {
        return service;
    }

    /**
     * HMkykgUtil also calls this setter directly right after creating the instance.
     */
    @ApplicationService
    public void setService(HMkykgAppService service) {
        this.service = service;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() throws Throwable {
        // Unregisters this instance's cache before normal finalization continues.
        ThreadLocalCacheManager.remove(hmkykgListCache);
        super.finalize();
    }
}
