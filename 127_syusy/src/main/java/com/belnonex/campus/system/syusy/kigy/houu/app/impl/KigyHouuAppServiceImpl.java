/*
 * Handles the company-visit screen. List searches go to KigyHouuDAO. A single fetch reads the
 * visit by its key, copies it into a screen bean and adds the company name and youtyflg from the
 * company row. Create, update and delete each build a new SHomon from the screen bean by
 * reflective property copy and pass it to HomonDAO. Create and update first require the office
 * (company code plus office number) to exist, and create gives the new visit the next visit number
 * within its year, company and office. The four DAOs are held in fields set through the @DAO
 * setters, and they are the only state.
 */
package com.belnonex.campus.system.syusy.kigy.houu.app.impl;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.dao.HomonDAO;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.kigy.houu.app.KigyHouuAppService;
import com.belnonex.campus.system.syusy.kigy.houu.app.KigyHouuNonJigyoException;
import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;
import com.belnonex.campus.system.syusy.kigy.houu.dao.KigyHouuDAO;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 企業訪問 AppService 実装クラス
 */
public class KigyHouuAppServiceImpl implements KigyHouuAppService {

    /** 事業所が存在しない場合のエラー */
    private static final String NON_JIGYO = "kigyhouu.dialog.kigyjigy.message";

    private KigyHouuDAO kigyHouuDAO;

    private HomonDAO homonDAO;

    private JigyoDAO jigyoDAO;

    private KigyoDAO kigyoDAO;

    @Override
    public List<KigyHouuReqResBean> findHomonList(final FindKigyHouuRequest criteria) throws IllegalArgumentException {
        // A null criteria is rejected before any query is built; the DAO checks it again.
        Assert.notNull(criteria, "criteriaにnullは指定できません");
        return getKigyHouuDAO().findKigyHouuList(criteria);
    }

    @Override
    public KigyHouuReqResBean findHomon(final SHomonPK homonPk) throws IllegalArgumentException {
        Assert.notNull(homonPk, "homonPkにnullは指定できません");
        // When no visit has this key the method returns null rather than throwing, and the company
        // lookup is skipped.
        SHomon homon = getHomonDAO().findByPrimaryKey(homonPk);
        if (homon == null) {
            return null;
        }
        KigyHouuReqResBean bean = new KigyHouuReqResBean();
        // KigyHouuReqResBean must be a subtype of SHomon for this call to compile, so the bean
        // receives every SHomon property except comp_id.
        copy(bean, homon);
        // A new key object is built so the bean does not hold the caller's homonPk instance.
        bean.setComp_id(new SHomonPK(homonPk.getKyujinen(), homonPk.getKigyoucd(), homonPk.getJigyonum(),
                homonPk.getHomonnum()));
        // The loaded entity is kept on the bean as well as its copied fields.
        bean.setHomon(homon);
        SKigyo kigyo = getKigyoDAO().findByPrimaryKey(homonPk.getKigyoucd());
        // If the company row is missing, kignamC and youtyflg are left as the new bean had them.
        if (kigyo != null) {
            bean.setKignamC(kigyo.getKignamC());
            bean.setYoutyflg(kigyo.getYoutyflg());
        }
        return bean;
    }

    @Override
    public SHomonPK createKigyHouu(final KigyHouuReqResBean kigyHouuReqResBean) throws IllegalArgumentException {
        Assert.notNull(kigyHouuReqResBean, "kigyHouuReqResBeanにnullは指定できません");
        // Runs before numbering, so a missing office throws KigyHouuNonJigyoException and nothing
        // is read or written.
        checkJigyo(kigyHouuReqResBean);
        // Gets the highest visit number for this year, company and office, for example 3 gives the
        // new visit 4; null means no visits yet and gives 1.
        Integer max = getHomonDAO().findMaxHomonnum(kigyHouuReqResBean.getKyujinen(),
                kigyHouuReqResBean.getKigyoucd(), kigyHouuReqResBean.getJigyonum());
        SHomonPK pk = new SHomonPK(kigyHouuReqResBean.getKyujinen(), kigyHouuReqResBean.getKigyoucd(),
                kigyHouuReqResBean.getJigyonum(), max == null ? 1 : max + 1);
        SHomon homon = toEntity(kigyHouuReqResBean, pk);
        // Clears the updateno copied from the bean so the created row does not carry the screen's
        // value.
        homon.setUpdateno(null);
        return getHomonDAO().create(homon);
    }

