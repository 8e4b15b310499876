/*
 * Extends PrintSgnjyListRequest with a phone-printing flag and an array of codes, and also holds
 * dotted key strings as constants. The code array starts empty, while the flag starts false.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

public class NtzkTzkpRequest extends PrintSgnjyListRequest implements PrintableRequest {

    public static final String JYUKENNO = "sgnjy.jyukenno";

    public static final String SHIMEI_K = "kojin.shimeiK";

    public static final String TETUZKCD = "sgnjy.tetuzkcd";

    public static final String TETUZKDY = "sgnjy.tetuzkdy";

    private static final long serialVersionUID = 5751500651097721067L;

    /**
     * Defaults to false until setInjiphone is called.
     */
    private boolean injiphone;

    private String[] jyusyucds;

    public NtzkTzkpRequest() {
        // Starts as an empty array rather than null, so callers can loop over it without a check;
        // the setter can still store null.
        this.jyusyucds = new String[0];
    }

    public boolean isInjiphone() {
        return injiphone;
    }

    public void setInjiphone(boolean injiphone) {
        this.injiphone = injiphone;
    }

    public String[] getJyusyucds() {
        return jyusyucds;
    }

    public void setJyusyucds(String[] jyusyucds) {
        this.jyusyucds = jyusyucds;
    }
}
