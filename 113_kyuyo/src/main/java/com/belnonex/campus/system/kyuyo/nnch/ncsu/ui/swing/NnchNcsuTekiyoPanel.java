/*
 * Shows four summary text fields bound to a JNecho bean, and reports whether the user changed
 * them. Fields are matched to bean properties through their mapping property names. init decides
 * from the monthly, bonus and breakdown lists and kesanResult whether fields 2 to 4 are enabled.
 * setDisplayData then loads the bean into the fields and takes a snapshot in stateChangedChecker.
 * isChanged copies the fields back into the held bean and compares it with that snapshot, and
 * mappingToRequest puts the bean into the update response only when isChanged is true, so init
 * must run before either.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.ScrollPaneConstants;

public class NnchNcsuTekiyoPanel extends AbstractNnchNcsuPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -107269411767357991L;

    private CScrollPane tekiyoScrollPane = null;
    
    private CPanel tekiyoPanel = null;
    
    private CItemLabel tekiyo1Label = null;
    
    private CItemLabel tekiyo2Label = null;
    
    private CItemLabel tekiyo3Label = null;
    
    private CItemLabel tekiyo4Label = null;
    
    private CTextField tekiyo1TextField = null;
    
    private CTextField tekiyo2TextField = null;
    
    private CTextField tekiyo3TextField = null;
    
    private CTextField tekiyo4TextField = null;
    
    /** 表示設定情報ラベル */
    private CLabel warningLabel = null;
    
    /**
     * Bean being edited; it stays null when init received null, and then isChanged returns false
     * and mappingToRequest leaves the request untouched.
     */
    private JNecho jNecho;
    
    /** 変更判定 */
    private BeanListStateChangedChecker<JNecho> stateChangedChecker = BeanListStateChangedChecker.getNull();
    
    
    /**
     * 
     * コンストラクタ
     *
     * @param year
     */
    public NnchNcsuTekiyoPanel(int year) {
        // Only the layout is built here; no data is loaded until init is called.
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The scroll pane placed at (6, 6) with size 898x249 fits inside this 909x262 area.
        this.setSize(new Dimension(909, 262));
        this.add(getTekiyoScrollPane(), null);
    }

    public void init(List<JNmsai> getsujiResult,
            List<JNmsai> syoyoResult,
            List<JNcyo> utiwakeResult,
            NnchNcsuZenbetResponse kesanResult,
            JNecho jnecho) {

        // Each of the three lists is iterated, so none may be null; kesanResult may be null.
        boolean nenchoSyuseimaeFlg = this.getNecysyknFlg(getsujiResult, syoyoResult, utiwakeResult, kesanResult);
        
        if (jnecho == null) {
            // With no bean, fields 2 to 4 are forced off, and since field 1 is always disabled,
            // every field ends up disabled.
            nenchoSyuseimaeFlg = false;
        }
        
        this.setDisplayData(jnecho, nenchoSyuseimaeFlg);
    }
    
    /**
     * This method initializes tekiyoScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    protected CScrollPane getTekiyoScrollPane() {
        // Each getter builds its component once, so the repeated calls from isChanged and
        // setDisplayData return the same instance.
        if (tekiyoScrollPane == null) {
            tekiyoScrollPane = new CScrollPane();
            tekiyoScrollPane.setLocation(new Point(6, 6));
            tekiyoScrollPane.setSize(new Dimension(898, 249));
            // The inner panel is 1140 wide against an 898 viewport, so it needs horizontal
            // scrolling, while its height of 150 fits within 249.
            tekiyoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            tekiyoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            tekiyoScrollPane.setViewportView(getTekiyoPanel());
        }
        return tekiyoScrollPane;
    }

    /**
     * This method initializes tekiyoPanel
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getTekiyoPanel() {
        if (tekiyoPanel == null) {
            tekiyoPanel = new CPanel();
            tekiyoPanel.setSize(new Dimension(1140, 150));
            tekiyoPanel.setLocation(new Point(0, 0));
            // The scroll pane sizes its scrollable area from the preferred size; the text fields
            // end at x 123 + 957 = 1080, inside 1140.
            tekiyoPanel.setPreferredSize(new Dimension(1140, 150));
            tekiyo1Label = new CItemLabel();
            // Labels are stacked at 27-pixel steps (15, 42, 69, 96), and each text field shares
            // its label's y.
            tekiyo1Label.setBounds(new Rectangle(6, 15, 111, 21));
            tekiyo1Label.setMessage("nnchncsu.ilabel.tekiyo1");
            tekiyo2Label = new CItemLabel();
            tekiyo2Label.setBounds(new Rectangle(6, 42, 111, 21));
            tekiyo2Label.setMessage("nnchncsu.ilabel.tekiyo2");
            tekiyo3Label = new CItemLabel();
            tekiyo3Label.setBounds(new Rectangle(6, 69, 111, 21));
            tekiyo3Label.setMessage("nnchncsu.ilabel.tekiyo3");
            tekiyo4Label = new CItemLabel();
            tekiyo4Label.setBounds(new Rectangle(6, 96, 111, 21));
            tekiyo4Label.setMessage("nnchncsu.ilabel.tekiyo4");
            warningLabel = new CLabel();
            warningLabel.setBounds(new Rectangle(6, 123, 957, 21));
            warningLabel.setMessage("nnchncsu.ilabel.warning");
            // Only components added here are visited by the SwingUtil mapping calls through
            // getTekiyoPanel, so a field not added would be neither loaded nor saved.
            tekiyoPanel.add(tekiyo1Label, null);
            tekiyoPanel.add(getTekiyo1TextField(), null);
            tekiyoPanel.add(tekiyo2Label, null);
            tekiyoPanel.add(getTekiyo2TextField(), null);
            tekiyoPanel.add(tekiyo3Label, null);
            tekiyoPanel.add(getTekiyo3TextField(), null);
            tekiyoPanel.add(tekiyo4Label, null);
            tekiyoPanel.add(getTekiyo4TextField(), null);
            tekiyoPanel.add(warningLabel, null);
        }
        return tekiyoPanel;
    }

    /**
     * This method initializes tekiyo1TextField
     * 
     * @return javax.swing.JTextField
     */
    protected CTextField getTekiyo1TextField() {
        if (tekiyo1TextField == null) {
            tekiyo1TextField = new CTextField();
            tekiyo1TextField.setLocation(new Point(123, 15));
            tekiyo1TextField.setSize(new Dimension(957, 21));
            tekiyo1TextField.setLimitLength(70);
            tekiyo1TextField.setKanjiInputMode(true);            
            // Field 1 is disabled here and setDisplayData toggles only fields 2 to 4, so field 1
            // always stays read-only.
            tekiyo1TextField.setEnabled(false);
            // This property name ties the field to the tekiyo1 property of the bean in the
            // SwingUtil mapping calls.
            tekiyo1TextField.setMappingPropertyName("tekiyo1");
        }
        return tekiyo1TextField;
    }

    /**
     * This method initializes tekiyo2TextField
     * 
     * @return javax.swing.JTextField
     */
    protected CTextField getTekiyo2TextField() {
        if (tekiyo2TextField == null) {
            tekiyo2TextField = new CTextField();
            tekiyo2TextField.setLocation(new Point(123, 42));
            tekiyo2TextField.setSize(new Dimension(957, 21));
            tekiyo2TextField.setLimitLength(70);
            tekiyo2TextField.setKanjiInputMode(true);
            tekiyo2TextField.setMappingPropertyName("tekiyo2");
        }
        return tekiyo2TextField;
    }

    /**
     * This method initializes tekiyo3TextField
     * 
     * @return javax.swing.JTextField
     */
    protected CTextField getTekiyo3TextField() {
        if (tekiyo3TextField == null) {
            tekiyo3TextField = new CTextField();
            tekiyo3TextField.setLocation(new Point(123, 69));
            tekiyo3TextField.setSize(new Dimension(957, 21));
            tekiyo3TextField.setLimitLength(70);
            tekiyo3TextField.setKanjiInputMode(true);
            tekiyo3TextField.setMappingPropertyName("tekiyo3");
        }
        return tekiyo3TextField;
    }

    /**
     * This method initializes tekiyo4TextField
     * 
     * @return javax.swing.JTextField
     */
    protected CTextField getTekiyo4TextField() {
        if (tekiyo4TextField == null) {
            tekiyo4TextField = new CTextField();
            tekiyo4TextField.setLocation(new Point(123, 96));
            tekiyo4TextField.setSize(new Dimension(957, 21));
            tekiyo4TextField.setLimitLength(70);
            tekiyo4TextField.setKanjiInputMode(true);
            tekiyo4TextField.setMappingPropertyName("tekiyo4");
        }
        return tekiyo4TextField;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // With no change, the request comes back as is and no JNecho update is set on it.
        if (!this.isChanged()) {
            return request;
        }
    
        // The cast requires request to be an NnchNcsuUpdateResponse; any other type throws
        // ClassCastException.
        NnchNcsuUpdateResponse response = (NnchNcsuUpdateResponse)request;
        
        // The fields are mapped again so the bean handed to the response holds the current text.
        SwingUtil.mappingComponentsToRequest(this.getJNecho(), new Component[]{this.getTekiyoPanel()});

        response.setJNechoUpdate(this.getJNecho());
        
        return request;        
        
    }

	@Override
	public boolean isChanged() {
		// A check needs a bean and at least one of fields 2 to 4 enabled; field 1 is not tested
		// because it is never enabled.
		if ((this.getJNecho() != null ) &&  !(this.isAllTekiyoTextFieldNotEnabled())) {
			
			// The field values are written into the held bean itself, so even a plain change check
			// updates it.
			SwingUtil.mappingComponentsToRequest(this.getJNecho(), new Component[]{this.getTekiyoPanel()});
			// The comparison is against the snapshot taken in setDisplayData.
			return stateChangedChecker.isChanged(new JNecho[]{this.getJNecho()});
		} else {
			return false;
		}
	}
	
	
    /**
     * 「適用欄1」を除く、適用欄TextFieldがすべて活性化されていないかを判定します。
     * @return 「適用欄1」を除けば適用欄は活性化されていない場合はtrue。
     */
    protected boolean isAllTekiyoTextFieldNotEnabled() {

    	// Starts true and ANDs in each field's disabled state, so any enabled field gives false;
    	// for example, with only field 3 enabled, true & true & false & true is false.
    	boolean result = true;
    	
    	result &= !(this.getTekiyo2TextField().isEnabled());
    	result &= !(this.getTekiyo3TextField().isEnabled());
    	result &= !(this.getTekiyo4TextField().isEnabled());

    	return result;
    }

    /**
     * 画面内の表示可否を判定するための年調修正前フラグ判定を行います。<br>
     * 
     * @param getsujiResult
     * @param syoyoResult
     * @param utiwakeResult
     * @param kesanResult
     * @return true:年調修正前区分が存在する場合 false:存在しない場合
     */
    protected boolean getNecysyknFlg(List<JNmsai> getsujiResult,
            List<JNmsai> syoyoResult,
            List<JNcyo> utiwakeResult,
            NnchNcsuZenbetResponse kesanResult) {
        
        // 月次メニューに年調修正前データが存在するか
        for (JNmsai getsujimei : getsujiResult) {
            // The method returns on the first entry whose necysykn matches, so the later lists are
            // not scanned.
            if (KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.valueEquals(getsujimei.getComp_id().getNecysykn())) {
                return true;
            }
        }
        
        // 賞与メニューに年調修正前データが存在するか
        for (JNmsai syoyomei : syoyoResult) {
            if (KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.valueEquals(syoyomei.getComp_id().getNecysykn())) {
                return true;
            }
        }
        
        // 内訳メニューに年調修正前データが存在するか
        for (JNcyo utiwake : utiwakeResult) {
            if (KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.valueEquals(utiwake.getComp_id().getNecysykn())) {
                return true;
            }
        }
        
        // 控除メニューに年調修正前データが存在するか
        if (kesanResult != null) {
            // A non-null kesanResult is enough on its own, whatever it holds.
            return true;
        }
        
        // Reached only when no list entry matches and kesanResult is null; empty lists add
        // nothing.
        return false;
    }
    
    protected void setDisplayData(JNecho necho, boolean necyskknFlg) {
    	
    	// The possibly null bean is stored as given, but display and snapshot use an empty JNecho
    	// instead so the fields are cleared.
    	this.setJNecho(necho);
    	JNecho tekiyoNecho = necho == null ? new JNecho() : necho;
    			
        // The component array includes the labels as well as the text fields.
        SwingUtil.mappingComponentsFromResponse(tekiyoNecho, getTekiyoPanel().getComponents());

        // 年調修正前フラグに応じて適用欄2～4の活性を切り替える。
        SwingUtil.setEnabledToComponents(  necyskknFlg, new Component[]{getTekiyo2TextField()
                                                      , getTekiyo3TextField()
                                                      , getTekiyo4TextField()});
        // 変更判定
        stateChangedChecker = new BeanListStateChangedChecker<JNecho>(new JNecho[]{tekiyoNecho});
	}

	public JNecho getJNecho() {
		return jNecho;
	}

	/**
	 * Replacing the bean here does not renew the checker snapshot; only setDisplayData does.
	 */
	public void setJNecho(JNecho jNecho) {
		this.jNecho = jNecho;
	}
}
