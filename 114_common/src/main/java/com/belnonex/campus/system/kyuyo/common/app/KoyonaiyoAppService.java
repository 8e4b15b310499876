package com.belnonex.campus.system.kyuyo.common.app;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;

import java.util.List;

/**
 * 契約テーブル(雇用内容)の検索サービスインタフェースです。
 *
 */
public interface KoyonaiyoAppService {

    /**
     * 引数の検索条件にマッチする契約テーブル(雇用内容)情報を取得します。
     *
     * @param cndCriteria
     *            契約テーブル(雇用内容)条件クラス
     * @return マッチする契約テーブル情報リスト
     */
    List<JKeyak> findKoyonaiyo(KoyonaiyoRequest cndCriteria)
            throws IllegalArgumentException;

    /**
     * 引数の検索条件にマッチする契約テーブル(雇用内容)情報を取得します。
     *
     * @param cndCriteria
     *            契約テーブル(雇用内容)条件クラス
     * @return マッチする契約テーブル情報リスト
     */
    List<JKeyak> findKoyonaiyo(KoyonaiyoRequestForSwitch cndCriteria) throws IllegalArgumentException;
}
