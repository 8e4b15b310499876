/*
 * Offers static access to one HCyptnUtilityServiceImpl, which is built at class load with the
 * GknoComAppService taken from ApplicationServiceRegistry. Each static lookup method forwards its
 * arguments unchanged to that instance. clearThreadLocalCache swaps in a new instance, so later
 * calls start from a fresh, empty cache.
 */
package com.belnonex.campus.domain.gakno.hcyptn.util;

import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.hcyptn.app.HCyptnUtilityService;
import com.belnonex.campus.domain.gakno.hcyptn.app.impl.HCyptnUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

import java.util.List;

/**
 * 開講時限マスタテーブルのユーティリティを提供するクラスです。
 */
public final class HCyptnUtil {

    private static HCyptnUtilityService hcyptnUtilityService;

    /**
     * This initializer sits above the static block, so the service has already been fetched when
     * initializeUtilityService runs; moving it below the block would pass null to setService.
     */
    private static GknoComAppService gknoComAppService = (GknoComAppService) ApplicationServiceRegistry
            .getServiceObject(GknoComAppService.class);

    static {
        initializeUtilityService();
        // Registers the class with CacheClassManager; clearThreadLocalCache carries the
        // @ClearCache mark.
        CacheClassManager.add(HCyptnUtil.class);
    }

    private HCyptnUtil() {
    }

    /**
     * AP のサービスインスタンスを生成してユーティリティサービスを初期化します。
     */
    private static final void initializeUtilityService() {

        HCyptnUtilityServiceImpl utilityServiceImpl = new HCyptnUtilityServiceImpl();
        utilityServiceImpl.setService(gknoComAppService);
        hcyptnUtilityService = utilityServiceImpl;
    }

    /**
     * ユーティリティが保持するスレッドローカルキャッシュをフラッシュします。
     */
    @ClearCache
    public static final void clearThreadLocalCache() {

        // Instead of emptying the old cache, this replaces the whole service; the old instance's
        // cache leaves ThreadLocalCacheManager only when that instance's finalize runs.
        initializeUtilityService();
    }

    /**
     * 開講時限名称(略称)を返します。
     *
     * @param cyptsbcd 学問区分
     * @param cyoptncd 時限・可変コード
     * @return 開講時限名称(略称)
     * @throws IllegalArgumentException
     */
    public static final String getCptnamR(String cyptsbcd, String cyoptncd) throws IllegalArgumentException {

        // The argument checks and the empty-string default come from the implementation.
        return hcyptnUtilityService.getCptnamR(cyptsbcd, cyoptncd);
    }

    /**
     * 開講時限を取得します。
     *
     * 該当するデータがない場合は新しいエンティティを生成して返します。<br/>
     *
     * @param cyptsbcd 学問区分
     * @param cyoptncd 時限・可変コード
     * @return 開講時限情報
     * @throws IllegalArgumentException cyptsbcdまたはcyoptncdがnullの場合
     */
    public static final HCyptn getHCyptn(String cyptsbcd, String cyoptncd) throws IllegalArgumentException {

        return hcyptnUtilityService.getHCyptn(cyptsbcd, cyoptncd);
    }

    /**
     * 開講時限リストを取得します。
     *
     * 該当するデータがない場合は空のリストを返します。
     *
     * @param cyptsbcd 学問区分
     * @return 開講時限
     * @throws IllegalArgumentException cyptsbcd がnullの場合
     */
    public static final List<HCyptn> getHCyptnList(String cyptsbcd) throws IllegalArgumentException {

        return hcyptnUtilityService.getHCyptnList(cyptsbcd);
    }
}
