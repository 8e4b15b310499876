/*
 * Builds display names for an organisational hierarchy: a top record looked up by settiCd, five
 * nested levels (Syzk1 to Syzk5) each keyed by settiCd plus the codes above it, and a combined
 * Syozk record keyed by all six codes. Every lookup goes through one of seven ThreadLocalCache
 * fields whose finders call the injected SyozkAppService, and the caches are registered with
 * ThreadLocalCacheManager in the constructor and removed in finalize. The getSzknam* methods pass
 * their codes and a NAME_TYPE to createSyozkNameList, which first tries the combined Syozk record
 * and otherwise gathers one name per level until the first empty code. The list is then joined
 * with spaces and trimmed. The app service must be set before any lookup, because every finder
 * reads it when it runs.
 */
package com.belnonex.campus.domain.syozk.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

@StatefulService
public class SyozkUtilityServiceImpl implements SyozkUtilityService {

	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(SyozkUtilityServiceImpl.class);

	/** 名称種別 */
	enum NAME_TYPE {
		/**
		 * Selects which of the four name properties (suffix C, R, K or E) is read from each
		 * record; the getter helpers below map each constant to one getter.
		 */
		C, R, K, E
	};

	/**
	 * Set only through setSyozkAppSerivce; until then every cache finder would call methods on a
	 * null reference.
	 */
	private SyozkAppService service;

	/**
	 * The finder loads the top record by settiCd through the app service; findSetti(String) reads
	 * through this cache.
	 */
	private final ThreadLocalCache<String, Setti> settiCache = new ThreadLocalCache<String, Setti>(
			new ValueFinder<String, Setti>() {
				@Override
				public Setti find(String key) {
					return getSyozkAppService().findUniqueSettiBySettiCd(key);
				}
			});

	/**
	 * Loads level-one records; the finder builds a placeholder instead of calling the service when
	 * the level's own code matches TEISU_SYOZK.
	 */
	private final ThreadLocalCache<Syzk1PK, Syzk1> syzk1Cache = new ThreadLocalCache<Syzk1PK, Syzk1>(
			new ValueFinder<Syzk1PK, Syzk1>() {
				@Override
				public Syzk1 find(Syzk1PK key) {
					// Only syozkcd1 is compared here, so a key whose settiCd is anything at all
					// still yields a placeholder when syozkcd1 matches.
					if (KubunCommon.TEISU_SYOZK.valueEquals(key.getSyozkcd1())) {
						Syzk1 dummySyzk1 = new Syzk1();
						Syzk1PK dummySyzk1PK = new Syzk1PK();
						// The placeholder gets its own PK whose properties are copied from the
						// lookup key, so its comp_id reports the same codes the caller asked for.
						PropertyUtil.copyProperty(dummySyzk1PK, key);
						dummySyzk1.setComp_id(dummySyzk1PK);
						// Name properties are set to "" so the name getters below return empty
						// text for the placeholder rather than reading null.
						setEmtptyValueToNameProperties(dummySyzk1);
						return dummySyzk1;
					}
					// For any other code the record comes from the service; it may be null, and
					// callers such as createSyozkNameList check for that.
					return getSyozkAppService().findUniqueSyzk1ByPrimary(key);
				}
			});

	/**
	 * Same pattern as level one, but the placeholder check uses syozkcd2, the last code in the
	 * level-two key.
	 */
	private final ThreadLocalCache<Syzk2PK, Syzk2> syzk2Cache = new ThreadLocalCache<Syzk2PK, Syzk2>(
			new ValueFinder<Syzk2PK, Syzk2>() {
				@Override
				public Syzk2 find(Syzk2PK key) {
					if (KubunCommon.TEISU_SYOZK.valueEquals(key.getSyozkcd2())) {
						Syzk2 dummySyzk2 = new Syzk2();
						Syzk2PK dummySyzk2PK = new Syzk2PK();
						PropertyUtil.copyProperty(dummySyzk2PK, key);
						dummySyzk2.setComp_id(dummySyzk2PK);
						setEmtptyValueToNameProperties(dummySyzk2);
						return dummySyzk2;
					}
					return getSyozkAppService().findUniqueSyzk2ByPrimary(key);
				}
			});

