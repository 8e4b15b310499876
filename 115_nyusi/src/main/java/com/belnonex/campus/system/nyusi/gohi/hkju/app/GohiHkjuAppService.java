/*
 * Service contract for this screen: list FindNyksyInfoResponse entries and NHntkj rows from a
 * FindNykeiInfoRequest, fetch single NNysed and NNyksy records by primary key, and hand one NNyksy
 * with a whole NHntkj list to deleteAndCreateHntkj.
 */
package com.belnonex.campus.system.nyusi.gohi.hkju.app;

import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;

import java.util.List;

public interface GohiHkjuAppService {

	List<FindNyksyInfoResponse> findNyksyInfoListWithJyukenkamokuAri(FindNykeiInfoRequest request);

	List<NHntkj> findHntkjList(FindNykeiInfoRequest findNyuHaninoInfoRequest);

	NNysed findNysed(NNysedPK pk);

	void deleteAndCreateHntkj(NNyksy domain, List<NHntkj> hntkjs);

    NNyksy findNyksy(NNyksyPK pk);

}
