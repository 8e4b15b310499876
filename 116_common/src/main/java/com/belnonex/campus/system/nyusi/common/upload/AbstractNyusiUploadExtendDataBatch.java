/*
 * Holds shared per-record helpers for entrance-exam upload batches. They check venue, high-school,
 * prep-school, partner and university codes against cached master lookups, detect repeated exam
 * numbers, and validate and convert a graduation year-month. They also default signatures from the
 * person's name and maintain the person's set of addresses. Each column check except the
 * exam-number check applies only to CREATE uploads, or to UPDATE uploads whose record marks that
 * column for update; otherwise it passes. The checker fields must be built with the init methods
 * after the DAOs are injected through the @DAO setters. The exam-number set, the Nykei map and the
 * cached current-address type code live as long as the batch instance.
 */
package com.belnonex.campus.system.nyusi.common.upload;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.domain.gaibu.dao.DaigkDAO;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.domain.gaibu.dao.TeikeDAO;
import com.belnonex.campus.domain.nyset.dao.KaijoDAO;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.domain.nyset.dao.YobikDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.upload.AbstractUploadExtendDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadColumn;
import com.belnonex.campus.frameworkx.upload.UploadColumns;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.system.nyusi.common.app.NyusiGenericExistChecker;
import com.belnonex.campus.system.nyusi.common.app.NyusiGenericExistCheckerTransform;
import com.belnonex.campus.system.nyusi.common.util.NyusiUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Transformer;
import org.apache.commons.collections.map.LazyMap;

/**
 * 入試システムのアップロード拡張データバッチの実装クラスです。
 * 
 * @param <T>
 *            vo
 */
public abstract class AbstractNyusiUploadExtendDataBatch<T> extends AbstractUploadExtendDataBatch<T> {

    /** 月の初日 */
    private static final String FIRST_DAY = "/01";

    /**
     * Existence checker for venue codes; it stays null until initKaijyoCheckCache runs, and
     * isExistKaijyocd dereferences it, so that init has to come first. The four checker fields
     * below follow the same pattern, each with its own init and isExist method.
     */
    private NyusiGenericExistChecker<String> kaijyoCheckCache;

    private NyusiGenericExistChecker<String> koukouCheckCache;

    private NyusiGenericExistChecker<String> yobikoCheckCache;

    private NyusiGenericExistChecker<String> teikeiCheckCache;

    private NyusiGenericExistChecker<String> daigakCheckCache;

    /** 現住所コード */
    private String gejyusyucd;

    /** 入試系マスタDAO */
    private NykeiDAO nykeiDAO;

    /** 会場マスタDAO */
    private KaijoDAO kaijoDAO;

    /** 高校マスタDAO */
    private KoukoDAO koukoDAO;

    /** 予備校マスタDAO */
    private YobikDAO yobikDAO;

    /** 提携先マスタDAO */
    private TeikeDAO teikeDAO;

    /** 大学マスタDAO */
    private DaigkDAO daigkDAO;

    private NyusiCodeUtilityService nyusiCodeService;

    /** 入学系区分キャッシュ */
    private Map<NNykeiPK, Boolean> nykeiMap = new HashMap<NNykeiPK, Boolean>();

    /** 受験番号キャッシュ */
    private Set<String> jyukennoSet = new HashSet<String>();

