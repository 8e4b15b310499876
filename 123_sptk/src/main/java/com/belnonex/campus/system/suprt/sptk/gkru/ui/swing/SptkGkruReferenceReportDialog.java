/*
 * A dialog that asks for a report number and which kinds of reference information to include, and
 * shows a reference report number supplied by the caller. Calling initialize from either
 * constructor sets the content pane, and that builds the whole component tree through the lazy
 * getters: content pane, then split pane, then the input panel and the message panel. Cancel and
 * window close dispose the dialog and set cancelFlg to true. Determine runs verify, which checks
 * field states and queries SptkGkruAppService so that a report number that already exists is
 * rejected; it disposes only if verify passes. After the dialog closes, the caller reads
 * isCancelFlg and the four isXxxSelected accessors.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

/**
 * 要旨参照ダイアログ
 *
 */
public class SptkGkruReferenceReportDialog extends CDialog implements StateVerifiable  {

	private static final long serialVersionUID = 7916388544808828150L;

	private CPanel baseContentPane;

	private JSplitPane bodySplitPane;

	private CPanel referenceReportPanel;	/* 要旨参照領域 */

	private CItemLabel reportnoItemLabel;					/* 「要旨番号」ラベル */
	private CTextField reportnoTextField;					/* 「要旨番号」入力               */
	private CItemLabel referenceReportnoItemLabel;			/* 「参照要旨番号」ラベル */
	private CLabel referenceReportnoLabel;					/* 「参照要旨番号」ラベル */
	private CItemLabel referenceInfoItemLabel;				/* 「参照する情報」ラベル */
	private ButtonGroupPanel referenceInfoButtonGroupPanel;	/* 「参照する情報」ボタングループ */
	private CCheckBox baseAndDeteilInfoCheckBox;			/* 「基本及び状態，作成又は確定履歴、研究経費情報」チェックボックス */
	private CCheckBox mokuhyoCheckBox;						/* 「目的」チェックボックス */
	private CCheckBox taisyoCheckBox;						/* 「対象」チェックボックス */
	private CCheckBox sansyoCheckBox;						/* 「参照する情報」チェックボックス */
	private MessagePanel messagePanel;						/* エラーメッセージ領域　*/
	private CButton cancelButton;							/* 取消ボタン */
	private CButton determineButton;						/* 確定ボタン */

	/**
	 * Starts false by Java default and only the cancel button and window closing set it to true;
	 * the determine path leaves it unchanged, so a caller reusing this dialog must reset it with
	 * setCancelFlg(false) itself.
	 */
	private boolean cancelFlg;								/* キャンセルフラグ（true：キャンセル、false：確定） */


	/**
	 * コンストラクタ
	 */
	public SptkGkruReferenceReportDialog() {
		super();
		// Both constructors build the full UI at construction time, so all components exist before
		// the caller sets the reference number or shows the dialog.
		initialize();
	}


