package com.belnonex.campus.system.hojin.hojn.ekzu.app;

import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuResponse;

import java.util.List;

/**
 * 教職員口座登録のアプリケーションサービスインタフェースです。
 */
public interface HojnEkzuAppService {

    /**
     * 教職員一覧取得
     *
     * @param request 検索条件
     * @return 教職員一覧
     * @throws IllegalArgumentException 入力チェック例外
     */
    public List<HojnEkzuResponse> findKyosyList(HojnEkzuReqRes request) throws IllegalArgumentException;

    /**
     * 口座情報更新処理（新規登録または更新 or 削除)
     *
     * @param request 口座情報更新情報
     * @return 更新結果
     * @throws IllegalArgumentException 入力チェック例外
     */
    public boolean update(HKjkozHShkozUpdateRequest request) throws IllegalArgumentException;
}
