package com.belnonex.campus.system.gakse.common.help.crcf.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;

import java.util.List;

/** HelpCrcfAppServiceインターフェース */
public interface HelpCrcfAppService {

    /**
     * リクエストで指定された条件に従い、カリキュラムリストを取得する.
     *
     * @param request : リクエスト
     * @return カリキュラムリスト
     * @throws IllegalArgumentException リクエストが null の場合
     */
    List<Crclm> findCrclmList(FindCrclmListRequest request) throws IllegalArgumentException;
}
