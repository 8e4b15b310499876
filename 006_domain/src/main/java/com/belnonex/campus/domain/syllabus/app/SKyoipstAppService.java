package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyoipstPK;

/**
 * 講義の担当教員情報のAPIを利用する <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKyoipst
 */
public interface SKyoipstAppService {

	/**
	 * 講義の担当教員エンティティ作成と更新 <br>
	 *
	 * @param sKyoipst
	 */
	public void margeSkyoipstsByCyosa(SKyoipst sKyoipst);

	/**
	 * 講義の担当教員エンティティ検索 <br>
	 *
	 * @param sKyoipstPK
	 * @return SKyoipst
	 */
	public SKyoipst findSKyoipstsByPK(SKyoipstPK sKyoipstPK);

}
