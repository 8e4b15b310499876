package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.cs.CSUeqpmt;

import java.util.List;

/**
 * <h3>統合マスタ教育機器 Application Service</h3>
 * <pre>
 * 統合マスタ教育機器
 * </pre>
 */
public interface CampusCSUeqpmtAppService {
    /**
     * 教育機器情報全件を取得する。
     * @return 実施場所 漢字名かつlaststatus == "本稼働".toSjisKatakan()の List.
     * @throws IllegalArgumentException DB接続エラー等
     */
    List<CSUeqpmt> findCSUeqpmtList() throws IllegalArgumentException;

    /**
     * 教育機器情報を取得する。
     * @param name 実施場所の漢字名
     * @return 実施場所という漢字名と一致するCSUeqpmt.<br>
     *         ヒットなければnullか例外
     * @throws IllegalArgumentException DB接続エラー等
     */
    CSUeqpmt findCSUeqpmt(String name) throws IllegalArgumentException;
}
