/*
 * Builds a Swing screen that gathers search conditions on a condition tab and submits them as a
 * batch job, whose output then appears on a second result tab. Each component is created lazily by
 * its getter and cached in a field, so the single getBodyTabbedPane call in initialize pulls in
 * the whole component tree. The download path runs verify, a Yes/No confirmation,
 * mappingToRequest, a CSV header list that depends on the selected output kind, and the service's
 * print call. The batch ID that print returns drives the result panel preview. clear resets every
 * condition, restores the two default selections and disables the result tab again.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.zebp.app.NnchZebpAppService;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 前職者・別途一覧出力パネル。
 *
 */
public class NnchZebpPanel extends SyrdyMenuPanel {
	/**
	 * Used only by downloadAction, to log the request, the returned batch ID and any failure
	 * during submission.
	 */
	private static final Logger logger = Logger.getLogger(NnchZebpPanel.class);
	private static final long serialVersionUID = -2271150379324398808L;

	/**
	 * Holds the condition tab and the result tab; the result tab stays disabled until a download
	 * has been submitted successfully.
	 */
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private BatchResultPanel outputResultPanel;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel syosaiinfPanel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private ZaisykknPanel zaisykknPanel;
	private SortPanel sortPanel;
	private CButton clearButton;
	private CButton downloadButton;
	private CPanel outputInfoPanel;
	private CItemLabel outputknLabel;
	/**
	 * Groups the two output-kind radio buttons so that only one is selected; the selected button
	 * also decides which extra CSV headers createCsvHeaderItemList adds.
	 */
	private ExclusiveButtonGroupPanel outputknButtonGroupPanel;
	private KubunRadioButton zenshokuRadioButton;
	private KubunRadioButton bettoRadioButton;

	public NnchZebpPanel() {
		super();
		initialize();
	}

	/**
	 * Only the tabbed pane is added here; its getter builds the condition and result panels, and
	 * their getters build every child in turn.
	 */
	private void initialize() {
		this.setName("");
		this.setBounds(new java.awt.Rectangle(0,0,952,573));
		this.setAutoscrolls(true);
		this.add(getBodyTabbedPane(), null);
	}

