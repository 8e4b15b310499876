/*
 * Applies one TSngak record's changes with the given update timestamp.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app;

import com.belnonex.campus.domain.TSngak;

import java.util.Date;

public interface SptkSntbGakseUpdater {
	public void update(TSngak sngak, Date updateDate);
}
