/*
 * Base panel for one tab page. It tracks two things: which input components must be filled, and
 * which validation documents to verify. Whenever the filled state of the tracked components
 * changes, changeVisual sets this page's tab icon to a warning image or to no icon. The icon logic
 * needs setKkhnKkhuTabbedPane to be called, and the panel to be added to that pane as a tab. Until
 * both are true, the tab index is -1 and icon updates do nothing. Subclasses share the selected
 * response through the protected setter and getter.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuResponse;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 決定情報関連画面基底パネル。
 * 
 */
public abstract class AbstractKkhnKkhuPanel extends CPanel implements RequestMapper, StateVerifiable, StateChangeChecker{

	private static final Logger logger = Logger.getLogger(AbstractKkhnKkhuPanel.class);
	 
	private final ImageIcon warnImage;
	/**
	 * Always null, so a tab whose tracked inputs are all filled shows no icon, which clears any
	 * earlier warning.
	 */
	private final ImageIcon normalImage;
	private CTabbedPane kkhnKkhuTabbedPane;
	private  InputCheckedComponents inputCheckedComps;
	private VerificationDocumentList documentList;
	private KkhnKkhuResponse selectedKkhnKkhu;
	
	/**
	 * 給与振込基準画面用基底パネルのインスタンスを構築します。
	 * 
	 */
	public AbstractKkhnKkhuPanel(){
		// Both collections must exist before the listener is registered and before subclasses call
		// addInputCheckedComps or addValidationDocument.
		inputCheckedComps = new InputCheckedComponents();
		documentList = new VerificationDocumentList();

		//入力チェック可
		inputCheckedComps.addChangeListener(new ChangeListener() {
			// Re-evaluates the tab icon each time a tracked component's state changes, so the
			// warning appears or disappears as the user types.
			public void stateChanged(ChangeEvent e) {
				changeVisual();
			}
		});
		
		//WARNING画像
		warnImage = new ImageIcon(AbstractKkhnKkhuPanel.class.getResource(MessageManager.getMessage("tab.caution")));
		//NORMAL画像
		normalImage = null;
	}
	
	/***
	 * 
	 *  給与明細関連画面用タブコンポーネントの設定を行います。
	 * 
	 * @param kkhnKkhuTabbedPane
	 */
	public void setKkhnKkhuTabbedPane(CTabbedPane kkhnKkhuTabbedPane) {
		logger.debug("AbstractKkhnKkhuPanel(%s)#setKkhnKkhuTabbedPane(%s)",new Object[]{getClass().getName(),kkhnKkhuTabbedPane});	
		this.kkhnKkhuTabbedPane = kkhnKkhuTabbedPane;
	}
	
	/**
	 * 本パネルでの入力チェックを行う、検証可能ドキュメントを追加します。
	 * 
	 * @param document 検証可能ドキュメント
	 */
	protected void addValidationDocument(VerificationDocument document) {
		documentList.add(document);
	}
	
	/**
	 * 入力有無チェック対象の入力コンポーネントを追加します。
	 * @param component 入力コンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}
	/**
	 * 入力有無チェック対象の入力コンポーネントを削除します。
	 * @param component 入力コンポーネント
	 */
	protected void removeInputCheckedComps(JComponent component) {
		inputCheckedComps.remove(component);
	}
	
	/**
	 * Does nothing when the index is negative, for example before the tabbed pane is set or when
	 * this panel is not one of its tabs.
	 */
	protected void setTabIcon(Icon icon){
		int index = indexOfComponent();
		if(index >= 0){
			kkhnKkhuTabbedPane.setIconAt(index, icon);
		}
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#changeVisual()
	 */
	public void changeVisual(){
		// Warning when at least one tracked component is not filled; otherwise the null normal
		// icon.
		if (inputCheckedComps.isAllInputed()){
			// OK
			logger.debug("AbstractKkhnKkhuPanel#cangeVisual --Ok");
			setTabIcon(normalImage);
		} 
		else {
			// NG
			logger.debug("AbstractKkhnKkhuPanel#cangeVisual --NG");
			setTabIcon(warnImage);
		}
	}
	/***
	 * 
	 * 画面用タブコンポーネントにおける自インスタンスのインデックスを取得します。
	 * 
	 * @return　画面タブコンポーネントにおけるインデックス
	 */
	protected int indexOfComponent() {
		// Stays -1 when no tabbed pane is set. The pane's own lookup also returns -1 when this
		// panel is not one of its tabs.
		int index = -1;
		if(kkhnKkhuTabbedPane != null){ 
			index = kkhnKkhuTabbedPane.indexOfComponent(this);
		}
		logger.debug("AbstractKkhnKkhuPanel#indexOfComponent tabbedPane=%s",kkhnKkhuTabbedPane);
		logger.debug("AbstractKkhnKkhuPanel#indexOfComponent=%d",index);
		return index;
	}
	/**
	 * 初期処理を行います。
	 */

	public void initializePanel() {

	}
	/**
	 * 本パネルで登録されている、検証可能オブジェクトの検証処理を実行します。
	 * 
	 * @param messageViewer メッセージの表示/出力先
	 * @return	検証の結果エラーが存在する場合、<code>false</code>。エラーがない場合、<code>true</code>。
	 * 
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Delegates to every document added through addValidationDocument; errors are written to
		// the given viewer.
		return documentList.verify(messageViewer);
	}
	
	/***
	 * パネルに給与決定情報をセットします。
	 * 
	 * @param selectedKkhnKkhu 選択された給与決定情報
	 */
	protected void setSelectedKkhnKkhu(KkhnKkhuResponse selectedKkhnKkhu) {
		// Keeps the reference as given; subclasses read it back with getSelectedKkhnKkhu.
		this.selectedKkhnKkhu = selectedKkhnKkhu;
	}
	/***
	 * パネル上の給与決定情報を取得します。
	 * 
	 * @return　選択された給与決定情報
	 */
	protected KkhnKkhuResponse getSelectedKkhnKkhu() {
		return selectedKkhnKkhu;
	}
}
