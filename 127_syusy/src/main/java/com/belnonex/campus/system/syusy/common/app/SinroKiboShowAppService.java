package com.belnonex.campus.system.syusy.common.app;

import com.belnonex.campus.domain.SSinki;

/**
 * Keyed by the survey sheet ID itself, not by the student record ID.
 */
public interface SinroKiboShowAppService {

    /**
     * 進路希望の詳細情報を取得するためのServiceです。<br />
     * 入力項目は進路希望調査表ID：Integer型<br />
     * 出力項目は進路希望情報：SSinki<br />
     * @param sinkiId 進路希望調査表ID (必須)
     * @return 進路希望情報
     * @throws IllegalArgumentException 入力項目が不正な場合
     */
    SSinki findSinki(Integer sinkiId) throws IllegalArgumentException;

}
