/*
 * Service contract with two operations, update and insert, each taking a KikanSettingRequest.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.app;

import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;

public interface SlbsKknuAppService {

    void update(KikanSettingRequest request);

    void insert(KikanSettingRequest request);
}
