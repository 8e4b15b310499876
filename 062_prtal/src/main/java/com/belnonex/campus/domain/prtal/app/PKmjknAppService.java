package com.belnonex.campus.domain.prtal.app;

import com.belnonex.campus.domain.PKmjkn;

import java.util.List;

/**
 * 課務情報_課務条件 AppService
 */
public interface PKmjknAppService {

    /**
     * 複数のエンティティを生成する。
     */
    void createEntities(List<PKmjkn> entityList);

}
