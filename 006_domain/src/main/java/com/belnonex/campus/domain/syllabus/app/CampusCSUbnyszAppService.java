/*
 * Declares CSUbunyaBean list lookups, either unfiltered or filtered by a BunyaTargetRequest. It
 * also declares single CSUbnysz lookups selected either by a CSUbunyaPK or by a BunyaBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CSUbunyaBean;
import com.belnonex.campus.domain.syllabus.cs.CSUbnysz;
import com.belnonex.campus.domain.syllabus.cs.CSUbunyaPK;

import java.util.List;

public interface CampusCSUbnyszAppService {
    List<CSUbunyaBean> findCSUbnyszList();
    List<CSUbunyaBean> findCSUbnyszList(BunyaTargetRequest req);

    /**
     * 分野を取得する。
     * @param pk
     * @return CSUbnysz
     * @throws IllegalArgumentException
     */
    CSUbnysz findCSUbnysz(CSUbunyaPK pk);
    CSUbnysz findCSUbnysz(BunyaBean cb);
}
