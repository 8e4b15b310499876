/*
 * Defines a fixed set of named codes, each pairing a constant name with the string value stored
 * for it, grouped by name prefix such as SYSTEM_, UNYOU_, SEX_ or FILECATEGORYID_. Display names
 * and short names are not held here: every constant except EMPTY looks them up in the shared
 * KubunMessage instance, using its own constant name as the key, with or without a Locale. The
 * category comes from KubunCommonCategory, and toString combines the name, value and category.
 * Values repeat across groups, for example "1" appears under SEX_, FLAG_, HYOUJI_ and many others,
 * so a value alone does not identify a constant.
 */
package com.belnonex.campus.domain.common;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * Each constant takes part in both Item and Kubun, so callers can treat it either as a displayable
 * item or as a coded value.
 */
public enum KubunCommon implements Item, Kubun {
    /**
     * EMPTY overrides all four name getters to return an empty string, so no message lookup is
     * made for it, and it is the only constant that isEmpty reports true for.
     */
    EMPTY("") {
        public String getName() {
            return "";
        }

        public String getName(Locale locale) {
            return "";
        }

        public String getShortName() {
            return "";
        }

        public String getShortName(Locale locale) {
            return "";
        }
    },

    /**
     * These values recur in other groups, for example YUKRECKN_YUKO is also "0", so
     * valueEquals("0") is true for both HYOUJI_NO and YUKRECKN_YUKO.
     */
    HYOUJI_NO("0"),

    HYOUJI_YES("1"),

    /**
     * Two-letter codes; every UNYOU_ value below except "ALL" and "ZZZ" starts with one of these,
     * for example "GK1" starts with the SYSTEM_GK value "GK".
     */
    SYSTEM_GK("GK"),
    SYSTEM_KM("KM"),
    SYSTEM_KW("KW"),
    SYSTEM_PO("PO"),
    SYSTEM_KO("KO"),
    SYSTEM_WK("WK"),
    SYSTEM_WB("WB"),
    SYSTEM_SO("SO"),
    SYSTEM_SU("SU"),
    SYSTEM_NY("NY"),
    SYSTEM_SN("SN"),
    SYSTEM_JW("JW"),
    SYSTEM_SG("SG"),
    SYSTEM_DS("DS"),
    SYSTEM_KN("KN"),
    SYSTEM_UN("UN"),
    SYSTEM_GH("GH"),
    SYSTEM_SB("SB"),
    SYSTEM_SC("SC"),
    SYSTEM_SV("SV"),
    SYSTEM_SS("SS"),
    SYSTEM_HJ("HJ"),
    SYSTEM_KK("KK"),
    SYSTEM_KZ("KZ"),
    SYSTEM_YS("YS"),
    SYSTEM_RG("RG"),
    SYSTEM_GN("GN"),
    SYSTEM_JK("JK"),
    SYSTEM_JJ("JJ"),
    SYSTEM_KY("KY"),
    SYSTEM_KS("KS"),
    SYSTEM_KE("KE"),
    SYSTEM_SK("SK"),
    SYSTEM_MF("MF"),
    SYSTEM_GB("GB"),


    /**
     * A longer code that starts with the SYSTEM_GK value, so it is not equal to it under
     * valueEquals.
     */
    SUBSYSTEM_GK("GK10"),

    UNYOU_NYUSI("NY1"),
    UNYOU_GAKUMU("GK1"),
    UNYOU_GAKUMUWEB("GK2"),
    UNYOU_RISYUKARTE("GK3"),
    UNYOU_KYOUTSU("KO1"),
    UNYOU_KYOUTSUWEB("KO2"),
    UNYOU_WEBBASE("WB1"),

    UNYOU_HOUJIN("HJ1"),
    UNYOU_KAIKEI("KK1"),
    UNYOU_KANZAI("KZ1"),
    UNYOU_JINKYU("JK1"),
    UNYOU_YOSANSHIKKOU("YS1"),
    UNYOU_GAKUNOU("GN1"),

    UNYOU_SYUSYOKU("SU1"),
    UNYOU_SYUSYOKUWEB("SU2"),

    UNYOU_PORTAL("PO1"),
    UNYOU_JIKANWARI("JW1"),

    UNYOU_KENKOU("KE1"),
    UNYOU_CHART("SC1"),

