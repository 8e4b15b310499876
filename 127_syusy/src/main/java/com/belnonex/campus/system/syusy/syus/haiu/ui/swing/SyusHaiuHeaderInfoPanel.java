/*
 * Builds the fixed-layout header of a delivery registration screen and exchanges its values with
 * an SHasin bean. The header holds a number and update date shown read-only, a required date
 * range, three exclusive delivery-kind radio buttons, title, author and memo fields, two
 * destination checkboxes and a status label. Generic SwingUtil mapping moves most values, but the
 * two checkboxes are turned into one hasinadd code by hand in both directions. mappingFromResponse
 * must run before isChanged, because only it creates the change checker, taking a snapshot of the
 * loaded state. Radio clicks switch whether the destination group is required, and checkbox clicks
 * recolour the student list in the enclosing SyusHaiuPanel.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.sinro.bean.MailaddshokiType;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * 配信登録画面　ヘッダ部分の表示・編集を行うパネル
 *
 * @brief 配信登録画面　ヘッダ部分の表示・編集を行うパネル
 */
public class SyusHaiuHeaderInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {
	private static final long serialVersionUID = -4438038324497462983L;

	// メールの配信種別
	private ExclusiveButtonGroupPanel mlhasnknExclusivePanel = null;

	public SyusHaiuHeaderInfoPanel() {
		// Every child component is created and placed here, so the getters below always return
		// built widgets once construction finishes.
		initialize();
	}

	/**
	 * Places components at absolute points on three rows (y = 15, 42, 69) inside a 928 by 98 area;
	 * each item label is added just before the value component it describes.
	 */
	protected void initialize() {
		this.setSize(new java.awt.Dimension(928, 98));
		setTitleLetterMessage("syushaiu.title.headerinfo");

		// 配信処理番号ラベル
		add(getJhoseqnoItemLabel());
		add(getJhoseqnoLabel());

		// 更新日
		add(getUpdatedyItemLabel());
		add(getUpdatedyLabel());

		// 期間
		add(getKskknItemLabel());
		add(getKskknDateTextFieldFromToPanel());

		// 配信種別
		add(getMlhasnknItemLabel());
		add(getMlhasnknExclusivePanel());

		// 件名
		add(getTitleItemLabel());
		add(getTitleTextField());

		// 作成者
		add(getSakseishItemLabel());
		add(getSakseishTextField());

		// メモ
		add(getJhomemoItemLabel());
		add(getJhomemoTextField());

		// 配信先
		add(getMailAddItemLabel());
		// The destination checkbox group goes on the middle row at the right, under the title
		// field's right end.
		add(getMailAddButtonGroupPanel());

		//配信状況
		add(getHaisinknItemLabel());
		// The status label starts empty; it gets its text only in mappingFromResponse.
		add(getHaisinknLabel());
	}

	// 配信処理番号ラベル
	private CItemLabel jhoseqnoItemLabel = null;

	protected CItemLabel getJhoseqnoItemLabel() {
		if (jhoseqnoItemLabel == null) {
			jhoseqnoItemLabel = new CItemLabel();
			jhoseqnoItemLabel.setMessage("syushaiu.label.jhoseqno");
			jhoseqnoItemLabel.setLocation(new java.awt.Point(6, 15));
		}
		return jhoseqnoItemLabel;
	}

	// 配信処理番号
	private CLabel jhoseqnoLabel = null;

	protected CLabel getJhoseqnoLabel() {
		if (jhoseqnoLabel == null) {
			jhoseqnoLabel = new CLabel();
			// Only a display label: it is filled from the bean's "jhoseqno" property when a
			// response is mapped, and the user cannot edit it.
			jhoseqnoLabel.setMappingFromPropertyName("jhoseqno");
			jhoseqnoLabel.setSize(new Dimension(73, 21));
			jhoseqnoLabel.setLocation(new java.awt.Point(93, 15));
		}
		return jhoseqnoLabel;
	}

	// 更新日ラベル
	private CItemLabel updatedyItemLabel = null;

	protected CItemLabel getUpdatedyItemLabel() {
		if (updatedyItemLabel == null) {
			updatedyItemLabel = new CItemLabel();
			updatedyItemLabel.setMessage("syushaiu.label.updatedy");
			updatedyItemLabel.setLocation(new java.awt.Point(183, 15));
		}
		return updatedyItemLabel;
	}

