package com.belnonex.campus.system.jikan.sist.common.app;

import com.belnonex.campus.domain.jikan.bean.FindKcmnjtResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.util.List;
import java.util.Map;

/**
 * 資源予約対象選択画面共通のApp<br>
 * 
 *
 */
public interface YoyakuTaisyoJokyoCommonAppService {

	/**
	 * 施設コードに対する共通時限情報のマップを取得<br>
	 * <br>
	 * @param sisetucd 施設コード
	 * @return 共通時限情報のマップ
	 */
	public Map<String,FindKcmnjtResponse> getKCmnjtMap(String sisetucd);


	/**
	 * 資源予約対照選択　状況画面の右ヘッダ一覧を作成<br>
	 * <br>
	 * @param taisyoFindCondition 設備申請検索ConditionBean
	 * @return 右ヘッダの一覧
	 */
	public List<YoyakuTaisyoJokyoRightHeaderResponse> createJokyoRightHeaderList(
			YoyakuTaisyoFindRequest taisyoFindCondition);


	/**
	 * 表示形式区分に対して、ミリ文言マスタよりミリ文言をまとめて取得<br>
	 * <br>
	 * @param cmnshcd 表示形式区分(CMNSHCD)
	 * @param hatuList ミリ文言マスタの得られた発コードの一覧
	 * @return 装飾つきのミリ文言
	 */
	public String getHanreText(String cmnshcd, String[] hatuList);

}
