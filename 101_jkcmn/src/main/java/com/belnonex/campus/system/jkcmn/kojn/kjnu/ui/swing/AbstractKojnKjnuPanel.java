/*
 * Base for the tab panels of the staff registration screen. It watches the input-checked
 * components and shows a warning icon on its own tab of the JTabbedPane given through
 * setKjnuTabbedPane whenever any of them is incomplete. It collects VerificationDocuments, whose
 * combined result verify returns, and keeps the KyosyResponse passed to init. It also toggles the
 * enabled state of its child components. Until the tab pane is set, or while this panel is not one
 * of its tabs, indexOfComponent yields -1 and the tab title and icon methods do nothing or return
 * null.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSwingUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 教職員登録(普通版)各画面のベース<br>
 */
public abstract class AbstractKojnKjnuPanel extends CPanel implements KojnKjnuPanelInterface, StateVerifiable, RequestMapper, StateChangeChecker {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(AbstractKojnKjnuPanel.class);

	/** SerialVersionID */
	private static final long serialVersionUID = -1704189462846521420L;


	/**
	 * 入力チェックを行うコンポーネント
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * 入力内容を保持するドキュメントリスト
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * 黄色アイコン
	 */
	private final ImageIcon warnImage = new ImageIcon(AbstractKojnKjnuPanel.class.getResource(MessageManager.getMessage("tab.caution")));

	/**
	 * アイコンなし
	 */
	private final ImageIcon normalImage = null;

	/**
	 * 表示可否
	 */
	private boolean tabEnabled;

	/**
	 * 教職員登録のタブ用ペイン（参照側で設定する）
	 */
	private JTabbedPane kjnuTabbedPane;

	/**
	 * 教員Response(参照側で更新されます)
	 */
	private KyosyResponse kyosyResponse;

