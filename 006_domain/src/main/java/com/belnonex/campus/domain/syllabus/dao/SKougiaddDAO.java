package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * 講義拡張DAO
 */
public interface SKougiaddDAO {

	/**
	 * 取得する
	 */
	public SKougiadd findSKougiaddByPK(SKougiaddPK sKougiaddPK);

	/**
	 * 取得する
	 */
	public SKougiadd findSKougiadd(KougiBean kougiBean);

	/**
	 * 登録する
	 */
	public void insertSKougiadd(SKougiadd sKougiadd);

	/**
	 * 登録する（トランザクションなし）
	 */
	public void insertSKougiaddNoTransaction(SKougiadd sKougiadd);

	/**
	 * 更新する
	 */
	public void updateSKougiadd(SKougiadd sKougiadd);

	/**
	 * 更新する（トランザクションなし）
	 */
	public void updateSKougiaddNoTransaction(SKougiadd sKougiadd);

	/**
	 * 削除する（トランザクションなし）
	 */
	public void deleteSKougiaddNoTransaction(SKougiadd sKougiadd);
}
