package com.belnonex.campus.system.nyusi.nyky.ncdu.app;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * Service behind the code maintenance screens. Lookups take the code kind and exam category.
 * isCodeExist also takes the code itself, so a caller can check for an existing row before create.
 */
public interface NykyNcduAppService {
	
	/**
	 * Codeテーブルを検索する
	 * 
	 * @param cdsyu CodeKn
	 * @param nskb 入試区分
	 * 
	 * @return NNycodのリスト
	 * @throws IllegalArgumentException
	 */
	public List<NNycod> findCodeListByCodeKn(Integer cdsyu, Kubun nskb) throws IllegalArgumentException;
	
	/**
	 * キーでテーブル検索（抽出）
	 * 
	 * @param cdsyu CodeKn
	 * @param nskb  入試区分
	 * @param ncdkn 媒体コード
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException
	 */
	public boolean isCodeExist(Integer cdsyu, Kubun nskb, String ncdkn) throws IllegalArgumentException;

	/**
	 * 行を追加する
	 * 
	 * @param obj NNycod
	 * @throws IllegalArgumentException
	 */
	public void create(NNycod obj) throws IllegalArgumentException;

	/**
	 * 行を更新する
	 * 
	 * @param obj NNycod
	 * @throws IllegalArgumentException
	 */
	public void update(NNycod obj) throws IllegalArgumentException;

	/**
	 * 行を削除する
	 * 
	 * @param obj NNycod
	 * @throws IllegalArgumentException
	 */
	public void deleteCode(NNycod obj) throws IllegalArgumentException;
}