	/**
	 * Same pattern for level three, with the placeholder check on syozkcd3.
	 */
	private final ThreadLocalCache<Syzk3PK, Syzk3> syzk3Cache = new ThreadLocalCache<Syzk3PK, Syzk3>(
			new ValueFinder<Syzk3PK, Syzk3>() {
				@Override
				public Syzk3 find(Syzk3PK key) {
					if (KubunCommon.TEISU_SYOZK.valueEquals(key.getSyozkcd3())) {
						Syzk3 dummySyzk3 = new Syzk3();
						Syzk3PK dummySyzk3PK = new Syzk3PK();
						PropertyUtil.copyProperty(dummySyzk3PK, key);
						dummySyzk3.setComp_id(dummySyzk3PK);
						setEmtptyValueToNameProperties(dummySyzk3);
						return dummySyzk3;
					}
					return getSyozkAppService().findUniqueSyzk3ByPrimary(key);
				}
			});

	/**
	 * Same pattern for level four, with the placeholder check on syozkcd4.
	 */
	private final ThreadLocalCache<Syzk4PK, Syzk4> syzk4Cache = new ThreadLocalCache<Syzk4PK, Syzk4>(
			new ValueFinder<Syzk4PK, Syzk4>() {
				@Override
				public Syzk4 find(Syzk4PK key) {
					if (KubunCommon.TEISU_SYOZK.valueEquals(key.getSyozkcd4())) {
						Syzk4 dummySyzk4 = new Syzk4();
						Syzk4PK dummySyzk4PK = new Syzk4PK();
						PropertyUtil.copyProperty(dummySyzk4PK, key);
						dummySyzk4.setComp_id(dummySyzk4PK);
						setEmtptyValueToNameProperties(dummySyzk4);
						return dummySyzk4;
					}
					return getSyozkAppService().findUniqueSyzk4ByPrimary(key);
				}
			});

	/**
	 * Same pattern for level five, with the placeholder check on syozkcd5.
	 */
	private final ThreadLocalCache<Syzk5PK, Syzk5> syzk5Cache = new ThreadLocalCache<Syzk5PK, Syzk5>(
			new ValueFinder<Syzk5PK, Syzk5>() {
				@Override
				public Syzk5 find(Syzk5PK key) {
					if (KubunCommon.TEISU_SYOZK.valueEquals(key.getSyozkcd5())) {
						Syzk5 dummySyzk5 = new Syzk5();
						Syzk5PK dummySyzk5PK = new Syzk5PK();
						PropertyUtil.copyProperty(dummySyzk5PK, key);
						dummySyzk5.setComp_id(dummySyzk5PK);
						setEmtptyValueToNameProperties(dummySyzk5);
						return dummySyzk5;
					}
					return getSyozkAppService().findUniqueSyzk5ByPrimary(key);
				}
			});

	/**
	 * Loads the combined record keyed by all six codes; unlike the level caches it has no
	 * placeholder branch, so every key goes to the service.
	 */
	private final ThreadLocalCache<SyozkPK, Syozk> syozkCache = new ThreadLocalCache<SyozkPK, Syozk>(
			new ValueFinder<SyozkPK, Syozk>() {
				@Override
				public Syozk find(SyozkPK key) {
					return getSyozkAppService().findUniqueSyozkByPrimary(key);
				}
			});

	/**
	 * Registers all seven caches with ThreadLocalCacheManager; finalize removes the same seven, so
	 * a cache added here must be removed there too.
	 */
	public SyozkUtilityServiceImpl() {
		ThreadLocalCacheManager.add(settiCache);
		ThreadLocalCacheManager.add(syzk1Cache);
		ThreadLocalCacheManager.add(syzk2Cache);
		ThreadLocalCacheManager.add(syzk3Cache);
		ThreadLocalCacheManager.add(syzk4Cache);
		ThreadLocalCacheManager.add(syzk5Cache);
		ThreadLocalCacheManager.add(syozkCache);
	}

	/**
	 * Takes Object so one method can fill the level entities Syzk1 to Syzk5, which share no type
	 * in the shown code; PropertyUtil sets the four name properties by name, so each passed object
	 * needs szknamC, szknamE, szknamK and szknamR properties.
	 */
	protected void setEmtptyValueToNameProperties(Object syozk) {
		PropertyUtil.setProperty(syozk, "szknamC", "");
		PropertyUtil.setProperty(syozk, "szknamE", "");
		PropertyUtil.setProperty(syozk, "szknamK", "");
		PropertyUtil.setProperty(syozk, "szknamR", "");
	}