    /**
     * 署名がnullの場合、氏名をセットする。
     * 
     * @param record
     *            レコード
     * @param sgnkh
     *            署名
     * @param type
     *            アップロードの種類
     * @param syomeiCColumn
     *            署名（漢字）カラム
     * @param syomeiKColumn
     *            署名（カナ）カラム
     * @param syomeiEColumn
     *            署名（英字）カラム
     */
    protected void setSyomeiByNullValue(final UploadDataRecord record, final NSgnkh sgnkh, final UploadType type,
            final UploadColumn syomeiCColumn, final UploadColumn syomeiKColumn, final UploadColumn syomeiEColumn) {
        // Defaulting happens only on CREATE; on UPDATE the signature fields are left as mapped.
        // Each of the three is handled on its own, so a record giving only the kana signature
        // keeps it and takes the kanji and roman forms from the person. sgnkh.getKojin() must be
        // set whenever any of the columns is empty.
        if (UploadType.CREATE.equals(type)) {
            if (StringUtil.isEmpty(syomeiCColumn.getString(record))) {
                sgnkh.setSyomeiC(sgnkh.getKojin().getShimeiC());
            }
            if (StringUtil.isEmpty(syomeiKColumn.getString(record))) {
                sgnkh.setSyomeiK(sgnkh.getKojin().getShimeiK());
            }
            if (StringUtil.isEmpty(syomeiEColumn.getString(record))) {
                sgnkh.setSyomeiE(sgnkh.getKojin().getShimeiE());
            }
        }
    }

    /**
     * 年度と高校卒業年月から現浪区分を返します。
     * 
     * @param nendo
     *            年度
     * @param koustdy
     *            高校卒業年月
     * @return Genrouコード
     */
    protected Kubun convertKoustdyToGenroukn(final Integer nendo, final String koustdy) {
        // 日付は月の初日固定
        final String convertKoustdy = koustdy + FIRST_DAY;
        // The parsed date, not the raw text, is handed to NyusiUtil.genrouConvert together with
        // the year, which derives the category from the two.
        final Date koustdate = DateUtil.convertChristianFormattedToDate(convertKoustdy);
        // 年度・高校卒業年月
        return NyusiUtil.genrouConvert(nendo, koustdate);
    }

    /**
     * 住所をセットする。
     * 
     * @param kojinId
     *            個人ID
     * @param jyusySet
     *            住所セット
     * @param record
     *            レコード
     * @param type
     *            アップロードの種類
     * @param jyusyUploadColumns
     *            住所アップロードカラム
     */
    protected void setJyusy(final Integer kojinId, final Set<Jyusy> jyusySet, final UploadDataRecord record, final UploadType type,
            final UploadColumns jyusyUploadColumns) {
        // jyusy starts as a blank placeholder. If no current address matches in the loop, the
        // comparisons below then run against empty fields, and its applied flag reads as not set.
        Jyusy jyusy = new Jyusy();
        final Jyusy newJyusy = new Jyusy();

        // The update path needs an existing set; CREATE, and UPDATE with a null set, both go to
        // the plain-add branch.
        if (UploadType.UPDATE.equals(type) && (jyusySet != null)) {
            // 住所セットから元住所を1件取得
            final Integer maxJyusyono = getMaxjyusyno(jyusySet);
            for (final Jyusy aJyusy : jyusySet) {
                // A candidate must satisfy three conditions. Its type code must have cdkan01 on,
                // marking a current-address type, and its number must equal the highest number in
                // the whole set, not just among current addresses. Its applied flag must also be
                // on. If several match, the last one iterated is kept.
                if (KubunCommon.FLAG_ON.valueEquals(getCodeUtilityService().getCode(KubunCommon.CODE_JYUSYOSYUBETU, aJyusy.getComp_id().getJyusyucd())
                        .getCdkan01())
                        && maxJyusyono.equals(aJyusy.getComp_id().getJyusyono())
                        && KubunCommon.TAISYOU_YES.valueEquals(aJyusy.getSsjyuflg())) {
                    // The copied values seed the new address, so fields the upload does not set
                    // keep their old contents. createNewJyusy then attaches a fresh JyusyPK
                    // numbered one above the maximum, so the old key is never reused. The person
                    // id is set afterwards, because the fresh key does not carry it.
                    jyusy = aJyusy;
                    // 新住所作成用に初期値セット
                    PropertyUtil.copyProperty(newJyusy, jyusy);
                }
            }

            // 新住所を作成
            createNewJyusy(record, type, jyusySet, newJyusy, jyusyUploadColumns);

            // 保持している個人IDをセット
            newJyusy.getComp_id().setKojinId(kojinId);

            // ----- 更新処理 -----
            if (isChangedJyusy(newJyusy, jyusy) && KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
                // 住所が変更された場合、元住所を適用外とし、新住所を作成
                jyusy.setSsjyuflg(null);
                // The old address is closed by clearing its applied flag and stamping the system
                // date as its end date. A replacement is added only if it has any address content,
                // so an all-blank upload closes the old address without creating a new one.
                jyusy.setSyuryody(DateUtil.getNowSystemDate());

                if (!isEmptyJyusy(newJyusy)) {
                    jyusySet.add(newJyusy);
                }
            } else if (isChangedJyusy(newJyusy, jyusy) && !KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
                // 住所が変更された変更前住所がすでに適用外の場合
                // 新住所を作成
                if (!isEmptyJyusy(newJyusy)) {
                    // A changed address is added even though the old one is already not applied,
                    // leaving the old entry untouched.
                    jyusySet.add(newJyusy);
                }
            } else if (!isChangedJyusy(newJyusy, jyusy) && !KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
                // 住所が変更されず変更前住所がすでに適用外の場合
                // 新住所を作成
                if (!isEmptyJyusy(newJyusy)) {
                    // This case includes the blank placeholder used when no current address was
                    // found; the new address is still added if it has content. The remaining case,
                    // unchanged and still applied, adds nothing to the set.
                    jyusySet.add(newJyusy);
                }
            }
        } else {
            // ----- 新規処理 -----
            // 新住所を作成
            createNewJyusy(record, type, jyusySet, newJyusy, jyusyUploadColumns);

            // On CREATE the built address joins the set only when at least one of the eight
            // content fields is filled.
            if (!isEmptyJyusy(newJyusy)) {
                jyusySet.add(newJyusy);
            }
        }
    }

