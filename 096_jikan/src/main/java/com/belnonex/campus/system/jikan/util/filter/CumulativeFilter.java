package com.belnonex.campus.system.jikan.util.filter;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.Filter;

/**
 * 前方参照を行える{@link Filter}です。
 * 
 */
public interface CumulativeFilter<T> extends Filter<T>, StateClearable {

}
