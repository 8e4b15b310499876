/*
 * Declares the operations behind grade entry. These are a student search driven by
 * SiskSnhuRequest, a single-student fetch by id, and evaluation lookups by group code. It also has
 * field lookups by curriculum code, an enrollment search, a curriculum fetch by composite key and
 * a batch update of enrollment rows.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.app;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyomu.sisk.snhu.bean.SiskSnhuRequest;

import java.util.List;

/**
 * The search methods declare IllegalArgumentException, while only updateRisyuList declares
 * StaleObjectStateException, which callers of the update must handle.
 */
public interface SiskSnhuAppService
{

    /**
     * 学生情報を検索する。
     */
    List<GakseResponse> findPartialGakseList(SiskSnhuRequest request) throws IllegalArgumentException;

    /**
     * 学生情報を取得する。
     */
    Gakse findUniqueGakse(Integer gakseId) throws IllegalArgumentException;

    /**
     * 評価区分コードより評価情報を検索する。
     */
    List<Hyoka> findHyokaListByHykgrpcd(String hykgrpcd) throws IllegalArgumentException;

    /**
     * カリキュラムコードが一致する分野情報を検索する。
     */
    List<Bunya> findBunyaListByCrclumcd(String crclumcd) throws IllegalArgumentException;

    /**
     * 受講情報を検索する。
     */
    public List<Risyu> findRisyuList(SiskSnhuRequest request) throws IllegalArgumentException;

    /**
     * カリキュラムから条件にあうカリキュラム情報を検索する。
     */
    public Crkmr findUniqueCrkmr(CrkmrPK request) throws IllegalArgumentException;

    /**
     * 受講情報を更新する。
     */
    public void updateRisyuList(List<Risyu> risyuList) throws StaleObjectStateException;
}
