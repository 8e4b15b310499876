/*
 * Builds a fixed-layout Swing dialog that adds or edits one student's recommendation against a
 * list of companies, and reports the result through flags instead of a return value. The
 * constructors build the component tree lazily through getter chains. The full constructor stores
 * the student bean and both lists, and in UPDATE mode loads the bean into the components and locks
 * the key inputs. The OK button runs okAction, which checks input through verify, maps the
 * components back into gakseBean and then asks a series of yes/no warnings before closing. The
 * delete button runs deleteAction, which asks up to three confirmations and sets deleteFlg; after
 * dispose, the code that opened the dialog reads cancelFlg, deleteFlg and gakseBean.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.ui.swing;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.app.GakseGouhiAppService;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiSearchListener;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel;
import com.belnonex.campus.system.syusy.sinr.suiu.app.SinrSuiuAppService;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable so verify can report field errors to any MessageViewer. Once the
 * dialog is disposed, cancelFlg, deleteFlg and gakseBean hold its outcome.
 */
public class SinrSuiuNewDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -515136279008239946L;

	/** 操作種別 */
	protected enum OPERATION_TYPE {
		/**
		 * ENTRY keeps the inputs open and disables delete; UPDATE fills the fields from the bean,
		 * locks the responsible-person combo and the student number, and disables OK.
		 */
		ENTRY, UPDATE
	}

	/** ベースコンテントパンネル */
	private CPanel baseContentPanel = null;

	/** body分割子パンネル */
	private JSplitPane bodySplitPane = null;

	/** gaksecontentpanel */
	private CPanel gakseContentPane = null;

	/** メッセージパネル */
	private MessagePanel messagePanel = null;

	/** 卒業・修了見込年月日項目ラベル */
	private CItemLabel syumkmdyItemLabel = null;

	/** 学籍番号項目ラベル */
	private CItemLabel gakseknoItemLabel = null;

	/** 推薦フラグ項目ラベル */
	private CItemLabel suihkflgItemLabel = null;

	/** gaksenoTosimeipanel */
	private GakseknoToShimeiPanel gakseknoToShimeiPanel = null;

	/** 学生表示用ラベル */
	private CLabel gakseInfoLabel = null;

	/** 卒業年月日 */
	private CLabel syumkmdyLabel = null;

	/** 推薦フラグ詳細 */
	private TaisyoKubunLabel suihkflgLabel = null;

	/** cancelbutton */
	private CButton cancelButton = null;

	/** okbutton */
	private CButton okButton = null;

	/** deletebutton */
	private CButton deleteButton = null;

	/** 進路対応者項目ラベル */
	private CItemLabel otsycdItemLabel = null;

	/** 操作種別 */
	private OPERATION_TYPE oprationType;

	/** 企業リスト */
	private List<SuisenKigyoReqResBean> kigyoList;

	/** 学生リスト */
	private List<SuisenGakseReqResBean> gakseList;

	/** 学生情報 */
	private SuisenGakseReqResBean gakseBean;

	/** 更新者ID (非表示ラベル) */
	private CLabel updatuidLabel = null;

	/**
	 * Lists codes of category KubunSyusy.CODE_SINROTAIOUSYA; its selection maps to and from the
	 * property otsycd.
	 */
	private CodeComboBox otsycdComboBox = null;

	/** キャンセルを押したか */
	protected boolean cancelFlg;

	/** 削除したか */
	private boolean deleteFlg;

	/**
	*
	* This is the default constructor
	*/
	public SinrSuiuNewDialog() {
		// Builds the components only, and leaves the operation type, the lists and the bean unset;
		// okAction and verify read the company list, so setKigyoList must be called before they
		// run.
		initialize();
	}

	/**
	 * コンストラクタ
	 *
	 * @param owner
	 * @param oprationType
	 *            ENTRY：新規入力, UPDATE：修正
	 * @param gakseBean
	 * @param gakseList
	 * @param kigyoList
	 */
	public SinrSuiuNewDialog(Frame owner, OPERATION_TYPE oprationType, SuisenGakseReqResBean gakseBean, List<SuisenGakseReqResBean> gakseList, List<SuisenKigyoReqResBean> kigyoList) {
		super(owner);

		// Runs before the mapping below, so the content pane holding the mapped components is
		// already installed.
		initialize();

		setGakseList(gakseList);
		setKigyoList(kigyoList);
		setGakseBean(gakseBean);
		setOprationType(oprationType);

		// oprationType must not be null here, because equals is called on it.
		if (oprationType.equals(OPERATION_TYPE.UPDATE)) {

			// マッピング
			mappingFromResponse();

			// 進路対応者を編集不可に設定する。
			getOtsycdComboBox().setEditable(false);
			// Both editable and enabled are turned off, so the value can be changed neither by
			// typing nor by selection.
			getOtsycdComboBox().setEnabled(false);
			// 学生番号編集不可に設定する
			getGakseknoToShimeiPanel().getGakseknoTextField().setEditable(false);
			getGakseknoToShimeiPanel().getFindGakseButton().setEnabled(false);
			// 決定ボタンを無効にする
			getOkButton().setEnabled(false);
			// 卒業・修了見込年月日ラベルへの値セット
			setSyumkmdyLabelText(getGakseBean().getGakseId());

		} else {
			// A new entry has no stored record to remove, so delete stays off.
			getDeleteButton().setEnabled(false);
		}
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(700, 224));
		this.setTitle(MessageManager.getMessage("sinrsuiu.dialog.titlelabel"));
		this.setContentPane(getBaseContentPanel());

		// 卒業・修了見込年月日ラベルを空白とする
		initSyumkmdyLabel();

		// Closing with the window's X counts as Cancel and sets cancelFlg to true, but unlike the
		// Cancel button it leaves deleteFlg unchanged.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true); // 新規登録画面の×が押されたと同じ意味とする
			}
		});
	}

	/**
	 * ベースコンテントパンネルを返す
	 *
	 * @return
	 */
	protected CPanel getBaseContentPanel() {

		// Children are added with null constraints and rely on the bounds each child sets for
		// itself.
		if (baseContentPanel == null) {

			baseContentPanel = new CPanel();

			baseContentPanel.add(getBodySplitPane(), null);

			baseContentPanel.add(getMessagePanel(), null);
		}

		return baseContentPanel;
	}

	/**
	 * This method initializes jSplitPane
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {

		if (bodySplitPane == null) {

			bodySplitPane = new JSplitPane();

			bodySplitPane.setBounds(new Rectangle(-1, -6, 700, 142));

			bodySplitPane.setDividerSize(5);

			// The divider at 156 lies below the pane's height of 142, and no bottom component is
			// set, so only the top panel shows.
			bodySplitPane.setDividerLocation(156);

			// Disabled so the divider cannot be dragged.
			bodySplitPane.setEnabled(false);

			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

			bodySplitPane.setTopComponent(getGakseContentPane());

			bodySplitPane.setContinuousLayout(false);
		}

		return bodySplitPane;
	}

	/**
	 * This method initializes gakseContentPane
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseContentPane() {

		// Every field, label and button goes into this one panel; the mapping helpers walk the
		// dialog's components, so a field placed elsewhere would not be mapped.
		if (gakseContentPane == null) {

			gakseContentPane = new CPanel();

			gakseContentPane.add(getOtsycdItemLabel(), null);

			gakseContentPane.add(getSyumkmdyItemLabel(), null);

			gakseContentPane.add(getSuihkflgItemLabel(), null);

			gakseContentPane.add(getOtsycdComboBox(), null);

			gakseContentPane.add(getGakseknoToShimeiPanel(), null);

			gakseContentPane.add(getGakseInfoLabel(), null);

			gakseContentPane.add(getSyumkmdyLabel(), null);

			gakseContentPane.add(getSuihkflgLabel(), null);

			gakseContentPane.add(getCancelButton(), null);

			gakseContentPane.add(getOkButton(), null);

			// deleteButton
			gakseContentPane.add(getDeleteButton(), null);

			gakseContentPane.add(getUpdatuidLabel(), null);

			// gakseno
			gakseContentPane.add(getGakseknoItemLabel(), null);
		}

		return gakseContentPane;
	}

	/**
	 * This method initializes GakseknoToShimeiPanel
	 *
	 * @return GakseknoToShimeiPanel
	 */
	protected GakseknoToShimeiPanel getGakseknoToShimeiPanel() {

		if (gakseknoToShimeiPanel == null) {
			gakseknoToShimeiPanel = new GakseknoToShimeiPanel();
			gakseknoToShimeiPanel.setLocation(new Point(124, 42));
			gakseknoToShimeiPanel.setSize(new Dimension(110, 21));

			// The student number is required and limited to 10 ASCII characters.
			gakseknoToShimeiPanel.getGakseknoTextField().setLimitLength(10);
			gakseknoToShimeiPanel.getGakseknoTextField().setInputRequired(true);
			gakseknoToShimeiPanel.getGakseknoTextField().setAsciiInputMode(true);

			gakseknoToShimeiPanel.setGakseInfoLabel(getGakseInfoLabel());

			// The field's name is the item label's text, which getGakseknoItemLabel fills from a
			// message key when it first builds the label.
			gakseknoToShimeiPanel.getGakseknoTextField().setName(getGakseknoItemLabel().getText());
			// The property name gaksekno links this field to the bean property when mapping in
			// either direction.
			gakseknoToShimeiPanel.getGakseknoTextField().setMappingPropertyName("gaksekno");

			// After each search, the expected graduation date label is refreshed from the selected
			// student's id, or cleared when the field is empty or no student id was found.
			gakseknoToShimeiPanel.addGakseknoToShimeiSearchListener(new GakseknoToShimeiSearchListener() {

				/* (non-Javadoc)
				 * @see com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiSearchListener#gakseSelected()
				 */
				public void gakseSelected() {

					// 入力値および関連情報検索に成功している場合
					if (StringUtil.notEmpty(getGakseknoToShimeiPanel().getGakseknoTextField().getText()) && getGakseknoToShimeiPanel().getSelectedGakseResponse() != null
							&& getGakseknoToShimeiPanel().getSelectedGakseResponse().getGakseId() != null) {

						// 卒業・修了見込年月日ラベルへの値セット
						setSyumkmdyLabelText(getGakseknoToShimeiPanel().getSelectedGakseResponse().getGakseId());

					} else {
						// 卒業・修了見込年月日ラベルに空白をセット
						initSyumkmdyLabel();
					}

				}
			});

		}

		return gakseknoToShimeiPanel;
	}

	/**
	 * This method initializes gakseInfoLabel
	 *
	 * @return jLabel
	 */
	protected CLabel getGakseInfoLabel() {

		if (gakseInfoLabel == null) {
			gakseInfoLabel = new CLabel();
			gakseInfoLabel.setLocation(new Point(240, 42));
			gakseInfoLabel.setSize(new Dimension(300, 21));
		}

		return gakseInfoLabel;
	}

	/**
	 * 卒業・修了見込年月日項目ラベル
	 *
	 * @return
	 */
	protected CItemLabel getSyumkmdyItemLabel() {

		if (syumkmdyItemLabel == null) {

			syumkmdyItemLabel = new CItemLabel();

			syumkmdyItemLabel.setLocation(new Point(10, 69));

			syumkmdyItemLabel.setSize(new Dimension(108, 21));

			syumkmdyItemLabel.setMessage("sinrsuiu.dialog.label.syumkmdy");
		}

		return syumkmdyItemLabel;
	}

	/**
	 * 推薦フラグ項目ラベル
	 *
	 * @return
	 */
	protected CItemLabel getSuihkflgItemLabel() {

		if (suihkflgItemLabel == null) {

			suihkflgItemLabel = new CItemLabel();

			suihkflgItemLabel.setLocation(new Point(241, 69));

			suihkflgItemLabel.setSize(new Dimension(108, 21));

			suihkflgItemLabel.setMessage("sinrsuiu.dialog.label.suihkflg");
		}

		return suihkflgItemLabel;
	}

	/**
	 * 更新者ID (非表示ラベル)
	 *
	 * @return
	 */
	protected CLabel getUpdatuidLabel() {

		if (updatuidLabel == null) {

			updatuidLabel = new CLabel();

			updatuidLabel.setLocation(new Point(124, 15));

			updatuidLabel.setSize(new Dimension(108, 21));

			// Only setMappingFromPropertyName is called here, not setMappingPropertyName as on the
			// input fields.
			updatuidLabel.setMappingFromPropertyName("updatuid");
		}

		return updatuidLabel;
	}

	/**
	 * 進路対応者コンボボックス
	 *
	 * @return
	 */
	protected CodeComboBox getOtsycdComboBox() {

		if (otsycdComboBox == null) {

			otsycdComboBox = new CodeComboBox();

			otsycdComboBox.setLocation(new Point(124, 15));

			otsycdComboBox.setSize(new Dimension(137, 21));

			otsycdComboBox.setPreferredSize(new Dimension(31, 21));

			// An empty first item lets the combo show no selection.
			otsycdComboBox.setDisplayFirstEmptyItem(true);

			otsycdComboBox.setCodeCategory(KubunSyusy.CODE_SINROTAIOUSYA);

			// Named after the item label's text, the same way as the student number field.
			otsycdComboBox.setName(getOtsycdItemLabel().getText());

			otsycdComboBox.setMappingPropertyName("otsycd");
		}

		return otsycdComboBox;
	}

	/**
	 * @return jLabel
	 */
	protected CLabel getSyumkmdyLabel() {

		if (syumkmdyLabel == null) {

			syumkmdyLabel = new CLabel();

			syumkmdyLabel.setLocation(new Point(124, 69));

			syumkmdyLabel.setSize(new Dimension(109, 21));

		}

		return syumkmdyLabel;
	}

	/**
	 * 卒業・修了見込年月日ラベルを空白で初期化する
	 */
	protected void initSyumkmdyLabel() {

		// 卒業・修了見込年月日ラベルに空白をセット
		getSyumkmdyLabel().setText("");

	}

	/**
	 * 推薦フラグ詳細
	 *
	 * @return
	 */
	protected TaisyoKubunLabel getSuihkflgLabel() {

		if (suihkflgLabel == null) {

			suihkflgLabel = new TaisyoKubunLabel();

			suihkflgLabel.setLocation(new Point(354, 69));

			suihkflgLabel.setSize(new Dimension(94, 21));

			suihkflgLabel.setForeground(Color.red);

			suihkflgLabel.setDisplayCharacter(MessageManager.getMessage("sinrsuiu.label.suihkflg"), "");

			// Filled from the bean's suihkflg; deleteAction later reads the loaded value through
			// getOriginalValue.
			suihkflgLabel.setMappingFromPropertyName("suihkflg");
		}

		return suihkflgLabel;
	}

	protected MessagePanel getMessagePanel() {

		if (messagePanel == null) {

			messagePanel = new MessagePanel();

			// Sits at y 138, just under the split pane, which starts at y -6 and is 142 high, so
			// its bottom edge is at 136.
			messagePanel.setBounds(new Rectangle(0, 138, 698, 56));
		}

		return messagePanel;
	}

	/**
	 * 進路対応者項目ラベル
	 *
	 * @return
	 */
	protected CItemLabel getOtsycdItemLabel() {

		if (otsycdItemLabel == null) {

			otsycdItemLabel = new CItemLabel();

			otsycdItemLabel.setLocation(new Point(10, 15));

			otsycdItemLabel.setSize(new Dimension(108, 21));

			otsycdItemLabel.setMessage("sinrsuiu.dialog.label.otsycd");
		}

		return otsycdItemLabel;
	}

	/**
	 * 学籍番号項目ラベル
	 *
	 * @return
	 */
	protected CItemLabel getGakseknoItemLabel() {

		if (gakseknoItemLabel == null) {

			gakseknoItemLabel = new CItemLabel();

			gakseknoItemLabel.setLocation(new Point(10, 42));

			gakseknoItemLabel.setSize(new Dimension(108, 21));

			gakseknoItemLabel.setMessage("sinrsuiu.dialog.label.gaksekno");
		}

		return gakseknoItemLabel;
	}

	/**
	 * cancelbutton
	 *
	 * @return
	 */
	protected CButton getCancelButton() {

		if (cancelButton == null) {

			cancelButton = new CButton();

			cancelButton.setLocation(new Point(451, 104));

			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);

			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel also clears deleteFlg, unlike the window X handler.
					setCancelFlg(true);
					setDeleteFlg(false);
					dispose();
				}
			});
		}

		return cancelButton;
	}

	/**
	 * okButton
	 *
	 * @return
	 */
	protected CButton getOkButton() {

		if (okButton == null) {

			okButton = new CButton();

			okButton.setLocation(new Point(535, 104));

			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);

			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					okAction();
				}
			});
		}

		return okButton;
	}

	/**
	 * 決定ボタン押下時の処理
	 */
	protected void okAction() {

		// 新規以外の場合、画面を閉じる。
		if (!OPERATION_TYPE.ENTRY.equals(getOprationType())) {
			// In UPDATE mode, where OK starts disabled, this closes the dialog with both flags
			// false.
			setCancelFlg(false);
			setDeleteFlg(false);
			dispose();
		}

		// Old messages are cleared so only this run's errors are shown.
		getMessagePanel().clear();
		// suisnsuuflg is the overall go-ahead: a failed check or a No answer makes it false, and
		// the later prompts are then skipped. jyakkanflg records only whether the input checks
		// passed.
		boolean suisnsuuflg = true;
		boolean jyakkanflg = true;

		// On failure nothing is mapped, and gakseBean keeps its earlier contents.
		if (!verify(getMessagePanel())) {
			suisnsuuflg = false;
			jyakkanflg = false;
			SwingUtil.showErrorInfoDialog(this);

		} else {
			// マッピング
			mappingToRequest();
		}

		// 入力チェックOK and sujknflgが対象外 and 推薦数がnullではない and 推薦数 < 推薦済数 + 1
		if (jyakkanflg && !KubunCommon.TAISYOU_YES.valueEquals(getKigyoList().get(0).getSujknflg()) && getKigyoList().get(0).getSuisnsuu() != null
				&& (getKigyoList().get(0).getSuisnsuu() < (getKigyoList().get(0).getSuisenzumisuu() + 1L))) {
			// Only the first company's quota is checked: if its sujknflg is not TAISYOU_YES and
			// suisnsuu is set, one more recommendation must still fit. For example, suisnsuu 3
			// with suisenzumisuu 3 gives 3 < 4, so the warning appears. The list must hold at
			// least one company.
			int answer = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsuiu.dialog.errmsg.oversuisnsuu"), MessageManager.getMessage("warning.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Any answer but Yes, including closing the prompt, keeps the dialog open.
			if (answer != JOptionPane.YES_OPTION) {
				suisnsuuflg = false;
			}
		}

		if (suisnsuuflg) {
			// 企業の就業場コードが学生の就業場コードリストに一つも一致しない場合
			boolean stateflg = false;
			// Passes when any company's syugabcd is in the student's syusyocdList, which
			// mappingToRequest filled; one match is enough, so the loop stops there.
			for (SuisenKigyoReqResBean kigyo : getKigyoList()) {
				if (getGakseBean().getSyusyocdList().contains(kigyo.getSyugabcd())) {
					stateflg = true;
					break;
				}
			}
			// With no match the user may still go on by answering Yes.
			if (!stateflg) {
				int answer = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsuiu.dialog.errmsg.nosyusyocd"), MessageManager.getMessage("warning.dialog.title"), JOptionPane.YES_NO_OPTION);
				if (answer != JOptionPane.YES_OPTION) {
					suisnsuuflg = false;
				}
			}
		}

		// 卒業・修了見込年月日ラベルが空白の場合
		if (suisnsuuflg && StringUtil.isEmpty(getSyumkmdyLabel().getText())) {
			// The label is blank when no student id was found or setSyumkmdyLabelText found no
			// Gouhi date; the user may still confirm.
			int answer = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsuiu.dialog.errmsg.nosotumikomi"), MessageManager.getMessage("warning.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (answer != JOptionPane.YES_OPTION) {
				suisnsuuflg = false;
			}
		}

		// Reached with suisnsuuflg true only when every check passed or was accepted; both flags
		// false tell the caller that neither cancel nor delete was chosen, and gakseBean holds the
		// mapped data.
		if (suisnsuuflg) {
			setCancelFlg(false);
			setDeleteFlg(false);
			dispose();
		}

	}

	/**
	 * deletebutton
	 *
	 * @return
	 */
	protected CButton getDeleteButton() {

		if (deleteButton == null) {

			deleteButton = new CButton();

			deleteButton.setLocation(new Point(9, 104));

			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);

			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}

		return deleteButton;
	}

	/**
	 * 削除ボタン押下時の処理
	 */
	protected void deleteAction() {

		// Cleared first, so every exit from this method reports a non-cancel close, whether or not
		// deletion is confirmed.
		setCancelFlg(false);

		// 推薦対象区分 == 推薦済み
		if (KubunCommon.TAISYOU_YES.valueEquals(getSuihkflgLabel().getOriginalValue())) {
			// No on the already-recommended warning closes the dialog at once with deleteFlg
			// false.
			int ans = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsuiu.dialog.warnmsg.suisnzumi"), MessageManager.getMessage("warning.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (ans != JOptionPane.YES_OPTION) {
				setDeleteFlg(false);
				dispose();
				return;
			} else {
				// Yes sets deleteFlg here, but the final prompt below still decides the outcome.
				setDeleteFlg(true);
			}
		}

		// 進路状況 != 受験中
		if (!KubunSyusy.SINROJOKYO_JUKENTYU.valueEquals(getGakseBean().getSnrjkykn())) {

			// 進路状況名称
			String kubunNamC = "";
			// The status name for the warning comes from five known statuses; any other status
			// leaves the name blank in the message.
			if (KubunSyusy.SINROJOKYO_HUGOUKAKU.valueEquals(getGakseBean().getSnrjkykn())) {
				kubunNamC = KubunSyusy.SINROJOKYO_HUGOUKAKU.getName();
			} else if (KubunSyusy.SINROJOKYO_NAITEI.valueEquals(getGakseBean().getSnrjkykn())) {
				kubunNamC = KubunSyusy.SINROJOKYO_NAITEI.getName();
			} else if (KubunSyusy.SINROJOKYO_JITAI.valueEquals(getGakseBean().getSnrjkykn())) {
				kubunNamC = KubunSyusy.SINROJOKYO_JITAI.getName();
			} else if (KubunSyusy.SINROJOKYO_KETTEI.valueEquals(getGakseBean().getSnrjkykn())) {
				kubunNamC = KubunSyusy.SINROJOKYO_KETTEI.getName();
			} else if (KubunSyusy.SINROJOKYO_MITEI.valueEquals(getGakseBean().getSnrjkykn())) {
				kubunNamC = KubunSyusy.SINROJOKYO_MITEI.getName();
			}

			int ans = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsuiu.dialog.warnmsg.snrjkykn", new Object[] { kubunNamC }), MessageManager.getMessage("warning.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Any answer but Yes closes the dialog with deleteFlg false.
			if (ans != JOptionPane.YES_OPTION) {
				setDeleteFlg(false);
				dispose();
				return;
			} else {
				setDeleteFlg(true);
			}
		}

		// The final prompt alone decides the outcome: Yes closes with deleteFlg true, anything
		// else with false, so earlier Yes answers do not delete by themselves.
		int ans = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sinrsuiu.dialog.warnmsg.deleteinfo"), MessageManager.getMessage("warning.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (ans == JOptionPane.YES_OPTION) {
			setDeleteFlg(true);
			dispose();
			return;
		} else {
			setDeleteFlg(false);
			dispose();
			return;
		}

	}

	/**
	 * The component state checks run first. Only if they all pass do the service checks run, in a
	 * fixed order, where the first failure adds one error on the student number field and ends the
	 * chain: existGakseCheck, the duplicate check against gakseList, isExistKigyoucdForGakse for
	 * the first company's code and year, existSinroKetteiCheck, existSyusyocdCheck and
	 * existSuisnTorokuCheck.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		if (result) {

			String gaksekno = getGakseknoToShimeiPanel().getGakseknoTextField().getText();
			// getSelectedGakseResponse is dereferenced here, so a student must already have been
			// selected through the search panel.
			Integer gakseId = getGakseknoToShimeiPanel().getSelectedGakseResponse().getGakseId();

			if (!getSinrSuiuAppService().existGakseCheck(gaksekno)) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel().getGakseknoTextField(), "sinrsuiu.dialog.errmsg.nogaksekno");
				result &= false;

			} else if (isExistParentGakseList(gaksekno)) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel().getGakseknoTextField(), "sinrsuiu.daalog.errmsg.repetitiongakseno");
				result &= false;

			} else if (getSinrSuiuAppService().isExistKigyoucdForGakse(gakseId, getKigyoList().get(0).getKigyoucd(), getKigyoList().get(0).getKyujinen())) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel().getGakseknoTextField(), "sinrsuiu.dialog.errmsg.kigyoucdexists");
				result &= false;

			} else if (getSinrSuiuAppService().existSinroKetteiCheck(gaksekno)) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel().getGakseknoTextField(), "sinrsuiu.dialog.errmsg.sinrokettei");
				result &= false;

			} else if (!getSinrSuiuAppService().existSyusyocdCheck(gaksekno)) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel().getGakseknoTextField(), "sinrsuiu.dialog.errmsg.syusyocdnotset");
				result &= false;

			} else if (getSinrSuiuAppService().existSuisnTorokuCheck(gaksekno)) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel().getGakseknoTextField(), "sinrsuiu.dialog.errmsg.suisntoroku");
				result &= false;

			}
		}

		return result;
	}

	/**
	 * 学生一覧に既に存在しているかチェックする。
	 *
	 * @param gaksekno
	 * @return 真：存在する ／ 偽：存在しない
	 */
	protected boolean isExistParentGakseList(String gaksekno) {

		boolean result = false;

		// Compares with equals on the entered number, so gaksekno must not be null; every entry is
		// scanned even after a match, and an empty list gives false.
		for (SuisenGakseReqResBean bean : getGakseList()) {
			if (gaksekno.equals(bean.getGaksekno())) {
				result = true;
			}

		}

		return result;
	}

	/**
	 * cancelFlgのsetter
	 *
	 * @param cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * cancelFlgのgetter
	 *
	 * @return cancelFlg
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * deleteFlgのsetter
	 *
	 * @param deleteFlg
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * deleteFlgのgetter
	 *
	 * @return deleteFlg
	 */
	public boolean isDeleteFlg() {
		return deleteFlg;
	}

	/**
	 * oprationTypeのgetter
	 *
	 * @return oprationType
	 */
	public OPERATION_TYPE getOprationType() {
		return oprationType;
	}

	/**
	 * oprationTypeのsetter
	 *
	 * @param oprationType
	 */
	public void setOprationType(OPERATION_TYPE oprationType) {
		this.oprationType = oprationType;
	}

	/**
	 * マッピング
	 */
	protected void mappingFromResponse() {
		// Fills the components from gakseBean through the mapping property names set on them, such
		// as otsycd, gaksekno, suihkflg and updatuid.
		SwingUtil.mappingComponentsFromResponse(getGakseBean(), getComponents());
	}

	/**
	 * マッピング
	 */
	protected void mappingToRequest() {
		// Creates a bean when none was passed, so the mapping below has a target.
		if (getGakseBean() == null) {
			gakseBean = new SuisenGakseReqResBean();
		}

		SwingUtil.mappingComponentsToRequest(getGakseBean(), getComponents());

		// 変換
		GakseResponse gakseRes = getSinrSuiuAppService().getPartialGakse(getGakseBean().getGaksekno());
		// The student record fetched by the mapped student number is merged into the bean through
		// PropertyUtil.copyProperty.
		PropertyUtil.copyProperty(getGakseBean(), gakseRes);
		// A new entry always starts with the in-progress career status, whatever was mapped
		// before.
		getGakseBean().setSnrjkykn(KubunSyusy.SINROJOKYO_JUKENTYU.getValue());
		// The syusyocd list is looked up from the setti code and the five syozk codes of the
		// fetched record; okAction compares the company codes against it.
		getGakseBean().setSyusyocdList(getSinrSuiuAppService().getSyusyocd(gakseRes.getSettiCd(), gakseRes.getSyozkcd1(), gakseRes.getSyozkcd2(), gakseRes.getSyozkcd3(), gakseRes.getSyozkcd4(), gakseRes.getSyozkcd5()));
	}

	/**
	 * Gouhiから取得した卒業・見込年月日を卒業・修了見込年月日ラベルにセットする
	 *
	 * @param gakseId 学生ID
	 */
	protected void setSyumkmdyLabelText(Integer gakseId) {

		// Gouhi の一意な卒業見込取得メソッドでGouhiテーブルより卒業見込情報を取得
		Gouhi gouhi = getGouhiSotugyoMikomiAppService().findUniquSotugyoMikomiGouhi(gakseId);

		// 卒業・見込年月日がnullでない場合
		if (gouhi != null && gouhi.getHanteidy() != null) {

			// 卒業・修了見込年月日ラベルに卒業・見込年月日をセット
			getSyumkmdyLabel().setText(DateUtil.convertDateToString(gouhi.getHanteidy()));

		} else {

			// 卒業・修了見込年月日ラベルに空白セット
			initSyumkmdyLabel();
		}

	}

	/**
	 * GakseGouhiAppServiceの取得
	 *
	 * @return gouhiAppService
	 */
	protected GakseGouhiAppService getGouhiSotugyoMikomiAppService() {
		// Looked up from the registry on every call; nothing is cached.
		return (GakseGouhiAppService) ApplicationServiceRegistry.getServiceObject(GakseGouhiAppService.class);
	}

	/**
	 * gakseBeanのgetter
	 *
	 * @return gakseBean
	 */
	public SuisenGakseReqResBean getGakseBean() {
		return gakseBean;
	}

	/**
	 * gakseBeanのsetter
	 *
	 * @param gakseBean
	 */
	public void setGakseBean(SuisenGakseReqResBean gakseBean) {
		this.gakseBean = gakseBean;
	}

	/**
	 * SinrSuiuAppServiceの取得
	 *
	 * @return sinrSuiuAppService
	 */
	protected SinrSuiuAppService getSinrSuiuAppService() {
		// Fetched from the registry on each call, as in getGouhiSotugyoMikomiAppService.
		return (SinrSuiuAppService) ApplicationServiceRegistry.getServiceObject(SinrSuiuAppService.class);
	}

	/**
	 * okAction and verify read only index 0 for the quota and company checks, but scan every entry
	 * for the code match.
	 */
	public List<SuisenKigyoReqResBean> getKigyoList() {
		return kigyoList;
	}

	public void setKigyoList(List<SuisenKigyoReqResBean> kigyoList) {
		this.kigyoList = kigyoList;
	}

	/**
	 * Students the caller already lists; isExistParentGakseList rejects an entered number that is
	 * already here.
	 */
	public List<SuisenGakseReqResBean> getGakseList() {
		return gakseList;
	}

	public void setGakseList(List<SuisenGakseReqResBean> gakseList) {
		this.gakseList = gakseList;
	}

	/**
	 * 進路対応者を表示するかどうかを返す
	 */
	protected boolean isOtsycdDisplay() {

		// Shown only when the message resource value matches FLAG_ON; any other value gives false.
		if (KubunCommon.FLAG_ON.valueEquals(MessageManager.getMessage("sinrsuiu.dialog.label.otsycddisp"))) {
			return true;
		}
		return false;

	}

}
