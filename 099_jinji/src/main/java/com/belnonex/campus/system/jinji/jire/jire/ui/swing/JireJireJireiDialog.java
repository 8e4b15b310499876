/*
 * Edits one personnel-order record (JHatri) in a modal form whose behaviour depends on the
 * OPERATION_TYPE passed to the constructor. The constructor stores the record, the shared
 * insert/delete/update lists and the flags, builds the layout through lazy getters, and, in entry
 * modes, gives the order-code combo a filter. Picking an order code rebuilds the tabs: each code
 * flag set to TAISYOU_YES adds one detail panel, which is initialised with the record, the shared
 * lists and the message panel. The determine button records whether anything changed and then
 * verifies the header and every tab. On success it sets the result to Insert or Update, maps all
 * inputs into the record and panels, and disposes. Cancel and delete only set the result and
 * dispose, so whoever opened the dialog reads getDialogResult, getJHatri and getDataChangeFlag
 * afterwards.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 人事発令/発令ダイアログ
 */
public class JireJireJireiDialog extends CDialog implements StateVerifiable, StateChangeChecker, RequestMapper {

	private static final long serialVersionUID = 4761373779564967799L;

	/**
	 * ENTRY_SAIYO and ENTRY end with an Insert result and UPDATE with an Update result. UPDATE is
	 * the only mode that shows the delete button, and REFERENCE disables the document combo and
	 * both action buttons.
	 */
	public enum OPERATION_TYPE {
		ENTRY_SAIYO, ENTRY, UPDATE, REFERENCE
	}

	/**
	 * ダイアログの終了結果
	 */
	protected enum DialogResult {
		/**
		 * Starts as Cancel, so a dialog closed from the window frame, without pressing a button,
		 * still reports Cancel.
		 */
		Insert, Update, Delete, Cancel, RevivalYes, RevivalNo
	}

	private JSplitPane bodySplitPane;
	private CPanel baseContentPanel;
	private CPanel jireiPane;
	private JireJireJireiInfoPanel jireJireJireiInfoPanel;
	private CTabbedPane bodyTabbedPane;
	private MessagePanel messagePanel;
	private CButton cancelButton;
	private CButton deleteButton;
	private CButton updateButton;

	/**
	 * Set once by the constructor; every mode-dependent branch, the code filter and the tab panels
	 * read it through getOperationType.
	 */
	private OPERATION_TYPE type;
	private DialogResult dialogResult = DialogResult.Cancel;

	/**
	 * Record being edited: its fields are filled by mappingToRequest on determine, its document
	 * code seeds setBunsyocd, and its kyosyoid drives the leave lookup in setTabbedPane.
	 */
	private JHatri jhatri;

	/**
	 * Tab title mapped to panel; the LinkedHashMap keeps insertion order, so tabs appear in the
	 * order the code flags are tested in setTabbedPane.
	 */
	private Map<String, CPanel> panelMap = new LinkedHashMap<String, CPanel>();

	private CLabel hatsureJyotaiLabel;

	/** データ変更フラグ */
	private boolean dataChangeFlag;

	/** 選択された休職者管理情報 */
	private JireJireResponse selectedKysyk;

	/** 追加対象人事発令情報リスト */
	private List<JHatri> insertJHatriList = new ArrayList<JHatri>();

	/** 削除対象人事発令情報リスト */
	private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();

	/** 修正対象人事発令情報リスト */
	private List<JHatri> updateJHatriList = new ArrayList<JHatri>();

	/** 導入システム区分 */
	private String dnysystmkn;

	/** 復活フラグ */
	private boolean revivalFlg;

	/** 採用承認フラグ */
	private boolean saiyoSyoninFlag;

