/*
 * Declares one lookup that takes a SikkKssuRequest of search conditions and returns a list of
 * SikkKssuResponse rows, and may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.kyomu.sikk.kssu.dao;

import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuRequest;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;

import java.util.List;

/**
 * 
 * 教職員資格申請結果更新対象学生のＤAOインターフェースです。
 * 
 */
public interface SikkKssuDAO {

    public List<SikkKssuResponse> findSikkKssuList(SikkKssuRequest request)
            throws IllegalArgumentException;
}
