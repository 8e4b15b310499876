package com.belnonex.campus.system.wbase.wbsk.gmku.dao;

import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;

import java.util.List;

/**
 * DAOクラス. <br />
 * 画面項目設計のDAOインターフェースクラスです。
 * 
 */
public interface WbskGmkuDAO {
    
    /**
     * 画面構成リスト検索.
     * 
     * @param wbskGmkuRequest 画面コントラクト<タブ情報入力のリクエストインターフェース>
     * @return 画面構成リスト
     */
    List<Kjsco> findKjscoList(WbskGmkuRequest wbskGmkuRequest);

}
