/*
 * Builds and caches the CSV column layouts that map import rows onto syllabus entities. There is
 * one layout each for lecture, lecture add-on, syllabus application, lecture syllabus, lecture
 * staff, lecture teacher, timetable, timetable classroom and curriculum subject, plus separate
 * layouts for the V2, V1 and CS entity groups. Each public static getter checks its own static
 * field and, on the first call, fills an ArrayList with one CSVItemMapping per column in list
 * order. It wraps that list in a CSVMappingDefinition with the entity class, the string "comp_id"
 * and the entity's key class, stores the result and returns it; every later call returns that same
 * stored object. The getters share no state with one another, so they can be called in any order,
 * and only the requested layout is ever built. Limit messages from MessageManager are read only
 * during that first build.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogisyllPK;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKoukmPK;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllaplyPK;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.bean.common.CSVItemMapping;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.camjv1.V1Jikan;
import com.belnonex.campus.domain.syllabus.camjv1.V1JikanPK;
import com.belnonex.campus.domain.syllabus.camjv1.V1Jkyo;
import com.belnonex.campus.domain.syllabus.camjv1.V1JkyoPK;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;
import com.belnonex.campus.domain.syllabus.camjv1.V1KougiPK;
import com.belnonex.campus.domain.syllabus.camjv2.V2Jikan;
import com.belnonex.campus.domain.syllabus.camjv2.V2JikanPK;
import com.belnonex.campus.domain.syllabus.camjv2.V2Jikky;
import com.belnonex.campus.domain.syllabus.camjv2.V2JikkyPK;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamkPK;
import com.belnonex.campus.framework.util.MessageManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no instance state and cannot be instantiated, because the constructor is private and every
 * member is static; callers reach the layouts only through the sixteen getters.
 */
public final class CSVEntityMappingRepository {
    /**
     * Passed as the last argument of every Date column in the lecture add-on layout, so all eight
     * period bounds share this one pattern and changing it changes them all. In the usual Java
     * date pattern letters it describes twelve digits with no separators: a four-digit year, then
     * two digits each for month, day, 24-hour hour and minute, with no seconds.
     */
    private static final String TIMESTAMP_FORMAT = "yyyyMMddHHmm";
    /**
     * Each of these sixteen fields stays null until its own getter first runs, then holds the
     * built layout for the rest of the class's life. Nothing in this class resets them, so a
     * layout built once is never rebuilt.
     */
    private static CSVMappingDefinition sKougiMapping = null; // 講義科目
    private static CSVMappingDefinition sKougiaddMapping = null; // 講義科目追加
    private static CSVMappingDefinition sSyllaplyMapping = null; // シラバス申請
    private static CSVMappingDefinition sKogisyllMapping = null; // 講義シラバス
    private static CSVMappingDefinition sKogiwrkyMapping = null; // 講義教職員
    private static CSVMappingDefinition sKogitntoMapping = null; // 講義担当教員
    private static CSVMappingDefinition sJknwrMapping = null; // 時間割
    private static CSVMappingDefinition sJikkyMapping = null; // 時間割教室
    private static CSVMappingDefinition sKoukmMapping = null; // カリキュラム科目
    /**
     * The V2, V1 and CS layouts from here down are built with the shorter CSVItemMapping
     * constructor forms, which take no MessageManager limit message and no leading flag.
     */
    private static CSVMappingDefinition campusV2KougiMapping = null; // CAMJ-V2講義科目
    private static CSVMappingDefinition campusV2JikanMapping = null; // CAMJ-V2時間割
    private static CSVMappingDefinition campusV2JikkyMapping = null; // CAMJ-V2時間割教室
    private static CSVMappingDefinition campusV1KougiMapping = null; // CAMJ-V1講義科目
    private static CSVMappingDefinition campusV1JikanMapping = null; // CAMJ-V1時間割
    private static CSVMappingDefinition campusV1JkyostMapping = null; // CAMJ-V1時間割教室
    private static CSVMappingDefinition campusCSKougiMapping = null; // CS講義科目

    /**
     * コンストラクタ.
     */
    private CSVEntityMappingRepository() {
    }

