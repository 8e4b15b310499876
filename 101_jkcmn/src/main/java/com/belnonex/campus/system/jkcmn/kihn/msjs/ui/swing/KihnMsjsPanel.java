/*
 * Swing screen that edits the dated history of one calculation pattern. A search by pattern code
 * and payment kind loads rows from KihnMsjsAppService, groups them by start date into history
 * entries in mainList, and shows one entry at a time as a tree in KihnMsjsKeisanInfoPanel, with an
 * item panel for the selected tree node. The history control dialog moves between entries, adds a
 * blank or copied entry, and deletes entries; the copy button replaces the shown entry with
 * another pattern's rows. The update button sends the whole history list back to the service and
 * then clears the screen. OPERATION_TYPE decides which date field shows and which areas are
 * enabled, and editFlg records unsaved changes except while editRockFlg is held during a redraw.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.jkcmn.kihn.msjs.app.KihnMsjsAppService;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsTreeResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Passing this panel to RirekiCtrlButton lets the history dialog call the create, delete and
 * navigation methods below. The info panel's "update" event uses mappingToRequest to write the
 * item fields back into the previously selected node.
 */
public class KihnMsjsPanel extends CPanel implements MessageViewerSettable,
		RirekiControllable, RequestMapper, StateVerifiable {

	protected static final Logger logger = Logger.getLogger(KihnMsjsPanel.class);

	private static final long serialVersionUID = 4657488752855552836L;

	public static final int MAX_MESAINAM = 10;

	private CPanel taisyoPanel;
	private CodeComboInputPanel ksnptncdInputPanel;
	private KubunInputPanel shikyuknInputPanel;
	private KubunInputPanel syouyoknInputPanel;

	private CPanel meisaiJunjoPanel;
	private CButton findButton;
	private CItemLabel teksttdyLabel;
	private DateLabel teksttdyLabel1;
	private DateTextFieldPanel teksttdyTextField;
	private CItemLabel tekenddyLabel;
	private DateLabel tekenddyLabel1;
	private RirekiCtrlButton rirekiCtrlButton;
	private CPanel ksnInfoPanel;
	private KihnMsjsKeisanInfoPanel keisanInfoPanel;
	private CPanel itemAddDelPanel;
	private CButton keisanAddButton;
	private CButton keisanDelButton;
	private CPanel menuSortOrderPanel;
	private CButton sortUpButton;
	private CButton sortDownButton;
	private CPanel keisanItemInfoPanel;
	private ViewPanel kesnkmViewPanel;
	private CItemLabel meisainoItemLabel;
	private NumTextField meisainoPanel;
	private InputPanel mesainamPanel;
	private CItemLabel keisnskiItemLabel;
	private KihnMsjsKeisnskiLabel keisnskiViewPanel;
	private CButton keisnskiEditButton;
	private ViewPanel sikiremViewPanel;
	private CItemLabel syokiseteiItemLabel;
	private CCheckBox syokiseteiCheckBox;
	private CButton clearButton;
	private CButton updateButton;

	/**
	 * Each element is one history entry: the rows that share one start date (teksttdy). The delete
	 * and update logic treat index i-1 as the entry just before entry i and the last index as the
	 * newest. When a new entry is being added, the last element is that unsaved entry.
	 */
	private List<List<KihnMsjsResponse>> mainList;
	/**
	 * Index into mainList of the entry on screen, or -1 when no entry is shown.
	 */
	private int mainListActiveIndex;
	/**
	 * Holds the mode last applied by setType; initialize sets FIND, so the date accessors never
	 * see null.
	 */
	private OPERATION_TYPE type;
	/**
	 * True once the user has changed anything since the last load or clear; isClear uses it to
	 * choose the stronger warning.
	 */
	private boolean editFlg;
	/**
	 * While true, setEditFlg ignores its argument, so filling fields in code does not count as a
	 * user edit.
	 */
	private boolean editRockFlg;
	/**
	 * True while the last entry of mainList is a new history entry that has not been saved yet.
	 */
	private boolean addRirekiFlg;
	private CButton copyButton;

	/**
	 * FIND: only the search criteria are editable. NONE: no entry is shown. UPDATE: an existing
	 * entry is shown with a read-only start date. ADD: the new last entry is shown with an
	 * editable start date.
	 */
	protected enum OPERATION_TYPE {
		FIND, NONE, UPDATE, ADD
	}

	public KihnMsjsPanel() {
		super();
		initialize();
	}

	/**
	 * Returns null, so setLocationRelativeTo(null) centres the dialogs opened by this panel on the
	 * screen unless a subclass overrides this method.
	 */
	protected Component getThis() {
		return null;
	}

	protected List<List<KihnMsjsResponse>> getMainList() {
		return mainList;
	}

	protected int getMainListActiveIndex() {
		return mainListActiveIndex;
	}

	protected void setMainListActiveIndex(int mainListActiveIndex) {
		this.mainListActiveIndex = mainListActiveIndex;
	}

	protected OPERATION_TYPE getType() {
		return type;
	}

	/**
	 * Enables the search area only in FIND, and the detail area and update button only outside
	 * FIND. The start date appears as a label in FIND and UPDATE, as an input field in ADD, and is
	 * hidden in NONE. teksttdyLabel1 must already exist, so getMeisaiJunjoPanel has to run before
	 * the first call.
	 */
	protected void setType(OPERATION_TYPE type) {
		boolean blnFind = false;

		if (OPERATION_TYPE.FIND.equals(type)) {
			blnFind = true;
			getRirekiCtrlButton().getRcd().setVisible(false);
			teksttdyLabel1.setVisible(true);
			getTeksttdyTextField().setVisible(false);
		} else if (OPERATION_TYPE.NONE.equals(type)) {
			teksttdyLabel1.setVisible(false);
			getTeksttdyTextField().setVisible(false);
		} else if (OPERATION_TYPE.UPDATE.equals(type)) {
			teksttdyLabel1.setVisible(true);
			getTeksttdyTextField().setVisible(false);
		} else if (OPERATION_TYPE.ADD.equals(type)) {
			teksttdyLabel1.setVisible(false);
			getTeksttdyTextField().setVisible(true);
		}

		// blnFind is true only for FIND, so these two calls always switch the two areas in
		// opposite directions.
		SwingUtil.setEnabledToComponents(blnFind,
				new Component[] { getTaisyoPanel() });
		SwingUtil.setEnabledToComponents(!blnFind,
				new Component[] { getMeisaiJunjoPanel() });
		getUpdateButton().setEnabled(!blnFind);

		this.type = type;
	}

	/**
	 * Writes the start date to the input field in ADD mode and to the read-only label in every
	 * other mode. A null date empties the input field.
	 */
	protected void setTeksttdy(Date date) {

		if (getType().equals(OPERATION_TYPE.ADD)) {
			if (date == null) {
				getTeksttdyTextField().getDateTextField().setText("");
			} else {
				getTeksttdyTextField().setDate(date);
			}
		} else {
			teksttdyLabel1.setDate(date);
		}

	}

	/**
	 * Reads from the same component that setTeksttdy writes to in the current mode, so the value
	 * depends on getType being set first.
	 */
	protected Date getTeksttdy() {
		Date date;

		if (getType().equals(OPERATION_TYPE.ADD)) {
			date = getTeksttdyTextField().getDate();
		} else {
			date = teksttdyLabel1.getDate();
		}

		return date;
	}

	protected void setTekenddy(Date date) {
		tekenddyLabel1.setDate(date);
	}

	protected Date getTekenddy() {
		return tekenddyLabel1.getDate();
	}

	protected boolean isEditFlg() {
		return editFlg;
	}

	/**
	 * Has no effect while the edit lock is set, so a redraw through printJksptnMainList cannot
	 * mark the screen as edited.
	 */
	protected void setEditFlg(boolean editFlg) {
		if (!isEditRockFlg()) {
			this.editFlg = editFlg;
		}
	}

	protected boolean isEditRockFlg() {
		return editRockFlg;
	}

	protected void setEditRockFlg(boolean editRockFlg) {
		this.editRockFlg = editRockFlg;
	}

	protected boolean isAddRirekiFlg() {
		return addRirekiFlg;
	}

	protected void setAddRirekiFlg(boolean addRirekiFlg) {
		this.addRirekiFlg = addRirekiFlg;
	}

	/**
	 * Order matters: the child panels are built through their getters before setType runs, because
	 * setType uses teksttdyLabel1, which only getMeisaiJunjoPanel creates.
	 */
	protected void initialize() {
		mainList = new ArrayList<List<KihnMsjsResponse>>();

		this.setName("");
		this.setAutoscrolls(true);
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		this.add(getTaisyoPanel(), null);
		this.add(getMeisaiJunjoPanel(), null);
		this.add(getClearButton(), null);
		this.add(getUpdateButton(), null);

		// Starts in search mode: criteria enabled, detail area and update button disabled.
		setType(OPERATION_TYPE.FIND);

		setAddRirekiFlg(false);
		setEditRockFlg(false);

	}

	/**
	 * This method initializes taisyo panel.
	 * 
	 * @return taisyoPanel
	 */
	protected CPanel getTaisyoPanel() {
		if (taisyoPanel == null) {
			taisyoPanel = new CPanel();
			taisyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
			taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kihnmsjs.syoritaisyo.title", new Object[] {}));
			taisyoPanel.add(getKsnptncdInputPanel(), null);
			taisyoPanel.add(getShikyuknInputPanel(), null);
			taisyoPanel.add(getSyouyoknInputPanel(), null);
			taisyoPanel.add(getFindButton(), null);
		}

		return taisyoPanel;
	}

	public CodeComboInputPanel getKsnptncdInputPanel() {
		if (ksnptncdInputPanel == null) {
			ksnptncdInputPanel = new CodeComboInputPanel(
					MessageManager.getMessage(getLocale(),
							"kihnmsjs.ilabel.ksnptnno", new Object[] {}), 200,
					KubunJkcmn.CODE_KEISANPATTERN, true);
			ksnptncdInputPanel.setLocation(new Point(6, 15));
			ksnptncdInputPanel.setSize(new Dimension(293, 21));
			ksnptncdInputPanel.getComboBox().setInputRequired(true);
			// A required pattern code with no blank first choice. mappingComponentsToRequest later
			// copies it into the request property "ksnptncd".
			ksnptncdInputPanel.getComboBox().setDisplayFirstEmptyItem(false);
			ksnptncdInputPanel.getComboBox().setMappingToPropertyName(
					"ksnptncd");
		}
		return ksnptncdInputPanel;
	}

	public KubunInputPanel getShikyuknInputPanel() {
		if (shikyuknInputPanel == null) {
			shikyuknInputPanel = new KubunInputPanel(
					MessageManager.getMessage(getLocale(), "jKsptn.shikyukn",
							new Object[] {}), 100);
			shikyuknInputPanel.setLocation(new Point(299, 15));
			shikyuknInputPanel.setSize(new Dimension(187, 21));
			shikyuknInputPanel.getKubunComboBox().setInputRequired(true);
			shikyuknInputPanel.getKubunComboBox().setMappingToPropertyName(
					"shikyukn");
			// Limits the payment kind combo to the monthly and bonus values of the SHIKYU
			// category. The filter rejects every other value.
			shikyuknInputPanel.getKubunComboBox().setKubunCategory(
					KubunJkcmnCategory.SHIKYU, new Filter<Kubun>() {
						@Override
						public boolean accept(Kubun obj) {
							if ((!KubunJkcmn.SHIKYU_GETSUJI.valueEquals(obj
									.getValue()))
									&& (!KubunJkcmn.SHIKYU_SYOYO
											.valueEquals(obj.getValue()))) {
								return false;
							}
							return true;
						}
					});
			// Keeps the bonus-class combo in step with the payment kind. When bonus is chosen, the
			// combo is shown with every class except "not applicable". For any other kind it is
			// hidden and set to "not applicable", so the hidden combo always holds a value.
			shikyuknInputPanel.getKubunComboBox().addChangeListener(
					new ChangeListener() {
						@Override
						public void stateChanged(ChangeEvent e) {
							if (KubunJkcmn.SHIKYU_SYOYO
									.equals(shikyuknInputPanel
											.getKubunComboBox()
											.getSelectedKubun())) {
								getSyouyoknInputPanel().getKubunComboBox()
										.setKubunCategory(
												KubunJkcmnCategory.SYOYOBUNRUI,
												new Filter<Kubun>() {

													@Override
													public boolean accept(
															Kubun obj) {
														if (KubunJkcmn.SYOYOBUNRUI_GAITO_NO
																.valueEquals(obj
																		.getValue())) {
															return false;
														}
														return true;
													}
												});
								getSyouyoknInputPanel().setVisible(true);
							} else {
								getSyouyoknInputPanel()
										.setKubunCategory(
												KubunJkcmnCategory.SYOYOBUNRUI);
								getSyouyoknInputPanel().setVisible(false);
								getSyouyoknInputPanel()
										.getKubunComboBox()
										.setSelectedKubun(
												KubunJkcmn.SYOYOBUNRUI_GAITO_NO);
							}
						}

					});
		}
		return shikyuknInputPanel;
	}

	public KubunInputPanel getSyouyoknInputPanel() {
		if (syouyoknInputPanel == null) {
			syouyoknInputPanel = new KubunInputPanel(
					MessageManager.getMessage(getLocale(), "jKsptn.syouyokn",
							new Object[] {}), 100);
			syouyoknInputPanel.setLocation(new Point(492, 15));
			syouyoknInputPanel.setSize(new Dimension(187, 21));
			syouyoknInputPanel
					.setKubunCategory(KubunJkcmnCategory.SYOYOBUNRUI);
			syouyoknInputPanel.getKubunComboBox().setInputRequired(true);
			// Hidden until the payment kind listener selects bonus.
			syouyoknInputPanel.setVisible(false);
			syouyoknInputPanel.getKubunComboBox().setMappingToPropertyName(
					"syouyokn");
		}
		return syouyoknInputPanel;
	}

	/**
	 * This method initializes findButton.
	 * 
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			findButton.setBounds(new Rectangle(768, 15, 150, 24));
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Runs the search using the criteria currently in the search area.
					findKihonMsjsAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 基本マスタ情報の検索処理
	 */
	protected void findKihonMsjsAction() {
		// The service result is expected to be ordered by start date. Only runs of consecutive
		// rows that share a start date are grouped, so start dates A, A, B give two entries [A, A]
		// and [B], while A, B, A would give three.
		List<KihnMsjsResponse> responseList = findJKsptnList();
		// With no rows found, the screen goes straight into creating a first history entry.
		// createRireki appends an empty list, and if mainList was empty that list is the only
		// entry, so no copy dialog appears and the new entry opens in ADD mode with focus on the
		// start date field.
		if (responseList.size() == 0) {
			setMainListActiveIndex(-1);
			createRireki();
			getRirekiCtrlButton().setEnabled(false);
			getTeksttdyTextField().getDateTextField().requestFocus();
			setEditFlg(false);
		} else {
			List<KihnMsjsResponse> tmpList = null;
			Date tmpSttdy = null;

			for (int i = 0; i < responseList.size(); i++) {
				// A new group starts on the first row and whenever the start date differs from the
				// previous row's. The finished group is added to mainList before a new one begins.
				if ((tmpSttdy == null)
						|| (!tmpSttdy.equals(responseList.get(i).getJksptn()
								.getComp_id().getTeksttdy()))) {
					if (tmpList != null) {
						getMainList().add(tmpList);
					}
					tmpList = new ArrayList<KihnMsjsResponse>();
					tmpSttdy = responseList.get(i).getJksptn().getComp_id()
							.getTeksttdy();
				}

				tmpList.add(responseList.get(i));
			}

			// Adds the final group, which the loop never closes because no later row starts a new
			// one.
			if (tmpList != null) {
				getMainList().add(tmpList);
			}

			// パターン履歴情報を画面に出力
			printJksptnMainList(getJksptnMainListCurrentIndex());

			getRirekiCtrlButton().setEnabled(true);
			getCopyButton().requestFocus();
		}

		// Leaves the add, delete, sort and item controls disabled until the user selects a node in
		// the tree.
		setEnabledKsnptn();
	}

	protected List<KihnMsjsResponse> findJKsptnList() {
		return getKihnmsjsAppService().findJKsptnList(getFindRequest());
	}

	protected List<KihnMsjsResponse> findJKsptnList(JKsptnRequest request) {
		return getKihnmsjsAppService().findJKsptnList(request);
	}

	protected JKsptnRequest getFindRequest() {
		// Builds the search request by mapping every input component inside the search area onto a
		// new JKsptnRequest. The update action also uses it to identify the pattern.
		return (JKsptnRequest) SwingUtil.mappingComponentsToRequest(
				new JKsptnRequest(),
				new Component[] { getTaisyoPanel() });
	}

	/**
	 * This method initializes meisaiJunjoPanel.
	 * 
	 * @return meisaiJunjoPanel
	 */
	protected CPanel getMeisaiJunjoPanel() {
		if (meisaiJunjoPanel == null) {
			// The date labels are created here rather than in their own getters, which is why
			// initialize must call this method before setType.
			tekenddyLabel1 = new DateLabel();
			tekenddyLabel1.setSize(new Dimension(111, 21));
			tekenddyLabel1.setLocation(new Point(336, 15));
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setText(MessageManager.getMessage(getLocale(),
					"jKsptn.tekenddy", new Object[] {}));
			tekenddyLabel.setLocation(new Point(249, 15));
			tekenddyLabel.setSize(new Dimension(81, 21));
			teksttdyLabel1 = new DateLabel();
			teksttdyLabel1.setSize(new Dimension(111, 21));
			teksttdyLabel1.setLocation(new Point(93, 15));
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setText(MessageManager.getMessage(getLocale(),
					"jKsptn.teksttdy", new Object[] {}));
			teksttdyLabel.setLocation(new Point(6, 15));
			teksttdyLabel.setSize(new Dimension(81, 21));
			meisaiJunjoPanel = new CPanel();
			meisaiJunjoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "kihnmsjs.keisanpatternlist.title",
					new Object[] {}));
			meisaiJunjoPanel.setLocation(new Point(9, 54));
			meisaiJunjoPanel.setSize(new Dimension(924, 458));
			meisaiJunjoPanel.add(teksttdyLabel, null);
			meisaiJunjoPanel.add(teksttdyLabel1, null);
			meisaiJunjoPanel.add(getTeksttdyTextField(), null);
			meisaiJunjoPanel.add(tekenddyLabel, null);
			meisaiJunjoPanel.add(tekenddyLabel1, null);
			meisaiJunjoPanel.add(getRirekiCtrlButton(), null);
			meisaiJunjoPanel.add(getCopyButton(), null);
			meisaiJunjoPanel.add(getKsnInfoPanel(), null);
			meisaiJunjoPanel.add(getItemAddDelPanel(), null);
			meisaiJunjoPanel.add(getMenuSortOrderPanel(), null);
			meisaiJunjoPanel.add(getKeisanItemInfoPanel(), null);
		}

		return meisaiJunjoPanel;
	}

	/**
	 * This method initializes rirekiCtrlButton.
	 * 
	 * @return rirekiCtrlButton
	 */
	protected RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			// Passing this panel lets the button's history dialog call back into createRireki,
			// deleteRireki and the navigation methods.
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setBounds(new Rectangle(453, 15, 21, 20));

		}
		return rirekiCtrlButton;
	}

	/**
	 * 履歴操作コントロール
	 */
	protected void rirekiCtrl() {
		// Sets which history dialog buttons are usable, based on mainList and the active index. It
		// runs after every redraw from printJksptnMainList.
		int currentIndex;

		// With no entries, only "create" is possible.
		if (getMainList().size() == 0) {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(false);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		} else {
			if (getMainListActiveIndex() > 0) {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			}

			// Only the last (newest) entry can be deleted, and there is no next entry after it.
			if (getMainListActiveIndex() == getMainList().size() - 1) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}

			currentIndex = getJksptnMainListCurrentIndex();
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
			// "Current" jumps to the entry that covers today. It is disabled when no entry covers
			// today or when that entry is already on screen.
			if ((currentIndex < 0) || (currentIndex == getMainListActiveIndex())) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			}

			// Only one unsaved new entry is allowed at a time.
			getRirekiCtrlButton().getRcd().setEnableCreateButton(
					!isAddRirekiFlg());

			// With entries loaded but none shown (index -1, NONE mode), creating an entry is also
			// blocked.
			if ((getMainListActiveIndex() == -1) && (getMainList().size() > 0)) {
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
		}
	}

	/**
	 * 履歴新規作成操作
	 */
	public void createRireki() {

		// Leaving the shown entry is refused if the tree panel's own checks fail, so invalid edits
		// are never carried into another entry.
		getMessageViewer().clear();

		// パネルチェック
		if (!getKeisanInfoPanel().verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		getKeisanInfoPanel().resetJksptnList();

		// An empty list is appended first. For the first entry it stays empty and is filled from
		// the tree panel when the user saves.
		getMainList().add(new ArrayList<KihnMsjsResponse>());

		// When earlier entries exist, the user chooses between copying the shown entry (yes) and
		// starting empty (no). Closing the dialog removes the placeholder and cancels the
		// creation.
		if (getMainList().size() != 1) {
			int intReturn = JOptionPane.showConfirmDialog(getRirekiCtrlButton()
					.getRcd(), MessageManager.getMessage(getLocale(),
					"rireki.add.dialog.message", new Object[] {}),
					MessageManager.getMessage(getLocale(),
							"rireki.add.dialog.title", new Object[] {}),
					JOptionPane.YES_NO_OPTION);
			if (intReturn == JOptionPane.CLOSED_OPTION) {
				getMainList().remove(getMainList().size() - 1);
				return;
			} else if (intReturn == JOptionPane.YES_OPTION) {
				List<KihnMsjsResponse> newJksptnList = new ArrayList<KihnMsjsResponse>();

				for (KihnMsjsResponse copyJksptn : getKeisanInfoPanel()
						.getResponseList()) {
					// Fresh response, row and key objects are made so that clearing the start date
					// on the copy does not change the entry it was copied from. copyProperties
					// alone would leave the new row sharing the old key object.
					KihnMsjsResponse newKihnMsjsResponse = new KihnMsjsResponse();
					JKsptn newJKsptn = new JKsptn();
					JKsptnPK newJKsptnPK = new JKsptnPK();

					try {
						PropertyUtils.copyProperties(newKihnMsjsResponse,
								copyJksptn);
						PropertyUtils.copyProperties(newJKsptn,
								copyJksptn.getJksptn());
						PropertyUtils
								.copyProperties(newJKsptnPK, copyJksptn
										.getJksptn().getComp_id());
					} catch (Exception e) {
						logger.fatal(e,
								"計算パターン設定プロパティのコピー処理で異常が発生しました",
								new Object[] {});
					}
					newJKsptn.setComp_id(newJKsptnPK);
					// The new entry's start date stays empty until the user types it.
					// updateKihnKrhsAction fills it in on save.
					newJKsptnPK.setTeksttdy(null);
					newKihnMsjsResponse.setJksptn(newJKsptn);
					newJksptnList.add(newKihnMsjsResponse);
				}

				// Swaps the empty placeholder for the copied rows.
				getMainList().remove(getMainList().size() - 1);
				getMainList().add(newJksptnList);
			}
		}

		setAddRirekiFlg(true);
		// With addRirekiFlg set, the last index is drawn in ADD mode with an editable start date
		// and the maximum end date.
		printJksptnMainList(getMainList().size() - 1);

		// ひとつでも変更が発生した場合は、編集フラグをTrueにする
		setEditFlg(true);
		getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	/**
	 * 履歴削除操作
	 */
	public void deleteRireki() {
		// OK_OPTION and YES_OPTION are both 0 in JOptionPane, so this compare accepts the "yes"
		// answer of a yes/no dialog.
		if (JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.message",
						new Object[] {}),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.title",
						new Object[] {}), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}

		// rirekiCtrl enables delete only on the last entry. Removing an unsaved new entry just
		// drops the add flag.
		if ((isAddRirekiFlg())
				&& (getMainListActiveIndex() == getMainList().size() - 1)) {
			// 履歴新規追加時は特殊処理を行う
			setAddRirekiFlg(false);
		} else if (getMainListActiveIndex() > 0) {
			// 一つ前の履歴の終了日を最大日付に戻す

			List<KihnMsjsResponse> responseList = getMainList().get(
					getMainListActiveIndex() - 1);

			// Deleting a saved last entry makes the entry before it the newest again, so each of
			// its rows gets its end date reopened to the maximum date.
			for (int i = 0; i < responseList.size(); i++) {
				responseList.get(i).getJksptn()
						.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			}
		}

		getMainList().remove(getMainListActiveIndex());
		SwingUtil.clearState(getKeisanItemInfoPanel().getComponents());
		// Shows the entry before the deleted one. Deleting index 0 passes -1, which puts the
		// screen in NONE mode with an empty tree.
		printJksptnMainList(getMainListActiveIndex() - 1);
		setEditFlg(true);
	}

	/**
	 * 履歴をカレントに移動操作
	 */
	public void getCurrentRireki() {

		getMessageViewer().clear();

		// パネルチェック
		if (!getKeisanInfoPanel().verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		getKeisanInfoPanel().resetJksptnList();
		// Jumps to the entry that covers today. When none does, -1 leads to NONE mode.
		printJksptnMainList(getJksptnMainListCurrentIndex());

	}

	/**
	 * 次の履歴に移動操作
	 */
	public void getNextRireki() {

		getMessageViewer().clear();

		// パネルチェック
		if (!getKeisanInfoPanel().verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		getKeisanInfoPanel().resetJksptnList();
		// rirekiCtrl disables "next" on the last entry, so index + 1 stays within mainList.
		printJksptnMainList(getMainListActiveIndex() + 1);

	}

	/**
	 * 前の履歴に移動操作
	 */
	public void getPreviousRireki() {

		getMessageViewer().clear();

		// パネルチェック
		if (!getKeisanInfoPanel().verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		getKeisanInfoPanel().resetJksptnList();
		// rirekiCtrl disables "previous" at index 0, so this index does not fall below 0 from that
		// dialog.
		printJksptnMainList(getMainListActiveIndex() - 1);
	}

	/**
	 * This method initializes ksnInfoPanel.
	 * 
	 * @return ksnInfoPanel
	 */
	protected CPanel getKsnInfoPanel() {
		if (ksnInfoPanel == null) {
			ksnInfoPanel = new CPanel();
			ksnInfoPanel.setBounds(new Rectangle(9, 42, 400, 410));
			ksnInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kihnmsjs.keisan.info.title", new Object[] {}));
			ksnInfoPanel.add(getKeisanInfoPanel(), null);
		}

		return ksnInfoPanel;
	}

	/**
	 * This method initializes keisanInfoPanel.
	 * 
	 * @return keisanInfoPanel
	 */
	protected KihnMsjsKeisanInfoPanel getKeisanInfoPanel() {
		if (keisanInfoPanel == null) {
			keisanInfoPanel = new KihnMsjsKeisanInfoPanel();
			keisanInfoPanel.setLocation(new Point(9, 15));
			keisanInfoPanel.setKihnMsjsPanel(this);

			// The tree panel signals its selection and commands through named property changes.
			// Selecting the root, a category node or an item node sets which item controls are
			// enabled.
			keisanInfoPanel.addPropertyChangeListener("root",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent e) {
							setKeisnPtnPanelEnabled(KihnMsjsTreeNode.NODE_TYPE.ROOT);
						}
					});

			keisanInfoPanel.addPropertyChangeListener("ksnbnrkn",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent e) {
							setKeisnPtnPanelEnabled(KihnMsjsTreeNode.NODE_TYPE.KSNBNRKN);
						}
					});

			keisanInfoPanel.addPropertyChangeListener("ksnkmkcd",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent e) {
							setKeisnPtnPanelEnabled(KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD);
						}
					});

			// Before the selection moves, the item fields are written back into the node that was
			// selected before.
			keisanInfoPanel.addPropertyChangeListener("update",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent e) {
							mappingToRequest(getKeisanInfoPanel()
									.getBeforeNode().getUserObject());
						}
					});

			keisanInfoPanel.addPropertyChangeListener("addAction",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent e) {
							keisanAddButtonAction();
						}
					});

			keisanInfoPanel.addPropertyChangeListener("deleteAction",
					new PropertyChangeListener() {
						@Override
						public void propertyChange(PropertyChangeEvent e) {
							keisanDelButtonAction();
						}
					});
		}

		return keisanInfoPanel;
	}

	/**
	 * Clears the item fields and then fills and enables them for the selected node. A category
	 * node only allows adding items. An item node shows its code and name, number and detail name,
	 * and allows delete and up/down moves. The root node, or any other type, leaves every control
	 * disabled.
	 */
	protected void setKeisnPtnPanelEnabled(KihnMsjsTreeNode.NODE_TYPE type) {
		boolean blnAddBtn = false;
		boolean blnDelBtn = false;
		boolean blnUpBtn = false;
		boolean blnDownBtn = false;
		boolean blnKsnptn = false;
		boolean blnKsnptnSiki = false;
		boolean blnSyokisettei = false;

		SwingUtil.clearState(getKeisanItemInfoPanel().getComponents());

		if (KihnMsjsTreeNode.NODE_TYPE.KSNBNRKN.equals(type)) {
			blnAddBtn = true;
		} else if (KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD.equals(type)) {
			blnDelBtn = true;
			blnUpBtn = true;
			blnDownBtn = true;

			blnKsnptn = true;

			// getSelectedNode must be an item node with a loaded response here. Only the KSNKMKCD
			// branch reads it.
			JKsptn jksptn = getKeisanInfoPanel().getSelectedNode()
					.getKihnMsjsTreeResponse().getKihnMsjsResponse()
					.getJksptn();
			getKesnkmViewPanel().setValueLabel(
					String.format("%s %s", jksptn.getComp_id().getKsnkmkcd(),
							CodeUtil.getCodnamR(
									KubunJkcmn.CODE_KEISANKOUMOKU, jksptn
											.getComp_id().getKsnkmkcd())));
			getMeisainoPanel().setValue(jksptn.getMeisaino());
			getMesainamPanel().setText(jksptn.getMesainam());

			Code code = getCodeUtilityService().getCode(
					KubunJkcmn.CODE_KEISANKOUMOKU,
					jksptn.getComp_id().getKsnkmkcd());

			// The code master's cdkan04 value decides the detail kind of the item. A missing value
			// becomes "", which matches none of the kinds below, so the formula fields stay
			// disabled.
			String cdkan04 = StringUtil.nullToEmpty(code.getCdkan04());

			// The formula, its remark and the initial-setting label apply only to these five
			// detail kinds. For any other kind the formula held in the view label is cleared.
			if (KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.valueEquals(cdkan04)
					|| KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE
							.valueEquals(cdkan04)
					|| KubunJkcmn.MEISAISYUBETSU_KINBENTEATE
							.valueEquals(cdkan04)
					|| KubunJkcmn.MEISAISYUBETSU_SYOUKEI.valueEquals(cdkan04)
					|| KubunJkcmn.MEISAISYUBETSU_HENDOKEISAN
							.valueEquals(cdkan04)) {

				blnKsnptnSiki = true;
				if (jksptn.getKeisnski() != null) {
					// The stored formula code is turned back into readable text for the entry's
					// end date.
					getKeisnskiViewPanel().getKeisnskiFactory().setCodeString(
							jksptn.getKeisnski(), getTekenddy());
					getKeisnskiViewPanel().setText(
							getKeisnskiViewPanel().getKeisnskiFactory()
									.getTextString());
				}
				getSikiremViewPanel().setValueLabel(jksptn.getSikirem());
			} else {
				getKeisnskiViewPanel().getKeisnskiFactory().clear();
			}

			// The initial-setting checkbox can only be changed for the personal-fixed kind; it is
			// filled from the row's syokiflg property.
			if (KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.valueEquals(cdkan04)) {
				blnSyokisettei = true;
				SwingUtil.mappingComponentsFromResponse(jksptn,
						new Component[] { getSyokiseteiCheckBox() });
			}

			// Delete stays off when the tree holds a single row, so an entry cannot be emptied
			// from this screen.
			if (getKeisanInfoPanel().getResponseList().size() == 1) {
				blnDelBtn = false;
			}

			if (getKeisanInfoPanel().isTop()) {
				blnUpBtn = false;
			}

			if (getKeisanInfoPanel().isBottom()) {
				blnDownBtn = false;
			}
		}

		getKeisanAddButton().setEnabled(blnAddBtn);
		getKeisanDelButton().setEnabled(blnDelBtn);
		getSortUpButton().setEnabled(blnUpBtn);
		getSortDownButton().setEnabled(blnDownBtn);
		getKesnkmViewPanel().setEnabled(blnKsnptn);
		getMeisainoItemLabel().setEnabled(blnKsnptn);
		getMeisainoPanel().setEnabled(blnKsnptn);
		getMesainamPanel().setEnabled(blnKsnptn);
		getKeisnskiItemLabel().setEnabled(blnKsnptnSiki);
		getKeisnskiViewPanel().setEnabled(blnKsnptnSiki);
		getKeisnskiEditButton().setEnabled(blnKsnptnSiki);
		getSikiremViewPanel().setEnabled(blnKsnptnSiki);
		getSyokiseteiItemLabel().setEnabled(blnKsnptnSiki);
		getSyokiseteiCheckBox().setEnabled(blnSyokisettei);
	}

	/**
	 * This method initializes itemAddDelPanel.
	 * 
	 * @return itemAddDelPanel
	 */
	protected CPanel getItemAddDelPanel() {
		if (itemAddDelPanel == null) {
			itemAddDelPanel = new CPanel();
			itemAddDelPanel.setLocation(new Point(415, 42));
			itemAddDelPanel.setSize(new Dimension(324, 45));
			itemAddDelPanel.setTitleLetterMessage("kihnmsjs.item.add.del.title");
			itemAddDelPanel.add(getKeisanAddButton(), null);
			itemAddDelPanel.add(getKeisanDelButton(), null);
		}

		return itemAddDelPanel;
	}

	/**
	 * This method initializes keisanAddButton.
	 * 
	 * @return keisanAddButton
	 */
	protected CButton getKeisanAddButton() {
		if (keisanAddButton == null) {
			keisanAddButton = new CButton();
			keisanAddButton.setLocation(new Point(9, 15));
			keisanAddButton.setSize(new Dimension(150, 24));
			keisanAddButton.setMessage("kihnmsjs.button.item.add");
			keisanAddButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					keisanAddButtonAction();
				}
			});
		}

		return keisanAddButton;
	}

	protected void keisanAddButtonAction() {
		KihnMsjsKesnkmcdAddDialog dialog = null;

		// The dialog is owned by the window that contains this panel when there is one; otherwise
		// it is built with no owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);

		if (parentFrame != null) {
			dialog = new KihnMsjsKesnkmcdAddDialog(parentFrame);
		} else {
			dialog = new KihnMsjsKesnkmcdAddDialog();
		}

		// The dialog gets the rows already in the tree to build its list of selectable item codes.
		dialog.setJksptnList(getKeisanInfoPanel().getResponseList());
		dialog.setKesnkmcdTree();

		// When no item code is left to choose, an error is shown and the dialog is never
		// displayed.
		if (dialog.getKihnMsjsKesnkmcdFindPanel().getCodeList().size() == 0) {
			getMessageViewer().clear();
			addErrorMessage(this,
					"kihnmsjs.ksnkmkcd.notfound.error", new Object[] {});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		dialog.setLocationRelativeTo(getThis());
		dialog.toFront();
		// Modal must be set before setVisible, so that setVisible blocks until the dialog closes
		// and the cancel flag below can be read.
		dialog.setModal(true);
		dialog.setVisible(true);

		if (dialog.isCancelFlg()) {
			return;
		}

		// Adds the chosen item code to the tree of the shown entry.
		getKeisanInfoPanel().addKsnkmkcd(dialog.getSelectKesnkmcd());
	}

	/**
	 * This method initializes keisanDelButton.
	 * 
	 * @return keisanDelButton
	 */
	protected CButton getKeisanDelButton() {
		if (keisanDelButton == null) {
			keisanDelButton = new CButton();
			keisanDelButton.setLocation(new Point(165, 15));
			keisanDelButton.setSize(new Dimension(150, 24));
			keisanDelButton.setMessage("kihnmsjs.button.item.del");
			keisanDelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					keisanDelButtonAction();
				}
			});
		}

		return keisanDelButton;
	}

	protected void keisanDelButtonAction() {
		if (JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "delete.dialog.message",
						new Object[] {}),
				MessageManager.getMessage(getLocale(), "delete.dialog.title",
						new Object[] {}), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}

		// The tree panel removes its selected item node.
		getKeisanInfoPanel().deleteAction();
	}

	/**
	 * This method initializes menuSortOrderPanel.
	 * 
	 * @return menuSortOrderPanel
	 */
	protected CPanel getMenuSortOrderPanel() {
		if (menuSortOrderPanel == null) {
			menuSortOrderPanel = new CPanel();
			menuSortOrderPanel.setLocation(new Point(745, 42));
			menuSortOrderPanel.setSize(new Dimension(104, 45));
			menuSortOrderPanel.setTitleLetterMessage("kihnmsjs.sort.title");
			menuSortOrderPanel.add(getSortUpButton(), null);
			menuSortOrderPanel.add(getSortDownButton(), null);
		}

		return menuSortOrderPanel;
	}

	/**
	 * This method initializes sortUpButton.
	 * 
	 * @return sortUpButton
	 */
	protected CButton getSortUpButton() {
		if (sortUpButton == null) {
			sortUpButton = new CButton();
			sortUpButton.setLocation(new Point(9, 15));
			sortUpButton.setSize(new Dimension(40, 24));
			sortUpButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage(
							"kihnmsjs.sortup.img.file", new Object[] {}))));
			sortUpButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Moves the selected item one place up (-1) or down (+1) in the tree.
					// setKeisnPtnPanelEnabled disables these buttons at the top and bottom.
					getKeisanInfoPanel().treeMoveAction(-1);
				}
			});
		}

		return sortUpButton;
	}

	/**
	 * This method initializes sortDownButton.
	 * 
	 * @return sortDownButton
	 */
	protected CButton getSortDownButton() {
		if (sortDownButton == null) {
			sortDownButton = new CButton();
			sortDownButton.setLocation(new Point(55, 15));
			sortDownButton.setSize(new Dimension(40, 24));
			sortDownButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage(
							"kihnmsjs.sortdown.img.file", new Object[] {}))));
			sortDownButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getKeisanInfoPanel().treeMoveAction(1);
				}
			});
		}

		return sortDownButton;
	}

	/**
	 * This method initializes keisanItemInfoPanel.
	 * 
	 * @return keisanItemInfoPanel
	 */
	protected CPanel getKeisanItemInfoPanel() {
		if (keisanItemInfoPanel == null) {
			keisanItemInfoPanel = new CPanel();
			keisanItemInfoPanel.setLocation(new Point(415, 93));
			keisanItemInfoPanel.setSize(new Dimension(503, 359));
			keisanItemInfoPanel
					.setTitleLetterMessage("kihnmsjs.keisan.item.info.title");
			keisanItemInfoPanel.add(getKesnkmViewPanel(), null);
			keisanItemInfoPanel.add(getMeisainoItemLabel(), null);
			keisanItemInfoPanel.add(getMeisainoPanel(), null);
			keisanItemInfoPanel.add(getMesainamPanel(), null);
			keisanItemInfoPanel.add(getKeisnskiItemLabel(), null);
			keisanItemInfoPanel.add(getKeisnskiViewPanel(), null);
			keisanItemInfoPanel.add(getKeisnskiEditButton(), null);
			keisanItemInfoPanel.add(getSikiremViewPanel(), null);
			keisanItemInfoPanel.add(getSyokiseteiItemLabel(), null);
			keisanItemInfoPanel.add(getSyokiseteiCheckBox(), null);
		}

		return keisanItemInfoPanel;
	}

	/**
	 * This method initializes kesnkmViewPanel.
	 * 
	 * @return kesnkmViewPanel
	 */
	protected ViewPanel getKesnkmViewPanel() {
		if (kesnkmViewPanel == null) {
			kesnkmViewPanel = new ViewPanel(MessageManager.getMessage(
					getLocale(), "jKsptn.ksnkmkcd", new Object[] {}));
			kesnkmViewPanel.setLocation(new Point(6, 15));
			kesnkmViewPanel.setSize(new Dimension(300, 21));
			kesnkmViewPanel.setValueLabelWidth(200);
		}

		return kesnkmViewPanel;
	}

	/**
	 * This method initializes meisainoItemLabel.
	 * 
	 * @return meisainoItemLabel
	 */
	protected CItemLabel getMeisainoItemLabel() {
		if (meisainoItemLabel == null) {
			meisainoItemLabel = new CItemLabel();
			meisainoItemLabel.setLocation(new Point(6, 42));
			meisainoItemLabel.setSize(new Dimension(81, 21));
			meisainoItemLabel.setMessage("jKsptn.meisaino");
		}

		return meisainoItemLabel;
	}

	/**
	 * This method initializes meisainoPanel.
	 * 
	 * @return meisainoPanel
	 */
	protected NumTextField getMeisainoPanel() {
		if (meisainoPanel == null) {
			meisainoPanel = new NumTextField();
			meisainoPanel.setLocation(new Point(92, 42));
			meisainoPanel.setSize(new Dimension(80, 21));
			meisainoPanel.setHorizontalAlignment(NumTextField.CENTER);
			meisainoPanel.setMin(new BigDecimal("0"));
			// Detail numbers from 0 to 999.
			meisainoPanel.setMax(new BigDecimal("999"));
			meisainoPanel.setMappingToPropertyName("meisaino");
			// previousText is taken when the field gains focus and compared when it loses focus,
			// so only a real change sets the edit flag. If another row already has this number,
			// its detail name is copied into the name field.
			meisainoPanel.addFocusListener(new FocusAdapter() {

				private String previousText;

				@Override
				public void focusGained(FocusEvent e) {
					previousText = StringUtil.nullToEmpty(getMeisainoPanel()
							.getText());
				}

				@Override
				public void focusLost(FocusEvent e) {
					super.focusLost(e);

					if (StringUtil.notEmpty(getMeisainoPanel().getText())) {
						String mesainam = getKeisanInfoPanel()
								.getMesainamFromMeisaino(
										getMeisainoPanel().getText());
						if (StringUtil.notEmpty(mesainam)) {
							getMesainamPanel().setText(mesainam);
						}
					}

					if (!previousText.equals(StringUtil
							.nullToEmpty(getMeisainoPanel().getText()))) {
						setEditFlg(true);
					}

					// Pushes the current item fields into the tree, which fires the "update" event
					// that calls mappingToRequest.
					getKeisanInfoPanel().updateTree();
				}
			});
		}

		return meisainoPanel;
	}

	/**
	 * This method initializes mesainamPanel.
	 * 
	 * @return mesainamPanel
	 */
	protected InputPanel getMesainamPanel() {
		if (mesainamPanel == null) {
			mesainamPanel = new InputPanel(MessageManager.getMessage(
					getLocale(), "jKsptn.mesainam", new Object[] {}), 200);
			mesainamPanel.setLocation(new Point(6, 69));
			mesainamPanel.setSize(new Dimension(350, 21));
			// The name field holds at most 10 characters and starts in kanji input mode.
			mesainamPanel.getTextField().setLimitLength(10);
			mesainamPanel.getTextField().setKanjiInputMode(true);
			mesainamPanel.getTextField().setMappingToPropertyName("mesainam");
			mesainamPanel.getTextField().addFocusListener(new FocusAdapter() {

				private String previousText;

				@Override
				public void focusGained(FocusEvent e) {
					previousText = StringUtil.nullToEmpty(getMesainamPanel()
							.getText());
				}

				@Override
				public void focusLost(FocusEvent e) {
					super.focusLost(e);

					// When both number and name are filled, the pair is handed to the tree panel,
					// keyed by the number.
					if (StringUtil.notEmpty(getMeisainoPanel().getText())
							&& StringUtil.notEmpty(getMesainamPanel()
									.getText())) {
						getKeisanInfoPanel().setMesainamFromMeisainoAndMesainam(
								getMeisainoPanel().getText(),
								getMesainamPanel().getText());
					}

					if (!previousText.equals(StringUtil
							.nullToEmpty(getMesainamPanel().getText()))) {
						setEditFlg(true);
					}

					getKeisanInfoPanel().updateTree();
				}
			});

		}

		return mesainamPanel;
	}

	/**
	 * This method initializes keisnskiItemLabel.
	 * 
	 * @return keisnskiItemLabel
	 */
	protected CItemLabel getKeisnskiItemLabel() {
		if (keisnskiItemLabel == null) {
			keisnskiItemLabel = new CItemLabel();
			keisnskiItemLabel.setLocation(new Point(6, 96));
			keisnskiItemLabel.setSize(new Dimension(81, 21));
			keisnskiItemLabel.setMessage("jKsptn.keisnski");
		}

		return keisnskiItemLabel;
	}

	/**
	 * This method initializes keisnskiViewPanel.
	 * 
	 * @return keisnskiViewPanel
	 */
	protected KihnMsjsKeisnskiLabel getKeisnskiViewPanel() {
		if (keisnskiViewPanel == null) {
			keisnskiViewPanel = new KihnMsjsKeisnskiLabel();
			keisnskiViewPanel.setLocation(new Point(92, 96));
			keisnskiViewPanel.setSize(new Dimension(300, 21));
		}

		return keisnskiViewPanel;
	}

	/**
	 * This method initializes keisnskiEditButton.
	 * 
	 * @return keisnskiEditButton
	 */
	protected CButton getKeisnskiEditButton() {
		if (keisnskiEditButton == null) {
			keisnskiEditButton = new CButton();
			keisnskiEditButton.setLocation(new Point(415, 96));
			keisnskiEditButton.setSize(new Dimension(75, 24));
			keisnskiEditButton
					.setMessage("kihnmsjs.button.keisnski.edit");
			keisnskiEditButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					keisnskiEditButtonAction();
				}
			});
		}

		return keisnskiEditButton;
	}

	protected void keisnskiEditButtonAction() {
		// Assumes an item node is selected; the button is enabled only for item nodes whose kind
		// takes a formula.
		JKsptn jksptn = getKeisanInfoPanel().getSelectedNode()
				.getKihnMsjsTreeResponse().getKihnMsjsResponse().getJksptn();

		KihnMsjsKeisansikiDialog dialog = null;

		Frame parentFrame = SwingUtil.getParentFrame(this);

		if (parentFrame != null) {
			dialog = new KihnMsjsKeisansikiDialog(parentFrame);
		} else {
			dialog = new KihnMsjsKeisansikiDialog();
		}

		// The editor gets the entry's start date, the current formula object, the remark and the
		// item's code master record.
		dialog.setDate(getTeksttdy());
		dialog.setKeisnskiFactory(getKeisnskiViewPanel()
				.getKeisnskiFactory());
		dialog.setSikiremString(getSikiremViewPanel().getValueText());
		dialog.setOtherInfo(getCodeUtilityService().getCode(
				KubunJkcmn.CODE_KEISANKOUMOKU,
				jksptn.getComp_id().getKsnkmkcd()));
		dialog.setLocationRelativeTo(getThis());
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelFlg()) {
			// On OK the formula is rebuilt from the dialog's code string for the end date, and the
			// label shows its text. Nothing changes if the dialog was cancelled.
			getKeisnskiViewPanel().getKeisnskiFactory().setCodeString(
					dialog.getKeisnskiFactory().getCodeString(), getTekenddy());
			getKeisnskiViewPanel().setText(
					dialog.getKeisnskiFactory().getTextString());
			getSikiremViewPanel().setValueLabel(dialog.getSikiremString());
			// ひとつでも変更が発生した場合は、編集フラグをTrueにする
			setEditFlg(true);
			getKeisanInfoPanel().updateTree();
		}
	}

	/**
	 * This method initializes sikiremViewPanel.
	 * 
	 * @return sikiremViewPanel
	 */
	protected ViewPanel getSikiremViewPanel() {
		if (sikiremViewPanel == null) {
			sikiremViewPanel = new ViewPanel(MessageManager.getMessage(
					getLocale(), "jKsptn.sikirem", new Object[] {}));
			sikiremViewPanel.setLocation(new Point(6, 123));
			sikiremViewPanel.setSize(new Dimension(400, 21));
			sikiremViewPanel.setValueLabelWidth(300);
		}

		return sikiremViewPanel;
	}

	/**
	 * This method initializes syokiseteiItemLabel.
	 * 
	 * @return syokiseteiItemLabel
	 */
	protected CItemLabel getSyokiseteiItemLabel() {
		if (syokiseteiItemLabel == null) {
			syokiseteiItemLabel = new CItemLabel();
			syokiseteiItemLabel.setLocation(new Point(6, 150));
			syokiseteiItemLabel.setSize(new Dimension(162, 21));
			syokiseteiItemLabel.setMessage("kihnmsjs.ilabel.syokisetei");
		}

		return syokiseteiItemLabel;
	}

	/**
	 * This method initializes syokiseteiCheckBox.
	 * 
	 * @return syokiseteiCheckBox
	 */
	protected CCheckBox getSyokiseteiCheckBox() {
		if (syokiseteiCheckBox == null) {
			syokiseteiCheckBox = new CCheckBox();
			syokiseteiCheckBox.setBounds(new Rectangle(173, 150, 21, 21));
			// Checked maps to the "yes" value of TAISYOU_YES and unchecked maps to null, both on
			// the syokiflg property.
			syokiseteiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
					.getValue());
			syokiseteiCheckBox.setUncheckedValue(null);
			syokiseteiCheckBox.setMappingFromPropertyName("syokiflg");
			syokiseteiCheckBox.setMappingPropertyName("syokiflg");
			// A click marks the screen edited at once. The focus listener below also compares the
			// state on entry and exit, for changes made without a click event.
			syokiseteiCheckBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setEditFlg(true);
					getKeisanInfoPanel().updateTree();
				}
			});
			syokiseteiCheckBox.addFocusListener(new FocusAdapter() {

				private boolean flg = false;

				@Override
				public void focusGained(FocusEvent e) {
					flg = getSyokiseteiCheckBox().isSelected();
				}

				@Override
				public void focusLost(FocusEvent e) {
					super.focusLost(e);

					if (flg != getSyokiseteiCheckBox().isSelected()) {
						setEditFlg(true);
					}

					getKeisanInfoPanel().updateTree();
				}
			});
		}

		return syokiseteiCheckBox;
	}

	/**
	 * This method initializes teksttdyTextField.
	 * 
	 * @return teksttdyTextField
	 */
	protected DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(93, 15, 136, 21));
			teksttdyTextField
					.getDateTextField()
					.setName(
							MessageManager.getMessage(getLocale(),
									"jKsptn.teksttdy", new Object[] {}));
			// The date field is required, and its era and format come from JKDateUtil.
			teksttdyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument()
					.setCheckRequired(true);
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			teksttdyTextField.getDateTextField().setInputRequired(true);
			teksttdyTextField.getDateTextField()
					.addFocusListener(new FocusAdapter() {

						private String previousText;

						@Override
						public void focusGained(FocusEvent e) {
							DateTextField teksttdy = (DateTextField) e
									.getSource();
							previousText = teksttdy.getText();
						}

						@Override
						public void focusLost(FocusEvent e) {
							DateTextField teksttdy = (DateTextField) e
									.getSource();
							// Only a change in the text during focus marks the screen as edited;
							// leaving the field untouched does not.
							if (!previousText.equals(teksttdy.getText())) {
								setEditFlg(true);
							}
						}
					});

		}
		return teksttdyTextField;
	}

	/**
	 * パターン履歴情報を画面に出力
	 * 
	 * @param index
	 */
	protected void printJksptnMainList(int index) {
		List<KihnMsjsResponse> responseList;

		// The edit lock is held for the whole redraw and released at the end, so field changes
		// made here never set editFlg.
		setEditRockFlg(true);

		// A negative index shows no entry: NONE mode, empty dates and an empty, disabled tree,
		// with the copy button off.
		if (index < 0) {
			setType(OPERATION_TYPE.NONE);
			setTeksttdy(null);
			setTekenddy(null);
			getKeisanInfoPanel().setResponseList(
					new ArrayList<KihnMsjsResponse>());
			getKeisanInfoPanel().initKihnMsjsTree();
			getKeisanInfoPanel().getKihnMsjsTree().setEnabled(false);
			getCopyButton().setEnabled(false);
		} else {
			responseList = getMainList().get(index);
			// The pending new entry opens in ADD mode. Its start date field keeps whatever it
			// holds, and its end date shows the maximum date.
			if ((isAddRirekiFlg()) && (index == getMainList().size() - 1)) {
				setType(OPERATION_TYPE.ADD);
				setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			} else {
				// Saved entries take their dates from the first row, so each non-ADD entry must
				// hold at least one row; groups made by the search always do.
				setType(OPERATION_TYPE.UPDATE);
				setTeksttdy(responseList.get(0).getJksptn().getComp_id()
						.getTeksttdy());
				setTekenddy(responseList.get(0).getJksptn().getTekenddy());
			}
			getKeisanInfoPanel().setResponseList(responseList);
			getKeisanInfoPanel().initKihnMsjsTree();
			getKeisanInfoPanel().getKihnMsjsTree().setEnabled(true);
			getCopyButton().setEnabled(true);
		}

		// The active index changes before rirekiCtrl runs, because rirekiCtrl sets the history
		// buttons from it.
		setMainListActiveIndex(index);
		rirekiCtrl();

		setEnabledKsnptn();

		setEditRockFlg(false);
	}

	/**
	 * This method initializes clearButton.
	 * 
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(699, 537, 75, 24));
			// Not focusable, so clicking it does not move focus out of a field and fire that
			// field's focus-lost handling first.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (isClear()) {
						clear();
					}
				}
			});
		}
		return clearButton;
	}

	/**
	 * 全てのクリア確認ダイアログを表示
	 * 
	 * @return boolean
	 */
	protected boolean isClear() {

		boolean result = true;

		getMessageViewer().clear();

		// In search mode clearing needs no confirmation. Otherwise the user confirms, with a
		// stronger warning when edits are unsaved.
		if (!getType().equals(OPERATION_TYPE.FIND)) {
			if (isEditFlg()) {
				if (JOptionPane.showConfirmDialog(this, MessageManager
						.getMessage(getLocale(), "clear.dialog.caution.message",
								new Object[] {}), MessageManager.getMessage(
						getLocale(), "clear.dialog.title", new Object[] {}),
						JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
					result = false;
				}
			} else {
				if (JOptionPane.showConfirmDialog(this, MessageManager
						.getMessage(getLocale(), "clear.dialog.message",
								new Object[] {}), MessageManager.getMessage(
						getLocale(), "clear.dialog.title", new Object[] {}),
						JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
					result = false;
				}
			}
		}

		return result;
	}

	@Override
	public void clear() {
		// Drops every loaded entry and the pending-add flag and empties the tree. The search
		// criteria are cleared only when the screen was already in FIND mode, so the first clear
		// after a search keeps the criteria and a second clear wipes them.
		teksttdyLabel1.setText("");
		tekenddyLabel1.setText("");
		getTeksttdyTextField().clear();
		SwingUtil.clearState(getKeisanItemInfoPanel().getComponents());
		getMainList().clear();
		getRirekiCtrlButton().setEnabled(false);
		setAddRirekiFlg(false);
		getKeisanInfoPanel().setResponseList(new ArrayList<KihnMsjsResponse>());
		getKeisanInfoPanel().initKihnMsjsTree();
		setEditFlg(false);

		if (getType().equals(OPERATION_TYPE.FIND)) {
			SwingUtil.clearState(getTaisyoPanel());
		}

		setType(OPERATION_TYPE.FIND);
	}

	/**
	 * This method initializes updateButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.setBounds(new Rectangle(783, 537, 150, 24));
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateKihnKrhsAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 基本計算情報を更新する
	 */
	protected void updateKihnKrhsAction() {
		// verifyUpdate also asks for the final confirmation; any failure or a "no" leaves the data
		// unchanged.
		if (!verifyUpdate()) {
			return;
		}

		getKeisanInfoPanel().resetJksptnList();
		// A last entry that is still an empty placeholder (a first entry, or a new entry created
		// without copying) is replaced with the rows built in the tree.
		if ((getMainList().size() != 0)
				&& (getMainList().get(getMainList().size() - 1).size() == 0)) {
			getMainList().set(getMainList().size() - 1,
					getKeisanInfoPanel().getResponseList());
		}

		// Saving a new entry closes the one before it: each of its rows ends the day before the
		// new start date. Day D as the new start gives the earlier rows end D-1, and the new rows
		// run from D to the maximum date.
		if (isAddRirekiFlg()) {
			if (getMainList().size() > 1) {
				List<KihnMsjsResponse> responseList = getMainList().get(
						getMainList().size() - 2);

				for (int i = 0; i < responseList.size(); i++) {
					responseList
							.get(i)
							.getJksptn()
							.setTekenddy(
									DateUtil.getChangedDate(
											getTeksttdyTextField().getDate(),
											-1));
				}
			}

			List<KihnMsjsResponse> responseList = getMainList().get(
					getMainList().size() - 1);

			for (int i = 0; i < responseList.size(); i++) {
				responseList.get(i).getJksptn().getComp_id()
						.setTeksttdy(getTeksttdyTextField().getDate());
				responseList.get(i).getJksptn()
						.setTekenddy(DateUtil.getMaximumDate());
			}
		}

		try {
			// The whole history list goes to the service together with the search request. A
			// stale-object or constraint failure shows the conflict dialog.
			getKihnmsjsAppService().updateJksptnMainList(getMainList(),
					getFindRequest());

			JOptionPane.showMessageDialog(
					this,
					MessageManager.getMessage(
							getLocale(),
							"update.dialog.result.message",
							new Object[] {}),
					MessageManager.getMessage(
							getLocale(),
							"update.dialog.result.title", new Object[] {}),
					JOptionPane.INFORMATION_MESSAGE);
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}

		// The screen is cleared after success and after either conflict, so the user must search
		// again to see the stored state.
		clear();
	}

	protected boolean verifyUpdate() {
		boolean result = true;

		getMessageViewer().clear();

		// Checks that only apply to a new entry: a valid start date, a start later than the
		// previous entry's start, and at least one item row.
		if (isAddRirekiFlg()) {
			result = getTeksttdyTextField().getDateTextField().verify(
					getMessageViewer());

			if (!result) {
				SwingUtil.showErrorInfoDialog(this);
				return result;
			}

			// The error fires when new start minus one day is before the previous start, i.e. when
			// the new start is on or before it. Previous start D with new start D gives D-1, an
			// error; new start D+1 gives D, which passes.
			if (getMainList().size() > 1) {
				if (DateUtil.getChangedDate(getTeksttdyTextField().getDate(),
						-1).before(
						this.getMainList().get(getMainList().size() - 2)
								.get(0).getJksptn().getComp_id().getTeksttdy())) {
					addErrorMessage(
							getTeksttdyTextField().getDateTextField(),
							"range.error.message",
							new Object[] { MessageManager
									.getMessage("jKsptn.teksttdy",
											new Object[] {}) });
					result = false;
				}
			}

			if (getKeisanInfoPanel().getResponseList().size() == 0) {
				addErrorMessage(getTeksttdyTextField().getDateTextField(),
						"kihnmsjs.ksnkmkcd.input.error.message",
						new Object[] { JKDateUtil
								.convertDateToFormattedString(getTeksttdyTextField()
										.getDate()) });
				result = false;
			}
		}

		// The tree panel's own checks run in every mode, and all messages collected so far are
		// shown together.
		if (!getKeisanInfoPanel().verify(getMessageViewer())) {
			result = false;
		}

		if (!result) {
			SwingUtil.showErrorInfoDialog(this);
			return result;
		}

		// Returns true only after every check passes and the user confirms the update.
		if (JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "update.dialog.message",
						new Object[] {}),
				MessageManager.getMessage(getLocale(), "update.dialog.title",
						new Object[] {}), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
			result = false;
		}

		return result;
	}

	/**
	 * Returns the index of the first entry whose first row covers today, or -1. Both bounds are
	 * inclusive: comparing today after start-1 and before end+1 accepts today equal to the start
	 * or to the end. Entries that are empty or lack either date are skipped.
	 */
	protected int getJksptnMainListCurrentIndex() {
		int index = 0;
		boolean find = false;

		for (index = 0; index < getMainList().size(); index++) {
			// Turns the "current" button on for each entry examined; rirekiCtrl sets the final
			// state after calling this method.
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);

			List<KihnMsjsResponse> responseList = getMainList().get(index);
			if ((responseList.size() > 0)
					&& (responseList.get(0).getJksptn().getComp_id()
							.getTeksttdy() != null)
					&& (responseList.get(0).getJksptn().getTekenddy() != null)
					&& (((JKDateUtil.getThisDate())
							.after((DateUtil.getChangedDate(responseList.get(0)
									.getJksptn().getComp_id().getTeksttdy(), -1)))))
					&& ((JKDateUtil.getThisDate())
							.before((DateUtil.getChangedDate(responseList.get(
									0).getJksptn().getTekenddy(), 1))))) {
				find = true;
				break;
			}
		}

		if (!find) {
			index = -1;
		}

		return index;
	}

	/**
	 * This method initializes copyButton
	 * 
	 */
	protected CButton getCopyButton() {
		if (copyButton == null) {
			copyButton = new CButton();
			copyButton.setBounds(new Rectangle(767, 15, 150, 24));
			copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			copyButton.setText(MessageManager.getMessage(getLocale(),
					"kihnmsjs.button.setteicopy", new Object[] {}));
			copyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					copyButtonAction();
				}
			});
		}
		return copyButton;
	}

	protected void copyButtonAction() {
		KihnMsjsSetteicopyDialog dialog = null;

		Frame parentFrame = SwingUtil.getParentFrame(this);

		if (parentFrame != null) {
			dialog = new KihnMsjsSetteicopyDialog(parentFrame);
		} else {
			dialog = new KihnMsjsSetteicopyDialog();
		}

		dialog.setLocationRelativeTo(getThis());
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			JKsptnRequest request = dialog.mappingComponentsToRequest();
			// The source pattern chosen in the dialog is searched as of today, so only its rows
			// valid today are copied.
			request.setDate(JKDateUtil.getThisDate());

			List<KihnMsjsResponse> responseList = findJKsptnList(request);
			if (responseList.size() > 0) {
				Date teksttdy = null;
				Date tekenddy = DateUtil.getMaximumDate();

				JKsptnRequest jksptnRequest = getFindRequest();

				// The copy takes the shown entry's start and end dates. If that entry is still
				// empty, the start stays null and the end is the maximum date.
				List<KihnMsjsResponse> beforelist = getMainList().get(
						getMainListActiveIndex());
				if (beforelist.size() > 0) {
					teksttdy = beforelist.get(0).getJksptn().getComp_id()
							.getTeksttdy();
					tekenddy = beforelist.get(0).getJksptn().getTekenddy();
				}

				List<KihnMsjsResponse> newJksptnList = new ArrayList<KihnMsjsResponse>();
				for (KihnMsjsResponse kihnMsjsResponse : responseList) {
					KihnMsjsResponse newKihnMsjsResponse = new KihnMsjsResponse();
					JKsptn newJKsptn = new JKsptn();
					JKsptnPK newJKsptnPK = new JKsptnPK();

					try {
						PropertyUtils.copyProperties(newKihnMsjsResponse,
								kihnMsjsResponse);
						PropertyUtils.copyProperties(newJKsptn,
								kihnMsjsResponse.getJksptn());
						PropertyUtils.copyProperties(newJKsptnPK,
								kihnMsjsResponse.getJksptn().getComp_id());
					} catch (Exception e) {
						logger.fatal(e,
								"計算パターン設定プロパティのコピー処理で異常が発生しました",
								new Object[] {});
					}

					// Each copied row is moved onto the pattern being edited: its key gets this
					// screen's pattern code, payment kind and bonus class, along with the shown
					// entry's dates.
					newJKsptnPK.setTeksttdy(teksttdy);
					newJKsptnPK.setKsnptncd(jksptnRequest.getKsnptncd());
					newJKsptnPK.setShikyukn(jksptnRequest.getShikyukn());
					newJKsptnPK.setSyouyokn(jksptnRequest.getSyouyokn());
					newJKsptn.setTekenddy(tekenddy);
					newJKsptn.setComp_id(newJKsptnPK);
					newKihnMsjsResponse.setJksptn(newJKsptn);
					newJksptnList.add(newKihnMsjsResponse);
				}

				// Replaces the shown entry in place, keeping its position in the history. The copy
				// button is enabled only when an entry is shown, so the active index is not -1
				// here.
				getMainList().remove(getMainListActiveIndex());
				getMainList().add(getMainListActiveIndex(), newJksptnList);

				setEditFlg(true);

				SwingUtil.clearState(getKeisanItemInfoPanel().getComponents());
				printJksptnMainList(getMainListActiveIndex());
			}
		}
	}

	protected KihnMsjsAppService getKihnmsjsAppService() {
		// The service is fetched from the registry on every call rather than kept in a field.
		return (KihnMsjsAppService) ApplicationServiceRegistry
				.getServiceObject(KihnMsjsAppService.class);
	}

	/**
	 * Disables the add, delete, sort and all item controls; the next tree selection enables the
	 * ones that apply.
	 */
	protected void setEnabledKsnptn() {
		getKeisanAddButton().setEnabled(false);
		getKeisanDelButton().setEnabled(false);
		getSortUpButton().setEnabled(false);
		getSortDownButton().setEnabled(false);
		getKesnkmViewPanel().setEnabled(false);
		getMeisainoItemLabel().setEnabled(false);
		getMeisainoPanel().setEnabled(false);
		getMesainamPanel().setEnabled(false);
		getKeisnskiItemLabel().setEnabled(false);
		getKeisnskiViewPanel().setEnabled(false);
		getKeisnskiEditButton().setEnabled(false);
		getSikiremViewPanel().setEnabled(false);
		getSyokiseteiItemLabel().setEnabled(false);
		getSyokiseteiCheckBox().setEnabled(false);
	}

	protected CodeUtilityService getCodeUtilityService() {
		return (CodeUtilityService) ApplicationServiceRegistry
				.getServiceObject(CodeUtilityService.class);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only tree payloads that carry a response are updated; any other request comes back
		// unchanged.
		if (!(request instanceof KihnMsjsTreeResponse)) {
			return request;
		}

		KihnMsjsResponse kihnMsjsResponse = ((KihnMsjsTreeResponse) request)
				.getKihnMsjsResponse();
		if (kihnMsjsResponse == null) {
			return request;
		}

		try {
			// An empty or non-numeric number makes Integer.valueOf throw NumberFormatException,
			// and the detail number is then stored as null.
			kihnMsjsResponse.getJksptn().setMeisaino(
					Integer.valueOf(getMeisainoPanel().getText()));
		} catch (NumberFormatException e) {
			kihnMsjsResponse.getJksptn().setMeisaino(null);
		}

		// Writes the name, the formula and the initial-setting flag into the same row object the
		// tree holds, then copies the remark text from its view label.
		SwingUtil.mappingComponentsToRequest(kihnMsjsResponse.getJksptn(),
				new Component[] { getMesainamPanel(), getKeisnskiViewPanel(),
						getSyokiseteiCheckBox() });

		kihnMsjsResponse.getJksptn().setSikirem(
				getSikiremViewPanel().getValueText());

		((KihnMsjsTreeResponse) request).setKihnMsjsResponse(kihnMsjsResponse);

		return request;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// A detail number without a detail name is an error reported on the name field; a name
		// without a number passes.
		if (StringUtil.notEmpty(getMeisainoPanel().getText())
				&& StringUtil.isEmpty(getMesainamPanel().getText())) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
					getMesainamPanel().getTextField(), MessageManager
							.getMessage(
									"kihnmsjs.mesainam.input.error.message",
									new Object[] {}),
					MessageLevel.ERROR) });
			return false;
		}
		return true;
	}

}
