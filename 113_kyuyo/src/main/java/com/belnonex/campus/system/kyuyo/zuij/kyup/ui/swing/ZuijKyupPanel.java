/*
 * Builds a two-tab Swing screen for requesting a pay-data CSV download as a batch job. The
 * condition tab collects a SettiCdPanel, a MibunCdPanel, a required date range, a payment
 * category, a sort key and a set of header items chosen in ZuijKyupPrintItemDialog. On download,
 * the panel checks the inputs and asks for confirmation. It then copies component values into a
 * ZuijKyupRequest, builds the ordered CSV column names, submits the request for a batch ID and
 * opens the result tab to preview that batch. Two fields carry state between these steps:
 * headerItemList, set by the dialog and cleared by clear(), and jsyrdy, loaded once and used both
 * for the default date range and in the request.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyuknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyodyFromToPanel;
import com.belnonex.campus.system.kyuyo.zuij.kyup.app.ZuijKyupAppService;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupTekiyodyResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 給与データダウンロードパネル。
 *
 */
public class ZuijKyupPanel extends SyrdyMenuPanel implements StateVerifiable {

	/** ログ */
	private static final Logger logger = Logger.getLogger(ZuijKyupPanel.class);
	
	/** serialVersionUID */
	private static final long serialVersionUID = -8681379826083090475L;

	/**
	 * コンポーネント
	 */
	private CTabbedPane bodyTabbedPane;
	/**
	 * First tab; holds the output-info group, the sort panel and the clear and download buttons.
	 */
	private CPanel conditionPanel;
	/**
	 * Second tab; stays disabled until a download request has been submitted, and clear() disables
	 * it again.
	 */
	private BatchResultPanel downloadResultPanel;
	private CPanel outputInfoPanel;
	private SettiCdPanel settiCdPanel;
	private MibunCdPanel mibunCdPanel;
	private TaisyodyFromToPanel taisyodyFromToPanel;
	private ShikyuknPanel shikyuknPanel;
	private CItemLabel printSetItemLabel;
	private CButton printSetItemButton;
	private SortPanel sortPanel;
	private CButton clearButton;
	private CButton downloadButton;
	/**
	 * Loaded by initializeControl through findJSyrdyByTogsyflgOn only while still null, so once
	 * found it survives clear(); when null, verify() reports an error and the download cannot
	 * proceed.
	 */
	private JSyrdy jsyrdy;
	
	/**
	 * Collects the from and to date text fields registered in getTaisyodyFromToPanel.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/**
	 * Header items chosen in the print-item dialog; null until the dialog returns Update and null
	 * again after clear(). verify() rejects null, and the list reaches the request as the
	 * headerItemList property.
	 */
	private List<ZuijKyupHeaderResponse> headerItemList; 

	public ZuijKyupPanel() {
		initialize();
	}

	/**
	 * パネルを初期化します。<br/>
	 */
	private void initialize() {
		setName("");
		setBounds(new Rectangle(0, 0, 952, 573));
		setAutoscrolls(true);
		// getBodyTabbedPane lazily builds the whole component tree, including taisyodyFromToPanel.
		// It must run before initializeControl, which reads that field directly and would throw a
		// NullPointerException if the field were still unset.
		add(getBodyTabbedPane(), null);
		this.initializeControl();
	}
	
	/**
	 * ZuijKyupアプリケーションサービスを取得します。<br>
	 * 
	 * @return ZuijKyupアプリケーションサービス
	 */
	protected ZuijKyupAppService getZuijKyupAppService() {
		// Looks the service up in the registry on every call; nothing is cached in the panel.
		return (ZuijKyupAppService) ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
	}	

	/**
	 * JSyrdyアプリケーションサービスを取得します。<br>
	 * 
	 * @return JSyrdyアプリケーションサービス
	 */
	protected JSyrdyAppService getJSyrdyAppService() {
		return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
	}
	
