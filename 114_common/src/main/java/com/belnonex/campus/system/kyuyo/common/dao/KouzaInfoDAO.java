package com.belnonex.campus.system.kyuyo.common.dao;

import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;

import java.util.List;

/**
 * <p>口座情報を取得するためのインターフェース。</p>
 * 
 */
public interface KouzaInfoDAO {

    /**
     * <p>口座情報取得処理。現在処理年月日により算出された年月は <code>HKjkozKey</code> の口座開始年月により<br>
     * システム管理区分は 2(人給処理)と 3(共通処理）の場合<br>
     * データが存在しなければ、<code>null</code> を返す。<br>
     * および以下の変数を設定って返す<br>
     * ・次月口座変更有無<br>
     * ・次月口座変更情報LA_H_GTGWK<Kyuyo月分,処理日,メンテレコード区分=”1”><br>
     * </p>
     * 
     * @param key 口座主キー
     * @return 口座情報
     * @throws IllegalArgumentException key が <code>null</code> の場合。
     */
    public KouzaInfoResponse findKouzaInfo(HKjkozKey key) throws IllegalArgumentException;

    /**
     * <p>複数口座情報をパラメータにより個別取得。</p>
     * 
     * @param key 口座主キー
     * @return 口座情報リスト。
     * @throws IllegalArgumentException key が <code>null</code> の場合。
     */
    public List<KouzaInfoResponse> findKouzaInfoList(HKjkozKey key) throws IllegalArgumentException;

}
