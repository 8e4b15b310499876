/*
 * Orders CommonTargetBean values by the sort columns that CodeCdkanUtil.getSortColumns returns for
 * a Code. For column index i, compare reads property sort(i+1) of each bean by name through
 * PropertyUtil as a NativeSQLColumnItemBean. NUMERIC and INTEGER columns compare as integers and
 * other types as strings. The first differing column decides, and its sign flips when that
 * column's text contains " DESC".
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;

import java.util.Comparator;

public final class CommonTargetComparator extends SyllabusBaseComparator implements Comparator<CommonTargetBean> {

    private String[] sortColumns = null;

    private int sortNum = 0;

    public CommonTargetComparator(Code code) {
        sortColumns = CodeCdkanUtil.getSortColumns(code);

        // The column count is fixed here, so every compared bean needs properties sort1 through
        // sortN for this many columns.
        sortNum = sortColumns.length;

    }

    @Override
    public int compare(CommonTargetBean o1, CommonTargetBean o2) {
        int ret = 0;

        Assert.notNull(o1);
        Assert.notNull(o2);

        // Compare the properties sort1..sortN in order until one differs
        for (int i = 0; i < sortNum; i++) {
            NativeSQLColumnItemBean item1 = (NativeSQLColumnItemBean) PropertyUtil.getProperty(o1, "sort"
                    + (i + 1), NativeSQLColumnItemBean.class);
            NativeSQLColumnItemBean item2 = (NativeSQLColumnItemBean) PropertyUtil.getProperty(o2, "sort"
                    + (i + 1), NativeSQLColumnItemBean.class);
            // Only item1's SQL type chooses the mode, and in numeric mode the text of both values
            // is parsed as an Integer.
            if (isNumber(item1)) {
                Integer v1 = new Integer(item1.getValue().toString());
                Integer v2 = new Integer(item2.getValue().toString());
                ret = compareInteger(v1, v2);
            } else {
                ret = compareString(item1.getValue().toString(), item2.getValue().toString());
            }

            if (ret != 0) {
                // Descending order applies only to the deciding column: for "NAME DESC" a result
                // of 1 becomes -1.
                if (isDesc(sortColumns[i])) {
                    ret = ret * -1;
                }
                break;
            }
        }
        return ret;
    }

    private boolean isDesc(String column) {

        return (column.toUpperCase().indexOf(" DESC") >= 0);
    }

    private boolean isNumber(NativeSQLColumnItemBean item) {
        boolean ret = false;
        ret |= item.getColumnMetaData().getSqlType() == java.sql.Types.NUMERIC;
        ret |= item.getColumnMetaData().getSqlType() == java.sql.Types.INTEGER;
        return ret;
    }
}
