/*
 * A static front for HKdnph lookups that forwards each call to an HKdnphUtility instance wired to
 * the HjrnComAppService taken from ApplicationServiceRegistry. The static initializer builds that
 * instance and registers this class with CacheClassManager. clearThreadLocalCache, marked
 * @ClearCache, swaps in a brand-new instance, so later calls begin with an empty per-thread cache
 * and reload from the service.
 */
package com.belnonex.campus.system.hjrnk.hkdnph.util;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.hjrnk.common.app.HjrnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.system.hjrnk.hkdnph.app.HKdnphUtilityService;

import java.util.List;

/**
 * HKdnph情報ユーティリティ
 * 
 * HKdnph情報を取得するためのユーティリティメソッドを提供するクラスです。
 */
public final class HKdnphUtil {

	/**
	 * The current delegate; it is replaced whole rather than reset, so every public method reads
	 * whichever instance the last initialization published.
	 */
	private static HKdnphUtilityService hkdnphUtilityService;
	/**
	 * This must stay above the static block: static initializers run in source order, and
	 * initializeUtilityService would otherwise pass a null service to the new instance.
	 */
	private static HjrnComAppService hjrnComAppService = (HjrnComAppService) ApplicationServiceRegistry.getServiceObject(HjrnComAppService.class);

	static {
		initializeUtilityService();
		CacheClassManager.add(HKdnphUtil.class);
	}

	/**
	 * Private so the class is used only through its static methods.
	 */
	private HKdnphUtil() {
	}

	/**
	 * 指定した記録機関コードと区分番号に紐付く区分名称を取得します。
	 * 
	 * @param kaisyocd 記録機関コード
	 * @param kdnphncd 区分番号
	 * @return 区分名称
	 * @throws IllegalArgumentException 記録機関コードまたは区分番号にnullを指定した場合
	 */
	public static final String getKdnphnR(String kaisyocd, String kdnphncd) throws IllegalArgumentException {
		return hkdnphUtilityService.getKdnphnR(kaisyocd, kdnphncd);
	}

	/**
	 * 指定した記録機関コードと区分番号に紐付くHKdnph情報を取得します。<br>
	 * 
	 * @param kaisyocd 記録機関コード
	 * @param kdnphncd 区分番号
	 * @return HKdnph情報 エンティティ
	 * @throws IllegalArgumentException 記録機関コードまたは区分番号にnullを指定した場合	 
	 */
	public static final HKdnph getHKdnph(String kaisyocd, String kdnphncd) throws IllegalArgumentException {
		return hkdnphUtilityService.getHKdnph(kaisyocd, kdnphncd);
	}

    /**
     * 指定した記録機関コードに紐付くHKdnphリストを取得します。<br>
     * 
     * @param kaisyocd 記録機関コード
     * @return HKdnph情報 エンティティのリスト
     * @throws IllegalArgumentException 記録機関コードにnullを指定した場合   
     */
    public static final List<HKdnph> getHKdnphList(String kaisyocd) throws IllegalArgumentException {
        return hkdnphUtilityService.getHKdnphList(kaisyocd);
    }

	/**
	 * ユーティリティのスレッドローカルキャッシュをクリアします。
	 * @see com.belnonex.campus.framework.util.cache.ClearCache
	 */
	@ClearCache
	public static final void clearThreadLocalCache() {
		// Clearing works by replacing the delegate; the new instance registers its own cache with
		// ThreadLocalCacheManager in its constructor.
		initializeUtilityService();
	}

	/**
	 * The service is set before the instance is published, so no caller can reach a delegate
	 * without a service.
	 */
	private static final void initializeUtilityService() {
		HKdnphUtility utilityServiceImpl = new HKdnphUtility();
		utilityServiceImpl.setService(hjrnComAppService);
		hkdnphUtilityService = utilityServiceImpl;
	}

}
