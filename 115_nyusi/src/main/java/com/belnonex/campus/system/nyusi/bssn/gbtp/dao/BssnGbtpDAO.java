package com.belnonex.campus.system.nyusi.bssn.gbtp.dao;

import com.belnonex.campus.system.nyusi.bssn.gbtp.bean.BssnGbtpRequest;
import com.belnonex.campus.system.nyusi.bssn.gbtp.bean.BssnGbtpResponse;
import com.belnonex.campus.system.nyusi.bssn.gbtp.bean.BssnGbtpTaisyoResponse;

import java.util.List;

/**
 * 告知文印刷 DAO
 *
 */
public interface BssnGbtpDAO {

    /**
     * 告知文印刷対象データ取得件数
     * @param request -リクエスト情報
     * @return 件数
     */
    public Integer getBssnGbtpTaisyoListCount(BssnGbtpRequest request) throws IllegalArgumentException;

    /**
     * 告知文印刷対象データ取得
     * @param request -リクエスト情報
     * @return 告知文印刷対象情報一覧
     */
    public List<BssnGbtpTaisyoResponse> findBssnGbtpTaiyoList(BssnGbtpRequest request) throws IllegalArgumentException;

    /**
     * 告知文印刷取得
     * @param request -リクエスト情報
     * @return 告知文印刷情報一覧
     */
    public List<BssnGbtpResponse> findBssnGbtpList(BssnGbtpRequest request) throws IllegalArgumentException;
}