	/**
	 * Every argument is stored before any UI is built, because the lazy getters, the combo filter
	 * and the listeners read these fields. jhatri must be non-null in all modes, since its order
	 * date is always read.
	 */
	public JireJireJireiDialog(Frame owner, OPERATION_TYPE type, JHatri jhatri, JireJireResponse selectedKysyk,
			List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList, String dnysystmkn,
			boolean revivalFlg, boolean saiyoSyoninFlag) {
		super(owner);
		setType(type);
		setJHatri(jhatri);

		setSelectedKysyk(selectedKysyk);
		setInsertJHatriList(insertDataList);
		setDeleteJHatriList(deleteDataList);
		setUpdateJHatriList(updateDataList);
		setDnysystmkn(dnysystmkn);
		setRevivalFlg(revivalFlg);
		setSaiyoSyoninFlag(saiyoSyoninFlag);

		if (OPERATION_TYPE.UPDATE.equals(getOperationType()) || OPERATION_TYPE.REFERENCE.equals(getOperationType())) {
			// The getter creates the info panel, and registers its listeners, before initialize()
			// places the panel in the layout, so the saved code can be preselected here for UPDATE
			// and REFERENCE.
			getJireJireJireiInfoPanel().getHatreicdComboBox().setSelectedCode(jhatri.getHatreicd());
		}

		// Setting the content pane pulls in every lazily built component, including the buttons
		// whose visibility and labels are adjusted below.
		initialize();
		getJireJireJireiInfoPanel().setType(type);
		getJireJireJireiInfoPanel().setHaturedy(jhatri.getHaturedy());

		getUpdateButton().setMessage("jirejire.button.determine");

		if (OPERATION_TYPE.ENTRY_SAIYO.equals(getOperationType())) {
			getDeleteButton().setVisible(false);
			getHatsureJyotaiLabel().setMessage("jirejire.label.hatsureJyotai.add");
			// Adoption entry offers only codes whose cdkan03 equals TAISYOU_YES; every other code
			// is filtered out of the combo.
			getJireJireJireiInfoPanel().getHatreicdComboBox().setCodeCategory(KubunJkcmn.CODE_HATSUREI,
					new Filter<Code>() {
						public boolean accept(Code code) {
							if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())) {
								return true;
							}
							return false;
						}
					});
		} else if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
			getDeleteButton().setVisible(false);
			getHatsureJyotaiLabel().setMessage("jirejire.label.hatsureJyotai.add");
			// The filter reads dnysystmkn and saiyoSyoninFlag when it runs. Under the payroll
			// system only codes with cdkan09 set are offered. Otherwise codes with cdkan03 set are
			// always excluded, and once adoption is approved a code also needs cdkan04, 07, 08 or
			// 10. For example, a code with only cdkan05 set is listed before approval but hidden
			// after it.
			getJireJireJireiInfoPanel().getHatreicdComboBox().setCodeCategory(KubunJkcmn.CODE_HATSUREI,
					new Filter<Code>() {
						public boolean accept(Code code) {
							// 導入システムが給与の場合
							if (KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(getDnysystmkn())) {
								if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan09())) {
									return true;
								}
							} else {
								// 採用承認した場合
								if (isSaiyoSyoninFlag()) {
									// 採用以外の発令のみ
									if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())) {
										return false;
									} else {
										if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan04())
												|| KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan07())
												|| KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan08())
												|| KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan10())) {
											return true;
										}
									}
								} else {
									if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())) {
										return false;
									} else {
										return true;
									}
								}
							}
							return false;
						}
					});
		} else if (OPERATION_TYPE.REFERENCE.equals(getOperationType())) {
			getDeleteButton().setVisible(false);
			getHatsureJyotaiLabel().setMessage("jirejire.label.hatsureJyotai.reference");
		} else {
			// Reached only for UPDATE, the one mode in which a record can be deleted.
			getDeleteButton().setVisible(true);
			getHatsureJyotaiLabel().setMessage("jirejire.label.hatsureJyotai.update");
		}

		if (OPERATION_TYPE.REFERENCE.equals(getOperationType())) {
			// Cancel is left enabled in reference mode, so the dialog can still be closed.
			SwingUtil.setEnabledToComponentsExceptedLabel(false,
					new Component[] { getJireJireJireiInfoPanel().getBunsyoComboBox(),
					getDeleteButton(),
					getUpdateButton() }
					);
		}

	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(920, 525));
		// Closing from the frame hides the dialog without touching dialogResult, so it keeps
		// Cancel.
		this.setDefaultCloseOperation(CDialog.HIDE_ON_CLOSE);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "jirejire.dialogtitle.jirei", new Object[] {}));
		this.setContentPane(getBaseContentPanel());
	}

	/**
	 * This method initializes baseContentPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * This method initializes bodySplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		// The divider is fixed at 421 and disabled, so the form above and the message panel below
		// keep set heights inside the non-resizable dialog.
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(421);
			bodySplitPane.setBounds(new java.awt.Rectangle(0, 0, 916, 495));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setTopComponent(getJireiContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes jireiPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getJireiContentPane() {
		if (jireiPane == null) {
			jireiPane = new CPanel();
			jireiPane.add(getHatsureJyotaiLabel(), null);
			jireiPane.add(getJireJireJireiInfoPanel(), null);
			jireiPane.add(getBodyTabbedPane(), null);
			jireiPane.add(getCancelButton(), null);
			jireiPane.add(getDeleteButton(), null);
			jireiPane.add(getUpdateButton(), null);
		}
		return jireiPane;
	}

	/**
	 * This method initializes hatsureJyotaiLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getHatsureJyotaiLabel() {
		if (hatsureJyotaiLabel == null) {
			hatsureJyotaiLabel = new CLabel();
			hatsureJyotaiLabel.setBounds(new Rectangle(760, 54, 141, 21));
			hatsureJyotaiLabel.setForeground(Color.RED);
			Font font = hatsureJyotaiLabel.getFont();
			hatsureJyotaiLabel.setFont(new Font(font.getName(), Font.BOLD, 25));
		}
		return hatsureJyotaiLabel;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes jireJireJireiInfoPanel
	 *
	 * @return com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiInfoPanel
	 */
	protected JireJireJireiInfoPanel getJireJireJireiInfoPanel() {
		if (jireJireJireiInfoPanel == null) {
			jireJireJireiInfoPanel = new JireJireJireiInfoPanel();
			jireJireJireiInfoPanel.setBounds(new Rectangle(9, 6, 892, 45));
			// Changing the order code rebuilds the tabs first and only then sets the document
			// code, because setBunsyocd reads the code selected at that moment.
			jireJireJireiInfoPanel.getHatreicdComboBox().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					setTabbedPane();
					setBunsyocd();

				}
			});

			// Fired by the info panel when input status changes; it re-evaluates which header
			// fields may still be edited.
			jireJireJireiInfoPanel.addPropertyChangeListener("HatureiInput", new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					setHatureiEnabled();

				}
			});
		}
		return jireJireJireiInfoPanel;
	}

	/**
	 * Acts only in the two entry modes. If any tab reports input, the order code is locked,
	 * because a new code would rebuild the tabs and throw away the panels holding that input. The
	 * date is also locked if such a panel is one of the four listed types. For example, input only
	 * in a JireJireIdoPanel locks the code but leaves the date editable. Both flags start true, so
	 * clearing all input unlocks both again.
	 */
	protected void setHatureiEnabled() {

		if (!(OPERATION_TYPE.ENTRY.equals(getOperationType()) ||
				OPERATION_TYPE.ENTRY_SAIYO.equals(getOperationType()))) {
			return;
		}

		boolean hatreicdEnabled = true;
		boolean haturedyEnabled = true;

		for (Component component : getBodyTabbedPane().getComponents()) {
			if (component instanceof AbstractJireJirePanel) {
				if (((AbstractJireJirePanel) component).isHatureiInput()) {
					hatreicdEnabled = false;
					if (component instanceof JireJireSaiyoSaikePanel || component instanceof JireJireKeyakIdoPanel ||
							component instanceof JireJireYakuIdoPanel || component instanceof JireJireIinkaiPanel) {
						haturedyEnabled = false;
					}
				}

			}
		}

		getJireJireJireiInfoPanel().getHatreicdComboBox().setEnabled(hatreicdEnabled);
		getJireJireJireiInfoPanel().getHaturedyTextField().setEnabled(haturedyEnabled);
	}

	/**
	 * Removes all tabs first, so a null selection leaves the tab area empty. Each of cdkan03 to
	 * cdkan15 that equals TAISYOU_YES adds one panel, and the first flag in that order that
	 * carries a date label decides the label. For example, a code with cdkan05 and cdkan09 set
	 * gets two tabs and the idody label, while a code with only cdkan08 gets the generic haturedy
	 * label.
	 */
	protected void setTabbedPane() {

		Code code = getJireJireJireiInfoPanel().getHatreicdComboBox().getSelectedCode();
		this.getBodyTabbedPane().removeAll();
		// コンボボックスの選択コードがnullの場合
		if (code == null) {
			return;
		}

		// A new map and new panel instances are created on every rebuild, so values typed into
		// earlier tabs are not carried over.
		setPanelMap(new LinkedHashMap<String, CPanel>());
		String haturedyMessage = "";

		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())) {
			getPanelMap().put("採用", new JireJireSaiyoSaiyjPanel());
			haturedyMessage = "jirejire.ilabel.saiyody";
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan04())) {
			getPanelMap().put("所属(契約)", new JireJireSaiyoSaikePanel());
			if (StringUtil.isEmpty(haturedyMessage)) {
				haturedyMessage = "jirejire.ilabel.keiyakudy";
			}
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan05())) {
			getPanelMap().put("異動", new JireJireIdoPanel());
			if (StringUtil.isEmpty(haturedyMessage)) {
				haturedyMessage = "jirejire.ilabel.idody";
			}
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan06())) {
			getPanelMap().put("所属(契約)異動", new JireJireKeyakIdoPanel());
			if (StringUtil.isEmpty(haturedyMessage)) {
				haturedyMessage = "jirejire.ilabel.keiyakuidody";
			}
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan07())) {
			getPanelMap().put("役職異動", new JireJireYakuIdoPanel());
			if (StringUtil.isEmpty(haturedyMessage)) {
				haturedyMessage = "jirejire.ilabel.yakuidody";
			}
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan08())) {
			// The payroll panel is the only one given the tabbed pane itself, and it never chooses
			// the date label.
			getPanelMap().put("給与", new JireJireSaiyoSaikyPanel(getBodyTabbedPane()));

		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan09())) {
			getPanelMap().put("退職", new JireJireTaisyokuPanel());
			if (StringUtil.isEmpty(haturedyMessage)) {
				haturedyMessage = "jirejire.ilabel.taisyokdy";
			}
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan10())) {
			getPanelMap().put("委員会", new JireJireIinkaiPanel());
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan11())) {
			getPanelMap().put("休職", new JireJireKyusyokuPanel());
			// The leave label depends on whether the staff member already has leave data as of
			// today. With none, the date is the leave start; otherwise it is the leave end. The
			// service is queried on every rebuild that reaches this point.
			if (StringUtil.isEmpty(haturedyMessage)) {
				// 休職情報の有無で発令年月日のラベルを決める
				JKyshiPK jkyshiPK = new JKyshiPK();
				jkyshiPK.setKyosyoid(getJHatri().getKyosyoid());
				if (getJKyshiAppService().findJKyshiList(JKDateUtil.getThisDate(), jkyshiPK).size() == 0) {
					haturedyMessage = "jirejire.ilabel.kysksttdy";
				} else {
					haturedyMessage = "jirejire.ilabel.kyskenddy";
				}
			}
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan12())) {
			getPanelMap().put("懲戒戒告", new JireJireChokaiJCykajPanel());
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan13())) {
			getPanelMap().put("懲戒減給", new JireJireChokaiJCygkjPanel());
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan14())) {
			getPanelMap().put("懲戒停職", new JireJireChokaiJCytejPanel());
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan15())) {
			getPanelMap().put("懲戒免職", new JireJireChokaiJCymnjPanel());
			if (StringUtil.isEmpty(haturedyMessage)) {
				haturedyMessage = "jirejire.ilabel.taisyokdy";
			}
		}
		if (StringUtil.isEmpty(haturedyMessage)) {
			haturedyMessage = "jirejire.ilabel.haturedy";
		}
		getJireJireJireiInfoPanel().getHaturedyLabel().setMessage(haturedyMessage);
		// The date field's component name follows the label text just chosen, so it changes with
		// the order code.
		getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField()
				.setName(getJireJireJireiInfoPanel().getHaturedyLabel().getText());

		// Tabs are added in map order, and each panel's inputs are registered with the tabbed
		// pane. Each AbstractJireJirePanel then receives the record, the caller's three lists, the
		// mode, the header panel, the message panel and both flags.
		Iterator<String> itEntitiMap = getPanelMap().keySet().iterator();
		while (itEntitiMap.hasNext()) {
			String key = itEntitiMap.next();
			this.getBodyTabbedPane().addTab(key, null, getPanelMap().get(key), null);
			getBodyTabbedPane().addChildInputComponents(getPanelMap().get(key));

			if (getPanelMap().get(key) instanceof AbstractJireJirePanel) {
				((AbstractJireJirePanel) getPanelMap().get(key)).init(getJHatri(), getSelectedKysyk(),
						getInsertJHatriList(), getDeleteJHatriList(), getUpdateJHatriList(), getOperationType(),
						getJireJireJireiInfoPanel(), getMessagePanel(),
						getDnysystmkn(), isRevivalFlg());
			}
		}
		// Once the tabs exist, the document combo is set from cdkan01 of the selected code, and
		// the short name label from its codnamR.
		getJireJireJireiInfoPanel().getBunsyoComboBox().setSelectedCode(code.getCdkan01());
		getJireJireJireiInfoPanel().getHatreicdLabel1().setText(code.getCodnamR());
	}

	/**
	 * 発令コードに応じて文書コード、または発令コードとその区分を発令情報パネルに反映させる。
	 */
	protected void setBunsyocd() {

		String hatreicd = "";

		// UPDATE and REFERENCE use the code saved on the record. The entry modes read the combo's
		// current selection, which must be non-null when this runs.
		if (OPERATION_TYPE.UPDATE.equals(getOperationType()) || OPERATION_TYPE.REFERENCE.equals(getOperationType())) {
			hatreicd = getJHatri().getHatreicd();
		} else {
			hatreicd = getJireJireJireiInfoPanel().getHatreicdComboBox().getSelectedCode().getComp_id().getCodeNo();
		}

		if (StringUtil.notEmpty(hatreicd)) {
			String hatreikn = CodeUtil.getCode(KubunJkcmn.CODE_HATSUREI, hatreicd).getCdkan02();
			// A document code already saved on the record takes precedence and is shown together
			// with the order code's cdkan02. Otherwise the combo's code and its own cdkan02 are
			// passed to setHanbuncd.
			if (StringUtil.notEmpty(jhatri.getBunsyocd())) {
					getJireJireJireiInfoPanel().setBunsyocd(jhatri.getBunsyocd(), hatreikn);
			} else {
				String hsrcnbcd = getJireJireJireiInfoPanel().getHatreicdComboBox().getSelectedCode().getComp_id()
						.getCodeNo();
				String hsrcnbkn = CodeUtil.getCode(KubunJkcmn.CODE_HATSUREI, hsrcnbcd).getCdkan02();
				getJireJireJireiInfoPanel().setHanbuncd(hsrcnbcd, hsrcnbkn);
			}
		}
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(9, 63));
			bodyTabbedPane.setSize(new Dimension(892, 317));
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes cancelButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("jirejire.button.cancel");
			cancelButton.setBounds(new Rectangle(9, 387, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel disposes without mapping, so the record keeps the values it had when
					// the dialog opened.
					setDialogResult(DialogResult.Cancel);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * This method initializes deleteButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDeleteButton() {

		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("jirejire.button.delete");
			deleteButton.setBounds(new Rectangle(667, 387, 75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int result = JOptionPane.showConfirmDialog(JireJireJireiDialog.this,
							MessageManager.getMessage(getLocale(), "delete.dialog.message", new Object[] {}),
							MessageManager.getMessage(getLocale(), "delete.dialog.title", new Object[] {}),
							JOptionPane.YES_NO_OPTION);
					// Delete only records the result after a Yes; nothing in the record or the
					// lists is changed here.
					if (result == JOptionPane.YES_OPTION) {
						setDialogResult(DialogResult.Delete);
						dispose();
					}
				}

			});
		}

		return deleteButton;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setMessage("jirejire.button.determine");

			// The field was assigned just above, so this getter call returns that same button and
			// does not recurse.
			this.getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(751, 387, 150, 24));
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	protected OPERATION_TYPE getOperationType() {
		return type;
	}

	protected void setType(OPERATION_TYPE type) {
		this.type = type;
	}

	protected DialogResult getDialogResult() {
		return dialogResult;
	}

	protected void setDialogResult(DialogResult dialogResult) {
		this.dialogResult = dialogResult;
	}

	public JHatri getJHatri() {
		return jhatri;
	}

	protected void setJHatri(JHatri jhatri) {
		this.jhatri = jhatri;
	}

	/**
	 * 状態確認機能インターフェースの<code>verify</code>実装
	 *
	 * @param messageViewer
	 *            メッセージ表示用
	 * @return 状態確認結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears earlier messages, checks the header panel, then checks each tab panel. The &=
		// keeps the loop running after a failure, so every failing panel adds its messages to the
		// same viewer.
		boolean result = true;

		messageViewer.clear();

		result = (SwingUtil.verifyStates(messageViewer, new Component[] { getJireJireJireiInfoPanel() }));

		for (Component component : getBodyTabbedPane().getComponents()) {
			if (component instanceof AbstractJireJirePanel) {
				result &= ((AbstractJireJirePanel) component).verify(messageViewer);
			}
		}
		return result;
	}

	/**
	 * 決定ボタン押下時の処理
	 */
	protected void updateAction() {

		// The change flag is captured before validation, so it is updated on every press, even
		// when validation fails and the dialog stays open.
		setDataChangeFlag(isChanged());
		// 画面の入力検証
		if (verify(getMessagePanel())) {
			// 新規登録(採用・個別)の場合
			if (OPERATION_TYPE.ENTRY_SAIYO.equals(getOperationType())) {
				int result = JOptionPane.showConfirmDialog(JireJireJireiDialog.this,
						MessageManager.getMessage(getLocale(), "update.dialog.message", new Object[] {}),
						MessageManager.getMessage(getLocale(), "update.dialog.title", new Object[] {}),
						JOptionPane.YES_NO_OPTION);
				// Only adoption entry asks for confirmation; No returns with the dialog open and
				// the result unchanged.
				if (result != JOptionPane.YES_OPTION) {
					return;
				}
			}

			// Both entry modes report Insert. UPDATE reports Update; REFERENCE normally cannot
			// reach this point because its button is disabled.
			if (OPERATION_TYPE.ENTRY.equals(getOperationType()) || OPERATION_TYPE.ENTRY_SAIYO.equals(getOperationType())) {
				setDialogResult(DialogResult.Insert);
			}else {
				setDialogResult(DialogResult.Update);
			}

			// 画面の入力情報をレスポンスにも登録(画面の入力検証は済んでいる前提)
			mappingToResponse();

			// Disposing comes after mapping, so the record and panels already hold the entered
			// values when the dialog closes.
			this.dispose();
		} else {
			// 入力状況表示設定
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 発令情報レスポンスへ値を登録する。
	 */
	public void mappingToResponse() {
		// 発令情報タブの値セット
		mappingToRequest(getJHatri());
		// 詳細タブの値セット
		for (Component component : getBodyTabbedPane().getComponents()) {
			// The header fields were mapped into the JHatri record just above; each tab panel now
			// copies its own inputs.
			if (component instanceof AbstractJireJirePanel) {
				((AbstractJireJirePanel) component).mappingToResponse();
			}
		}
	}

	/**
	 * データが変更されたかを調べる。
	 */
	public boolean isChanged() {
		boolean result = true;
		// ENTRY always counts as changed. The other modes start from the header panel's answer and
		// OR in every tab panel's answer, so one changed panel is enough to return true.
		if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
			return true;
		}

		result = getJireJireJireiInfoPanel().isChanged();
		for (Component component : getBodyTabbedPane().getComponents()) {

			if (component instanceof AbstractJireJirePanel) {
				result |= ((AbstractJireJirePanel) component).isChanged();
			}
		}
		return result;
	}

	/**
	 * 2つの日付が等しいかどうか比較する。
	 *
	 * @param date1
	 * @param date2
	 * @return
	 */
	protected boolean isEquals(Date date1, Date date2) {

		// Compares the Christian-era text forms instead of the Date values, so any difference the
		// format does not show is ignored.
		String dateStr1 = DateUtil.convertDateToString(date1, DateUtil.EraType.CHRISTIAN_ERA);
		String dateStr2 = DateUtil.convertDateToString(date2, DateUtil.EraType.CHRISTIAN_ERA);
		return dateStr1.equals(dateStr2);
	}

	/**
	 * 日付型をフォーマットする。
	 * @param date 日付
	 * @return フォーマット後の文字列
	 */
	protected String convertDateToFormattedString(Date date) {
		// A null date gives an empty string and never reaches JKDateUtil.
		if (date == null) {
			return "";
		}
		return JKDateUtil.convertDateToFormattedString(date);
	}

	protected Map<String, CPanel> getPanelMap() {
		return panelMap;
	}

	protected void setPanelMap(Map<String, CPanel> panelMap) {
		this.panelMap = panelMap;
	}

	protected JKyshiAppService getJKyshiAppService() {
		// The service is looked up in the registry on every call; the result is not cached.
		return (JKyshiAppService) ApplicationServiceRegistry.getServiceObject(JKyshiAppService.class);
	}


	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies only the header panel's component values into the given request object and
		// returns it cast to T; the tab panels map themselves in mappingToResponse.
		return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getJireJireJireiInfoPanel() });

	}

	/**
	 * Written only by updateAction, on each press of determine; it stays false until the first
	 * press.
	 */
	public boolean getDataChangeFlag() {
		return dataChangeFlag;
	}

	public void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}

	public JireJireResponse getSelectedKysyk() {
		return selectedKysyk;
	}

	public void setSelectedKysyk(JireJireResponse selectedKysyk) {
		this.selectedKysyk = selectedKysyk;
	}

	protected List<JHatri> getInsertJHatriList() {
		// Returns the list the constructor received, not a copy, so the tab panels given it in
		// setTabbedPane work on the same list.
		return insertJHatriList;
	}

	protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
		this.insertJHatriList = insertJHatriList;
	}

	protected List<JHatri> getDeleteJHatriList() {
		return deleteJHatriList;
	}

	protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
		this.deleteJHatriList = deleteJHatriList;
	}

	protected List<JHatri> getUpdateJHatriList() {
		return updateJHatriList;
	}

	protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
		this.updateJHatriList = updateJHatriList;
	}

	protected String getDnysystmkn() {
		// Read by the ENTRY code filter, which switches on payroll-system codes, and passed on to
		// every tab panel.
		return dnysystmkn;
	}

	protected void setDnysystmkn(String dnysystmkn) {
		this.dnysystmkn = dnysystmkn;
	}

	protected boolean isRevivalFlg() {
		// Not read by this class except to pass it to each tab panel's init.
		return revivalFlg;
	}

	protected void setRevivalFlg(boolean revivalFlg) {
		this.revivalFlg = revivalFlg;
	}

	protected boolean isSaiyoSyoninFlag() {
		// Read only by the ENTRY code filter, where approval narrows the offered codes.
		return saiyoSyoninFlag;
	}

	protected void setSaiyoSyoninFlag(boolean saiyoSyoninFlag) {
		this.saiyoSyoninFlag = saiyoSyoninFlag;
	}
}
