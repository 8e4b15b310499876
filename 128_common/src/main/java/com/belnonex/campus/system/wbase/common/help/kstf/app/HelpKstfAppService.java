package com.belnonex.campus.system.wbase.common.help.kstf.app;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.system.wbase.common.help.kstf.bean.HelpKstfRequest;

import java.util.List;

/**
 * AppService interface for KSTF master help.<br>
 *
 */
public interface HelpKstfAppService {

    /**
     * Find the list of tsykh by request.<br>
     *
     * @param request
     *            help kstf request, which contains the specify parameters.
     * @return a list of tsykh, which is found from the system by
     *         the specify parameters.
     */
    List<Tsykh> findTsykhList(HelpKstfRequest request);
}
