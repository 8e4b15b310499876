package com.belnonex.campus.domain.gakse.tensk.app;

import com.belnonex.campus.domain.gakse.tensk.bean.GakseTnskCopyRequest;
import com.belnonex.campus.framework.util.Kubun;

/**
 * 学籍転籍情報複写処理　サービスインターフェイス
 * 
 */
public interface GakseTnskCopyAppService {

    /**
     * システムのインストール状態を取得します。<br>
     * <br>
     * 
     * @return true インストールする/ false インストールしない
     */
    boolean isInstallSystem() throws IllegalArgumentException;

    /**
     * システム区分を取得します。<br>
     * <br>
     * 
     * @return システム区分
     */
    Kubun getSystemKn();

    /**
     * 転籍時情報の複写（登録）を行う。<br>
     * <br>
     * 
     * @param request 引数情報DTOクラス
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    void createTensekiGakseChildren(GakseTnskCopyRequest request)
            throws IllegalArgumentException;

    /**
     * 転籍時情報の複写削除を行う。<br>
     * <br>
     * 
     * @param request 引数情報DTOクラス
     * @throws IllegalArgumentException 引数requestにnullが指定された場合
     */
    void deleteTensekiGakseChildren(GakseTnskCopyRequest request)
            throws IllegalArgumentException;
}