    UNYOU_SUPPORT("SS1"),
    UNYOU_SYLLABUS("SB1"),
    UNYOU_SYUSSEKI("SK1"),
    UNYOU_ALL("ALL"),
    UNYOU_KINOU("ZZZ"),
    /**
     * The same "0" and "1" pair as HYOUJI_, under different names.
     */
    YUKRECKN_YUKO("0"),
    YUKRECKN_MUKO("1"),

    SEX_MAN("1"),
    SEX_WOMAN("2"),

    GAIKOKUSEKI_NIHON("0"),
    GAIKOKUSEKI_OTHER("1"),

    TAISYOU_YES("1"),

    SEMESTER_HARU("1"),
    SEMESTER_AKI("2"),

    /**
     * The off value is "2" here, not "0", so a check must compare against FLAG_OFF rather than
     * assume a zero.
     */
    FLAG_ON("1"),
    FLAG_OFF("2"),

    SEQUENCE_KOJIN("1"),
    SEQUENCE_GAKUSEI("2"),

    SETTISYU_GAKKOHOUJIN("0"),
    SETTISYU_DAIGAKU("1"),
    SETTISYU_TANKI("2"),
    SETTISYU_KOUSEN("3"),
    SETTISYU_KOUKOU("4"),
    SETTISYU_TYUGAK("5"),
    SETTISYU_SYOGAK("6"),
    SETTISYU_YOTIEN("7"),
    SETTISYU_SENMON("8"),
    SETTISYU_OTHER("Z"),

    KYOUSYOKUIN_KYOUIN("1"),
    KYOUSYOKUIN_SYOKUIN("2"),
    KYOUSYOKUIN_HEININ("3"),

    /**
     * YES is "0" in this group, while HYOUJI_YES and TAISYOU_YES use "1", so values must be
     * compared through the constant of the same group.
     */
    JYOKIN_YES("0"),
    JYOKIN_NO("1"),

    KOKKOSIRITU_KOKU("1"),
    KOKKOSIRITU_KOU("2"),
    KOKKOSIRITU_SHI("3"),
    KOKKOSIRITU_OTHER("9"),

    SYOZAI_KOKUNAI("1"),
    SYOZAI_KAIGAI("2"),

    SYSTEMSYU_KIKAN("1"),
    SYSTEMSYU_WEB("2"),

    BATCHTYPE_ONLINE("1"),
    BATCHTYPE_OFFLINE("2"),
    BATCHTYPE_PRINT("3"),

    /**
     * Two-digit codes: the ones starting with "0" are named for waiting, running and stopping, and
     * the ones starting with "1" for the ways a process ends.
     */
    PROCESSSTATE_WAITING("01"),
    PROCESSSTATE_RUNNING("02"),
    PROCESSSTATE_STOPPING("03"),
    PROCESSSTATE_NORMALEND("11"),
    PROCESSSTATE_TERMINATED("12"),
    PROCESSSTATE_USERERROR("13"),
    PROCESSSTATE_ABNORMALEND("14"),

    KEIREKI_GAKUREKI("1"),
    KEIREKI_SYOKUREKI("2"),

    NYUGAKU_NYU("1"),
    NYUGAKU_HEN("2"),
    NYUGAKU_SAI("3"),
    NYUGAKU_GAKUSHI("4"),
    NYUGAKU_KAISHI("5"),
    NYUGAKU_OTHER("9"),

    GAKUREKI_KOUKOU("1"),
    GAKUREKI_TANKI("2"),
    GAKUREKI_DAI_TA("3"),
    GAKUREKI_DAI_HON("4"),
    GAKUREKI_DAI_TYU("5"),
    GAKUREKI_SENSYU("6"),
    GAKUREKI_SENMON("7"),
    GAKUREKI_KOUSEN("8"),
    GAKUREKI_SYAKAI("9"),
    GAKUREKI_OTHER("Z"),

    KINOU_UPDATE("1"),
    KINOU_REFERENCE("2"),
    KINOU_DOWNLOAD("3"),
    KINOU_PRINT("4"),
    KINOU_BATCH("5"),
    KINOU_UPLOAD("6"),
    KINOU_OFFLINE("7"),

