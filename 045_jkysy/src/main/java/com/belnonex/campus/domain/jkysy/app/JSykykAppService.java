package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>共給与最新分退職情報履歴TBL</p>
 */
public interface JSykykAppService extends Serializable{

	/**
	 * 共給与最新分退職情報履歴TBLを取得する
	 * @param syori 処理日
	 * @param key 主キー
	 * @return JSykyk 退職情報エンティティ
	 * @throws IllegalArgumentException
	 */
	public JSykyk findUniqueJSykykByPrimaryKey(Date syori, JSykykPK key)
			throws IllegalArgumentException;
}
