package com.belnonex.campus.system.syusy.sytk.sinp.app;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpApplicationRequest;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpShingakuCountResponse;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpSyusyokuCountResponse;

import java.util.List;

/**
 * Service behind the career list print. It selects the affiliations to aggregate and returns
 * employment and further-study counts. Both count methods take SytkSinpApplicationRequest, which
 * adds the aggregation-part conditions to the print request.
 */
public interface SytkSinpAppService {
    /**
     * 進路一覧印刷の集計対象となる所属のリストを取得する。
     *
     * @param request 集計条件
     * @return 集計対象の所属キーのリスト
     */
    public List<SyozkPK> findSyukeiList(SytkSinpPrintRequest request);

    /**
     * 進路一覧印刷の集計対象の件数を取得する。
     *
     * @param bean 集計条件Bean
     * @return 集計対象の総数。
     */
    public Integer countSyukeiList(SytkSinpPrintRequest bean);

    /**
     * 就職対象生に関する集計項目の集計結果を取得する。
     *
     * @param request 集計条件
     * @return 集計結果
     */
    public SytkSinpSyusyokuCountResponse countSyusyokuKettei(SytkSinpApplicationRequest request);

    /**
     * 進学対象生に関する集計項目の集計結果を取得する。
     *
     * @param request 集計条件
     * @return 集計結果
     */
    public SytkSinpShingakuCountResponse countShingakuKettei(SytkSinpApplicationRequest request);

}
