/*
 * Shows the code looked up from a response's code number as label text, formatted by the
 * configured display type and code category.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

public class CodeLabel extends CLabel {

    private static final long serialVersionUID = -8756873875406986458L;

    private CodeDisplayType codeDisplayType;

    private Kubun codeKubun;

    protected CodeDisplayType getCodeDisplayType() {
        return codeDisplayType;
    }

    public void setCodeDisplayType(CodeDisplayType codeDisplayType) {
        this.codeDisplayType = codeDisplayType;
    }

    protected Kubun getCodeKubun() {
        return codeKubun;
    }

    public void setCodeKubun(Kubun codeKubun) {
        this.codeKubun = codeKubun;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The display type is required. Both it and the code category must be set before mapping a
        // response.
        Assert.notNull(getCodeDisplayType());

        // Without a mapping-from property name, the label is left unchanged.
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {

            // A null code number in the response becomes an empty string before the lookup in the
            // configured category.
            String codeNo = StringUtil.nullToEmpty(PropertyUtil.getProperty(response, getMappingFromPropertyName(), String.class));

            Code code = CodeUtil.getCode(getCodeKubun(), codeNo);

            // A null display result shows as empty text rather than null.
            setText(StringUtil.nullToEmpty(getCodeDisplayType().display(code)));
        }

        return response;
    }
}
