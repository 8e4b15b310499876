package com.belnonex.campus.system.gakno.gkno.syuu.app;

import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;

/**
 * 成績修正画面のAP層インターフェース
 *
 */
public interface GknoSyuuAppService {

    /**
     * 成績修正(更新)<br>
     *
     * @param request 成績更新要求電文
     * @return 更新結果(成功時=true 失敗時=false)
     */
    public boolean update(GknoSyuuUpdateRequest request) throws IllegalArgumentException;
}
