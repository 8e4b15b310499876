/*
 * Searches, saves and deletes applications together with the applicant person they belong to.
 * Lookups mostly pass their argument straight to a DAO or to the student service after a null
 * check. createOrUpdateSgnjy writes in dependency order. The person and addresses come first to
 * obtain the person ID, then the applicant person, then the application to obtain its ID, then the
 * per-application children keyed by that ID. The Hibernate session is cleared last. Child rows are
 * deleted before new ones are written, and before the application itself is removed.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.NSenkm;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakno.dao.NSgnjyDAO;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.nysei.dao.NyseiDAO;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.domain.nyset.dao.SknskDAO;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.domain.sgnjy.dao.KoutyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SenkmDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnkhDAO;
import com.belnonex.campus.domain.sgnjy.dao.SibjnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateSgnjyJyukennoException;
import com.belnonex.campus.system.nyusi.bssn.entu.app.impl.AbstractNyusiKojinAppService;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuDoujinResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.dao.SignSgnuDAO;

import java.util.List;

/**
 * 志願者情報の検索・登録・更新を行うアプリケーションサービスの実装クラス。
 * <p>
 * 新しい志願者（個人IDの無い個人）は、個人IDを採番して個人・住所・資格・出願個人を作成してから志願情報を作成します。
 * 志望・選択科目・口頭試問、個人の住所・資格は、画面が持つ内容で置き換えます。
 * 削除は有効レコード区分を無効にする論理削除です。
 */
public class SignSgnuAppServiceImpl extends AbstractNyusiKojinAppService implements SignSgnuAppService {

    /** 志願者情報登録DAO */
    private SignSgnuDAO signSgnuDAO;

    /** 志願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /** 志願IDの採番に使う志願情報DAO */
    private NSgnjyDAO sgnjyIdDAO;

    /** 出願個人DAO */
    private SgnkhDAO sgnkhDAO;

    /** 志望DAO */
    private SibjnDAO sibjnDAO;

    /** 選択科目DAO */
    private SenkmDAO senkmDAO;

    /** 口頭試問DAO */
    private KoutyDAO koutyDAO;

    /** 入試系統DAO */
    private NykeiDAO nykeiDAO;

    /** 入試系統所属DAO */
    private NyksyDAO nyksyDAO;

    /** 入試成績DAO */
    private NyseiDAO nyseiDAO;

