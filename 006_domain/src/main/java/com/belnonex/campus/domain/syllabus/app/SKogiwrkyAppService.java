package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;

/**
 * 講義指定聴講エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKogiwrky
 */
public interface SKogiwrkyAppService {

	/**
	 * 講義指定聴講エンティティINSERT <br>
	 *
	 * @param sKogiwrky 講義指定聴講エンティティ
	 */
	public void insertSKogiwrky(SKogiwrky sKogiwrky);

	/**
	 * 講義指定聴講エンティティUpdate （recver付Update） <br>
	 *
	 * @param sKogiwrky 講義指定聴講エンティティ
	 */
	public void updateSKogiwrky(SKogiwrky sKogiwrky);

	/**
	 * 講義指定聴講エンティティDelete （recver付Update） <br>
	 *
	 * @param sKogiwrky 講義指定聴講エンティティ
	 */
	public void deleteSKogiwrky(SKogiwrky sKogiwrky);

	/**
	 * 講義指定聴講エンティティ　PKのSELECT <br>
	 *
	 * @param sKogiwrkyPK 講義指定聴講用PKBean
	 * @see com.belnonex.campus.domain.syllabus.SKogiwrkyPK
	 * @return 講義指定聴講エンティティ
	 */
	public SKogiwrky findSKogiwrkyByPK(SKogiwrkyPK sKogiwrkyPK);

}
