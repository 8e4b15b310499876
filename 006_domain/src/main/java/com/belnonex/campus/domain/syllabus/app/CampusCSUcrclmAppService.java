/*
 * Declares two lookups: a list of CSUcrclmBean filtered by a CrclmTargetRequest, and one
 * CSUcrclmBean selected by a CrclmBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.CSUcrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;

import java.util.List;

public interface CampusCSUcrclmAppService {
    List<CSUcrclmBean> findCSUcrclmList(CrclmTargetRequest req);
    CSUcrclmBean findCSUcrclm(CrclmBean cb);
}
