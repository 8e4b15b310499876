package com.belnonex.campus.system.kanza.kanz.gmsp.dao;

import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspResponse;

import java.util.List;

/**
 * 管理-原価管理-償却情報のDAO
 * <br />
 * KanzGmspDAO.java
 * 
 */
public interface KanzGmspDAO {

    /**
     * 原価償却明細を取得します
     */
    List<KanzGmspResponse> findGenkaSykykMeisai(KanzGmspRequest request) throws IllegalArgumentException;

    /**
     * 原価償却明細の件数を取得します
     */
    Integer countGensykMeisaiList(KanzGmspRequest request) throws IllegalArgumentException;

}
