package com.belnonex.campus.system.kanza.kanz.kmsp.dao;

import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspResponse;

import java.util.List;

/**
 * 現金有高 一覧表のDAOインターフェース
 * <br />
 * KanzKmspDAO.java
 */
public interface KanzKmspDAO {

    /**
     * 現金有高一覧表情報を取得する
     * 
     * @param kanzKmspRequest 現金有高一覧表検索用Request
     * @return List<KanzKmspResponse> 現金有高一覧表検索用Response
     */
    List<KanzKmspResponse> findPrintList(KanzKmspRequest kanzKmspRequest);

    /**
     * 現金有高一覧表情報の件数を取得する
     * 
     * @param kanzKmspRequest 現金有高一覧表検索用Request
     * @return Integer 取得した件数
     */
    Integer countPrintList(KanzKmspRequest kanzKmspRequest) throws IllegalArgumentException;
}
