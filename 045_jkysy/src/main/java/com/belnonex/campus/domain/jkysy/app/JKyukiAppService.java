package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;

import java.util.Date;
import java.util.List;

/**
 * <p>扶養認定遡りTBL</p>
 */
public interface JKyukiAppService  {

	/**
	 * 扶養認定遡りTBLを取得する
	 * @param jkyConfigPK  個人ID
	 * @param kjnDt 基準日時点
	 * @return List<JKyuki> 扶養認定遡りエンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKyuki> findJKyukiList(JKyukiPK jkyConfigPK,Date kjnDt) throws IllegalArgumentException;

	/**
	 * 扶養認定遡りTBLを作成する
	 * @param jkyukiCreateEntity 扶養認定遡り作成エンティティ
	 * @throws IllegalArgumentException
	 */
	public void createJKyuki(JKyuki jkyukiCreateEntity) throws IllegalArgumentException;

	/**
	 * 扶養認定遡りTBLを削除する
	 * @param jkyuki 扶養認定遡り
	 * @throws IllegalArgumentException
	 */
	public void deleteJKyuki(JKyuki jkyuki) throws IllegalArgumentException;


	/**
	 * 扶養認定遡りTBLを削除する
	 * @param jkyukiPK 扶養認定遡り主キー
	 */
	public void deleteJKyuki(JKyukiPK jkyukiPK) throws IllegalArgumentException;

	/**
	 * 扶養認定遡りTBLを更新する
	 * @param jkyukiUpdateEntity 扶養認定遡り更新エンティティ
	 * @throws IllegalArgumentException
	 */
	public void updateJKyuki(JKyuki jkyukiUpdateEntity) throws IllegalArgumentException;


}