	/**
	 * 画面に紐付くアプリケーションサービスを返します。
	 *
	 * @return {@link NnchZebpAppService}
	 */
	public NnchZebpAppService getNnchZebpAppService() {
		// The service is fetched from the registry on every call rather than kept in a field.
		return (NnchZebpAppService) ApplicationServiceRegistry.getServiceObject(NnchZebpAppService.class);
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Lazy-creation pattern used by every getter here: the first call builds and configures
		// the component and stores it, and later calls return that same instance.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new java.awt.Rectangle(1,0,950,573));
			bodyTabbedPane.addTab("出力条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("出力結果", null, getOutputResultPanel(), null);
	        // The tab is looked up by component rather than by a fixed index, so the lookup still
	        // works if tabs are reordered; disabling it keeps the user out of the result tab
	        // before any batch has run.
	        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return CPanel
	 */
	private CPanel getConditionPanel() {
		// This panel is also the root that mappingToRequest maps from and that clear resets, so
		// any component added here takes part in both.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfPanel(), null);
			conditionPanel.add(getOutputInfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}
		return conditionPanel;
	}

    /**
	 * This method initializes outputResultPanel
	 *
	 * @return {@link BatchResultPanel}
	 */
	private BatchResultPanel getOutputResultPanel() {
		if (outputResultPanel == null) {
			outputResultPanel = new BatchResultPanel();
			// Enables CSV download of the batch output shown in this panel.
			outputResultPanel.setUseCSVDownload(true);
		}
		return outputResultPanel;
	}

	/**
	 * This method initializes kojinFindConditionBasePanel
	 *
	 * @return KojinFindConditionBasePanel
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9,6,924,72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * This method initializes syozkInfoPanel
	 *
	 * @return CPanel
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// The panel title is read from the message resources for the current locale rather
			// than hard-coded.
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new java.awt.Rectangle(9,80,304,355));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return {@link SyozkPanel}
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6,15));
			// The display type and the era type of the year spinner are set before clear is
			// called, so the initial cleared state already reflects this configuration.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * This method initializes syosaiinfPanel
	 *
	 * @return CPanel
	 */
	private CPanel getSyosaiinfPanel() {
		if (syosaiinfPanel == null) {
			syosaiinfPanel = new CPanel();
			syosaiinfPanel.setBounds(new java.awt.Rectangle(319,80,304,355));
			syosaiinfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchzebp.title.detailinfo"));
			syosaiinfPanel.add(getMibunCdPanel(), null);
			syosaiinfPanel.add(getJyokinknPanel(), null);
			syosaiinfPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfPanel;
	}

	/**
	 * This method initializes mibunCdPanel
	 *
	 * @return MibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new java.awt.Rectangle(6,15,218,21));
		}
		return mibunCdPanel;
	}

	/**
	 * This method initializes jyokinknPanel
	 *
	 * @return JyokinknPanel
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new java.awt.Rectangle(6,42,171,21));
		}
		return jyokinknPanel;
	}

	/**
	 * This method initializes sortPanel
	 *
	 * @return SortPanel
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new java.awt.Rectangle(9,437,459,51));

			// The property path uses the alias jagmtr, which matches the alias set on the request
			// in downloadAction; this is the only sort item offered.
			SortItem sortItem1 = new SortItem("jagmtr.kysykNo",
					MessageManager.getMessage(getLocale(), "jKysyk.kysykNo"));

			// ソート項目を追加
			sortPanel.addSortItems(sortItem1);
		}
		return sortPanel;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage(MessageManager.getMessage(getLocale(), "nnchzebp.button.clear"));
			clearButton.setBounds(new java.awt.Rectangle(699,513,75,24));
			clearButton.setFocusable(false);
			// Invokes the overridden clear, which resets the whole screen and not just this panel.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes downloadButton
	 *
	 * @return CButton
	 */
	private CButton getDownloadButton() {
		if (downloadButton == null) {
			downloadButton = new CButton();
			// Marked as a commit-type button, since pressing it submits a batch job.
			downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			downloadButton.setMessage(MessageManager.getMessage(getLocale(), "nnchzebp.button.download"));
			downloadButton.setBounds(new java.awt.Rectangle(783,513,150,24));
			downloadButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					downloadAction();
				}
			});
		}
		return downloadButton;
	}

	/**
	 * This method initializes outputInfoPanel
	 *
	 * @return CPanel
	 */
	private CPanel getOutputInfoPanel() {
		if (outputInfoPanel == null) {
			// The label is created inside the outputInfoPanel null check, so it is built once
			// together with its panel and is not kept by a getter of its own.
			outputknLabel = new CItemLabel();
			outputknLabel.setBounds(new java.awt.Rectangle(6,15,81,21));
			outputknLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebp.ilabel.outputkn"));
			outputInfoPanel = new CPanel();
			outputInfoPanel.setBounds(new java.awt.Rectangle(629,80,304,355));
			outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchzebp.title.outputinfo"));
			outputInfoPanel.add(outputknLabel, null);
			outputInfoPanel.add(getOutputknButtonGroupPanel(), null);
		}
		return outputInfoPanel;
	}

	/**
	 * This method initializes outputknButtonGroupPanel
	 *
	 * @return ExclusiveButtonGroupPanel
	 */
	private ExclusiveButtonGroupPanel getOutputknButtonGroupPanel() {
		if (outputknButtonGroupPanel == null) {
			outputknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputknButtonGroupPanel.setBounds(new java.awt.Rectangle(93,15,131,21));
			outputknButtonGroupPanel.add(getZenshokuRadioButton(), null);
			outputknButtonGroupPanel.add(getBettoRadioButton(), null);
			// The former-employer option is the default; clear calls this again to restore the
			// default after a reset.
			outputknButtonGroupPanel.setDefaultSelectedButton(getZenshokuRadioButton());
			// nchobnkn is the request property that the selected button's value is mapped to.
			outputknButtonGroupPanel.setMappingPropertyName("nchobnkn");
		}
		return outputknButtonGroupPanel;
	}

