package com.belnonex.campus.system.nyusi.bssn.anjp.dao;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;

import java.util.List;

/**
 * 案内状印刷DAO
 *
 */
public interface BssnAnjpDAO 
{
	/**
     * 件数をカウントするメソッド
     * @param bssnAnjpRequest リクエスト情報
     * @return カウント数
     * @throws IllegalArgumentException
     */
    Integer countBssnAnjpList(BssnAnjpRequest bssnAnjpRequest) throws IllegalArgumentException;
    
    /**
     * 条件で検索した受験者情報リストを、返すメソッド
     * 
     * @param bssnAnjpRequest
     * @return　List<NAosjy> 
     * @throws IllegalArgumentException
     */
    List<NAosjy> findBssnAnjpList(BssnAnjpRequest bssnAnjpRequest)throws IllegalArgumentException;
	
}
