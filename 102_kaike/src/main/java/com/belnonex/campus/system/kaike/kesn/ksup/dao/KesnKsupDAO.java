package com.belnonex.campus.system.kaike.kesn.ksup.dao;

import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupHeaderResponse;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupResponse;

import java.util.List;

/**
 * 内訳表（様式８－２）のデータアクセスオブジェクトです。
 */
public interface KesnKsupDAO {

    /**
     * 内訳の部門（キー１・キー２の部門階層）ごとの見出しを取得します。
     *
     * @param request 出力条件
     * @return 見出しのリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KesnKsupHeaderResponse> findKesnKsupHeaderList(KesnKsupRequest request) throws IllegalArgumentException;

    /**
     * 記載科目ごとに、内訳の部門（キー１・キー２）ごとの金額を持つ行を取得します。
     *
     * @param request 出力条件
     * @return 記載科目のリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KesnKsupResponse> findKesnKsupList(KesnKsupRequest request) throws IllegalArgumentException;
}
