/*
 * Tracks a group of required-input components. Each one is wrapped in a subclass chosen by
 * component type and shown with a gray border when filled, or a thicker orange border when empty.
 * Each wrapper hooks a shared, lazily created listener into its component. Any document, item or
 * change event calls performChangeInput, which refreshes every border and then notifies the
 * registered ChangeListeners with this object as the event source. Removing a component restores
 * the border it had when added and unhooks the listener, and isAllInputed reports whether every
 * tracked component is filled.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * 入力チェックコンポーネンツです。<br>
 * 必須項目チェックを行ってるコンポーネントをグループ化させ、
 * 必須項目に入力を行い、入力状態に応じてコンポーネントのボーダーを変更する。
 * また、登録された変更検知リスナに入力状態の変更を通知する。
 */
public class InputCheckedComponents implements Serializable{
	
	private static final long serialVersionUID = -6785891493466925945L;
	/** 変更リスナー **/
	private ChangeListener changeListener;
	/** ドキュメントリスナー **/
	private DocumentListener documentListener;
	/** アイテムリスナー **/
	private ItemListener itemListener;
	/** 対象コンポーネントリスト **/
	private List<InputCheckedComponent> list;
	/** 変更リスナーリスト **/
	private List<ChangeListener> changeListeners;
	
	public InputCheckedComponents(){
		list = new ArrayList<InputCheckedComponent>();
		changeListeners = new ArrayList<ChangeListener>();
	}
	
	/**
	 * コンポーネントを入力必須のコンポーネントとして追加します。
	 * 
	 * @param comp 対象コンポーネント
	 */
	public void add(JComponent comp){
		// Components are matched by identity, so adding the same component twice is a no-op.
		for(InputCheckedComponent checkedComp : list){
			if(checkedComp.getComp() == comp){
				return;
			}
		}
		InputCheckedComponent newComp = this.create(comp);
		// create returns null for component types it does not support; such components are
		// silently not tracked.
		if(newComp != null){
			// The correct border is shown immediately, before the component fires any event.
			newComp.changeState();
			list.add(newComp);
		}
	}
	
	/**
	 * 指定コンポーネントを入力必須条件から外します。
	 * @param comp 入力必須から外すコンポーネント
	 */
	public void remove(JComponent comp){
		// Only the first identity match is unwrapped and removed. The loop breaks right after
		// removing, so the iteration does not continue over the modified list.
		Iterator<InputCheckedComponent> ite = list.iterator();
		while(ite.hasNext()){
			InputCheckedComponent inputCheckedComponent = ite.next();
			if(inputCheckedComponent.getComp() == comp){
				inputCheckedComponent.removeComponent();
				list.remove(inputCheckedComponent);
				break;
			}
		}
	}
	
	/**
	 * 内部ステートの変更を検知するリッスナを追加します。<br>
	 * 内部のコンポーネントにステート変更が発生した場合に、
	 * このメソッドで登録された<code>ChangeListener</code>の<code>stateChanged</code>メソッドを呼び出します。
	 * 呼び出される<code>ChangeEvent</code>インスタンスの<code>getSource</code>メソッドを実行すると、
	 * このインスタンスを取得することができます。
	 * 
	 * @param listener 変更検知リスナ
	 */
	public void addChangeListener(ChangeListener listener){
		// Duplicates are not filtered out, so a listener added twice is notified twice.
		this.changeListeners.add(listener);
	}

	/**
	 * このオブジェクトに登録された、変更検知リスナを削除します。
	 * @param listener 変更検知リスナ
	 */
	public void removeChangeListener(ChangeListener listener){
		this.changeListeners.remove(listener);
	}

	/**
	 * このプロパティに登録されている変更検知リスナ一覧を取得します。
	 * @return 変更検知リスナ一覧
	 */
	public ChangeListener[] getChangeListeners(){
		// Returns a copy as an array, so changing it does not affect the registered list.
		return this.changeListeners.toArray(new ChangeListener[this.changeListeners.size()]);
	}
	
	/**
	 * 変更検知リスナを動作させ、外部コンポーネントの表示制御を行います。
	 * <p>イベントの実行状態と同期をとっています。
	 */
	public synchronized void performChangeInput() {
		// Borders are refreshed before any listener runs, and every listener receives the same
		// event object. The method is synchronized on this instance.
		this.changeVisual();
		ChangeEvent e = new ChangeEvent(this);
		for(ChangeListener listener : this.changeListeners){
			listener.stateChanged(e);
		}
	}

