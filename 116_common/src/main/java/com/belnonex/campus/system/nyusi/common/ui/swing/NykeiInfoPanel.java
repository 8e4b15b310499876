/*
 * A Swing panel for choosing a year and then a four-level cascade of codes: group, nyused, nyugab
 * and nyugak, where each level's list is narrowed by the level above it. In NYSED state the year
 * is locked and the combo boxes are live. The change button switches to NENDO state, which clears
 * and disables the combos and unlocks the year spinner; a second click commits the year and
 * reloads the lists. Each combo's item listener calls a select method that records the code in a
 * field and rebuilds the lists below it, fetching data through NykeiInfoAppService.
 * mappingToRequest writes the year and codes to a request bean, and mappingFromResponse queues
 * event-thread tasks that replay a year commit and reselect every combo from the response.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 *
 * 系列情報入力用パネルクラス
 *
 */
public class NykeiInfoPanel extends CPanel
	implements StateClearable, RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 406358570993458854L;

	/**
	 * Y coordinates of the nysed, nygab and nygak rows. They sit 27 px apart below the year row
	 * (0) and the group row (27), and adjustLocation subtracts 27 when the group row is hidden.
	 */
	private static final int LOCATION_NYSED = 54;
	private static final int LOCATION_NYGAB = 81;
	private static final int LOCATION_NYGAK = 108;

	private CItemLabel nyNendoLabel;
	private CItemLabel nysedGrpCdLabel;
	private CItemLabel nysedCdLabel;
	private CItemLabel nygabCdLabel;
	private CItemLabel nygakCdLabel;
	private NyusinenNendoPanel nendoYearSpinner;
	private CButton changeButton;
	private BeanListComboBox<NSdgrp> nysedGrpBeanListComboBox;
	private NysedComboBox nysedComboBox;
	private NyusiCodeComboBox nygabComboBox;
	private NyusiCodeComboBox nygakComboBox;

	/**
	 * Group beans last fetched by makeNyseGrpList; initNykeiInfoPanel sets this to null before
	 * each reload.
	 */
	private List<NSdgrp> nysedGrpList;
	/**
	 * Codes currently selected in the four combos, as recorded by the select methods. Each select
	 * method compares the incoming value with its field and skips reloading when the value is
	 * unchanged.
	 */
	private String sedgrpCd;
	private String nyusedCd;
	private String nyugabCd;
	private String nyugakCd;
	/**
	 * Committed year read by every lookup. It follows the spinner only when initialize, clear or a
	 * NENDO commit copies the spinner's year, so editing the spinner alone reloads nothing.
	 */
	private Integer nendo;

	/**
	 * パネルに表示されているモードを表すステート
	 * NENDO:年度をユーザに選択させるモード
	 * NYSED:入試系列の名称を表示させるモード
	 */
	private EDIT_ITEM state;

	/**
	 * Passed to findAllNyseGrpList and to the nysed combo at each reload, so set them before the
	 * lists are rebuilt.
	 */
	private String dncryflg;
	private String aoryflg;
	/**
	 * Nykei rows for the committed year and the selected nyused code. This stays null until
	 * makeNykeiList first sees a non-empty nyused code, and it is read by the gab and gak filters.
	 */
	private List<NNykei> nNykeiList;
	/**
	 * Chooses which of the two reset paths clear() takes.
	 */
	private boolean syncFlg;
	/**
	 * Whether the nysed combo is enabled again after a year commit in changeOperationType.
	 */
	private boolean nysedBeanListEnableMode;
	private boolean notAllflg;
	/**
	 * Required-input levels. Each setter pushes its flag to the combos at its level and above, and
	 * setSettingCheckRequired replays the active levels after a selection.
	 */
	private boolean checkRequiredNysedOnly;
	private boolean checkRequiredNygabLevel;
	private boolean checkRequiredNygakLebel;
	/**
	 * True while the tasks queued by mappingFromResponse run. During that time the make methods
	 * reselect their rebuilt combos from the stored response.
	 */
	private boolean responseMappingTransaction;
	private Object response;


	/**
	 * NYSED means the year is locked and the code combos are live. NENDO means the year spinner is
	 * editable and the combos are cleared and disabled until the year is committed.
	 */
	public enum EDIT_ITEM{
		NYSED, NENDO
	}

	public NykeiInfoPanel() {
		super();
		initialize();
	}

	/**
	 * The spinner and nendo are set from the environment's "nyusinen" year before any combo is
	 * added. Each combo getter builds its list on its first call, and those lookups read
	 * getNendo(). The panel starts in NYSED state with the spinner disabled.
	 */
	protected void initialize() {
		getNendoYearSpinner().getNyusinenPanel()
			.setYear(UserManager.get().getEnv()
					.getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"));
		setNendo(getNendoYearSpinner().getYear());
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(288, 129));
		this.setPreferredSize(new Dimension(288, 129));
		this.add(getNyNendoLabel(), null);
		this.add(getNysedGrpCdLabel(), null);
		this.add(getNysedCdLabel(), null);
		this.add(getNygabCdLabel(), null);
		this.add(getNygakCdLabel(), null);
		this.add(getNendoYearSpinner(), null);
		this.add(getChangeButton(), null);
		this.add(getNysedGrpBeanListComboBox(),null);
		this.add(getNysedBeanListComboBox(),null);
		this.add(getNygabComboBox(),null);
		this.add(getNygakComboBox(),null);
		setState(EDIT_ITEM.NYSED);
		getChangeButton().setMessage("nykeiinfo.button.change");
		getNendoYearSpinner().setEnabled(false);
		setNysedBeanListEnableMode(true);
	}

	/**
	 * Each label getter creates its label once and fixes its row: y 0 and 27 for the year and
	 * group rows, and the LOCATION constants for the rest.
	 */
	protected CItemLabel getNyNendoLabel() {
		if(nyNendoLabel == null) {
			nyNendoLabel = new CItemLabel();
			nyNendoLabel.setMessage("nykyinfo.ilabel.nyusinen");
			nyNendoLabel.setLocation(new Point(0, 0));
		}
		return nyNendoLabel;
	}

	protected CItemLabel getNysedGrpCdLabel() {
		if(nysedGrpCdLabel == null) {
			nysedGrpCdLabel = new CItemLabel();
			nysedGrpCdLabel.setMessage("nykyinfo.ilabel.nysedgrp");
			nysedGrpCdLabel.setLocation(new Point(0, 27));
		}
		return nysedGrpCdLabel;
	}

	protected CItemLabel getNysedCdLabel() {
		if(nysedCdLabel == null) {
			nysedCdLabel = new CItemLabel();
			nysedCdLabel.setMessage("nykyinfo.ilabel.nysed");
			nysedCdLabel.setLocation(new Point(0, LOCATION_NYSED));
		}
		return nysedCdLabel;
	}

	protected CItemLabel getNygabCdLabel() {
		if(nygabCdLabel == null) {
			nygabCdLabel = new CItemLabel();
			nygabCdLabel.setMessage("nykyinfo.ilabel.nygab");
			nygabCdLabel.setLocation(new Point(0, LOCATION_NYGAB));
		}
		return nygabCdLabel;
	}

	protected CItemLabel getNygakCdLabel() {
		if(nygakCdLabel == null) {
			nygakCdLabel = new CItemLabel();
			nygakCdLabel.setMessage("nykyinfo.ilabel.nygak");
			nygakCdLabel.setLocation(new Point(0, LOCATION_NYGAK));
		}
		return nygakCdLabel;
	}

	/**
	 * The spinner's mapping name can be changed with setMappingToRequestNameForNendoSpinner, but
	 * mappingToRequest always writes the year to "nyusinen" itself.
	 */
	public NyusinenNendoPanel getNendoYearSpinner() {
		if (nendoYearSpinner == null) {
			nendoYearSpinner = new NyusinenNendoPanel();
			nendoYearSpinner.setLocation(new Point(87, 0));
			nendoYearSpinner.setInputRequired(true);
			nendoYearSpinner.setName(MessageManager.getMessage("nykyinfo.ilabel.nyusinen"));
			nendoYearSpinner.setMappingPropertyName("nyusinen");
		}
		return nendoYearSpinner;
	}

	public CButton getChangeButton() {
		if (changeButton == null) {
			changeButton = new CButton();
			changeButton.setSize(new Dimension(51, 21));
			changeButton.setLocation(new Point(236, 0));
			changeButton.setMargin(new Insets(1, 1, 1, 1));
			// A click passes the current state, so the button toggles: in NYSED it opens year
			// editing, and in NENDO it commits the year.
			changeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeOperationType(getState());
				}
			});
		}
		return changeButton;
	}

	protected EDIT_ITEM getState() {
		return state;
	}

	protected void setState(EDIT_ITEM state) {
		this.state = state;
	}

	/**
	 * 系列名称入力用パネル <-> 年度選択用パネル 表示を切り替えるメソッド
	 */
	public void changeOperationType(EDIT_ITEM state) {
		// Switch to year editing. The group combo's listeners are detached while it is cleared, so
		// clearing cannot reach selectNysedGrp and reload the nysed list; they are reattached
		// afterwards.
		if (state == EDIT_ITEM.NYSED) {
			setState(EDIT_ITEM.NENDO);

			ItemListener[] itemListeners = getNysedGrpBeanListComboBox().getItemListeners();
			for (ItemListener itemListener : itemListeners) {
				getNysedGrpBeanListComboBox().removeItemListener(itemListener);
			}

			getNendoYearSpinner().setEnabled(true);
			getNysedGrpBeanListComboBox().clear();
			getNysedBeanListComboBox().clear();
			getNygabComboBox().clear();
			getNygakComboBox().clear();
			getNysedGrpBeanListComboBox().setEnabled(false);
			getNysedBeanListComboBox().setEnabled(false);
			getNygabComboBox().setEnabled(false);
			getNygakComboBox().setEnabled(false);

			for (ItemListener itemListener : itemListeners) {
				getNysedGrpBeanListComboBox().addItemListener(itemListener);
			}
			getChangeButton().setMessage("nykeiinfo.button.commit");

		} else if (state == EDIT_ITEM.NENDO) {
			// Committing without a year shows an error dialog and leaves the panel in NENDO state.
			if (getNendoYearSpinner().getYear() == null) {
				getMessageViewer().clear();

				addErrorMessage(getNendoYearSpinner(),
						MessageManager.getMessage("nykyinfo.error.inputnendo"),
						new Object[]{getMessageViewer()});

				SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
				return;
			}

			// Commit the year. All four codes are reset before the reload, so a stale code cannot
			// make a select method treat a new selection as unchanged and skip its rebuild.
			setState(EDIT_ITEM.NYSED);
			setNendo(getNendoYearSpinner().getYear());
			setSedgrpCd(null);
			setNyusedCd(null);
			setNyugabCd(null);
			setNyugakCd(null);
			initNykeiInfoPanel();
			getNendoYearSpinner().setEnabled(false);
			getChangeButton().setMessage("nykeiinfo.button.change");

			// During response mapping the group is reselected from the stored response. The flag
			// is then cleared here, so later rebuilds stop reading the response.
			if (isResponseMappingTransaction()) {
				((BeanListComboBox<NSdgrp>)getNysedGrpBeanListComboBox()).mappingFromResponse(response);
				setResponseMappingTransaction(false);
			}

			// After a commit, the nysed combo's enabled state comes from nysedBeanListEnableMode,
			// not from whether it has entries.
			getNysedBeanListComboBox().setEnabled(this.isNysedBeanListEnableMode());
		}
	}

	/**
	 * 再表示、初期表示時に利用するメソッド
	 */
	public void initNykeiInfoPanel() {
		// Drops the cached groups, then rebuilds the group and nysed lists for the current nendo,
		// group code and flags.
		this.nysedGrpList = null;
		makeNyseGrpList();
		makeNysedList();
	}

	/**
	 * The field is assigned before makeNyseGrpList runs, so that method's own call to this getter
	 * gets the new combo instead of recursing. Selecting a group passes its sedgrpcd to
	 * selectNysedGrp; the empty first item passes null.
	 */
	public BeanListComboBox<NSdgrp> getNysedGrpBeanListComboBox() {
		if (nysedGrpBeanListComboBox == null) {
			nysedGrpBeanListComboBox = new BeanListComboBox<NSdgrp>();
			nysedGrpBeanListComboBox.setName(MessageManager.getMessage("nykyinfo.ilabel.nysedgrp"));
			nysedGrpBeanListComboBox.setLocation(new Point(87,27));
			nysedGrpBeanListComboBox.setSize(new Dimension(201,21));
			nysedGrpBeanListComboBox.setDisplayFirstEmptyItem(true);
			nysedGrpBeanListComboBox.setMappingToItemPropertyName("comp_id.sedgrpcd");
			nysedGrpBeanListComboBox.setMappingPropertyName("sedgrpcd");
			nysedGrpBeanListComboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						if(getNysedGrpBeanListComboBox().isInputed()) {
							selectNysedGrp(((NSdgrp) nysedGrpBeanListComboBox.getSelectedBean()).getComp_id().getSedgrpcd());
						}
						else {
							selectNysedGrp(null);
						}
					}
				}

			});
			makeNyseGrpList();
		}
		return nysedGrpBeanListComboBox;
	}

	/**
	 * As with the group combo, the field is set before makeNysedList uses it. A selection records
	 * the nyused code (null for the empty item), which rebuilds the nykei rows and the gab list,
	 * and then the required levels are reapplied.
	 */
	public NysedComboBox getNysedBeanListComboBox() {
		if (nysedComboBox == null) {
			nysedComboBox = new NysedComboBox();
			nysedComboBox.setLocation(new Point(87, LOCATION_NYSED));
			nysedComboBox.setSize(new Dimension(201,21));
			nysedComboBox.setDisplayFirstEmptyItem(true);
			nysedComboBox.setName(MessageManager.getMessage("nykyinfo.ilabel.nysed"));
			nysedComboBox.setMappingToItemPropertyName("comp_id.nyusedcd");
			nysedComboBox.setMappingPropertyName("nyusedcd");
			nysedComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						if(getNysedBeanListComboBox().isInputed()) {
							selectNysed(((NNysed) getNysedBeanListComboBox().getSelectedBean()).getComp_id().getNyusedcd());
						}
						else {
							selectNysed(null);
						}
						setSettingCheckRequired();
					}
				}

			});
			makeNysedList();
		}
		return nysedComboBox;
	}

	/**
	 * The combo starts empty and disabled, because no nyused code is set when it is created. A
	 * selection records the gab code, rebuilds the gak list and reapplies the required levels.
	 */
	public NyusiCodeComboBox getNygabComboBox() {
		if (nygabComboBox == null) {
			nygabComboBox = new NyusiCodeComboBox();
			nygabComboBox.setLocation(new Point(87, LOCATION_NYGAB));
			nygabComboBox.setSize(new Dimension(201,21));
			nygabComboBox.setDisplayFirstEmptyItem(true);
			nygabComboBox.setMappingPropertyName("nyugabcd");
			nygabComboBox.setName(MessageManager.getMessage("nykyinfo.ilabel.nygab"));
			nygabComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						if(getNygabComboBox().isInputed()) {
							selectNyugabcd(getNygabComboBox().getSelectedCode().getComp_id().getCodeNo());
						}
						else {
							selectNyugabcd(null);
						}
						setSettingCheckRequired();
					}
				}

			});
			makeNygabCodeComboBoxItem();
		}
		return nygabComboBox;
	}

	/**
	 * Only a non-empty selection updates nyugakCd; picking the empty item leaves the previous code
	 * in the field. Required levels are reapplied either way.
	 */
	public NyusiCodeComboBox getNygakComboBox() {
		if (nygakComboBox == null) {
			nygakComboBox = new NyusiCodeComboBox();
			nygakComboBox.setLocation(new Point(87, LOCATION_NYGAK));
			nygakComboBox.setSize(new Dimension(201,21));
			nygakComboBox.setDisplayFirstEmptyItem(true);
			nygakComboBox.setMappingPropertyName("nyugakcd");
			nygakComboBox.setName(MessageManager.getMessage("nykyinfo.ilabel.nygak"));
			nygakComboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						if(getNygakComboBox().isInputed()) {
							selectNygakcd(getNygakComboBox().getSelectedCode().getComp_id().getCodeNo());
						}
						setSettingCheckRequired();
					}
				}

			});
			makeGakCodeComboBoxItem();
		}
		return nygakComboBox;
	}

	/**
	 * 系列群部分の可否を設定可能にする
	 * @param bool true:系列群部分が表示　false:系列群を非表示にする
	 */
	public void changeVisibleNysedGrp(boolean bool){
		// Shows or hides the group row, and moves the three rows below it up by one row height or
		// back, keeping their x.
		getNysedGrpCdLabel().setVisible(bool);
		getNysedGrpBeanListComboBox().setVisible(bool);
		adjustLocation(getNysedCdLabel(), LOCATION_NYSED, bool);
		adjustLocation(getNysedBeanListComboBox(), LOCATION_NYSED, bool);
		adjustLocation(getNygabCdLabel(), LOCATION_NYGAB, bool);
		adjustLocation(getNygabComboBox(), LOCATION_NYGAB, bool);
		adjustLocation(getNygakCdLabel(), LOCATION_NYGAK, bool);
		adjustLocation(getNygakComboBox(), LOCATION_NYGAK, bool);
	}

	/**
	 * Example: with the group row hidden, the nygab row goes to 81 - 27 = 54, the nysed row's
	 * usual place. The y is always computed from the constant, never from the current position, so
	 * repeated calls never drift.
	 */
	protected void adjustLocation(Component comp, int locationY, boolean isNysedGrpVisible) {
		int x = comp.getLocation().x;
		int y = (isNysedGrpVisible)? locationY: (locationY - 27);
		comp.setLocation(new Point(x, y));
	}

	/**
	 * Each active level is set false and then true, so its setter pushes inputRequired to its
	 * combos again. Because a later level also sets the lower combos, every combo covered by any
	 * active level ends up required. For example, with only the nygab level on, the nysed and
	 * nygab combos are required.
	 */
	protected void setSettingCheckRequired() {
		if(isCheckRequiredNysedOnly()){
			setCheckRequiredNysedOnly(false);
			setCheckRequiredNysedOnly(true);
		}
		if(isCheckRequiredNygabLevel()) {
			setCheckRequiredNygabLevel(false);
			setCheckRequiredNygabLevel(true);
		}
		if(isCheckRequiredNygakLebel()){
			setCheckRequiredNygakLebel(false);
			setCheckRequiredNygakLebel(true);
		}
	}

	/**
	 * 年度を運用値に戻し、入試系列情報をクリアする
	 */
	@Override
	public void clear() {
		// Both paths return to NYSED state with the spinner locked, reset nendo to the
		// environment's "nyusinen" year, and reload the lists.
		if(this.isSyncFlg()){
			// The sync path also disables the gab combo and forgets all four selected codes before
			// reloading.
			setState(EDIT_ITEM.NYSED);
			getNendoYearSpinner().getNyusinenPanel()
				.setYear(UserManager.get().getEnv()
						.getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"));
			setNendo(getNendoYearSpinner().getYear());
			getNygabComboBox().clear();
			getNygabComboBox().setEnabled(false);
			getNygakComboBox().clear();
			setSedgrpCd(null);
			setNyusedCd(null);
			setNyugabCd(null);
			setNyugakCd(null);
			initNykeiInfoPanel();
			getNendoYearSpinner().setEnabled(false);
			getChangeButton().setMessage("kikansyosk.button.change");
		}
		else {
			// This path clears the spinner and group combo directly, but it does not reset the
			// stored code fields itself before reloading.
			setState(EDIT_ITEM.NYSED);
			getNendoYearSpinner().clear();
			getNendoYearSpinner().getNyusinenPanel()
				.setYear(UserManager.get().getEnv()
						.getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"));
			setNendo(getNendoYearSpinner().getYear());
			getNysedGrpBeanListComboBox().clear();
			getNygabComboBox().clear();
			getNygakComboBox().clear();
			getChangeButton().setMessage("kikansyosk.button.change");
			initNykeiInfoPanel();
			getNendoYearSpinner().setEnabled(false);
		}
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The year is always read from the spinner, which matches nendo except while year editing
		// is open.
		PropertyUtil.setProperty(request, "nyusinen", getNendoYearSpinner().getYear());
		Map propMap = PropertyUtil.toMap(request);
		// Group and nyused codes are mapped only when the request bean has those properties, as
		// reported by PropertyUtil.toMap.
		if(propMap.containsKey("sedgrpcd")) {
			getNysedGrpBeanListComboBox().mappingToRequest(request);
		}
		if(propMap.containsKey("nyusedcd")) {
			getNysedBeanListComboBox().mappingToRequest(request);
		}
		// nyusedcds holds the selected nyused code alone. If only a group is chosen, it holds
		// every nyused code listed under that group; for example, a group showing three entries
		// yields a three-element array. With neither chosen, the property is left untouched.
		if(getNysedBeanListComboBox().isInputed()) {
			String[] nyusedcdArray = new String[]{((NNysed) getNysedBeanListComboBox().getSelectedBean()).getComp_id().getNyusedcd()};
			PropertyUtil.setProperty(request, "nyusedcds", nyusedcdArray);
		}
		else if(getNysedGrpBeanListComboBox().isInputed()){
			Integer listSize =  getNysedBeanListComboBox().getNysedList().size();
			String[] nyusedcdArray = new String[listSize];
			for(int i = 0; i < listSize; i++) {
				nyusedcdArray[i] = ((NNysed) getNysedBeanListComboBox().getNysedList().get(i)).getComp_id().getNyusedcd();
			}
			PropertyUtil.setProperty(request, "nyusedcds", nyusedcdArray);
		}
		// The gab and gak codes are mapped whether or not they are set.
		getNygabComboBox().mappingToRequest(request);
		getNygakComboBox().mappingToRequest(request);
		return request;
	}

	/**
	 * Reloads the nysed entries only when the group actually changes.
	 */
	protected void selectNysedGrp(String sedgrpcd) {
		if(isEqualStringAndString(sedgrpcd, getSedgrpCd())) {
			return;
		}
		setSedgrpCd(sedgrpcd);
		makeNysedList();
	}

	/**
	 * Two values that StringUtil.isEmpty calls empty count as equal; otherwise the values are
	 * compared with equals. For example, ("A", "A") is true and ("A", "B") is false.
	 */
	protected Boolean isEqualStringAndString(String elementX, String elementY) {
		if(StringUtil.isEmpty(elementX) && StringUtil.isEmpty(elementY)) {
			return true;
		}
		if(StringUtil.notEmpty(elementX) && elementX.equals(elementY)) {
			return true;
		}
		if(StringUtil.notEmpty(elementY) && elementY.equals(elementX)) {
			return true;
		}
		return false;
	}

	/**
	 * A new nyused code refreshes the nykei rows first, because the gab list is filtered against
	 * them.
	 */
	protected void selectNysed(String nyusedcd) {
		if(isEqualStringAndString(nyusedcd, getNyusedCd())){
			return;
		}
		setNyusedCd(nyusedcd);
		makeNykeiList();
		makeNygabCodeComboBoxItem();
	}

	/**
	 * A new gab code rebuilds the gak list, whose filter reads nyugabCd.
	 */
	protected void selectNyugabcd(String nyugcd) {
		if(isEqualStringAndString(nyugcd, getNyugabCd())) {
			return;
		}
		setNyugabCd(nyugcd);
		makeGakCodeComboBoxItem();
	}

	/**
	 * Only records the code; no list is rebuilt from it.
	 */
	protected void selectNygakcd(String nygkcd) {
		if(isEqualStringAndString(nygkcd, getNyugakCd())) {
			return;
		}
		setNyugakCd(nygkcd);
	}

	/**
	 * The combo is emptied with both clear and removeAllItems before it is refilled. The ||
	 * short-circuits, so a null nykei list is never read while no nyused code is set, as when the
	 * combo is first created.
	 */
	protected void makeNygabCodeComboBoxItem() {
		getNygabComboBox().clear();
		getNygabComboBox().removeAllItems();
		if (StringUtil.isEmpty(getNyusedCd()) ||
				getNNykeiList().isEmpty()) {
			getNygabComboBox().setEnabled(false);
			return;
		}
		else {
			// This is the only place that enables the gab combo; verifyNykei relies on that. The
			// list holds CODE_NYUSIGAKUBU codes for nendo that occur in the nykei rows.
			getNygabComboBox().setEnabled(true);
			getNygabComboBox().setCodeDisplayType(CodeDisplayType.CODNAM_R);
			getNygabComboBox().setCodeCategory(getNendo(), KubunNyusi.CODE_NYUSIGAKUBU, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					if(comparesNygabCode(code)){
						return true;
					}
					return false;
				}

			});
			if (isResponseMappingTransaction()) {
				getNygabComboBox().mappingFromResponse(response);
			}
		}
	}

	/**
	 * Enabled only when a gab code is set. It then lists CODE_NYUSIGAKKA codes for nendo that the
	 * nykei rows pair with that gab code, and during response mapping it reselects from the
	 * response.
	 */
	protected void makeGakCodeComboBoxItem() {
		getNygakComboBox().clear();
		getNygakComboBox().removeAllItems();
		if (StringUtil.isEmpty(getNyugabCd())) {
			getNygakComboBox().setEnabled(false);
			return;
		}
		else {
			getNygakComboBox().setEnabled(true);
			getNygakComboBox().setCodeDisplayType(CodeDisplayType.CODNAM_R);
			getNygakComboBox().setCodeCategory(getNendo(), KubunNyusi.CODE_NYUSIGAKKA, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					if(comparesNygakCode(code)){
						return true;
					}
					return false;
				}
			});
			if (isResponseMappingTransaction()) {
				getNygakComboBox().mappingFromResponse(response);
			}
		}
	}

	/**
	 * An empty list disables the combo instead of setting an empty bean list.
	 */
	protected void makeComboBoxItem(BeanListComboBox combobox, List list) {
		combobox.clear();
		if (list.isEmpty()) {
			combobox.setEnabled(false);
		}
		else {
			combobox.setEnabled(true);
			combobox.setBeanList(list);
		}
	}

	/**
	 * Membership test against the gab codes of the nykei rows. The code list is rebuilt on every
	 * call, so each filtered code costs one pass over the rows.
	 */
	protected boolean comparesNygabCode(Code code) {
		List<String> nygabList = getNygabcdList();
		for(String nyugab : nygabList) {
			if(nyugab.equals(code.getComp_id().getCodeNo())){
				return true;
			}
		}
		return false;
	}

	protected boolean comparesNygakCode(Code code) {
		List<String> nygakList = getNygakcdList();
		for(String nyugak : nygakList) {
			if(nyugak.equals(code.getComp_id().getCodeNo())){
				return true;
			}
		}
		return false;
	}

	/**
	 *中系列群情報コンボボックスに表示する項目を作る
	 */
	protected void makeNyseGrpList() {
		// Groups are fetched for the committed year and the current flags, and each is shown as
		// grpnamR together with its sedgrpcd.
		nysedGrpList = getNykeiInfoAppService().findAllNyseGrpList(getNendo(), getDncryflg(), getAoryflg(), isNotAllflg());
		getNysedGrpBeanListComboBox().setDisplayType(new BeanPropertiesDisplayType("grpnamR", new String[]{"comp_id.sedgrpcd"}));
		makeComboBoxItem(getNysedGrpBeanListComboBox(), nysedGrpList);
	}

	/**
	 * Pushes the year, group code and flags into the nysed combo before it rebuilds, so the list
	 * reflects the latest group selection. During response mapping the rebuilt list is reselected
	 * from the response.
	 */
	protected void makeNysedList() {
		getNysedBeanListComboBox().setAoryflg(getAoryflg());
		getNysedBeanListComboBox().setDncryflg(getDncryflg());
		getNysedBeanListComboBox().setNysedgrp(getSedgrpCd());
		getNysedBeanListComboBox().setNyusinen(getNendo());
		getNysedBeanListComboBox().makeNysedListComboBox(isNotAllflg());
		if (isResponseMappingTransaction()) {
			getNysedBeanListComboBox().mappingFromResponse(response);
		}
	}

	/**
	 * When no nyused code is set, the previous nykei rows are left in place.
	 * makeNygabCodeComboBoxItem checks the code first, so those rows are not used then.
	 */
	protected void makeNykeiList() {
		if (StringUtil.notEmpty(getNyusedCd())) {
			setNNykeiList(getNykeiInfoAppService().findNykeiList(getNendo(), getNyusedCd()));
		}
	}

	/**
	 * A code is skipped only when it repeats the previous row's code, so the result has distinct
	 * codes only when rows are grouped by gab code; for example, A,A,B,A gives A,B,A. Repeats do
	 * no harm, because comparesNygabCode only tests membership.
	 */
	protected List<String> getNygabcdList() {
		String comparisonOrigin = null;
		List<String> nygabList = new ArrayList<String>();
		for(NNykei nykei : getNNykeiList()) {
			if(!(nykei.getComp_id().getNyugabcd()).equals(comparisonOrigin)) {
				nygabList.add(nykei.getComp_id().getNyugabcd());
				comparisonOrigin = nykei.getComp_id().getNyugabcd();
			}
		}
		return nygabList;
	}

	/**
	 * Returns the gak codes of rows whose gab code equals the selected nyugabCd, in row order.
	 */
	protected List<String> getNygakcdList() {
		List<String> nygakList = new ArrayList<String>();
		for(NNykei nykei : getNNykeiList()) {
			if(nykei.getComp_id().getNyugabcd().equals(getNyugabCd())) {
				nygakList.add(nykei.getComp_id().getNyugakcd());
			}
		}
		return nygakList;
	}

	/* --------------------------------------------- *
	 * Getter/Setter                                 *
	 * --------------------------------------------- */

	public void setMappingToRequestNameForNendoSpinner(String mappingName) {
		getNendoYearSpinner().setMappingPropertyName(mappingName);
	}

	/**
	 * The service is looked up from the registry on each call rather than cached.
	 */
	protected NykeiInfoAppService getNykeiInfoAppService() {
		return (NykeiInfoAppService) ApplicationServiceRegistry.getServiceObject(NykeiInfoAppService.class);
	}

	public String getAoryflg() {
		return aoryflg;
	}

	public void setAoryflg(String aoryflg) {
		this.aoryflg = aoryflg;
	}

	public String getDncryflg() {
		return dncryflg;
	}

	public void setDncryflg(String dncryflg) {
		this.dncryflg = dncryflg;
	}

	/**
	 * パネル上の全部品のチェックを実行する
	 * 年度選択のスピン部品がアクティブの場合（NENDO)エラー
	 * 系列選択部品（NYSED）が非活性かつ入力必須にも関わらずデータがない場合はエラー
	 * 学部コンボボックスが非活性かつ入力必須にも関わらずデータがない場合はエラー
	 * 学科コンボボックスが非活性かつ入力必須にも関わらずデータがない場合はエラー
	 * @param messageViewer メッセージ表示先
	 * @return 入力チェック結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Starts from SwingUtil.verifyStates over all child components, then adds panel-level
		// errors. An uncommitted year edit (NENDO state) fails, and so does each disabled combo
		// that is required yet empty, reported under its display name.
		boolean result = true;

		result = SwingUtil.verifyStates(messageViewer, this.getComponents());
		if (this.getState() == EDIT_ITEM.NENDO) {
			result = false;
			addErrorMessage(getChangeButton(), MessageManager.getMessage("nykyinfo.error.nendo"), new Object[]{messageViewer});
		}
		if (!getNysedBeanListComboBox().isEnabled() && this.getNysedBeanListComboBox().isInputRequired()
				&& !getNysedBeanListComboBox().isInputed()) {
			result = false;
			addErrorMessage(getNysedBeanListComboBox(), "input.required.message", new Object[]{getNysedBeanListComboBox().getName()});
		}
		if(!getNygabComboBox().isEnabled() && getNygabComboBox().isInputRequired() && !getNygabComboBox().isInputed()) {
			result = false;
			addErrorMessage(getNygabComboBox(), "input.required.message", new Object[]{getNygabComboBox().getName()});
		}
		if(!getNygakComboBox().isEnabled() && getNygakComboBox().isInputRequired() && !getNygakComboBox().isInputed()) {
			result = false;
			addErrorMessage(getNygakComboBox(), "input.required.message", new Object[]{getNygakComboBox().getName()});
		}
		return result;
	}

	/**
	 * 学系コードが存在しないか否かのチェック
	 * @param messageViewer メッセージ表示部品
	 * @return チェック結果
	 */
	public boolean verifyNykei(MessageViewer messageViewer) {
		// Passes only while the gab combo is enabled, which happens only after
		// makeNygabCodeComboBoxItem found a nyused code that has nykei rows.
		if(getNygabComboBox().isEnabled()) {
			return true;
		}
		addErrorMessage(getChangeButton(), MessageManager.getMessage("nykyinfo.error.nykei"), new Object[]{messageViewer});
		return false;
	}

	/**
	 * The nysed level marks only the nysed combo. The gab level below also marks nysed, and the
	 * gak level marks gak, gab and nysed.
	 */
	public void setCheckRequiredNysedOnly(boolean bool){
		getNysedBeanListComboBox().setInputRequired(bool);

		this.checkRequiredNysedOnly = bool;
	}

	public void setCheckRequiredNygabLevel(boolean bool) {
		getNygabComboBox().setInputRequired(bool);
		getNysedBeanListComboBox().setInputRequired(bool);

		this.checkRequiredNygabLevel = bool;
	}

	public void setCheckRequiredNygakLebel(boolean bool){
		getNygakComboBox().setInputRequired(bool);
		getNygabComboBox().setInputRequired(bool);
		getNysedBeanListComboBox().setInputRequired(bool);

		this.checkRequiredNygakLebel = bool;
	}

	public List<NNykei> getNNykeiList() {
		return nNykeiList;
	}

	public void setNNykeiList(List<NNykei> nykeiList) {
		nNykeiList = nykeiList;
	}

	public boolean isSyncFlg() {
		return syncFlg;
	}

	public void setSyncFlg(boolean b) {
		this.syncFlg = b;
	}

	public String getSedgrpCd() {
		return sedgrpCd;
	}

	public void setSedgrpCd(String sedgrpcd) {
		this.sedgrpCd = sedgrpcd;
	}

	public String getNyusedCd() {
		return nyusedCd;
	}

	public void setNyusedCd(String nyusedcd) {
		this.nyusedCd = nyusedcd;
	}

	public String getNyugabCd() {
		return nyugabCd;
	}

	public void setNyugabCd(String nyugabcd) {
		this.nyugabCd  = nyugabcd;
	}

	public String getNyugakCd() {
		return nyugakCd;
	}

	public void setNyugakCd(String nyugakCd) {
		this.nyugakCd = nyugakCd;
	}

	public Integer getNendo() {
		return nendo;
	}

	public void setNendo(Integer nendo) {
		this.nendo = nendo;
	}

	public boolean isNotAllflg() {
		return notAllflg;
	}

	public void setNotAllflg(boolean notAllflg) {
		this.notAllflg = notAllflg;
	}

	public boolean isCheckRequiredNygabLevel() {
		return this.checkRequiredNygabLevel;
	}

	public boolean isCheckRequiredNygakLebel(){
		return this.checkRequiredNygakLebel;
	}

	public boolean isCheckRequiredNysedOnly() {
		return this.checkRequiredNysedOnly;
	}

	/**
	 * Stores the response, raises the transaction flag and queues seven tasks that run on the
	 * event dispatch thread in the order queued, after this method returns. Passing NYSED opens
	 * year editing whatever the current state. The spinner then takes the response's year, and
	 * passing NENDO commits it; that commit reloads the lists, with each rebuilt combo reselecting
	 * from the response, and finally clears the flag. The last four tasks set each combo from the
	 * response again, top level first.
	 */
	@Override
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		this.response = response;
		setResponseMappingTransaction(true);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				changeOperationType(EDIT_ITEM.NYSED);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getNendoYearSpinner().mappingFromResponse(response);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				changeOperationType(EDIT_ITEM.NENDO);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				((BeanListComboBox<NSdgrp>) getNysedGrpBeanListComboBox()).mappingFromResponse(response);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getNysedBeanListComboBox().mappingFromResponse(response);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getNygabComboBox().mappingFromResponse(response);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getNygakComboBox().mappingFromResponse(response);
			}
		});
		// Returns the same object at once; the panel shows the response's values only after the
		// queued tasks have run.
		return response;
	}

	public boolean isResponseMappingTransaction() {
		return responseMappingTransaction;
	}

	public void setResponseMappingTransaction(boolean responseMappingTransaction) {
		this.responseMappingTransaction = responseMappingTransaction;
	}

	public boolean isNysedBeanListEnableMode() {
		return nysedBeanListEnableMode;
	}

	public void setNysedBeanListEnableMode(boolean nysedBeanListEnableMode) {
		this.nysedBeanListEnableMode = nysedBeanListEnableMode;
	}

}
