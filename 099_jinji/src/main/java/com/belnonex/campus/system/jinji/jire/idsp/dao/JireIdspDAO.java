package com.belnonex.campus.system.jinji.jire.idsp.dao;

import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspResponse;

import java.util.List;

/**
 * 人事異動予定数報告辞令DAO
 */
public interface JireIdspDAO {

    /**
     * 人事異動予定数報告辞令一覧の件数を取得します。
     * @param request 人事異動予定数報告辞令リクエスト
     * @return 人事異動予定数報告辞令一覧の件数
     * @throws IllegalArgumentException データが存在しない場合
     */
    int countJireIdspList(JireIdspRequest request) throws IllegalArgumentException;

    /**
     * 人事異動予定数報告辞令一覧を取得します。
     * @param request 人事異動予定数報告辞令リクエスト
     * @return 人事異動予定数報告辞令一覧
     * @throws IllegalArgumentException データが存在しない場合
     */
    List<JireIdspResponse> findJireIdspList(JireIdspRequest request) throws IllegalArgumentException;
}
