package com.belnonex.campus.system.syusy.kyjn.kygu.app.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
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
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguAppService;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguNonKigyoException;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kygu.dao.KyjnKyguDAO;
import com.belnonex.campus.system.syusy.kyjn.kygu.dao.impl.KyjnKyguDAOImpl;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 企業団求人票登録 AppService 実装クラス
 * <p>
 * 企業団の求人（S_KYUJITBL.KGROUPCD）とその求人詳細・求人職種・求人学部を登録・更新・削除し、対象企業を
 * 求人企業（S_KYUKGTBL）に企業団求人の事業所番号で登録します。求人連番は求人年度ごとの最大値＋1で採番します。
 */
public class KyjnKyguAppServiceImpl implements KyjnKyguAppService {

    /** 企業団求人の事業所番号（企業登録の事業所ダイアログが予約している番号） */
    private static final String GROUP_KYUJI_JIGYONUM = "zz";

    /** 対象企業が存在しない場合のメッセージ */
    private static final String NON_KIGYO = "kyjnkygu.message.nodatakigyoerror";

    private KyjnKyguDAO kyjnKyguDAO;

    private KyujiDAO kyujiDAO;

    private KyukiDAO kyukiDAO;

    private KyusyDAO kyusyDAO;

    private KyugaDAO kyugaDAO;

    private KyukgDAO kyukgDAO;

    private KigyoDAO kigyoDAO;

    private SinroDAO sinroDAO;

    @Override
    public List<SKigyo> findGroupKigyoList(String groupKigyoucd) throws IllegalArgumentException {
        Assert.notNull(groupKigyoucd, "groupKigyoucdにnullを指定することはできません");
        FindKigyoListRequest request = new FindKigyoListRequest();
        request.setKgroupcd(groupKigyoucd);
        return getKigyoDAO().findKigyoList(request);
    }

