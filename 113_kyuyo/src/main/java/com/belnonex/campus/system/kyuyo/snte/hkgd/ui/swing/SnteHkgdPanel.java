/*
 * Builds a Swing panel for one payroll output: the user sets personal search conditions,
 * affiliation, detail filters, output targets and sort order, and submits a print request whose
 * job result appears on a second tab. All subcomponents are created lazily by their getters. The
 * constructor builds the whole tree through getBodyTabbedPane, so the app service is already
 * called for the processing year while the panel is being constructed. On download, downloadAction
 * checks the inputs and asks the user to confirm. It then calls downloadSnteHkgdList, which fills
 * a request through mappingToRequest and hands it to the app service's print. The returned value
 * starts the preview in the result panel, and clear disables that tab again.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Implements RequestMapper so the inputs can be copied into a request bean, and StateVerifiable so
 * callers can check the inputs through their own MessageViewer.
 */
public class SnteHkgdPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, RequestMapper {

	private static final long serialVersionUID = -734879501365807443L;

	private static final Logger logger = Logger.getLogger(SnteHkgdPanel.class);

	private CTabbedPane bodyTabbedPane;

	private BatchResultPanel downloadResultPanel;

	private CPanel conditionPanel;

	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CPanel syozkInfoPanel;

	private SyozkPanel syozkPanel;

	private CPanel syosaiinfoPanel;

	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;

	private CPanel taisyoinfoPanel;

	private CItemLabel syorinenLabel;

	private CLabel syorinenLabel1;

	private CItemLabel tokyusaItemLabel;

	private CItemLabel hokenketeiItemLabel;

	private CCheckBox tokyusaCheckBox;

	private CCheckBox hokenketeiCheckBox;

	private CButton clearButton;

	private CButton downloadButton;

	private SortPanel sortPanel;

	/**
	 * Processing year, read once from the app service when the target-info panel is built; it is
	 * shown in a label and copied into every request by mappingToRequest.
	 */
	private Integer syorinen;

	public SnteHkgdPanel() {
		initialize();
	}

	protected void initialize() {
		// The tabbed pane is placed at x=1 with width 950 so it fits inside this 952-wide panel.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			// The condition tab is added first; the result tab stays disabled until a download
			// succeeds, so the user cannot open an empty or stale result.
			bodyTabbedPane.addTab(MessageManager.getMessage("sntehkgd.title.condition"), null, getConditionPanel(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage("sntehkgd.title.result"), null, getDownloadResultPanel(), null);

			// 各タブの使用可否を設定
			bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
			bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
		}
		return bodyTabbedPane;
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// Building the condition panel also builds every child panel, including the
			// target-info panel that queries the app service, so the service registry must be
			// ready before this panel is constructed.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getTaisyoinfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}
		return conditionPanel;
	}

