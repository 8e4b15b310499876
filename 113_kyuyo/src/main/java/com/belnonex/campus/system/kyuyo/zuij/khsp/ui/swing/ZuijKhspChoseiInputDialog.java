/*
 * Builds a modal-style Swing dialog where a user enters twelve adjustment values (six count/amount
 * pairs) for each payroll processing month of one year, laid out as one table row per month. The
 * rows come from a caller-supplied list of responses, which is copied on entry, or from payroll
 * records fetched for the year when that list is empty. Construction runs initialize to build the
 * component tree and look up the service, then setInitUpdate to fill the table model from the
 * response list. The update button writes the edited cell texts back into the list's responses by
 * row index and closes the dialog. Clear reloads from the service, and cancel sets a flag before
 * closing.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspInputResponse;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/** 
 * 調整値入力ダイアログ
 */
public class ZuijKhspChoseiInputDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = 4397765637057815148L;

	/**
	 * Prefix put in front of the year-month header for rows whose payment category is the bonus
	 * category, separated by one space.
	 */
	private   static final String SYOYO    = "賞与";   

	/** カラム幅   */
	private static final int[] COLSIZE = { 112, 45, 85, 45, 85, 45, 85, 45, 85, 45, 85, 45, 85 };
	
	/** 最大人数   */
	private static final String MAXIMUM_NINZU    = "99999";
	/** 最小人数   */
	private static final String MINIMUM_NINZU    = "-9999";
	/** 最大金額   */
	private static final String MAXIMUM_KINGAKU    = "999999999999";
	/** 最小金額   */
	private static final String MINIMUM_KINGAKU    = "-99999999999";

	/**
	 * Root panel installed as the content pane by initialize; it holds only the split pane and is
	 * created on first call of getBaseContentPanel.
	 */
	private CPanel baseContentPanel;
	/** 分割パネル */
	private JSplitPane splitPane;

	/** 調整値入力パネル */
	private CPanel choseiInputPanel;
	/** メッセージパネル   */
	private MessagePanel messagePanel;
	/** 調整値入力一覧パネル */
	private CPanel choseivalueListPanel;
	/** 調整値入力一覧スクロールパネル */
	private CTableScrollPane choseivalueListTableScrollPane;

	/** 更新ボタン */
	private CButton updateButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 取消ボタン */
	private CButton cancelButton;

	/** 調整値入力テーブル */
	private CTable choseivalueListTable;
	
	/** 処理月ラベル */
	private CItemLabel syoritdyLabel;
	/** 労災保険ラベル */
	private CItemLabel rosaihokenLabel;
	/** 雇用保険ラベル */
	private CItemLabel koyohokenLabel;
	/** 常用労働者人数ラベル */
	private CItemLabel joyorodoNinzuLabel;
	/** 常用労働者金額ラベル */
	private CItemLabel joyorodoKingakuLabel;
	/** 役員労働者人数ラベル */
	private CItemLabel yakuinrodoNinzuLabel;
	/** 役員労働者金額ラベル */
	private CItemLabel yakuinrodoKingakuLabel;
	/** 臨時労働者人数ラベル */
	private CItemLabel rinjirodoNinzuLabel;
	/** 臨時労働者金額ラベル */
	private CItemLabel rinjirodoKingakuLabel;
	/** 被保険者人数ラベル */
	private CItemLabel hihokenNinzuLabel;
	/** 被保険者金額ラベル */
	private CItemLabel hihokenKingakuLabel;
	/** 役員被保険者人数ラベル */
	private CItemLabel yakuinhihoNinzuLabel;
	/** 役員被保険者金額ラベル */
	private CItemLabel yakuinhihoKingakuLabel;
	/** 高齢労働者人数ラベル */
	private CItemLabel koreirodoNinzuLabel;
	/** 高齢労働者金額ラベル */
	private CItemLabel koreirodoKingakuLabel;
	
	/** 常用労働者ラベル */
	private CItemLabel joyorodosyaLabel;
	/** 役員労働者ラベル */
	private CItemLabel yakuinrodosyaLabel;
	/** 臨時労働者ラベル */
	private CItemLabel rinjirodosyaLabel;
	/** 被保険者ラベル */
	private CItemLabel hihokensyaLabel;
	/** 役員被保険者ラベル */
	private CItemLabel yakuinhihokensyaLabel;
	/** 高齢労働者ラベル */
	private CItemLabel koreirodosyaLabel;
	
	/** 調整値入力テーブルモデル */
	private DefaultTableModel choseivalueTableModel;
	
	/** 表示リスト */
	private List <ZuijKhspInputResponse> zuijKhspInputList;
	/** キャンセルフラグ */
	private boolean cancelFlg;
	
	/** 給与実績アプリケーションサービス */
	private JSyrdyAppService jsyrdyAppService;
	/** 年 */
	private Integer nen;
	
	/**
	 * デフォルトコンストラクタ
	 * コンストラクタ
	 */
	public ZuijKhspChoseiInputDialog() {
		// With this constructor nen stays null and setInitUpdate is not run, so no rows are shown;
		// setInitUpdate's empty-list branch would need nen set first because it calls
		// nen.toString().
		super();
		zuijKhspInputList = new ArrayList <ZuijKhspInputResponse> ();
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param nen 年
	 * @param inputList 調整値入力リスト
	 */
	public ZuijKhspChoseiInputDialog(Integer nen,List <ZuijKhspInputResponse> inputList) {
		super();
		this.nen = nen;
		// Each caller entry is copied into a new response, so setValues in updateAction and
		// clear's list reset act on the dialog's own objects rather than on those in the caller's
		// list.
		zuijKhspInputList = new ArrayList <ZuijKhspInputResponse> ();
		getZuijKhspInputList().clear();
		for(int i = 0; i < inputList.size(); i++) {
			getZuijKhspInputList().add(getCopyResponse(inputList.get(i)));
		}

		// initialize must run first: it looks up the service that setInitUpdate's empty-list
		// branch calls, and it builds the table that the model rows are shown in.
		initialize();
		setInitUpdate();
	}

	/**
	 * コンストラクタ
	 * @param nen 年
	 * @param inputList 調整値リスト
	 * @param owner   フレーム
	 */
	public ZuijKhspChoseiInputDialog(Integer nen,List <ZuijKhspInputResponse> inputList, Frame owner) {
		super(owner);
		this.nen = nen;
		zuijKhspInputList = new ArrayList <ZuijKhspInputResponse> ();
		getZuijKhspInputList().clear();
		for(int i = 0; i < inputList.size(); i++) {
			getZuijKhspInputList().add(getCopyResponse(inputList.get(i)));
		}

		initialize();
		setInitUpdate();

	}

	/**
	 * 数値入力テキストフィールドの設定
	 * @param numtextfield 数値入力テキストフィールド
	 * @param setobject 初期表示用文字列
	 * @param name 項目名
	 * @param min 最小値
	 * @param max 最大値
	 * @param inputflg 入力必須フラグ true...必須,false...任意
	 */
	protected void setNumTextField(NumTextField numtextfield, Object setobject, String name,
			String min, String max, boolean inputflg) {
		// Only switches the required flag on; passing false leaves whatever required setting the
		// new field already has.
		if(inputflg){
			numtextfield.setInputRequired(true);
		}
		if(setobject != null){
			try{
				//数値表示の場合
				Double object = Double.parseDouble(String.valueOf(setobject));
				numtextfield.setValue(object);
			}catch(NumberFormatException e){
				//文字表示の場合
				numtextfield.setText(String.valueOf(setobject));
			}
		}
		numtextfield.setName(name);
		// The bounds arrive as decimal strings, such as the class's count and amount limits, and
		// are parsed here into BigDecimal.
		numtextfield.setMin(new BigDecimal(min));
		numtextfield.setMax(new BigDecimal(max));
		//setobjectがnullの場合はカンマ表示を設定しない
		if(setobject!=null){
			numtextfield.setComma(true);
		}
		numtextfield.setInputMinusFlg(true);
	}
	
	/**
	 * 数値入力テキストフィールド
	 * 
	 * @param setobject 初期表示用文字列
	 * @param name 項目名
	 * @param min 最小値
	 * @param max 最大値
	 * @param inputflg 入力必須フラグ true...必須,false...任意
	 * @return NumTextField 数値入力テキストフィールド
	 */
	protected NumTextField numText(Object setobject, String name, String min, String max, boolean inputflg) {
		// A new field is made for every cell, so each table cell holds its own editor object,
		// which updateAction later reads back.
		NumTextField textField = new NumTextField();
		setNumTextField(textField, setobject, "", min, max, inputflg);
		return textField;
	}
	
	/**
	 * 調整値をリスト表示用にeditable状態のテーブルモデル用に変換
	 * @param response 調整値レスポンス
	 * 
	 * @return 変換後のオブジェクト配列
	 */
	protected Object[] convertToObjectArrayForDisplayList(ZuijKhspInputResponse response){
		// Precondition: getValues returns an array of at least twelve entries, with counts at even
		// indexes and amounts at odd indexes; a null entry yields an empty field.
		BigDecimal[] value = response.getValues();
		List<Object> convertedList = new ArrayList<Object>();

		// Column 0 holds the plain header string and columns 1 to 12 hold one field each, so
		// values[i] sits in column i+1, the same offset updateAction uses to read them back.
		convertedList.add(response.getHeadertitle());		//処理年月
		convertedList.add(numText(value[0], "", MINIMUM_NINZU,  MAXIMUM_NINZU  , false));	//常用労働者人数
		convertedList.add(numText(value[1], "", MINIMUM_KINGAKU,MAXIMUM_KINGAKU, false));	//常用労働者金額
		convertedList.add(numText(value[2], "", MINIMUM_NINZU,  MAXIMUM_NINZU  , false));	//役員労働者人数
		convertedList.add(numText(value[3], "", MINIMUM_KINGAKU,MAXIMUM_KINGAKU, false));	//役員労働者金額
		convertedList.add(numText(value[4], "", MINIMUM_NINZU,  MAXIMUM_NINZU  , false));	//臨時労働者人数
		convertedList.add(numText(value[5], "", MINIMUM_KINGAKU,MAXIMUM_KINGAKU, false));	//臨時労働者金額
		convertedList.add(numText(value[6], "", MINIMUM_NINZU,  MAXIMUM_NINZU  , false));	//被保険者人数
		convertedList.add(numText(value[7], "", MINIMUM_KINGAKU,MAXIMUM_KINGAKU, false));	//被保険者金額
		convertedList.add(numText(value[8], "", MINIMUM_NINZU,  MAXIMUM_NINZU  , false));	//役員被保険者人数
		convertedList.add(numText(value[9], "", MINIMUM_KINGAKU,MAXIMUM_KINGAKU, false));	//役員被保険者金額
		convertedList.add(numText(value[10], "", MINIMUM_NINZU,  MAXIMUM_NINZU  , false));	//高齢労働者人数
		convertedList.add(numText(value[11], "", MINIMUM_KINGAKU,MAXIMUM_KINGAKU, false));	//高齢労働者金額
		return convertedList.toArray(new Object[0]);
	}
	
	/**
	 * 初期表示
	 */
	protected void setInitUpdate(){
		// One scratch response is refilled on every loop pass, so each list entry must be a copy;
		// adding the scratch object itself would leave every row pointing at the same, last-filled
		// response.
		List <ZuijKhspInputResponse> inputList = new ArrayList <ZuijKhspInputResponse> ();
		ZuijKhspInputResponse inputResponse = new ZuijKhspInputResponse();
		
		// 入力リストが空の場合
		if(getZuijKhspInputList().size() == 0) {
			// 対象とする支給区分
			String[] shikyukns = {KubunJkcmn.SHIKYU_GETSUJI.getValue(),
					KubunJkcmn.SHIKYU_SYOYO.getValue(),
					KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
			// Loads this year's payroll processing records limited to the three payment categories
			// above; nen must be non-null here.
			List<JSyrdy> jsyrdyList = getJSyrdyAppService().findJSyrdyListByShikyuknSyoritno(nen.toString(), shikyukns);
			// The sort fixes the row order, and that order is also the list order, which
			// updateAction relies on when it matches table rows to list entries.
			Collections.sort(jsyrdyList, new ZuijKhspJSyrdyListComparator());

			for(JSyrdy jsyrdyData : jsyrdyList){
				String headerTitle = convertDateToFormattedString(jsyrdyData.getComp_id().getSyoritdy(),DateUtil.DisplayType.YEAR_MONTH);
				// For a bonus record dated in the processing month, the header becomes SYOYO, a
				// space, then the formatted year-month; other categories keep only the year-month.
				if(jsyrdyData.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_SYOYO.getValue())){
					headerTitle = SYOYO + " " + headerTitle;
				}
				inputResponse.setSyoritdy(jsyrdyData.getComp_id().getSyoritdy());
				inputResponse.setShikyukn(jsyrdyData.getComp_id().getShikyukn());
				inputResponse.setHeadertitle(headerTitle);
				inputList.add(getCopyResponse(inputResponse));
			}

			// Replaces the list object itself, so a list reference taken from getZuijKhspInputList
			// before this call no longer sees the dialog's rows.
			setZuijKhspInputList(inputList);
			
			// Rows are appended to whatever the model already holds, so callers must empty the
			// model first, as clear does.
			for(ZuijKhspInputResponse res : getZuijKhspInputList()) {
				getChoseivalueTableModel().addRow(convertToObjectArrayForDisplayList(res));
			}
			
		} else {
			// A non-empty list from the constructor is shown as given, with its existing values
			// placed in the cells.
			for(ZuijKhspInputResponse res : getZuijKhspInputList()) {
				getChoseivalueTableModel().addRow(convertToObjectArrayForDisplayList(res));
			}
		}
	}
	
	/**
	 * 初期表示メソッド
	 */
	private void initialize() {
        // Getting the content pane builds the whole component tree through the chained lazy
        // getters, including the table and its model.
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage(this.getLocale(), "zujikhsp.title.choseiinput", new Object[0]));
        this.setBounds(new Rectangle(0,0,930,606));
        // The service is fetched once here; getJSyrdyAppService returns null until this line has
        // run.
        jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
 	}
	
	/* 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		return false;
	}
	
	/**
	 * ベースのコンテントパネル表示
	 * 
	 * @return パネル
	 */
	protected CPanel getBaseContentPanel() {
		// Created once; later calls return the same panel.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * 分割パネル
	 * <ul>
	 * <li>上側のコンポーネント-調整値入力パネル</li>
	 * <li>下側のコンポーネント-メッセージパネル</li>
	 * </ul>
	 * @return JSplitPane 分割パネル
	 */
	private JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The divider sits at 502 pixels, which leaves the input panel, whose buttons lie at y
			// 472 to 496, above it and the message panel below.
			splitPane.setDividerLocation(502);
			splitPane.setBounds(new Rectangle(0, 0, 926, 576));
			splitPane.setTopComponent(getChoseiInputPanel());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setDividerSize(4);
		}
		return splitPane;
	}

	/**
	 * 調整値入力パネル
	 * <ul>
	 * <li>調整値入力テーブルスクロールパネル</li>
	 * <li>更新ボタン</li>
	 * <li>取消ボタン</li>
	 * <li>クリアボタン</li>
	 * </ul>
	 * @return 調整値入力パネル
	 */
	private CPanel getChoseiInputPanel() {
		if (choseiInputPanel == null) {
			choseiInputPanel = new CPanel();
			choseiInputPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
			choseiInputPanel.add(getChoseivalueListPanel(), null);
			choseiInputPanel.add(getCancelButton(), null);
			choseiInputPanel.add(getClearButton(), null);
			choseiInputPanel.add(getUpdateButton(), null);
		}
		return choseiInputPanel;

	}

	/**
	 * メッセージパネル
	 * @return メッセージパネル
	 */
	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// メッセージ表示先として設定
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	/**
	 * 調整値入力一覧パネル表示
	 * 
	 * @return パネル
	 */
	private CPanel getChoseivalueListPanel() {
		if (choseivalueListPanel == null) {
			// The labels form a three-row header above a table whose own header is hidden. The
			// bottom row (y 55) has a 46-wide count label and an 85-wide amount label for each
			// category. Each count label starts 129 pixels after the previous one, so each pair
			// lines up with the 45 and 85 column widths in COLSIZE.
			koreirodoKingakuLabel = new CItemLabel();
			koreirodoKingakuLabel.setBounds(new Rectangle(807, 55, 85, 21));
			koreirodoKingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.kingaku", new Object[0]));
			koreirodoNinzuLabel = new CItemLabel();
			koreirodoNinzuLabel.setBounds(new Rectangle(762, 55, 46, 21));
			koreirodoNinzuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.ninzu", new Object[0]));
			yakuinhihoKingakuLabel = new CItemLabel();
			yakuinhihoKingakuLabel.setBounds(new Rectangle(678, 55, 85, 21));
			yakuinhihoKingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.kingaku", new Object[0]));
			yakuinhihoNinzuLabel = new CItemLabel();
			yakuinhihoNinzuLabel.setBounds(new Rectangle(633, 55, 46, 21));
			yakuinhihoNinzuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.ninzu", new Object[0]));
			hihokenKingakuLabel = new CItemLabel();
			hihokenKingakuLabel.setBounds(new Rectangle(549, 55, 85, 21));
			hihokenKingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.kingaku", new Object[0]));
			hihokenNinzuLabel = new CItemLabel();
			hihokenNinzuLabel.setBounds(new Rectangle(504, 55, 46, 21));
			hihokenNinzuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.ninzu", new Object[0]));
			rinjirodoKingakuLabel = new CItemLabel();
			rinjirodoKingakuLabel.setBounds(new Rectangle(420, 55, 85, 21));
			rinjirodoKingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.kingaku", new Object[0]));
			rinjirodoNinzuLabel = new CItemLabel();
			rinjirodoNinzuLabel.setBounds(new Rectangle(375, 55, 46, 21));
			rinjirodoNinzuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.ninzu", new Object[0]));
			yakuinrodoKingakuLabel = new CItemLabel();
			yakuinrodoKingakuLabel.setBounds(new Rectangle(291, 55, 85, 21));
			yakuinrodoKingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.kingaku", new Object[0]));
			yakuinrodoNinzuLabel = new CItemLabel();
			yakuinrodoNinzuLabel.setBounds(new Rectangle(246, 55, 46, 21));
			yakuinrodoNinzuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.ninzu", new Object[0]));
			joyorodoKingakuLabel = new CItemLabel();
			joyorodoKingakuLabel.setBounds(new Rectangle(162, 55, 85, 21));
			joyorodoKingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.kingaku", new Object[0]));
			joyorodoNinzuLabel = new CItemLabel();
			joyorodoNinzuLabel.setBounds(new Rectangle(117, 55, 46, 21));
			joyorodoNinzuLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.ninzu", new Object[0]));
			koreirodosyaLabel = new CItemLabel();
			// The middle row (y 35) names the six categories, each 130 wide, so it covers its
			// count and amount pair below it.
			koreirodosyaLabel.setBounds(new Rectangle(762, 35, 130, 21));
			koreirodosyaLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.koreirodo", new Object[0]));
			yakuinhihokensyaLabel = new CItemLabel();
			yakuinhihokensyaLabel.setBounds(new Rectangle(633, 35, 130, 21));
			yakuinhihokensyaLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.yakuin", new Object[0]));
			hihokensyaLabel = new CItemLabel();
			hihokensyaLabel.setBounds(new Rectangle(504, 35, 130, 21));
			hihokensyaLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.hihoken", new Object[0]));
			rinjirodosyaLabel = new CItemLabel();
			rinjirodosyaLabel.setBounds(new Rectangle(375, 35, 130, 21));
			rinjirodosyaLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.rinjirodo", new Object[0]));
			yakuinrodosyaLabel = new CItemLabel();
			yakuinrodosyaLabel.setBounds(new Rectangle(246, 35, 130, 21));
			yakuinrodosyaLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.yakuin", new Object[0]));
			joyorodosyaLabel = new CItemLabel();
			joyorodosyaLabel.setBounds(new Rectangle(117, 35, 130, 21));
			joyorodosyaLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.joyorodo", new Object[0]));
			koyohokenLabel = new CItemLabel();
			// The top row (y 15) has two 388-wide group labels, each covering three categories: x
			// 117 to 505 and x 504 to 892.
			koyohokenLabel.setBounds(new Rectangle(504, 15, 388, 21));
			koyohokenLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.koyohoken", new Object[0]));
			rosaihokenLabel = new CItemLabel();
			rosaihokenLabel.setBounds(new Rectangle(117, 15, 388, 21));
			rosaihokenLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.rosaihoken", new Object[0]));
			syoritdyLabel = new CItemLabel();
			// The leftmost label is 112 wide, matching the first column width, and 61 tall, so it
			// covers all three header rows from y 15 to 76.
			syoritdyLabel.setBounds(new Rectangle(6, 15, 112, 61));
			syoritdyLabel.setText(MessageManager.getMessage(this.getLocale(), "zuijkhsp.ilabel.syoritdy", new Object[0]));
			choseivalueListPanel = new CPanel();
			// Titled panel holding the table and every header label.
			choseivalueListPanel.setBounds(new Rectangle(9, 9, 898, 452));
			choseivalueListPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "zuijkhsp.title.choseivalue", new Object[0]));
			choseivalueListPanel.add(getChoseivalueListTableScrollPane(), null);
			choseivalueListPanel.add(syoritdyLabel, null);
			choseivalueListPanel.add(rosaihokenLabel, null);
			choseivalueListPanel.add(koyohokenLabel, null);
			choseivalueListPanel.add(joyorodoNinzuLabel, null);
			choseivalueListPanel.add(joyorodoKingakuLabel, null);
			choseivalueListPanel.add(yakuinrodoNinzuLabel, null);
			choseivalueListPanel.add(yakuinrodoKingakuLabel, null);
			choseivalueListPanel.add(rinjirodoNinzuLabel, null);
			choseivalueListPanel.add(rinjirodoKingakuLabel, null);
			choseivalueListPanel.add(hihokenNinzuLabel, null);
			choseivalueListPanel.add(hihokenKingakuLabel, null);
			choseivalueListPanel.add(yakuinhihoNinzuLabel, null);
			choseivalueListPanel.add(yakuinhihoKingakuLabel, null);
			choseivalueListPanel.add(koreirodoNinzuLabel, null);
			choseivalueListPanel.add(koreirodoKingakuLabel, null);
			choseivalueListPanel.add(joyorodosyaLabel, null);
			choseivalueListPanel.add(yakuinrodosyaLabel, null);
			choseivalueListPanel.add(rinjirodosyaLabel, null);
			choseivalueListPanel.add(hihokensyaLabel, null);
			choseivalueListPanel.add(yakuinhihokensyaLabel, null);
			choseivalueListPanel.add(koreirodosyaLabel, null);
		}
		return choseivalueListPanel;
	}

	/**
	 * 調整値入力一覧スクロールパネル表示
	 * 
	 * @return パネル
	 */
	private CTableScrollPane getChoseivalueListTableScrollPane() {
		if (choseivalueListTableScrollPane == null) {
			choseivalueListTableScrollPane = new CTableScrollPane();
			// Starts at y 75, directly under the bottom label row, and is as wide as the label
			// block.
			choseivalueListTableScrollPane.setBounds(new Rectangle(6, 75, 886, 368));
			choseivalueListTableScrollPane.setViewportView(getChoseivalueListTable());
		}
		return choseivalueListTableScrollPane;

	}

	/**
	 * 更新ボタン表示
	 * 
	 * @return ボタン
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("button.ok");
            updateButton.setBounds(new Rectangle(757, 472, 150, 24));
			// The update action saves the values and closes the dialog without changing cancelFlg.
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタン押下処理
	 */
	public void updateAction() {
		//未確定の項目確定
		getChoseivalueListTable().editCellAt(0,0);

		// Row i of the table is taken as entry i of the list; this holds because setInitUpdate
		// adds one row per entry in list order, and nothing in this dialog adds or removes rows
		// separately.
		for(int intRow =0; intRow< getChoseivalueListTable().getRowCount(); intRow++){
			BigDecimal [] tmp = new BigDecimal[12];
			NumTextField [] inputValue = new NumTextField[12];
			for(int intIndx=0; intIndx<tmp.length; intIndx++){
				// The +1 skips the header column, so array index 0 reads column 1.
				inputValue[intIndx] = (NumTextField) getChoseivalueTableModel().getValueAt(intRow,intIndx+1);
				if(!StringUtil.nullToEmpty(inputValue[intIndx].getText()).equals("") ){
					// The field text is parsed as-is; an empty or null text stores null for that
					// slot instead of zero.
					tmp[intIndx] = new BigDecimal(inputValue[intIndx].getText());
				} else {
					//未入力の場合はnull
					tmp[intIndx] = null;
				}

			}
			// A new twelve-element array replaces the entry's values on the dialog's own copy of
			// the response.
			getZuijKhspInputList().get(intRow).setValues(tmp);
		}
		// Closing leaves cancelFlg at its current value, false unless cancel was pressed earlier.
		this.dispose();
	}

	/**
	 * クリアボタン表示
	 * 
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(673, 472, 75, 24));
			// Not focusable, so clicking it does not move keyboard focus away from the table.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン押下処理
	 */
	public void clear() {
		// Edits are committed first, then the list is emptied, so setInitUpdate takes its
		// empty-list branch and reloads rows from the service; all entered values and any list
		// given to the constructor are dropped.
		getChoseivalueListTable().editCellAt(0,0);
		getZuijKhspInputList().clear();
		// Removing every row is required because setInitUpdate only appends rows.
		getChoseivalueTableModel().setRowCount(0);
		//初期化して再表示
		setInitUpdate();
	}
	/**
	 * 取消フラグをセット
	 * @param cancelFlg true…保存しない false…保存する
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 取消フラグを取得
	 * @return true…保存しない false…保存する
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * キャンセルボタン表示
	 * 
	 * @return キャンセルボタン
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new Rectangle(9, 472, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose, so code reading isCancelFlg after the dialog
					// closes sees true.
					setCancelFlg(true);
					ZuijKhspChoseiInputDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 更新一覧テーブル表示
	 * 
	 * @return 更新一覧テーブル
	 */
	private CTable getChoseivalueListTable() {
		if (choseivalueListTable == null) {
			choseivalueListTable = new CTable();
			choseivalueListTable.setBounds(new Rectangle(0, 0, 877, 80));
			choseivalueListTable.setModel(getChoseivalueTableModel());
			// カラム幅の設定
			for(int i = 0; i < COLSIZE.length; i++) {
				// The loop sets widths for COLSIZE.length columns, so the model must have at least
				// that many (thirteen), which createColumnNames supplies.
				choseivalueListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
			// The table header is hidden; the labels placed above the scroll pane take its place.
			choseivalueListTable.setTableHeaderHeight(0);
		}
		return choseivalueListTable;
	}

	/**
	 * 調整値入力テーブルモデルの生成
	 * @return テーブルモデル
	 */
	public DefaultTableModel getChoseivalueTableModel() {
		if (choseivalueTableModel == null) {
			// Each cell holds a NumTextField (or, in column 0, a header string) rather than a raw
			// number.
			choseivalueTableModel = new DefaultTableModel();
			choseivalueTableModel.setColumnIdentifiers(createColumnNames());
		}
		return choseivalueTableModel;
	}

	/**
	 * カラムの設定
	 * @return カラム配列
	 */
	protected Object[] createColumnNames() {
		// Exactly thirteen entries, one per COLSIZE width: the header column plus twelve value
		// columns.
		return new Object[]{ 
				MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])
				, MessageManager.getMessage(this.getLocale(), "", new Object[0])};
	}
	
	
	/**
	 * 調整値入力リストを返す
	 * @return 調整値入力リスト
	 */
	public List <ZuijKhspInputResponse> getZuijKhspInputList() {
		// Returns the live list, not a copy; after updateAction its entries hold the entered
		// values.
		return zuijKhspInputList;
	}
	/**
	 * 調整値入力リストセット
	 * @param zuijKhspInputList 調整値入力リスト
	 */
	public void setZuijKhspInputList(List<ZuijKhspInputResponse> zuijKhspInputList) {
		// Only swaps the reference; the table rows are not rebuilt here.
		this.zuijKhspInputList = zuijKhspInputList;
	}
	
	/**
	 * 給与実績のアプリケーションサービス
	 * @return 給与実績のアプリケーションサービス
	 */
	protected JSyrdyAppService getJSyrdyAppService(){
		return jsyrdyAppService;
	}
	
	/**
	 * 日付フォーマット変換
	 * @param date 対象日付
	 * @param dispType 表示形式
	 * @return 表示用文字列
	 */
	protected String convertDateToFormattedString(Date date, DateUtil.DisplayType dispType) {
		// A null date gives an empty string, so a bonus row with no date gets SYOYO and a space as
		// its whole header.
		if (date == null) return "";
		return JKDateUtil.convertDateToFormattedString(date, dispType);
	}
	
	/**
	 * レスポンスのコピーを作成
	 * @param response コピー元レスポンス
	 * @return コピー後のレスポンス
	 */
	protected ZuijKhspInputResponse getCopyResponse(ZuijKhspInputResponse response){
		// Properties readable on the source and writable on the copy are copied onto a fresh
		// instance.
		ZuijKhspInputResponse copyResponse = new ZuijKhspInputResponse();
		try{
			PropertyUtils.copyProperties(copyResponse, response);
		}catch(Exception e){
		}
		return copyResponse;
	}
}
