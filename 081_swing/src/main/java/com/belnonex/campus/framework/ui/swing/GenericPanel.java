/*
 * A tab panel that maps its child components to and from request/response objects through
 * SwingUtil and tracks whether the user has changed them. Mapping a response, or calling
 * commitStateChangeChecker, snapshots the current component values into a fresh bean of the given
 * class. isChanged then builds another bean from the components and compares it with that snapshot
 * using BeanStateChangedChecker. Property names that narrow the comparison must be set before the
 * first snapshot.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * フレームワークインターフェースを実装した汎用の<code>JPanel</code>です。
 */
public class GenericPanel<E> extends CTabPanel
	implements RequestMapper, ResponseMapper, StateVerifiable, StateChangeChecker{
	
	private static final long serialVersionUID = 2854323860621982523L;
	/** 変更チェック <code>BeanStateChangedChecker</code>インスタンス **/
	private BeanStateChangedChecker<E> stateChangedChecker;
	/** 値変更チェック対象Bean プロパティ名一覧 **/
	private List<String> propertyNames;
	/** 変更チェック対象Bean クラス **/
	private Class<E> clazz;
	/** ステート変更チェッカー設定済みフラグ **/
	private boolean stateChangedCheckerSet;
	
	/**
	 * <code>GenericPanel</code>インスタンスを生成します。<br>
	 * このパネルの状態チェックは、引数に指定された<code>clazz</code>に適合する値を保持する<code>JavaBean</code>
	 * で比較した結果で返します。
	 * 
	 * @param clazz このパネルの各状態オブジェクトの型
	 */
	public GenericPanel(Class<E> clazz){
		this.clazz = clazz;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		Assert.notNull(request, "requestにnullを指定することはできません");
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		// After the components are filled, their state becomes the new baseline, so freshly loaded
		// values count as unchanged.
		this.commitStateChangeChecker();
		return response;
	}

	/**
	 * {@inheritDoc}<br>
	 * このパネルに含まれる、<code>StateVerifiable</code>インターフェースを実装しているコンポーネントから、
	 * 順次<code>verify</code>メソッドを呼び出していきます。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * {@inheritDoc}<br>
	 * このメソッドを呼び出す前に、必ず<code>commitStateChangeChecker</code>メソッドを呼び出して、<br>
	 * ステート変更状態を更新してください。<br>
	 * まだ設定されていない場合は、例外をスローします。
	 * 
	 * @see #commitStateChangeChecker()
	 */
	@Override
	public boolean isChanged() {
		// This assertion fails until commitStateChangeChecker has run, whether directly or through
		// mappingFromResponse.
		Assert.state(this.stateChangedChecker != null, "stateChangeCheckerが設定されていません。"
				+ "commitStateChangeCheckerメソッドを呼び出してstateChangeCheckerを設定してください");
		return this.stateChangedChecker.isChanged(getCurrentState());
	}

	/**
	 * 現状のステートを、インスタンス化時に設定された<code>clazz</code>のオブジェクトで返します。<br>
	 * 
	 * @return 現状のステートオブジェクト
	 */
	protected E getCurrentState(){
		// A new bean is built on every call, so the baseline and the current state are always
		// separate objects.
		return SwingUtil.mappingComponentsToRequest(this.createNewBean(), this.getComponents());
	}
	
	/**
	 * インスタンス化時に設定された<code>clazz</code>のインスタンスを生成します。
	 * 
	 * @return <code>clazz</code>のインスタンス
	 */
	protected E createNewBean(){
		// The bean is created through ObjectUtil from the class's canonical name and the class
		// itself.
		return ObjectUtil.getInstance(clazz.getCanonicalName(), clazz);
	}

	/**
	 * このパネルのステート変更状態を確定します。<br>
	 * このメソッドを呼び出すと、このメソッドを呼び出した直後のステートを変更無しと判断し、 次回以後の状態チェック時に、
	 * 前回変更状態を確定した時点のステートと比較して変更#isChangedが判定されます。
	 */
	protected void commitStateChangeChecker() {
		// A new checker replaces any earlier one, so each commit discards the previous baseline.
		this.stateChangedChecker = new BeanStateChangedChecker<E>();
		// When no names were set, getPropertyNames returns null and no names are added to the
		// checker.
		if (this.getPropertyNames() != null) {
			this.stateChangedChecker.addPropertyNames(this.getPropertyNames());
		}
		stateChangedChecker.setBeforeBean(this.getCurrentState());
		// This flag is never reset, so setPropertyNames fails after the first commit.
		this.stateChangedCheckerSet = true;
	}
	
	/**
	 * 状態変更チェック対象プロパティ一覧を取得します。
	 * 
	 * @return 状態変更チェック対象プロパティ一覧。<br>
	 * プロパティ一覧を設定していない場合は、<code>null</code>を返します。
	 */
	public String[] getPropertyNames(){
		// An empty list is reported as null, exactly like a list that was never set.
		if(this.propertyNames != null && this.propertyNames.size() > 0){
			return this.propertyNames.toArray(new String[0]);
		}else{
			return null;
		}
	}
	
	/**
	 * 状態変更チェック対象プロパティ一覧を設定します。<br>
	 * 既に<code>StateChangedChecker</code>が設定済みの場合は設定できません。
	 * 
	 * @param propertyNames 状態変更チェック対象プロパティ一覧
	 */
	public void setPropertyNames(String ... propertyNames){
		// Property names can only be changed before the first commit.
		Assert.isFalse(this.stateChangedCheckerSet, "既にStateChangedCheckerが設定されています。");
		// Each call replaces the previous list rather than adding to it. Calling with no arguments
		// leaves an empty list, which getPropertyNames reports as null.
		this.propertyNames = new ArrayList<String>();
		for(String property : propertyNames){
			this.propertyNames.add(property);
		}
	}
	
}