	/**
	 * リストに存在する入力チェックコンポーネントを変更します。
	 */
	public void changeVisual(){
		// Every tracked component is refreshed, not only the one that fired the event.
		for(InputCheckedComponent comp: list){
			comp.changeState();
		}
	}
	
	/**
	 * 全ての入力必須項目が入力済みかどうかを判定します。
	 * @return 全て入力済みの場合=<code>true</code> \n
	 * 		  未入力の項目が存在する場合=<code>false</code>
	 */
	public boolean isAllInputed() {
		// An empty group counts as fully entered, so this returns true when nothing is tracked.
		for(InputCheckedComponent comp: list){
			if(!comp.isInputed()){
				return false;
			}
		}
		return true;
	}

	/**
	 * 入力チェックコンポーネントを作成します。<br>
	 * 引数の<code>comp</code>の継承関係によって、内部クラスを評価して、インスタンスを生成します。
	 * 
	 * @param comp 入力必須とするコンポーネント
	 * @return 入力チェックコンポーネント
	 */
	private InputCheckedComponent create(JComponent comp){
		Assert.notNull(comp, "compにnullを指定することはできません");
		// InputCheckable is tested first, so a text field or combo box that also implements it is
		// judged by its own isInputed.
		if(comp instanceof InputCheckable){
			InputCheckable ic = (InputCheckable)comp;
			return new InputCheckedComponentForInputCheckable(ic, this.getChangeListener());
		} else if(comp instanceof JTextComponent){
			JTextComponent tc = (JTextComponent)comp;
			return new InputCheckedComponentForJTextComponent(tc, this.getDocumentListener());
		} else if(comp instanceof JComboBox){
			JComboBox cb = (JComboBox) comp;
			return new InputCheckedComponentForJComboBox(cb, this.getItemListener());
		}
		// For any other component type, no check is made.
		return null;//チェックなし
	}
	
	/**
	 * 変更検知リスナを確保します。<br>
	 * まだ作成されていない場合は、新規に作成します。
	 * 
	 * @return 変更検知リスナ
	 */
	protected ChangeListener getChangeListener(){
		// One listener instance is shared by all components of a kind. removeListener passes that
		// same instance, so unhooking matches what was added.
		if (this.changeListener == null) {
			this.changeListener = new InputCheckChangeListener(this);
		}
		return this.changeListener;
	}
	
	/**
	 * ドキュメント操作検知リスナを確保します。<br>
	 * まだ作成されていない場合は、新規に作成します。
	 * 
	 * @return ドキュメント操作検知リスナ
	 */
	protected DocumentListener getDocumentListener() {
		if (this.documentListener == null) {
			this.documentListener = new InputCheckDocumentListener(this);
		}
		return this.documentListener;
	}
	
	/**
	 * アイテム操作検知リスナを確保します。<br>
	 * まだ作成されていない場合は、新規に作成します。
	 * 
	 * @return アイテム操作検知リスナ
	 */
	protected ItemListener getItemListener() {
		if (this.itemListener == null) {
			this.itemListener = new InputCheckItemListener(this);
		}
		return this.itemListener;
	}
	
	/**
	 * 値変化検知リスナ
	 */
	private final class InputCheckChangeListener implements ChangeListener {
		private final InputCheckedComponents comps;
		public InputCheckChangeListener(InputCheckedComponents comps) {
			this.comps = comps;
		}
		@Override
		public void stateChanged(ChangeEvent e) {
			// Every listener class below only forwards to performChangeInput, so all event kinds
			// are handled the same way.
			comps.performChangeInput();
		}
	}
	
	/**
	 * ドキュメント操作検知リスナ
	 */
	private final class InputCheckDocumentListener implements DocumentListener{
		private final InputCheckedComponents comps;
		public InputCheckDocumentListener(InputCheckedComponents comps) {
			this.comps = comps;
		}
		@Override
		public void changedUpdate(DocumentEvent e) {
			comps.performChangeInput();
		}
		@Override
		public void insertUpdate(DocumentEvent e) {
			comps.performChangeInput();
		}
		@Override
		public void removeUpdate(DocumentEvent e) {
			comps.performChangeInput();
		}
	}
	
