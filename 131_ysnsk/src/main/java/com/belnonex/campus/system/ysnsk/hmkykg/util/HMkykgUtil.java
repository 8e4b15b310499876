package com.belnonex.campus.system.ysnsk.hmkykg.util;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.ysnsk.app.HMkykgAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.system.ysnsk.hmkykg.app.HMkykgUtilityService;

import java.util.List;

/**
 * HMkykgの情報を取得するユーティリティ。
 */
public final class HMkykgUtil {

    /** ユーティリティサービスとして使用するクラス */
    private static HMkykgUtilityService hmkykgUtilityService;

    /**
     * This field is declared above the static block, so it is set before initializeUtilityService
     * runs. Moving the block above it would hand the utility a null service.
     */
    private static HMkykgAppService hmkykgAppService =
            (HMkykgAppService) ApplicationServiceRegistry.getServiceObject(HMkykgAppService.class);

    static {
        initializeUtilityService();
        // Registers this class with CacheClassManager, alongside the @ClearCache method below.
        CacheClassManager.add(HMkykgUtil.class);
    }

    /**
     * コンストラクタ。
     */
    private HMkykgUtil() {
    }

    /**
     * HMkykgのリストを取得する。
     * @param yosnkgkn yosnkgkn
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @return HMkykgのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final List<HMkykg> getHMkykgList(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen)
            throws IllegalArgumentException {
        // Every method delegates to whatever instance hmkykgUtilityService holds now. After
        // clearThreadLocalCache, calls go to the new instance and its empty cache.
        return hmkykgUtilityService.getHMkykgList(yosnkgkn, kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * HMkykgのエンティティを取得する。
     * @param yosnkgkn yosnkgkn
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param mokknrcd mokknrcd
     * @return HMkykg
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final HMkykg getHMkykg(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen,
            String mokknrcd) throws IllegalArgumentException {
        return hmkykgUtilityService.getHMkykg(yosnkgkn, kaisyocd, ysntkecd, kaikenen, mokknrcd);
    }

    /**
     * bskgnflgがONのmokknrcdのリストを取得する。
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param yosnkgkn yosnkgkn
     * @return mokknrcdのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final List<String> getBskgnflgOnMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen,
            String yosnkgkn) throws IllegalArgumentException {
        return hmkykgUtilityService.getBskgnflgOnMokknrcdList(kaisyocd, ysntkecd, kaikenen, yosnkgkn);
    }

    /**
     * kykgnflgがONのmokknrcdのリストを取得する。
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param yosnkgkn yosnkgkn
     * @return mokknrcdのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final List<String> getKykgnflgOnMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen,
            String yosnkgkn) throws IllegalArgumentException {
        return hmkykgUtilityService.getKykgnflgOnMokknrcdList(kaisyocd, ysntkecd, kaikenen, yosnkgkn);
    }

    /**
     * kgfreflgがONでないmokknrcdのリストを取得する。
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param yosnkgkn yosnkgkn
     * @return mokknrcdのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final List<String> getKgfreflgOffMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen,
            String yosnkgkn) throws IllegalArgumentException {
        return hmkykgUtilityService.getKgfreflgOffMokknrcdList(kaisyocd, ysntkecd, kaikenen, yosnkgkn);
    }

    /**
     * このユーティリティクラスで保有しているキャッシュをクリアする。
     */
    @ClearCache
    public static final void clearThreadLocalCache() {
        // Clearing swaps in a whole new utility instance rather than emptying the old cache. The
        // old instance unregisters its cache from ThreadLocalCacheManager only in its finalize.
        initializeUtilityService();
    }

    /**
     * ユーティリティサービスの初期化を行う。
     */
    private static final void initializeUtilityService() {
        // The constructor of HMkykgUtility registers its own cache with ThreadLocalCacheManager,
        // so each call here adds a new cache.
        HMkykgUtility utilityServiceImpl = new HMkykgUtility();
        utilityServiceImpl.setService(hmkykgAppService);
        hmkykgUtilityService = utilityServiceImpl;
    }
}
