package com.belnonex.campus.system.jinji.jire.jire.dao;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JPsnli;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJPsnliRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;

import java.util.List;

/**
 * <p>
 * JireJire用のDAOインターフェース
 * </p>
 *
 */
public interface JireJireDAO {
    /**
     * 教育職 一覧を取得します
     * 
     * @param request
     *            リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException
     *             条件エラー
     */
    List<JireJireResponse> findKyosyList(JireJireRequest request) throws IllegalArgumentException;
    
    /**
     * 本級 を取得します
     * 
     * @param request
     *            リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException
     *             条件エラー
     */
    JireJireHonkyuResponse findHonkyu(JireJireHonkyuRequest request) throws IllegalArgumentException;

    /**
     * j_kysyk jkeyak を取得します
     * 
     * @param request
     *            リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException
     *             条件エラー
     */
    List<JKysyk> findJKysykJKeyakList(JireJireJKysykJKeyakRequest request) throws IllegalArgumentException;

    /**
     * j_psnli を取得します
     * 
     * @param request
     *            リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException
     *             条件エラー
     */
    JPsnli findJPsnli(JireJireJPsnliRequest request) throws IllegalArgumentException;
    
    /**
     * 類似者を取得します。
     * 
     * @param request
     *            リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException
     *             条件エラー
     */
    List<JAgmtr> findRuijisyaList(FindJKysykListRequest request) throws IllegalArgumentException;
}
