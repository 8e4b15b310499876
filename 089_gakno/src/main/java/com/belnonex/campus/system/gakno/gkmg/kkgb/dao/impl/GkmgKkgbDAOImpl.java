/*
 * Runs the four statements of the base amount copy batch through MyBatis. Each method checks its
 * argument for null and passes it unchanged to a statement in the GkmgKkgb namespace. The batch
 * calls count and find first, then, for each setting, optionally deleteHKkmgs and then
 * insertHKkmgs.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.dao.impl;

import com.belnonex.campus.domain.entity.HKkgmsKey;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbInsertHKkgmsRequest;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbResponse;
import com.belnonex.campus.system.gakno.gkmg.kkgb.dao.GkmgKkgbDAO;

import java.util.List;

/**
 * 基本金額一括複写(基本金)のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgKkgb」に定義されている。
 */
public class GkmgKkgbDAOImpl extends AbstractMybatisDAO implements GkmgKkgbDAO {

    /**
     * 複写元年度の金額設定を、複写先年度に同じ設定が有るかとともに検索する。
     *
     * @param gkmgKkgbRequest 複写条件
     * @return 金額設定リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkmgKkgbResponse> findGkmgKkgbList(GkmgKkgbRequest gkmgKkgbRequest) throws IllegalArgumentException {
        Assert.notNull(gkmgKkgbRequest, "gkmgKkgbRequestにnullを指定することはできません");
        // Each returned row also carries the target year's status code, which the batch reads to
        // tell existing settings from new ones.
        return queryForList("GkmgKkgb.findGkmgKkgbList", gkmgKkgbRequest);
    }

    /**
     * 複写元年度の金額設定の件数を数える。
     *
     * @param gkmgKkgbRequest 複写条件
     * @return 件数
     */
    @Override
    public Integer countGkmgKkgbList(GkmgKkgbRequest gkmgKkgbRequest) throws IllegalArgumentException {
        Assert.notNull(gkmgKkgbRequest, "gkmgKkgbRequestにnullを指定することはできません");
        // The statement's result is cast to Integer, so it must return a single integer value, or
        // the cast throws.
        return (Integer) queryForObject("GkmgKkgb.countGkmgKkgbList", gkmgKkgbRequest);
    }

    /**
     * 金額設定の基本金(全科目)を削除する。
     *
     * @param hkkgmsKey 金額設定のキー(年度は複写先)
     */
    @Override
    public void deleteHKkmgs(HKkgmsKey hkkgmsKey) throws IllegalArgumentException {
        Assert.notNull(hkkgmsKey, "hkkgmsKeyにnullを指定することはできません");
        // The key passed in already holds the target year, so the statement removes rows of that
        // year only.
        delete("GkmgKkgb.deleteHKkmgs", hkkgmsKey);
    }

    /**
     * 複写元年度の金額設定の基本金(全科目)を複写先年度に登録する。
     *
     * @param gkmgKkgbInsertHKkgmsRequest 金額設定と複写元・複写先年度
     */
    @Override
    public void insertHKkmgs(GkmgKkgbInsertHKkgmsRequest gkmgKkgbInsertHKkgmsRequest) throws IllegalArgumentException {
        Assert.notNull(gkmgKkgbInsertHKkgmsRequest, "gkmgKkgbInsertHKkgmsRequestにnullを指定することはできません");
        // The request holds both years, so one statement gets the source and the target year
        // together.
        insert("GkmgKkgb.insertHKkmgs", gkmgKkgbInsertHKkgmsRequest);
    }
}
