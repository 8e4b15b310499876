package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FindSHyokrsltSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;

import java.util.List;

/**
 * 学校評価系取得サービスAPI
 */
public interface SHyokrsltSearchAppService {

	/**
	 * 学習評価情報を検索する
	 *
	 * @param findSHyokrsltSearchRequest 学習評価情報検索条件
	 * @return List<GakseHyokaBean> 学習評価情報
	 */
	public List<GakseHyokaBean> findGakseHyoka(FindSHyokrsltSearchRequest findSHyokrsltSearchRequest);

}
