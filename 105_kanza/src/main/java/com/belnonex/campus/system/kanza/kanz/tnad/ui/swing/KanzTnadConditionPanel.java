/*
 * Builds the search-condition screen for the 棚卸 (inventory) output. It holds a year spinner, two
 * status checkboxes, a date range, a result code, a remark field, several sub-panels and two
 * break-key selectors, each created lazily by its getter and placed at fixed bounds. The
 * checkboxes drive setEnables, which shows the date, result and remark inputs only when the done
 * box is on and the not-done box is off, and clears those inputs whenever it hides them.
 * mappingToRequest copies each child's mapped value into a KanzTnadRequest through SwingUtil and
 * then rewrites the status and break parameters. mappingFromResponse fills the children and
 * reapplies the visibility rule. Changing the year spinner pushes its year into the department
 * tree held by getBumonDataTabbedPanel.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.tnad.bean.KanzTnadRequest;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * 棚卸口調査出力条件パネルです。
 * 
 */
public class KanzTnadConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper, StateClearable {
	/**
	 * シリアルバージョン
	 */
	private static final long serialVersionUID = 9096247853950115905L;
	/**
	 * Each child component starts null and is built by its getter on the first call, and later
	 * calls return the same instance. Settings made inside a getter therefore run only once, and
	 * any getter may be called early, for example by a sibling that reads its label text.
	 */
	private CPanel outputDataPanel = null;
	private CItemLabel dateItemLabel = null;
	private YearSpinnerPanel yearSpinnerPanel = null;
	private CLabel dateLabel = null;
	private KanzTnadFindSisanNoPanel shisanNoInfoPanel = null;
	private KanzTnadShisanBasicInfoPanel shisanBasicInfoPanel = null;
	private KanzTnadFindKanriPanel shisanKanriInfoPanel = null;
	private KanzTnadBumonDataTabbedPane bumonDataTabbedPanel = null;
	private CPanel tanaorosiInfoPanel = null;
	private CItemLabel tanaorosiDayItemLabel = null;
	private DateTextFieldFromToPanel tanaorosiDayFromToPanel = null;
	private CItemLabel tanaorosiResultItemLabel = null;
	private CodeComboBox tanaorosiResultComboBox = null;
	private CItemLabel bikouItemLabel = null;
	private CTextField bikouTextField = null;
	private BreakPanel break1Panel = null;
	private BreakPanel break2Panel = null;
	private ButtonGroupPanel tnaJissiButtonGroupPanel = null;
	/**
	 * Both status checkboxes use the same property name, tnajiskn, with different checked values;
	 * mappingToRequest overwrites whatever the generic mapping writes there.
	 */
	private CCheckBox tnaJissiMiCheckBox = null;
	private CCheckBox tnaJissiSumiCheckBox = null;
	private CItemLabel tanaorosijissiItemLabel = null;
	/**
	 * コンストラクタ<BR>
	 * 各フィールドの初期設定
	 *
	 */
	public KanzTnadConditionPanel() {
		// initialize already ends with clear(), which hides the date, result and remark inputs and
		// ticks both boxes; the next two steps set that same state again.
		initialize();
		setEnables(false);
		getTnaJissiSumiCheckBox().setSelected(true);//実施済みにチェック
		getTnaJissiMiCheckBox().setSelected(true);//実施未にチェック

	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		this.setLocation(new java.awt.Point(0,0));
		// The size is fixed at 917x375, and the children use absolute bounds. For example, the
		// panel from getShisanBasicInfoPanel starts at y=97 with height 278 and ends exactly at
		// 375, while the two break panels sit at y=329 under the management panel (97+231=328) and
		// the department pane.
		this.setSize(new java.awt.Dimension(917,375));
		this.add(getTanaorosiInfoPanel(), null);
		this.add(getShisanBasicInfoPanel());
		this.add(getShisanKanriInfoPanel());
		this.add(getBumonDataTabbedPanel());
		this.add(getBreak1Panel(), null);
		this.add(getBreak2Panel(), null);
		// clear() runs after all children are added. Among other things, it replaces the
		// current-date year set in getYearSpinnerPanel with the configured kaikenen year.
		clear();
	}

