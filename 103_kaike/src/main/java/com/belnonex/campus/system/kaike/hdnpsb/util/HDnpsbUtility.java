/*
 * Looks up voucher-type records (HDnpsb) for a department code by loading the whole set for a
 * request once into a per-request cache, then serving lists, single records and name fields from
 * that map. Every public overload builds an HDnpsbUtilityRequest through getUtilityRequest, which
 * fills a missing voucher category from the user's environment, and then reads the map through
 * hdnpsbListCache. On a cache miss, findHDnpsbListMap combines the request with the current
 * KikanUser's role list and function name and queries KaikComAppService. setService must be called
 * before the first lookup, because the miss path calls getService().
 */
package com.belnonex.campus.system.kaike.hdnpsb.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDnpsbKey;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.HDnpsbFindRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.hdnpsb.app.HDnpsbUtilityService;
import com.belnonex.campus.system.kaike.hdnpsb.bean.HDnpsbUtilityRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HDnpsbのユーティリティサービスクラス
 *
 */
@StatefulService
public class HDnpsbUtility implements HDnpsbUtilityService {

	/**
	 * 会計部門系アプリケーションサービス
	 */
	private KaikComAppService service;

	/**
	 * HDnpsbマップのキャッシュ（キーはリクエスト）
	 */
	private final ThreadLocalCache<HDnpsbUtilityRequest, Map<HDnpsbKey, HDnpsb>> hdnpsbListCache =
		new ThreadLocalCache<HDnpsbUtilityRequest, Map<HDnpsbKey, HDnpsb>>(
			new ValueFinder<HDnpsbUtilityRequest, Map<HDnpsbKey, HDnpsb>>() {

				@Override
				public Map<HDnpsbKey, HDnpsb> find( final HDnpsbUtilityRequest key ) {
					// Runs only when the cache has no map for the request, so the service query
					// happens once per cached entry.
					return findHDnpsbListMap( key );
				}

			} );

	/**
	 * コンストラクタ
	 */
	public HDnpsbUtility() {

		super();

		// Registering with ThreadLocalCacheManager ties the cache to the manager's lifecycle;
		// finalize unregisters the same instance.
		ThreadLocalCacheManager.add( this.hdnpsbListCache );

	}

	/**
	 * HDnpsbマップを取得
	 * @param key リクエスト
	 * @return HDnpsbマップ
	 */
	private Map<HDnpsbKey, HDnpsb> findHDnpsbListMap( final HDnpsbUtilityRequest key ) {

		// The current user must be a KikanUser; any other type makes this cast throw
		// ClassCastException.
		final KikanUser kikanUser = ( KikanUser ) UserManager.get();

		final HDnpsbFindRequest request = new HDnpsbFindRequest();
		// Fills the find request from the utility request's fields before the user-specific fields
		// are added below.
		PropertyUtil.copyProperty( request, key );
		// The role list and function name come from the logged-in user, not from the request.
		request.setYakuwacdList( kikanUser.getYakuwacdList() );
		request.setKinounam( kikanUser.getKinounam() );

		final List<HDnpsb> hdnpsbList = getService().findHDnpsbList( request );

		// LinkedHashMap keeps the service's result order, so later getHDnpsbList calls return
		// records in query order.
		final Map<HDnpsbKey, HDnpsb> hdnpsbMap = new LinkedHashMap<HDnpsbKey, HDnpsb>();
		for ( final HDnpsb hdnpsb : hdnpsbList ) {
			// Each HDnpsb is stored as its own key, which compiles only because HDnpsb is usable
			// as an HDnpsbKey. If two records have equal keys, the later value replaces the
			// earlier one but keeps the first one's position.
			hdnpsbMap.put( hdnpsb, hdnpsb );
		}
		return hdnpsbMap;
	}

