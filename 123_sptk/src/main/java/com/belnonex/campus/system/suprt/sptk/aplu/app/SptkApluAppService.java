package com.belnonex.campus.system.suprt.sptk.aplu.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.CreateUpdateSptkApluRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.FindSptkApluListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluGakseResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSinseInfoListResponse;

import java.util.List;

/**
 * 申請マスタ登録用アプリケーションサービスインターフェース
 *
 */
public interface SptkApluAppService {

    /**
     * 申請情報一覧を取得する
     * @param request 検索条件
     * @return List<SptkApluSinseInfoListResponse> 申請情報一覧
     * @throws IllegalArgumentException 引数エラー
     */
    public List<SptkApluSinseInfoListResponse> findSinseInfoList(FindSptkApluListRequest request) throws IllegalArgumentException;

    /**
     * 申請コードに一致する申請マスタを、関連情報を含めて取得する
     * @param sinseCd 申請コード
     * @return TSinse 申請マスタ
     * @throws IllegalArgumentException 引数エラー
     */
    public TSinse findSinseDetail(String sinseCd) throws IllegalArgumentException;

    /**
     * 申請コードの申請マスタが存在するかを判定する
     * @param sinseCd 申請コード
     * @return boolean 存在する場合true
     * @throws IllegalArgumentException 引数エラー
     */
    public boolean existsSinse(String sinseCd) throws IllegalArgumentException;

    /**
     * 申請コードの申請に回答が存在するかを判定する
     * @param sinseCd 申請コード
     * @return boolean 回答が存在する場合true
     * @throws IllegalArgumentException 引数エラー
     */
    public boolean isAnswerExist(String sinseCd) throws IllegalArgumentException;

    /**
     * 申請コードの申請に、指定の承認状態以外の承認状態が存在するかを判定する
     * @param sinseCd 申請コード
     * @param syoninJotai 除外する承認状態
     * @return boolean 指定以外の承認状態が存在する場合true
     * @throws IllegalArgumentException 引数エラー
     */
    public boolean isExistsExclusiveArgumentSyninJyotai(String sinseCd, String syoninJotai) throws IllegalArgumentException;

    /**
     * 申請マスタを登録する
     * @param request 登録内容
     * @throws IllegalArgumentException 引数エラー
     * @throws ConstraintViolationException 申請コード重複エラー
     */
    public void createSinse(CreateUpdateSptkApluRequest request) throws IllegalArgumentException, ConstraintViolationException;

    /**
     * 申請マスタを更新する
     * @param request 更新内容
     * @throws IllegalArgumentException 引数エラー
     * @throws StaleObjectStateException 排他エラー
     */
    public void updateSinse(CreateUpdateSptkApluRequest request) throws IllegalArgumentException, StaleObjectStateException;

    /**
     * 申請マスタを削除する
     * @param sinse 削除する申請マスタ
     * @throws IllegalArgumentException 引数エラー
     * @throws StaleObjectStateException 排他エラー
     */
    public void deleteSinse(TSinse sinse) throws IllegalArgumentException, StaleObjectStateException;

    /**
     * 条件に一致する対象学生一覧を取得する
     * @param request 対象学生の条件
     * @return List<SptkApluGakseResponse> 対象学生一覧
     * @throws IllegalArgumentException 引数エラー
     */
    public List<SptkApluGakseResponse> findTargetGakseByRequest(FindGakseListRequest request) throws IllegalArgumentException;

    /**
     * 申請コードの対象学生一覧を取得する
     * @param sinseCd 申請コード
     * @return List<SptkApluGakseResponse> 対象学生一覧
     * @throws IllegalArgumentException 引数エラー
     */
    public List<SptkApluGakseResponse> findTargetGakseBySinseCd(String sinseCd) throws IllegalArgumentException;

    /**
     * 教職員IDの教職員情報を取得する
     * @param kyosyoid 教職員ID
     * @return Kyosy 教職員情報
     * @throws IllegalArgumentException 引数エラー
     */
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid) throws IllegalArgumentException;

}
