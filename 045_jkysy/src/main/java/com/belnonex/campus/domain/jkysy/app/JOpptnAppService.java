package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JOpptn;

import java.util.List;

/**
 * <p>給与源泉発令種別条件マスタTBLサービス</p>
 */
public interface JOpptnAppService {

	/**
	 * 給与源泉発令種別条件マスタTBLを取得
	 * @param mstPTNNO パターン番号
	 * @return JOpptn
	 * @throws IllegalArgumentException
	 */
	public JOpptn findUniqueJOpptnByPrimaryKey(Integer mstPTNNO)throws IllegalArgumentException;

	/**
	 * 給与源泉発令種別条件マスタTBLを取得
	 * @return List<JOpptn>
	 * @throws IllegalArgumentException
	 */
	public List<JOpptn> findJOpptnList()throws IllegalArgumentException;

	/**
	 * 給与源泉発令種別条件マスタTBLを最大パターン番号を取得
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	public Integer findJOpptnMaxPtnno()throws IllegalArgumentException;

	/**
	 * 給与源泉発令種別条件マスタTBLを更新
	 * @param jopptnCreateEntity 作成エンティティ
	 * @param jopptnDELEntity 削除エンティティ
	 * @throws IllegalArgumentException
	 */
	public void updateJOpptn(JOpptn jopptnCreateEntity, JOpptn jopptnDELEntity)throws IllegalArgumentException;

	/**
	 * Creates from a single entity; createDeleteJOpptn and updateJOpptn take a create and a delete
	 * entity together.
	 */
	public void createJOpptn(JOpptn entity) throws IllegalArgumentException;

	/**
	 * Takes the entity to create and the entity to delete in one call, the same pair of roles
	 * updateJOpptn receives.
	 */
	public void createDeleteJOpptn(JOpptn jOpptnCreate,JOpptn jOpptnDel) throws IllegalArgumentException;

	/**
	 * 給与源泉発令種別条件マスタTBLを削除
	 * @param jOpptnDel 削除エンティティ
	 */
	public void deleteJOpptn(JOpptn jOpptnDel)throws IllegalArgumentException;

}