	/**
	 * HDnpsbのリストを取得する。
	 * @param kaisyocd 会計部門コード
	 * @param dsbkgskn 伝票区分
	 * @param uknbtflg 売掛金対象フラグ
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<HDnpsb> getHDnpsbList( final String kaisyocd,
	                                   final String dsbkgskn,
	                                   final boolean uknbtflg ) throws IllegalArgumentException {

		// kaisyocd and dsbkgskn must be non-null; an empty dsbkgskn still passes and falls back to
		// the environment value in getUtilityRequest.
		Assert.notNull( kaisyocd, "kaisyocdにnullを指定することはできません" );
		Assert.notNull( dsbkgskn, "dsbkgsknにnullを指定することはできません" );

		// dnpsbtcd is left null because the whole set is loaded. Copying values() into a new
		// ArrayList means callers can add or remove items without changing the cached map.
		return new ArrayList<HDnpsb>( this.getHDnpsbListUsingCache( getUtilityRequest( kaisyocd, null, dsbkgskn,
		                                                                               uknbtflg ) ).values() );
	}

	/**
	 * HDnpsbのリストを取得する。（売掛金対象ではないもの）
	 * @param kaisyocd 会計部門コード
	 * @param dsbkgskn 伝票区分
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<HDnpsb> getHDnpsbList( final String kaisyocd,
	                                   final String dsbkgskn )
		throws IllegalArgumentException {

		// The two-argument form is the same lookup with the receivables flag fixed to false.
		return getHDnpsbList( kaisyocd, dsbkgskn, false );
	}

	/**
	 * HDnpsbのリストを取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd 会計部門コード
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<HDnpsb> getHDnpsbList( final String kaisyocd )
		throws IllegalArgumentException {

		Assert.notNull( kaisyocd, "kaisyocdにnullを指定することはできません" );

		// Passing null as dsbkgskn makes getUtilityRequest use the environment's voucher category.
		return new ArrayList<HDnpsb>( this.getHDnpsbListUsingCache( getUtilityRequest( kaisyocd, null, null, false ) )
		                              .values() );
	}

	/**
	 * HDnpsbを取得する。
	 * @param kaisyocd    会計部門コード
	 * @param dnpsbtcd    伝票タイプコード
	 * @param dsbkgskn    伝票区分
	 * @param uknbtflg    売掛金対象フラグ
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	@Override
	public HDnpsb getHDnpsb( final String kaisyocd,
	                         final String dnpsbtcd,
	                         final String dsbkgskn,
	                         final boolean uknbtflg ) throws IllegalArgumentException {
		Assert.notNull( kaisyocd, "kaisyocdにnullを指定することはできません" );
		Assert.notNull( dnpsbtcd, "dnpsbtcdにnullを指定することはできません" );
		Assert.notNull( dsbkgskn, "dsbkgsknにnullを指定することはできません" );

		// The request carries dnpsbtcd as well, but the map is still the full set; dnpsbtcd is
		// used only to build the lookup key below.
		final HDnpsbUtilityRequest request = getUtilityRequest( kaisyocd, dnpsbtcd, dsbkgskn, uknbtflg );

		// The lookup key uses only kaisyocd and dnpsbtcd, matching the key fields of the stored
		// records.
		final HDnpsbKey key = new HDnpsbKey();
		key.setKaisyocd( request.getKaisyocd() );
		key.setDnpsbtcd( request.getDnpsbtcd() );

		final Map<HDnpsbKey, HDnpsb> hdnpsbMap = this.getHDnpsbListUsingCache( request );

		if ( hdnpsbMap.containsKey( key ) ) {

			return hdnpsbMap.get( key );
		}
		else {

			// An unknown code returns a new empty HDnpsb rather than null, so chained getters such
			// as getDsbnamC do not throw NullPointerException.
			return new HDnpsb();
		}
	}

	/**
	 * HDnpsbを取得する。（売掛金対象ではないもの）
	 * @param kaisyocd    会計部門コード
	 * @param dnpsbtcd    伝票タイプコード
	 * @param dsbkgskn 伝票区分
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	@Override
	public HDnpsb getHDnpsb( final String kaisyocd,
	                         final String dnpsbtcd,
	                         final String dsbkgskn )
		throws IllegalArgumentException {

		// Delegates with uknbtflg false, so this overload and the four-argument one with false
		// read the same data.
		return getHDnpsb( kaisyocd, dnpsbtcd, dsbkgskn, false );
	}

	/**
	 * HDnpsbを取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd 会計部門コード
	 * @param dnpsbtcd 伝票タイプコード
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	@Override
	public HDnpsb getHDnpsb( final String kaisyocd,
	                         final String dnpsbtcd )
		throws IllegalArgumentException {

		Assert.notNull( kaisyocd, "kaisyocdにnullを指定することはできません" );
		Assert.notNull( dnpsbtcd, "dnpsbtcdにnullを指定することはできません" );

		// dsbkgskn is null here, so the environment's voucher category is used.
		final HDnpsbUtilityRequest request = getUtilityRequest( kaisyocd, dnpsbtcd, null, false );

		final HDnpsbKey key = new HDnpsbKey();
		key.setKaisyocd( request.getKaisyocd() );
		key.setDnpsbtcd( request.getDnpsbtcd() );

		final Map<HDnpsbKey, HDnpsb> hdnpsbMap = this.getHDnpsbListUsingCache( request );

		if ( hdnpsbMap.containsKey( key ) ) {

			return hdnpsbMap.get( key );
		}
		else {

			// As in the four-argument form, a missing entry yields an empty HDnpsb instead of
			// null.
			return new HDnpsb();
		}
	}

	/**
	 * HDnpsbを取得し、記名（DsbnamC）を取得する。
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @return 記名
	 * @throws IllegalArgumentException
	 */
	@Override
	public String getDsbnamC( final String kaisyocd,
	                          final String dnpsbtcd,
	                          final String dsbkgskn ) throws IllegalArgumentException {

		// The empty check runs before getHDnpsb's assertions, so a null or empty dnpsbtcd returns
		// null instead of throwing IllegalArgumentException.
		if ( StringUtil.isEmpty( dnpsbtcd ) ) {
			return null;
		}
		else {
			// For a non-empty code that is not found, this returns the name field of an empty
			// HDnpsb.
			return getHDnpsb( kaisyocd, dnpsbtcd, dsbkgskn ).getDsbnamC();
		}
	}

