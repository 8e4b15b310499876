/*
 * Declares the application service that returns the Kyosy list matching a HelpSkyfRequest, used by
 * the help dialog's search.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.system.kyomu.common.help.skyf.bean.HelpSkyfRequest;

import java.util.List;

public interface HelpSkyfAppService {

    public List<Kyosy> findSkgrpKyosyList(HelpSkyfRequest request);
}
