/*
 * Base for tab panels that put a warning icon on their own tab while any registered input-checked
 * component is incomplete. Components added through addInputCheckedComps notify a listener that
 * calls changeVisual, which checks isAllInputed and sets the tab icon to warnImage or to
 * normalImage. setSyoySymuTabbedPane must be called before any icon can appear. verify delegates
 * to the VerificationDocument list that subclasses fill through addValidationDocument.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.ui.swing;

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

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 賞与支払作成タブ※の基底クラスです。
 */
public abstract class AbstractSyoySymuPanel extends CPanel implements
		RequestMapper, StateVerifiable, StateChangeChecker {

	/** ロガー*/
	private static final Logger logger = Logger.getLogger(AbstractSyoySymuPanel.class);
	/** 注意メッセージ表。 */
	private final ImageIcon warnImage;
	/** 標ち表。 */
	private final ImageIcon normalImage;
	/** タブ */
	private CTabbedPane syoySymuTabbedPane;
	/** 入力チェックのある部品を入れる。*/
	private InputCheckedComponents inputCheckedComps= new InputCheckedComponents();
	/** バリフィケッションのDocument*/
	private VerificationDocumentList documentList = new VerificationDocumentList();

	public AbstractSyoySymuPanel() {
		super();
		// Every state change reported by the registered components re-evaluates the tab icon, so
		// subclasses need not call changeVisual themselves.
		inputCheckedComps.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				changeVisual();
			}
		});
		// The icon path comes from the message resources under the key tab.caution and is resolved
		// relative to this class.
		warnImage = new ImageIcon(AbstractSyoySymuPanel.class.getResource(MessageManager.getMessage("tab.caution", new Object[0])));
		// Null, so a panel whose inputs are all complete shows no icon on its tab.
		normalImage = null;
	}

	/**
	 * @param syoySymuTabbedPane タブ
	 */
	public void setSyoySymuTabbedPane(CTabbedPane syoySymuTabbedPane){
		logger.debug("AbstractKkhnKkhuPanel(%s)#setSyoySymuTabbedPane(%s)",getClass().getName(),syoySymuTabbedPane);
		this.syoySymuTabbedPane = syoySymuTabbedPane;
	}

	protected void addValidationDocument(VerificationDocument document){
		documentList.add(document);
	}
	/**
	 * 入力チェックのパネルを追加
	 *
	 * @param component
	 *            入力チェックのあるComponent。
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 * 入力チェックのパネルを削除
	 *
	 * @param component
	 *            入力チェックのあるComponent。
	 */
	protected void removeInputCheckedComps(JComponent component) {
		inputCheckedComps.remove(component);
	}

	/**
	 * Does nothing when no pane is set or this panel is not one of its tabs, since
	 * indexOfComponent then returns -1.
	 */
	protected void setTabIcon(Icon icon){
		int index = indexOfComponent();
		if(index >= 0){
			syoySymuTabbedPane.setIconAt(index,icon);
		}
	}

	public void changeVisual(){
		if(inputCheckedComps.isAllInputed()){
			logger.debug("AbstractSyoySymuPanel#cangeVisual --Ok");
			setTabIcon(normalImage);
		}else{
			logger.debug("AbstractSyoySymuPanel#cangeVisual --NG");
			setTabIcon(warnImage);
		}
	}

	protected int indexOfComponent(){

		int index = -1;

		if(syoySymuTabbedPane != null){
			// Looked up on each call rather than cached, so the icon goes to this panel's current
			// position even after tabs move.
			index = syoySymuTabbedPane.indexOfComponent(this);
		}
		logger.debug("AbstractSyoySymuPanel#indexOfComponent tabbedPane=%s",syoySymuTabbedPane);
		logger.debug("AbstractSyoySymuPanel#indexOfComponent=%d",index);
		return index;
	}

	/**
	 * パネルを初期化する。
	 */
	public void initializePanel() {

	}

	public boolean verify(MessageViewer messageViewer) {

		// The message viewer is passed through unchanged, and the list's result is returned as is.
		return documentList.verify(messageViewer);
	}
}
