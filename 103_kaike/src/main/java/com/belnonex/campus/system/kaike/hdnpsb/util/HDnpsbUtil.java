package com.belnonex.campus.system.kaike.hdnpsb.util;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.system.kaike.hdnpsb.app.HDnpsbUtilityService;

import java.util.List;

/**
 * HDnpsbを参照するためのユーティリティクラス
 *
 */
public final class HDnpsbUtil {

	/**
	 * コンストラクタ<br>
	 * インスタンス化させないためコンストラクタはprivate
	 */
	private HDnpsbUtil() {

		super();
	}

	/**
	 * ユーティリティサービス
	 */
	private static HDnpsbUtilityService hdnpsbUtilityService;

	/**
	 * 会計部門系アプリケーションサービス
	 */
	private static KaikComAppService kaikComAppService = ( KaikComAppService ) ApplicationServiceRegistry.getServiceObject( KaikComAppService.class );

	static {

		// Java runs static initializers in the order they appear, so kaikComAppService is set
		// above before this call passes it to setService. If this block moved above that field,
		// the utility would get a null service.
		initializeUtilityService();

		// Registers the class with the cache manager, which is how clearThreadLocalCache below is
		// found.
		CacheClassManager.add( HDnpsbUtil.class );
	}

	/**
	 * HDnpsbのリストを取得する。
	 * @param kaisyocd 会計部門コード
	 * @param dsbkgskn 伝票区分
	 * @param uknbtflg 売掛金対象フラグ
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	public static final List<HDnpsb> getHDnpsbList( final String kaisyocd,
	                                                final String dsbkgskn,
	                                                final boolean uknbtflg ) throws IllegalArgumentException {
		// Each method passes its arguments straight to the current instance. Null checks, defaults
		// and caching all happen in HDnpsbUtility.
		return hdnpsbUtilityService.getHDnpsbList( kaisyocd, dsbkgskn, uknbtflg );
	}

	/**
	 * HDnpsbのリストを取得する。（売掛金対象ではないもの）
	 * @param kaisyocd 会計部門コード
	 * @param dsbkgskn 伝票区分
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	public static final List<HDnpsb> getHDnpsbList( final String kaisyocd,
	                                                final String dsbkgskn ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getHDnpsbList( kaisyocd, dsbkgskn );
	}

	/**
	 * HDnpsbのリストを取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd 会計部門コード
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	public static final List<HDnpsb> getHDnpsbList( final String kaisyocd ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getHDnpsbList( kaisyocd );
	}

	/**
	 * HDnpsbを取得する。
	 * @param kaisyocd    会計部門コード
	 * @param dnpsbtcd    伝票タイプコード
	 * @param dsbkgskn 伝票区分
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	public static final HDnpsb getHDnpsb( final String kaisyocd,
	                                      final String dnpsbtcd,
	                                      final String dsbkgskn ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getHDnpsb( kaisyocd, dnpsbtcd, dsbkgskn );
	}

	/**
	 * HDnpsbを取得する。（売掛金対象ではないもの）
	 * @param kaisyocd    会計部門コード
	 * @param dnpsbtcd    伝票タイプコード
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	public static final HDnpsb getHDnpsb( final String kaisyocd,
	                                      final String dnpsbtcd ) throws IllegalArgumentException {
		// The two-argument form leaves dsbkgskn unset and uses false for uknbtflg, so the dsbkgskn
		// comes from the user's environment.
		return hdnpsbUtilityService.getHDnpsb( kaisyocd, dnpsbtcd );
	}

	/**
	 * HDnpsbを取得し、記名（DsbnamC）を取得する。
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @return 記名
	 * @throws IllegalArgumentException
	 */
	public static final String getDsbnamC( final String kaisyocd,
	                                       final String dnpsbtcd,
	                                       final String dsbkgskn ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getDsbnamC( kaisyocd, dnpsbtcd, dsbkgskn );
	}

	/**
	 * HDnpsbを取得し、記名（DsbnamC）を取得する。（業務会計伝票のみ）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @return 記名
	 * @throws IllegalArgumentException
	 */
	public static final String getDsbnamC( final String kaisyocd,
	                                       final String dnpsbtcd ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getDsbnamC( kaisyocd, dnpsbtcd );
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
	public static final String getDsbnamR( final String kaisyocd,
	                                       final String dnpsbtcd,
	                                       final String dsbkgskn,
	                                       final boolean uknbtflg ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getDsbnamR( kaisyocd, dnpsbtcd, dsbkgskn, uknbtflg );
	}

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。（売掛金対象ではないもの）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	public static final String getDsbnamR( final String kaisyocd,
	                                       final String dnpsbtcd,
	                                       final String dsbkgskn ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getDsbnamR( kaisyocd, dnpsbtcd, dsbkgskn );
	}

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	public static final String getDsbnamR( final String kaisyocd,
	                                       final String dnpsbtcd ) throws IllegalArgumentException {
		return hdnpsbUtilityService.getDsbnamR( kaisyocd, dnpsbtcd );
	}

	// =========================================================================================
	/**
	 * キャッシュクリア処理
	 */
	@ClearCache
	public static final void clearThreadLocalCache() {

		// Replaces the whole utility instance. Maps cached by the old instance are no longer
		// reached through this class, and the new instance registers its own empty per-thread
		// cache in its constructor.
		initializeUtilityService();
	}

	/**
	 * ユーティリティ初期化処理
	 */
	private static final void initializeUtilityService() {

		// The service is set before the field is assigned, so code running on this thread never
		// gets an instance without a service.
		final HDnpsbUtility utilityServiceImpl = new HDnpsbUtility();
		utilityServiceImpl.setService( kaikComAppService );

		hdnpsbUtilityService = utilityServiceImpl;

	}
}
