package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.OfficehourBean;

/**
 * 非常勤講師住所マスタ(S_KYOIPKKN)エンティティ取得サービスAPI
 */
public interface SKyoipkknAppService {

	/**
	 * 非常勤講師住所マスタデータから対象住所情報を取得する
	 *
	 * @param kyosyBean KyosyBean
	 * @return SKyoipkkn
	 */
	public SKyoipkkn findSKyoipkknByOfficehour(KyosyBean kyosyBean);

	/**
	 * 非常勤講師住所エンティティをMergeクエリで作成
	 *
	 * @param sKyoipkkn
	 */
	public void mergeSKyoipkknByCyosaUpdate(SKyoipkkn sKyoipkkn);

	/**
	 * 非常勤講師住所マスタデータからOfficeHourBeanの情報をMergeする
	 *
	 * @param officehourBean オフィスアワーBean
	 */
	public void mergeSKyoipkknByOfficehour(OfficehourBean officehourBean);

	/**
	 * 非常勤講師住所エンティティのPKSelect
	 *
	 * @param kyosyID 教師ID
	 * @param nendo 年度
	 * @return SKyoipkkn
	 */
	public SKyoipkkn findSKyoipkknByPK(Integer kyosyID, Integer nendo);


}
