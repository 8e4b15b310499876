/*
 * Lays out a fixed-position search-condition panel for applications, with a status checkbox panel
 * and two from/to date ranges: the application date and the completion date. Each row has an item
 * label at x=6 and its input at x=93. Child components are built lazily by their getters and added
 * in initialize, which the constructor calls, so each getter returns the same instance afterwards.
 * Validation and request mapping are handed to SwingUtil over the panel's child components, and
 * the from/to panels carry the request property names their dates map to. The public selected,
 * enabled and default-value accessors only forward to the status panel, so that state lives there
 * and not in this class.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 申請の詳細条件パネルです。
 */
public class SinseSyosaiConditionPanel extends CPanel
									   implements StateVerifiable,
									   			  RequestMapper {

    /**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = -4150539985991503933L;

    /**
     * Each component field stays null until its getter builds it. Read them through the getters,
     * because the date panels need the label getters to have built and titled their labels first.
     */
    private CItemLabel jyotaiItemLabel = null;
    private SinseJyotaiPanel jyotaiPanel = null;
    private CItemLabel sinseidyItemLabel = null;
    private DateTextFieldFromToPanel sinseidyFromToPanel = null;
    private CItemLabel kanryodyItemLabel = null;
    private DateTextFieldFromToPanel kanryodyFromToPanel = null;






	/**
	 * This is the default constructor
	 */
	public SinseSyosaiConditionPanel() {
		super();
		// initialize is protected and is called from the constructor, so an override in a subclass
		// runs before that subclass's own field initializers have run.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
        // Height 126 holds three rows: the status panel at y=15 with height 48 (bottom at 63), the
        // application date at y=69 and the completion date at y=96, each date row
        // INPUT_FIELD_HEIGHT tall.
        this.setSize(new Dimension(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(),126)));
        
        // The add order here is the order getComponents returns, and that is the order verify and
        // mappingToRequest pass to SwingUtil.
        this.add(getJyotaiItemLabel(), null);
		this.add(getJyotaiPanel(), null);
		this.add(getSinseidyItemLabel(), null);
		this.add(getSinseidyFromToPanel(), null);
		this.add(getKanryodyItemLabel(), null);
		this.add(getKanryodyFromToPanel(), null);

    }


    /* ============================
     * 以下、各コンポーネントの定義
     * ==========================*/

    /**
     * This method initializes jyotaiItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJyotaiItemLabel() {
        if (jyotaiItemLabel == null) {
            jyotaiItemLabel = new CItemLabel();
            jyotaiItemLabel.setLocation(new Point(6, 15));
            // getSinseidyFromToPanel reads this label's resolved text to name its range and its
            // from and to fields, so changing this key also renames them.
            jyotaiItemLabel.setMessage("sinsesyosaicondition.ilabel.jyotai");
        }
        return jyotaiItemLabel;
    }

    
    /**
     * This method initializes jyotaiPanel
     *
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.SinseJyotaiPanel
     */
    protected SinseJyotaiPanel getJyotaiPanel() {
        if (jyotaiPanel == null) {
            jyotaiPanel = new SinseJyotaiPanel();
            // The status panel sits beside its label, 48 high, so it can hold two rows of
            // checkboxes.
            jyotaiPanel.setLocation(new Point(93,15));
            jyotaiPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), 48));
            // These two lines move the rejected (却下済) and completed (完了済) checkboxes onto a second
            // row at y=26, at x=1 and x=67 inside the status panel, replacing their default places
            // there.
            jyotaiPanel.getKyakkaCheckBox().setLocation(new Point(1, 26));
            jyotaiPanel.getKanryouCheckBox().setLocation(new Point(67, 26));
        }
        return jyotaiPanel;
    }

    /**
     * This method initializes sinseidyItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            sinseidyItemLabel.setLocation(new Point(6, 69));
            sinseidyItemLabel.setMessage("sinsesyosaicondition.ilabel.sinseidy");
        }
        return sinseidyItemLabel;
    }


    /**
     * This method initializes sinseidyFromToPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getSinseidyFromToPanel() {
        if (sinseidyFromToPanel == null) {
            sinseidyFromToPanel = new DateTextFieldFromToPanel();
            sinseidyFromToPanel.setLocation(new Point(93, 69));
            // The range is as wide as the status panel above it (COMBO_WIDTH_3), so the input
            // column lines up.
            sinseidyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // mappingToRequest fills the request properties named sinseidyFrom and sinseidyTo, so
            // the request bean must expose properties with these names.
            sinseidyFromToPanel.setMappingPropertyNameFromDate("sinseidyFrom");
            sinseidyFromToPanel.setMappingPropertyNameToDate("sinseidyTo");
            // The names are built by plain concatenation with no separator. The from field's name
            // is the label text followed directly by the from-suffix message, and the to field's
            // name uses the to-suffix message the same way.
            sinseidyFromToPanel.setName(getSinseidyItemLabel().getText());
            sinseidyFromToPanel.setNameFromDate(getSinseidyItemLabel().getText()+ MessageManager.getMessage("sinsesyosaicondition.label.from"));
            sinseidyFromToPanel.setNameToDate(getSinseidyItemLabel().getText()+ MessageManager.getMessage("sinsesyosaicondition.label.to"));
            // The era type comes from ExtendDateUtil.getEraFromUnprp for
            // KubunCommon.UNYOU_YOSANSHIKKOU. The completion-date range uses the same call, so
            // both ranges use one era setting.
            sinseidyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return sinseidyFromToPanel;
    }

    /**
     * This method initializes kanryodyItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKanryodyItemLabel() {
        if (kanryodyItemLabel == null) {
            kanryodyItemLabel = new CItemLabel();
            kanryodyItemLabel.setLocation(new Point(6, 96));
            kanryodyItemLabel.setMessage("sinsesyosaicondition.ilabel.kanryody");
        }
        return kanryodyItemLabel;
    }

    /**
     * This method initializes kanryodyFromToPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getKanryodyFromToPanel() {
        if (kanryodyFromToPanel == null) {
            kanryodyFromToPanel = new DateTextFieldFromToPanel();
            // This range sits one row (27 px) below the application-date range, matching its label
            // at y=96.
            kanryodyFromToPanel.setLocation(new Point(93, 96));
            kanryodyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // These property names are filled by mappingToRequest in the same way as sinseidyFrom
            // and sinseidyTo.
            kanryodyFromToPanel.setMappingPropertyNameFromDate("kanryodyFrom");
            kanryodyFromToPanel.setMappingPropertyNameToDate("kanryodyTo");
            // The field names are derived from this row's own label text, using the same from and
            // to suffix messages as the application-date range.
            kanryodyFromToPanel.setName(getKanryodyItemLabel().getText());
            kanryodyFromToPanel.setNameFromDate(getKanryodyItemLabel().getText()+MessageManager.getMessage("sinsesyosaicondition.label.from"));
            kanryodyFromToPanel.setNameToDate(getKanryodyItemLabel().getText()+MessageManager.getMessage("sinsesyosaicondition.label.to"));
            kanryodyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kanryodyFromToPanel;
    }


    /* ========================
     * 以下、I/F実装メソッド定義
     * ======================*/

    /**
	 * {@link StateVerifiable}の{@link StateVerifiable#verify(MessageViewer)}を実装します。
	 * <p>
	 * {@link SwingUtil#verifyStates(MessageViewer, Component[])}に処理を委譲します。
	 */
    public boolean verify(MessageViewer messageViewer) {
		// Every direct child is passed, labels included. Whatever SwingUtil.verifyStates returns
		// becomes this panel's verification result.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * {@link RequestMapper}の {@link RequestMapper#mappingToRequest(Object)}を実装します。
	 * <p>
	 * {@link SwingUtil#mappingComponentsToRequest(Object, Component[])}に処理を委譲します。
	 */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Returns the object SwingUtil.mappingComponentsToRequest gives back after walking the
		// child components.
		return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

    

    
    
    /* ============================
     * 以下、セッターメソッドの定義
     * ==========================*/
    
    /**
     * セッター：申請区分の「一時保存」チェックボックスの選択状態
     * @param selected 設定値
     */
    public void setSelectedSaveCheckBox(boolean selected){
    	// Like every forwarding accessor below, this goes through getJyotaiPanel, so it builds the
    	// status panel if it does not exist yet.
    	this.getJyotaiPanel().setSelectedSaveCheckBox(selected);
    }
    
    /**
     * セッター：申請区分の「申請中」の選択状態
     * @param selected 設定値
     */
    public void setSelectedSinseiCheckBox(boolean selected) {
    	this.getJyotaiPanel().setSelectedSinseiCheckBox(selected);
    }
    
    /**
     * セッター：申請区分の「承認済」の選択状態
     * @param selected 設定値
     */
    public void setSelectedSyouninCheckBox(boolean selected) {
    	this.getJyotaiPanel().setSelectedSyouninCheckBox(selected);
    }
    
    /**
     * セッター：申請区分の「却下済」の選択状態
     * @param selected 設定値
     */
    public void setSelectedKyakkaCheckBox(boolean selected) {
    	this.getJyotaiPanel().setSelectedKyakkaCheckBox(selected);
    }
    
    /**
     * セッター：申請区分の「完了済」の選択状態
     * @param selected 設定値
     */
    public void setSelectedKanryouCheckBox(boolean selected) {
    	this.getJyotaiPanel().setSelectedKanryouCheckBox(selected);
    }
    
    
    /**
     * セッター：申請区分の「一時保存」チェックボックスの使用可否状態
     * @param enabled 設定値
     */
    public void setEnabledSaveCheckBox(boolean enabled){
    	// The enabled setters only change whether the user can toggle a box. Its selected state is
    	// set separately by the setSelected methods above.
    	this.getJyotaiPanel().setEnabledSaveCheckBox(enabled);
    }
    
    /**
     * セッター：申請区分の「申請中」の使用可否状態
     * @param enabled 設定値
     */
    public void setEnabledSinseiCheckBox(boolean enabled) {
    	this.getJyotaiPanel().setEnabledSinseiCheckBox(enabled);
    }
    
    /**
     * セッター：申請区分の「承認済」の使用可否状態
     * @param enabled 設定値
     */
    public void setEnabledSyouninCheckBox(boolean enabled) {
    	this.getJyotaiPanel().setEnabledSyouninCheckBox(enabled);
    }
    
    /**
     * セッター：申請区分の「却下済」の使用可否状態
     * @param enabled 設定値
     */
    public void setEnabledKyakkaCheckBox(boolean enabled) {
    	this.getJyotaiPanel().setEnabledKyakkaCheckBox(enabled);
    }
    
    /**
     * セッター：申請区分の「完了済」の使用可否状態
     * @param enabled 設定値
     */
    public void setEnabledKanryouCheckBox(boolean enabled) {
    	this.getJyotaiPanel().setEnabledKanryouCheckBox(enabled);
    }

    /**
     * ゲッター：申請区分の「一時保存」を画面初期表示時にチェックするとき、「チェックする」：true
     * @return 設定値/未設定時：false
     */
	public boolean isSaveDefaultValue() {
		// The value is held by the status panel. Its documented result when nothing has been set
		// is false.
		return this.getJyotaiPanel().isSaveDefaultValue();
	}

	/**
     * セッター：申請区分の「一時保存」を画面初期表示時にチェックするとき、「チェックする」：true
     * @param saveDefaultValue 設定値
     */
	public void setSaveDefaultValue(boolean saveDefaultValue) {
		// This sets the initial-display default rather than the current selection.
		// setSelectedSaveCheckBox changes what is checked now.
		this.getJyotaiPanel().setSaveDefaultValue(saveDefaultValue);
	}

	/**
     * ゲッター：申請区分の「申請中」を画面初期表示時にチェックするとき、「チェックする」：true
     * @return 設定値/未設定時：false
     */
	public boolean isSinseiDefaultValue() {
		return this.getJyotaiPanel().isSinseiDefaultValue();
	}

	/**
     * セッター：申請区分の「申請中」を画面初期表示時にチェックするとき、「チェックする」：true
     * @param sinseiDefaultValue 設定値
     */
	public void setSinseiDefaultValue(boolean sinseiDefaultValue) {
		this.getJyotaiPanel().setSinseiDefaultValue(sinseiDefaultValue);
	}

	/**
     * ゲッター：申請区分の「承認済」を画面初期表示時にチェックするとき、「チェックする」：true
     * @return 設定値/未設定時：false
     */
	public boolean isSyouninDefaultValue() {
		return this.getJyotaiPanel().isSyouninDefaultValue();
	}

	/**
     * セッター：申請区分の「承認済」を画面初期表示時にチェックするとき、「チェックする」：true
     * @param syouninDefaultValue 設定値
     */
	public void setSyouninDefaultValue(boolean syouninDefaultValue) {
		this.getJyotaiPanel().setSyouninDefaultValue(syouninDefaultValue);
	}

	/**
     * ゲッター：申請区分の「却下済」を画面初期表示時にチェックするとき、「チェックする」：true
     * @return 設定値/未設定時：false
     */
	public boolean isKyakkaDefaultValue() {
		return this.getJyotaiPanel().isKyakkaDefaultValue();
	}

	/**
     * セッター：申請区分の「却下済」を画面初期表示時にチェックするとき、「チェックする」：true
     * @param kyakkaDefaultValue 設定値
     */
	public void setKyakkaDefaultValue(boolean kyakkaDefaultValue) {
		this.getJyotaiPanel().setKyakkaDefaultValue(kyakkaDefaultValue);
	}

	/**
     * ゲッター：申請区分の「完了済」を画面初期表示時にチェックするとき、「チェックする」：true
     * @return 設定値/未設定時：false
     */
	public boolean isKanryouDefaultValue() {
		return this.getJyotaiPanel().isKanryouDefaultValue();
	}

	/**
     * セッター：申請区分の「完了済」を画面初期表示時にチェックするとき、「チェックする」：true
     * @param kanryouDefaultValue 設定値
     */
	public void setKanryouDefaultValue(boolean kanryouDefaultValue) {
		this.getJyotaiPanel().setKanryouDefaultValue(kanryouDefaultValue);
	}

	
    /* ============================
     * 以下、サービス用メソッド定義
     * ==========================*/

	/**
	 * アプリケーションサービスを取得します。
	 * 
	 * @return アプリケーションサービス
	 */
	protected YsnskComAppService getYsnskComAppService() {
		// The service is fetched from ApplicationServiceRegistry by its class on each call. This
		// class keeps no reference to it.
		return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}

}
