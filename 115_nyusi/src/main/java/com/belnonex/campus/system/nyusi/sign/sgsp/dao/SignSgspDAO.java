package com.belnonex.campus.system.nyusi.sign.sgsp.dao;

import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspResponse;

import java.util.List;

/**
 * <p>志願者表一覧表印刷処理DAO。</p>
 *
 */
public interface SignSgspDAO {

    /**
     * 志願者表一覧表印刷処理 レコード数取得SQLを実行。
     *
     * @param request リクエストBean
     * @return レコード数
     */
    public Integer countSignSgspList(SignSgspRequest request) throws IllegalArgumentException;

    /**
     * 志願者表一覧表印刷処理にて、
     * 帳票印刷情報を取得。
     *
     * @param request リクエストBean
     * @return 取得結果List
     */
    public List<SignSgspResponse> findSignSgspList(SignSgspRequest request)throws IllegalArgumentException;

    /**
     * 志願者表一覧表印刷処理 集計単位レコード数取得SQLを実行。
     *
     * @param request リクエストBean
     * @return レコード数
     */
    public Integer countSyukeiTaniList(SignSgspRequest request) throws IllegalArgumentException;

}
