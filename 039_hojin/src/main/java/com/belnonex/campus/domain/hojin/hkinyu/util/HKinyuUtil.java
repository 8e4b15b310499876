package com.belnonex.campus.domain.hojin.hkinyu.util;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.hkinyu.app.HKinyuuUtilityService;
import com.belnonex.campus.domain.hojin.hkinyu.app.impl.HKinyuuUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

import java.util.List;

/**
 * 金融機関の委譲Utilityです。
 *
 */
public final class HKinyuUtil {

  /**
   * 金融機関のユーティリティサービスです。
   */
  private static HKinyuuUtilityService hkinyUtilityService;

  /**
   * 金融機関を取得するためのサービスです。
   */
  private static HojnComAppService hojnComAppService;

  static {
    // Looked up before initializeUtilityService, which passes it to the new implementation. The
    // other order would wire in null.
    hojnComAppService = (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    initializeUtilityService();
    // Registers the class with CacheClassManager; clearThreadLocalCache carries @ClearCache.
    CacheClassManager.add(HKinyuUtil.class);
  }

  private HKinyuUtil() {
    // nop
  }

  /**
   * 金融機関の支店名（中文）を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 支店名（中文）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHstnamC(String kinyuucd, String honstncd)
      throws IllegalArgumentException {
    return hkinyUtilityService.getHstnamC(kinyuucd, honstncd);
  }

  /**
   * 金融機関の支店名（ローマ字）を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 支店名（ローマ字）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHstnamR(String kinyuucd, String honstncd)
      throws IllegalArgumentException {
    return hkinyUtilityService.getHstnamR(kinyuucd, honstncd);
  }

  /**
   * 金融機関の支店名（カナ）を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 支店名（カナ）
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final String getHstnamK(String kinyuucd, String honstncd)
      throws IllegalArgumentException {
    return hkinyUtilityService.getHstnamK(kinyuucd, honstncd);
  }

  /**
   * 金融機関を取得します。
   *
   * @param kinyuucd 金融機関コード
   * @param honstncd 本支店コード
   * @return 金融機関エンティティ。存在しない場合は空のエンティティ。
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final HKinyu getHKinyu(String kinyuucd, String honstncd)
      throws IllegalArgumentException {
    // Never null; an unknown branch yields an empty entity.
    return hkinyUtilityService.getHKinyu(kinyuucd, honstncd);
  }

  /**
   * 該当の金融機関コードに紐付く金融機関のリストを取得します。
   *
   * @param kinyuucd 金融機関コード
   * @return 金融機関エンティティのリスト
   * @throws IllegalArgumentException 引数がnullの場合
   */
  public static final List<HKinyu> getHKinyuList(String kinyuucd) throws IllegalArgumentException {
    // A null kinyuucd gives an empty list here, not an exception.
    return hkinyUtilityService.getHKinyuList(kinyuucd);
  }

  /**
   * 保持したキャッシュ情報を初期化します。
   */
  @ClearCache
  public static final void clearThreadLocalCache() {
    // Clearing builds a new implementation with a new, empty cache. The old instance's cache stays
    // registered with ThreadLocalCacheManager until its finalize runs.
    initializeUtilityService();
  }

  private static final void initializeUtilityService() {
    HKinyuuUtilityServiceImpl impl = new HKinyuuUtilityServiceImpl();
    impl.setService(hojnComAppService);
    // Assigned last, so the field never points at an instance without its app service.
    hkinyUtilityService = impl;
  }

}
