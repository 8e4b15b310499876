package com.belnonex.campus.system.kyomu.sikk.hacp.dao;

import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintResponse;

import java.util.List;

/**
 *
 * 資格証明書申請受付票印刷機能のデータアクセスインタフェースです。
 *
 */
public interface SikkHacpDAO {

    /**
     * 資格証明書申請受付票印刷対象者数の取得
     * @param dto 検索条件を格納したBean
     * @return 資格証明書申請受付票印刷対象者数
     * @throws IllegalArgumentException
     */
    public Integer countSikkHacpList(SikkHacpPrintRequest dto) throws IllegalArgumentException;

    /**
     * 資格証明書申請受付票印刷対象者リストの取得
     * @param dto 検索条件を格納したBean
     * @return 資格証明書申請受付票印刷用Beanのリスト
     * @throws IllegalArgumentException
     */
    public List<SikkHacpPrintResponse> findSikkHacpList(SikkHacpPrintRequest dto) throws IllegalArgumentException;

}
