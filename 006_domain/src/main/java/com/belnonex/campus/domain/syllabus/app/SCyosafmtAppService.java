package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SCyosafmt;

import java.util.List;

/**
 * クラス名:SCyosafmtAppService<br/>
 * 説明：調査用紙サービス
 */
public interface SCyosafmtAppService {

    /**
     * 調査用紙データを取得
     * @return 全調査用紙のエンティティ
     */
    List<SCyosafmt> findSCyosafmtListAll();

}
