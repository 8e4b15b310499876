/*
 * Lays out a fixed grid of labels and input controls (two check boxes, a date panel, a category
 * combo box, three text fields and two attached-file panels), each bound to a bean property name
 * through setMappingPropertyName. Clearing, verifying and copying values from a response or into a
 * request are all handed to SwingUtil, which walks getComponents() and uses those names.
 * mappingFromResponse also captures a baseline bean, so isChanged can later compare it with a
 * snapshot built by getCurrentResponse. The date field and the combo box register themselves as
 * required inputs the first time their getters run, and initialize triggers that during
 * construction.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 企業保有画面 > 企業応対情報パネル
 */
public class KigyHouuKigyoOutaiInfoPanel
extends CPanel
implements StateVerifiable,StateClearable,RequestMapper,ResponseMapper,StateChangeChecker,InputCheckedTarget{


    private static final long serialVersionUID = -6520593997561422542L;

    private CItemLabel johkaiknItemLabel;//情報開示ItemLabel

    private CItemLabel homondyItemLabel;//訪問日ItemLabel

    private CItemLabel kigtnamItemLabel;//担当者名

    private CItemLabel taiounamItemLabel1;//対応者名

    private CItemLabel homonknItemLabel;//訪問経緯Item

    private CItemLabel filename1ItemLabel;//相談メモ添付ヘッダー1

    private CItemLabel filename2ItemLabel;//相談メモ添付ヘッダー2

    private CItemLabel kigbusnmItemLabel;//担当部署

    private CItemLabel mchngflgItemLabel;

    private AttachedFilePanel filenam1Label;//訪問メモ・同行者への添付ファイルパネル

    private AttachedFilePanel filenam2Label;//訪問メモ・同行者への添付ファイルパネル

    private KubunComboBox homonknComboBox;//訪問経緯コンボボックス

    private CTextField kigttnamTextField;//担当者入力テキスト

    private CTextField taiounamTextField;//対応者入力テキスト

    private CTextField kigbsnamTextField;//担当部署入力テキスト

    private DateTextFieldPanel homondyDateTextFieldPanel;//訪問日日付入力パネル

    private CCheckBox kokaiflgCheckBox;//情報開示チェックボックス

    private CCheckBox mchngflgCheckBox;

    /**
     * Starts as BeanStateChangedChecker.getNull() and is replaced by a new checker on every
     * mappingFromResponse call, so it holds the baseline of the most recent mapping.
     */
    private BeanStateChangedChecker<KigyHouuReqResBean> stateChangedChecker = BeanStateChangedChecker.getNull();// 変更チェック用
    // 必須入力が必要なコンポーネントを保持するビーン
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * コンストラクタ
     */
    public KigyHouuKigyoOutaiInfoPanel() {
        super();
        // Builds and adds every child eagerly, so getComponents() already holds all bound controls
        // when a caller maps, verifies or clears right after construction.
        initialize();
    }



    /**
     * This method initializes this
     */
    protected void initialize() {
        // The preferred and minimum sizes are 1 by 1 while the actual size is 669 by 202; each
        // child below is given its own explicit size and location.
        this.setPreferredSize(new Dimension(1, 1));
        this.setSize(new Dimension(669, 202));
        this.setMinimumSize(new Dimension(1, 1));
        this.setBevelBorder(true);
        // Labels form a left column at x 6 and a second column at x 300, with inputs at x 123 and
        // x 417; the add order here is also the order getComponents() returns, which SwingUtil
        // walks when mapping, verifying and clearing.
        this.add(getJohkaiknItemLabel(), null);
        this.add(getMchngflgItemLabel(), null);
        this.add(getHomondyItemLabel(), null);
        this.add(getHomonknItemLabel(), null);
        this.add(getKigbusnmItemLabel(), null);
        this.add(getKigtnamItemLabel(), null);
        this.add(getTaiounamItemLabel1(), null);
        this.add(getFilename1ItemLabel(), null);
        this.add(getFilename2ItemLabel(), null);
        this.add(getKokaiflgCheckBox(), null);
        this.add(getMchngflgCheckBox(), null);
        this.add(getHomondyDateTextFieldPanel(), null);
        this.add(getHomonknComboBox(), null);
        this.add(getKigbsnamTextField(), null);
        this.add(getKigttnamTextField(), null);
        this.add(getTaiounamTextField(), null);
        this.add(getFilenam1Label(), null);
        this.add(getFilenam2Label(), null);
    }

    /**
     * 情報開示ItemLabel
     * @return 情報開示ItemLabel
     */
    protected CItemLabel getJohkaiknItemLabel() {
        if(johkaiknItemLabel == null) {
            johkaiknItemLabel = new CItemLabel();
            // Rows are 27 pixels apart, a 21-pixel height plus a 6-pixel gap: y runs 6, 33, 60,
            // 87, 114, 141, 168 for the seven labels in this column.
            johkaiknItemLabel.setSize(new Dimension(111, 21));
            johkaiknItemLabel.setLocation(new Point(6, 6));
            johkaiknItemLabel.setMessage("kigyhouu.outai.label.johkaikn");
        }
        return johkaiknItemLabel;
    }



    /**
     * mchngflg ItemLabel
     * @return mchngflg ItemLabel
     */
    protected CItemLabel getMchngflgItemLabel() {
        if(mchngflgItemLabel == null) {
            mchngflgItemLabel = new CItemLabel();
            mchngflgItemLabel.setSize(new Dimension(111,21));
            mchngflgItemLabel.setLocation(new Point(6,33));
            mchngflgItemLabel.setMessage("kigyhouu.outai.label.mchngflg");
        }
        return mchngflgItemLabel;
    }

    /**
     * 訪問日ItemLabel
     * @return 訪問日ItemLabel
     */
    protected CItemLabel getHomondyItemLabel() {
        if(homondyItemLabel == null) {
            homondyItemLabel = new CItemLabel();
            homondyItemLabel.setSize(new Dimension(111, 21));
            homondyItemLabel.setLocation(new Point(6,60));
            homondyItemLabel.setMessage("kigyhouu.outai.label.homondy");
        }
        return homondyItemLabel;
    }

    /**
     * 訪問経緯ItemLabel
     * @return 訪問経緯ItemLabel
     */
    protected CItemLabel getHomonknItemLabel() {
        if(homonknItemLabel == null) {
            homonknItemLabel = new CItemLabel();
            homonknItemLabel.setSize(new Dimension(111, 21));
            homonknItemLabel.setLocation(new Point(6,87));
            homonknItemLabel.setMessage("kigyhouu.outai.label.homonkn");
        }
        return homonknItemLabel;
    }

    /**
     * 担当部署ItemLabel
     * @return 担当部署ItemLabel
     */
    protected CItemLabel getKigbusnmItemLabel() {
        if(kigbusnmItemLabel == null) {
            kigbusnmItemLabel = new CItemLabel();
            kigbusnmItemLabel.setSize(new Dimension(111, 21));
            kigbusnmItemLabel.setLocation(new Point(6,114));
            kigbusnmItemLabel.setMessage("kigyhouu.outai.label.kigbusnm");
        }
        return kigbusnmItemLabel;
    }

    /**
     * 担当者ItemLabel
     * @return 担当者ItemLabel
     */
    protected CItemLabel getKigtnamItemLabel() {
        if(kigtnamItemLabel == null) {
            kigtnamItemLabel = new CItemLabel();
            kigtnamItemLabel.setSize(new Dimension(111, 21));
            kigtnamItemLabel.setLocation(new Point(6,141));
            kigtnamItemLabel.setMessage("kigyhouu.outai.label.kigtnam");
        }
        return kigtnamItemLabel;
    }

    /**
     * 対応者ItemLabel
     * @return 対応者ItemLabel
     */
    protected CItemLabel getTaiounamItemLabel1() {
        if(taiounamItemLabel1 == null) {
            taiounamItemLabel1 = new CItemLabel();
            taiounamItemLabel1.setSize(new Dimension(111, 21));
            taiounamItemLabel1.setLocation(new Point(6,168));
            taiounamItemLabel1.setMessage("kigyhouu.outai.label.taiounam");
        }
        return taiounamItemLabel1;
    }

    /**
     * 相談メモ添付ヘッダー1
     * @return 相談メモ添付ヘッダー1
     */
    protected CItemLabel getFilename1ItemLabel() {
        if(filename1ItemLabel == null) {
            filename1ItemLabel = new CItemLabel();
            filename1ItemLabel.setSize(new Dimension(111, 21));
            // Second label column: x 300 pairs with the attached-file panels at x 417, which is
            // 300 plus the 111-pixel label width plus a 6-pixel gap.
            filename1ItemLabel.setLocation(new Point(300,6));
            filename1ItemLabel.setMessage("kigyhouu.outai.label.filename1");
        }
        return filename1ItemLabel;
    }

    /**
     * 相談メモ添付ヘッダー2
     * @return 相談メモ添付ヘッダー2
     */
    protected CItemLabel getFilename2ItemLabel() {
        if(filename2ItemLabel == null) {
            filename2ItemLabel = new CItemLabel();
            filename2ItemLabel.setSize(new Dimension(111,21));
            filename2ItemLabel.setLocation(new Point(300,33));
            filename2ItemLabel.setMessage("kigyhouu.outai.label.filename2");
        }
        return filename2ItemLabel;
    }

    /**
     * 訪問メモ・同行者への添付ファイルパネル
     * @return 訪問メモ・同行者への添付ファイルパネル
     */
    public AttachedFilePanel getFilenam1Label() {
        if (filenam1Label == null) {
            filenam1Label = new AttachedFilePanel();
            filenam1Label.setSize(new Dimension(214, 21));
            filenam1Label.setLocation(new Point(417, 6));
            // The mapping name filenam1 has to match the bean property and the entry in the
            // change-checker name list in mappingFromResponse.
            filenam1Label.setMappingPropertyName("filenam1");
            // ファイルサイズ・ファイル名長の上限をメッセージ定義から設定
            filenam1Label.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize", new Object[0])));
            // Both this limit and the one above are parsed with Integer.valueOf and Long.valueOf,
            // which throw NumberFormatException if the message value is not a plain number; since
            // initialize runs from the constructor, building the whole panel then fails.
            filenam1Label.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize", new Object[0])));
            filenam1Label.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_HOMON.getValue());
            // Not required, so neither file panel is added to inputCheckedComps, unlike the date
            // field and the combo box.
            filenam1Label.setInputRequired(false);
            filenam1Label.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return filenam1Label;
    }

    /**
     * 訪問メモ・同行者への添付ファイルパネル
     * @return 訪問メモ・同行者への添付ファイルパネル
     */
    public AttachedFilePanel getFilenam2Label() {
        // Configured the same way as getFilenam1Label apart from the row (y 33) and the mapping
        // name filenam2, with the same size limits, file category and name converter.
        if (filenam2Label == null) {
            filenam2Label = new AttachedFilePanel();
            filenam2Label.setSize(new Dimension(214, 21));
            filenam2Label.setLocation(new Point(417, 33));
            filenam2Label.setMappingPropertyName("filenam2");
            // ファイルサイズ・ファイル名長の上限をメッセージ定義から設定
            filenam2Label.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize", new Object[0])));
            filenam2Label.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize", new Object[0])));
            filenam2Label.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_HOMON.getValue());
            filenam2Label.setInputRequired(false);
            filenam2Label.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return filenam2Label;
    }

    /**
     * 情報開示フラグチェック
     * @return 情報開示チェックボックス
     */
    protected CCheckBox getKokaiflgCheckBox() {
        if(kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            // Inputs start at x 123, which is the label x 6 plus the label width 111 plus a
            // 6-pixel gap.
            kokaiflgCheckBox.setBounds(new Rectangle(123, 6, 81, 21));
            // Unchecked maps to null and checked maps to the TAISYOU_YES value, so an unchecked
            // box is represented in the bean by null rather than by a separate value.
            kokaiflgCheckBox.setUncheckedValue(null);
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kokaiflgCheckBox.setMessage("kigyhouu.outai.label.johkaiknopen");
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
        }
        return kokaiflgCheckBox;
    }

    /**
     * mchngflgチェックボックス
     * @return mchngflgチェックボックス
     */
    protected CCheckBox getMchngflgCheckBox(){
       if (mchngflgCheckBox == null){
            mchngflgCheckBox = new CCheckBox();
            mchngflgCheckBox.setBounds(new Rectangle(123,33,81,22));
            mchngflgCheckBox.setMessage("kigyhouu.outai.checkbox.mchngflg");
            mchngflgCheckBox.setMappingPropertyName("mchngflg");
            // Same value pair as the kokaiflg box: TAISYOU_YES when checked, null when unchecked.
            mchngflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mchngflgCheckBox.setUncheckedValue(null);
        }
        return mchngflgCheckBox;
    }

    /**
     * 訪問日日付入力パネル
     * @return 訪問日日付入力パネル
     */
    protected DateTextFieldPanel getHomondyDateTextFieldPanel() {
        if(homondyDateTextFieldPanel == null) {
            homondyDateTextFieldPanel = new DateTextFieldPanel();
            homondyDateTextFieldPanel.setBounds(new Rectangle(123, 60, 137, 21));
            homondyDateTextFieldPanel.setInputRequired(true);
            homondyDateTextFieldPanel.setMappingPropertyName("homondy");
            // The component name is taken from the label's text, so this call creates the label
            // through its lazy getter if it was not built yet.
            homondyDateTextFieldPanel.setName(this.getHomondyItemLabel().getText());
            // Registers the inner date text field, not the wrapping panel, as a required input;
            // the null check above makes this happen only on the first call, so the entry is never
            // added twice.
            inputCheckedComps.add(homondyDateTextFieldPanel.getDateTextField());
        }
        return homondyDateTextFieldPanel;
    }

    /**
     * 訪問経緯コンボボックス
     * @return 訪問経緯コンボボックス
     */
    protected KubunComboBox getHomonknComboBox() {
        if(homonknComboBox == null) {
            homonknComboBox = new KubunComboBox();
            homonknComboBox.setLocation(new Point(123, 87));
            homonknComboBox.setInputRequired(true);
            homonknComboBox.setSize(new Dimension(81, 21));
            // An empty first entry is shown so no HOUMONRAIHOU category value is preselected; the
            // box is also marked required and is registered in inputCheckedComps below.
            homonknComboBox.setDisplayFirstEmptyItem(true);
            homonknComboBox.setKubunCategory(KubunSyusyCategory.HOUMONRAIHOU);
            homonknComboBox.setMappingPropertyName("homonkn");
            homonknComboBox.setName(getHomonknItemLabel().getText());
            inputCheckedComps.add(homonknComboBox);
        }
        return homonknComboBox;
    }

    /**
     * 担当部署入力テキスト
     * @return 担当部署入力テキスト
     */
    protected CTextField getKigbsnamTextField() {
        if(kigbsnamTextField == null) {
            kigbsnamTextField = new CTextField();
            kigbsnamTextField.setLocation(new Point(123, 114));
            kigbsnamTextField.setSize(new Dimension(171, 21));
            kigbsnamTextField.setKanjiInputMode(true);
            kigbsnamTextField.setMappingPropertyName("kigbsnam");
            // The department and contact name fields accept up to 100 characters each, while the
            // responder name field below is limited to 15.
            kigbsnamTextField.setLimitLength(100);
            kigbsnamTextField.setName(this.getKigbusnmItemLabel().getText());
        }
        return kigbsnamTextField;
    }

    /**
     * 担当者入力テキスト
     * @return 担当者入力テキスト
     */
    protected CTextField getKigttnamTextField() {
        if(kigttnamTextField == null) {
            kigttnamTextField = new CTextField();
            kigttnamTextField.setLocation(new Point(123, 141));
            kigttnamTextField.setSize(new Dimension(171, 21));
            kigttnamTextField.setKanjiInputMode(true);
            kigttnamTextField.setMappingPropertyName("kigttnam");
            kigttnamTextField.setLimitLength(100);
            kigttnamTextField.setName(this.getKigtnamItemLabel().getText());
        }
        return kigttnamTextField;
    }

    /**
     * 対応者入力テキスト
     * @return 対応者入力テキスト
     */
    protected CTextField getTaiounamTextField() {
        if(taiounamTextField == null) {
            taiounamTextField = new CTextField();
            taiounamTextField.setLocation(new Point(123, 168));
            taiounamTextField.setSize(new Dimension(171, 21));
            taiounamTextField.setKanjiInputMode(true);
            taiounamTextField.setMappingPropertyName("taiounam");
            taiounamTextField.setLimitLength(15);
            taiounamTextField.setName(this.getTaiounamItemLabel1().getText());
        }
        return taiounamTextField;
    }
    /**
     * テキストをリンク化して返す
     * @param linkText リンク化するテキスト
     * @return リンク文字列
     */
    protected String toLink(String linkText){
    	// A null argument yields an empty string; otherwise the same text becomes both the href
    	// target and the visible link text, so abc gives <html><a href='abc'>abc</a></html>.
    	if(linkText != null){
	    	StringBuilder sb = new StringBuilder();
	    	sb.append("<html><a href='");
	    	sb.append(linkText);
	    	sb.append("'>");
	    	sb.append(linkText);
	    	sb.append("</a></html>");
	    	return sb.toString();
    	}
    	return "";
    }

	/**
	 * Only the child components are cleared; stateChangedChecker keeps the baseline from the last
	 * mappingFromResponse, so a later isChanged compares the cleared values with that baseline.
	 */
	@Override
	public void clear() {
		// 自身のPanelが保持しているコンポーネントの状態をクリアする
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * Passes every child component and the given viewer to SwingUtil and returns its result.
	 */
	@Override
	public boolean verify(MessageViewer lblmsg) {
		// 自身のPanelが保持しているコンポーネントの状態を検証する
		return SwingUtil.verifyStates(lblmsg, this.getComponents());
	}

	/**
	 * Order matters: the components are filled first, then a fresh checker receives the nine
	 * property names matching the setMappingPropertyName values, then the baseline snapshot is
	 * taken; a newly bound component needs its name added to this list to take part in change
	 * detection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// A null response is rejected before any component is touched, so the previous checker and
		// its baseline stay in place.
		Assert.notNull(response,
						"responseにnullを指定することはできません");

		// 自身のPanelが保持しているコンポーネントに、Responseの各プロパティのマッピングを実行する
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// 変更チェック用のBeanチェッカー
		stateChangedChecker = new BeanStateChangedChecker<KigyHouuReqResBean>();
		// 各コンポーネントがマッピングしているリクエストプロパティ名を、このチェッカーに設定する
		stateChangedChecker.setPropertyNames (
				new String[] {"kokaiflg","mchngflg","homondy",
						"homonkn",
						"kigbsnam","kigttnam","taiounam",
						"filenam1","filenam2"
						}
				);
		// このチェッカーの「変更前のBean」として、現在の入力値をもつInfo(Response)Beanを指定する
		stateChangedChecker.setBeforeBean( getCurrentResponse() );

		// The baseline comes from getCurrentResponse after mapping rather than from the response
		// itself, so it holds the values the components actually show; the caller's response
		// object is returned unchanged in identity.
		return response;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		// Null is rejected by Assert before mapping; the component values are then written onto
		// the caller's object and that same object is returned.
		Assert.notNull(request,
		"requestにnullを指定することはできません");

		// Requestの各プロパティに、自身のPanelが保持しているコンポーネントの値をマッピングする
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}



	/**
	 * このコンポーネントの現在の入力値を保持するBean(このPanelの保持内容が反映された状態)を取得する.
	 * @return 情報Beanクラスのインスタンス
	 */
	protected KigyHouuReqResBean getCurrentResponse() {
		// Creates a new bean on each call, filled through the same component-to-request mapping
		// that mappingToRequest uses, so the baseline and every later snapshot are produced the
		// same way.
		KigyHouuReqResBean current = new KigyHouuReqResBean();
		SwingUtil.mappingComponentsToRequest( current , this.getComponents() );
		return current;
	}

	/**
	 * このPanelの保有するコンポーネントが保持する値が変化している場合、trueを返す.
	 * @return trueの場合、変化アリ. falseの場合、変化ナシ
	 */
	@Override
	public boolean isChanged() {
		// Compares a fresh snapshot with the baseline from the last mappingFromResponse; before
		// the first such call the checker is still the one from BeanStateChangedChecker.getNull().
		return stateChangedChecker.isChanged(getCurrentResponse());
	}

    /**
     * 必須入力が必要なコンポーネントを取得する
     * @return 必須入力が必要なコンポーネント群
     */
    @Override
    public InputCheckedComponents getInputCheckedComponents() {
        // Returns the shared collection filled by the getters, holding the date text field inside
        // the homondy panel and the homonkn combo box.
        return inputCheckedComps;

    }
}
