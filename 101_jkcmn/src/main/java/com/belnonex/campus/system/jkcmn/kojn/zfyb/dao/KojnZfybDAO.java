package com.belnonex.campus.system.jkcmn.kojn.zfyb.dao;

import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybResponse;

import java.util.List;

/**
 * Family-information lookups driven by a KojnZfybRequest. findKojnZfybList returns response beans,
 * while findJKzksyList returns JKzksy entities and takes a flag saying whether messages are
 * needed.
 */
public interface KojnZfybDAO {

    /**
     * 家族情報の検索結果件数を取得する。<br>
     * 
     * @param request リクエスト
     * @return 検索結果件数
     */
    public Integer countKojnZfybList(KojnZfybRequest request) throws IllegalArgumentException;
    /**
     * 家族情報の検索を行う。<br>
     * 
     * @param request リクエスト
     * @return 家族情報エンティティリスト
     */
    public List<KojnZfybResponse> findKojnZfybList(KojnZfybRequest request);

    /**
     * 家族情報エンティティリストを取得する。<br>
     * 
     * @param request  リクエスト
     * @param isMessageNeed  メッセージ要否フラグ
     * @return 家族情報エンティティリスト
     */
    public List<JKzksy> findJKzksyList(KojnZfybRequest request, boolean isMessageNeed);
}
