/*
 * Static facade for HCytni lookups: each public method passes its arguments to one shared
 * HCytniUtilityService instance and returns its result unchanged. Class initialization builds that
 * instance around the registry-supplied GknoComAppService and registers the class with
 * CacheClassManager; clearThreadLocalCache builds a replacement.
 */
package com.belnonex.campus.domain.gakno.hcytni.util;

import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.hcytni.app.HCytniUtilityService;
import com.belnonex.campus.domain.gakno.hcytni.app.impl.HCytniUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

import java.util.List;

/**
 * 科目マスタのUtilityクラスです。
 *
 */
public final class HCytniUtil {


    private HCytniUtil() {
    }

    /**
     * Assigned only by initializeUtilityService, so every lookup uses whichever instance was built
     * last.
     */
    private static HCytniUtilityService hcytniUtilityService;

    /**
     * Declared above the static block so it is already assigned when initializeUtilityService runs
     * during class initialization; moving the block above this field would hand the new instance
     * null.
     */
    private static GknoComAppService gknoComAppService =
        (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);

    static {
        initializeUtilityService();
        CacheClassManager.add(HCytniUtil.class);
    }

    /**
     * 科目名称を取得します。<br>
     *
     * @param cyokkrcd 調査効力コード
     * @param cytanicd 教科担任コード
     * @return 名称
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public static final String getCytnamR(String cyokkrcd, String cytanicd) throws IllegalArgumentException {
        return hcytniUtilityService.getCytnamR(cyokkrcd, cytanicd);
    }

    /**
     * 科目マスタエンティティを取得します。<br>
     *
     * @param cyokkrcd 調査効力コード
     * @param cytanicd 教科担任コード
     * @return 科目マスタエンティティ
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public static final HCytni getHCytni(String cyokkrcd, String cytanicd) throws IllegalArgumentException {
        return hcytniUtilityService.getHCytni(cyokkrcd, cytanicd);
    }

    /**
     * 科目マスタエンティティ一覧を取得します。<br>
     *
     * @param cyokkrcd 調査効力コード
     * @return 科目マスタエンティティ一覧
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public static final List<HCytni> getHCytniList(String cyokkrcd) throws IllegalArgumentException {
        return hcytniUtilityService.getHCytniList(cyokkrcd);
    }

    /**
     * キャッシュをクリアします。<br>
     *
     */
    @ClearCache
    public static final void clearThreadLocalCache() {
        // Swaps in a fresh instance instead of clearing the old one, so any state held by the
        // previous instance is dropped.
        initializeUtilityService();
    }

    private static final void initializeUtilityService() {
        HCytniUtilityServiceImpl utilityServiceImpl = new HCytniUtilityServiceImpl();
        utilityServiceImpl.setService(gknoComAppService);
        // Published only after setService, so lookups never see an unwired instance.
        hcytniUtilityService = utilityServiceImpl;
    }

}
