package com.belnonex.campus.domain.prtal.app;

import com.belnonex.campus.domain.PKmday;

import java.util.List;

/**
 * 課務情報_課務日程/日 AppService
 */
public interface PKmdayAppService {

    /**
     * 複数のエンティティを生成する。
     */
    void createEntities(List<PKmday> entityList);

}
