/*
 * Query contract for the print: one method counts matching rows and the other returns them as
 * response beans, both filtered by the same request.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.dao;

import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintResponse;

import java.util.List;

public interface KenkYskpDAO {
	/**
     * 健康調査票DAO件数取得 （印刷対象）
     */
    public Integer countKenkYskpList(KenkYskpPrintRequest request) throws IllegalArgumentException;

	/**
     * 健康調査票DAO取得 （印刷対象）
     */
	public List<KenkYskpPrintResponse> findKenkYskpList(KenkYskpPrintRequest request) throws IllegalArgumentException;
}
