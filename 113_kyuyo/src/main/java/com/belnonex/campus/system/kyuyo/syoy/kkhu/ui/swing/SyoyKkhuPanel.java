/*
 * Edits JKykmh records for the rows a search returns, on a Swing screen with two tabs. The
 * condition tab collects syorinen and skeitakn. findAction fetches rows through
 * SyoyKkhuAppService, and setSyoyKkhuList builds one table row per SyoyKkhuResponse while filling
 * three lists in the same row order: copies of the loaded records, syotokkn codes and syotchri
 * rates. The side radio group and its two fields edit the code and rate of the row whose radio is
 * selected. Update compares that row against its copy to build create, update and delete lists for
 * JKykmhAppService, while the delete menu and the copy button work on all rows.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkhu.ui.swing;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.app.JKykmhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKConst;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SkeitaknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyorinenPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.app.SyoyKkhuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * verify checks the search conditions for StateVerifiable, and isChanged is the StateChangeChecker
 * answer.
 */
public class SyoyKkhuPanel extends SyrdyMenuPanel implements StateVerifiable, StateChangeChecker {

	private static final long serialVersionUID = 2360388069909063340L;

	private static final Logger logger = Logger.getLogger(SyoyKkhuPanel.class);

	/**
	 * Holds one width for each of the eleven columns, in the order getKykmhListTableModel adds
	 * them: radio, month, shikyukn, koyotime, operator, koyodayn, operator, sikyurit, plus sign,
	 * sikkasan and unit.
	 */
	private static final int[] COLSIZE_SYRDYLIST = new int[] { 29, 100, 100, 100, 50, 100, 50, 100, 50, 165, 50 };

	/**
	 * Lower bound for the kotei and kasan fields. addInputCheckedKoteiTextField and
	 * addInputCheckedKasanTextField also write it into the field as its starting value.
	 */
	private static final BigDecimal NUM_MIN = new BigDecimal("0");

	/**
	 * Upper bound shared by the kotei and kasan fields, so each accepts 0 to 999.
	 */
	private static final BigDecimal NUM_MAX = new BigDecimal("999");

	private CTabbedPane bodyTabbedPane = null;

	private CPanel conditionPanel = null;

	private CPanel kykmhPanel = null;

	private CButton clearButton = null;

	private CButton findButton = null;

	private CPanel taisyoPanel = null;

	private SyorinenPanel syorinenPanel = null;

	private CItemLabel syorinenLabel = null;

	private CLabel syorinenLabel1 = null;

	private CPanel kykmhListPanel = null;

	private CButton updateButton = null;

	private SkeitaknPanel skeitaknPanel = null;

	private CItemLabel skeitaknLabel = null;

	private CLabel skeitaknLabel1 = null;

	private ExclusiveButtonGroupPanel syotokuzeiButtonGroupPanel = null;

	private CRadioButton nasiButton = null;

	private CRadioButton koteiButton = null;

	private CRadioButton kasanButton = null;

	private NumTextField koteiTextField = null;

	private NumTextField kasanTextField = null;

	private CLabel percentLabel = null;

	private CLabel percentLabel1 = null;

	private DefaultTableModel kykmhListTableModel = null;

	private CButton zencopyButton = null;

	private CTableScrollPane kykmhListScrollPane = null;

	private CTable kykmhListTable = null;

	private SyoyKkhuAppService syoyKkhuAppService = null;

	private JKykmhAppService jkykmhAppService = null;

	/**
	 * Holds the rows of the last search. Entry i matches table row i and entry i of
	 * beforeJKykmhList, syotokknList and syotchriList. setSyoyKkhuList assigns it last, after
	 * those lists have been rebuilt.
	 */
	private List<SyoyKkhuResponse> syoyKkhuList = new ArrayList<SyoyKkhuResponse>();

	/**
	 * Holds property copies of each row's JKykmh, taken at load time, with a blank JKykmh where a
	 * row had no record. checkEqualJKykmhItems compares against these because
	 * makeCreateUpdateDeleteList changes the live records in syoyKkhuList in place.
	 */
	private List<JKykmh> beforeJKykmhList = new ArrayList<JKykmh>();

	/**
	 * Holds the syotokkn of each row, with null where the row had no record. No table cell shows
	 * this code, so it changes only through changeSyotokuzeiAction(String) or zenCopyAction.
	 */
	private List<String> syotokknList = new ArrayList<String>();

	/**
	 * Holds the syotchri of each row. The focus-lost handlers of the kotei and kasan fields write
	 * it, and changeSyotokuzeiAction(String) resets the selected row's entry to null.
	 */
	private List<Integer> syotchriList = new ArrayList<Integer>();

	/**
	 * Created once by getDelMenuItem and reused by every menu bar getMenuBar builds.
	 */
	private JMenuItem delMenuItem = null;

	/**
	 * Set by setSyoyKkhuList to true when at least one loaded row had a record.
	 * menuItemChangeaction enables the delete item only when this is true and the second tab is
	 * showing.
	 */
	private boolean deleteMenuEnable;

	/**
	 * Holds the request of the most recent find. setSyoyKkhuList fills the header labels from it,
	 * and the update and delete actions pass it to findAction to search again.
	 */
	private SyoyKkhuRequest syoyKkhuRequest;

	public SyoyKkhuPanel() {

		initialize();
	}

