package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.wbase.bean.MessageTaisyoGakseRequest;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoGakseResponse;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoKyosyRequest;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoKyosyResponse;

import java.util.List;

/**
 * メッセージ送信対象学生のメッセージ送信グループ本登録用DAOのInterface
 * 
 */
public interface MessageTaisyoDAO {

    /**
     * 学生のメッセージ送信対象の件数を取得する
     * 
     * @param request
     * @return Integer
     * @exception IllegalArgumentException
     */
    Integer countGakseList(MessageTaisyoGakseRequest request) throws IllegalArgumentException;

    /**
     * 学生のメッセージ送信対象の載せ替えを行う
     * 
     * @param request
     * @return List<MessageTaisyoGakseResponse>
     * @exception IllegalArgumentException
     */
    List<MessageTaisyoGakseResponse> findGakseList(MessageTaisyoGakseRequest request) throws IllegalArgumentException;

    /**
     * 学生のメッセージ送信対象の載せ替えを行う
     * 
     * @param request
     * @param exportCsv
     * @return List<MessageTaisyoGakseResponse>
     * @exception IllegalArgumentException
     */
    List<MessageTaisyoGakseResponse> findGakseList(MessageTaisyoGakseRequest request, boolean exportCsv)
            throws IllegalArgumentException;

    /**
     * 教職員のメッセージ送信対象の件数を取得する
     * 
     * @param request
     * @return Integer
     * @exception IllegalArgumentException
     */
    Integer countKyosyList(MessageTaisyoKyosyRequest request) throws IllegalArgumentException;

    /**
     * 教職員のメッセージ送信対象の載せ替えを行う
     * 
     * @param request
     * @return List<MessageTaisyoKyosyResponse>
     * @exception IllegalArgumentException
     */
    List<MessageTaisyoKyosyResponse> findKyosyList(MessageTaisyoKyosyRequest request) throws IllegalArgumentException;

    /**
     * 教職員のメッセージ送信対象の載せ替えを行う
     * 
     * @param request
     * @param exportCsv
     * @return List<MessageTaisyoKyosyResponse>
     * @exception IllegalArgumentException
     */
    List<MessageTaisyoKyosyResponse> findKyosyList(MessageTaisyoKyosyRequest request, boolean exportCsv)
            throws IllegalArgumentException;

}
