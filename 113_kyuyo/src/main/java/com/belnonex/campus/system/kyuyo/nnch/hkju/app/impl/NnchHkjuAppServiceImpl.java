/*
 * Application service for entering insurance, dividend and housing deductions. It delegates the
 * staff search to a shared helper, applies delete, update and create batches to insurance-company
 * premiums and to the year-end deduction entity through injected DAOs, and passes deduction
 * calculations to a shared calculation service. The three DAOs are injected through setters marked
 * @DAO, while the calculation service is looked up from the service registry on first use unless
 * it was set directly.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju.app.impl;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyNativeSQLDAO;
import com.belnonex.campus.domain.jkysy.dao.JHknsyDAO;
import com.belnonex.campus.domain.jkysy.dao.JNchkoDAO;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.calc.app.HokenryokojogakuCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.HokenryokojogakuCalcKey;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.hkju.app.NnchHkjuAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkju.bean.NnchHkjuRequest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 保険料・配当・住宅控除入力アプリケーションサービスの実装クラスです。<br>
 * 教職員の検索（画面の指定で教職員ビューをSQLで検索）、保険会社別の保険料（J_HKNSYTBL）と年末調整控除（J_NCHKOTBL）の
 * 登録・更新・削除、保険料控除額の計算（共通の保険料控除額計算）を行います。
 */
public class NnchHkjuAppServiceImpl implements NnchHkjuAppService {

    /** 教職員（SQL）DAO */
    private JKyosyNativeSQLDAO jkyosyNativeSQLDAO;

    /** 保険会社別保険料DAO */
    private JHknsyDAO jhknsyDAO;

    /** 年末調整控除DAO */
    private JNchkoDAO jnchkoDAO;

    /** 保険料控除額計算サービス */
    private HokenryokojogakuCalcAppService hokenryokojogakuCalcAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findNnchHkjuList(final NnchHkjuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The shared helper runs the staff view search through the native SQL DAO with the
        // screen's request as is.
        return AbstractNnchFkopDAOImpl.onePerPerson(getJKyosyNativeSQLDAO(), request);
    }

    /**
     * {@inheritDoc}<br>
     * 削除・更新・登録の順に行います。
     */
    @Override
    public void updateJHknsy(final List<JHknsy> entryPrjTtns, final List<JHknsy> updatePrjTtns,
            final List<JHknsy> deletePrjTtns) throws IllegalArgumentException {
        // Deleting first means a record removed and entered again with the same key in one call is
        // deleted before it is created; a null list is skipped.
        if (deletePrjTtns != null) {
            for (JHknsy jhknsy : deletePrjTtns) {
                getJHknsyDAO().delete(jhknsy);
            }
        }
        // Each list is processed in its given order, one DAO call per element.
        if (updatePrjTtns != null) {
            for (JHknsy jhknsy : updatePrjTtns) {
                getJHknsyDAO().update(jhknsy);
            }
        }
        if (entryPrjTtns != null) {
            for (JHknsy jhknsy : entryPrjTtns) {
                getJHknsyDAO().create(jhknsy);
            }
        }
    }

    /**
     * {@inheritDoc}<br>
     * null の対象は処理しません。削除・更新・登録の順に行います。
     */
    @Override
    public void updateJNchko(final JNchko entryNchko, final JNchko updateNchko, final JNchko deleteNchko)
            throws IllegalArgumentException {
        // Each of the three arguments is optional, and the same delete, update, create order
        // applies as for the premium lists.
        if (deleteNchko != null) {
            getJNchkoDAO().delete(deleteNchko);
        }
        if (updateNchko != null) {
            getJNchkoDAO().update(updateNchko);
        }
        if (entryNchko != null) {
            getJNchkoDAO().create(entryNchko);
        }
    }

    /**
     * {@inheritDoc}<br>
     * 計算できた場合は控除額を詰めたリストを、計算できなかった場合は null を返します。
     */
    @Override
    public List<BigDecimal> caluculate(final String jkcmnSyunanzen,
            final Map<HokenryokojogakuCalcKey, BigDecimal> calcKeyList, final List<BigDecimal> amountList)
            throws IllegalArgumentException {
        // The service reports success as a boolean and writes the results into amountList, so on
        // success the same list instance is returned.
        if (getHokenryokojogakuCalcAppService().calculate(jkcmnSyunanzen, calcKeyList, amountList)) {
            return amountList;
        }
        // Callers must treat null as "could not calculate"; amountList is then not returned,
        // whatever the service wrote into it.
        return null;
    }

    /**
     * @return 教職員（SQL）DAO
     */
    public JKyosyNativeSQLDAO getJKyosyNativeSQLDAO() {
        return jkyosyNativeSQLDAO;
    }

    /**
     * @param jkyosyNativeSQLDAO 教職員（SQL）DAO
     */
    @DAO
    public void setJKyosyNativeSQLDAO(final JKyosyNativeSQLDAO jkyosyNativeSQLDAO) {
        this.jkyosyNativeSQLDAO = jkyosyNativeSQLDAO;
    }

    /**
     * @return 保険会社別保険料DAO
     */
    public JHknsyDAO getJHknsyDAO() {
        return jhknsyDAO;
    }

    /**
     * @param jhknsyDAO 保険会社別保険料DAO
     */
    @DAO
    public void setJHknsyDAO(final JHknsyDAO jhknsyDAO) {
        this.jhknsyDAO = jhknsyDAO;
    }

    /**
     * @return 年末調整控除DAO
     */
    public JNchkoDAO getJNchkoDAO() {
        return jnchkoDAO;
    }

    /**
     * @param jnchkoDAO 年末調整控除DAO
     */
    @DAO
    public void setJNchkoDAO(final JNchkoDAO jnchkoDAO) {
        this.jnchkoDAO = jnchkoDAO;
    }

    /**
     * 保険料控除額計算サービスを返します。<br>
     * 画面を開く時の検索・更新が計算サービスなしで動くよう、計算する時に初めて取得します。
     * @return 保険料控除額計算サービス
     */
    public HokenryokojogakuCalcAppService getHokenryokojogakuCalcAppService() {
        // A value set through the setter is used as is; the registry lookup happens only while the
        // field is still null.
        if (hokenryokojogakuCalcAppService == null) {
            hokenryokojogakuCalcAppService = ApplicationServiceRegistry.getServiceObject(
                    HokenryokojogakuCalcAppService.class);
        }
        return hokenryokojogakuCalcAppService;
    }

    /**
     * @param hokenryokojogakuCalcAppService 保険料控除額計算サービス
     */
    public void setHokenryokojogakuCalcAppService(final HokenryokojogakuCalcAppService hokenryokojogakuCalcAppService) {
        this.hokenryokojogakuCalcAppService = hokenryokojogakuCalcAppService;
    }
}
