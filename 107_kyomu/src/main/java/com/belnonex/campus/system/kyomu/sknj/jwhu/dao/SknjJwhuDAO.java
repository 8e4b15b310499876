/*
 * Declares the data-access operations for this module: two list queries that each take a request
 * bean and return response beans, and a count of joint-exam registrations for a year, a period
 * code and a set of exam group codes.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.dao;

import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuResponse;

import java.util.List;

public interface SknjJwhuDAO {

    public List<SknjJwhuResponse> findSkngrpKougiList(SknjJwhuRequest request) throws IllegalArgumentException;

    public List<SknjJwhuJokyoResponse> findKyostJokyoList(SknjJwhuJokyoRequest request) throws IllegalArgumentException;

    /**
     * 合同試験の履修件数取得
     *
     * @param nendo 対象年度
     * @param kikankbn 対象期間
     * @param skngrpcds 試験実施グループコード
     * @return 件数
     */
    public Integer countGoudouShikenRisyu(Integer nendo, String kikankbn, String[] skngrpcds) throws IllegalArgumentException;
}
