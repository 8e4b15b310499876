package com.belnonex.campus.system.kyuyo.kkhn.shhp.dao;

import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpResponse;

import java.util.List;

/**
 * 支払方法ラベル　KkhnShhpDAO
 */
public interface KkhnShhpDAO {

    /**
     * 支払い方法ラベルリストの件数を取得します。
     *
     * @param condition 検索条件
     * @return 取得件数
     * @throws IllegalArgumentException
     */
    int countKkhnShhpList(final KkhnShhpRequest condition) throws
            IllegalArgumentException;

    /**
     * 支払い方法ラベルリストを取得します。
     *
     * @param condition 検索条件
     * @return 支払い方法ラベルのリスト
     * @throws IllegalArgumentException
     */
    List<KkhnShhpResponse> findKkhnShhpList(final KkhnShhpRequest condition) throws
            IllegalArgumentException;

}
