/*
 * Shows a contract's fixed payments and fixed deductions as two side-by-side tables, lets the user
 * edit them, and writes the edits back into the contract's JKykko set. init fetches the item
 * definitions for the person's calculation pattern, copies the contract's existing entries into
 * jkykkoList, builds one row per definition, and keeps a property copy of the contract in
 * beforeJKeyak. mappingToRequest rebuilds the contract's entry set from the rows and refreshes
 * that copy. isChanged compares the rows against the copy. verify checks that every row has a
 * symbol and an amount.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKykko;
import com.belnonex.campus.domain.JKykkoPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KskmsycdComboBox;
import com.belnonex.campus.system.jkcmn.kojn.kyou.app.KojnKyouAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 固定支給控除を管理するパネル。
 */
public class KojnKyouKoteiShikyuKoujoPanel extends AbstractKojnKyouPanel {

	private static final long serialVersionUID = 151959257142461670L;

	private static final Logger logger = Logger
			.getLogger(KojnKyouKoteiShikyuKoujoPanel.class);

	/**
	 * Item definitions from the application service; each one becomes at most one row, and
	 * mappingToRequest walks them in this order.
	 */
	protected List<KojnKyouShikyuKojoResponse> shikyuKojokList = new ArrayList<KojnKyouShikyuKojoResponse>();

	/**
	 * Working copy of the contract's existing entries, used to prefill rows and as the property
	 * source for rebuilt entries.
	 */
	protected List<JKykko> jkykkoList = new ArrayList<JKykko>();

	/**
	 * Registered by setVerificationDocument and emptied on every table rebuild.
	 */
	protected List<VerificationDocument> kingakuVerificationDocumentList = new ArrayList<VerificationDocument>();

	private CPanel koteiShikyuListPanel = null;

	private CTableScrollPane koteiShikyuListTableScrollPane = null;

	private CTable koteiShikyuListTable = null;

	/**
	 * Cells hold the Swing components themselves: column 0 a CLabel whose name is the raw item
	 * code, 1 a KskmsycdComboBox, 2 a NumTextField.
	 */
	private DefaultTableModel koteiShikyuListTableModel = null;
	private CPanel koteiKojoListPanel = null;

	private CTableScrollPane koteiKojoListTableScrollPane = null;

	private CTable koteiKojoListTable = null;

	/**
	 * Same three-column layout as the payment table model.
	 */
	private DefaultTableModel koteiKoujoListTableModel = null;

	/**
	 * Contract state that isChanged compares against; null after clear, which makes isChanged
	 * report no change.
	 */
	private JKeyak beforeJKeyak;

