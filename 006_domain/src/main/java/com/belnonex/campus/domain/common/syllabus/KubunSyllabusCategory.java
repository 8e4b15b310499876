/*
 * Groups the syllabus code constants of KubunSyllabus into named categories, one enum constant per
 * category, and answers membership and lookup questions about them. Each constant passes its
 * members to the constructor, which keeps them in declaration order in an array and indexes them
 * by their getValue() string in a map. Lookups by value string use the map. getKubuns hands out a
 * copy of the array. The static getCategoryByStatic goes the other way, from a single member to
 * the first category that holds it. Display names are not stored here: they are fetched from the
 * shared KubunMessage instance under the key "CATEGORY." plus the constant's name.
 */
package com.belnonex.campus.domain.common.syllabus;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant below is a category, and its arguments are the members that belong to it. The
 * order of the constants matters: getCategoryByStatic scans them from the top and returns the
 * first category that contains the given member, so moving a constant can change which category
 * that method reports for a member listed in more than one place. EMPTY is declared first and
 * holds a single member, because the constructor requires at least one. New members must be added
 * to a category here; otherwise getCategoryByStatic will not find them.
 */
public enum KubunSyllabusCategory implements Item, KubunCategory {

    /** 空 */
    EMPTY(
        KubunSyllabus.EMPTY
    ),

    /** コード */
    CODE(
            KubunSyllabus.CODE_KAIKOJIKI,
            KubunSyllabus.CODE_YOBI,
            KubunSyllabus.CODE_JIGEN,
            KubunSyllabus.CODE_GRADE,
            KubunSyllabus.CODE_KYOSITSU,
            KubunSyllabus.CODE_HISSEN,
            KubunSyllabus.CODE_OHGAKKI,
            KubunSyllabus.CODE_CAMPUS,
            KubunSyllabus.CODE_HAITOUKI,
            KubunSyllabus.CODE_GAKUBU,
            KubunSyllabus.CODE_KAMBUNKN,
            KubunSyllabus.CODE_MIBUNCD,
            KubunSyllabus.CODE_CONVSTRTONUM,
            KubunSyllabus.CODE_TARGETTABLE,
            KubunSyllabus.CODE_CODESYUBETU,
            KubunSyllabus.CODE_CONVKOUGICD,
            KubunSyllabus.CODE_TARGETTABLE_CAMPUS,
            KubunSyllabus.CODE_CODESYUBETU_CAMPUS,
            KubunSyllabus.CODE_CONVSYLLCD,
            KubunSyllabus.CODE_CONVSYLLCD
    ),

    /** コード(V1用) */
    V1CODE(
            KubunSyllabus.V1CODE_KAIKOJIKI,
            KubunSyllabus.V1CODE_JIGEN,
            KubunSyllabus.V1CODE_GRADE,
            KubunSyllabus.V1CODE_HISSEN,
            KubunSyllabus.V1CODE_CAMPUS
    ),

    /** コード(CS用) */
    CSCODE(
            KubunSyllabus.CSCODE_KAIKOJIKI,
            KubunSyllabus.CSCODE_JIGEN,
            KubunSyllabus.CSCODE_GRADE,
            KubunSyllabus.CSCODE_HAITOUKI,
            KubunSyllabus.CSCODE_SYOZK
    ),