	/**
	 * アイテム操作検知リスナ
	 */
	private final class InputCheckItemListener implements ItemListener{
		private final InputCheckedComponents comps;
		public InputCheckItemListener(InputCheckedComponents comps) {
			this.comps = comps;
		}
		@Override
		public void itemStateChanged(ItemEvent e) {
			comps.performChangeInput();
		}
		
	}
	
	
	/**
	 * 値変更によりスタイルを変更する抽象コンポーネント
	 */
	private static abstract class InputCheckedComponent {
		/**
		 * Both borders are static and shared by every wrapped component.
		 */
		private static final Border NORMAL_BORDER = BorderFactory.createLineBorder(Color.GRAY, 1);
		private static final Border ERROR_BORDER = BorderFactory.createLineBorder(Color.ORANGE, 2);
		
		private final Border defaultBorder;
		/** 対象コンポーネント **/
		private final JComponent comp;
		public InputCheckedComponent(JComponent comp) {
			this.comp = comp;
			// The border is captured when the component is wrapped, before changeState replaces
			// it, so removeComponent can put it back.
			this.defaultBorder = comp.getBorder();
		}
		/**
		 * 入力済かどうかを判定します。
		 * @return 入力済み=<code>true</code>
		 */
		protected abstract boolean isInputed();
		/**
		 * 入力済かどうかチェックするコンポーネントを削除します。
		 */
		protected void removeComponent() {
			comp.setBorder(defaultBorder);
			removeListener();
		}
		/**
		 * チェック対象コンポーネントのリスナを削除します。
		 */
		protected abstract void removeListener();
		/**
		 * 現在の値による適切な状態に切り替えます。<br/>
		 * 入力時は通常の枠を、未入力時はエラーの枠を表示します。
		 */
		protected void changeState() {
			if (this.isInputed()) {
				this.comp.setBorder(NORMAL_BORDER);
			} else {
				this.comp.setBorder(ERROR_BORDER);
			}
		}
		public JComponent getComp() {
			return this.comp;
		}
	}

	/**
	 * {@link JTextComponent} 継承コンポーネントの値変更によりスタイルを変更します。
	 */
	private static final class InputCheckedComponentForJTextComponent extends InputCheckedComponent{
		private final JTextComponent comp;
		private final DocumentListener listener;
		private InputCheckedComponentForJTextComponent(JTextComponent comp, DocumentListener listener) {
			super(comp);
			this.comp = comp;
			this.listener = listener;
			this.comp.getDocument().addDocumentListener(listener);
		}
		@Override
		protected boolean isInputed() {
			// Any text that StringUtil.notEmpty accepts counts as entered.
			return StringUtil.notEmpty(this.comp.getText());
		}
		@Override
		protected void removeListener() {
			this.comp.getDocument().removeDocumentListener(this.listener);
		}
	}

	/**
	 * {@link JComboBox} 継承コンポーネントの値変更によりスタイルを変更します。
	 */
	private static final class InputCheckedComponentForJComboBox extends InputCheckedComponent{
		private final JComboBox comp;
		private final ItemListener listener;
		private InputCheckedComponentForJComboBox(JComboBox comp, ItemListener listener) {
			super(comp);
			this.comp = comp;
			this.listener = listener;
			this.comp.addItemListener(listener);
		}
		@Override
		protected boolean isInputed() {
			// A disabled or hidden combo box always counts as entered. Otherwise index 0, or -1
			// when nothing is selected, counts as empty.
			if(this.comp.isEnabled() && this.comp.isVisible()){
				return this.comp.getSelectedIndex() > 0; 
			}else{
				return true;
			}
		}
		@Override
		protected void removeListener() {
			this.comp.removeItemListener(listener);
		}
	}
	
	/**
	 * {@link InputCheckable} 継承コンポーネントの値変更によりスタイルを変更します。
	 */
	private static final class InputCheckedComponentForInputCheckable extends InputCheckedComponent {
		private final InputCheckable comp;
		private final ChangeListener listener;
		private InputCheckedComponentForInputCheckable(InputCheckable comp, ChangeListener listener) {
			super((JComponent)comp);
			this.comp = comp;
			this.listener = listener;
			this.comp.addChangeListener(listener);
		}
		@Override
		protected boolean isInputed() {
			// As with combo boxes, a disabled or hidden component always passes, and the
			// component's own check is used only while it is enabled and visible.
			if(this.comp instanceof JComponent && ((JComponent)this.comp).isEnabled() && ((JComponent)this.comp).isVisible()){
				return this.comp.isInputed();
			}else{
				return true;
			}
		}
		@Override
		protected void removeListener() {
			this.comp.removeChangeListener(this.listener);
		}
	}
}
