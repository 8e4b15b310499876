/*
 * Builds a Swing form of search conditions with fixed coordinates: a required condition-name text
 * field and four titled group panels for base, staff, time and room criteria. The constructor runs
 * initialize, which fills the form through getters that create their components lazily. Each
 * getter builds its component on the first call, sets its position, size, message key and mapping
 * property name, then caches it in a field so later calls return the same instance. Group getters
 * fetch their children through the same getters, so the whole component tree forms on first
 * access. The public getters expose the condition-name inputs and every label and combo box of the
 * room and time groups.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ClassName:KaisaiConditionPanel
 * Description: 講義情報の開設条件部の表示を行う。
 */
public class KaisaiConditionPanel extends CPanel {

    /**
     * Fixed id that Java serialization uses to check that a stored instance matches this class.
     */
    private static final long serialVersionUID = 4365515620305622452L;

//	 条件名
	private CItemLabel kaisaiJknamItemLabel = null;
//	 条件名（テキストフィールド）：入力必須　桁数：500
    private CTextField kaisaiJknamTextField = null;
    
//  基本情報
    private CPanel basePanel = null;
//  履修年度
    private CItemLabel risyunenItemLabel = null;
//  基本年度モデル情報入力部品
    private RisyunenPanel risyunenPanel = null;
//  講義ID
    private CItemLabel kougicdItemLabel = null;
//  講義ID複合パネル
    private KougicdVariousPanel kougicdVariousPanel = null;
//	機関区分
    private CItemLabel kkikancdItemLabel = null;
//	機関区分コンボボックス
    private CodeComboBox kkikancdComboBox = null;
//	講義略称複合パネル
    private MultiSearchFieldPanel rsunamSearchFieldPanel = null;
//  担当（負担）情報
    private CPanel staffBasePanel = null;
//  教員（職員）番号
    private CItemLabel staffNoLabel = null;
//  教員（職員）情報入力部品
    private StaffNoVariousPanel staffNoVariousPanel = null;
//  教室情報
    private CPanel kyostBasePanel = null;
//  教室ID
    private CItemLabel kyositCdItemLabel = null;
//	教室ID複合パネル
    private KyositcdVariousPanel kyositcdVariousPanel = null;
//	教室略称複合パネル
    private MultiSearchFieldPanel kyositnmFindTextField = null;
//	キャンパスコード（教室情報）
    private CItemLabel campusCdItemLabel = null;
//	キャンパスコードコンボボックス（教室情報）
    private CodeComboBox campusCdComboBox = null;
//	棟コード
    private CItemLabel tateyaCdItemLabel = null;
//	棟コードコンボボックス
    private CodeComboBox tateyaCdComboBox = null;
//  時間情報
    private CPanel jikanBasePanel = null;
//	キャンパスコード（時間情報）
    private CItemLabel jcampusCdItemLabel = null;
//	キャンパスコードコンボボックス（時間情報）
    private CodeComboBox jcampusCdComboBox = null;
//	機関コード
    private CItemLabel kikanCdItemLabel = null;
//	機関コードコンボボックス
    private CodeComboBox kikanCdComboBox = null;
//	曜日区分
    private CItemLabel yobiKnItemLabel = null;
//	曜日区分
    private KubunComboBox yobiKnComboBox = null;
//	時限コード
    private CItemLabel jigenCdItemLabel = null;
//	時限コードコンボボックス
    private CodeComboBox jigenCdComboBox = null;
    
    
    /**
     * This is the default constructor
     */
    public KaisaiConditionPanel() {
        super();
        // Every child component is created and attached inside this call, so a new instance
        // already holds the complete tree.
        initialize();
    }
    
    /**
     * 開設条件部の表示構成を行う。
     */
    private void initialize() {
        // The label must be created before the text field, because getKaisaiJknamTextField reads
        // the label field directly rather than through its getter. If the order were reversed,
        // that field would still be null when the text field asks for its text.
        add(getKaisaiJknamItemLabel(), null);				// 条件名
        add(getKaisaiJknamTextField(), null);   			// 条件名（入力）
        // The groups stack downward. The base panel starts at y 30 and ends at 102 (30+72). The
        // staff panel starts at 105 and ends at 151 (105+46). The time and room panels both start
        // at 155.
        add(getbasePanel(), null);   						// 基本情報
        add(getStaffBasePanel(), null);  					// 担当（負担）情報
        // The time and room panels sit side by side. Time spans x 9 to 471 (9+462) and room spans
        // 474 to 930 (474+456), matching the right edge 930 (9+921) of the base and staff panels.
        add(getJikanBasePanel(), null);   					// 時間情報
        add(getKyostBasePanel(), null);   					// 教室情報
    }
    
