/*
 * Builds the condition screen for the batch that registers or updates subject-group master data,
 * and starts the list lookup and the batch run. remakeConditionPanel adds a lecture info panel, a
 * survey panel with an optional last-update date field, and an explanation label. Listeners copy
 * the base panel's year and semester into the lecture panel. Both findDataByShowDialog and execute
 * map the condition components into a new SknjInibRequest and call the application service. The
 * list result goes to SknjInibKougiDialog. The batch result is an ID whose progress is previewed
 * on the result tab. Components and the service are created on first use and cached.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBatchPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKougiInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.inib.app.SknjInibAppService;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibDisplayKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 「科目グループマスタ登録・更新」処理パネル。<br>
 */
public class SknjInibPanel extends SknjBatchPanel<SknjInibDisplayKougiResponse, SknjInibKougiDialog> {

	private static final long serialVersionUID = -4294255567867014835L;

	/** 説明メッセージ */
	private static final String PRINT_EXPLANATION = "printExplanation";

	/** 「科目グループマスタ登録・更新」アプリケーションサービス */
	private SknjInibAppService sknjInibAppService;

	/** 講義情報パネル */
	private SknjKougiInfoPanel sknjKougiInfoPanel;

	/** 試験実施調査情報パネル */
	private CPanel shikenJisshiChosaInfoPanel;

	/** 最終更新日時ラベル */
	private CItemLabel lastUpdateItemLabel;

	/** 最終更新日時入力フィールド */
	private DateTextFieldPanel dateTextFieldPanel;

	/** 以降ラベル */
	private CLabel ikouLabel;

	/** 説明メッセージ */
	private CLabel setsumeiLabel;

	/**
	 * 基本情報パネルのレイアウト作成処理。
	 * @param conditionPanel 基本情報パネル
	 */
	protected void remakeConditionPanel(CPanel conditionPanel) {

		//履修年度の変更を講義情報パネルへ反映する。
		this.getSknjBaseInfoPanel().addRisyunenChangeListener(new ChangeListener() {
			// Keeps the lecture panel's year and semester in step with the base panel; a new
			// listener is added each time this method runs.
			public void stateChanged(ChangeEvent e) {
				//履修年度
				getSknjKougiInfoPanel().setRisyunen(getSknjBaseInfoPanel().getRisyunen());
				//学期
				getSknjKougiInfoPanel().setSemekikn(getSknjBaseInfoPanel().getSemekikn());
			}
		});

		// 講義情報パネル
		conditionPanel.add(getSknjKougiInfoPanel(), null);

		// 試験実施調査情報パネル
		conditionPanel.add(getShikenJisshiChosaInfoPanel(), null);

		// 説明メッセージ
		conditionPanel.add(getSetsumeiItemLabel(), null);

	}

	/**
	 * 講義情報パネルを取得します。
	 *
	 * @return 講義情報パネル
	 */
	protected SknjKougiInfoPanel getSknjKougiInfoPanel() {
		// The field is assigned before this.getSknjKougiInfoPanel() is called inside the block, so
		// that call returns the same instance instead of recursing, and the mode listener is added
		// only once.
		if (sknjKougiInfoPanel == null) {
			sknjKougiInfoPanel = new SknjKougiInfoPanel();
			sknjKougiInfoPanel.setLocation(new Point(9, 80));

			//モード選択のコンボボックスを変更させた時。
			this.getSknjKougiInfoPanel().addModeComboBoxChangeListener(new ChangeListener() {
				// When the mode changes, the base panel's current year and semester are copied
				// into the lecture panel again, the same values the year listener sends.
				public void stateChanged(ChangeEvent e) {
					//履修年度
					getSknjKougiInfoPanel().setRisyunen(getSknjBaseInfoPanel().getRisyunen());
					//学期
					getSknjKougiInfoPanel().setSemekikn(getSknjBaseInfoPanel().getSemekikn());
				}
			});
		}
		return sknjKougiInfoPanel;
	}

	/**
	 * 試験実施調査情報パネルを取得します。
	 *
	 * @return 試験実施調査情報パネル
	 */
	protected CPanel getShikenJisshiChosaInfoPanel() {
		if (shikenJisshiChosaInfoPanel == null) {
			shikenJisshiChosaInfoPanel = new CPanel();
			shikenJisshiChosaInfoPanel.setLocation(new Point(9, 181));
			shikenJisshiChosaInfoPanel.setSize(new Dimension(459, 45));
			shikenJisshiChosaInfoPanel.setTitleLetterMessage("sknjinib.title.shikenjisshichosainfo");

			// 最終更新日時
			shikenJisshiChosaInfoPanel.add(getLastUpdateItemLabel(), null);
			// 最終更新日時入力フィールド
			shikenJisshiChosaInfoPanel.add(getDateTextFieldPanel(), null);
			// 以降ラベル
			shikenJisshiChosaInfoPanel.add(getIkouLabel(), null);
		}
		return shikenJisshiChosaInfoPanel;
	}

