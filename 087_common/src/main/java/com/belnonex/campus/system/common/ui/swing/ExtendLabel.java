/*
 * Shows one extension-item value taken from a response object, formatted according to the input
 * form stored in its Extnd definition. mappingFromResponse reads the property named by the mapping
 * property name and passes it through getProperty. getProperty chooses plain text, a code name, a
 * grouped number or an era-formatted date. setExtnd must be called before any mapping, because
 * getProperty and getCodeKubun read the definition directly. The era starts from the operating
 * settings for KubunCommon.UNYOU_ALL and can be replaced at any time with setEraType.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.text.NumberFormat;
import java.util.Date;

/**
 * <pre>
 * 人事系共通画面部品：ExtendLabelクラス
 * 拡張項目詳細に格納されている情報に従って入力値を加工するラベル
 * </pre>
 */
public class ExtendLabel extends CLabel {

    /** SUID */
    private static final long    serialVersionUID       = -3893312430307005219L;
    /** 運用区分コード名 */
    private static final String  UNYOU_CODE_CATEGORY_NAME = "codeCategory";
    // フィールド
    /** 年号情報 */
    private DateUtil.EraType     eraType;
    /** 拡張項目定義 */
    private Extnd                extnd;

    /**
     * コンストラクタ
     */
    public ExtendLabel() {
        //初期化
        setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_ALL));
    }

    /**
     * @return  eraType
     */
    public DateUtil.EraType getEraType() {
        // A null era, whether from the constructor's lookup or from a later setEraType(null),
        // falls back to the Christian era. Because of this, date formatting never receives a null
        // era from this getter.
        if (eraType != null) {
            return eraType;
        }

        // 規定値
        return DateUtil.EraType.CHRISTIAN_ERA;
    }

    /**
     * @param eraType eraType
     */
    public void setEraType(DateUtil.EraType eraType) {
        this.eraType = eraType;
    }

    /**
     * @return  extnd
     */
    public Extnd getExtnd() {
        return extnd;
    }

    /**
     * @param extnd extnd
     */
    public void setExtnd(Extnd extnd) {
        this.extnd = extnd;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // プロパティ名指定があるとき
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            // When no property name is set, this step is skipped and the current text stays as it
            // is. When getProperty yields null (an unmatched input form or an absent value), that
            // null is passed on to setText.
            setText(getProperty(response));
        }
        // The response is only read, never written, and is returned as it came in.
        return response;
    }

    /**
     * レスポンスから値を取得し、編集済みのプロパティを返します<br>
     * @param <T> レスポンスの型
     * @param response レスポンス
     * @return 編集済みのプロパティ
     */
    protected <T> String getProperty(T response) {
        // Stays null when the input form matches none of the four branches, or when a number or
        // date value is absent.
        String property = null;

        // 入力形式が直接の場合
        if (KubunCommon.NYURYOKU_TYOKUSETSU.valueEquals(this.getExtnd().getNyryokkn())) {
            // Direct form: the property is read as a String and shown without any conversion.
            property = (String) PropertyUtil.getProperty(response, getMappingFromPropertyName(), String.class);
        }

        // 入力形式がコードの場合
        else if (KubunCommon.NYURYOKU_CODE.valueEquals(this.getExtnd().getNyryokkn())) {
            // レスポンスから値を取得する。
            String value = (String) PropertyUtil.getProperty(response, getMappingFromPropertyName(), String.class);
            // The raw value is treated as a code in the Kubun returned by getCodeKubun, and
            // CodeUtil.getCodnamR replaces it with that code's name.
            property = CodeUtil.getCodnamR(this.getCodeKubun(), value);
        }

        // 入力形式が数値の場合
        else if (KubunCommon.NYURYOKU_NUMBER.valueEquals(this.getExtnd().getNyryokkn())) {
            // レスポンスから値を取得する。
            Long value = (Long) PropertyUtil.getProperty(response, getMappingFromPropertyName(), Long.class);
            // NumberFormat.getInstance uses the default locale. In a locale that groups by commas,
            // 1234567 is shown as "1,234,567".
            if (value != null) {
                // 数値表示書式を付加
                property = NumberFormat.getInstance().format(value);
            }
        }

        // 入力形式が日付の場合
        else if (KubunCommon.NYURYOKU_DATE.valueEquals(this.getExtnd().getNyryokkn())) {
            // レスポンスから値を取得する。
            Date value = (Date) PropertyUtil.getProperty(response, getMappingFromPropertyName(), Date.class);
            // getEraType is used rather than the field, so a null era still formats as the
            // Christian era.
            if (value != null) {
                // 年号に従って日付を文字列に変換
                property = DateUtil.convertDateToString(value, this.getEraType());
            }
        }

        return property;
    }

    /**
     * <pre>
     * 運用区分からコード情報を取得します。
     * 存在しない場合は共通のものを返却します。
     * </pre>
     * @return コード情報
     */
    protected Kubun getCodeKubun() {

        // Filled by exactly one of the two branches below before it is used.
        KubunCategory codeKubunCategory = null;

        // ユーザ情報から取得する。
        EnvProperties env = UserManager.get().getEnv();
        // If the user environment lists code categories under the codeCategory key for UNYOU_ALL,
        // a merged category named "CODE" is built from those strings. Otherwise the shared
        // KubunCommonCategory.CODE is used.
        if (env.hasKey(KubunCommon.UNYOU_ALL, UNYOU_CODE_CATEGORY_NAME)) {
            codeKubunCategory = KubunUtil.createMergedKubunCategory("CODE",
                        env.getStringArray(KubunCommon.UNYOU_ALL, UNYOU_CODE_CATEGORY_NAME));
        } else {
            codeKubunCategory = KubunCommonCategory.CODE;
        }
        // The definition's extusecd chooses which Kubun within the category supplies the code
        // names.
        return codeKubunCategory.getKubun(this.getExtnd().getExtusecd());
    }
}
