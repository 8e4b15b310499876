package com.belnonex.campus.system.kyomu.sknj.inib.dao;

import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSkngrpKougiResponse;

import java.util.List;

/**
 * 「科目グループマスタ登録・更新」バッチ処理DAOインタフェース。<br>
 */
public interface SknjInibDAO {

	/**
	 * 「科目グループ・講義マスタ情報」一覧を取得します.
	 * @param request SknjInibRequest
	 * @return List SknjInibSkngrpKougiResponse.java
	 */
	List<SknjInibSkngrpKougiResponse> findSkngrpKougiList(SknjInibRequest request) throws IllegalArgumentException;

}
