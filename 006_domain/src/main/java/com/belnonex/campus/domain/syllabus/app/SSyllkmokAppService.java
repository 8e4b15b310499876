package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.bean.SSyllkmokBean;

import java.util.List;

/**
 * シラバス科目データ取得サービスAPI
 */
public interface SSyllkmokAppService {

	/**
	 * シラバス科目データを条件で取得する
	 *
	 * @param sSyllkmokBean ファイル出力条件
	 * @return List<SSyllkmok> シラバス科目データ
	 */
	public List<SSyllkmok> findSSyllkmok(SSyllkmokBean sSyllkmokBean);

}
