/*
 * Groups cabinet responses for merged output. While getBaseResponse is still null, any response is
 * accepted. After that, a response joins only if its cabnetcd equals the base response's cabnetcd.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

public class PtlkCatbMergedResponse extends GenericMergedResponseList<PtlkCatbResponse>{

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.print.GenericMergedResponseList#accept(java.lang.Object)
     */
    @Override
    public boolean accept(PtlkCatbResponse response) {
        PtlkCatbResponse base = getBaseResponse();
        if (base == null) {
            return true;
        } else {
            if (base.getCabnetcd().equals(response.getCabnetcd())) {
                return true;
            } else {
                return false;
            }
        }
    }
}
