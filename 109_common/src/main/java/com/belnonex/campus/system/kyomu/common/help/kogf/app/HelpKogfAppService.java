package com.belnonex.campus.system.kyomu.common.help.kogf.app;

import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfRequest;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;

import java.util.List;

/**
 * <p>
 * HelpKogfAppService
 * </p>
 *
 */
public interface HelpKogfAppService {
    /**
     * <p>
     * 講義情報を取得する
     * </p>
     *
     * @param helpKogfRequest
     * @return List<HelpKogfResponse>
     * @throws IllegalArgumentException
     */
    public List<HelpKogfResponse> findHelpKogfList(HelpKogfRequest helpKogfRequest) throws IllegalArgumentException;

}
