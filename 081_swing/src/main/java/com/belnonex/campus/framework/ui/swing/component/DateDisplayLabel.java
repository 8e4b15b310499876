/*
 * A read-only label that shows a Date taken from a response object. mappingFromResponse reads the
 * property named by the inherited from-property name. When displayFormat is set, it is used as a
 * SimpleDateFormat pattern. Otherwise DateUtil formats the date in the era chosen by setEraType,
 * which the constructor sets to the Christian era. Anything that is not a Date shows as empty
 * text, as it does after clear.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日付表示用ラベルクラスです。
 * 主にObjectMapping使用し、日付オブジェクトからLabelへのマッピングを想定しています。
 * フォーマットの指定も可能となっています。
 *
 */
public class DateDisplayLabel extends CLabel implements StateClearable {

    private static final long serialVersionUID = 6456800608993689635L;

    /**
     * マッピング制御を担うヘルパー.
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * 出力する時代のタイプを保持するフィールドです.
     */
    private DateUtil.EraType displayType;

    /**
     * 表示フォーマットを保持するフィールドです.
     */
    private String displayFormat;

    /**
     * コンストラクタです。<br>
     * フォーマットの種類(displayType)において、和歴/西暦の指定ができます.
     * デフォルトは<code>EraType.CHRISTIAN_ERA</code>です.
    */
    public DateDisplayLabel() {
        initialize();
    }

    /**
     * 初期化処理をおこないます。
     */
    protected void initialize() {
        // デフォルトの設定
        setEraType(DateUtil.EraType.CHRISTIAN_ERA);
    }

    /** {@inheritDoc} */
    public <T> T mappingFromResponse(final T response)
            throws IllegalArgumentException {

        // A null response is rejected before anything is read.
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // With no from-property name, the text is left as it is and the response is returned
        // untouched.
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            // The name comes from the inherited getter and is copied into this class's own helper
            // before reading; nothing else in this class sets a name on that helper.
            nameHelper.setMappingFromPropertyName(getMappingFromPropertyName());
            Object obj = nameHelper.getFromResponse(response, Object.class);
            if (obj != null && obj instanceof Date) {
                //フォーマットが設定されていた場合、フォーマットに合わせてテキストをセット
                if (getDisplayFormat() != null) {

                    // A set pattern such as yyyy/MM/dd takes precedence over the era type. A new
                    // formatter is built on each call, and an invalid pattern makes the
                    // SimpleDateFormat constructor throw IllegalArgumentException.
                    SimpleDateFormat sdf = new SimpleDateFormat(getDisplayFormat());
                    this.setText(sdf.format((Date) obj));

                } else {
                    //フォーマットの設定がなかった場合は
                    //和歴、西暦を元にDateUtilのフォーマットで表す
                    if (this.getEraType().equals(DateUtil.EraType.JAPANESE_ERA)) {
                        // Only JAPANESE_ERA gives the Japanese-era form; every other era type
                        // falls through to the Christian form.
                        this.setText(DateUtil.convertDateToString((Date) obj,
                                DateUtil.EraType.JAPANESE_ERA));
                    } else {
                        this.setText(DateUtil.convertDateToString((Date) obj,
                                DateUtil.EraType.CHRISTIAN_ERA));
                    }
                }
            } else {
                // A null value or one that is not a Date empties the shown text instead of keeping
                // the old date.
                setText("");
            }
        }
        return response;
    }

    /**
     * 現在設定されている和歴／西暦のタイプを取得します.
     *
     * @return EraType 和歴／西暦のタイプ
     */
    public DateUtil.EraType getEraType() {
        return displayType;
    }

    /**
     * 和歴／西暦のタイプを設定します.
     *
     * @param displayType 和歴／西暦のタイプ
     */
    public void setEraType(final DateUtil.EraType displayType) {
        this.displayType = displayType;
    }

    /**
     * 表示フォーマットを取得します.
     *
     * @return フォーマット文字列 nullの場合はフォーマットが設定されていない.
     */
    public String getDisplayFormat() {
        return displayFormat;
    }

    /**
     * フォーマットを設定します.
     *
     * @param displayFormat フォーマット文字列
     */
    public void setDisplayFormat(final String displayFormat) {
        this.displayFormat = displayFormat;
    }

    /** {@inheritDoc} */
    public void clear() {
        // Only the text is emptied; the era type and the format stay set for the next mapping.
        this.setText("");
    }
}
