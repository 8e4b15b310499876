package com.belnonex.campus.system.jinji.jkhn.sskp.dao;

import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpRequest;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpResponse;

import java.util.List;

/**
 * 組織表出力処理のデータアクセスを提供するインタフェースです。
 * 
 */
public interface JkhnSskpDAO {

    /**
     * 組織表出力結果を取得します。
     * 
     * @param request
     *            組織表出力Beanクラス
     * @return 組織表出力結果Beanリスト
     * @throws IllegalArgumentException
     *             引数の値が不正の場合
     */
    List<JkhnSskpResponse> findJkhnSskpList(JkhnSskpRequest request) throws IllegalArgumentException;

}
