package com.belnonex.campus.system.chart.common.bean;

import java.io.Serializable;

/**
 * 対象者チェックの検索条件
 * <p>
 * Passed to the paged finders and the Kikan count of ChtkYkwariDAO. No caller reads or sets a
 * property on it yet.
 * </p>
 */
public class ChtkYkwariRequest implements Serializable {

    private static final long serialVersionUID = 4431708120958176625L;

}
