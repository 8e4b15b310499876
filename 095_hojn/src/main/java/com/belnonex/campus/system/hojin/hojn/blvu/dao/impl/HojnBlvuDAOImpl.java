/*
 * Implements the department-level DAO. Search, count and delete calls go to MyBatis statements in
 * the HojnBlvu namespace, while the full level list is delegated to the injected HBmnlvDAO. The
 * service relies on the row counts returned here to detect records changed by others.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.dao.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.hojin.dao.HBmnlvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuCheckRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuResponse;
import com.belnonex.campus.system.hojin.hojn.blvu.dao.HojnBlvuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 部門レベルDAO実装クラス
 * </p>
 */
public class HojnBlvuDAOImpl extends AbstractMybatisDAO implements HojnBlvuDAO {

    /** 部門レベルテーブルDAO */
    private HBmnlvDAO hbmnlvDAO;

    public HBmnlvDAO getHbmnlvDAO() {
        return hbmnlvDAO;
    }

    @DAO
    public void setHbmnlvDAO(HBmnlvDAO hbmnlvDAO) {
        this.hbmnlvDAO = hbmnlvDAO;
    }

    /**
     * 部門レベルのある会社・会計年度の組み合わせを、検索件数の範囲内で会社・会計年度順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBlvuResponse> findSearchList(HojnBlvuRequest parameterBean) throws IllegalArgumentException {
        Assert.notNull(parameterBean, "parameterBeanにnullを指定することはできません");
        // The request is passed both as the statement parameter and as the third argument to
        // queryForList.
        return (List<HojnBlvuResponse>) queryForList("HojnBlvu.findSearchList", parameterBean, parameterBean);
    }

    /**
     * 会計年度・会社の部門レベルすべてを、会計単位・学校・上位部門１・上位部門２順に取得します。<br/>
     * 画面は第2引数に会社コードを渡します。
     * {@inheritDoc}
     */
    @Override
    public List<HBmnlv> findHBmnlvList(Integer kaikenen, String kaitnicd) throws IllegalArgumentException {
        // Both keys are required, because the query is built from exactly these two fields.
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(kaitnicd, "kaitnicdにnullを指定することはできません");
        // The second argument is stored as the company code in a probe HBmnlv, which the table DAO
        // uses as its search condition.
        HBmnlv hbmnlv = new HBmnlv();
        hbmnlv.setKaikenen(kaikenen);
        hbmnlv.setKaisyocd(kaitnicd);
        return getHbmnlvDAO().findHBmnlvList(hbmnlv);
    }

    /**
     * 指定された部門レベル（設定された上位コードまで）の部門があればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean hasHBumon(HojnBlvuCheckRequest checkRequest) throws IllegalArgumentException {
        Assert.notNull(checkRequest, "checkRequestにnullを指定することはできません");
        // The statement returns a count as an Integer, and any positive count means true.
        return ((Integer) queryForObject("HojnBlvu.countHBumon", checkRequest)).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHBmnlv(HBmnlv record) throws IllegalArgumentException {
        Assert.notNull(record, "recordにnullを指定することはできません");
        // Returns the number of deleted rows, and the service treats 0 as a conflict.
        return delete("HojnBlvu.deleteHBmnlv", record);
    }

    /**
     * 会社・会計年度の部門レベルすべてを削除します。削除した行がなければfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(String kaisyocd, Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        // Both keys go into a map because the statement takes two named parameters.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", kaisyocd);
        param.put("kaikenen", kaikenen);
        // Converts the row count to a boolean, so removing 1 or more rows gives true.
        return delete("HojnBlvu.delete", param) > 0;
    }
}