    /**
     * 講義科目のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSKougiMappingDefinition() {
        // The null check is what makes the build happen once. The list, the message lookups and
        // the definition are created only on the first call, and every call after that skips
        // straight to the return.
        if (sKougiMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // Year, semester term and lecture code are the only columns in this list passed true
            // in both of the last two flags. The same three fields carry that true/true pair in
            // every layout here that lists them.
            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, MessageManager
                    .getMessage("skougi.limit.risyunen"), true, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, MessageManager
                    .getMessage("skougi.limit.semekikn"), true, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, MessageManager
                    .getMessage("skougi.limit.kougicd"), true, "講義コード", true, true));
            // rsunamC is the only column after the leading three whose last flag is true; the
            // short, kana and English name columns pass false there.
            itemMappingList.add(new CSVItemMapping("rsunamC", String.class, MessageManager
                    .getMessage("skougi.limit.rsunamC"), false, "講義科目名（正式名称）", false, true));
            // The flag before the label is false for the Japanese-text name and remark columns and
            // true for the code, count and English-name columns. The curriculum subject layout
            // follows the same split for its own name columns.
            itemMappingList.add(new CSVItemMapping("rsunamR", String.class, MessageManager
                    .getMessage("skougi.limit.rsunamR"), false, "講義科目名（略称）", false, false));
            itemMappingList.add(new CSVItemMapping("rsunamK", String.class, MessageManager
                    .getMessage("skougi.limit.rsunamK"), false, "講義科目名（カナ）", false, false));
            itemMappingList.add(new CSVItemMapping("rsunamE", String.class, MessageManager
                    .getMessage("skougi.limit.rsunamE"), true, "講義科目名（英字）", false, false));
            itemMappingList.add(new CSVItemMapping("kkikancd", String.class, MessageManager
                    .getMessage("skougi.limit.kkikancd"), true, "期間コード", false, false));
            // The ten remark columns differ only in property name, message key and label. Each
            // reads its own skougi.limit key, so adding an eleventh means adding both a row here
            // and that key.
            itemMappingList.add(new CSVItemMapping("biko01", String.class, MessageManager
                    .getMessage("skougi.limit.biko01"), false, "備考１", false, false));
            itemMappingList.add(new CSVItemMapping("biko02", String.class, MessageManager
                    .getMessage("skougi.limit.biko02"), false, "備考２", false, false));
            itemMappingList.add(new CSVItemMapping("biko03", String.class, MessageManager
                    .getMessage("skougi.limit.biko03"), false, "備考３", false, false));
            itemMappingList.add(new CSVItemMapping("biko04", String.class, MessageManager
                    .getMessage("skougi.limit.biko04"), false, "備考４", false, false));
            itemMappingList.add(new CSVItemMapping("biko05", String.class, MessageManager
                    .getMessage("skougi.limit.biko05"), false, "備考５", false, false));
            itemMappingList.add(new CSVItemMapping("biko06", String.class, MessageManager
                    .getMessage("skougi.limit.biko06"), false, "備考６", false, false));
            itemMappingList.add(new CSVItemMapping("biko07", String.class, MessageManager
                    .getMessage("skougi.limit.biko07"), false, "備考７", false, false));
            itemMappingList.add(new CSVItemMapping("biko08", String.class, MessageManager
                    .getMessage("skougi.limit.biko08"), false, "備考８", false, false));
            itemMappingList.add(new CSVItemMapping("biko09", String.class, MessageManager
                    .getMessage("skougi.limit.biko09"), false, "備考９", false, false));
            itemMappingList.add(new CSVItemMapping("biko10", String.class, MessageManager
                    .getMessage("skougi.limit.biko10"), false, "備考１０", false, false));
            // The representative curriculum sort number is declared as String here, while the
            // sortNo columns in the teacher and curriculum subject layouts are Integer.
            itemMappingList.add(new CSVItemMapping("dcrclumcd", String.class, MessageManager
                    .getMessage("skougi.limit.dcrclumcd"), true, "代表カリキュラムコード", false, false));
            itemMappingList.add(new CSVItemMapping("dcsortNo", String.class, MessageManager
                    .getMessage("skougi.limit.dcsortNo"), true, "代表カリキュラムソートNo", false, false));
            itemMappingList.add(new CSVItemMapping("dckamnamC", String.class, MessageManager
                    .getMessage("skougi.limit.dckamnamC"), false, "代表カリキュラム名（正式名称）", false, false));
            itemMappingList.add(new CSVItemMapping("dckamnamK", String.class, MessageManager
                    .getMessage("skougi.limit.dckamnamK"), false, "代表カリキュラム名（カナ）", false, false));
            itemMappingList.add(new CSVItemMapping("dckamnamE", String.class, MessageManager
                    .getMessage("skougi.limit.dckamnamE"), true, "代表カリキュラム名（英字）", false, false));
            // jikannum is read as Integer, as is risyunen; every other column in this list is
            // String.
            itemMappingList.add(new CSVItemMapping("jikannum", Integer.class, MessageManager
                    .getMessage("skougi.limit.jikannum"), true, "授業回数", false, false));

            // All rows are added before the definition is created and stored. The fixed string
            // "comp_id" and SKougiPK are passed alongside the entity class, as every getter here
            // does with its own key class.
            sKougiMapping =
                    new CSVMappingDefinition(itemMappingList, SKougi.class, "comp_id", SKougiPK.class);
        }

        // After the first call this returns the same stored instance, so every caller shares one
        // definition.
        return sKougiMapping;
    }

    /**
     * 講義科目追加のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSKougiaddMappingDefinition() {
        // This layout has no year, semester or lecture-code column; its first column is the format
        // number.
        if (sKougiaddMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // formnum uses the longer constructor that also passes the name "SSyllfrmt" and the
            // SSyllfrmt class. It is the only column in this list whose last flag is true.
            itemMappingList.add(new CSVItemMapping("formnum", String.class, MessageManager
                    .getMessage("skougiadd.limit.formnum"), true, "フォーマット番号", false, true,
                    "SSyllfrmt", SSyllfrmt.class));
            itemMappingList.add(new CSVItemMapping("hyofmnum", String.class, MessageManager
                    .getMessage("skougiadd.limit.hyofmnum"), true, "評価フォーマット番号", false, false));
            // The period columns use the six-argument form: no limit message and no leading flag,
            // with TIMESTAMP_FORMAT as the last argument. The eight FROM/TO columns come in pairs
            // for registration, publication, evaluation entry and evaluation publication.
            itemMappingList.add(new CSVItemMapping("torokuF", Date.class, "登録期間FROM", false,
                    false, TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("torokuT", Date.class, "登録期間TO", false, false,
                    TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("kokaiF", Date.class, "公開期間FROM", false, false,
                    TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("kokaiT", Date.class, "公開期間TO", false, false,
                    TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("hyokaF", Date.class, "評価入力期間FROM", false,
                    false, TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("hyokaT", Date.class, "評価入力期間TO", false,
                    false, TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("hkokaiF", Date.class, "評価公開期間FROM", false,
                    false, TIMESTAMP_FORMAT));
            itemMappingList.add(new CSVItemMapping("hkokaiT", Date.class, "評価公開期間TO", false,
                    false, TIMESTAMP_FORMAT));
            // After the dates the list switches back to the message-based form; yosyunum is the
            // one Integer among these five, and the four usage and input flags are String.
            itemMappingList.add(new CSVItemMapping("yosyunum", Integer.class, MessageManager
                    .getMessage("skougiadd.limit.yosyunum"), true, "予習・復習回数", false, false));
            itemMappingList.add(new CSVItemMapping("yosyuKn", String.class, MessageManager
                    .getMessage("skougiadd.limit.yosyuKn"), true, "予習・復習利用区分", false, false));
            itemMappingList.add(new CSVItemMapping("bbsKn", String.class, MessageManager
                    .getMessage("skougiadd.limit.bbsKn"), true, "掲示板利用区分", false, false));
            itemMappingList.add(new CSVItemMapping("hyokaKn", String.class, MessageManager
                    .getMessage("skougiadd.limit.hyokaKn"), true, "評価利用区分", false, false));
            itemMappingList.add(new CSVItemMapping("hyokainKn", String.class, MessageManager
                    .getMessage("skougiadd.limit.hyokainKn"), true, "評価入力区分", false, false));

            // Stored only after all fifteen rows are in the list, paired with SKougiaddPK.
            sKougiaddMapping =
                    new CSVMappingDefinition(itemMappingList, SKougiadd.class, "comp_id",
                            SKougiaddPK.class);
        }

        return sKougiaddMapping;
    }

    /**
     * シラバス申請のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSSyllaplyMappingDefinition() {
        // Builds a one-column layout.
        if (sSyllaplyMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // applyKn is the only column, a String with both trailing flags false.
            itemMappingList.add(new CSVItemMapping("applyKn", String.class, MessageManager
                    .getMessage("ssyllaply.limit.applyKn"), true, "シラバス完了区分", false, false));

            // Paired with SSyllaplyPK and stored like the other layouts.
            sSyllaplyMapping =
                    new CSVMappingDefinition(itemMappingList, SSyllaply.class, "comp_id",
                            SSyllaplyPK.class);
        }

        return sSyllaplyMapping;
    }

    /**
     * 講義シラバスのマッピング定義を取得.
     */
    public static CSVMappingDefinition getSKogisyllMappingDefinition() {
        // Builds a four-column layout in which no column has either trailing flag set.
        if (sKogisyllMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // syllnen is read as Integer; the other three columns are String.
            itemMappingList.add(new CSVItemMapping("syllnen", Integer.class, MessageManager
                    .getMessage("skogisyll.limit.syllnen"), true, "シラバス年度", false, false));
            itemMappingList.add(new CSVItemMapping("syllCd", String.class, MessageManager
                    .getMessage("skogisyll.limit.syllCd"), true, "シラバスコード", false, false));
            itemMappingList.add(new CSVItemMapping("togokn", String.class, MessageManager
                    .getMessage("skogisyll.limit.togokn"), true, "統合区分", false, false));
            itemMappingList.add(new CSVItemMapping("jtogoflg", String.class, MessageManager
                    .getMessage("skogisyll.limit.jtogoflg"), true, "事前統合フラグ", false, false));

            // Paired with SKogisyllPK.
            sKogisyllMapping =
                    new CSVMappingDefinition(itemMappingList, SKogisyll.class, "comp_id",
                            SKogisyllPK.class);
        }

        return sKogisyllMapping;
    }