	/**
	 * HDnpsbを取得し、記名（DsbnamC）を取得する。（業務会計伝票のみ）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @return 記名
	 * @throws IllegalArgumentException
	 */
	@Override
	public String getDsbnamC( final String kaisyocd,
	                          final String dnpsbtcd )
		throws IllegalArgumentException {

		// Same early null return as the three-argument form, before any argument check on
		// kaisyocd.
		if ( StringUtil.isEmpty( dnpsbtcd ) ) {
			return null;
		}
		else {
			return getHDnpsb( kaisyocd, dnpsbtcd ).getDsbnamC();
		}
	}

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @param uknbtflg  売掛金対象フラグ
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	@Override
	public String getDsbnamR( final String kaisyocd,
	                          final String dnpsbtcd,
	                          final String dsbkgskn,
	                          final boolean uknbtflg ) throws IllegalArgumentException {

		// An empty dnpsbtcd returns null without validating kaisyocd or dsbkgskn.
		if ( StringUtil.isEmpty( dnpsbtcd ) ) {
			return null;
		}
		else {
			return getHDnpsb( kaisyocd, dnpsbtcd, dsbkgskn, uknbtflg ).getDsbnamR();
		}
	}

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。（売掛金対象ではないもの）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	@Override
	public String getDsbnamR( final String kaisyocd,
	                          final String dnpsbtcd,
	                          final String dsbkgskn )
		throws IllegalArgumentException {

		// Same early return; otherwise the request goes through the non-receivables lookup.
		if ( StringUtil.isEmpty( dnpsbtcd ) ) {
			return null;
		}
		else {
			return getHDnpsb( kaisyocd, dnpsbtcd, dsbkgskn ).getDsbnamR();
		}
	}

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	@Override
	public String getDsbnamR( final String kaisyocd,
	                          final String dnpsbtcd )
		throws IllegalArgumentException {

		// Same early return; otherwise it uses the environment's voucher category with the flag
		// false.
		if ( StringUtil.isEmpty( dnpsbtcd ) ) {
			return null;
		}
		else {
			return getHDnpsb( kaisyocd, dnpsbtcd ).getDsbnamR();
		}
	}

	/**
	 * ユーティリティリクエストを取得
	 * @param kaisyocd 会計部門コード
	 * @param dnpsbtcd 伝票タイプコード
	 * @param dsbkgskn 伝票区分
	 * @param uknbtflg 売掛金対象フラグ
	 * @return リクエスト
	 */
	private HDnpsbUtilityRequest getUtilityRequest( final String kaisyocd,
	                                                final String dnpsbtcd,
	                                                final String dsbkgskn,
	                                                final boolean uknbtflg ) {

		final HDnpsbUtilityRequest request = new HDnpsbUtilityRequest();

		//会計部門コードの設定
		request.setKaisyocd( kaisyocd );

		//伝票区分の設定（未指定の場合は運用環境の値）
		if ( StringUtil.notEmpty( dsbkgskn ) ) {

			// A non-empty category is used as given, for example "A" stays "A".
			request.setDsbkgskn( dsbkgskn );
		}
		else {

			// A null or empty category is read from the user's environment under
			// KubunCommon.UNYOU_KAIKEI with the key "dsbkgskn", so this path needs a logged-in
			// KikanUser.
			final KikanUser kikanUser = ( KikanUser ) UserManager.get();
			request.setDsbkgskn( kikanUser.getEnv().getString( KubunCommon.UNYOU_KAIKEI, "dsbkgskn" ) );
		}

		//伝票タイプコードの設定
		request.setDnpsbtcd( dnpsbtcd );

		//売掛金対象フラグの設定
		request.setUknbtflg( uknbtflg );

		return request;
	}

	/**
	 * HDnpsbマップをキャッシュを使って取得する。
	 * @param request リクエスト
	 * @return HDnpsbマップ
	 */
	private Map<HDnpsbKey, HDnpsb> getHDnpsbListUsingCache( final HDnpsbUtilityRequest request ) {

		// The cache returns the stored map on a hit and calls findHDnpsbListMap through the finder
		// on a miss.
		return this.hdnpsbListCache.get( request );
	}

	/**
	 * 会計部門系アプリケーションサービスを取得
	 * @return 会計部門系アプリケーションサービス
	 */
	protected KaikComAppService getService() {

		// Protected so a subclass can supply the service; it returns null until setService has
		// run.
		return this.service;
	}

	/**
	 * 会計部門系アプリケーションサービスを設定
	 * @param service 会計部門系アプリケーションサービス
	 */
	@ApplicationService
	public void setService( final KaikComAppService service ) {

		// The @ApplicationService annotation marks this setter for service injection; HDnpsbUtil
		// also calls it directly after construction.
		this.service = service;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {

		// Unregisters the cache added in the constructor before the superclass finalize runs.
		ThreadLocalCacheManager.remove( this.hdnpsbListCache );

		super.finalize();
	}
}
