/*
 * Wraps a calendar display type so that the calendar code is combined with the wrapped text
 * through the base class format, unless the wrapped type already includes the code.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

public class CalndDisplayTypeWrapper extends AbstractDisplayType<Calnd> {

    private final DisplayType<Calnd> type;

    public CalndDisplayTypeWrapper(DisplayType<Calnd> type) {
        this.type = type;
    }

    @Override
    public String display(Calnd calnd) {

        // This is an identity check against the constant. That type's output already has the code
        // in it, so it is returned as is and the code does not appear twice.
        if (type == CalndDisplayType.CALNDCD_AND_CALENDNAM) {
            return type.display(calnd);
        }

        // An entry with no code shows as an empty string, whatever the wrapped type would produce.
        if (StringUtil.isEmpty(calnd.getCalndCd())) {
            return "";
        }

        return super.format(calnd.getCalndCd(), this.type.display(calnd));
    }
}