	// 更新日
	private DateDisplayLabel updatedyLabel = null;

	protected DateDisplayLabel getUpdatedyLabel() {
		if (updatedyLabel == null) {
			updatedyLabel = new DateDisplayLabel();
			updatedyLabel.setLocation(new java.awt.Point(270, 15));
			updatedyLabel.setSize(new Dimension(81, 21));
			updatedyLabel.setMappingFromPropertyName("updatedy");
			// Shows the update date in the Christian era form rather than a Japanese era form.
			updatedyLabel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
		}
		return updatedyLabel;
	}

	// 件名ラベル
	private CItemLabel titleItemLabel = null;

	protected CItemLabel getTitleItemLabel() {
		if (titleItemLabel == null) {
			titleItemLabel = new CItemLabel();
			titleItemLabel.setLocation(new java.awt.Point(363, 15));
			titleItemLabel.setMessage("syushaiu.label.title");
		}
		return titleItemLabel;
	}

	protected CItemLabel getSakseishItemLabel() {
		if (sakseishItemLabel == null) {
			sakseishItemLabel = new CItemLabel();
			sakseishItemLabel.setLocation(new java.awt.Point(363, 42));
			sakseishItemLabel.setMessage("syushaiu.label.sakseish");
		}
		return sakseishItemLabel;
	}

	private CItemLabel jhomemoItemLabel = null;

	protected CItemLabel getJhomemoItemLabel() {
		if (jhomemoItemLabel == null) {
			jhomemoItemLabel = new CItemLabel();
			jhomemoItemLabel.setLocation(new java.awt.Point(363, 69));
			jhomemoItemLabel.setMessage("syushaiu.label.memo");
		}
		return jhomemoItemLabel;
	}

	private CItemLabel mailAddItemLabel = null;

	protected CItemLabel getMailAddItemLabel() {
		if (mailAddItemLabel == null) {
			mailAddItemLabel = new CItemLabel();
			mailAddItemLabel.setLocation(new java.awt.Point(626, 42));
			mailAddItemLabel.setMessage("syushaiu.label.hasinadd");
		}
		return mailAddItemLabel;
	}

	// 期間ラベル
	private CItemLabel kskknItemLabel = null;

	protected CItemLabel getKskknItemLabel() {
		if (kskknItemLabel == null) {
			kskknItemLabel = new CItemLabel();
			kskknItemLabel.setLocation(new java.awt.Point(6, 42));
			kskknItemLabel.setMessage("syushaiu.label.kskkn");
		}
		return kskknItemLabel;
	}

	// 期間FromTo
	private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel = null;

	protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
		if (kskknDateTextFieldFromToPanel == null) {
			kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			// Occupies x 93 to 309 on the second row, beside its item label at x 6.
			kskknDateTextFieldFromToPanel.setBounds(new java.awt.Rectangle(93, 42, 216, 21));
			kskknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kskknF");
			kskknDateTextFieldFromToPanel.setMappingPropertyNameToDate("kskknT");

			// The names come from the item label's text plus a from or to suffix, so validation
			// messages can name each end of the range; the label getter builds the label first if
			// needed.
			kskknDateTextFieldFromToPanel.setName(getKskknItemLabel().getText());
			kskknDateTextFieldFromToPanel.setNameFromDate(getKskknItemLabel().getText()
					+ MessageManager.getMessage("syushaiu.from.label"));
			kskknDateTextFieldFromToPanel.setNameToDate(getKskknItemLabel().getText()
					+ MessageManager.getMessage("syushaiu.to.label"));

			// Both ends of the period are required, so verify fails if either date is empty.
			kskknDateTextFieldFromToPanel.setInputRequiredToDate(true);
			kskknDateTextFieldFromToPanel.setInputRequiredFromDate(true);
		}
		return kskknDateTextFieldFromToPanel;
	}

	private SyusHaiuGakseListPanel gakseListPanel;

	protected SyusHaiuGakseListPanel getSyusHaiuGakseListPanel() {
		if (gakseListPanel == null) {
			// The list panel is found by walking up to the enclosing SyusHaiuPanel, so this only
			// works once this header sits inside one; the result is cached after the first lookup.
			SyusHaiuPanel mainPanel = (SyusHaiuPanel) SwingUtil.getParent(SyusHaiuPanel.class, this);
			gakseListPanel = mainPanel.getSyusHaiuGakseListPanel();
		}
		return gakseListPanel;
	}

	private ButtonGroupPanel mailAddButtonGroupPanel = null;

	protected ButtonGroupPanel getMailAddButtonGroupPanel() {
		if (mailAddButtonGroupPanel == null) {
			mailAddButtonGroupPanel = new ButtonGroupPanel();
			mailAddButtonGroupPanel.setLocation(new java.awt.Point(713, 42));
			mailAddButtonGroupPanel.setSize(new java.awt.Dimension(206, 21));
			mailAddButtonGroupPanel.setName(getMailAddItemLabel().getText());
			// A grey one-pixel border frames the two destination checkboxes as one group.
			mailAddButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Student checkbox at x 3 and new-address checkbox at x 89 sit side by side inside the
			// 206-pixel-wide group.
			mailAddButtonGroupPanel.add(getGakseCheckBox());
			mailAddButtonGroupPanel.add(getSinkiCheckBox());
		}
		return mailAddButtonGroupPanel;
	}

	private CCheckBox gakseCheckBox = null;

	protected CCheckBox getGakseCheckBox() {
		if (gakseCheckBox == null) {
			gakseCheckBox = new CCheckBox();
			gakseCheckBox.setLocation(new java.awt.Point(3, 3));
			gakseCheckBox.setSize(new java.awt.Dimension(85, 15));
			gakseCheckBox.setMessage("syushaiu.label.hasinaddgakse");
			gakseCheckBox.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Any click on a destination checkbox asks the student list to recolour its
					// rows for the new selection.
					mailAddAction();
				}
			});
		}
		return gakseCheckBox;
	}

	private CCheckBox sinkiCheckBox = null;

	protected CCheckBox getSinkiCheckBox() {
		if (sinkiCheckBox == null) {
			sinkiCheckBox = new CCheckBox();
			sinkiCheckBox.setLocation(new java.awt.Point(89, 3));
			sinkiCheckBox.setSize(new java.awt.Dimension(116, 15));
			sinkiCheckBox.setMessage("syushaiu.label.hasinaddsinki");
			sinkiCheckBox.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					mailAddAction();
				}
			});
		}
		return sinkiCheckBox;
	}

	protected void mailAddAction() {
		// Delegates to the list panel found through getSyusHaiuGakseListPanel, so it depends on
		// this panel being inside a SyusHaiuPanel.
		getSyusHaiuGakseListPanel().setTableAlarmColor();
	}

	private CItemLabel haisinknItemLabel = null;

	protected CItemLabel getHaisinknItemLabel() {
		if (haisinknItemLabel == null) {
			haisinknItemLabel = new CItemLabel();
			haisinknItemLabel.setLocation(new java.awt.Point(679, 69));
			haisinknItemLabel.setMessage("syushaiu.label.haisinkn");
		}
		return haisinknItemLabel;
	}

	private CLabel haisinknLabel = null;

	protected CLabel getHaisinknLabel() {
		if (haisinknLabel == null) {
			haisinknLabel = new CLabel();
			// No mapping property is set, so generic response mapping does not fill this label.
			haisinknLabel.setSize(new Dimension(73, 21));
			haisinknLabel.setLocation(new java.awt.Point(766, 69));
		}
		return haisinknLabel;
	}

	// 作成者
	private CTextField sakseishTextField;

	private CItemLabel sakseishItemLabel;

	// 作成者のgetter
	protected CTextField getSakseishTextField() {
		if (sakseishTextField == null) {
			sakseishTextField = new CTextField();
			// Author is required and limited to 15 characters, with kanji input mode on.
			sakseishTextField.setInputRequired(true);
			sakseishTextField.setMappingPropertyName("sakseish");
			sakseishTextField.setName(getSakseishItemLabel().getText());
			sakseishTextField.setLimitLength(15);
			sakseishTextField.setLocation(new java.awt.Point(449, 42));
			sakseishTextField.setSize(new java.awt.Dimension(171, 21));
			sakseishTextField.setKanjiInputMode(true);
		}
		return sakseishTextField;
	}

	private CTextField titleTextField;

	/**
	 * 件名のgetter
	 */
	protected CTextField getTitleTextField() {
		if (titleTextField == null) {
			titleTextField = new CTextField();
			titleTextField.setInputRequired(true);
			titleTextField.setMappingPropertyName("title");
			// Title is required and limited to 50 characters; at 470 pixels wide it is the widest
			// field on the first row.
			titleTextField.setLimitLength(50);
			titleTextField.setLocation(new java.awt.Point(449, 15));
			titleTextField.setSize(new java.awt.Dimension(470, 21));
			titleTextField.setKanjiInputMode(true);
			titleTextField.setName(getTitleItemLabel().getText());
		}
		return titleTextField;
	}

	// 配信種別のgetter
	protected ExclusiveButtonGroupPanel getMlhasnknExclusivePanel() {
		if (mlhasnknExclusivePanel == null) {
			mlhasnknExclusivePanel = new ExclusiveButtonGroupPanel();
			mlhasnknExclusivePanel.setLocation(new java.awt.Point(93, 69));
			mlhasnknExclusivePanel.setSize(new java.awt.Dimension(260, 21));
			mlhasnknExclusivePanel.add(getHihaisinRadioButton());
			mlhasnknExclusivePanel.add(getKinkyuhaisinRadioButton());
			mlhasnknExclusivePanel.add(getYakanhaisinRadioButton());
			// The group as a whole is required, so verify reports an error when no delivery kind
			// is chosen.
			mlhasnknExclusivePanel.setInputRequired(true);
			// The first radio button is the default choice, matching its own setSelected(true).
			mlhasnknExclusivePanel.setDefaultSelectedButton(getHihaisinRadioButton());
			// All three radio buttons and the group share the "mlhasnkn" property; the selected
			// button's value is what is mapped.
			mlhasnknExclusivePanel.setMappingPropertyName("mlhasnkn");
		}
		return mlhasnknExclusivePanel;
	}

	private CRadioButton kinkyuhaisinRadioButton = null;

	protected CRadioButton getKinkyuhaisinRadioButton() {
		if (kinkyuhaisinRadioButton == null) {
			kinkyuhaisinRadioButton = new CRadioButton();
			kinkyuhaisinRadioButton.setMappingPropertyName("mlhasnkn");
			kinkyuhaisinRadioButton.setToolTipText(MessageManager.getMessage("syushaiu.radiobutton_tooltip.kinkyuhaisin"));
			kinkyuhaisinRadioButton.setText(KubunSyusy.MAILHAISIN_KINKYUHAISIN.getName());
			kinkyuhaisinRadioButton.setLocation(new java.awt.Point(87, 4));
			kinkyuhaisinRadioButton.setSize(new java.awt.Dimension(81, 14));
			// The value stored in the bean is the category code, while the visible text is the
			// category's display name.
			kinkyuhaisinRadioButton.setValue(KubunSyusy.MAILHAISIN_KINKYUHAISIN.getValue());
			kinkyuhaisinRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A change of delivery kind re-evaluates whether a destination must be chosen.
					setMailAddButtonGroupChangeRequierd();
				}

			});
		}
		return kinkyuhaisinRadioButton;
	}

	private CRadioButton yakanhaisinRadioButton = null;

	protected CRadioButton getYakanhaisinRadioButton() {
		if (yakanhaisinRadioButton == null) {
			yakanhaisinRadioButton = new CRadioButton();
			yakanhaisinRadioButton.setMappingPropertyName("mlhasnkn");
			yakanhaisinRadioButton.setToolTipText(MessageManager.getMessage("syushaiu.radiobutton_tooltip.yakanhaisin"));
			yakanhaisinRadioButton.setText(KubunSyusy.MAILHAISIN_YAKANHAISIN.getName());
			yakanhaisinRadioButton.setLocation(new java.awt.Point(171, 4));
			yakanhaisinRadioButton.setSize(new java.awt.Dimension(81, 14));
			yakanhaisinRadioButton.setValue(KubunSyusy.MAILHAISIN_YAKANHAISIN.getValue());
			yakanhaisinRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setMailAddButtonGroupChangeRequierd();
				}
			});
		}
		return yakanhaisinRadioButton;
	}

	private CRadioButton hihaisinRadioButton = null;

	protected CRadioButton getHihaisinRadioButton() {
		if (hihaisinRadioButton == null) {
			hihaisinRadioButton = new CRadioButton();
			// Selected at creation, so a new header starts with this delivery kind and the
			// destination group not yet required.
			hihaisinRadioButton.setSelected(true);
			hihaisinRadioButton.setMappingPropertyName("mlhasnkn");
			hihaisinRadioButton.setToolTipText(MessageManager.getMessage("syushaiu.radiobutton_tooltip.hihaisin"));
			hihaisinRadioButton.setText(KubunSyusy.MAILHAISIN_HIHAISIN.getName());
			hihaisinRadioButton.setLocation(new java.awt.Point(3, 4));
			hihaisinRadioButton.setSize(new java.awt.Dimension(81, 14));
			hihaisinRadioButton.setValue(KubunSyusy.MAILHAISIN_HIHAISIN.getValue());
			hihaisinRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setMailAddButtonGroupChangeRequierd();

				}
			});
		}
		return hihaisinRadioButton;
	}

	/**
	 * 配信種別のラジオボタンの選択状況に応じて、配信先の入力必須を更新する
	 */
	protected void setMailAddButtonGroupChangeRequierd() {
		// The destination group is required for every kind except the first; for example,
		// selecting the second kind gives !equals = true, so required. If nothing is selected the
		// selected kind is null, equals returns false and the group also becomes required.
		getMailAddButtonGroupPanel().setInputRequired(!KubunSyusy.MAILHAISIN_HIHAISIN.equals(getSelectedHaisinKubun()));
	}

	// 配信種別ラベル
	private CItemLabel mlhasnknItemLabel = null;

	protected CItemLabel getMlhasnknItemLabel() {
		if (mlhasnknItemLabel == null) {
			mlhasnknItemLabel = new CItemLabel();
			mlhasnknItemLabel.setLocation(new java.awt.Point(6, 69));
			mlhasnknItemLabel.setMessage("syushaiu.label.mlhasnkn");
		}
		return mlhasnknItemLabel;
	}

	// メモ
	private CTextField jhomemoTextField;

	protected CTextField getJhomemoTextField() {
		if (jhomemoTextField == null) {
			jhomemoTextField = new CTextField();
			// The memo is optional and limited to 20 characters.
			jhomemoTextField.setLimitLength(20);
			jhomemoTextField.setKanjiInputMode(true);
			jhomemoTextField.setLocation(new java.awt.Point(449, 69));
			jhomemoTextField.setSize(new java.awt.Dimension(221, 21));
			jhomemoTextField.setMappingPropertyName("jhomemo");
			jhomemoTextField.setName(getJhomemoItemLabel().getText());
		}
		return jhomemoTextField;
	}

	protected SHasin getCurrentHasin() {
		// Builds a fresh bean from the current widgets; both the change snapshot and the later
		// comparison use it, so they read the UI the same way.
		SHasin hasin = new SHasin();
		this.mappingToRequest(hasin);
		return hasin;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The checkbox group is passed to getPartOfComponents for the generic mapping; hasinadd is
		// then set below from the two checkboxes.
		SwingUtil.mappingComponentsToRequest(request, getPartOfComponents(new Component[] { getMailAddButtonGroupPanel(), }));

		// The request is cast to SHasin, so any other type throws ClassCastException. Example:
		// student checked and new unchecked gives the GAKSE code; neither checked sets hasinadd to
		// null.
		if (getGakseCheckBox().isSelected() && getSinkiCheckBox().isSelected()) {
			((SHasin) request).setHasinadd(MailaddshokiType.ALL.getValue());
		} else if (!getGakseCheckBox().isSelected() && getSinkiCheckBox().isSelected()) {
			((SHasin) request).setHasinadd(MailaddshokiType.SSINKI.getValue());
		} else if (getGakseCheckBox().isSelected() && !getSinkiCheckBox().isSelected()) {
			((SHasin) request).setHasinadd(MailaddshokiType.GAKSE.getValue());
		} else {
			((SHasin) request).setHasinadd(null);
		}

		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(new Component[] { getMailAddButtonGroupPanel(), }));

		// Both checkboxes are cleared first so that an empty or null hasinadd leaves neither
		// checked.
		getGakseCheckBox().setSelected(false);
		getSinkiCheckBox().setSelected(false);
		String hasinadd = ((SHasin) response).getHasinadd();
		if (StringUtil.notEmpty(hasinadd)) {
			if (MailaddshokiType.isSelectedALL(hasinadd)) {
				getGakseCheckBox().setSelected(true);
				getSinkiCheckBox().setSelected(true);
			} else if (MailaddshokiType.isSelectedSinki(hasinadd)) {
				getGakseCheckBox().setSelected(false);
				getSinkiCheckBox().setSelected(true);
			} else {
				getGakseCheckBox().setSelected(true);
				getSinkiCheckBox().setSelected(false);
			}
		}

		// 配信状況の表示
		Long jobId = ((SHasin) response).getJobId();
		// A null job ID or a job that is not found leaves the status label blank.
		getHaisinknLabel().setText(getHaisinknNameC(jobId));

		// The checker is rebuilt on each load and compares only these seven properties, so changes
		// to other bean fields never count as edits.
		changedChecker = new BeanStateChangedChecker<SHasin>();
		changedChecker.setPropertyNames(new String[] { "kskknF", "kskknT", "mlhasnkn", "title", "sakseish", "jhomemo", "hasinadd" });
		// The baseline is taken from the widgets after they are filled, not from the response
		// itself, so isChanged is false right after loading.
		changedChecker.setBeforeBean(getCurrentHasin());
		return response;
	}

	private BeanStateChangedChecker<SHasin> changedChecker;

	public boolean isChanged() {
		// Compares a fresh snapshot of the widgets with the baseline; it depends on
		// mappingFromResponse having run first to create changedChecker.
		return changedChecker.isChanged(getCurrentHasin());
	}

	// 入力状態の検証
	public boolean verify(MessageViewer messageViewer) {
		// Runs state checks on the direct child components, which covers the required date range,
		// title, author, delivery kind and destination settings.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 配信ジョブに紐づく配信状況の名称を取得する
	 * 
	 * @param jobId
	 *            検索条件：配信ジョブID
	 * @return 配信状況の名称
	 */
	protected String getHaisinknNameC(Long jobId) {
		// Returns "" when jobId is null or when the service finds no job.
		if (jobId != null) {
			Mljob mljob = getSyusHaiuAppService().findMljobByJobId(jobId);
			if (mljob != null) {
				String haisinkn = mljob.getHaisinkn();
				// The job's status code is turned into its display name through the delivery
				// status category.
				return KubunCommonCategory.HAISHINJYOKYO.getKubun(haisinkn).getName();
			}
		}
		return "";
	}

	/**
	 * SyusHaiuAppServiceを取得する
	 * 
	 * @return SyusHaiuAppService
	 */
	protected SyusHaiuAppService getSyusHaiuAppService() {
		// The service is looked up from the registry on each call and is not cached.
		return (SyusHaiuAppService) ApplicationServiceRegistry.getServiceObject(SyusHaiuAppService.class);
	}

	/**
	 * 選択されている配信種別の区分を取得する
	 * 
	 * @return 選択されている配信種別の区分を取得する
	 */
	protected Kubun getSelectedHaisinKubun() {
		CRadioButton selectedButton = (CRadioButton) getMlhasnknExclusivePanel().getSelectedButton();
		// Returns null when no button is selected or the selected button has no value; otherwise
		// the value is looked up in the delivery-kind category.
		if (selectedButton != null && selectedButton.getValue() != null) {
			return KubunSyusyCategory.MAILHAISIN.getKubun((String) selectedButton.getValue());
		}
		return null;
	}

	/**
	 * 選択されている配信先の区分を取得する
	 * 
	 * @return 選択されている配信先の区分を取得する
	 */
	protected String getSelectedMailAdd() {
		// Uses the same mapping from the checkbox pair as mappingToRequest: both checked gives
		// ALL, only new gives SSINKI, only student gives GAKSE, neither gives null.
		if (getGakseCheckBox().isSelected() && getSinkiCheckBox().isSelected()) {
			return MailaddshokiType.ALL.getValue();
		} else if (!getGakseCheckBox().isSelected() && getSinkiCheckBox().isSelected()) {
			return MailaddshokiType.SSINKI.getValue();
		} else if (getGakseCheckBox().isSelected() && !getSinkiCheckBox().isSelected()) {
			return MailaddshokiType.GAKSE.getValue();
		} else {
			return null;
		}
	}
}