	/**
	 * bodyTabbedPane を取得します。
	 *
	 * @return CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Lazy getter: the pane and both tabs are built on the first call only, and later calls
		// return the same instance.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab(
				"出力条件",
				null,
				getConditionPanel(),
				null);
			bodyTabbedPane.addTab(
				"出力結果",
				null,
				getDownloadResultPanel(),
				null);
			// Index 1 is the result tab added just above; downloadAction enables it after a batch
			// has been submitted.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}
	
	/**
	 * conditionPanel を取得します。
	 *
	 * @return CPanel
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getOutputInfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * downloadResultPanel を取得します。
	 *
	 * @return BatchResultPanel
	 */
	private BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			// Lets the result panel offer the batch output as a CSV download.
			downloadResultPanel.setUseCSVDownload(true);
		}
		return downloadResultPanel;
	}
	
	/**
	 * outputinfoPanel を取得します。
	 *
	 * @return CPanel
	 */
	private CPanel getOutputInfoPanel() {
		if (outputInfoPanel == null) {
			outputInfoPanel = new CPanel();
			// Titles and labels are resolved through MessageManager with this panel's locale.
			outputInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "zuijkyup.title.outputinfo"));
			outputInfoPanel.setBounds(new Rectangle(9, 6, 304, 183));

			printSetItemLabel = new CItemLabel();
			// Sits on the same row (y = 150) as the print-item button placed at x = 93.
			printSetItemLabel.setBounds(new Rectangle(6, 150, 81, 21));
			printSetItemLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkyup.ilabel.printsetitem"));

			outputInfoPanel.add(getSettiCdPanel(), null);
			outputInfoPanel.add(getMibunCdPanel(), null);
			outputInfoPanel.add(getTaisyodyFromToPanel(), null);
			outputInfoPanel.add(getShikyuknPanel(), null);
			outputInfoPanel.add(printSetItemLabel, null);
			outputInfoPanel.add(getPrintSetItemButton(), null);

		}
		return outputInfoPanel;
	}

	/**
	 * settiCdPanel を取得します。
	 *
	 * @return SettiCdPanel
	 */
	private SettiCdPanel getSettiCdPanel() {
		if (settiCdPanel == null) {
			settiCdPanel = new SettiCdPanel();
			settiCdPanel.setBounds(new Rectangle(6, 15, 285, 21));
			settiCdPanel.getSettiCdComboBox().setSize(new Dimension(196, 21));
		}
		return settiCdPanel;
	}

	/**
	 * mibunCdPanel を取得します。
	 *
	 * @return MibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 42, 285, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * taisyodyFromToPanel を取得します。
	 *
	 * @return TaisyodyFromToPanel
	 */
	private TaisyodyFromToPanel getTaisyodyFromToPanel() {
		if (taisyodyFromToPanel == null) {
			taisyodyFromToPanel = new TaisyodyFromToPanel();
			taisyodyFromToPanel.setBounds(new Rectangle(6, 69, 281, 48));
			// Registers both date fields as input-checked components of this panel.
			inputCheckedComps.add(taisyodyFromToPanel.getTaisyFromdateTextField().getDateTextField());
			inputCheckedComps.add(taisyodyFromToPanel.getTaisyTodateTextField().getDateTextField());
			// Marks both the from date and the to date as required in their verification
			// documents, so an empty field fails the date-range check in verify().
			taisyodyFromToPanel.getTaisyFromdateTextField().
				getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			taisyodyFromToPanel.getTaisyTodateTextField().
				getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
		}
		return taisyodyFromToPanel;
	}

	/**
	 * shikyuknPanel を取得します。
	 *
	 * @return ShikyuknPanel
	 */
	private ShikyuknPanel getShikyuknPanel() {
		if (shikyuknPanel == null) {
			shikyuknPanel = new ShikyuknPanel();
			shikyuknPanel.setBounds(new Rectangle(6, 123, 285, 21));
			// Restricts the payment-category combo box to kubun values of the SHIKYU category.
			shikyuknPanel.getShikyuknComboBox().setKubunCategory(KubunJkcmnCategory.SHIKYU);
		}
		return shikyuknPanel;
	}
	
	/**
	 * 印刷項目設定ボタンを取得します。<br>
	 * 
	 * @return 印刷項目設定ボタン
	 */
	protected CButton getPrintSetItemButton() {
		if (this.printSetItemButton == null) {
			this.printSetItemButton = new CButton();
			this.printSetItemButton.setBounds(new Rectangle(93, 150, 141, 21));
			this.printSetItemButton.setText(MessageManager.getMessage(
					this.getLocale(), "zuijkyup.button.printsetitem"));
			this.printSetItemButton
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// The panel may not sit inside a Frame; in that case the dialog is
							// built with its no-argument constructor and has no owner.
							Frame parentFrame = SwingUtil.getParentFrame(ZuijKyupPanel.this);
							ZuijKyupPrintItemDialog zuijKyupPrintItemDialog;
							if (parentFrame != null) {
								zuijKyupPrintItemDialog = new ZuijKyupPrintItemDialog(parentFrame);
							} else {
								zuijKyupPrintItemDialog = new ZuijKyupPrintItemDialog();
							}
							// Hands the dialog the current selection, which is null before the
							// first Update.
							zuijKyupPrintItemDialog.setKsnkmkItemList(headerItemList);
							zuijKyupPrintItemDialog.setLocationRelativeTo(ZuijKyupPanel.this);
							zuijKyupPrintItemDialog.toFront();
							// Modality is set before setVisible(true), so setVisible blocks until
							// the dialog closes and the result check below sees the user's final
							// choice.
							zuijKyupPrintItemDialog.setModal(true);
							zuijKyupPrintItemDialog.setVisible(true);
							
							// Only an Update result replaces the selection; any other result keeps
							// the previous list, including null.
							if (zuijKyupPrintItemDialog.getDialogResult().equals(
									ZuijKyupPrintItemDialog.DialogResult.Update)) {
								headerItemList = zuijKyupPrintItemDialog
										.getZuijkyupHeaderList();
							}
						}
					});
		}

		return this.printSetItemButton;
	}
	
	/**
	 * sortPanel を取得します。
	 *
	 * @return SortPanel
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 432, 459, 51));
			// The sort panel offers a single key, kysykNo.
			SortItem sortItem1 = new SortItem("kysykNo", MessageManager.getMessage(this.getLocale(), "zuijkyup.sort.kysykNo"));
			sortPanel.addSortItems(sortItem1);
		}
		return sortPanel;
	}
	
	/**
	 * クリアボタンを取得
	 * @return CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setText(MessageManager.getMessage(this.getLocale(), "zuijkyup.button.clear"));
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The button and the public clear() share one reset path.
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * 入力項目をクリアします。<br>
	 */
	public void clear() {
		// Besides the inherited reset, drops the header selection, so a new download requires
		// choosing header items again.
		super.clear();
		this.headerItemList = null;
		this.getMessageViewer().clear();
		// initializeControl runs after the menu reconfiguration. Because jsyrdy is normally still
		// loaded, it does not query again and only resets the dates to January 1 through December
		// 31 of that record's year.
		this.reconfigureSyrdyMenu();
		this.initializeControl();
		// Looks up the result tab's index by component instead of assuming index 1.
		this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane()
				.indexOfComponent(this.getDownloadResultPanel()), false);
	}

	/**
	 * ダウンロードボタンを取得
	 * @return CButton
	 */
	private CButton getDownloadButton() {
		if (downloadButton == null) {
			downloadButton = new CButton();
			downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			downloadButton.setMessage(MessageManager.getMessage(this.getLocale(), "zuijkyup.button.download"));
			downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
			downloadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					downloadAction();
				}
			});
		}
		return downloadButton;
	}
	
	/**
	 * ダウンロードボタンが押下された時のアクションを定義します。
	 */
	protected void downloadAction() {
		// Runs every input check first; on failure no confirmation is shown and an error-info
		// dialog is raised instead.
		if(verify(getMessageViewer())) {

			// 確認ダイアログ表示
			int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("zuijkyup.msg.downloadD"),
				MessageManager.getMessage("zuijkyup.title.downloadD"),
				JOptionPane.YES_NO_OPTION);
			// Choosing No or closing the confirmation dialog ends the action without building a
			// request.
			if (result == JOptionPane.YES_OPTION) {
				// The request is filled before the headers are built, because
				// createCsvHeaderItemList queries the service with these conditions and reads
				// headerItemList back from the request; exceptions from these two calls are
				// outside the try block and propagate.
				ZuijKyupRequest request = mappingToRequest(new ZuijKyupRequest());
				createCsvHeaderItemList(request);
				try {
					logger.debug("給与データダウンロードの実行を依頼します", new Object[0]);
					// Clears the previous batch's output from the result panel before the new
					// submission.
					getDownloadResultPanel().clear();
					// ダウンロード処理の実行を依頼する
					long batchId = getZuijKyupAppService().print(request);
					// The batch ID returned by print is what the result panel uses to locate and
					// preview the output.
					logger.debug("給与データダウンロード実行:バッチID=%d", new Object[]{batchId});
					// バッチIDを元に出力結果のパネルを設定とを表示
					getDownloadResultPanel().startPreview(batchId);
					// 出力結果の画面への遷移を行う
					getBodyTabbedPane().setEnabledAt(
							getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
					// Switches to the result tab only after it has been enabled.
					getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
				} catch (Exception ex) {
					// Failures from the submission or preview are logged with the localized
					// download-error message; if the failure comes before the tab is enabled, the
					// result tab stays disabled.
					logger.error(
							ex,
							MessageManager.getMessage(this.getLocale(),
									"zuijkyup.msg.downloadError"));
				}
			}
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}
	
	/**
	 * 入力されたデータの検証を行います。
	 * @param messageViewer {@link MessageViewer}
	 * @return 検査結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The flag is combined with &= and plain assignments instead of returning early, so every
		// check runs and every error message is added in one pass.
		boolean result = true;
		if (getMessageViewer() != null) {
			getMessageViewer().clear();
		}
		// The date check reports to the viewer passed in, while the checks below add to the
		// panel's own message viewer.
		result &= getTaisyodyFromToPanel().verify(messageViewer);
		
		if (getJsyrdy() == null) {
			getMessageViewer().addMessage(MessageUtil.createMessage(null,
					MessageManager.getMessage(this.getLocale(),
							"zuijkyup.notfound.togsyflg.error"),
					MessageLevel.ERROR));
			result = false;
		}

		// ヘッダ項目の選択チェック
		if (headerItemList == null) {
			getMessageViewer().addMessage(MessageUtil.createMessage(null,
					MessageManager.getMessage(this.getLocale(),
							"zuijkyup.headeritem.notselect"),
					MessageLevel.ERROR));
			result = false;
		}
		
		return result;
	}
	
	/**
	 * CSVのヘッダ項目を作成します。<br>
	 * 
	 * @param request リクエスト
	 * @return 処理成功:true
	 */
	protected boolean createCsvHeaderItemList(ZuijKyupRequest request) {

		// A new list is created on each call, so repeated downloads never accumulate columns.
		// Column order is 17 common columns, the attendance items, 2 attendance totals, the chosen
		// header items, then 9 closing columns. For example, with 3 attendance items and 4 chosen
		// header items that gives 17 + 3 + 2 + 4 + 9 = 35 columns, or 28 when the applicable-date
		// lookup returns a missing date.
		request.setCsvHeaderItemList(new ArrayList<String>());

		// 共通ヘッダ項目
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.kysykNo"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.shimeiC"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.shimeiK"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.settiCd"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syozkcd1"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syozkcd2"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syozkcd3"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syozkcd4"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syozkcd5"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.szknamC"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.mibuncd"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.mibunnam"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syorinen"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syoritdy"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.shikyukn"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.shikynam"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.shikyudy"));

		// The applicable-date lookup uses the conditions already mapped into the request; both of
		// its dates must be non-null for the attendance items and the chosen header items to
		// become columns.
		ZuijKyupTekiyodyResponse tekiyody = getZuijKyupAppService().findZuijKyupTekiyody(request);
		
		if (tekiyody.getTeksttdy() != null && tekiyody.getTekenddy() != null) {
			// 勤怠項目
			List<ZuijKyupKintaikmkHeaderResponse> kintaikmkHeaderList = 
				getZuijKyupAppService().findZuijKyupKintaikmkHeaderList(request);
			
			for(ZuijKyupKintaikmkHeaderResponse kintaikmk : kintaikmkHeaderList) {
				String csvItem = "";
				// A null code name becomes an empty column name instead of failing.
				csvItem = StringUtil.nullToEmpty(kintaikmk.getCodnamC());
				
				// 時間外手当率の場合、詳細名を付ける
				if(KubunJkcmn.JIKANGAITEATERITSU_HUTSU.valueEquals(kintaikmk.getKskmsycd())
						|| KubunJkcmn.JIKANGAITEATERITSU_SHINYA.valueEquals(kintaikmk.getKskmsycd())
						|| KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.valueEquals(kintaikmk.getKskmsycd())
						|| KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.valueEquals(kintaikmk.getKskmsycd())) {
					String syosainame = KubunJkcmnCategory.JIKANGAITEATERITSU.getKubun(kintaikmk.getKskmsycd()).getName();
					csvItem += StringUtil.nullToEmpty(syosainame);
				}
				
				this.addCsvHeaderItem(request, csvItem);
			}
			// The request carries the same attendance list whose names were just turned into
			// columns.
			request.setKintaikmkHeaderList(kintaikmkHeaderList);
		}

		// 勤怠ヘッダ項目
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.syukinnissu"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.kinmujikan"));

		if (tekiyody.getTeksttdy() != null && tekiyody.getTekenddy() != null) {
			// Reads back the list mappingToRequest copied from headerItemList; verify() has
			// already rejected a null list by the time a download reaches this point.
			for(ZuijKyupHeaderResponse headerItem:request.getHeaderItemList()){
				String csvItem = "";
				
				csvItem = StringUtil.nullToEmpty(headerItem.getKsnkmkName());
				
				this.addCsvHeaderItem(request, csvItem);
			}	
		}
		
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.furkm1"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.furkm2"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.furkm3"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.furkm4"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.furkm5"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.soushikyugaku"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.soukoujyogaku"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.furikomigaku"));
		this.addCsvHeaderItem(request, MessageManager.getMessage(this.getLocale(),
				"zuijkyup.csvheader.genkinshikyugaku"));
		
		// The return value is always true, and downloadAction does not read it.
		return true;
	}

	/**
	 * CSVヘッダ項目を追加
	 * @param request リクエスト
	 * @param item 項目名
	 */
	protected void addCsvHeaderItem(ZuijKyupRequest request, String item) {
		// Appends to the list created at the start of createCsvHeaderItemList, so calling it
		// before that list is set would fail on a null list.
		request.getCsvHeaderItemList().add(item);
	}
	
	/**
	 * アプリケーション層のリクエストオブジェクトへ、Swingのコンポーネントの値を引き渡します。<br>
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		try {
			logger.debug("リクエストへのマッピングを開始します。", new Object[0]);
			// PropertyUtils requires the request bean to expose writable headerItemList and jsyrdy
			// properties. Any failure here or in the component mapping is rethrown as
			// IllegalArgumentException with the cause attached.
			PropertyUtils.setProperty(request, "headerItemList", this.headerItemList);
			// Each SwingUtil call copies the named sub-panel's input values onto matching request
			// properties, in the order listed.
			SwingUtil.mappingComponentToRequest(request, this.getSettiCdPanel());
			SwingUtil.mappingComponentToRequest(request, this.getMibunCdPanel());
			SwingUtil.mappingComponentToRequest(request, this.getTaisyodyFromToPanel());
			SwingUtil.mappingComponentToRequest(request, this.getShikyuknPanel());
			SwingUtil.mappingComponentToRequest(request, this.getSortPanel());
			PropertyUtils.setProperty(request, "jsyrdy", this.getJsyrdy());
			logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました",
					e);
		}
		return request;
	}
	

	/**
	 * 初期化処理
	 */
	protected void initializeControl() {
		// Queries only while no record is held, so clear() does not trigger a second lookup after
		// a successful first load.
		if(this.getJsyrdy() == null) {
			this.setJsyrdy(this.getJSyrdyAppService().findJSyrdyByTogsyflgOn());
		}
		if(this.getJsyrdy() != null) {
			// Defaults the range to the whole calendar year of the record's syoritdy: a year Y
			// gives January 1 of Y through December 31 of Y. The field is used directly, which
			// depends on initialize() having built the panel first.
			this.taisyodyFromToPanel.getTaisyFromdateTextField().setDate(
					DateUtil.getDate(DateUtil.getYear(this.getJsyrdy().getComp_id().getSyoritdy()), 1, 1));
			this.taisyodyFromToPanel.getTaisyTodateTextField().setDate(
					DateUtil.getDate(DateUtil.getYear(this.getJsyrdy().getComp_id().getSyoritdy()), 12, 31));
		}
	}

	private JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	private void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

}