    /**
     * 講義教職員のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSKogiwrkyMappingDefinition() {
        // Builds the lecture staff layout, keyed by the same leading three columns plus a staff
        // number.
        if (sKogiwrkyMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, MessageManager
                    .getMessage("skogiwrky.limit.risyunen"), true, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, MessageManager
                    .getMessage("skogiwrky.limit.semekikn"), true, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, MessageManager
                    .getMessage("skogiwrky.limit.kougicd"), true, "講義コード", true, true));
            // staffNo uses the longer constructor that also passes the name "SKyosy" and the
            // SKyosy class. It is a fourth column with both trailing flags true.
            itemMappingList.add(new CSVItemMapping("staffNo", String.class, MessageManager
                    .getMessage("skogiwrky.limit.staffNo"), true, "教職員番号", true, true, "SKyosy",
                    SKyosy.class));

            // Paired with SKogiwrkyPK.
            sKogiwrkyMapping =
                    new CSVMappingDefinition(itemMappingList, SKogiwrky.class, "comp_id",
                            SKogiwrkyPK.class);
        }

        return sKogiwrkyMapping;
    }

    /**
     * 講義担当教員のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSKogitntoMappingDefinition() {
        // Builds the lecture teacher layout. It starts with the same four columns as the staff
        // layout, but reads its limits from skogitnto keys, so the two tables can carry different
        // limits for the same field.
        if (sKogitntoMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, MessageManager
                    .getMessage("skogitnto.limit.risyunen"), true, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, MessageManager
                    .getMessage("skogitnto.limit.semekikn"), true, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, MessageManager
                    .getMessage("skogitnto.limit.kougicd"), true, "講義コード", true, true));
            // staffNo again names SKyosy, matching the staff layout.
            itemMappingList.add(new CSVItemMapping("staffNo", String.class, MessageManager
                    .getMessage("skogitnto.limit.staffNo"), true, "教職員番号", true, true, "SKyosy",
                    SKyosy.class));
            // sytanflg and sortNo follow with both trailing flags false; sortNo is read as
            // Integer.
            itemMappingList.add(new CSVItemMapping("sytanflg", String.class, MessageManager
                    .getMessage("skogitnto.limit.sytanflg"), true, "主担当フラグ", false, false));
            itemMappingList.add(new CSVItemMapping("sortNo", Integer.class, MessageManager
                    .getMessage("skogitnto.limit.sortNo"), true, "ソートNo", false, false));

            // Paired with SKogitntoPK.
            sKogitntoMapping =
                    new CSVMappingDefinition(itemMappingList, SKogitnto.class, "comp_id",
                            SKogitntoPK.class);
        }

        return sKogitntoMapping;
    }

    /**
     * 時間割のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSJknwrMappingDefinition() {
        // Builds the timetable layout: four columns flagged true/true, then descriptive columns.
        if (sJknwrMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, MessageManager
                    .getMessage("sjknwr.limit.risyunen"), true, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, MessageManager
                    .getMessage("sjknwr.limit.semekikn"), true, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, MessageManager
                    .getMessage("sjknwr.limit.kougicd"), true, "講義コード", true, true));
            // jikanNo is read as Integer and is the fourth column passed true in both trailing
            // flags.
            itemMappingList.add(new CSVItemMapping("jikanNo", Integer.class, MessageManager
                    .getMessage("sjknwr.limit.jikanNo"), true, "時間割連番", true, true));
            // jkikancd is the only column here that passes false then true in the last two flags.
            itemMappingList.add(new CSVItemMapping("jkikancd", String.class, MessageManager
                    .getMessage("sjknwr.limit.jkikancd"), true, "時間割期間コード", false, true));
            itemMappingList.add(new CSVItemMapping("campuscd", String.class, MessageManager
                    .getMessage("sjknwr.limit.campuscd"), true, "キャンパスコード", false, false));
            // yobikn and jigencd pass false in the last flag here, whereas the V2 timetable layout
            // passes true for the same two fields.
            itemMappingList.add(new CSVItemMapping("yobikn", String.class, MessageManager
                    .getMessage("sjknwr.limit.yobikn"), true, "曜日区分", false, false));
            itemMappingList.add(new CSVItemMapping("jigencd", String.class, MessageManager
                    .getMessage("sjknwr.limit.jigencd"), true, "時限コード", false, false));
            itemMappingList.add(new CSVItemMapping("kzengokn", String.class, MessageManager
                    .getMessage("sjknwr.limit.kzengokn"), true, "期間前後区分", false, false));
            itemMappingList.add(new CSVItemMapping("jzengokn", String.class, MessageManager
                    .getMessage("sjknwr.limit.jzengokn"), true, "時間前後区分", false, false));
            itemMappingList.add(new CSVItemMapping("kaksyucd", String.class, MessageManager
                    .getMessage("sjknwr.limit.kaksyucd"), true, "隔週コード", false, false));

            // Paired with SJknwrPK.
            sJknwrMapping =
                    new CSVMappingDefinition(itemMappingList, SJknwr.class, "comp_id",
                            SJknwrPK.class);
        }

        return sJknwrMapping;
    }

    /**
     * 時間割教室のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSJikkyMappingDefinition() {
        // Builds the timetable classroom layout. It repeats the timetable's leading four columns
        // and adds a classroom code.
        if (sJikkyMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, MessageManager
                    .getMessage("sjikky.limit.risyunen"), true, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, MessageManager
                    .getMessage("sjikky.limit.semekikn"), true, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, MessageManager
                    .getMessage("sjikky.limit.kougicd"), true, "講義コード", true, true));
            itemMappingList.add(new CSVItemMapping("jikanNo", Integer.class, MessageManager
                    .getMessage("sjikky.limit.jikanNo"), true, "時間割連番", true, true));
            // kyositcd is the fifth column flagged true/true, so this layout has five such
            // columns.
            itemMappingList.add(new CSVItemMapping("kyositcd", String.class, MessageManager
                    .getMessage("sjikky.limit.kyositcd"), true, "教室コード", true, true));
            // syukyflg is the only column with both trailing flags false.
            itemMappingList.add(new CSVItemMapping("syukyflg", String.class, MessageManager
                    .getMessage("sjikky.limit.syukyflg"), true, "主教室フラグ", false, false));

            // Paired with SJikkyPK.
            sJikkyMapping =
                    new CSVMappingDefinition(itemMappingList, SJikky.class, "comp_id",
                            SJikkyPK.class);
        }

        return sJikkyMapping;
    }

    /**
     * カリキュラム科目のマッピング定義を取得.
     */
    public static CSVMappingDefinition getSKoukmMappingDefinition() {
        // Builds the curriculum subject layout.
        if (sKoukmMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // The curriculum code comes first, ahead of year, semester and lecture code, and all
            // four carry true in both trailing flags.
            itemMappingList.add(new CSVItemMapping("crclumcd", String.class, MessageManager
                    .getMessage("skoukm.limit.crclumcd"), true, "カリキュラムコード", true, true));
            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, MessageManager
                    .getMessage("skoukm.limit.risyunen"), true, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, MessageManager
                    .getMessage("skoukm.limit.semekikn"), true, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, MessageManager
                    .getMessage("skoukm.limit.kougicd"), true, "講義コード", true, true));
            itemMappingList.add(new CSVItemMapping("kamsyucd", String.class, MessageManager
                    .getMessage("skoukm.limit.kamsyucd"), true, "科目種別コード", false, false));
            itemMappingList.add(new CSVItemMapping("kamokucd", String.class, MessageManager
                    .getMessage("skoukm.limit.kamokucd"), true, "科目コード", false, false));
            // kamnamC, kamnamc2, kamnamR and kamnamK pass false in the flag before the label; the
            // English names kamnamE and kamname2 pass true.
            itemMappingList.add(new CSVItemMapping("kamnamC", String.class, MessageManager
                    .getMessage("skoukm.limit.kamnamC"), false, "科目名１（正式名称）", false, false));
            itemMappingList.add(new CSVItemMapping("kamnamc2", String.class, MessageManager
                    .getMessage("skoukm.limit.kamnamc2"), false, "科目名２（正式名称）", false, false));
            itemMappingList.add(new CSVItemMapping("kamnamR", String.class, MessageManager
                    .getMessage("skoukm.limit.kamnamR"), false, "科目名（略称）", false, false));
            itemMappingList.add(new CSVItemMapping("kamnamK", String.class, MessageManager
                    .getMessage("skoukm.limit.kamnamK"), false, "科目名（カナ）", false, false));
            itemMappingList.add(new CSVItemMapping("kamnamE", String.class, MessageManager
                    .getMessage("skoukm.limit.kamnamE"), true, "科目名１（英字）", false, false));
            itemMappingList.add(new CSVItemMapping("kamname2", String.class, MessageManager
                    .getMessage("skoukm.limit.kamname2"), true, "科目名２（英字）", false, false));
            itemMappingList.add(new CSVItemMapping("bunyacd", String.class, MessageManager
                    .getMessage("skoukm.limit.bunyacd"), true, "分野系列コード", false, false));
            itemMappingList.add(new CSVItemMapping("kambunkn", String.class, MessageManager
                    .getMessage("skoukm.limit.kambunkn"), true, "科目分類区分", false, false));
            itemMappingList.add(new CSVItemMapping("kambuncd", String.class, MessageManager
                    .getMessage("skoukm.limit.kambuncd"), true, "科目識別コード", false, false));
            itemMappingList.add(new CSVItemMapping("gradecd", String.class, MessageManager
                    .getMessage("skoukm.limit.gradecd"), true, "配当GRADE", false, false));
            itemMappingList.add(new CSVItemMapping("maxgrdcd", String.class, MessageManager
                    .getMessage("skoukm.limit.maxgrdcd"), true, "配当MAXGRADE", false, false));
            // tani is the only Double column in this class.
            itemMappingList.add(new CSVItemMapping("tani", Double.class, MessageManager
                    .getMessage("skoukm.limit.tani"), true, "単位", false, false));
            itemMappingList.add(new CSVItemMapping("kaikoKn", String.class, MessageManager
                    .getMessage("skoukm.limit.kaikoKn"), true, "開講区分", false, false));
            // sortNo is read as Integer here, while the lecture layout's dcsortNo is String.
            itemMappingList.add(new CSVItemMapping("sortNo", Integer.class, MessageManager
                    .getMessage("skoukm.limit.sortNo"), true, "表示順", false, false));


