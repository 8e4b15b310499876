/*
 * Declares a single operation that sends mail described by a BbsMailBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.BbsMailBean;

public interface BbsMailDeliveryAppService {
    void sendMail(BbsMailBean mailBean);
}
