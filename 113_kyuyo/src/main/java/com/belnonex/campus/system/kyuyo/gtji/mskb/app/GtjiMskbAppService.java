package com.belnonex.campus.system.kyuyo.gtji.mskb.app;

import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbJKysykRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbJKysykResponse;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbRequest;

import java.util.List;

/**
 * 雑支給控除明細一括作成画面を表すサービスメソッドを定義するインターフェイス。
 *
 */
public interface GtjiMskbAppService {

    /**
     * 【Service】担当学科情報取得メソッドです。
     *
     * @param request GtjiMskbJKysykRequest
     * @return List<GtjiMskbJKysykResponse>
     */
    public List<GtjiMskbJKysykResponse> findGtjiJKysykMskbList(
            GtjiMskbJKysykRequest request) throws IllegalArgumentException;
    
    /**
     * 【Service】雑支給控除明細一括作成メソッドです。
     *
     * @param request GtjiMskbRequest
     */
    public long executeGtjiMskb(GtjiMskbRequest request) throws IllegalArgumentException;
    
}
