package com.belnonex.campus.system.kyuyo.snte.skhu.dao;

import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuResponse;

import java.util.List;

/**
 * 算定結果反映画面用 DAO InterFace
 * 
 */
public interface SnteSkhuDAO
{
    /**
     * セッションにキャッシュされている変更をデータベースへ反映し、
     * データベースとのデータの同期を行う。
     *
     */
    public void sessionFlush();
    
    /**
     * 対象者の数を返す。
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public int countSnteSkhuList(SnteSkhuRequest request)
            throws IllegalArgumentException;
    
    /**
     * 対象の条件を満たす、対象者の一覧情報を取得する。
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<SnteSkhuResponse> findSnteSkhuList(SnteSkhuRequest request)
            throws IllegalArgumentException;
}
