/*
 * Finds, lists, saves and deletes general-admission applicant records (NBosyu) through three
 * injected DAOs, checking every argument with Assert before the DAO call. createOrUpdateBosyu is
 * the main write path. It first saves the attached Kojin and its addresses with inherited helpers.
 * It then resolves the Kouko from koukoucd, optionally assigns the next reception ID, writes the
 * record, and puts the screen's Kouko back when no registered school matched. Reads of one record
 * or one Kojin run the inherited initializeKojin on the Kojin before returning it.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;
import com.belnonex.campus.domain.bosyu.dao.BosyuDAO;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.entu.app.impl.AbstractNyusiKojinAppService;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuOverLengthException;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuChofukuInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.dao.BssnGkbuDAO;

import java.util.List;

/**
 * 一般入試出願者情報更新サービスの実装クラス。
 * <p>
 * 自動採番では、画面が渡す受付ID（イベントの接頭辞＋桁数分の「*」）の接頭辞と桁数で、登録済みの最大値に1を加えた
 * 番号を0埋めして受付IDにします。桁数に収まらない場合は{@link BssnGkbuOverLengthException}です。
 * 新しい個人（個人IDの無い個人）は個人番号を採番して個人・住所を作成します。
 */
public class BssnGkbuAppServiceImpl extends AbstractNyusiKojinAppService implements BssnGkbuAppService {

    /** 自動採番の受付IDで、採番する桁を表す文字 */
    private static final char AUTO_CHAR = '*';

    /** 募集情報修正DAO */
    private BssnGkbuDAO bssnGkbuDAO;

    /** 募集情報DAO */
    private BosyuDAO bosyuDAO;

    /** 高校DAO */
    private KoukoDAO koukoDAO;

