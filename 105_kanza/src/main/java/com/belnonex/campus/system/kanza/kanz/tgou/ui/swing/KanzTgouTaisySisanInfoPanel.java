/*
 * A Swing panel that shows one head asset row, a list of further assets the user adds, and a
 * one-row table of their combined totals. mappingFromResponse loads the head row from a
 * FindSsnIdoResponse, seeds the totals from it, empties the added list and stores ssnsricd. The
 * add button opens a modal HelpSisanNoDialog that is preset from ssnsricd and hbumon and excludes
 * assets already shown. Each chosen asset is fetched with KanzTgouAppService.findSsnIdo for year
 * idounen, appended and added to the totals, and each row's delete button subtracts it again.
 * isChanged and verify both depend only on whether the added list holds any rows.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.kanza.common.app.KanzComAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoDialog;
import com.belnonex.campus.system.kanza.kanz.tgou.app.KanzTgouAppService;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Implements the framework's verification, change-check and request/response mapping hooks. The
 * panel's state is the three tables plus ssnsricd, hbumon and idounen. Callers must set hbumon and
 * idounen and call mappingFromResponse before the add button is used, because the dialog code
 * reads all three and the head row.
 */
public class KanzTgouTaisySisanInfoPanel extends CPanel implements
		StateVerifiable, StateChangeChecker, ResponseMapper, RequestMapper {

	private static final long serialVersionUID = -4203656432986202729L;

	/* メインパネル */
	private CPanel mainPanel;

	/* 資産追加ボタン */
	private CButton sisanAddButton;

	/* メイン資産テーブルスクロールペイン */
	private CTableScrollPane sisanHeadTableScrollPane;

	/* メイン資産情報テーブル */
	private CListTable<FindSsnIdoResponse> sisanHeadListTable;

	/* 資産情報テーブルスクロールペイン */
	private CTableScrollPane sisanInfoTableScrollPane;

	/* 資産情報テーブル */
	private CListTable<FindSsnIdoResponse> sisanInfoListTable;

	/* 合計スクロールペイン */
	private CTableScrollPane totalScrollPane;

	/* 合計テーブル */
	private CListTable<TotalBean> totalTable;

	/** 資産分類 */
	private String ssnsricd;

	/** 使用部門 */
	private HBumon hbumon;

	/** 異動年 */
	private Integer idounen;

	/**
	 * コンストラクタ
	 */
	public KanzTgouTaisySisanInfoPanel() {
		initialize();
	}

	/**
	 * Uses a fixed 924x189 size and absolute bounds. Every child is created lazily by its getter
	 * on first call, so adding getMainPanel here builds the whole component tree.
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 924, 189));
		this.setTitleLetterMessage("kanztgou.ptitle.taisy.taisyinfo");
		this.add(getMainPanel());
	}

	/**
	 * Stacks the children vertically with absolute positions: the button at the top right, the
	 * head table at y 30, the added-asset table at y 64 and the totals at y 146. This lets the
	 * head table and the totals act as header and footer for the scrolling list.
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setBounds(new Rectangle(6, 15, 912, 165));
			mainPanel.add(getSisanAddButton());
			mainPanel.add(getSisanHeadTableScrollPane());
			mainPanel.add(getSisanInfoTableScrollPane());
			mainPanel.add(getTotalScrollPane());
		}
		return mainPanel;
	}

	/**
	 * {@link KanzComAppService}を取得します。
	 * @return 固定資産-共通サービス
	 */
	protected KanzComAppService getKnzaComAppService() {
		return ApplicationServiceRegistry.getServiceObject(KanzComAppService.class);
	}

	protected CButton getSisanAddButton() {
		if (sisanAddButton == null) {
			sisanAddButton = new CButton();
			sisanAddButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			sisanAddButton.setMessage("kanztgou.button.sisanadd");
			sisanAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			sisanAddButton.setBounds(new Rectangle(762, 0, 150, 24));
			// Uses the first character of the message text as the shortcut. An empty message would
			// make charAt(0) throw while the button is being built.
			sisanAddButton.setShortCutKey(MessageManager.getMessage("kanztgou.button.add.shortcut").charAt(0));
			sisanAddButton.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e) {
					sisanAddButtonAction();
				}
			});
		}
		return sisanAddButton;
	}

	protected CTableScrollPane getSisanHeadTableScrollPane() {
		if (sisanHeadTableScrollPane == null) {
			sisanHeadTableScrollPane = new CTableScrollPane();
			sisanHeadTableScrollPane.setBounds(new Rectangle(0, 30, 912, 36));
			// Shows no scroll bars because this pane only ever holds the single head row set by
			// mappingFromResponse.
			sisanHeadTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			sisanHeadTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			sisanHeadTableScrollPane.setViewportView(getSisanHeadListTable());
		}
		return sisanHeadTableScrollPane;
	}

	protected CListTable<FindSsnIdoResponse> getSisanHeadListTable() {
		if (sisanHeadListTable == null) {
			sisanHeadListTable = new CListTable<FindSsnIdoResponse>();
			sisanHeadListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			sisanHeadListTable.setAutoResizeColumnWidth(false);
			sisanHeadListTable.setRowSelectionAllowed(true);
			sisanHeadListTable.setColumnSelectionAllowed(false);
			sisanHeadListTable.setSortable(false);
			sisanHeadListTable.getTableHeader().setReorderingAllowed(false);
			// Called after the field is assigned, so the getSisanHeadListTable calls inside
			// initializeSisanHeadTable return this instance and do not recurse.
			initializeSisanHeadTable();
		}
		return sisanHeadListTable;
	}

	/**
	 * The leading empty-label column takes the place of the delete-button column in the
	 * added-asset table. The widths 21, 100, 365, 81, 50, 100, 100 and 78 match setColumSize, so
	 * the head row lines up over the added rows.
	 */
	protected void initializeSisanHeadTable() {
		// Clearing first means that calling this again rebuilds the columns rather than appending
		// a second set after the existing ones.
		getSisanHeadListTable().clearAll(); // ヘッダークリア用
		getSisanHeadListTable().addItem("", new DefaultPropertyOperator<FindSsnIdoResponse>() {
			@Override
            public Object getProperty(FindSsnIdoResponse data) {
				return new CLabel();
			}
		});
		getSisanHeadListTable().addItem("kanztgou.columnhead.taisy.idoinfo.sisanNo", "sisanNo");
		getSisanHeadListTable().addItem("kanztgou.columnhead.taisy.idoinfo.sisannam", "sisannam");
		// Dates are shown in the era format that ExtendDateUtil returns for
		// KubunCommon.UNYOU_KANZAI, the same as in the added-asset table.
		getSisanHeadListTable().addDateItem("kanztgou.columnhead.taisy.idoinfo.syutokdy", "syutokdy",
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		getSisanHeadListTable().addItem("kanztgou.columnhead.taisy.idoinfo.suuryou", new NumberPropertyOperator("suuryou", true));
		// These columns read zgstkyen and zgruiyen from the response. The totals table shows the
		// same amounts under its own syutkyen and gnkruyen properties.
		getSisanHeadListTable().addItem("kanztgou.columnhead.taisy.idoinfo.syutkyen", new NumberPropertyOperator("zgstkyen", true));
		getSisanHeadListTable().addItem("kanztgou.columnhead.taisy.idoinfo.gnkruyen", new NumberPropertyOperator("zgruiyen", true));
		getSisanHeadListTable().addItem("kanztgou.columnhead.taisy.idoinfo.menseki", new NumberPropertyOperator("menseki", true));

		getSisanHeadListTable().getColumnModel().getColumn(0).setPreferredWidth(21);
		getSisanHeadListTable().getColumnModel().getColumn(1).setPreferredWidth(100);
		getSisanHeadListTable().getColumnModel().getColumn(2).setPreferredWidth(365);
		getSisanHeadListTable().getColumnModel().getColumn(3).setPreferredWidth(81);
		getSisanHeadListTable().getColumnModel().getColumn(4).setPreferredWidth(50);
		getSisanHeadListTable().getColumnModel().getColumn(5).setPreferredWidth(100);
		getSisanHeadListTable().getColumnModel().getColumn(6).setPreferredWidth(100);
		getSisanHeadListTable().getColumnModel().getColumn(7).setPreferredWidth(78);
	}

	protected CTableScrollPane getSisanInfoTableScrollPane() {
		if (sisanInfoTableScrollPane == null) {
			sisanInfoTableScrollPane = new CTableScrollPane();
			sisanInfoTableScrollPane.setBounds(new Rectangle(0, 64, 912, 83));
			// Only this pane scrolls, and it always shows its vertical bar.
			sisanInfoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			sisanInfoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			sisanInfoTableScrollPane.setViewportView(getSisanInfoListTable());
		}
		return sisanInfoTableScrollPane;
	}

	protected CListTable<FindSsnIdoResponse> getSisanInfoListTable() {
		if (sisanInfoListTable == null) {
			sisanInfoListTable = new CListTable<FindSsnIdoResponse>();
			sisanInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			sisanInfoListTable.setAutoResizeColumnWidth(false);
			// Rows cannot be selected; the only row action is the delete-button column added in
			// initializeSisanInfoTable.
			sisanInfoListTable.setRowSelectionAllowed(false);
			sisanInfoListTable.setColumnSelectionAllowed(false);
			sisanInfoListTable.setSortable(false);
			sisanInfoListTable.getTableHeader().setReorderingAllowed(false);
			// The header is hidden because the head table above already shows the column titles.
			sisanInfoListTable.setTableHeaderHeight(0);
			initializeSisanInfoTable();
		}
		return sisanInfoListTable;
	}

	protected void initializeSisanInfoTable() {
		getSisanInfoListTable().clearAll(); // ヘッダークリア用
		getSisanInfoListTable().addDeleteButton("", "delete", new CListSelectedListener[] {
				new CListSelectedListener() {
					@Override
                    public void selected(CListSelectedEvent e) {
						// The event carries a model index, so the row is read through the model
						// before removal. Reading it afterwards would return the next row or fail
						// on the last one. The removed bean is then passed to calcTotalForSubtract
						// so the footer stays in step with the list.
						int selectedRow = e.getModelIndex();
						FindSsnIdoResponse removeData = getSisanInfoListTable().getData(selectedRow);
						getSisanInfoListTable().removeData(selectedRow);
						getSisanInfoListTable().commit();
						calcTotalForSubtract(removeData);

					}
				} });
		getSisanInfoListTable().addItem("", "sisanNo");
		getSisanInfoListTable().addItem("", "sisannam");
		getSisanInfoListTable().addDateItem("", "syutokdy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		getSisanInfoListTable().addItem("", new NumberPropertyOperator("suuryou", true));
		getSisanInfoListTable().addItem("", new NumberPropertyOperator("zgstkyen", true));
		getSisanInfoListTable().addItem("", new NumberPropertyOperator("zgruiyen", true));
		getSisanInfoListTable().addItem("", new NumberPropertyOperator("menseki", true));

		// Kept as a separate method so the widths set here stay equal to those of the head table.
		setColumSize();
	}

	protected void setColumSize() {
		getSisanInfoListTable().getColumnModel().getColumn(0).setPreferredWidth(21);
		getSisanInfoListTable().getColumnModel().getColumn(1).setPreferredWidth(100);
		getSisanInfoListTable().getColumnModel().getColumn(2).setPreferredWidth(365);
		getSisanInfoListTable().getColumnModel().getColumn(3).setPreferredWidth(81);
		getSisanInfoListTable().getColumnModel().getColumn(4).setPreferredWidth(50);
		getSisanInfoListTable().getColumnModel().getColumn(5).setPreferredWidth(100);
		getSisanInfoListTable().getColumnModel().getColumn(6).setPreferredWidth(100);
		getSisanInfoListTable().getColumnModel().getColumn(7).setPreferredWidth(78);
	}

	protected CTableScrollPane getTotalScrollPane() {
		if (totalScrollPane == null) {
			totalScrollPane = new CTableScrollPane();
			totalScrollPane.setBounds(new Rectangle(0, 146, 912, 18));
			totalScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			totalScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			totalScrollPane.setViewportView(getTotalTable());
		}
		return totalScrollPane;
	}

	protected CListTable<TotalBean> getTotalTable() {
		if (totalTable == null) {
			totalTable = new CListTable<TotalBean>();
			totalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			totalTable.setAutoResizeColumnWidth(false);
			totalTable.setTableHeaderHeight(0);
			initializeTotalTable();
		}
		return totalTable;
	}

	/**
	 * Has five columns, and the first spans 567 pixels, which is 21+100+365+81, the width of the
	 * button, number, name and date columns above. The quantity, two amount and area totals
	 * therefore sit under their matching columns. The first operator overrides getProperty to
	 * return a centred label, so its suuryou property is never shown.
	 */
	protected void initializeTotalTable() {
		getTotalTable().clearAll(); // ヘッダークリア用
		getTotalTable().addItem("", new DefaultPropertyOperator<TotalBean>("suuryou") {
			@Override
            public Object getProperty(TotalBean data) {
				CLabel label = new CLabel();
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setBackground(Color.WHITE);
				label.setMessage("kanztgou.columnhead.taisy.idoinfo.total");
				return label;
			}
		});
		getTotalTable().addItem("", new NumberPropertyOperator("suuryou", true));
		getTotalTable().addItem("", new NumberPropertyOperator("syutkyen", true));
		getTotalTable().addItem("", new NumberPropertyOperator("gnkruyen", true));
		getTotalTable().addItem("", new NumberPropertyOperator("menseki", true));
		getTotalTable().getColumnModel().getColumn(0).setPreferredWidth(567);
		getTotalTable().getColumnModel().getColumn(1).setPreferredWidth(50);
		getTotalTable().getColumnModel().getColumn(2).setPreferredWidth(100);
		getTotalTable().getColumnModel().getColumn(3).setPreferredWidth(100);
		getTotalTable().getColumnModel().getColumn(4).setPreferredWidth(78);
	}

	/**
	 * 合計の計算
	 */
	protected void calcTotalForInit() {
		// 合計計算
		TotalBean goukeiBean = new TotalBean();
		// Starts the totals from the head row alone, reading view row 0, which is the bean set
		// just before by mappingFromResponse. Null fields become zero; for example, a head
		// zgruiyen of null gives a gnkruyen total of 0. The totals list is replaced with a new
		// single bean.
		FindSsnIdoResponse headBean = getSisanHeadListTable().getViewData(0);
		goukeiBean.setSuuryou(HJNumberUtil.nullToZero(headBean.getSuuryou()));
		goukeiBean.setSyutkyen(HJNumberUtil.nullToZero(headBean.getZgstkyen()));
		goukeiBean.setGnkruyen(HJNumberUtil.nullToZero(headBean.getZgruiyen()));
		goukeiBean.setMenseki(HJNumberUtil.nullToZero(headBean.getMenseki()));

		List<TotalBean> goukeiList = new ArrayList<TotalBean>();
		goukeiList.add(goukeiBean);
		getTotalTable().setDataList(goukeiList);
	}

	/**
	 * Changes the existing total bean in place and calls showRow(0) to redraw it. Example: a
	 * quantity total of 3 plus a fetched asset with suuryou 2 gives 5. zgruiyen and menseki go
	 * through nullToZero, while suuryou and zgstkyen are added as returned.
	 */
	protected void calcToTalForAdd(FindSsnIdoResponse response) {
		// 合計計算
		TotalBean goukeiBean = getTotalTable().getDataList().get(0);
		goukeiBean.setSuuryou(goukeiBean.getSuuryou() + response.getSuuryou());
		goukeiBean.setSyutkyen(goukeiBean.getSyutkyen().add(response.getZgstkyen()));
		goukeiBean.setGnkruyen(goukeiBean.getGnkruyen().add(HJNumberUtil.nullToZero(response.getZgruiyen())));
		goukeiBean.setMenseki(goukeiBean.getMenseki().add(HJNumberUtil.nullToZero(response.getMenseki())));
		getTotalTable().showRow(0);
	}

	/**
	 * Mirrors calcToTalForAdd with the same null handling. Adding a row and then deleting it
	 * brings every total back to its earlier value; for example, quantity 5 minus 2 gives 3 again.
	 */
	protected void calcTotalForSubtract(FindSsnIdoResponse response) {
		// 合計計算
		TotalBean totalBean = getTotalTable().getDataList().get(0);
		totalBean.setSuuryou(totalBean.getSuuryou() - response.getSuuryou());
		totalBean.setSyutkyen(totalBean.getSyutkyen().subtract(response.getZgstkyen()));
		totalBean.setGnkruyen(totalBean.getGnkruyen().subtract(HJNumberUtil.nullToZero(response.getZgruiyen())));
		totalBean.setMenseki(totalBean.getMenseki().subtract(HJNumberUtil.nullToZero(response.getMenseki())));
		getTotalTable().showRow(0);
	}

	/**
	 * 資産追加ボタン押下時
	 */
	protected void sisanAddButtonAction() {
		// Clears earlier messages so an error from a previous add does not stay visible after a
		// new search.
		getMessageViewer().clear();
		displayHelpSisanNoDialog(DialogType.NEW);
	}

	/**
	 * 資産ヘルプダイアログを開く
	 *
	 * @param dialogType ダイアログタイプ
	 */
	protected void displayHelpSisanNoDialog(DialogType dialogType) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HelpSisanNoDialog newDialog = new HelpSisanNoDialog(parentFrame);
		// Preselects the stored ssnsricd and turns off the blank first entry in the combo box.
		newDialog.getShisanBunItemComPanel().getSsnsricdComboBox().setDisplayFirstEmptyItem(false);
		newDialog.getShisanBunItemComPanel().getSsnsricdComboBox().setSelectedCode(getSsnsricd());
		newDialog.getBumonComboBoxPanel().setDisplayFirstEmptyItem(false);
		// Reads the bumoncd of hbumon, so setHbumon must have been called with a value first.
		newDialog.getBumonComboBoxPanel().setSelectedProperty(getHbumon().getBumoncd());
		// Builds the list of already chosen sisan IDs, the head row plus every added row, and
		// hands it to the dialog.
		List<Long> selectedSisanIdList = new ArrayList<Long>();
		selectedSisanIdList.add(getSisanHeadListTable().getData(0).getSisanId());
		for (FindSsnIdoResponse response : getSisanInfoListTable().getDataList()) {
			selectedSisanIdList.add(response.getSisanId());
		}
		newDialog.setSelectedSisanIdList(selectedSisanIdList);
		newDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		// Modal, so setVisible blocks until the dialog closes, and isDecisionFlg is read only
		// after that.
		newDialog.setModal(true);
		newDialog.setVisible(true);

		// If the dialog closes without a decision, the tables and totals stay unchanged.
		if (!newDialog.isDecisionFlg()) {
			return;
		}
		getSelectedResult(newDialog);
	}

	protected void getSelectedResult(HelpSisanNoDialog newDialog) {
		// Runs one findSsnIdo call per asset chosen in the dialog.
		List<FindHSisanListResponse> response = newDialog.getSelectedResultList();

		for (FindHSisanListResponse listHSisan : response) {
			FindSsnIdoRequest request = new FindSsnIdoRequest();
			request.setSisanId(listHSisan.getSisanId());
			// Each request is limited to year idounen, with ssnidodyTo set to the end date that
			// DateUtil gives for that year.
			request.setSsnidnen(getIdounen());
			request.setSsnidodyTo(DateUtil.getEndDate(getIdounen()));
			FindSsnIdoResponse responseTgou = getKanzTgouAppService().findSsnIdo(request);
			// On the first null result the method reports an error and stops. Assets handled
			// earlier in the loop remain added and counted, and later ones are skipped.
			if (responseTgou == null) {
				MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
						.getMessage("kanztgou.error.message.noselectsisan"));
				return;
			}
			// Appends the row before updating the totals, so the list and the footer change
			// together for each asset.
			getSisanInfoListTable().addDataList(setListTable(responseTgou));
			calcToTalForAdd(responseTgou);
		}
	}

	public String getSsnsricd() {
		return ssnsricd;
	}

	/**
	 * Called from mappingFromResponse with the loaded response's ssnsricd, and read when the
	 * dialog is opened.
	 */
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}


	public HBumon getHbumon() {
		return hbumon;
	}


	public void setHbumon(HBumon hbumon) {
		this.hbumon = hbumon;
	}


	public Integer getIdounen() {
		return idounen;
	}


	/**
	 * Used only to build the year limits of the findSsnIdo requests in getSelectedResult.
	 */
	public void setIdounen(Integer idounen) {
		this.idounen = idounen;
	}

	/**
	 * {@link KanzTgouAppService}を取得します。
	 *
	 * @return 固定資産-統合サービス
	 */
	protected KanzTgouAppService getKanzTgouAppService() {
		// Looks the service up in ApplicationServiceRegistry on each call instead of keeping a
		// reference.
		return ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Hands the panel's direct child components to SwingUtil, which maps them onto the given
		// request.
		return SwingUtil.mappingComponentsToRequest(request, getComponents());

	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Rejects null and any type other than FindSsnIdoResponse before the cast below.
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof FindSsnIdoResponse);

		List<FindSsnIdoResponse> tableBeanList = new ArrayList<FindSsnIdoResponse>();
		// The head table holds a new bean filled by PropertyUtil.copyProperty, not the instance
		// passed in, which is returned unchanged.
		FindSsnIdoResponse tableBean = new FindSsnIdoResponse();
		PropertyUtil.copyProperty(tableBean, (FindSsnIdoResponse) response);
		tableBeanList.add(tableBean);

		getSisanHeadListTable().setDataList(tableBeanList);
		// Must follow setDataList, because calcTotalForInit reads row 0 of the head table. After
		// this, the added list is emptied, so the totals again cover only the head asset.
		calcTotalForInit();
		getSisanInfoListTable().clear();
		setSsnsricd(((FindSsnIdoResponse)response).getSsnsricd());
		return response;
	}

	@Override
	public boolean isChanged() {
		boolean result = false;
		if (getSisanInfoListTable().getRowCount() != 0) {
			result = true;
		}
		return result;
	}

	/**
	 * Wraps the single response in a new list because addDataList takes a list.
	 */
	protected List<FindSsnIdoResponse> setListTable(FindSsnIdoResponse hsisanRes) {
		List<FindSsnIdoResponse> tableBeanList = new ArrayList<FindSsnIdoResponse>();
		tableBeanList.add(hsisanRes);
		return tableBeanList;
	}
	/**
     * 合計テーブル用のBean。
     */
    public static class TotalBean {

        /** 数量。 */
        private Integer suuryou;

        /** 取得価格。 */
        private BigDecimal syutkyen;

        /** 減価償却累計額。 */
        private BigDecimal gnkruyen;

        /** 面積。 */
        private BigDecimal menseki;

        /**
         * @return 数量。
         */
        public Integer getSuuryou() {
            return suuryou;
        }

        /**
         * @param suryo 数量。
         */
        public void setSuuryou(Integer suryo) {
            // Holds the running quantity total that calcToTalForAdd and calcTotalForSubtract
            // update by plain Integer arithmetic.
            this.suuryou = suryo;
        }

        /**
         * @return 取得価格。
         */
        public BigDecimal getSyutkyen() {
            return syutkyen;
        }

        /**
         * @param syutkyen 取得価格。
         */
        public void setSyutkyen(BigDecimal syutkyen) {
            this.syutkyen = syutkyen;
        }

        /**
         * @return 減価償却累計額。
         */
        public BigDecimal getGnkruyen() {
            return gnkruyen;
        }

        /**
         * @param gnkruyen 減価償却累計額。
         */
        public void setGnkruyen(BigDecimal gnkruyen) {
            this.gnkruyen = gnkruyen;
        }

        /**
         * @return 面積。
         */
        public BigDecimal getMenseki() {
            return menseki;
        }

        /**
         * @param menseki 面積。
         */
        public void setMenseki(BigDecimal menseki) {
            this.menseki = menseki;
        }

    }

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Fails when no asset has been added and attaches the error to the added-asset table. Any
		// non-empty list passes.
		if(getSisanInfoListTable().getDataList().isEmpty()) {
			MessageUtil.addErrorMessage(messageViewer, getSisanInfoListTable(), MessageManager.getMessage("統合資産は必須入力です。"));
			return false;
		} else {
			return true;
		}
	}
}
