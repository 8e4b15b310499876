/*
 * Swing panel that fills a combo box from KihnSptuAppService and loads the chosen value's JSkptn
 * entries. It lets the user step through them as dated ranges, edit them, append or remove the
 * newest one, and send the result back to the same service. Control moves through the modes set by
 * setType: FIND, where only the combo box and the find and create buttons work, and then UPDATE or
 * ADD after a search, where the date field, check box and amount panel become editable.
 * jSkptnInfo, currentListIndex with currentJSkptn, deleteList, findResponseList and the two flags
 * form shared state, and changeTableListPreAction must run before the shown entry changes so that
 * panel edits are written back into the list. The RirekiCtrlButton receives this panel through
 * setRc, the public createRireki, deleteRireki, getCurrentRireki, getNextRireki and
 * getPreviousRireki methods act on the shown entry, and clear returns everything to FIND mode.
 */
package com.belnonex.campus.system.jkcmn.kihn.sptu.ui.swing;

import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CheckInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TsuukinteateShikyupatternListPanel;
import com.belnonex.campus.system.jkcmn.kihn.sptu.app.KihnSptuAppService;
import com.belnonex.campus.system.jkcmn.kihn.sptu.bean.KihnSptuResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 通勤手当_支給金額情報画面クラスです。
 * 
 */
