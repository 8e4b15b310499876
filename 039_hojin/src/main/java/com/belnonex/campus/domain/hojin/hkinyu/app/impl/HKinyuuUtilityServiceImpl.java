/*
 * Looks up financial institution branches by institution code and branch code, keeping every
 * branch of one institution code in a map inside a thread-local cache. The cache's finder calls
 * findHKinyuListMap, which asks the injected HojnComAppService for the rows, so setService must be
 * called before the first lookup. getHKinyu reads that map and returns a new empty entity when no
 * key matches. The three branch-name getters build on getHKinyu and turn a blank branch code or a
 * null name into an empty string. The constructor registers the cache with
 * ThreadLocalCacheManager, and finalize removes it again.
 */
package com.belnonex.campus.domain.hojin.hkinyu.app.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.hkinyu.app.HKinyuuUtilityService;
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

@StatefulService
public class HKinyuuUtilityServiceImpl implements HKinyuuUtilityService {


  /**
   * サービス
   */
  private HojnComAppService service;

  /**
   * 金融機関リスト キャッシュ
   */
  private final ThreadLocalCache<String, Map<HKinyuKey, HKinyu>> hkinyuListCache =
      new ThreadLocalCache<String, Map<HKinyuKey, HKinyu>>(
          new ValueFinder<String, Map<HKinyuKey, HKinyu>>() {
            @Override
            public Map<HKinyuKey, HKinyu> find(String kinyuucd) {
              // Builds the value that the cache stores under kinyuucd by querying the service for
              // that institution code.
              return findHKinyuListMap(kinyuucd);
            }
          });

  public HKinyuuUtilityServiceImpl() {
    super();
    // Registering the cache lets ThreadLocalCacheManager reach it, and finalize undoes this
    // registration.
    ThreadLocalCacheManager.add(hkinyuListCache);
  }

  /**
   * 金融機関リストを取得します。
   *
   * @param kinyuucd 金融機関コード
   * @return 金融機関リスト
   */
  protected Map<HKinyuKey, HKinyu> findHKinyuListMap(String kinyuucd) {
    final List<HKinyu> hkinyuList = getService().findHKinyuByKinyuucd(kinyuucd);
    // A LinkedHashMap keeps the service's row order, so getHKinyuList returns branches in that
    // order. A null result from the service gives an empty map, never null.
    Map<HKinyuKey, HKinyu> hkinyuMap = new LinkedHashMap<HKinyuKey, HKinyu>();

    if (hkinyuList != null) {
      for (HKinyu hkinyu : hkinyuList) {
        // Rows that share both codes collapse into one entry, and the later row wins.
        hkinyuMap.put(createKey(hkinyu), hkinyu);
      }
    }

    return hkinyuMap;
  }

  /**
   * キー対象の金融機関を引数より渡し、金融機関キーを生成します。
   *
   * @param hkinyu 金融機関
   * @return 金融機関キー
   */
  private HKinyuKey createKey(HKinyu hkinyu) {
    HKinyuKey key = new HKinyuKey();
    key.setKinyuucd(hkinyu.getKinyuucd());
    key.setHonstncd(hkinyu.getHonstncd());
    return key;
  }

  /**
   * @return サービス
   */
  public HojnComAppService getService() {
    return service;
  }

  /**
   * @param service サービス
   */
  @ApplicationService
  public void setService(HojnComAppService service) {
    this.service = service;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHstnamC(String kinyuucd, String honstncd) throws IllegalArgumentException {

    // When StringUtil.isEmpty reports honstncd as empty, the method returns an empty string before
    // getHKinyu runs. Because of this, a null honstncd never reaches that method's assertion,
    // while a null kinyuucd still throws.
    if (StringUtil.isEmpty(honstncd)) {
      return ("");
    }

    String result = getHKinyu(kinyuucd, honstncd).getHstnamC();

    if (result == null) {
      return "";
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHstnamK(String kinyuucd, String honstncd) throws IllegalArgumentException {

    if (StringUtil.isEmpty(honstncd)) {
      return ("");
    }

    String result = getHKinyu(kinyuucd, honstncd).getHstnamK();

    if (result == null) {
      return "";
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHstnamR(String kinyuucd, String honstncd) throws IllegalArgumentException {
    if (StringUtil.isEmpty(honstncd)) {
      return ("");
    }

    String result = getHKinyu(kinyuucd, honstncd).getHstnamR();

    if (result == null) {
      return "";
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HKinyu getHKinyu(String kinyuucd, String honstncd) throws IllegalArgumentException {
    Assert.notNull(kinyuucd, "kinyuucdにnullを指定することはできません");
    Assert.notNull(honstncd, "honstncdにnullを指定することはできません");

    Map<HKinyuKey, HKinyu> hkinyuMap = getHKinyuListUsingCache(kinyuucd);

    // The key is built from the same two fields as createKey, so that HKinyuKey equality matches
    // the stored entries.
    HKinyuKey key = new HKinyuKey();
    key.setKinyuucd(kinyuucd);
    key.setHonstncd(honstncd);

    if (hkinyuMap.containsKey(key)) {
      return hkinyuMap.get(key);
    }

    // A fresh entity is returned instead of null, so callers such as getHstnamC can call its
    // getters without a null check.
    return new HKinyu();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<HKinyu> getHKinyuList(String kinyuucd) {
    // Unlike getHKinyu, a null code here gives an empty list rather than an exception.
    if (kinyuucd == null) {
      return new ArrayList<HKinyu>();
    } else {
      // Copying the values into a new ArrayList lets callers change the list without altering the
      // cached map.
      return new ArrayList<HKinyu>(getHKinyuListUsingCache(kinyuucd).values());
    }
  }

  /**
   * 金融機関リストを取得します。
   *
   * @param param 金融機関コード
   * @return 金融機関リスト
   */
  private Map<HKinyuKey, HKinyu> getHKinyuListUsingCache(String param) {
    return hkinyuListCache.get(param);
  }

  @Override
  protected void finalize() throws Throwable {
    ThreadLocalCacheManager.remove(hkinyuListCache);
    super.finalize();
  }
}
