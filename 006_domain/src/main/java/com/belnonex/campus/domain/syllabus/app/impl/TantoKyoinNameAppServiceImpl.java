/*
 * Formats instructor names for display from SKyosy records, either one at a time or for a list of
 * SKogitnto entries. Japanese-locale names can carry a kana reading wrapped in configured left and
 * right strings; syllabus properties decide this and are read into a TantoKyoinKanaRequest.
 * SylCommonDAO judges whether the locale is Japanese. A separate path builds a label from the
 * JYOKINKN category name and the MIBUNCD code name, the latter fetched through CodeAppService.
 * Both collaborators must be injected through their annotated setters before use.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.TantoKyoinNameAppService;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 担当教員名を表示させるアプリケーションサービス実装クラス
 */
public class TantoKyoinNameAppServiceImpl implements TantoKyoinNameAppService {

    /**
     * Used only by the mibun label path, to turn a code into its Japanese or English name.
     */
    private CodeAppService codeAppsvc;

    /**
     * Decides whether a locale counts as Japanese and supplies category names for the mibun label
     * path.
     */
    private SylCommonDAO sylCommonDAO;

    @Override
    public String makeTantoKyoinNameForDisplay(SKogitnto sKogitnto, Locale locale) {
        // Builds a fresh kana request, so the kana properties are read again on every single-name
        // call.
        return makeTantoKyoinNameForDisplay(sKogitnto.getSKyosy(), locale, createTantoKyoinKanaRequest());
    }

    @Override
    public String makeTantoKyoinNameForDisplay(SKyosy sKyosy, Locale locale) {
        return makeTantoKyoinNameForDisplay(sKyosy, locale, createTantoKyoinKanaRequest());
    }

    @Override
    public String[] makeTantoKyoinNameForDisplay(List<SKogitnto> sKogitntos, Locale locale) {
        List<String> names = new ArrayList<String>();
        TantoKyoinKanaRequest kanaRequest = createTantoKyoinKanaRequest();
        // One kana request serves the whole list, so properties are read once and every name uses
        // the same setting. An empty list gives an empty array.
        for (SKogitnto sKogitnto : sKogitntos) {
            names.add(makeTantoKyoinNameForDisplay(sKogitnto.getSKyosy(), locale, kanaRequest));
        }
        return names.toArray(new String[0]);
    }

    @Override
    public String[] makeTantoKyoinNameEForDisplay(List<SKogitnto> sKogitntos) {
        List<String> names = new ArrayList<String>();
        for (SKogitnto sKogitnto : sKogitntos) {
            // English name only, whatever the locale; a null name becomes an empty string, so each
            // entry lines up with its input.
            names.add(StringUtil.nullToEmpty(sKogitnto.getSKyosy().getSyonamE()));
        }
        return names.toArray(new String[0]);
    }

    @Override
    public String[] makeTantoKyoinMibunNameForDisplay(List<SKogitnto> sKogitntos, Locale locale) {
        List<String> names = new ArrayList<String>();
        for (SKogitnto sKogitnto : sKogitntos) {

            SKyosy sKyosy = sKogitnto.getSKyosy();
            String mibunname = "";
            String jyokinname = "";

            // Each name is looked up only when its code is non-empty; otherwise it stays the empty
            // string set above.
            if (StringUtil.notEmpty(sKyosy.getMibunCd())) {
                CodePK codePK = new CodePK(KubunSyllabus.CODE_MIBUNCD.getValue(), sKyosy.getMibunCd());
                Code code = codeAppsvc.findUniqueCodeByPrimaryKey(codePK);
                // A Japanese locale takes the codnamC name, any other locale the codnamE name.
                mibunname = sylCommonDAO.isJpLocale(locale) ? code.getCodnamC() : code.getCodnamE();
            }

            if (StringUtil.notEmpty(sKyosy.getJyokinkn())) {
                jyokinname = sylCommonDAO.getKubunName(KubunSyllabusCategory.JYOKINKN, sKyosy.getJyokinkn(), locale);
            }

            // Always joined with the one-space separator, even when a part is empty: with an empty
            // jyokinkn code and a mibun name M, the entry is the separator followed by M.
            names.add(StringUtil.nullToEmpty(jyokinname) + StringUtil.getSpaceString(1)
                    + StringUtil.nullToEmpty(mibunname));
        }

        return names.toArray(new String[0]);
    }

