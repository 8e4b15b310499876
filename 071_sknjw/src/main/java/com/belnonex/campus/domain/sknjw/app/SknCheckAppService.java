package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;

/**
 * 試験チェック表の展開の結果ファイルを削除するAppService。
 */
public interface SknCheckAppService {

    /**
     * 指定試験講義の以下のテーブルの結果ファイルを削除
     * <p>
     * 受験対象チェックデータ情報(SKN.SKCHK) <br>
     * 試験講義別試験場教室チェック情報 (SKN.SKCBC) <br>
     * 試験講義別集合場所チェック情報(SKN.SKCKN) <br>
     * 試験講義別少人数チェック情報(SKN.SKCRC) <br>
     * 試験講義別定員開講コード情報(SKN.SKCKC) <br>
     * 試験講義別定員教室コード情報 (SKN.SKCKS) <br>
     * </p>
     * 
     * @param request
     *            FindShikenKougiRequest
     */
    public void deleteCheckResults(FindShikenKougiRequest request)
            throws IllegalArgumentException;

}