    /** シラバス設定 */
    SYLSET(
            KubunSyllabus.SYLSET_ATT_INPUT_ENG_FLG,
            KubunSyllabus.SYLSET_ATT_KOGINAME,
            KubunSyllabus.SYLSET_ATT_OPAC_LINK,
            KubunSyllabus.SYLSET_ATT_SYLDIR,
            KubunSyllabus.SYLSET_ATT_UNYOST_NEN,
            KubunSyllabus.SYLSET_ATT_KENSAK_NEN,
            KubunSyllabus.SYLSET_ATT_REGIST_NEN,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_APPLY,
            KubunSyllabus.SYLSET_ATT_SEMEKI_DISPFLG,
            KubunSyllabus.SYLSET_ATT_TOGO_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_XML_ENCODE,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_INPUT_TAG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_COPY_FLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_IMG_EXTENSION,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_DIR,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_WEBURL,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_FLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_REFFLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_ENCODING,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_IMG_MAXNUM,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_IMG_MAXSIZE,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_IMG_NOTE_MAXLEN,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_DOC_MAXNUM,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_DOC_MAXSIZE,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ATTACH_DOC_NOTE_MAXLEN,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_UPLOAD_MAXSIZE,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_BKNM_PARENTHESES_ST,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_BKNM_PARENTHESES_ED,
            KubunSyllabus.SYLSET_ATT_OHINPUT_USEFLG,
            KubunSyllabus.SYLSET_ATT_OHINPUT_NUM,
            KubunSyllabus.SYLSET_ATT_ISINPUT_USEFLG,
            KubunSyllabus.SYLSET_ATT_KYOADD_OFFICERM,
            KubunSyllabus.SYLSET_ATT_KYOADD_TELNUM,
            KubunSyllabus.SYLSET_ATT_KYOADD_EMAIL,
            KubunSyllabus.SYLSET_ATT_KYOADD_BIKO,
            KubunSyllabus.SYLSET_ATT_KYOADD_YOBI1,
            KubunSyllabus.SYLSET_ATT_KYOADD_YOBI2,
            KubunSyllabus.SYLSET_ATT_KYOADD_YOBI3,
            KubunSyllabus.SYLSET_ATT_KYOADD_YOBI4,
            KubunSyllabus.SYLSET_ATT_KYOADD_YOBI5,
            KubunSyllabus.SYLSET_ATT_KYOOFFICE_JIGENETC,
            KubunSyllabus.SYLSET_ATT_KYOOFFICE_YOBI1,
            KubunSyllabus.SYLSET_ATT_KYOOFFICE_YOBI2,
            KubunSyllabus.SYLSET_ATT_KYOOFFICE_YOBI3,
            KubunSyllabus.SYLSET_ATT_OFFICE_LINK_FLG,
            KubunSyllabus.SYLSET_ATT_JYOKINKN_OH_USEFLG,
            KubunSyllabus.SYLSET_ATT_DOWNLOAD_ENCODING,
            KubunSyllabus.SYLSET_ATT_DOWNLOAD_FILE,
            KubunSyllabus.SYLSET_ATT_DOWNLOAD_TANTOU_DERIM,
            KubunSyllabus.SYLSET_ATT_TAISHOKU_NO_FLG,
            KubunSyllabus.SYLSET_ATT_TOKUSOKU_USEFLG,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_HOST,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_ENCODING,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_FROM,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_BCC,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_PERSONAL,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_TITLE,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_NAMEEND,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_HEADER1,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_HEADER2,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_MSG1,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_MSG2,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_MSG3,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_FOOTER,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_SEQ,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_SEMESTER,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_KOUGICD,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_KOUGINM,
            KubunSyllabus.SYLSET_ATT_SYL_MAIL_STATE,
            KubunSyllabus.SYLSET_ATT_KOUGI_HELP_USE,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_WORK_DIR,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_CSS_DIR,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_IMG_DIR,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_ZIP_ENCODE,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_LOGFILE_DIR,
            KubunSyllabus.SYLSET_ATT_CRCLM_BUNYA_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_BBS_THREAD_MAX,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_BBS_MAIL_USEFLG,
            KubunSyllabus.SYLSET_ATT_REPORT_NUM,
            KubunSyllabus.SYLSET_ATT_YOFUKSHU_NAIYO_MAXLEN,
            KubunSyllabus.SYLSET_ATT_BBS_TITLE_MAXLEN,
            KubunSyllabus.SYLSET_ATT_BBS_USERNAME_MAXLEN,
            KubunSyllabus.SYLSET_ATT_BBS_NAIYO_MAXLEN,
            KubunSyllabus.SYLSET_ATT_REPORT_ATTACH_MAXNUM,
            KubunSyllabus.SYLSET_ATT_REPORT_ATTACH_MAXSIZE,
            KubunSyllabus.SYLSET_ATT_REPORT_ATTACH_DIR,
            KubunSyllabus.SYLSET_ATT_YOSHU_ATTACH_MAXNUM,
            KubunSyllabus.SYLSET_ATT_YOSHU_ATTACH_MAXSIZE,
            KubunSyllabus.SYLSET_ATT_FUKUSHU_ATTACH_MAXNUM,
            KubunSyllabus.SYLSET_ATT_FUKUSHU_ATTACH_MAXSIZE,
            KubunSyllabus.SYLSET_ATT_YOFUKSHU_ATTACH_DIR,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_TITLE,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_FROM,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_PERSONAL,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_HEADER1,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_HEADER2,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_FOOTER,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_SEQ,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_MAIL_RSUNAM,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_WRITE_KN,
            KubunSyllabus.SYLSET_ATT_SYL_BBS_KYOIN_USE,
            KubunSyllabus.SYLSET_ATT_REPORT_NAIYO_MAXLEN,
            KubunSyllabus.SYLSET_ATT_REPORT_NAME_MAXLEN,
            KubunSyllabus.SYLSET_ATT_REPORT_TARGETNAME_MAXLEN,
            KubunSyllabus.SYLSET_ATT_SYLSETUPDATE_ATTVALUE_MAXLEN,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_TOGO,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_NO,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_CRCLUM,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_SEMESTER,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_KOUGICD,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_EXECL,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_RSUNAM,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_YOBIJIGEN,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_PDF,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_TOROKUKIKAN,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_STATE,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_UPDATE,
            KubunSyllabus.SYLSET_ATT_TANTOULIST_SIZE_BIKO,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_TARGET,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_CRCLUMTARGET,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_CRCLUM,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_SEMESTER,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_KOUGICD,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_RSUNAM,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_YOBIJIGEN,
            KubunSyllabus.SYLSET_ATT_TOGO_SIZE_STATE,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_NO,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_TARGET,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_APPLY,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_NENDO,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_SEMESTER,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_KOUGICD,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_RSUNAM,
            KubunSyllabus.SYLSET_ATT_SYLEXCEL_UPLOAD_LIST_DETAIL,
            KubunSyllabus.SYLSET_ATT_SYLINDEXDIR,
            KubunSyllabus.SYLSET_ATT_NUTCH_DEF_PATH,
            KubunSyllabus.SYLSET_ATT_NUTCH_SITE_PATH,
            KubunSyllabus.SYLSET_ATT_KOUGICD_CONV_CHAR,
            KubunSyllabus.SYLSET_ATT_HYOKA_THREAD_MAX,
            KubunSyllabus.SYLSET_ATT_HYOKA_STAR_FROM,
            KubunSyllabus.SYLSET_ATT_HYOKA_STAR_TO,
            KubunSyllabus.SYLSET_ATT_HYOKA_NAIYO_MAXLEN,
            KubunSyllabus.SYLSET_ATT_HYOKA_CHART_WEBURL,
            KubunSyllabus.SYLSET_ATT_HYOKA_CHART_ATTACH_DIR,
            KubunSyllabus.SYLSET_ATT_CYOSAKMK_DERIM,
            KubunSyllabus.SYLSET_ATT_ID_CONVERT_FLG,
            KubunSyllabus.SYLSET_ATT_ASDPG_PGOPE_ID_KYOSY,
            KubunSyllabus.SYLSET_ATT_ASDPG_PGOPE_ID_GAKSE,
            KubunSyllabus.SYLSET_ATT_CAMJ_DB,
            KubunSyllabus.SYLSET_ATT_CSV_ENCODING,
            KubunSyllabus.SYLSET_ATT_KYOSY_IMG_DIR,
            KubunSyllabus.SYLSET_ATT_KYOSY_IMG_USEFLG,
            KubunSyllabus.SYLSET_ATT_KYOSY_IMG_SYL_USEFLG,
            KubunSyllabus.SYLSET_ATT_KYOSY_IMG_WEBURL,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_COUNTER_USEFLG,
            KubunSyllabus.SYLSET_ATT_GAKUBU_SELECT_USEFLG,
            KubunSyllabus.SYLSET_ATT_CRCLUMNEN_SELECT_USEFLG,
            KubunSyllabus.SYLSET_ATT_GAKUBU_RETURN_KOUGISEARCH,
            KubunSyllabus.SYLSET_ATT_GAKUBU_RETURN_CRCLUMSEARCH,
            KubunSyllabus.SYLSET_ATT_CRCLUM_NENDO_BEGIN,
            KubunSyllabus.SYLSET_ATT_CRCLUM_NENDO_END,
            KubunSyllabus.SYLSET_ATT_KYOIN_SEARCH_USEFLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_INPUT_STATE_ENGFLG,
            KubunSyllabus.SYLSET_ATT_KYONAMKANA_FLG,
            KubunSyllabus.SYLSET_ATT_KYONAMKANA_KKL,
            KubunSyllabus.SYLSET_ATT_KYONAMKANA_KKR,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_NENDO,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_KINYUTANTO,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_KOUGITANTO,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_CRNENSYOZK,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_DIR,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_EXCLUDE_KOUGIPREFIX,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_EXCLUDE_CRCLMPREFIX,
            KubunSyllabus.SYLSET_ATT_KIKANRENKEI_SEITONUM_OFFSET,
            KubunSyllabus.SYLSET_ATT_TAGAKB_DISPFLG,
            KubunSyllabus.SYLSET_ATT_KOGIWRKY_SEARCH_USEFLG,
            KubunSyllabus.SYLSET_ATT_COPY_OH_USEFLG,
            KubunSyllabus.SYLSET_ATT_SYLDOWNLOAD_DERIM,
            KubunSyllabus.SYLSET_ATT_OFFICEDOWNLOAD_DERIM,
            KubunSyllabus.SYLSET_ATT_CRCLM_LIKE_WEB_USEFLG,
            KubunSyllabus.SYLSET_ATT_CRCLM_LIKE_KANRI_USEFLG,
            KubunSyllabus.SYLSET_ATT_DCSORTNO_ADDCHAR,
            KubunSyllabus.SYLSET_ATT_KYOSYSYOZK_LIKE_USEFLG,
            KubunSyllabus.SYLSET_ATT_KYOSYSYOZK_LIKE_DATA,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_CSV_ENCODE,
            KubunSyllabus.SYLSET_ATT_EXCEL_FILE_MAXROWNUM,
            KubunSyllabus.SYLSET_ATT_KAIKO_KENSAKU_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_KOUGICODE_KENSAKU_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_YOBI_KENSAKU_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_KAIKO_TANTO_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_KOUGICODE_TANTO_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_YOBI_TANTO_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_KAIKO_DISP_FLG,
            KubunSyllabus.SYLSET_ATT_FAVORITE_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPRINT_INFO_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPRINT_CONFIRM_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPRINT_UPDATE_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPDFPRINT_INFO_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPDFPRINT_CONFIRM_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPDFPRINT_UPDATE_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLPDFPRINT_TANTO_DISPFLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_JASPER_DIR,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_PDFCOVER_PATH,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_PDFCOVER_USEFLG,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_JASPERCONTENTS_PATH,
            KubunSyllabus.SYLSET_ATT_SYLLABUS_JASPERCONTENTS_USEFLG,
            KubunSyllabus.SYLSET_ATT_USERCRCLUM_SELECT_USEFLG,
            KubunSyllabus.SYLSET_ATT_PDF_DOWNLOAD_DERIM,
            KubunSyllabus.SYLSET_ATT_PDF_DOWNLOAD_LINENUM,
            KubunSyllabus.SYLSET_ATT_JIKANNUM_FIXFLG,
            KubunSyllabus.SYLSET_ATT_SYLPDFDOWNLOAD_DISPFLG
    ),

