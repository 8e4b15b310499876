package com.belnonex.campus.system.gakse.common.help.gksf.app;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/** HelpGksfAppServiceインターフェース */
public interface HelpGksfAppService {

    /**
     * リクエストで指定された条件に従い、学生ヘルプ情報リストを取得する.
     *
     * @param request : リクエスト
     * @return 学生ヘルプ情報リスト
     * @throws IllegalArgumentException リクエストが null の場合
     */
    List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException;
}