    /**
     * Several TEISU_ constants share the value "ZZ" and others share "ZZZZ", so valueEquals cannot
     * tell them apart.
     */
    TEISU_MENUMI("ZZ"),
    TEISU_SYOZK("ZZ"),
    TEISU_SYUKEI("ZZ"),
    TEISU_KAMSYU("ZZZZ"),
    TEISU_JOKEN("ZZ"),
    TEISU_KOJINSYU("ZZZZ"),
    TEISU_GROUPSCHEDULE("ZZZZ"),
    TEISU_FOLDERMI("ZZ"),

    SETTISYA_KOKU("1"),
    SETTISYA_TODOFUKEN("2"),
    SETTISYA_ITI("3"),
    SETTISYA_TYOU("4"),
    SETTISYA_SON("5"),
    SETTISYA_KUMIAI("6"),
    SETTISYA_SHI("7"),
    SETTISYA_OTHER("9"),

    KOUKOUSYU_KOUTOU("1"),
    KOUKOUSYU_TYUUYOU("2"),
    KOUKOUSYU_MOU("3"),
    KOUKOUSYU_ROU("4"),
    KOUKOUSYU_YOUGO("5"),
    KOUKOUSYU_SENMON("6"),
    KOUKOUSYU_NINTEI("8"),
    KOUKOUSYU_OTHER("9"),

    SYOUBATSU_SYOU("1"),
    SYOUBATSU_BATSU("2"),

    BATCHRESULT_PRINT("1"),
    BATCHRESULT_DOWNLOAD_DATA("2"),
    BATCHRESULT_PRINTER_CLASS("3"),
    BATCHRESULT_PRINT_SERVER("4"),
    BATCHRESULT_DOWNLOAD_DATASTYLE("5"),

    SEIDO_SEMESTER("1"),
    SEIDO_GAKUNEN("2"),
    SHIKAKU_KYOSYOKU("1"),
    SHIKAKU_SONOTA("2"),

    OPERATE_UPDATE("1"),
    OPERATE_REFERENCE("2"),
    OPERATE_NG("3"),
    KYOSYOKUINKENGEN_KOJIN("1"),
    KYOSYOKUINKENGEN_KYOSYOKUINSYOSAI("2"),
    KYOSYOKUINKENGEN_KYOIN("3"),
    KYOSYOKUINKENGEN_SYOKUIN("4"),
    KYOSYOKUINKENGEN_RENRAKU("5"),
    KYOSYOKUINKENGEN_JYUSYO("6"),
    KYOSYOKUINKENGEN_SONOTAJYUSYO("7"),
    KYOSYOKUINKENGEN_SHIKAKU("8"),
    KYOSYOKUINKENGEN_KEIREKI("9"),
    /**
     * From here the values have two digits; as strings "10" sorts before "2", so ordering these by
     * value does not follow their number order.
     */
    KYOSYOKUINKENGEN_MIBUNSYO("10"),
    KYOSYOKUINKENGEN_PASSWORD_KIKAN("11"),
    KYOSYOKUINKENGEN_PASSWORD_WEB("12"),
    KYOSYOKUINKENGEN_EXTEND("13"),
    KYOSYOKUINKENGEN_HIJYOKIN("14"),
    KYOSYOKUINKENGEN_YAKUWARI("15"),
    /**
     * Values are mixed case and valueEquals uses String.equals, so
     * TABLE_GAKSE.valueEquals("gakse") is false.
     */
    TABLE_GAKSE("Gakse"),
    TABLE_NSGNJY("NSgnjy"),
    TABLE_NAOSJY("NAosjy"),
    TABLE_NBOSYU("NBosyu"),
    TABLE_KYOSY("Kyosy"),
    TABLE_SKIGYO("SKigyo"),
    TABLE_SEVENT("SEvent"),
    TABLE_MKENKO("MKenko"),
    TABLE_MHKNRY("MHknry"),
    TABLE_HSISAN("HSisan"),
    TABLE_HBUPIN("HBupin"),
    TABLE_HRYOHI("HRyohi"),
    TABLE_HSIRAI("HSirai"),
    TABLE_KJKIBO("KJkibo"),
    TABLE_KJKKMK("KJkkmk"),
    TABLE_KJKOMA("KJkoma"),
    TABLE_KOUKO("Kouko"),
    TABLE_KSISET("KSiset"),

    NYURYOKU_TYOKUSETSU("1"),
    NYURYOKU_CODE("2"),
    NYURYOKU_NUMBER("3"),
    NYURYOKU_DATE("4"),
    NYURYOKU_KUBUN("5"),