	/**
	 * This method initializes zenshokuRadioButton
	 *
	 * @return KubunRadioButton
	 */
	private KubunRadioButton getZenshokuRadioButton() {
		if (zenshokuRadioButton == null) {
			zenshokuRadioButton = new KubunRadioButton();
			zenshokuRadioButton.setBounds(new java.awt.Rectangle(1,1,61,19));
			zenshokuRadioButton.setSelected(true);
			// This sets the border on the group panel, not on the radio button, so the group panel
			// field must already be assigned. That holds because the first call to this getter
			// comes from getOutputknButtonGroupPanel after the field is set.
			outputknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			zenshokuRadioButton.setText(KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getName());
			// The text comes from the KubunKyuyo constant's name and the value from its value; the
			// value is what gets mapped into the request.
			zenshokuRadioButton.setValue(KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue());
		}
		return zenshokuRadioButton;
	}

	/**
	 * This method initializes bettoRadioButton
	 *
	 * @return KubunRadioButton
	 */
	private KubunRadioButton getBettoRadioButton() {
		if (bettoRadioButton == null) {
			bettoRadioButton = new KubunRadioButton();
			bettoRadioButton.setBounds(new java.awt.Rectangle(67,1,61,19));
			bettoRadioButton.setText(KubunKyuyo.NENCHOBUNRUI_BETTO.getName());
			// Same pattern as the former-employer button, using the NENCHOBUNRUI_BETTO constant.
			bettoRadioButton.setValue(KubunKyuyo.NENCHOBUNRUI_BETTO.getValue());
		}
		return bettoRadioButton;
	}

	/**
	 * This method initializes zaisykknPanel
	 *
	 * @return ZaisykknPanel
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new java.awt.Rectangle(6,69,285,21));
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			// Employed-only is the initial filter; clear applies this selection again after
			// resetting the panel state.
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}

	/**
	 * Resets the screen. The two default selections are applied after SwingUtil.clearState,
	 * because clearState would otherwise wipe them. The result tab is disabled again so output
	 * from an earlier batch cannot be reopened until a new download is submitted.
	 */
	@Override
    public void clear() {
		super.clear();
		getMessageViewer().clear();
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);

