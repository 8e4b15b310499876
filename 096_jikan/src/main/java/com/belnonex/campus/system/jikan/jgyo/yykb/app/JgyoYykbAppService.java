/*
 * Declares the batch-side service contract. It has one entry point that takes any serializable
 * batch bean and returns a Long, plus three lookups that are all driven by a JgyoYykbRequest.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app;

import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface JgyoYykbAppService extends BatchAppServiceMarker {

	public Long executeBatch(Serializable batchBean);

	/**
	 * The result is a Set, so a lecture code that appears more than once comes back as a single
	 * entry.
	 */
	public Set<String> findTargetKougiList(JgyoYykbRequest jgyoYykbRequest);

	public List<JyugyoScheduleBean> findDeleteTargets(JgyoYykbRequest request);

	public List<JgyoYykbJikanDetailBean> findJikanDetailList(JgyoYykbRequest request);
}
