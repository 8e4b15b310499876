/*
 * Maintains company master records: it reads, creates, updates and deletes a company together with
 * its office and history collections, and keeps the web login passwords tied to the company
 * through a person record. It also answers whether other data still refers to a company or office,
 * proposes the next free company code for a prefix, and stores graduates' career records. Create
 * and update share createPaswdListForKigyo, createKojin and savePaswdList in that order, because
 * the passwords need the person ID that createKojin assigns. Most methods check their arguments
 * with Assert and then pass them on to the DAOs.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKgrrkPK;
import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.intrn.dao.IntktDAO;
import com.belnonex.campus.domain.intrn.dao.IntrnDAO;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kigyo.dao.KgrrkDAO;
import com.belnonex.campus.domain.kigyo.dao.KgygpDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.domain.obogs.dao.ObogDAO;
import com.belnonex.campus.domain.obogs.dao.SinrsDAO;
import com.belnonex.campus.domain.ssprt.dao.EvtkgDAO;
import com.belnonex.campus.domain.ssprt.dao.SyuktDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguKigyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;
import com.belnonex.campus.system.syusy.kigy.kigu.dao.KigyKiguDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;

/**
 * [概要] 企業定義登録 アプリケーションサービス実装クラス<br>
 */
public class KigyKiguAppServiceImpl implements KigyKiguAppService {

    /** 企業コードの桁数（運用設定 UNYOU_SYUSYOKU） */
    private static final String KIGCDDIGIT_KEY = "kigcddigit";

    /**
     * Screen-specific queries: office reference lists, company reference counts, the graduate list
     * and the job offer list.
     */
    private KigyKiguDAO kigyKiguDAO;

    private KigyoDAO kigyoDAO;

    private JigyoDAO jigyoDAO;

    private KgrrkDAO kgrrkDAO;

    private KgygpDAO kgygpDAO;

    /**
     * Inserts the person record; its ID comes from kojinIdDAO, which is a different type with the
     * same simple name.
     */
    private KojinDAO kojinDAO;

    /** 個人IDの採番 */
    private com.belnonex.campus.domain.hojin.dao.KojinDAO kojinIdDAO;

    private PaswdDAO paswdDAO;

    private PaswdAppService paswdAppService;

    private ObogDAO obogDAO;

    private SinrsDAO sinrsDAO;

    private EvtkgDAO evtkgDAO;

    private SyuktDAO syuktDAO;

    private IntrnDAO intrnDAO;

    private IntktDAO intktDAO;

