package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.camjv2.V2Code;
import com.belnonex.campus.domain.syllabus.camjv2.V2CodePK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * <h3>統合マスタコード Application Service</h3>
 * <pre>
 * 統合マスタコード
 * </pre>
 */
public interface CampusV2CodeAppService {
    /**
     * コード情報全件を取得する。
     * @param withParent 親コードも含める
     * @param kbn
     *            統合マスタのコード区分
     * @return 引数の区分 かつ status == Constants.STATUS_ACTIVE (本稼働)の List.
     * @throws IllegalArgumentException 引数がnull
     */
    List<V2Code> findV2CodeList(Kubun kbn,boolean withParent) throws IllegalArgumentException;

    /**
     * コード情報を取得する。
     * @param cpk
     *            統合マスタのコードPKクラス
     * @return cpkと一致する項目の List.
     * @throws IllegalArgumentException 引数がnull
     */
    List<V2Code> findV2CodeList(V2CodePK cpk) throws IllegalArgumentException;

    /**
     * コード情報を取得する。
     * @param cpk
     *            統合マスタのコードPKクラス
     * @return cpkと一致するV2Code.<br>
     *         ヒットなければnullか例外
     * @throws IllegalArgumentException 引数がnull
     */
    V2Code findV2Code(V2CodePK cpk) throws IllegalArgumentException;
}
