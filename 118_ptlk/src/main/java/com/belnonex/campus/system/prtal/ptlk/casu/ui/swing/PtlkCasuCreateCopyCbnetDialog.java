/*
 * Builds a new PCbnet record by copying an existing one, whose code is shown read-only, under a
 * new code the user types. Every component is created lazily by its getter, and initialize pulls
 * the whole tree in through getBaseContentPane, which also registers the message panel as the
 * dialog's message viewer. The determine button runs determineButtonAction: it validates the
 * input, asks PtlkCasuAppService whether the new code is free and whether the source exists, then
 * fills copiedCbnetInfo via copyCbnetInfo and clears the cancel flag before disposing. Callers
 * read the outcome afterwards through isCancelFlg and getCopiedCbnetInfo.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.ui.swing;

import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * 「コピー登録」ダイアログ
 * 
 */
public class PtlkCasuCreateCopyCbnetDialog extends CDialog implements
		StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8085680518421718935L;

	private CPanel baseContentPane;

	private JSplitPane mainSplitPane;

	private CPanel mainPanel;

	private MessagePanel messagePanel;

	private CItemLabel cabnetcdItemLabel;

	private CTextField cabnetcdTextField;

	private CItemLabel baseCabnetcdItemLabel;

	private CLabel baseCabnetcdLabel;

	private CItemLabel copyTsyInfoItemLabel;

	private ButtonGroupPanel copyTsyButtonGroupPanel;

	private CCheckBox bsDtlInfoCheckBox;

	private CCheckBox tsykngnInfoCheckBox;

	private CLabel memoLabel;

	private CButton determineButton;

	private CButton cancelButton;

	/** 取消フラグ */
	private boolean cancelFlg;

	/** コピーデータ */
	private PCbnet copiedCbnetInfo;

	/**
	 * コンストラクタ
	 * 
	 * @param cabnetcd
	 *            パラメータ情報(時間割コード)<br>
	 */
	public PtlkCasuCreateCopyCbnetDialog(String cabnetcd) {
		super();
		initialize();
		// initialize must run first so the lazily built label exists; the source code is then held
		// only as this label's text, which determineButtonAction later reads back as the lookup
		// key.
		this.getBaseCabnetcdLabel().setText(cabnetcd);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param cabnetcd
	 *            パラメータ情報(時間割コード)<br>
	 */
	public PtlkCasuCreateCopyCbnetDialog(Frame owner, String cabnetcd) {
		// Only this constructor pre-selects both copy checkboxes; the one-argument form leaves
		// them unselected, so there verify fails until the user ticks at least one.
		super(owner);
		initialize();
		this.getBaseCabnetcdLabel().setText(cabnetcd);

		// 登録内容初期表示設定
		getBsDtlInfoCheckBox().setSelected(true);
		getTsykngnInfoCheckBox().setSelected(true);
	}

	/**
	 * ウィンドウ表示時の初期化を行う。
	 * 
	 */
	protected void initialize() {

		this.setSize(new Dimension(416, 278));
		this.setTitle(MessageManager
				.getMessage("ptlkcasu.dialog.title.copycbnet"));
		// Building the content pane creates every component and, through getMessagePanel,
		// registers the message viewer that verify and determineButtonAction write to.
		this.setContentPane(getBaseContentPane());
		// Closing through the window frame is handled like the cancel button: the dialog is
		// disposed and cancelFlg is set to true.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});

	}

	/**
	 * ベースとなるコンテンツ画面取得<br>
	 * 
	 * @return ベースとなるコンテンツ画面
	 */
	protected CPanel getBaseContentPane() {
		// Every getter here follows the same pattern: create and configure on the first call, then
		// return the cached instance, so the layout is built only once.
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane());
		}
		return baseContentPane;
	}

	/**
	 * メインスプリットパネル取得<br>
	 * 
	 * @return メインスプリットパネル
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// Fixed, non-draggable split: with a 248-pixel-high pane and the divider at 174, the
			// form gets the top 174 pixels and the message panel the remaining 70 after the
			// 4-pixel divider.
			mainSplitPane.setDividerLocation(174);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(414, 248));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインパネル取得<br>
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			// メインパネル領域を設定
			mainPanel = new CPanel();
			// Each child carries its own absolute location from its getter; cancel sits at x 168
			// and determine at x 252 on the same row, y 146.
			mainPanel.add(getCabnetcdItemLabel());
			mainPanel.add(getCabnetcdTextField());
			mainPanel.add(getBaseCabnetcdItemLabel());
			mainPanel.add(getBaseCabnetcdLabel());
			mainPanel.add(getCopyTsyInfoItemLabel());
			mainPanel.add(getCopyTsyButtonGroupPanel());
			mainPanel.add(getMemoLabel());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * 時間割コード
	 * 
	 * @return 時間割コード
	 */
	protected CItemLabel getCabnetcdItemLabel() {
		if (cabnetcdItemLabel == null) {
			cabnetcdItemLabel = new CItemLabel();
			cabnetcdItemLabel.setLocation(new Point(6, 9));
			cabnetcdItemLabel.setMessage("ptlkcasu.ilabel.cabnetcd");
		}
		return cabnetcdItemLabel;
	}

	/**
	 * 時間割コード入力
	 * 
	 * @return 時間割コード入力
	 */
	protected CTextField getCabnetcdTextField() {
		if (cabnetcdTextField == null) {
			cabnetcdTextField = new CTextField();
			cabnetcdTextField.setLocation(new Point(93, 9));
			cabnetcdTextField.setSize(new Dimension(75, 21));
			// Calling the item label's getter here builds that label first if needed, so the field
			// can take the label's text as its name.
			cabnetcdTextField.setName(getCabnetcdItemLabel().getText());
			// Rules for the new code: required, at most 10 characters, ASCII input only.
			cabnetcdTextField.setLimitLength(10);
			cabnetcdTextField.setAsciiInputMode(true);
			cabnetcdTextField.setCheckAsciiChars(true);
			cabnetcdTextField.setInputRequired(true);
		}
		return cabnetcdTextField;
	}

	/**
	 * コピー元時間割コードラベル
	 * 
	 * @return コピー元時間割コード
	 */
	protected CItemLabel getBaseCabnetcdItemLabel() {
		if (baseCabnetcdItemLabel == null) {
			baseCabnetcdItemLabel = new CItemLabel();
			baseCabnetcdItemLabel.setLocation(new Point(6, 36));
			baseCabnetcdItemLabel.setMessage("ptlkcasu.ilabel.basecabnetcd");
		}
		return baseCabnetcdItemLabel;
	}

	/**
	 * コピー元時間割コード
	 * 
	 * @return コピー元時間割コード
	 */
	protected CLabel getBaseCabnetcdLabel() {
		// Display-only; holds the source code set by the constructor, and its text is the key
		// later passed to findPCbnetByPrimaryKey.
		if (baseCabnetcdLabel == null) {
			baseCabnetcdLabel = new CLabel();
			baseCabnetcdLabel.setLocation(new Point(93, 36));
			baseCabnetcdLabel.setSize(new Dimension(100, 21));
		}
		return baseCabnetcdLabel;
	}

	/**
	 * コピー情報ラベル
	 * 
	 * @return コピー情報
	 */
	protected CItemLabel getCopyTsyInfoItemLabel() {
		if (copyTsyInfoItemLabel == null) {
			copyTsyInfoItemLabel = new CItemLabel();
			copyTsyInfoItemLabel.setLocation(new Point(6, 63));
			copyTsyInfoItemLabel.setMessage("ptlkcasu.ilabel.copytsyinfo");
		}
		return copyTsyInfoItemLabel;
	}

	/**
	 * Groups the two copy-option checkboxes; verify attaches its none-selected error to this
	 * panel, so the message points at the group rather than a single box.
	 */
	protected ButtonGroupPanel getCopyTsyButtonGroupPanel() {
		if (copyTsyButtonGroupPanel == null) {
			copyTsyButtonGroupPanel = new ButtonGroupPanel();
			copyTsyButtonGroupPanel.setLocation(new Point(93, 63));
			copyTsyButtonGroupPanel.setSize(new Dimension(120, 56));
			copyTsyButtonGroupPanel.setInputRequired(true);
			copyTsyButtonGroupPanel.add(getBsDtlInfoCheckBox());
			copyTsyButtonGroupPanel.add(getTsykngnInfoCheckBox());
		}
		return copyTsyButtonGroupPanel;
	}

	/**
	 * 授業一括登録詳細画面のコピー<br>
	 * 
	 * @return 授業一括登録詳細画面のコピー
	 */
	protected CCheckBox getBsDtlInfoCheckBox() {
		if (bsDtlInfoCheckBox == null) {
			bsDtlInfoCheckBox = new CCheckBox();
			bsDtlInfoCheckBox.setLocation(new Point(6, 6));
			bsDtlInfoCheckBox.setSize(new Dimension(110, 21));
			bsDtlInfoCheckBox.setMessage("ptlkcasu.checkbox.bsdtlinfo");
		}
		return bsDtlInfoCheckBox;
	}

	/**
	 * 授業一括商材紐付け設定のコピー<br>
	 * 
	 * @return 授業一括商材紐付け設定のコピー
	 */
	protected CCheckBox getTsykngnInfoCheckBox() {
		if (tsykngnInfoCheckBox == null) {
			tsykngnInfoCheckBox = new CCheckBox();
			tsykngnInfoCheckBox.setLocation(new Point(6, 29));
			tsykngnInfoCheckBox.setSize(new Dimension(110, 21));
			tsykngnInfoCheckBox.setMessage("ptlkcasu.checkbox.tsykgninfo");
		}
		return tsykngnInfoCheckBox;
	}

	/**
	 * メモラベル(赤字)
	 * 
	 * @return メモラベル(赤字)
	 */
	protected CLabel getMemoLabel() {
		if (memoLabel == null) {
			memoLabel = new CLabel();
			memoLabel.setMessage("ptlkcasu.label.copymemo");
			memoLabel.setLocation(new Point(6, 119));
			memoLabel.setSize(new Dimension(400, 25));
			memoLabel.setForeground(Color.RED);
		}
		return memoLabel;
	}

	/**
	 * 「決定」.
	 * 
	 * @return 「決定」ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(252, 146));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delegates so the whole validate-then-copy flow lives in one overridable
					// method.
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * 「キャンセル」
	 * 
	 * @return 「キャンセル」ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(168, 146));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * メッセージ・パネル取得<br>
	 * 
	 * @return メッセージ・パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Because registration happens here, getMessageViewer returns this panel only once the
			// content pane has been built, which initialize does in both constructors.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 画面チェックを行う。<br>
	 * 
	 * @param messageViewer
	 *            画面表示用メッセージコントローラー
	 * @return 結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Only the new-code text field goes through the component state checks; the rule that at
		// least one checkbox is ticked is checked by hand below.
		boolean result = SwingUtil.verifyStates(messageViewer,
				new Component[] { getCabnetcdTextField() });
		// 授業一括登録詳細画面・授業一括商材紐付け設定の両方のチェックボックスがチェックされていない場合、
		if (!getBsDtlInfoCheckBox().isSelected()
				&& !getTsykngnInfoCheckBox().isSelected()) {
			// コピー情報を選択してください。
			MessageUtil.addErrorMessage(this.getMessageViewer(),
					getCopyTsyButtonGroupPanel(),
					"ptlkcasu.msg.error.selectcopyinfo");
			// Forces the result to false without discarding earlier messages, so both errors can
			// show together, e.g. an empty code with no option ticked gives two messages.
			result &= false;
		}
		return result;
	}

	/**
	 * 「決定」 ボタン アクション。
	 * 
	 */
	protected void determineButtonAction() {
		// The do/while(false) block lets each failed check break to the end, leaving the dialog
		// open with cancelFlg unchanged and copiedCbnetInfo not set.
		do {
			// チェック
			if (!verify(this.getMessageViewer())) {
				SwingUtil.showErrorInfoDialog(this);
				break;
			}
			// １．時間割コードの入力チェック(OK だったら次へ)
			boolean result = getPtlkCasuAppService().isExistPCbnet(
					getCabnetcdTextField().getText());
			// A code already in the master is rejected; for example, typing the source code itself
			// fails here whenever the source record exists.
			if (result) {
				// 〇〇がすでに存在しています。
				MessageUtil.addErrorMessage(getMessageViewer(),
						getCabnetcdTextField(),
						"ptlkcasu.msg.error.existcabnetcd", new Object[] { this
								.getCabnetcdTextField().getText() });
				SwingUtil.showErrorInfoDialog(this);
				break;
			}
			// ２．コピー元となる時間割コードがマスタに存在するかをチェック
			PCbnet baseCbnet = getPtlkCasuAppService().findPCbnetByPrimaryKey(
					getBaseCabnetcdLabel().getText());
			// The source record is looked up again by the label's code, so a code with no record
			// is reported here instead of being copied.
			if (baseCbnet == null) {
				// 〇〇が存在しません。
				MessageUtil.addErrorMessage(getMessageViewer(),
						getBaseCabnetcdLabel(),
						"ptlkcasu.msg.error.notexistbasecbnet",
						new Object[] { this.getBaseCabnetcdLabel().getText() });
				SwingUtil.showErrorInfoDialog(this);
				break;
			}
			// ３．コピー先となる授業一括設定の値をセット
			copyCbnetInfo(baseCbnet);
			// 取消フラグを解除します。
			setCancelFlg(false);
			// 画面を閉じる
			dispose();

		} while (false);
	}

	/**
	 * コピー元の授業一括設定からコピーデータを作成する。
	 * 
	 * @param baseCbnet
	 *            コピー元の授業一括設定
	 */
	protected void copyCbnetInfo(PCbnet baseCbnet) {
		// A fresh PCbnet is built rather than the source edited; only the new code, and optionally
		// the detail fields and linked records, are set on it.
		PCbnet copyCbnet = new PCbnet();
		// 時間割コードの設定
		copyCbnet.setCabnetcd(this.getCabnetcdTextField().getText());
		// 授業一括登録詳細画面のコピーチェックボックスがチェックの場合
		if (getBsDtlInfoCheckBox().isSelected()) {
			// 授業一括登録詳細情報のコピー
			copyCbnet.setSetsumei(baseCbnet.getSetsumei());
			copyCbnet.setCbnetnam(baseCbnet.getCbnetnam());
			copyCbnet.setOpenFlg(baseCbnet.getOpenFlg());
		} else {
			// With the detail option unticked, description, name and open flag are set to null
			// explicitly.
			copyCbnet.setSetsumei(null);
			copyCbnet.setCbnetnam(null);
			copyCbnet.setOpenFlg(null);
		}
		// 授業一括商材紐付け設定の時間割コードを変更し登録する。
		Set<PCbtjy> copyPCbtjies = new HashSet<PCbtjy>();
		// 授業一括商材紐付け設定のコピーチェックボックスがチェックの場合
		if (getTsykngnInfoCheckBox().isSelected()) {
			// The source's own PCbtjy objects are added, each with the code in its key set to the
			// new code, so those same instances now carry the new code.
			for (PCbtjy cbtjy : baseCbnet.getPCbtjies()) {
				// 時間割コードを変更し（キー設定）
				cbtjy.getComp_id().setCabnetcd(copyCbnet.getCabnetcd());
				copyPCbtjies.add(cbtjy);
			}
		}
		// Always a set, empty when the link option is unticked, never null.
		copyCbnet.setPCbtjies(copyPCbtjies);
		// コピーデータを設定する。
		setCopyCbnetInfo(copyCbnet);
	}

	/**
	 * 取消フラグを設定します<br>
	 * 
	 * @param cancelFlg
	 *            取消フラグ or 取消フラグ解除
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 取消フラグ<br>
	 * 
	 * @return 取消フラグ or 取消フラグ解除
	 */
	protected boolean isCancelFlg() {
		// Holds false by default until a close path sets it; only the success path of
		// determineButtonAction sets it to false explicitly.
		return this.cancelFlg;
	}

	/**
	 * コピー時間割取得<br>
	 * 
	 * @return コピー時間割
	 */
	public PCbnet getCopiedCbnetInfo() {
		// Stays null unless determineButtonAction got through every check and called
		// copyCbnetInfo.
		return this.copiedCbnetInfo;
	}

	/**
	 * コピーデータを設定する。<br>
	 * 
	 * @param copiedCbnetInfo
	 *            コピーデータ
	 */
	protected void setCopyCbnetInfo(PCbnet copiedCbnetInfo) {
		this.copiedCbnetInfo = copiedCbnetInfo;
	}

	/**
	 * 本機能アプリケーション・サービスインターフェースを取得する。<br>
	 * 
	 * @return 本機能アプリケーション・サービスインターフェース
	 */
	protected PtlkCasuAppService getPtlkCasuAppService() {
		// Looked up from the registry on every call rather than cached in a field.
		return (PtlkCasuAppService) ApplicationServiceRegistry
				.getServiceObject(PtlkCasuAppService.class);
	}

}
