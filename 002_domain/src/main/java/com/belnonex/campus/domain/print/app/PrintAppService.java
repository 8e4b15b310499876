package com.belnonex.campus.domain.print.app;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.print.bean.FindPrintListRequest;

import java.util.List;

/**
 * print（帳票） アプリケーションサービスのinterfaceクラス
 *
 */
public interface PrintAppService {

    /**
     * 帳票管理コードに対応する帳票情報の存在を確認します。
     * 
     * @param printecd 帳票管理コード
     * @return 帳票情報の存在
     * @throws IllegalArgumentException 指定された帳票管理コードがnullの場合
     */
    boolean exists(String printecd) throws IllegalArgumentException;
    
    /**
     * 指定条件に一致する帳票情報の一覧を返却します。
     * 
     * @param request 帳票情報一覧取得リクエスト
     * @return 帳票情報一覧
     * @throws IllegalArgumentException 指定された帳票情報一覧取得リクエストがnullの場合
     */
    List<Print> findPrintList(FindPrintListRequest request) throws IllegalArgumentException;

    /**
     * 帳票管理コードに対応する帳票情報と、出力対象区分情報一覧を返却します。
     * 
     * @param printecd 帳票管理コード
     * @return 帳票情報
     * @throws IllegalArgumentException 指定された帳票管理コードがnullの場合
     */
    Print findByPrimaryKeyWithPrtkbs(String printecd) throws IllegalArgumentException;

}
