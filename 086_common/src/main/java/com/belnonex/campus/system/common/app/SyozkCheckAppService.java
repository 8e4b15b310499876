package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.SyozkPK;

/**
 * 所属存在チェックアプリケーションサービスのインタフェースです。<br/>
 * システム処理区分で表される機能に属さない所属コードの場合にfalseを返却します。
 * 具体的な所属コードの内容に関しては、各サービスのメソッドJavaDoc
 * を参照してください。
 *
 */
public interface SyozkCheckAppService {

    /**
     * 教務系の所属存在チェック処理。
     * 
     * @param syozkPK
     * @return 指定された所属コードが教務システムとして利用可能である場合true
     */
    boolean existsKyosy(SyozkPK syozkPK);

    /**
     * 業務支援系の所属存在チェック処理。
     * 
     * @param syozkPK
     * @return 指定された所属コードが業務支援システムとして利用可能である場合true
     */
    boolean existsYwszk(SyozkPK syozkPK);

    /**
     * 学籍系の所属存在チェック処理。
     * 
     * @param syozkPK
     * @return 指定された所属コードが学籍システムとして利用可能である場合true
     */
    boolean existsGakse(SyozkPK syozkPK);

    /**
     * カリキュラム系の所属存在チェック処理。
     * 
     * @param syozkPK
     * @return 指定された所属コードがカリキュラムシステムとして利用可能である場合true
     */
    boolean existsCrclm(SyozkPK syozkPK);

    /**
     * 科目リソース系の所属存在チェック処理。
     * 
     * @param syozkPK
     * @return 指定された所属コードが科目リソースシステムシステムとして利用可能である場合true
     */
    boolean existsCrkmr(SyozkPK syozkPK);

    /**
     * 科目履修系の所属存在チェック処理。
     * 
     * @param syozkPK
     * @return 指定された所属コードが科目履修システムシステムとして利用可能である場合true
     */
    boolean existsKamok(SyozkPK syozkPK);
}