	/**
	 * 以降ラベルを取得します。
	 *
	 * @return 以降ラベル
	 */
	protected CLabel getIkouLabel() {
		if (ikouLabel == null) {
			ikouLabel = new CLabel();
			ikouLabel.setLocation(new Point(191, 15));
			ikouLabel.setSize(new Dimension(50, 22));
			ikouLabel.setMessage("sknjinib.label.ikou");
		}
		return ikouLabel;
	}

	/**
	 * 最終更新日時ラベルを取得します。
	 *
	 * @return 最終更新日時ラベル
	 */
	protected CItemLabel getLastUpdateItemLabel() {
		if (lastUpdateItemLabel == null) {
			lastUpdateItemLabel = new CItemLabel();
			lastUpdateItemLabel.setLocation(new Point(6, 15));
			lastUpdateItemLabel.setMessage("sknjinib.ilabel.lastupdate");
		}
		return lastUpdateItemLabel;
	}

	/**
	 * 最終更新日時入力フィールドを取得します。
	 *
	 * @return 最終更新日時入力フィールド
	 */
	protected DateTextFieldPanel getDateTextFieldPanel() {
		if (dateTextFieldPanel == null) {
			dateTextFieldPanel = new DateTextFieldPanel();
			dateTextFieldPanel.setLocation(new Point(93, 15));
			// The mapping property name is the key under which this field's value is matched when
			// components are mapped into a request.
			dateTextFieldPanel.setMappingPropertyName("skupdtdy");
			// Calling getLastUpdateItemLabel here creates the label and sets its message if
			// needed, so its text can be read before the label is added to the panel.
			dateTextFieldPanel.setName(getLastUpdateItemLabel().getText());
			dateTextFieldPanel.setInputRequired(false);	//入力必須ではない
		}
		return dateTextFieldPanel;
	}

	/**
	 * 説明ラベルを取得します。
	 *
	 * @return 　説明ラベル
	 */
	protected CLabel getSetsumeiItemLabel() {
		if (setsumeiLabel == null) {
			setsumeiLabel = new CLabel();
			setsumeiLabel.setLocation(new Point(9, 227));
			setsumeiLabel.setSize(new Dimension(924, 48));
			// The explanation text is read once, from the environment setting under
			// KubunCommon.UNYOU_KINOU with key printExplanation; if no setting is found, the label
			// is empty.
			String msg = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, PRINT_EXPLANATION, "");
			setsumeiLabel.setText(msg);
		}
		return setsumeiLabel;
	}

	/**
	 * <pre>
	 * 抽出ボタン押下時の一覧抽出処理を行う。科目グループ講義リストを取得する。
	 * </pre>
	 *
	 * @return 一覧形式で抽出した科目グループ講義リスト
	 */
	protected List<SknjInibDisplayKougiResponse> findDataByShowDialog() {
		// A new request is filled from the condition panel's current components on each
		// extraction, so no earlier values carry over.
		SknjInibRequest request = new SknjInibRequest();
		SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());

		//科目グループ講義リスト
		return getSknjInibAppService().findSkngrpKougiList(request);
	}

	/**
	 * 科目グループ講義リスト表示ダイアログの作成処理。
	 *
	 * @param result 一覧表示する科目グループ講義リスト
	 * @return  科目グループ講義リスト表示ダイアログ
	 */
	protected SknjInibKougiDialog createDialog(List<SknjInibDisplayKougiResponse> result) {
		return new SknjInibKougiDialog(result);
	}

	/**
	 * 入力条件でバッチを実行し、処理結果表示を開始する。
	 */
	protected void execute() {
		// This uses the same mapping as findDataByShowDialog, so the batch runs on the same
		// conditions as the list shown in the dialog.
		SknjInibRequest request = new SknjInibRequest();
		SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());
		//実行結果一覧の初期化。
		this.getBatchResultPanel().clear();
		//バッチ実行
		long batchID = getSknjInibAppService().executeBatch(request);
		//処理結果表示開始
		this.getBatchResultPanel().startPreview(batchID);
		//結果タブへ画面の移動。
		this.getTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		// The results are cleared before the run, and the preview starts with the returned batch
		// ID; the result tab is enabled before it is selected.
		this.getTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	/**
	 * <pre>
	 * 「科目グループマスタ登録・更新」アプリケーションサービスを取得します。
	 * </pre>
	 *
	 * @return 「科目グループマスタ登録・更新」アプリケーションサービス
	 */
	protected SknjInibAppService getSknjInibAppService() {
		if (sknjInibAppService == null) {
			// The service is fetched once from ApplicationServiceRegistry and reused for both the
			// list lookup and the batch run.
			sknjInibAppService = (SknjInibAppService) ApplicationServiceRegistry.getServiceObject(SknjInibAppService.class);
		}
		return sknjInibAppService;
	}

	/**
	 * 抽出条件リクエストを作成します。
	 * @return 空の抽出条件リクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// Each call returns a new request with no values, not one filled from the condition panel.
		return new SknjInibRequest();
	}

}