    /** シラバス一律設定 */
    SYLUNPRP(
            KubunSyllabus.SYLUNPRP_INPUT_ENGFLG,
            KubunSyllabus.SYLUNPRP_KOGINAMEKN,
            KubunSyllabus.SYLUNPRP_OPACLINK_URL,
            KubunSyllabus.SYLUNPRP_UNYOSTNEN,
            KubunSyllabus.SYLUNPRP_KENSAKNEN,
            KubunSyllabus.SYLUNPRP_REGISTNEN,
            KubunSyllabus.SYLUNPRP_SYLLABUS_APPLY,
            KubunSyllabus.SYLUNPRP_SEMEKI_DISPFLG,
            KubunSyllabus.SYLUNPRP_TOGO_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_XML_ENCODE,
            KubunSyllabus.SYLUNPRP_SYLLABUS_CSV_ENCODE,
            KubunSyllabus.SYLUNPRP_SYLLABUS_INPUT_TAG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_COPY_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_IMG_EXTENSION,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_FLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_REFFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_ENCODING,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_IMG_MAXNUM,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_IMG_MAXSIZE,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_IMG_NOTE_MAXLEN,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_DOC_MAXNUM,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_DOC_MAXSIZE,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_DOC_NOTE_MAXLEN,
            KubunSyllabus.SYLUNPRP_SYLLABUS_UPLOAD_MAXSIZE,
            KubunSyllabus.SYLUNPRP_SYLLABUS_BKNM_PARENTHESES_ST,
            KubunSyllabus.SYLUNPRP_SYLLABUS_BKNM_PARENTHESES_ED,
            KubunSyllabus.SYLUNPRP_OFFICE_INPUT_USEFLG,
            KubunSyllabus.SYLUNPRP_OFFICE_INPUT_NUM,
            KubunSyllabus.SYLUNPRP_CYOSA_INPUT_USEFLG,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_OFFICERM,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_TELNUM,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_EMAIL,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_BIKO,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_YOBI1,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_YOBI2,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_YOBI3,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_YOBI4,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOADD_YOBI5,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOOFFICE_JIGENETC,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOOFFICE_YOBI1,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOOFFICE_YOBI2,
            KubunSyllabus.SYLUNPRP_OFFICE_KYOOFFICE_YOBI3,
            KubunSyllabus.SYLUNPRP_OFFICE_LINK_FLG,
            KubunSyllabus.SYLUNPRP_JYOKINKN_OH_USEFLG,
            KubunSyllabus.SYLUNPRP_PROG_DOWNLOAD_ENCODING,
            KubunSyllabus.SYLUNPRP_PROG_DOWNLOAD_FILE,
            KubunSyllabus.SYLUNPRP_PROG_DOWNLOAD_TANTOU_DERIM,
            KubunSyllabus.SYLUNPRP_TAISHOKU_DISPFLG,
            KubunSyllabus.SYLUNPRP_TOKUSOKU_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HOST,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_ENCODING,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_FROM,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_BCC,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_PERSONAL,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_TITLE,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_NAMEEND,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HEADER1,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HEADER2,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_MSG1,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_MSG2,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_MSG3,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_FOOTER,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_SEQ,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_SEMESTER,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_KOUGICD,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_KOUGINM,
            KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_STATE,
            KubunSyllabus.SYLUNPRP_KOUGI_HELP_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_ZIP_ENCODE,
            KubunSyllabus.SYLUNPRP_CRCLM_BUNYA_DISPFLG,
            KubunSyllabus.SYLUNPRP_REPORT_NUM,
            KubunSyllabus.SYLUNPRP_REPORT_ATTACH_MAXNUM,
            KubunSyllabus.SYLUNPRP_REPORT_ATTACH_MAXSIZE,
            KubunSyllabus.SYLUNPRP_REPORT_NAIYO_MAXLEN,
            KubunSyllabus.SYLUNPRP_REPORT_NAME_MAXLEN,
            KubunSyllabus.SYLUNPRP_REPORT_TARGETNAME_MAXLEN,
            KubunSyllabus.SYLUNPRP_YOFUKSHU_NAIYO_MAXLEN,
            KubunSyllabus.SYLUNPRP_YOSHU_ATTACH_MAXNUM,
            KubunSyllabus.SYLUNPRP_YOSHU_ATTACH_MAXSIZE,
            KubunSyllabus.SYLUNPRP_FUKUSHU_ATTACH_MAXNUM,
            KubunSyllabus.SYLUNPRP_FUKUSHU_ATTACH_MAXSIZE,
            KubunSyllabus.SYLUNPRP_BBS_TITLE_MAXLEN,
            KubunSyllabus.SYLUNPRP_BBS_USERNAME_MAXLEN,
            KubunSyllabus.SYLUNPRP_BBS_NAIYO_MAXLEN,
            KubunSyllabus.SYLUNPRP_BBS_THREAD_MAX,
            KubunSyllabus.SYLUNPRP_BBS_WRITE_KN,
            KubunSyllabus.SYLUNPRP_BBS_KYOIN_USEFLG,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_USEFLG,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_TITLE,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_FROM,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_PERSONAL,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_HEADER1,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_HEADER2,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_FOOTER,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_SEQ,
            KubunSyllabus.SYLUNPRP_BBS_MAIL_RSUNAM,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_TOGO,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_NO,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_CRCLUM,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_SEMESTER,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_KOUGICD,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_EXECL,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_RSUNAM,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_YOBIJIGEN,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_PDF,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_TOROKUKIKAN,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_STATE,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_UPDATE,
            KubunSyllabus.SYLUNPRP_TANTOULIST_SIZE_BIKO,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_TARGET,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_CRCLUMTARGET,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_CRCLUM,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_SEMESTER,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_KOUGICD,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_RSUNAM,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_YOBIJIGEN,
            KubunSyllabus.SYLUNPRP_TOGO_SIZE_STATE,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_NO,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_TARGET,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_APPLY,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_NENDO,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_SEMESTER,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_KOUGICD,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_RSUNAM,
            KubunSyllabus.SYLUNPRP_SYLEXCEL_UPLOAD_LIST_DETAIL,
            KubunSyllabus.SYLUNPRP_KOUGICD_CONV_CHAR,
            KubunSyllabus.SYLUNPRP_HYOKA_THREAD_MAX,
            KubunSyllabus.SYLUNPRP_HYOKA_STAR_FROM,
            KubunSyllabus.SYLUNPRP_HYOKA_STAR_TO,
            KubunSyllabus.SYLUNPRP_HYOKA_NAIYO_MAXLEN,
            KubunSyllabus.SYLUNPRP_CYOSA_KMK_DERIM,
            KubunSyllabus.SYLUNPRP_ID_CONVERTFLG,
            KubunSyllabus.SYLUNPRP_ASDPG_PGOPE_ID_KYOSY,
            KubunSyllabus.SYLUNPRP_ASDPG_PGOPE_ID_GAKSE,
            KubunSyllabus.SYLUNPRP_CAMJDB,
            KubunSyllabus.SYLUNPRP_CSV_ENCODING,
            KubunSyllabus.SYLUNPRP_KYOSY_IMG_USEFLG,
            KubunSyllabus.SYLUNPRP_KYOSY_IMG_SYL_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_COUNTER_USEFLG,
            KubunSyllabus.SYLUNPRP_GAKUBU_SELECT_USEFLG,
            KubunSyllabus.SYLUNPRP_CRCLUMNEN_SELECT_USEFLG,
            KubunSyllabus.SYLUNPRP_GAKUBU_RETURN_KOUGISEARCH,
            KubunSyllabus.SYLUNPRP_GAKUBU_RETURN_CRCLUMSEARCH,
            KubunSyllabus.SYLUNPRP_CRCLUM_NENDO_BEGIN,
            KubunSyllabus.SYLUNPRP_CRCLUM_NENDO_END,
            KubunSyllabus.SYLUNPRP_KYOIN_SEARCH_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_INPUT_STATE_ENGFLG,
            KubunSyllabus.SYLUNPRP_KYONAMKANA_FLG,
            KubunSyllabus.SYLUNPRP_KYONAMKANA_KKL,
            KubunSyllabus.SYLUNPRP_KYONAMKANA_KKR,
            KubunSyllabus.SYLUNPRP_SYLSETUPDATE_ATTVALUE_MAXLEN,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_NENDO,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_KINYUTANTO,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_KOUGITANTO,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_CRNENSYOZK,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_EXCLUDE_KOUGIPREFIX,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_EXCLUDE_CRCLMPREFIX,
            KubunSyllabus.SYLUNPRP_KIKANRENKEI_SEITONUM_OFFSET,
            KubunSyllabus.SYLUNPRP_TAGAKB_USEFLG,
            KubunSyllabus.SYLUNPRP_KOGIWRKY_SEARCH_USEFLG,
            KubunSyllabus.SYLUNPRP_OFFICE_COPY_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLDOWNLOAD_DERIM,
            KubunSyllabus.SYLUNPRP_OFFICEDOWNLOAD_DERIM,
            KubunSyllabus.SYLUNPRP_CRCLM_LIKE_WEB_USEFLG,
            KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG,
            KubunSyllabus.SYLUNPRP_DCSORTNO_ADDCHAR,
            KubunSyllabus.SYLUNPRP_KYOSYSYOZK_LIKE_USEFLG,
            KubunSyllabus.SYLUNPRP_KYOSYSYOZK_LIKE_DATA,
            KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM,
            KubunSyllabus.SYLUNPRP_KAIKO_KENSAKU_DISPFLG,
            KubunSyllabus.SYLUNPRP_KAIKO_TANTO_DISPFLG,
            KubunSyllabus.SYLUNPRP_KAIKO_DISPFLG,
            KubunSyllabus.SYLUNPRP_KOUGICODE_KENSAKU_DISPFLG,
            KubunSyllabus.SYLUNPRP_KOUGICODE_TANTO_DISPFLG,
            KubunSyllabus.SYLUNPRP_YOBI_KENSAKU_DISPFLG,
            KubunSyllabus.SYLUNPRP_YOBI_TANTO_DISPFLG,
            KubunSyllabus.SYLUNPRP_FAVORITE_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPRINT_INFO_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPRINT_CONFIRM_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPRINT_UPDATE_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPDFPRINT_INFO_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPDFPRINT_CONFIRM_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPDFPRINT_UPDATE_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLPDFPRINT_TANTO_DISPFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_PDFCOVER_USEFLG,
            KubunSyllabus.SYLUNPRP_SYLLABUS_JASPERCONTENTS_USEFLG,
            KubunSyllabus.SYLUNPRP_USERCRCLUM_SELECT_USEFLG,
            KubunSyllabus.SYLUNPRP_JIKANNUM_FIXFLG,
            KubunSyllabus.SYLUNPRP_SYLPDFDOWNLOAD_DERIM,
            KubunSyllabus.SYLUNPRP_SYLPDFDOWNLOAD_LINENUM,
            KubunSyllabus.SYLUNPRP_SYLPDFDOWNLOAD_DISPFLG,
            KubunSyllabus.SYLUNPRP_EXCEL_HEIGHT_CELL,
            KubunSyllabus.SYLUNPRP_DOWNLOAD_DESIGN,
            KubunSyllabus.SYLUNPRP_HYOU_DETAILS_DISPFLG
    ),

