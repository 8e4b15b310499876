package com.belnonex.campus.system.syusy.kyjn.kyju.app.impl;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.domain.kyuji.dao.KyugaDAO;
import com.belnonex.campus.domain.kyuji.dao.KyujiDAO;
import com.belnonex.campus.domain.kyuji.dao.KyukgDAO;
import com.belnonex.campus.domain.kyuji.dao.KyukiDAO;
import com.belnonex.campus.domain.kyuji.dao.KyusyDAO;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kyju.dao.KyjnKyjuDAO;
import com.belnonex.campus.system.syusy.kyjn.kyju.dao.impl.KyjnKyjuDAOImpl;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 求人票登録 AppService 実装クラス
 * <p>
 * 求人（S_KYUJITBL）とその求人詳細（S_KYUKITBL）・求人職種（S_KYUSYTBL）・求人学部（S_KYUGATBL）、
 * 求人企業（S_KYUKGTBL）を登録・更新・削除します。求人連番は求人年度ごとの最大値＋1で採番します。
 */
public class KyjnKyjuAppServiceImpl implements KyjnKyjuAppService {

    private KyjnKyjuDAO kyjnKyjuDAO;

    private KyujiDAO kyujiDAO;

    private KyukiDAO kyukiDAO;

    private KyusyDAO kyusyDAO;

    private KyugaDAO kyugaDAO;

    private KyukgDAO kyukgDAO;

    private KigyoDAO kigyoDAO;

    private JigyoDAO jigyoDAO;

    private SinroDAO sinroDAO;

    @Override
    public List<KyjnKyjuReqResBean> findKyujiList(FindKyujiListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKyjnKyjuDAO().findKyujiList(request);
    }

    @Override
    public KyjnKyjuReqResBean findKyuji(SKyukgPK kyukgPK) throws IllegalArgumentException {
        Assert.notNull(kyukgPK, "kyukgPKにnullを指定することはできません");
        SKyuji kyuji = getKyujiDAO().findKyuji(new SKyujiPK(kyukgPK.getKyujinen(), kyukgPK.getKyuseqno()));
        if (kyuji == null) {
            return null;
        }
        KyjnKyjuReqResBean bean = KyjnKyjuDAOImpl.toBean(kyuji, kyukgPK.getKigyoucd(), kyukgPK.getJigyonum(),
                findKigyo(kyukgPK.getKigyoucd()), findJigyo(new SJigyoPK(kyukgPK.getKigyoucd(), kyukgPK.getJigyonum())));
        bean.setSKyukis(kyuji.getSKyukis());
        bean.setSKyusies(kyuji.getSKyusies());
        return bean;
    }