    /**
     * {@inheritDoc}
     */
    public NBosyu findBosyu(NBosyuPK nBosyuPK) throws IllegalArgumentException {
        Assert.notNull(nBosyuPK, "nBosyuPKにnullを指定することはできません");
        // A missing record is returned as null without touching any Kojin. initializeKojin runs
        // only when a record was found, on whatever its getKojin returns.
        NBosyu bosyu = getBosyuDAO().findByPrimaryKey(nBosyuPK);
        if (bosyu != null) {
            initializeKojin(bosyu.getKojin());
        }
        return bosyu;
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnGkbuResponse> findBosyuList(FindBosyuListRequest findBosyuListRequest) throws IllegalArgumentException {
        Assert.notNull(findBosyuListRequest, "findBosyuListRequestにnullを指定することはできません");
        return getBssnGkbuDAO().findGkbjyList(findBosyuListRequest);
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnGkbuChofukuInfoResponse> findChofukuInfoList(NBosyu nBosyu) throws IllegalArgumentException {
        Assert.notNull(nBosyu, "nBosyuにnullを指定することはできません");
        return getBssnGkbuDAO().findGkbjyChofukuList(nBosyu);
    }

    /**
     * {@inheritDoc}
     */
    public NBosyu createOrUpdateBosyu(NBosyu nBosyu, Boolean isAutoNumbering) throws IllegalArgumentException {
        Assert.notNull(nBosyu, "nBosyuにnullを指定することはできません");
        Assert.notNull(nBosyu.getComp_id(), "nBosyu.comp_idにnullを指定することはできません");
        Kojin kojin = nBosyu.getKojin();
        // The Kojin is saved before the NBosyu so that its kojinId, which saveKojin may have just
        // assigned, can be copied onto the record below. Without a Kojin, the record's kojinId is
        // left as it was.
        if (kojin != null) {
            saveKojin(kojin);
            createOrUpdateJyusies(kojin);
            nBosyu.setKojinId(kojin.getKojinId());
        }
        // 個人タブは高校コードを koukoucd に、高校名だけの新しい Kouko を kouko に設定します。登録済みの高校を関連に設定します
        Kouko kouko = nBosyu.getKouko();
        // An empty koukoucd clears the relation. Otherwise the relation becomes whatever the DAO
        // finds for that code, so the Kouko built by the screen is not what the save writes.
        nBosyu.setKouko(StringUtil.isEmpty(nBosyu.getKoukoucd()) ? null : getKoukoDAO().findByPrimaryKey(nBosyu.getKoukoucd()));

        if (Boolean.TRUE.equals(isAutoNumbering)) {
            String uketukid = nBosyu.getComp_id().getUketukid();
            String prefix = StringUtil.nullToEmpty(uketukid);
            // Trailing asterisks are stripped one at a time, and only the run at the end counts.
            // For A12*** the prefix is A12 and digit is 3.
            while (prefix.length() > 0 && prefix.charAt(prefix.length() - 1) == AUTO_CHAR) {
                prefix = prefix.substring(0, prefix.length() - 1);
            }
            int digit = StringUtil.nullToEmpty(uketukid).length() - prefix.length();
            // The maximum is looked up for the same prefix and the full ID length. It is then
            // parsed with Long.parseLong, so a non-numeric result throws NumberFormatException.
            String max = getBosyuDAO().findMaxUketukid(nBosyu.getComp_id(), prefix, StringUtil.nullToEmpty(uketukid).length());
            String next = String.valueOf(max == null ? 1 : Long.parseLong(max) + 1);
            // Worked cases with digit 3: no maximum gives 1 and the ID A12001, and 41 gives 42 and
            // A12042. A maximum of 999 gives 1000, which is 4 long and throws. An ID with no
            // trailing asterisk, or a null ID, has digit 0 and always throws here.
            if (next.length() > digit) {
                throw new BssnGkbuOverLengthException("bssngkbu.msg.autolimit", prefix);
            }
            nBosyu.getComp_id().setUketukid(prefix + StringUtil.formatLengthRight(next, digit, '0'));
            // create is used rather than createOrUpdate because the ID has just been assigned.
            getBosyuDAO().create(nBosyu);
        } else {
            getBosyuDAO().createOrUpdate(nBosyu);
        }
        if (nBosyu.getKouko() == null) {
            // 画面は保存後も渡した NBosyu の kouko から一覧の高校名を読むため、書き出してから画面の Kouko に戻します
            HibernateUtil.clearSession();
            nBosyu.setKouko(kouko);
        }
        return nBosyu;
    }

    /**
     * {@inheritDoc}
     */
    public String findMaxUketukid(NBosyuPK nBosyuPK, String kounamC, Integer uketDigit) throws IllegalArgumentException {
        Assert.notNull(nBosyuPK, "nBosyuPKにnullを指定することはできません");
        Assert.notNull(uketDigit, "uketDigitにnullを指定することはできません");
        // A null prefix is passed on as an empty string, while the digit count must not be null.
        return getBosyuDAO().findMaxUketukid(nBosyuPK, StringUtil.nullToEmpty(kounamC), uketDigit);
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnGkbuMatchedResponse> findSamePersons(BssnGkbuMatchedRequest bssnGkbuMatchedRequest)
            throws IllegalArgumentException {
        Assert.notNull(bssnGkbuMatchedRequest, "bssnGkbuMatchedRequestにnullを指定することはできません");
        return getBssnGkbuDAO().findBosyuDoujinList(bssnGkbuMatchedRequest);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistsBosyu(NBosyuPK nBosyuPK) throws IllegalArgumentException {
        Assert.notNull(nBosyuPK, "nBosyuPKにnullを指定することはできません");
        return getBosyuDAO().exists(nBosyuPK);
    }

    /**
     * {@inheritDoc}
     */
    public Kojin findKojinByPrimaryKey(Integer pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Kojin kojin = getKojinDAO().findByPrimaryKey(pk);
        initializeKojin(kojin);
        return kojin;
    }

    /**
     * {@inheritDoc}
     */
    public void deleteBosyu(NBosyu nBosyu) {
        Assert.notNull(nBosyu, "nBosyuにnullを指定することはできません");
        getBosyuDAO().delete(nBosyu);
    }

    public BssnGkbuDAO getBssnGkbuDAO() {
        return bssnGkbuDAO;
    }

    @DAO
    public void setBssnGkbuDAO(BssnGkbuDAO bssnGkbuDAO) {
        this.bssnGkbuDAO = bssnGkbuDAO;
    }

    public BosyuDAO getBosyuDAO() {
        return bosyuDAO;
    }

    @DAO
    public void setBosyuDAO(BosyuDAO bosyuDAO) {
        this.bosyuDAO = bosyuDAO;
    }

    public KoukoDAO getKoukoDAO() {
        return koukoDAO;
    }

    @DAO
    public void setKoukoDAO(KoukoDAO koukoDAO) {
        this.koukoDAO = koukoDAO;
    }
}
