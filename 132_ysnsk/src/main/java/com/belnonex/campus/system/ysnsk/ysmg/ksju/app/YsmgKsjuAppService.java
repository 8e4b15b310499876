/*
 * Declares the service contract for this module: two list lookups, a single lookup, an update and
 * a delete, each taking one request bean. The single lookup reuses the list request type. Each
 * method declares IllegalArgumentException, which is unchecked, so callers are not forced to catch
 * it.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.app;

import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuUpdateRequest;

import java.util.List;

public interface YsmgKsjuAppService {

	public abstract List<YsmgKsjuSkkolvlInfoFindResponse> findSkkolvlInfoList(
			YsmgKsjuSkkolvlInfoFindRequest request)
			throws IllegalArgumentException;

	public abstract List<YsmgKsjuKskkoInfoFindResponse> findKskkoInfoList(
			YsmgKsjuKskkoInfoFindRequest request)
			throws IllegalArgumentException;

	/**
	 * Takes the same request type as findSkkolvlInfoList but returns one response instead of a
	 * list.
	 */
	public abstract YsmgKsjuSkkolvlInfoFindResponse findSkkolvlInfo(
			YsmgKsjuSkkolvlInfoFindRequest request)
			throws IllegalArgumentException;

	public abstract boolean update(YsmgKsjuUpdateRequest request)
			throws IllegalArgumentException;

	public abstract boolean delete(YsmgKsjuDeleteRequest request)
			throws IllegalArgumentException;

}
