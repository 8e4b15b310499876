/*
 * Edits one person's employment-insurance history, kept as a start-date-sorted list of JKyhkn
 * entries, inside a parent KojnKjnuKumiaiPanel. init copies the entries from a KyosyResponse,
 * selects the entry that covers a reference date, and snapshots the list into beforeJKyhknList so
 * later edits can be compared against it. Focus-lost handlers write field values into the selected
 * entry and raise dataChangeFlag when they differ from the snapshot. The history button calls
 * createRireki, deleteRireki and the navigation methods, and each of these redraws through
 * dispJKyhkn while dataChangeRockFlag blocks flag updates. verify checks the last two entries'
 * dates. mappingToRequest drops an unfilled added entry, fills in end dates, copies the entries
 * into the response set and takes a fresh snapshot.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKyhkn;
import com.belnonex.campus.domain.JKyhknPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldVerificationDocument;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人契約ノ概容 今回の画面の労働組合／雇用保険パネルを表すクラス。
 */
public class KojnKjnuKumiaiKoyouhokenPanel extends CPanel implements
		RequestMapper, StateChangeChecker, MessageViewerSettable,
		RirekiControllable {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger
			.getLogger(KojnKjnuKumiaiKoyouhokenPanel.class);

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2967200154339060364L;

	/**
	 * 履歴制御ボタン
	 */
	private RirekiCtrlButton rirekiCtrlButton;

	/**
	 * 雇用番号ラベル
	 */
	private CItemLabel koyonoLabel;

	/**
	 * 雇用番号テキストフィールド
	 */
	private CTextField koyonoTextField;

	/**
	 * 適用年月日ラベル
	 */
	private CItemLabel teksttdyLabel;

	/**
	 * 適用年月日表示ラベル
	 */
	private DateLabel teksttdyDispLabel;

	/**
	 * 適用年月日テキストフィールド
	 */
	private DateTextFieldPanel teksttdyTextField;

	/**
	 * 適用終了年月日ラベル
	 */
	private CItemLabel tekenddyLabel;

	/**
	 * 適用終了年月日表示ラベル
	 */
	private DateLabel tekenddyDispLabel;

	/**
	 * 適用終了年月日テキストフィールド
	 */
	private DateTextFieldPanel tekenddyTextField;

	/**
	 * 適用年月日テキストフィールドのVerificationDocument
	 */
	private DateTextFieldVerificationDocument teksttdyVerificationDocument;

	/**
	 * 雇用保険リスト
	 */
	private List<JKyhkn> jkyhknList;

	/**
	 * 選択中の雇用保険
	 */
	private JKyhkn selectedJKyhkn;

	/**
	 * 変更前の雇用保険リスト
	 */
	private List<JKyhkn> beforeJKyhknList;

	/**
	 * 選択中の雇用保険に対応するリストIndex
	 */
	private int selectedJKyhknIndex;

	/**
	 * データ変更フラグ
	 */
	private boolean dataChangeFlag;

	/**
	 * 画面制御フラグ
	 */
	private boolean dataChangeRockFlag;

	/**
	 * 雇用保険追加フラグ
	 */
	private boolean addJKyhknFlg;

	/**
	 * 履歴操作の種類
	 */
	private KojnKjnuPanel.OPERATION_TYPE type;

	/**
	 * 親の労働組合パネル
	 */
	private KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel;

	/**
	 * <p>
	 * 個人契約ノ概容 今回の画面の労働組合／雇用保険パネルを生成。
	 * </p>
	 * 
	 */
	public KojnKjnuKumiaiKoyouhokenPanel(
			KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel) {
		// Stored before initialize so that the document listeners, and later the history methods,
		// can reach the parent panel through getKojnKjnuKumiaiPanel.
		this.kojnKjnuKumiaiPanel = kojnKjnuKumiaiPanel;
		initialize();
	}

	/**
	 * <p>
	 * 画面初期化処理を行う。
	 * </p>
	 * 
	 */
	protected void initialize() {
		// Labels are built before the field getters run, because each field takes its component
		// name from its label's text.
		tekenddyLabel = new CItemLabel();
		tekenddyLabel.setMessage("kojnkjnu.ilabel.tekenddy");
		tekenddyLabel.setBounds(new Rectangle(6, 69, 81, 21));
		teksttdyLabel = new CItemLabel();
		teksttdyLabel.setMessage("kojnkjnu.ilabel.teksttdy");
		teksttdyLabel.setBounds(new Rectangle(6, 42, 81, 21));
		koyonoLabel = new CItemLabel();
		koyonoLabel.setBounds(new Rectangle(6, 15, 81, 21));
		koyonoLabel.setMessage("kojnkjnu.ilabel.koyono");
		this.setTitleLetterMessage("kojnkjnu.kumiai.koyouhoken.title");
		// Absolute positioning: every child gets fixed bounds, and the date display labels share
		// the same position as their editable fields.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(0, 0));
		this.setBounds(new Rectangle(0, 0, 280, 110));
		// Each date row adds both a display label and an editable field at the same place;
		// changeVisibleByRireki shows exactly one of the pair for the selected entry.
		this.add(koyonoLabel, null);
		this.add(getKoyonoTextField(), null);
		this.add(teksttdyLabel, null);
		this.add(getTeksttdyDispLabel(), null);
		this.add(getTeksttdyTextField(), null);
		this.add(tekenddyLabel, null);
		this.add(getTekenddyDispLabel(), null);
		this.add(getTekenddyTextField(), null);
		this.add(getRirekiCtrlButton(), null);
	}

	/**
	 * <p>
	 * 雇用番号テキストフィールドを取得。
	 * </p>
	 * 
	 * @return CTextField 雇用番号テキストフィールド
	 */
	protected CTextField getKoyonoTextField() {
		// Created lazily on first call. koyonoLabel must already exist, because its text becomes
		// this field's name.
		if (koyonoTextField == null) {
			koyonoTextField = new CTextField();
			koyonoTextField.setBounds(new Rectangle(93, 15, 126, 21));
			koyonoTextField.setAsciiInputMode(true);
			// Input is limited to 20 ASCII characters.
			koyonoTextField.setLimitLength(20);
			koyonoTextField.setCheckAsciiChars(true);
			koyonoTextField.setText("");
			koyonoTextField.setName(koyonoLabel.getText());
			// Leaving the field copies its text into the selected entry and may raise the change
			// flag.
			koyonoTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					koyonoFocusLostAction(e);
				}
			});

			// DocumentListener
			koyonoTextField.getDocument().addDocumentListener(
					new DocumentListener() {
						@Override
						public void changedUpdate(DocumentEvent de) {
							// Every edit, including setText calls made while dispJKyhkn refills
							// the panel, re-decides whether the start date is required and then
							// asks the parent to refresh its display.
							changeInputCheckedByInputState();
							getKojnKjnuKumiaiPanel().changeVisual();
						}

						@Override
						public void insertUpdate(DocumentEvent de) {
							changeInputCheckedByInputState();
							getKojnKjnuKumiaiPanel().changeVisual();
						}

						@Override
						public void removeUpdate(DocumentEvent de) {
							changeInputCheckedByInputState();
							getKojnKjnuKumiaiPanel().changeVisual();
						}
					});
		}
		return koyonoTextField;
	}

	/**
	 * 雇用番号フォーカスロストアクション
	 */
	protected void koyonoFocusLostAction(FocusEvent e) {
		// The cast holds because this handler is only registered on koyonoTextField.
		CTextField koyono = (CTextField) e.getSource();

		// 雇用番号
		getSelectedJKyhkn().setKoyono(koyono.getText());

		// The selected entry is updated whatever happens next. The comparison uses the snapshot
		// entry at the same index. An entry added after the snapshot, for example index 2 when the
		// snapshot holds 2 entries, has no counterpart, so the flag is not touched here;
		// addJKyhknList has already raised it.
		JKyhkn beforeJKyhkn = null;
		if (this.getSelectedJKyhknIndex() != -1
				&& this.getSelectedJKyhknIndex() < this.getBeforeJKyhknList()
						.size()) {
			beforeJKyhkn = this.getBeforeJKyhknList().get(
					this.getSelectedJKyhknIndex());
		}

		if (beforeJKyhkn == null) {
			return;
		}

		// Null and empty text count as equal, so clearing an unset number is not a change.
		String beforeKoyono = StringUtil.nullToEmpty(beforeJKyhkn.getKoyono());
		String afterKoyono = koyono.getText();
		if (!beforeKoyono.equals(afterKoyono)) {
			// This has no effect while dataChangeRockFlag is set.
			setDataChangeFlag(true);
		}
	}

	/**
	 * <p>
	 * 適用年月日表示ラベルを取得。
	 * </p>
	 * 
	 * @return DateLabel 適用年月日表示ラベル
	 */
	protected DateLabel getTeksttdyDispLabel() {
		if (teksttdyDispLabel == null) {
			teksttdyDispLabel = new DateLabel();
			teksttdyDispLabel.setBounds(new Rectangle(93, 42, 101, 21));
			teksttdyDispLabel.setPreferredSize(new Dimension(101, 21));
		}
		return teksttdyDispLabel;
	}

	/**
	 * <p>
	 * 適用年月日テキストフィールドを取得。
	 * </p>
	 * 
	 * @return DateTextFieldPanel 適用年月日テキストフィールド
	 */
	protected DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			// Placed over teksttdyDispLabel; only one of the two is visible at a time.
			teksttdyTextField.setBounds(new Rectangle(93, 42, 127, 25));
			teksttdyTextField.getDateTextField().setName(teksttdyLabel.getText());
			// The era and format come from JKDateUtil, so what is typed follows the system-wide
			// date settings.
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					teksttdyFocusLostAction(e);
				}
			});

		}
		return teksttdyTextField;
	}

	/**
	 * 履歴開始年月日フォーカスロストアクション
	 */
	protected void teksttdyFocusLostAction(FocusEvent e) {
		DateTextField teksttdyDateTextField = (DateTextField) e.getSource();

		// 履歴開始年月日
		getSelectedJKyhkn().getComp_id().setTeksttdy(
				teksttdyDateTextField.getDate());

		// The new start date is written straight into the selected entry's key object. The
		// snapshot holds its own key copies (see setBeforeBean), so it still shows the old value
		// for this comparison.
		JKyhkn beforeJKyhkn = null;
		if (this.getSelectedJKyhknIndex() != -1
				&& this.getSelectedJKyhknIndex() < this.getBeforeJKyhknList()
						.size()) {
			beforeJKyhkn = this.getBeforeJKyhknList().get(
					this.getSelectedJKyhknIndex());
		}

		if (beforeJKyhkn == null) {
			return;
		}

		// Both sides are formatted the same way and a null date becomes "", so a change from unset
		// to unset is not a change.
		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
		String beforeTeksttdy = beforeJKyhkn.getComp_id().getTeksttdy() == null ? ""
				: DateUtil.convertDateToString(beforeJKyhkn.getComp_id()
						.getTeksttdy(), eraType);
		String afterTeksttdy = teksttdyDateTextField.getDate() == null ? ""
				: DateUtil.convertDateToString(
						teksttdyDateTextField.getDate(), eraType);
		if (!beforeTeksttdy.equals(afterTeksttdy)) {
			setDataChangeFlag(true);
		}
	}

	/**
	 * <p>
	 * 適用終了日表示ラベルを取得。
	 * </p>
	 * 
	 * @return DateLabel 適用終了日表示ラベル
	 */
	protected DateLabel getTekenddyDispLabel() {
		if (tekenddyDispLabel == null) {
			tekenddyDispLabel = new DateLabel();
			tekenddyDispLabel.setBounds(new Rectangle(93, 69, 101, 21));
			tekenddyDispLabel.setPreferredSize(new Dimension(101, 21));
		}
		return tekenddyDispLabel;
	}

	/**
	 * <p>
	 * 適用終了日テキストフィールドを取得。
	 * </p>
	 * 
	 * @return DateTextFieldPanel 適用終了日テキストフィールド
	 */
	protected DateTextFieldPanel getTekenddyTextField() {
		if (tekenddyTextField == null) {
			tekenddyTextField = new DateTextFieldPanel(true);
			tekenddyTextField.setBounds(new Rectangle(93, 69, 127, 25));
			tekenddyTextField.getDateTextField().setName(tekenddyLabel.getText());
			tekenddyTextField.setEraType(JKDateUtil.getEraType());
			tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
			tekenddyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					tekenddyFocusLostAction(e);
				}
			});
		}
		return tekenddyTextField;
	}

	/**
	 * 履歴終了年月日フォーカスロストアクション
	 */
	protected void tekenddyFocusLostAction(FocusEvent e) {

		DateTextField tekenddyDateTextField = (DateTextField) e.getSource();

		// 履歴終了年月日
		getSelectedJKyhkn().setTekenddy(tekenddyDateTextField.getDate());

		// The end date goes into the selected entry before any comparison, the same pattern as the
		// other two handlers.
		JKyhkn beforeJKyhkn = null;
		if (this.getSelectedJKyhknIndex() != -1
				&& this.getSelectedJKyhknIndex() < this.getBeforeJKyhknList()
						.size()) {
			beforeJKyhkn = this.getBeforeJKyhknList().get(
					this.getSelectedJKyhknIndex());
		}

		if (beforeJKyhkn == null) {
			return;
		}

		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

		String beforeTekenddy = beforeJKyhkn.getTekenddy() == null ? ""
				: DateUtil.convertDateToString(beforeJKyhkn.getTekenddy(),
						eraType);
		String afterTekenddy = tekenddyDateTextField.getDate() == null ? ""
				: DateUtil.convertDateToString(tekenddyDateTextField.getDate(),
						eraType);

		// If the snapshot entry has the open-ended end date, this handler never raises the flag.
		// That entry shows an empty end field, and isChanged compares such fields separately.
		if (!beforeTekenddy.equals("9999/12/31")) {
			if (!beforeTekenddy.equals(afterTekenddy)) {
				setDataChangeFlag(true);
			}
		}
	}

	/**
	 * <p>
	 * 履歴制御ボタンを取得。
	 * </p>
	 * 
	 * @return RirekiCtrlButton
	 */
	protected RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			// The button receives this panel as its RirekiControllable, which is how it reaches
			// createRireki, deleteRireki and the navigation methods.
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setBounds(new Rectangle(226, 42, 21, 20));
		}
		return rirekiCtrlButton;
	}

	/**
	 * <p>
	 * 個人契約ノ概容 今回の画面の初期化を行う。
	 * </p>
	 * 
	 */
	public void init(KyosyResponse kyosyResponse) {
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		// The list is reset and then replaced with a copy of the response's set when one exists.
		// The panel therefore edits its own ArrayList until mappingToRequest writes back.
		// setJKyhknList also sorts the list by start date.
		setJKyhknList(new ArrayList<>());

		if (jjnkjn.getJKyhkns() != null) {
			setJKyhknList(new ArrayList<>(jjnkjn.getJKyhkns()));
		}
		setSelectedJKyhkn(null);
		setAddJKyhknFlg(false);
		getTeksttdyTextField().clear();
		getTekenddyTextField().clear();
		setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);
		// getCurrentRirekiIndex returns the index of the covering entry, the last index when none
		// covers the reference date, and -1 for an empty list.
		setSelectedJKyhknIndex(getCurrentRirekiIndex());
		// With stored entries the panel is in UPDATE mode and shows the entry at the chosen index.
		if (getJKyhknList().size() >= 1) {
			setType(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
			if (getSelectedJKyhknIndex() != -1) {
				setSelectedJKyhkn(getJKyhknList().get(getSelectedJKyhknIndex()));
			} else {
				setSelectedJKyhknIndex(0);
				setSelectedJKyhkn(getJKyhknList().get(getSelectedJKyhknIndex()));
			}
		} else {
			// With no entries, one blank entry is created for this person with a null start date
			// and marked as added. ENTRY mode together with the added flag makes dispJKyhkn
			// disable the history button.
			JKyhkn jkyhkn = new JKyhkn();
			jkyhkn.setComp_id(new JKyhknPK(kyosyResponse.getJKysyk()
					.getJJnkjn().getKojinId(), null));
			getJKyhknList().add(jkyhkn);
			setSelectedJKyhkn(getJKyhknList().get(0));
			setSelectedJKyhknIndex(0);
			setAddJKyhknFlg(true);
		}
		// Order matters: the panel is displayed first, the snapshot is taken from the loaded list,
		// and only then is the flag cleared. This discards any flag raised while loading.
		dispJKyhkn();
		setBeforeBean();
		setDataChangeFlag(false);
	}

	/**
	 * 履歴追加
	 */
	public void createRireki() {

		// 履歴追加のメッセージ
		int result = 1;
		// result starts at 1, the value of JOptionPane.NO_OPTION. An empty list therefore skips
		// the dialog and gets a blank entry. With entries, YES copies the selected entry, NO adds
		// a blank one, and closing the dialog cancels.
		if (getJKyhknList().size() > 0) {
			result = JOptionPane.showConfirmDialog(
					getRirekiCtrlButton().getRcd(),
					MessageManager.getMessage("rireki.add.dialog.message"),
					MessageManager.getMessage("rireki.add.dialog.title"),
					JOptionPane.YES_NO_OPTION);
		}
		if (result == JOptionPane.CLOSED_OPTION) {
			return;
		}

		// 履歴追加と初期化
		addJKyhknList(result);
		// addJKyhknList always appends, so the new entry is the last index.
		setSelectedJKyhknIndex(getJKyhknList().size() - 1);
		dispJKyhkn();
		// After a copy the number is already filled in, so focus goes to the start date; a blank
		// entry starts at the number.
		if (result == JOptionPane.YES_OPTION) {
			// 適用年月日にフォーカスする
			getTeksttdyTextField().getDateTextField().requestFocus();
		} else {
			// 雇用番号にフォーカスする
			getKoyonoTextField().requestFocus();
		}
		getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	/**
	 * 履歴削除
	 */
	public void deleteRireki() {
		int result = JOptionPane.showConfirmDialog(
				getRirekiCtrlButton().getRcd(),
				MessageManager.getMessage("rireki.del.dialog.message"),
				MessageManager.getMessage("rireki.del.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// The delete button is enabled only when the last entry is selected (see
		// changeRirekiButtonDisplay), so the removal normally drops the tail of the list.
		if (result == JOptionPane.YES_OPTION) {
			int selectIndex = getSelectedJKyhknIndex();
			getJKyhknList().remove(selectIndex);
			setDataChangeFlag(true);
			getTeksttdyTextField().clear();
			getTekenddyTextField().clear();
			setAddJKyhknFlg(false);
			// Removing index 0 empties the list. CLOSED_OPTION sends addJKyhknList down its
			// blank-entry branch, so the list always keeps one editable entry.
			if (selectIndex == 0) {
				addJKyhknList(JOptionPane.CLOSED_OPTION);
				setSelectedJKyhknIndex(getJKyhknList().size() - 1);
			} else {
				// Otherwise the entry before the removed one becomes selected; for example,
				// deleting index 2 of 3 selects index 1.
				setSelectedJKyhkn(getJKyhknList().get(selectIndex - 1));
				setSelectedJKyhknIndex(selectIndex - 1);
				// The new last entry gets the open-ended end date when it had none, so the
				// surviving tail stays open.
				if (getJKyhknList().size() >= 1
						&& getJKyhknList().get(getJKyhknList().size() - 1)
								.getTekenddy() == null) {
					getJKyhknList().get(getJKyhknList().size() - 1)
							.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				}
			}
			dispJKyhkn();
		}
	}

	/**
	 * 前の履歴を表示
	 */
	public void getPreviousRireki() {
		// Index 0 has no previous entry; changeRirekiButtonDisplay disables the previous button
		// there.
		int selectIndex = getSelectedJKyhknIndex();
		int preIndex = selectIndex - 1;
		setSelectedJKyhkn(getJKyhknList().get(preIndex));
		setSelectedJKyhknIndex(preIndex);
		dispJKyhkn();
	}

	/**
	 * 今の履歴を表示
	 */
	public void getCurrentRireki() {
		// The index is recomputed from the reference date each time, so it follows any edits made
		// to the dates.
		int currentIndex = getCurrentRirekiIndex();
		setSelectedJKyhkn(getJKyhknList().get(currentIndex));
		setSelectedJKyhknIndex(currentIndex);
		dispJKyhkn();
	}

	/**
	 * 次の履歴を表示
	 */
	public void getNextRireki() {
		// changeRirekiButtonDisplay disables the next button on the last index, so nextIndex stays
		// within the list.
		int selectIndex = getSelectedJKyhknIndex();
		int nextIndex = selectIndex + 1;
		setSelectedJKyhkn(getJKyhknList().get(nextIndex));
		setSelectedJKyhknIndex(nextIndex);
		dispJKyhkn();
	}

	/**
	 * 入力チェックを行う。
	 * 
	 * @param messageViewer
	 *            メッセージ表示出力先
	 * @return boolean 入力データの妥当性チェック結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The framework first checks the state of both date fields, such as format and required
		// input, and adds its own messages.
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getTeksttdyTextField(),
						getTekenddyTextField() });

		// All following checks look only at the last entry and, when there is one, the entry
		// before it.
		int index = getJKyhknList().size() - 1;

		Date teksttdy = getJKyhknList().get(index).getComp_id().getTeksttdy();
		Date tekenddy = getJKyhknList().get(index).getTekenddy();
		Date preTekenddy = null;
		Date preTeksttdy = null;
		if (getJKyhknList().size() > 1) {
			preTeksttdy = getJKyhknList().get(index - 1).getComp_id()
					.getTeksttdy();
			preTekenddy = getJKyhknList().get(index - 1).getTekenddy();
		}

		// The ordering and overlap checks run only while an added entry is pending.
		if (isAddJKyhknFlg()) {

			String koyono = getJKyhknList().get(index).getKoyono();

			// 雇用番号と適用終了年月日が未入力の場合はチェックを行わない
			if (StringUtil.isEmpty(koyono) && tekenddy == null) {
				return true;
			}

			// The start date is required when the pending entry is not the one currently shown,
			// because its field cannot show the error in place.
			if ((index != getSelectedJKyhknIndex()) && teksttdy == null) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getTeksttdyTextField().getDateTextField(),
						MessageManager.getMessage(
								getLocale(),
								"input.required.message",
								MessageManager
										.getMessage(getLocale(),
												"kojnkjnu.ilabel.teksttdy")),
						MessageLevel.ERROR));
			}

			// 適用年月日
			if (teksttdy != null) {
				// getMaxTeksttdy gives the previous entry's start date, and the new start must be
				// strictly later. With a single entry it returns "", and any date string compares
				// greater than "", so the check passes.
				String teksttdyStr = DateUtil.nullDateToConvertDateString(teksttdy,
						DateUtil.EraType.CHRISTIAN_ERA);
				if (getMaxTeksttdy().compareTo(teksttdyStr) >= 0) {
					result = false;
					messageViewer.addMessage(MessageUtil.createMessage(
							getTeksttdyTextField().getDateTextField(),
							MessageManager
									.getMessage(
											getLocale(),
											"range.error.message",
											MessageManager
													.getMessage(
															getLocale(),
															"kojnkjnu.ilabel.teksttdy")),
							MessageLevel.ERROR));
				}
			}
			// 適用終了年月日
			String preTekenddyStr = DateUtil.nullDateToConvertDateString(
					preTekenddy, DateUtil.EraType.CHRISTIAN_ERA);

			// The end date is checked only when the start field holds a date. An error arises when
			// the previous end is later than this end. A missing previous end formats to "", which
			// never compares greater.
			if (getTeksttdyTextField().getDate() != null) {
				String tekenddyStr = DateUtil.nullDateToConvertDateString(
						tekenddy, DateUtil.EraType.CHRISTIAN_ERA);
				if (!tekenddyStr.equals("")
						&& preTekenddyStr.compareTo(tekenddyStr) > 0) {
					messageViewer.addMessage(MessageUtil.createMessage(
							getTekenddyTextField().getDateTextField(),
							MessageManager
									.getMessage(
											getLocale(),
											"range.error.message",
											MessageManager
													.getMessage(
															getLocale(),
															"kojnkjnu.ilabel.tekenddy")),
							MessageLevel.ERROR));
					result = false;
				}
			}
			// Runs only if no error so far. When the previous entry has a real end date on or
			// after the new start, the user is asked whether to continue. YES accepts, and
			// setJKyhknListTekenddy later moves the previous end to the day before. NO or closing
			// the dialog fails with an info message. verify can therefore open a dialog.
			if (result && teksttdy != null) {
				String teksttdyStr = JKDateUtil.convertDateToFormattedString(
						teksttdy, DateUtil.EraType.CHRISTIAN_ERA);
				if (!preTekenddyStr.equals("9999/12/31")
						&& preTekenddyStr.compareTo(teksttdyStr) >= 0) {

					int res = JOptionPane.showConfirmDialog(this,
							MessageManager.getMessage("kojnkjnu.dialog.jkyhkn"),
							MessageManager
									.getMessage("kojnkjnu.dialogtitle.jkyhkn"),
							JOptionPane.YES_NO_OPTION);

					if (res == JOptionPane.NO_OPTION
							|| res == JOptionPane.CLOSED_OPTION) {
						result = false;
						messageViewer.addMessage(MessageUtil.createMessage(
								getTeksttdyTextField().getDateTextField(),
								MessageManager
										.getMessage(
												getLocale(),
												"kojnkjnu.info.jkyhkn",
												MessageManager
														.getMessage(
																getLocale(),
																"kojnkjnu.ilabel.tekenddy")),
								MessageLevel.INFO));
					}
				}
			}

		}
		// The start-before-end order is checked for the last two entries whether or not an entry
		// was added. Both dates are compared as formatted strings.
		boolean fromToNG = false;
		if (teksttdy != null && tekenddy != null) {
			String teksttdyStr = JKDateUtil.convertDateToFormattedString(
					teksttdy, DateUtil.EraType.CHRISTIAN_ERA);
			String tekenddyStr = JKDateUtil.convertDateToFormattedString(
					tekenddy, DateUtil.EraType.CHRISTIAN_ERA);
			if (teksttdyStr.compareTo(tekenddyStr) > 0) {
				fromToNG = true;
			}
		}

		if (preTeksttdy != null && preTekenddy != null) {
			String preTeksttdyStr = JKDateUtil.convertDateToFormattedString(
					preTeksttdy, DateUtil.EraType.CHRISTIAN_ERA);
			String preTekenddyStr = JKDateUtil.convertDateToFormattedString(
					preTekenddy, DateUtil.EraType.CHRISTIAN_ERA);

			if (preTeksttdyStr.compareTo(preTekenddyStr) > 0) {
				fromToNG = true;
			}
		}
		if (fromToNG) {
			result = false;
			messageViewer
					.addMessage(MessageUtil.createMessage(
							getTeksttdyTextField().getDateTextField(),
							MessageManager.getMessage(getLocale(),
									"kojnkjnu.ilabel.teksttdy")
									+ MessageManager
											.getMessage("validator.fromTo.and")
									+ MessageManager
											.getMessage("kojnkjnu.ilabel.tekenddy")
									+ MessageManager
											.getMessage("validator.fromTo.msg"),
							MessageLevel.ERROR));
		}

		return result;
	}

	/**
	 * <p>
	 * 個人契約ノ概容 今回の画面で入力された情報を引数のリクエストオブジェクトに反映する。
	 * </p>
	 * 
	 * 引数は、KyosyResponseのインスタンスであること。
	 * 
	 * @param <T>
	 *            このインタフェースを実装するクラスを指定する。
	 * @param request
	 *            リクエストオブジェクト
	 * @return T リクエストオブジェクト
	 * @exception IllegalArgumentException
	 *                リクエストオブジェクトが型通りの実装ではなかった場合
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.isTrue(request instanceof KyosyResponse,
				"リクエストオブジェクトが教職員情報ではありません");
		KyosyResponse kyosyResponse = (KyosyResponse) request;
		JJnkjn jjnkjn = kyosyResponse.getJKysyk().getJJnkjn();

		// 空のレコードが残っていないかチェック
		if (isAddJKyhknFlg()) {
			// An added entry whose start date was never entered is dropped, so no half-filled
			// record reaches the response.
			int index = getJKyhknList().size() - 1;
			if (getJKyhknList().get(index).getComp_id().getTeksttdy() == null) {
				getJKyhknList().remove(index);
			}
		}

		// 適用終了年月日の編集
		setJKyhknListTekenddy();

		// The existing set is reused when present and cleared, otherwise a new set is created.
		// Entries still missing a start or end date after setJKyhknListTekenddy are left out.
		Set<JKyhkn> jkyhknSet = jjnkjn.getJKyhkns();
		if (jkyhknSet == null) {
			jkyhknSet = new HashSet<JKyhkn>();
		}
		jkyhknSet.clear();

		for (JKyhkn jkyhkn : getJKyhknList()) {
			if (jkyhkn.getComp_id().getTeksttdy() == null || jkyhkn.getTekenddy() == null) {
				continue;
			}

			// 新しい雇用保険プロパティを生成
			JKyhkn newJKyhkn = new JKyhkn();
			try {
				// This is a shallow property copy, so the key is then replaced with a new
				// JKyhknPK, and the response never shares the panel's key objects.
				PropertyUtils.copyProperties(newJKyhkn, jkyhkn);
			} catch (Exception e) {
				// A failed copy is only logged; the entry is still added with its new key.
				logger.fatal(e, "雇用保険プロパティのコピー処理で異常が発生しました");
			}
			newJKyhkn.setComp_id(new JKyhknPK(jkyhkn.getComp_id().getKojinId(),
					jkyhkn.getComp_id().getTeksttdy()));
			jkyhknSet.add(newJKyhkn);
		}
		jjnkjn.setJKyhkns(jkyhknSet);

		// Taking a new snapshot and clearing the flag makes isChanged report false right after
		// mapping.
		this.setBeforeBean();
		this.setDataChangeFlag(false);
		return request;
	}

	/**
	 * 入力内容が変更されているかを返す。
	 * 
	 * @return boolean 画面遷移の確認メッセージ表示の必要有無が設定
	 */
	@Override
	public boolean isChanged() {
		// A raised flag decides at once; the field checks below only catch edits that the focus
		// handlers have not yet recorded.
		if (isDataChangeFlag()) {
			return true;
		}

		if (getBeforeJKyhknList() == null) {
			return false;
		}

		if (getSelectedJKyhknIndex() == -1) {
			return false;
		}

		// 新規追加を行い、適用年月日だけ未入力の場合
		if (StringUtil
				.isEmpty(getTeksttdyTextField().getDateTextField().getText())) {
			// An empty start field means no change, which covers a new entry where only the start
			// date is still blank.
			return false;
		}

		JKyhkn beforeJKyhkn = null;
		if (this.getSelectedJKyhknIndex() != -1
				&& this.getSelectedJKyhknIndex() < this.getBeforeJKyhknList()
						.size()) {
			beforeJKyhkn = this.getBeforeJKyhknList().get(
					this.getSelectedJKyhknIndex());
		}

		if (beforeJKyhkn == null) {
			return false;
		}

		// 雇用番号
		if (!StringUtil.nullToEmpty(getKoyonoTextField().getText()).equals(
				StringUtil.nullToEmpty(beforeJKyhkn.getKoyono()))) {
			// Null and empty are treated as equal on both sides.
			return true;
		}

		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

		// 適用年月日
		if (getTeksttdyTextField().isVisible()) {
			String beforeTeksttdy = "";
			if (beforeJKyhkn.getComp_id() != null) {
				beforeTeksttdy = beforeJKyhkn.getComp_id().getTeksttdy() == null ? ""
						: DateUtil.convertDateToString(
								beforeJKyhkn.getComp_id().getTeksttdy(),
								eraType);
			}
			// Side effect: the typed text is parsed and written back into the date panel. Text
			// that cannot be parsed becomes a null date.
			getTeksttdyTextField().setDate(
					convertStringToDate(getTeksttdyTextField()
							.getDateTextField().getText()));
			String afterTeksttdy = getTeksttdyTextField().getDate() == null ? ""
					: DateUtil.convertDateToString(getTeksttdyTextField()
							.getDate(), eraType);
			if (!beforeTeksttdy.equals(afterTeksttdy)) {
				return true;
			}
		}

		// 適用終了年月日
		if (getTekenddyTextField().isVisible()) {
			String beforeTekenddy = "";
			if (beforeJKyhkn.getComp_id() != null) {
				beforeTekenddy = beforeJKyhkn.getTekenddy() == null ? ""
						: DateUtil.convertDateToString(
								beforeJKyhkn.getTekenddy(), eraType);
			}

			getTekenddyTextField().setDate(
					convertStringToDate(getTekenddyTextField()
							.getDateTextField().getText()));

			String afterTekenddy = getTekenddyTextField().getDate() == null ? ""
					: DateUtil.convertDateToString(getTekenddyTextField()
							.getDate(), eraType);

			// An empty end field never counts as a change, because an entry with the open-ended
			// end date is shown with an empty field.
			if (!StringUtil.isEmpty(afterTekenddy)
					&& !beforeTekenddy.equals(afterTekenddy)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 変更前の値にセットする
	 */
	protected void setBeforeBean() {
		// 前の値を保存する
		setBeforeJKyhknList(new ArrayList<JKyhkn>());
		// Each snapshot entry gets its own key object. teksttdyFocusLostAction changes the live
		// key in place, and a shared key would make that change show in the snapshot too.
		for (JKyhkn jkyhkn : getJKyhknList()) {
			// 新しい雇用保険プロパティを生成
			JKyhkn newJKyhkn = new JKyhkn();
			try {
				PropertyUtils.copyProperties(newJKyhkn, jkyhkn);
			} catch (Exception e) {
				logger.fatal(e, "雇用保険プロパティのコピー処理で異常が発生しました");
			}
			newJKyhkn.setComp_id(new JKyhknPK(jkyhkn.getComp_id().getKojinId(),
					jkyhkn.getComp_id().getTeksttdy()));
			getBeforeJKyhknList().add(newJKyhkn);
		}
	}

	/**
	 * 選択された雇用保険を表示
	 */
	protected void dispJKyhkn() {
		// The rock flag stays set until the end of the method, so no setDataChangeFlag call made
		// during the refill has any effect.
		setDataChangeRockFlag(true);
		initJKyhknInfo();
		getRirekiCtrlButton().setEnabled(true);
		if (getSelectedJKyhkn() != null) {
			getKoyonoTextField().setText(getSelectedJKyhkn().getKoyono());
			getTeksttdyTextField().setDate(
					getSelectedJKyhkn().getComp_id().getTeksttdy());
			getTeksttdyDispLabel().setDate(
					getSelectedJKyhkn().getComp_id().getTeksttdy());

			String tekenddy = DateUtil.nullDateToConvertDateString(
					getSelectedJKyhkn().getTekenddy(),
					DateUtil.EraType.CHRISTIAN_ERA);
			// The open-ended end date is left out of both end-date components, which were cleared
			// by initJKyhknInfo, so the end date shows as blank.
			if (!tekenddy.equals("9999/12/31")) {
				getTekenddyTextField().setDate(
						getSelectedJKyhkn().getTekenddy());
				getTekenddyDispLabel().setDate(
						getSelectedJKyhkn().getTekenddy());
			}
		}
		// A pending added entry in ENTRY mode means there is no stored history, so the button is
		// disabled.
		if (isAddJKyhknFlg() && getType().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
			getRirekiCtrlButton().setEnabled(false);
		} else {
			changeRirekiButtonDisplay();
			// When the only entry is the pending one, the button's dialog is disposed and the
			// button disabled after its states were set.
			if (isAddJKyhknFlg() && getJKyhknList().size() == 1) {
				getRirekiCtrlButton().getRcd().dispose();
				getRirekiCtrlButton().setEnabled(false);
			}
		}
		changeCompsStateByRireki();
		setDataChangeRockFlag(false);
	}

	/**
	 * <p>
	 * 適用年月日テキストフィールドのVerificationDocumentを取得。
	 * </p>
	 * 
	 * @return DateTextFieldVerificationDocument
	 */
	protected DateTextFieldVerificationDocument getTeksttdyVerificationDocument() {
		// Fetched once from the start-date field and cached for changeInputCheckedByInputState.
		if (teksttdyVerificationDocument == null) {
			teksttdyVerificationDocument = getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument();
		}
		return teksttdyVerificationDocument;
	}

	/**
	 * 画面を空欄にする
	 */
	protected void initJKyhknInfo() {
		getKoyonoTextField().setText("");
		getTeksttdyTextField().clear();
		getTeksttdyDispLabel().clear();
		getTekenddyDispLabel().clear();
		getTekenddyTextField().clear();
	}

	protected boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	protected void setDataChangeFlag(boolean dataChangeFlag) {
		// While dataChangeRockFlag is set, calls that set the flag and calls that clear it are
		// both ignored.
		if (!isDataChangeRockFlg()) {
			this.dataChangeFlag = dataChangeFlag;
		}
	}

	protected boolean isDataChangeRockFlg() {
		return dataChangeRockFlag;
	}

	protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
		this.dataChangeRockFlag = dataChangeRockFlag;
	}

	protected JKyhkn getSelectedJKyhkn() {
		return selectedJKyhkn;
	}

	protected void setSelectedJKyhkn(JKyhkn selectedJKyhkn) {
		this.selectedJKyhkn = selectedJKyhkn;
	}

	protected List<JKyhkn> getBeforeJKyhknList() {
		return beforeJKyhknList;
	}

	protected void setBeforeJKyhknList(List<JKyhkn> beforeJKyhknList) {
		this.beforeJKyhknList = beforeJKyhknList;
	}

	protected int getSelectedJKyhknIndex() {
		return selectedJKyhknIndex;
	}

	protected void setSelectedJKyhknIndex(int selectedJKyhknIndex) {
		this.selectedJKyhknIndex = selectedJKyhknIndex;
	}

	/**
	 * 現在履歴のIndex
	 */
	protected int getCurrentRirekiIndex() {
		// 実際のリストからチェック
		for (int i = 0; i < getJKyhknList().size(); i++) {
			// The first entry whose start and end dates both cover the reference date wins. With
			// no match the last index is returned, for example 2 for three entries, and -1 for an
			// empty list.
			if (checkNowJKyhknRireki(getCurrentRirekiDateStr(),
					getJKyhknList().get(i))) {
				return i;
			}
		}
		return getJKyhknList().size() - 1;
	}

	/**
	 * リスト中から現在履歴の選択するために、「現在日」の日付を取得
	 */
	protected String getCurrentRirekiDateStr() {
		// The default is today's date. When the parent's response includes a JKysykBaseResponse,
		// its zaisykkn value may change it: ZAISYOKU_YOTEI uses its teksttdy, while ZAISYOKU_WAIT
		// and ZAISYOKU_NO use the day before that teksttdy.
		Date date = JKDateUtil.getThisDate();

		if (this.getKojnKjnuKumiaiPanel().getKyosyResponse()
				.getJKysykResponse() != null) {
			JKysykBaseResponse jKysyk = this.getKojnKjnuKumiaiPanel()
					.getKyosyResponse().getJKysykResponse();
			if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {
				date = jKysyk.getTeksttdy();
			} else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk
					.getZaisykkn())
					|| KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk.getZaisykkn())) {
				date = DateUtil.addDate(jKysyk.getTeksttdy(), 0, 0, -1);
			}
		}
		return DateUtil.convertDateToString(date,
				DateUtil.EraType.CHRISTIAN_ERA);
	}

	/**
	 * 現在の日付が履歴期間内にどうか判断する
	 */
	protected boolean checkNowJKyhknRireki(String date, JKyhkn jkyhkn) {
		String teksttdy = DateUtil.nullDateToConvertDateString(jkyhkn
				.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
		String tekenddy = DateUtil.nullDateToConvertDateString(
				jkyhkn.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
		// Both bounds are inclusive and the dates are compared as formatted strings. An entry with
		// no start or no end date never matches.
		if (!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy)
				&& teksttdy.compareTo(date) <= 0
				&& tekenddy.compareTo(date) >= 0) {
			return true;
		}
		return false;
	}

	protected List<JKyhkn> getJKyhknList() {
		return jkyhknList;
	}

	protected void setJKyhknList(List<JKyhkn> jkyhknList) {
		// The list passed in is sorted in place on every call, so it must be modifiable.
		this.jkyhknList = jkyhknList;
		sortJKyhknListByTeksttdy();
	}

	protected boolean isAddJKyhknFlg() {
		return addJKyhknFlg;
	}

	protected void setAddJKyhknFlg(boolean addJKyhknFlg) {
		this.addJKyhknFlg = addJKyhknFlg;
	}

	/**
	 * 履歴制御ボタンの活性非活性設定
	 */
	protected void changeRirekiButtonDisplay() {
		if (getSelectedJKyhkn() != null) {
			if (getSelectedJKyhknIndex() == 0) {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}

			// getCurrentRirekiIndex returns -1 only for an empty list. Otherwise the current
			// button is disabled when the shown entry already covers the reference date.
			if (getCurrentRirekiIndex() == -1) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			} else if (checkNowJKyhknRireki(getCurrentRirekiDateStr(),
					getJKyhknList().get(getSelectedJKyhknIndex()))) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
			}

			// Next and delete are mutually exclusive: only the last entry can be deleted and it
			// has no next.
			if (getSelectedJKyhknIndex() == getJKyhknList().size() - 1) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			// 新規追加された場合
			if (isAddJKyhknFlg()) {
				// A lone pending entry at index 0 can still be deleted. deleteRireki then replaces
				// it with a new blank entry.
				if (getJKyhknList().size() <= 1 && getSelectedJKyhknIndex() == 0) {
					getRirekiCtrlButton().getRcd().setEnableNextButton(false);
					getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
				}
				// Create stays disabled while an added entry is pending, which keeps at most one
				// unsaved entry in the list.
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
		} else {
			// With no selected entry, only next stays enabled, and only if entries exist. With an
			// empty list, create is enabled instead.
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(true);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			if (getJKyhknList().size() == 0) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			}
		}
	}

	/**
	 * 履歴のソート
	 */
	protected void sortJKyhknListByTeksttdy() {
		// The sort compares formatted start-date strings. Collections.sort is stable, so entries
		// with equal strings keep their order.
		Collections.sort(getJKyhknList(), new Comparator<JKyhkn>() {
			@Override
			public int compare(JKyhkn o1, JKyhkn o2) {
				String teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
				String teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
				return teksttdy1.compareTo(teksttdy2);
			}
		});
	}

	protected KojnKjnuPanel.OPERATION_TYPE getType() {
		return type;
	}

	protected void setType(KojnKjnuPanel.OPERATION_TYPE type) {
		this.type = type;
	}

	/**
	 * 最後から２つ目の履歴の適用年月日取得
	 */
	protected String getMaxTeksttdy() {
		// Takes the second-to-last entry because verify uses it while the last entry is the one
		// being added. With fewer than two entries it returns "".
		String maxTeksttdy = "";
		if (getJKyhknList().size() > 1) {
			JKyhkn jkyhkn = getJKyhknList().get(getJKyhknList().size() - 2);
			maxTeksttdy = DateUtil.convertDateToString(jkyhkn.getComp_id()
					.getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
		}
		return maxTeksttdy;
	}

	/**
	 * 各履歴の適用終了年月日を補完・修正
	 */
	protected void setJKyhknListTekenddy() {
		Date preTeksttdy = null;
		// Walks from the newest entry to the oldest while preTeksttdy holds the start date of the
		// next later entry that has one. Entries without a start date are skipped and do not move
		// preTeksttdy.
		for (int i = getJKyhknList().size() - 1; i >= 0; i--) {
			JKyhkn jkyhkn = getJKyhknList().get(i);
			if (jkyhkn.getComp_id().getTeksttdy() != null) {
				if (preTeksttdy == null) {
					if (jkyhkn.getTekenddy() == null) {
						jkyhkn.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
					}
				} else {
					// A missing end becomes open-ended. If it falls on or after the next start, it
					// is moved to the day before. For example, with A starting on day S1 and B on
					// day S2, A ends on S2 minus one day, and B, the last, stays open.
					if (jkyhkn.getTekenddy() == null) {
						jkyhkn.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
					}
					String preTeksttdyStr = JKDateUtil
							.convertDateToFormattedString(preTeksttdy,
									DateUtil.EraType.CHRISTIAN_ERA);
					String tekenddyStr = JKDateUtil
							.convertDateToFormattedString(jkyhkn.getTekenddy(),
									DateUtil.EraType.CHRISTIAN_ERA);
					if (tekenddyStr.compareTo(preTeksttdyStr) >= 0) {
						// 次の履歴の適用年月日の前日までとする
						jkyhkn.setTekenddy(DateUtil.getChangedDate(
								preTeksttdy, -1));
					}
				}
				preTeksttdy = jkyhkn.getComp_id().getTeksttdy();
			}
		}
	}

	protected KojnKjnuKumiaiPanel getKojnKjnuKumiaiPanel() {
		return kojnKjnuKumiaiPanel;
	}

	/**
	 * 履歴追加
	 */
	protected void addJKyhknList(int result) {
		JKyhkn newJKyhkn = new JKyhkn();
		// A YES copies the selected entry's properties, such as the number. The end date is
		// cleared and the entry gets a new key with a null start. Any other result builds a blank
		// entry for the person id taken from the parent's response.
		if (getSelectedJKyhkn() != null && result == JOptionPane.YES_OPTION) {
			try {
				PropertyUtils.copyProperties(newJKyhkn, getSelectedJKyhkn());
				newJKyhkn.setTekenddy(null);
			} catch (Exception e) {
				logger.fatal(e, "雇用保険プロパティのコピー処理で異常が発生しました");
			}
			JKyhknPK jkyhknPK = getSelectedJKyhkn().getComp_id();
			newJKyhkn.setComp_id(new JKyhknPK(jkyhknPK.getKojinId(), null));
		} else {
			newJKyhkn.setComp_id(new JKyhknPK(getKojnKjnuKumiaiPanel()
					.getKyosyResponse().getJKysyk().getJJnkjn().getKojinId(),
					null));
		}
		getJKyhknList().add(newJKyhkn);
		setSelectedJKyhkn(newJKyhkn);
		// Raising the flags marks the list as changed and limits the history buttons until the
		// entry is saved or removed.
		setAddJKyhknFlg(true);
		setDataChangeFlag(true);
		getTeksttdyTextField().clear();
		getTeksttdyDispLabel().clear();
		getTekenddyTextField().clear();
		getTekenddyDispLabel().clear();
	}

	/**
	 * 選択された履歴に応じて、各コンポーネントの状態変更
	 */
	protected void changeCompsStateByRireki() {
		boolean isLatest = false;
		// The latest entry is the last index, because the list is kept sorted by start date.
		if (getSelectedJKyhknIndex() == getJKyhknList().size() - 1) {
			isLatest = true;
		}

		// 雇用保険に入力がある時、日付欄の入力チェックの設定を行う
		changeInputCheckedByInputState();

		// 日付欄の表示状態の設定を行う
		changeVisibleByRireki(isAddJKyhknFlg(), isLatest);

		// 親パネルの表示状態を更新する
		getKojnKjnuKumiaiPanel().changeVisual();
	}

	/**
	 * 項目に入力があるかないかで入力チェックの対象の設定を行う
	 */
	protected void changeInputCheckedByInputState() {

		// A non-empty number makes the start date required, and its field is registered with the
		// parent's list of input-checked components. An empty number undoes both.
		if (StringUtil.notEmpty(getKoyonoTextField().getText())) {
			getTeksttdyVerificationDocument().setCheckRequired(true);
			this.getKojnKjnuKumiaiPanel().addInputCheckedComps(
					getTeksttdyTextField().getDateTextField());
		} else {
			getTeksttdyVerificationDocument().setCheckRequired(false);
			this.getKojnKjnuKumiaiPanel().removeInputCheckedComps(
					getTeksttdyTextField().getDateTextField());
		}
	}

	/**
	 * 表示する履歴（現在、新規追加、最新）に応じて、日付欄の表示状態の設定を行う
	 */
	protected void changeVisibleByRireki(boolean isAdd, boolean isLatest) {
		if (getSelectedJKyhkn() != null) {
			getKoyonoTextField().setVisible(true);
			// The start date can be edited only on a pending added entry shown in the last
			// position; otherwise it is shown as read-only.
			if (isAdd && isLatest) {
				getTeksttdyDispLabel().setVisible(false);
				getTeksttdyTextField().setVisible(true);
			} else {
				getTeksttdyDispLabel().setVisible(true);
				getTeksttdyTextField().setVisible(false);
			}

			// The end date can be edited on the latest entry and, while adding, on the last two
			// positions. With 3 entries, index 1 gives 3-1=2 and becomes editable, so the previous
			// entry's end can be adjusted; index 0 gives 3 and stays read-only.
			if ((isAdd && getJKyhknList().size() - getSelectedJKyhknIndex() < 3)
					|| isLatest) {
				getTekenddyDispLabel().setVisible(false);
				getTekenddyTextField().setVisible(true);
			} else {
				getTekenddyDispLabel().setVisible(true);
				getTekenddyTextField().setVisible(false);
			}
		} else {
			getKoyonoTextField().setVisible(false);
			getTeksttdyDispLabel().setVisible(false);
			getTekenddyDispLabel().setVisible(false);
			getTeksttdyTextField().setVisible(false);
		}
	}

	/**
	 * 入力された文字列からyyyy/mm/dd形式の日付取得
	 */
	protected Date convertStringToDate(String unformatted) {
		Date date = null;
		// Empty text gives a null date.
		if (unformatted.length() == 0) {
			return null;
		}
		try {
			// '/'区切りの日付が入力された場合の処理
			date = DateUtil.convertStringToDate(unformatted);
			return date;
		} catch (ConvertFailedException e) {
			return null;
		} catch (java.lang.IllegalStateException e) {
			return null;
		}
	}

}