	/**
	 * コンストラクタ
	 *
	 * @param owner
	 */
	public SptkGkruReferenceReportDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * "要旨参照"ダイアログ画面の初期化処理。
	 */
	protected void initialize() {

        // The size is fixed because every child component is placed at absolute coordinates; the
        // split pane inside is 308x286.
        this.setSize(new Dimension(312, 309));
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Calling getBaseContentPane here triggers lazy construction of every component, including
        // the message panel that registers the message viewer used by verify.
        this.setContentPane(getBaseContentPane());
        // The title text is resolved from a message key using this dialog's locale.
        this.setTitle(MessageManager.getMessage(getLocale(), "sptkgkru.dialog.title.reference"));

        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
				// Closing from the title bar is treated exactly like the cancel button: the dialog
				// is disposed and flagged as cancelled.
				dispose();
				setCancelFlg(true);	/* キャンセルフラグを立てる */
            }
        });

	}


	/**
	 * 要旨参照ダイアログ画面のためのコンテンツパネルを構築・取得します。
	 *
	 * @return コンテンツパネル
	 */
	protected CPanel getBaseContentPane() {
		// Every getter follows the same lazy pattern: build and configure on first call, then
		// return the cached instance, so repeated calls never add duplicate components.
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}


	/**
	 * ダイアログ画面のメイン領域のためのパネルを構築・取得します。
	 * @return メイン領域のためのパネル
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {

			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// With a 286-pixel height and a 4-pixel divider, a divider at 221 leaves the top 221
			// pixels for the input area and about 61 pixels for the message panel.
			bodySplitPane.setDividerLocation(221);
			// Disabling the split pane stops the user from dragging the divider, which keeps the
			// fixed layout intact.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(308, 286));
			bodySplitPane.setTopComponent(getReferenceReportPanel());	/* 要旨参照領域 */
			// getMessagePanel also registers the message viewer, so this line must run before the
			// determine button calls getMessageViewer.
			bodySplitPane.setBottomComponent(getMessagePanel());		/* エラーメッセージ領域 */
		}
		return bodySplitPane;
	}



	/**
	 * 要旨参照領域のパネルを構築・取得します。
	 *
	 * @return 要旨参照領域パネル
	 */
	protected CPanel getReferenceReportPanel() {
		if (referenceReportPanel == null) {

			referenceReportPanel = new CPanel();
			referenceReportPanel.add(getReportnoItemLabel(), null);
			referenceReportPanel.add(getReportnoTextField(), null);
			referenceReportPanel.add(getReferenceReportnoItemLabel(), null);
			referenceReportPanel.add(getReferenceReportnoLabel(), null);
			referenceReportPanel.add(getReferenceInfoItemLabel(), null);
			referenceReportPanel.add(getReferenceInfoButtonGroupPanel(), null);
			referenceReportPanel.add(getCancelButton(), null);
			referenceReportPanel.add(getDetermineButton(), null);

		}
		return referenceReportPanel;
	}

	/**
	 * 「要旨番号」ラベルのコンポーネントを構築・取得します。
	 *
	 * @return 「要旨番号」ラベル
	 */
	protected CItemLabel getReportnoItemLabel() {
		if (reportnoItemLabel == null) {
			reportnoItemLabel = new CItemLabel();
			reportnoItemLabel.setLocation(new Point(6, 6));
			reportnoItemLabel.setMessage("sptkgkru.ilabel.reportno");
		}
		return reportnoItemLabel;
	}


	/**
	 * 「要旨番号」入力テキストのコンポーネントを構築・取得します。
	 *
	 * @return 「要旨番号」テキスト
	 */
	protected CTextField getReportnoTextField() {
		if (reportnoTextField == null) {
			reportnoTextField = new CTextField();
			reportnoTextField.setLocation(new Point(93, 6));
			reportnoTextField.setSize(new Dimension(81, 21));
			// The label getter runs first, so its message has already been set before its text is
			// copied into this field's name.
			reportnoTextField.setName(getReportnoItemLabel().getText());
			reportnoTextField.setAsciiInputMode(true);	/* 半角英数字のみ許可 */
			// Together with ASCII mode and the required flag, this limit is what verifyStates
			// checks in verify; for example, an 11-character entry fails the length rule.
			reportnoTextField.setLimitLength(10);		/* 10文字制限 */
			reportnoTextField.setInputRequired(true);	/* 必須入力 */
		}
		return reportnoTextField;
	}


	/**
	 * 「要旨参照」ラベル（参照要旨ナンバー）のコンポーネントを構築・取得します。
	 *
	 * @return 「参照要旨番号」ラベル
	 */
	protected CItemLabel getReferenceReportnoItemLabel() {
		if (referenceReportnoItemLabel == null) {
			referenceReportnoItemLabel = new CItemLabel();
			referenceReportnoItemLabel.setLocation(new Point(6, 33));
			referenceReportnoItemLabel.setMessage("sptkgkru.ilabel.reportno.refer");
		}
		return referenceReportnoItemLabel;
	}

	/**
	 * 「要旨参照」テキスト（参照要旨ナンバー）テキストのコンポーネントを構築・取得します。
	 *
	 * @return 「参照要旨番号」テキスト
	 */
	protected CLabel getReferenceReportnoLabel() {
		if (referenceReportnoLabel == null) {

			referenceReportnoLabel = new CLabel();
			// No message key is set, so the label stays blank until the caller supplies text
			// through setReferenceReportnoLabelText.
			referenceReportnoLabel.setBounds(new Rectangle(93, 33, 111, 21));
		}
		return referenceReportnoLabel;
	}

	/**
	 * 「参照する情報」ラベルのコンポーネントを構築・取得します。
	 *
	 * @return 「参照する情報」ラベル
	 */
	protected CItemLabel getReferenceInfoItemLabel() {
		if (referenceInfoItemLabel == null) {
			referenceInfoItemLabel = new CItemLabel();
			referenceInfoItemLabel.setLocation(new Point(6, 60));
			referenceInfoItemLabel.setMessage("sptkgkru.ilabel.referinfo");
		}
		return referenceInfoItemLabel;
	}

	/**
	 * 「参照する情報」チェックボックスをまとめたボタングループのコンポーネントを構築・取得します。
	 *
	 * @return 「参照する情報」ボタングループ
	 */
	protected ButtonGroupPanel getReferenceInfoButtonGroupPanel() {
		if (referenceInfoButtonGroupPanel == null) {

			referenceInfoButtonGroupPanel = new ButtonGroupPanel();
			// The 110-pixel height fits the four checkboxes placed at y = 3, 30, 57 and 84, each
			// 21 pixels high; the last one ends at 105.
			referenceInfoButtonGroupPanel.setBounds(new Rectangle(94, 60, 206, 110));
			referenceInfoButtonGroupPanel.setName(getReferenceInfoItemLabel().getText());
			referenceInfoButtonGroupPanel.add(getBaseAndDeteilInfoCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getMokuhyoCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getTaisyoCheckBox(), null);
			referenceInfoButtonGroupPanel.add(getSansyoCheckBox(), null);
			// Marking the group as required makes it one of the two components that verify passes
			// to SwingUtil.verifyStates.
			referenceInfoButtonGroupPanel.setInputRequired(true);	/* 必須 */
		}
		return referenceInfoButtonGroupPanel;
	}

	/**
	 * 「基本及び状態，作成又は確定履歴、研究経費」チェックボックスのコンポーネントを構築・取得します。
	 *
	 * @return 「基本及び状態，作成又は確定履歴、研究経費」チェックボックス
	 */
	protected CCheckBox getBaseAndDeteilInfoCheckBox() {
		if (baseAndDeteilInfoCheckBox == null) {

			baseAndDeteilInfoCheckBox = new CCheckBox();
			baseAndDeteilInfoCheckBox.setBounds(new Rectangle(3, 3, 151, 21));
			// The checked and unchecked values map this checkbox directly to true and false; the
			// other three checkboxes use the same mapping.
			baseAndDeteilInfoCheckBox.setCheckedValue(true);	/* チェックonボタンオブジェクトに対する値 */
			baseAndDeteilInfoCheckBox.setUncheckedValue(false);	/* チェックoffボタンオブジェクトに対する値 */
			// All four checkboxes start selected, so by default every category of information is
			// referenced.
			baseAndDeteilInfoCheckBox.setSelected(true);		/* 初期状態：ON */
			baseAndDeteilInfoCheckBox.setMessage("sptkgkru.checkbox.basedetail");
		}
		return baseAndDeteilInfoCheckBox;
	}

	/**
	 * 「目的」チェックボックスのコンポーネントを構築・取得します。
	 *
	 * @return 「目的」チェックボックス
	 */
	protected CCheckBox getMokuhyoCheckBox() {
		if (mokuhyoCheckBox == null) {

			mokuhyoCheckBox = new CCheckBox();
			mokuhyoCheckBox.setBounds(new Rectangle(3, 30, 151, 21));
			mokuhyoCheckBox.setCheckedValue(true);
			mokuhyoCheckBox.setUncheckedValue(false);
			mokuhyoCheckBox.setSelected(true);		/* 初期状態：ON */
			mokuhyoCheckBox.setMessage("sptkgkru.checkbox.mokuhyo");
		}
		return mokuhyoCheckBox;
	}


	/**
	 * 「対象」チェックボックスのコンポーネントを構築・取得します。
	 *
	 * @return 「対象」チェックボックス
	 */
	protected CCheckBox getTaisyoCheckBox() {
		if (taisyoCheckBox == null) {

			taisyoCheckBox = new CCheckBox();
			taisyoCheckBox.setBounds(new Rectangle(3, 57, 151, 21));
			taisyoCheckBox.setCheckedValue(true);
			taisyoCheckBox.setUncheckedValue(false);
			taisyoCheckBox.setSelected(true);		/* 初期状態：ON */
			taisyoCheckBox.setMessage("sptkgkru.checkbox.taisyo");
		}
		return taisyoCheckBox;
	}

	/**
	 * 「参照する情報」チェックボックス（参照要旨）のコンポーネントを構築・取得します。
	 *
	 * @return 「参照する情報」チェックボックス（参照要旨）
	 */
	protected CCheckBox getSansyoCheckBox() {
		if (sansyoCheckBox == null) {

			sansyoCheckBox = new CCheckBox();
			sansyoCheckBox.setBounds(new Rectangle(3, 84, 151, 21));
			sansyoCheckBox.setCheckedValue(true);
			sansyoCheckBox.setUncheckedValue(false);
			sansyoCheckBox.setSelected(true);		/* 初期状態：ON */
			sansyoCheckBox.setMessage("sptkgkru.checkbox.sansyo");
		}
		return sansyoCheckBox;
	}

	/**
	 * 「取消」ボタンを構築・取得します。
	 *
	 * @return 「取消」ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			CButton cancel = new CButton();
			cancelButton = cancel;
			cancelButton.setLocation(new Point(6, 190));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);		/* 取消ボタン */
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancelling skips verify entirely, so invalid input never prevents the user
					// from closing the dialog.
					dispose();
					setCancelFlg(true);		/* キャンセルフラグを立てる */
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 「確定」ボタンを構築・取得します。
	 *
	 * @return 「確定」ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {

			determineButton = new CButton();
			determineButton.setLocation(new Point(150, 190));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);	/* 確定ボタン */
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Errors go to the viewer that was registered when the message panel was
					// built, and they appear in the bottom area of the split pane.
					if (verify(getMessageViewer())) {

						// A successful determine closes the dialog without touching cancelFlg,
						// which is how the caller tells confirm apart from cancel.
						dispose();
					} else {
						// On failure the dialog stays open so the user can correct the input, and
						// an error dialog is shown relative to the input panel.
						SwingUtil.showErrorInfoDialog(getReferenceReportPanel());
				    }
				}
			});
		}
		return determineButton;
	}


	/**
	 * エラーメッセージ領域のコンポーネントを構築・取得します。
	 *
	 * @return メッセージ領域
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 参照要旨番号（ラベル）を設定します。
	 * @param reportno 参照要旨番号
	 */
	public void setReferenceReportnoLabelText(String reportno) {
		// The text is shown as given; this value is not checked by verify.
		this.getReferenceReportnoLabel().setText(reportno);
	}



	/**
	 * 「参照情報」の「基本及び状態，作成又は確定履歴、研究経費」のチェック状態を取得します。
	 *
	 * @return 選択済：true、未選択：false
	 */
	public boolean isBaseAndDeteilInfoSelected() {
		// These accessors read the live checkbox state, and the components stay referenced after
		// dispose, so the caller can still query them once the dialog has closed.
		return getBaseAndDeteilInfoCheckBox().isSelected();
	}

	/**
	 * 「参照情報」の「目的」のチェック状態を取得します。
	 *
	 * @return 選択済：true、未選択：false
	 */
	public boolean isMokuhyoSelected() {
		return getMokuhyoCheckBox().isSelected();
	}

	/**
	 * 「参照情報」の「対象」のチェック状態を取得します。
	 *
	 * @return 選択済：true、未選択：false
	 */
	public boolean isTaisyoSelected() {
		return getTaisyoCheckBox().isSelected();
	}

	/**
	 * 「参照情報」の「参照要旨」のチェック状態を取得します。
	 *
	 * @return 選択済：true、未選択：false
	 */
	public boolean isSansyoSelected() {
		return getSansyoCheckBox().isSelected();
	}


	/**
	 * キャンセルフラグ（true：キャンセル、false：確定）を取得します。
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}


	/**
	 * キャンセルフラグ（true：キャンセル、false：確定）を設定します。
	 * @param cancelFlg キャンセルフラグ
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 入力内容チェックを行います。
	 *
	 * - 必須、ASCII、長さ
	 * - 要旨番号が要旨情報に既に存在していないか
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The result is combined with &= so that every check runs and all errors are collected in
		// one pass, rather than stopping at the first failure.
		boolean result = true;

		// Clearing first stops messages from an earlier failed determine from piling up.
		messageViewer.clear();

		/* 必須、ASCII、長さ チェック */
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getReportnoTextField(), getReferenceInfoButtonGroupPanel() });

		/* 要旨番号が要旨情報に存在している場合はエラー */
		if(StringUtil.notEmpty(getReportnoTextField().getText())) {
			/* 要旨検索 */
			Object gkrep = getSptkGkruAppService().findUniqueTGkrepByReportno(getReportnoTextField().getText());
			// A non-null result means the number is already registered, which counts as an error.
			// For example, if "A001" already exists, an error message naming the field and "A001"
			// is added and result becomes false. An empty field skips this lookup and is reported
			// only by the required check.
			if (gkrep != null) {
				MessageUtil.addErrorMessage(messageViewer, getReportnoTextField(), MessageManager.getMessage(getLocale(),
						"sptkgkru.msg.reportnoexist", getReportnoItemLabel().getText(), getReportnoTextField().getText()));
				// Combining with false always forces the result to false, whatever the earlier
				// checks returned.
				result &= false;
			}
		}

		return result;
	}


	/**
	 * SptkGkruAppServiceのインスタンスを取得します。
	 *
	 * @return SptkGkruAppService
	 */
	protected SptkGkruAppService getSptkGkruAppService() {
		// The service is fetched from the registry on every call rather than cached, so each
		// verify performs a fresh lookup.
		return (SptkGkruAppService) ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
	}

}