    @Override
    public void updateKigyHouu(final KigyHouuReqResBean kigyHouuReqResBean) throws IllegalArgumentException {
        Assert.notNull(kigyHouuReqResBean, "kigyHouuReqResBeanにnullは指定できません");
        checkJigyo(kigyHouuReqResBean);
        // comp_id must be set on the bean; a null key ends in a NullPointerException on the next
        // line.
        SHomonPK pk = kigyHouuReqResBean.getComp_id();
        getHomonDAO().update(toEntity(kigyHouuReqResBean, new SHomonPK(pk.getKyujinen(), pk.getKigyoucd(),
                pk.getJigyonum(), pk.getHomonnum())));
    }

    @Override
    public void deleteKigyHouu(final KigyHouuReqResBean kigyHouuReqResBean) throws IllegalArgumentException {
        Assert.notNull(kigyHouuReqResBean, "kigyHouuReqResBeanにnullは指定できません");
        // Unlike create and update, delete does not check that the office exists.
        SHomonPK pk = kigyHouuReqResBean.getComp_id();
        getHomonDAO().delete(toEntity(kigyHouuReqResBean, new SHomonPK(pk.getKyujinen(), pk.getKigyoucd(),
                pk.getJigyonum(), pk.getHomonnum())));
    }

    @Override
    public boolean isJigyoExist(final SJigyoPK jigyoPk) throws IllegalArgumentException {
        Assert.notNull(jigyoPk, "jigyoPkにnullは指定できません");
        return getJigyoDAO().isJigyoExist(jigyoPk);
    }

    /**
     * 事業所の存在を確認し、無ければ例外とする。
     */
    private void checkJigyo(final KigyHouuReqResBean bean) {
        // The office key is built from the bean's company code and office number only; the year
        // and visit number play no part.
        if (!getJigyoDAO().isJigyoExist(new SJigyoPK(bean.getKigyoucd(), bean.getJigyonum()))) {
            throw new KigyHouuNonJigyoException(NON_JIGYO);
        }
    }

    /**
     * 画面の企業訪問から登録用の企業訪問エンティティを作る。
     */
    private SHomon toEntity(final KigyHouuReqResBean bean, final SHomonPK pk) {
        SHomon homon = new SHomon();
        // The copy skips comp_id, so the key set on the next line is the only key the entity gets.
        copy(homon, bean);
        homon.setComp_id(pk);
        return homon;
    }

    private void copy(final SHomon dest, final SHomon orig) {
        try {
            // Walks SHomon's properties even when dest is a subclass, so properties only the bean
            // declares are never copied.
            for (java.beans.PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(SHomon.class)) {
                // Only properties with both a getter and a setter are copied, and comp_id is
                // always left for the caller to set.
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"comp_id".equals(pd.getName())) {
                    PropertyUtils.setProperty(dest, pd.getName(), PropertyUtils.getProperty(orig, pd.getName()));
                }
            }
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, stopping the create, update, delete or
            // fetch that called it.
            throw new IllegalStateException(e);
        }
    }

    public KigyHouuDAO getKigyHouuDAO() {
        return kigyHouuDAO;
    }

    @DAO
    public void setKigyHouuDAO(KigyHouuDAO kigyHouuDAO) {
        this.kigyHouuDAO = kigyHouuDAO;
    }

    public HomonDAO getHomonDAO() {
        return homonDAO;
    }

    @DAO
    public void setHomonDAO(HomonDAO homonDAO) {
        this.homonDAO = homonDAO;
    }

    public JigyoDAO getJigyoDAO() {
        return jigyoDAO;
    }

    @DAO
    public void setJigyoDAO(JigyoDAO jigyoDAO) {
        this.jigyoDAO = jigyoDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}