    /** シラバス共通項目(講義) */
    SYLLKMOK_KOUGI(
            KubunSyllabus.SYLLKMOK_KOUGI_RISYUNEN,
            KubunSyllabus.SYLLKMOK_KOUGI_SEMEKIKN,
            KubunSyllabus.SYLLKMOK_KOUGI_KOUGICD,
            KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME,
            KubunSyllabus.SYLLKMOK_KOUGI_KOUGIKIKAN,
            KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_E,
            KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_R,
            KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_K,
            KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_R,
            KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_K,
            KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_E,
            KubunSyllabus.SYLLKMOK_KOUGI_KAIKOINFO,
            KubunSyllabus.SYLLKMOK_KOUGI_CAMPUS,
            KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO,
            KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO_E,
            KubunSyllabus.SYLLKMOK_KOUGI_CURRICULUM,
            KubunSyllabus.SYLLKMOK_KOUGI_ALL_CURRI,
            KubunSyllabus.SYLLKMOK_KOUGI_BUNYA,
            KubunSyllabus.SYLLKMOK_KOUGI_GRADE,
            KubunSyllabus.SYLLKMOK_KOUGI_TANI,
            KubunSyllabus.SYLLKMOK_KOUGI_HISSEN,
            KubunSyllabus.SYLLKMOK_KOUGI_KAMBUNKNNAME,
            KubunSyllabus.SYLLKMOK_KOUGI_MIBUNNAME,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_01,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_02,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_03,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_04,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_05,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_06,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_07,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_08,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_09,
            KubunSyllabus.SYLLKMOK_KOUGI_BIKO_10,
            KubunSyllabus.SYLLKMOK_KOUGI_UPDATE
    ),

    /** シラバス共通項目(項目) */
    SYLLKMOK_KOMOKUKN(
            KubunSyllabus.SYLLKMOK_KOMOKUKN_KOUGI,
            KubunSyllabus.SYLLKMOK_KOMOKUKN_XML,
            KubunSyllabus.SYLLKMOK_KOMOKUKN_TEXT,
            KubunSyllabus.SYLLKMOK_KOMOKUKN_IMG,
            KubunSyllabus.SYLLKMOK_KOMOKUKN_DOC,
            KubunSyllabus.SYLLKMOK_KOMOKUKN_NONE
    ),

    /** シラバス項目レスポンス（入力区分） */
    SYLLKMKR_INPKMKBN(
            KubunSyllabus.SYLLKMKR_INPKMKBN_SEQUENCE,
            KubunSyllabus.SYLLKMKR_INPKMKBN_TEXTAREA,
            KubunSyllabus.SYLLKMKR_INPKMKBN_TEXT
    ),

    /** 添付ファイル機能区分 */
    ATCHFILE_FUNCTYPE(
            KubunSyllabus.ATCHFILE_FUNCTYPE_SYLLABUS_ATTACH,
            KubunSyllabus.ATCHFILE_FUNCTYPE_YOFUKSHU_ATTACH,
            KubunSyllabus.ATCHFILE_FUNCTYPE_REPORT_ATTACH,
            KubunSyllabus.ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH
    ),

    /** 検索時処理区分 */
    SEARCH_FUNCTYPE(
            KubunSyllabus.SEARCH_FUNCTYPE_NORMAL,
            KubunSyllabus.SEARCH_FUNCTYPE_COPY,
            KubunSyllabus.SEARCH_FUNCTYPE_PROG
    ),

    /** シラバス添付ファイル区分 */
    SYLLATCH_FILETYPE(
            KubunSyllabus.SYLLATCH_FILETYPE_IMG,
            KubunSyllabus.SYLLATCH_FILETYPE_DOC
    ),

    /** 対象テキスト列 */
    SYLLTEXT_COLUMN(
            KubunSyllabus.SYLLTEXT_COLUMN_BKNM_C,
            KubunSyllabus.SYLLTEXT_COLUMN_AUTHNM_C,
            KubunSyllabus.SYLLTEXT_COLUMN_PUBLNM_C,
            KubunSyllabus.SYLLTEXT_COLUMN_ISBN,
            KubunSyllabus.SYLLTEXT_COLUMN_SYUPNNEN,
            KubunSyllabus.SYLLTEXT_COLUMN_YOBI1_C,
            KubunSyllabus.SYLLTEXT_COLUMN_YOBI2_C,
            KubunSyllabus.SYLLTEXT_COLUMN_YOBI3_C
    ),

    /** シラバスXML講義タグ属性 */
    SYLXML_KOUGI_ATT(
            KubunSyllabus.SYLXML_KOUGI_ATT_RISYUNEN,
            KubunSyllabus.SYLXML_KOUGI_ATT_SEMEKIKN,
            KubunSyllabus.SYLXML_KOUGI_ATT_KOUGICD,
            KubunSyllabus.SYLXML_KOUGI_ATT_RSUNAM_C,
            KubunSyllabus.SYLXML_KOUGI_ATT_SYONAM_C
    ),

    /** 教員種別区分 */
    KYOSYOKN(
            KubunSyllabus.KYOSYOKN_ADMIN,
            KubunSyllabus.KYOSYOKN_KYOIN,
            KubunSyllabus.KYOSYOKN_SYOKUIN,
            KubunSyllabus.KYOSYOKN_GAKUSEI
    ),

    /** シラバス反映区分 */
    SYLLAPLY(
            KubunSyllabus.SYLLAPLY_UNEDIT,
            KubunSyllabus.SYLLAPLY_SAVE,
            KubunSyllabus.SYLLAPLY_APPLY
    ),

    /** 責任者区分(検索画面用) */
    SEARCH_APPLYKN(
            KubunSyllabus.SEARCH_APPLYKN_APPLY,
            KubunSyllabus.SEARCH_APPLYKN_SELECT,
            KubunSyllabus.SEARCH_APPLYKN_NONE
    ),

    /** 講義/科目区分(検索画面用) */
    KOGNAMEKN(
            KubunSyllabus.KOGNAMEKN_KOUGI,
            KubunSyllabus.KOGNAMEKN_KAMOKU
    ),

    /** 開設区分(検索画面専用) */
    KAIKOKN(
            KubunSyllabus.KAIKOKN_JIGAKUBU,
            KubunSyllabus.KAIKOKN_TAGAKUBU
    ),

    /** 学期表示区分 */
    SEMESTER_DISP(
            KubunSyllabus.SEMESTER_DISP_OFF,
            KubunSyllabus.SEMESTER_DISP_ON
    ),

    /** 退職関連表示区分 */
    TAISHOKU_DISP(
            KubunSyllabus.TAISHOKU_DISP_OFF,
            KubunSyllabus.TAISHOKU_DISP_ON
    ),

