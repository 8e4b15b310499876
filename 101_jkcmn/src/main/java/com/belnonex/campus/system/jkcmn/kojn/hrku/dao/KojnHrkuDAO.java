package com.belnonex.campus.system.jkcmn.kojn.hrku.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.jkcmn.kojn.hrku.bean.KojnHrkuRequest;

import java.util.List;

/**
 *
 * 教授等管理(発行編)のDAOクラスです.<br>
 *
 */
public interface KojnHrkuDAO {

    /**
     * 教授等データを検索します。
     *
     * @param request 教授等検索処理用リクエストオブジェクト
     * @return 教授リスト
     */
   List<JKysykBaseResponse> findKyosyList(KojnHrkuRequest request);
}