    /**
     * 新住所を作成する。
     * 
     * @param record
     *            レコード
     * @param type
     *            アップロードの種類
     * @param jyusySet
     *            住所セット
     * @param newJyusy
     *            新住所
     * @param jyusyUploadColumns
     *            住所アップロードカラム
     */
    protected void createNewJyusy(final UploadDataRecord record, final UploadType type, final Set<Jyusy> jyusySet, final Jyusy newJyusy,
            final UploadColumns jyusyUploadColumns) {
        // A new key object is always attached, replacing any key copied from an old address. Its
        // type is the current-address code from getJyusycdGenjyusy, and its number is one above
        // the set's highest: numbers 1 and 3 give 4, and an empty set gives 1. The upload columns
        // are mapped only after these defaults are set. The person id is not set here.
        final JyusyPK newJyusypk = new JyusyPK();
        newJyusy.setComp_id(newJyusypk);

        // 適用フラグと住所種別コードを設定
        newJyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        newJyusy.getComp_id().setJyusyucd(getJyusycdGenjyusy());
        // 住所Noは最大値＋１
        newJyusy.getComp_id().setJyusyono(getMaxjyusynoNext(jyusySet));
        // 開始年月日はシステム日付
        newJyusy.setKaishidy(DateUtil.getNowSystemDate());

        // 入力パラメータ分の項目を設定
        jyusyUploadColumns.mappingToEntity(newJyusy, record, type);
    }

    /**
     * 現住所を取得する。
     * 
     * @return 住所種別コード
     */
    protected String getJyusycdGenjyusy() {
        // 住所区分から現住所の住所種別コードを取得
        if (StringUtil.isEmpty(gejyusyucd)) {

            // The code list is fetched only while nothing is cached. The first code whose cdkan01
            // flag is on is stored in gejyusyucd, and the loop condition stops the scan there. If
            // no code is flagged, the field stays empty and the list is fetched again on every
            // call.
            final List<Code> jyusyucdList = getCodeUtilityService().getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
            for (int i = 0; i < jyusyucdList.size() && StringUtil.isEmpty(gejyusyucd); i++) {

                if (StringUtil.isEmpty(gejyusyucd)
                        && KubunCommon.FLAG_ON.valueEquals(jyusyucdList.get(i).getCdkan01())) {
                    this.gejyusyucd = jyusyucdList.get(i).getComp_id().getCodeNo();
                }
            }
        }
        return gejyusyucd;
    }

