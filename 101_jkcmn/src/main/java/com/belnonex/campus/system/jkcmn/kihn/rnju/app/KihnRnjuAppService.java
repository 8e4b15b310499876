package com.belnonex.campus.system.jkcmn.kihn.rnju.app;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.system.jkcmn.kihn.rnju.bean.KihnRnjuRequest;

import java.util.List;

/**
 * <p>勤務パターンマスタ アプリケーションサービスIF。</p>
 * <p>勤務パターンマスタを対象とするアプリケーションサービスIF。</p>
 */
public interface KihnRnjuAppService {

    /**
     * 基本シフトデータを検索し、結果のリストを取得します。
     * @param request 基本シフトデータ検索に対する条件を含むリクエストオブジェクト。
     * @return 基本シフトデータを含むリスト。
     * @throws IllegalArgumentException request が null の場合
     */
    List<JKmptn> findKihnRnjuList(KihnRnjuRequest request) throws IllegalArgumentException;

    /**
     * 主キーを指定して、基本シフトを取得します。
     * 
     * @param jKmptnPK 検索する基本シフトの主キー。
     * @return 検索された勤務パターンデータ
     * @throws IllegalArgumentException jKmptnPK が null の場合
     */
    JKmptn findJKmptnByPrimaryKey(JKmptnPK jKmptnPK) throws IllegalArgumentException;

    /**
     * 基本シフトを作成します。
     * 
     * @param jKmptn 基本シフト。
     * @throws IllegalArgumentException jKmptn が  null の場合
     */
    void createJKmptn(JKmptn jKmptn) throws IllegalArgumentException;

    /**
     * 基本シフトを更新します。
     * 
     * @param jKmptn 基本シフト。
     * @throws IllegalArgumentException jKmptn が  null の場合
     */
    void updateJKmptn(JKmptn jKmptn) throws IllegalArgumentException;

    /**
     * 基本シフトを削除します。
     * 
     * @param jKmptn 基本シフト。
     * @throws IllegalArgumentException jKmptn が  null の場合
     */
    void deleteJKmptn(JKmptn jKmptn) throws IllegalArgumentException;

}
