package com.belnonex.campus.system.kaike.kesn.ksnu.app;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKtity;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuResponse;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuUnkmkRequest;

import java.util.List;

/**
 * Application service for the screen that shows the 新積算金額内訳 rows and the 新実単価計算 master.
 * findKesnKsnuInfo returns both in one KesnKsnuResponse. updateKesnksnu takes the detail rows
 * together with the master entity, because the master is updated according to the rows' 科目区分.
 */
public interface KesnKsnuAppService {

	/**
	 * 科目コードの取得
	 * 
	 * 検索条件に一致する科目コードを取得します
	 * 
	 * @param request リクエスト情報
	 * @return 科目コードのリスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public List<String> findUnkamkcdList(KesnKsnuUnkmkRequest request) throws IllegalArgumentException;
	
	/**
	 * 新科目マスタ取得(画面表示前処理)
	 * <pre>
	 * 指定条件に従い、新科目マスタを取得します。
	 * </pre>
	 * 
	 * @param request KamokInfoFindRequest リクエスト情報
	 * @return KamokInfo 新科目マスタ情報
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public List<KamokInfo> findKamokInfoList(KamokInfoFindRequest request) throws IllegalArgumentException;
	
	/**
	 * 新積算金額、実単価計算マスタ取得(画面表示)
	 * <pre>
	 * 指定条件に従い、新積算金額、新実単価計算マスタを取得します。
	 * 
	 * </pre>
	 * 
	 * @param request KesnKsnuRequest リクエスト情報
	 * @return KesnKsnuResponse 新積算金額、実単価計算マスタ情報
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public KesnKsnuResponse findKesnKsnuInfo(KesnKsnuRequest request) throws IllegalArgumentException;

	/**
	 * 新実単価計算マスタ更新
	 * <pre>
	 * 新積算金額内訳マスタの科目区分を見て、実単価計算マスタを更新します。
	 * </pre>
	 * 
	 * @param hDnpms 新積算金額内訳マスタのエンティティ
	 * @param hKtity 新実単価計算マスタのエンティティ
	 */	
	public boolean updateKesnksnu(List<HDnpms> hDnpms , HKtity hKtity);
}
