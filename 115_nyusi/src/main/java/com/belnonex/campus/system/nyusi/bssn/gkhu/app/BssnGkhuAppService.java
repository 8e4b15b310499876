package com.belnonex.campus.system.nyusi.bssn.gkhu.app;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuResponse;

import java.util.List;

/**
 * 企業訪問：AppServiceクラスのインタフェースです。
 * 
 */
public interface BssnGkhuAppService {

    /**
     * 企業が存在するかを検査します。
     * 
     * @param koukoucd 企業コード
     * @return true 存在する
     * @throws IllegalArgumentException
     */
    boolean isKoukouExist(String koukoucd) throws IllegalArgumentException;

    /**
     * 訪問情報を新規作成します。
     * 
     * @param kouho 訪問情報
     * @throws IllegalArgumentException
     */
    NKouhoPK createKouho(NKouho kouho) throws IllegalArgumentException;

    /**
     * 訪問情報を修正します。
     * 
     * @param kouho 訪問情報
     * @throws IllegalArgumentException
     */
    void updateKouho(NKouho kouho) throws IllegalArgumentException;

    /**
     * 訪問情報を削除します。
     * 
     * @param kouho 訪問情報
     * @throws IllegalArgumentException
     */
    void deleteKouho(NKouho kouho) throws IllegalArgumentException;

    /**
     * 企業訪問情報を検索します。
     * 
     * @param request 企業訪問要求
     * @throws IllegalArgumentException
     */
    List<BssnGkhuResponse> findBssnGkhuResponseList(BssnGkhuRequest request) throws IllegalArgumentException;

    /**
     * 主キーで訪問情報を検索します。
     * 
     * @param nKouhoPK キー
     * @return 訪問情報
     * @throws IllegalArgumentException
     */
    NKouho findKouhoByPrimaryKey(NKouhoPK nKouhoPK) throws IllegalArgumentException;

    /**
     * 教員情報一覧を取得します。
     * 
     * @param request 条件
     * @return 教員一覧
     * @throws IllegalArgumentException
     */
    List<Kyosy> findKyosyList(FindKyosyListRequest request) throws IllegalArgumentException;

    /**
     * 企業コードで就職情報を取得します。
     * 
     * @param code 企業コード
     * @return 企業
     * @throws IllegalArgumentException
     */
    Kouko findKouhoByKoukoucd(String code) throws IllegalArgumentException;

}
