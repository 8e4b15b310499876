package com.belnonex.campus.system.jkcmn.common.help.kjnf.app;

import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;

import java.util.List;

/**
 * [ユースケース]ヘルプ共通・家族情報データ取込
 */
public interface HelpKjnfAppService {

    /**
     * [メソッド]家族所属基本情報リスト取得
     * @param request request
     * @return 家族所属基本情報リスト(リスト)
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<HelpKjnfResponse> findHelpKjnfList(HelpKjnfRequest request) throws IllegalArgumentException;
}
