/*
 * Handles ordinary postings that are tied to one company office. Reads fetch the posting by year
 * and sequence and add the company and office named by the posting-company key. Creation inserts
 * the posting and then one posting-company row. Deletion removes the children, the posting-company
 * rows and the posting, unless a sinro refers to it. The counting methods send different sets of
 * sinro statuses to one shared helper.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.app.impl;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractKyujiAppServiceImpl;
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kyju.dao.KyjnKyjuDAO;
import com.belnonex.campus.system.syusy.kyjn.kyju.dao.impl.KyjnKyjuDAOImpl;

import java.util.List;

/**
 * 求人票登録 AppService 実装クラス
 * <p>
 * 求人（S_KYUJITBL）とその求人詳細（S_KYUKITBL）・求人職種（S_KYUSYTBL）・求人学部（S_KYUGATBL）、
 * 求人企業（S_KYUKGTBL）を登録・更新・削除します。求人連番は求人年度ごとの最大値＋1で採番します。
 */
public class KyjnKyjuAppServiceImpl extends AbstractKyujiAppServiceImpl<KyjnKyjuReqResBean>
        implements KyjnKyjuAppService {

    private KyjnKyjuDAO kyjnKyjuDAO;

    private JigyoDAO jigyoDAO;

    @Override
    public List<KyjnKyjuReqResBean> findKyujiList(FindKyujiListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKyjnKyjuDAO().findKyujiList(request);
    }

    @Override
    public KyjnKyjuReqResBean findKyuji(SKyukgPK kyukgPK) throws IllegalArgumentException {
        Assert.notNull(kyukgPK, "kyukgPKにnullを指定することはできません");
        // Only the year and sequence of the four-part key pick the posting. The company code and
        // office number are used for the company and office lookups.
        SKyuji kyuji = getKyujiDAO().findKyuji(new SKyujiPK(kyukgPK.getKyujinen(), kyukgPK.getKyuseqno()));
        if (kyuji == null) {
            return null;
        }
        // findKigyo and findJigyo may return null, and toBean then leaves those fields empty. A
        // null company code in the key fails the assertion inside findKigyo.
        KyjnKyjuReqResBean bean = KyjnKyjuDAOImpl.toBean(kyuji, kyukgPK.getKigyoucd(), kyukgPK.getJigyonum(),
                findKigyo(kyukgPK.getKigyoucd()), findJigyo(new SJigyoPK(kyukgPK.getKigyoucd(), kyukgPK.getJigyonum())));
        bean.setSKyukis(kyuji.getSKyukis());
        bean.setSKyusies(kyuji.getSKyusies());
        return bean;
    }

    @Override
    public Integer createKyuji(KyjnKyjuReqResBean kyjuBean) throws IllegalArgumentException {
        Assert.notNull(kyjuBean, "kyjuBeanにnullを指定することはできません");
        // insertKyuji returns the sequence it assigned. The posting-company row combines it with
        // the bean's year, so the bean's comp_id must be set.
        Integer kyuseqno = insertKyuji(kyjuBean);
        getKyukgDAO().create(new SKyukg(new SKyukgPK(kyjuBean.getComp_id().getKyujinen(), kyuseqno,
                kyjuBean.getKigyoucd(), kyjuBean.getJigyonum())));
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
        // This method changes no posting-company row itself; only replaceKyuji runs.
        replaceKyuji(kyjuBean);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 進路に使われている求人は削除せず、falseを返します。
     */
    @Override
    public boolean deleteKyuji(SKyuji sKyuji) throws IllegalArgumentException {
        Assert.notNull(sKyuji, "sKyujiにnullを指定することはできません");
        checkUpdateno(sKyuji);
        Integer kyujinen = sKyuji.getComp_id().getKyujinen();
        Integer kyuseqno = sKyuji.getComp_id().getKyuseqno();
        if (getSinroDAO().existSinroByKyujinenAndKyuseqno(kyujinen, kyuseqno)) {
            return false;
        }
        deleteChildren(kyujinen, kyuseqno);
        // This class does not override deleteChildren, so the posting-company rows are removed
        // here, before the posting row.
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
        // Both statuses are passed in one call, so a single count covers them together.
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
        // No status values are passed. Any count above zero means a sinro exists for this job
        // type.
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

    /**
     * Every public count method passes through here, so the null-key check covers all of them.
     */
    private int countSinro(SKyusyPK kyusyPk, String... snrjkykns) {
        Assert.notNull(kyusyPk, "kyusyPkにnullを指定することはできません");
        // The count is scoped by the key's year, posting sequence and job-type sequence.
        return getSinroDAO().getSuisenSinroCountByKyusy(kyusyPk.getKyujinen(), kyusyPk.getKyuseqno(),
                kyusyPk.getSykseqno(), snrjkykns);
    }

    public KyjnKyjuDAO getKyjnKyjuDAO() {
        return kyjnKyjuDAO;
    }

    @DAO
    public void setKyjnKyjuDAO(KyjnKyjuDAO kyjnKyjuDAO) {
        this.kyjnKyjuDAO = kyjnKyjuDAO;
    }

    public JigyoDAO getJigyoDAO() {
        return jigyoDAO;
    }

    @DAO
    public void setJigyoDAO(JigyoDAO jigyoDAO) {
        this.jigyoDAO = jigyoDAO;
    }
}