    @Override
    public List<SKigyo> findKigyoList(final FindKigyoListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        return getKigyoDAO().findKigyoList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 事業所・企業変遷・企業ユーザの個人を含めて取得します。
     */
    @Override
    public SKigyo findKigyo(final String kigyoucd) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        SKigyo kigyo = getKigyoDAO().findByPrimaryKey(kigyoucd);
        if (kigyo != null) {
            // Initialized here so the offices, history rows and person are loaded before the
            // entity leaves this method and can be read by callers afterwards.
            Hibernate.initialize(kigyo.getSJigyos());
            Hibernate.initialize(kigyo.getSKgrrks());
            if (kigyo.getKojin() != null) {
                Hibernate.initialize(kigyo.getKojin());
            }
        }
        return kigyo;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 企業と、その事業所・企業変遷を登録し、Webのユーザを登録します。
     * 既に存在する企業コードは一意制約違反となり、画面はそれを受けて採番し直すかエラーを表示します。
     */
    @Override
    public void createKigyo(final KigyKiguKigyoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        SKigyo kigyo = request.getKigyo();
        Assert.notNull(kigyo, "kigyoにnullは指定できません");

        // Built before the insert because, when a prefix is given, the company code is written
        // into each user ID; if no row survives the filter the list is empty and no person is
        // created.
        List<Paswd> paswdList = createPaswdListForKigyo(request, kigyo.getKigyoucd());
        // A person is made only when there is at least one password to attach and the company has
        // none yet; createKojin saves it before the company insert, so the company row can refer
        // to it.
        if (!paswdList.isEmpty() && kigyo.getKojin() == null) {
            kigyo.setKojin(createKojin(kigyo));
        }
        getKigyoDAO().createKigyo(kigyo);
        if (kigyo.getSJigyos() != null) {
            // Offices and history rows are saved after the company so their parent row already
            // exists.
            for (SJigyo jigyo : kigyo.getSJigyos()) {
                getJigyoDAO().create(jigyo);
            }
        }
        if (kigyo.getSKgrrks() != null) {
            for (SKgrrk kgrrk : kigyo.getSKgrrks()) {
                getKgrrkDAO().create(kgrrk);
            }
        }
        if (kigyo.getKojin() != null) {
            // Passwords come last because they need the person's ID; with a person but an empty
            // list nothing is written.
            savePaswdList(kigyo.getKojin().getKojinId(), paswdList);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 事業所・企業変遷は画面の一覧の通りにします（一覧にないものは削除）。
     */
    @Override
    public void updateKigyo(final KigyKiguKigyoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        SKigyo kigyo = request.getKigyo();
        Assert.notNull(kigyo, "kigyoにnullは指定できません");
        // The stored record is loaded so the submitted values are applied to it and its stored
        // collections can be compared with the submitted ones.
        SKigyo current = getKigyoDAO().findByPrimaryKey(kigyo.getKigyoucd());
        Assert.notNull(current, "企業が存在しません:" + kigyo.getKigyoucd());

        PropertyUtil.copyPartOfProperty(current, kigyo, "kojin", "SJigyos", "SKgrrks");

        // A null office list leaves the stored offices untouched, while an empty list deletes them
        // all.
        if (kigyo.getSJigyos() != null) {
            // Stored offices are keyed by composite key and each submitted office removes its
            // match, so the map ends up holding only the offices that were not submitted. Example:
            // stored A and B, submitted B and C gives C created, B updated and A deleted.
            Map<SJigyoPK, SJigyo> jigyoMap = new HashMap<SJigyoPK, SJigyo>();
            for (SJigyo jigyo : current.getSJigyos()) {
                jigyoMap.put(jigyo.getComp_id(), jigyo);
            }
            for (SJigyo jigyo : kigyo.getSJigyos()) {
                SJigyo old = jigyoMap.remove(jigyo.getComp_id());
                if (old == null) {
                    getJigyoDAO().create(jigyo);
                } else {
                    // A matched office is updated through the loaded object rather than saved as a
                    // new one.
                    PropertyUtil.copyPartOfProperty(old, jigyo, "comp_id", "SKigyo");
                }
            }
            for (SJigyo jigyo : jigyoMap.values()) {
                getJigyoDAO().delete(jigyo);
            }
        }
        // Same reconciliation as the offices, applied to the history rows: null leaves them alone,
        // and rows that are not submitted are deleted.
        if (kigyo.getSKgrrks() != null) {
            Map<SKgrrkPK, SKgrrk> kgrrkMap = new HashMap<SKgrrkPK, SKgrrk>();
            for (SKgrrk kgrrk : current.getSKgrrks()) {
                kgrrkMap.put(kgrrk.getComp_id(), kgrrk);
            }
            for (SKgrrk kgrrk : kigyo.getSKgrrks()) {
                SKgrrk old = kgrrkMap.remove(kgrrk.getComp_id());
                if (old == null) {
                    getKgrrkDAO().create(kgrrk);
                } else {
                    PropertyUtil.copyPartOfProperty(old, kgrrk, "comp_id", "SKigyo");
                }
            }
            for (SKgrrk kgrrk : kgrrkMap.values()) {
                getKgrrkDAO().delete(kgrrk);
            }
        }

        // As in createKigyo, a person is created only on the first save that brings passwords;
        // later saves reuse the stored person.
        List<Paswd> paswdList = createPaswdListForKigyo(request, current.getKigyoucd());
        if (!paswdList.isEmpty() && current.getKojin() == null) {
            current.setKojin(createKojin(current));
        }
        if (current.getKojin() != null) {
            savePaswdList(current.getKojin().getKojinId(), paswdList);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 企業の事業所・企業変遷とともに削除し、企業ユーザ（パスワード）を削除します。
     * 他の情報からの参照は画面が削除前に確かめます。
     */
    @Override
    public void deleteKigyo(final KigyKiguKigyoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.notNull(request.getKigyo(), "kigyoにnullは指定できません");
        SKigyo current = getKigyoDAO().findByPrimaryKey(request.getKigyo().getKigyoucd());
        Assert.notNull(current, "企業が存在しません:" + request.getKigyo().getKigyoucd());
        // The loops walk copies, so they do not depend on the live collections staying unchanged
        // while their members are deleted.
        for (SJigyo jigyo : new ArrayList<SJigyo>(current.getSJigyos())) {
            getJigyoDAO().delete(jigyo);
        }
        for (SKgrrk kgrrk : new ArrayList<SKgrrk>(current.getSKgrrks())) {
            getKgrrkDAO().delete(kgrrk);
        }
        // The person is read before the company is deleted because the company is the only way to
        // reach it here; afterwards only its web passwords are removed and the person record
        // itself stays.
        Kojin kojin = current.getKojin();
        getKigyoDAO().deleteKigyo(current);
        if (kojin != null) {
            getPaswdDAO().deleteBySyssyKnAndKojinId(KubunCommon.SYSTEMSYU_WEB.getValue(), kojin.getKojinId());
        }
    }

    @Override
    public boolean isKigyoExist(final String kigyoucd) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        return getKigyoDAO().isKigyoExist(kigyoucd);
    }

    @Override
    public SKgygp findUniqueSKgygpByPrimaryKey(final String uniquekey) throws IllegalArgumentException {
        Assert.notNull(uniquekey, "uniquekeyにnullは指定できません");
        return getKgygpDAO().findByPrimaryKey(uniquekey);
    }

    @Override
    public boolean isJigyoExist(final SJigyoPK jigyoPk) throws IllegalArgumentException {
        Assert.notNull(jigyoPk, "jigyoPkにnullは指定できません");
        return getJigyoDAO().isJigyoExist(jigyoPk);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 企業訪問(S_HOMONTBL)が参照している事業所。
     */
    @Override
    public List<SJigyoPK> findRelationalShomonListByJigyo(final SJigyoPK jigyoPk) {
        Assert.notNull(jigyoPk, "jigyoPkにnullは指定できません");
        // Flags isJigyoExist=true and isKyujiExist=false select the visit data in the DAO; the key
        // is also the office filter, so an empty office number covers every office of the company.
        return getKigyKiguDAO().findJigyoRelationalDataByJigyo(jigyoPk, jigyoPk.getKigyoucd(), true, false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 求人企業(S_KYUKGTBL)が参照している事業所。
     */
    @Override
    public List<SJigyoPK> findRelationalSkyukgListByJigyo(final SJigyoPK jigyoPk) {
        Assert.notNull(jigyoPk, "jigyoPkにnullは指定できません");
        // Flags false and true select the job-offer company data.
        return getKigyKiguDAO().findJigyoRelationalDataByJigyo(jigyoPk, jigyoPk.getKigyoucd(), false, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 推薦(S_SUISNTBL)が参照している事業所。
     */
    @Override
    public List<SJigyoPK> findRelationalSsuisnListByJigyo(final SJigyoPK jigyoPk) {
        Assert.notNull(jigyoPk, "jigyoPkにnullは指定できません");
        // Both flags false select the recommendation data.
        return getKigyKiguDAO().findJigyoRelationalDataByJigyo(jigyoPk, jigyoPk.getKigyoucd(), false, false);
    }

    @Override
    public boolean isRelationalShomonExistByJigyo(final SJigyoPK jigyoPk) {
        // Goes through the list method, so a null key fails the Assert there; any returned key
        // means the office is referenced.
        return !findRelationalShomonListByJigyo(jigyoPk).isEmpty();
    }

    @Override
    public boolean isRelationalSkyukgExistByJigyo(final SJigyoPK jigyoPk) {
        return !findRelationalSkyukgListByJigyo(jigyoPk).isEmpty();
    }

    @Override
    public boolean isRelationalSsuisnExistByJigyo(final SJigyoPK jigyoPk) {
        return !findRelationalSsuisnListByJigyo(jigyoPk).isEmpty();
    }

    @Override
    public boolean isRelationalSevtkgExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        // The single code is wrapped in a one-element list to reuse the list lookup; any match
        // means the company is referenced.
        return !getEvtkgDAO().findEvtkgListByKigyoucds(Collections.singletonList(kigyoucd)).isEmpty();
    }

    @Override
    public boolean isRelationalSsinroExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        // The office code is passed as null and isKyujiExist as true, which makes the DAO count
        // SSinro rows with this company code.
        return getKigyKiguDAO().isRelationalKigyoDataExistByKigyoucd(kigyoucd, null, true);
    }

    @Override
    public boolean isRelationalSsyuktExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        return !getSyuktDAO().findSyuktByKigyoucdList(Collections.singletonList(kigyoucd)).isEmpty();
    }

    @Override
    public boolean isRelationalSintrnExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        return !getIntrnDAO().findIntrnByKigyoucdList(Collections.singletonList(kigyoucd)).isEmpty();
    }

    @Override
    public boolean isRelationalSintktExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        return !getIntktDAO().findIntktByKigyoucdList(Collections.singletonList(kigyoucd)).isEmpty();
    }

    @Override
    public boolean isRelationalSinrsExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        return !getSinrsDAO().findSinrsByKigyoucdList(Collections.singletonList(kigyoucd)).isEmpty();
    }

    @Override
    public boolean isRelationalSsinkiExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        // With isKyujiExist false the DAO counts SSinki rows whose first, second or third
        // desired-company code matches.
        return getKigyKiguDAO().isRelationalKigyoDataExistByKigyoucd(kigyoucd, null, false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 他の企業の新企業コード(統合先)に指定されているかを調べます。
     */
    @Override
    public boolean isRelationalSinkigcdExistByKigyoucd(final String kigyoucd) {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        return getKigyKiguDAO().isSinkigcdExistByKigyoucd(kigyoucd);
    }

    @Override
    public List<KigyKiguSotgyoResponse> findSotgyoList(final KigyKiguSotgyoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        return getKigyKiguDAO().findSotgyoList(request);
    }

    @Override
    public Obog findUniqueObogByPrimaryKey(final Integer uniquekey) throws IllegalArgumentException {
        Assert.notNull(uniquekey, "uniquekeyにnullは指定できません");
        return getObogDAO().findByPrimaryKey(uniquekey);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 就職進路NOが無い場合は個人の最大値+1で新規登録し、ある場合は更新します。
     */
    @Override
    public void createOrUpdateSinrs(final Sinrs sinrs) throws IllegalArgumentException {
        Assert.notNull(sinrs, "sinrsにnullは指定できません");
        Assert.notNull(sinrs.getComp_id(), "comp_idにnullは指定できません");
        Assert.notNull(sinrs.getComp_id().getKojinId(), "kojinIdにnullは指定できません");
        // A new number is one above the person's highest, or 1 when the person has none; for
        // existing numbers 1, 2 and 5 the next is 6, so gaps are never refilled.
        if (sinrs.getComp_id().getSinrsNo() == null) {
            Integer max = getSinrsDAO().findMaxSinrsNo(sinrs.getComp_id().getKojinId());
            sinrs.getComp_id().setSinrsNo(max == null ? 1 : max + 1);
            getSinrsDAO().create(sinrs);
        } else {
            // Any non-null number is treated as an existing row and goes to update.
            getSinrsDAO().update(sinrs);
        }
    }

    @Override
    public void deleteSinrs(final Sinrs sinrs) throws IllegalArgumentException {
        Assert.notNull(sinrs, "sinrsにnullは指定できません");
        getSinrsDAO().delete(sinrs);
    }

    @Override
    public List<SKyuji> findKyujiList(final KigyKiguJigyoKyujiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        return getKigyKiguDAO().findKyujiList(request);
    }

    @Override
    public List<Paswd> findPaswdList(final FindPaswdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        return getPaswdDAO().findPaswdList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 企業コードの桁数は運用設定(UNYOU_SYUSYOKU)の kigcddigit。プレフィックスに続く連番部分を0埋めで1つ進めます。
     * 連番部分が使い切られている場合はnullを返します。
     */
    @Override
    public String createMaxKigyoucdByPrefix(final String prefix) throws IllegalArgumentException {
        Assert.notNull(prefix, "prefixにnullは指定できません");
        // Example: a digit setting of 8 and the prefix "AB" leave six characters for the sequence;
        // zero or fewer means the prefix fills the whole code and no code can be made.
        int seqLength = getKigyoucdDigit() - prefix.length();
        if (seqLength <= 0) {
            return null;
        }
        // Only the part after the prefix is parsed: with "AB000123" as the highest, next is 124.
        // If there is no code, or it is just the prefix, numbering starts at 1, and a non-numeric
        // tail makes Long.parseLong throw NumberFormatException.
        String max = getKigyoDAO().findMaxKigyoucdByPrefix(prefix);
        long next = 1;
        if (max != null && max.length() > prefix.length()) {
            next = Long.parseLong(max.substring(prefix.length())) + 1;
        }
        String seq = String.valueOf(next);
        // A sequence longer than the space gives null; with six characters, next = 1000000 has
        // seven digits, so the prefix counts as full.
        if (seq.length() > seqLength) {
            return null;
        }
        // The number is padded with '0' to seqLength characters by StringUtil.formatLengthRight,
        // so with six characters 124 becomes a six-character sequence after the prefix.
        return prefix + StringUtil.formatLengthRight(seq, seqLength, '0');
    }

    @Override
    public boolean isFullByPrefixKigyoucd(final String prefix) throws IllegalArgumentException {
        // Also true when the prefix is already as long as the configured code, because that case
        // returns null as well.
        return createMaxKigyoucdByPrefix(prefix) == null;
    }

    /**
     * 企業コードの桁数を運用設定から取得する。
     */
    protected int getKigyoucdDigit() {
        // Read through UserManager from the current user's environment on every call, using the
        // UNYOU_SYUSYOKU category and the kigcddigit key.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, KIGCDDIGIT_KEY);
    }

    /**
     * 画面のパスワードリストのうち、ユーザーIDのあるものを返します。ユーザーIDは企業ユーザIDプレフィックス+企業コードです。
     */
    protected List<Paswd> createPaswdListForKigyo(final KigyKiguKigyoRequest request, final String kigyoucd) {
        // Rows without a key, system category or user ID are skipped, so blank screen rows produce
        // nothing. When a prefix is given, the typed user ID is replaced by prefix + company code
        // (prefix "K" and code "12345" give "K12345"), so all kept rows share one user ID and
        // differ only by system category.
        List<Paswd> list = new ArrayList<Paswd>();
        if (request.getPaswdList() == null) {
            return list;
        }
        for (Paswd paswd : request.getPaswdList()) {
            if (paswd.getComp_id() == null || StringUtil.isEmpty(paswd.getComp_id().getSyssyKn())
                    || StringUtil.isEmpty(paswd.getComp_id().getUserId())) {
                continue;
            }
            if (request.getPaswdPrefix() != null) {
                paswd.getComp_id().setUserId(request.getPaswdPrefix() + kigyoucd);
            }
            list.add(paswd);
        }
        return list;
    }

    /**
     * 企業ユーザの個人を採番して登録します。
     */
    protected Kojin createKojin(final SKigyo kigyo) {
        Kojin kojin = new Kojin();
        // The ID is drawn from the hojin-package DAO before the insert, and both names are copied
        // from the company.
        kojin.setKojinId(getKojinIdDAO().findKojinId());
        kojin.setShimeiC(kigyo.getKignamC());
        kojin.setShimeiK(kigyo.getKignamK());
        getKojinDAO().create(kojin);
        return kojin;
    }

    /**
     * 企業ユーザのパスワードを登録します。<br>
     * 他の個人が同じユーザーIDを使っている場合は登録しません。同じシステム区分の既存のパスワードは置き換えます。
     */
    protected void savePaswdList(final Integer kojinId, final List<Paswd> paswdList) {
        for (Paswd paswd : paswdList) {
            String syssyKn = paswd.getComp_id().getSyssyKn();
            // A row is skipped when a password with the same key already exists but this person
            // has none in that system category, which is the javadoc's case of another person
            // holding the user ID.
            if (getPaswdDAO().findPasswordByPrimaryKey(paswd.getComp_id()) != null
                    && !getPaswdDAO().existsBySyssyKnAndKojinId(syssyKn, kojinId)) {
                continue;
            }
            paswd.setKojinId(kojinId);
            paswd.setTaisyokn(KubunCommon.TAISYOSYA_KIGYO.getValue());
            paswd.setTaisyId(kojinId);
            getPaswdAppService().hashPassword(paswd);
            // Deleting first leaves the person with one password per system category; the row is
            // hashed before it is written.
            getPaswdDAO().deleteBySyssyKnAndKojinId(syssyKn, kojinId);
            getPaswdDAO().create(paswd);
        }
    }

    public KigyKiguDAO getKigyKiguDAO() {
        return kigyKiguDAO;
    }

    @DAO
    public void setKigyKiguDAO(KigyKiguDAO kigyKiguDAO) {
        this.kigyKiguDAO = kigyKiguDAO;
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

    public KgrrkDAO getKgrrkDAO() {
        return kgrrkDAO;
    }

    @DAO
    public void setKgrrkDAO(KgrrkDAO kgrrkDAO) {
        this.kgrrkDAO = kgrrkDAO;
    }

    public KgygpDAO getKgygpDAO() {
        return kgygpDAO;
    }

    @DAO
    public void setKgygpDAO(KgygpDAO kgygpDAO) {
        this.kgygpDAO = kgygpDAO;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public com.belnonex.campus.domain.hojin.dao.KojinDAO getKojinIdDAO() {
        return kojinIdDAO;
    }

    @DAO
    public void setKojinIdDAO(com.belnonex.campus.domain.hojin.dao.KojinDAO kojinIdDAO) {
        this.kojinIdDAO = kojinIdDAO;
    }

    public PaswdDAO getPaswdDAO() {
        return paswdDAO;
    }

    @DAO
    public void setPaswdDAO(PaswdDAO paswdDAO) {
        this.paswdDAO = paswdDAO;
    }

    public PaswdAppService getPaswdAppService() {
        return paswdAppService;
    }

    @ApplicationService
    public void setPaswdAppService(PaswdAppService paswdAppService) {
        this.paswdAppService = paswdAppService;
    }

    public ObogDAO getObogDAO() {
        return obogDAO;
    }

    @DAO
    public void setObogDAO(ObogDAO obogDAO) {
        this.obogDAO = obogDAO;
    }

    public SinrsDAO getSinrsDAO() {
        return sinrsDAO;
    }

    @DAO
    public void setSinrsDAO(SinrsDAO sinrsDAO) {
        this.sinrsDAO = sinrsDAO;
    }

    public EvtkgDAO getEvtkgDAO() {
        return evtkgDAO;
    }

    @DAO
    public void setEvtkgDAO(EvtkgDAO evtkgDAO) {
        this.evtkgDAO = evtkgDAO;
    }

    public SyuktDAO getSyuktDAO() {
        return syuktDAO;
    }

    @DAO
    public void setSyuktDAO(SyuktDAO syuktDAO) {
        this.syuktDAO = syuktDAO;
    }

    public IntrnDAO getIntrnDAO() {
        return intrnDAO;
    }

    @DAO
    public void setIntrnDAO(IntrnDAO intrnDAO) {
        this.intrnDAO = intrnDAO;
    }

    public IntktDAO getIntktDAO() {
        return intktDAO;
    }

    @DAO
    public void setIntktDAO(IntktDAO intktDAO) {
        this.intktDAO = intktDAO;
    }
}
