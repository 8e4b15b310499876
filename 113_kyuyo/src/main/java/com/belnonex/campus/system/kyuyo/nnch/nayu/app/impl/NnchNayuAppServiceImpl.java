/*
 * Backs the name-matching screen, where each staff row may name the staff member who performs that
 * row's year-end adjustment. Searches and the staff-number lookup go straight to the name-matching
 * DAO. The update walks the edited rows and reads the existing record keyed by the row's staff ID
 * and the year. It then deletes, creates, updates or leaves that record depending on the values
 * entered.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayu.app.impl;

import com.belnonex.campus.domain.JKysnay;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.domain.jkysy.dao.JKysnayDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.nayu.app.NnchNayuAppService;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;
import com.belnonex.campus.system.kyuyo.nnch.nayu.dao.NnchNayuDAO;

import java.util.List;

/**
 * 名寄せ（年調処理者の指定）のアプリケーションサービス実装クラスです。<br>
 * 年中対（年調を行う教職員番号）が入力された処理者は年調処理者（J_KYSNAYTBL）を登録・更新し、
 * 空にされた処理者はその年の年調処理者を削除します。
 */
public class NnchNayuAppServiceImpl implements NnchNayuAppService {

    /** 名寄せDAO */
    private NnchNayuDAO nnchNayuDAO;

    /** 年調処理者DAO */
    private JKysnayDAO jkysnayDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchNayuResponse> findNnchNayuList(final NnchNayuRequest criteria) throws IllegalArgumentException {
        return getNnchNayuDAO().findNnchNayuList(criteria);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JKysnay findJKysnay(final JKysnayPK criteria) throws IllegalArgumentException {
        // Only a null key is rejected here; the lookup itself belongs to the DAO.
        Assert.notNull(criteria, "criteriaにnullを指定することはできません");
        return getJKysnayDAO().findByPrimaryKey(criteria);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findNenkyosyoid(final String nendo) throws IllegalArgumentException {
        // The string is passed on unchecked; the DAO matches it against staff numbers.
        return getNnchNayuDAO().findNenkyosyoid(nendo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateNnchNayuList(final List<NnchNayuResponse> form, final String nendo)
            throws IllegalArgumentException {
        Assert.notNull(form, "formにnullを指定することはできません");
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        for (NnchNayuResponse row : form) {
            JKysnay jkysnay = getJKysnayDAO().findByPrimaryKey(new JKysnayPK(row.getKyosyoid(), nendo));
            // A row needs both the entered staff number and its resolved processor ID to keep a
            // record. If either is blank or null, an existing record is deleted and a missing one
            // stays missing.
            if (StringUtil.isEmpty(row.getNenKysykNo()) || row.getNenKyosyoid() == null) {
                if (jkysnay != null) {
                    getJKysnayDAO().delete(jkysnay);
                }
            } else if (jkysnay == null) {
                jkysnay = new JKysnay();
                jkysnay.setComp_id(new JKysnayPK(row.getKyosyoid(), nendo));
                jkysnay.setNenkysid(row.getNenKyosyoid());
                getJKysnayDAO().create(jkysnay);
            } else if (!row.getNenKyosyoid().equals(jkysnay.getNenkysid())) {
                jkysnay.setNenkysid(row.getNenKyosyoid());
                getJKysnayDAO().update(jkysnay);
            }
        }
    }

    /**
     * @return 名寄せDAO
     */
    public NnchNayuDAO getNnchNayuDAO() {
        return nnchNayuDAO;
    }

    /**
     * @param nnchNayuDAO 名寄せDAO
     */
    @DAO
    public void setNnchNayuDAO(final NnchNayuDAO nnchNayuDAO) {
        this.nnchNayuDAO = nnchNayuDAO;
    }

    /**
     * @return 年調処理者DAO
     */
    public JKysnayDAO getJKysnayDAO() {
        return jkysnayDAO;
    }

    /**
     * @param jkysnayDAO 年調処理者DAO
     */
    @DAO
    public void setJKysnayDAO(final JKysnayDAO jkysnayDAO) {
        this.jkysnayDAO = jkysnayDAO;
    }
}
