package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.cs.CSUcodePK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * <h3>統合マスタコード Application Service</h3>
 * <pre>
 * 統合マスタコード
 * </pre>
 */
public interface CampusCSUcodeAppService {
    /**
     * コード情報全件を取得する。
     * @param kbn
     *            統合マスタのコード区分
     * @return 引数の区分 かつ status == Constants.STATUS_ACTIVE (本稼働)の List.
     * @throws IllegalArgumentException 引数がnull
     */
    List<CSUcode> findCSUcodeList(Kubun kbn) throws IllegalArgumentException;

    /**
     * コード情報を取得する。
     * @param cpk
     *            統合マスタのコードPKクラス
     * @return cpkと一致する項目の List.
     * @throws IllegalArgumentException 引数がnull
     */
    List<CSUcode> findCSUcodeList(CSUcodePK cpk) throws IllegalArgumentException;

    /**
     * コード情報を取得する。
     * @param cpk
     *            統合マスタのコードPKクラス
     * @return cpkと一致するCSUcode.<br>
     *         ヒットなければnullか例外
     * @throws IllegalArgumentException 引数がnull
     */
    CSUcode findCSUcode(CSUcodePK cpk) throws IllegalArgumentException;
}