    /** 退職状態区分 */
    TAISHOKU(
            KubunSyllabus.TAISHOKU_NO,
            KubunSyllabus.TAISHOKU_YES
    ),

    /** カリキュラム分野名表示区分 */
    CRCLM_BUNYA_DISP(
            KubunSyllabus.CRCLM_BUNYA_DISP_OFF,
            KubunSyllabus.CRCLM_BUNYA_DISP_ON
    ),

    /** 統合機能使用区分 */
    TOGO_USE(
            KubunSyllabus.TOGO_USE_OFF,
            KubunSyllabus.TOGO_USE_ON
    ),

    /** 統合区分 */
    TOGO(
            KubunSyllabus.TOGO_TOGONASHI,
            KubunSyllabus.TOGO_TOGOMOTO,
            KubunSyllabus.TOGO_TOGOCHU
    ),

    /** 事前統合区分 */
    JIZENTOGOKN(
            KubunSyllabus.JIZENTOGOKN_TOGONASHI,
            KubunSyllabus.JIZENTOGOKN_TOGOCHU
    ),

    /** シラバス状態 */
    SYLSTATE(
            KubunSyllabus.SYLSTATE_MIKINYU,
            KubunSyllabus.SYLSTATE_MICHAKUSYU,
            KubunSyllabus.SYLSTATE_KINYUZUMI,
            KubunSyllabus.SYLSTATE_HOZON,
            KubunSyllabus.SYLSTATE_KANRYO,
            KubunSyllabus.SYLSTATE_KIKANGAI,
            KubunSyllabus.SYLSTATE_TOGOCHU,
            KubunSyllabus.SYLSTATE_ZIZENTOGO,
            KubunSyllabus.SYLSTATE_TOGOMOTOETC,
            KubunSyllabus.SYLSTATE_TOGOCHUETC,
            KubunSyllabus.SYLSTATE_TOGONO,
            KubunSyllabus.SYLSTATE_TOGONOETC
    ),

    /** シラバス入力言語区分 */
    SYL_INPUT_LANG(
            KubunSyllabus.SYL_INPUT_LANG_NONE,
            KubunSyllabus.SYL_INPUT_LANG_JAPANESE,
            KubunSyllabus.SYL_INPUT_LANG_ENGLISH
    ),

    /** シラバスアップロード・取込状態区分 */
    SYL_UPLOAD_STATE(
            KubunSyllabus.SYL_UPLOAD_STATE_OK,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_HEADER,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_KOUGI,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_OTHER,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_TANTO,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_APPLY,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_PERIOD,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_TOGO,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_MAXLENGTH,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_REQUIRED,
            KubunSyllabus.SYL_UPLOAD_STATE_ERR_NOTTANTO
    ),

    /** シラバスダウンロード状態区分 */
    SYL_DOWNLOAD_STATE(
            KubunSyllabus.SYL_DOWNLOAD_STATE_OK,
            KubunSyllabus.SYL_DOWNLOAD_STATE_ERR_KOUGI,
            KubunSyllabus.SYL_DOWNLOAD_STATE_ERR_SYLLKMOK,
            KubunSyllabus.SYL_DOWNLOAD_STATE_ERR_OTHER
    ),

    /** 常勤区分 */
    JYOKINKN(
            KubunSyllabus.JYOKINKN_JYOKIN,
            KubunSyllabus.JYOKINKN_HIJYOKIN
    ),

    /** カリキュラムレスポンス区分 */
    CRCULM(
            KubunSyllabus.CRCULM_ETC
    ),

    /** オフィスアワー入力状態 */
    OFFICEHOUR_INPUT(
            KubunSyllabus.OFFICEHOUR_INPUT_MIKANRYO,
            KubunSyllabus.OFFICEHOUR_INPUT_KANRYO
    ),

    /** 調査入力状態 */
    CYOSA_INPUT(
            KubunSyllabus.CYOSA_INPUT_MIKANRYO,
            KubunSyllabus.CYOSA_INPUT_KANRYO
    ),

    /** シラバスコピー対象 */
    SYLCOPY_TARGET(
            KubunSyllabus.SYLCOPY_TARGET_ONLY,
            KubunSyllabus.SYLCOPY_TARGET_ALL
    ),

    /** 調査対象フラグ */
    CYOSA_TARGET(
            KubunSyllabus.CYOSA_TARGET_OFF,
            KubunSyllabus.CYOSA_TARGET_ON
    ),

    /** シラバス反映完了区分 */
    SYLLAPLY_COMPLETE(
            KubunSyllabus.SYLLAPLY_COMPLETE_NASI,
            KubunSyllabus.SYLLAPLY_COMPLETE_ARI,
            KubunSyllabus.SYLLAPLY_COMPLETE_SAIHENSYU_KANOU
    ),

    /** シラバスコピー機能使用区分 */
    SYLCOPY_USE(
            KubunSyllabus.SYLCOPY_USE_OFF,
            KubunSyllabus.SYLCOPY_USE_ON
    ),

    /** シラバス英語使用区分 */
    SYLENG_USE(
            KubunSyllabus.SYLENG_USE_OFF,
            KubunSyllabus.SYLENG_USE_ON
    ),

    /** シラバス項目レスポンス（入力必須フラグ） */
    SYLLKMKR_INPREQFL(
            KubunSyllabus.SYLLKMKR_INPREQFL_NOT_REQUIRED,
            KubunSyllabus.SYLLKMKR_INPREQFL_REQUIRED
    ),

    /** 機能使用区分（オフィスアワー） */
    OFFICEHOUR_USE(
            KubunSyllabus.OFFICEHOUR_USE_OFF,
            KubunSyllabus.OFFICEHOUR_USE_ON
    ),

    /** オフィスアワー閲覧制限 */
    OFFICEHOUR_LIML(
            KubunSyllabus.OFFICEHOUR_LIML_NONE,
            KubunSyllabus.OFFICEHOUR_LIML_LOGIN,
            KubunSyllabus.OFFICEHOUR_LIML_ALL
    ),

    /** 講義掲示板：編集可否フラグ */
    KOUGIBBS_EDITFL(
            KubunSyllabus.KOUGIBBS_EDITFL_NG,
            KubunSyllabus.KOUGIBBS_EDITFL_OK
    ),

    /** 講義掲示板：削除可否フラグ */
    KOUGIBBS_DELFL(
            KubunSyllabus.KOUGIBBS_DELFL_NONE,
            KubunSyllabus.KOUGIBBS_DELFL_DELETE
    ),

    /** 調査機能使用区分 */
    CYOSA_USE(
            KubunSyllabus.CYOSA_USE_OFF,
            KubunSyllabus.CYOSA_USE_ON
    ),

    /** 機能使用区分（督促） */
    TOKUSOKU_USE(
            KubunSyllabus.TOKUSOKU_USE_OFF,
            KubunSyllabus.TOKUSOKU_USE_ON
    ),

    /** 講義ヘルプ機能使用区分 */
    KOUGI_HELP_USE(
            KubunSyllabus.KOUGI_HELP_USE_OFF,
            KubunSyllabus.KOUGI_HELP_USE_ON
    ),

    /** HTMLダウンロード出力メッセージ制御値 */
    HTML_DOWNLOAD_MSG(
            KubunSyllabus.HTML_DOWNLOAD_MSG_NOTFOUND,
            KubunSyllabus.HTML_DOWNLOAD_MSG_NO,
            KubunSyllabus.HTML_DOWNLOAD_MSG_RSUNAM,
            KubunSyllabus.HTML_DOWNLOAD_MSG_CRCLUM,
            KubunSyllabus.HTML_DOWNLOAD_MSG_SEMESTER,
            KubunSyllabus.HTML_DOWNLOAD_MSG_YJIGEN,
            KubunSyllabus.HTML_DOWNLOAD_MSG_KYONAM,
            KubunSyllabus.HTML_DOWNLOAD_MSG_EXPLANETION1,
            KubunSyllabus.HTML_DOWNLOAD_MSG_EXPLANETION2,
            KubunSyllabus.HTML_DOWNLOAD_MSG_RESULT_EXPLANETION1,
            KubunSyllabus.HTML_DOWNLOAD_MSG_RESULT_EXPLANETION2,
            KubunSyllabus.HTML_DOWNLOAD_MSG_RESULT_EXPLANETION3
    ),

