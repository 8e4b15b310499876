package com.belnonex.campus.system.sseki.sskk.hrkr.app;

import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoRequest;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;

import java.util.List;

/**
 * 出欠変更履歴に関するサービスインタフェース。
 */
public interface SskkHrkrAppService {

    /**
     * 出欠変更履歴の一覧を取得する。
     *
     * @param request 検索条件。
     * @return 出欠変更情報のリスト。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public List<SskkHrkrInfoResponse> findASjkrkList(SskkHrkrInfoRequest request) throws IllegalArgumentException;

    /**
     * 出欠変更情報に対する履修者の出欠の変更履歴を取得する。
     *
     * @param sskkHrkrInfo 出欠変更情報。
     * @return 変更履歴のリスト。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public List<SskkHrkrDetailInfoResponse> findASjkrt(SskkHrkrInfoResponse sskkHrkrInfo) throws IllegalArgumentException;

    /**
     * 出欠変更情報の授業の教室名を取得する。
     *
     * @param sskkHrkrInfo 出欠変更情報。
     * @return 教室名。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public String findKyostList(SskkHrkrInfoResponse sskkHrkrInfo) throws IllegalArgumentException;
}