    /**
     * 条件名ラベル
     */
    public CItemLabel getKaisaiJknamItemLabel() {
        if (kaisaiJknamItemLabel == null) {
            kaisaiJknamItemLabel = new CItemLabel();
            // The label is given a message key rather than literal text; the same style of key is
            // used for every label in this form.
            kaisaiJknamItemLabel.setMessage("jgyokaib.ilabel.jyokennm");
            kaisaiJknamItemLabel.setLocation(new Point(9, 6));
        }
        return kaisaiJknamItemLabel;
    }
    
    /**
     * 条件名（入力）テキストフィールド
     */
    public CTextField getKaisaiJknamTextField() {
        if (kaisaiJknamTextField == null) {
            kaisaiJknamTextField = new CTextField();
            kaisaiJknamTextField.setKanjiInputMode(true);
            kaisaiJknamTextField.setSize(new Dimension(833, 21));
            // With x 96 and width 833 the field ends at 929, just inside the 930 right edge of the
            // group panels below.
            kaisaiJknamTextField.setLocation(new Point(96, 6));
            kaisaiJknamTextField.setInputRequired(true);
            // The limit length of 500 and the required flag make this the only required input
            // outside the base group's year panel.
            kaisaiJknamTextField.setLimitLength(500);
            // The typed name is bound to the property jyokennam.
            kaisaiJknamTextField.setMappingPropertyName("jyokennam");
            // The name is copied from the label's text as it stands at this moment, so the label
            // field must already exist when this getter first runs.
            kaisaiJknamTextField.setName(kaisaiJknamItemLabel.getText());
        }
        return kaisaiJknamTextField;
    }
    
