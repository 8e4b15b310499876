/*
 * Read-only label that shows a date read from a response bean, using the property named by
 * getMappingFromPropertyName. A SimpleDateFormat pattern, when set, takes precedence. Otherwise
 * the era type, Christian by default as set in initialize, decides how DateUtil renders the date.
 * clear empties the text.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日付表示用ラベルです。<br />
 *
 */
public class DateDisplayLabel extends CLabel implements StateClearable {

    private static final long serialVersionUID = -4890482205366662956L;
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    private DateUtil.EraType displayType;
    private String displayFormat;

    public DateDisplayLabel() {
        initialize();
    }

    protected void initialize() {
        this.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d"
                + "\u307e\u305b\u3093");
        // With no mapping name, or when the property value is null or not a Date, the label keeps
        // its previous text and is not cleared.
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            nameHelper.setMappingFromPropertyName(getMappingFromPropertyName());
            Object obj = nameHelper.getFromResponse(response, Object.class);

            if (obj != null && obj instanceof Date) {
                if (getDisplayFormat() != null) {
                    // The pattern is parsed at each mapping, so an invalid pattern makes the
                    // SimpleDateFormat constructor throw IllegalArgumentException here, not when
                    // setDisplayFormat is called.
                    SimpleDateFormat sdf = new SimpleDateFormat(getDisplayFormat());
                    this.setText(sdf.format((Date) obj));
                }
                else {
                    // Only JAPANESE_ERA selects Japanese-era rendering. Every other era type falls
                    // back to the Christian era.
                    if (getEraType().equals(DateUtil.EraType.JAPANESE_ERA)) {
                        this.setText(DateUtil.convertDateToString((Date) obj, DateUtil.EraType.JAPANESE_ERA));
                    }
                    else {
                        this.setText(DateUtil.convertDateToString((Date) obj, DateUtil.EraType.CHRISTIAN_ERA));
                    }
                }

            }

        }
        return response;
    }

    public DateUtil.EraType getEraType() {
        return displayType;
    }

    /**
     * 和暦・西暦区分フラグを設定します。
     * 
     * @param displayType
     */
    public void setEraType(DateUtil.EraType displayType) {
        this.displayType = displayType;
    }

    public String getDisplayFormat() {
        return displayFormat;
    }

    /**
     * 表示フォーマットを設定します。
     * 
     * @param displayFormat
     */
    public void setDisplayFormat(String displayFormat) {
        this.displayFormat = displayFormat;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Only the shown text is reset; the display format and era type stay as they were.
        setText("");
    }

}
