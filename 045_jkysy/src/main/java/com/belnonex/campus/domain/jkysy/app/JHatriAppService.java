package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;

import java.util.List;

/**
 * 派遣先リレーション データアプリケーションサービス。
 *
 */
public interface JHatriAppService {
	/**
	 * 派遣先リレーション情報を取得します。
	 *
	 * @param key PK
	 * @return 派遣先リレーション情報
	 */
	public JHatri findByPrimaryKey(Long key) throws IllegalArgumentException;

	/**
	 * 派遣先リレーション情報リストを取得します。
	 *
	 * @param request 派遣先リレーション情報リクエスト
	 * @return 派遣先リレーション情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<JHatri> findJHatriList(JHatriRequest request) throws IllegalArgumentException;

	/**
	 * 派遣先リレーション情報を登録・更新・削除をします。
	 *
	 * @param insertLst 登録リスト
	 * @param updateLst 更新リスト
	 * @throws IllegalArgumentException
	 */
	public void createUpdateDeleteJHatriList(List<JHatri> insertLst, List<JHatri> updateLst) throws IllegalArgumentException;


	/**
	 * 派遣先リレーション情報を更新します。
	 *
	 * @param hatriInfo 派遣先リレーション情報
	 */
	public void updateJHatri(JHatri hatriInfo) throws IllegalArgumentException;

	/**
	 * 派遣先リレーション情報を登録します。
	 *
	 * @param hatriInfo 派遣先リレーション情報
	 */
	public void createJHatri(JHatri hatriInfo) throws IllegalArgumentException;

	/**
	 * 派遣先リレーション情報を削除します。
	 *
	 * @param hatriInfo 派遣先リレーション情報
	 */
	public void deleteJHatri(JHatri hatriInfo) throws IllegalArgumentException;
	/**
	 * 派遣先リレーション情報を更新します。
	 *
	 * @param hatriInfo;
	 * @throws IllegalArgumentException
	 */
	public void updateJHatriInfo(JHatri hatriInfo) throws IllegalArgumentException;

	/**
	 * 派遣先リレーション情報を登録します。
	 *
	 * @param hatriInfo
	 * @throws IllegalArgumentException
	 */
	public void createJHatriInfo(JHatri hatriInfo) throws IllegalArgumentException;

	/**
	 * 派遣先リレーション情報を削除します。
	 *
	 * @param hatriInfo;
	 * @throws IllegalArgumentException
	 */
	public void deleteJHatriInfo(JHatri hatriInfo) throws IllegalArgumentException;
}