            // Paired with SKoukmPK after all twenty rows are added.
            sKoukmMapping =
                    new CSVMappingDefinition(itemMappingList, SKoukm.class, "comp_id",
                            SKoukmPK.class);
        }

        return sKoukmMapping;
    }

    /**
     * CAMJ-V2講義科目のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusV2KougiMappingDefinition() {
        // Builds the V2 lecture layout. Its property names and labels are the same as the first
        // eight columns of the lecture layout, but it uses the five-argument form.
        if (campusV2KougiMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // The five-argument form takes property name, type, label and the two trailing flags,
            // with no limit message and no leading flag.
            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, "講義コード", true, true));
            itemMappingList.add(new CSVItemMapping("rsunamC", String.class, "講義科目名（正式名称）", false, true));
            itemMappingList.add(new CSVItemMapping("rsunamR", String.class, "講義科目名（略称）", false, false));
            itemMappingList.add(new CSVItemMapping("rsunamK", String.class, "講義科目名（カナ）", false, false));
            itemMappingList.add(new CSVItemMapping("rsunamE", String.class, "講義科目名（英字）", false, false));
            itemMappingList.add(new CSVItemMapping("kkikancd", String.class, "期間コード", false, false));

            // Paired with V2KougiPK; it is cached separately from the lecture layout even though
            // its columns overlap.
            campusV2KougiMapping =
                    new CSVMappingDefinition(itemMappingList, V2Kougi.class, "comp_id",
                            V2KougiPK.class);
        }

        return campusV2KougiMapping;
    }

    /**
     * CAMJ-V2時間割のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusV2JikanMappingDefinition() {
        // Builds the V2 timetable layout, with the same eleven property names as the timetable
        // layout above.
        if (campusV2JikanMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, "講義コード", true, true));
            itemMappingList.add(new CSVItemMapping("jikanNo", Integer.class, "時間割連番", true, true));
            // jkikancd passes false then true, as in the timetable layout.
            itemMappingList.add(new CSVItemMapping("jkikancd", String.class, "時間割期間コード", false, true));
            itemMappingList.add(new CSVItemMapping("campuscd", String.class, "キャンパスコード", false, false));
            // yobikn and jigencd pass true in the last flag here, unlike the timetable layout.
            itemMappingList.add(new CSVItemMapping("yobikn", String.class, "曜日区分", false, true));
            itemMappingList.add(new CSVItemMapping("jigencd", String.class, "時限コード", false, true));
            itemMappingList.add(new CSVItemMapping("kzengokn", String.class, "期間前後区分", false, false));
            itemMappingList.add(new CSVItemMapping("jzengokn", String.class, "時間前後区分", false, false));
            // kaksyucd appears in the V2 timetable layout but not in the V1 one.
            itemMappingList.add(new CSVItemMapping("kaksyucd", String.class, "隔週コード", false, false));

            // Paired with V2JikanPK.
            campusV2JikanMapping =
                    new CSVMappingDefinition(itemMappingList, V2Jikan.class, "comp_id",
                            V2JikanPK.class);
        }

        return campusV2JikanMapping;
    }

    /**
     * CAMJ-V2時間割教室のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusV2JikkyMappingDefinition() {
        // Builds the V2 timetable classroom layout: five columns flagged true/true plus syukyflg.
        if (campusV2JikkyMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, "講義コード", true, true));
            itemMappingList.add(new CSVItemMapping("jikanNo", Integer.class, "時間割連番", true, true));
            itemMappingList.add(new CSVItemMapping("kyositcd", String.class, "教室コード", true, true));
            itemMappingList.add(new CSVItemMapping("syukyflg", String.class, "主教室フラグ", false, false));

            // Paired with V2JikkyPK.
            campusV2JikkyMapping =
                    new CSVMappingDefinition(itemMappingList, V2Jikky.class, "comp_id",
                            V2JikkyPK.class);
        }

        return campusV2JikkyMapping;
    }

    /**
     * CAMJ-V1講義科目のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusV1KougiMappingDefinition() {
        // Builds the V1 lecture layout. Its rows are the same as the V2 lecture layout; only the
        // entity and key classes differ.
        if (campusV1KougiMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, "講義コード", true, true));
            itemMappingList.add(new CSVItemMapping("rsunamC", String.class, "講義科目名（正式名称）", false, true));
            itemMappingList.add(new CSVItemMapping("rsunamR", String.class, "講義科目名（略称）", false, false));
            itemMappingList.add(new CSVItemMapping("rsunamK", String.class, "講義科目名（カナ）", false, false));
            itemMappingList.add(new CSVItemMapping("rsunamE", String.class, "講義科目名（英字）", false, false));
            itemMappingList.add(new CSVItemMapping("kkikancd", String.class, "期間コード", false, false));

            // Paired with V1KougiPK.
            campusV1KougiMapping =
                    new CSVMappingDefinition(itemMappingList, V1Kougi.class, "comp_id",
                            V1KougiPK.class);
        }

        return campusV1KougiMapping;
    }

    /**
     * CAMJ-V1時間割のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusV1JikanMappingDefinition() {
        // Builds the V1 timetable layout.
        if (campusV1JikanMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, "講義コード", true, true));
            // The timetable sequence column is named jikannum here, while the V2 layout names it
            // jikanNo under the same label. The two layouts therefore cannot share rows.
            itemMappingList.add(new CSVItemMapping("jikannum", Integer.class, "時間割連番", true, true));
            itemMappingList.add(new CSVItemMapping("jkikancd", String.class, "時間割期間コード", false, true));
            itemMappingList.add(new CSVItemMapping("campuscd", String.class, "キャンパスコード", false, false));
            itemMappingList.add(new CSVItemMapping("yobikn", String.class, "曜日区分", false, true));
            itemMappingList.add(new CSVItemMapping("jigencd", String.class, "時限コード", false, true));
            itemMappingList.add(new CSVItemMapping("kzengokn", String.class, "期間前後区分", false, false));
            // The list ends at jzengokn, one column shorter than the V2 timetable layout.
            itemMappingList.add(new CSVItemMapping("jzengokn", String.class, "時間前後区分", false, false));

            // Paired with V1JikanPK.
            campusV1JikanMapping =
                    new CSVMappingDefinition(itemMappingList, V1Jikan.class, "comp_id",
                            V1JikanPK.class);
        }

        return campusV1JikanMapping;
    }

    /**
     * CAMJ-V1時間割教室のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusV1JkyostMappingDefinition() {
        // Builds the V1 timetable classroom layout, cached in campusV1JkyostMapping and mapped to
        // V1Jkyo.
        if (campusV1JkyostMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            itemMappingList.add(new CSVItemMapping("risyunen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("semekikn", String.class, "セメスタ期", true, true));
            itemMappingList.add(new CSVItemMapping("kougicd", String.class, "講義コード", true, true));
            // jikannum is used here for the sequence column, as in the V1 timetable layout.
            itemMappingList.add(new CSVItemMapping("jikannum", Integer.class, "時間割連番", true, true));
            itemMappingList.add(new CSVItemMapping("kyositcd", String.class, "教室コード", true, true));
            // The main-classroom column is named syukyokn here, while the V2 layout names it
            // syukyflg under the same label.
            itemMappingList.add(new CSVItemMapping("syukyokn", String.class, "主教室フラグ", false, false));

            // Paired with V1JkyoPK.
            campusV1JkyostMapping =
                    new CSVMappingDefinition(itemMappingList, V1Jkyo.class, "comp_id",
                            V1JkyoPK.class);
        }

        return campusV1JkyostMapping;
    }

    /**
     * CS講義科目のマッピング定義を取得.
     */
    public static CSVMappingDefinition getCampusCSKougiMappingDefinition() {
        // Builds the CS lecture layout. It has no semester column, so only two leading columns are
        // flagged true/true.
        if (campusCSKougiMapping == null) {
            // CSV項目
            List<CSVItemMapping> itemMappingList = new ArrayList<CSVItemMapping>();

            // kaikonen and rkamokcd carry the year and lecture-code labels, but use property names
            // different from the other lecture layouts.
            itemMappingList.add(new CSVItemMapping("kaikonen", Integer.class, "履修年度", true, true));
            itemMappingList.add(new CSVItemMapping("rkamokcd", String.class, "講義コード", true, true));
            // rkanamC is the only column after the leading two whose last flag is true, mirroring
            // rsunamC in the other lecture layouts.
            itemMappingList.add(new CSVItemMapping("rkanamC", String.class, "講義科目名（正式名称）", false, true));
            itemMappingList.add(new CSVItemMapping("rkanamR", String.class, "講義科目名（略称）", false, false));
            itemMappingList.add(new CSVItemMapping("rkanamK", String.class, "講義科目名（カナ）", false, false));
            itemMappingList.add(new CSVItemMapping("rkanamE", String.class, "講義科目名（英字）", false, false));
            itemMappingList.add(new CSVItemMapping("rkikancd", String.class, "期間コード", false, false));

            // Paired with CSUrkamkPK, mapping onto CSUrkamk rather than a lecture entity from the
            // other groups.
            campusCSKougiMapping =
                    new CSVMappingDefinition(itemMappingList, CSUrkamk.class, "comp_id",
                            CSUrkamkPK.class);
        }

        // Returns the cached CS layout; like the other getters, later calls return the same
        // instance.
        return campusCSKougiMapping;
    }
}
