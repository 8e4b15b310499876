package com.belnonex.campus.system.nyusi.nyky.ybku.app;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;

import java.util.List;

/**
 * 与備コード
 */
public interface NykyYbkuAppService {

    /**
     * 与備コード情報一覧を取得します
     * 
     * @param request 与備コードリクエスト
     * @return 与備コードリスト
     * @throws IllegalArgumentException
     */
    List<NYobik> findYobikList(FindYobikListRequest request)throws IllegalArgumentException;
    
    /**
     * 与備コード情報を取得します
     * 
     * @param yobikoCd 与備コード
     * @return 与備コード情報
     * @throws IllegalArgumentException
     */
    NYobik findYobikByPrimarykey(String yobikoCd) throws IllegalArgumentException;

    /**
     * 与備コード情報が存在するか判断します。
     * 
     * @param yobiCode 与備コード
     * @return 与備コード情報が存在するかのフラグ
     * @throws IllegalArgumentException
     */
    boolean isYobikExist(String yobiCode)throws IllegalArgumentException;
    
    /**
     * 存在しないデータの場合は、新規として作成し、それ以外の場合は、与備コード情報を更新します。
     * 
     * @param yobik 与備コード情報
     * @throws IllegalArgumentException 
     */
    void createOrUpdateYobik(NYobik yobik) throws IllegalArgumentException;
    
    /**
     *  与備コード情報を削除します。
     * 
     * @param yobik 与備コード情報
     * @throws IllegalArgumentException 
     */
    void deleteYobik(NYobik yobik) throws IllegalArgumentException;
    
}
