/*
 * Looks up HKdnph entities for a kaisyocd through HjrnComAppService and keeps the results per key
 * in a ThreadLocalCache. On a miss, the cache's ValueFinder calls findHKdnphListMap, which loads
 * the list and indexes it by kdnphncd, keeping the service's order. getHKdnphList, getHKdnph and
 * getKdnphnR all read from that map. setService must run before the first lookup, since the finder
 * uses getService(); the constructor registers the cache with ThreadLocalCacheManager and finalize
 * removes it.
 */
package com.belnonex.campus.system.hjrnk.hkdnph.util;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.hjrnk.common.app.HjrnComAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hjrnk.hkdnph.app.HKdnphUtilityService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HKdnph情報ユーティリティ
 * 
 * HKdnph情報を取得するためのユーティリティメソッドを提供するステートフル・サービスです。
 */

@StatefulService
public class HKdnphUtility implements HKdnphUtilityService {

	private HjrnComAppService service;
	
	/**
	 * Key is kaisyocd; the value maps kdnphncd to its entity.
	 */
	private final ThreadLocalCache<String, Map<String, HKdnph>> hkdnphListCache = new ThreadLocalCache<String, Map<String, HKdnph>>(
			new ValueFinder<String, Map<String, HKdnph>>() {
				@Override
				public Map<String, HKdnph> find(String key) {
					return findHKdnphListMap(key);
				}
	});

	/**
	 * コンストラクタ。キャッシュをThreadLocalCacheManagerに登録します。
	 */
	public HKdnphUtility() {
		ThreadLocalCacheManager.add(hkdnphListCache);
	}
	
	private Map<String, HKdnph> findHKdnphListMap(String key) {
		List<HKdnph> hkdnphList = getService().findHKdnphListByKaisyocd(key);
		Map<String, HKdnph> hkdnphMap = new LinkedHashMap<String, HKdnph>();
		for (HKdnph hkdnph: hkdnphList) {
			// With a duplicate kdnphncd, the later entity replaces the earlier one but keeps the
			// first one's position. For example, A1, B, A2 yields A→A2, then B.
			hkdnphMap.put(hkdnph.getKdnphncd(), hkdnph);
		}
		return hkdnphMap;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<HKdnph> getHKdnphList(String kaisyocd) throws IllegalArgumentException {
		Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
		// Null fails the assertion above, while an empty code skips the cache and the service and
		// yields an empty list. The copy keeps callers from changing the cached map's values.
		if(StringUtil.notEmpty(kaisyocd)){
            return new ArrayList<HKdnph>(getHKdnphListUsingCache(kaisyocd).values());
		}
		return new ArrayList<HKdnph>();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public HKdnph getHKdnph(String kaisyocd, String kdnphncd) throws IllegalArgumentException {
		Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
		Assert.notNull(kdnphncd, "kdnphncdにnullを指定することはできません");
		// For an empty code or a kdnphncd absent from the map, a fresh HKdnph is returned rather
		// than null, so callers can call its getters directly.
		if ( StringUtil.notEmpty(kaisyocd) && StringUtil.notEmpty(kdnphncd) ){
			Map<String, HKdnph> hkdnphMap = getHKdnphListUsingCache(kaisyocd);
			if(hkdnphMap.containsKey(kdnphncd)){
				return hkdnphMap.get(kdnphncd);
			}
		}
		return new HKdnph();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKdnphnR(String kaisyocd, String kdnphncd) throws IllegalArgumentException {
		Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
		Assert.notNull(kdnphncd, "kdnphncdにnullを指定することはできません");
		// Any null name becomes an empty string, so this method never returns null.
		return StringUtil.nullToEmpty(getHKdnph(kaisyocd, kdnphncd).getKdnphnR());
	}
	
	private Map<String, HKdnph> getHKdnphListUsingCache(String kaisyocd){
		// Within one thread, repeated calls with the same kaisyocd receive the same cached map
		// instance.
		return hkdnphListCache.get(kaisyocd);
	}
	

	protected HjrnComAppService getService(){
		return service;
	}

	/**
	 * アプリケーションサービスを設定します。
	 * 
	 * @param service アプリケーションサービス
	 */
	@ApplicationService
	public void setService(HjrnComAppService service) {
		this.service = service;
	}
	
	/**
	 * キャッシュをThreadLocalCacheManagerから登録解除します。
	 */
	@Override
	protected void finalize() throws Throwable {
		// Unregisters the cache when the instance is collected, matching the registration done in
		// the constructor.
		ThreadLocalCacheManager.remove(hkdnphListCache);
		super.finalize();
	}
}
