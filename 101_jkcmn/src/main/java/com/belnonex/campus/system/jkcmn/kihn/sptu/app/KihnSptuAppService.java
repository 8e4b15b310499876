package com.belnonex.campus.system.jkcmn.kihn.sptu.app;

import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.system.jkcmn.kihn.sptu.bean.KihnSptuResponse;

import java.util.Date;
import java.util.List;

/**
 * @file 基本情報管理 / 給付パターン保守
 */
public interface KihnSptuAppService {

    /**
     * 給付パターン名一覧のリストを取得する。
     * 
     * @return 給付パターン名一覧のリスト
     */
    List<KihnSptuResponse> findJSkptnNamList();

    /**
     * 給付パターンマスタリストを取得する。
     * 
     * @param date
     *            日付
     * @param sikyuptn
     *            給付パターンコード
     * @return 給付パターンのリスト
     */
    List<JSkptn> findJSkptnList(Date date, String sikyuptn) throws IllegalArgumentException;

    /**
     * 給付パターンマスタリスト情報を更新する。
     * 
     * @param paramList
     *            更新対象の給付パターンリスト
     * @param beforeDataList
     *            画面初期表示時の給付パターンリスト
     * @param newFlg
     *            更新区分フラグ
     */
    void updateKihnSptuList(List<JSkptn> paramList, List<JSkptn> beforeDataList, boolean newFlg)
            throws IllegalArgumentException;
}
