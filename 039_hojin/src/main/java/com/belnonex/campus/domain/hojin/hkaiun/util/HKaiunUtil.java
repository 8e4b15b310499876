package com.belnonex.campus.domain.hojin.hkaiun.util;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.hojin.app.HKaiunAppService;
import com.belnonex.campus.domain.hojin.hkaiun.app.HKaiunUtilityService;
import com.belnonex.campus.domain.hojin.hkaiun.app.impl.HKaiunUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

/**
 * HKaiun関するUtilityクラスです。
 *
 */
public final class HKaiunUtil {

  /**
   * 海運会社のユーティリティサービスです。
   */
  private static HKaiunUtilityService hkaiunUtilityService;

  /**
   * 海運会社を取得するためのサービスです。
   */
  private static HKaiunAppService hkaiunAppService;

  static {
    // The app service must be looked up before initializeUtilityService runs, because that method
    // passes it to the new implementation. Reversing the two would wire in null.
    hkaiunAppService = (HKaiunAppService) ApplicationServiceRegistry.getServiceObject(HKaiunAppService.class);
    initializeUtilityService();
    // Registers the class with CacheClassManager; clearThreadLocalCache below carries @ClearCache.
    CacheClassManager.add(HKaiunUtil.class);
  }

  /**
   * Static access only; no instances.
   */
  private HKaiunUtil() {
    // nop
  }

  /**
   * 海運会社のエンティティを取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 海運企業のエンティティ。存在しない場合は空のエンティティ。
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final HKaiun getHKaiun(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    // Every getter delegates to the current service instance, which clearThreadLocalCache may
    // replace between calls.
    return hkaiunUtilityService.getHKaiun(kaisyocd, kaikenen);
  }

  /**
   * 会社名（中文）を取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 会社名（中文）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHjnnamC(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getHjnnamC(kaisyocd, kaikenen);
  }

  /**
   * 会社名（ローマ字）を取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 会社名（ローマ字）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHjnnamR(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getHjnnamR(kaisyocd, kaikenen);
  }

  /**
   * 会社名（カナ）を取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 会社名（カナ）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHjnnamK(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getHjnnamK(kaisyocd, kaikenen);
  }

  /**
   * 会社名（英文）を取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 会社名（英文）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHjnnamE(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getHjnnamE(kaisyocd, kaikenen);
  }

  /**
   * 預り証NOを取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 預り証NO
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final Integer getYosanNo(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getYosanNo(kaisyocd, kaikenen);
  }

  /**
   * 預り証初期印字番号を取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 預り証初期印字番号
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final Integer getYsnsimno(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getYsnsimno(kaisyocd, kaikenen);
  }

  /**
   * 入出金指図書印字区分を取得します。
   *
   * @param kaisyocd 会社コード
   * @param kaikenen 開業西暦年
   * @return 入出金指図書印字区分
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final Integer getDnpsimkn(String kaisyocd, Integer kaikenen)
      throws IllegalArgumentException {
    return hkaiunUtilityService.getDnpsimkn(kaisyocd, kaikenen);
  }

  /**
   * 保持したキャッシュ情報を初期化します。
   */
  @ClearCache
  public static final void clearThreadLocalCache() {
    // Clears by replacing the whole utility service with a new instance, so anything the old
    // instance held is dropped with it. The app service is reused from static initialization, not
    // looked up again.
    initializeUtilityService();
  }

  /**
   * Shared by static initialization and cache clearing so both build the service the same way.
   */
  private static final void initializeUtilityService() {
    HKaiunUtilityServiceImpl impl = new HKaiunUtilityServiceImpl();
    impl.setService(hkaiunAppService);
    // Assigned only after setService, so the field never points at an instance without its app
    // service.
    hkaiunUtilityService = impl;

  }
}