    /** 掲示板設定使用区分 */
    BBS_USE(
            KubunSyllabus.BBS_USE_NONE,
            KubunSyllabus.BBS_USE_RISYU,
            KubunSyllabus.BBS_USE_LOGIN,
            KubunSyllabus.BBS_USE_ALL
    ),

    /** 掲示板設定書込使用区分 */
    BBS_WRITE_USE(
            KubunSyllabus.BBS_WRITE_USE_ON,
            KubunSyllabus.BBS_WRITE_USE_LOGIN,
            KubunSyllabus.BBS_WRITE_USE_RISYU
    ),

    /** 掲示板設定メール使用区分 */
    BBS_MAIL_USE(
            KubunSyllabus.BBS_MAIL_USE_OFF,
            KubunSyllabus.BBS_MAIL_USE_CREATE,
            KubunSyllabus.BBS_MAIL_USE_ALL
    ),

    /** 予習設定使用区分 */
    YOSYU_USE(
            KubunSyllabus.YOSYU_USE_NONE,
            KubunSyllabus.YOSYU_USE_RISYU,
            KubunSyllabus.YOSYU_USE_LOGIN,
            KubunSyllabus.YOSYU_USE_ALL
    ),

    /** 履修状態区分 */
    RISYU(
            KubunSyllabus.RISYU_NO,
            KubunSyllabus.RISYU_YES
    ),

    /** 出席区分 */
    PRESENT(
            KubunSyllabus.PRESENT_NO,
            KubunSyllabus.PRESENT_YES
    ),

    /** 講義掲示板ユーザ名表示制御値 */
    BBS_USERNAME_AUTH(
            KubunSyllabus.BBS_USERNAME_AUTH_NONE,
            KubunSyllabus.BBS_USERNAME_AUTH_KYOSY,
            KubunSyllabus.BBS_USERNAME_AUTH_GAKSE
    ),

    /** 予復習登録数 */
    YOFUKSHU(
            KubunSyllabus.YOFUKSHU_NUM
    ),

    /** 予復習区分 */
    YOFUKSHUKN(
            KubunSyllabus.YOFUKSHUKN_YOSHU,
            KubunSyllabus.YOFUKSHUKN_FUKSHU
    ),

    /** シラバス設定表示区分 */
    SYLSET_DISP(
            KubunSyllabus.SYLSET_DISP_OFF,
            KubunSyllabus.SYLSET_DISP_ON
    ),

    /** 評価機能使用区分 */
    HYOKA_USE(
            KubunSyllabus.HYOKA_USE_NONE,
            KubunSyllabus.HYOKA_USE_RISYU,
            KubunSyllabus.HYOKA_USE_LOGIN,
            KubunSyllabus.HYOKA_USE_TANTO,
            KubunSyllabus.HYOKA_USE_ALL
    ),

    /** 評価者設定使用区分 */
    HYOKAIN_USE(
            KubunSyllabus.HYOKAIN_USE_OFF,
            KubunSyllabus.HYOKAIN_USE_ON
    ),

    /** マスタデータ取込種別モード */
    IMPORT_TYPE_MODE(
            KubunSyllabus.IMPORT_TYPE_MODE_ADD,
            KubunSyllabus.IMPORT_TYPE_MODE_UPDATE,
            KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE
    ),

    /** 講義データ取込状態 */
    KOUGIDATA_UPLOAD_STATE(
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_START,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_END,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_COLUMN,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NENDO,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_TERM,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DATEPATTERN,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KOJINTBLDUP,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PASWDTBLDUP,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PERAUTBLDUP,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_SYSADTBLEXT,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ALREADYEXIST,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID,
            KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH
    ),

    /** 講義データ取込ファイル種類 */
    KOUGIDATA_FILE_TYPE(
            KubunSyllabus.KOUGIDATA_FILE_TYPE_KOUGIINFO,
            KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGIWRKY,
            KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGITNTO,
            KubunSyllabus.KOUGIDATA_FILE_TYPE_SJKNWR,
            KubunSyllabus.KOUGIDATA_FILE_TYPE_SJIKKY,
            KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOUKM
    ),

    /** 講義時間区分名新設フラグ */
    SYTANFLG(
            KubunSyllabus.SYTANFLG_ON
    ),

    /** 集中講義コード新設フラグ */
    SYUKYFLG(
            KubunSyllabus.SYUKYFLG_ON
    ),

    /** テーブル名区分 */
    TARGET_TABLE(
            KubunSyllabus.TARGET_TABLE_KYOSY,
            KubunSyllabus.TARGET_TABLE_GAKSE,
            KubunSyllabus.TARGET_TABLE_SYOZK,
            KubunSyllabus.TARGET_TABLE_CRCLM,
            KubunSyllabus.TARGET_TABLE_BUNYA,
            KubunSyllabus.TARGET_TABLE_CODE,
            KubunSyllabus.TARGET_TABLE_GAKRISYU,
            KubunSyllabus.TARGET_TABLE_HYOKAFMT,
            KubunSyllabus.TARGET_TABLE_HYOKAKMK,
            KubunSyllabus.TARGET_TABLE_KOUGI,
            KubunSyllabus.TARGET_TABLE_KOGIWRKY,
            KubunSyllabus.TARGET_TABLE_KOGITNTO,
            KubunSyllabus.TARGET_TABLE_JKNWR,
            KubunSyllabus.TARGET_TABLE_JIKKY,
            KubunSyllabus.TARGET_TABLE_KOUKM,
            KubunSyllabus.TARGET_TABLE_RENSYZK
    ),

    /** テーブル名区分（学期開講区分コード用） */
    CAMPUS_TARGET_TABLE(
            KubunSyllabus.CAMPUS_TARGET_TABLE_KYOSY,
            KubunSyllabus.CAMPUS_TARGET_TABLE_GAKSE,
            KubunSyllabus.CAMPUS_TARGET_TABLE_SYOZK,
            KubunSyllabus.CAMPUS_TARGET_TABLE_CRCLM,
            KubunSyllabus.CAMPUS_TARGET_TABLE_BUNYA,
            KubunSyllabus.CAMPUS_TARGET_TABLE_CODE,
            KubunSyllabus.CAMPUS_TARGET_TABLE_GAKRISYU
    ),

    /** シラバス検索キーワードAND,OR使い分け設定値*/
    SYLSEARCH_KEYWORD(
            KubunSyllabus.SYLSEARCH_KEYWORD_OR,
            KubunSyllabus.SYLSEARCH_KEYWORD_AND
    ),

    /** 評価項目必須入力フラグ */
    HYOKA_INPREQFL(
            KubunSyllabus.HYOKA_INPREQFL_REQUIRED
    ),

    /** 評価コメント使用区分 */
    HYOKA_COMNT_FL(
            KubunSyllabus.HYOKA_COMNT_FL_OFF,
            KubunSyllabus.HYOKA_COMNT_FL_ON
    ),

    /** 評価項目種別 */
    HYOKA_KOMOKU(
            KubunSyllabus.HYOKA_KOMOKU_VALUE,
            KubunSyllabus.HYOKA_KOMOKU_VALUENAIYO,
            KubunSyllabus.HYOKA_KOMOKU_NAIYO
    ),

    /** 調査項目必須入力フラグ */
    CYOSA_INPREQFL(
            KubunSyllabus.CYOSA_INPREQFL_REQUIRED
    ),

    /** シラバス・カリキュラムレスポンスアップロード状態 */
    SYLCSV_UPLOAD_STATE(
            KubunSyllabus.SYLCSV_UPLOAD_STATE_OK,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_YEAR,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_KOUGIKEY,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_RSUNAM,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_EXIST,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_NOTEXIST,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_REQUIRED,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_MAXLENGTH,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_DB,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_ALLBLANK,
            KubunSyllabus.SYLCSV_UPLOAD_STATE_ERR_OTHER
    ),

    /** 成績権限 */
    AUTH_REC(
            KubunSyllabus.AUTH_REC_ON
    ),

    /** 授業進捗状況コード */
    KOGIWRKY_EXPORT_TYPE(
            KubunSyllabus.KOGIWRKY_EXPORT_TYPE_SEISEKI,
            KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRSYTAN,
            KubunSyllabus.KOGIWRKY_EXPORT_TYPE_JKNWRTANTO
    ),

    /** 連携DB接続先 */
    RENKEI_DB(
            KubunSyllabus.RENKEI_DB_V2,
            KubunSyllabus.RENKEI_DB_V1,
            KubunSyllabus.RENKEI_DB_CS,
            KubunSyllabus.RENKEI_DB_CUST
    ),

