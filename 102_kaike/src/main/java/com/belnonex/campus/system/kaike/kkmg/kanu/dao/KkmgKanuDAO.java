package com.belnonex.campus.system.kaike.kkmg.kanu.dao;

import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuResponse;

import java.util.List;

/**
 * 会計管区区分マスタテーブル（H_KKABN）に対するインターフェースです。
 */
public interface KkmgKanuDAO {

    /**
     * 会計管区区分、会計年度、会計コードの一覧を取得します。
     * 
     * @param kkmgKanuInfoRequest 会計管区区分
     * @return 会計管区区分、会計年度、会計コードの一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KkmgKanuInfoResponse> findKkmgKanuInfoResponse(KkmgKanuInfoRequest kkmgKanuInfoRequest)
            throws IllegalArgumentException;

    /**
     * 会計管区コード、ユーザ名、区分数をエンティティから取得します。
     * 
     * @param kkmgKanuRequest 会計管区コード、会計年度
     * @return 会計管区コード、ユーザ名、区分数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KkmgKanuResponse> findKkmgKanuResponse(KkmgKanuRequest kkmgKanuRequest) throws IllegalArgumentException;
}
