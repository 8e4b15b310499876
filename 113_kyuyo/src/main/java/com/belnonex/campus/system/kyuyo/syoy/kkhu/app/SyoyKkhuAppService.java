package com.belnonex.campus.system.kyuyo.syoy.kkhu.app;

import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuResponse;

import java.io.Serializable;
import java.util.List;

/**
 * SyoyKkhuAppServiceインターフェース<br>
 */
public interface SyoyKkhuAppService extends Serializable {

    /**
     * SyoyKkhu検索.<br>
     * @param request 送信データ
     * @return SyoyKkhuResponseリスト
     * @throws IllegalArgumentException 送信データが不正な場合
     */
    List<SyoyKkhuResponse> findSyoyKkhuList(SyoyKkhuRequest request)
                    throws IllegalArgumentException;

}