    @Override
    public Integer createKyuji(KyjnKyjuReqResBean kyjuBean) throws IllegalArgumentException {
        Assert.notNull(kyjuBean, "kyjuBeanにnullを指定することはできません");
        Integer kyujinen = kyjuBean.getComp_id().getKyujinen();
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Integer kyuseqno = getKyujiDAO().getNewKyuseqNo(kyujinen);
        SKyuji kyuji = toEntity(kyjuBean);
        kyuji.setComp_id(new SKyujiPK(kyujinen, kyuseqno));
        kyuji.setUpdateno(null);
        getKyujiDAO().create(kyuji);
        createChildren(kyjuBean, kyujinen, kyuseqno);
        getKyukgDAO().create(new SKyukg(new SKyukgPK(kyujinen, kyuseqno, kyjuBean.getKigyoucd(),
                kyjuBean.getJigyonum())));
        return kyuseqno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 求人を更新し、求人詳細・求人職種・求人学部は画面の内容で置き換えます。
     */
    @Override
    public void updateKyuji(KyjnKyjuReqResBean kyjuBean) throws IllegalArgumentException {
        Assert.notNull(kyjuBean, "kyjuBeanにnullを指定することはできません");
        Integer kyujinen = kyjuBean.getComp_id().getKyujinen();
        Integer kyuseqno = kyjuBean.getComp_id().getKyuseqno();
        SKyuji kyuji = toEntity(kyjuBean);
        kyuji.setComp_id(new SKyujiPK(kyujinen, kyuseqno));
        getKyujiDAO().update(kyuji);
        deleteChildren(kyujinen, kyuseqno);
        createChildren(kyjuBean, kyujinen, kyuseqno);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 進路に使われている求人は削除せず、falseを返します。
     */
    @Override
    public boolean deleteKyuji(SKyuji sKyuji) throws IllegalArgumentException {
        Assert.notNull(sKyuji, "sKyujiにnullを指定することはできません");
        Integer kyujinen = sKyuji.getComp_id().getKyujinen();
        Integer kyuseqno = sKyuji.getComp_id().getKyuseqno();
        if (getSinroDAO().existSinroByKyujinenAndKyuseqno(kyujinen, kyuseqno)) {
            return false;
        }
        deleteChildren(kyujinen, kyuseqno);
        getKyukgDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
        getKyujiDAO().deleteByPrimaryKey(new SKyujiPK(kyujinen, kyuseqno));
        return true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 合格は進路状況が内定・決定の件数です。
     */
    @Override
    public int getSuisenGoukakuCount(SKyusyPK kyusyPk) throws IllegalArgumentException {
        return countSinro(kyusyPk, KubunSyusy.SINROJOKYO_NAITEI.getValue(), KubunSyusy.SINROJOKYO_KETTEI.getValue());
    }

    @Override
    public int getSuisenJyukentyuCount(SKyusyPK kyusyPk) throws IllegalArgumentException {
        return countSinro(kyusyPk, KubunSyusy.SINROJOKYO_JUKENTYU.getValue());
    }

    @Override
    public int getSuisenHugoukakuCount(SKyusyPK kyusyPk) throws IllegalArgumentException {
        return countSinro(kyusyPk, KubunSyusy.SINROJOKYO_HUGOUKAKU.getValue());
    }

    @Override
    public boolean sinroExists(SKyusyPK kyusyPk) throws IllegalArgumentException {
        return countSinro(kyusyPk) > 0;
    }

    @Override
    public SKigyo findKigyo(String kigyoCode) throws IllegalArgumentException {
        Assert.notNull(kigyoCode, "kigyoCodeにnullを指定することはできません");
        return getKigyoDAO().findByPrimaryKey(kigyoCode);
    }

    @Override
    public SJigyo findJigyo(SJigyoPK jigyoPk) throws IllegalArgumentException {
        Assert.notNull(jigyoPk, "jigyoPkにnullを指定することはできません");
        return getJigyoDAO().findByPrimaryKey(jigyoPk);
    }

    private int countSinro(SKyusyPK kyusyPk, String... snrjkykns) {
        Assert.notNull(kyusyPk, "kyusyPkにnullを指定することはできません");
        return getSinroDAO().getSuisenSinroCountByKyusy(kyusyPk.getKyujinen(), kyusyPk.getKyuseqno(),
                kyusyPk.getSykseqno(), snrjkykns);
    }

    /**
     * 求人詳細・求人職種・求人学部を求人のキーで登録します。
     */
    @SuppressWarnings("unchecked")
    private void createChildren(SKyuji bean, Integer kyujinen, Integer kyuseqno) {
        if (bean.getSKyukis() != null) {
            for (SKyuki kyuki : (Set<SKyuki>) bean.getSKyukis()) {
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
                        kyuga.getComp_id().setSykseqno(kyusy.getComp_id().getSykseqno());
                        kyuga.setUpdateno(null);
                        getKyugaDAO().create(kyuga);
                    }
                }
            }
        }
    }

    private void deleteChildren(Integer kyujinen, Integer kyuseqno) {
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

    public KyjnKyjuDAO getKyjnKyjuDAO() {
        return kyjnKyjuDAO;
    }

    @DAO
    public void setKyjnKyjuDAO(KyjnKyjuDAO kyjnKyjuDAO) {
        this.kyjnKyjuDAO = kyjnKyjuDAO;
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

    public JigyoDAO getJigyoDAO() {
        return jigyoDAO;
    }

    @DAO
    public void setJigyoDAO(JigyoDAO jigyoDAO) {
        this.jigyoDAO = jigyoDAO;
    }

    public SinroDAO getSinroDAO() {
        return sinroDAO;
    }

    @DAO
    public void setSinroDAO(SinroDAO sinroDAO) {
        this.sinroDAO = sinroDAO;
    }
}
