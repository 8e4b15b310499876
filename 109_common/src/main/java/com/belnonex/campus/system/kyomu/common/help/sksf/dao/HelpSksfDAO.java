package com.belnonex.campus.system.kyomu.common.help.sksf.dao;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.kyomu.common.help.sksf.bean.HelpSksfRequest;

import java.util.List;

/**
 * HelpSksfDAOインターフェース
 */
public interface HelpSksfDAO {

    /**
     * 教室リスト取得メソッド （共通ユーティリティ試験グループ単位教室ヘルプで使用）
     *
     * @param request   リクエストデータ本体
     * @param isDetail  true ：詳細情報を検索します
     *                 false：概要情報を検索します
     *
     * @return response 教室リスト
     *
     * @throws IllegalArgumentException リクエストが null の場合
     */
    List<Kyost> findSkgrpKyostList(HelpSksfRequest request, boolean isDetail) throws IllegalArgumentException;
}
