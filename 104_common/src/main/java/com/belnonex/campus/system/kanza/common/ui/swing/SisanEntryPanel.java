/*
 * Builds an asset entry screen from a base panel, a photo label and a tabbed pane of sub-panels.
 * It wires listeners so that choices in one tab update fields in another. The operation type,
 * transfer flag, past-year flag and edited asset are set from outside, pushed into the sub-panels,
 * and read by the event handlers and checks. Data enters through mappingFromResponse and is
 * checked by verify, which runs its checks in a fixed order and stops at the first failure. It
 * leaves through mappingToRequest, which for updates also copies identifiers and a recalculation
 * flag from the edited asset.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.ConfirmDialogUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 資産登録パネルコンポーネント。
 *
 */
public class SisanEntryPanel extends CPanel
		implements StateChangeChecker, ResponseMapper, RequestMapper, StateVerifiable {

	/** serial. */
	private static final long serialVersionUID = -7007912547631530699L;

	/** 写真ファイルカテゴリーＩＤ. */
	private final static String PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue();

	/** 資産基本パネル. */
	private SisanBasePanel sisanBasePanel;

	/** 写真ラベル. */
	private PhotoLabel photoLabel;

	/** 資産タブ【CTabbedPane】. */
	private CTabbedPane tabbedPane;

	/** 資産基本情報パネル. */
	private SisanBasicPanel basicPanel;
	/** 資産償却情報パネル. */
	private SisanSyokyakPanel syokyakPanel;
	/** 資産詳細情報パネル. */
	private SisanDetailPanel detailPanel;
	/** 資産明細情報パネル. */
	private SisanMeisaiPanel meisaiPanel;
	/** 資産リース情報パネル. */
	private SisanLeasePanel leasePanel;
	/** 資産特記事項パネル. */
	private SisanSpclnotePanel spclnotePanel;
	/** 資産拡張情報パネル. */
	private SisanExtendPanel extendPanel;

	/** 操作種別. */
	private OperationType operationType;

	/** オーナーパネル. */
	private CPanel ownerPanel;

	/** 編集対象の資産. */
	private FindSisanInfoResponse editSisan;

	/** 異動フラグ. */
	private boolean idoflg;

	/** 過年度フラグ. */
	private boolean kanendoflg;

	/** 資産種類区分コード. */
	private Code codeSsnsri;

	/** 画面で表示している変更前の資産ＩＤ歴 資産番号. */
	private String displaySisanNo;

	/**
	 * デフォルトコンストラクタ.
	 */
	public SisanEntryPanel() {
		// Every sub-panel is built lazily by its getter, so initialize builds and lays out the
		// whole tree once, when the panel is constructed.
		initialize();
	}

	/**
	 * コンポーネントを初期化処理を行う。
	 */
	protected void initialize() {
		// The base panel fills the top strip, the photo sits at its right edge and the tabbed pane
		// starts at y=101 below both, matching the sizes set in each getter.
		this.setSize(new Dimension(925, 343));
		this.add(getSisanBasePanel());
		this.add(getPhotoLabel());
		this.add(getTabbedPane());
	}

	/**
	 * 資産基本情報パネル【資産パネル】を取得する.
	 *
	 * @return SisanBasePanel
	 */
	protected SisanBasePanel getSisanBasePanel() {
		if (this.sisanBasePanel == null) {
			this.sisanBasePanel = new SisanBasePanel();
			this.sisanBasePanel.setSize(new Dimension(790, 99));
			// コンボボックスの切替え処理
			this.sisanBasePanel.getSsnsidcdComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(final ItemEvent e) {
					actionSsnsidcdComboBox();
				}
			});
		}
		return this.sisanBasePanel;
	}

	/**
	 * 写真ラベルを取得する.
	 *
	 * @return PhotoLabel
	 */
	protected PhotoLabel getPhotoLabel() {
		if (this.photoLabel == null) {
			this.photoLabel = new PhotoLabel();
			this.photoLabel.setLocation(new Point(801, 8));
			this.photoLabel.setSize(new Dimension(120, 90));
			this.photoLabel.setPhotoWidth(120);
			this.photoLabel.setPhotoHeight(90);
			// The photo is keyed by the sisanNo property of the mapped bean, and files are stored
			// under the asset photo category.
			this.photoLabel.setMappingFromPropertyName("sisanNo");
			this.photoLabel.setFileCategoryId(PHOTO_FILE_CATEGORY_ID);
			this.photoLabel.setEditable(true);
		}
		return photoLabel;
	}

	/**
	 * タブペインを取得する.
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getTabbedPane() {
		if (this.tabbedPane == null) {
			this.tabbedPane = new CTabbedPane();
			this.tabbedPane.setSize(new Dimension(925, 242));
			this.tabbedPane.setLocation(new Point(0, 101));
			// The tab titles are message keys, presumably resolved by CTabbedPane; the tab order
			// here is the index order that isChanged walks.
			this.tabbedPane.addTab("sisanentry.tabtitle.basicinfo", getBasicPanel());
			this.tabbedPane.addTab("sisanentry.tabtitle.syokyakinfo", getSyokyakPanel());
			this.tabbedPane.addTab("sisanentry.tabtitle.detailinfo", getDetailPanel());
			this.tabbedPane.addTab("sisanentry.tabtitle.meisaiinfo", getMeisaiPanel());
			this.tabbedPane.addTab("sisanentry.tabtitle.leaseinfo", getLeasePanel());
			this.tabbedPane.addTab("sisanentry.tabtitle.spclnote", getSpclnotePanel());
			// The extension tab is added, and registered for input checks, only when the extension
			// panel has at least one extension field. With an empty list the panel is still built
			// and mapped but never shown.
			if (getExtendPanel().getUpdateExtendPanel().getExtndList().size() != 0) {
				this.tabbedPane.addTab("sisanentry.tabtitle.extend", getExtendPanel());
				this.tabbedPane.addChildInputComponents(getExtendPanel());
			}
		}
		return tabbedPane;
	}

	/**
	 * 資産基本情報【SisanBasicPanel】表示パネルを取得する。
	 *
	 * @return SisanBasicPanel
	 */
	protected SisanBasicPanel getBasicPanel() {
		if (this.basicPanel == null) {
			this.basicPanel = new SisanBasicPanel();
			// Choosing a large, middle or small classification can copy that classification's
			// useful life into the depreciation tab. Because each level fires separately, the most
			// recently chosen level wins.
			this.basicPanel.getSsnbricdComPanel().getSbrdaiComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(final ItemEvent e) {
					actionSbrdaiComboBox();
				}
			});
			this.basicPanel.getSsnbricdComPanel().getSbrcyuComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(final ItemEvent e) {
					actionSbrcyuComboBox();
				}
			});
			this.basicPanel.getSsnbricdComPanel().getSbrsyoComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(final ItemEvent e) {
					actionSbrsyoComboBox();
				}
			});
			// A change in quantity is copied to the depreciation tab, but only while inserting;
			// see actionSuuryouSpinner.
			this.basicPanel.getSuuryouSpinner().addChangeListener(new ChangeListener() {
				public void stateChanged(final ChangeEvent e) {
					actionSuuryouSpinner();
				}
			});
			// The acquisition date is passed to the depreciation method panel on focus loss rather
			// than on each keystroke, so a partly typed date is never sent.
			this.basicPanel.getSyutokdyTextFieldPanel().getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(final FocusEvent e) {
					focusLostSyutokdyTextField();
				}
			});
		}
		return basicPanel;
	}

	/**
	 * 資産償却情報【SisanSyokyakPanel】表示パネルを取得する。
	 *
	 * @return SisanSyokyakPanel
	 */
	protected SisanSyokyakPanel getSyokyakPanel() {
		if (this.syokyakPanel == null) {
			this.syokyakPanel = new SisanSyokyakPanel();
			this.syokyakPanel.getTaisyoRadioButton().addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(final ItemEvent e) {
					// ItemListener fires for both selection and deselection, so only the SELECTED
					// event runs the handler; otherwise switching radios would run both handlers.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						actionTaisyoRadioButton();
					}
				}
			});
			this.syokyakPanel.getHiTaisyoRadioButton().addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(final ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						actionHiTaisyoRadioButton();
					}
				}
			});
			// The event is passed on so the handler can ignore the DESELECTED event that
			// accompanies every new choice.
			this.syokyakPanel.getTaiyonenKbnComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(final ItemEvent e) {
					actionTaiyonenKbnComboBox(e);
				}
			});
		}
		return syokyakPanel;
	}

	/**
	 * 資産詳細情報【SisanDetailPanel】表示パネルを取得する。
	 *
	 * @return SisanDetailPanel
	 */
	protected SisanDetailPanel getDetailPanel() {
		if (this.detailPanel == null) {
			this.detailPanel = new SisanDetailPanel();
		}
		return detailPanel;
	}

	/**
	 * 資産明細情報【SisanMeisaiPanel】表示パネルを取得する。
	 *
	 * @return SisanMeisaiPanel
	 */
	protected SisanMeisaiPanel getMeisaiPanel() {
		if (this.meisaiPanel == null) {
			this.meisaiPanel = new SisanMeisaiPanel();
			this.meisaiPanel.getCreateButton().addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					// データが０件の場合のみデフォルトの数量を設定する
					if (getMeisaiPanel().getHSsnmsDataList().size() == 0) {
						getMeisaiPanel().setSuuryou(getBasicPanel().getSuuryouSpinner().getIntegerValue());
					}
					getMeisaiPanel().createButtonAction();
				}
			});
		}
		return meisaiPanel;
	}

	/**
	 * 資産リース情報【SisanLeasePanel】表示パネルを取得する。
	 *
	 * @return SisanLeasePanel
	 */
	protected SisanLeasePanel getLeasePanel() {
		if (this.leasePanel == null) {
			this.leasePanel = new SisanLeasePanel();
		}
		return leasePanel;
	}

	/**
	 * 資産特記事項【SisanSpclnotePanel】表示パネルを取得する。
	 *
	 * @return SisanSpclnotePanel
	 */
	protected SisanSpclnotePanel getSpclnotePanel() {
		if (this.spclnotePanel == null) {
			this.spclnotePanel = new SisanSpclnotePanel();
		}
		return spclnotePanel;
	}

	/**
	 * 拡張フィールド情報【SisanExtendPanel】パネルを取得する。
	 *
	 * @return SisanExtendPanel
	 */
	protected SisanExtendPanel getExtendPanel() {
		if (this.extendPanel == null) {
			this.extendPanel = new SisanExtendPanel();
		}
		return extendPanel;
	}

	/**
	 * コンボボックスの切替え処理
	 */
	protected void actionSsnsidcdComboBox() {
		// isInputed is checked first because getSelectedCode is dereferenced below; with nothing
		// chosen, all three improvement-related controls are hidden.
		if (getSisanBasePanel().getSsnsidcdComboBox().isInputed()) {
			Code code = getSisanBasePanel().getSsnsidcdComboBox().getSelectedCode();
			// For the improvement kind, the source-asset label and number panel appear. The
			// useful-life kind combo appears only on insert with the depreciation-target radio
			// selected. Every other kind hides all three.
			if (KubunKanza.SSNIDOKN_KAIRY.valueEquals(code.getCdkan01())) {
				getBasicPanel().getKryhtIdItemLabel().setVisible(true);
				getBasicPanel().getSisanNoPanel().setVisible(true);
				if (OperationType.INSERT.equals(getOperationType())
						&& getSyokyakPanel().getTaisyoRadioButton().isSelected()) {
					getSyokyakPanel().getTaiyonenKbnComboBox().setVisible(true);
				}
			} else {
				getBasicPanel().getKryhtIdItemLabel().setVisible(false);
				getBasicPanel().getSisanNoPanel().setVisible(false);
				getSyokyakPanel().getTaiyonenKbnComboBox().setVisible(false);
			}
		} else {
			getBasicPanel().getKryhtIdItemLabel().setVisible(false);
			getBasicPanel().getSisanNoPanel().setVisible(false);
			getSyokyakPanel().getTaiyonenKbnComboBox().setVisible(false);
		}
	}

	/**
	 * 大分類コンボボックスの切替え処理
	 */
	protected void actionSbrdaiComboBox() {
		if (!getBasicPanel().getSsnbricdComPanel().getSbrdaiComboBox().isInputed()) {
			return;
		}
		// Precondition: a movement kind is selected, because code is dereferenced without a null
		// check. The copy happens only on insert and only for the acquisition kind.
		Code code = getSisanBasePanel().getSsnsidcdComboBox().getSelectedCode();
		if (OperationType.INSERT.equals(getOperationType())
				&& KubunKanza.SSNIDOKN_SYUTK.valueEquals(code.getCdkan01())) {
			SsnbricdComPanel tmpPanel = getBasicPanel().getSsnbricdComPanel();
			Integer taiyonen = ((HSsnbr) tmpPanel.getSbrdaiComboBox().getSelectedBean()).getTaiyonen();
			// A classification with no useful life leaves the spinner unchanged instead of
			// clearing it.
			if (taiyonen != null) {
				getSyokyakPanel().getTaiyonenSpinner().setValue(taiyonen);
			}
		}
	}

	/**
	 * 中分類コンボボックスの切替え処理.
	 */
	protected void actionSbrcyuComboBox() {
		if (!getBasicPanel().getSsnbricdComPanel().getSbrcyuComboBox().isInputed()) {
			return;
		}
		// Same rule as the large classification: on insert with the acquisition kind, the middle
		// classification's useful life replaces the spinner value when present.
		Code code = getSisanBasePanel().getSsnsidcdComboBox().getSelectedCode();
		if (OperationType.INSERT.equals(getOperationType())
				&& KubunKanza.SSNIDOKN_SYUTK.valueEquals(code.getCdkan01())) {
			SsnbricdComPanel tmpPanel = getBasicPanel().getSsnbricdComPanel();
			Integer taiyonen = ((HSsnbr) tmpPanel.getSbrcyuComboBox().getSelectedBean()).getTaiyonen();
			if (taiyonen != null) {
				getSyokyakPanel().getTaiyonenSpinner().setValue(taiyonen);
			}
		}
	}

	/**
	 * 資産小分類コンボボックスの切替え処理.
	 */
	protected void actionSbrsyoComboBox() {
		if (!getBasicPanel().getSsnbricdComPanel().getSbrsyoComboBox().isInputed()) {
			return;
		}
		// Same rule again for the small classification, which, when chosen last, overrides what
		// the larger ones set.
		Code code = getSisanBasePanel().getSsnsidcdComboBox().getSelectedCode();
		if (OperationType.INSERT.equals(getOperationType())
				&& KubunKanza.SSNIDOKN_SYUTK.valueEquals(code.getCdkan01())) {
			SsnbricdComPanel tmpPanel = getBasicPanel().getSsnbricdComPanel();
			Integer taiyonen = ((HSsnbr) tmpPanel.getSbrsyoComboBox().getSelectedBean()).getTaiyonen();
			if (taiyonen != null) {
				getSyokyakPanel().getTaiyonenSpinner().setValue(taiyonen);
			}
		}
	}

	/**
	 * 数量の変更処理.
	 */
	protected void actionSuuryouSpinner() {
		// On update the depreciation tab keeps its own quantity, so edits to the spinner no longer
		// reach it.
		if (OperationType.INSERT.equals(getOperationType())) {
			getSyokyakPanel().setSuuryou(getBasicPanel().getSuuryouSpinner().getIntegerValue());
		}
	}

	/**
	 * 取得日のフォーカスロスト処理.
	 */
	protected void focusLostSyutokdyTextField() {
		getSyokyakPanel().getSyohohknPanel().setSyutkdy(getBasicPanel().getSyutokdyTextFieldPanel().getDate());
	}

	/**
	 * 対象ラジオボタン処理
	 */
	protected void actionTaisyoRadioButton() {
		// 償却パネルの償却関連項目を表示する
		getSyokyakPanel().setSyokykVisible(true);
		// 修正の場合、耐用年数区分コンボボックスを非表示にする
		if (OperationType.UPDATE.equals(getOperationType())) {
			// The useful-life kind choice is offered only on insert, so it is hidden on update
			// even when depreciation applies.
			getSyokyakPanel().getTaiyonenKbnComboBox().setVisible(false);
		}
		Code code = getSisanBasePanel().getSsnsidcdComboBox().getSelectedCode();
		// It is also hidden for any movement kind other than improvement. Precondition: a movement
		// kind is selected, since code is dereferenced.
		if (!KubunKanza.SSNIDOKN_KAIRY.valueEquals(code.getCdkan01())) {
			getSyokyakPanel().getTaiyonenKbnComboBox().setVisible(false);
		}
		// 償却額計算区分が均等でない場合、償却年数を非表示にする
		String syoGakCountKbn = getSyokyakPanel().getSyoGakCountKbnComboBox().getSelectedKubun().getValue();
		// The depreciation years fields are meaningful only for the equal-amount calculation kind,
		// so any other kind hides the item label, spinner and unit label together.
		if (!KubunKanza.SYKKEIKN_KINTOU.valueEquals(syoGakCountKbn)) {
			getSyokyakPanel().getSykyknenItemLabel().setVisible(false);
			getSyokyakPanel().getSykyknenSpinner().setVisible(false);
			getSyokyakPanel().getSykyknenLabel().setVisible(false);
		}
		// 過年度資産かつ異動中でない場合、基本情報の償却項目を表示する
		if (isKanendoflg() && !isIdoflg()) {
			// Past-year assets that are not in transfer show the accumulated-depreciation fields
			// on the basic tab and recompute the book value. Otherwise those fields stay hidden.
			getBasicPanel().setSyokykVisible(true);
			getBasicPanel().setTyoboyenKeisan();
		} else {
			getBasicPanel().setSyokykVisible(false);
		}
		// Re-registers the depreciation fields for input checking after they become visible again;
		// actionHiTaisyoRadioButton removes them.
		getSyokyakPanel().addCheckedComponents();
	}

	/**
	 * 非対象ラジオボタン処理
	 */
	protected void actionHiTaisyoRadioButton() {
		// 償却パネルの償却関連項目を非表示にする
		getSyokyakPanel().setSyokykVisible(false);
		// 基本情報の償却項目を非表示にし、減価償却累計額を0にする
		getBasicPanel().setSyokykVisible(false);
		// Clearing accumulated depreciation to zero keeps a hidden value from reaching the request
		// or the amount check in verifySyutkyenCompareToGnkruyen.
		getBasicPanel().getGenksyoRuiGakTextField().setValue(BigDecimal.ZERO);
		// 制約条件を外す。
		getSyokyakPanel().removeCheckcdComponents();
	}

	/**
	 * 耐用年数区分コンボボックスの切替え処理
	 *
	 * @param e ItemEvent
	 */
	protected void actionTaiyonenKbnComboBox(final ItemEvent e) {
		// Only the newly selected item is acted on; the matching DESELECTED event is ignored.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			String taiyonenKbn = getSyokyakPanel().getTaiyonenKbnComboBox().getSelectedKubun().getValue();
			// Remaining life computes years from the source asset's end year, body takes the
			// source asset's useful life as is, and estimate clears the spinner for manual input.
			// Any other kind leaves the spinner alone.
			if (KubunKanza.TAIHOUKN_ZANZON.valueEquals(taiyonenKbn)) {
				actionZanznSelected();
			} else if (KubunKanza.TAIHOUKN_HONTAI.valueEquals(taiyonenKbn)) {
				// With no source asset loaded in the number panel, choosing body leaves the
				// spinner unchanged.
				if (getBasicPanel().getSisanNoPanel().getResponse() != null) {
					getSyokyakPanel().getTaiyonenSpinner()
							.setValue(getBasicPanel().getSisanNoPanel().getResponse().getTaiyonen());
				}
			} else if (KubunKanza.TAIHOUKN_MITMOR.valueEquals(taiyonenKbn)) {
				getSyokyakPanel().getTaiyonenSpinner().clear();
			}
		}
	}

	/**
	 * 残存が選択された場合の耐用年数自動計算
	 */
	protected void actionZanznSelected() {
		// Nothing changes unless a source asset is loaded, it has an end year, and the
		// depreciation start date field holds text.
		if (getBasicPanel().getSisanNoPanel().getResponse() != null) {
			// 改良元資産の終了年度
			Integer syurynen = getBasicPanel().getSisanNoPanel().getResponse().getSyurynen();
			if (syurynen == null) {
				return;
			}
			// 償却開始日
			DateTextFieldPanel tmpPanel = getSyokyakPanel().getSyohohknPanel().getSyoStartDateTextFieldPanel();
			if (StringUtil.notEmpty(tmpPanel.getDateTextField().getText())) {
				Date syokaidy = tmpPanel.getDateTextField().getDate();
				Integer syokaiNendo = DateUtil.getNendo(syokaidy);
				// Example: end year 2030 and start fiscal year 2025 give 5 years, or 6 when the
				// start date is in April. An end year equal to or before the start year leaves the
				// spinner unchanged.
				if (syurynen > syokaiNendo) {
					Integer taiyonen = syurynen - syokaiNendo;
					// 償却開始日が4月の場合、耐用年数に＋１する
					if (DateUtil.getMonth(syokaidy) == 4) {
						taiyonen = taiyonen + 1;
					}
					getSyokyakPanel().getTaiyonenSpinner().setValue(taiyonen);
				}
			}
		}
	}

	/**
	 * 登録／修正の確認ダイアログを表示する.
	 *
	 * @return ダイアログの選択結果
	 */
	public int showConfirmDialog() {
		// Delegates with no request, so the recalculation warning can never appear from this
		// overload.
		return showConfirmDialog(null);
	}

	/**
	 * 登録／修正の確認ダイアログを表示する.
	 *
	 * @param updateRequest updateRequest
	 * @return ダイアログの選択結果
	 */
	public int showConfirmDialog(final UpdateHSisanInfoRequest updateRequest) {
		String message = null;
		String title = null;
		// Insert and update have their own message and title keys. Any other operation type
		// returns -1 without showing a dialog.
		if (OperationType.INSERT.equals(getOperationType())) {
			message = MessageManager.getMessage("sisanentry.commit.dialog.message");
			title = MessageManager.getMessage("sisanentry.commit.dialog.title");
		} else if (OperationType.UPDATE.equals(getOperationType())) {
			message = MessageManager.getMessage("sisanentry.update.dialog.message");
			title = MessageManager.getMessage("sisanentry.update.dialog.title");
		} else {
			return -1;
		}
		List<String> warnmsgs = new ArrayList<String>();
		Integer suuryou = getBasicPanel().getSuuryouSpinner().getIntegerValue();
		Integer meisaiNum = 0;
		// Counts itemization rows that are not invalid and not checked for deletion. This assumes
		// row i of the table matches item i of the data list.
		for (int i = 0; getMeisaiPanel().getHSsnmstblTable().getRowCount() > i; i++) {
			FindHSsnmsListResponse hSsnms = getMeisaiPanel().getHSsnmsDataList().get(i);
			CCheckBox checkBox = (CCheckBox) getMeisaiPanel().getHSsnmstblTable().getValueAt(i, 0);
			if (!KubunCommon.YUKRECKN_MUKO.valueEquals(hSsnms.getYukreckn()) && !checkBox.isSelected()) {
				meisaiNum++;
			}
		}
		// Example: quantity 3 with 2 live rows adds a warning carrying both numbers, while the
		// dialog still lets the user confirm.
		if (suuryou.compareTo(meisaiNum) != 0) {
			warnmsgs.add(MessageManager.getMessage("sisanentry.warnmsg.differentnum", suuryou, meisaiNum));
		}
		// The recalculation warning needs an update request whose keisanflg was set, which
		// setMappingToRequest does through checkKeisanFlg.
		if (OperationType.UPDATE.equals(getOperationType()) && updateRequest != null
				&& updateRequest.isKeisanflg()) {
			warnmsgs.add(MessageManager.getMessage("sisanentry.warnmsg.recalcsykykyen"));
		}
		// The dialog is attached to the owner panel, which falls back to this panel when none was
		// set.
		return ConfirmDialogUtil.showConfirmDialog(getOwnerPanel(),
				message,
				title,
				warnmsgs.toArray(new String[warnmsgs.size()])
				);
	}

	/**
	 * ダイアログ用ボタンを生成する。
	 *
	 * @param message メッセージキー
	 * @param shortCutKey ショートカットキー
	 * @return ダイアログボタン
	 */
	protected CButton createDialogButton(final String message, final char shortCutKey) {
		// The message is the button's caption key, and the shortcut key is passed to CButton as
		// is.
		CButton button = new CButton();
		button.setMessage(message);
		button.setShortCutKey(shortCutKey);
		// Pressing the button makes it the enclosing JOptionPane's value and closes its JDialog.
		// The button must therefore be placed inside an option pane shown in a JDialog, or the
		// casts of the found parents fail.
		button.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				CButton button = (CButton) e.getSource();
				((JOptionPane) SwingUtil
						.getParent(JOptionPane.class, button))
						.setValue(button);
				((JDialog) SwingUtil.getParent(JDialog.class, button))
						.dispose();
			}
		});
		return button;
	}

	/**
	 * 取得日のチェック。
	 *
	 * @param messageViewer MessageViewer
	 * @return true 取得日正常
	 * 			false 取得日異常
	 */
	protected boolean verifySyutokdy(final MessageViewer messageViewer) {
		// Clears earlier messages so that only this check's error is shown.
		messageViewer.clear();
		Date syutokdy = getBasicPanel().getSyutokdyTextFieldPanel().getDate();
		// 登録の場合
		if (OperationType.INSERT.equals(getOperationType())) {
			// Insert requires the entered date to fall in the acquisition fiscal year already
			// chosen on the edited asset. Precondition: editSisan is set and its year is not null.
			Integer selectSyutknen = getEditSisan().getSisan().getSyutokNendo();
			if (selectSyutknen.compareTo(DateUtil.getNendo(syutokdy)) != 0) {
				MessageUtil.addErrorMessage(messageViewer,
						getBasicPanel().getSyutokdyTextFieldPanel(),
						"sisanentry.msg.errordifferentsyutoknendo",
						new Object[] { getBasicPanel().getSyutokdyTextFieldPanel().getDateTextField().getText(),
						DateUtil.convertDateToYearString(DateUtil.getStartDate(selectSyutknen),
								ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});
				return false;
			}
		// 修正の場合
		} else if (OperationType.UPDATE.equals(getOperationType())) {
			// Update requires the entered date to stay in the same fiscal year as the asset's
			// stored acquisition date.
			Date syutknendoDialog = getEditSisan().getSisan().getSyutokdy();
			if (DateUtil.getNendo(syutknendoDialog) != DateUtil.getNendo(syutokdy)) {
				MessageUtil.addErrorMessage(messageViewer,
						getBasicPanel().getSyutokdyTextFieldPanel(),
						"sisanentry.msg.errorsyutokdynendo",
						new Object[] { getBasicPanel().getSyutokdyTextFieldPanel().getDateTextField().getText(),
						DateUtil.convertDateToString(syutknendoDialog, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))});
				return false;
			}
		}
		// The range check runs for both operations after the year check has passed. The message
		// names the insert or update start property with the shared end property.
		if (!verifySyutokdyByUnyouProps(syutokdy, getOperationType())) {
			String rangeoutErrmsg = "";
			if (OperationType.INSERT.equals(getOperationType())) {
				rangeoutErrmsg = MessageManager.getMessage("sisanentry.msg.errorsyutokdyrangeout",
						new Object[] {getBasicPanel().getSyutokdyTextFieldPanel().getDateTextField().getText(),
								MessageManager.getMessage("sisanentry.msg.ssnstrdy"), convertPrpDateToString("ssnstrdy"),
								convertPrpDateToString("ssnenddy") });
			} else if (OperationType.UPDATE.equals(getOperationType())) {
				rangeoutErrmsg = MessageManager.getMessage("sisanentry.msg.errorsyutokdyrangeout",
						new Object[] {getBasicPanel().getSyutokdyTextFieldPanel().getDateTextField().getText(),
								MessageManager.getMessage("sisanentry.msg.updstrdy"), convertPrpDateToString("updstrdy"),
								convertPrpDateToString("ssnenddy") });
			}
			MessageUtil.addErrorMessage(messageViewer,
					getBasicPanel().getSyutokdyTextFieldPanel(),
					rangeoutErrmsg);
			return false;
		}
		return true;
	}
	/**
	 * プロパティの日付項目を文字列に変換する
	 *
	 * @param key プロパティのキー
	 * @return String プロパティの日付文字列
	 */
	protected String convertPrpDateToString(final String key) {
		// Reads the date string from the user's environment under the asset operation section. A
		// missing or empty value yields an empty string, so the message shows a blank bound.
		KikanUser user = (KikanUser) UserManager.get();
		String dateStr = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, key, null);
		if (StringUtil.notEmpty(dateStr)) {
			Date date = DateUtil.convertStringToDate(dateStr);
			return DateUtil.convertDateToString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		} else {
			return "";
		}
	}

	/**
	 * 資産登録か資産修正に応じたプロパティの取得日の範囲チェックを行う
	 *
	 * @param syutokdy 入力された取得日
	 * @param type 登録か修正かを示す操作種別
	 * @return boolean true=範囲内、false=範囲外
	 */
	protected boolean verifySyutokdyByUnyouProps(final Date syutokdy, final OperationType type) {
		// Each bound is inclusive and optional: a missing or empty property skips that side. Any
		// type other than insert or update leaves the start bound empty, so only the end bound is
		// checked.
		boolean result = true;
		KikanUser user = (KikanUser) UserManager.get();
		String ssnstrdyStr = "";
		if (OperationType.INSERT.equals(type)) {
			// 資産登録時取得日チェック処理
			ssnstrdyStr = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
		} else if (OperationType.UPDATE.equals(type)) {
			// 資産修正時取得日チェック処理
			ssnstrdyStr = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "updstrdy", null);
		}
		String ssnenddyStr = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);

		if (!StringUtil.isEmpty(ssnstrdyStr)) {
			Date ssnstrdy = DateUtil.convertStringToDate(ssnstrdyStr);
			// Example: a start of April 1 and an acquisition date of March 31 fails, and a date
			// equal to the start passes.
			if (ssnstrdy.compareTo(syutokdy) > 0) {
				result = false;
			}
		}
		if (!StringUtil.isEmpty(ssnenddyStr)) {
			Date ssnenddy = DateUtil.convertStringToDate(ssnenddyStr);
			if (ssnenddy.compareTo(syutokdy) < 0) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * 償却開始日の整合性チェック.
	 *
	 * @param messageViewer MessageViewer
	 * @return true 償却開始日正常
	 * 			false 償却開始日異常
	 */
	protected boolean verifySykainen(final MessageViewer messageViewer) {
		// Checked only while the depreciation start date is shown. A hidden field, as when
		// depreciation does not apply, always passes.
		if (getSyokyakPanel().getSyohohknPanel().getSyoStartDateTextFieldPanel().isVisible()) {
			// 償却開始日の年度が取得日の年度より前の場合はエラー
			Date sykainen = getSyokyakPanel().getSyohohknPanel().getSyoStartDateTextFieldPanel().getDate();
			Date syutokdy = getBasicPanel().getSyutokdyTextFieldPanel().getDate();
			// The comparison is by fiscal year, not by exact date, so a start date earlier in the
			// same fiscal year as the acquisition date passes.
			if (DateUtil.getNendo(sykainen) < DateUtil.getNendo(syutokdy)) {
				DateTextFieldPanel tmpPanel = getSyokyakPanel().getSyohohknPanel().getSyoStartDateTextFieldPanel();
				MessageUtil.addErrorMessage(messageViewer,
						getSyokyakPanel().getSyohohknPanel().getSyoStartDateTextFieldPanel(),
						"sisanentry.msg.errorbeforesyutokdy",
						new Object[]{
								tmpPanel.getDateTextField().getText(),
								getBasicPanel().getSyutokdyTextFieldPanel().getDateTextField().getText()});
				return false;
			}
		}
		return true;
	}

	/**
	 * 償却額計算区分の整合性チェック.
	 *
	 * @param messageViewer MessageViewer
	 * @return true 償却額計算区分正常
	 * 			false 償却額計算区分異常
	 */
	protected boolean verifySykkeikn(final MessageViewer messageViewer) {
		// result becomes true only when the asset is not a past-year asset, the calculation kind
		// combo is visible and enabled, and the equal-amount kind is selected. That case adds the
		// error and the method returns false; every other case returns true.
		boolean result = true;
		// 1.過年度資産の場合はチェック対象外とする。
		result &= !isKanendoflg();
			// 2.償却額計算区分コンボボックスが表示され、編集可能である。
			result &= getSyokyakPanel().getSyoGakCountKbnComboBox().isVisible()
					&& getSyokyakPanel().getSyoGakCountKbnComboBox().isEnabled();
			// 3.償却額計算区分に均等が選択されている。
			String sykkeikn = getSyokyakPanel().getSyoGakCountKbnComboBox().getSelectedKubun().getValue();
			result &= KubunKanza.SYKKEIKN_KINTOU.valueEquals(sykkeikn);
		// エラー場合、エラーメッセージを指定する。
		if (result) {
			MessageUtil.addErrorMessage(messageViewer,
					getSyokyakPanel().getSyoGakCountKbnComboBox(),
					"sisanentry.msg.errorsykkeikn"
					);
		}
		return !result;
	}

	/**
	 * 資産明細データ存在チェック。
	 *
	 * @param messageViewer MessageViewer
	 * @return true 資産明細データ存在
	 *			false 資産明細データ存在しない
	 */
	protected boolean verifyHSsnmsList(final MessageViewer messageViewer) {
		// Passes as soon as one row is neither invalid nor checked for deletion. An empty table,
		// or one with only such rows, adds the error on the table's scroll pane.
		boolean result = false;
		for (int i = 0; getMeisaiPanel().getHSsnmstblTable().getRowCount() > i; i++) {
			FindHSsnmsListResponse hSsnms = getMeisaiPanel().getHSsnmsDataList().get(i);
			CCheckBox checkBox = (CCheckBox) getMeisaiPanel().getHSsnmstblTable().getValueAt(i, 0);
			// 無効でなく、削除チェックされていない明細があるか。
			if (!KubunCommon.YUKRECKN_MUKO.valueEquals(hSsnms.getYukreckn()) && !checkBox.isSelected()) {
				result |= true;
				break;
			}
		}
		if (!result) {
			MessageUtil.addErrorMessage(messageViewer,
					getMeisaiPanel().getHssnmstblTableScrollPane(),
					"sisanentry.msg.errornohssnms"
					);
		}
		return result;
	}

	/**
	 * 取得金額と減価償却累計額の整合性チェック。
	 *
	 * @param messageViewer MessageViewer
	 * @return true 取得金額と減価償却累計額正常
	 *			false 取得金額と減価償却累計額異常
	 */
	protected boolean verifySyutkyenCompareToGnkruyen(final MessageViewer messageViewer) {
		// 取得額
		String strSyutkyen = getBasicPanel().getSyuKagkTextField().getText();
		// 減価償却累計額
		String strGnkruyen = getBasicPanel().getGenksyoRuiGakTextField().getText();
		// Blank or unparsable amounts become zero, so a blank acquisition amount with a positive
		// accumulated amount fails.
		BigDecimal tmpSyutkyen = HJNumberUtil.convertStringToBigDecimal(strSyutkyen);
		BigDecimal tmpGnkruyen = HJNumberUtil.convertStringToBigDecimal(strGnkruyen);
		BigDecimal syutkyen = HJNumberUtil.nullToZero(tmpSyutkyen);
		BigDecimal gnkruyen = HJNumberUtil.nullToZero(tmpGnkruyen);
		// The amounts may be equal; only accumulated depreciation above the acquisition amount is
		// an error.
		if (syutkyen.compareTo(gnkruyen) < 0) {
			MessageUtil.addErrorMessage(messageViewer,
					getBasicPanel().getSyuKagkTextField(),
					"sisanentry.msg.erroroversyutkyen"
					);
			return false;
		}
		return true;
	}

	/**
	 *Request設定
	 *
	 * @param request 資産更新 Request
	 */
	protected void setMappingToRequest(final UpdateHSisanInfoRequest request) {
		// Update only: carries the asset and movement-history keys, update numbers and row ids
		// from the edited asset, presumably for the update to locate and version-check the
		// records.
		request.getHsisan().setSisanId(getEditSisan().getSisan().getSisanId());
		request.getHsisan().setUpdateno(getEditSisan().getSisan().getUpdatenoSsn());
		request.getHsisan().setRowid(getEditSisan().getSisan().getRowidSsn());
		request.getHssnid().setSsnidId(getEditSisan().getSisan().getSsnidId());
		request.getHssnid().setSsnidody(getEditSisan().getSisan().getSsnidody());
		request.getHssnid().setSsnidono(getEditSisan().getSisan().getSsnidono());
		request.getHssnid().setSisanId(getEditSisan().getSisan().getSisanId());
		request.getHssnid().setZgsykyen(getEditSisan().getSisan().getZgsykyen());
		request.getHssnid().setSyurynen(getEditSisan().getSisan().getSyurynen());
		request.getHssnid().setUpdateno(getEditSisan().getSisan().getUpdatenoIdo());
		request.getHssnid().setRowid(getEditSisan().getSisan().getRowidIdo());
		// Every itemization row in the request is tied to the edited asset's movement history id
		// and number.
		for (HSsnms hssnms : (List<HSsnms>) request.getUpdateHSsnmsList()) {
			hssnms.setSsnidId(getEditSisan().getSisan().getSsnidId());
			hssnms.setSsnidono(getEditSisan().getSisan().getSsnidono());
		}
		// 再計算フラグ処理
		request.setKeisanflg(checkKeisanFlg(request));
		// 変更前資産番号の設定
		if (!StringUtil.isEmpty(getDisplaySisanNo())) {
			// The old asset number is sent only when a previous number is displayed. It is taken
			// from the edited asset, while the new number comes from the base panel's label.
			request.getOldhssnno().setSisanNo(getEditSisan().getSisan().getSisanNo());
		}
		request.getHssnno().setSisanNo(this.getSisanBasePanel().getSisanNoLabel().getText());
		// 過年度フラグ・異動フラグのセット
		request.setKanendoflg(isKanendoflg());
		request.setIdoflg(isIdoflg());
	}

	/**
	 * 計算関連の項目の変更によって、再計算するかのチェック。
	 *
	 * @param updateRequest updateRequest
	 * @return true 再計算が必要
	 * 			false 再計算必要ない
	 */
	protected boolean checkKeisanFlg(final UpdateHSisanInfoRequest updateRequest) {
		// 変更前を格納する処理
		KeisanBean beforeBean = new KeisanBean();
		// Snapshot of the calculation-related fields as loaded; the checker reports a change when
		// the rebuilt after-bean differs from it.
		PropertyUtil.copyProperty(beforeBean, getEditSisan().getSisan());

		@SuppressWarnings("unchecked")
		BeanStateChangedChecker<KeisanBean> keisanChecker = new BeanStateChangedChecker();
		keisanChecker.setBeforeBean(beforeBean);

		// 変更後のデータを格納する処理
		KeisanBean afterBean = new KeisanBean();
		// 変更後を格納する
		PropertyUtil.copyProperty(afterBean, updateRequest.getHsisan());
		// The movement-history part is copied after the asset part, so for properties present in
		// both, the history values end up in the bean.
		PropertyUtil.copyProperty(afterBean, updateRequest.getHssnid());

		// 減価償却累計額が表示される場合
		if (getBasicPanel().getGenksyoRuiGakTextField().isVisible()) {
			// A hidden accumulated amount is not user input, so the before value is reused and it
			// cannot cause a recalculation by itself.
			afterBean.setZgruiyen(updateRequest.getZgruiyen());
		} else {
			afterBean.setZgruiyen(beforeBean.getZgruiyen());
		}
		return keisanChecker.isChanged(afterBean);
	}

	/**
	 * 資産編集処理の有効チェック。
	 *
	 * @return true 有効
	 *			false 不正
	 */
	public boolean checkMenuHensyu() {
		// 異動中の資産はエラー
		if (isIdoflg()) {
			// Editing is refused for an asset in transfer, for one with no acquisition date, and
			// for one whose date falls outside the insert range from the properties.
			return false;
		}
		// 取得日チェック
		Date date = getEditSisan().getSisan().getSyutokdy();
		if (date == null) {
			return false;
		}
		if (!verifySyutokdyByUnyouProps(date, OperationType.INSERT)) {
			return false;
		}
		return true;
	}

	/**
	 * 写真ラベルをコミットする.
	 *
	 * @param key 項目キー
	 */
	public void commitPhotoLabel(final String key) {
		getPhotoLabel().commit(key);
	}

	/**
	 * 詳細情報のHSntflをコミットする
	 */
	public void commitHSntfl() {
		getDetailPanel().fileCommit();
	}

	/**
	 * SisanEntryPanel内のすべてのコンポネントを使用可能・使用不可の設定をする.
	 * @param enabled 使用可能・使用不可の状態
	 */
	public void setTabEnabled(final boolean enabled) {
		getSisanBasePanel().setEnabled(enabled);
		getPhotoLabel().setEditable(enabled);
		// Precondition: every component in the tabbed pane is an AbstractSisanTabPanel, or the
		// cast fails.
		for (Component comp : getTabbedPane().getComponents()) {
			((AbstractSisanTabPanel) comp).setTabEnabled(enabled);
		}
	}

	/**
	 * SisanEntryPanel内のコンポネントに資産種類区分コードを設定をする.
	 *
	 * @param ssnsricd ssnsricd
	 */
	public void setSsnsricd(final String ssnsricd) {
		// 資産基本パネルに資産種類区分コードを設定する
		getSisanBasePanel().setSsnsricd(ssnsricd);
		// 基本情報に資産種類区分コードを設定する
		getBasicPanel().setSsnsricd(ssnsricd);
	}

	/**
	 * HSntflの削除ファイルを削除する.
	 *
	 * @param sntflList sntflList
	 */
	public void deleteHSntflFile(final List<HSntfl> sntflList) {
		// Any file from the detail panel's earlier list whose name is absent from sntflList is
		// deleted through the data file manager. An empty sntflList deletes them all.
		for (String beforeFilename : getDetailPanel().getBeforeFilenameList()) {
			boolean existflg = false;
			for (HSntfl sntfl : sntflList) {
				if (sntfl.getFilename().equals(beforeFilename)) {
					existflg = true;
					break;
				}
			}
			if (!existflg) {
				getDataFileManager().deleteDataFile(beforeFilename);
			}
		}
	}

	/**
	 * DataFileManagerを取得する
	 *
	 * @return DataFileManager
	 */
	protected DataFileManager getDataFileManager() {
		// The manager is looked up on each call rather than cached.
		return (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
	}

	/**
	 * 資産番号を取得する。
	 *
	 * @return sisanNo
	 */
	public String getSisanNo() {
		return getSisanBasePanel().getSisanNoLabel().getText();
	}

	/**
	 * 資産番号を設定する。
	 *
	 * @param sisanNo sisanNo
	 */
	public void setSisanNo(final String sisanNo) {
		getSisanBasePanel().getSisanNoLabel().setText(sisanNo);
	}

	/**
	 * 異動フラグ.
	 * @return true = 異動中資産、false = 未異動資産
	 */
	public boolean isIdoflg() {
		return idoflg;
	}

	/**
	 * 異動フラグを設定する.
	 * @param idoflg 異動フラグ
	 */
	public void setIdoflg(final boolean idoflg) {
		// The flag is kept here for the handlers and checks and is also pushed to the three panels
		// that change their fields by it.
		this.idoflg = idoflg;
		getSisanBasePanel().setIdoflg(idoflg);
		getBasicPanel().setIdoflg(idoflg);
		getSyokyakPanel().setIdoflg(idoflg);
	}

	/**
	 * 資産更新制御フラグを設定する.
	 * @param updctlflg 資産更新制御フラグ
	 */
	protected void setUpdctlflg(final boolean updctlflg) {
		// Not stored on this panel; mappingFromResponse computes it and it only reaches the
		// sub-panels.
		getSisanBasePanel().setUpdctlflg(updctlflg);
		getBasicPanel().setUpdctlflg(updctlflg);
		getSyokyakPanel().setUpdctlflg(updctlflg);
	}

	/**
	 * 過年度フラグ。
	 *
	 * @return kanendoflg
	 */
	public boolean isKanendoflg() {
		return kanendoflg;
	}

	/**
	 * 過年度フラグを設定する。
	 *
	 * @param kanendoflg kanendoflg
	 */
	public void setKanendoflg(final boolean kanendoflg) {
		this.kanendoflg = kanendoflg;
	}

	/**
	 * 区分コードを取得する
	 *
	 * @return the codeSsnsri
	 */
	public Code getCodeSsnsri() {
		return codeSsnsri;
	}

	/**
	 * 区分コードを設定する
	 *
	 * @param codeSsnsri the codeSsnsri to set
	 */
	public void setCodeSsnsri(final Code codeSsnsri) {
		this.codeSsnsri = codeSsnsri;
		getMeisaiPanel().setCodeSsnsri(codeSsnsri);
		// Precondition: codeSsnsri is not null, because its code number is read at once for the
		// depreciation tab.
		getSyokyakPanel().setSsnsricd(codeSsnsri.getComp_id().getCodeNo());
	}

	/**
	 * 操作種別.
	 * @return OperationType
	 */
	public OperationType getOperationType() {
		return operationType;
	}

	/**
	 * 操作種別.
	 * @param operationType 操作種別
	 */
	public void setOperationType(final OperationType operationType) {
		// Set before mapping or editing, since the handlers, checks and mappingFromResponse branch
		// on this value and three sub-panels need it too.
		this.operationType = operationType;
		getBasicPanel().setOperationType(operationType);
		getMeisaiPanel().setOperationType(operationType);
		getSyokyakPanel().setOperationType(operationType);
	}

	/**
	 * CPanelのオーナーパネルを取得する。nullの場合は、thisを返す。
	 *
	 * @return ownerPanel
	 */
	public CPanel getOwnerPanel() {
		if (ownerPanel == null) {
			// Falls back to this panel so that confirmation dialogs always have a parent.
			return this;
		}
		return ownerPanel;
	}

	/**
	 * CPanelのオーナーパネルを設定する。
	 *
	 * @param ownerPanel CPanelのオーナーパネル
	 */
	public void setOwnerPanel(final CPanel ownerPanel) {
		this.ownerPanel = ownerPanel;
	}

	/**
	 * 編集対象の資産を取得する
	 *
	 * @return the editSisan
	 */
	public FindSisanInfoResponse getEditSisan() {
		return editSisan;
	}

	/**
	 * 編集対象の資産を設定する
	 *
	 * @param editSisan the editSisan to set
	 */
	public void setEditSisan(final FindSisanInfoResponse editSisan) {
		this.editSisan = editSisan;
	}

	/**
	 * 画面で表示している変更前の資産ＩＤ歴 資産番号
	 *
	 * @return the displaySisanNo
	 */
	public String getDisplaySisanNo() {
		return displaySisanNo;
	}

	/**
	 * 画面で表示している変更前の資産ＩＤ歴 資産番号
	 *
	 * @param displaySisanNo the displaySisanNo to set
	 */
	public void setDisplaySisanNo(final String displaySisanNo) {
		this.displaySisanNo = displaySisanNo;
	}

	/**
	 * プロパティの更新制御区分項目を取得する
	 *
	 * @return String
	 */
	protected String getUnprpUpdctlkn() {
		// Read without a default, unlike the date properties, which pass null as the default.
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "updctlkn");
	}

	/**
	 * プロパティのssnstrdy項目を日付で取得する
	 *
	 * @return Date
	 */
	protected Date getUnprpSsnstrdy() {
		// A missing property gives null, and mappingFromResponse then leaves the update control
		// flag false.
		String ssnstrdy = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
		if (ssnstrdy != null) {
			return DateUtil.convertStringToDate(ssnstrdy);
		}
		return null;
	}

	/**
	 * Verifyを行う
	 *
	 * @param messageViewer メッセージビュアー
	 * @return true: OK <BR>
	 *         false: NG
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Component-level checks run first, then the cross-field checks in a fixed order. The
		// first failure returns, so one message is added per call.
		if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
			return false;
		}
		if (!verifySyutokdy(messageViewer)) {
			return false;
		}
		if (!verifySykainen(messageViewer)) {
			return false;
		}
		if (!verifySykkeikn(messageViewer)) {
			return false;
		}
		if (!verifyHSsnmsList(messageViewer)) {
			return false;
		}
		if (!verifySyutkyenCompareToGnkruyen(messageViewer)) {
			return false;
		}
		return true;
	}

	/**
	 * コンポーネントの値が変更されたか否かを判定する。 <BR>
	 * 各パネルの子コンポーネントで値変更があるか否かを判断する。 <BR>
	 * 変更された場合、trueが返される。
	 *
	 * @return 値変更有の場合 true <BR>
	 *         値変更無の場合 false
	 */
	@Override
	public boolean isChanged() {
		boolean result = false;
		// With no edited asset loaded, nothing counts as changed. Otherwise the base panel, each
		// tab that can report changes, and the photo are combined with OR.
		if (getEditSisan() != null) {
			result |= getSisanBasePanel().isChanged();
			for (int index = 0; index < getTabbedPane().getTabCount(); index++) {
				Component tab = getTabbedPane().getComponentAt(index);
				if (tab instanceof StateChangeChecker) {
					result |= ((StateChangeChecker) tab).isChanged();
				}
			}
			result |= getPhotoLabel().isChanged();
		}
		return result;
	}

	/**
	 * Responseをコンポーネントにマッピングする
	 *
	 * @param response response
	 * @return response
	 * @throws IllegalArgumentException 無効な引数が参照された場合
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// レスポンスの値をコンポーネントへ設定する
		SwingUtil.mappingComponentsFromResponse(
				response,
				new Component[]{
						getSisanBasePanel(),
						getBasicPanel(),
						getSyokyakPanel(),
						getDetailPanel(),
						getMeisaiPanel(),
						getLeasePanel(),
						getSpclnotePanel(),
						getExtendPanel()
				}
				);

		// The photo and the update control rule both use the nested sisan property of the
		// response.
		FindHSisanDetailResponse sisan =
				(FindHSisanDetailResponse) PropertyUtil.getProperty(
						response, "sisan", FindHSisanDetailResponse.class);

		// ---------------------
		// 資産更新制御フラグ
		// ---------------------
		boolean updctlflg = true;
		// 修正の場合のみ
		updctlflg &= OperationType.UPDATE.equals(getOperationType());
		// プロパティの更新制御区分がYESの場合
		updctlflg &= KubunHojin.CHECKKN_YES.valueEquals(getUnprpUpdctlkn());
		// 取得日がプロパティのssnstrdyより前の場合
		updctlflg &= (getUnprpSsnstrdy() != null)
				&& (sisan.getSyutokdy() != null)
				&& (getUnprpSsnstrdy().compareTo(sisan.getSyutokdy()) > 0);
		// Setting it after the general mapping lets the three sub-panels lock or unlock the fields
		// they just received.
		setUpdctlflg(updctlflg);

		// 写真ラベルはsisanからマッピングする
		SwingUtil.mappingComponentFromResponse(sisan, getPhotoLabel());

		return response;
	}

	/**
	 * コンポーネントをリクエストにマッピングする
	 *
	 * @param request request
	 * @return request
	 * @throws IllegalArgumentException 無効な引数が参照された場合
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// コンポーネントの属性をリクエストへ転写する
		SwingUtil.mappingComponentsToRequest(request,
				new Component[]{
						getSisanBasePanel(),
						getBasicPanel(),
						getSyokyakPanel(),
						getDetailPanel(),
						getMeisaiPanel(),
						getLeasePanel(),
						getSpclnotePanel(),
						getExtendPanel()
				}
				);
		((UpdateHSisanInfoRequest) request).setKeisanflg(true);
		((UpdateHSisanInfoRequest) request).setKanendoflg(this.isKanendoflg());
		if (OperationType.UPDATE.equals(this.getOperationType())) {
			setMappingToRequest((UpdateHSisanInfoRequest) request);
		}
		return request;
	}

	/**
	 * 計算対象資産クラスです
	 *
	 */
	public static class KeisanBean implements Serializable {
		/** serial */
		private static final long serialVersionUID = 6459831250226320468L;
		/**
		 * Each field is compared by checkKeisanFlg to decide whether an update needs
		 * recalculation, so adding a field here widens what triggers it.
		 */
		private Long syutkyen;
		private Long zgruiyen;
		private String syotaikn;
		private String syohohkn;
		private Date syokaidy;
		private Integer taiyonen;
		private String zznstikn;
		private Integer zanzonrt;
		private BigDecimal zanznyen;
		private BigDecimal bibouyen;
		private Integer sykyknen;

		public Long getSyutkyen() {
			return syutkyen;
		}
		public void setSyutkyen(final Long syutkyen) {
			this.syutkyen = syutkyen;
		}
		public Long getZgruiyen() {
			return zgruiyen;
		}
		public void setZgruiyen(final Long zgruiyen) {
			this.zgruiyen = zgruiyen;
		}
		public String getSyotaikn() {
			return syotaikn;
		}
		public void setSyotaikn(final String syotaikn) {
			this.syotaikn = syotaikn;
		}
		public String getSyohohkn() {
			return syohohkn;
		}
		public void setSyohohkn(final String syohohkn) {
			this.syohohkn = syohohkn;
		}
		public Date getSyokaidy() {
			return syokaidy;
		}
		public void setSyokaidy(final Date syokaidy) {
			this.syokaidy = syokaidy;
		}
		public Integer getTaiyonen() {
			return taiyonen;
		}
		public void setTaiyonen(final Integer taiyonen) {
			this.taiyonen = taiyonen;
		}
		public String getZznstikn() {
			return zznstikn;
		}
		public void setZznstikn(final String zznstikn) {
			this.zznstikn = zznstikn;
		}
		public Integer getZanzonrt() {
			return zanzonrt;
		}
		public void setZanzonrt(final Integer zanzonrt) {
			this.zanzonrt = zanzonrt;
		}
		public BigDecimal getZanznyen() {
			return zanznyen;
		}
		public void setZanznyen(final BigDecimal zanznyen) {
			this.zanznyen = zanznyen;
		}
		public BigDecimal getBibouyen() {
			return bibouyen;
		}
		public void setBibouyen(final BigDecimal bibouyen) {
			this.bibouyen = bibouyen;
		}
		public Integer getSykyknen() {
			return sykyknen;
		}
		public void setSykyknen(final Integer sykyknen) {
			this.sykyknen = sykyknen;
		}
	}
}
