package com.belnonex.campus.domain.print.dao;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.print.bean.FindPrintListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * print（帳票）DAOのinterfaceクラス
 *
 */
public interface PrintDAO extends GenericDAO<Print, String> {
        
    /**
     * 指定条件に一致する帳票情報の一覧を返却します。
     * 
     * @param request 帳票情報一覧取得リクエスト
     * @return 帳票情報一覧
     * @throws IllegalArgumentException 指定されたリクエストがnullの場合
     */
    List<Print> findPrintList(FindPrintListRequest request) throws IllegalArgumentException;
    
    /**
     * 帳票管理コードに対応する帳票と、出力対象区分情報一覧を返却します。
     * 
     * @param printecd 帳票管理コード
     * @return 帳票情報
     * @throws IllegalArgumentException 指定された帳票管理コードがnullの場合
     */
    Print findByPrimaryKeyWithPrtkbs(String printecd) throws IllegalArgumentException;

}
