package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykkPK;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>控除選択TBL</p>
 */
public interface JKykksAppService {

	/**
	 * 控除選択TBLを取得
	 * @param key 主キー
	 * @return JKykk
	 * @throws IllegalArgumentException
	 */
	public JKykk findUniqueJKykksByPrimaryKey(JKykkPK key) throws IllegalArgumentException;
}
