package com.belnonex.campus.system.kyomu.sknj.jwhu.app;

import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjErrorCheckRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

/**
 * 講義エラーチェックのサービス
 */
public interface SknjJwhuCheckAppService {

    /**
     * チェックした結果（エラー内容）をBeanで戻す。<BR>
     * 
     * @param requestBean 試験日情報
     * @param beanSkjkh 試験情報管理
     * @return チェック結果
     * @throws IllegalArgumentException
     */
    public SknjJwhuSkjkhResponse getCheckResult(SknjErrorCheckRequest requestBean,
        SknjJwhuSkjkhResponse beanSkjkh)
    throws IllegalArgumentException;
}