    /**
     * Three-digit result codes: "000" for success and the 900 range for each failure case.
     */
    AUTH_RESULT_OK("000"),
    AUTH_RESULT_USER_NOTFOUND("901"),
    AUTH_RESULT_ILLEGAL_PASSWORD("902"),
    AUTH_RESULT_PROCESS_ERROR("903"),
    AUTH_RESULT_CONNECT_ERROR("904"),
    AUTH_RESULT_STOPPING("905"),
    AUTH_RESULT_OTHER_ERROR("999"),

    KAITOUSYURUI_TEXT("1"),
    KAITOUSYURUI_TEXTAREA("2"),
    KAITOUSYURUI_SELECT("3"),
    KAITOUSYURUI_DANKAIHYOKA("4"),
    KAITOUSYURUI_CHECKBOX("5"),
    KAITOUSYURUI_HYOJI("6"),

    KAITOUHYOJIKEISIKI_DROPDOWN("1"),
    KAITOUHYOJIKEISIKI_RADIOBUTTON("2"),
    KAITOUHYOJIKEISIKI_CHECKBOX("3"),

    IMESEIGYO_ON("1"),
    IMESEIGYO_OFF("2"),

    /**
     * The numbering skips values, going from "10" to "21" and then to "31", so the codes are not a
     * continuous range.
     */
    GAKSESYUKEI_GAKSEI("01"),
    GAKSESYUKEI_KYUGAK("02"),
    GAKSESYUKEI_CHOKA("03"),
    GAKSESYUKEI_NENREI("04"),
    GAKSESYUKEI_NYUGAK("05"),
    GAKSESYUKEI_SYAKAI("06"),
    GAKSESYUKEI_GAIKOK("07"),
    GAKSESYUKEI_HNENNYU("08"),
    GAKSESYUKEI_KOUSOTSU("09"),
    GAKSESYUKEI_TODOFUKEN("10"),
    GAKSESYUKEI_SIGAN("21"),
    GAKSESYUKEI_SINRO("31"),
    GAKSESYUKEI_SANGYOU("32"),
    GAKSESYUKEI_SYOKUGYOU("33"),

    HAISHINJYOKYO_MISYORI("0"),
    HAISHINJYOKYO_SYORITYU("1"),
    HAISHINJYOKYO_HAISHINZUMI("2"),
    HAISHINJYOKYO_ERROR("9"),

    YAKUWARISYOZK_TEISU("@@@@"),

    KENGENCATEGORY_GAKUSEI("GAKUSEIKENGEN"),
    KENGENCATEGORY_KYOSYOKUIN("KYOSYOKUINKENGEN"),
    KENGENCATEGORY_SIGAN("SIGANKENGEN"),
    KENGENCATEGORY_BOSYU("BOSYUKENGEN"),
    KENGENCATEGORY_KIGYOU("KIGYOUKENGEN"),
    KENGENCATEGORY_JINKYUKOJIN("JINKYUKOJINKENGEN"),

    ERATYPE_JAPANESE("japanese"),
    ERATYPE_CHRISTIAN("christian"),
    ERATYPE_CHRISTIAN_ENG("christianeng"),

    /**
     * Some of these values, such as "KO01", "KM01" and "KE01", are also used by MSGID_ constants
     * below.
     */
    MAILID_KYOTUMAIL("KO01"),
    MAILID_WRSYTBLUMAIL("KM01"),
    MAILID_WSKKSINUMAIL("KM02"),
    MAILID_CHANGEKOUGIMAIL("KM03"),
    MAILID_KYOMUMAIL("KM04"),
    MAILID_KENKOMAIL("KE01"),
    MAILID_FURIKOMITSUUTI("KK01"),
    MAILID_WORKFLOWMAIL("YS01"),
    MAILID_SKKOSHMUMAIL("YS02"),
    MAILID_MSGFWMAIL("WB01"),
    MAILID_MESSAGEMAIL("WB02"),
    MAILID_KYOMUMESSAGEMAIL("PO01"),
    MAILID_SYUSYOKUMAIL("SU01"),
    MAILID_KIBOUMAIL("SU02"),
    MAILID_SSEKIMAIL("SE01"),

    MSGID_KYOTUMSG("KO01"),
    MSGID_KYOMUMSG("KM01"),
    MSGID_KENKOMSG("KE01"),
    MAILHAISIN_HIHAISIN("0"),
    MAILHAISIN_KINKYUHAISIN("1"),
    MAILHAISIN_YAKANHAISIN("2"),