    /**
     * maxの次の番号を取得する。
     * 
     * @param jyusySet
     *            住所セット
     * @return maxの次の番号
     */
    protected Integer getMaxjyusynoNext(final Set<Jyusy> jyusySet) {
        // Both an empty set and a null set give 1, because getMaxjyusyno returns 0 for each.
        return getMaxjyusyno(jyusySet) + 1;
    }

    /**
     * maxの番号を取得する。
     * 
     * @param jyusySet
     *            住所セット
     * @return maxの番号
     */
    protected Integer getMaxjyusyno(final Set<Jyusy> jyusySet) {
        // The maximum starts at 0, so an empty set yields 0; numbers {2, 5, 1} yield 5. Every
        // element's key and number must be non-null for intValue to succeed.
        Integer maxJyusyno = Integer.valueOf(0);
        if (null != jyusySet) {
            for (final Jyusy jyusy : jyusySet) {
                if (maxJyusyno.intValue() < jyusy.getComp_id().getJyusyono().intValue()) {
                    maxJyusyno = jyusy.getComp_id().getJyusyono();
                }
            }
            return maxJyusyno;
        }
        return Integer.valueOf(0);
    }

    /**
     * 住所が変更されたかを判断する。
     * 
     * @param newJyusy
     *            新住所
     * @param jyusy
     *            住所
     * @return true or false<br>
     *         変更された場合true
     *         変更されなかった場合false
     */
    protected boolean isChangedJyusy(final Jyusy newJyusy, final Jyusy jyusy) {

        // ----- 変更項目の値が一致しているか比較するだけの処理 -----
        // １項目でも違っていれば変更されたと判断するので、isEqualsして違っている場合
        // 直ちにtrueを返して、処理を終了する。
        // ----- ----- ----- ----- ----- ----- ----- ----- -----

        if (!StringUtil.nullToEmpty(newJyusy.getZipCd()).equals(StringUtil.nullToEmpty(jyusy.getZipCd()))) {
            // Each field is mapped from null to empty before comparing, so null on one side and ""
            // on the other is not a change. Only the eight content fields (zip, prefecture, four
            // address lines, phone, fax) are compared; the key, applied flag and dates are not.
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getTdfknCd()).equals(StringUtil.nullToEmpty(jyusy.getTdfknCd()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getJyusyo1()).equals(StringUtil.nullToEmpty(jyusy.getJyusyo1()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getJyusyo2()).equals(StringUtil.nullToEmpty(jyusy.getJyusyo2()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getJyusyo3()).equals(StringUtil.nullToEmpty(jyusy.getJyusyo3()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getJyusyo4()).equals(StringUtil.nullToEmpty(jyusy.getJyusyo4()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getPhoneNo()).equals(StringUtil.nullToEmpty(jyusy.getPhoneNo()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(newJyusy.getFaxNo()).equals(StringUtil.nullToEmpty(jyusy.getFaxNo()))) {
            return true;
        }
        return false;
    }

    /**
     * 住所内容をチェック
     * 
     * @param jyusy
     *            住所
     * @return true or false<br>
     *         住所内容がすべて無しの場合true
     *         1件でも住所内容がある場合false
     */
    protected boolean isEmptyJyusy(final Jyusy jyusy) {
        // Looks at the same eight content fields that isChangedJyusy compares, so a record holding
        // only a fax number counts as not empty. The key, flag and start date, which
        // createNewJyusy always fills, are ignored, so an address built from blank columns reads
        // as empty.
        if (StringUtil.notEmpty(jyusy.getZipCd())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getTdfknCd())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getJyusyo1())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getJyusyo2())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getJyusyo3())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getJyusyo4())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getPhoneNo())) {
            return false;
        }
        if (StringUtil.notEmpty(jyusy.getFaxNo())) {
            return false;
        }
        return true;
    }

