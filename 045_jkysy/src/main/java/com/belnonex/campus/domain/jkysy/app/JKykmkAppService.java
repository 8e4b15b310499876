package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>控除証明金額TBL</p>
 */
public interface JKykmkAppService {

	/**
	 * 控除証明金額TBLを取得
	 * @param keyk 主キー
	 * @return JKykmk
	 * @throws IllegalArgumentException
	 */
	public JKykmk findUniqueJKykmkByPrimaryKey(JKykmkPK keyk) throws IllegalArgumentException;

}
