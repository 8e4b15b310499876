package com.belnonex.campus.system.syusy.syus.katu.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.SSyuktPK;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListRequest;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListResponse;

import java.util.List;

/**
 * 就職活動管理機能のアプリケーションサービスインターフェース
 */
public interface SyusKatuAppService {

    /**
     * ｼｭｳｼｮｸｶﾂﾄﾞｳﾘｽﾄを取得する。
     *
     * @param findSSyuktListRequest
     *            検索条件
     * @return 検索結果
     */
    List<FindSyuktListResponse> findSyuktList(
            FindSyuktListRequest findSSyuktListRequest);

    /**
     * ｼｭｳｼｮｸｶﾂﾄﾞｳｶﾝﾘBeanを取得する。
     *
     * @param id
     *            ID
     * @return 第1引数と一致するID
     */
    SSyukt findSyukt(SSyuktPK id);

    /**
     * ｼｭｳｼｮｸｶﾂﾄﾞｳｶﾝﾘBeanを新規登録する。
     *
     * @param bean
     *            登録するBean
     * @return 登録に使用したID
     */
    SSyuktPK createSyukt(SSyukt bean);

    /**
     * ｼｭｳｼｮｸｶﾂﾄﾞｳｶﾝﾘBeanを更新する。
     *
     * @param bean
     *            更新するBean
     */
    void updateSyukt(SSyukt bean);

    /**
     * ｼｭｳｼｮｸｶﾂﾄﾞｳｶﾝﾘBeanを削除する。
     *
     * @param id
     *            削除対象のBean
     */
    void deleteSyukt(SSyukt id);

    /**
     * 学生情報を取得する。
     *
     * @param key
     *            検索キー（文字型）
     * @return 学生情報
     * @exception IllegalArgumentException
     *                引数が不正な場合
     */
    Gakse findGakse(String key) throws IllegalArgumentException;

    /**
     * 指定された企業コードからｷｯｸﾞ正式名を取得する。
     *
     * @param kigyoucd
     *            企業コード（文字型）
     * @return ｷｯｸﾞ正式名
     * @exception IllegalArgumentException
     *                引数が不正な場合
     */
    String findKignamC(String kigyoucd) throws IllegalArgumentException;
}