    /** 差分抽出区分 */
    SEARCH_DIFFERENCE(
            KubunSyllabus.SEARCH_DIFFERENCE_NONE,
            KubunSyllabus.SEARCH_DIFFERENCE_ADDDEL,
            KubunSyllabus.SEARCH_DIFFERENCE_ADD,
            KubunSyllabus.SEARCH_DIFFERENCE_DEL
    ),

    /** 教員写真使用区分 */
    KYOSY_IMG_USE(
            KubunSyllabus.KYOSY_IMG_USE_NONE,
            KubunSyllabus.KYOSY_IMG_USE_SEARCH,
            KubunSyllabus.KYOSY_IMG_USE_OFFICE,
            KubunSyllabus.KYOSY_IMG_USE_ALL,
            KubunSyllabus.KYOSY_IMG_USE_OFF,
            KubunSyllabus.KYOSY_IMG_USE_SYTANON,
            KubunSyllabus.KYOSY_IMG_USE_ALLON
    ),

    /** シラバスカウンタ表示区分 */
    SYLLABUS_COUNTER_USE(
            KubunSyllabus.SYLLABUS_COUNTER_USE_NONE,
            KubunSyllabus.SYLLABUS_COUNTER_USE_VIEW,
            KubunSyllabus.SYLLABUS_COUNTER_USE_COUNTUP
    ),
    
    /** 教員検索（教員データ取込画面にて使用する）使用許可区分**/
    KYOIN_SEARCH_USEFLG(
            KubunSyllabus.KYOIN_SEARCH_USEFLG_ALL,
            KubunSyllabus.KYOIN_SEARCH_USEFLG_KOGITNTO
    ),

    /** 期間連携データ区分*/
    KIKANRENKEI_DATA(
            KubunSyllabus.KIKANRENKEI_DATA_CODE_KAIKOJIKI,
            KubunSyllabus.KIKANRENKEI_DATA_CODE_JIGEN,
            KubunSyllabus.KIKANRENKEI_DATA_CODE_TAISYO,
            KubunSyllabus.KIKANRENKEI_DATA_CODE_KYOSITSU,
            KubunSyllabus.KIKANRENKEI_DATA_CODE_HISSEN,
            KubunSyllabus.KIKANRENKEI_DATA_CODE_CAMPUS,
            KubunSyllabus.KIKANRENKEI_DATA_CODE_HAITOKI,
            KubunSyllabus.KIKANRENKEI_DATA_KYOSY,
            KubunSyllabus.KIKANRENKEI_DATA_KOUGI,
            KubunSyllabus.KIKANRENKEI_DATA_KOGIWRKY,
            KubunSyllabus.KIKANRENKEI_DATA_KOGITNTO,
            KubunSyllabus.KIKANRENKEI_DATA_JKNWR,
            KubunSyllabus.KIKANRENKEI_DATA_JIKKY,
            KubunSyllabus.KIKANRENKEI_DATA_SYOZK,
            KubunSyllabus.KIKANRENKEI_DATA_CRCLM,
            KubunSyllabus.KIKANRENKEI_DATA_BUNYA,
            KubunSyllabus.KIKANRENKEI_DATA_KOUKM,
            KubunSyllabus.KIKANRENKEI_DATA_GAKSE,
            KubunSyllabus.KIKANRENKEI_DATA_GAKRISYU
    ),

    /** 期間連携データのデフォルト出講・出校担当者コード*/
    KIKANRENKEI_TANTO(
            KubunSyllabus.KIKANRENKEI_TANTO_SEISEKITANTO,
            KubunSyllabus.KIKANRENKEI_TANTO_SYUTANTO,
            KubunSyllabus.KIKANRENKEI_TANTO_ALL
    ),

    /** 生成時カリキュラム年度・所属コード区分*/
    KIKANRENKEI_CRNENSYOZK(
            KubunSyllabus.KIKANRENKEI_CRNENSYOZK_NONE,
            KubunSyllabus.KIKANRENKEI_CRNENSYOZK_CRCLMNEN,
            KubunSyllabus.KIKANRENKEI_CRNENSYOZK_SYOZOKU,
            KubunSyllabus.KIKANRENKEI_CRNENSYOZK_BOTH
    ),

    /** V1所属分類区分 */
    V1_SYOBUNKN(
            KubunSyllabus.V1_SYOBUNKN_KYOUIN,
            KubunSyllabus.V1_SYOBUNKN_SYOKUIN,
            KubunSyllabus.V1_SYOBUNKN_HEININ
    ),

    /** V1常勤区分 */
    V1_JYOKINKN(
            KubunSyllabus.V1_JYOKINKN_JYOKIN,
            KubunSyllabus.V1_JYOKINKN_HIJYOKIN
    ),

    /** V1退職フラグ */
    V1_TAISYFLG(
            KubunSyllabus.V1_TAISYFLG_TAISYOKU
    ),

    /** V1所属自己更新区分 */
    V1_TASYZKKN(
            KubunSyllabus.V1_TASYZKKN_OFF,
            KubunSyllabus.V1_TASYZKKN_ON
    ),

    /** CS分野系列区分 */
    CS_BUNYAKEIRETUKN(
            KubunSyllabus.CS_BUNYAKN,
            KubunSyllabus.CS_KEIRETUKN
    ),

    /** CS所属分類区分 */
    CS_SYOBUNKN(
            KubunSyllabus.CS_SYOBUNKN_KYOUIN,
            KubunSyllabus.CS_SYOBUNKN_SYOKUIN,
            KubunSyllabus.CS_SYOBUNKN_HEININ
    ),

    /** CS専任区分 */
    CS_SENNINKN(
            KubunSyllabus.CS_SENNINKN_SENNIN,
            KubunSyllabus.CS_SENNINKN_KENNIN
    ),

    /** CS退職フラグ */
    CS_TAISYFLG(
            KubunSyllabus.CS_TAISYFLG_TAISYOKU
    ),

    /** V1在籍フラグ */
    V1_ZAISEKI(
            KubunSyllabus.V1_ZAISEKI_YES,
            KubunSyllabus.V1_ZAISEKI_NO
    ),

    /** V2在籍フラグ */
    V2_ZAISEKI(
            KubunSyllabus.V2_ZAISEKI_YES,
            KubunSyllabus.V2_ZAISEKI_NO
    ),

    /** CS在籍フラグ */
    CS_ZAISEKI(
            KubunSyllabus.CS_ZAISEKI_YES,
            KubunSyllabus.CS_ZAISEKI_NO
    ),

    /** 教員検索（授業進捗状況、授業時間管理画面にて使用する）使用許可区分**/
    KYOIN_SEARCH_KOGIWRKY_USE(
            KubunSyllabus.KYOIN_SEARCH_KOGIWRKY_USE_ALL,
            KubunSyllabus.KYOIN_SEARCH_KOGIWRKY_USE_DIKOU,
            KubunSyllabus.KYOIN_SEARCH_KOGIWRKY_USE_PROGRESSKYOIN,
            KubunSyllabus.KYOIN_SEARCH_KOGIWRKY_USE_DIKOUKYOIN
    ),

    /** 常勤区分 */
    JYOKIN(
            KubunSyllabus.JYOKIN_SENNIN,
            KubunSyllabus.JYOKIN_HIJYOKIN
    ),

    /** 退職フラグ */
    TAISYFLG(
            KubunSyllabus.TAISYFLG_TAISYOKU
    );

    /**
     * Shared message source for all categories, used only by the name and short-name getters. Java
     * initializes an enum's static fields after all of its constants have been built. The
     * constructor must therefore never read this field, and the code respects that: it is only
     * read from instance methods, which run after class initialization has finished.
     */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * The category's members in the order they were declared, duplicates included. The array is
     * filled once by the constructor, and getKubuns returns copies, so code outside the enum never
     * receives this array itself.
     */
    private final KubunSyllabus[] kubuns;

    /**
     * Index from each member's getValue() string to the member itself. It is keyed by the value
     * and not by the constant name, so getKubun and containsKubun(String) expect the stored value
     * string. It is only written in the constructor. If two members share a value, the later one
     * replaces the earlier here, while the array still keeps both.
     */
    private final Map<String, KubunSyllabus> kubunMap;

