/*
 * Gathers the six code-condition appenders behind static entry points. andAppend runs every
 * appender in a fixed order against the same request and alias, so each filled property
 * contributes its own condition. After the HQL becomes a Query, setPropertyCodeNos binds the split
 * codeNos0, codeNos1 and later parameters that CodeCodeNosMultiHQLAppender emits above 1000 codes.
 * Single parameters such as :codeKn, :codnam or an unsplit :codeNos are not bound here.
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/** コード指定をHQLに追加するクラス。 */
public final class CodeGenericHQLAppender {

    /**
     * The class cannot be instantiated; all of its members are static.
     */
    private CodeGenericHQLAppender() {}

	/** コード区分のパラメータ設定クラス。 */
	public static final HQLAppender CODEKN = new CodeCodeKnHQLAppender();
	/** コードのパラメータ設定クラス。 */
	public static final HQLAppender CODENO_LIKE_FORWARD = new CodeCodeNoLikeForwardHQLAppender();
	/** コード(複数)のパラメータ設定クラス。 */
	public static final HQLAppender CODENOS_MULTI = new CodeCodeNosMultiHQLAppender();
	/** コードから(IN条件と一緒に使わない)のパラメータ設定クラス。 */
	public static final HQLAppender CODENO_FROM = new CodeCodeNoFromHQLAppender();
	/** コードまで(IN条件と一緒に使わない)のパラメータ設定クラス。 */
	public static final HQLAppender CODENO_TO = new CodeCodeNoToHQLAppender();
	/** コード名称（多言語）のパラメータ設定クラス。 */
	public static final HQLAppender CODNAM_MULTI = new CodeCodnamMultiHQLAppender();

    /** Hibernateのエンティティーの名称 */
	public static final String ENTITY_CODE = "code";

    /** 1つのIN条件で指定するコードの最大数。 */
    private static final int MAX_IN_SIZE = 1000;

    /** コード指定の条件をHQL文に追加する。<br>
     * <pre>Requestにプロパティとして指定できるもの：
     * <ol>
     *   <li>コード区分(codeKn)
     *   <li>コードの前方一致(codeNoFrontLike)
     *   <li>コード(複数)(codeNos)
     *   <li>コードから(codeNoFrom) IN条件と一緒に使わない
     *   <li>コードまで(codeNoTo) IN条件と一緒に使わない
     *   <li>コード名称(多言語)(codnam)
     * </ol>
     * </pre>
     * @param query コード指定のクエリー
     * @param request コード指定された条件クラス。
     */
	public static final void andAppend(StringBuilder query, Object request) {
		// This overload uses ENTITY_CODE, "code", as the alias.
		andAppend(query, request, ENTITY_CODE);
	}

    /** コード指定の条件をHQL文に追加する。<br>
     * <pre>Requestにプロパティとして指定できるもの：
     * <ol>
     *   <li>コード区分(codeKn)
     *   <li>コードの前方一致(codeNoFrontLike)
     *   <li>コード(複数)(codeNos)
     *   <li>コードから(codeNoFrom) IN条件と一緒に使わない
     *   <li>コードまで(codeNoTo) IN条件と一緒に使わない
     *   <li>コード名称(多言語)(codnam)
     * </ol>
     * </pre>
     * @param query コード指定のクエリー
     * @param request コード指定された条件クラス。
     * @param aliasName エンティティのalias名称
     */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		// A new list is built on each call, but the appender instances in it are the shared static
		// ones.
		List<HQLAppender> appenderList = getAllAppenderList();
		for (HQLAppender element : appenderList) {
			element.andAppend(query, request, aliasName);
		}
	}

	/** 設定されたコード関連指定条件追加クラスをすべて取得します。
	 * @return すべてのコード関係条件追加クラスのリスト
	 */
	public static final List<HQLAppender> getAllAppenderList() {
		// andAppend visits the appenders in this order.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(CODEKN);
		appenderList.add(CODENO_LIKE_FORWARD);
		appenderList.add(CODENOS_MULTI);
		appenderList.add(CODENO_FROM);
		appenderList.add(CODENO_TO);
		appenderList.add(CODNAM_MULTI);
		return appenderList;
	}

	/** IN条件のコードが1000を超える場合、複数のINにsetParameterを行います。
	 * @param query Queryインスタンス
	 * @param request コードを指定するRequest
	 */
	public static final void setPropertyCodeNos(Query query, Object request) {
		// codeNoList stays null for a codeNos array of 1 to 1000 elements, so such an array gets
		// no split binding.
		List<String> codeNoList = null;
		String[] codeNos = PropertyUtil.getProperty(request, "codeNos", String[].class, true);
    	// Request codeNosで指定する場合
    	if (codeNos != null && codeNos.length > MAX_IN_SIZE) {
    		codeNoList = Arrays.asList(codeNos);
    	}
    	// Request codeNoListで指定する場合
    	if (codeNos == null || codeNos.length == 0) {
        	// The codeNoList property is read only when codeNos is null or empty.
        	codeNoList = PropertyUtil.getProperty(request, "codeNoList", List.class, true);
    	}
    	if (codeNoList != null && codeNoList.size() > MAX_IN_SIZE) {
    		// Example: 2500 codes are split into chunks of 1000, 1000 and 500, bound to codeNos0,
    		// codeNos1 and codeNos2. This chunk size must stay equal to
    		// CodeCodeNosMultiHQLAppender's limit so that the names and counts match the generated
    		// HQL.
    		List<List<String>> paramCodeNos = ListUtil.split(codeNoList, MAX_IN_SIZE);
    		for(int listIndex = 0; listIndex < paramCodeNos.size(); listIndex++) {
    			// The parameter name is the chunk index appended to "codeNos", matching the %d
    			// names in getSplitCodeNosQuery.
    			query.setParameterList("codeNos" + listIndex, paramCodeNos.get(listIndex));
    		}
    	}
	}
}
