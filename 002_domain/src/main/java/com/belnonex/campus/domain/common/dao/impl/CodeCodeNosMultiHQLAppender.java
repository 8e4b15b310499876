/*
 * Adds an IN condition on the code number when the request's codeNos array is non-empty, and
 * returns null for a null or empty array. Up to 1000 codes produce a single "in(:codeNos)". Above
 * 1000, the condition becomes a parenthesised OR of INs named codeNos0, codeNos1 and so on.
 * CodeGenericHQLAppender.setPropertyCodeNos binds those names in matching 1000-element chunks.
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/** コード：コード(複数)の条件を組み立てるクラス。
 * @see CodeCodeKnHQLAppender
 * @see CodeCodeNoLikeForwardHQLAppender
 * @see CodeCodeNoFromHQLAppender
 * @see CodeCodeNoToHQLAppender
 * @see CodeCodnamMultiHQLAppender
 */
public class CodeCodeNosMultiHQLAppender extends AbstractHQLAppender {

    // 1000件を超えた場合は複数指定に切り替える。
    private static final int MAX_IN_SIZE = 1000;

    @Override
	public String getQuery(Object request, String alias) {
    	String[] codeNos = PropertyUtil.getProperty(request, "codeNos", String[].class, true);
    	if (codeNos != null && codeNos.length > 0) {
    		// Example: 2500 codes give getSplitCount(2500, 1000) = 3, producing " ( code.id.codeNo
    		// in(:codeNos0) or code.id.codeNo in(:codeNos1) or code.id.codeNo in(:codeNos2) )".
    		if (codeNos.length > MAX_IN_SIZE) {
    			return getSplitCodeNosQuery(codeNos.length, getEntityName(alias));
    		} else {
    			return String.format("%s.id.codeNo in(:codeNos)", getEntityName(alias));
    		}
    	} else {
    		return null;
    	}
	}

    @Override
	protected String getDefaultEntityName() {
		return "code";
	}

    /** 指定されたコード．コードの個数が1000を超える場合、codeNosのパラメータを分解して、複数のINを生成します。
     * @param codeNosSize codeNosの要素数
     * @param alias エンティティの名称
     * @return 複数のINのHQL
     */
    protected String getSplitCodeNosQuery(int codeNosSize, String alias) {
		StringBuilder strQuery = new StringBuilder();
		int splitCount = getSplitCount(codeNosSize, MAX_IN_SIZE);
		// パラメータ名を重複しないように
		for (int i = 0; i < splitCount; i++) {
			// The first IN opens the parenthesis so that the ORs cannot bind to other AND
			// conditions.
			if (i == 0) {
				strQuery.append(String.format(" ( %s.id.codeNo in(:codeNos%d) ", alias, i));
			} else {
				strQuery.append(String.format("or %s.id.codeNo in(:codeNos%d) ", alias, i));
			}
		}
		strQuery.append(")");
		return strQuery.toString();
	}

    /** codeNosのサイズより、分割回数を求めます。割り切れない場合、 1を加算します。
     * @param sizeAll codeNosのサイズ
     * @param splitSize 分割する数量
     * @return 繰り返す回数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
		// This is ceiling division: 2000 gives 2 and 2001 gives 3.
		if ( (sizeAll % splitSize) != 0) {
			return (sizeAll / splitSize) + 1;
		} else {
			return sizeAll / splitSize;
		}
	}
}
