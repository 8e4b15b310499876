package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * 講義追加情報エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKougiadd
 */
public interface SKougiaddAppService {

	/**
	 * 講義エンティティ　PKのSELECT <br>
	 *
	 * @param sKougiaddPK
	 * @see com.belnonex.campus.domain.syllabus.SKougiaddPK
	 * @return 講義追加情報エンティティ
	 */
	public SKougiadd findSKougiaddByPK(SKougiaddPK sKougiaddPK);

	/**
	 * 講義追加情報を講義BeanからselectしてEntityを返す
	 *
	 * @param kougiBean
	 * @see com.belnonex.campus.domain.syllabus.bean.KougiBean
	 * @return SKougiadd
	 */
	public SKougiadd findSKougiadd(KougiBean kougiBean);

}
