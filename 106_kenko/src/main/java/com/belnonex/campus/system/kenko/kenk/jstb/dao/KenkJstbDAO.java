/*
 * Declares the data-access operations for this feature: a count of matching records, per-group
 * student counts returned as response rows, and the list of matching students, each taking the
 * same request bean.
 */
package com.belnonex.campus.system.kenko.kenk.jstb.dao;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;

import java.util.List;

public interface KenkJstbDAO {

    public Integer countKenkJstbList(KenkJstbRequest request) throws IllegalArgumentException;

    /**
     * ②所属区分、修業状態に該当する学生数を取得する。
     */
    public List<KenkJstbResponse> findSyozkGakseCountList(KenkJstbRequest request) throws  IllegalArgumentException;

    /**
     * ③条件に該当する受信年度の学生のリストを取得する。
     */
    public List<GakseResponse> findGakseList(KenkJstbRequest request) throws  IllegalArgumentException;
}