	/**
	 * Injection point for the app service used by every cache finder; it must run before the first
	 * find or name call.
	 */
	@ApplicationService
	public void setSyozkAppSerivce(SyozkAppService service) {
		this.service = service;
	}

	/**
	 * All finders read the service through this protected getter rather than the field.
	 */
	protected SyozkAppService getSyozkAppService() {
		return this.service;
	}

	@Override
	public Setti findSetti(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSetti(syozkPK.getSettiCd());
	}

	@Override
	public Setti findSetti(String settiCd) throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		return settiCache.get(settiCd);
	}

	@Override
	public Syzk1 findSyzk1(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSyzk1(syozkPK.getSettiCd(), syozkPK.getSyozkcd1());
	}

	@Override
	public Syzk1 findSyzk1(String settiCd, String syozkcd1)
			throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		Assert.notNull(syozkcd1, "syozkcd1にnullを指定することはできません");
		return syzk1Cache.get(new Syzk1PK(settiCd, syozkcd1));
	}

	@Override
	public Syzk2 findSyzk2(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSyzk2(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2());
	}

	@Override
	public Syzk2 findSyzk2(String settiCd, String syozkcd1, String syozkcd2)
			throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		Assert.notNull(syozkcd1, "syozkcd1にnullを指定することはできません");
		Assert.notNull(syozkcd2, "syozkcd2にnullを指定することはできません");
		return syzk2Cache.get(new Syzk2PK(settiCd, syozkcd1, syozkcd2));
	}

	@Override
	public Syzk3 findSyzk3(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSyzk3(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3());
	}

	@Override
	public Syzk3 findSyzk3(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3) throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		Assert.notNull(syozkcd1, "syozkcd1にnullを指定することはできません");
		Assert.notNull(syozkcd2, "syozkcd2にnullを指定することはできません");
		Assert.notNull(syozkcd3, "syozkcd3にnullを指定することはできません");
		return syzk3Cache
				.get(new Syzk3PK(settiCd, syozkcd1, syozkcd2, syozkcd3));
	}

	@Override
	public Syzk4 findSyzk4(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSyzk4(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4());
	}

	@Override
	public Syzk4 findSyzk4(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4) throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		Assert.notNull(syozkcd1, "syozkcd1にnullを指定することはできません");
		Assert.notNull(syozkcd2, "syozkcd2にnullを指定することはできません");
		Assert.notNull(syozkcd3, "syozkcd3にnullを指定することはできません");
		Assert.notNull(syozkcd4, "syozkcd4にnullを指定することはできません");
		return syzk4Cache.get(new Syzk4PK(settiCd, syozkcd1, syozkcd2,
				syozkcd3, syozkcd4));
	}

	@Override
	public Syzk5 findSyzk5(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSyzk5(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
	}

	@Override
	public Syzk5 findSyzk5(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5)
			throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		Assert.notNull(syozkcd1, "syozkcd1にnullを指定することはできません");
		Assert.notNull(syozkcd2, "syozkcd2にnullを指定することはできません");
		Assert.notNull(syozkcd3, "syozkcd3にnullを指定することはできません");
		Assert.notNull(syozkcd4, "syozkcd4にnullを指定することはできません");
		Assert.notNull(syozkcd5, "syozkcd5にnullを指定することはできません");
		return syzk5Cache.get(new Syzk5PK(settiCd, syozkcd1, syozkcd2,
				syozkcd3, syozkcd4, syozkcd5));
	}

	@Override
	public Syozk findSyzk(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return findSyzk(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
	}

	@Override
	public Syozk findSyzk(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5)
			throws IllegalArgumentException {
		Assert.notNull(settiCd, "settiCdにnullを指定することはできません");
		Assert.notNull(syozkcd1, "syozkcd1にnullを指定することはできません");
		Assert.notNull(syozkcd2, "syozkcd2にnullを指定することはできません");
		Assert.notNull(syozkcd3, "syozkcd3にnullを指定することはできません");
		Assert.notNull(syozkcd4, "syozkcd4にnullを指定することはできません");
		Assert.notNull(syozkcd5, "syozkcd5にnullを指定することはできません");
		return syozkCache.get(new SyozkPK(settiCd, syozkcd1, syozkcd2,
				syozkcd3, syozkcd4, syozkcd5));
	}

	@Override
	public String getSzknamC(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamC(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
	}

	@Override
	public String getSzknamC(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5) {
		return getSzknamC(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
				syozkcd5, true);
	}

	@Override
	public String getSzknamC(SyozkPK syozkPK, boolean isFindSyozk)
			throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamC(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
	}

	@Override
	public String getSzknamC(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5,
			boolean isFindSyozk) {
		return StringUtil.trim(StringUtil.collectionToDelimitedList(
				createSyozkNameList(settiCd, syozkcd1, syozkcd2, syozkcd3,
						syozkcd4, syozkcd5, SyozkUtilityServiceImpl.NAME_TYPE.C,
						isFindSyozk), " "));
	}

	@Override
	public String getSzknamR(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamR(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
	}

	@Override
	public String getSzknamR(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5) {
		return getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
				syozkcd5, true);
	}

	@Override
	public String getSzknamR(SyozkPK syozkPK, boolean isFindSyozk)
			throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamR(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
	}

	@Override
	public String getSzknamR(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5,
			boolean isFindSyozk) {
		return StringUtil.trim(StringUtil.collectionToDelimitedList(
				createSyozkNameList(settiCd, syozkcd1, syozkcd2, syozkcd3,
						syozkcd4, syozkcd5, SyozkUtilityServiceImpl.NAME_TYPE.R,
						isFindSyozk), " "));
	}

	@Override
	public String getSzknamK(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamK(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
	}

	@Override
	public String getSzknamK(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5) {
		return getSzknamK(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
				syozkcd5, true);
	}

	@Override
	public String getSzknamK(SyozkPK syozkPK, boolean isFindSyozk)
			throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamK(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
	}

	@Override
	public String getSzknamK(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5,
			boolean isFindSyozk) {
		return StringUtil.trim(StringUtil.collectionToDelimitedList(
				createSyozkNameList(settiCd, syozkcd1, syozkcd2, syozkcd3,
						syozkcd4, syozkcd5, SyozkUtilityServiceImpl.NAME_TYPE.K,
						isFindSyozk), " "));
	}

	@Override
	public String getSzknamE(SyozkPK syozkPK) throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamE(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
	}

	@Override
	public String getSzknamE(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5) {
		return getSzknamE(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
				syozkcd5, true);
	}

	@Override
	public String getSzknamE(SyozkPK syozkPK, boolean isFindSyozk)
			throws IllegalArgumentException {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		return getSzknamE(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
				syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
				syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
	}

	@Override
	public String getSzknamE(String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5,
			boolean isFindSyozk) {
		return StringUtil.trim(StringUtil.collectionToDelimitedList(
				createSyozkNameList(settiCd, syozkcd1, syozkcd2, syozkcd3,
						syozkcd4, syozkcd5, SyozkUtilityServiceImpl.NAME_TYPE.E,
						isFindSyozk), " "));
	}

	/**
	 * Returns an empty list when settiCd is empty, a one-element list when the combined record is
	 * used, and otherwise up to six names, one per level found before the first empty code.
	 */
	protected List<String> createSyozkNameList(String settiCd, String syozkcd1,
			String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
			NAME_TYPE type, boolean isFindSyozk) {
		List<String> syozkNameList = new ArrayList<String>();
		// The combined lookup is tried only when asked for and when every code is non-empty,
		// because findSyzk asserts non-null on all six and needs the full key.
		if (isFindSyozk && StringUtil.notEmpty(settiCd)
				&& StringUtil.notEmpty(syozkcd1)
				&& StringUtil.notEmpty(syozkcd2)
				&& StringUtil.notEmpty(syozkcd3)
				&& StringUtil.notEmpty(syozkcd4)
				&& StringUtil.notEmpty(syozkcd5)) {
			Syozk syozk = this.findSyzk(settiCd, syozkcd1, syozkcd2, syozkcd3,
					syozkcd4, syozkcd5);
			// A found combined record alone supplies the name; the per-level path below is skipped
			// entirely.
			if (syozk != null) {
				syozkNameList.add(getSzknam(syozk, type));
				return syozkNameList;
			}
			// A missing combined record is logged with all six codes and the method falls through
			// to assembling names level by level.
			logger.warn(
					"指定された所属コードの組み合わせに該当する所属が存在しません"
							+ "[setti_cd=%s,syozkcd1=%s,syozkcd2=%s,syozkcd3=%s,syozkcd4=%s,syozkcd5=%s]",
					new Object[] { settiCd, syozkcd1, syozkcd2, syozkcd3,
							syozkcd4, syozkcd5 });
		}
		// An empty settiCd ends the walk at once, since every deeper key starts with it.
		if (StringUtil.isEmpty(settiCd)) {
			return syozkNameList;
		} else {
			Setti setti = this.findSetti(settiCd);
			// A null top record adds no name, but the walk still continues to the levels below.
			if (setti != null) {
				syozkNameList.add(getSetnam(setti, type));
			}
			// Each level is read only if its own code is non-empty; the first empty code ends the
			// walk, so codes after a gap are never looked at.
			if (StringUtil.isEmpty(syozkcd1)) {
				return syozkNameList;
			} else {
				Syzk1 syzk1 = this.findSyzk1(settiCd, syozkcd1);
				// Names come from the cache results, so a placeholder record from the TEISU_SYOZK
				// branch adds an empty string that still takes a slot in the joined text.
				if (syzk1 != null) {
					syozkNameList.add(getSzknam1(syzk1, type));
				}

				if (StringUtil.isEmpty(syozkcd2)) {
					return syozkNameList;
				} else {
					// Keys use all codes above the current level, so the same syozkcd2 under
					// different syozkcd1 values reads different records.
					Syzk2 syzk2 = this.findSyzk2(settiCd, syozkcd1, syozkcd2);
					if (syzk2 != null) {
						syozkNameList.add(getSzknam2(syzk2, type));
					}

					if (StringUtil.isEmpty(syozkcd3)) {
						return syozkNameList;
					} else {
						Syzk3 syzk3 = this.findSyzk3(settiCd, syozkcd1,
								syozkcd2, syozkcd3);
						if (syzk3 != null) {
							syozkNameList.add(getSzknam3(syzk3, type));
						}

						if (StringUtil.isEmpty(syozkcd4)) {
							return syozkNameList;
						} else {
							Syzk4 syzk4 = this.findSyzk4(settiCd, syozkcd1,
									syozkcd2, syozkcd3, syozkcd4);
							if (syzk4 != null) {
								syozkNameList.add(getSzknam4(syzk4, type));
							}

							// The last level: with syozkcd5 empty the list holds at most five
							// names.
							if (StringUtil.isEmpty(syozkcd5)) {
								return syozkNameList;
							} else {
								Syzk5 syzk5 = this.findSyzk5(settiCd,
										syozkcd1, syozkcd2, syozkcd3, syozkcd4,
										syozkcd5);
								// Reaching here means all six codes were non-empty, so with
								// isFindSyozk true the combined lookup has already missed.
								if (syzk5 != null) {
									syozkNameList.add(getSzknam5(syzk5, type));
								}
							}
						}
					}
				}
			}
		}
		// Reached only after the level-five branch; every other path returns earlier.
		return syozkNameList;
	}

	/**
	 * Returns "" for a null record and for a null type; each name is passed through nullToEmpty so
	 * callers never see null.
	 */
	protected String getSzknam(Syozk syozk, NAME_TYPE type) {
		if (syozk != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(syozk.getSzknamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(syozk.getSzknamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(syozk.getSzknamK());
			}
			// Type E reads szknamE directly here, with no fallback to the C name as the other
			// helpers have.
			if (NAME_TYPE.E.equals(type)) {
				return StringUtil.nullToEmpty(syozk.getSzknamE());
			}
		}
		return "";
	}

	/**
	 * Maps the type to one of the top record's setnam properties; null record or null type yields
	 * "".
	 */
	protected String getSetnam(Setti setti, NAME_TYPE type) {
		if (setti != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(setti.getSetnamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(setti.getSetnamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(setti.getSetnamK());
			}
			if (NAME_TYPE.E.equals(type)) {
				// An empty E name falls back to the C name, e.g. setnamE "" and setnamC "Main"
				// gives "Main".
				if (StringUtil.isEmpty(setti.getSetnamE())) {
					return StringUtil.nullToEmpty(setti.getSetnamC());
				}
				return StringUtil.nullToEmpty(setti.getSetnamE());
			}
		}
		return "";
	}

	/**
	 * Level-one name by type, with the same E-to-C fallback as the top record.
	 */
	protected String getSzknam1(Syzk1 syzk1, NAME_TYPE type) {
		if (syzk1 != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(syzk1.getSzknamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(syzk1.getSzknamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(syzk1.getSzknamK());
			}
			if (NAME_TYPE.E.equals(type)) {
				if (StringUtil.isEmpty(syzk1.getSzknamE())) {
					return StringUtil.nullToEmpty(syzk1.getSzknamC());
				}
				return StringUtil.nullToEmpty(syzk1.getSzknamE());
			}
		}
		return "";
	}

	/**
	 * Level-two name by type; an empty E name falls back to C.
	 */
	protected String getSzknam2(Syzk2 syzk2, NAME_TYPE type) {
		if (syzk2 != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(syzk2.getSzknamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(syzk2.getSzknamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(syzk2.getSzknamK());
			}
			if (NAME_TYPE.E.equals(type)) {
				if (StringUtil.isEmpty(syzk2.getSzknamE())) {
					return StringUtil.nullToEmpty(syzk2.getSzknamC());
				}
				return StringUtil.nullToEmpty(syzk2.getSzknamE());
			}
		}
		return "";
	}

	/**
	 * Level-three name by type; an empty E name falls back to C.
	 */
	protected String getSzknam3(Syzk3 syzk3, NAME_TYPE type) {
		if (syzk3 != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(syzk3.getSzknamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(syzk3.getSzknamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(syzk3.getSzknamK());
			}
			if (NAME_TYPE.E.equals(type)) {
				if (StringUtil.isEmpty(syzk3.getSzknamE())) {
					return StringUtil.nullToEmpty(syzk3.getSzknamC());
				}
				return StringUtil.nullToEmpty(syzk3.getSzknamE());
			}
		}
		return "";
	}

	/**
	 * Level-four name by type; an empty E name falls back to C.
	 */
	protected String getSzknam4(Syzk4 syzk4, NAME_TYPE type) {
		if (syzk4 != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(syzk4.getSzknamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(syzk4.getSzknamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(syzk4.getSzknamK());
			}
			if (NAME_TYPE.E.equals(type)) {
				if (StringUtil.isEmpty(syzk4.getSzknamE())) {
					return StringUtil.nullToEmpty(syzk4.getSzknamC());
				}
				return StringUtil.nullToEmpty(syzk4.getSzknamE());
			}
		}
		return "";
	}

	/**
	 * Level-five name by type; an empty E name falls back to C.
	 */
	protected String getSzknam5(Syzk5 syzk5, NAME_TYPE type) {
		if (syzk5 != null) {
			if (NAME_TYPE.C.equals(type)) {
				return StringUtil.nullToEmpty(syzk5.getSzknamC());
			}
			if (NAME_TYPE.R.equals(type)) {
				return StringUtil.nullToEmpty(syzk5.getSzknamR());
			}
			if (NAME_TYPE.K.equals(type)) {
				return StringUtil.nullToEmpty(syzk5.getSzknamK());
			}
			if (NAME_TYPE.E.equals(type)) {
				if (StringUtil.isEmpty(syzk5.getSzknamE())) {
					return StringUtil.nullToEmpty(syzk5.getSzknamC());
				}
				return StringUtil.nullToEmpty(syzk5.getSzknamE());
			}
		}
		return "";
	}

	/**
	 * Removes each cache the constructor registered, then defers to Object.finalize; removal runs
	 * only when the garbage collector finalizes this instance.
	 */
	@Override
	protected void finalize() throws Throwable {
		ThreadLocalCacheManager.remove(settiCache);
		ThreadLocalCacheManager.remove(syzk1Cache);
		ThreadLocalCacheManager.remove(syzk2Cache);
		ThreadLocalCacheManager.remove(syzk3Cache);
		ThreadLocalCacheManager.remove(syzk4Cache);
		ThreadLocalCacheManager.remove(syzk5Cache);
		ThreadLocalCacheManager.remove(syozkCache);
		super.finalize();
	}

}