    /**
     * コンストラクタ。
     *
     * @param kubuns
     *            区分集合。NULLは許可されません。
     */
    private KubunSyllabusCategory(KubunSyllabus... kubuns) {
        // This is a Java assert, so it only runs when assertions are enabled with -ea. A varargs
        // call with no arguments produces an empty array, not null. Null only arrives if a caller
        // explicitly passes a null array, and then the loop below would fail on it anyway.
        assert kubuns != null;
        // Requires at least one member in every category. This is why EMPTY is built from
        // KubunSyllabus.EMPTY instead of from an empty argument list. The check runs during enum
        // class initialization, so a category declared without members stops the whole enum from
        // loading.
        Assert.isTrue(kubuns.length > 0);

        // The array is kept by reference without copying. For the constants above, the compiler
        // creates each varargs array at the point of declaration, so no other code holds a
        // reference to it. getKubuns is responsible for handing out copies.
        this.kubuns = kubuns;
        // The map is built per constant and filled from the array right away. Nothing in this enum
        // changes it after construction, so later lookups always see the same contents.
        this.kubunMap = new HashMap<>();
        // Walks the members in declaration order, so the order of insertion into the map matches
        // the array order.
        for (KubunSyllabus kubun : this.kubuns) {
            // Keys each member by its value string. A null element would fail here with a
            // NullPointerException when getValue() is called, which keeps null values out of the
            // map. If two members return the same value, the second put overwrites the first. For
            // example, listing a member twice leaves one map entry but two array slots.
            this.kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /**
     * Implements the name-of-definition contract from the implemented interfaces. The result is
     * the Java constant name, for example "SYLSET" or "CODE".
     */
    @Override
    public String getDefinedName() {
        // Calls super.toString() instead of toString(), because this enum overrides toString() and
        // that override calls getDefinedName(). Calling the overridden method here would recurse
        // until the stack overflowed. Enum's own toString() returns the constant name unless a
        // subclass changes it.
        return super.toString();
    }

    /**
     * Returns the display name in the default locale. It asks KubunMessage for the entry stored
     * under getMessageKey(), for example "CATEGORY.SYLSET".
     */
    public String getName() {
        // The key is rebuilt on every call, and the result depends entirely on what KubunMessage
        // holds for that key.
        return MESSAGE.getName(getMessageKey());
    }

    /**
     * Same as getName() but for an explicit locale. It passes the locale through to KubunMessage
     * together with the same "CATEGORY."-prefixed key.
     */
    public String getName(Locale locale) {
        // Only the locale differs from the default-locale overload. The key format is shared
        // through getMessageKey, so both overloads always ask for the same entry.
        return MESSAGE.getName(getMessageKey(), locale);
    }

    /**
     * Returns the short display form in the default locale, looked up under the same key as
     * getName() but through KubunMessage's short-name accessor.
     */
    public String getShortName() {
        // Uses the same "CATEGORY." + constant-name key as the full name, so one message entry
        // supplies both the long and the short form.
        return MESSAGE.getShortName(getMessageKey());
    }

    /**
     * Short display name for an explicit locale. It uses the same key as the other name getters
     * and passes the locale through to KubunMessage.
     */
    public String getShortName(Locale locale) {
        // Both short-name overloads use getMessageKey(), so renaming a constant changes the key
        // that the message source must provide.
        return MESSAGE.getShortName(getMessageKey(), locale);
    }

    /**
     * A category's value is its constant name, unlike its members, whose values come from
     * KubunSyllabus.getValue(). For the SYLSET category this returns "SYLSET".
     */
    public String getValue() {
        // Delegates to getDefinedName, so the value, the defined name and the message-key suffix
        // all stay identical for a category.
        return getDefinedName();
    }

    /**
     * @return 所属する区分のリストを返します。
     */
    @Override
	public Kubun[] getKubuns() {
        // Allocates a new array of the same length, duplicates included. The declared return type
        // is Kubun[], but the runtime type is KubunSyllabus[]. Storing any other Kubun
        // implementation into the returned array therefore throws ArrayStoreException.
        KubunSyllabus[] newKubuns = new KubunSyllabus[this.kubuns.length];
        // Shallow copy: callers get their own array and can reorder or overwrite its slots without
        // affecting this category. The member objects themselves are shared.
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        // Returns the copy in declaration order. For a category built from three members, callers
        // always receive a new three-element array on each call.
        return newKubuns;
    }

    /**
     * @param value 区分内容を指定します。
     * @return valueに対応する区分を返します。
     * @throws IllegalArgumentException valueに指定した値が、あらかじめ設定した区分内容に存在しない場合はこの例外が捕捉されます。
     */
	public Kubun getKubun(String value) throws IllegalArgumentException {
        // Looks up a member by its stored value string, not by its constant name. A null value is
        // rejected first, with the message passed to Assert.
        Assert.notNull(value, "valueにnullを指定することはできません");
        // Rejects values that are not in this category before the lookup. As a result, the method
        // does not return null for an unknown value the way a bare map get would.
        Assert.isTrue(this.kubunMap.containsKey(value));
        // The key is known to be present at this point, and the constructor never stores null
        // members, so the result is a member of this category. If two members shared this value,
        // the result is the one declared later.
        return this.kubunMap.get(value);
    }

    /**
     * @param value 区分内容を指定します。
     * @return valueを含む区分を保持している場合はtrueを返します。
     * @throws IllegalArgumentException valueにnullを指定した場合はこの例外が捕捉されます。
     */
    @Override
    public boolean containsKubun(String value) throws IllegalArgumentException {
        // Membership test by value string. Null is rejected by Assert, and any other string is
        // answered without failing.
        Assert.notNull(value, "valueにnullを指定することはできません");
        // A hash lookup on the value index, so the cost does not grow with the size of the
        // category. An empty or unknown string simply returns false.
        return this.kubunMap.containsKey(value);
    }

    /**
     * @param kubun 区分定義を指定します。
     * @return kubunを含む区分を保持している場合はtrueを返します。
     * @throws IllegalArgumentException kubunにnullを指定した場合はこの例外が捕捉されます。
     */
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
        // Membership test by member object instead of by value string. A null member is rejected
        // by Assert before the search.
        Assert.notNull(kubun, "kubunにnullを指定することはできません");
        // containsValue scans every map value and compares each one with equals, so the cost grows
        // with the size of the category. The search covers the map, not the array, so a member
        // whose value entry was overwritten by a later member with the same value is not found
        // here.
        return this.kubunMap.containsValue(kubun);
    }

    /**
     * @param kubun 区分定義を指定します。
     * @return kubunを含むカテゴリを返します。
     * @throws IllegalArgumentException kubunにnullを指定した場合と、該当する区分体系が見つからなかった場合はこの例外が捕捉されます。
     */
    static final KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException {
        // Static reverse lookup from a member to its category. It is package-private, so only code
        // in this package can call it directly. A null member is rejected by Assert before any
        // category is checked.
        Assert.notNull(kubun);

        // すべての区分を検索し、該当する最初の体系を返す
        KubunSyllabusCategory[] categories = values();
        // values() returns a new copy of the constant array on each call, in declaration order.
        // The scan therefore always starts with EMPTY and continues down the list above.
        for (KubunSyllabusCategory category : categories) {
            // Uses the object-based containsKubun, so each category is tested with a linear scan
            // of its members. Finding a member near the end of the list costs one scan per earlier
            // category.
            if (category.containsKubun(kubun)) {
                // Stops at the first category that holds the member. A member listed under several
                // categories is always reported for the one declared earliest.
                return category;
            }
        }

        // Reached only when no category contains the member. The message names the member by its
        // defined name, so the failing constant can be identified from the log text alone.
        throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
    }

    /**
     * Overrides Enum's toString for diagnostics. Code that needs the plain constant name must use
     * getDefinedName or name(), not toString.
     */
    @Override
    public String toString() {
        // Builds a string such as "KubunSyllabusCategory[SYLSET](name=…,value=SYLSET)". The name
        // part comes from a KubunMessage lookup on every call, so printing a category depends on
        // the message source being available.
        return String.format("KubunSyllabusCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
    }

    /**
     * Package-private key builder shared by all four name getters. The key is "CATEGORY." followed
     * by the constant name, so EMPTY maps to "CATEGORY.EMPTY".
     */
    String getMessageKey() {
        // Plain concatenation that is rebuilt on every call. Because the suffix is the constant
        // name, renaming a constant requires a matching change to the message entries.
        return "CATEGORY." + getDefinedName();
    }
}