    /** 試験室DAO */
    private SknskDAO sknskDAO;

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /**
     * {@inheritDoc}
     */
    public List<SignSgnuResponse> findSgnjyList(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSignSgnuDAO().findLikeSignList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<SignSgnuDoujinResponse> findSgnjyDoujinList(FindSgnjyListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSignSgnuDAO().findSgnjyDoujinList(request, request.getGansyono(), false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は第1引数に入試年度、第2引数に個人IDを渡します。
     */
    public NSgnkh findDoujinNSgnkhByPrimaryKey(Integer kiameiNo, Integer nyusinen) throws IllegalArgumentException {
        return getSignSgnuDAO().findDoujinNSgnkhByPrimaryKey(kiameiNo, nyusinen);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試系統は、入試系統所属・科目グループ・入試科目と共に読み込みます。
     */
    public NSgnjy findSgnjy(Integer sgnjyId) {
        // Returns null when no application has this ID. Otherwise the entrance system is loaded by
        // a key built from the application's year, system, faculty and department, and attached
        // before returning.
        NSgnjy sgnjy = getSignSgnuDAO().findNSgnjyByPrimaryKey(sgnjyId);
        if (sgnjy != null) {
            sgnjy.setNNykei(getNykeiDAO().findUniqueNykeiKmgrpNykamInfoByPrimaryKey(new NNykeiPK(sgnjy.getNyusinen(),
                    sgnjy.getNyusedcd(), sgnjy.getNyugabcd(), sgnjy.getNyugakcd())));
        }
        return sgnjy;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 同じ入試年度に同じ受験番号の別の志願があれば {@link DuplicateSgnjyJyukennoException} とします。
     */
    public Integer createOrUpdateSgnjy(NSgnjy sgnJy) throws IllegalArgumentException {
        Assert.notNull(sgnJy, "sgnJyにnullを指定することはできません");
        // The application must carry its applicant person, and that person its personal record.
        // Each is asserted before any write.
        NSgnkh sgnkh = sgnJy.getNSgnkh();
        Assert.notNull(sgnkh, "sgnJy.NSgnkhにnullを指定することはできません");
        Kojin kojin = sgnkh.getKojin();
        Assert.notNull(kojin, "sgnJy.NSgnkh.kojinにnullを指定することはできません");

        // The duplicate check runs only when an examination number is given, and it excludes the
        // application's own ID, so saving an unchanged number passes. For a new application the ID
        // is still null at this point.
        if (StringUtil.notEmpty(sgnJy.getJyukenno())
                && getSgnjyDAO().isExistSgnjyByJyukennoOtherSiganId(sgnJy.getNyusinen(), sgnJy.getJyukenno(),
                        sgnJy.getSiganId())) {
            throw new DuplicateSgnjyJyukennoException("signsgnu.msg.dupulicate", sgnJy.getJyukenno());
        }

        // 個人・住所・資格
        Integer kojinId = saveKojin(kojin);
        // All addresses of the person are removed and then recreated from the screen's set, so an
        // address dropped on screen disappears. Each key is rebuilt with the person ID while
        // keeping its address type and number. This matters when the person was new and the keys
        // had no ID yet.
        getJyusyDAO().deleteByKojinId(kojinId);
        if (kojin.getJyusies() != null) {
            for (Object o : kojin.getJyusies()) {
                Jyusy jyusy = (Jyusy) o;
                jyusy.setComp_id(new JyusyPK(kojinId, jyusy.getComp_id().getJyusyucd(), jyusy.getComp_id()
                        .getJyusyono()));
                getJyusyDAO().create(jyusy);
            }
        }
        replaceSikaks(kojin);

        // 出願個人
        setSgnkhKey(sgnkh, kojinId, sgnJy.getNyusinen());
        setSgnkhSchools(sgnkh);
        getSgnkhDAO().createOrUpdate(sgnkh);

        // 志願（画面は会場を NKaijo.kaijyocd に設定します。NKaijo は書き込まない関連のため会場コードに移します）
        NKaijo kaijo = sgnJy.getNKaijo();
        // The local variable keeps the screen's venue object so it can be reattached at the end,
        // even though the association is cleared for the write. When there is no venue object, the
        // venue code already on the application is left as it is.
        if (kaijo != null) {
            sgnJy.setKaijyocd(kaijo.getKaijyocd());
            sgnJy.setNKaijo(null);
        }
        sgnJy.setKojinId(kojinId);
        // An application with no record flag is saved as valid.
        if (sgnJy.getYukreckn() == null) {
            sgnJy.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        }
        // A null application ID means a new application. The ID is issued from the numbering DAO
        // and set before create, so the child rows below can use it.
        if (sgnJy.getSiganId() == null) {
            sgnJy.setSiganId(getSgnjyIdDAO().findSiganId());
            getSgnjyDAO().create(sgnJy);
        } else {
            // An existing application is overwritten with the screen's values, including the venue
            // code moved above.
            getSgnjyDAO().update(sgnJy);
        }
        Integer siganId = sgnJy.getSiganId();

        // 志望・選択科目・口頭試問
        getSibjnDAO().deleteBySiganId(siganId);
        if (sgnJy.getNSibjns() != null) {
            for (Object o : sgnJy.getNSibjns()) {
                NSibjn sibjn = (NSibjn) o;
                sibjn.getComp_id().setSiganId(siganId);
                getSibjnDAO().create(sibjn);
            }
        }
        getSenkmDAO().deleteBySiganId(siganId);
        if (sgnJy.getNSenkms() != null) {
            for (Object o : sgnJy.getNSenkms()) {
                NSenkm senkm = (NSenkm) o;
                senkm.getComp_id().setSiganId(siganId);
                getSenkmDAO().create(senkm);
            }
        }
        getKoutyDAO().deleteBySiganId(siganId);
        if (sgnJy.getNKouties() != null) {
            for (Object o : sgnJy.getNKouties()) {
                NKouty kouty = (NKouty) o;
                kouty.getComp_id().setSiganId(siganId);
                getKoutyDAO().create(kouty);
            }
        }
        // 画面は登録後も渡した NSgnjy を表示し直す(会場は NKaijo.kaijyocd を読む)ため、書き出してから画面の NKaijo に戻します
        HibernateUtil.clearSession();
        sgnJy.setNKaijo(kaijo);
        // The ID returned is the newly issued one for a new application, or the existing one
        // otherwise.
        return siganId;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 志望・選択科目・口頭試問と共に志願を削除します。
     */
    public void deleteSgnjy(NSgnjy sgnJy) throws IllegalArgumentException {
        Assert.notNull(sgnJy, "sgnJyにnullを指定することはできません");
        // The child rows go first, each removed by the application's ID, and only then the
        // application itself.
        getSibjnDAO().deleteBySiganId(sgnJy.getSiganId());
        getSenkmDAO().deleteBySiganId(sgnJy.getSiganId());
        getKoutyDAO().deleteBySiganId(sgnJy.getSiganId());
        getSgnjyDAO().delete(sgnJy);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistSgnjyByGansyonoNotKojinId(SignSgnuGansyonoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSignSgnuDAO().isExistSgnjyByGansyonoNotKojinId(request);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistSgnjyByJyukenno(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSignSgnuDAO().isExistSgnjyByJyukenno(request);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistNyksySknsyflg(NNykeiPK nyusei) throws IllegalArgumentException {
        Assert.notNull(nyusei, "nyuseiにnullを指定することはできません");
        return getNyksyDAO().isExistNyksySknsyflg(nyusei);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistNyseiBySiganId(Integer sgnjyId) throws IllegalArgumentException {
        Assert.notNull(sgnjyId, "sgnjyIdにnullを指定することはできません");
        return getNyseiDAO().isExistNyseiBySiganId(sgnjyId);
    }

    /**
     * {@inheritDoc}
     */
    public void updateYukrecknForSgnjy(NSgnjy nSgnjy) throws IllegalArgumentException {
        Assert.notNull(nSgnjy, "nSgnjyにnullを指定することはできません");
        // Only the record flag changes to invalid. The choices, selected subjects and reports of
        // the application are left as they are.
        nSgnjy.setYukreckn(KubunCommon.YUKRECKN_MUKO.getValue());
        getSgnjyDAO().update(nSgnjy);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は第1引数に入試年度、第2引数に個人ID、第3引数に表示中の志願IDを渡します。
     */
    public List<SignSgnuHeiganInfoResponse> findHeiganInfoList(Integer kiameiNo, Integer nyusinendo, Integer sgnjyId)
            throws IllegalArgumentException {
        return getSignSgnuDAO().findHeiganInfoList(kiameiNo, nyusinendo, sgnjyId);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 成績の無い新しい志願（志願ID未採番）は存在しないとします。
     */
    public boolean isExistNysei(NNyseiPK nNyseiPK) throws IllegalArgumentException {
        Assert.notNull(nNyseiPK, "nNyseiPKにnullを指定することはできません");
        if (nNyseiPK.getSiganId() == null) {
            return false;
        }
        return getNyseiDAO().exists(nNyseiPK);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は学生IDを渡します。個人（住所・資格）・所属・入学情報と共に学生を返します。
     */
    public Gakse findGakseInfo(Integer gakunen) throws IllegalArgumentException {
        Assert.notNull(gakunen, "gakunenにnullを指定することはできません");
        return getGakseAppService().findUniqueGakseDetailInfo(gakunen);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は学籍番号を渡します。
     */
    public Gakse findGakseBaseInfo(String blokcd) throws IllegalArgumentException {
        Assert.notNull(blokcd, "blokcdにnullを指定することはできません");
        return getGakseAppService().findUniqueGakseBaseInfo(blokcd);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は会場コードを渡します。
     */
    public List<NSknsk> findSknskList(String jyukenno) throws IllegalArgumentException {
        return getSknskDAO().findSknskList(jyukenno);
    }

    public SignSgnuDAO getSignSgnuDAO() {
        return signSgnuDAO;
    }

    @DAO
    public void setSignSgnuDAO(SignSgnuDAO signSgnuDAO) {
        this.signSgnuDAO = signSgnuDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

    public NSgnjyDAO getSgnjyIdDAO() {
        return sgnjyIdDAO;
    }

    @DAO
    public void setSgnjyIdDAO(NSgnjyDAO sgnjyIdDAO) {
        this.sgnjyIdDAO = sgnjyIdDAO;
    }

    public SgnkhDAO getSgnkhDAO() {
        return sgnkhDAO;
    }

    @DAO
    public void setSgnkhDAO(SgnkhDAO sgnkhDAO) {
        this.sgnkhDAO = sgnkhDAO;
    }

    public SibjnDAO getSibjnDAO() {
        return sibjnDAO;
    }

    @DAO
    public void setSibjnDAO(SibjnDAO sibjnDAO) {
        this.sibjnDAO = sibjnDAO;
    }

    public SenkmDAO getSenkmDAO() {
        return senkmDAO;
    }

    @DAO
    public void setSenkmDAO(SenkmDAO senkmDAO) {
        this.senkmDAO = senkmDAO;
    }

    public KoutyDAO getKoutyDAO() {
        return koutyDAO;
    }

    @DAO
    public void setKoutyDAO(KoutyDAO koutyDAO) {
        this.koutyDAO = koutyDAO;
    }

    public NykeiDAO getNykeiDAO() {
        return nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

    public NyksyDAO getNyksyDAO() {
        return nyksyDAO;
    }

    @DAO
    public void setNyksyDAO(NyksyDAO nyksyDAO) {
        this.nyksyDAO = nyksyDAO;
    }

    public NyseiDAO getNyseiDAO() {
        return nyseiDAO;
    }

    @DAO
    public void setNyseiDAO(NyseiDAO nyseiDAO) {
        this.nyseiDAO = nyseiDAO;
    }

    public SknskDAO getSknskDAO() {
        return sknskDAO;
    }

    @DAO
    public void setSknskDAO(SknskDAO sknskDAO) {
        this.sknskDAO = sknskDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    /**
     * This setter supplies the student service that both student lookups use.
     */
    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
