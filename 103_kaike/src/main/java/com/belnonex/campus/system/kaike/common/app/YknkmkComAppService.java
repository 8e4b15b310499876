package com.belnonex.campus.system.kaike.common.app;

import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;

import java.util.List;

/**
 * 予納金科目コードリスト取得サービスインターフェイス。
 *
 */
public interface YknkmkComAppService {

    /**
     * 予納金科目コードリスト取得メソッド。
     * @param request 条件
     * @return 省略データ
     * @throws IllegalArgumentException
     */
    List<FindYokinKamokResponse> findYokinKamokList(FindYokinKamokRequest request)
    throws IllegalArgumentException;
}
