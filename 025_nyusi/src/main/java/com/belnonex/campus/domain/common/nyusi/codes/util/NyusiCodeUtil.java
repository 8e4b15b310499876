package com.belnonex.campus.domain.common.nyusi.codes.util;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.common.nyusi.codes.app.NycodAppService;
import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.domain.common.nyusi.codes.app.impl.NyusiCodeUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

import java.util.List;

/**
 * Static entry point for code lookups. All callers share one utility instance, which is rebuilt
 * whenever the code service changes or the cache is cleared.
 */
public final class NyusiCodeUtil {
	
	/* コード情報サービスクラス */
	private static NycodAppService codeAppService;

	/* コードユーティリティサービスクラス */
	private static NyusiCodeUtilityService codeUtilityService;
	
	private static final NycodAppService DEFAULT_CODE_APP_SERVICE;
	
	/**
	 * 静的初期化子。<br/>
	 */
	static {
		codeAppService = (NycodAppService) ApplicationServiceRegistry.getServiceObject(NycodAppService.class);
		// The service found at class load is saved so that setDefaultNycodAppService can restore
		// it after a replacement.
		DEFAULT_CODE_APP_SERVICE = codeAppService;
		// This must follow the assignment above, since the utility is built from the current
		// codeAppService.
		initializeUtilityService();
		
		// フレームワークへ登録
		CacheClassManager.add(NyusiCodeUtil.class);
	}

	/**
	 * コンストラクタ。<br/>
	 * プライベートにし、インスタンス生成は許可しない。
	 */
	private NyusiCodeUtil() {
		// nop
	}
	
	/**
	 * 選抜コードサービスを設定する。
	 * @param inst 選抜コードサービス
	 */
	public static final void setNycodAppService(NycodAppService inst) {
		codeAppService = inst;
		// The utility is rebuilt so that lookups use the new service at once, and the old instance
		// is discarded.
		initializeUtilityService();
	}

	/**
	 * デフォルトの選抜コードサービスに設定する。
	 */
	public static final void setDefaultNycodAppService() {
		codeAppService = DEFAULT_CODE_APP_SERVICE;
		initializeUtilityService();
	}
	
	/**
	 * 指定された選抜コード区分、コードに対する名称（codnamC）を取得する。
	 * 
	 * @param nyusinen			 入試年度
	 * @param codeKubun 	 選抜コード区分
	 * @param code     		 選抜コード
	 * @return 名称
	 * @throws IllegalArgumentException
	 */
	public static final String getCodnamC(Integer nyusinen, Kubun codeKubun, String code) throws IllegalArgumentException {
		return codeUtilityService.getCodnamC(nyusinen, codeKubun, code);
	}
	/**
	 * 指定された選抜コード区分、コードに対する名称（codnamR）を取得する。
	 *
	 * @param nyusinen 		 入試年度
	 * @param codeKubun 	 選抜コード区分
	 * @param code     		 選抜コード
	 * @return 名称
	 * @throws IllegalArgumentException
	 */
	public static final String getCodnamR(Integer nyusinen, Kubun codeKubun, String code) throws IllegalArgumentException {
		return codeUtilityService.getCodnamR(nyusinen, codeKubun, code);
	}

	/**
	 * 指定された選抜コード区分、コードに対するnNycodを取得する。
	 *
	 * @param nyusinen 		 入試年度
	 * @param codeKubun 	 選抜コード区分
	 * @param code     		 選抜コード
	 * @return nNycod情報
	 * @throws IllegalArgumentException
	 */
	public static final NNycod getCode(Integer nyusinen, Kubun codeKubun, String code) throws IllegalArgumentException {
		return codeUtilityService.getCode(nyusinen, codeKubun, code);
	}

	/**
	 * スレッドローカルキャッシュをクリアする（ユーティリティを再初期化する）。
	 */
	@ClearCache
	public static final void clearThreadLocalCache() {
		// A fresh utility instance replaces the shared static one, so whatever the old one held is
		// dropped for every caller, not only the current thread.
		initializeUtilityService();
	}
	
	/**
	 * 選抜コードユーティリティの初期化。
	 */
	private static final void initializeUtilityService() {
		NyusiCodeUtilityServiceImpl service = new NyusiCodeUtilityServiceImpl();
		service.setNycodAppSerivce(codeAppService);
		codeUtilityService = service;
	}
	
	
	/**
	 * 選抜コードリストを取得する。
	 * 
	 * @param nyusinen 			入試年度
	 * @param codeKubun       	選抜コード区分
	 * @param ignoreNonDisplay   非表示データ無視フラグ
	 * @return Nycodコードリスト
	 * @throws IllegalArgumentException
	 */
	public static final List<NNycod> getCodeList(Integer nyusinen, Kubun codeKubun,boolean ignoreNonDisplay)
			throws IllegalArgumentException {
		return codeUtilityService.getCodeList(nyusinen, codeKubun,ignoreNonDisplay);
	}
}
