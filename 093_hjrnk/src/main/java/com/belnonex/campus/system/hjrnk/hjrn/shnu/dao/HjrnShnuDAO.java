package com.belnonex.campus.system.hjrnk.hjrn.shnu.dao;

import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;

import java.util.List;

/**
 * 成績計上ユニット用のDAOが持つ機能を提供するインターフェース。
 */
public interface HjrnShnuDAO {

    /**
     * 成績計上ユニット情報の表示に必要な基本情報を取得します。<p>
     * 
     * @param request HjrnShnuFindSwhnptRequest
     * @return 取得してきた情報の一覧
     * @exception IllegalArgumentException 引数、または引数が持つデータの形式が間違っている場合
     */
    List<HjrnShnuFindSwhnptResponse> findSwhnptList(HjrnShnuFindSwhnptRequest request)
            throws IllegalArgumentException;

    /**
     * 成績計上ユニット（学内）の情報を取得します。<p>
     * 
     * @param request HjrnShnuFindShnRequest
     * @return 成績計上ユニット（学内）情報リスト
     * @exception IllegalArgumentException 引数、または引数が持つデータの形式が間違っている場合
     */
    List<HjrnShnuFindShnResponse> findGnshnList(HjrnShnuFindShnRequest request) throws IllegalArgumentException;

    /**
     * 成績計上ユニット（学内）の登録情報をデータベースより削除します。<br>
     * 
     * @param swsktskn セメスターID
     * @param ssnkmkkn 成績計上ユニット（学内）ID
     * @return 削除した件数
     * @exception IllegalArgumentException 引数、または引数が持つデータの形式が間違っている場合
     */
    int deleteGnshn(final String swsktskn, final String ssnkmkkn) throws IllegalArgumentException;

    /**
     * 成績計上ユニット（企業・他大学等）の情報を取得します。<p>
     * 
     * @param request HjrnShnuFindShnRequest
     * @return 成績計上ユニット（企業・他大学等）情報リスト
     * @exception IllegalArgumentException 引数、または引数が持つデータの形式が間違っている場合
     */
    List<HjrnShnuFindShnResponse> findKzshnList(HjrnShnuFindShnRequest request) throws IllegalArgumentException;

    /**
     * 成績計上ユニット（企業・他大学等）の登録情報をデータベースより削除します。<br>
     * 
     * @param swsktskn セメスターID
     * @param ssnkmkkn 成績計上ユニット（企業・他大学等）ID
     * @return 削除した件数
     * @exception IllegalArgumentException 引数、または引数が持つデータの形式が間違っている場合
     */
    int deleteKzshn(final String swsktskn, final String ssnkmkkn) throws IllegalArgumentException;

}
