/*
 * Builds a fixed-layout Swing tab for facility operation settings and copies its values to and
 * from request and response objects. The constructor adds three titled group panels. Each panel is
 * built by a lazy getter that creates its child components once and caches them in fields, so
 * every later call returns the same instance. Each input component is given a mapping property
 * name, and SwingUtil uses these in mappingToRequest and mappingFromResponse to move values
 * between the components and a bean. The message-linkage radio pair decides whether two code combo
 * boxes are enabled and required, and verify adds hour range and overlap checks once the
 * component-level checks pass.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

/**
 * タイトル: 施設運用画面 - タブ部品.<br>
 * <br>
 * @see java.io.Serializable
 */
public class SisetUnyouTabPanel extends CTabPanel implements Serializable, RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * シリアルID.
     */
	private static final long serialVersionUID = 4815310832696084295L;

	/**
	 * The three titled group panels added by initialize, stacked top to bottom. Each stays null
	 * until its getter first runs, and the getter then fills it with its child components.
	 */
	private CPanel sisetPanel;
	private CPanel canpusPanel;
	private CPanel messagePanel;
	
    /** 施設予約単位. */
    private CItemLabel sisetYoyakuTaniItemLabel;
    
    /**
     * Holds six minute intervals and maps the chosen one to the facility reservation unit property
     * key.
     */
    private CComboBox sisetYoyakuTaniComboBox;

    private CLabel taniLabel;
    
    /** 施設早朝時間. */
    private CItemLabel sisetSoutyouTimeItemLabel;
    /**
     * Early-morning row on y=48: a from spinner, a caption, a to spinner, a caption, a required
     * name field and a trailing caption, placed left to right at x=156, 216, 253, 313, 369 and
     * 456.
     */
    private NumberIntegerSpinner sisetSoutyouTimeFromSpinner;
    private CLabel karaSoutyouLabel;
    private NumberIntegerSpinner sisetSoutyouTimeToSpinner;
    private CLabel madeSoutyouLabel;
    private CTextField sisetSoutyouTimeNameTextField;
    private CLabel tosuruSoutyouLabel;
    
    /** 施設夜間時間. */
    private CItemLabel sisetYakanTimeItemLabel;
    /**
     * Night row, laid out like the early-morning row but one row lower at y=75 and using the night
     * property keys.
     */
    private NumberIntegerSpinner sisetYakanTimeFromSpinner;
    private CLabel karaYakanLabel;
    private NumberIntegerSpinner sisetYakanTimeToSpinner;
    private CLabel madeYakanLabel;
    private CTextField sisetYakanTimeNameTextField;
    private CLabel tosuruLabelYakanLabel;
    
    /** キャンパスへの表示 */
    private CItemLabel sisetCampusHyoujiItemLabel;
    /**
     * Campus display choice. The mapping property name is set on this group panel, not on its two
     * buttons, and each button carries the value that is mapped.
     */
    private ExclusiveButtonGroupPanel sisetCampusHyoujiGroupPanel;
    private KubunRadioButton sisetCanpusHyoujiOFFButton; 
    private KubunRadioButton sisetCanpusHyoujiONButton; 
    
    /** 施設予約メッセージ連携 */
    private CItemLabel sisetMessageItemLabel;

    /** 施設予約情報とメッセージを連携させるか？ */
    private ExclusiveButtonGroupPanel sisetMessageRenkeiGroupPanel;
    /**
     * Both buttons rerun setSisetMessageRenkeiComponentsEnabled from their action listeners, so
     * the two combo boxes below follow the user's choice.
     */
    private KubunRadioButton sisetMessageRenkeiOFFButton;
    private KubunRadioButton sisetMessageRenkeiONButton;

    /** 施設予約情報を承認メッセージで通知する場合の通知種別 */
    private CItemLabel sisetShouninMesShubetuItemLabel;
    /**
     * Message type combo, enabled and required only while the OFF linkage button is not selected.
     */
    private CodeComboBox sisetShouninMesShubetuComboBox;

    /** 施設予約情報を承認メッセージで通知する場合の通知対象部署 */
    private CItemLabel sisetShouninMesBushoItemLabel;
    /**
     * Declared as CodeComboBox, but its getter returns it as CComboBox;
     * setSisetMessageRenkeiComponentsEnabled needs only setEnabled and setInputRequired on it.
     */
    private CodeComboBox sisetShouninMesBushoComboBox;

    /**
     * Constructor.
     */
    public SisetUnyouTabPanel() {
        super();
        
        // Building the panels here means all getters below run during construction, so every
        // component exists before any mapping or verify call.
        initialize();
    }
    
    /**
     * Adds the three group panels in top-to-bottom order. Each panel sets its own location and
     * size before it is returned, so the null constraint passes no layout hint.
     */
    protected void initialize() {
        this.add(getSisetPanel(), null);
        this.add(getCanpusPanel(), null);
        this.add(getMessagePanel(), null);
    }
    
    /**
     * Hands the direct children of this tab to SwingUtil, which fills the request using the
     * mapping property names set in the getters below. The same request object is returned.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
    
    /**
     * Fills the components from the response, then returns the same response object.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // メッセージ連携状態に応じてコンポーネントの活性/非活性を再設定する
        setSisetMessageRenkeiComponentsEnabled();
        
        return response;
    }
   
    /**
     * Top panel at (9,6), 525 by 105. It holds the reservation unit row at y=21, the early-morning
     * row at y=48 and the night row at y=75, so rows are 27 pixels apart.
     */
    protected CPanel getSisetPanel() {
        if (sisetPanel == null) {
            sisetPanel = new CPanel();
            sisetPanel.setLocation(new Point(9,6));
            sisetPanel.setSize(new Dimension(525,105));
            // The title is given as a message key and resolved by the panel, like the other
            // setMessage and setTitleLetterMessage calls in this class.
            sisetPanel.setTitleLetterMessage("jiknunyu.title.siset");
            sisetPanel.add(getSisetYoyakuTaniItemLabel(), null);
            sisetPanel.add(getSisetYoyakuTaniComboBox(), null);
            sisetPanel.add(getTaniLabel(), null);
            sisetPanel.add(getSisetSoutyouTimeItemLabel(), null);
            sisetPanel.add(getSisetSoutyouTimeFromSpinner(), null);
            sisetPanel.add(getKaraSoutyouLabel(), null);
            sisetPanel.add(getSisetSoutyouTimeToSpinner(), null);
            sisetPanel.add(getMadeSoutyouLabel(), null);
            sisetPanel.add(getSisetSoutyouTimeNameTextField(), null);
            sisetPanel.add(getTosuruSoutyouLabel(), null);
            sisetPanel.add(getSisetYakanTimeItemLabel(), null);
            sisetPanel.add(getSisetYakanTimeFromSpinner(), null);
            sisetPanel.add(getKaraYakanLabel(), null);
            sisetPanel.add(getSisetYakanTimeToSpinner(), null);
            sisetPanel.add(getMadeYakanLabel(), null);
            sisetPanel.add(getSisetYakanTimeNameTextField(), null);
            sisetPanel.add(getTosuruYakanLabel(), null);
        }
        return sisetPanel;
    }

    /**
     * Middle panel at y=120. The top panel ends at 6+105=111, which leaves a 9-pixel gap. This
     * panel ends at 120+45=165, and the message panel starts 9 pixels later at 174.
     */
    protected CPanel getCanpusPanel() {
        if (canpusPanel == null) {
            canpusPanel = new CPanel();
            canpusPanel.setLocation(new Point(9, 120));
            canpusPanel.setSize(new Dimension(525,45));
            canpusPanel.setTitleLetterMessage("jiknunyu.title.campusHyouji");
            canpusPanel.add(getSisetCampusHyoujiItemLabel(), null);
            canpusPanel.add(getSisetCampusHyoujiGroupPanel(), null);
        }
        return canpusPanel;
   }

    /**
     * 施設承認メッセージエリア
     */
    protected CPanel getMessagePanel() {
    	// Built once and laid out with the top panel's columns: item labels at x=9, the combos at
    	// x=156 and the radio group at x=150, on rows y=21, 48 and 75.
    	if (messagePanel == null) {
    		messagePanel = new CPanel();
    		messagePanel.setLocation(new Point(9, 174));
    		messagePanel.setSize(new Dimension(525,105));
    		messagePanel.setTitleLetterMessage("jiknunyu.ilabel.sisetYoyakuMes");
    		
    		// Each child sets its own bounds in its getter, so the order of these add calls does
    		// not change where the children appear.
    		messagePanel.add(getSisetMessageItemLabel(), null);
    		messagePanel.add(getSisetShouninMesShubetuItemLabel(), null);
    		messagePanel.add(getSisetShouninMesBushoItemLabel(), null);
    		messagePanel.add(getSisetMessageRenkeiGroupPanel(), null);
    		messagePanel.add(getSisetShouninMesShubetuComboBox(), null);
    		messagePanel.add(getSisetShouninMesBushoComboBox(), null);
    	}
    	return messagePanel;
    }
    
    protected CItemLabel getSisetYoyakuTaniItemLabel() {
        if (sisetYoyakuTaniItemLabel == null) {
            sisetYoyakuTaniItemLabel = new CItemLabel();
            sisetYoyakuTaniItemLabel.setLocation(new Point(9, 21));
            sisetYoyakuTaniItemLabel.setSize(new Dimension(141,21));
            sisetYoyakuTaniItemLabel.setMessage("jiknunyu.ilabel.sisetYoyakuTani");
        }
        return sisetYoyakuTaniItemLabel;
    }

    protected CComboBox getSisetYoyakuTaniComboBox() {
        if (sisetYoyakuTaniComboBox == null) {
        	sisetYoyakuTaniComboBox = new CComboBox();
        	sisetYoyakuTaniComboBox.setLocation(new Point(156, 21));
        	sisetYoyakuTaniComboBox.setSize(new Dimension(54,21));
        	// The combo's name is taken from the item label's text. The label getter runs first
        	// and creates the label with its message if it does not exist yet.
        	sisetYoyakuTaniComboBox.setName(getSisetYoyakuTaniItemLabel().getText());
        	sisetYoyakuTaniComboBox.setMappingPropertyName(JWUnyouProperty.SISET_YOYAKU_TANI.getKey());
            // Items are added in the fixed order ONE, TWO, FIVE, TEN, QUARTER, HALF, and this is
            // the order the user sees in the list.
            sisetYoyakuTaniComboBox.addItem(TimeComboBoxPanel.MINUTE_INTERVAL.ONE.getInterval());
            sisetYoyakuTaniComboBox.addItem(TimeComboBoxPanel.MINUTE_INTERVAL.TWO.getInterval());
            sisetYoyakuTaniComboBox.addItem(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE.getInterval());
            sisetYoyakuTaniComboBox.addItem(TimeComboBoxPanel.MINUTE_INTERVAL.TEN.getInterval());
            sisetYoyakuTaniComboBox.addItem(TimeComboBoxPanel.MINUTE_INTERVAL.QUARTER.getInterval());
            sisetYoyakuTaniComboBox.addItem(TimeComboBoxPanel.MINUTE_INTERVAL.HALF.getInterval());
        }
        return sisetYoyakuTaniComboBox;
    }

    protected CLabel getTaniLabel() {
        if (taniLabel == null) {
        	taniLabel = new CLabel();
        	taniLabel.setLocation(new Point(216,21));
        	taniLabel.setSize(new Dimension(31,21));
        	taniLabel.setMessage("jiknunyu.label.tani");
        }
        return taniLabel;
    }
    
    protected CItemLabel getSisetSoutyouTimeItemLabel() {
        if (sisetSoutyouTimeItemLabel == null) {
            sisetSoutyouTimeItemLabel = new CItemLabel();
            sisetSoutyouTimeItemLabel.setLocation(new Point(9, 48));
            sisetSoutyouTimeItemLabel.setSize(new Dimension(141,21));
            sisetSoutyouTimeItemLabel.setMessage("jiknunyu.ilabel.sisetSoutyouTime");
        }
        return sisetSoutyouTimeItemLabel;
    }

    protected NumberIntegerSpinner getSisetSoutyouTimeFromSpinner() {
        if (sisetSoutyouTimeFromSpinner == null) {
        	// All four hour spinners are built with the same arguments (null, 0, 24, 1) and marked
        	// input required. verify reads their values with getInputIntegerValue.
        	sisetSoutyouTimeFromSpinner = new NumberIntegerSpinner(null, 0, 24, 1);
        	sisetSoutyouTimeFromSpinner.setLocation(new Point(156,48));
        	sisetSoutyouTimeFromSpinner.setSize(new Dimension(54,21));
        	// The spinners take a message key as their name, while the name fields take the item
        	// label's displayed text.
        	sisetSoutyouTimeFromSpinner.setName("jiknunyu.label.sisetSoutyouTimeFrom");
            sisetSoutyouTimeFromSpinner.setMappingPropertyName(JWUnyouProperty.SISET_SOUTYOU_TIME_FROM.getKey());
            sisetSoutyouTimeFromSpinner.setInputRequired(true);
        }
        return sisetSoutyouTimeFromSpinner;
    }

    protected CLabel getKaraSoutyouLabel() {
        if (karaSoutyouLabel == null) {
        	karaSoutyouLabel = new CLabel();
        	karaSoutyouLabel.setLocation(new Point(216,48));
        	karaSoutyouLabel.setSize(new Dimension(31,21));
        	karaSoutyouLabel.setMessage("jiknunyu.label.kara");
        }
        return karaSoutyouLabel;
    }
    
    protected NumberIntegerSpinner getSisetSoutyouTimeToSpinner() {
        if (sisetSoutyouTimeToSpinner == null) {
        	sisetSoutyouTimeToSpinner = new NumberIntegerSpinner(null, 0, 24, 1);
        	sisetSoutyouTimeToSpinner.setLocation(new Point(253,48));
        	sisetSoutyouTimeToSpinner.setSize(new Dimension(54,21));
        	sisetSoutyouTimeToSpinner.setName("jiknunyu.label.sisetSoutyouTimeTo");
            sisetSoutyouTimeToSpinner.setMappingPropertyName(JWUnyouProperty.SISET_SOUTYOU_TIME_TO.getKey());
            sisetSoutyouTimeToSpinner.setInputRequired(true);
        }
        return sisetSoutyouTimeToSpinner;
    }

    protected CLabel getMadeSoutyouLabel() {
        if (madeSoutyouLabel == null) {
        	madeSoutyouLabel = new CLabel();
        	madeSoutyouLabel.setLocation(new Point(313,48));
        	madeSoutyouLabel.setSize(new Dimension(50,21));
        	madeSoutyouLabel.setMessage("jiknunyu.label.made");
        }
        return madeSoutyouLabel;
    }

    /**
     * Early-morning name field: required, limited to 5 characters, with kanji input mode on. Its
     * name is the early-morning item label's text.
     */
    protected CTextField getSisetSoutyouTimeNameTextField() {
        if (sisetSoutyouTimeNameTextField == null) {
        	sisetSoutyouTimeNameTextField = new CTextField();
        	sisetSoutyouTimeNameTextField.setLocation(new Point(369,48));
        	sisetSoutyouTimeNameTextField.setSize(new Dimension(81,21));
        	sisetSoutyouTimeNameTextField.setInputRequired(true);
        	// Calling the label getter here also creates that label if the panel has not added it
        	// yet.
        	sisetSoutyouTimeNameTextField.setName(getSisetSoutyouTimeItemLabel().getText());
        	sisetSoutyouTimeNameTextField.setMappingPropertyName(JWUnyouProperty.SISET_SOUTYOU_TIME_NAME.getKey());
        	sisetSoutyouTimeNameTextField.setLimitLength(5);
        	sisetSoutyouTimeNameTextField.setKanjiInputMode(true);
        }
        return sisetSoutyouTimeNameTextField;
    }

    protected CLabel getTosuruSoutyouLabel() {
        if (tosuruSoutyouLabel == null) {
        	tosuruSoutyouLabel = new CLabel();
        	tosuruSoutyouLabel.setLocation(new Point(456,48));
        	tosuruSoutyouLabel.setSize(new Dimension(60,21));
        	tosuruSoutyouLabel.setMessage("jiknunyu.label.tosuru");
        }
        return tosuruSoutyouLabel;
    }
    
    protected CItemLabel getSisetYakanTimeItemLabel() {
        if (sisetYakanTimeItemLabel == null) {
            sisetYakanTimeItemLabel = new CItemLabel();
            sisetYakanTimeItemLabel.setLocation(new Point(9, 75));
            sisetYakanTimeItemLabel.setSize(new Dimension(141,21));
            sisetYakanTimeItemLabel.setMessage("jiknunyu.ilabel.sisetYakanTime");
        }
        return sisetYakanTimeItemLabel;
    }

    protected NumberIntegerSpinner getSisetYakanTimeFromSpinner() {
        if (sisetYakanTimeFromSpinner == null) {
        	sisetYakanTimeFromSpinner = new NumberIntegerSpinner(null, 0, 24, 1);
        	sisetYakanTimeFromSpinner.setLocation(new Point(156,75));
        	sisetYakanTimeFromSpinner.setSize(new Dimension(54,21));
        	sisetYakanTimeFromSpinner.setName("jiknunyu.label.sisetYakanTimeFrom");
            sisetYakanTimeFromSpinner.setMappingPropertyName(JWUnyouProperty.SISET_YAKAN_TIME_FROM.getKey());
            sisetYakanTimeFromSpinner.setInputRequired(true);
        }
        return sisetYakanTimeFromSpinner;
    }

    protected CLabel getKaraYakanLabel() {
        if (karaYakanLabel == null) {
        	karaYakanLabel = new CLabel();
        	karaYakanLabel.setLocation(new Point(216,75));
        	karaYakanLabel.setSize(new Dimension(31,21));
        	karaYakanLabel.setMessage("jiknunyu.label.kara");
        }
        return karaYakanLabel;
    }
    
    protected NumberIntegerSpinner getSisetYakanTimeToSpinner() {
        if (sisetYakanTimeToSpinner == null) {
        	sisetYakanTimeToSpinner = new NumberIntegerSpinner(null, 0, 24, 1);
        	sisetYakanTimeToSpinner.setLocation(new Point(253,75));
        	sisetYakanTimeToSpinner.setSize(new Dimension(54,21));
        	sisetYakanTimeToSpinner.setName("jiknunyu.label.sisetYakanTimeTo");
            sisetYakanTimeToSpinner.setMappingPropertyName(JWUnyouProperty.SISET_YAKAN_TIME_TO.getKey());
            sisetYakanTimeToSpinner.setInputRequired(true);
        }
        return sisetYakanTimeToSpinner;
    }

    protected CLabel getMadeYakanLabel() {
        if (madeYakanLabel == null) {
        	madeYakanLabel = new CLabel();
        	madeYakanLabel.setLocation(new Point(313,75));
        	madeYakanLabel.setSize(new Dimension(50,21));
        	madeYakanLabel.setMessage("jiknunyu.label.made");
        }
        return madeYakanLabel;
    }

    /**
     * Same settings as the early-morning name field, for the night period: required, 5 characters
     * at most, kanji input mode, and named after the night item label.
     */
    protected CTextField getSisetYakanTimeNameTextField() {
        if (sisetYakanTimeNameTextField == null) {
        	sisetYakanTimeNameTextField = new CTextField();
        	sisetYakanTimeNameTextField.setLocation(new Point(369,75));
        	sisetYakanTimeNameTextField.setSize(new Dimension(81,21));
        	sisetYakanTimeNameTextField.setInputRequired(true);
        	sisetYakanTimeNameTextField.setName(getSisetYakanTimeItemLabel().getText());
        	sisetYakanTimeNameTextField.setMappingPropertyName(JWUnyouProperty.SISET_YAKAN_TIME_NAME.getKey());
        	sisetYakanTimeNameTextField.setLimitLength(5);
        	sisetYakanTimeNameTextField.setKanjiInputMode(true);
        }
        return sisetYakanTimeNameTextField;
    }

    protected CLabel getTosuruYakanLabel() {
        if (tosuruLabelYakanLabel == null) {
        	tosuruLabelYakanLabel = new CLabel();
        	tosuruLabelYakanLabel.setLocation(new Point(456,75));
        	tosuruLabelYakanLabel.setSize(new Dimension(60,21));
        	tosuruLabelYakanLabel.setMessage("jiknunyu.label.tosuru");
        }
        return tosuruLabelYakanLabel;
    }

    protected CItemLabel getSisetCampusHyoujiItemLabel() {
        if (sisetCampusHyoujiItemLabel == null) {
            sisetCampusHyoujiItemLabel = new CItemLabel();
            sisetCampusHyoujiItemLabel.setLocation(new Point(6, 15));
            sisetCampusHyoujiItemLabel.setSize(new Dimension(141, 21));
            sisetCampusHyoujiItemLabel.setMessage("jiknunyu.ilabel.campusHyouji");
        }
        return sisetCampusHyoujiItemLabel;
    }

    /**
     * Adds ON before OFF and makes ON the default choice. The mapped value comes from whichever
     * button is selected.
     */
    protected ExclusiveButtonGroupPanel getSisetCampusHyoujiGroupPanel() {
        if (sisetCampusHyoujiGroupPanel == null) {
            sisetCampusHyoujiGroupPanel = new ExclusiveButtonGroupPanel();
            sisetCampusHyoujiGroupPanel.setBounds(new Rectangle(150, 15, 244, 21));
            sisetCampusHyoujiGroupPanel.add(getSisetCanpusHyoujiONButton());
            sisetCampusHyoujiGroupPanel.add(getSisetCanpusHyoujiOFFButton());
            sisetCampusHyoujiGroupPanel.setMappingPropertyName("campusHihyojiFlag");
            sisetCampusHyoujiGroupPanel.setDefaultSelectedButton(getSisetCanpusHyoujiONButton());
        }
        return sisetCampusHyoujiGroupPanel;
    }
    
    /**
     * The button named ON is given FLAG_OFF, and the OFF button is given FLAG_ON. The mapped value
     * is the inverse of the button name, so swapping the two values would flip what is saved.
     */
    protected KubunRadioButton getSisetCanpusHyoujiONButton() {
        if (sisetCanpusHyoujiONButton == null) {
            sisetCanpusHyoujiONButton = new KubunRadioButton();
            sisetCanpusHyoujiONButton.setBounds(new Rectangle(16, 3, 81, 15));
            sisetCanpusHyoujiONButton.setMessage("jiknunyu.label.HyouMs");
            sisetCanpusHyoujiONButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return sisetCanpusHyoujiONButton;
    }    

    protected KubunRadioButton getSisetCanpusHyoujiOFFButton() {
        if (sisetCanpusHyoujiOFFButton == null) {
            sisetCanpusHyoujiOFFButton = new KubunRadioButton();
            sisetCanpusHyoujiOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            sisetCanpusHyoujiOFFButton.setMessage("jiknunyu.label.HiHyouMs");
            sisetCanpusHyoujiOFFButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return sisetCanpusHyoujiOFFButton;
    }    

    protected CItemLabel getSisetMessageItemLabel() {
        if (sisetMessageItemLabel == null) {
            sisetMessageItemLabel = new CItemLabel();
            sisetMessageItemLabel.setLocation(new Point(9,21));
            sisetMessageItemLabel.setSize(new Dimension(141,21));
            sisetMessageItemLabel.setMessage("jiknunyu.ilabel.sisetMes");
        }
        return sisetMessageItemLabel;
    }

    /**
     * Adds ON before OFF and makes OFF the default. Unlike the campus group, its name is resolved
     * right away through MessageManager rather than set as a key.
     */
    protected ExclusiveButtonGroupPanel getSisetMessageRenkeiGroupPanel() {
        if (sisetMessageRenkeiGroupPanel == null) {
            sisetMessageRenkeiGroupPanel = new ExclusiveButtonGroupPanel();
            sisetMessageRenkeiGroupPanel.setBounds(new Rectangle(150, 21, 244, 21));
            sisetMessageRenkeiGroupPanel.add(getSisetMessageRenkeiONButton());
            sisetMessageRenkeiGroupPanel.add(getSisetMessageRenkeiOFFButton());
            sisetMessageRenkeiGroupPanel.setMappingPropertyName("renkeiMessageSisetsu");
            sisetMessageRenkeiGroupPanel.setName(MessageManager.getMessage("jiknunyu.ilabel.sisetMes"));
            sisetMessageRenkeiGroupPanel.setDefaultSelectedButton(getSisetMessageRenkeiOFFButton());
        }
        return sisetMessageRenkeiGroupPanel;
    }

    /**
     * Here ON stores FLAG_ON, matching its name, unlike the campus pair.
     */
    protected KubunRadioButton getSisetMessageRenkeiONButton() {
        if (sisetMessageRenkeiONButton == null) {
            sisetMessageRenkeiONButton = new KubunRadioButton();
            sisetMessageRenkeiONButton.setBounds(new Rectangle(16, 3, 81, 15));
            sisetMessageRenkeiONButton.setMessage("jiknunyu.label.renkei");
            sisetMessageRenkeiONButton.setValue(KubunCommon.FLAG_ON.getValue());
        	// Runs when the user chooses this button and reapplies the enable and required state
        	// of both approval combos.
        	sisetMessageRenkeiONButton.addActionListener(new ActionListener() {
        		public void actionPerformed(ActionEvent e) {
        			setSisetMessageRenkeiComponentsEnabled();
        		}
        	});
        }
        return sisetMessageRenkeiONButton;
    }    
    
    protected KubunRadioButton getSisetMessageRenkeiOFFButton() {
        if (sisetMessageRenkeiOFFButton == null) {
            sisetMessageRenkeiOFFButton = new KubunRadioButton();
            sisetMessageRenkeiOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            sisetMessageRenkeiOFFButton.setMessage("jiknunyu.label.mirenkei");
            sisetMessageRenkeiOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        	// Same listener as on the ON button, so choosing either button brings the combos in
        	// line with the new selection.
        	sisetMessageRenkeiOFFButton.addActionListener(new ActionListener() {
        		public void actionPerformed(ActionEvent e) {
        			setSisetMessageRenkeiComponentsEnabled();
        		}
        	});
        }
        return sisetMessageRenkeiOFFButton;
    }

    /**
     * 施設予約メッセージ連携ボタン選択状態に応じてコンポーネント活性状態を変更する
     */
    protected void setSisetMessageRenkeiComponentsEnabled() {
    	// Only the OFF button is tested. Any other state, including neither button being selected,
    	// takes the else branch and enables both combos. Input required is switched together with
    	// enabled, so a disabled combo is never left marked as required. This state is set only by
    	// the two listeners and by mappingFromResponse.
    	if (getSisetMessageRenkeiOFFButton().isSelected()) {
    		getSisetShouninMesShubetuComboBox().setEnabled(false);
    		getSisetShouninMesBushoComboBox().setEnabled(false);
    		getSisetShouninMesShubetuComboBox().setInputRequired(false);
    		getSisetShouninMesBushoComboBox().setInputRequired(false);
    	} else {
    		getSisetShouninMesShubetuComboBox().setEnabled(true);
    		getSisetShouninMesBushoComboBox().setEnabled(true);
    		getSisetShouninMesShubetuComboBox().setInputRequired(true);
    		getSisetShouninMesBushoComboBox().setInputRequired(true);
    	}
    }

    protected CItemLabel getSisetShouninMesShubetuItemLabel() {
        if (sisetShouninMesShubetuItemLabel == null) {
            sisetShouninMesShubetuItemLabel = new CItemLabel();
            sisetShouninMesShubetuItemLabel.setLocation(new Point(9,48));
            sisetShouninMesShubetuItemLabel.setSize(new Dimension(141,21));
            sisetShouninMesShubetuItemLabel.setMessage("jiknunyu.ilabel.shubetuCode");
        }
        return sisetShouninMesShubetuItemLabel;
    }

    /**
     * Shows an empty first item, then lists message-type codes. The filter keeps only codes whose
     * getCdkan01 matches one of the two KubunWbase message types; every other code is dropped.
     */
    protected CodeComboBox getSisetShouninMesShubetuComboBox() {
        if (sisetShouninMesShubetuComboBox == null) {
            sisetShouninMesShubetuComboBox = new CodeComboBox();
            sisetShouninMesShubetuComboBox.setBounds(new Rectangle(156, 48, 211, 21));
            sisetShouninMesShubetuComboBox.setMappingPropertyName("sisetMessageRenkeiMsgsyucd");
            sisetShouninMesShubetuComboBox.setName("jiknunyu.ilabel.shubetuCode");
            sisetShouninMesShubetuComboBox.setDisplayFirstEmptyItem(true);
            sisetShouninMesShubetuComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU, new Filter<Code>() {
            	public boolean accept(Code entity) {
            		// A code is accepted if either valueEquals call matches, and rejected
            		// otherwise.
            		if (KubunWbase.MESSAGE_SYUBETSU_OSHIRASE.valueEquals(entity.getCdkan01()) 
            				|| KubunWbase.MESSAGE_SYUBETSU_DENGON.valueEquals(entity.getCdkan01())) {
            			return true;
            		}
            		return false;
            	}
            });
        }
        return sisetShouninMesShubetuComboBox;
    }

    protected CItemLabel getSisetShouninMesBushoItemLabel() {
        if (sisetShouninMesBushoItemLabel == null) {
            sisetShouninMesBushoItemLabel = new CItemLabel();
            sisetShouninMesBushoItemLabel.setLocation(new Point(9,75));
            sisetShouninMesBushoItemLabel.setSize(new Dimension(141,21));
            sisetShouninMesBushoItemLabel.setMessage("jiknunyu.ilabel.bushoCode");
        }
        return sisetShouninMesBushoItemLabel;
    }

    /**
     * Staff-department code list with an empty first item. Unlike the type combo, it has no
     * filter.
     */
    protected CComboBox getSisetShouninMesBushoComboBox() {
        if (sisetShouninMesBushoComboBox == null) {
            sisetShouninMesBushoComboBox = new CodeComboBox();
            sisetShouninMesBushoComboBox.setBounds(new Rectangle(156, 75, 211, 21));
            sisetShouninMesBushoComboBox.setMappingPropertyName("messageSentBusyo");
            sisetShouninMesBushoComboBox.setName("jiknunyu.ilabel.bushoCode");
            sisetShouninMesBushoComboBox.setDisplayFirstEmptyItem(true);
            sisetShouninMesBushoComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }
        return sisetShouninMesBushoComboBox;
    }

    /**
     * The component checks in SwingUtil.verifyStates run first. The three hour checks run only if
     * those pass. Each failing hour check adds its own error message, so all range and overlap
     * errors are reported together.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        if (SwingUtil.verifyStates(messageViewer, this.getComponents())) {
            // Early-morning range: from 6 to 6 fails because the start must be strictly less than
            // the end, while 6 to 8 passes.
            if (!checkRange(getSisetSoutyouTimeFromSpinner().getInputIntegerValue(), getSisetSoutyouTimeToSpinner().getInputIntegerValue())) {
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("jiknunyu.error.rangeErrorSisetSoutyou"));
                // Clears result without returning, so the checks that follow still run and add
                // their own messages.
                result &= false;
            }
            // Night range, checked with the same strict start-before-end rule as the early-morning
            // range.
            if (!checkRange(getSisetYakanTimeFromSpinner().getInputIntegerValue(), getSisetYakanTimeToSpinner().getInputIntegerValue())) {
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("jiknunyu.error.rangeErrorSisetYakan"));
                result &= false;
            }
            // Compares the early-morning end with the night start. End 8 with start 8 passes
            // because touching periods are allowed, but end 9 with start 8 fails.
            if (!checkOverlap(getSisetSoutyouTimeToSpinner().getInputIntegerValue(), getSisetYakanTimeFromSpinner().getInputIntegerValue())){
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("jiknunyu.error.overlapErrorTime"));
                result &= false;
            }
        } else {
            // Any component-level failure makes the whole result false, and the hour checks are
            // skipped.
            result &= false;
        }
        return result;
    }

    /**
     * Returns false when start equals or follows end, for example 10 and 7. The arguments are
     * unboxed with intValue, so a null argument would throw NullPointerException; verify calls
     * this only after verifyStates has passed.
     */
    protected boolean checkRange(Integer start, Integer end) {
        int stime = start.intValue();
        int etime = end.intValue();
        if (stime >= etime) {
            return false;
        }
        return true;
    }

    /**
     * Returns false only when the first period's end is later than the second period's start.
     * Equal values pass, so one period may end at the hour the other begins. Arguments are unboxed
     * like those of checkRange.
     */
    protected boolean checkOverlap(Integer aend, Integer ystart) {
        int aendtime    = aend.intValue();
        int ystarttime  = ystart.intValue();

        if (aendtime > ystarttime) {
            return false;
        }
        return true;
    }
    
      
}
