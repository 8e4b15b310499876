package com.belnonex.campus.domain.kengn.app;

import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.kengn.bean.FindYwszkListResponse;

import java.util.List;

/**
 * Two views of the same master. Given a role code list, it returns setting and affiliation codes
 * per row. Given a single role code, it returns whole Ywszk rows.
 */
public interface YwszkAppService{
    
    /**
     * 権限パターン別画面表示マスタデータ取得処理(画面IDバインド変数)
     * 
     * @param ywknuYakuwacdList 検索条件データ
     * @return List<{@link FindYwszkListResponse }>画面IDリスト
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    List<FindYwszkListResponse> findYwszkListByYakuwacdList(
            List<String> ywknuYakuwacdList) throws IllegalArgumentException;
    
    /**
     * 権限パターン別画面表示マスタデータ取得処理（役割コード）
     * 
     * @param yakuwacd  役割コード
     * @return  List<{@link Ywszk }>権限パターン別画面表示マスタデータ
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    List<Ywszk> findYwszkList(String yakuwacd) throws IllegalArgumentException;
    
}
