/*
 * Declares the data access call behind the help search: it returns the Kyosy rows for a
 * HelpSkyfRequest and may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.dao;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.system.kyomu.common.help.skyf.bean.HelpSkyfRequest;

import java.util.List;

public interface HelpSkyfDAO {

    public List<Kyosy> findSkgrpKyosyList(HelpSkyfRequest request, boolean notifyLimit) throws IllegalArgumentException;

}