    MENUTOKUBETUUNYOU_UNYOU("1"),

    MENUTOKUBETUUNYOU_TEISI("2"),

    TAISYOSYA_GAKSE("1"),

    TAISYOSYA_SIGAN("2"),

    TAISYOSYA_KYOSY("3"),

    TAISYOSYA_TRHKS("4"),

    TAISYOSYA_HOGSY("5"),

    TAISYOSYA_KIGYO("6"),

    TAISYOSYA_SINNY("7"),



    /**
     * File category identifiers mix lower-case, camel-case and upper-case strings; matching is
     * exact and case-sensitive.
     */
    FILECATEGORYID_PRINT_PDF("printpdf"),
    FILECATEGORYID_PRINT_CSV("printcsv"),
    FILECATEGORYID_PRINT_MEDIA("printmed"),
    FILECATEGORYID_PRINT_MERGE_RESULT("mrgprint"),
    FILECATEGORYID_PRINT_XLS("printxls"),
    FILECATEGORYID_PRINT_XLS_FORMAT("printxlsfmt"),
    FILECATEGORYID_UPLOAD_FORMAT("uploadfmt"),
    FILECATEGORYID_DOWNLOAD_CSV("csv"),
    FILECATEGORYID_DOWNLOAD_CSVSTYLE("csvstyle"),
    FILECATEGORYID_DOWNLOAD_FIXEDLENGTH("fixedlength"),
    FILECATEGORYID_DOWNLOAD_DEF("downloaddef"),
    FILECATEGORYID_DOWNLOAD_JYOKEN("download"),
    FILECATEGORYID_DOWNLOAD_ILIS("ilsbdownloaddef"),
    FILECATEGORYID_MAIL_WORK("MAILWORK"),
    FILECATEGORYID_MAIL_JOB("MAILJOB"),
    FILECATEGORYID_WEBREFRESH_DEF("refreshdef"),
    FILECATEGORYID_PHOTO_GAKSE("gaksephoto"),
    FILECATEGORYID_PHOTO_OBOG("obogphoto"),
    FILECATEGORYID_PHOTO_KYOSY("kyosyphoto"),
    FILECATEGORYID_KOUGI_JYOKEN("JygyKogu"),
    FILECATEGORYID_PRINT_JYUKOUSYA_PDF("jmeppdf"),
    FILECATEGORYID_PRINT_SEISEKI_PDF("sskppdf"),
    FILECATEGORYID_KIGYO_JYOKEN("KigyKflb"),
    FILECATEGORYID_ATTACH_KYUJI("s_kyuji"),
    FILECATEGORYID_ATTACH_HOMON("s_homon"),
    FILECATEGORYID_ATTACH_EVENT("s_event"),
    FILECATEGORYID_ATTACH_HASIN("s_hasin"),
    FILECATEGORYID_ATTACH_INTRN("s_intrn"),
    FILECATEGORYID_ATTACH_INTERNSHIP("IntnKatu"),
    FILECATEGORYID_ATTACH_SYUKATSU("SyusKatu"),
    FILECATEGORYID_PHOTO_GAKSE_CHART("chrtgksephoto"),
    FILECATEGORYID_ATTACH_SYOKEN("ChrtSykn"),
    FILECATEGORYID_ATTACH_REPORT_GAKSE("gakrep"),
    FILECATEGORYID_ATTACH_REPORT_BUNSEKI("gakrepBunrep"),
    FILECATEGORYID_SHINSEI_JYOKEN("SptkAplu"),
    FILECATEGORYID_ATTACH_SHINSEI_GAKSEI("SptkSnsu"),
    FILECATEGORYID_ATTACH_SHINSEI("SprtAplu"),
    FILECATEGORYID_ATTACH_ENQUETE("AttachEnquete"),
    FILECATEGORYID_ENTAI_JYOKEN("JyokenEntai"),
    FILECATEGORYID_ATTACH_FURIKOMITSUUTI("furikomitsuuti"),
    FILECATEGORYID_ATTACH_SNTFL("HSntfl"),
    FILECATEGORYID_ATTACH_SINFI("HSinfi"),
    FILECATEGORYID_ATTACH_MYNFI("HMynfi"),
    FILECATEGORYID_PHOTO_SISAN("sisanphoto"),
    FILECATEGORYID_RENKEI_MESSAGE_SEND("renkeiMessageSend"),
    FILECATEGORYID_RENKEI_MESSAGE_RECV("renkeiMessageRecv"),
    FILECATEGORYID_ATTACH_OSHIRASE("AttachOshirase"),
    FILECATEGORYID_ATTACH_YOBIDASI("AttachYobidasi"),
    FILECATEGORYID_ATTACH_DENGON("AttachDengon"),

