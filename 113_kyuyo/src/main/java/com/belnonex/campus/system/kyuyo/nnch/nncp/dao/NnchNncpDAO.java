package com.belnonex.campus.system.kyuyo.nnch.nncp.dao;

import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpResponse;

import java.util.List;

/**
 * 登録_年調損保・その他ファイル印刷プログラムのDAOインターフェースです。
 */
public interface NnchNncpDAO
{

    /**
     * 処理対象件数を取得します。
     * @param nnchNncpRequest リクエストBean
     * @return 処理対象件数
     * @throws IllegalArgumentException 不正な引数の場合
     */
    Integer countNnchNncpList(NnchNncpRequest nnchNncpRequest) throws IllegalArgumentException;

    /**
     * 印刷対象の一覧を取得します。
     * @param nnchNncpRequest Request Bean オブジェクト
     * @return 検索結果
     * @throws IllegalArgumentException 不正な引数の場合
     */
    List<NnchNncpResponse> findNnchNncpList(NnchNncpRequest nnchNncpRequest) throws IllegalArgumentException;
}
