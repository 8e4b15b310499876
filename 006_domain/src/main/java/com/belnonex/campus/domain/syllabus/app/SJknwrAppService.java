package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;

/**
 * 実教エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SJknwr
 */
public interface SJknwrAppService {

	/**
	 * 個別相談時間実教エンティティINSERT <br>
	 *
	 * @param sJknwr 個別相談時間実教エンティティ
	 */
	public void insertSJknwr(SJknwr sJknwr);

	/**
	 * 個別相談時間実教エンティティUpdate （recver付Update） <br>
	 *
	 * @param sJknwr 個別相談時間実教エンティティ
	 */
	public void updateSJknwr(SJknwr sJknwr);

	/**
	 * 個別相談時間実教エンティティDelete （recver付Update） <br>
	 *
	 * @param sJknwr 個別相談時間実教エンティティ
	 */
	public void deleteSJknwr(SJknwr sJknwr);

	/**
	 * 個別相談時間実教エンティティ　PKのSELECT <br>
	 *
	 * @param sJknwrPK 個別相談時間実教用PKBean
	 * @see com.belnonex.campus.domain.syllabus.SJknwrPK
	 * @return 個別相談時間実教エンティティ
	 */
	public SJknwr findSJknwrByPK(SJknwrPK sJknwrPK);

}