    @Override
    public List<KyjnKyguReqResBean> findKyujiList(FindKyujiListRequest kyujiSelectinfo) throws IllegalArgumentException {
        Assert.notNull(kyujiSelectinfo, "kyujiSelectinfoにnullを指定することはできません");
        return getKyjnKyguDAO().findKyujiList(kyujiSelectinfo);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 2つめの引数は企業団コードです。
     */
    @Override
    public KyjnKyguReqResBean findKyuji(SKyujiPK compId, String kigyouCd) throws IllegalArgumentException {
        Assert.notNull(compId, "compIdにnullを指定することはできません");
        SKyuji kyuji = getKyujiDAO().findKyuji(compId);
        if (kyuji == null) {
            return null;
        }
        KyjnKyguReqResBean bean = KyjnKyguDAOImpl.toBean(kyuji);
        bean.setSKyukis(kyuji.getSKyukis());
        bean.setSKyusies(kyuji.getSKyusies());
        String kgroupcd = kigyouCd != null ? kigyouCd : kyuji.getKgroupcd();
        if (kgroupcd != null) {
            bean.setGroupKigyoList(findGroupKigyoList(kgroupcd));
        }
        bean.setTaisyouKigyoList(getKyjnKyguDAO().findKigyoListByKyujinenAndKyuseq(compId.getKyujinen(),
                compId.getKyuseqno()));
        return bean;
    }

    @Override
    public Integer createKyuji(KyjnKyguReqResBean kyjnKyguReqResBean) throws IllegalArgumentException {
        Assert.notNull(kyjnKyguReqResBean, "kyjnKyguReqResBeanにnullを指定することはできません");
        checkKigyo(kyjnKyguReqResBean);
        Integer kyujinen = kyjnKyguReqResBean.getComp_id().getKyujinen();
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Integer kyuseqno = getKyujiDAO().getNewKyuseqNo(kyujinen);
        SKyuji kyuji = toEntity(kyjnKyguReqResBean);
        kyuji.setComp_id(new SKyujiPK(kyujinen, kyuseqno));
        kyuji.setUpdateno(null);
        getKyujiDAO().create(kyuji);
        createChildren(kyjnKyguReqResBean, kyujinen, kyuseqno);
        return kyuseqno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 求人を更新し、求人詳細・求人職種・求人学部・対象企業は画面の内容で置き換えます。
     */
    @Override
    public void updateKyuji(KyjnKyguReqResBean kyjnKyguReqResBean) throws IllegalArgumentException {
        Assert.notNull(kyjnKyguReqResBean, "kyjnKyguReqResBeanにnullを指定することはできません");
        checkKigyo(kyjnKyguReqResBean);
        Integer kyujinen = kyjnKyguReqResBean.getComp_id().getKyujinen();
        Integer kyuseqno = kyjnKyguReqResBean.getComp_id().getKyuseqno();
        SKyuji kyuji = toEntity(kyjnKyguReqResBean);
        kyuji.setComp_id(new SKyujiPK(kyujinen, kyuseqno));
        getKyujiDAO().update(kyuji);
        deleteChildren(kyujinen, kyuseqno);
        createChildren(kyjnKyguReqResBean, kyujinen, kyuseqno);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 進路に使われている求人は削除せず、falseを返します。
     */
    @Override
    public boolean deleteKyuji(SKyuji kyuji) throws IllegalArgumentException {
        Assert.notNull(kyuji, "kyujiにnullを指定することはできません");
        Integer kyujinen = kyuji.getComp_id().getKyujinen();
        Integer kyuseqno = kyuji.getComp_id().getKyuseqno();
        if (getSinroDAO().existSinroByKyujinenAndKyuseqno(kyujinen, kyuseqno)) {
            return false;
        }
        deleteChildren(kyujinen, kyuseqno);
        getKyujiDAO().deleteByPrimaryKey(new SKyujiPK(kyujinen, kyuseqno));
        return true;
    }

    @Override
    public boolean existsKigyo(String kigyouCd) throws IllegalArgumentException {
        Assert.notNull(kigyouCd, "kigyouCdにnullを指定することはできません");
        return getKigyoDAO().isKigyoExist(kigyouCd);
    }

    /**
     * 対象企業がすべて存在することを確かめ、無い企業コードを持つ例外を投げます。
     */
    private void checkKigyo(KyjnKyguReqResBean bean) {
        if (bean.getTaisyouKigyoList() == null) {
            return;
        }
        KyjnKyguNonKigyoException exception = null;
        for (SKigyo kigyo : bean.getTaisyouKigyoList()) {
            if (!getKigyoDAO().isKigyoExist(kigyo.getKigyoucd())) {
                if (exception == null) {
                    exception = new KyjnKyguNonKigyoException(NON_KIGYO, kigyo.getKigyoucd());
                }
                exception.addErrorProperty(kigyo.getKigyoucd(), kigyo.getKigyoucd());
            }
        }
        if (exception != null) {
            throw exception;
        }
    }

    /**
     * 求人詳細・求人職種・求人学部・対象企業を求人のキーで登録します。
     */
    @SuppressWarnings("unchecked")
    private void createChildren(KyjnKyguReqResBean bean, Integer kyujinen, Integer kyuseqno) {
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
        if (bean.getTaisyouKigyoList() != null) {
            for (SKigyo kigyo : bean.getTaisyouKigyoList()) {
                getKyukgDAO().create(new SKyukg(new SKyukgPK(kyujinen, kyuseqno, kigyo.getKigyoucd(),
                        GROUP_KYUJI_JIGYONUM)));
            }
        }
    }

    private void deleteChildren(Integer kyujinen, Integer kyuseqno) {
        getKyugaDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
        getKyusyDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
        getKyukiDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
        getKyukgDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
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

    public KyjnKyguDAO getKyjnKyguDAO() {
        return kyjnKyguDAO;
    }

    @DAO
    public void setKyjnKyguDAO(KyjnKyguDAO kyjnKyguDAO) {
        this.kyjnKyguDAO = kyjnKyguDAO;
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
