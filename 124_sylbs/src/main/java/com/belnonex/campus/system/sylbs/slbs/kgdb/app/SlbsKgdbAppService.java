/*
 * Declares one call that takes a lesson-deletion request and returns a long, which the panel then
 * uses as a batch id.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdb.app;

import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

/**
 * 授業削除 <br>
 */
public interface SlbsKgdbAppService {

    public long execSlbsKgdb(SlbsKgdbRequest req);

}