	/**
	 * This is the default constructor
	 */
	public KojnKyouKoteiShikyuKoujoPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
        // Null layout, so every child is placed by its own bounds.
        this.setLayout(null);
        this.setSize(new Dimension(921,145));
        // Deduction panel sits at x=466 and payment panel at x=9, both 451 wide, inside the
        // 921-wide panel.
        this.add(getKoteiKojoListPanel(), null);
        this.add(getKoteiShikyuListPanel(), null);
	}

	/**
	 * This method initializes koteiShikyuListPanel
	 *
	 * @return CPanel
	 */
	private CPanel getKoteiShikyuListPanel() {
		if (koteiShikyuListPanel == null) {
			koteiShikyuListPanel = new CPanel();
			koteiShikyuListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kojnkyou.koteishikyukoujo.shikyulist.title"));
			koteiShikyuListPanel.setBounds(new Rectangle(9, 6, 451, 127));
			koteiShikyuListPanel.add(getKoteiShikyuListTableScrollPane(),null);
		}
		koteiShikyuListPanel.add(getKoteiShikyuListTableScrollPane(),null);
		return koteiShikyuListPanel;
	}

	/**
	 * This method initializes koteiShikyuListTableScrollPane
	 *
	 * @return CTableScrollPane
	 */
	private CTableScrollPane getKoteiShikyuListTableScrollPane() {
		if (koteiShikyuListTableScrollPane == null) {
			koteiShikyuListTableScrollPane = new CTableScrollPane();
			koteiShikyuListTableScrollPane.setLocation(new Point(6,15));
			// Scrollbar stays visible even when few rows exist, keeping the table width fixed.
			koteiShikyuListTableScrollPane.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			koteiShikyuListTableScrollPane.setViewportView(getKoteiShikyuListTable());
			koteiShikyuListTableScrollPane.setSize(new Dimension(421, 99));
		}
		return koteiShikyuListTableScrollPane;
	}

	/**
	 * This method initializes koteiShikyuListTable
	 *
	 * @return CTable
	 */
	private CTable getKoteiShikyuListTable() {
		if (koteiShikyuListTable == null) {
			koteiShikyuListTable = new CTable(getKoteiShikyuListTableModel());
		}
		return koteiShikyuListTable;
	}

	/**
	 * This method initializes koteiShikyuListTableModel
	 *
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getKoteiShikyuListTableModel() {
		if (koteiShikyuListTableModel == null) {
			koteiShikyuListTableModel = new DefaultTableModel();
			// Column order is relied on by index: getKskmsycd reads 1, getKingaku reads 2, and the
			// code matching reads the label name at 0.
			koteiShikyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
			"jKykko.kesnkmcd"));
			koteiShikyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
			"jKykko.kskmsycd"));
			koteiShikyuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
			"jKykko.kingaku"));
		}
		return koteiShikyuListTableModel;
	}

	/**
	 * This method initializes koteiKojoListPanel
	 *
	 * @return CPanel
	 */
	private CPanel getKoteiKojoListPanel() {
		if (koteiKojoListPanel == null) {
			koteiKojoListPanel = new CPanel();
			koteiKojoListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kojnkyou.koteishikyukoujo.koujolist.title"));
			koteiKojoListPanel.setBounds(new Rectangle(466, 6, 451, 127));
			koteiKojoListPanel.add(getKoteiKojoListTableScrollPane(),null);
		}
		return koteiKojoListPanel;
	}

	/**
	 * This method initializes koteiKojoListTableScrollPane
	 *
	 * @return CTableScrollPane
	 */
	private CTableScrollPane getKoteiKojoListTableScrollPane() {
		if (koteiKojoListTableScrollPane == null) {
			koteiKojoListTableScrollPane = new CTableScrollPane();
			koteiKojoListTableScrollPane.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			koteiKojoListTableScrollPane.setBounds(new Rectangle(6, 15, 421, 99));
			koteiKojoListTableScrollPane.setViewportView(getKoteiKojoListTable());
		}

		return koteiKojoListTableScrollPane;
	}

	/**
	 * This method initializes koteiKojoListTable
	 *
	 * @return CTable
	 */
	private CTable getKoteiKojoListTable() {
		if (koteiKojoListTable == null) {
			koteiKojoListTable = new CTable(getKoteiKoujoListTableModel());
		}
		return koteiKojoListTable;
	}

	/**
	 * This method initializes koteiKoujoListTableModel
	 *
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getKoteiKoujoListTableModel() {
		if (koteiKoujoListTableModel == null) {
			koteiKoujoListTableModel = new DefaultTableModel();
			koteiKoujoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
			"jKykko.kesnkmcd"));
			koteiKoujoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
			"jKykko.kskmsycd"));
			koteiKoujoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
			"jKykko.kingaku"));
		}
		return koteiKoujoListTableModel;
	}

	/**
	 * 渡された契約オブジェクトに画面入力を反映する。
	 *
	 * @param request
	 *            リクエストオブジェクト
	 * @throw IllegalArgumentException リクエストオブジェクトが契約情報でない場合
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Object> T mappingToRequest(T request)
			throws IllegalArgumentException {
		// Fails with IllegalArgumentException when the request is not a JKeyak.
		Assert.isTrue(
				request instanceof com.belnonex.campus.domain.JKeyak,
				"\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5951\u7d04\u60c5\u5831\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
		JKeyak jkeyak = (JKeyak) request;
		// The contract's own set is cleared and refilled in place; a fresh set is made only when
		// it has none, and is attached at the end.
		Set<JKykko> jkykkoSet = jkeyak.getJKykkos();
		if (jkykkoSet == null) {
			jkykkoSet = new HashSet<JKykko>();
		}
		jkykkoSet.clear();

		// One candidate entry per item definition; definitions with no row in either table still
		// pass through with an empty symbol and amount 0.
		for (int i = 0; i < getShikyuKojokList().size(); i++) {
			KojnKyouShikyuKojoResponse response = getShikyuKojokList().get(i);
			String kskmsycd = ""; /* 計算項目記号 */
			Integer kingaku = 0; /* 金額 */
			JKykko newJKykko = new JKykko();
			// The labeled block lets a match leave both the loop and the try at once;
			// copyProperties carries over the existing entry's other fields, and a copy failure is
			// only logged, leaving newJKykko partly filled.
			search:
				{
					try {
						Iterator it = getJKykkoList().iterator();
						while (it.hasNext()) {
							JKykko jkykko = (JKykko) it.next();
							if (jkykko.getComp_id().getKesnkmcd().equals(response.getKsnkmkcd())) {
								PropertyUtils.copyProperties(newJKykko, jkykko);
								break search;
							}
						}
					} catch (Exception e) {
						logger.fatal(e, "契約別固定支給控除プロパティのコピー処理で異常が発生しました");

					}
				}


			// Rows are matched by the raw item code held in the label's name, not by its displayed
			// text.
			for (int j = 0; j < getKoteiShikyuListTableModel().getRowCount();j++) {
					//値取得
					String listKesnkmcd = ((CLabel) getKoteiShikyuListTableModel().getValueAt(j,
							0)).getName();

					if (response.getKsnkmkcd().equals( listKesnkmcd )){
						kskmsycd = getKskmsycd(getKoteiShikyuListTableModel(), j); /* 計算項目記号 */
						kingaku = getKingaku(getKoteiShikyuListTableModel(), j); /* 金額 */
						break;
					}
			}
			// The deduction table is searched only when the payment table gave no symbol, so a
			// code present in both uses the payment row.
			if(StringUtil.isEmpty(kskmsycd)){
				for (int j = 0; j < getKoteiKoujoListTableModel().getRowCount();j++) {
						//値取得
						String listKesnkmcd = ((CLabel) getKoteiKoujoListTableModel().getValueAt(j,
								0)).getName();
						if (response.getKsnkmkcd().equals( listKesnkmcd )){
							kskmsycd = getKskmsycd(getKoteiKoujoListTableModel(), j); /* 計算項目記号 */
							kingaku = getKingaku(getKoteiKoujoListTableModel(), j); /* 金額 */
							break;
						}
				}
			}
			// Key is rebuilt from the contract key, item code and chosen symbol, replacing any key
			// copied above.
			newJKykko.setComp_id(new JKykkoPK(jkeyak
					.getComp_id().getKyosyoid(), jkeyak
					.getComp_id().getKeyakNo(), response
					.getKsnkmkcd(), kskmsycd));
			newJKykko.setKojinId( getKojinKyouResponse().getKojinId());
			newJKykko.setKingaku(kingaku);
			// A zero amount means no entry: a row showing 0 is dropped from the set rather than
			// stored as 0.
			if(!new Integer(0).equals(kingaku)){
				jkykkoSet.add(newJKykko);
			}
		}


		jkeyak.setJKykkos(jkykkoSet);
		// Refreshes the comparison copy so isChanged measures against what was just mapped.
		setBeforeJKeyak(jkeyak);

		return request;
	}

	/**
	 * Symbol comes from the key of the JKkval selected in column 1 of row i.
	 */
	protected String getKskmsycd(DefaultTableModel tableModel,
			int i) {
		KskmsycdComboBox kskmsycdComboBox = (KskmsycdComboBox) tableModel
				.getValueAt(i, 1);
		return kskmsycdComboBox.getSelectedJkkval().getComp_id().getKskmsycd();
	}

	/**
	 * Parses the amount text in column 2 of row i; text that Integer.parseInt rejects, such as an
	 * empty field, yields null.
	 */
	protected Integer getKingaku(DefaultTableModel tableModel, int i) {
		String kingaku = ((NumTextField) tableModel.getValueAt(i, 2)).getText();
		try{
			 return Integer.parseInt(kingaku);
		}catch (NumberFormatException e){
			// 数値でない場合は null を返す
		}
		 return null;

	}

	@Override
	public void init(JKeyak jkeyak,
			JKysykBaseResponse kojinKyouResponse, OPERATION_TYPE type) {
		logger.debug("KojnKyouKoteiShikyuKoujoPanel#init start.");
		// The base class handles the shared setup first.
		super.init(jkeyak, kojinKyouResponse, type);

		// Without a pattern code no definitions are fetched and both tables end up empty.
		if (StringUtil.notEmpty(kojinKyouResponse.getKsnptncd())) {
			KojnKyouShikyuKojoRequest request = new KojnKyouShikyuKojoRequest();
			// The lookup date is teksttdy when the employment state equals ZAISYOKU_YOTEI,
			// otherwise today; setTableModel and reproductionLists use the same rule.
			if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(kojinKyouResponse
					.getZaisykkn())) {
				request.setDate(kojinKyouResponse.getTeksttdy());
			} else {
				request.setDate(JKDateUtil.getThisDate());
			}
			request.setKsnptncd(kojinKyouResponse.getKsnptncd());
			setShikyuKojokList(getKojnKyouAppService().findKoteiShikyuKojoList(
					request));
		} else {
			setShikyuKojokList(new ArrayList<KojnKyouShikyuKojoResponse>());
		}

		if (jkeyak.getJKykkos() != null) {
			// Copied into a new list so jkykkoList is independent of the contract's set object.
			List<JKykko> newJKykkoList = new ArrayList<JKykko>(jkeyak.getJKykkos());
			setJKykkoList(newJKykkoList);
		} else {
			setJKykkoList(new ArrayList<JKykko>());
		}
		// Builds the rows from the definitions and jkykkoList just set.
		dispJmejhk();
		// The comparison copy is a new JKeyak filled by property copy; a failed copy is only
		// logged.
		beforeJKeyak = new JKeyak();
		try {
			PropertyUtils.copyProperties(getBeforeJKeyak(),jkeyak);
		} catch (Exception e) {
			logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");

		}
		logger.debug("KojnKyouKoteiShikyuKoujoPanel#init done.");


	}


	/**
	 * Rebuilds both tables from scratch; called by init and reproductionLists.
	 */
	protected void dispJmejhk() {
		DefaultTableModel koteiShikyuModel = getKoteiShikyuListTableModel();
		DefaultTableModel koteiKoujoModel = getKoteiKoujoListTableModel();
		// Both the models and the tables' own row bookkeeping are cleared before refilling.
		koteiShikyuModel.setRowCount(0);
		koteiKoujoModel.setRowCount(0);
		getKoteiShikyuListTable().removeAllRows();
		getKoteiKojoListTable().removeAllRows();

		getKingakuVerificationDocumentList().clear();

		for (KojnKyouShikyuKojoResponse response : getShikyuKojokList()) {
			setTableModel(response, koteiShikyuModel, koteiKoujoModel);
		}
	}

	protected void setTableModel(KojnKyouShikyuKojoResponse response,
			DefaultTableModel koteiShikyuModel,
			DefaultTableModel koteiKoujoModel) {
		// Label shows the code name looked up under CODE_KEISANKOUMOKU, while its name keeps the
		// raw code used for matching.
		CLabel kesnkmcdLabel = new CLabel();
		kesnkmcdLabel.setText(CodeUtil.getCodnamC(
				KubunJkcmn.CODE_KEISANKOUMOKU,
				response.getKsnkmkcd()));
		kesnkmcdLabel.setName(response.getKsnkmkcd());

		String kskmsycd; /* 計算項目記号 */
		kskmsycd = "";
		int kingaku = 0; /* 金額 */
		// Prefills from the first existing entry with the same item code; with none the row starts
		// with an empty symbol and 0.
		for (JKykko jkykko : getJKykkoList()) {
			if (jkykko.getComp_id().getKesnkmcd().equals(response.getKsnkmkcd())) {
				kskmsycd = jkykko.getComp_id().getKskmsycd(); /* 計算項目記号 */
				kingaku = jkykko.getKingaku(); /* 金額 */
				break;
			}
		}

		// Combo is scoped to this item code and to the same date rule as init.
		KskmsycdComboBox kskmsycdComboBox = new KskmsycdComboBox();
		kskmsycdComboBox.setKsnkmkcd(response.getKsnkmkcd());
		if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(getKojinKyouResponse()
				.getZaisykkn())) {
			kskmsycdComboBox.setDate(getKojinKyouResponse().getTeksttdy());
		} else {
			kskmsycdComboBox.setDate(JKDateUtil.getThisDate());
		}
		// Registered for input checking before the row is placed, so it is registered even if no
		// table takes the row.
		kskmsycdComboBox.setSelectedJkkval(kskmsycd);
		// 入力チェック対象のコンポーネントとして登録する
		addInputCheckedComps(kskmsycdComboBox);

		// Named after the item's display name; shows commas, accepts 0 to 9999999 and is required.
		NumTextField kingakuTextField = new NumTextField();
		kingakuTextField.setName(kesnkmcdLabel.getText());
		kingakuTextField.setComma(true);
		kingakuTextField.setMin(new BigDecimal("0"));
		kingakuTextField.setMax(new BigDecimal("9999999"));
		kingakuTextField.setInputRequired(true);
		kingakuTextField.setValue(kingaku);
		// Repaints both scroll panes when focus leaves, so the edited component is redrawn inside
		// its table cell.
		kingakuTextField.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				getKoteiShikyuListTableScrollPane().updateUI();
				getKoteiKojoListTableScrollPane().updateUI();
			}
		});

		// SHIHARAI_TEATE rows go to the payment table and SHIHARAI_KOJO rows to the deduction
		// table; any other value adds no row.
		if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(response
				.getShiharai())) {
			koteiShikyuModel.addRow(new Object[] { kesnkmcdLabel, kskmsycdComboBox,
					kingakuTextField });
		} else if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(response
				.getShiharai())) {
			koteiKoujoModel.addRow(new Object[] { kesnkmcdLabel, kskmsycdComboBox,
					kingakuTextField });
		}
	}

	@Override
	public boolean isChanged() {
		// No comparison copy, for example after clear, means nothing is reported as changed.
		if (getBeforeJKeyak() == null) {
			return false;
		}
		//初期から変更チェック
		List<JKykko> beforeJKykkoList = new ArrayList();
		if ( getBeforeJKeyak().getJKykkos() != null){
			beforeJKykkoList = new ArrayList<JKykko>(getBeforeJKeyak().getJKykkos());
		}

		//支給
		if (checkListValue(beforeJKykkoList, getKoteiShikyuListTableModel())) {
			return true;
		}
		if (checkListValue(beforeJKykkoList, getKoteiKoujoListTableModel())) {
			return true;
		}

		return false;
	}

	/**
	 * 画面の一覧の内容が初期の契約別固定支給控除から変更されているかを判定する。
	 */
	protected boolean checkListValue(List<JKykko> beforeJKykkoList, DefaultTableModel tableModel) {
		//画面を一行ずつとって回す
		for (int j = 0; j < tableModel.getRowCount(); j++) {
			//項目名
			String kesnkmcd = ((CLabel) tableModel.getValueAt(j, 0)).getName();

			//金額
			int kingaku = 0;
			// Empty or unparseable amount text counts as 0.
			String kingakuField = ((NumTextField) tableModel.getValueAt(j, 2)).getText();

			boolean rengeFlg = false;
			try {
				 kingaku = Integer.parseInt(kingakuField);
			} catch (NumberFormatException e) {
				//失敗したときは０のまま
			}

			// With no original entries at all, any positive amount counts as a change, e.g. 500
			// against an empty copy.
			if (kingaku > 0 && beforeJKykkoList.size() == 0) {
				//初期０件でカレントに値が入っている場合
				return true;
			}

			//初期に該当する項目名があるか
			rengeFlg = false;
			// Finds the original entry by raw item code and compares symbol and amount only for
			// the first match.
			for (int i = 0; i < beforeJKykkoList.size(); i++) {
				JKykko beforejkykko = beforeJKykkoList.get(i);

				if(kesnkmcd.equals(beforejkykko.getComp_id().getKesnkmcd())){
					//項目名が合致してる場合
					rengeFlg = true;
					//画面で選択中の項目取得
					JKkval jkkval = ((KskmsycdComboBox) tableModel.getValueAt(j, 1)).getSelectedJkkval();

					//null は空文字として比較する
					if(!(StringUtil.nullToEmpty(jkkval.getComp_id().getKskmsycd())).equals(beforejkykko.getComp_id().getKskmsycd())){
						//画面の項目記号と初期の項目記号が違う場合、変更ありとなる。
						return true;
					}
					//金額チェック
					if (beforejkykko.getKingaku() != kingaku) {
						// e.g. original 3000 and field 3500 returns true here.
						return true;
					}
					break;
				}
			}

			// An item with no original entry is a change only when its amount is not 0, matching
			// mappingToRequest, which stores no zero-amount entries.
			if (rengeFlg == false) {
				//該当する項目がない場合
				if (kingaku == 0) {
					//初期にはなく、カレントも０の場合次を見る
					continue;
				} else {
					//変更ありとする
					return true;
				}
			}
		}
		// Every row matched its original, or was 0 with no original.
		return false;
	}

	protected List<JKykko> getJKykkoList() {
		return jkykkoList;
	}

	protected void setJKykkoList(List<JKykko> jkykkoList) {
		this.jkykkoList = jkykkoList;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Each failing row sets the result to false and adds a message without stopping, so all
		// missing inputs are reported in one pass.
		boolean result = super.verify(messageViewer);

		for (int i = 0; i < getKoteiShikyuListTableModel().getRowCount(); i++) {
			String kesnkmnm = ((CLabel) getKoteiShikyuListTableModel().getValueAt(i, 0))
					.getText();

			KskmsycdComboBox kskmsycdComboBox = (KskmsycdComboBox) getKoteiShikyuListTableModel()
					.getValueAt(i, 1);
			// An unselected symbol yields a required-input error naming the table title, the
			// item's display name and the symbol column.
			if (kskmsycdComboBox.isSelected() == false) {
				result = false;
				messageViewer
						.addMessage(
								MessageUtil.createMessage(
										kskmsycdComboBox,
										MessageManager
												.getMessage(
														"input.required.message",
														MessageManager.getMessage("kojnkyou.koteishikyukoujo.shikyulist.title") + " " + kesnkmnm + "の" +
														MessageManager.getMessage("jKykko.kskmsycd")),
										MessageLevel.ERROR));
			}
			NumTextField kingakuNumTextField = (NumTextField) getKoteiShikyuListTableModel()
					.getValueAt(i, 2);
			// Only emptiness is checked here; the field's own 0 to 9999999 range is set when the
			// row is built.
			if (StringUtil.isEmpty(kingakuNumTextField.getText())) {
				result = false;
				messageViewer
						.addMessage(
								MessageUtil.createMessage(
										kingakuNumTextField,
										MessageManager
												.getMessage(
														"input.required.message",
														MessageManager.getMessage("kojnkyou.koteishikyukoujo.shikyulist.title") + " " + kesnkmnm + "の" +
														MessageManager.getMessage("jKykko.kingaku")),
										MessageLevel.ERROR));
			}
		}

		// Same two checks for the deduction table, with its own title in the messages.
		for (int i = 0; i < getKoteiKoujoListTableModel().getRowCount(); i++) {
			String kesnkmnm = ((CLabel) getKoteiKoujoListTableModel().getValueAt(i, 0))
					.getText();

			KskmsycdComboBox kskmsycdComboBox = (KskmsycdComboBox) getKoteiKoujoListTableModel()
					.getValueAt(i, 1);
			if (kskmsycdComboBox.isSelected() == false) {
				result = false;
				messageViewer
						.addMessage(
								MessageUtil.createMessage(
										kskmsycdComboBox,
										MessageManager
												.getMessage(
														"input.required.message",
														MessageManager.getMessage("kojnkyou.koteishikyukoujo.koujolist.title") + " " + kesnkmnm + "の" +
														MessageManager.getMessage("jKykko.kskmsycd")),
										MessageLevel.ERROR));
			}
			NumTextField kingakuNumTextField = (NumTextField) getKoteiKoujoListTableModel()
					.getValueAt(i, 2);
			if (StringUtil.isEmpty(kingakuNumTextField.getText())) {
				result = false;
				messageViewer
						.addMessage(
								MessageUtil.createMessage(
										kingakuNumTextField,
										MessageManager
												.getMessage(
														"input.required.message",
														MessageManager.getMessage("kojnkyou.koteishikyukoujo.koujolist.title") + " " + kesnkmnm + "の" +
														MessageManager.getMessage("jKykko.kingaku")),
										MessageLevel.ERROR));
			}

		}


		return result;
	}

	@Override
	public void setVerificationDocument() {
		// Registers whatever documents the list holds with the base class.
		for (VerificationDocument kingakuVerificationDocument : getKingakuVerificationDocumentList()) {
			addValidationDocument(kingakuVerificationDocument);
		}
	}

	protected List<KojnKyouShikyuKojoResponse> getShikyuKojokList() {
		return shikyuKojokList;
	}

	protected void setShikyuKojokList(
			List<KojnKyouShikyuKojoResponse> koteiShikyuKojokList) {
		shikyuKojokList = koteiShikyuKojokList;
	}

	public List<VerificationDocument> getKingakuVerificationDocumentList() {
		return kingakuVerificationDocumentList;
	}

	public void setKingakuVerificationDocumentList(
			List<VerificationDocument> kingakuVerificationDocumentList) {
		this.kingakuVerificationDocumentList = kingakuVerificationDocumentList;
	}

	/**
	 * 固定支給控除リストを再取得し、<BR>
	 * 再描画する。
	 */
	public void reproductionLists(String settiCd) {
		logger.debug("KojnKyouKoteiShikyuKoujoPanel#reproductionLists start.");
		// A blank settiCd or a missing response leaves the tables as they are; settiCd is only
		// tested, never sent with the request.
		if(StringUtil.isEmpty(settiCd)){
			return;
		}else{
			if(getKojinKyouResponse()==null){
				return;
			}
		}
		// Same request and date rule as init.
		KojnKyouShikyuKojoRequest request = new KojnKyouShikyuKojoRequest();
		if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(getKojinKyouResponse()
				.getZaisykkn())) {
			request.setDate(getKojinKyouResponse().getTeksttdy());
		} else {
			request.setDate(JKDateUtil.getThisDate());
		}
		request.setKsnptncd(getKojinKyouResponse().getKsnptncd());
		setShikyuKojokList(getKojnKyouAppService()
				.findKoteiShikyuKojoList(request));
		// Rows are refilled from jkykkoList, so table edits that were not yet mapped are replaced
		// by the stored values.
		dispJmejhk();
		logger.debug("KojnKyouKoteiShikyuKoujoPanel#reproductionLists done.");
	}

	@Override
	public void clear() {
		// Only the comparison copy is reset; the tables keep their rows, and isChanged returns
		// false until init runs again.
		beforeJKeyak = null;
	}

	protected KojnKyouAppService getKojnKyouAppService() {
		// The service is looked up from the registry on every call rather than cached.
		return (KojnKyouAppService) ApplicationServiceRegistry
				.getServiceObject(KojnKyouAppService.class);
	}

	public JKeyak getBeforeJKeyak() {
		return beforeJKeyak;
	}

	public void setBeforeJKeyak(JKeyak beforeJKeyak) {
		try {
			// Copies properties into the existing comparison object rather than replacing the
			// reference; a copy failure is only logged.
			PropertyUtils.copyProperties(this.beforeJKeyak, beforeJKeyak);
		} catch (Exception e) {
			logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
		}
	}

}
