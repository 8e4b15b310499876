/*
 * Display type that adds the code number to the label of a wrapped type through the inherited
 * format method, and gives an empty label when the code number is empty.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 共通コードの表示タイプラッパー
 *
 * 共通コードの表示タイプを包んで旧式表示タイプのフォーマット仕様に従うようにする
 */
public class CodeDisplayTypeWrapper extends AbstractDisplayType<Code> {

    private final DisplayType<Code> type;

    public CodeDisplayTypeWrapper(DisplayType<Code> type) {
        this.type = type;
    }

    @Override
    public String display(Code code) {
        // Identity check against the one type whose text already contains the code number, so the
        // number is not shown twice.
        if (type == CodeDisplayType.CODE_NO_AND_CODNAM_R) {
            return type.display(code); // このケースのみはすでにフォーマットされたものをそのまま使う
        }
        if (StringUtil.isEmpty(code.getComp_id().getCodeNo())) {
            return "";
        } else {
            return super.format(code.getComp_id().getCodeNo(), type.display(code));
        }
    }

}
