package com.belnonex.campus.system.kyomu.jygy.jkkd.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdRequest;

/**
 * ID：授業変更クラス<br>
 * Name：授業変更クラス。<br>
 * Description：授業変更クラス。<br>
 *
 *
 */
public interface JygyJkkdAppService extends GenericBatchApplicationService<JygyJkkdRequest> {

}
