/*
 * Builds a small titled panel where the user picks one processing type, copy or delete, from two
 * radio buttons held in an exclusive button group. Each child component is created lazily by its
 * getter on first call, so initialize, the listener methods and the selection check all work on
 * the same instances. The group is mapped to the request property syoriknType, and verify and
 * mappingToRequest pass every child component to SwingUtil. Callers can register action and change
 * listeners that then hear both buttons.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeListener;

/**
 * <P>
 * 処理区分選択パネルです。<BR>
 * 
 */
public class NykyNfsbSelectSyoriknPanel extends CPanel implements StateVerifiable, RequestMapper {
	/** serialVersioUID */
	private static final long serialVersionUID = 5824021847564569520L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(NykyNfsbSelectSyoriknPanel.class);

	/** 処理区分ヘッダーラベル */
	private CItemLabel syoriknItemLabel;
	/** 処理区分パネル */
	private ExclusiveButtonGroupPanel syoriknButtonGroupPanel;
	/** 複写ラジオボタン */
	private CRadioButton copyRadioButton;
	/** 削除ラジオボタン */
	private CRadioButton deleteRadioButton;

	/**
	 * コンストラクター
	 */
	public NykyNfsbSelectSyoriknPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理です。<BR>
	 */
	protected void initialize() {
		// Children are positioned by the fixed setLocation and setSize calls in each getter; the
		// panel title comes from a message key.
		setSize(new Dimension(304, 45));
		setTitleLetterMessage("nykynfsb.title.syorikninfo");
		add(getSyoriknItemLabel(), null);
		add(getSyoriknButtonGroupPanel(), null);
	}

	/**
	 * 処理区分ヘッダーラベルを取得します。<BR>
	 * 
	 * @return 処理区分ヘッダーラベル
	 */
	protected CItemLabel getSyoriknItemLabel() {
		// Lazy creation means each getter returns one shared instance, so repeated calls never add
		// a second label or group.
		if (syoriknItemLabel == null) {
			syoriknItemLabel = new CItemLabel();
			syoriknItemLabel.setLocation(new Point(6, 15));
			syoriknItemLabel.setSize(new Dimension(111, 21));
			syoriknItemLabel.setMessage("nykynfsb.ilabel.syorikn");
		}
		return syoriknItemLabel;
	}

	/**
	 * 処理区分選択パネルを取得します。<BR>
	 * 
	 * @return 処理区分選択パネル
	 */
	protected ExclusiveButtonGroupPanel getSyoriknButtonGroupPanel() {
		if (syoriknButtonGroupPanel == null) {
			syoriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			syoriknButtonGroupPanel.setLocation(new Point(123, 15));
			syoriknButtonGroupPanel.setSize(new Dimension(171, 21));
			// syoriknType is the request property tied to this group when mappingToRequest walks
			// the child components.
			syoriknButtonGroupPanel.setMappingPropertyName("syoriknType");
			syoriknButtonGroupPanel.add(getCopyRadioButton());
			syoriknButtonGroupPanel.add(getDeleteRadioButton());
			// Copy is the default selection of the group, which matches copyRadioButton starting
			// out selected.
			syoriknButtonGroupPanel.setDefaultSelectedButton(getCopyRadioButton());
		}
		return syoriknButtonGroupPanel;
	}

	/**
	 * 複写ラジオボタンを取得します。<BR>
	 * 
	 * @return 複写ラジオボタン。
	 */
	protected CRadioButton getCopyRadioButton() {
		if (copyRadioButton == null) {
			copyRadioButton = new CRadioButton();
			copyRadioButton.setLocation(new Point(0, 0));
			copyRadioButton.setSize(new Dimension(81, 21));
			copyRadioButton.setMessage(NykyNfsbOperationType.COPY.toString());
			// The button carries the COPY constant as its value, and COPY.toString() is the text
			// passed to setMessage.
			copyRadioButton.setValue(NykyNfsbOperationType.COPY);
			copyRadioButton.setSelected(true);
		}
		return copyRadioButton;
	}

	/**
	 * 削除ラジオボタンを取得します。<BR>
	 * 
	 * @return 削除ラジオボタン。
	 */
	protected CRadioButton getDeleteRadioButton() {
		if (deleteRadioButton == null) {
			deleteRadioButton = new CRadioButton();
			// An x of 87 places this button just to the right of the copy button, which spans 0 to
			// 81 inside the group.
			deleteRadioButton.setLocation(new Point(87, 0));
			deleteRadioButton.setSize(new Dimension(81, 21));
			deleteRadioButton.setMessage(NykyNfsbOperationType.DELETE.toString());
			deleteRadioButton.setValue(NykyNfsbOperationType.DELETE);
			deleteRadioButton.setSelected(false);
		}
		return deleteRadioButton;
	}

	/**
	 * アクションリスナーを追加します。<BR>
	 * 
	 * @param listener
	 *            アクションリスナー
	 */
	public void addActionListener(ActionListener listener) {
		// The same listener is added to both buttons, so it is notified whichever choice the user
		// makes.
		getCopyRadioButton().addActionListener(listener);
		getDeleteRadioButton().addActionListener(listener);
	}

	/**
	 * 変更リスナーを追加します。<BR>
	 * 
	 * @param listener
	 *            変更リスナー
	 */
	public void addChangeListener(ChangeListener listener) {
		// As with action listeners, one change listener is shared by both buttons.
		getCopyRadioButton().addChangeListener(listener);
		getDeleteRadioButton().addChangeListener(listener);
	}

	/**
	 * 選択された処理区分を取得します。<BR>
	 * 
	 * 選択されていない場合はnullを返します。<BR>
	 * 
	 * @return 選択された処理区分
	 */
	public NykyNfsbOperationType getSlectedSyorikn() {
		// Copy is checked first; if neither button is selected, a debug line is logged and null is
		// returned.
		if (getCopyRadioButton().isSelected()) {
			return NykyNfsbOperationType.COPY;
		} else if (getDeleteRadioButton().isSelected()) {
			return NykyNfsbOperationType.DELETE;
		} else {
			// どっちも選択されていない場合
			logger.debug("ここにくることはありません。");
			return null;
		}
	}

	/**
	 * verifyメソッドです。 配下の全パネルについてverifyを実施します。<BR>
	 * 
	 * @param messageViewer
	 *            メッセージビューア
	 * @return true - 問題無し / false - 問題あり
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Verification is delegated for every child component, and the panel's result is whatever
		// SwingUtil.verifyStates returns.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * マッピングメソッドです。 配下の全パネルについてマッピングを実施します。<BR>
	 * 
	 * @param request
	 *            マッピングオブジェクト
	 * @return マッピング済みのオブジェクト
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The unchecked cast hands the mapped object back as the caller's own type T.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * クリア処理です。<BR>
	 */
	@Override
	public void clear() {
		// clear adds nothing beyond CPanel's own clear.
		super.clear();
	}
}
