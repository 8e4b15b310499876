package com.belnonex.campus.system.hojin.hojn.skzu.app;

import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuResponse;

import java.util.List;

/**
 * 学生口座登録のアプリケーションサービスインタフェースです。
 */
public interface HojnSkzuAppService {

    /**
     * 学生一覧取得
     *
     * @param request 検索条件
     * @return 学生一覧
     * @throws IllegalArgumentException 入力チェック例外
     */
    public List<HojnSkzuResponse> findGakseList(HojnSkzuRequest request) throws IllegalArgumentException;

    /**
     * 口座情報更新処理（新規登録または更新 or 削除)
     *
     * @param request 口座情報更新情報
     * @return 更新結果
     * @throws IllegalArgumentException 入力チェック例外
     */
    public boolean update(HKjkozHShkozUpdateRequest request) throws IllegalArgumentException;
}