    /**
     * 単一担当教員名(カナ表示設定時はカナ付き)を表示用に成形します。
     * 
     * @param sKyosy SKyosy
     * @param locale ロケール
     * @param kanaRequest 担当教官カナRequest
     * @return 表示用に成形した担当教員名
     */
    protected String makeTantoKyoinNameForDisplay(
            SKyosy sKyosy, Locale locale, TantoKyoinKanaRequest kanaRequest) {
        // A null kanaRequest fails here, before the locale check.
        Assert.notNull(kanaRequest);
        String syonam = null;
        if (sylCommonDAO.isJpLocale(locale)) {
            // When the request comes from createTantoKyoinKanaRequest, both bracket strings are
            // non-null here, because getPropertyValue returns an empty string rather than null.
            // Example: syonamC A, syonamK B, brackets [ and ] give A[B].
            if (kanaRequest.isKyonamKana()) {
                StringBuilder sb = new StringBuilder(sKyosy.getSyonamC());
                sb.append(kanaRequest.getKyonamKanaKkl());
                sb.append(sKyosy.getSyonamK());
                sb.append(kanaRequest.getKyonamKanaKkr());
                syonam = sb.toString();
            } else {
                syonam = sKyosy.getSyonamC();
            }
        } else {
            // Non-Japanese locales always show the English name; the kana setting is ignored.
            syonam = sKyosy.getSyonamE();
        }
        // A missing name in the chosen branch yields an empty string, never null.
        return StringUtil.nullToEmpty(syonam);
    }

    /**
     * 担当教官カナRequestを生成して返します。
     * 
     * @return 担当教官カナRequest
     */
    protected TantoKyoinKanaRequest createTantoKyoinKanaRequest() {
        boolean kana = false;
        String kanaFlg = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KYONAMKANA_FLG.getValue());
        String kkl = null;
        String kkr = null;
        // Kana display is on only when the flag equals TAISYOU_YES; otherwise the request carries
        // false and null brackets, which the name formatter never reads in that case.
        if (KubunCommon.TAISYOU_YES.valueEquals(kanaFlg)) {
            kana = true;
            kkl = getPropertyValue(KubunSyllabus.SYLUNPRP_KYONAMKANA_KKL);
            kkr = getPropertyValue(KubunSyllabus.SYLUNPRP_KYONAMKANA_KKR);
        }
        return new TantoKyoinKanaRequest(kana, kkl, kkr);
    }

    /**
     * 引数kubunに対するシラバス共通情報プロパティの値を取得します。
     * 
     * @param kubun 区分
     * @return プロパティの値
     */
    protected String getPropertyValue(Kubun kubun) {
        // The empty string covers both a missing key and a null value, so callers never get null.
        String propertyValue = "";
        if (SyllabusUnprpUtil.hasKey(kubun.getValue())) {
            propertyValue = StringUtil.nullToEmpty(SyllabusUnprpUtil.getProperty(kubun.getValue()));
        }
        return propertyValue;
    }

    /**
     * 担当教官カナRequestクラス
     */
    protected static class TantoKyoinKanaRequest {

        /** 教員名カナ表示フラグ */
        private boolean kyonamKana;

        /** カナの左側に付ける文字列 */
        private String kyonamKanaKkl;

        /** カナの右側に付ける文字列 */
        private String kyonamKanaKkr;

        /**
         * コンストラクタ
         * 
         * @param kyonamKana 教員名カナ表示フラグ
         * @param kyonamKanaKkl カナの左側に付ける文字列
         * @param kyonamKanaKkr カナの右側に付ける文字列
         */
        public TantoKyoinKanaRequest(
                boolean kyonamKana, String kyonamKanaKkl, String kyonamKanaKkr) {
            // Stores the three values as given with no check, so the brackets may be null when
            // kana display is off.
            this.kyonamKana = kyonamKana;
            this.kyonamKanaKkl = kyonamKanaKkl;
            this.kyonamKanaKkr = kyonamKanaKkr;
        }

        public boolean isKyonamKana() {
            return kyonamKana;
        }

        public void setKyonamKana(boolean kyonamKana) {
            this.kyonamKana = kyonamKana;
        }

        public String getKyonamKanaKkl() {
            return kyonamKanaKkl;
        }

        public void setKyonamKanaKkl(String kyonamKanaKkl) {
            this.kyonamKanaKkl = kyonamKanaKkl;
        }

        public String getKyonamKanaKkr() {
            return kyonamKanaKkr;
        }

        public void setKyonamKanaKkr(String kyonamKanaKkr) {
            this.kyonamKanaKkr = kyonamKanaKkr;
        }

    }

    @ApplicationService
    public void setCodeAppService(CodeAppService codeAppsvc) {
        this.codeAppsvc = codeAppsvc;
    }

    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
        this.sylCommonDAO = sylCommonDAO;
    }

}
