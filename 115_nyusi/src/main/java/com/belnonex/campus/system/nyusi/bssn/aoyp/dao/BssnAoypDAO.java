package com.belnonex.campus.system.nyusi.bssn.aoyp.dao;

import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypResponse;

import java.util.List;

/**
 * Both methods take the same BssnAoypRequest. The count is typed Integer, so unboxing it assumes a
 * non-null result.
 */
public interface BssnAoypDAO {

    /**
     * <html>
     * 合否判定資料一覧の出力対象を返します。<br>
     * @param request BssnAoypRequest
     * @return  List<BssnAoypResponse>
     */
    public List<BssnAoypResponse> findBssnAoypList(BssnAoypRequest request) throws IllegalArgumentException;


    /**
     * <html>
     * 合否判定資料一覧の出力件数を返します。<br>
     * @param request BssnAoypRequest
     * @return  出力件数
     */
    public Integer countBssnAoypList(BssnAoypRequest request) throws IllegalArgumentException;

}