public class KihnSptuPanel extends CPanel implements MessageViewerSettable,
		RirekiControllable {

	private static final long serialVersionUID = 733514513744227571L;

	/**
	 * 共通外項目
	 */
	private static final String[] NOCOPY_NAMES = {"comp_id", "tekenddy", "updateno", "createdy", "updatedy", "updatskn", "updatuid"};

	/**
	 * Top panel holding the combo box, its label and the find button; clear resets its state with
	 * SwingUtil.clearState only when clear starts in FIND mode.
	 */
	private CPanel taisyoPanel;

	private CButton findButton;

	/**
	 * Date entry shown instead of teksttdyLabel for an entry being added; its value becomes that
	 * entry's teksttdy in changeTableListPreAction and sets the previous entry's tekenddy in
	 * updateButtonAction.
	 */
	private DateTextFieldPanel teksttdyTextField;

	/**
	 * Enabled only in UPDATE mode; the dialog returned by its getRcd holds the previous, current,
	 * next, delete and create buttons that changeRirekiButtonDisplay switches on and off.
	 */
	private RirekiCtrlButton rirekiCtrlButton;

	/**
	 * A click writes its check value into the initFlg of every loaded entry, and
	 * changeTableListPreAction writes it into the shown entry.
	 */
	private CheckInputPanel initCheckPanel;

	private CButton clearButton;

	private CButton updateButton;

	/**
	 * Starts as MessageViewer.NULL rather than null until setMessageViewer supplies a viewer.
	 */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/**
	 * Current mode; written only at the end of setType, after the widgets have been switched, so
	 * code inside setType never sees the new value.
	 */
	private OPERATION_TYPE type;

	/**
	 * Raised by createRireki and by a completed create dialog, cleared by deleteRireki and clear.
	 * While it is set, the last element of jSkptnInfo is treated as unsaved: its teksttdy comes
	 * from the text field, deleting it skips deleteList, and the dialog's create button is
	 * disabled.
	 */
	private boolean addRirekiFlg;

	/**
	 * Raised by a changed date text, by detected amount-panel changes, by appending or deleting
	 * entries and by adding a combo item; isChanged reads it to decide whether update runs and
	 * which clear prompt is shown.
	 */
	private boolean editFlg;

	private CButton addButton;

	private BeanListComboBox<KihnSptuResponse> sikyuptnComboBox;

	private CItemLabel sikyuptnLabel;

	private CPanel jSkptnListPanel;

	private CItemLabel teksttdyItemLabel;

	private DateLabel teksttdyLabel;

	private CItemLabel tekenddyItemLabel;

	private DateLabel tekenddyLabel;

	private TsuukinteateShikyupatternListPanel jSkptnInputPanel;

	/**
	 * Entries of the selected combo value as returned by findJSkptnList, with appended entries at
	 * the end; the code treats the last element as the newest and the one before it as its
	 * predecessor.
	 */
	private List<JSkptn> jSkptnInfo;

	/**
	 * Entry shown in the panel; setCurrentListByIndex keeps it in step with currentListIndex and
	 * sets it to null when the index is -1.
	 */
	private JSkptn currentJSkptn;

	/**
	 * Position of currentJSkptn in jSkptnInfo, or -1 when nothing is shown.
	 */
	private int currentListIndex;

	/**
	 * Stored entries removed by deleteRireki; sent with jSkptnInfo to updateKihnSptuList.
	 */
	private List<JSkptn> deleteList;

	/**
	 * Last list fetched by findsikyuptnNamList; addListSikyuptnComboBox rebuilds the combo items
	 * from it plus one new item.
	 */
	private List<KihnSptuResponse> sikyuptnNamList;

	/**
	 * Per searched entry, a JSkptn holding only the key and initFlg as loaded, so isInitFlgChanged
	 * can compare later values against them.
	 */
	private List<JSkptn> findResponseList;

	/**
	 * 処理タイプ
	 *
	 */
	protected enum OPERATION_TYPE {
		/**　検索　 **/
		FIND,
		/**　編集　 **/
		UPDATE,
		/**　追加　 **/
		ADD};

		/**
		 * 通勤手当_支給金額情報画面クラスを生成します。
		 */
		public KihnSptuPanel() {

			// All layout and the starting FIND state come from initialize; building the combo box
			// there already calls KihnSptuAppService.findJSkptnNamList.
			initialize();
		}

		/**
		 * 履歴追加フラグを返します。
		 * @return addRirekiFlg 履歴追加フラグ
		 */
		protected boolean isAddRirekiFlg() {
			return addRirekiFlg;
		}

		/**
		 * 履歴追加フラグを設定します。
		 * @param addRirekiFlg 履歴追加フラグ
		 */
		protected void setAddRirekiFlg(boolean addRirekiFlg) {
			this.addRirekiFlg = addRirekiFlg;
		}

		/**
		 * 更新フラグを返します。
		 * @return editFlg 更新フラグ
		 */
		protected boolean isEditFlg() {
			return editFlg;
		}

		/**
		 * 更新フラグを設定します。
		 * @param editFlg 更新フラグ
		 */
		protected void setEditFlg(boolean editFlg) {
			this.editFlg = editFlg;
		}

		@Override
		public void setMessageViewer(MessageViewer messageViewer) {
			this.messageViewer = messageViewer;
		}

		@Override
		public MessageViewer getMessageViewer() {
			return messageViewer;
		}

		/**
		 * 処理タイプを返します。
		 * @return type 処理タイプ
		 */
		protected OPERATION_TYPE getType() {
			return type;
		}

		/**
		 * 処理タイプを設定します。
		 * @param type 処理タイプ
		 */
		protected void setType(OPERATION_TYPE type) {

			// FIND raises findFlg, UPDATE and ADD raise inputFlg; the enable states below are
			// driven by these flags, so search controls and editing controls are never enabled at
			// the same time.
			boolean findFlg = false;
			boolean inputFlg = false;

			if (type.equals(OPERATION_TYPE.FIND)) {

				findFlg = true;
				getRirekiCtrlButton().setEnabled(false);
				getTeksttdyLabel().setVisible(true);
				getTeksttdyTextField().setVisible(false);
			} else if (type.equals(OPERATION_TYPE.UPDATE)) {

				// UPDATE shows the loaded start date as a label and enables the RirekiCtrlButton
				// for moving between entries.
				inputFlg = true;
				getRirekiCtrlButton().setEnabled(true);
				getTeksttdyLabel().setVisible(true);
				getTeksttdyTextField().setVisible(false);
			} else if (type.equals(OPERATION_TYPE.ADD)) {

				// ADD is entered only with an empty entry list, so the start date must be typed
				// into teksttdyTextField.
				inputFlg = true;
				getRirekiCtrlButton().setEnabled(false);
				getTeksttdyLabel().setVisible(false);
				getTeksttdyTextField().setVisible(true);
			} else {

				getTeksttdyLabel().setVisible(false);
				getRirekiCtrlButton().setEnabled(false);
				getTeksttdyTextField().setVisible(false);
			}

			// 処理タイプに応じた項目にフォーカスを置く
			if (getTeksttdyTextField().isVisible()) {
				// Visibility is already switched above, so isVisible reflects the new mode when
				// choosing the focus target.
				getTeksttdyTextField().requestFocus();
			} else if (type.equals(OPERATION_TYPE.FIND)) {
				getSikyuptnComboBox().requestFocus();
			} else {
				getRirekiCtrlButton().requestFocus();
			}

			getSikyuptnComboBox().setEnabled(findFlg);
			getFindButton().setEnabled(findFlg);
			getInitCheckPanel().getCheckBox().setEnabled(inputFlg);
			getJSkptnInputPanel().setPatternListTextFieldEditable(inputFlg);
			// The update button works in UPDATE and ADD, while the create button works only in
			// FIND, so a new combo value can be created only before a search.
			getUpdateButton().setEnabled(!findFlg);
			getAddButton().setEnabled(findFlg);

			this.type = type;
		}
		/**
		 * Initializes this
		 */
		protected void initialize() {

			this.setName("");
			this.setAutoscrolls(true);
			// Each getter builds its component on first call with a fixed location and size, so
			// these add calls also create the components.
			this.setSize(new Dimension(952, 573));
			this.add(getTaisyoPanel(), null);
			this.add(getAddButton(), null);
			this.add(getJSkptnListPanel(), null);
			this.add(getClearButton(), null);
			this.add(getUpdateButton(), null);

			// setType(FIND) touches every control, which fixes the starting enable states and puts
			// focus on the combo box.
			setType(OPERATION_TYPE.FIND);
		}

		/**
		 * 検索パネルを返します。<br>
		 *
		 * @return taisyoPanel 検索パネル
		 */
		protected CPanel getTaisyoPanel() {
			if (taisyoPanel == null) {
				taisyoPanel = new CPanel();
				taisyoPanel.setLocation(new Point(9, 6));
				taisyoPanel.setSize(new Dimension(766, 45));
				taisyoPanel.setTitleLetterMessage("kihnsptu.syoritaisyo.title");
				taisyoPanel.add(getSikyuptnLabel(), null);
				taisyoPanel.add(getSikyuptnComboBox(), null);
				taisyoPanel.add(getFindButton(), null);
			}
			return taisyoPanel;
		}

		/**
		 * 支給パターン名コンボを返します。<br>
		 *
		 * @return sikyuptnComboBox
		 */
		protected BeanListComboBox<KihnSptuResponse> getSikyuptnComboBox() {
			if (sikyuptnComboBox == null) {
				sikyuptnComboBox = new BeanListComboBox<KihnSptuResponse>();
				sikyuptnComboBox.setLocation(new Point(93, 15));
				sikyuptnComboBox.setSize(new Dimension(241, 21));
				// The first item is empty, and verifyFind treats selected index 0 as nothing
				// chosen.
				sikyuptnComboBox.setDisplayFirstEmptyItem(true);
				sikyuptnComboBox.setName(getSikyuptnLabel().getText());
				sikyuptnComboBox.setInputRequired(true);

				BeanPropertiesDisplayType displayType = new BeanPropertiesDisplayType("skptnnam",
						new String[] { "sikyuptn" });
				displayType.setDisplayKey(true);
				sikyuptnComboBox.setDisplayTypeDirectly(displayType);
				// setSelectedProperty in rebuildSikyuptnComboBox and addListSikyuptnComboBox
				// matches items on this sikyuptn property.
				sikyuptnComboBox.setMappingPropertyName("sikyuptn");
				sikyuptnComboBox.setDisplayTypeDirectly(new BeanPropertiesDisplayType("skptnnam",
						new String[] { "sikyuptn" }));

				// The fetched entries are copied into a new ArrayList for the combo, and the
				// fetched list itself is kept in sikyuptnNamList for addListSikyuptnComboBox.
				List<KihnSptuResponse> findList = findsikyuptnNamList();
				List<KihnSptuResponse> beanList = new ArrayList<KihnSptuResponse>();
				for (KihnSptuResponse response : findList) {

					beanList.add(response);
				}
				sikyuptnComboBox.setBeanList(beanList);
				setSikyuptnNamList(findList);
			}
			return sikyuptnComboBox;
		}

		/**
		 * 通勤手当支給パターンを最新化します。<br>
		 */
		protected void rebuildSikyuptnComboBox() {

			getSikyuptnComboBox().setEnabled(true);
			// The selected bean is read before setBeanList replaces the items, because it is
			// needed afterwards to restore the selection.
			KihnSptuResponse selected = (KihnSptuResponse) getSikyuptnComboBox().getSelectedBean();

			List<KihnSptuResponse> findList = findsikyuptnNamList();
			List<KihnSptuResponse> beanList = new ArrayList<KihnSptuResponse>();

			// result records whether the newly fetched list still contains the old sikyuptn; if
			// the old value is gone, setSelectedProperty is not called.
			boolean result = false;
			for (KihnSptuResponse response : findList) {

				beanList.add(response);
				if (selected != null && response.getSikyuptn().equals(selected.getSikyuptn())) {
					result = true;
				}
			}

			getSikyuptnComboBox().setBeanList(beanList);
			setSikyuptnNamList(findList);
			if (selected != null && result) {
				getSikyuptnComboBox().setSelectedProperty(selected.getSikyuptn());
			}
		}

		/**
		 * 通勤手当支給パターンを追加します。<br>
		 */
		protected void addListSikyuptnComboBox(JSkptn jSkptn) {

			// Builds the items from sikyuptnNamList plus one KihnSptuResponse made from the new
			// JSkptn's key sikyuptn and skptnnam, without calling the service again.
			List<KihnSptuResponse> beanList = new ArrayList<KihnSptuResponse>();

			for (KihnSptuResponse response : getSikyuptnNamList()) {

				beanList.add(response);
			}

			KihnSptuResponse addResponse = new KihnSptuResponse();
			addResponse.setSikyuptn(jSkptn.getComp_id().getSikyuptn());
			addResponse.setSkptnnam(jSkptn.getSkptnnam());
			beanList.add(addResponse);

			// Sorting by the sikyuptn property places the new item among the existing ones instead
			// of at the end.
			ComparatorChain comp = new ComparatorChain();
			@SuppressWarnings("rawtypes")
			BeanComparator sikyuptnComp = new BeanComparator("sikyuptn");
			comp.addComparator(sikyuptnComp);
			Collections.sort(beanList, comp);

			getSikyuptnComboBox().setBeanList(beanList);

			// Selecting the new item here lets the doClick in addButtonAction search for it,
			// because findJSkptnList reads the selected bean.
			setEditFlg(true);
			getSikyuptnComboBox().setEnabled(true);
			getSikyuptnComboBox().setSelectedProperty(addResponse.getSikyuptn());
		}

		/**
		 * 通勤手当支給パターンを検索します。<br>
		 *
		 * @return 通勤手当支給パターン一覧
		 */
		protected List<KihnSptuResponse> findsikyuptnNamList() {

			return getKihnSptuAppService().findJSkptnNamList();
		}

		/**
		 * サービス取得
		 *
		 * @return 通勤手当_支給金額情報サービスクラス
		 */
		protected KihnSptuAppService getKihnSptuAppService() {

			// The service is looked up in ApplicationServiceRegistry on every call rather than
			// being kept in a field.
			return (KihnSptuAppService) ApplicationServiceRegistry.getServiceObject(KihnSptuAppService.class);
		}

		/**
		 * 支給パターン名ラベルを返します。<br>
		 *
		 * @return sikyuptnLabel
		 */
		protected CItemLabel getSikyuptnLabel() {
			if (sikyuptnLabel == null) {
				sikyuptnLabel = new CItemLabel();
				sikyuptnLabel.setLocation(new Point(6, 15));
				sikyuptnLabel.setSize(new Dimension(81, 21));
				sikyuptnLabel.setMessage("kihnsptu.ilabel.sikyuptn");
			}
			return sikyuptnLabel;
		}

		/**
		 * 検索ボタンを返します。<br>
		 *
		 * @return findButton
		 */
		protected CButton getFindButton() {
			if (findButton == null) {
				findButton = new CButton();
				findButton.setLocation(new Point(610, 15));
				findButton.setSize(new Dimension(150, 24));
				findButton.setMessage("kihnsptu.button.find");
				findButton.setType(CButton.BUTTON_TYPE.FIND);
				findButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// The search runs only when verifyFind passes; otherwise an error
						// information dialog is shown.
						if (verifyFind()) {
							findButtonAction();
						} else {
							SwingUtil.showErrorInfoDialog(KihnSptuPanel.this);
						}
					}
				});
			}
			return findButton;
		}

		/**
		 * 作成ボタンを返します。<br>
		 *
		 * @return addButton
		 */
		protected CButton getAddButton() {
			if (addButton == null) {
				addButton = new CButton();
				addButton.setMessage("kihnsptu.button.create");
				addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
				addButton.setLocation(new Point(783, 13));
				addButton.setSize(new Dimension(150, 24));
				addButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						addButtonAction();
					}
				});
			}

			return addButton;
		}

		/**
		 * 作成ボタン　fonction.
		 */
		protected void addButtonAction() {

			KihnSptuNewDialog dialog = null;
			// The dialog is owned by the enclosing Frame when there is one; otherwise the
			// no-argument constructor is used.
			Frame parentFrame = SwingUtil.getParentFrame(this);
			if (parentFrame != null) {
				dialog = new KihnSptuNewDialog(parentFrame);
			} else {

				dialog = new KihnSptuNewDialog();
			}

			dialog.setLocationRelativeTo(this);
			dialog.toFront();
			dialog.setModal(true);

			// Because the dialog is modal, setVisible blocks until it closes, so the cancel check
			// below sees its final state.
			dialog.setVisible(true);

			if (!dialog.isCancelFlg()) {

				// Order matters: the new item must be in the combo and selected before doClick
				// runs verifyFind and findButtonAction for it, and addRirekiFlg is raised only
				// after that search has run.
				addListSikyuptnComboBox(dialog.getJSkptn());
				getFindButton().doClick();
				setAddRirekiFlg(true);
			}
		}

		/**
		 * 検索ボタンの入力チェックを行います。
		 * @return result 入力チェック結果
		 */
		protected boolean verifyFind() {
			boolean result = true;
			if (getMessageViewer() != null) {
				getMessageViewer().clear();
			}

			// 支給パターン
			if (getSikyuptnComboBox().getSelectedIndex() == 0) {

				result = false;
				MessageUtil.addErrorMessage(getMessageViewer(), getSikyuptnComboBox(),
						"kihnsptu.input.required.message", new Object[] { getSikyuptnComboBox().getName() });
			}
			return result;
		}

		/**
		 * 検索ボタン　fonction.
		 */
		protected void findButtonAction() {

			// 検索処理
			List<JSkptn> jSkptnList = findJSkptnList();
			// jSkptnInfo refers to the returned list itself, so later add and remove calls change
			// that list.
			setJSkptnInfo(jSkptnList);

			// 変更チェック情報を作成する
			List<JSkptn> compList = new ArrayList<JSkptn>();
			// Each snapshot gets a new JSkptnPK filled by PropertyUtil.copyProperty plus the
			// loaded initFlg, so isInitFlgChanged compares against the values as they were at
			// search time.
			for (JSkptn skptn : jSkptnList) {
				JSkptn comp = new JSkptn();
				JSkptnPK pk = new JSkptnPK();
				PropertyUtil.copyProperty(pk, skptn.getComp_id());
				comp.setComp_id(pk);
				comp.setInitFlg(skptn.getInitFlg());
				compList.add(comp);
			}
			setFindResponseList(compList);

			// An empty result switches to ADD and seeds one new entry, so the list holds at least
			// one entry after any search.
			if (jSkptnList.size() == 0) {

				// 登録
				setType(OPERATION_TYPE.ADD);

				// 情報を追加
				getJSkptnInfo().add(getNewJSkptn());

				// getThisDateListIndex gives -1 for the seeded entry because its teksttdy is still
				// null, and the ADD branch of setTableByIndx shows blank inputs either way.
				setCurrentListByIndex(0);
				setTableByIndx(getThisDateListIndex());
			} else {

				// 編集
				setType(OPERATION_TYPE.UPDATE);

				// When no entry covers today the first entry is shown; for example, three entries
				// that all ended in the past give -1, which becomes 0.
				int index = getThisDateListIndex();
				if (index == -1) {
					index = 0;
				}

				setCurrentListByIndex(index);
				setTableByIndx(index);
			}
		}

		/**
		 * 通勤手当支給金額を検索します。<br>
		 *
		 * @return 通勤手当支給金額一覧
		 */
		protected List<JSkptn> findJSkptnList() {

			// Both callers reach this through the find button, whose verifyFind rejects the empty
			// first item before the selected bean is read; the service receives null as its first
			// argument.
			String sikyuptn = ((KihnSptuResponse) getSikyuptnComboBox().getSelectedBean()).getSikyuptn();
			return getKihnSptuAppService().findJSkptnList(null, sikyuptn);
		}

		/**
		 * 通勤手当支給金額のTABLEを設定します。
		 * @param jSkptn 通勤手当情報
		 */
		protected void setJSkptnTable(JSkptn jSkptn) {

			// Panel設定
			JTknsp jtknsp = new JTknsp();
			// For a null entry init receives a new JTknsp with nothing copied into it; otherwise
			// the entry's properties are copied into it with NOCOPY_NAMES.
			if (jSkptn != null) {
				PropertyUtil.copyPartOfProperty(jtknsp, jSkptn, NOCOPY_NAMES);
			}

			getJSkptnInputPanel().init(jtknsp);
		}

		/**
		 * 当日の位置を取得します。<br>
		 * @return インデックス
		 */
		protected int getThisDateListIndex() {

			int index = 0;
			boolean isfind = false;
			for (index = 0; index < getJSkptnInfo().size(); index++) {

				JSkptn jSkptn = getJSkptnInfo().get(index);
				// Entries with no teksttdy, such as a freshly added one, or with no tekenddy are
				// skipped.
				if (jSkptn != null && jSkptn.getComp_id().getTeksttdy() != null && jSkptn.getTekenddy() != null) {

					//検索条件の当日
					if (JKDateUtil.getThisDate().after(DateUtil.getChangedDate(jSkptn.getComp_id().getTeksttdy(), -1))
							&& JKDateUtil.getThisDate().before(DateUtil.getChangedDate(jSkptn.getTekenddy(), 1))) {

						isfind = true;
						break;
					}
				}
			}

			// When the loop finishes without a match, index equals the list size, so it is
			// replaced by -1.
			if (!isfind) {
				index = -1;
			}
			return index;
		}

		/**
		 * 通勤手当支給パタンのパネルを返します。<br>
		 * @return jSkptnListPanel 通勤手当支給パタンのパネル
		 */
		protected CPanel getJSkptnListPanel() {

			if (jSkptnListPanel == null) {
				jSkptnListPanel = new CPanel();
				jSkptnListPanel.setLocation(new Point(9, 54));
				jSkptnListPanel.setSize(new Dimension(924, 461));
				jSkptnListPanel.setTitleLetterMessage("kihnsptu.sikyu.pattern.set.title");

				jSkptnListPanel.add(getTeksttdyItemLabel(), null);
				jSkptnListPanel.add(getTeksttdyLabel(), null);
				jSkptnListPanel.add(getTekenddyItemLabel(), null);
				jSkptnListPanel.add(getTekenddyLabel(), null);
				jSkptnListPanel.add(getTeksttdyTextField(), null);
				jSkptnListPanel.add(getRirekiCtrlButton(), null);
				jSkptnListPanel.add(getInitCheckPanel(), null);
				jSkptnListPanel.add(getJSkptnInputPanel(), null);
				// The date text field starts hidden; setType and setTableByIndx show it only for
				// an entry whose start date is typed.
				teksttdyTextField.setVisible(false);
			}
			return jSkptnListPanel;
		}

		/**
		 * 適用開始年月日を返します。<br>
		 *
		 * @return teksttdyLabel 適用開始年月日
		 */
		protected DateLabel getTeksttdyLabel() {

			if (teksttdyLabel == null) {
				teksttdyLabel = new DateLabel();
				teksttdyLabel.setPreferredSize(new Dimension(106, 21));
				teksttdyLabel.setLocation(new Point(99, 15));
				teksttdyLabel.setSize(new Dimension(106, 21));
				teksttdyLabel.setText("");
			}
			return teksttdyLabel;
		}

		/**
		 * 適用開始年月日ラベルを返します。<br>
		 *
		 * @return teksttdyItemLabel 適用開始年月日ラベル
		 */
		protected CItemLabel getTeksttdyItemLabel() {

			if (teksttdyItemLabel == null) {
				teksttdyItemLabel = new CItemLabel();
				teksttdyItemLabel.setLocation(new Point(6, 15));
				teksttdyItemLabel.setSize(new Dimension(81, 21));
				teksttdyItemLabel.setMessage("kihnsptu.ilabel.teksttdy");
			}
			return teksttdyItemLabel;
		}

		/**
		 * 適用終了年月日を返します。
		 * @return tekenddyLabel
		 */
		protected DateLabel getTekenddyLabel() {
			if (tekenddyLabel == null) {
				tekenddyLabel = new DateLabel();
				tekenddyLabel.setPreferredSize(new Dimension(103, 21));
				tekenddyLabel.setLocation(new Point(334, 15));
				tekenddyLabel.setSize(new Dimension(103, 21));
				tekenddyLabel.setText("");
			}
			return tekenddyLabel;
		}

		/**
		 * 適用終了年月日ラベルを返します。
		 * @return tekenddyItemLabel
		 */
		protected CItemLabel getTekenddyItemLabel() {
			if (tekenddyItemLabel == null) {
				tekenddyItemLabel = new CItemLabel();
				tekenddyItemLabel.setLocation(new Point(244, 15));
				tekenddyItemLabel.setSize(new Dimension(81, 21));
				tekenddyItemLabel.setMessage("kihnsptu.ilabel.tekenddy");
			}
			return tekenddyItemLabel;
		}

		/**
		 * 適用開始年月日入力テキストフィールドを返します。
		 * @return teksttdyTextField 適用開始年月日入力テキストフィールド
		 */
		protected DateTextFieldPanel getTeksttdyTextField() {
			if (teksttdyTextField == null) {
				teksttdyTextField = new DateTextFieldPanel(true);
				teksttdyTextField.setLocation(new Point(93, 15));
				teksttdyTextField.setSize(new Dimension(136, 21));
				teksttdyTextField.getDateTextField().setName(
						MessageManager.getMessage("kihnsptu.ilabel.teksttdy"));
				teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
				teksttdyTextField.setEraType(JKDateUtil.getEraType());
				teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
				teksttdyTextField.getDateTextField().setInputRequired(true);
				teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {

					// Text held at focus gain and compared at focus loss, so only a real change of
					// the date raises editFlg.
					private String str;

					@Override
					public void focusGained(FocusEvent e) {

						str = getTeksttdyTextField().getDateTextField().getText();
					}

					@Override
					public void focusLost(FocusEvent e) {

						if (!str.equals(getTeksttdyTextField().getDateTextField().getText())) {
							setEditFlg(true);
						}
					}
				});
			}
			return teksttdyTextField;
		}

		/**
		 * 履歴操作ボタンを返します。
		 * @return rirekiCtrlButton 履歴操作ボタン
		 */
		protected RirekiCtrlButton getRirekiCtrlButton() {

			if (rirekiCtrlButton == null) {
				rirekiCtrlButton = new RirekiCtrlButton();
				rirekiCtrlButton.setLocation(new Point(444, 15));
				rirekiCtrlButton.setSize(new Dimension(21, 20));
				// setRc hands the button this panel as its RirekiControllable.
				rirekiCtrlButton.setRc(this);
				rirekiCtrlButton.setEnabled(false);
			}
			return rirekiCtrlButton;
		}

		/**
		 * チェックボックスを返します。<br>
		 *
		 * @return 初期化/コメントチェックパネル
		 */
		protected CheckInputPanel getInitCheckPanel() {
			if (initCheckPanel == null) {
				initCheckPanel = new CheckInputPanel(MessageManager.getMessage("kihnsptu.ilabel.init"),
						MessageManager.getMessage("kihnsptu.checkbox.init"));
				initCheckPanel.setLocation(new Point(471, 15));
				initCheckPanel.setSize(new Dimension(450, 21));
				initCheckPanel.getCheckBox().setSize(new Dimension(380, 21));
				initCheckPanel.getCheckBox().addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent actionevent) {

						// 履歴情報がある場合、全履歴の初期化フラグを更新する
						if (getJSkptnInfo() != null) {
							// Every loaded entry receives the same value, not only the shown one,
							// so all entries of the list share one check state after a click.
							for (JSkptn jSkptn : getJSkptnInfo()) {

								jSkptn.setInitFlg(StringUtil.emptyToNull(getInitCheckPanel().getSelected()));
							}
						}
					}
				});
			}
			return initCheckPanel;
		}

		/**
		 * 通勤手当支給金額の入力パネルを返します。
		 * @return jSkptnInputPanel 通勤手当支給金額の入力パネル
		 */
		protected TsuukinteateShikyupatternListPanel getJSkptnInputPanel() {
			if (jSkptnInputPanel == null) {
				jSkptnInputPanel = new TsuukinteateShikyupatternListPanel();
				jSkptnInputPanel.setLocation(new Point(6, 42));
				jSkptnInputPanel.setSize(new Dimension(901, 121));
				jSkptnInputPanel.setFieldSize(37, 32);
			}

			return jSkptnInputPanel;
		}

		/**
		 * 履歴追加ボタンより履歴を追加します<br>
		 */
		public void createRireki() {

			// 新規追加
			if (getJSkptnInfo().size() == 0) {
				// 登録
				setType(OPERATION_TYPE.ADD);

				// 情報を追加
				getJSkptnInfo().add(getNewJSkptn());

				setCurrentListByIndex(0);
				setTableByIndx(getThisDateListIndex());

				setAddRirekiFlg(true);
				getRirekiCtrlButton().closeRirekiCtrlDialog();
				return;
			}

			// The answer decides only how much is copied: YES copies the shown entry's values, and
			// any other answer still appends an entry with just the key, name, initFlg and end
			// value.
			int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
					MessageManager.getMessage("kihnsptu.rireki.add.dialog.message"),
					MessageManager.getMessage("kihnsptu.rireki.add.dialog.title"),
					JOptionPane.YES_NO_OPTION);

			// Edits on the shown entry are stored before the copy, so a full copy includes them.
			changeTableListPreAction();

			// 情報を追加
			JSkptn jSkptn = getCpoyJSkptn(result == JOptionPane.YES_OPTION);
			getJSkptnInfo().add(jSkptn);
			// 履歴追加のフラグをたたく
			setAddRirekiFlg(true);
			// 履歴追加をたたく場合、編集フラグも立つ
			setEditFlg(true);
			// 追加した履歴を表示する
			int index = getJSkptnInfo().size() - 1;
			setCurrentListByIndex(index);
			setTableByIndx(index);
			changeRirekiButtonDisplay();
			// 適用開始年月日のTextFieldがVisibleの場合は、適用開始年月日にフォーカスを置く
			if (getTeksttdyTextField().isVisible()) {
				getTeksttdyTextField().requestFocus();
			}
			getRirekiCtrlButton().closeRirekiCtrlDialog();
		}

		/**
		 * 通勤手当_支給金額情報クラスを生成します。
		 * @return jSkptn 通勤手当_支給金額情報
		 */
		protected JSkptn getNewJSkptn() {

			JSkptn jSkptn = new JSkptn();

			JSkptnPK pk = new JSkptnPK();
			// Key and name come from the selected combo bean; teksttdy stays null until typed, and
			// tekenddy gets the 9999/12/31 value that the code gives to the newest entry.
			pk.setSikyuptn(((KihnSptuResponse) getSikyuptnComboBox().getSelectedBean()).getSikyuptn());
			jSkptn.setComp_id(pk);
			jSkptn.setSkptnnam(((KihnSptuResponse) getSikyuptnComboBox().getSelectedBean()).getSkptnnam());
			jSkptn.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

			return jSkptn;
		}

		/**
		 * 通勤手当_支給金額情報クラスをコピーします。
		 * @param isAllCopy 全コピーかのフラグ
		 * @return jSkptn 通勤手当_支給金額情報
		 */
		protected JSkptn getCpoyJSkptn(boolean isAllCopy) {

			JSkptn jSkptn = new JSkptn();

			JSkptnPK pk = new JSkptnPK();
			// The key sikyuptn, name, initFlg and the 9999/12/31 end are always set from
			// currentJSkptn; teksttdy stays null until the user enters it.
			pk.setSikyuptn(getCurrentJSkptn().getComp_id().getSikyuptn());
			jSkptn.setComp_id(pk);
			jSkptn.setSkptnnam(getCurrentJSkptn().getSkptnnam());
			jSkptn.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			jSkptn.setInitFlg(getCurrentJSkptn().getInitFlg());

			// With isAllCopy the shown entry's other properties are also copied with
			// copyPartOfProperty and NOCOPY_NAMES, after the fields set above.
			if (isAllCopy) {
				PropertyUtil.copyPartOfProperty(jSkptn, getCurrentJSkptn(), NOCOPY_NAMES);
			}

			return jSkptn;
		}

		/**
		 * 選択インデックスよる情報を設定します。
		 * @param index 選択インデックス
		 */
		protected void setTableByIndx(int index) {

			// Works from currentJSkptn and currentListIndex, so callers run setCurrentListByIndex
			// first; both date labels and the check box are reset before the mode-specific
			// filling.
			getTekenddyLabel().setDate(null);
			getTeksttdyLabel().setDate(null);

			//初期化区分
			getInitCheckPanel().getCheckBox().setSelected(false);

			// 追加モードの場合
			if (getType().equals(OPERATION_TYPE.ADD)) {
				// 適用開始年月日テキストボックス
				getTeksttdyTextField().clear();
				// 支給金額テーブル
				setJSkptnTable(null);
			} else {

				if (getCurrentJSkptn() != null) {
					// 支給金額テーブル
					setJSkptnTable(getCurrentJSkptn());
					// 該当履歴　EQUALS　最新の履歴
					if (getJSkptnInfo().size() - 1 == getCurrentListIndex() && isAddRirekiFlg()) {
						// 追加した履歴の場合、ラベル消す
						getTeksttdyLabel().setVisible(false);
						getTeksttdyTextField().setVisible(true);
						if (getCurrentJSkptn().getComp_id().getTeksttdy() != null) {
							getTeksttdyTextField().setDate(getCurrentJSkptn().getComp_id().getTeksttdy());
						}

						// チェックボックス表示
						boolean isSelected = KubunCommon.TAISYOU_YES.valueEquals(getCurrentJSkptn().getInitFlg());
						getInitCheckPanel().getCheckBox().setSelected(isSelected);
					} else {

						getTeksttdyLabel().setVisible(true);
						getTeksttdyTextField().setVisible(false);
						// 適用開始年月日を表示する
						getTeksttdyLabel().setDate(getCurrentJSkptn().getComp_id().getTeksttdy());
						// 最新履歴の適用終了日が9999/12/31の場合は表示しない
						if (getCurrentJSkptn().getTekenddy().compareTo(DateUtil.convertStringToDate("9999/12/31")) == 0
								&& getJSkptnInfo().size() - 1 == getCurrentListIndex()) {

							getTekenddyLabel().setDate(null);
						} else {
							getTekenddyLabel().setDate(getCurrentJSkptn().getTekenddy());
						}
						// チェックボックス表示
						boolean isSelected = KubunCommon.TAISYOU_YES.valueEquals(getCurrentJSkptn().getInitFlg());
						getInitCheckPanel().getCheckBox().setSelected(isSelected);
					}
				} else {
					// With no current entry, for example after deleting the only entry, the label
					// is shown and the create button is disabled.
					getTeksttdyLabel().setVisible(true);
					getTeksttdyTextField().setVisible(false);
					getAddButton().setEnabled(false);
				}

				// 履歴ボタン
				changeRirekiButtonDisplay();
			}
		}

		/**
		 * 選択インデックスを設定します。
		 * @param index 選択インデックス
		 */
		protected void setCurrentListByIndex(int index) {

			// A non-negative index must be below the list size, since it goes straight to
			// List.get; any negative index clears the selection to null and -1.
			if (index >= 0) {
				setCurrentJSkptn(getJSkptnInfo().get(index));
				setCurrentListIndex(index);
			} else {
				setCurrentJSkptn(null);
				setCurrentListIndex(-1);
			}
		}

		/**
		 * 履歴ボタンの活性/非活性を制御します。<br>
		 */
		protected void changeRirekiButtonDisplay() {

			// 前へ
			if (getCurrentListIndex() <= 0) {
				// 現在のインデックス＜＝０の場合、前ボタン無効
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}

			// 今日
			if (getJSkptnInfo().size() >= 2 && getCurrentListIndex() != -1) {
				// 表示中の履歴の適用期間が現在日を含まない場合のみ現在ボタン有効
				String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
						DateUtil.EraType.CHRISTIAN_ERA);
				if (isNowRireki(date, getCurrentJSkptn())) {
					getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
				} else {
					getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
				}
			} else {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			}

			// 次へ
			if (getCurrentListIndex() < 0) {
				// 現在のインデックス＜０の場合、次ボタン無効
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			} else if (getCurrentListIndex() == getJSkptnInfo().size() - 1) {
				// 現在のインデックス＝最大インデックスの場合、次ボタン無効、削除ボタン有効
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}

			// 新規追加
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			// 履歴追加状態の場合、作成ボタン無効
			if (isAddRirekiFlg()) {
				// 履歴が1件のみの場合、削除可能状態にする
				if (getJSkptnInfo().size() <= 1 && getCurrentListIndex() == 0) {
					// 次ボタン無効
					getRirekiCtrlButton().getRcd().setEnableNextButton(false);
					// 削除ボタン有効
					getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
				}
				// While an appended entry is unsaved, the dialog's create button stays disabled,
				// so only one entry can be appended at a time.
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
		}

		/**
		 * 現在日の履歴を判断します。<br>
		 */
		protected boolean isNowRireki(String date, JSkptn jSkptn) {

			if (jSkptn != null) {
				// 実始日～実終了日が与えられた現在日に重なるなしの判断
				String teksttdy = DateUtil.nullDateToConvertDateString(jSkptn.getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				String tekenddy = DateUtil.nullDateToConvertDateString(jSkptn.getTekenddy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				// Both ends are inclusive and are compared as formatted strings with compareTo; an
				// empty converted start or end gives false.
				if (!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy) && teksttdy.compareTo(date) <= 0
						&& tekenddy.compareTo(date) >= 0) {
					return true;
				}
			}

			return false;
		}

		/**
		 * リスト変更前に、TABLEに入力変更あるかをチェックになる。<br>
		 */
		protected void changeTableListPreAction() {

			// 入力変更あるかをチェック
			if (getJSkptnInputPanel().isChanged()) {
				setEditFlg(true);
			}

			// JTknspデータオブジェクト
			JTknsp tableOutput = getJSkptnInputPanel().getJTknspInfo();
			// Nothing is stored when the panel returns no data or the list is empty; otherwise the
			// entry at currentListIndex receives the edits.
			if (tableOutput != null && getJSkptnInfo().size() > 0) {

				JSkptn jSkptn = getJSkptnInfo().get(getCurrentListIndex());

				// TABLEのデータもある場合、データを追加する
				if (tableOutput != null) {

					// 履歴追加の場合、適用開始年月日をJSkptnにセットする
					if (isAddRirekiFlg() && getTeksttdyTextField().getDate() != null
							&& getCurrentListIndex() == getJSkptnInfo().size() - 1) {
						jSkptn.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
						jSkptn.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
					}

					// 初期化フラグを追加する
					jSkptn.setInitFlg(StringUtil.emptyToNull(getInitCheckPanel().getSelected()));

					// The entry is changed in place after initFlg is set, so set stores the same
					// object again at its index.
					PropertyUtil.copyPartOfProperty(jSkptn, tableOutput, NOCOPY_NAMES);
					if (getJSkptnInfo().size() == 0) {
						getJSkptnInfo().add(jSkptn);
					} else {
						getJSkptnInfo().set(getCurrentListIndex(), jSkptn);
					}
				}
			}
		}

		/**
		 * 当該の履歴を削除します。
		 */
		public void deleteRireki() {

			int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
					MessageManager.getMessage("kihnsptu.rireki.del.dialog.message"),
					MessageManager.getMessage("kihnsptu.rireki.del.dialog.title"),
					JOptionPane.YES_NO_OPTION);

			if (result == JOptionPane.YES_OPTION) {

				// An appended entry was never stored, so it is dropped without going into
				// deleteList; a stored entry is queued for deletion and the entry before it gets
				// the 9999/12/31 end again.
				if (!isAddRirekiFlg()) {
					// 履歴追加状態じゃない場合、削除リストに入れる
					getDeleteList().add(getCurrentJSkptn());

					if (getJSkptnInfo().size() > 1) {
						// 最後ではなく、最後２番の適用終了日を9999にする
						JSkptn jSkptn = getJSkptnInfo().get(getJSkptnInfo().size() - 2);
						jSkptn.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
					}
				}
				// 最後の履歴情報を消す
				getJSkptnInfo().remove(getJSkptnInfo().size() - 1);
				// テーブルをクリア
				setJSkptnTable(null);
				// 適用開始年月日テキストボックス
				getTeksttdyTextField().setDate(null);
				// フラグ設置
				setEditFlg(true);
				setAddRirekiFlg(false);
				// 履歴データを削除後、０の場合、
				if (getJSkptnInfo().size() == 0) {
					// 履歴を閉じる
					getRirekiCtrlButton().closeRirekiCtrlDialog();
					// 初期化区分無効
					getInitCheckPanel().setEnabled(false);
					// 支給金額設定無効
					getJSkptnInputPanel().setPatternListTextFieldEditable(false);
				}

				// Steps back one position; for example, deleting index 2 of 3 shows index 1, and
				// deleting the only entry gives -1, which setTableByIndx handles as no current
				// entry.
				int index = getCurrentListIndex() - 1;
				setCurrentListByIndex(index);
				setTableByIndx(index);

				if (getCurrentListIndex() > -1) {
					changeRirekiButtonDisplay();
				}
			}

			changeRirekiButtonDisplay();
		}

		/**
		 * 当日履歴の表示を実行します。
		 */
		public void getCurrentRireki() {

			//　テーブルの入力変更チェック
			changeTableListPreAction();

			// 選択インデックスを当日履歴にする　＆　画面設定
			setCurrentListByIndex(getThisDateListIndex());
			// With no entry covering today, -1 clears the selection and setTableByIndx shows no
			// entry.
			setTableByIndx(getThisDateListIndex());

			//　履歴ボタンの表示状態変更　
			changeRirekiButtonDisplay();
		}

		/**
		 * 次の履歴へ移動します。<br>
		 *
		 */
		public void getNextRireki() {

			//　テーブルの入力変更チェック
			changeTableListPreAction();

			// 選択インデックスは次にする　＆　画面設定
			int index = getCurrentListIndex() + 1;
			setCurrentListByIndex(index);
			setTableByIndx(index);

			if (getCurrentListIndex() > -1) {
				// 履歴ボタンの表示状態変更
				changeRirekiButtonDisplay();
			}
		}

		/**
		 * 前の履歴へ移動します。<br>
		 *
		 */
		public void getPreviousRireki() {

			//　テーブルの入力変更チェック
			changeTableListPreAction();

			// 選択インデックスは前にする　＆　画面設定
			int index = getCurrentListIndex() - 1;
			setCurrentListByIndex(index);
			setTableByIndx(index);

			if (getCurrentListIndex() > -1) {
				// 履歴ボタンの表示状態変更
				changeRirekiButtonDisplay();
			}
		}

		/**
		 * クリアボタンを返します。<br>
		 *
		 * @return clearButton
		 */
		protected CButton getClearButton() {
			if (clearButton == null) {
				clearButton = new CButton();
				clearButton.setLocation(new Point(699, 534));
				clearButton.setSize(new Dimension(75, 24));
				clearButton.setFocusable(false);
				clearButton.setMessage("kihnsptu.button.clear");
				clearButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						if (verifyClear()) {
							clear();
						}
					}
				});
			}
			return clearButton;
		}

		/**
		 * クリアボタンの入力チェックを行います。<br>
		 *
		 * @return true :チェックOK　false:チェックエラー
		 */
		protected boolean verifyClear() {
			boolean result = true;
			if (getMessageViewer() != null) {
				getMessageViewer().clear();
			}

			// In FIND mode nothing is loaded, so clear runs without a prompt; otherwise pending
			// panel edits are stored first so isChanged sees them, and the prompt text depends on
			// whether there are changes.
			if (!getType().equals(OPERATION_TYPE.FIND)) {

				// 編集テーブルのTABLE入力変更チェック
				changeTableListPreAction();

				if (isChanged()) {
					if (JOptionPane.showConfirmDialog(this,
							MessageManager.getMessage("kihnsptu.clear.dialog.caution.message"),
							MessageManager.getMessage("kihnsptu.clear.dialog.title"),
							JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
						result = false;
					}
				} else {
					if (JOptionPane.showConfirmDialog(this, MessageManager
							.getMessage("kihnsptu.clear.dialog.message"),
							MessageManager.getMessage("kihnsptu.clear.dialog.title"),
							JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
						result = false;
					}
				}
			}
			return result;
		}

		/**
		 * 編集状態かチェックします。<br>
		 *
		 * @return true 編集状態　false: 非編集状態
		 */
		protected boolean isChanged() {

			if (isEditFlg()) {

				return true;
			}
			// A change of initFlg counts as well, because check box clicks write initFlg without
			// raising editFlg.
			if (isInitFlgChanged()) {

				return true;
			}

			return false;
		}

		/**
		 * クリアします。
		 */
		@Override
		public void clear() {

			// New lists replace the old ones instead of emptying them, so lists handed out earlier
			// keep their contents.
			setDeleteList(new ArrayList<JSkptn>());
			setJSkptnInfo(new ArrayList<JSkptn>());
			setCurrentListByIndex(-1);
			setEditFlg(false);
			setAddRirekiFlg(false);
			setFindResponseList(new ArrayList<JSkptn>());

			// 履歴情報クリア
			getTeksttdyLabel().setText("");
			getTekenddyLabel().setText("");
			getTeksttdyTextField().clear();

			// 初期化・コメント区分クリア
			getInitCheckPanel().clear();

			// The combo box is refilled from the service, keeping the selection when its value
			// still exists, so values created through the create dialog appear.
			rebuildSikyuptnComboBox();
			getJSkptnInputPanel().clear();
			getJSkptnInputPanel().setEditable(false);
			getRirekiCtrlButton().setEnabled(false);

			// getType still returns the previous mode here, so the search panel state is reset
			// only when clear starts from FIND mode.
			if (getType().equals(OPERATION_TYPE.FIND)) {
				SwingUtil.clearState(getTaisyoPanel());
			}

			setType(OPERATION_TYPE.FIND);
		}

		/**
		 * 更新ボタンを返します。<br>
		 *
		 * @return updateButton
		 */
		protected CButton getUpdateButton() {
			if (updateButton == null) {
				updateButton = new CButton();
				updateButton.setLocation(new Point(783, 534));
				updateButton.setSize(new Dimension(150, 24));
				updateButton.setMessage("kihnsptu.button.update");
				updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
				updateButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						updateButtonAction();
					}
				});
			}
			return updateButton;
		}

		/**
		 * 更新ボタン　fonction.
		 */
		protected void updateButtonAction() {

			// テーブルのデータ変更チェック
			changeTableListPreAction();
			// 更新チェック処理
			if (!updateVerify(getMessageViewer())) {
				return;
			}
			// 追加の場合、直近にある履歴の場合、適用終了日は、最後の適用開始日－１となる
			if (isAddRirekiFlg() && getJSkptnInfo().size() > 1) {
				// 最後から２番目の適用終了日を追加履歴の適用開始日の前日にする
				JSkptn jSkptn = getJSkptnInfo().get(getJSkptnInfo().size() - 2);
				jSkptn.setTekenddy(DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1));
			}

			// Both caught exception types lead to the same dialog, and clear runs after success or
			// after either of them, which returns the screen to FIND mode.
			try {
				getKihnSptuAppService().updateKihnSptuList(getJSkptnInfo(), getDeleteList(),
						isInitFlgChanged());
				// 更新結果を表示
				JOptionPane.showMessageDialog(this,
						MessageManager.getMessage("kihnsptu.update.dialog.result.message"),
						MessageManager.getMessage("kihnsptu.update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
			} catch (StaleObjectStateException e) {
				SwingUtil.showExclusiveErrorDialog(this);
			} catch (ConstraintViolationException e) {
				SwingUtil.showExclusiveErrorDialog(this);
			}
			// クリア
			clear();
		}

		/**
		 * 更新のチェック処理を行います。<br>
		 *
		 * @param messageViewer メッセージ表示クラス
		 * @return true:更新可能　false:更新不可
		 */
		protected boolean updateVerify(MessageViewer messageViewer) {
			boolean result = true;
			// Messages from earlier checks are cleared first.
			messageViewer.clear();

			// 編集状態チェック
			if (!isChanged()) {
				// 未編集の場合、ダイアログを出す
				JOptionPane.showMessageDialog(this, MessageManager
						.getMessage("kihnsptu.update.dialog.notedit.message"), MessageManager
						.getMessage("kihnsptu.update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
				return false;
			}

			// 追加の場合、適用開始日の入力チェックを行う
			if (isAddRirekiFlg() && !getTeksttdyTextField().getDateTextField().verify(messageViewer)) {

				result = false;
			}
			// 追加履歴の適用開始日が前の履歴の適用開始日以前の場合
			if (result
					&& isAddRirekiFlg()
					&& getJSkptnInfo().size() > 1
					&& DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1).before(
							getJSkptnInfo().get(getJSkptnInfo().size() - 2).getComp_id().getTeksttdy())) {

				// 適用日の範囲エラー
				messageViewer.addMessage(new MessageObject[] {

					MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
							MessageManager.getMessage("kihnsptu.range.error.message",
									JKDateUtil.convertDateToFormattedString(
											getJSkptnInfo().get(getJSkptnInfo().size() - 2).getComp_id().getTeksttdy())),
											MessageLevel.ERROR)});
				result = false;
			}

			// Only valid input reaches the confirm prompt; declining it returns false without an
			// error dialog.
			if (result) {

				// OKの場合、確認処理
				if (JOptionPane.showConfirmDialog(this, MessageManager
						.getMessage("kihnsptu.update.dialog.message"), MessageManager
						.getMessage("kihnsptu.update.dialog.title"),
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

					result = false;
				}

			} else {

				// エラー出す
				SwingUtil.showErrorInfoDialog(this);
			}

			return result;
		}

		/**
		 * 初期化・コメント区分の項目が変更判定します。
		 * @return true: 変更　false: 非変更
		 */
		protected boolean isInitFlgChanged() {

			// 追加の場合、新しい区分を返す
			if (isAddRirekiFlg() && getJSkptnInfo().size() == 0) {
				return KubunCommon.TAISYOU_YES.valueEquals(getInitCheckPanel().getSelected());
			}

			// Entries are matched on comp_id, and only a change from a null flag at search time to
			// the TAISYOU_YES value counts; for example, a change from TAISYOU_YES to an empty
			// value returns false here.
			for (JSkptn preJSkptn : getFindResponseList()) {

				for (JSkptn jSkptn : getJSkptnInfo()) {

					// 区分が変わった場合
					if (preJSkptn.getComp_id().equals(jSkptn.getComp_id())) {
						if (preJSkptn.getInitFlg() == null) {
							if (KubunCommon.TAISYOU_YES.valueEquals(jSkptn.getInitFlg())) {
								return true;
							}
						}
					}
				}
			}

			return false;
		}

		/**
		 * @param jSkptnInfo セットする jSkptnInfo
		 */
		protected void setJSkptnInfo(List<JSkptn> jSkptnInfo) {
			this.jSkptnInfo = jSkptnInfo;
		}

		/**
		 * @return jSkptnInfo
		 */
		protected List<JSkptn> getJSkptnInfo() {
			return jSkptnInfo;
		}

		/**
		 * @return currentJSkptn
		 */
		protected JSkptn getCurrentJSkptn() {
			return currentJSkptn;
		}

		/**
		 * @param currentJSkptn セットする currentJSkptn
		 */
		protected void setCurrentJSkptn(JSkptn currentJSkptn) {
			this.currentJSkptn = currentJSkptn;
		}

		/**
		 * @return currentListIndex
		 */
		protected int getCurrentListIndex() {
			return currentListIndex;
		}

		/**
		 * @param currentListIndex セットする currentListIndex
		 */
		protected void setCurrentListIndex(int currentListIndex) {
			this.currentListIndex = currentListIndex;
		}

		/**
		 * 通勤手当_支給金額情報の削除リストを取得します。
		 * @return 通勤手当_支給金額情報の削除リスト
		 */
		protected List<JSkptn> getDeleteList() {
			// Created on first use so deleteRireki can add to it before any clear; clear replaces
			// it with a new list.
			if (deleteList == null) {
				deleteList = new ArrayList<JSkptn>();
			}
			return deleteList;
		}

		/**
		 * 通勤手当_支給金額情報の削除リストを設定します。
		 * @param deleteList 通勤手当_支給金額情報
		 */
		protected void setDeleteList(List<JSkptn> deleteList) {
			this.deleteList = deleteList;
		}

		/**
		 * 通勤手当_支給パターン情報を取得します。
		 * @return 通勤手当_支給パターン情報
		 */
		protected List<KihnSptuResponse> getSikyuptnNamList() {
			return sikyuptnNamList;
		}

		/**
		 * 通勤手当_支給パターン情報を設定します。
		 * @param sikyuptnNamList 通勤手当_支給パターン情報
		 */
		protected void setSikyuptnNamList(List<KihnSptuResponse> sikyuptnNamList) {
			this.sikyuptnNamList = sikyuptnNamList;
		}

		/**
		 * @return findResponseList を戻します。
		 */
		protected List<JSkptn> getFindResponseList() {
			return findResponseList;
		}

		/**
		 * @param findResponseList を findResponseList へ設定します。
		 */
		protected void setFindResponseList(List<JSkptn> findResponseList) {
			this.findResponseList = findResponseList;
		}
}
