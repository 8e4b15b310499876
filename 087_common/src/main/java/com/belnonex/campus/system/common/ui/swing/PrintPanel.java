/*
 * Builds a fixed-layout print-mode panel and maps its choices to and from request and response
 * objects under the printInfo property. The panel holds two radio buttons in one button group, a
 * preview-format combo box and a server printer combo box. The constructor lays out the
 * components, then reads the logged-in user's environment to show or hide the preview-format
 * combo, which also shifts the other components. It then loads the user's printers and hides the
 * printer controls when there are none. Radio clicks route through setPrinterComboBoxEnabled so
 * the combo that matches the selected mode is enabled, with preview mapping to PrintMode.DATA and
 * server printing to PrintMode.PRINTOUT.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.KikanUser;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

/**
 * 印刷パネル。
 * 
 * 運用全体の「excelPreviewPrint」がON(KubunCommon.FLAG_ON)であり、<br>
 * [isSupportedExcelPreviewPrintInKinou()] が true を返す場合に<br>
 * 印刷プレビュー（excel）を有効化する。それ以外の場合は無効化する。<br>
 * 
 * @see com.belnonex.campus.domain.common.KubunCommon#UNYOU_KINOU
 *
 */
public class PrintPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

	private final static Logger logger = Logger.getLogger(PrintPanel.class);

	/** serialVersionUID. */
	private static final long serialVersionUID = 9091922967941076195L;

	/** 印刷プレビュー（excel）を表示するための区分コード. */
	private static final String EXCEL_PREVIEW = "excelPreviewPrint";

	/** 印刷モード. */
	private PrintMode printMode;

	/** PrintComboBox(プリンターコンボボックス). */
	private CComboBox printerComboBox;

	/** 印刷グループ. */
	private ButtonGroup printGroup;

	/** 印刷プレビューラジオボタン. */
	private CRadioButton previewPrintRadioButton;

	/** サーバーに印刷ラジオボタン. */
	private CRadioButton serverPrintRadioButton;

	/** 印刷プレビューラベル. */
	private CLabel previewLabel;

	/**
	 * 印刷プレビュー（excel）用コンボボックス.
	 */
	private CComboBox previewPrintFormatComboBox;

	/**
	 * コンストラクタ.
	 */
	public PrintPanel() {
		initialize();
	}

	/**
	 * 初期化のメソッド.
	 */
	private void initialize() {
		this.setSize(924, 45);
		this.setTitleLetterMessage("print.mode.title");
		this.setPreferredSize(new Dimension(924, 45));
		this.add(getPreviewPrintRadioButton(), null);
		this.add(getPreviewPrintFormatComboBox(), null);
		this.add(getServerPrintRadioButton(), null);
		this.add(getPrinterComboBox(), null);
		this.add(getPreviewLabel(), null);

		// Putting both radio buttons in one group makes them mutually exclusive; the preview
		// button is selected when it is created, so the panel starts in preview mode.
		getButtonGroup().add(getPreviewPrintRadioButton());
		getButtonGroup().add(getServerPrintRadioButton());

		getPreviewLabel().setVisible(false);
		// Because the preview radio button starts selected, the stored mode begins as
		// PrintMode.DATA.
		setPrintMode(getSelectedPrintMode());

		// This must come after the getters above have created the components, because
		// setPrinterComboBoxEnabled reads the combo box fields directly rather than through their
		// getters.
		setPrinterComboBoxEnabled();

		// Preview setup runs before printer setup; the preview step sets the preview label's
		// bounds, and the printer step may then reveal that label when it hides the printer
		// controls.
		initializePreviewPrintInfo();

		initializeServerPrinterInfo();

	}

	/**
	 * 印刷プレビュー（excel）機能についての初期化を行う。
	 *
	 */
	protected void initializePreviewPrintInfo() {
		// ログインユーザー
		User user = UserManager.get();
		// Without a logged-in user neither layout below is applied. Otherwise the format combo is
		// shown only when the system-wide excelPreviewPrint value equals FLAG_ON and the
		// per-function check also passes; a missing system-wide value reads as an empty string and
		// so counts as off.
		if (user == null) {
			return;
		}

		// 運用全体の「excelPreviewPrint」の値を取得
		// （※KubunCommon.UNYOU_ALL）
		// ONの場合は、運用機能設定側の判定結果（isSupportedExcelPreviewPrintInKinou）も満たすときのみ有効化
		if (KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_ALL, EXCEL_PREVIEW, ""))
				&& isSupportedExcelPreviewPrintInKinou()) {
			// 有効化
			setPreviewPrintFormatEnabled(true);
		} else {
			// 無効化
			setPreviewPrintFormatEnabled(false);
		}

	}

	/**
	 * 運用機能設定の「excelPreviewPrint」のプロパティがON[1]のときに、windowごとにコンポーネントの有効化を設定する.
	 *
	 * @return true:有効化、false:無効化
	 */
	protected boolean isSupportedExcelPreviewPrintInKinou() {
		// ログインユーザー
		User user = UserManager.get();

		// The per-function excelPreviewPrint setting decides only when its key exists; an absent
		// key falls through to true, so the system-wide value alone then controls the combo.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, EXCEL_PREVIEW)) {
			return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, EXCEL_PREVIEW));
		}

		// デフォルトは、ONとする。
		return true;
	}

	/**
	 * 印刷プレビュー（excel）の有効化、無効化を設定する.
	 *
	 * @param enabled
	 */
	public void setPreviewPrintFormatEnabled(boolean enabled) {
		// The format combo is enabled and shown together, so later checks on its visibility or
		// enabled state both reflect this switch.
		getPreviewPrintFormatComboBox().setEnabled(enabled);
		getPreviewPrintFormatComboBox().setVisible(enabled);

		// When the format combo is shown at x 125 to 275, the server radio and printer combo sit
		// further right at x 384 and 501. When it is hidden they move left to x 129 and 249, and
		// the preview label widens from 110 to 138.
		if (enabled) {
			getPreviewLabel().setBounds(new Rectangle(9, 14, 110, 22));
			getPrinterComboBox().setLocation(new Point(501, 15));
			getServerPrintRadioButton().setLocation(new Point(384, 15));
		} else {
			getPreviewLabel().setBounds(new Rectangle(9, 14, 138, 22));
			getPrinterComboBox().setLocation(new Point(249, 15));
			getServerPrintRadioButton().setLocation(new Point(129, 15));
		}
	}

	/**
	 * 初期化のメソッド.
	 */
	private void initializeServerPrinterInfo() {
		// ログインユーザー
		User user = UserManager.get();
		// Server printing is offered only to KikanUser logins with at least one printer. Otherwise
		// serverPrintEnabled(false) hides both radio buttons and the printer combo and shows the
		// preview label in their place.
		if (user == null || (!(user instanceof KikanUser))) {
			serverPrintEnabled(false);
			return;
		}
		KikanUser kikanUser = (KikanUser) user;

		if (kikanUser.getPrintList().isEmpty()) {
			serverPrintEnabled(false);
			return;
		}
		// Items are added in the order of getPrintList, so combo index i corresponds to list
		// element i; setSelectedServerPrinterInfo relies on this.
		getPrinterComboBox().removeAllItems();
		for (Print print : kikanUser.getPrintList()) {
			// 返却情報をセット
			getPrinterComboBox().addItem(new PrintItem(print));
		}

	}

	/**
	 * プリンタが利用可能か否か設定します。
	 * @param enabled
	 * 				true(利用可)、false(利用不可)
	 */
	private void serverPrintEnabled(boolean enabled) {
		// The label is shown exactly when the controls are hidden, standing in for the preview
		// radio button at nearly the same left position.
		getPreviewPrintRadioButton().setVisible(enabled);
		getServerPrintRadioButton().setVisible(enabled);
		getPrinterComboBox().setVisible(enabled);
		getPreviewLabel().setVisible(!enabled);
	}

	/**
	 * プリンターコンボボックスを取得
	 *
	 * @return
	 */
	public CComboBox getPrinterComboBox() {
		if (printerComboBox == null) {
			printerComboBox = new CComboBox(false);
			// プリンターコンボボックス
			printerComboBox.setSize(new Dimension(322, 21));

		}
		return printerComboBox;
	}

	/**
	 * 印刷プレビューラベルを取得
	 *
	 * @return
	 */
	public CLabel getPreviewLabel() {
		if (previewLabel == null) {
			previewLabel = new CLabel();
			previewLabel.setMessage("print.preview");
		}
		return previewLabel;
	}

	/**
	 * 印刷ポートを取得
	 *
	 * @return
	 */
	public String getPrtpass() {
		Object printItem = getPrinterComboBox().getSelectedItem();
		// An empty combo yields an empty string instead of a path. Any selected item must be a
		// PrintItem, since only PrintItem objects are added to this combo.
		if (printItem == null) {
			return "";
		}
		Assert.isTrue(printItem instanceof PrintItem);
		return ((PrintItem) printItem).getPrtpass();
	}

	/**
	 * 出力アドレスを取得
	 *
	 * @return
	 */
	public String getPrtaddrs() {
		Object printItem = getPrinterComboBox().getSelectedItem();
		if (printItem == null) {
			return "";
		}
		Assert.isTrue(printItem instanceof PrintItem);
		return ((PrintItem) printItem).getPrtaddrs();

	}

	/**
	 * 印刷グループを取得
	 *
	 * @return
	 */
	public ButtonGroup getButtonGroup() {
		if (printGroup == null) {
			printGroup = new ButtonGroup();

		}
		return printGroup;
	}

	/**
	 * 印刷プレビューラジオボタンを取得
	 *
	 * @return
	 */
	public CRadioButton getPreviewPrintRadioButton() {
		if (previewPrintRadioButton == null) {

			this.previewPrintRadioButton = new CRadioButton();
			// 印刷プレビューラジオボタン
			previewPrintRadioButton.setSelected(true);
			this.previewPrintRadioButton.setSize(new Dimension(111, 21));
			this.previewPrintRadioButton.setLocation(new Point(9, 15));

			this.previewPrintRadioButton.setMessage("print.preview");
			// Each click re-runs setPrinterComboBoxEnabled so the enabled combo follows the
			// selected mode.
			this.previewPrintRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setPrinterComboBoxEnabled();
				}
			});

		}
		return previewPrintRadioButton;
	}

	/**
	 * サーバーに印刷ラジオボタンを取得
	 *
	 * @return
	 */
	public CRadioButton getServerPrintRadioButton() {
		if (serverPrintRadioButton == null) {

			// Only its size is set here; its position comes from setPreviewPrintFormatEnabled,
			// which places it according to whether the format combo is shown.
			this.serverPrintRadioButton = new CRadioButton();
			// サーバーに印刷ラジオボタン
			this.serverPrintRadioButton.setSize(new Dimension(111, 21));

			this.serverPrintRadioButton.setMessage("print.server");
			this.serverPrintRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setPrinterComboBoxEnabled();
				}
			});

		}
		return serverPrintRadioButton;
	}

	/**
	 * 各ラジオボタンの状態により、プリンターコンボボックスの有効/無効を設定.
	 */
	protected void setPrinterComboBoxEnabled() {
		// In preview mode the printer combo is disabled, and the format combo is enabled only if
		// it is shown and the panel itself is enabled. In server mode the printer combo is enabled
		// and a shown format combo is disabled. A hidden format combo is left untouched, so it
		// stays as setPreviewPrintFormatEnabled(false) left it.
		if (getPreviewPrintRadioButton().isSelected()) {
			if (previewPrintFormatComboBox.isVisible() && this.isEnabled()) {
				previewPrintFormatComboBox.setEnabled(true);
			}
			printerComboBox.setEnabled(false);
		} else {
			if (previewPrintFormatComboBox.isVisible()) {
				previewPrintFormatComboBox.setEnabled(false);
			}
			printerComboBox.setEnabled(true);
		}
	}

	/**
	 * 選択された印刷モードのを取得する。.
	 *
	 * @return printMode
	 */
	public PrintMode getSelectedPrintMode() {
		// Besides returning the mode, this overwrites the stored printMode from the radio state,
		// replacing any value set earlier through setPrintMode.
		if (getPreviewPrintRadioButton().isSelected()) {
			this.printMode = PrintMode.DATA;
		}
		else {
			this.printMode = PrintMode.PRINTOUT;
		}
		return this.getPrintMode();
	}

	/**
	 * 印刷モードを取得する。.
	 *
	 * @return printMode
	 */
	public PrintMode getPrintMode() {
		return printMode;
	}

	/**
	 * 印刷モードを設定する。.
	 *
	 * @param printMode
	 *            設定する printMode
	 */
	public void setPrintMode(PrintMode printMode) {
		this.printMode = printMode;
	}

	/**
	 * サーバ印刷の場合の既定のプリンタを選択する。.
	 *
	 * @param printeCd
	 *            プリンタコード
	 */
	public void setSelectedServerPrinterInfo(String printeCd) {

		User user = UserManager.get();
		if (user == null || (!(user instanceof KikanUser))) {
			serverPrintEnabled(false);
			return;
		}
		KikanUser kikanUser = (KikanUser)user;

		int i = 0;
		// Scans the user's printers in list order and selects the combo item at the first matching
		// printer code; with no match the current selection stays as it is.
		for (Print print : kikanUser.getPrintList()) {
			if (printeCd.equals(print.getPrintecd())) {
				// 初期選択をセット
				getPrinterComboBox().setSelectedIndex(i);
				break;
			}
			i++;
		}
	}

	/**
	 * 選択されているプリンタの種類コードを取得する。.
	 *
	 * @return String プリンタの種類コード（未入力の場合は、空文字）
	 */
	public String getSelectedPrinteCd() {
		if (getPrinterComboBox().isInputed()) {
			return ((PrintItem)getPrinterComboBox().getSelectedItem()).getPrint().getPrintecd();
		} else {
			return "";
		}
	}

	/**
	 *
	 * 画面の入力状態を初期化する。(デフォルトでは「印刷プレビュー」を選択済)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		getPreviewPrintRadioButton().setSelected(true);

		// The printer combo is empty when the user has no printers, so index 0 is selected only if
		// an item exists. The format combo is always filled from the PreviewPrintFormat values
		// when it is created.
		if (getPrinterComboBox().getItemCount() > 0) {
			getPrinterComboBox().setSelectedIndex(0);
		}

		this.getPreviewPrintFormatComboBox().setSelectedIndex(0);

		// Re-applies the combo enabled states to match the radio selection just made.
		setPrinterComboBoxEnabled();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// プリンタの種類コード
		PropertyUtil.setProperty(request, "printInfo.printCd", getSelectedPrinteCd());

		// Each value is written to a nested path under printInfo; with no printer selected, the
		// code, path and address are all empty strings.
		logger.debug("printerの設定開始");
		// プリンター
		PropertyUtil.setProperty(request, "printInfo.printerPath", getPrtpass());
		logger.debug("printerの設定完了");
		// 出力アドレス
		logger.debug("printerサーバアドレスの設定開始");
		PropertyUtil.setProperty(request, "printInfo.printerServerAddress", getPrtaddrs());
		logger.debug("printerサーバアドレスの設定終了");


		// getSelectedPrintMode also refreshes the stored printMode as a side effect.
		logger.debug("printModeの設定開始");
		// 印刷モード
		PropertyUtil.setProperty(request, "printInfo.printMode", getSelectedPrintMode());
		logger.debug("printModeの設定完了");


		// The format is sent only while its combo is enabled, which setPrinterComboBoxEnabled
		// allows only in preview mode and only when the combo is shown.
		if (this.getPreviewPrintFormatComboBox().isEnabled()) {
			// 印刷プレビュー（excel）有効化の場合
			PropertyUtil.setProperty(request, "printInfo.previewPrintFormat", this.getPreviewPrintFormatComboBox().getSelectedItem());

		}

		return request;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Reads the whole PrintInfo from the response. PRINTOUT selects server printing and the
		// stored printer code, and any other mode, including null, falls back to preview.
		PrintInfo printInfo = PropertyUtil.getProperty(response, "printInfo", PrintInfo.class);

		if (PrintMode.PRINTOUT.equals(printInfo.getPrintMode())) {
			getPreviewPrintRadioButton().setSelected(false);
			getServerPrintRadioButton().setSelected(true);
			this.setPrinterComboBoxEnabled();

			this.setSelectedServerPrinterInfo(printInfo.getPrintCd());
		} else {
			getPreviewPrintRadioButton().setSelected(true);
			getServerPrintRadioButton().setSelected(false);
			this.setPrinterComboBoxEnabled();

			// The format name is matched only while the format combo is enabled, which the call
			// above has just settled for preview mode.
			if (this.getPreviewPrintFormatComboBox().isEnabled()) {
				// 印刷プレビュー（excel）有効化の場合
				this.setSelectedPrinteFormatInfo(printInfo.getPreviewPrintFormat().name());
			}
		}

		return response;
	}

	/**
	 * Wraps a Print as a combo item: its toString supplies the displayed name, and the null check
	 * in the constructor keeps every getter from failing on a missing Print.
	 */
	private static class PrintItem {
		private final Print print;

		PrintItem(Print print) {
			Assert.notNull(print, "printにnullを指定することはできません");

			this.print = print;
		}

		String getPrtpass() {
			return print.getPrtpass();
		}

		String getPrtaddrs() {
			return print.getPrtaddrs();
		}

		@Override
		public String toString() {
			return print.getPrtnamC();
		}

		public Print getPrint() {
			return print;
		}

	}

	/**
	 * 印刷プレビュー（excel）用コンボボックスのgetterのを取得する。
	 *
	 * @return
	 */
	public CComboBox getPreviewPrintFormatComboBox() {

		if (previewPrintFormatComboBox == null) {
			previewPrintFormatComboBox = new CComboBox();
			// Items are the PreviewPrintFormat values in declaration order, so item index equals
			// the enum position counted by setSelectedPrinteFormatInfo.
			this.previewPrintFormatComboBox.setBounds(new Rectangle(125, 15, 150, 21));

			for (PreviewPrintFormat previewPrintFormat : PreviewPrintFormat.values()) {
				previewPrintFormatComboBox.addItem(previewPrintFormat);
			}

		}
		return previewPrintFormatComboBox;
	}

	/**
	 * 印刷プレビュー（excel）の形式を選択する。.
	 *
	 * @param printeFormat
	 *            印刷プレビューの形式名
	 */
	public void setSelectedPrinteFormatInfo(String printeFormat) {

		// A hidden combo means excel preview was switched off for this user, so the selection is
		// left alone.
		if (!this.getPreviewPrintFormatComboBox().isVisible()) {
			return;
		}

		int i = 0;
		// Matches by enum name; an unknown name leaves the current selection unchanged.
		for (PreviewPrintFormat previewPrintFormat : PreviewPrintFormat.values()) {
			if (printeFormat.equals(previewPrintFormat.name())) {
				// 初期選択をセット
				getPreviewPrintFormatComboBox().setSelectedIndex(i);
				break;
			}
			i++;
		}
	}
}
