/*
 * Reads and writes job postings that belong to a company group. The lookups call the company DAO,
 * the posting DAO or this module's own DAO. Create and update first check that every target
 * company exists, so nothing is written when one is missing. Only then do they call the inherited
 * insertKyuji or replaceKyuji. createChildren and deleteChildren override inherited hooks so that
 * target-company rows are written or removed together with the other child records. deleteKyuji
 * calls deleteChildren directly and then removes the posting row.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.app.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractKyujiAppServiceImpl;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguAppService;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguNonKigyoException;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kygu.dao.KyjnKyguDAO;
import com.belnonex.campus.system.syusy.kyjn.kygu.dao.impl.KyjnKyguDAOImpl;

import java.util.List;

/**
 * 企業団求人票登録 AppService 実装クラス
 * <p>
 * 企業団の求人（S_KYUJITBL.KGROUPCD）とその求人詳細・求人職種・求人学部を登録・更新・削除し、対象企業を
 * 求人企業（S_KYUKGTBL）に企業団求人の事業所番号で登録します。求人連番は求人年度ごとの最大値＋1で採番します。
 */
public class KyjnKyguAppServiceImpl extends AbstractKyujiAppServiceImpl<KyjnKyguReqResBean>
        implements KyjnKyguAppService {

    /** 企業団求人の事業所番号（企業登録の事業所ダイアログが予約している番号） */
    private static final String GROUP_KYUJI_JIGYONUM = "zz";

    /** 対象企業が存在しない場合のメッセージ */
    private static final String NON_KIGYO = "kyjnkygu.message.nodatakigyoerror";

    private KyjnKyguDAO kyjnKyguDAO;

    @Override
    public List<SKigyo> findGroupKigyoList(String groupKigyoucd) throws IllegalArgumentException {
        Assert.notNull(groupKigyoucd, "groupKigyoucdにnullを指定することはできません");
        FindKigyoListRequest request = new FindKigyoListRequest();
        // Only the group code is set, so every other filter in the request keeps its default.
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
        // Only compId is required. The group code argument may be null.
        Assert.notNull(compId, "compIdにnullを指定することはできません");
        SKyuji kyuji = getKyujiDAO().findKyuji(compId);
        if (kyuji == null) {
            return null;
        }
        // toBean copies scalar properties only. The two child sets are attached on the next lines.
        KyjnKyguReqResBean bean = KyjnKyguDAOImpl.toBean(kyuji);
        bean.setSKyukis(kyuji.getSKyukis());
        bean.setSKyusies(kyuji.getSKyusies());
        // A group code from the caller wins over the posting's own code. For example, a null
        // argument and a posting code of G1 load the companies of G1. If both are null, the group
        // list stays unset.
        String kgroupcd = kigyouCd != null ? kigyouCd : kyuji.getKgroupcd();
        if (kgroupcd != null) {
            bean.setGroupKigyoList(findGroupKigyoList(kgroupcd));
        }
        // Target companies are loaded by the key's year and sequence, independent of the group
        // code chosen above.
        bean.setTaisyouKigyoList(getKyjnKyguDAO().findKigyoListByKyujinenAndKyuseq(compId.getKyujinen(),
                compId.getKyuseqno()));
        return bean;
    }

    @Override
    public Integer createKyuji(KyjnKyguReqResBean kyjnKyguReqResBean) throws IllegalArgumentException {
        Assert.notNull(kyjnKyguReqResBean, "kyjnKyguReqResBeanにnullを指定することはできません");
        // Validation runs before any insert, so a missing company leaves the database untouched.
        checkKigyo(kyjnKyguReqResBean);
        return insertKyuji(kyjnKyguReqResBean);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 求人を更新し、求人詳細・求人職種・求人学部・対象企業は画面の内容で置き換えます。
     */
    @Override
    public void updateKyuji(KyjnKyguReqResBean kyjnKyguReqResBean) throws IllegalArgumentException {
        Assert.notNull(kyjnKyguReqResBean, "kyjnKyguReqResBeanにnullを指定することはできません");
        // As in createKyuji, the check comes before replaceKyuji so that a failed check writes
        // nothing.
        checkKigyo(kyjnKyguReqResBean);
        replaceKyuji(kyjnKyguReqResBean);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 進路に使われている求人は削除せず、falseを返します。
     */
    @Override
    public boolean deleteKyuji(SKyuji kyuji) throws IllegalArgumentException {
        Assert.notNull(kyuji, "kyujiにnullを指定することはできません");
        // checkUpdateno runs before the sinro check, so it is called even when the posting turns
        // out to be kept.
        checkUpdateno(kyuji);
        Integer kyujinen = kyuji.getComp_id().getKyujinen();
        Integer kyuseqno = kyuji.getComp_id().getKyuseqno();
        // If any sinro refers to this posting, nothing is deleted and the caller gets false.
        if (getSinroDAO().existSinroByKyujinenAndKyuseqno(kyujinen, kyuseqno)) {
            return false;
        }
        // Child rows go first, including the target-company rows through the override below, and
        // then the posting itself.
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
        // A null list skips the check entirely, and an empty list passes the loop without creating
        // an exception.
        if (bean.getTaisyouKigyoList() == null) {
            return;
        }
        // One exception collects every missing code. Example: with A present and B and C missing,
        // the exception is built with B as its argument, gets properties B and C, and is thrown
        // after the loop. A code listed twice is added twice.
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
     * 求人詳細・求人職種・求人学部に続けて、対象企業を求人のキーで登録します。
     */
    @Override
    protected void createChildren(KyjnKyguReqResBean bean, Integer kyujinen, Integer kyuseqno) {
        // The inherited children are written first, then one posting-company row per target
        // company.
        super.createChildren(bean, kyujinen, kyuseqno);
        if (bean.getTaisyouKigyoList() != null) {
            for (SKigyo kigyo : bean.getTaisyouKigyoList()) {
                // Every company is stored under the fixed office number GROUP_KYUJI_JIGYONUM, so a
                // company listed twice produces the same key twice.
                getKyukgDAO().create(new SKyukg(new SKyukgPK(kyujinen, kyuseqno, kigyo.getKigyoucd(),
                        GROUP_KYUJI_JIGYONUM)));
            }
        }
    }

    /**
     * 求人詳細・求人職種・求人学部に続けて、対象企業を削除します。
     */
    @Override
    protected void deleteChildren(Integer kyujinen, Integer kyuseqno) {
        super.deleteChildren(kyujinen, kyuseqno);
        // Removes every posting-company row for this year and sequence, whatever its office
        // number.
        getKyukgDAO().deleteAllByKyujinenAndKyuseqno(kyujinen, kyuseqno);
    }

    public KyjnKyguDAO getKyjnKyguDAO() {
        return kyjnKyguDAO;
    }

    @DAO
    public void setKyjnKyguDAO(KyjnKyguDAO kyjnKyguDAO) {
        this.kyjnKyguDAO = kyjnKyguDAO;
    }
}
