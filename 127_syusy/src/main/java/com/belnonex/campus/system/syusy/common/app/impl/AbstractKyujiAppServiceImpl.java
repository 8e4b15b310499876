/*
 * Base for the job-offer registration services; it writes a job offer (SKyuji) and its children:
 * details (SKyuki), job types (SKyusy) and, under each job type, SKyuga rows. insertKyuji takes a
 * new sequence number for the offer year and creates the parent, then the children, under that
 * key. replaceKyuji updates the parent and rebuilds all children. The screen bean itself is never
 * saved: toEntity copies its simple properties into a fresh SKyuji, while the bean's child objects
 * are given the parent key and created directly.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.kyuji.dao.KyugaDAO;
import com.belnonex.campus.domain.kyuji.dao.KyujiDAO;
import com.belnonex.campus.domain.kyuji.dao.KyukgDAO;
import com.belnonex.campus.domain.kyuji.dao.KyukiDAO;
import com.belnonex.campus.domain.kyuji.dao.KyusyDAO;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;

import java.beans.PropertyDescriptor;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 求人票登録(求人票登録・企業団求人票登録)の AppService の共通実装です。
 * <p>
 * 求人（S_KYUJITBL）とその求人詳細（S_KYUKITBL）・求人職種（S_KYUSYTBL）・求人学部（S_KYUGATBL）を登録・更新します。
 * 求人連番は求人年度ごとの最大値＋1で採番します。
 * @param <B> 画面の求人情報Bean
 */
public abstract class AbstractKyujiAppServiceImpl<B extends SKyuji> {

    private KyujiDAO kyujiDAO;

    private KyukiDAO kyukiDAO;

    private KyusyDAO kyusyDAO;

    private KyugaDAO kyugaDAO;

    private KyukgDAO kyukgDAO;

    private KigyoDAO kigyoDAO;

    private SinroDAO sinroDAO;

    /**
     * 求人連番を採番して求人を登録し、子を登録します。
     * @param bean 画面の求人情報Bean
     * @return 求人連番
     */
    protected Integer insertKyuji(B bean) {
        Integer kyujinen = bean.getComp_id().getKyujinen();
        // The offer year is required because the new sequence number is taken per year.
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Integer kyuseqno = getKyujiDAO().getNewKyuseqNo(kyujinen);
        SKyuji kyuji = toEntity(bean);
        kyuji.setComp_id(new SKyujiPK(kyujinen, kyuseqno));
        // The copied updateno is cleared so the new row is created without the version value the
        // screen bean carried.
        kyuji.setUpdateno(null);
        getKyujiDAO().create(kyuji);
        createChildren(bean, kyujinen, kyuseqno);
        return kyuseqno;
    }

    /**
     * 求人を更新し、子は画面の内容で置き換えます。
     * @param bean 画面の求人情報Bean
     */
    protected void replaceKyuji(B bean) {
        Integer kyujinen = bean.getComp_id().getKyujinen();
        Integer kyuseqno = bean.getComp_id().getKyuseqno();
        SKyuji kyuji = toEntity(bean);
        // The key comes unchanged from the bean; replaceKyuji does not call checkUpdateno itself.
        kyuji.setComp_id(new SKyujiPK(kyujinen, kyuseqno));
        getKyujiDAO().update(kyuji);
        // Children are deleted after the parent update and then created again from the bean, so
        // children removed on the screen are gone and the rest are created afresh.
        deleteChildren(kyujinen, kyuseqno);
        createChildren(bean, kyujinen, kyuseqno);
    }