    FILECATEGORYID_ATTACH_KOKAIOSHIRASE_INFO("AttachKokaiOshiraseInfo"),
    FILECATEGORYID_ATTACH_KOKAIOSHIRASE_EVE("AttachKokaiOshiraseEve"),
    FILECATEGORYID_ATTACH_SYUSYOKU_OSHIRASE("AttachSyusyokuOshirase"),
    FILECATEGORYID_ATESAKI_JYOKEN("HelpTshf"),
    FILECATEGORYID_KJNSY_JYOKEN("WbskKjsu"),
    FILECATEGORYID_GSJKN_JYOKEN("WbskSdgu"),
    FILECATEGORYID_CALENDAR_JYOKEN("WbskCalu"),
    FILECATEGORYID_ATTACH_KOUGIRENRAKU("AttachKougiRenraku"),
    FILECATEGORYID_ATTACH_REPORTKADAI("AttachReportKadai"),
    FILECATEGORYID_ATTACH_REPORTTEISYUTU("AttachReportTeisyutu"),

    FILECATEGORYID_ATTACH_CABINET("AttachCabinet"),
    FILECATEGORYID_CABINET_JYOKEN("PtlkCasu"),
    FILECATEGORYID_KESSEKI_MESSG_JYOKEN("SskkMssu"),

    FILECATEGORYID_ABNORMALEND_FILE("SskkTrkbAbnormalEnd"),
    FILECATEGORYID_NORMALEND_FILE("SskkTrkbNormalEnd"),
    FILECATEGORYID_PHOTO_KYOST("kyostphoto"),
    FILECATEGORYID_KIBOU_CONDITION("KibouCondition"),
    FILECATEGORYID_JYUGYO_HAITA_CONDITION("JyugyoHaitaCondition"),
    FILECATEGORYID_UNI_GAKSE_RENKEI_FILE("UniCareerGakseRenkei"),
    FILECATEGORYID_UNI_GAKSE_RENKEI_LOG_FILE("UniCareerGakseRenkeiLog"),
    FILECATEGORYID_SYLLABUS_DIR("syllabusDir"),
    FILECATEGORYID_SYLLABUS_WORK_DIR("syllabusWorkDir"),
    FILECATEGORYID_SYLLABUS_ATTACH_DIR("syllabusAttachDir"),
    FILECATEGORYID_SYLLABUS_JASPER_DIR("syllabusJasperDir"),
    FILECATEGORYID_SYLLABUS_JASPER_CONTENTS_PATH("syllabusJaspercontentsPath"),
    FILECATEGORYID_SYLLABUS_PDF_COVER_PATH("syllabusPdfcoverPath"),
    FILECATEGORYID_SYLLABUS_LOGFILE_DIR("syllabusLogfileDir"),
    FILECATEGORYID_SYLLABUS_CSS_DIR("syllabusCssDir"),
    FILECATEGORYID_SYLLABUS_IMG_DIR("syllabusImgDir"),
    FILECATEGORYID_SYLLABUS_INDEX_DIR("syllabusIndexDir"),
    FILECATEGORYID_NUTCH_DEF_PATH("nutchDefPath"),
    FILECATEGORYID_NUTCH_SITE_PATH("nutchSitePath"),
    FILECATEGORYID_KYOSY_IMG_DIR("kyosyImgDir"),
    FILECATEGORYID_HYOKA_CHART_ATTACH_DIR("hyokaChartAttachDir"),
    FILECATEGORYID_REPORT_ATTACH_DIR("reportAttachDir"),
    FILECATEGORYID_YOFUKSHU_ATTACH_DIR("yofukshuAttachDir"),
    FILECATEGORYID_EXCEL_TEMPLATE_FILE("excelTemplateFile"),

    FILECATEGORYID_SISTSKGU_JYOKEN("SistSkgu"),
    FILECATEGORYID_KAISAI_JYOKEN("KaisaiCondition"),
    FILECATEGORYID_JDYSJDYU_IKKATUDATA("JdysJdyuIkkatudata"),

