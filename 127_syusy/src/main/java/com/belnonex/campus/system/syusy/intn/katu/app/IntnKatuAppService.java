package com.belnonex.campus.system.syusy.intn.katu.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListRequest;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListResponse;

import java.util.List;

/**
 * インターン活動の業務APIファサードです.
 */
public interface IntnKatuAppService {

    /**
     * インターン活動一覧を取得する.
     * @param request インターン活動取得リクエストBean
     * @return レスポンスBeanの一覧
     */
    List<FindIntktListResponse> findIntktList(FindIntktListRequest request);

    /**
     * インターン活動を取得する.
     * @param intktPK インターン活動PK
     * @return インターン活動
     */
    SIntkt findIntkt(SIntktPK intktPK);

    /**
     * 学籍番号から学生を取得する.
     * @param gaksekno 学籍番号
     * @return 学生
     * @throws IllegalArgumentException 該当レコードが2件以上発生した場合
     */
    Gakse findGakse(String gaksekno) throws IllegalArgumentException;

    /**
     * インターン活動を削除する.
     * @param eityou インターン活動
     */
    void deleteSIntkt(SIntkt eityou);

    /**
     * インターン活動を登録する.
     * @param eityou インターン活動
     * @return 登録したインターン活動のPK
     */
    SIntktPK createIntkt(SIntkt eityou);

    /**
     * インターン活動を更新する.
     * @param eityou インターン活動
     */
    void updateIntkt(SIntkt eityou);

    /**
     * 企業名称情報マスタの企業名称を取得する.
     * @param kigyoucd 企業コード
     * @return 企業名称情報マスタの企業名称
     * @throws IllegalArgumentException 該当レコードが2件以上発生した場合
     */
    String findKignamC(String kigyoucd) throws IllegalArgumentException;

}
