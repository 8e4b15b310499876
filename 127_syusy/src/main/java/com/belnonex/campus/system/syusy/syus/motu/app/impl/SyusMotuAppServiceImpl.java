/*
 * Saves and removes an SMendn record keyed by gakseId together with its SMndny rows, and passes
 * student search on to GakseAppService. Create inserts the SMendn and then each attached SMndny.
 * Update rewrites the SMendn, clears the session, deletes the student's SMndny rows through
 * deleteMndnyList and inserts the screen's rows again. Delete compares updateno before removing
 * the SMndny rows and then the SMendn. getMendn and createMndnies are the steps that create and
 * update share.
 */
package com.belnonex.campus.system.syusy.syus.motu.app.impl;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.ssprt.dao.MendnDAO;
import com.belnonex.campus.domain.ssprt.dao.MndnyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.syus.motu.app.SyusMotuAppService;
import com.belnonex.campus.system.syusy.syus.motu.bean.SyusMotuReqResBean;

import java.util.List;

import org.hibernate.Hibernate;

/**
 * {@link SyusMotuAppService}の実装クラスです。
 * <p>
 * 面談（S_MENDNTBL、主キーは学生ID）と面談一覧（S_MNDNYTBL）を登録・更新・削除します。
 * 面談一覧は学生IDの行を全て削除してから、画面の行を登録し直します。
 */
public class SyusMotuAppServiceImpl implements SyusMotuAppService {

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /** 面談DAO */
    private MendnDAO mendnDAO;

    /** 面談一覧DAO */
    private MndnyDAO mndnyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findGakseList(FindGakseListRequest searchCriteria) throws IllegalArgumentException {
        Assert.notNull(searchCriteria, "searchCriteriaにnullを指定することはできません");
        // The null check runs here because the request goes straight on to findPartialGakseList.
        return getGakseAppService().findPartialGakseList(searchCriteria);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SMndny> findMndnyList(Integer gakseId) throws IllegalArgumentException {
        // gakseId goes to the DAO without the null check that findMendn applies.
        return getMndnyDAO().findMndnyList(gakseId);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 面談一覧を含めて返します。面談が無い学生はnullを返します。
     */
    @Override
    public SMendn findMendn(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        SMendn mendn = getMendnDAO().findByPrimaryKey(gakseId);
        if (mendn != null) {
            // The SMndny collection is loaded while the session is still open, so a caller can
            // read it after the service returns; a missing SMendn skips this step and null is
            // returned.
            Hibernate.initialize(mendn.getSMndnies());
        }
        return mendn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createSyusMotu(SyusMotuReqResBean bean) throws IllegalArgumentException {
        // getMendn rejects a null bean, gakseId or SMendn and puts the bean's gakseId on the
        // SMendn, so the key always comes from the bean.
        SMendn mendn = getMendn(bean);
        getMendnDAO().create(mendn);
        // The SMendn is created before its SMndny rows; a null SMndny set creates the SMendn
        // alone.
        createMndnies(mendn);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSyusMotu(SyusMotuReqResBean bean) throws IllegalArgumentException {
        SMendn mendn = getMendn(bean);
        getMendnDAO().update(mendn);
        // 排他エラーをフレームワークの例外で返すため、面談の一括削除より前にフラッシュします
        HibernateUtil.clearSession();
        // The list is replaced, not merged: if three rows are stored and the screen sends two, the
        // stored rows removed here are gone and only the two are inserted, so rows dropped on
        // screen disappear.
        getMndnyDAO().deleteMndnyList(mendn.getGakseId());
        createMndnies(mendn);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSyusMotu(SyusMotuReqResBean bean) throws IllegalArgumentException {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getGakseId(), "gakseIdにnullを指定することはできません");
        SMendn stored = getMendnDAO().findByPrimaryKey(bean.getGakseId());
        // The version check applies only when a stored SMendn exists and the bean carries an
        // SMendn with a non-null updateno; updateno 3 on screen against 4 stored throws
        // StaleObjectStateException, while a null updateno skips the check.
        if (stored != null && bean.getMendn() != null && bean.getMendn().getUpdateno() != null
                && !bean.getMendn().getUpdateno().equals(stored.getUpdateno())) {
            throw new StaleObjectStateException(SMendn.class.getName(), bean.getGakseId());
        }
        // SMndny rows are removed before the SMendn they belong to, and this still runs when no
        // SMendn was found.
        getMndnyDAO().deleteMndnyList(bean.getGakseId());
        getMendnDAO().deleteByPrimaryKey(bean.getGakseId());
    }

    /**
     * リクエストの面談に学生IDを設定して返します。
     *
     * @param bean リクエスト
     * @return 面談
     */
    protected SMendn getMendn(SyusMotuReqResBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getGakseId(), "gakseIdにnullを指定することはできません");
        // This is the bean's own SMendn object, so setting gakseId also changes the object the
        // caller holds.
        SMendn mendn = bean.getMendn();
        Assert.notNull(mendn, "mendnにnullを指定することはできません");
        mendn.setGakseId(bean.getGakseId());
        return mendn;
    }

    /**
     * 面談の面談一覧を登録します。
     *
     * @param mendn 面談
     */
    protected void createMndnies(SMendn mendn) {
        if (mendn.getSMndnies() == null) {
            return;
        }
        // Elements come back as Object and are cast, so an element that is not an SMndny fails
        // with ClassCastException.
        for (Object mndny : mendn.getSMndnies()) {
            getMndnyDAO().create((SMndny) mndny);
        }
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public MendnDAO getMendnDAO() {
        return mendnDAO;
    }

    @DAO
    public void setMendnDAO(MendnDAO mendnDAO) {
        this.mendnDAO = mendnDAO;
    }

    public MndnyDAO getMndnyDAO() {
        return mndnyDAO;
    }

    @DAO
    public void setMndnyDAO(MndnyDAO mndnyDAO) {
        this.mndnyDAO = mndnyDAO;
    }
}
