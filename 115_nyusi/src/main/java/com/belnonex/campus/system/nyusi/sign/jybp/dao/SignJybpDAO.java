package com.belnonex.campus.system.nyusi.sign.jybp.dao;

import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpResponse;

import java.util.List;

/**
 * 入試学年別個人票一覧印刷データアクセスインターフェース<br/>
 * <br/>
 */
public interface SignJybpDAO {
    /**
     * 指定された入試学年別個人票一覧を抽出条件に一致したレコードを取得する
     *
     * @param request
     *            入試学年別個人票一覧印刷リクエスト
     * @return 一致したレコードのリスト
     * @throws IllegalArgumentException
     */
    public List<SignJybpResponse> findSignJybpList(SignJybpRequest request)
            throws IllegalArgumentException;

    /**
     * 指定された入試学年別個人票一覧の件数を取得する
     *
     * @param request
     *            入試学年別個人票一覧印刷リクエスト
     * @return 一致したレコードの件数
     * @throws IllegalArgumentException
     */
    public Integer countSignJybpList(SignJybpRequest request)
            throws IllegalArgumentException;

}
