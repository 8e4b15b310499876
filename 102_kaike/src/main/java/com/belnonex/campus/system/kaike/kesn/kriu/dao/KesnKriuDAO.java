package com.belnonex.campus.system.kaike.kesn.kriu.dao;

import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KariireKeyakInfo;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuRequest;

import java.util.List;

/**
 * 借入金更新のデータアクセスオブジェクトです。
 */
public interface KesnKriuDAO {

    /**
     * 選択科目の借入契約を、借入金明細表の対象(借入金明細)の登録状態とともに取得します。
     *
     * @param request 借入金更新 検索条件リクエスト
     * @return 借入金契約情報のリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KariireKeyakInfo> findKariireKeyakInfoList(KesnKriuRequest request) throws IllegalArgumentException;

    /**
     * 会社・借入金コードの借入金明細の件数を取得します。
     *
     * @param hKrims 借入金明細(会社コード・借入金コード)
     * @return 件数
     */
    int countHKrims(HKrims hKrims);
}
