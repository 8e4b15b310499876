package com.belnonex.campus.system.ysnsk.common.dao;

import com.belnonex.campus.system.ysnsk.common.bean.KjnmlknResponse;
import com.belnonex.campus.system.ysnsk.common.bean.SinseMailRequest;

/**
 * 採択メールdao
 */
public interface SinseMailDAO {

    /**
     * 査定フェーズ名取得
     *
     * @param sinseMailRequest 申請メールRequest
     * @return 査定フェーズ名
     * @throws IllegalArgumentException 引数にnullを指定した場合
     */
    String findPhaseName(SinseMailRequest sinseMailRequest) throws IllegalArgumentException;

    /**
     * 業務所管取得
     * @param kaikenen 会計年度
     * @param kaisyocd 会社コード
     * @return 業務所管情報
     */
    KjnmlknResponse findKjnmlkn(Integer kaikenen, String kaisyocd) throws IllegalArgumentException;
}