	private void initialize() {

		this.setName("");
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.setAutoscrolls(true);
		// Building the tabs here also creates syorinenLabel1 and skeitaknLabel1, which
		// setSyoyKkhuList writes to. clear therefore works before any search.
		this.add(getBodyTabbedPane(), null);

		// Looks up both services once. Every fetch and save on this screen goes through these two
		// references.
		syoyKkhuAppService = (SyoyKkhuAppService) ApplicationServiceRegistry.getServiceObject(SyoyKkhuAppService.class);
		jkykmhAppService = (JKykmhAppService) ApplicationServiceRegistry.getServiceObject(JKykmhAppService.class);

		// Starts the year field at the nendo of today's date from JKDateUtil. clear puts the same
		// value back.
		this.getSyorinenPanel().getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));

		// Gives setSyoyKkhuList a request to read from when clear runs before the first search.
		// The find button replaces it.
		syoyKkhuRequest = new SyoyKkhuRequest();
	}

	/**
	 * This method initializes bodyTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {

		if (bodyTabbedPane == null) {

			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);

			// Tab order matters: menuItemChangeaction treats selected index 1 as this second tab.
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("契約期末標準設定", null, getKykmhPanel(), null);

			// Keeps the edit tab unusable until findAction gets at least one row.
			bodyTabbedPane.setEnabledComponent(getKykmhPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getConditionPanel() {

		if (conditionPanel == null) {
			conditionPanel = new CPanel();

			conditionPanel.add(getTaisyoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes kykmhPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getKykmhPanel() {

		if (kykmhPanel == null) {
			// The labels ending in 1 start blank and hold values: setSyoyKkhuList fills them from
			// the stored request. The other two hold fixed captions.
			skeitaknLabel1 = new CLabel();
			skeitaknLabel1.setBounds(new Rectangle(270, 6, 81, 21));

			skeitaknLabel = new CItemLabel();
			skeitaknLabel.setBounds(new Rectangle(183, 6, 81, 21));
			skeitaknLabel.setText(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.skeitakn", new Object[0]));

			syorinenLabel1 = new CLabel();
			syorinenLabel1.setBounds(new Rectangle(96, 6, 81, 21));

			syorinenLabel = new CItemLabel();
			syorinenLabel.setBounds(new Rectangle(9, 6, 81, 21));
			syorinenLabel.setText(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.syorinen", new Object[0]));

			kykmhPanel = new CPanel();

			kykmhPanel.add(syorinenLabel, null);
			kykmhPanel.add(syorinenLabel1, null);
			kykmhPanel.add(skeitaknLabel, null);
			kykmhPanel.add(skeitaknLabel1, null);
			kykmhPanel.add(getZencopyButton(), null);
			kykmhPanel.add(getKykmhListPanel(), null);
			kykmhPanel.add(getUpdateButton(), null);
		}
		return kykmhPanel;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getClearButton() {

		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("syoykkhu.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// A button that cannot take focus leaves focus where it was, so pressing clear fires
			// no focus-lost handler on a table or side field.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	public void clear() {

		// Passing an empty list clears the table, the copy list and the two code and rate lists in
		// one step, while keeping the header labels in line with the stored request.
		setSyoyKkhuList(new ArrayList<SyoyKkhuResponse>());
		setSyotokknList(new ArrayList<String>());
		setSyotchriList(new ArrayList<Integer>());
		// Locks the edit tab again; only a later non-empty search unlocks it.
		setEnabled(getBodyTabbedPane(), getKykmhPanel(), false);

		getMessageViewer().clear();
		// Empties the condition fields. That is why the year field is set back to the current
		// nendo a few lines below.
		SwingUtil.clearState(getConditionPanel());

		this.reconfigureSyrdyMenu();

		// 初期表示に戻す
		this.getSyorinenPanel().getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));

	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getFindButton() {

		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("syoykkhu.button.find");
			findButton.setBounds(new Rectangle(783, 513, 150, 24));
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Builds the request from the condition fields as they are now and stores it
					// before searching. The header labels and later re-searches then use exactly
					// these conditions.
					syoyKkhuRequest = mappingToRequest(new SyoyKkhuRequest());
					findAction(syoyKkhuRequest);
				}
			});
		}
		return findButton;
	}

	protected void findAction(SyoyKkhuRequest findSyoyKkhuRequest) {

		// verify clears the message area first. On failure nothing is fetched and only the error
		// dialog appears.
		if (verify(getMessageViewer())) {
			this.setSyoyKkhuList(this.findSyoyKkhuList(findSyoyKkhuRequest));
			// With no rows, the table has already been emptied by setSyoyKkhuList, and the tab's
			// enabled state is left as it was.
			if (this.getSyoyKkhuList().size() == 0) {
				SwingUtil.showNoSearchResultDialog(this);
				return;
			}
			// The tab is enabled before it is selected, because a disabled tab cannot become the
			// selected one.
			this.setEnabled(getBodyTabbedPane(), getKykmhPanel(), true);
			this.getBodyTabbedPane().setSelectedComponent(getKykmhPanel());

		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	protected void addBeforeBeanList(JKykmh jkykmh) {

		// Appends exactly one entry per call so the copy list stays aligned with the table rows. A
		// null record yields a blank JKykmh.
		JKykmh beforeJKykmh = new JKykmh();
		if (jkykmh != null) {
			try {
				PropertyUtils.copyProperties(beforeJKykmh, jkykmh);
			} catch (Exception e) {
				logger.fatal(e, "契約期末標準設定プロパティのコピー処理で異常が発生しました", new Object[0]);
			}
		}
		// Each call appends to the list that setSyoyKkhuList has just replaced, so old copies
		// never mix with new rows.
		this.getBeforeJKykmhList().add(beforeJKykmh);
		return;
	}

	/**
	 * 契約期末標準設定一覧検索
	 * 
	 * @param searchSyoyKkhuRequest
	 * @return List<SyoyKkhuResponse>
	 */
	protected List<SyoyKkhuResponse> findSyoyKkhuList(SyoyKkhuRequest searchSyoyKkhuRequest) {

		// Fails at once if the registry gave no service, rather than failing later on a null
		// reference.
		Assert.state(getSyoyKkhuAppService() != null);
		return this.getSyoyKkhuAppService().findSyoyKkhuList(searchSyoyKkhuRequest);
	}

	protected void setSyoyKkhuList(List<SyoyKkhuResponse> resultSyoyKkhuList) {

		// Header values come from the stored request, not from the result list. The skeitakn name
		// is looked up through KubunJkcmnCategory.SHIKYUKEITAI.
		syorinenLabel1.setText("");
		if (StringUtil.notEmpty(this.getSyoyKkhuRequest().getSyorinen())) {
			syorinenLabel1.setText(this.getSyoyKkhuRequest().getSyorinen()
					+ MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.nendo", new Object[0]));
		}
		skeitaknLabel1.setText("");
		if (StringUtil.notEmpty(this.getSyoyKkhuRequest().getSkeitakn())) {
			skeitaknLabel1
					.setText(KubunJkcmnCategory.SHIKYUKEITAI.getKubun(this.getSyoyKkhuRequest().getSkeitakn()).getName());
		}

		// 契約期末標準一覧テーブルのクリア
		getKykmhListTable().editCellAt(-1, 0);
		// The model is emptied only after the editCellAt(-1, 0) call above. JTable.editCellAt
		// first ends any edit in progress, so no open cell editor is left pointing at a row that
		// is about to be removed.
		getKykmhListTableModel().setRowCount(0);
		getKykmhListTable().removeAllRows();

		// Uses one new group per load, so only the new rows' radios exclude each other and the
		// first row added starts selected.
		ButtonGroup selectGroup = new ButtonGroup();

		// リストクリア
		this.setBeforeJKykmhList(new ArrayList<JKykmh>());
		// The code, rate and copy lists are rebuilt in step with the rows added below. Their index
		// i must always match table row i.
		this.setSyotokknList(new ArrayList<String>());
		this.setSyotchriList(new ArrayList<Integer>());

		// 契約期末標準一覧ループ（データSIZE分）
		deleteMenuEnable = false;
		// Each row is added to the model before the set*Item calls, because those calls find the
		// cell components by row index.
		for (int i = 0; i < resultSyoyKkhuList.size(); i++) {
			// Each response's JKykmh existence flag is reset and set again below.
			// makeCreateUpdateDeleteList later uses that flag to choose between update or delete
			// and create.
			SyoyKkhuResponse response = (SyoyKkhuResponse) resultSyoyKkhuList.get(i);
			// 契約期末標準一覧レスポンスを画面表示用リストに変換(リスト要素の配列)し、テーブルモデルと設定する。
			getKykmhListTableModel()
					.addRow(this.convertResponseToObjectArrayForDisplaySyoyKkhuList(response, selectGroup));
			// 契約期末標準データの有無を「無」に設定。
			response.setJKykmhExistFlg(false);
			// These stay null for a row without a record, so that row's code and rate entries are
			// null.
			String syotokkn = null;
			Integer syotchri = null;
			// Fills the four number cells and the code and rate only from an existing record. A
			// row without one keeps empty fields.
			if (response.getJKykmh() != null) {
				// 処理遂行可否を可に設定(削除メニューの有効化)
				deleteMenuEnable = true;
				// 契約期末標準データの有無を「有」に設定する
				response.setJKykmhExistFlg(true);
				// 光熱費時間を設定する
				this.setKoyotimeItem(response.getJKykmh().getKoyotime(), i);
				// 光熱費日を設定する
				this.setKoyodaynItem(response.getJKykmh().getKoyodayn(), i);
				// 支給率を設定する
				this.setSikyuritItem(response.getJKykmh().getSikyurit(), i);
				// 支給加算額を設定する
				this.setSikkasanItem(response.getJKykmh().getSikkasan(), i);
				// syotokkn and syotchri have no table cells, so they are kept in the parallel
				// lists instead.
				syotokkn = response.getJKykmh().getSyotokkn();
				syotchri = response.getJKykmh().getSyotchri();
			}
			// 所得調整区分を取得し、所得調整区分リストを保持する。
			this.getSyotokknList().add(syotokkn);
			// 所得調整率を取得し、所得調整率リストを保持する。
			this.getSyotchriList().add(syotchri);
			// 排他チェック用リスト作成
			this.addBeforeBeanList(response.getJKykmh());
		}

		// 対象変更アクションの実行
		this.changeTaisyoAction();

		// 契約期末標準一覧を保持する。
		this.syoyKkhuList = resultSyoyKkhuList;

	}

	/**
	 * 契約期末標準一覧テーブルの行リストと変換する。
	 * 
	 * @param response
	 *            契約期末標準一覧レスポンス
	 * @param selectGroup
	 *            対象選択ラジオボタンのグループ
	 * @return 一行分のデータ
	 */
	protected Object[] convertResponseToObjectArrayForDisplaySyoyKkhuList(SyoyKkhuResponse response,
			ButtonGroup selectGroup) {

		// 明細
		List<Object> convertedList = new ArrayList<Object>();

		// 0：対象選択ラジオボタン
		final CRadioButton rbn = new CRadioButton();
		// The action command is the button count before this one is added, which equals the row
		// index during a load. Example: the third row gets "2".
		rbn.setHorizontalAlignment(SwingConstants.CENTER);
		rbn.setActionCommand(String.valueOf(selectGroup.getButtonCount()));
		// 1行目の場合初期選択
		if (selectGroup.getButtonCount() == 0) {
			// The click happens before the action listener is attached, so it selects the button
			// without running changeTaisyoAction. ButtonGroup.add then keeps an already-selected
			// button as the group's selection when none was selected before.
			rbn.doClick();
		}
		// Cell 0 must be this radio: getSelectedIndex, getSelectedTaisyo and setSelectedTaisyo all
		// cast column 0 to CRadioButton.
		convertedList.add(rbn);
		selectGroup.add(rbn);
		// Repaints the whole table when the radio gains focus, so the components drawn in the
		// cells show their current state.
		rbn.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		// Choosing a row loads that row's code and rate into the side panel before the table
		// repaints.
		rbn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 対象変更アクションの実行
				changeTaisyoAction();
				getKykmhListTable().repaint();
			}
		});

		// 1：処理月
		CLabel syoritdyLabel = new CLabel();
		// Shows only the month number of syoritdy followed by the month character.
		syoritdyLabel.setText(DateUtil.getMonth(response.getSyoritdy()) + "月");
		convertedList.add(syoritdyLabel);

		// 2：支給回
		CLabel shikyuknLabel = new CLabel();
		// Shows the display name of the shikyukn value through KubunJkcmnCategory.SHIKYU.
		shikyuknLabel.setText(KubunJkcmnCategory.SHIKYU.getKubun(response.getShikyukn()).getName());
		convertedList.add(shikyuknLabel);

		// skeitakn is read from the combo box at the moment the row is built, not from the stored
		// request, so columns 3 to 10 follow the combo's current choice.
		String skeitakn = getSkeitaknPanel().getSkeitaknComboBox().getSelectedKubun().getValue();
		// When the value matches none of the three kinds, nothing is added after column 2.
		if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(skeitakn)) {
			// 3～10：月額用の入力項目
			this.addConvertListSkeitaknGetugaku(convertedList);
		} else if (KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.valueEquals(skeitakn)) {
			// 3～10：日額用の入力項目
			this.addConvertListSkeitaknNichigaku(convertedList);
		} else if (KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals(skeitakn)) {
			// 3～10：時間額用の入力項目
			this.addConvertListSkeitaknJikangaku(convertedList);
		}

		// リスト要素の配列に変換し、返却する。
		return convertedList.toArray(new Object[0]);
	}

	/**
	 * 対象変更アクションの実行（ラジオボタン対象）
	 */
	protected void changeTaisyoAction() {

		// 選択行を取得
		int index = getSelectedIndex();
		// getSelectedIndex returns -1 when there are no rows or no radio is selected. The side
		// panel is then left untouched.
		if (index == -1) {
			return;
		}

		// 所得調整有効化
		this.getSyotokuseiButtonGroupPanel().setEnabledAllComponents(true);

		// 対象行の所得調整区分を支給率入力コンポーネントに設定する。
		this.changeSyotokuzeiAction();

	}

	/**
	 * 選択行の所得調整区分を変更する。
	 * 
	 * @param syotokkn
	 */
	protected void changeSyotokuzeiAction(String syotokkn) {
		// 選択行を取得
		int index = getSelectedIndex();

		// 所得調整区分を対象行のみ設定(リスト)
		List<String> newSyotokknList = new ArrayList<String>();
		// Copies the code list, swapping in the new code at the selected row only. With index -1,
		// no entry matches and the copy is unchanged. Example: ["a", null] with row 1 selected and
		// KOTEI chosen becomes ["a", KOTEI].
		for (int i = 0; i < this.getSyotokknList().size(); i++) {
			if (i != index) {
				newSyotokknList.add(this.getSyotokknList().get(i));
			} else {
				newSyotokknList.add(syotokkn);
			}
		}
		// 更新された所得調整区分リストをIFに持つ。
		this.setSyotokknList(newSyotokknList);

		// 所得調整率を対象行のみ[null]に設定(リスト)
		List<Integer> newSyotchriList = new ArrayList<Integer>();
		// The selected row's rate is cleared, so a rate entered under the previous kind is not
		// kept under the new one.
		for (int i = 0; i < this.getSyotchriList().size(); i++) {
			if (i != index) {
				newSyotchriList.add(this.getSyotchriList().get(i));
			} else {
				newSyotchriList.add(null);
			}
		}
		// 更新された所得調整率リストをIFに持つ。
		this.setSyotchriList(newSyotchriList);

		// 対象行の所得調整区分を支給率入力コンポーネントに設定する。
		this.changeSyotokuzeiAction();
	}

	/**
	 * 対象行の所得調整区分を支給率入力コンポーネントに設定する。
	 */
	protected void changeSyotokuzeiAction() {

		// 選択行を取得
		int index = getSelectedIndex();
		// Without a selected row, no list entry could be read and the side panel keeps its last
		// state.
		if (index == -1) {
			return;
		}

		// The three kind checks below are separate ifs. A null, empty or CHOSEINASI code goes to
		// the first, KOTEI and KASAN to their own, and any other code changes nothing.
		String syotokkn = this.getSyotokknList().get(index);
		Integer syotchri = this.getSyotchriList().get(index);

		// 変更された所得調整区分が「０：調整なし」又は「所得調整区分が[null]」の場合
		if (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn) || StringUtil.isEmpty(syotokkn)) {
			// [支給率入力]を無効化
			this.getNasiButton().setSelected(true);
			// [固定率テキストボックス]を無効化
			this.getKoteiTextField().setEnabled(false);
			// Clears both fields and turns off their required checks, so verifyUpdate accepts the
			// empty fields.
			this.getKoteiTextField().setValue(null);
			// [加算額テキストボックス]を無効化
			this.getKasanTextField().setEnabled(false);
			this.getKasanTextField().setValue(null);

			// 必須入力チェック削除
			this.removeInputCheckedKoteiTextField();
			this.removeInputCheckedKasanTextField();

		}
		// 変更された所得調整区分が「１：固定率」の場合
		if (KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(syotokkn)) {
			// [支給率入力]を有効化
			this.getKoteiButton().setSelected(true);
			// [固定率テキストボックス]を有効化
			this.getKoteiTextField().setEnabled(true);

			// 必須入力チェック追加
			this.addInputCheckedKoteiTextField();

			// 所得調整率を画面に表示する。
			this.getKoteiTextField().setValue(syotchri);
			// [加算額テキストボックス]を無効化
			this.getKasanTextField().setEnabled(false);
			// In this branch, addInputCheckedKoteiTextField first wrote NUM_MIN into the kotei
			// field, and the setValue(syotchri) above replaced it with the row's stored rate. The
			// kasan field is cleared and its required check removed.
			this.getKasanTextField().setValue(null);

			// 必須入力チェック削除
			this.removeInputCheckedKasanTextField();

		}
		// 変更された所得調整区分が「２：加算額」の場合
		if (KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(syotokkn)) {
			// [支給率入力]を有効化
			this.getKasanButton().setSelected(true);
			// [加算額テキストボックス]を有効化
			this.getKasanTextField().setEnabled(true);

			// 必須入力チェック追加
			this.addInputCheckedKasanTextField();

			// 所得調整率を画面に表示する。
			this.getKasanTextField().setValue(syotchri);
			// [固定率テキストボックス]を無効化
			this.getKoteiTextField().setEnabled(false);
			// Mirrors the KOTEI branch: the kasan field gets the stored rate and required
			// checking, and the kotei field is cleared and made optional.
			this.getKoteiTextField().setValue(null);

			// 必須入力チェック削除
			this.removeInputCheckedKoteiTextField();
		}
	}

	/**
	 * In this layout, koyotime and koyodayn are shown but disabled, and their operator labels have
	 * no text, so only sikyurit and sikkasan can be typed.
	 */
	protected void addConvertListSkeitaknGetugaku(List<Object> convertedList) {

		// 3：光熱費時間テキストフィールド
		NumTextField koyotimeTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(999.99), false, 2);
		koyotimeTextField.setEnabled(false);
		convertedList.add(koyotimeTextField);

		// 4：乗算項目
		CLabel operatorLabel1 = new CLabel();
		operatorLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel1);

		// 5：光熱費日テキストフィールド
		NumTextField koyodaynTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(999), false, 0);
		koyodaynTextField.setEnabled(false);
		convertedList.add(koyodaynTextField);

		// 6：乗算項目
		CLabel operatorLabel2 = new CLabel();
		operatorLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel2);

		// 7：支給率テキストフィールド
		NumTextField sikyuritTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(9.999), false, 3);
		// Repaints the table when focus leaves the cell field, so the typed value is drawn in the
		// cell.
		sikyuritTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(sikyuritTextField);

		// 8：加算記号
		CLabel operatorLabel3 = new CLabel();
		operatorLabel3.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.plus", new Object[0]));
		operatorLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel3);

		// 9：加算額テキストフィールド
		NumTextField sikkasanTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(9999999), true, 0);
		sikkasanTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(sikkasanTextField);

		// 10：単位
		CLabel taniLabel = new CLabel();
		taniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.yen", new Object[0]));
		taniLabel.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(taniLabel);
	}

	/**
	 * In this layout, koyotime stays disabled with a blank operator, while koyodayn can be typed
	 * and is followed by the multiply sign.
	 */
	protected void addConvertListSkeitaknNichigaku(List<Object> convertedList) {

		// 3：光熱費時間テキストフィールド
		NumTextField koyotimeTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(999.99), false, 2);
		// The disabled koyotime field still holds any stored value, because setSyoyKkhuList fills
		// column 3 in every layout.
		koyotimeTextField.setEnabled(false);
		convertedList.add(koyotimeTextField);

		// 4：乗算項目
		CLabel operatorLabel1 = new CLabel();
		operatorLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel1);

		// 5：光熱費日テキストフィールド
		NumTextField koyodaynTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(999), false, 0);
		// koyodayn takes whole numbers from 0 to 999 and is editable in this layout and in the
		// Jikangaku layout.
		koyodaynTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(koyodaynTextField);

		// 6：乗算項目
		CLabel operatorLabel2 = new CLabel();
		operatorLabel2.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.multiplied", new Object[0]));
		operatorLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel2);

		// 7：支給率テキストフィールド
		NumTextField sikyuritTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(9.999), false, 3);
		sikyuritTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(sikyuritTextField);

		// 8：加算記号
		CLabel operatorLabel3 = new CLabel();
		operatorLabel3.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.plus", new Object[0]));
		operatorLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel3);

		// 9：加算額テキストフィールド
		NumTextField sikkasanTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(9999999), true, 0);
		sikkasanTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(sikkasanTextField);

		// 10：単位
		CLabel taniLabel = new CLabel();
		taniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.yen", new Object[0]));
		taniLabel.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(taniLabel);
	}

	/**
	 * In this layout, all four number fields can be typed and both operator labels show the
	 * multiply sign.
	 */
	protected void addConvertListSkeitaknJikangaku(List<Object> convertedList) {

		// 3：光熱費時間テキストフィールド
		NumTextField koyotimeTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(999.99), false, 2);
		koyotimeTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(koyotimeTextField);

		// 4：乗算項目
		CLabel operatorLabel1 = new CLabel();
		// The multiply sign sits between koyotime and koyodayn, unlike the other two layouts where
		// that label stays blank.
		operatorLabel1.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.multiplied", new Object[0]));
		operatorLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel1);

		// 5：光熱費日テキストフィールド
		NumTextField koyodaynTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(999), false, 0);
		koyodaynTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(koyodaynTextField);

		// 6：乗算項目
		CLabel operatorLabel2 = new CLabel();
		operatorLabel2.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.multiplied", new Object[0]));
		operatorLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel2);

		// 7：支給率テキストフィールド
		NumTextField sikyuritTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(9.999), false, 3);
		sikyuritTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(sikyuritTextField);

		// 8：加算記号
		CLabel operatorLabel3 = new CLabel();
		operatorLabel3.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.plus", new Object[0]));
		operatorLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(operatorLabel3);

		// 9：加算額テキストフィールド
		NumTextField sikkasanTextField = this.getNumTextField(new BigDecimal(0), new BigDecimal(9999999), true, 0);
		sikkasanTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getKykmhListTable().updateUI();
			}
		});
		convertedList.add(sikkasanTextField);

		// 10：単位
		CLabel taniLabel = new CLabel();
		taniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.yen", new Object[0]));
		taniLabel.setHorizontalAlignment(SwingConstants.CENTER);
		convertedList.add(taniLabel);
	}

	/**
	 * Example: getNumTextField(0, 999, false, 0) gives a right-aligned field for whole numbers
	 * from 0 to 999 with no grouping.
	 */
	protected NumTextField getNumTextField(BigDecimal minVal, BigDecimal maxVal, boolean comma, int decimalPoint) {

		NumTextField numTextField = new NumTextField();
		numTextField.setMax(maxVal);
		numTextField.setMin(minVal);
		numTextField.setComma(comma);
		numTextField.setAfterTheDecimalPoint(decimalPoint);
		numTextField.setHorizontalAlignment(SwingConstants.RIGHT);

		return numTextField;
	}

	/**
	 * 契約期末標準一覧を取得する。
	 * 
	 * @return 契約期末標準一覧
	 */
	protected List<SyoyKkhuResponse> getSyoyKkhuList() {

		return syoyKkhuList;
	}

	/**
	 * 排他チェック用リスト[変更前契約期末標準プロパティ]のsetterメソッド
	 * 
	 * @param beforeJKykmhList
	 *            変更前プロパティのリスト
	 */
	protected void setBeforeJKykmhList(List<JKykmh> beforeJKykmhList) {

		this.beforeJKykmhList = beforeJKykmhList;
	}

	/**
	 * 排他チェック用リスト[変更前契約期末標準プロパティ]のgetterメソッド
	 * 
	 * @return beforeJKykmhList
	 */
	protected List<JKykmh> getBeforeJKykmhList() {

		return beforeJKykmhList;
	}

	/**
	 * <p>
	 * 所得調整区分のsetter
	 * </p>
	 * 
	 * @param syotokknList
	 *            所得調整区分のリスト
	 */
	protected void setSyotokknList(List<String> syotokknList) {

		this.syotokknList = syotokknList;
	}

	/**
	 * <p>
	 * 所得調整区分のgetter
	 * </p>
	 * 
	 * @return syotokknList
	 */
	protected List<String> getSyotokknList() {

		return syotokknList;
	}

	/**
	 * <p>
	 * 所得調整率のsetter
	 * </p>
	 * 
	 * @param syotchriList
	 *            所得調整率のリスト
	 */
	protected void setSyotchriList(List<Integer> syotchriList) {

		this.syotchriList = syotchriList;
	}

	/**
	 * <p>
	 * 所得調整率のgetter
	 * </p>
	 * 
	 * @return syotchriList
	 */
	protected List<Integer> getSyotchriList() {

		return syotchriList;
	}

	/**
	 * This method initializes taisyoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getTaisyoPanel() {

		if (taisyoPanel == null) {
			taisyoPanel = new CPanel();
			taisyoPanel.setBounds(new Rectangle(9, 6, 924, 72));
			taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syoykkhu.title.taisyo", new Object[0]));

			taisyoPanel.add(getSyorinenPanel(), null);
			taisyoPanel.add(getSkeitaknPanel(), null);
		}
		return taisyoPanel;
	}

	/**
	 * This method initializes syorinenPanel
	 * 
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.SyorinenPanel
	 */
	private SyorinenPanel getSyorinenPanel() {

		if (syorinenPanel == null) {
			syorinenPanel = new SyorinenPanel();
			syorinenPanel.setLocation(new Point(6, 15));
			syorinenPanel.setSize(new Dimension(188, 21));
			syorinenPanel.getSyorinenTextField().getNendoTextFieldVerificationDocument().setCheckRequired(true);
			syorinenPanel.getSyorinenTextField().setInputRequired(true);

		}
		return syorinenPanel;
	}

	/**
	 * This method initializes skeitaknPanel
	 * 
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.SkeitaknPanel
	 */
	private SkeitaknPanel getSkeitaknPanel() {

		if (skeitaknPanel == null) {
			skeitaknPanel = new SkeitaknPanel();
			skeitaknPanel.setLocation(new Point(6, 42));
			skeitaknPanel.setSize(new Dimension(171, 21));
			skeitaknPanel.getSkeitaknComboBox().setInputRequired(true);

		}
		return skeitaknPanel;
	}

	/**
	 * This method initializes kykmhListPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getKykmhListPanel() {

		if (kykmhListPanel == null) {
			kykmhListPanel = new CPanel();
			kykmhListPanel.setBounds(new Rectangle(9, 36, 924, 460));
			kykmhListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syoykkhu.tabtitle.kykmh",
					new Object[0]));

			kykmhListPanel.add(getKykmhListScrollPane(), null);

			kykmhListPanel.add(getSyotokuseiButtonGroupPanel(), null);

		}
		return kykmhListPanel;
	}

	/**
	 * This method initializes updateButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getUpdateButton() {

		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(783, 513, 150, 24));
			updateButton.setMessage("syoykkhu.button.update");
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					updateSyoyKkhuAction();
				}
			});

		}
		return updateButton;
	}

	/**
	 * 更新処理、その他処理を遂行する。
	 */
	protected void updateSyoyKkhuAction() {

		// 必須入力チェックを行う。
		if (!this.verifyUpdate(getMessageViewer())) {
			// Only the two side fields are checked here; the table cells rely on their own
			// NumTextField limits.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// データ追加、更新、削除リスト
		List<JKykmh> createJKykmhList = new ArrayList<JKykmh>();
		List<JKykmh> updateJKykmhList = new ArrayList<JKykmh>();
		List<JKykmh> deleteJKykmhList = new ArrayList<JKykmh>();

		// 追加、更新、削除用データを設定する。
		this.makeCreateUpdateDeleteList(createJKykmhList, updateJKykmhList, deleteJKykmhList);

		// 更新されたデータがない場合
		if (createJKykmhList.size() == 0 && updateJKykmhList.size() == 0 && deleteJKykmhList.size() == 0) {
			// エラー情報を画面下部メッセージ領域に出力する。
			this.addErrorMessage(this, MessageManager.getMessage(getLocale(), "syoykkhu.msg.notupdate", new Object[0]),
					new Object[0]);
			// エラー情報ダイアログを表示する。
			SwingUtil.showErrorInfoDialog(this);
			// With all three lists empty, no confirmation is shown and nothing is sent.
			return;
		}

		// The lists are built before the confirmation, so the dialog appears only when there is
		// something to save.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "update.dialog.message", new Object[0]),
				MessageManager.getMessage(getLocale(), "update.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {
			// 契約期末標準更新処理
			boolean updateFlg = this.updateJKykmh(createJKykmhList, updateJKykmhList, deleteJKykmhList);
			// The success message is shown only when updateJKykmh returns true. The search runs
			// again either way, reloading the rows, copies and existence flags.
			if (updateFlg) {
				JOptionPane.showMessageDialog(this,
						MessageManager.getMessage(getLocale(), "update.dialog.result.message", new Object[0]),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title", new Object[0]),
						JOptionPane.INFORMATION_MESSAGE);
			}

			// 契約期末一覧を再表示させる。
			findAction(this.getSyoyKkhuRequest());
		}
	}

	/**
	 * 追加、更新、削除リストを作成する。
	 * 
	 * @param createJKykmhList
	 * @param updateJKykmhList
	 * @param deleteJKykmhList
	 */
	protected void makeCreateUpdateDeleteList(List<JKykmh> createJKykmhList, List<JKykmh> updateJKykmhList,
			List<JKykmh> deleteJKykmhList) {

		// 検索条件の処理区分を取得する。
		String skeitakn = getSkeitaknPanel().getSkeitaknComboBox().getSelectedKubun().getValue();

		// 追加、更新、削除用データ生成(全データ分：データ数分)
		for (int i = 0; i < getKykmhListTable().getRowCount(); i++) {

			// データ有無・データ内容チェック
			if (this.getSelectedTaisyo(i)) {
				// 光熱費時間、光熱費日、支給率、加算額、所得調整区分、所得調整率を取得する。
				BigDecimal koyotime = this.getKoyotimeItem(i);
				// Only the row whose radio is selected gets this far. All radios share one
				// ButtonGroup, so an update turns at most one row into a create, update or delete.
				Integer koyodayn = this.getKoyodaynItem(i);
				BigDecimal sikyurit = this.getSikyuritItem(i);
				Integer sikkasan = this.getSikkasanItem(i);
				String syotokkn = this.getSyotokknList().get(i);
				// The row counts as empty when all four numbers are blank, syotokkn is null or
				// CHOSEINASI, and syotchri is null or equal to JKConst.SYOTCHRI_CHOSEINASI. An
				// empty row with a record becomes a delete; an empty row without one adds nothing.
				Integer syotchri = this.getSyotchriList().get(i);

				// 光熱費時間、光熱費日、支給率、加算額、所得調整区分、所得調整率が全て空の場合
				if (koyotime == null
						&& koyodayn == null
						&& sikyurit == null
						&& sikkasan == null
						&& (syotokkn == null || (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn)))
						&& (syotchri == null || (integerToString(syotchri)
								.equals(String.valueOf(JKConst.SYOTCHRI_CHOSEINASI))))) {
					// データ有無・削除対象有無チェック
					if (this.getSyoyKkhuList().get(i).getJKykmhExistFlg()) {
						// 削除リストに対象を追加する。
						deleteJKykmhList.add(this.getSyoyKkhuList().get(i).getJKykmh());
					}
				} else {
					// Starts as a new record. For an existing row it is replaced by the record
					// held in syoyKkhuList, which is then changed in place.
					JKykmh jkykmh = new JKykmh();
					// 対象データ存在フラグ判定
					if (this.getSyoyKkhuList().get(i).getJKykmhExistFlg()) {
						// 更新対象の変更有無チェック
						if (checkEqualJKykmhItems(i, koyotime, koyodayn, sikyurit, sikkasan, syotokkn, syotchri)) {
							// An existing row whose values all match its load-time copy is
							// skipped, so it goes into none of the lists.
							continue;
						}
						// 既存の[契約期末標準オブジェクト]を取得する。
						jkykmh = this.getSyoyKkhuList().get(i).getJKykmh();

						// 更新を行う契約期末標準のリストを生成する。
						updateJKykmhList.add(jkykmh);
					} else {
						// [契約期末標準プライマリキー]
						JKykmhPK jkykmhPK = new JKykmhPK(this.getSyoyKkhuList().get(i).getSyorinen(), this
								.getSyoyKkhuList().get(i).getSyoritdy(), this.getSyoyKkhuList().get(i).getShikyukn(),
								skeitakn);
						// A new record's key is the response's syorinen, syoritdy and shikyukn
						// plus the skeitakn now chosen in the combo.
						jkykmh.setComp_id(jkykmhPK);
						// 追加を行う契約期末標準のリストを生成する。
						createJKykmhList.add(jkykmh);
					}
					// The values are set after the record was added to its list. The list holds
					// the same object, so it sees them.
					jkykmh.setKoyotime(koyotime);
					jkykmh.setKoyodayn(koyodayn);
					jkykmh.setSikyurit(sikyurit);
					jkykmh.setSikkasan(sikkasan);
					// 所得調整区分
					if (StringUtil.isEmpty(syotokkn)) {
						// 所得調整区分が未設定の場合は「０：調整なし」を設定する。
						syotokkn = KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue();
					}
					// A blank code is saved as CHOSEINASI, never as null.
					jkykmh.setSyotokkn(syotokkn);
					// 所得調整区分に応じて、「所得調整率」を設定する。
					if (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn)) {
						// For CHOSEINASI the rate is forced to JKConst.SYOTCHRI_CHOSEINASI,
						// whatever the rate list holds for the row.
						jkykmh.setSyotchri(JKConst.SYOTCHRI_CHOSEINASI);
					} else if (KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(syotokkn)) {
						jkykmh.setSyotchri(syotchri);
					} else if (KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(syotokkn)) {
						jkykmh.setSyotchri(syotchri);
					}
				}
			}
		}
	}

	/**
	 * 変更前、変更後データの整合性をチェックする。
	 * 
	 * @param index
	 *            対象行
	 * @return are equal(true), not equal (false)
	 */
	protected boolean checkEqualJKykmhItems(int index, BigDecimal koyotime, Integer koyodayn, BigDecimal sikyurit,
			Integer sikkasan, String syotokkn, Integer syotchri) {

		// This is the copy taken at load time, unaffected by the in-place changes
		// makeCreateUpdateDeleteList makes.
		JKykmh beforeJKykmh = this.getBeforeJKykmhList().get(index);

		// Values are compared as formatted strings, so a difference in scale alone does not count.
		// Example: 7.5 and 7.50 both give "7.50". A null gives "" and differs from any number.
		if (bigDecimalToStringKoyotime(beforeJKykmh.getKoyotime()).equals(bigDecimalToStringKoyotime(koyotime)) == false) {
			return false;
		}
		if (integerToString(beforeJKykmh.getKoyodayn()).equals(integerToString(koyodayn)) == false) {
			return false;
		}
		// sikyurit uses three decimals: 1 and 1.000 both give "1.000".
		if (bigDecimalToStringSikyurit(beforeJKykmh.getSikyurit()).equals(bigDecimalToStringSikyurit(sikyurit)) == false) {
			return false;
		}
		if (integerToString(beforeJKykmh.getSikkasan()).equals(integerToString(sikkasan)) == false) {
			return false;
		}

		// A blank code and CHOSEINASI count as the same. Example: null now and CHOSEINASI before
		// are equal; KOTEI now must match the stored code exactly.
		if (StringUtil.isEmpty(syotokkn) == false && KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn) == false) {
			if (syotokkn.equals(beforeJKykmh.getSyotokkn()) == false) {
				return false;
			}
		} else {
			if (StringUtil.isEmpty(beforeJKykmh.getSyotokkn()) == false
					&& KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(beforeJKykmh.getSyotokkn()) == false) {
				return false;
			}
		}

		// Rates are compared directly only for a kind other than none. Otherwise the stored rate
		// must be null or JKConst.SYOTCHRI_CHOSEINASI to count as unchanged.
		if (StringUtil.isEmpty(syotokkn) == false && KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(syotokkn) == false) {
			if (integerToString(syotchri).equals(integerToString(beforeJKykmh.getSyotchri())) == false) {
				return false;
			}
		} else {
			if (StringUtil.isEmpty(integerToString(beforeJKykmh.getSyotchri())) == false
					&& integerToString(beforeJKykmh.getSyotchri()).equals(String.valueOf(JKConst.SYOTCHRI_CHOSEINASI)) == false) {
				return false;
			}
		}

		// true means nothing changed, and makeCreateUpdateDeleteList skips the row.
		return true;
	}

	/**
	 * ラジオボタンから選択された対象かを取得する。
	 */
	protected boolean getSelectedTaisyo(int index) {

		// Reads the radio in column 0, which convertResponseToObjectArrayForDisplaySyoyKkhuList
		// puts in every row.
		CRadioButton rbn = (CRadioButton) getKykmhListTableModel().getValueAt(index, 0);
		return rbn.isSelected();
	}

	/**
	 * 対象をラジオボタンに設定する。
	 */
	protected void setSelectedTaisyo(int index) {

		// setSelected moves the group's selection without firing an ActionEvent, so callers run
		// changeTaisyoAction themselves.
		CRadioButton rbn = (CRadioButton) getKykmhListTableModel().getValueAt(index, 0);
		rbn.setSelected(true);
	}

	/**
	 * 光熱時間数を取得する。
	 */
	protected BigDecimal getKoyotimeItem(int index) {

		BigDecimal koyotime = null;
		NumTextField koyotimeTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 3);
		// Empty text gives null; any other text is read as a BigDecimal.
		if (StringUtil.notEmpty(koyotimeTextField.getText())) {
			koyotime = new BigDecimal(koyotimeTextField.getText());
		}
		return koyotime;
	}

	/**
	 * 光熱時間数を設定する。
	 */
	protected void setKoyotimeItem(BigDecimal koyotime, int index) {

		NumTextField koyotimeTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 3);
		koyotimeTextField.setValue(koyotime);
	}

	/**
	 * 光熱日数を取得する。
	 */
	protected Integer getKoyodaynItem(int index) {

		Integer koyodayn = null;
		NumTextField koyodaynTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 5);
		if (StringUtil.notEmpty(koyodaynTextField.getText())) {
			// Empty text gives null; any other text is parsed as an int.
			koyodayn = Integer.parseInt(koyodaynTextField.getText());
		}
		return koyodayn;
	}

	/**
	 * 光熱日数を設定する。
	 */
	protected void setKoyodaynItem(Integer koyodayn, int index) {

		NumTextField koyotimeTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 5);
		koyotimeTextField.setValue(koyodayn);
	}

	/**
	 * 支給率を取得する。
	 */
	protected BigDecimal getSikyuritItem(int index) {

		BigDecimal sikyurit = null;
		NumTextField sikyuritTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 7);
		if (StringUtil.notEmpty(sikyuritTextField.getText())) {
			sikyurit = new BigDecimal(sikyuritTextField.getText());
		}
		return sikyurit;
	}

	/**
	 * <p>
	 * 支給率を設定する。
	 * </p>
	 */
	protected void setSikyuritItem(BigDecimal sikyurit, int index) {

		NumTextField sikyuritTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 7);
		sikyuritTextField.setValue(sikyurit);
	}

	/**
	 * 加算額を取得する。
	 */
	protected Integer getSikkasanItem(int index) {

		Integer sikkasan = null;
		NumTextField sikkasanTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 9);
		if (StringUtil.notEmpty(sikkasanTextField.getText())) {
			// Empty text gives null; any other text is parsed as an int.
			sikkasan = Integer.parseInt(sikkasanTextField.getText());
		}
		return sikkasan;
	}

	/**
	 * <p>
	 * 加算額を設定する。
	 * </p>
	 */
	protected void setSikkasanItem(Integer sikkasan, int index) {

		NumTextField sikkasanTextField = (NumTextField) getKykmhListTableModel().getValueAt(index, 9);
		sikkasanTextField.setValue(sikkasan);
	}

	/**
	 * 契約期末標準の更新処理を行う。
	 * 
	 * @param createJKykmhList
	 *            追加リスト
	 * @param updateJKykmhList
	 *            更新リスト
	 * @param deleteJKykmhList
	 *            削除リスト
	 */
	protected boolean updateJKykmh(List<JKykmh> createJKykmhList, List<JKykmh> updateJKykmhList,
			List<JKykmh> deleteJKykmhList) {

		// 契約期末標準更新処理
		try {
			// Returns true only when the service call ends without an exception. Exceptions other
			// than the two caught below reach the caller.
			this.getJKykmhAppService().updateJKykmh(createJKykmhList, updateJKykmhList, deleteJKykmhList);
			return true;
		}
		// 更新処理で排他エラーが出た場合
		catch (StaleObjectStateException e) {
			// A stale-record error shows the exclusive-error dialog and returns false.
			// updateSyoyKkhuAction still searches again afterward.
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
		// 更新処理で重複エラーが出た場合
		catch (ConstraintViolationException e) {
			// A constraint violation shows the same exclusive-error dialog.
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	protected void deleteSyoyKkhuAction() {

		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "syoykkhu.msg.deleteD", new Object[0]),
				MessageManager.getMessage(getLocale(), "delete.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes, including closing the dialog, leaves everything unchanged.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 削除処理
		this.deleteJKykmh();

		// 契約期末一覧を再表示させる。
		findAction(this.getSyoyKkhuRequest());
	}

	/**
	 * 契約期末標準削除処理実行
	 */
	protected void deleteJKykmh() {

		// The delete list covers every loaded row that has a record, not just the selected row.
		List<JKykmh> deleteJKykmhList = new ArrayList<JKykmh>();
		// 削除リストを作成する。
		this.makeDeleteList(deleteJKykmhList);

		try {
			// The result message appears only when no exception was thrown. On the two caught
			// errors, the dialog is shown and deleteSyoyKkhuAction still searches again.
			this.getJKykmhAppService().deleteJKykmh(deleteJKykmhList);
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage(getLocale(), "delete.dialog.result.message", new Object[0]),
					MessageManager.getMessage(getLocale(), "delete.dialog.result.title", new Object[0]),
					JOptionPane.INFORMATION_MESSAGE);
		}
		// 削除処理で排他エラーが出た場合
		catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}
		// 削除処理で重複エラーが出た場合
		catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}
	}

	/**
	 * 登録済みの契約期末標準を削除リストに追加する。
	 * 
	 * @param deleteJKykmhList
	 */
	protected void makeDeleteList(List<JKykmh> deleteJKykmhList) {

		// Rows without a record are skipped, so the list can be empty when deleteMenuEnable is
		// false.
		for (SyoyKkhuResponse response : getSyoyKkhuList()) {
			if (response.getJKykmh() != null) {
				deleteJKykmhList.add(response.getJKykmh());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {

		// Returns false in every case.
		return false;
	}

	/**
	 * <p>
	 * 光熱費時間用のBigDecimalの数値を文字列に変換
	 * </p>
	 * 
	 * @param num
	 *            数値オブジェクト
	 * @return 文字列
	 */
	protected String bigDecimalToStringKoyotime(BigDecimal num) {

		// null maps to "", so null equals null but differs from zero, which gives "0.00".
		if (num == null) {
			return "";
		}

		// Always formats two decimals with at least one integer digit. Example: 12.3 gives "12.30"
		// and 0.5 gives "0.50".
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(num);
	}

	/**
	 * <p>
	 * 支給率用のBigDecimalの数値を文字列に変換
	 * </p>
	 * 
	 * @param num
	 *            数値オブジェクト
	 * @return 文字列
	 */
	protected String bigDecimalToStringSikyurit(BigDecimal num) {

		if (num == null) {
			return "";
		}

		// Always formats three decimals. Example: 0.5 gives "0.500".
		DecimalFormat df = new DecimalFormat("0.000");
		return df.format(num);
	}

	/**
	 * <p>
	 * Integerの数値を文字列に変換
	 * </p>
	 * 
	 * @param num
	 *            数値オブジェクト
	 * @return 文字列
	 */
	protected String integerToString(Integer num) {

		// null maps to "", so a null rate never equals "0" or any other number.
		if (num == null) {
			return "";
		}
		return num.toString();
	}

	/**
	 * This method initializes syotokuzeiButtonGroupPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
	 */
	private ExclusiveButtonGroupPanel getSyotokuseiButtonGroupPanel() {

		if (syotokuzeiButtonGroupPanel == null) {
			// Both percent labels sit beside the kotei and kasan fields, at rows 42 and 69 of the
			// group.
			percentLabel1 = new CLabel();
			percentLabel1.setBounds(new Rectangle(153, 69, 21, 21));
			percentLabel1.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.parcent", new Object[0]));

			percentLabel = new CLabel();
			percentLabel.setBounds(new Rectangle(153, 42, 21, 21));
			percentLabel.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.parcent", new Object[0]));

			syotokuzeiButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// The group sits under the table inside kykmhListPanel and is enabled by
			// changeTaisyoAction once a row is selected.
			syotokuzeiButtonGroupPanel.setBounds(new Rectangle(6, 349, 201, 102));
			syotokuzeiButtonGroupPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"syoykkhu.title.shotoku", new Object[0]));
			syotokuzeiButtonGroupPanel.add(getNasiButton(), null);
			syotokuzeiButtonGroupPanel.add(getKoteiButton(), null);
			syotokuzeiButtonGroupPanel.add(getKasanButton(), null);
			syotokuzeiButtonGroupPanel.add(getKoteiTextField(), null);
			syotokuzeiButtonGroupPanel.add(getKasanTextField(), null);
			syotokuzeiButtonGroupPanel.add(percentLabel, null);
			syotokuzeiButtonGroupPanel.add(percentLabel1, null);
		}
		return syotokuzeiButtonGroupPanel;
	}

	/**
	 * This method initializes nasiButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	private CRadioButton getNasiButton() {

		if (nasiButton == null) {
			nasiButton = new CRadioButton();
			nasiButton.setBounds(new Rectangle(6, 15, 81, 21));
			nasiButton.setValue(true);
			nasiButton.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.nasi", new Object[0]));
			// Each of the three radios passes its own KubunKyuyo code to
			// changeSyotokuzeiAction(String), which stores it for the selected row and reloads the
			// panel.
			nasiButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue());
				}
			});
		}
		return nasiButton;
	}

	/**
	 * This method initializes koteiButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	private CRadioButton getKoteiButton() {

		if (koteiButton == null) {
			koteiButton = new CRadioButton();
			koteiButton.setBounds(new Rectangle(6, 42, 81, 21));
			koteiButton.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.kotei", new Object[0]));
			koteiButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_KOTEI.getValue());
				}
			});
		}
		return koteiButton;
	}

	/**
	 * This method initializes kasanButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	private CRadioButton getKasanButton() {

		if (kasanButton == null) {
			kasanButton = new CRadioButton();
			kasanButton.setBounds(new Rectangle(6, 69, 81, 21));
			kasanButton.setText(MessageManager.getMessage(getLocale(), "syoykkhu.label.kasan", new Object[0]));
			kasanButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeSyotokuzeiAction(KubunKyuyo.SYOTOKUCHOSEI_KASAN.getValue());
				}
			});
		}
		return kasanButton;
	}

	/**
	 * This method initializes koteiTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	private NumTextField getKoteiTextField() {

		if (koteiTextField == null) {
			koteiTextField = new NumTextField();
			koteiTextField.setBounds(new Rectangle(96, 42, 51, 21));
			koteiTextField.setMax(NUM_MAX);
			koteiTextField.setMin(NUM_MIN);
			koteiTextField.setName(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.kotei", new Object[0]));
			koteiTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// フォーカス喪失イベント発生アクション
					Integer syotchri = null;

					// Reads the field's text when it loses focus. Empty text stores null;
					// otherwise the text is parsed as an int.
					if (StringUtil.notEmpty(((NumTextField) e.getSource()).getText())) {
						syotchri = Integer.parseInt(((NumTextField) e.getSource()).getText());
					}

					// 選択行を取得
					int index = getSelectedIndex();

					// 所得調整率を対象行のみ設定(リスト)
					List<Integer> newSyotchriList = new ArrayList<Integer>();
					// Copies the rate list, replacing only the selected row's entry. Example: with
					// [null, 5] and row 0 selected, typing 12 gives [12, 5]. With index -1 the
					// list is copied unchanged.
					for (int i = 0; i < getSyotchriList().size(); i++) {
						if (i != index) {
							newSyotchriList.add(getSyotchriList().get(i));
						} else {
							newSyotchriList.add(syotchri);
						}
					}
					// 更新された所得調整率リストをIFに持つ。
					setSyotchriList(newSyotchriList);
				}
			});
		}
		return koteiTextField;
	}

	/**
	 * This method initializes kasanTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	private NumTextField getKasanTextField() {

		if (kasanTextField == null) {
			kasanTextField = new NumTextField();
			kasanTextField.setBounds(new Rectangle(96, 69, 51, 21));
			kasanTextField.setMax(NUM_MAX);
			kasanTextField.setMin(NUM_MIN);
			kasanTextField.setName(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.kasan", new Object[0]));
			kasanTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// フォーカス喪失イベント発生アクション
					Integer syotchri = null;

					// Same as the kotei field: the typed rate reaches syotchriList only when focus
					// leaves this field.
					if (StringUtil.notEmpty(((NumTextField) e.getSource()).getText())) {
						syotchri = Integer.parseInt(((NumTextField) e.getSource()).getText());
					}

					// 選択行を取得
					int index = getSelectedIndex();

					// 所得調整率を対象行のみ設定(リスト)
					List<Integer> newSyotchriList = new ArrayList<Integer>();
					// Replaces only the selected row's rate; the other rows keep theirs.
					for (int i = 0; i < getSyotchriList().size(); i++) {
						if (i != index) {
							newSyotchriList.add(getSyotchriList().get(i));
						} else {
							newSyotchriList.add(syotchri);
						}
					}
					// 更新された所得調整率リストをIFに持つ。
					setSyotchriList(newSyotchriList);
				}
			});
		}
		return kasanTextField;
	}

	/**
	 * <p>
	 * This method initializes the TableModel of kykmhListTable.
	 * </p>
	 * 
	 * @return TableModel for JKykmh List.
	 */
	private DefaultTableModel getKykmhListTableModel() {

		if (kykmhListTableModel == null) {
			kykmhListTableModel = new DefaultTableModel();
			// Columns with a blank header hold the radio, the operator labels and the unit label.
			// The get*Item and set*Item methods rely on the number fields being at indexes 3, 5, 7
			// and 9.
			kykmhListTableModel.addColumn("");
			kykmhListTableModel.addColumn(MessageManager
					.getMessage(getLocale(), "syoykkhu.ilabel.syoritdy", new Object[0]));
			kykmhListTableModel
					.addColumn(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.shikyukn", new Object[0]));
			kykmhListTableModel
					.addColumn(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.koyotime", new Object[0]));
			kykmhListTableModel.addColumn("");
			kykmhListTableModel
					.addColumn(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.koyodayn", new Object[0]));
			kykmhListTableModel.addColumn("");
			kykmhListTableModel
					.addColumn(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.sikyurit", new Object[0]));
			kykmhListTableModel.addColumn("");
			kykmhListTableModel
					.addColumn(MessageManager.getMessage(getLocale(), "syoykkhu.ilabel.sikkasan", new Object[0]));
			kykmhListTableModel.addColumn("");
		}
		return kykmhListTableModel;
	}

	/**
	 * This method initializes zencopyButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getZencopyButton() {

		if (zencopyButton == null) {
			zencopyButton = new CButton();
			zencopyButton.setBounds(new Rectangle(783, 6, 150, 24));
			zencopyButton.setMessage("syoykkhu.button.zencopy");
			zencopyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					zenCopyAction();
				}
			});
		}
		return zencopyButton;
	}

	/**
	 * 前年度コピー処理アクション
	 */
	protected void zenCopyAction() {

		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "syoykkhu.msg.copyD", new Object[0]),
				MessageManager.getMessage(getLocale(), "syoykkhu.dialogtitle.copy", new Object[0]),
				JOptionPane.YES_NO_OPTION);

		// YESを選択しなければ、処理しない。
		if (result != JOptionPane.YES_OPTION) {
			// Without Yes, nothing is fetched and the table stays as it is.
			return;
		}

		// 前年度に標準値が登録されているかチェックする。
		if (this.isExistZennenJKykmh() == false) {
			// When no earlier-year record matches any row, a warning is shown and the table is
			// left untouched.
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage(getLocale(), "syoykkhu.msg.copyerrorD", new Object[0]),
					MessageManager.getMessage(getLocale(), "syoykkhu.dialogtitle.copy", new Object[0]),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		// リストクリア
		this.setSyotokknList(new ArrayList<String>());
		this.setSyotchriList(new ArrayList<Integer>());

		// Walks every loaded row by index, so row i of the table gets the earlier record for
		// response i.
		for (int i = 0; i < this.getSyoyKkhuList().size(); i++) {
			SyoyKkhuResponse response = this.getSyoyKkhuList().get(i);

			// A row without a matching earlier record gets empty fields and null code and rate.
			JKykmh jkykmh = this.getZennenJKykmh(response.getSyoritdy());

			String syotokkn = null;
			Integer syotchri = null;
			// 前年度契約期末標準に項目があれば設定する。
			if (jkykmh != null) {
				// 光熱費時間を設定する
				this.setKoyotimeItem(jkykmh.getKoyotime(), i);
				// 光熱費日を設定する
				this.setKoyodaynItem(jkykmh.getKoyodayn(), i);
				// 支給率を設定する
				this.setSikyuritItem(jkykmh.getSikyurit(), i);
				// 支給加算額を設定する
				this.setSikkasanItem(jkykmh.getSikkasan(), i);
				syotokkn = jkykmh.getSyotokkn();
				syotchri = jkykmh.getSyotchri();
			} else {
				// 光熱費時間を設定する
				this.setKoyotimeItem(null, i);
				// 光熱費日を設定する
				this.setKoyodaynItem(null, i);
				// 支給率を設定する
				this.setSikyuritItem(null, i);
				// 支給加算額を設定する
				this.setSikkasanItem(null, i);
			}
			// 所得調整区分を取得し、所得調整区分リストを保持する。
			this.getSyotokknList().add(syotokkn);
			// 所得調整率を取得し、所得調整率リストを保持する。
			this.getSyotchriList().add(syotchri);
		}

		// Selects the first row; the call that follows then loads that row's code and rate into
		// the side panel.
		this.setSelectedTaisyo(0);
		// 対象変更アクションの実行
		this.changeTaisyoAction();
		// Repaints the table so the changed field values show.
		this.getKykmhListTable().updateUI();

	}

	/**
	 * 前年度の標準値が登録されているかチェックする。
	 */
	protected boolean isExistZennenJKykmh() {

		// Fails at once if the registry gave no JKykmhAppService.
		Assert.state(getJKykmhAppService() != null);

		// 契約期末標準プライマリキー
		JKykmhPK jkykmhPK = new JKykmhPK();
		// The year is read from the condition field as it is now, not from the stored request, and
		// reduced by one.
		jkykmhPK.setSyorinen(String.valueOf(getSyorinenPanel().getSyorinenTextField().getNendo().intValue() - 1));
		jkykmhPK.setShikyukn(KubunJkcmn.SHIKYU_SYOYO.getValue());
		jkykmhPK.setSkeitakn(getSkeitaknPanel().getSkeitaknComboBox().getSelectedKubun().getValue());

		// 契約期末標準リスト取得キー(処理月情報)
		Date syoritdyList[] = new Date[this.getSyoyKkhuList().size()];

		for (int i = 0; i < this.getSyoyKkhuList().size(); i++) {
			// Each row's syoritdy is shifted back one year to form the lookup dates.
			syoritdyList[i] = DateUtil.getChangedDateYear(getSyoyKkhuList().get(i).getSyoritdy(), -1);
		}

		// 前年度標準処理日情報と前年度処理区分入力情報より、最新の[契約期末標準リスト]を取得する。
		if (this.getJKykmhAppService().findJKykmhList(jkykmhPK, syoritdyList).size() == 0) {
			// A single matching record is enough for the copy to go ahead.
			return false;
		}

		return true;
	}

	/**
	 * 処理年の1年前の契約期末標準[JKykmh]を取得する。
	 * 
	 * @param syoritdy
	 *            対象の処理日
	 * @return [契約期末標準オブジェクト]
	 */
	protected JKykmh getZennenJKykmh(Date syoritdy) {

		Assert.state(getJKykmhAppService() != null);

		// 契約期末標準プライマリキー
		JKykmhPK jkykmhPK = new JKykmhPK();
		// Uses the same key fields as isExistZennenJKykmh, plus this row's syoritdy moved back one
		// year.
		jkykmhPK.setSyorinen(String.valueOf(getSyorinenPanel().getSyorinenTextField().getNendo().intValue() - 1));
		// A null result from the lookup leaves the row's fields empty in zenCopyAction.
		jkykmhPK.setSyoritdy(DateUtil.getChangedDateYear(syoritdy, -1));
		jkykmhPK.setShikyukn(KubunJkcmn.SHIKYU_SYOYO.getValue());
		jkykmhPK.setSkeitakn(getSkeitaknPanel().getSkeitaknComboBox().getSelectedKubun().getValue());

		// IFを通して最新のデータを取得する。
		return getJKykmhAppService().findUniqueJKykmhByPrimaryKey(jkykmhPK);
	}

	/**
	 * This method initializes kykmhListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	private CTableScrollPane getKykmhListScrollPane() {

		if (kykmhListScrollPane == null) {
			// The vertical scroll bar is always shown, whatever the row count.
			kykmhListScrollPane = new CTableScrollPane();
			kykmhListScrollPane.setBounds(new Rectangle(6, 15, 912, 332));
			kykmhListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kykmhListScrollPane.setViewportView(getKykmhListTable());
		}
		return kykmhListScrollPane;
	}

	/**
	 * This method initializes kykmhListTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable
	 */
	private CTable getKykmhListTable() {

		if (kykmhListTable == null) {
			// The table shares the model that setSyoyKkhuList fills, so rows added there appear
			// here.
			kykmhListTable = new CTable(getKykmhListTableModel());
			kykmhListTable.setSize(new Dimension(668, 60));
			kykmhListTable.setEnabled(true);
			kykmhListTable.setMinimumSize(new Dimension(668, 60));
			kykmhListTable.setOpaque(true);
			kykmhListTable.setRequestFocusEnabled(true);
			// Mode 2 is JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS.
			kykmhListTable.setAutoResizeMode(2);
			kykmhListTable.setColumnSelectionAllowed(false);
			// Mode 0 is ListSelectionModel.SINGLE_SELECTION.
			kykmhListTable.setSelectionMode(0);
			kykmhListTable.setShowGrid(true);
			kykmhListTable.setShowHorizontalLines(true);
			kykmhListTable.setShowVerticalLines(true);
			kykmhListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// COLSIZE_SYRDYLIST has one width per model column, eleven in all.
			kykmhListTable.setColumnWidth(COLSIZE_SYRDYLIST);
		}
		return kykmhListTable;
	}

	/**
	 * Requestオブジェクトにデータをマッピングする。
	 * 
	 * @param <T>
	 *            リクエスト型
	 * @param request
	 *            リクエスト
	 * @return データ登録後のリクエスト
	 * @throws IllegalArgumentException
	 *             Request Objを設定する際、リフレクション関係の例外が発生した場合に通知される例外
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only components inside taisyoPanel are copied into the request. Any exception during the
		// mapping is rethrown as IllegalArgumentException with the cause attached.
		try {
			logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
			// Component → Request へ転送
			SwingUtil.mappingComponentToRequest(request, getTaisyoPanel());
			logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});

			return request;

		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * Verifies the search conditions.
	 * 
	 * @param messageViewer
	 *            the message viewer where the verification results are shown
	 * @return true if the conditions are valid; otherwise false
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;

		// Old messages are cleared first, and every check below runs even after one fails, so all
		// errors are listed together.
		messageViewer.clear();

		// [処理年]チェック
		if (getSyorinenPanel().verify(messageViewer) == false) {
			// SyorinenPanel adds its own messages to the viewer.
			result = false;
		}

		// [支給形態]チェック
		if (!getSkeitaknPanel().getSkeitaknComboBox().isSelected()) {
			// An unselected skeitakn adds the required-input message built from the
			// jKykmh.skeitakn label.
			result = false;
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
					getSkeitaknPanel().getSkeitaknComboBox(),
					MessageManager.getMessage(
							"input.required.message",
							new Object[] { MessageManager.getMessage(getLocale(), "jKykmh.skeitakn", new Object[0]) }),
					MessageLevel.ERROR) });
		}

		return result;
	}

	/**
	 * Verifies the input fields for update.
	 * 
	 * @param messageViewer
	 *            the message viewer where the verification results are shown
	 * @return true if the input is valid; otherwise false
	 */
	public boolean verifyUpdate(MessageViewer messageViewer) {

		boolean result = true;

		// Both fields are checked even when the first fails. A field is required only while
		// addInputChecked has turned checking on for it; the remove methods turn it off.
		messageViewer.clear();

		// 必須入力チェック
		if (getKoteiTextField().getNumVerificationDocument().verify(messageViewer) == false) {
			result = false;
		}

		// 必須入力チェック
		if (getKasanTextField().getNumVerificationDocument().verify(messageViewer) == false) {
			result = false;
		}

		return result;
	}

	/**
	 * TabbedPaneの指定されたComponentのEnabledを設定する。
	 * 
	 * @param tabbedPane
	 *            an instance of CTabbedPane
	 * @param component
	 *            a component of CPanel
	 * @param enabled
	 *            set to CPanel
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {

		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		// indexOfComponent returns -1 when the component is not a tab of this pane, and the
		// assertion below rejects that case.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	protected SyoyKkhuAppService getSyoyKkhuAppService() {

		return this.syoyKkhuAppService;
	}

	protected JKykmhAppService getJKykmhAppService() {

		return this.jkykmhAppService;
	}

	/**
	 * 選択行のインデックスを取得する。
	 * 
	 * @return 選択行のインデックス（未選択の場合は-1）
	 */
	protected int getSelectedIndex() {

		// Returns the first row whose radio is selected. Within one ButtonGroup at most one is,
		// and -1 means none was found.
		for (int i = 0; i < getKykmhListTable().getRowCount(); i++) {
			CRadioButton rbn = (CRadioButton) getKykmhListTableModel().getValueAt(i, 0);
			if (rbn.isSelected()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 必須入力チェック追加
	 */
	protected void addInputCheckedKoteiTextField() {
		// 必須入力チェック
		this.getKoteiTextField().getNumVerificationDocument().setCheckRequired(true);
		this.getKoteiTextField().setInputRequired(true);
		// Seeds the field with NUM_MIN. changeSyotokuzeiAction then overwrites it with the row's
		// stored rate.
		this.getKoteiTextField().setValue(NUM_MIN);
	}

	/**
	 * 必須入力チェック削除
	 */
	protected void removeInputCheckedKoteiTextField() {
		// 必須指定取り除き
		this.getKoteiTextField().setBorder(new NumTextField().getBorder());
		// The border is reset from a newly created NumTextField before checking is turned off.
		this.getKoteiTextField().getNumVerificationDocument().setCheckRequired(false);
		this.getKoteiTextField().setInputRequired(false);
		// Empties the field after the required check is off.
		this.getKoteiTextField().clear();
	}

	/**
	 * 必須入力チェック追加
	 */
	protected void addInputCheckedKasanTextField() {
		// 必須入力チェック
		this.getKasanTextField().getNumVerificationDocument().setCheckRequired(true);
		// The kasan field gets required-input checking and a starting value of NUM_MIN, which
		// changeSyotokuzeiAction overwrites with the row's rate.
		this.getKasanTextField().setInputRequired(true);
		this.getKasanTextField().setValue(NUM_MIN);
	}

	/**
	 * 必須入力チェック削除
	 */
	protected void removeInputCheckedKasanTextField() {
		// 必須指定取り除き
		this.getKasanTextField().setBorder(new NumTextField().getBorder());
		this.getKasanTextField().getNumVerificationDocument().setCheckRequired(false);
		this.getKasanTextField().setInputRequired(false);
		this.getKasanTextField().clear();
	}

	/**
	 * This method initializes SyrdyMenuBar
	 * 
	 * @return JMenuBar
	 */
	public JMenuBar getMenuBar() {

		// Each call adds a new edit menu to the base class's menu bar. The menu wraps the single
		// delMenuItem.
		JMenuBar menuBar = super.getMenuBar();

		// 編集メニュー
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit", new Object[0]));

		// 削除メニュー
		menu.add(this.getDelMenuItem());

		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Refreshes the delete item each time the menu opens: it is enabled only when the
				// second tab is selected and the last load found at least one record.
				menuItemChangeaction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});

		// The edit menu is appended after the menus from the base class.
		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * メニュー項目の状態を変更する
	 */
	public void menuItemChangeaction() {

		// 契約期末標準設定タブがアクティブな場合
		if (this.getBodyTabbedPane().getSelectedIndex() == 1 && deleteMenuEnable) {
			// 削除メニューを有効化する。
			this.getDelMenuItem().setEnabled(true);
		} else {
			// 削除メニューを無効化する。
			this.getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * This method initializes JMenuItem
	 * 
	 * @return JMenuItem
	 */
	public JMenuItem getDelMenuItem() {

		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("syoykkhu.menuitem.delete", new Object[0]));

			// 初期状態では無効化する
			delMenuItem.setEnabled(false);

			// The item starts disabled; menuItemChangeaction sets its state when the menu opens,
			// and choosing it runs deleteSyoyKkhuAction.
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteSyoyKkhuAction();
				}
			});
		}
		return delMenuItem;
	}

	protected SyoyKkhuRequest getSyoyKkhuRequest() {

		return syoyKkhuRequest;
	}

	protected void setSyoyKkhuRequest(SyoyKkhuRequest syoyKkhuRequest) {

		// Replacing the request changes what the header labels and later re-searches use.
		this.syoyKkhuRequest = syoyKkhuRequest;
	}

}
