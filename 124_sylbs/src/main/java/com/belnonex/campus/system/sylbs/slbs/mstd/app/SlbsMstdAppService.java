/*
 * Declares the application service that the syllabus master download panels get from
 * ApplicationServiceRegistry. Each of its five target kinds pairs two methods. A find method turns
 * a search request into a list of target beans. A download method takes a batch request holding
 * the chosen targets and returns a long. The panels call find to fill their lists, then pass the
 * chosen beans to the matching download.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app;

import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.KyosyBatchRequest;

import java.util.List;

public interface SlbsMstdAppService  {

	public List<CommonTargetBean> findCommonTargetBeanList(CommonTargetRequest req);
	public long downloadCommonCSV(CommonBatchRequest req);

	public List<KyosyTargetBean> findKyosyTargetBeanList(KyosyTargetRequest req);
	public long downloadKyosyCSV(KyosyBatchRequest req);

	public List<GakseTargetBean> findGakseTargetBeanList(GakseTargetRequest req);
	public long downloadGakseCSV(GakseBatchRequest req);

	public List<BunyaTargetBean> findBunyaTargetBeanList(BunyaTargetRequest req);
	public long downloadBunyaCSV(BunyaBatchRequest req);

	/**
	 * The Gakrisyu panel calls this inside its exec rather than its find, and throws
	 * DataNotFoundException when the list is empty.
	 */
	public List<GakrisyuTargetBean> findGakrisyuTargetBeanList(GakrisyuTargetRequest req);
	public long downloadGakrisyuCSV(GakrisyuBatchRequest req);

}
