package com.belnonex.campus.system.jinji.jire.jirp.dao;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpResponse;

import java.util.Date;
import java.util.List;

/**
 * The count, list and 部処 lookups take the whole request, like the service. The 役職歴 and 学会歴 lookups
 * take only a person ID and 発令日, so they can run per row using a response's kojinId and haturedy.
 */
public interface JireJirpDAO {

    /**
     * 履歴書（准教授以下）の件数を取得
     * @param request リクエスト
     * @return レコード
     * @throws IllegalArgumentException
     */
    Integer countJireJirpList(JireJirpRequest request) throws IllegalArgumentException;

    /**
     * 履歴書（准教授以下）一覧情報を取得<br>
     * @return レコード
     * @throws IllegalArgumentException エラー時
     */
    List<JireJirpResponse> findJireJirpList(JireJirpRequest request) throws IllegalArgumentException;

    /**
     * 履歴書（准教授以下）部処一覧情報を取得<br>
     * @return レコード
     * @throws IllegalArgumentException エラー時
     */
    List<String> findBunsyocdList(JireJirpRequest request) throws IllegalArgumentException;

    /**
     * 対象発令に紐づく役職歴を取得
     * @param kojinId 個人ID
     * @param haturedy 発令日
     * @return 役職歴
     */
    List<JYaksk> findJYakskList(Integer kojinId, Date haturedy);

    /**
     * 対象発令に紐づく学会歴を取得
     * @param kojinId 個人ID
     * @param haturedy 発令日
     * @return 学会歴
     */
    List<JInkai> findJInkaiList(Integer kojinId, Date haturedy);
}