    /**
     * 基本情報
     * @return basePanel
     */
    protected CPanel getbasePanel() {
        // The base group has two rows: the year and lecture-ID inputs at y 15, and the kikan combo
        // and lecture-name search at y 39 to 42.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 30));
            basePanel.setSize(new Dimension(921, 72));
            basePanel.setTitleLetterMessage("jgyokaib.title.baseinfo");
            
            // This one add call omits the null constraint that the other adds pass.
            basePanel.add(getRisyunenLabel());			// 履修年度ラベル
            basePanel.add(getRisyunenPanel(), null);	// 基本年度モデル
            
            basePanel.add(getKougicdItemLabel(), null); // 講義ID
            basePanel.add(getKougicdVariousPanel(), null); // 講義ID（入力）

            basePanel.add(getKkikancdItemLabel(), null); // 機関区分
            basePanel.add(getKkikancdComboBox(), null); // 機関区分（入力）

            basePanel.add(getRsunamSearchFieldPanel(), null); // 講義名（入力）
        }
        return basePanel;
    }
    
    /**
     * 履修年度ラベル
     */
    protected CItemLabel getRisyunenLabel(){
    	if(risyunenItemLabel == null ){
    		risyunenItemLabel = new CItemLabel();
    		// Placed at x 6 in the first row; its input sits next to it at x 93.
    		risyunenItemLabel.setLocation(new Point(6, 15));
    		risyunenItemLabel.setMessage("jgyokaib.ilabel.risyunen");
    	}
    	return risyunenItemLabel;
    }
    
    /**
     * 基本年度モデル
     * @return　基本年度モデルパネル
     */
    protected RisyunenPanel getRisyunenPanel(){
    	if(risyunenPanel == null){
    		risyunenPanel = new RisyunenPanel();

    		risyunenPanel.setLocation(new Point(93, 15));			// 表示座標
    		risyunenPanel.setInputRequired(true);					// 入力必須
    		// Unlike the condition-name field, this name is taken through the label's getter, so
    		// it works in any call order. It uses the label's message key, not its displayed text.
    		risyunenPanel.setName(getRisyunenLabel().getMessage());	// ポップアップメッセージ
    		// The panel is marked required but disabled, so the user cannot change the year and
    		// term here. getKougicdVariousPanel reads those values from this panel.
    		risyunenPanel.setEnabled(false);
    	}
    	return risyunenPanel;
    }
    
    /**
     * 講義ID
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(314, 15));
            kougicdItemLabel.setMessage("jgyokaib.dialog.ilabel.kougicd");
        }
        return kougicdItemLabel;
    }
    
    /**
     * 講義ID（入力）
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
        	kougicdVariousPanel = new KougicdVariousPanel();
        	kougicdVariousPanel.setLocation(new Point(399, 15));
        	kougicdVariousPanel.setSize(new Dimension(354, 21));

        	// The lecture-ID panel receives the year and term that the year panel holds when it is
        	// first built. Calling through getRisyunenPanel creates the year panel here if the
        	// base group has not made it yet.
        	kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
        	kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
        	// The search button is shown next to the lecture-ID input.
        	kougicdVariousPanel.setSearchButtonVisible(true);
        	// The mode selector is bound separately, under kougicdSearchmode, so the chosen search
        	// mode has its own property name apart from the entered code.
        	kougicdVariousPanel.getModeComboBox().setMappingPropertyName("kougicdSearchmode");
        }
        return kougicdVariousPanel;
    }
    
    /**
     * 機関区分ラベル
     */
    protected CItemLabel getKkikancdItemLabel() {
    	if (kkikancdItemLabel == null) {
    		kkikancdItemLabel = new CItemLabel();
    		kkikancdItemLabel.setLocation(new Point(6, 42));
    		kkikancdItemLabel.setMessage("jgyokaib.dialog.ilabel.kkikancd");
    	}
    	return kkikancdItemLabel;
    }
    
    /**
     * 機関区分コンボボックス
     */
    protected CodeComboBox getKkikancdComboBox() {
    	if (kkikancdComboBox == null) {
    		kkikancdComboBox = new CodeComboBox();
    		kkikancdComboBox.setLocation(new Point(91, 42));
    		kkikancdComboBox.setSize(new Dimension(201, 21));
    		kkikancdComboBox.setMappingPropertyName("kkikancd");
    		// This uses the same code category as the time group's kikan combo box but binds to
    		// kkikancd. That box binds to kkikanCd, so the two names differ only in letter case
    		// and stay distinct properties.
    		kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
    		// An empty first item appears ahead of the codes, giving a blank choice.
    		kkikancdComboBox.setDisplayFirstEmptyItem(true);
    	}
    	
    	return kkikancdComboBox;
    }
    
    /**
     * 講義ID（名称）
     */
    protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        // This search panel carries its own label text from a message key, so the base group has
        // no separate label for the lecture name.
        if (rsunamSearchFieldPanel == null) {
        	rsunamSearchFieldPanel = new MultiSearchFieldPanel();
        	// Placed at x 311, close to the lecture-ID label at 314, in the second row at y 39.
        	rsunamSearchFieldPanel.setLocation(new Point(311, 39));
        	// The entered text binds to rsunam, while its text field is read from
        	// mappingFromrsunam and its mode combo binds to rsunamSearchmode.
        	rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
        	rsunamSearchFieldPanel.setLabelText("jgyokaib.dialog.ilabel.rsunam");
        	rsunamSearchFieldPanel.getSearchComboBox().setMappingPropertyName("rsunamSearchmode");
        	rsunamSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromrsunam");
        	rsunamSearchFieldPanel.setToolTipText("jgyokaib.dialog.tooltip.rsunamCRKE");
        	// Partial matching is the search type selected before the user picks one.
        	rsunamSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return rsunamSearchFieldPanel;
    }
    
    /**
     * 担当（負担）情報
     */
    protected CPanel getStaffBasePanel() {
        // The staff group holds a single row at y 15: the staff-number label and its input.
        if (staffBasePanel == null) {
            staffBasePanel = new CPanel();
            staffBasePanel.setLocation(new Point(9, 105));
            staffBasePanel.setSize(new Dimension(921, 46));
            staffBasePanel.setTitleLetterMessage("jgyokaib.dialog.title.staffPanel");
            staffBasePanel.add(getStaffNoLabel());				// 教員（職員）番号ラベル
            staffBasePanel.add(getStaffNoVariousPanel(), null); // 教員（職員）番号（入力）
        }
        return staffBasePanel;
    }
    
    /**
     * 教員（職員）番号ラベル 
     */
    protected CItemLabel getStaffNoLabel() {
        if (staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setLocation(new Point(6, 15));
            staffNoLabel.setMessage("jgyokaib.dialog.ilabel.staffNo");
        }
        return staffNoLabel;
    }

    /**
     * 教員（職員）番号（入力） 
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
        	staffNoVariousPanel = new StaffNoVariousPanel();
        	staffNoVariousPanel.setLocation(new Point(93, 15));
        	staffNoVariousPanel.setSize(new Dimension(357, 21));
        	// The mode selector binds to staffNoSearchmode. No required flag or popup name is set
        	// here, unlike the year panel.
        	staffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoSearchmode");
        	staffNoVariousPanel.setSearchButtonVisible(true);
        	
        }
        return staffNoVariousPanel;
    }
    
    /**
     * 教室情報
     */
    protected CPanel getKyostBasePanel() {
        // The room group places its rows at y 15 (room ID), 39 (room name), 68 (campus) and 95
        // (building).
        if (kyostBasePanel == null) {
        	kyostBasePanel = new CPanel();
        	kyostBasePanel.setLocation(new Point(474, 155));
        	kyostBasePanel.setSize(new Dimension(456, 126));
        	kyostBasePanel.setTitleLetterMessage("jgyokaib.dialog.title.kyostPanel");
        	kyostBasePanel.add(getKyositCdItemLabel());		// 教室ID
        	kyostBasePanel.add(getKyositcdVariousPanel(), null); // 教室ID（入力）
        	kyostBasePanel.add(getKyositnmFindTextField(), null); // 教室名（入力）
        	
        	kyostBasePanel.add(getCampusCdItemLabel(), null); 	 // キャンパスコード
        	kyostBasePanel.add(getCampusCdComboBox(), null); 	 // キャンパスコード（入力）
        	kyostBasePanel.add(getTateyaCdItemLabel(), null); 	 // 棟コード
        	kyostBasePanel.add(getTateyaCdComboBox(), null); 	 // 棟コード（入力）
        	
        	
        	
        }
        return kyostBasePanel;
    }
    
    /**
     * 教室ID
     */
    protected CItemLabel getKyositCdItemLabel() {
    	if (kyositCdItemLabel == null) {
    		kyositCdItemLabel = new CItemLabel();
    		kyositCdItemLabel.setLocation(new Point(6, 15));
    		kyositCdItemLabel.setMessage("jgyokaib.dialog.ilabel.kyostCd");
    	}
    	return kyositCdItemLabel;
    }
    
    /**
     * 教室ID（入力）
     */
    private KyositcdVariousPanel getKyositcdVariousPanel() {
    	if (kyositcdVariousPanel == null) {
    		kyositcdVariousPanel = new KyositcdVariousPanel();
    		kyositcdVariousPanel.setLocation(new Point(93, 15));
    		kyositcdVariousPanel.getModeComboBox().setMappingPropertyName("kyositcdSearchmode");
    		// The mode choices are set to exactly these four, in this order: forward, multi,
    		// from-to and file.
    		kyositcdVariousPanel.setSelectableInputMode( 
				new SearchConditionInputMode[] {
					SearchConditionInputMode.FORWARD, 
					SearchConditionInputMode.MULTI,
					SearchConditionInputMode.FROMTO,
					SearchConditionInputMode.FILE
				});
    		kyositcdVariousPanel.setSearchButtonVisible(true);
    	}
    	return kyositcdVariousPanel;
    }
    
    /**
     * 教室略称
     */
    protected MultiSearchFieldPanel getKyositnmFindTextField() {
    	// The room-name search brings its own label from a message key, like the lecture-name
    	// search in the base group.
    	if (kyositnmFindTextField == null) {
    		kyositnmFindTextField = new MultiSearchFieldPanel();
    		kyositnmFindTextField.setLocation(new Point(3, 39));
    		// At x 3 with width 445 it ends at 448, inside the room panel's width of 456.
    		kyositnmFindTextField.setSize(new Dimension(445, 26));
    		kyositnmFindTextField.setLabelText("jgyokaib.dialog.ilabel.kyostNm");
    		// The entered text binds to kstnam, while its text field is read from
    		// mappingFromkstnam and its mode binds to kyositnmSearchmode.
    		kyositnmFindTextField.setMappingToPropertyName("kstnam");
    		kyositnmFindTextField.getSearchComboBox().setMappingPropertyName("kyositnmSearchmode");
    		kyositnmFindTextField.getSearchTextField().setMappingFromPropertyName("mappingFromkstnam");
    		kyositnmFindTextField.setToolTipText("jgyokaib.dialog.tooltip.kyostNmCKE");
    		kyositnmFindTextField.setDefaultSearchType(
    			MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
    	}
    	return kyositnmFindTextField;
    }
    
    /**
     * キャンパスコードラベル（教室情報）
     */
    public CItemLabel getCampusCdItemLabel() {
        if (campusCdItemLabel == null) {
        	campusCdItemLabel = new CItemLabel();
        	campusCdItemLabel.setLocation(new Point(6, 68));
        	// This label shares its message key with the time group's campus label. The two campus
        	// inputs are told apart only by their mapping names, campusCd here and jcampusCd
        	// there.
        	campusCdItemLabel.setMessage("jgyokaib.dialog.ilabel.campusCd");
        }
        return campusCdItemLabel;
    }
    
    /**
     * キャンパスコードコンボボックス（教室情報）
     */
    public CodeComboBox getCampusCdComboBox() {
        if (campusCdComboBox == null) {
        	campusCdComboBox = new CodeComboBox();
        	// Every combo box in the room and time groups shows an empty first item, so each of
        	// these conditions starts out blank.
        	campusCdComboBox.setDisplayFirstEmptyItem(true);
        	campusCdComboBox.setLocation(new Point(93, 68));
        	campusCdComboBox.setSize(new Dimension(147, 21));
        	campusCdComboBox.setMappingPropertyName("campusCd");
        	// Campus codes come from the common code category, which the time group's campus combo
        	// box also uses.
        	campusCdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
        }
        return campusCdComboBox;
    }

    /**
     * 棟コードラベル
     */
    public CItemLabel getTateyaCdItemLabel() {
        if (tateyaCdItemLabel == null) {
        	tateyaCdItemLabel = new CItemLabel();
        	tateyaCdItemLabel.setLocation(new Point(6, 95));
        	tateyaCdItemLabel.setMessage("jgyokaib.dialog.ilabel.tateyaCd");
        }
        return tateyaCdItemLabel;
    }
    
    /**
     * 棟コードコンボボックス
     */
    public CodeComboBox getTateyaCdComboBox() {
        if (tateyaCdComboBox == null) {
        	tateyaCdComboBox = new CodeComboBox();
        	tateyaCdComboBox.setDisplayFirstEmptyItem(true);
        	tateyaCdComboBox.setLocation(new Point(93, 95));
        	tateyaCdComboBox.setSize(new Dimension(147, 21));
        	tateyaCdComboBox.setMappingPropertyName("tateyaCd");
        	// Building codes come from the common building category and bind to tateyaCd.
        	tateyaCdComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
        }
        return tateyaCdComboBox;
    }

    /**
     * 時間情報
     */
    protected CPanel getJikanBasePanel() {
        // The time group places its rows at y 15 (campus), 42 (kikan), 68 (weekday) and 94
        // (period). The room group uses 95 for its last row.
        if (jikanBasePanel == null) {
        	jikanBasePanel = new CPanel();
        	jikanBasePanel.setLocation(new Point(9, 155));
        	jikanBasePanel.setSize(new Dimension(462, 126));
        	jikanBasePanel.setTitleLetterMessage("jgyokaib.dialog.title.jikanPanel");
        	jikanBasePanel.add(getJcampusCdItemLabel());		// キャンパスコードラベル
        	jikanBasePanel.add(getJcampusCdComboBox(), null);	// キャンパスコードコンボボックス
        	
        	jikanBasePanel.add(getKikanCdItemLabel());			// 機関コードラベル
        	jikanBasePanel.add(getKikanCdComboBox(), null); 	// 機関コードコンボボックス
        	
        	jikanBasePanel.add(getYobiKnItemLabel());			// 曜日区分ラベル
        	jikanBasePanel.add(getYobiKnComboBox(), null);  	// 曜日区分コンボボックス

        	jikanBasePanel.add(getJigenCdItemLabel());			// 時限コードラベル
        	jikanBasePanel.add(getJigenCdComboBox(), null); 	// 時限コードコンボボックス

        	
        }
        return jikanBasePanel;
    }
    
    /**
     * キャンパスコードラベル（時間情報）
     */
    public CItemLabel getJcampusCdItemLabel() {
        if (jcampusCdItemLabel == null) {
        	jcampusCdItemLabel = new CItemLabel();
        	jcampusCdItemLabel.setLocation(new Point(6, 15));
        	jcampusCdItemLabel.setMessage("jgyokaib.dialog.ilabel.campusCd");
        }
        return jcampusCdItemLabel;
    }
    
    /**
     * キャンパスコードコンボボックス（時間情報）
     */
    public CodeComboBox getJcampusCdComboBox() {
        if (jcampusCdComboBox == null) {
        	jcampusCdComboBox = new CodeComboBox();
        	jcampusCdComboBox.setDisplayFirstEmptyItem(true);
        	jcampusCdComboBox.setLocation(new Point(93, 15));
        	jcampusCdComboBox.setSize(new Dimension(147, 21));
        	// This binds to jcampusCd so the time group's campus value stays separate from the
        	// room group's campusCd.
        	jcampusCdComboBox.setMappingPropertyName("jcampusCd");
        	jcampusCdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
        }
        return jcampusCdComboBox;
    }
    
    /**
     * 機関コードラベル
     */
    public CItemLabel getKikanCdItemLabel() {
        if (kikanCdItemLabel == null) {
        	kikanCdItemLabel = new CItemLabel();
        	kikanCdItemLabel.setLocation(new Point(6, 42));
        	kikanCdItemLabel.setMessage("jgyokaib.dialog.ilabel.kikanCd");
        }
        return kikanCdItemLabel;
    }
    
    /**
     * 機関コードコンボボックス
     */
    public CodeComboBox getKikanCdComboBox() {
        if (kikanCdComboBox == null) {
        	kikanCdComboBox = new CodeComboBox();
        	kikanCdComboBox.setDisplayFirstEmptyItem(true);
        	kikanCdComboBox.setLocation(new Point(93, 42));
        	kikanCdComboBox.setSize(new Dimension(147, 21));
        	// This binds to kkikanCd, which differs from the base group's kkikancd only by letter
        	// case.
        	kikanCdComboBox.setMappingPropertyName("kkikanCd");
        	kikanCdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
        }
        return kikanCdComboBox;
    }
    
    /**
     * 曜日区分
     */
    public CItemLabel getYobiKnItemLabel() {
        if (yobiKnItemLabel == null) {
        	yobiKnItemLabel = new CItemLabel();
        	yobiKnItemLabel.setLocation(new Point(6, 68));
        	yobiKnItemLabel.setMessage("jgyokaib.dialog.ilabel.yobiKn");
        }
        return yobiKnItemLabel;
    }
    
    /**
     * 曜日区分コンボボックス
     */
    public KubunComboBox getYobiKnComboBox() {
        if (yobiKnComboBox == null) {
        	// This uses KubunComboBox with a kubun category, where the other selectors use
        	// CodeComboBox with a code category.
        	yobiKnComboBox = new KubunComboBox();
        	yobiKnComboBox.setDisplayFirstEmptyItem(true);
        	yobiKnComboBox.setLocation(new Point(93, 68));
        	yobiKnComboBox.setSize(new Dimension(147, 21));
        	yobiKnComboBox.setMappingPropertyName("yobiKn");
        	// The weekday choices come from the YOBI category, and the selection binds to yobiKn.
        	yobiKnComboBox.setKubunCategory(KubunCommonCategory.YOBI);
        }
        return yobiKnComboBox;
    }
    
    /**
     * 時限コード
     */
    public CItemLabel getJigenCdItemLabel() {
        if (jigenCdItemLabel == null) {
        	jigenCdItemLabel = new CItemLabel();
        	jigenCdItemLabel.setLocation(new Point(6, 94));
        	jigenCdItemLabel.setMessage("jgyokaib.dialog.ilabel.jigenCd");
        }
        return jigenCdItemLabel;
    }
    
    /**
     * 時限コードコンボボックス
     */
    public CodeComboBox getJigenCdComboBox() {
        if (jigenCdComboBox == null) {
        	jigenCdComboBox = new CodeComboBox();
        	jigenCdComboBox.setDisplayFirstEmptyItem(true);
        	jigenCdComboBox.setLocation(new Point(93, 94));
        	jigenCdComboBox.setSize(new Dimension(147, 21));
        	jigenCdComboBox.setMappingPropertyName("jigenCd");
        	// Period codes come from the academic code category, and the selection binds to
        	// jigenCd.
        	jigenCdComboBox.setCodeCategory(KubunKyomu.CODE_JIGEN);
        }
        return jigenCdComboBox;
    }
}