	private BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			// Lets the result panel offer its output as a CSV download.
			downloadResultPanel.setUseCSVDownload(true);
		}
		return downloadResultPanel;
	}

	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
		}
		return syozkInfoPanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType()); // 和暦設定
			// Cleared only after the display type and era type are set, so the panel starts from
			// its reset state with those settings in place.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 355));
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntehkgd.title.detailinfo"));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("sntehkgd.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// Not focusable, so clicking Clear does not take focus away from the field being
			// edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// クリア
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public void clear() {
		// Resets every component reachable from this panel, including the tabbed pane's contents.
		// The result tab is then disabled again so an earlier job's result is hidden, and the
		// messages are cleared.
		SwingUtil.clearState(this.getComponents());
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), false);
		getMessageViewer().clear();
	}

	private CButton getDownloadButton() {
		if (downloadButton == null) {
			downloadButton = new CButton();
			downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			downloadButton.setMessage("sntehkgd.button.download");
			downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
			downloadButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// CSVダウンロード（印刷依頼）
					downloadAction();
				}
			});
		}
		return downloadButton;
	}

	/**
	 * Nothing is sent when verification fails or the user does not answer Yes; closing the dialog
	 * counts as No.
	 */
	protected void downloadAction() {
		// 画面検証
		if (!this.verify()) {
			// 検証結果表示ダイアログ
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索条件、出力対象を入力し、確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("sntehkgd.msg.downloadD"),
				MessageManager.getMessage("sntehkgd.title.downloadD"),
				JOptionPane.YES_NO_OPTION);
		// The confirm dialog is parented to the condition panel so it is centred over the inputs.
		if (result == JOptionPane.YES_OPTION) {
			// 「はい」の場合は、印刷実行要求指示

			try {
				// CSVダウンロード（印刷依頼）
				logger.debug("標準給与月額比較データ出力ダウンロードの実行を依頼します");
				// The old result is cleared before the new preview starts, so results from two
				// jobs are never mixed.
				getDownloadResultPanel().clear();
				getDownloadResultPanel().startPreview(downloadSnteHkgdList());

				// ダウンロード結果表示
				getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
				getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());

			} catch (Exception e) {
				logger.error(e, MessageManager.getMessage(this.getLocale(), "sntehkgd.msg.downloadError"));
			}
		}
	}

	/**
	 * 標準給与月額比較データを出力する。<br/>
	 */
	protected Long downloadSnteHkgdList() throws Exception {

		// リクエストマッピング
		SnteHkgdRequest request = mappingToRequest(new SnteHkgdRequest());
		// Employment status has no screen component, so it is always fixed to ZAISYOKU_YES. The
		// use map holds that single key with an empty value.
		request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue()); // 在職区分（画面の非表示による固定値）
		Map<String, String> useZaisykkn = new HashMap<String, String>();
		useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
		request.setUseZaisykkn(useZaisykkn);

		// The alias "jagmtr" must match the prefix used in the sort item column expressions in
		// getSortPanel; changing one requires changing the other.
		request.setFromName("JAgmtr"); // エンティティ名
		request.setFromAliasName("jagmtr"); // エンティティエイリアス名
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The Long returned by print is passed straight to startPreview by downloadAction.
		return getSnteHkgdAppService().print(request);
	}

	private CPanel getTaisyoinfoPanel() {
		if (taisyoinfoPanel == null) {
			taisyoinfoPanel = new CPanel();
			taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 355));
			taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntehkgd.title.taisyoinfo"));
			syorinenLabel = new CItemLabel();
			syorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
			syorinenLabel.setText(MessageManager.getMessage(this.getLocale(), "sntehkgd.ilabel.syorinen"));
			// The year must be set before the next label is built, because that label's text is
			// formatted from getSyorinen(); reversing the order would show a null year.
			setSyorinen(getSnteHkgdAppService().getSyorinen());
			syorinenLabel1 = new CLabel();
			syorinenLabel1.setBounds(new Rectangle(93, 15, 81, 21));
			syorinenLabel1.setText(MessageManager.getMessage("sntehkgd.label.syorinen", new Object[] { getSyorinen() }));
			taisyoinfoPanel.add(syorinenLabel, null);
			taisyoinfoPanel.add(syorinenLabel1, null);
			taisyoinfoPanel.add(getTokyusaItemLabel(), null);
			taisyoinfoPanel.add(getHokenketeiItemLabel(), null);
			taisyoinfoPanel.add(getTokyusaCheckBox(), null);
			taisyoinfoPanel.add(getHokenketeiCheckBox(), null);
		}
		return taisyoinfoPanel;
	}

	protected CItemLabel getTokyusaItemLabel() {
		if (tokyusaItemLabel == null) {
			tokyusaItemLabel = new CItemLabel();
			tokyusaItemLabel.setMessage("sntehkgd.ilabel.tokyusa");
			tokyusaItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return tokyusaItemLabel;
	}

	protected CCheckBox getTokyusaCheckBox() {
		if (tokyusaCheckBox == null) {
			tokyusaCheckBox = new CCheckBox();
			tokyusaCheckBox.setMessage("sntehkgd.checkbox.tokyus");
			tokyusaCheckBox.setBounds(new Rectangle(93, 42, 200, 21));
			// The mapping property name tells mappingComponentsToRequest which request property
			// receives true when checked and false when unchecked.
			tokyusaCheckBox.setMappingPropertyName("tokyusaFlg");
			tokyusaCheckBox.setCheckedValue(true); // 出力対象
			tokyusaCheckBox.setUncheckedValue(false); // 出力対象外
		}
		return tokyusaCheckBox;
	}

	protected CItemLabel getHokenketeiItemLabel() {
		if (hokenketeiItemLabel == null) {
			hokenketeiItemLabel = new CItemLabel();
			hokenketeiItemLabel.setMessage("sntehkgd.ilabel.hokenketei");
			hokenketeiItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
		}
		return hokenketeiItemLabel;
	}

	protected CCheckBox getHokenketeiCheckBox() {
		if (hokenketeiCheckBox == null) {
			hokenketeiCheckBox = new CCheckBox();
			hokenketeiCheckBox.setMessage("sntehkgd.checkbox.hokenketei");
			hokenketeiCheckBox.setBounds(new Rectangle(93, 69, 200, 21));
			hokenketeiCheckBox.setMappingPropertyName("hokenketeiFlg");
			hokenketeiCheckBox.setCheckedValue(true); // 出力対象
			hokenketeiCheckBox.setUncheckedValue(false); // 出力対象外
		}
		return hokenketeiCheckBox;
	}

	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setLocation(new Point(6, 15));
			mibunCdPanel.setSize(new Dimension(221, 21));
		}
		return mibunCdPanel;
	}

	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 437, 459, 51));

			// Each SortItem pairs a comma-separated column list, qualified by table alias, with
			// its display text; several items include a second column as a tie-breaker.
			SortItem kyosaino = new SortItem("jkysai.gkkigono, jkysai.kyosaino", MessageManager.getMessage("sntehkgp.sort.kyosaino"));

			SortItem kysykno = new SortItem("jagmtr.kysyk_no", MessageManager.getMessage("sntehkgp.sort.kysykNo"));

			// 姓名カナ順
			SortItem shimeik = new SortItem("jagmtr.shimei_k, jagmtr.kysyk_no", MessageManager.getMessage("sntehkgp.sort.shimeiK"));

			// 設置校順
			SortItem setticd = new SortItem("jagmtr.ksetticd", MessageManager.getMessage("sntehkgp.sort.settiCd"));

			// 所属順
			SortItem syozkcd1 = new SortItem("jagmtr.ksyzkcd1", MessageManager.getMessage("sntehkgp.sort.syozkcd1"));
			SortItem syozkcd2 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage("sntehkgp.sort.syozkcd2"));
			SortItem syozkcd3 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage("sntehkgp.sort.syozkcd3"));
			SortItem syozkcd4 = new SortItem("jagmtr.ksyzkcd4", MessageManager.getMessage("sntehkgp.sort.syozkcd4"));
			SortItem syozkcd5 = new SortItem("jagmtr.ksyzkcd5", MessageManager.getMessage("sntehkgp.sort.syozkcd5"));

			// Each addSortItems call adds one selectable sort order made from the given items in
			// sequence.
			sortPanel.addSortItems(kyosaino);
			sortPanel.addSortItems(kysykno);
			sortPanel.addSortItems(shimeik);
			// In every school and affiliation combination, kysykno comes last so that rows with
			// equal codes still have a fixed order; for example, the second of these orders by
			// school code, then affiliation code 1, then that number.
			sortPanel.addSortItems(setticd, kysykno);
			sortPanel.addSortItems(setticd, syozkcd1, kysykno);
			sortPanel.addSortItems(setticd, syozkcd1, syozkcd2, kysykno);
			sortPanel.addSortItems(setticd, syozkcd1, syozkcd2, syozkcd3, kysykno);
			sortPanel.addSortItems(setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, kysykno);
			sortPanel.addSortItems(setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, kysykno);
		}
		return sortPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components inside the condition panel are mapped. The processing year and reference
		// date are set afterwards, so they always come from this panel's state. The casts assume T
		// is a SnteHkgdRequest; any other type throws ClassCastException.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
		((SnteHkgdRequest) request).setSyorinen(getSyorinen());
		// 基準日＝処理年7月1日
		((SnteHkgdRequest) request).setYukoKijundy(DateUtil.getDate(getSyorinen(), 7, 1));
		return request;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Only the personal search condition panel is checked, and its messages go to the viewer
		// the caller passes in rather than to this panel's own viewer.
		messageViewer.clear();
		boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getKojinFindConditionBasePanel() });
		return result;
	}

	/**
	 * Used by downloadAction. It writes into this panel's own message viewer, and a false result
	 * makes the caller show the error dialog. As in verify(MessageViewer), only the personal
	 * search condition panel is checked.
	 */
	protected boolean verify() {
		boolean result = true;
		getMessageViewer().clear();
		// 個人抽出条件ベースパネル
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			result = false;
		}
		return result;
	}

	protected SnteHkgdAppService getSnteHkgdAppService() {
		// The service is looked up from the registry on every call, not cached; construction and
		// each download each perform a lookup.
		return (SnteHkgdAppService) ApplicationServiceRegistry.getServiceObject(SnteHkgdAppService.class);
	}

	public Integer getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(Integer syorinen) {
		this.syorinen = syorinen;
	}
}
