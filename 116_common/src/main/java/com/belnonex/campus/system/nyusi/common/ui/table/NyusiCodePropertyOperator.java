/*
 * Converts a table cell's code value into display form. A non-null String is looked up as a code
 * for the stored entrance-exam year and the code category passed to the parent constructor. The
 * code found is then rendered by the display type held in the parent class. The year can be
 * changed after construction through setNyusinen, and later conversions then resolve codes against
 * the new year.
 */
package com.belnonex.campus.system.nyusi.common.ui.table;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;

/**
 * 入試コードプロパティオペレータ。
 * 
 * @param <T>
 */
public class NyusiCodePropertyOperator<T> extends CodePropertyOperator<T> {

    /**
     * 入試年を指定してオブジェクトを生成します。
     * 
     * @param nyusinen
     *            入試年
     * @param propertyName
     *            プロパティの名前
     * @param codeKubun
     *            区分
     */
    public NyusiCodePropertyOperator(final Integer nyusinen, final String propertyName, final Kubun codeKubun) {
        super(propertyName, codeKubun);
        // The year is kept only here; the parent constructor receives just the property name and
        // category, so the year is added on top of the parent's lookup data.
        this.nyusinen = nyusinen;
    }

    /**
     * 入試年、表示タイプを指定してオブジェクトを生成します。
     * 
     * @param nyusinen
     *            入試年
     * @param propertyName
     *            プロパティの名前
     * @param codeKubun
     *            区分
     * @param type
     *            表示タイプ
     */
    public NyusiCodePropertyOperator(final Integer nyusinen, final String propertyName, final Kubun codeKubun,
            final CodeDisplayType type) {
        super(propertyName, codeKubun, type);
        this.nyusinen = nyusinen;
    }

    /**
     * パラメータとして指定された値を任意の値に変換します。
     * 
     * @param value
     *            値
     * @param enable
     *            選択可能かどうか
     */
    @Override
    public Object convertValue(final Object value, final boolean enable) {
        // A missing cell value passes through as null without any code lookup.
        if (value == null) {
            return null;
        }

        // Any non-null value that is not a String fails this assertion before the lookup runs.
        Assert.isTrue(value instanceof String, "value\u306f\u30b3\u30fc\u30c9\u5024\u3092\u793a\u3059String\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002");
        // The lookup reads nyusinen at call time, so it uses the most recent setNyusinen value
        // rather than the constructor's.
        final Code code = NyusiCodeUtil.getCode(nyusinen, getCodeKubun(), (String) value);
        return getType().display(code);
    }

    // property ===============================================================

    /** 入試年 */
    private Integer nyusinen;

    /**
     * 入試年を返します。
     * 
     * @return 入試年
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年を設定します。
     * 
     * @param nyusinen
     *            入試年
     */
    public void setNyusinen(final Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
}
