package com.belnonex.campus.system.kanza.kanz.idou.app;

import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

import java.util.List;

/**
 * 異動登録機能・共通設定画面のApplication Serviceクラス.
 * 
 * 
 */
public interface KanzIdouAppService {
    /**
     * 画面項目に入力された条件を元に該当データを検索し、取得します.
     * 
     * @param request
     *            検索条件
     * @return 異動情報、資産IDリスト情報リスト
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public KanzIdouResponse findSearchList(KanzIdouRequest request)
            throws IllegalArgumentException;

    /**
     * 一括選択行を元に該当データを存在確認のために検索し、取得します.
     * 
     * @param request
     *            検索条件
     * @return FindSsnIdoListResponse
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public List<FindSsnIdoListResponse> findSsnIdoList(
            FindSsnIdoListRequest request) throws IllegalArgumentException;

    /**
     * 異動登録処理.
     * 
     * @param request
     *            更新対象データ情報
     * @return 処理結果
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public KanzIdouUpdateResponse insert(KanzIdouUpdateRequest request)
            throws IllegalArgumentException;
}
