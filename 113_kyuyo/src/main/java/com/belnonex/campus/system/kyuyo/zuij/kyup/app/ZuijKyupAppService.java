/*
 * Declares the service a caller uses to count and fetch the pay tally report rows for a
 * ZuijKyupRequest. It also supplies the pay applicable period and the attendance and calculation
 * item lists used as report headers. It extends the generic print batch service typed on the same
 * request class, so one request type serves both. The header lists it returns have the same
 * element types as the request's kintaikmkHeaderList and headerItemList, so a caller can fetch
 * them once and carry them in the request.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupTekiyodyResponse;

import java.util.List;

/**
 * Every method declares IllegalArgumentException, which is unchecked, so the compiler does not
 * force callers to catch it; findKeisanKoumokuList is the only query that takes no request.
 */
public interface ZuijKyupAppService extends GenericPrintBatchApplicationService<ZuijKyupRequest> {

    /**
     * 対象年月と対象区分により対象件数を取得（基準日と異動日を加味）
     *
     * @throws IllegalArgumentException
     */
    public Integer countZuijKyupList(ZuijKyupRequest request)
            throws IllegalArgumentException;

    /**
     * 対象年月と対象区分により対象情報を取得（基準日と異動日を加味）
     *
     * @throws IllegalArgumentException
     */
    public List<ZuijKyupResponse> findZuijKyupList(ZuijKyupRequest request)
            throws IllegalArgumentException;

    /**
     * 対象年月と対象区分により給与適用開始・終了日情報を取得
     *
     * @throws IllegalArgumentException
     */
    public ZuijKyupTekiyodyResponse findZuijKyupTekiyody(ZuijKyupRequest request)
            throws IllegalArgumentException;

    /**
     * 対象年月と対象区分により勤怠項目情報を取得(帳票のヘッダ用)
     *
     * @throws IllegalArgumentException
     */
    public List<ZuijKyupKintaikmkHeaderResponse> findZuijKyupKintaikmkHeaderList(
            ZuijKyupRequest request)
            throws IllegalArgumentException;

    /**
     * 計算項目リストを取得（帳票のヘッダ用）
     *
     * @return response
     * @throws IllegalArgumentException
     */
    public List<ZuijKyupHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException;

    /**
     * ZJKKmC04をキーに支給相殺区分を取得
     *
     * @return response
     * @throws IllegalArgumentException
     */
    public ZuijKyupHeaderResponse findKsnkmkcd(String zjkkmc04) throws IllegalArgumentException;
}
