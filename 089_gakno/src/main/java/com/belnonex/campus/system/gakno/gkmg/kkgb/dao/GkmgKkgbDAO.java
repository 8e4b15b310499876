package com.belnonex.campus.system.gakno.gkmg.kkgb.dao;

import com.belnonex.campus.domain.entity.HKkgmsKey;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbInsertHKkgmsRequest;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbResponse;

import java.util.List;

/**
 * 基本金額一括複写(基本金)　DAO。
 */
public interface GkmgKkgbDAO {

    /**
     * 対象データを取得します。
     * @param gkmgKkgbRequest 基本金複写リクエスト
     * @return 登録情報リスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<GkmgKkgbResponse> findGkmgKkgbList(GkmgKkgbRequest gkmgKkgbRequest)
        throws IllegalArgumentException;

    /**
     * 対象データを取得した際の件数をカウントします。
     * @param gkmgKkgbRequest 基本金複写リクエスト
     * @return 件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    Integer countGkmgKkgbList(GkmgKkgbRequest gkmgKkgbRequest)
        throws IllegalArgumentException;

    /**
     * 基本金情報を削除します。(既に基本金情報がある場合は削除します)
     * @param hkkgmsKey 基本金確定キー
     * @throws IllegalArgumentException IllegalArgumentException
     */
    void deleteHKkmgs(HKkgmsKey hkkgmsKey)
        throws IllegalArgumentException;

    /**
     * 基本金情報を登録します。
     * @param gkmgKkgbInsertHKkgmsRequest 基本金複写リクエスト(登録用)
     * @throws IllegalArgumentException IllegalArgumentException
     */
    void insertHKkmgs(GkmgKkgbInsertHKkgmsRequest gkmgKkgbInsertHKkgmsRequest)
        throws IllegalArgumentException;
}