    /**
     * 求人詳細・求人職種・求人学部を求人のキーで登録します。
     */
    @SuppressWarnings("unchecked")
    protected void createChildren(B bean, Integer kyujinen, Integer kyuseqno) {
        if (bean.getSKyukis() != null) {
            for (SKyuki kyuki : (Set<SKyuki>) bean.getSKyukis()) {
                // Each child's comp_id must already exist; only its year and sequence fields are
                // overwritten with the parent key.
                kyuki.getComp_id().setKyujinen(kyujinen);
                kyuki.getComp_id().setKyuseqno(kyuseqno);
                kyuki.setUpdateno(null);
                getKyukiDAO().create(kyuki);
            }
        }
        if (bean.getSKyusies() != null) {
            for (SKyusy kyusy : (Set<SKyusy>) bean.getSKyusies()) {
                kyusy.getComp_id().setKyujinen(kyujinen);
                kyusy.getComp_id().setKyuseqno(kyuseqno);
                kyusy.setUpdateno(null);
                getKyusyDAO().create(kyusy);
                if (kyusy.getSKyugas() != null) {
                    for (SKyuga kyuga : (Set<SKyuga>) kyusy.getSKyugas()) {
                        kyuga.getComp_id().setKyujinen(kyujinen);
                        kyuga.getComp_id().setKyuseqno(kyuseqno);
                        // SKyuga rows take the parent key plus the sykseqno of their own job type,
                        // which must already be set on the SKyusy key.
                        kyuga.getComp_id().setSykseqno(kyusy.getComp_id().getSykseqno());
                        kyuga.setUpdateno(null);
                        getKyugaDAO().create(kyuga);
                    }
                }
            }
        }
    }

    /**
     * 画面が読んだ後に他で更新された求人なら、StaleObjectStateExceptionを投げます。
     * @param kyuji 画面が読んだ求人
     */
    protected void checkUpdateno(SKyuji kyuji) {
        SKyuji stored = getKyujiDAO().findByPrimaryKey(kyuji.getComp_id());
        // The check passes when no row is stored or the bean carries no updateno; only two
        // non-null, unequal values throw. For example, a bean read at updateno 3 fails once the
        // stored row holds 4.
        if (stored != null && kyuji.getUpdateno() != null && !kyuji.getUpdateno().equals(stored.getUpdateno())) {
            throw new StaleObjectStateException(SKyuji.class.getName(), kyuji.getComp_id());
        }
    }

    /**
     * 求人詳細・求人職種・求人学部を削除します。
     */
    protected void deleteChildren(Integer kyujinen, Integer kyuseqno) {
        // SKyuga rows go first because they carry a job type's sykseqno, then the job types, then
        // the details.
        getKyugaDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
        getKyusyDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
        getKyukiDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
    }

    /**
     * 画面の求人情報Beanから登録用の求人エンティティを作ります（子の集合は写しません）。
     */
    private SKyuji toEntity(SKyuji bean) {
        SKyuji kyuji = new SKyuji();
        try {
            // Descriptors come from SKyuji, so properties declared only on the subclass B are not
            // copied; properties lacking a getter or setter are skipped, and any reflection error
            // is rethrown as IllegalStateException.
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(SKyuji.class)) {
                String name = pd.getName();
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"comp_id".equals(name)
                        && !"SKyukis".equals(name) && !"SKyusies".equals(name)) {
                    PropertyUtils.setProperty(kyuji, name, PropertyUtils.getProperty(bean, name));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return kyuji;
    }

    public KyujiDAO getKyujiDAO() {
        return kyujiDAO;
    }

    @DAO
    public void setKyujiDAO(KyujiDAO kyujiDAO) {
        this.kyujiDAO = kyujiDAO;
    }

    public KyukiDAO getKyukiDAO() {
        return kyukiDAO;
    }

    @DAO
    public void setKyukiDAO(KyukiDAO kyukiDAO) {
        this.kyukiDAO = kyukiDAO;
    }

    public KyusyDAO getKyusyDAO() {
        return kyusyDAO;
    }

    @DAO
    public void setKyusyDAO(KyusyDAO kyusyDAO) {
        this.kyusyDAO = kyusyDAO;
    }

    public KyugaDAO getKyugaDAO() {
        return kyugaDAO;
    }

    @DAO
    public void setKyugaDAO(KyugaDAO kyugaDAO) {
        this.kyugaDAO = kyugaDAO;
    }

    public KyukgDAO getKyukgDAO() {
        return kyukgDAO;
    }

    @DAO
    public void setKyukgDAO(KyukgDAO kyukgDAO) {
        this.kyukgDAO = kyukgDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }

    public SinroDAO getSinroDAO() {
        return sinroDAO;
    }

    @DAO
    public void setSinroDAO(SinroDAO sinroDAO) {
        this.sinroDAO = sinroDAO;
    }
}
