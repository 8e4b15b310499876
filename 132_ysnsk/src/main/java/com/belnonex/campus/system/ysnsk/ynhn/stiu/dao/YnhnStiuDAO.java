package com.belnonex.campus.system.ysnsk.ynhn.stiu.dao;

import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;

import java.util.List;

/**
 * 概要：経費査定調書DAO。 <br>
 *
 */
public interface YnhnStiuDAO {

    /**
     * 概要：予算以外経費リスト取得。 <br>
     *
     * @param request リクエスト
     * @return 査定一覧
     * @throws IllegalArgumentException 無効な引数が渡された時
     */
    List<YnhnStiuSateiResponse> findSateiList(YnhnStiuSateiRequest request) throws IllegalArgumentException;

    /**
     * 概要：一般経費リスト取得。 <br>
     *
     * @param request リクエスト
     * @return 査定一覧
     * @throws IllegalArgumentException 無効な引数が渡された時
     */
    List<YnhnStiuSateiResponse> findKaiso1SateiList(YnhnStiuSateiRequest request) throws IllegalArgumentException;

    /**
     * 概要：予算申請を行IDと更新番号で削除。 <br>
     *
     * @param hmysns 予算申請（行ID・更新番号）
     * @return 削除件数
     */
    int deleteHMysns(HMysns hmysns);

}
