package com.belnonex.campus.system.kyomu.sknj.kbod.app;

import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiResponse;

import java.util.List;

/**
*
* 試験実施情報アプリケーションサービス。<br>
*
* @package com.belnonex.campus.system.kyomu.sknj.kbod.app
* @file    SknjKbodDownloadAppService.java
*/
public interface SknjKbodDownloadAppService {

    /**
     * 試験実施情報を検索する。<br>
     */
    List<SknjKbodSikenJissiResponse> findSikenJissiList(SknjKbodRequest request);

}
