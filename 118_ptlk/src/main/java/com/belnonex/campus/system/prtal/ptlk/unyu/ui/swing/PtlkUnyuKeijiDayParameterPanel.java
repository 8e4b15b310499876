/*
 * A Swing panel for choosing how a posting date defaults: the system date, the class date, or a
 * number of days counted from the class date, entered in a spinner. The choice maps to one
 * property: null for system date, JYUGYOBI_VALUE (0) for class date, or the spinner's own value.
 * mappingFromResponse reverses that mapping by selecting a radio button from the stored value.
 * Every radio button's listener calls changeJyugyobiSpinnerState, so the spinner is enabled and
 * required only while the relative option is selected. When beforeJyugyobiFlg is true, the
 * class-date options exist only if the timetable linkage property is on. Property names and the
 * component name are forwarded to the spinner so it reads and writes the same property as the
 * panel.
 */
package com.belnonex.campus.system.prtal.ptlk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * パラメータ/初期表示画面・掲示日デフォルト値のパネル
 */
public class PtlkUnyuKeijiDayParameterPanel extends CPanel implements RequestMapper,
                                                                       ResponseMapper,
                                                                       StateVerifiable {

    /** シリアル番号 */
    private static final long serialVersionUID = -5987868699484190649L;
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(PtlkUnyuKeijiDayParameterPanel.class);

    /**
     * Key looked up in the KubunCommon.UNYOU_JIKANWARI section of the environment properties by
     * existsRenkeiWkymu.
     */
    private static final String UNPRP_KEY_RENKEI_WKYMU = "renkeiWkymu";
    
    /** 最大入力値         */
    private static final Integer     MAX_INPUT_NUM         = 99;

    /** 授業日      */
    private static final Integer     JYUGYOBI_VALUE        = 0;
    
    /** ボタングループ */
    private ButtonGroupPanel defaultValueButtonGroupPanel = null;

    /** システム日付ラジオボタン */
    private CRadioButton systemDateRadioButton = null;

    /** 授業日ラジオボタン */
    private CRadioButton jyugyobiRadioButton = null;

    /** 授業日から前後内の日ラジオボタン */
    private CRadioButton jyugyobiZengoRadioButton = null;

    /** 授業日からの前後日数スピナ */
    private NumberIntegerSpinner jyugyobiZengoNumberSpinner = null;
    
    /** 授業日からの前後日数日ラベル */
    private CLabel jyugyobiZengoLabel = null;
    
    /** 前授業日対応のプロパティ有効フラグ */
    private boolean beforeJyugyobiFlg = true;

    /** マッピング時のプロパティ名の取得補助処理 */
    private final MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * デフォルトコンストラクタ
     */
    public PtlkUnyuKeijiDayParameterPanel() {
        // Passing true makes the class-date options depend on the linkage property, and the day
        // label uses the "before" message.
        this(true);
    }

    /**
     * コンストラクタ
     *
     * @param beforeJyugyobiFlg 前授業日対応のプロパティ有効フラグ
     */
    public PtlkUnyuKeijiDayParameterPanel( boolean beforeJyugyobiFlg ) {
    	// The flag must be stored before initialize(), because building the button group and the
    	// day label both read it.
    	this.beforeJyugyobiFlg = beforeJyugyobiFlg;
        initialize();
    }

    /**
     * ベースの初期化処理
     */
    protected void initialize() {
        // Same size as the button group panel placed at (0, 0), so the group fills the whole
        // panel.
        this.setSize(new Dimension(379, 27));
        this.add(getDefaultValueButtonGroupPanel(), null);
    }

    /**
     * 掲示日デフォルト値のボタングループを取得する。
     *
     * @return ButtonGroupPanel
     */
    protected ButtonGroupPanel getDefaultValueButtonGroupPanel() {
        // Built once; later calls return the same instance, so the set of buttons is fixed by the
        // flag and property state at construction time.
        if (defaultValueButtonGroupPanel == null) {
            defaultValueButtonGroupPanel = new ExclusiveButtonGroupPanel();
            defaultValueButtonGroupPanel.setLocation(new Point(0, 0));
            defaultValueButtonGroupPanel.setSize(new Dimension(379, 27));
            defaultValueButtonGroupPanel.add(getSystemDateRadioButton(), null);
            // With the flag false, the class-date options are always added; with it true, they are
            // added only when linkage is on. Otherwise the panel shows the system-date button
            // alone.
            if ( !beforeJyugyobiFlg || existsRenkeiWkymu() )
            {
	            defaultValueButtonGroupPanel.add(getJyugyobiRadioButton(), null);
	            defaultValueButtonGroupPanel.add(getJyugyobiZengoRadioButton(), null);
	            defaultValueButtonGroupPanel.add(getJyugyobiZengoNumberSpinner(), null);
	            defaultValueButtonGroupPanel.add(getJyugyobiZengoLabel(), null);
            }
        }
        return defaultValueButtonGroupPanel;
    }

    /**
     * 授業日から前後内の日ラジオボタン選択時に日数スピナを選択可能にする。
     */
    protected void changeJyugyobiSpinnerState() {
        // The class-date getters create their buttons lazily even when those buttons were never
        // added to the panel, so these isSelected calls do not fail on null.
        if ( getSystemDateRadioButton().isSelected() ||
                getJyugyobiRadioButton().isSelected() ) {
            // 「システム日付」or「授業日」が選択されている場合
            getJyugyobiZengoNumberSpinner().setValue(null);
            // The spinner is cleared, disabled and made optional, so verify does not demand a day
            // count when the count is not used.
            getJyugyobiZengoNumberSpinner().setEnabled(false);
            getJyugyobiZengoNumberSpinner().setInputRequired(false);
        }
        else if ( this.getJyugyobiZengoRadioButton().isSelected() ) {
            // 「授業日から」が選択されている場合
            getJyugyobiZengoNumberSpinner().setValue(getJyugyobiZengoNumberSpinner().getValue());
            // Enabled and required, so verify reports an empty spinner while the relative option
            // is chosen.
            getJyugyobiZengoNumberSpinner().setEnabled(true);
            getJyugyobiZengoNumberSpinner().setInputRequired(true);
        }
    }

    /**
     * 掲示日デフォルト値の「システム日付」ラジオボタンを取得する。
     * <p>
     * 掲示日デフォルト値の「システム日付」ラジオボタンを初期化して取得する。
     * </p>
     *
     * @return CRadioButton
     */
    protected CRadioButton getSystemDateRadioButton() {
        if (systemDateRadioButton == null) {
            systemDateRadioButton = new CRadioButton();
            systemDateRadioButton.setLocation(new Point(3, 3));
            systemDateRadioButton.setMessage("ptlkunyu.label.systemdy");
            systemDateRadioButton.setSize(new Dimension(111, 21));
            // Clicking any of the three buttons re-evaluates the spinner state; the other two
            // buttons register the same listener.
            systemDateRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeJyugyobiSpinnerState();
                }
            });
        }
        return systemDateRadioButton;
    }

    /**
     * 掲示日デフォルト値の「授業日」ラジオボタンを取得する。
     * <p>
     * 掲示日デフォルト値の「授業日」ラジオボタンを初期化して取得する。
     * </p>
     *
     * @return CRadioButton
     */
    protected CRadioButton getJyugyobiRadioButton() {
        if (jyugyobiRadioButton == null) {
            jyugyobiRadioButton = new CRadioButton();
            jyugyobiRadioButton.setLocation(new Point(120, 3));
            jyugyobiRadioButton.setMessage("ptlkunyu.label.jyugyody");
            jyugyobiRadioButton.setSize(new Dimension(81, 21));
            jyugyobiRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeJyugyobiSpinnerState();
                }
            });
        }
        return jyugyobiRadioButton;
    }

    /**
     * 掲示日デフォルト値の「授業日から」ラジオボタンを取得する。
     * <p>
     * 掲示日デフォルト値の「授業日から」ラジオボタンを初期化して取得する。
     * </p>
     *
     * @return CRadioButton
     */
    protected CRadioButton getJyugyobiZengoRadioButton() {
        if (jyugyobiZengoRadioButton == null) {
            jyugyobiZengoRadioButton = new CRadioButton();
            jyugyobiZengoRadioButton.setLocation(new Point(207, 3));
            jyugyobiZengoRadioButton.setMessage("ptlkunyu.label.fromJyugyody");
            jyugyobiZengoRadioButton.setSize(new Dimension(81, 21));
            jyugyobiZengoRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeJyugyobiSpinnerState();
                }
            });
        }
        return jyugyobiZengoRadioButton;
    }

    /**
     * 掲示日デフォルト値の「授業日からの前後日数」スピナを取得する。
     * <p>
     * 掲示日デフォルト値の「授業日からの前後日数」スピナを初期化して取得する。
     * </p>
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getJyugyobiZengoNumberSpinner() {
        if (jyugyobiZengoNumberSpinner == null) {
            // The spinner starts with no value and is given 1, MAX_INPUT_NUM (99) and 1 as its
            // other arguments. With a lower bound of 1, a relative count stays distinct from
            // JYUGYOBI_VALUE 0 when it is read back.
            jyugyobiZengoNumberSpinner = new NumberIntegerSpinner(null
                                                                , 1
                                                                , MAX_INPUT_NUM
                                                                , 1);
            jyugyobiZengoNumberSpinner.setLocation(new Point(288, 3));
            jyugyobiZengoNumberSpinner.setSize(new Dimension(51, 21));
        }
        return jyugyobiZengoNumberSpinner;
    }

    /**
     * 掲示日デフォルト値の「授業日からの前後日数」日ラベルを取得する。
     * <p>
     * 掲示日デフォルト値の「授業日からの前後日数」日ラベルを初期化して取得する。
     * </p>
     *
     * @return CLabel
     */
    protected CLabel getJyugyobiZengoLabel() {
        if (jyugyobiZengoLabel == null) {
            jyugyobiZengoLabel = new CLabel();
            jyugyobiZengoLabel.setLocation(new Point(345, 3));
            jyugyobiZengoLabel.setSize(new Dimension(31, 21));
            // The same spinner is labelled as days before the class date when the flag is true and
            // as days after it when the flag is false.
            if ( beforeJyugyobiFlg )
            {
            	jyugyobiZengoLabel.setMessage("ptlkunyu.label.beforeJyugyody");
            } else 
            {
            	jyugyobiZengoLabel.setMessage("ptlkunyu.label.afterJyugyody");
            }
        }
        return jyugyobiZengoLabel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the selected option writes. System date writes null, class date writes 0, and the
        // relative option lets the spinner write its own value under the same property. If no
        // button is selected, the request is returned unchanged.
        if ( getSystemDateRadioButton().isSelected() ) {
            getNameHelper().setToRequest(request, null);
        } else if ( getJyugyobiRadioButton().isSelected() ) {
            getNameHelper().setToRequest(request, JYUGYOBI_VALUE);
        } else if ( getJyugyobiZengoRadioButton().isSelected() ) {
            SwingUtil.mappingComponentToRequest(request
                                              , getJyugyobiZengoNumberSpinner());
        }
        return request;
    }


    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value is read as Object and converted through its string form, so both numeric and
        // text values in the response are accepted.
        Object defaultValueObject = getNameHelper().getFromResponse(response
                                                                  , Object.class);
        if ( defaultValueObject == null ) {
            // システム日付ラジオボタンを選択状態にする。
            getSystemDateRadioButton().setSelected(true);
        } else {
        	try
        	{
	            // Examples: "0" selects the class-date button. "3" selects the relative button,
	            // and the spinner then loads 3 from the response. "abc" or an empty string throws
	            // NumberFormatException, which logs a warning and falls back to the system date.
	            Integer defaultValue = Integer.valueOf(
	                    StringUtil.nullToEmpty(defaultValueObject));
	            if( JYUGYOBI_VALUE.equals(defaultValue) ) {
	                // 授業日ラジオボタンを選択状態にする。
	                getJyugyobiRadioButton().setSelected(true);
	            }
	            else {
	                // The spinner reads the response itself, which works only because
	                // setMappingFromPropertyName gave it the same property name.
	                getJyugyobiZengoRadioButton().setSelected(true);
	                SwingUtil.mappingComponentFromResponse(response
	                                                     , getJyugyobiZengoNumberSpinner());
	            }
        	} catch(NumberFormatException e)
        	{
        		logger.warn("掲示日初期値に不正な値が指定されています。[値=%s]", new Object[]{defaultValueObject.toString()});
	            // システム日付ラジオボタンを選択状態にする。
	            getSystemDateRadioButton().setSelected(true);
        	}
        }

        // 時間割連携が無効な場合はシステム日付のみ選択可能
        if( beforeJyugyobiFlg && !existsRenkeiWkymu() )
        {
        	// This overrides any earlier choice. For example, a stored 3 with linkage off still
        	// ends on the system date, because the class-date buttons were never added in that
        	// case.
        	getSystemDateRadioButton().setSelected(true);
        }
        return response;
    }

    /**
     * マッピング時のプロパティ名の取得補助処理を取得する。
     *
     * @return MappingPropertyNameHelper
     */
    protected MappingPropertyNameHelper getNameHelper() {
        return nameHelper;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.Mappable#setMappingPropertyName(java.lang.String)
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        // Panel and spinner must share the property name for the relative option to map through
        // SwingUtil.
        getNameHelper().setMappingPropertyName(mappingPropertyName);
        this.getJyugyobiZengoNumberSpinner().setMappingPropertyName(mappingPropertyName);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.Mappable#getMappingPropertyName()
     */
    public String getMappingPropertyName() {
        return getNameHelper().getMappingPropertyName();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#getMappingToPropertyName()
     */
    public String getMappingToPropertyName() {
        return getNameHelper().getMappingToPropertyName();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#setMappingToPropertyName(java.lang.String)
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
        // As with setMappingPropertyName, the spinner is kept on the same outgoing property as the
        // panel.
        getNameHelper().setMappingToPropertyName(mappingToPropertyName);
        this.getJyugyobiZengoNumberSpinner().setMappingToPropertyName(mappingToPropertyName);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#getMappingFromPropertyName()
     */
    public String getMappingFromPropertyName() {
        return getNameHelper().getMappingFromPropertyName();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#setMappingFromPropertyName(java.lang.String)
     */
    public void setMappingFromPropertyName(String mappingFromPropertyName) {
        getNameHelper().setMappingFromPropertyName(mappingFromPropertyName);
        this.getJyugyobiZengoNumberSpinner().setMappingFromPropertyName(mappingFromPropertyName);
    }

    /*
     * (非 Javadoc)
     * @see java.awt.Component#setName(java.lang.String)
     */
    @Override
    public void setName(String name) {
        super.setName(name);
        // Gives the spinner the same name as the panel, so anything that looks up the spinner by
        // name finds the panel's name.
        this.getJyugyobiZengoNumberSpinner().setName(name);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#setEnabledAllComponents(boolean)
     */
    @Override
    public void setEnabledAllComponents(boolean enabled) {
        // After the superclass applies the enabled state to all components, the spinner is
        // restricted again. It is enabled and required only when the panel is enabled and the
        // relative option is selected.
        super.setEnabledAllComponents(enabled);
        getJyugyobiZengoNumberSpinner().setEnabled( enabled
                                                  && getJyugyobiZengoRadioButton().isSelected() );
        getJyugyobiZengoNumberSpinner().setInputRequired( enabled
                                                  && getJyugyobiZengoRadioButton().isSelected() );
    }
    
    /**
     * 運用プロパティで時間割連携が有効かどうかを判定する。
     *
     * @return 有効な場合true
     */
    protected boolean existsRenkeiWkymu(){
        // 環境プロパティが取得できなければエラー
        EnvProperties prp = UserManager.get().getEnv();
        // Returns true only when the key exists and its value equals FLAG_ON; a missing key or any
        // other value gives false.
        if (prp.hasKey(KubunCommon.UNYOU_JIKANWARI, UNPRP_KEY_RENKEI_WKYMU)
        		&& KubunCommon.FLAG_ON.valueEquals(prp.getString(KubunCommon.UNYOU_JIKANWARI, UNPRP_KEY_RENKEI_WKYMU))) {
        	return true;
        }
        return false;
    }
    
    /**
     * Only the spinner is checked, since the radio buttons cannot hold an invalid value.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer
                                    , new Component[]{getJyugyobiZengoNumberSpinner()});
    }
}
