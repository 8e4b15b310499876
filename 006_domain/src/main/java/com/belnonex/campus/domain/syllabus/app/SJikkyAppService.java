package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;

/**
 * 実教エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SJikky
 */
public interface SJikkyAppService {

	/**
	 * 実教エンティティINSERT <br>
	 *
	 * @param sJikky 実教エンティティ
	 */
	public void insertSJikky(SJikky sJikky);

	/**
	 * 実教エンティティUpdate （recver付Update） <br>
	 *
	 * @param sJikky 実教エンティティ
	 */
	public void updateSJikky(SJikky sJikky);

	/**
	 * 実教エンティティDelete （recver付Update） <br>
	 *
	 * @param sJikky 実教エンティティ
	 */
	public void deleteSJikky(SJikky sJikky);

	/**
	 * 実教エンティティ　PKのSELECT <br>
	 *
	 * @param sJikkyPK 実教用PKBean
	 * @see com.belnonex.campus.domain.syllabus.SJikkyPK
	 * @return 実教エンティティ
	 */
	public SJikky findSJikkyByPK(SJikkyPK sJikkyPK);

}
