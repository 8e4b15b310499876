package com.belnonex.campus.domain.prtal.app;

import com.belnonex.campus.domain.PKmmsg;

/**
 * 課務情報_メッセージテーブル AppService
 */
public interface PKmmsgAppService {

    /**
     * 主キーを条件としてエンティティを取得する。
     */
    PKmmsg findByPrimaryKey(long messgId);

    /**
     * エンティティを生成する。
     */
    void create(PKmmsg entity);

    /**
     * エンティティを更新する。
     */
    void update(PKmmsg entity);

}
