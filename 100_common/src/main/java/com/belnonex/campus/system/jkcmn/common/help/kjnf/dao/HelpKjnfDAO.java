package com.belnonex.campus.system.jkcmn.common.help.kjnf.dao;

import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;

import java.util.List;

/**
 * [ユースケース]ヘルプ共通・家族情報データ取込 <br>
 * HelpKjnfDAO:家族所属基本情報データ取得用インターフェース
 */
public interface HelpKjnfDAO {

    /**
     * [メソッド]家族所属基本情報の件数取得
     * @param request request
     * @return 家族所属基本情報の件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    int countHelpKjnfList(HelpKjnfRequest request) throws IllegalArgumentException;

    /**
     * [メソッド]家族所属基本情報リストの取得
     * @param request request
     * @return 家族所属基本情報リスト(リスト)
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<HelpKjnfResponse> findHelpKjnfList(HelpKjnfRequest request) throws IllegalArgumentException;
}