	/**
	 * コンストラクタ。<br>
	 * 入力チェックを行うコンポーネント（タブフォーカスをあてる事ができるコンポーネント）のチェンジ
	 * イベントにフックをかける。
	 */
	public AbstractKojnKjnuPanel() {
		// 全ての状態がtrueとなったらアイコンなしに、一つでもfalseがあれば黄色アイコンにする
		inputCheckedComps.addChangeListener(new ChangeListener() {
			// Each state change among the checked components re-evaluates the tab icon through
			// changeVisual.
			@Override
			public void stateChanged(ChangeEvent e) {
				changeVisual();
			}
		});
		inputCheckedComps.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				changeVisual();
			}
		});

	}

	/**
	 * 入力値の正当性をチェックし、結果に応じて黄色アイコン、何もなしを切り替える。
	 */
	public void changeVisual() {
		// 入力チェック完了
		if (inputCheckedComps.isAllInputed()) {
			// normalImage is null, so setting it clears the tab icon instead of showing a plain
			// one.
			logger.debug("AbstractKojnKjnuPanel#changeVisual --Ok");
			setTabIcon(normalImage);
		}
		// 入力チェック未完了
		else {
			logger.debug("AbstractKojnKjnuPanel#changeVisual --NG");
			setTabIcon(warnImage);
		}
	}

	/**
	 * タブのタイトルを取得します。
	 *
	 * @return タブのタイトル
	 */
	protected String getTabTitle() {
		// If this panel is the pane's third tab, index is 2 and its title is returned; an unset
		// pane or an absent panel gives -1 and null.
		int index = indexOfComponent();
		if (index >= 0) {
			return kjnuTabbedPane.getTitleAt(index);
		}

		return null;
	}

	/**
	 * タブのタイトルを設定します。
	 *
	 * @param title
	 *            タイトル
	 */
	protected void setTabTitle(String title) {
		int index = indexOfComponent();
		if (index >= 0) {
			kjnuTabbedPane.setTitleAt(index, title);
		}
	}

	/**
	 * タブのアイコンを取得します。
	 *
	 * @return タブのアイコン
	 */
	protected Icon getTabIcon() {
		int index = indexOfComponent();
		if (index >= 0) {
			return kjnuTabbedPane.getIconAt(index);
		}
		return null;
	}

	/**
	 * タブにアイコンを設定します。
	 *
	 * @param icon
	 *            アイコン
	 */
	protected void setTabIcon(Icon icon) {
		// This does nothing while the panel is not in the pane, so a changeVisual call made before
		// setKjnuTabbedPane leaves no icon behind, and setting the pane later does not refresh the
		// icon.
		int index = indexOfComponent();
		if (index >= 0) {
			kjnuTabbedPane.setIconAt(index, icon);
		}
	}

	/**
	 * 該当タブのインデックスを取得します。
	 *
	 * @return 対象コンポーネントのインデックス
	 */
	protected int indexOfComponent() {
		// -1 is also what JTabbedPane.indexOfComponent returns when the component is not found, so
		// callers cannot tell an unset pane from an absent panel.
		int index = -1;
		if (kjnuTabbedPane != null) {
			index = kjnuTabbedPane.indexOfComponent(this);
		}

		logger.debug("AbstractKojnKjnuPanel#indexOfComponent tabbedPane=%s", kjnuTabbedPane);
		logger.debug("AbstractKojnKjnuPanel#indexOfComponent=%d", index);

		return index;
	}

	/**
	 * 初期化<br>
	 *
	 * @param kyosyResponse 教職員Response
	 */
	@Override
	public void init(KyosyResponse kyosyResponse) {
		// This only stores the response. Subclasses override it to fill their fields and call
		// super so that getKyosyResponse returns the same object.
		this.kyosyResponse = kyosyResponse;
	}

	/**
	 * 画面の項目に対応する教職員Response
	 */
	public KyosyResponse getKyosyResponse() {
		return kyosyResponse;
	}

	/**
	 * 画面の項目に対応する教職員Response
	 */
	public void setKyosyResponse(KyosyResponse kyosyResponse) {
		this.kyosyResponse = kyosyResponse;
	}

	/**
	 * 入力チェックを行うコンポーネントを返す。
	 * @return 入力チェックを行うコンポーネントを返す。
	 */
	public InputCheckedComponents getInputCheckedComponents() {
		return inputCheckedComps;
	}

	/**
	 * 入力チェックのあるコンポーネントを、入力チェックを行うコンポーネントに追加する。
	 * @param component 入力チェックを行うコンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		// Components added here feed inputCheckedComps, whose change events drive changeVisual and
		// the tab icon.
		inputCheckedComps.add(component);
	}

	/**
	 * 入力チェックを行うコンポーネントから、指定されたコンポーネントを削除する。
	 * @param component 入力チェックを行うコンポーネント
	 */
	protected void removeInputCheckedComps(JComponent component) {
		inputCheckedComps.remove(component);
	}

	/**
	 * 内部で扱うドキュメントのリストを返す。
	 * @return 内部で扱うドキュメントのリスト
	 */
	public VerificationDocumentList getDocumentList() {
		return documentList;
	}

	/**
	 * 内部で扱うドキュメントをリストに追加する。
	 * @param document 検証ドキュメント
	 */
	protected void addValidationDocument(VerificationDocument document) {
		documentList.add(document);
	}

	/**
	 * 人給個人のタブ用ペインを取得します。
	 *
	 * @return 人給個人のタブ用ペイン
	 */
	public JTabbedPane getKjnuTabbedPane() {
		return kjnuTabbedPane;
	}

	/**
	 * 人給個人のタブ用ペインを設定します。
	 *
	 * @param kjnuTabbedPane
	 *            人給個人のタブ用ペイン
	 */
	public void setKjnuTabbedPane(JTabbedPane kjnuTabbedPane) {
		logger.debug("AbstractKojnKjnuPanel(%s)#setKjnuTabbedPane(%s)", getClass().getName(), kjnuTabbedPane);
		this.kjnuTabbedPane = kjnuTabbedPane;
	}

	/**
	 * documentListを設定します。
	 *
	 * @param documentList documentList
	 */
	public void setDocumentList(VerificationDocumentList documentList) {
		// Replacing the list drops every document already registered through
		// addValidationDocument, such as those a subclass adds while building its components.
		this.documentList = documentList;
	}

	/**
	 * 検証を行う。<br>
	 * 端的にいえば入力項目の文字数制限チェックのみ
	 *
	 * @param messageViewer MessageViewerの実装クラス
	 * @return エラーがなければtrue
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Because result starts as true, the return value is exactly documentList.verify, which
		// reports any problems through messageViewer.
		result &= documentList.verify(messageViewer);
		return result;
	}

	/**
	 * 有効かを設定します。
	 * @param tabEnabled 有効かを設定
	 */
	public void setTabEnabled(boolean tabEnabled) {
		this.tabEnabled = tabEnabled;
		// False goes through the overridable changeDisplayReference. True re-enables the
		// components directly, not through changeInputEnable, so overriding changeInputEnable does
		// not change this path.
		if (!tabEnabled) {
			changeDisplayReference();
		}
		else {
			JKSwingUtil.setEnabledToComponentsExceptedLabel(true, getComponents());
		}
	}

	/**
	 * 表示専用の切り替えを行います.
	 */
	protected void changeDisplayReference() {
		JKSwingUtil.setEnabledToComponentsExceptedLabel(false, getComponents());
	}

	/**
	 * 入力可能の切り替えを行います.
	 */
	protected void changeInputEnable() {
		JKSwingUtil.setEnabledToComponentsExceptedLabel(true, getComponents());
	}

	/**
	 * 有効かを返します。
	 * @return 有効ならtrue
	 */
	public boolean isTabEnabled() {
		return tabEnabled;
	}

	/**
	 * Item number identifying this tab; KojnKjnuBikoPanel, for example, returns a KubunJkcmn
	 * value.
	 */
	public abstract String getItemNo();
}
