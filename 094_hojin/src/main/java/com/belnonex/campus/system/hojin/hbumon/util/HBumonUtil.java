package com.belnonex.campus.system.hojin.hbumon.util;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService;

import java.util.List;

/**
 * HBumonUtilityの静的ユーティリティクラス。
 * <p>メソッドはすべてstatic finalで実装されています。<br>
 * 法人部門マスタ抽出のキャッシュはハンドリングされます。</p>
 * 
 */

public final class HBumonUtil {

    /** HBumonUtilityServiceの実装オブジェクト */
    private static HBumonUtilityService hbumonUtilityService;
    /** 法人共通サービスのオブジェクト */
    @SuppressWarnings("unchecked")
    private static HojnComAppService hojnComAppService = (HojnComAppService) ApplicationServiceRegistry
            .getServiceObject(HojnComAppService.class);

    static {
        // This runs after the hojnComAppService field initializer because static initializers
        // execute in source order. Moving this block above that field would hand a null service to
        // the new HBumonUtility.
        initializeUtilityService();

        // 自身のクラスをCacheClassに登録
        CacheClassManager.add(HBumonUtil.class);
    }

    /**
     * デフォルトコンストラクタ。
     */
    private HBumonUtil() {
    }

    /**
     * 法人部門CDリスト毎に、法人部門マスタを抽出します。
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 法人部門マスタのリスト
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    public static final List<HBumon> getHBumonList(String kaisyocd, Integer kaikenen, String bmnkgskn, String systemkn)
            throws IllegalArgumentException {
        // All four methods delegate to whatever instance hbumonUtilityService holds at call time,
        // so after clearThreadLocalCache they use the fresh instance.
        return hbumonUtilityService.getHBumonList(kaisyocd, kaikenen, bmnkgskn, systemkn);

    }

    /**
     * 法人部門マスタキーをもとに、法人部門マスタを抽出します。
     * <p>該当データが存在しない場合、新しく法人部門マスタを生成して返却します。</p>
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bumoncd 部門CD(必須)
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 法人部門マスタリポジトリ
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    public static final HBumon getHBumon(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn,
            String systemkn) throws IllegalArgumentException {
        return hbumonUtilityService.getHBumon(kaisyocd, kaikenen, bumoncd, bmnkgskn, systemkn);
    }

    /**
     * 法人部門マスタから部門名称（正式名称）を抽出します。
     * <p>nullまたは空文字が指定された場合はnullを返却します。</p>
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bumoncd 部門CD
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 部門名称（正式名称）
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    public static final String getBmnnamC(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn,
            String systemkn) throws IllegalArgumentException {
        return hbumonUtilityService.getBmnnamC(kaisyocd, kaikenen, bumoncd, bmnkgskn, systemkn);
    }

    /**
     * 法人部門マスタから部門名称（略称）を抽出します。
     * <p>nullまたは空文字が指定された場合はnullを返却します。</p>
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bumoncd 部門CD
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 部門名称（略称）
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    public static final String getBmnnamR(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn,
            String systemkn) throws IllegalArgumentException {
        return hbumonUtilityService.getBmnnamR(kaisyocd, kaikenen, bumoncd, bmnkgskn, systemkn);
    }

    /**
     * 使用するClass内に保持しているThreadキャッシュのデータをClearします。
     * <p>
     * Thread使いまわしの環境において、スレッドに情報が残らないようにClearされます。
     * </p>
     */
    @ClearCache
    public static final void clearThreadLocalCache() {
        // Replacing the instance drops the old ThreadLocalCache. The new HBumonUtility builds an
        // empty cache and registers it, while the old one stays registered until its finalize
        // runs.
        initializeUtilityService();
    }

    /**
     * HBumonUtilityServiceを初期化します。
     */
    private static final void initializeUtilityService() {
        // Each call creates a new instance whose constructor adds another cache to
        // ThreadLocalCacheManager. The same hojnComAppService object is reused for every instance.
        HBumonUtility utilityServiceImpl = new HBumonUtility();
        utilityServiceImpl.setService(hojnComAppService);
        hbumonUtilityService = utilityServiceImpl;
    }
}