    FILECATEGORYID_ATTACH_YSNSASIHIKIBO("ysnsasihikibo"),

    SYOZKKAISO_SETTI("0"),
    SYOZKKAISO_SYOZK1("1"),
    SYOZKKAISO_SYOZK2("2"),
    SYOZKKAISO_SYOZK3("3"),
    SYOZKKAISO_SYOZK4("4"),

    /**
     * Each constant name carries its own numeric value, and the list has gaps, for example there
     * is no 439.
     */
    RENKEI_RESULT_100("100"),
    RENKEI_RESULT_200("200"),
    RENKEI_RESULT_300("300"),
    RENKEI_RESULT_301("301"),
    RENKEI_RESULT_302("302"),
    RENKEI_RESULT_400("400"),
    RENKEI_RESULT_401("401"),
    RENKEI_RESULT_402("402"),
    RENKEI_RESULT_403("403"),
    RENKEI_RESULT_404("404"),
    RENKEI_RESULT_405("405"),
    RENKEI_RESULT_410("410"),
    RENKEI_RESULT_411("411"),
    RENKEI_RESULT_412("412"),
    RENKEI_RESULT_413("413"),
    RENKEI_RESULT_414("414"),
    RENKEI_RESULT_415("415"),
    RENKEI_RESULT_416("416"),
    RENKEI_RESULT_417("417"),
    RENKEI_RESULT_418("418"),
    RENKEI_RESULT_419("419"),
    RENKEI_RESULT_420("420"),
    RENKEI_RESULT_421("421"),
    RENKEI_RESULT_422("422"),
    RENKEI_RESULT_423("423"),
    RENKEI_RESULT_424("424"),
    RENKEI_RESULT_425("425"),
    RENKEI_RESULT_426("426"),
    RENKEI_RESULT_427("427"),
    RENKEI_RESULT_428("428"),
    RENKEI_RESULT_429("429"),
    RENKEI_RESULT_430("430"),
    RENKEI_RESULT_431("431"),
    RENKEI_RESULT_432("432"),
    RENKEI_RESULT_433("433"),
    RENKEI_RESULT_434("434"),
    RENKEI_RESULT_435("435"),
    RENKEI_RESULT_436("436"),
    RENKEI_RESULT_437("437"),
    RENKEI_RESULT_438("438"),
    RENKEI_RESULT_440("440"),
    RENKEI_RESULT_441("441"),
    RENKEI_RESULT_442("442"),
    RENKEI_RESULT_443("443"),
    RENKEI_RESULT_444("444"),
    RENKEI_RESULT_445("445"),
    RENKEI_RESULT_446("446"),
    RENKEI_RESULT_447("447"),
    RENKEI_RESULT_448("448"),
    RENKEI_RESULT_449("449"),

    RENKEI_OPERATION_CREATE("create"),

    RENKEI_OPERATION_UPDATE("update"),

    RENKEI_OPERATION_DELETE("delete"),

    RENKEI_NINSYO_BASIC("basic"),

    /**
     * Monday is "1" through Sunday "7", the same numbering as java.time.DayOfWeek.getValue, with
     * "Z" for anything else.
     */
    YOBI_MON("1"),
    YOBI_TSU("2"),
    YOBI_WED("3"),
    YOBI_THE("4"),
    YOBI_FRI("5"),
    YOBI_SAT("6"),
    YOBI_SUN("7"),
    YOBI_OTHER("Z"),

