package com.belnonex.campus.system.kyomu.common.help.kogf.dao;

import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfRequest;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;

import java.util.List;

/** HelpKogfDAOインターフェース */
public interface HelpKogfDAO {

    /**
     * 講義科目リスト取得メソッド ( 共通ユーティリティ開講Fヘルプ )
     *
     * @param request HelpKogfRequest
     * @return List<HelpKogfResponse> - 講義科目リスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<HelpKogfResponse> findHelpKogfList(HelpKogfRequest request)
            throws IllegalArgumentException;

}