    /**
     * 高校卒業年月書式チェック。
     * 
     * @param record
     *            レコード
     * @param type
     *            アップロード種類
     * @param kousotdyColumn
     *            高校卒業年月
     * @return チェックOKの場合 true チェックNGの場合 false
     */
    protected boolean isDateFormatKousotdy(final UploadDataRecord record, final UploadType type, final UploadColumn kousotdyColumn) {
        // The format is checked only when the value will be written: always on CREATE, and on
        // UPDATE only when the column is marked for update. An empty value passes.
        if (UploadType.CREATE.equals(type) || (UploadType.UPDATE.equals(type) && record.isUpdateTargetColumn(kousotdyColumn.getIndex()))) {
            if (StringUtil.notEmpty(kousotdyColumn.getString(record))) {
                // 日付は月の初日固定
                final String koustdy = kousotdyColumn.getString(record) + FIRST_DAY;
                boolean result = false;
                try {
                    DateUtil.convertStringToDate(koustdy);
                    result = true;
                } catch (final ConvertFailedException e) {
                    result = false;
                } catch (final IllegalStateException e) {
                    result = false;
                }
                if (!result) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 会場マスタの存在チェック。<br>
     * 
     * @param kaijyocdColumn
     *            会場コードカラム
     * @param record
     *            レコード
     * @param type
     *            type
     * @return boolean true:存在する false:存在しない
     */
    protected boolean isExistKaijyocd(final UploadColumn kaijyocdColumn, final UploadDataRecord record, final UploadType type) {
        if (UploadType.CREATE.equals(type) || (UploadType.UPDATE.equals(type) && record.isUpdateTargetColumn(kaijyocdColumn.getIndex()))) {
            // Unlike the other code checks, the value goes to the checker even when empty, so the
            // result for a blank venue code is whatever the checker returns.
            return kaijyoCheckCache.check(kaijyocdColumn.getString(record));
        }
        return true;
    }

    /**
     * 入学系区分Mapを作成
     * 
     * @return Map
     */
    protected Map<String, Boolean> createNykeiMap(final NNykeiPK nykeiPK) {
        // The returned map decorates the instance-wide nykeiMap. A get on a missing key stores the
        // transformer's result in nykeiMap, so that key's later lookups skip the DAO for the rest
        // of the batch.
        final Map<String, Boolean> map = LazyMap.decorate(nykeiMap, new Transformer() {
            public Object transform(final Object arg0) {
                // 存在チェック
                return getNykeiDAO().exists(nykeiPK) ? Boolean.TRUE : Boolean.FALSE;
            }
        });
        return map;
    }

    /**
     * 受験番号重複チェックを行う。<br>
     * 
     * @param jyukenno
     *            受験番号
     * @return boolean true:重複あり false:重複なし
     */
    protected boolean isExistJyukenno(final String jyukenno) {
        // The first sighting records the number and reports no duplicate. Any later call with the
        // same value, from any record handled by this instance, reports true. For example, calls
        // with A, B, A return false, false, true.
        if (!this.jyukennoSet.contains(jyukenno)) {
            this.jyukennoSet.add(jyukenno);
            return false;
        }
        return true;
    }

    /*
     * 以下 各マスタのcacheを作成します。
     * -キーとなるコードがnullの場合はtrue（チェックokとする）としています。
     * -入力されている場合は当該コードが存在していればtrue　そうでない場合はfalseとする。
     */

    /**
     * 会場マスタチェックcache作成
     */
    protected void initKaijyoCheckCache() {
        // The matching DAO, cast to the raw GenericDAO, is wrapped in a transform and then in a
        // checker that caches results, so the DAO getter must already return the injected DAO.
        // Calling init again replaces the checker together with any results it held.
        this.kaijyoCheckCache = new NyusiGenericExistChecker<String>(new NyusiGenericExistCheckerTransform<String>((GenericDAO) getKaijoDAO()));
    }

    /**
     * 高校マスタチェックcache作成
     */
    protected void initKoukouCheckCache() {
        this.koukouCheckCache = new NyusiGenericExistChecker<String>(new NyusiGenericExistCheckerTransform<String>((GenericDAO) getKoukoDAO()));
    }

    /**
     * 予備校マスタチェックcache作成
     */
    protected void initYobikoCheckCache() {
        this.yobikoCheckCache = new NyusiGenericExistChecker<String>(new NyusiGenericExistCheckerTransform<String>((GenericDAO) getYobikDAO()));
    }

    /**
     * 提携先マスタチェックcache作成
     */
    protected void initTeikeiCheckCache() {
        this.teikeiCheckCache = new NyusiGenericExistChecker<String>(new NyusiGenericExistCheckerTransform<String>((GenericDAO) getTeikeDAO()));
    }

    /**
     * 大学マスタチェックcache作成
     */
    protected void initDaigakCheckCache() {
        this.daigakCheckCache = new NyusiGenericExistChecker<String>(new NyusiGenericExistCheckerTransform<String>((GenericDAO) getDaigkDAO()));
    }

    /**
     * 高校マスタ存在チェック
     * 
     * @param koukoucdColumn
     *            高校コードカラム
     * @param record
     *            レコード
     * @param type
     *            type
     * @return boolean true or false
     */
    protected boolean isExistKoukoucd(final UploadColumn koukoucdColumn, final UploadDataRecord record, final UploadType type) {
        // A present high-school code must exist in the master; empty values and UPDATE columns not
        // marked for update pass. The prep-school, partner and university checks below apply the
        // same rule with their own checkers.
        if (UploadType.CREATE.equals(type) || (UploadType.UPDATE.equals(type) && record.isUpdateTargetColumn(koukoucdColumn.getIndex()))) {
            if (StringUtil.notEmpty(koukoucdColumn.getString(record))
                    && !koukouCheckCache.check(koukoucdColumn.getString(record))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 予備校マスタ存在チェック
     * 
     * @param yobikocdColumn
     *            予備校コードカラム
     * @param record
     *            レコード
     * @param type
     *            type
     * @return boolean true or false
     */
    protected boolean isExistYobikocd(final UploadColumn yobikocdColumn, final UploadDataRecord record, final UploadType type) {
        if (UploadType.CREATE.equals(type) || (UploadType.UPDATE.equals(type) && record.isUpdateTargetColumn(yobikocdColumn.getIndex()))) {
            if (StringUtil.notEmpty(yobikocdColumn.getString(record))
                    && !yobikoCheckCache.check(yobikocdColumn.getString(record))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提携先マスタ存在チェック
     * 
     * @param teikeicdColumn
     *            提携先コードカラム
     * @param record
     *            レコード
     * @param type
     *            type
     * @return boolean true or false
     */
    protected boolean isExistTeikeicd(final UploadColumn teikeicdColumn, final UploadDataRecord record, final UploadType type) {
        if (UploadType.CREATE.equals(type) || (UploadType.UPDATE.equals(type) && record.isUpdateTargetColumn(teikeicdColumn.getIndex()))) {
            if (StringUtil.notEmpty(teikeicdColumn.getString(record))
                    && !teikeiCheckCache.check(teikeicdColumn.getString(record))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 大学マスタ存在チェック
     * 
     * @param zendaicdColumn
     *            大学コードカラム
     * @param record
     *            レコード
     * @param type
     *            type
     * @return boolean true or false
     */
    protected boolean isExistZendaicd(final UploadColumn zendaicdColumn, final UploadDataRecord record, final UploadType type) {
        // Relies on daigakCheckCache, so initDaigakCheckCache must have run before the first
        // record with a university code is checked.
        if (UploadType.CREATE.equals(type) || (UploadType.UPDATE.equals(type) && record.isUpdateTargetColumn(zendaicdColumn.getIndex()))) {
            if (StringUtil.notEmpty(zendaicdColumn.getString(record))
                    && !daigakCheckCache.check(zendaicdColumn.getString(record))) {
                return false;
            }
        }
        return true;
    }

    // property ===============================================================

    /**
     * 大学マスタdaoを取得する。
     * 
     * @return 大学マスタdao
     */
    public DaigkDAO getDaigkDAO() {
        return daigkDAO;
    }

    /**
     * 大学マスタdaoを設定する。
     * 
     * @param daigkDAO
     *            daigkDAO
     */
    @DAO
    public void setDaigkDAO(final DaigkDAO daigkDAO) {
        this.daigkDAO = daigkDAO;
    }

    /**
     * 会場マスタdaoを取得する。
     * 
     * @return 会場マスタdao
     */
    public KaijoDAO getKaijoDAO() {
        return kaijoDAO;
    }

    /**
     * 会場マスタdaoを設定する。
     * 
     * @param kaijoDAO
     *            kaijoDAO
     */
    @DAO
    public void setKaijoDAO(final KaijoDAO kaijoDAO) {
        this.kaijoDAO = kaijoDAO;
    }

    /**
     * 高校マスタdaoを取得する。
     * 
     * @return 高校マスタdao
     */
    public KoukoDAO getKoukoDAO() {
        return koukoDAO;
    }

    /**
     * 高校マスタdaoを設定する。
     * 
     * @param koukoDAO
     *            koukoDAO
     */
    @DAO
    public void setKoukoDAO(final KoukoDAO koukoDAO) {
        this.koukoDAO = koukoDAO;
    }

    /**
     * 提携先マスタdaoを取得する。
     * 
     * @return 提携先マスタdao
     */
    public TeikeDAO getTeikeDAO() {
        return teikeDAO;
    }

    /**
     * 提携先マスタdaoを設定する。
     * 
     * @param teikeDAO
     *            teikeDAO
     */
    @DAO
    public void setTeikeDAO(final TeikeDAO teikeDAO) {
        this.teikeDAO = teikeDAO;
    }

    /**
     * 予備校マスタdaoを取得する。
     * 
     * @return 予備校マスタdao
     */
    public YobikDAO getYobikDAO() {
        return yobikDAO;
    }

    /**
     * 予備校マスタdaoを設定する。
     * 
     * @param yobikDAO
     *            yobikDAO
     */
    @DAO
    public void setYobikDAO(final YobikDAO yobikDAO) {
        this.yobikDAO = yobikDAO;
    }

    /**
     * 入試系マスタDAOを取得します。
     * 
     * @return 入試系マスタDAO
     */
    public NykeiDAO getNykeiDAO() {
        // The createNykeiMap transformer calls this getter at lookup time, not when the map is
        // built, so the DAO must be set before the first missing-key lookup.
        return nykeiDAO;
    }

    /**
     * 入試系マスタDAOを設定します。
     * 
     * @param nykeiDAO
     *            nykeiDAO
     */
    @DAO
    public void setNykeiDAO(final NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

    /**
     * コードユーティリティサービスを取得します。.
     * 
     * @return コードユーティリティサービス
     */
    public NyusiCodeUtilityService getNyusiCodeService() {
        return nyusiCodeService;
    }

    /**
     * コードユーティリティサービスを設定します。
     * 
     * @param nyusiCodeService
     *            コードユーティリティサービス
     */
    @ApplicationService
    public void setNyusiCodeService(final NyusiCodeUtilityService nyusiCodeService) {
        this.nyusiCodeService = nyusiCodeService;
    }

}