    /**
     * Three-character codes with gaps, for example no "003" or "027", followed by the extension
     * codes "X01" to "X20".
     */
    CODE_TODOFUKEN("001"),
    CODE_KOKUMEI("002"),
    CODE_GRADE("004"),
    CODE_JYUSYOSYUBETU("005"),
    CODE_SYOUBATSU("006"),
    CODE_KYOUINMIBUN("007"),
    CODE_KYOSYOYAKUSYOKU("008"),
    CODE_KYOUINSENMON("009"),
    CODE_KYOUINGAKUI("010"),
    CODE_SYOKUINBUSYO("011"),
    CODE_ZOKUGARA("012"),
    CODE_KYOUINZENSYOKU("013"),
    CODE_KYOUINSYUSSINKOU("014"),
    CODE_KYOUINGAKUREKI("015"),
    CODE_HONMUSETTI("016"),
    CODE_HONMUSYOKU("017"),
    CODE_GAKUNAISHIKAKU("018"),
    CODE_IPPANSHIKAKU("019"),
    CODE_GAKUI("020"),
    CODE_SYOZKBUSYO("021"),
    CODE_SYOZKKAN("022"),
    CODE_YAKUWARI("023"),
    CODE_CAMPUS("024"),
    CODE_TATEYA("025"),
    CODE_SETSUBI("026"),
    CODE_OBOGJYOTAI("028"),
    CODE_ZAISYAJYOKYO("029"),
    CODE_KOUKOUKATEI("030"),
    CODE_KOUKOUGAKKA("031"),
    CODE_COMMONEXTEND01("X01"),
    CODE_COMMONEXTEND02("X02"),
    CODE_COMMONEXTEND03("X03"),
    CODE_COMMONEXTEND04("X04"),
    CODE_COMMONEXTEND05("X05"),
    CODE_COMMONEXTEND06("X06"),
    CODE_COMMONEXTEND07("X07"),
    CODE_COMMONEXTEND08("X08"),
    CODE_COMMONEXTEND09("X09"),
    CODE_COMMONEXTEND10("X10"),
    CODE_COMMONEXTEND11("X11"),
    CODE_COMMONEXTEND12("X12"),
    CODE_COMMONEXTEND13("X13"),
    CODE_COMMONEXTEND14("X14"),
    CODE_COMMONEXTEND15("X15"),
    CODE_COMMONEXTEND16("X16"),
    CODE_COMMONEXTEND17("X17"),
    CODE_COMMONEXTEND18("X18"),
    CODE_COMMONEXTEND19("X19"),
    CODE_COMMONEXTEND20("X20");

    /**
     * One KubunMessage instance, fetched when the enum class is initialised, serves the name
     * lookups of every constant.
     */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * The code that identifies this constant within its group; not unique across the whole enum.
     */
    private final String value;

    /**
     * Called once per constant during class initialisation; a null value fails the assertion
     * there, while duplicate values are accepted.
     */
    private KubunCommon(String value) {

        Assert.notNull(value);

        this.value = value;
    }

    /**
     * Uses super.toString(), which is Enum's and gives the declared constant name such as
     * "SEX_MAN"; calling this.toString() here would loop, because the overridden toString calls
     * this method.
     */
    public String getDefinedName() {
        return super.toString();
    }

    /**
     * Looks up the display name in MESSAGE using the constant name as key, so a constant renamed
     * in this enum needs a matching message entry.
     */
    public String getName() {
        return MESSAGE.getName(this.getDefinedName());
    }

    /**
     * Same lookup as getName() but for the given locale.
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(this.getDefinedName(), locale);
    }

    /**
     * Short form of the name, found in MESSAGE by the same constant-name key.
     */
    public String getShortName() {
        return MESSAGE.getShortName(this.getDefinedName());
    }

    /**
     * Locale-specific short name, found by the same key.
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(this.getDefinedName(), locale);
    }

    /**
     * Returns the raw code given to the constructor, for example "1" for SEX_MAN.
     */
    public String getValue() {
        return value;
    }

    /**
     * Computed on every call by KubunCommonCategory rather than stored in the constant; toString
     * calls getDefinedName on the returned category.
     */
    public KubunCategory getCategory() {
        return KubunCommonCategory.getCategoryByStatic(this);
    }

    /**
     * Input that StringUtil.isEmpty reports as empty returns false before the comparison is
     * reached. Otherwise it is an exact, case-sensitive match on the stored value:
     * SEX_MAN.valueEquals("1") is true, and so is FLAG_ON.valueEquals("1").
     */
    public boolean valueEquals(String value) {
        if (StringUtil.isEmpty(value)) {
            return false;
        }

        if (value.equals(this.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * Produces, for example, KubunCommon[SEX_MAN](name=…,value=1,category=…), with the name taken
     * from MESSAGE and the category's defined name.
     */
    @Override
    public String toString() {
        return String.format("KubunCommon[%s](name=%s,value=%s,category=%s)", this.getDefinedName(), this.getName(), this.getValue(), this.getCategory().getDefinedName());
    }

    /**
     * Compares identity with EMPTY rather than checking the stored value.
     */
    public boolean isEmpty() {
        return this == EMPTY;
    }
}
