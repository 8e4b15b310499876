package com.belnonex.campus.system.nyusi.sign.tgtu.dao;

import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoTemporaryResponse;

import java.util.List;

/**
 * 取消戻し画面のDAOIFです。<br>
 *
 */
public interface SignTgtuDAO {

    /**
     * 異動申請番号を取得します。<br>
     *
     * @param request リクエスト
     * @return 異動申請番号リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Integer> findTorimodoshiKouhoList(SignTgtuRequest request) throws IllegalArgumentException;

    /**
     * 取戻し情報を取得します。<br>
     *
     * @param request リクエスト
     * @return 取戻し情報リスト
     * @throws IllegalArgumentException 引数がnull
     */
    public List<SignTgtuCountResponse> findTorimodoshiList(SignTgtuCountRequest request)
        throws IllegalArgumentException;

    /**
     * 登校先情報を取得します。<br>
     *
     * @param request リクエスト
     * @return 登校先情報リスト
     * @throws IllegalArgumentException 引数がnull
     */
    public List<SignTgtuTogoTemporaryResponse> findTougoumotoSgnjyList(SignTgtuTogoRequest request)
        throws IllegalArgumentException;

    /**
     * 登校先情報を取得します。<br>
     *
     * @param request リクエスト
     * @return 登校先情報リスト
     * @throws IllegalArgumentException 引数がnull
     */
    public List<SignTgtuTogoTemporaryResponse> findTougoumotoAosjyList(SignTgtuTogoRequest request)
        throws IllegalArgumentException;

    /**
     * 登校先情報を取得します。<br>
     *
     * @param request リクエスト
     * @return 登校先情報リスト
     * @throws IllegalArgumentException 引数がnull
     */
    public List<SignTgtuTogoTemporaryResponse> findTorimodoshiSgnjyList(SignTgtuTogoRequest request)
        throws IllegalArgumentException;

    /**
     * 登校先情報を取得します。<br>
     *
     * @param request リクエスト
     * @return 登校先情報リスト
     * @throws IllegalArgumentException 引数がnull
     */
    public List<SignTgtuTogoTemporaryResponse> findTorimodoshiAosjyList(SignTgtuTogoRequest request)
        throws IllegalArgumentException;
}