		SwingUtil.clearState(getConditionPanel());
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		getOutputknButtonGroupPanel().setDefaultSelectedButton(getZenshokuRadioButton());
        reconfigureSyrdyMenu();
	}

	/**
     * ダウンロードボタンの処理です。
     */
	protected void downloadAction() {
		// When validation fails, an error dialog is shown and nothing is submitted; the messages
		// were already written to the message viewer by verify.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("nnchzebp.msg.downloadD"),
                MessageManager.getMessage("nnchzebp.title.downloadD"),
                JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, cancels the download.
		if (result != JOptionPane.YES_OPTION) {
			// Noが押下された場合
			return;
		}

		// This call sits outside the try block, so a mapping failure propagates out of
		// downloadAction as IllegalArgumentException instead of being logged by the catch below.
		NnchZebpRequest request = mappingToRequest(new NnchZebpRequest());

		// The alias here matches the jagmtr prefix of the sort item's property path.
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		try {
			// Headers are built from the radio selection at the time of download, so they always
			// match the chosen output kind.
			request.setCsvHeaderItemList(createCsvHeaderItemList());
			logger.debug("前職者・別途一覧出力ダウンロードの実行を依頼します", new Object[] {});
            // The previous batch output is cleared before submitting, so a failed submission does
            // not leave old results on the result panel.
            getOutputResultPanel().clear();
            // print returns the ID of the submitted batch, and startPreview uses that ID to show
            // the job's output.
            long batchId = getNnchZebpAppService().print(request);
            logger.debug("前職者・別途一覧出力ダウンロード実行:バッチID=%d", new Object[] { batchId });
            getOutputResultPanel().startPreview(batchId);

            // 出力結果タブを有効にし、選択状態にする。
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
            // The result tab is enabled and selected only after print and startPreview both return
            // without an exception.
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex){
    		// Failures are only logged: no dialog is shown, and the result tab keeps its previous
    		// enabled state.
    		logger.error(ex, MessageManager.getMessage(getLocale(), "nnchzebp.msg.downloadError"));
        }
	}

	/**
	 * Builds the CSV column titles from message resources. There are always 17 common columns.
	 * With the former-employer option selected, 9 more are added, giving 26. With the separate
	 * option selected, 8 more are added, giving 25, beginning with shikyudy and including
	 * zeiritsu. If neither button is selected, only the 17 common columns are returned.
	 */
	protected List<String> createCsvHeaderItemList() {
		List<String> itemList = new ArrayList<String>();
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.kysykNo"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.shimeiC"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.shimeiK"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.mibunCd"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.mibunnam"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.zaisykkn"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.zaisyknam"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.settiCd"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syozkcd1"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syozkcd2"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syozkcd3"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syozkcd4"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syozkcd5"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.szknamC"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syorinen"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.nchobnkn"));
		itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.nchobnnam"));
		if (getZenshokuRadioButton().isSelected()) {
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.ssikyugk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syakaihk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.hikazegk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.kazeitgk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.fuyosu"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.sasytzgk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.znjyusyo"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.znmeisyo"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.zntaisdy"));
		} else if (getBettoRadioButton().isSelected()) {
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.shikyudy"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.ssikyugk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.syakaihk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.hikazegk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.kazeitgk"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.fuyosu"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.zeiritsu"));
			itemList.add(MessageManager.getMessage(getLocale(), "nnchzebp.csvheader.sasytzgk"));
		}
		return itemList;
	}

	/**
	 * 本画面の条件パネルをリクエストオブジェクトへマッピングします。
	 *
	 * @param <T>
	 *            リクエストオブジェクト
	 * @return 本画面で検索条件がマッピングされたリクエストオブジェクト
	 * @throws IllegalArgumentException マッピングに失敗した場合にスローされます。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The components under the condition panel are mapped first, and then the reference date
		// and processing year from the inherited menu are set, the year as its decimal string. The
		// request is cast to NnchZebpRequest, so passing any other type throws ClassCastException,
		// which the catch rethrows as IllegalArgumentException, as it does for any other mapping
		// failure.
		try {
			SwingUtil.mappingComponentToRequest(request, getConditionPanel());
			((NnchZebpRequest)request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
			((NnchZebpRequest)request).setSyoritdyNen(Integer.toString(getSyrdyMenu().getYear()));
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}

		return request;
	}

    /**
     * コンポーネントの値をチェックします。
     *
     * @return 問題が無ければtrue、あればfalse
     */
    protected boolean verify(){
        // MessageViewerに表示されたメッセージを削除する。
        getMessageViewer().clear();

    	// コンポーネントの値を検証する。
        return verify(getMessageViewer());
    }

    /**
     * コンポーネントの値をチェックします。
     *
     * @param messageViewer 検証結果メッセージを出力する為のMessageViewer
     * @return 問題が無ければtrue、あればfalse
     */
    public boolean verify(MessageViewer messageViewer) {
    	// Only the person search condition panel is validated; affiliation, detail and output
    	// settings are not checked here. Its messages go into the given viewer, and the result is
    	// false exactly when that panel reports a problem.
    	boolean result = true;

    	// 個人検索条件ベースパネルの検査を実施する
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
        	result = false;
        }

        return result;
    }


}