	/**
	 * This method initializes outputDataPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getOutputDataPanel() {
		if(outputDataPanel == null) {
			outputDataPanel = new CPanel();
			// This block lies inside the top band at (6,15), 288x48 in size. It holds the year row
			// at y=0 and the status checkbox row at y=27, and 27+21=48 fills its height.
			outputDataPanel.setBounds(new java.awt.Rectangle(6,15,288,48));
			outputDataPanel.add(getDateItemLabel());
			outputDataPanel.add(getYearSpinnerPanel());
			outputDataPanel.add(getDateLabel());
			outputDataPanel.add(getTnaJissiButtonGroupPanel(), null);
			outputDataPanel.add(getTanaorosijissiItemLabel(), null);
		}
		return outputDataPanel;
	}

	/**
	 * This method initializes dateItemLabel
	 *
	 * @return CItemLabel
	 */
	public CItemLabel getDateItemLabel() {
		if(dateItemLabel == null) {
			dateItemLabel = new CItemLabel();
			dateItemLabel.setBounds(new java.awt.Rectangle(0,0,81,21));
			dateItemLabel.setMessage("kanztnad.ilabel.tanaorosine");//棚卸年
		}
		return dateItemLabel;
	}

	/**
	 * This method initializes yearSpinnerPanel
	 *
	 * @return YearSpinnerPanel
	 */
	public YearSpinnerPanel getYearSpinnerPanel() {
		if(yearSpinnerPanel == null) {
			yearSpinnerPanel = new YearSpinnerPanel();
			yearSpinnerPanel.setBounds(new java.awt.Rectangle(87,0,51,21));
			// The year must be entered, and its era type follows the KubunCommon.UNYOU_KANZAI
			// setting. It starts at today's date until clear() sets the configured year, and it
			// maps to the property tnaosnen. Its name is the label text, so getDateItemLabel is
			// built here if it does not exist yet.
			yearSpinnerPanel.setInputRequired(true);
			yearSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			yearSpinnerPanel.setDate(DateUtil.getNowSystemDate());
			yearSpinnerPanel.setMappingPropertyName("tnaosnen");
			yearSpinnerPanel.setName(getDateItemLabel().getText());

			// Both a spinner change and a loss of focus call yearSpinerPanelEvent, so the
			// department tree follows the year whether the change event fires or the field is
			// simply left.
			yearSpinnerPanel.addSpinnerChangeListener(new javax.swing.event.ChangeListener() {
					@Override
					public void stateChanged(javax.swing.event.ChangeEvent e) {
						yearSpinerPanelEvent();//年スピナーChangeEvent
					}
				});

			yearSpinnerPanel.addFocusListener(new java.awt.event.FocusListener() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
				}
				// スピナーのフォーカス喪失時
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					yearSpinerPanelEvent();//年スピナーChangeEvent
				}
			});
		}

		return yearSpinnerPanel;
	}

	/**
	 * This method initializes dateLabel
	 *
	 * @return CLabel
	 */
	public CLabel getDateLabel() {
		if(dateLabel == null) {
			dateLabel = new CLabel();
			dateLabel.setBounds(new java.awt.Rectangle(139,0,57,21));
			dateLabel.setMessage("kanztnad.ilabel.ima");//現在
		}
		return dateLabel;
	}

	/**
	 * This method initializes shisanNoInfoPanel
	 *
	 * @return KanzTnadFindSisanNoPanel
	 */
	public KanzTnadFindSisanNoPanel getShisanNoInfoPanel() {
		if(shisanNoInfoPanel == null) {
			shisanNoInfoPanel = new KanzTnadFindSisanNoPanel();
			shisanNoInfoPanel.setBounds(new java.awt.Rectangle(313,15,594,48));
			// The two mode combo boxes inside this panel get the property names sisanNoMode and
			// oldssnnoMode, under which their selections are mapped.
			shisanNoInfoPanel.getSisanNoVariousPanel().getModeComboBox().setMappingPropertyName("sisanNoMode");
			shisanNoInfoPanel.getOldSisanNoVariousPanel().getModeComboBox().setMappingPropertyName("oldssnnoMode");
		}
		return shisanNoInfoPanel;
	}

	/**
	 * This method initializes shisanBasicInfoPanel
	 *
	 * @return KanzTnadShisanBasicInfoPanel
	 */
	public KanzTnadShisanBasicInfoPanel getShisanBasicInfoPanel() {
		if(shisanBasicInfoPanel == null) {
			shisanBasicInfoPanel = new KanzTnadShisanBasicInfoPanel();
			shisanBasicInfoPanel.setBounds(new java.awt.Rectangle(0,97,304,278));
		}
		return shisanBasicInfoPanel;
	}

	/**
	 * This method initializes shisanKanriInfoPanel
	 *
	 * @return KanzTnadFindKanriPanel
	 */
	public KanzTnadFindKanriPanel getShisanKanriInfoPanel() {
		if(shisanKanriInfoPanel == null) {
			shisanKanriInfoPanel = new KanzTnadFindKanriPanel();
			shisanKanriInfoPanel.setBounds(new java.awt.Rectangle(306,97,304,231));
		}
		return shisanKanriInfoPanel;
	}

	/**
	 * This method initializes bumonDataTabbedPanel
	 *
	 * @return KanzTnadBumonDataTabbedPane
	 */
	public KanzTnadBumonDataTabbedPane getBumonDataTabbedPanel() {
		if(bumonDataTabbedPanel == null) {
			bumonDataTabbedPanel = new KanzTnadBumonDataTabbedPane();
			bumonDataTabbedPanel.setBounds(new java.awt.Rectangle(612,97,302,229));
		    // The department tree is built once. It uses the environment's kaisyocd and kaikenen
		    // values for UNYOU_KANZAI, plus the UNYOU_KANZAI and SYSTEM_KZ codes. After that, only
		    // its year changes, through yearSpinerPanelEvent.
		    bumonDataTabbedPanel.getBumonTreePanel().build(
		    	UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
		    	UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"),
		    	KubunCommon.UNYOU_KANZAI.getValue(),
		    	KubunCommon.SYSTEM_KZ.getValue());
		}
		return bumonDataTabbedPanel;
	}

	/**
	 * This method initializes tanaorosiInfoPanel
	 *
	 * @return CPanel
	 */
	public CPanel getTanaorosiInfoPanel() {
		if(tanaorosiInfoPanel == null) {
			tanaorosiInfoPanel = new CPanel();
			tanaorosiInfoPanel.setTitleLetterMessage("kanztnad.title.syousai");
			// This top band, 916x96, holds two rows. The year and status block and the number
			// panel sit at y=15, and the date, result and remark fields sit at y=69; setEnables
			// hides or shows only that second row.
			tanaorosiInfoPanel.setBounds(new java.awt.Rectangle(0,1,916,96));
			tanaorosiInfoPanel.add(getTanaorosiDayItemLabel(), null);
			tanaorosiInfoPanel.add(getTanaorosiDayFromToPanel(), null);
			tanaorosiInfoPanel.add(getTanaorosiResultItemLabel(), null);
			tanaorosiInfoPanel.add(getTanaorosiResultComboBox(), null);
			tanaorosiInfoPanel.add(getBikouItemLabel(), null);
			tanaorosiInfoPanel.add(getBikouTextField(), null);
			tanaorosiInfoPanel.add(getOutputDataPanel(), null);
			tanaorosiInfoPanel.add(getShisanNoInfoPanel(), null);
		}
		return tanaorosiInfoPanel;
	}

	/**
	 * This method initializes tanaorosiDayItemLabel
	 *
	 * @return CItemLabel
	 */
	public CItemLabel getTanaorosiDayItemLabel() {
		if(tanaorosiDayItemLabel == null) {
			tanaorosiDayItemLabel = new CItemLabel();
			tanaorosiDayItemLabel.setMessage("kanztnad.ilabel.hiduke");//年月日
			tanaorosiDayItemLabel.setBounds(new java.awt.Rectangle(6,69,81,21));
		}
		return tanaorosiDayItemLabel;
	}

	/**
	 * This method initializes tanaorosiDayFromToPanel
	 *
	 * @return DateTextFieldFromToPanel
	 */
	public DateTextFieldFromToPanel getTanaorosiDayFromToPanel() {
		if(tanaorosiDayFromToPanel == null) {
			tanaorosiDayFromToPanel = new DateTextFieldFromToPanel();
			tanaorosiDayFromToPanel.setBounds(new java.awt.Rectangle(93,69,201,21));
			tanaorosiDayFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			tanaorosiDayFromToPanel.setName(getTanaorosiDayItemLabel().getText());
			// The from and to names come from message templates that take the day label's text as
			// their argument, so each end of the range is named separately from the whole field.
			tanaorosiDayFromToPanel.setNameFromDate(
					MessageManager.getMessage(
							"kanzbsrp.ilabel.dateFrom",
							new Object[]{ getTanaorosiDayItemLabel().getText() }));

			tanaorosiDayFromToPanel.setNameToDate(
			MessageManager.getMessage(
					"kanzbsrp.ilabel.dateTo",
					new Object[]{ getTanaorosiDayItemLabel().getText() }));
			// The two ends of the range map to separate properties, so the request receives two
			// values for the range.
			tanaorosiDayFromToPanel.setMappingPropertyNameFromDate("tnakkacdFrom");
			tanaorosiDayFromToPanel.setMappingPropertyNameToDate("tnakkacdTo");
		}
		return tanaorosiDayFromToPanel;
	}

	/**
	 * This method initializes tanaorosiResultItemLabel
	 *
	 * @return CItemLabel
	 */
	public CItemLabel getTanaorosiResultItemLabel() {
		if(tanaorosiResultItemLabel == null) {
			tanaorosiResultItemLabel = new CItemLabel();
			tanaorosiResultItemLabel.setMessage("kanztnad.ilabel.kekka");//結果
			tanaorosiResultItemLabel.setBounds(new java.awt.Rectangle(313,69,81,21));
		}
		return tanaorosiResultItemLabel;
	}

	/**
	 * This method initializes tanaorosiResultComboBox
	 *
	 * @return CodeComboBox
	 */
	public CodeComboBox getTanaorosiResultComboBox() {
		if(tanaorosiResultComboBox == null) {
			tanaorosiResultComboBox = new CodeComboBox();
			tanaorosiResultComboBox.setBounds(new java.awt.Rectangle(400,69,201,21));
			tanaorosiResultComboBox.setCodeCategory(KubunKanza.CODE_TNAKKA);
			// An empty first entry comes before the KubunKanza.CODE_TNAKKA codes and gives a
			// no-selection choice. setEnables(false) clears the combo box back to it.
			tanaorosiResultComboBox.setDisplayFirstEmptyItem(true);
			tanaorosiResultComboBox.setMappingPropertyName("tnakkacd");
			tanaorosiResultComboBox.setName(getTanaorosiResultItemLabel().getText());
		}
		return tanaorosiResultComboBox;
	}

	/**
	 * This method initializes bikouItemLabel
	 *
	 * @return CItemLabel
	 */
	public CItemLabel getBikouItemLabel() {
		if(bikouItemLabel == null) {
			bikouItemLabel = new CItemLabel();
			bikouItemLabel.setMessage("kanztnad.ilabel.biko");//備考
			bikouItemLabel.setBounds(new java.awt.Rectangle(620,69,81,21));
		}
		return bikouItemLabel;
	}

	/**
	 * This method initializes bikouTextField
	 *
	 * @return CTextField
	 */
	public CTextField getBikouTextField() {
		if(bikouTextField == null) {
			bikouTextField = new CTextField();
			bikouTextField.setBounds(new java.awt.Rectangle(707,69,201,21));
			bikouTextField.setMappingPropertyName("tnaosrmk");
			bikouTextField.setName(getBikouItemLabel().getText());
		}
		return bikouTextField;
	}

	/**
	 * This method initializes break1Panel
	 *
	 * @return BreakPanel
	 */
	public BreakPanel getBreak1Panel() {
		if(break1Panel == null) {
			break1Panel = new BreakPanel();
			break1Panel.setBounds(new java.awt.Rectangle(306,329,304,46));
			// The combo box is resized to 288x21 before initializeBreakPanel fills it. The chosen
			// key maps to break1 and its saved string to break1save; mappingToRequest also derives
			// break1param from the selection.
			break1Panel.getBreakComboBox().setSize(288,21);
			initializeBreakPanel(break1Panel);
			break1Panel.setMappingStringPropertyName("break1save");
			break1Panel.setMappingToPropertyName("break1");
			break1Panel.setTitleLetterMessage("kanztnad.break.title1");
		}
		return break1Panel;
	}

	/**
	 * This method initializes tnaJissiButtonGroupPanel
	 *
	 * @return ButtonGroupPanel
	 */
	public ButtonGroupPanel getTnaJissiButtonGroupPanel() {
		if(tnaJissiButtonGroupPanel == null) {
			tnaJissiButtonGroupPanel = new ButtonGroupPanel();
			tnaJissiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			tnaJissiButtonGroupPanel.setBounds(new java.awt.Rectangle(87,27,201,21));
			tnaJissiButtonGroupPanel.add(getTnaJissiMiCheckBox());
			tnaJissiButtonGroupPanel.add(getTnaJissiSumiCheckBox());
			// The group that holds the two status checkboxes is marked as requiring input.
			tnaJissiButtonGroupPanel.setInputRequired(true);
			tnaJissiButtonGroupPanel.setName(getTanaorosiResultItemLabel().getMessage());
		}
		return tnaJissiButtonGroupPanel;
	}

	/**
	 * This method initializes tnaJissiMiCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getTnaJissiMiCheckBox() {
		if(tnaJissiMiCheckBox == null) {
			tnaJissiMiCheckBox = new CCheckBox();
			tnaJissiMiCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),3,HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),15));
			tnaJissiMiCheckBox.setMessage(KubunKanza.TNAJISKN_TANAMI.getName());
			tnaJissiMiCheckBox.setMappingPropertyName("tnajiskn");
			// The box carries the TNAJISKN_TANAMI value under the shared tnajiskn property.
			tnaJissiMiCheckBox.setCheckedValue(KubunKanza.TNAJISKN_TANAMI.getValue());
			tnaJissiMiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// 実施未チェックがオンのとき、棚卸日付・結果・備考を非表示にする
			// オフにしたとき、実施済みチェックがオンなら表示する
			tnaJissiMiCheckBox.addActionListener(
					new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e){
							// Trace with both boxes on: unticking this box while the done box
							// stays on shows the fields, and ticking it again hides and clears
							// them. Unticking it while the done box is off leaves the fields
							// hidden.
							if (tnaJissiMiCheckBox.isSelected() ) {
								setEnables(false);
							} else if (tnaJissiSumiCheckBox.isSelected() ) {
								setEnables(true);
							}
						}
					}
			);

		}
		return tnaJissiMiCheckBox;
	}

	/**
	 * This method initializes tnaJissiSumiCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getTnaJissiSumiCheckBox() {
		if(tnaJissiSumiCheckBox == null) {
			tnaJissiSumiCheckBox = new CCheckBox();
			tnaJissiSumiCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),3,HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),15));
			tnaJissiSumiCheckBox.setMessage(KubunKanza.TNAJISKN_TANAZUMI.getName());
			tnaJissiSumiCheckBox.setMappingPropertyName("tnajiskn");
			tnaJissiSumiCheckBox.setCheckedValue(KubunKanza.TNAJISKN_TANAZUMI.getValue());
			tnaJissiSumiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// 実施済みチェックがオンで実施未チェックがオフのとき、棚卸日付・結果・備考を表示する
			// 実施済みチェックをオフにしたとき、非表示にする
			tnaJissiSumiCheckBox.addActionListener(
					new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e){
							// Ticking the done box shows the fields only if the not-done box is
							// off, and unticking it hides and clears them. Together with the other
							// listener, the fields are visible only in the done-only state.
							if ( tnaJissiSumiCheckBox.isSelected() ) {
								if ( !getTnaJissiMiCheckBox().isSelected() ) {
									setEnables(true);
								}
							} else {
								setEnables(false);
							}
						}
					}
			);
		}
		return tnaJissiSumiCheckBox;
	}

	/**
	 * This method initializes break2Panel
	 *
	 * @return BreakPanel
	 */
	public BreakPanel getBreak2Panel() {
		if(break2Panel == null) {
			break2Panel = new BreakPanel();
			break2Panel.setBounds(new java.awt.Rectangle(612,329,304,46));
			break2Panel.getBreakComboBox().setSize(288,21);
			initializeBreakPanel(break2Panel);
			break2Panel.setMappingStringPropertyName("break2save");
			break2Panel.setMappingToPropertyName("break2");
			break2Panel.setTitleLetterMessage("kanztnad.break.title2");
		}
		return break2Panel;
	}

	/**
	 * This method initializes tanaorosijissiItemLabel
	 *
	 * @return CItemLabel
	 */
	public CItemLabel getTanaorosijissiItemLabel() {
		if(tanaorosijissiItemLabel == null) {
			tanaorosijissiItemLabel = new CItemLabel();
			tanaorosijissiItemLabel.setMessage("kanztnad.ilabel.jissi");
			tanaorosijissiItemLabel.setBounds(new java.awt.Rectangle(0,27,81,21));
		}
		return tanaorosijissiItemLabel;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see RequestMapper#mappingToRequest(Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is rejected before any mapping takes place.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// This fills the request from every child's mapped value and must run before the edits
		// below, which overwrite tnajiskn. With both boxes on, tnajiskn becomes null, meaning no
		// status filter and all data. With done only, it becomes TNAJISKN_TANAZUMI, and with
		// not-done only, TNAJISKN_TANAMI. With neither box on, the mapped value is left as it is.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		// 実施チェックの状態に応じてリクエストにセットする値を切替えるため、
		// マッピング後のリクエストを編集する。
		// 両方チェックされている場合は、ステートをnullにして全データを取得する。
		if (getTnaJissiSumiCheckBox().isSelected() && getTnaJissiMiCheckBox().isSelected()) {
			((KanzTnadRequest)request).setTnajiskn(null); //両方オンの時はnullをセット
		} else if (getTnaJissiSumiCheckBox().isSelected()) {
			((KanzTnadRequest)request).setTnajiskn(KubunKanza.TNAJISKN_TANAZUMI.getValue()); //実施済みチェックのみオンの時
		} else if (getTnaJissiMiCheckBox().isSelected()) {
			((KanzTnadRequest)request).setTnajiskn(KubunKanza.TNAJISKN_TANAMI.getValue());//実施未チェックのみオンの時
		}


		//ブレイクキーをセットします。
		((KanzTnadRequest)request).setBreak1param(((BreakKeyItem)(getBreak1Panel().getSelectedBreakKey().getBreakKeyItemList().get(0))).getItem());
		((KanzTnadRequest)request).setBreak2param(((BreakKeyItem)(getBreak2Panel().getSelectedBreakKey().getBreakKeyItemList().get(0))).getItem());
		// By this point, break1param and break2param hold getItem() of element 0 of each break
		// panel's selected key. The request was cast to KanzTnadRequest, so any other request type
		// throws ClassCastException.
		return request;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see StateVerifiable#verify(MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// This delegates to SwingUtil over the direct child components, reporting through
		// messageViewer, and returns its result unchanged.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see ResponseMapper#mappingFromResponse(Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before the children are filled.
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// After the children are filled, a null tnajiskn in the response means no status filter,
		// so both boxes are ticked again. A non-null value leaves the boxes as the mapping set
		// them.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		//マッピング後レスポンスのプロパティにより、チェックボックスの状態を変更する
		if ( PropertyUtil.getProperty(response, "tnajiskn",String.class)== null ) {
			//プロパティがnullの場合は全データを取得しているので実施チェック両方を選択状態にする
			getTnaJissiMiCheckBox().setSelected(true);
			getTnaJissiSumiCheckBox().setSelected(true);
		}

		//実施チェックの状態により、棚卸日付・結果・備考の表示・非表示を切り替える
		if (getTnaJissiMiCheckBox().isSelected()) {
			// This follows the same rule as the checkbox listeners. Not-done on hides and clears
			// the inputs, and done-only shows them. With neither box ticked, visibility stays as
			// it was.
			setEnables(false);
		} else if (getTnaJissiSumiCheckBox().isSelected()) {
			setEnables(true);
		}
		return response;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see StateClearable#clear()
	 */
	@Override
	public void clear() {
		// The defaults below are applied after super.clear(), so they are what the panel shows
		// after any clear.
		super.clear();
		getYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen")); // 棚卸年に環境設定の年度をデフォルト表示

		//棚卸日付・結果・備考を非表示にする
		setEnables(false);
		//実施チェックを両方ともon状態にする
		getTnaJissiSumiCheckBox().setSelected(true);
		// Both boxes on is the state that mappingToRequest turns into a null tnajiskn, meaning no
		// status filter.
		getTnaJissiMiCheckBox().setSelected(true);
	}

	/**
	 *
	 * 棚卸日付、棚卸結果、備考項目の表示・非表示を切り替えます。
	 * 非表示にする場合、入力内容をクリアします。
	 *
	 * @param enable true:表示する。false:非表示にする。
	 */
	public void setEnables(boolean enable){
		// Only these six components change. The year, the checkboxes, the sub-panels and the break
		// panels stay visible.
		getTanaorosiDayItemLabel().setVisible(enable);
		getTanaorosiDayFromToPanel().setVisible(enable);
		getTanaorosiResultItemLabel().setVisible(enable);
		getTanaorosiResultComboBox().setVisible(enable);
		getBikouItemLabel().setVisible(enable);
		getBikouTextField().setVisible(enable);
		if (!enable) {
			// Clearing on hide discards anything typed while the fields were visible, so the next
			// show starts empty.
			getTanaorosiDayFromToPanel().clear();
			getTanaorosiResultComboBox().clear();
			getBikouTextField().clear();
		}
	}

	/**
	 *
	 * 棚卸年スピナーが変更されたときのイベントです。
	 * 部門ツリーの年度をスピナーで指定した年に変更します。
	 *
	 */
	public void yearSpinerPanelEvent() {
		// This reads the spinner's current year and hands it to the department tree. The spinner's
		// change and focus-lost listeners call it.
		getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(getYearSpinnerPanel().getYear());
	}

	/**
	 * ブレイクパネルに選択肢を格納します。
	 * @param breakPanel キーを設定するブレイクパネルのインスタンス
	 */
	protected void initializeBreakPanel(BreakPanel breakPanel){

		// Six choices are added in order: key "0" with an empty label, then keys "1" to "5"
		// labelled from messages. Each call passes a one-item array, and mappingToRequest reads
		// only item 0 of the selected key.
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {
				new BreakKeyItem("0","")});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {
				new BreakKeyItem("1",MessageManager.getMessage("kanztnad.ilabel.busyo"))});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {
				new BreakKeyItem("2",MessageManager.getMessage("kanztnad.ilabel.tantosya"))});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {
				new BreakKeyItem("3",MessageManager.getMessage("kanztnad.ilabel.kyanpasu"))});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {
				new BreakKeyItem("4",MessageManager.getMessage("kanztnad.ilabel.tatemono"))});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {
				new BreakKeyItem("5",MessageManager.getMessage("kanztnad.ilabel.kyousitu"))});
	}
}
