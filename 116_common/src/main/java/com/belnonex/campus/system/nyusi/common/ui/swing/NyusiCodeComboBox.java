/*
 * Code combo box whose entries come from a year-specific NNycod list instead of the parent's
 * category lookup. Both year-aware setCodeCategory overloads work the same way. They fetch the
 * list through NyusiCodeUtil with the cache flag set and remember the year and kubun for the
 * getters. They then convert each NNycod into a Code and pass the result to the inherited
 * setCodeList, with or without a filter. The parent's kubun-only setters throw
 * UnsupportedOperationException here, so entries must be loaded through the year-aware overloads.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.common.nyusi.codes.app.NycodAppService;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 入試統一 独自の企業コードパネルクラスです。
 *
 */
public class NyusiCodeComboBox extends CodeComboBox {

	private static final long serialVersionUID = -9096420271998195105L;

	//コードコレクション
	private List<NNycod> nycodList = new ArrayList<NNycod>();

	//渡される年次
	private Integer nyusinen;

	//渡される企業コード
	private Kubun codeKubun;

	/**
	 * Resolves the service from ApplicationServiceRegistry on every call and casts it; no instance
	 * is cached in this class.
	 */
	protected NycodAppService getNycodService() {
		return (NycodAppService) ApplicationServiceRegistry
				.getServiceObject(NycodAppService.class);
	}

	/**
	 * 企業区分と 年次種類を設定します。
	 * （キャッシュ付き）
	 * @param nyusinen 年次
	 * @param codeKubun 企業区分
	 */
	public void setCodeCategory(Integer nyusinen,Kubun codeKubun){
		// The true argument asks NyusiCodeUtil for its cached lookup; calling again with the same
		// year and kubun replaces nycodList with whatever that returns.
		this.nycodList = NyusiCodeUtil.getCodeList(nyusinen, codeKubun,true);
		this.nyusinen = nyusinen;
		this.codeKubun = codeKubun;
		setCodeList(getCodeListByNycodList(nycodList));

	}

	/**
	 * 企業区分と 年次種類を設定します。
	 * （キャッシュ付き）
	 * @param nyusinen 年次
	 * @param codeKubun 企業区分
	 * @param filter 追加抽件
	 */
	public void setCodeCategory(Integer nyusinen, Kubun codeKubun, Filter<Code> filter) {
		this.nycodList = NyusiCodeUtil.getCodeList(nyusinen, codeKubun, true);
		this.nyusinen = nyusinen;
		this.codeKubun = codeKubun;
		setCodeList(getCodeListByNycodList(nycodList), filter);
	}

	/**
	 * Builds one Code per NNycod, in list order. The NNycod key is copied into a new CodePK, and
	 * all other properties are copied directly with comp_id excluded, because the Code needs a
	 * CodePK in its place. An empty input list yields an empty code list.
	 */
	protected List<Code> getCodeListByNycodList(List<NNycod> nycodList) {
		List<Code> codeList = new ArrayList<Code>();
		for (NNycod nycod : nycodList) {
			CodePK codePK = new CodePK();
			PropertyUtil.copyProperty(codePK, nycod.getComp_id());
			Code code = new Code();
			PropertyUtil.copyPartOfProperty(code, nycod, new String[] { "comp_id" });//伝達オブジェトの変換処理
			code.setComp_id(codePK);
			codeList.add(code);
		}
		return codeList;
	}

	public Integer getNyusinen() {
		return this.nyusinen;
	}

	public Kubun getCodeCategory() {
		return this.codeKubun;
	}

	/**
	 * 親クラスにおける呼び出し不可メソッド。<br>
	 * 呼び出すとUnsupportedOperationExceptionをスローします。
	 */
	@Override
	public void setCodeCategory(Kubun codeKubun) {
		// Throws unconditionally, since a kubun alone carries no year to load NNycod entries for.
		throw new UnsupportedOperationException("このメソッドはサポートされていません");
	}

	/**
	 * 親クラスにおける呼び出し不可メソッド。<br>
	 * 呼び出すとUnsupportedOperationExceptionをスローします。
	 */
	public void setCodeCategory(Kubun codeKubun, Filter<Code> filter) {
		throw new UnsupportedOperationException("このメソッドはサポートされていません");
	}
}
