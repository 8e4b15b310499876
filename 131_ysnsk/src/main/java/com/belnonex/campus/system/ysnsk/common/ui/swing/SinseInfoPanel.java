/*
 * Lays out a fixed-position Swing form for one HSinseInfoResponse record and moves data between
 * the form and the surrounding AbstractSinseEditPanel. mappingFromResponse loads a response into
 * the form. It rebuilds the sybsycd and sinbuncd combo lists from service lookups, restores their
 * selections, fills the display-only labels and the re-circulation data, and then snapshots the
 * form for isChanged. mappingToRequest writes component values back into the held response and
 * places a copy on a SinseUpdateRequest. Focus, item and document listeners recompute siharady
 * from master data when sinseidy or sinbuncd change, and they fire sinseisy-change and gaiyou
 * property events. skysnClearflg is lowered during loading and clearing so those bulk updates do
 * not notify the sinseisy listeners.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.entity.HShrmeKey;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.app.HBskgsAppService;
import com.belnonex.campus.domain.ysnsk.app.HShrdyAppService;
import com.belnonex.campus.domain.ysnsk.app.HShrmeAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.SyoninsyInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJMessageUtil;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements the framework contracts for validation (verify), data transfer (mappingFromResponse
 * and mappingToRequest) and unsaved-edit detection (isChanged). Most list-building and
 * recalculation methods read hSinseInfo, so mappingFromResponse or setHSinseInfo must have
 * supplied a record before they run.
 */
public class SinseInfoPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper, StateChangeChecker {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 788172823094115443L;

    /* 会社 */
    private CItemLabel kaisyoItemLabel;
    /**
     * Display-only; mappingFromResponse fills it with the KubunHojin.CODE_KAISYO name of the
     * record's kaisyocd, and clear blanks it.
     */
    private CLabel kaisyoLabel;
    /* 開始年度 */
    private CItemLabel kaikenenItemLabel;
    /**
     * Display-only; shows kaikenen formatted by DateUtil.convertNendoToFormattedString in the era
     * configured for KubunCommon.UNYOU_YOSANSHIKKOU.
     */
    private CLabel kaikenenLabel;
    /* 支払予定日 */
    private CItemLabel siharadyItemLabel;
    /**
     * Visibility and the input-required rule both follow siharadyVisibleFlag, read once when the
     * getter first creates this field.
     */
    private DateTextFieldPanel siharadyDateTextFieldPanel;
    /** 申請№ */
    private CItemLabel sinseinoItemLabel;
    /**
     * Filled only from the response's sinseino property and blanked by clear; it has no input
     * role.
     */
    private CLabel sinseinoLabel;
    /** 申請日 */
    private CItemLabel sinseidyItemLabel;
    /**
     * Leaving this field by focus triggers a siharady recalculation when the date differs from
     * editPreSinseidy.
     */
    private DateTextFieldPanel sinseidyDateTextFieldPanel;
    /** 申請者 */
    private CItemLabel sinseisyItemLabel;
    /**
     * Changing the staff here can rebuild the sybsycd list and notify sinseisy listeners; staffno
     * holds the last staff number already handled.
     */
    private SinseisyPanel sinseisyPanel;
    /** 状態 */
    private CItemLabel jyotaiItemLabel;
    /**
     * Shows the phase name that YSWorkFlowUtil returns for nowphase.
     */
    private CLabel jyotaiLabel;
    /** 補足 */
    private CLabel hosokuLabel;
    /** 概要 */
    private CItemLabel gaiyouItemLabel;
    /**
     * Each insert or remove in this field fires a gaiyou property-change event through
     * boundSupport.
     */
    private CTextField gaiyouTextField;
    /** 申請分類コード */
    private CItemLabel sinbuncdItemLabel;
    /**
     * Its list depends on the selected sybsycd and the record's sinssykn; selecting an entry
     * recalculates siharady.
     */
    private CodeComboBox sinbuncdComboBox;
    /* 職員所属 */
    private CItemLabel sybsycdItemLabel;
    /**
     * Selecting an entry rebuilds the sinbuncd list and notifies sinseisy listeners.
     */
    private CodeComboBox sybsycdComboBox;
    /** 起票者 */
    private CItemLabel kihyousyItemLabel;
    /**
     * Filled from the response's kihyouStaffNo property only.
     */
    private CLabel kihyousyLabel;
    /**
     * Filled from the response's kihyouShimeiC property only.
     */
    private CLabel kihyounmLabel;

    /* 編集中の申請情報 */
    private HSinseInfoResponse hSinseInfo;
    /* 再回覧者ID */
    private List<Integer> kairansyIdList;
    /* ルート区分 */
    private String routekn;
    /* 予算執行利用区分 */
    private String ysfindkn;

    /* 状態変更チェッカー */
    private BeanStateChangedChecker<HSinseInfoResponse> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**申請日のバックアップ*/
    private Date beforeSinseidy;

    /**
     * sinseidy value at the last siharady recalculation. setSiharadyInfoForChangeSinseidy skips
     * its lookup while sinseidy still equals this, so tabbing through an unchanged date does not
     * overwrite a siharady the user edited.
     */
    private Date editPreSinseidy;

    /**
     * 支払予定日の表示フラグを保持 true:表示、false:非表示
     */
    private boolean siharadyVisibleFlag;

    /**
     * 元の申請者を保持
     */
    private String staffno;

    /** 申請者項目入力時の権限チェックを行っているか */
    private boolean skysnClearflg = true;

    /**
     * Previous gaiyou text, used as the old value of the next gaiyou event; it is null until the
     * first event.
     */
    private String gaiyou;

    /**
     * Created lazily by getBoundSupport. Listeners added through addPropertyChangeListener are
     * registered here as well, so gaiyou events reach them.
     */
    private PropertyChangeSupport boundSupport;

    /**
     * Creates a new instance of SinseInfoPanel.
     */
    public SinseInfoPanel() {
        // The flag must be set before initialize, because the siharady getters read it only when
        // they first create their components.
        setSiharadyVisibleFlag(true);
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param siharadyVisibleFlg
     */
    public SinseInfoPanel(boolean siharadyVisibleFlg) {
        // Passing false hides the siharady label and field and makes the field optional.
        setSiharadyVisibleFlag(siharadyVisibleFlg);
        initialize();

    }

    /**
     * Initialize the panel components and layout
     */
    protected void initialize() {
        // Every child is given an explicit location by its getter, and the panel itself spans
        // HJConst.PANEL_WIDTH by 126 pixels.
        this.setBounds(new java.awt.Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 126));
        this.setTitleLetterMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ptitle.baseinfo"));

        // Each getter creates its component on first call, so this sequence builds the whole form.
        // Container.add with null constraints appends, so this order is also the getComponents
        // order that mapping and verifyStates walk.
        this.add(getKaisyoItemLabel(), null);
        this.add(getKaisyoLabel(), null);
        this.add(getKaikenenItemLabel(), null);
        this.add(getKaikenenLabel(), null);

        this.add(getJyotaiItemLabel(), null);
        this.add(getJyotaiLabel(), null);
        this.add(getHosokuLabel(), null);

        this.add(getSinseisyItemLabel(), null);
        this.add(getSinseisyPanel(), null);

        this.add(getSybsycdItemLabel(), null);
        this.add(getSybsycdComboBox(), null);

        this.add(getSinbuncdItemLabel(), null);
        this.add(getSinbuncdComboBox(), null);

        this.add(getKihyousyItemLabel(), null);
        this.add(getKihyousyLabel(), null);
        this.add(getKihyounmLabel(), null);

        this.add(getSinseidyItemLabel(), null);
        this.add(getSinseidyDateTextFieldPanel(), null);

        this.add(getSiharadyItemLabel(), null);
        this.add(getSiharadyDateTextFieldPanel(), null);

        this.add(getSinseinoItemLabel(), null);
        this.add(getSinseinoLabel(), null);

        this.add(getGaiyouItemLabel(), null);
        this.add(getGaiyouTextField(), null);
    }

    /**
     * Creates a new instance of kaisyoItemLabel.
     */
    protected CItemLabel getKaisyoItemLabel() {
        // Lazy creation: the component is built once, cached in the field, and returned unchanged
        // by every later call; the other component getters follow the same pattern.
        if (kaisyoItemLabel == null) {
            kaisyoItemLabel = new CItemLabel();
            kaisyoItemLabel.setLocation(new java.awt.Point(6, 15));
            kaisyoItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.kaisyocd"));
        }
        return kaisyoItemLabel;
    }

    /**
     * Creates a new instance of kaisyoLabel.
     */
    protected CLabel getKaisyoLabel() {
        if (kaisyoLabel == null) {
            kaisyoLabel = new CLabel();
            kaisyoLabel.setLocation(new java.awt.Point(93, 15));
            // Heights use HJConst.INPUT_FIELD_HEIGHT, so all single-line items share one row
            // height.
            kaisyoLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyoLabel;
    }

    /**
     * Creates a new instance of kaikenenItemLabel.
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new java.awt.Point(327, 15));
            kaikenenItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.kaikenen"));
        }
        return kaikenenItemLabel;
    }

    /**
     * Creates a new instance of kaikenenLabel.
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setLocation(new java.awt.Point(414, 15));
            kaikenenLabel.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * Creates a new instance of siharadyItemLabel.
     */
    protected CItemLabel getSiharadyItemLabel() {
        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();
            siharadyItemLabel.setLocation(new java.awt.Point(624, 69));
            siharadyItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.siharady"));
            // Read only at creation; changing siharadyVisibleFlag later does not show or hide an
            // existing label.
            siharadyItemLabel.setVisible(isSiharadyVisibleFlag());
        }
        return siharadyItemLabel;
    }

    /**
     * Creates a new instance of siharadyDateTextFieldPanel.
     */
    protected DateTextFieldPanel getSiharadyDateTextFieldPanel() {
        if (siharadyDateTextFieldPanel == null) {
            siharadyDateTextFieldPanel = new DateTextFieldPanel();
            siharadyDateTextFieldPanel.setLocation(new java.awt.Point(711, 69));
            siharadyDateTextFieldPanel.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharadyDateTextFieldPanel.setMappingPropertyName("siharady");
            // The field is required only when visible, so the input rule follows the same flag as
            // visibility.
            siharadyDateTextFieldPanel.setInputRequired(isSiharadyVisibleFlag());
            siharadyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            // Calls getSiharadyItemLabel, creating the label if needed, so that both share one
            // message.
            siharadyDateTextFieldPanel.setMessage(getSiharadyItemLabel().getMessage());
            siharadyDateTextFieldPanel.setDisplayCalenderButton(true);
            // 支払予定日表示フラグがFalseの場合、非表示とする
            siharadyDateTextFieldPanel.setVisible(isSiharadyVisibleFlag());
        }
        return siharadyDateTextFieldPanel;
    }

    /**
     * Creates a new instance of sinseinoItemLabel.
     */
    protected CItemLabel getSinseinoItemLabel() {
        if (sinseinoItemLabel == null) {
            sinseinoItemLabel = new CItemLabel();
            sinseinoItemLabel.setLocation(new java.awt.Point(6, 96));
            sinseinoItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.sinseino"));
        }
        return sinseinoItemLabel;
    }

    /**
     * Creates a new instance of sinseinoLabel.
     */
    protected CLabel getSinseinoLabel() {
        if (sinseinoLabel == null) {
            sinseinoLabel = new CLabel();
            sinseinoLabel.setLocation(new java.awt.Point(93, 96));
            sinseinoLabel.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Bound with setMappingFromPropertyName, whereas the input fields use
            // setMappingPropertyName.
            sinseinoLabel.setMappingFromPropertyName("sinseino");
        }
        return sinseinoLabel;
    }

    /**
     * Creates a new instance of sinseidyItemLabel.
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            sinseidyItemLabel.setLocation(new java.awt.Point(327, 69));
            sinseidyItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.sinseidy"));
        }
        return sinseidyItemLabel;
    }

    /**
     * Creates a new instance of sinseidyDateTextFieldPanel.
     */
    protected DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new java.awt.Point(414, 69));
            sinseidyDateTextFieldPanel.setInputRequired(true);
            sinseidyDateTextFieldPanel.setMappingPropertyName("sinseidy");
            sinseidyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            sinseidyDateTextFieldPanel.setMessage(getSinseidyItemLabel().getMessage());
            // The listener is attached to the inner date text field, because focus events come
            // from it rather than from the wrapping panel.
            sinseidyDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // A null opposite component means focus went to a window outside this
                    // application or nowhere. The recalculation runs only when focus moves to
                    // another component of the application.
                    if (e.getOppositeComponent() != null) {
                        // 編集中支払予定日・最大申請回数からの再計算処理（申請日変更の場合のみ）
                        setSiharadyInfoForChangeSinseidy();
                    }
                }
            });
        }
        return sinseidyDateTextFieldPanel;
    }

    /**
     * Delegates to the sinseisy panel's kyosyoid.
     */
    public Integer getSinseisy() {
        return getSinseisyPanel().getKyosyoid();
    }

    /**
     * Staffno is refreshed after the id is set, so the focus listeners see the new staff number as
     * already handled and neither rebuild the combos nor fire sinseisy events.
     */
    public void setSinseisy(Integer sinseisy) {
        getSinseisyPanel().setKyosyoId(sinseisy);
        staffno = getSinseisyPanel().getStaffNo();
    }

    public String getSybsycd() {
        // Code number of the selected sybsycd entry; the same expression feeds findSinbuncdList
        // and sinbuncdComboBoxBuildList.
        return getSybsycdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    public Date getSinseidy() {
        return getSinseidyDateTextFieldPanel().getDate();
    }

    public Date getSiharady() {
        return getSiharadyDateTextFieldPanel().getDate();
    }

    public String getGaiyou() {
        return getGaiyouTextField().getText();
    }

    /**
     * Creates a new instance of sinseisyItemLabel.
     */
    protected CItemLabel getSinseisyItemLabel() {
        if (sinseisyItemLabel == null) {
            sinseisyItemLabel = new CItemLabel();
            sinseisyItemLabel.setLocation(new java.awt.Point(6, 42));
            sinseisyItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.sinseisy"));
        }
        return sinseisyItemLabel;
    }

    /**
     * Creates a new instance of sinseisyPanel.
     */
    protected SinseisyPanel getSinseisyPanel() {
        if (sinseisyPanel == null) {
            sinseisyPanel = new SinseisyPanel();
            sinseisyPanel.setLocation(new java.awt.Point(93, 42));
            sinseisyPanel.setSize(new Dimension(224, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinseisyPanel.getStaffNoTextField().setName(getSinseisyItemLabel().getText());
            sinseisyPanel.getStaffNoTextField().setInputRequired(true);
            sinseisyPanel.setMappingPropertyName("sinseisy");
            sinseisyPanel.getStaffNoTextField().setMappingPropertyName("sinseisy");
            // When the staff number field loses focus with a value different from staffno, the
            // listener rebuilds the sybsycd list for the new staff, records the number and
            // notifies listeners. Comparing against staffno stops repeated rebuilds when focus
            // passes through without an edit.
            sinseisyPanel.getStaffNoTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                     if (sinseisyPanel.isEnabled() && sinseisyPanel.getStaffNo() != null && !sinseisyPanel.getStaffNo().equals(staffno)) {
                         sybsycdComboBoxBuildList();
                         // Staffno is updated before sinseisyChange, so a listener that moves
                         // focus back here does not trigger the same rebuild again.
                         staffno = sinseisyPanel.getStaffNo();
                         sinseisyChange();
                     }
                }
            });

            // Applies the same check to the search button, which covers a staff number set through
            // that button rather than typed.
            sinseisyPanel.getHelpKyofSearchButton().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                     if (sinseisyPanel.isEnabled() && sinseisyPanel.getStaffNo() != null && !sinseisyPanel.getStaffNo().equals(staffno)) {
                         sybsycdComboBoxBuildList();
                         staffno = sinseisyPanel.getStaffNo();
                         sinseisyChange();
                     }
                }
            });
        }
        return sinseisyPanel;
    }

    /* 申請者情報が変更されたイベントを編集パネルのリスナーに通知
     *
     */
    public void sinseisyChange() {
        // Suppressed while skysnClearflg is false; mappingFromResponse, setSybsycdInfo and clear
        // lower the flag during bulk updates.
        if (isSkysnClearflg()) {
            // 予算申請ユーザの権限区分を取得
            User user = UserManager.get();
            // Listeners run only when the user's skysnkengen value under UNYOU_YOSANSHIKKOU
            // matches SKYSNKENGEN_SINSEISY and the panel sits inside an AbstractSinseEditPanel.
            String skysnKengen = user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU, "skysnkengen");
            if (KubunYsnsk.SKYSNKENGEN_SINSEISY.valueEquals(skysnKengen) && getEditPanel() != null) {
                // リストに含まれる「申請者選択変更時イベント」の処理を実行
                List<SinseisyChangeListener> listenerList = getEditPanel().getSinseisyChangeListenerList();
                for (SinseisyChangeListener sinseisyChangeListener : listenerList) {
                    sinseisyChangeListener.sinseisyChanged();
                }
            }
        }
    }

    /**
     * Creates a new instance of kihyousyItemLabel.
     */
    protected CItemLabel getKihyousyItemLabel() {
        if (kihyousyItemLabel == null) {
            kihyousyItemLabel = new CItemLabel();
            kihyousyItemLabel.setLocation(new java.awt.Point(6, 69));
            kihyousyItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.kihyousy"));
        }
        return kihyousyItemLabel;
    }

    /**
     * Creates a new instance of kihyousyLabel.
     */
    protected CLabel getKihyousyLabel() {
        if (kihyousyLabel == null) {
            kihyousyLabel = new CLabel();
            kihyousyLabel.setLocation(new java.awt.Point(95, 69));
            kihyousyLabel.setSize(new Dimension(81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kihyousyLabel.setMappingFromPropertyName("kihyouStaffNo");
        }
        return kihyousyLabel;
    }

    /**
     * Creates a new instance of kihyounmLabel.
     */
    protected CLabel getKihyounmLabel() {
        if (kihyounmLabel == null) {
            kihyounmLabel = new CLabel();
            kihyounmLabel.setLocation(new java.awt.Point(201, 69));
            kihyounmLabel.setSize(new Dimension(116, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kihyounmLabel.setMappingFromPropertyName("kihyouShimeiC");
        }
        return kihyounmLabel;
    }

    /**
     * Creates a new instance of gaiyouItemLabel.
     */
    protected CItemLabel getGaiyouItemLabel() {
        if (gaiyouItemLabel == null) {
            gaiyouItemLabel = new CItemLabel();
            gaiyouItemLabel.setLocation(new java.awt.Point(327, 96));
            gaiyouItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.gaiyou"));
        }
        return gaiyouItemLabel;
    }

    /**
     * Creates a new instance of gaiyouTextField.
     * 文字数リミットは30
     */
    public CTextField getGaiyouTextField() {
        if (gaiyouTextField == null) {
            gaiyouTextField = new CTextField();
            gaiyouTextField.setLocation(new java.awt.Point(414, 96));
            gaiyouTextField.setSize(new Dimension(498, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            gaiyouTextField.setName(getGaiyouItemLabel().getText());
            gaiyouTextField.setMappingPropertyName("gaiyou");
            gaiyouTextField.setInputRequired(true);
            gaiyouTextField.setKanjiInputMode(true);
            gaiyouTextField.setLimitLength(30);
            // A setText replacing text arrives as removeUpdate followed by insertUpdate, so it
            // fires two events. changedUpdate reports attribute changes only and therefore stays
            // empty.
            gaiyouTextField.getDocument().addDocumentListener(new DocumentListener() {

                public void removeUpdate(DocumentEvent e) {
                    gaiyouChangedAction();
                }

                public void insertUpdate(DocumentEvent e) {
                    gaiyouChangedAction();
                }

                public void changedUpdate(DocumentEvent e) {
                }
            });
        }
        return gaiyouTextField;
    }

    /**
     * Creates a new instance of jyotaiItemLabel.
     */
    protected CItemLabel getJyotaiItemLabel() {
        if (jyotaiItemLabel == null) {
            jyotaiItemLabel = new CItemLabel();
            jyotaiItemLabel.setLocation(new java.awt.Point(624, 15));
            jyotaiItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.jyotai"));
        }
        return jyotaiItemLabel;
    }

    /**
     * Creates a new instance of jyotaiLabel.
     */
    protected CLabel getJyotaiLabel() {
        if (jyotaiLabel == null) {
            jyotaiLabel = new CLabel();
            jyotaiLabel.setLocation(new java.awt.Point(711, 15));
            jyotaiLabel.setSize(new Dimension(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return jyotaiLabel;
    }

    /**
     * Creates a new instance of hosokuLabel.
     */
    protected CLabel getHosokuLabel() {
        if (hosokuLabel == null) {
            hosokuLabel = new CLabel();
            hosokuLabel.setLocation(new java.awt.Point(761, 15));
            hosokuLabel.setSize(new Dimension(128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return hosokuLabel;
    }

    /**
     * Creates a new instance of sinbuncdItemLabel.
     */
    public CItemLabel getSinbuncdItemLabel() {
        if (sinbuncdItemLabel == null) {
            sinbuncdItemLabel = new CItemLabel();
            sinbuncdItemLabel.setLocation(new java.awt.Point(624, 42));
            sinbuncdItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.sinbuncd"));
        }
        return sinbuncdItemLabel;
    }

    /**
     * Creates a new instance of sinbuncdComboBox.
     */
    public CodeComboBox getSinbuncdComboBox() {
        if (sinbuncdComboBox == null) {
            sinbuncdComboBox = new CodeComboBox();
            // Starts with the full CODE_SINSEIBUNRUI list; sinbuncdComboBoxBuildList replaces it
            // with a filtered list.
            sinbuncdComboBox.setCodeCategory(KubunYsnsk.CODE_SINSEIBUNRUI);
            sinbuncdComboBox.setLocation(new java.awt.Point(711, 42));
            sinbuncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinbuncdComboBox.setMappingPropertyName("sinbuncd");
            sinbuncdComboBox.setDisplayFirstEmptyItem(true);
            sinbuncdComboBox.setInputRequired(true);
            sinbuncdComboBox.setMessage(getSinbuncdItemLabel().getText());
            sinbuncdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // JComboBox also fires DESELECTED for the previous item; acting only on
                    // SELECTED runs the recalculation once per change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setSiharadyInfoForBunruiChange();
                    }
                }
            });
        }
        return sinbuncdComboBox;
    }

    /**
     * 申請分類リストの作成を行う。
     */
    public void sinbuncdComboBoxBuildList() {
        // Rebuilds the combo so it offers only CODE_SINSEIBUNRUI codes returned by
        // findSinbuncdList for the selected sybsycd and the record's sinssykn.
        getSinbuncdComboBox().clear();

        // Computed once before filtering; the anonymous Filter captures it, so it must be final.
        final List<String> sinbuncddList = findSinbuncdList();
        getSinbuncdComboBox().setCodeCategory(KubunYsnsk.CODE_SINSEIBUNRUI, new Filter<Code>() {
            public boolean accept(Code code) {
                return sinbuncddList.contains(code.getComp_id().getCodeNo());
            }
        });

        // 選択している所属の初期選択の分類があるか検索する
        String busyocd = getSybsycdComboBox().getSelectedCode().getComp_id().getCodeNo();
        // With no sybsycd code, findSinbuncdList returned an empty list, so the filter accepted
        // nothing and no default is chosen.
        if (busyocd != null) {
            // Preselects the default sinbuncd registered for this sybsycd and sinssykn; if none is
            // registered, the current selection stays.
            String initSinbuncd = getHBskgsAppService().findInitSinbuncd(busyocd, getHSinseInfo().getSinssykn());
            if (initSinbuncd != null) {
                getSinbuncdComboBox().setSelectedCode(initSinbuncd);
            }
        }
    }

    /**
     * 申請分類リストを検索します。
     *
     * @return リスト
     */
    protected List<String> findSinbuncdList() {
        // Drops repeated codes while keeping first-seen order; for example, a service result of
        // [A, B, A] gives [A, B].
        List<String> sinbuncdList = new ArrayList<String>();
        String busyocd = getSybsycdComboBox().getSelectedCode().getComp_id().getCodeNo();

        // With no sybsycd code the service is not called and the result is empty.
        if (busyocd == null) {
            return sinbuncdList;
        }

        for (String sinbuncd : getHBskgsAppService().findSinbuncdList(busyocd, getHSinseInfo().getSinssykn())) {

            if (!sinbuncdList.contains(sinbuncd)) {
                sinbuncdList.add(sinbuncd);
            }
        }
        return sinbuncdList;
    }

    /**
     * Creates a new instance of sybsycdItemLabel.
     */
    protected CItemLabel getSybsycdItemLabel() {
        if (sybsycdItemLabel == null) {
            sybsycdItemLabel = new CItemLabel();
            sybsycdItemLabel.setLocation(new java.awt.Point(327, 42));
            sybsycdItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinseinfo.ilabel.sybsycd"));
        }
        return sybsycdItemLabel;
    }

    /**
     * Creates a new instance of sybsycdComboBox.
     */
    public CodeComboBox getSybsycdComboBox() {
        if (sybsycdComboBox == null) {
            sybsycdComboBox = new CodeComboBox();
            sybsycdComboBox.setLocation(new java.awt.Point(414, 42));
            sybsycdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sybsycdComboBox.setMappingPropertyName("sybsycd");
            sybsycdComboBox.setInputRequired(true);
            sybsycdComboBox.setDisplayFirstEmptyItem(true);
            // Starts with the full CODE_SYOKUINBUSYO list; sybsycdComboBoxBuildList may replace it
            // with a filtered list.
            sybsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycdComboBox.setMessage(getSybsycdItemLabel().getText());
            sybsycdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        sybsycdComboBoxItemStateChanged();
                    }

                }
            });
        }
        return sybsycdComboBox;
    }

    /**
     * [所属]コンボボックスのアイテムが変更された時の処理
     */
    protected void sybsycdComboBoxItemStateChanged() {
        // The sinbuncd list is rebuilt first, so sinseisy listeners run after it already reflects
        // the new sybsycd.
        sinbuncdComboBoxBuildList();
        sinseisyChange();
    }

    /**
     * 所属リストの作成を行う。
     */
    public void sybsycdComboBoxBuildList() {
        // Chooses which CODE_SYOKUINBUSYO codes the combo offers and preselects the first allowed
        // one when a restricted list applies.
        getSybsycdComboBox().clear();

        KikanUser user = (KikanUser) UserManager.get();
        // Kihyousy is the logged-in user's kyosyoid and sinseisy is the kyosyoid chosen in the
        // sinseisy panel; their comparison selects the branch below.
        Integer kihyousy = getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId());
        Integer sinseisy = getSinseisyPanel().getKyosyoid();

        // Restricted lists apply only to records with an empty or PHASE_SAVE nowphase opened in
        // KINOUCHANGE_SINSEI mode. Every other case offers the whole category.
        if (StringUtil.isEmpty(getHSinseInfo().getNowphase()) || KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())) {
            if (KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(getEditPanel().getKinouchange())) {

                // When the user files for someone else, the list holds the sinseisy's sybsycd
                // codes that also appear in the user's assigned list from getSinseibsycdList.
                if (!kihyousy.equals(sinseisy)) {
                    final List<String> sybsycdList = getSinseibsycdList();
                    getSybsycdComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO, new Filter<Code>() {
                        public boolean accept(Code code) {
                            return sybsycdList.contains(code.getComp_id().getCodeNo());
                        }
                    });
                    // An empty list leaves no code to preselect, so the current selection stays.
                    if (!sybsycdList.isEmpty()) {
                        getSybsycdComboBox().setSelectedCode(sybsycdList.get(0));
                    }

                } else {
                    // When the user files for themselves, the list holds the user's own sybsycd1
                    // to sybsycd3 values from getSybsycdList.
                    final List<String> sinseisySybsycdList = getSybsycdList(sinseisy);
                    getSybsycdComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO, new Filter<Code>() {
                        public boolean accept(Code code) {
                            return sinseisySybsycdList.contains(code.getComp_id().getCodeNo());
                        }
                    });
                    if (!sinseisySybsycdList.isEmpty()) {
                        getSybsycdComboBox().setSelectedCode(sinseisySybsycdList.get(0));
                    }
                }

            } else {
                getSybsycdComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            }

        } else {
            getSybsycdComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }

    }

    /**
     * 申請明細に登録できる所属情報を取得する。<br>
     *
     * @return 所属リスト
     */
    protected List<String> getSinseibsycdList() {
        // Intersects the sinseisy's sybsycd codes with getHYwbsyBusyocdList and keeps the staff's
        // order; for example, staff codes [10, 20, 30] and allowed [30, 10] give [10, 30]. The
        // result is empty when no staff number is entered or when findUniqueKyosyByStaffNo returns
        // null.
        List<String> sinseibsycdList = new ArrayList<String>();

        // 申請者に指定されている教職員情報を取得する
        if (StringUtil.notEmpty(getSinseisyPanel().getStaffNo())) {
            Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(getSinseisyPanel().getStaffNo());
            if (kyosy != null) {
                // 指定用所属に選択されている所属リストを取得する
                List<String> hYwbsyBusyocdList = getHYwbsyBusyocdList();

                // 申請者の所属リストを取得する
                for (String sybsycd : getKyosyAppService().getSybsycdList(kyosy)) {

                    if (hYwbsyBusyocdList.contains(sybsycd)) {
                        sinseibsycdList.add(sybsycd);
                    }
                }

            }
        }

        return sinseibsycdList;

    }

    /**
     * 予算要求選択担当者用所属リストを取得する。<br>
     *
     * @return 所属リスト
     */
    protected List<String> getHYwbsyBusyocdList() {

        // The query is scoped by the edit panel's ysfindkn and kinouchange plus the logged-in
        // user's kyosyoid and yakuwacd list, so the panel must sit inside an
        // AbstractSinseEditPanel.
        FindHSinseListRequest request = new FindHSinseListRequest();
        request.setYsfindkn(getEditPanel().getYsfindkn());
        request.setKinouchange(getEditPanel().getKinouchange());

        KikanUser user = (KikanUser) UserManager.get();

        // 起票者の教職員IDを取得
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // 役割区分
        if (user.getYakuwacdList().isEmpty()) {
            // With no yakuwacd codes the request gets a new one-element list, so setYakuwacdList
            // never receives an empty list.
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");

            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }

        return getYsnskComAppService().findHYwbsyBusyocdList(request);

    }

    /**
     * 支払予定日の再計算処理<br>
     * 申請分類コード変更時の再計算を行う。
     */
    protected void setSiharadyInfoForBunruiChange() {
        // Runs on sinbuncd selection, and only when siharady is enabled, sinseidy is set and a
        // sinbuncd is chosen. The lookup date is sinseidy under KIJYUNDAY_SINSEIDAY, or createdy
        // under KIJYUNDAY_KIHYOUDAY. A found siharady overwrites the field; otherwise the field
        // keeps its value.
        Date sihardy = null;
        //支払予定日が入力可能な場合
        if (getSiharadyDateTextFieldPanel().isEnabled()
                //且つ申請日が入力されている場合
                && getSinseidy() != null
                && getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo() != null) {

            //申請分類マスタ情報から期準日区分を取得する。
            String kijyunkn = getKijunkn();
            if (kijyunkn != null) {
                //最大申請回数マスタ情報を取得する。
                //キーは開始年度、申請分類コード、対象日付
                HShrmeKey shrmeKey = new HShrmeKey();
                shrmeKey.setKaikenen(getHSinseInfo().getKaikenen());
                shrmeKey.setSinbuncd(getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo());
                //期準日区分が申請日の場合は申請日を対象日付にセットする。
                if (KubunYsnsk.KIJYUNDAY_SINSEIDAY.valueEquals(kijyunkn)) {
                    shrmeKey.setLimitdy(getSinseidy());
                    //期準日区分が起票日の場合は起票日を対象日付にセットする。
                } else if (KubunYsnsk.KIJYUNDAY_KIHYOUDAY.valueEquals(kijyunkn)) {
                    if (getHSinseInfo().getCreatedy() == null) {
                        // When createdy is null, the current system date is used as the lookup
                        // date.
                        shrmeKey.setLimitdy(DateUtil.getNowSystemDate());
                    } else {
                        shrmeKey.setLimitdy(getHSinseInfo().getCreatedy());
                    }
                }
                sihardy = getSiharady(shrmeKey);
                if (sihardy != null) {
                    getSiharadyDateTextFieldPanel().getDateTextField().setDate(sihardy);
                }
            }
            // Recorded even when no kijyunkn was found, so a later focusLost on the same sinseidy
            // does not repeat the lookup.
            setEditPreSinseidy(getSinseidyDateTextFieldPanel().getDate());
        }
    }

    /**
     * 支払予定日の再計算処理<br>
     * 申請日変更時の再計算を行う。
     */
    protected void setSiharadyInfoForChangeSinseidy() {
        //支払予定日が入力可能な場合
        if (getSiharadyDateTextFieldPanel().isEnabled()
                //且つ申請日が入力されている場合
                && getSinseidy() != null
                && getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo() != null) {

            //編集前申請日と現画面の申請日が等しい場合は処理を行わない
            if (getEditPreSinseidy() == null || !getEditPreSinseidy().equals(getSinseidyDateTextFieldPanel().getDate())) {

                //申請分類マスタから期準日区分を取得する。
                String kijyunkn = getKijunkn();
                // Reached only when sinseidy differs from editPreSinseidy, and unlike the sinbuncd
                // path, the KIJYUNDAY_KIHYOUDAY case fills siharady only while the field is empty.
                // That date depends on createdy rather than sinseidy, so an entered siharady is
                // kept; for example, changing sinseidy with siharady already set leaves it alone.
                if (kijyunkn != null) {
                    //最大申請回数マスタ情報を取得する。
                    //キーは開始年度、申請分類コード、対象日付
                    Date sihardy = null;
                    HShrmeKey shrmeKey = new HShrmeKey();
                    shrmeKey.setKaikenen(getHSinseInfo().getKaikenen());
                    shrmeKey.setSinbuncd(getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    if (getSinseidyDateTextFieldPanel().getDate() != null) {
                        //期準日区分が申請日の場合は申請日を対象日付にセットする。
                        if (KubunYsnsk.KIJYUNDAY_SINSEIDAY.valueEquals(kijyunkn)) {
                            shrmeKey.setLimitdy(getSinseidy());
                            sihardy = getSiharady(shrmeKey);
                            //期準日区分が起票日の場合は、支払予定日が入力されていない場合のみ起票日を対象日付にセットする。
                        } else if (KubunYsnsk.KIJYUNDAY_KIHYOUDAY.valueEquals(kijyunkn) && getSiharady() == null) {
                            if (getHSinseInfo().getCreatedy() == null) {
                                shrmeKey.setLimitdy(DateUtil.getNowSystemDate());
                            } else {
                                shrmeKey.setLimitdy(getHSinseInfo().getCreatedy());
                            }
                            sihardy = getSiharady(shrmeKey);
                        }
                    }
                    if (sihardy != null) {
                        getSiharadyDateTextFieldPanel().getDateTextField().setDate(sihardy);
                    }
                }
            }
            // Updated whenever the outer conditions hold, including when the equality check
            // skipped the lookup.
            setEditPreSinseidy(getSinseidyDateTextFieldPanel().getDate());
        }
    }

    /**
     * 支払予定日の再計算処理<br>
     * 支払予定日をクリアしてから再計算する。
     */
    public void setSiharadyInfo() {
        // Unlike the listener-driven variants, this method clears siharady first and does not
        // check whether the field is enabled. A missing master row therefore leaves siharady empty
        // instead of keeping an old date; mappingFromResponse calls it for records without a
        // stored siharady.
        Date sihardy = null;
        getSiharadyDateTextFieldPanel().clear();
        if (getSinseidy() != null && getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo() != null) {

            //申請分類マスタ情報から期準日区分を取得する。
            String kijyunkn = getKijunkn();
            if (kijyunkn != null) {
                //最大申請回数マスタ情報を取得する。
                //キーは開始年度、申請分類コード、対象日付
                HShrmeKey shrmeKey = new HShrmeKey();
                shrmeKey.setKaikenen(getHSinseInfo().getKaikenen());
                shrmeKey.setSinbuncd(getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo());
                //期準日区分が申請日の場合は申請日を対象日付にセットする。
                if (KubunYsnsk.KIJYUNDAY_SINSEIDAY.valueEquals(kijyunkn)) {
                    shrmeKey.setLimitdy(getSinseidy());
                    //期準日区分が起票日の場合は起票日を対象日付にセットする。
                } else if (KubunYsnsk.KIJYUNDAY_KIHYOUDAY.valueEquals(kijyunkn)) {
                    if (getHSinseInfo().getCreatedy() == null) {
                        shrmeKey.setLimitdy(DateUtil.getNowSystemDate());
                    } else {
                        shrmeKey.setLimitdy(getHSinseInfo().getCreatedy());
                    }
                }
                sihardy = getSiharady(shrmeKey);
                if (sihardy != null) {
                    getSiharadyDateTextFieldPanel().getDateTextField().setDate(sihardy);
                }
            }
            setEditPreSinseidy(getSinseidyDateTextFieldPanel().getDate());
        }
    }

    /**
     * 申請分類マスタから期準日を取得する。
     *
     * @return 期準日区分
     */
    protected String getKijunkn() {
        // Reads the HShrdy master row keyed by the record's kaikenen and the selected sinbuncd. A
        // null result makes every caller skip the siharady lookup.
        HShrdy shrdy = null;
        HShrdyKey shrdyKey = new HShrdyKey();
        // 開始年度
        shrdyKey.setKaikenen(getHSinseInfo().getKaikenen());
        // 申請分類コード
        shrdyKey.setSinbuncd(getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        shrdy = getHShrdyAppService().findByPrimaryKey(shrdyKey);

        if (shrdy != null) {
            return shrdy.getKijyunkn();
        }

        return null;
    }

    /**
     * 最大申請回数情報から支払予定日を取得する。
     *
     * @return 支払予定日
     */
    protected Date getSiharady(HShrmeKey shrmeKey) {
        // Returns null when findSiharady finds no HShrme row; callers then leave the field
        // unchanged, except setSiharadyInfo, which has already cleared it.
        HShrme shrme = null;

        shrme = getHShrmeAppService().findSiharady(shrmeKey);

        if (shrme != null) {
            //最大申請回数に設定されている支払予定日を返す。
            return shrme.getSiharady();
        }
        //見つからない場合はnullを返す。
        return null;
    }

    /**
     * 概要の変更をプロパティ変更イベントとして通知する。
     */
    protected void gaiyouChangedAction() {
        // Fires with the stored text as old value, then stores the new text. PropertyChangeSupport
        // skips the event when both values are equal and non-null; for example, replacing "abc"
        // with "abd" by setText reports "abc"→"" and then ""→"abd".
        getBoundSupport().firePropertyChange("gaiyou", gaiyou, getGaiyouTextField().getText());
        gaiyou = getGaiyouTextField().getText();
    }

    public PropertyChangeSupport getBoundSupport() {
        // Created on first use.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /* (非 Javadoc)
     * @see java.awt.Container#addPropertyChangeListener(java.beans.PropertyChangeListener)
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Registers the listener on the component's own support and on boundSupport, because
        // gaiyouChangedAction fires only on boundSupport.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    /* (非 Javadoc)
     * @see java.awt.Container#removePropertyChangeListener(java.beans.PropertyChangeListener)
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        // Removes the listener from both supports, matching addPropertyChangeListener.
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Runs the framework checks for all components first, then rejects a sinbuncd whose
        // cdkan01 differs from the record's kaisyocd. For example, kaisyocd "01" with cdkan01 "02"
        // adds the sinbuncd error and returns false; a null cdkan01 passes.
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        String sinbunKaisyocd = getSinbuncdComboBox().getSelectedCode().getCdkan01();
        if (sinbunKaisyocd != null && !getHSinseInfo().getKaisyocd().equals(sinbunKaisyocd)) {
            addErrorMessage(getSinbuncdComboBox(), HJMessageUtil.getExtendMessageKey("sinseinfo.msg.sinbuncd"));
            result &= false;
        }
        return result;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes component values into the held hSinseInfo object itself and then copies its
        // properties into a new HSinse. The request must be a SinseUpdateRequest, otherwise the
        // cast throws ClassCastException.
        SwingUtil.mappingComponentsToRequest(getHSinseInfo(), getComponents());
        HSinse hSinse = new HSinse();
        PropertyUtil.copyProperty(hSinse, getHSinseInfo());

        if (StringUtil.isEmpty(hSinse.getNowphase()) || KubunYsnsk.PHASE_SAVE.valueEquals(hSinse.getNowphase())) {
            hSinse.setSinseidy(hSinse.getSinseidy());
        } else {
            // For records past PHASE_SAVE, when the entered sinseidy equals beforeSinseidy after
            // DateUtil.adjustDate, the value exactly as loaded is sent back instead of the
            // adjusted one.
            if (DateUtil.adjustDate(getBeforeSinseidy()).equals(DateUtil.adjustDate(hSinse.getSinseidy()))) {
                hSinse.setSinseidy(getBeforeSinseidy());
            }
        }
        ((SinseUpdateRequest) request).setHSinse(hSinse);
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 申請日所属者が変更された際のイベントを発生させないように制御フラグを使用
        setSkysnClearflg(false);

        // Values are read by property name through PropertyUtil, but the casts below still require
        // an HSinseInfoResponse.
        Integer sinseiid = (Integer) PropertyUtil.getProperty(response, "sinseiid", Integer.class);
        String sinbuncd = (String) PropertyUtil.getProperty(response, "sinbuncd", String.class);
        String nowphase = (String) PropertyUtil.getProperty(response, "nowphase", String.class);
        String kaisyocd = (String) PropertyUtil.getProperty(response, "kaisyocd", String.class);
        Integer kaikenen = (Integer) PropertyUtil.getProperty(response, "kaikenen", Integer.class);
        Date shiharady = (Date) PropertyUtil.getProperty(response, "siharady", Date.class);

        // Kengenflg is true only for records with a null or PHASE_SAVE nowphase opened in
        // KINOUCHANGE_SINSEI mode; it later decides whether a missing siharady is derived.
        if (nowphase == null || KubunYsnsk.PHASE_SAVE.valueEquals(nowphase)) {
            if (KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(getEditPanel().getKinouchange())) {
                getSinseisyPanel().setKengenflg(true);
            } else {
                getSinseisyPanel().setKengenflg(false);
            }
        } else {
            getSinseisyPanel().setKengenflg(false);
        }

        //フェーズが取得できない時は申請日にシステム日付を設定
        if (StringUtil.isEmpty(nowphase)) {
            // The default is written into the response before the backup and the mapping, so
            // beforeSinseidy, hSinseInfo and the field all receive the system date.
            HSinseInfoResponse res = ((HSinseInfoResponse) response);
            res.setSinseidy(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        }

        /* 申請日の退避 */
        setBeforeSinseidy(((HSinseInfoResponse) response).getSinseidy());

        // 編集中の申請情報を設定
        setHSinseInfo((HSinseInfoResponse) response);

        //教職員検索ボタンに予算執行利用区分を設定
        getSinseisyPanel().getHelpKyofSearchButton().setYsfindkn(getYsfindkn());

        /* 所属・申請分類以外をマッピング */
        SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(new Component[] { getSybsycdComboBox(), getSinbuncdComboBox() }));

        // Taken after mapping, so the focus listeners treat the loaded staff number as already
        // handled.
        staffno = getSinseisyPanel().getStaffNo();

        // The enabled states are saved so that both combos can be enabled while their lists are
        // rebuilt and selections restored, then restored afterwards.
        boolean sybsycdEnabled = getSybsycdComboBox().isEnabled();
        boolean sinbuncdEnabled = getSinbuncdComboBox().isEnabled();

        getSybsycdComboBox().setEnabled(true);
        getSinbuncdComboBox().setEnabled(true);

        // 所属コンボの作成
        sybsycdComboBoxBuildList();

        // False means the stored sybsycd is not among the offered codes; the stored sinbuncd is
        // then dropped as well, because its list depends on sybsycd.
        if (!setSybsycdInfo(((HSinseInfoResponse) response).getSybsycd())) {
            // 所属に値なし
            sinbuncd = null;
        }

        if (!StringUtil.isEmpty(sinbuncd)) {
            // 申請分類コード変更に伴い、支払予定日を変更する必要がある為、分類を再設定する
            setSinbuncdInfo(sinbuncd);
        }

        getSybsycdComboBox().setEnabled(sybsycdEnabled);
        getSinbuncdComboBox().setEnabled(sinbuncdEnabled);

        // The display-only labels are filled directly here, and clear blanks them the same way.
        getJyotaiLabel().setText(YSWorkFlowUtil.getPhaseKnName(nowphase));
        getKaisyoLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisyocd));
        getKaikenenLabel().setText(
                DateUtil.convertNendoToFormattedString(kaikenen, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));

        // 再回覧のための再設定処理

        // 再回覧情報を初期化
        setKairansyIdList(new ArrayList<Integer>());

        // 補足欄を初期化
        HSinseInfoResponse res = ((HSinseInfoResponse) response);
        // Reset before the lookups, so a record with no matching approvers or kanryody shows an
        // empty label.
        getHosokuLabel().setText("");

        // Approvers are read first for ROUTE_OUTSIDE and, if that list is empty, for ROUTE_NORMAL,
        // and routekn records the route last queried. Approvers kept by getExcludeSyoninzumi
        // become kairansyIdList, and the first one's shimeiC fills the label. Without sinseiid or
        // nowphase, routekn keeps its previous value.
        if (sinseiid != null && StringUtil.notEmpty(nowphase)) {
            List<SyoninsyInfoResponse> list = getYsnskComAppService().findSyoninsyList(sinseiid, KubunYsnsk.ROUTE_OUTSIDE.getValue(),
                    nowphase);
            setRoutekn(KubunYsnsk.ROUTE_OUTSIDE.getValue());

            if (list.size() == 0) {
                list = getYsnskComAppService().findSyoninsyList(sinseiid, KubunYsnsk.ROUTE_NORMAL.getValue(), nowphase);
                setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
            }

            if (list.size() > 0) {
                List<SyoninsyInfoResponse> excludeList = getExcludeSyoninzumi(list);
                if (excludeList.size() > 0) {
                    setKairansyIdList(createKairansyIdList(excludeList));
                    getHosokuLabel().setText(String.format("(%s)", excludeList.get(0).getShimeiC()));
                }
            }
        }

        // 完了日補足
        if (res.getKanryody() != null) {
            // Runs after the approver text, so a kanryody replaces it; when both exist, only the
            // formatted kanryody appears.
            getHosokuLabel().setText(
                    String.format(
                            "(%s)",
                            DateUtil.convertDateToString(res.getKanryody(),
                                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU))));
        }

        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getKihyousyLabel(), getKihyounmLabel() });

        // With no stored siharady and kengenflg set, siharady is derived from master data;
        // otherwise the stored value, possibly null, is shown as is.
        if (shiharady == null && getSinseisyPanel().isKengenflg()) {
            setSiharadyInfo();
        } else {
            getSiharadyDateTextFieldPanel().setDate(shiharady);
        }
        // 状態変更チェッカーの生成
        stateChangedChecker = new BeanStateChangedChecker<HSinseInfoResponse>();
        // isChanged compares gaiyou and sybsycd, plus sinseidy outside PHASE_SAVE. The snapshot is
        // taken after all defaults and recalculations, so values set during loading do not count
        // as user edits.
        stateChangedChecker.setPropertyNames(new String[] { "gaiyou", "sybsycd" });
        if (!KubunYsnsk.PHASE_SAVE.valueEquals(nowphase)) {
            stateChangedChecker.addPropertyNames(new String[] { "sinseidy" });
        }
        stateChangedChecker.setBeforeBean(getPresentHSinseInfo());

        // 申請日所属者が変更された際のイベントの制御フラグをONに設定
        setSkysnClearflg(true);

        return response;
    }

    /**
     * 所属情報を画面に設定する。
     *
     * @param sybsycd 所属コード
     * @return true：所属あり、false：所属なし
     */
    protected boolean setSybsycdInfo(String sybsycd) {

        // An empty code counts as found and changes nothing.
        if (StringUtil.isEmpty(sybsycd)) {
            return true;
        }

        // 申請日所属者が変更された際のイベントを発生させないように制御フラグを使用
        setSkysnClearflg(false);

        // Matches only codes now loaded in the combo, which is the list sybsycdComboBoxBuildList
        // just built.
        for (Code code : getSybsycdComboBox().getCodeList()) {
            if (code.getComp_id().getCodeNo() != null && code.getComp_id().getCodeNo().equals(sybsycd)) {
                getSybsycdComboBox().setSelectedCode(sybsycd);

                // 申請日所属者が変更された際のイベントの制御フラグをONに設定
                setSkysnClearflg(true);
                return true;
            }
        }

        // When nothing matches, the method reports an error, selects index 0 and resets sinbuncd.
        // setSinbuncdInfo(null) can match no code, so it also reports its own error and selects
        // index 0.
        MessageUtil.addErrorMessage(getMessageViewer(), getSybsycdComboBox(),
                MessageManager.getMessage("sinseinfo.msg.sybsycdkengenerror"));
        // 所属に値なし
        getSybsycdComboBox().setSelectedIndex(0);
        setSinbuncdInfo(null);

        // 申請日所属者が変更された際のイベントの制御フラグをONに設定
        setSkysnClearflg(true);
        return false;
    }

    /**
     * 申請分類情報を画面に設定する。
     *
     * @param sinbuncd 申請分類コード
     * @return true：申請分類あり、false：申請分類なし
     */
    protected boolean setSinbuncdInfo(String sinbuncd) {

        // Accepts only a code present in the loaded list; null or an unknown code reports
        // sinbuncdkengenerror and selects index 0.
        for (Code code : getSinbuncdComboBox().getCodeList()) {
            if (code.getComp_id().getCodeNo() != null && code.getComp_id().getCodeNo().equals(sinbuncd)) {
                getSinbuncdComboBox().setSelectedCode(sinbuncd);
                return true;
            }
        }

        MessageUtil.addErrorMessage(getMessageViewer(), getSinbuncdComboBox(),
                MessageManager.getMessage("sinseinfo.msg.sinbuncdkengenerror"));
        // 申請分類に値なし
        getSinbuncdComboBox().setSelectedIndex(0);

        return false;

    }

    /**
     * Builds a new response from the current component values without touching hSinseInfo; it
     * serves as both the baseline and the comparison value for isChanged.
     */
    protected HSinseInfoResponse getPresentHSinseInfo() {
        HSinseInfoResponse sinse = new HSinseInfoResponse();
        SwingUtil.mappingComponentsToRequest(sinse, getComponents());
        return sinse;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Uses the checker built by the last mappingFromResponse; before that it is the object
        // from BeanStateChangedChecker.getNull().
        return stateChangedChecker.isChanged(getPresentHSinseInfo());
    }

    /**
     * クリア処理をオーバーライド
     * クリア中は申請日所属者変更イベントを発生させない
     */
    @Override
    public void clear() {

        // 申請日所属者が変更された際のイベントを発生させないように制御フラグを使用
        setSkysnClearflg(false);
        // super.clear runs with sinseisy notifications suppressed, and the display-only labels are
        // blanked explicitly afterwards.
        super.clear();
        getSinseinoLabel().setText("");
        getKaisyoLabel().setText("");
        getKaikenenLabel().setText("");
        getJyotaiLabel().setText("");
        getHosokuLabel().setText("");

        // 申請日所属者が変更された際のイベントの制御フラグをONに設定
        setSkysnClearflg(true);
    }

    /**
     * 所属リストを取得する。<br>
     *
     * @param kyosyoid 教職員ID
     * @return 所属リスト
     */
    protected List<String> getSybsycdList(Integer kyosyoid) {

        // Collects sybsycd1 to sybsycd3 in that order and skips empty values; for example, "10",
        // null, "30" give [10, 30]. Duplicates are kept.
        List<String> sybsycdList = new ArrayList<String>();

        Kyosy kyosy = getKyosyAppService().findUniqueKyosyDetailInfo(kyosyoid);

        if (StringUtil.isEmpty(kyosy.getSybsycd1())) {
            ;
        } else {
            sybsycdList.add(kyosy.getSybsycd1());
        }
        if (StringUtil.isEmpty(kyosy.getSybsycd2())) {
            ;
        } else {
            sybsycdList.add(kyosy.getSybsycd2());
        }
        if (StringUtil.isEmpty(kyosy.getSybsycd3())) {
            ;
        } else {
            sybsycdList.add(kyosy.getSybsycd3());
        }

        return sybsycdList;
    }

    /**
     * 再回覧可能な承認者情報を取得する。
     * 承認区分が未設定、承認、却下のものを対象とする。
     *
     * @param list
     * @return
     */
    protected List<SyoninsyInfoResponse> getExcludeSyoninzumi(List<SyoninsyInfoResponse> list) {
        // Keeps approvers whose syoninkn is empty, SYONIN_SYONIN or SYONIN_KYAKKA, in input order,
        // and drops every other value.
        List<SyoninsyInfoResponse> returnList = new ArrayList<SyoninsyInfoResponse>();
        for (SyoninsyInfoResponse syoninsy : list) {
            if (StringUtil.isEmpty(syoninsy.getSyoninkn())) {
                returnList.add(syoninsy);
            } else if (KubunYsnsk.SYONIN_SYONIN.valueEquals(syoninsy.getSyoninkn())
                    || KubunYsnsk.SYONIN_KYAKKA.valueEquals(syoninsy.getSyoninkn())) {

                returnList.add(syoninsy);
            }
        }
        return returnList;
    }

    public HSinseInfoResponse getHSinseInfo() {
        return hSinseInfo;
    }

    public void setHSinseInfo(HSinseInfoResponse sinseInfo) {
        // Replacing the record does not remap components; mappingToRequest writes into whatever
        // object is set here.
        hSinseInfo = sinseInfo;
    }

    public List<Integer> getKairansyIdList() {
        return kairansyIdList;
    }

    public void setKairansyIdList(List<Integer> kairansyIdList) {
        // mappingFromResponse resets this list on every load, then fills it from the approvers
        // kept by getExcludeSyoninzumi.
        this.kairansyIdList = kairansyIdList;
    }

    public String getRoutekn() {
        return routekn;
    }

    public void setRoutekn(String routekn) {
        this.routekn = routekn;
    }

    protected List<Integer> createKairansyIdList(List<SyoninsyInfoResponse> list) {
        // Maps each approver to its syoninsy id in the same order; null ids are kept.
        List<Integer> returnList = new ArrayList<Integer>();
        for (SyoninsyInfoResponse syoninsyInfo : list) {
            returnList.add(syoninsyInfo.getSyoninsy());
        }
        return returnList;
    }

    public String getYsfindkn() {
        return ysfindkn;
    }

    public void setYsfindkn(String ysfindkn) {
        this.ysfindkn = ysfindkn;
    }

    protected Date getBeforeSinseidy() {
        // Holds sinseidy as loaded in mappingFromResponse, after the default for an empty nowphase
        // has been applied.
        return beforeSinseidy;
    }

    protected void setBeforeSinseidy(Date beforeSinseidy) {
        this.beforeSinseidy = beforeSinseidy;
    }

    /**
     * 教職員基本情報サービスを取得します。<br>
     *
     * @return 基本情報サービス
     */
    protected KyosyAppService getKyosyAppService() {
        // Each service getter asks ApplicationServiceRegistry on every call instead of caching the
        // result.
        return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 申請分類情報マスタサービスを取得します。<br>
     *
     * @return サービス
     */
    protected HBskgsAppService getHBskgsAppService() {
        return ApplicationServiceRegistry.getServiceObject(HBskgsAppService.class);
    }

    /**
     * 予算要求共通サービスを取得します。 <br>
     *
     * @return サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 申請分類情報マスタサービスを取得します。<br>
     *
     * @return サービス
     */
    protected HShrdyAppService getHShrdyAppService() {
        return ApplicationServiceRegistry.getServiceObject(HShrdyAppService.class);
    }

    /**
     * 最大申請回数情報マスタサービスを取得します。<br>
     *
     * @return サービス
     */
    protected HShrmeAppService getHShrmeAppService() {
        return ApplicationServiceRegistry.getServiceObject(HShrmeAppService.class);
    }

    /**
     * 前回再計算時の申請日を判定用のために保持
     * @return 前回再計算時の申請日
     */
    public Date getEditPreSinseidy() {
        return editPreSinseidy;
    }

    /**
     * 前回再計算時の申請日を判定用のために保持
     *
     * @param editPreSinseidy
     */
    public void setEditPreSinseidy(Date editPreSinseidy) {
        this.editPreSinseidy = editPreSinseidy;
    }

    /**
     * 支払予定日の表示フラグを取得する。
     *
     * @return siharadyVisibleFlag 支払予定日の表示フラグを取得する。
     */
    public boolean isSiharadyVisibleFlag() {
        return siharadyVisibleFlag;
    }

    /**
     * 支払予定日の表示フラグを設定する。
     *
     * @param siharadyVisibleFlag 設定する siharadyVisibleFlag。
     */
    public void setSiharadyVisibleFlag(boolean siharadyVisibleFlag) {
        this.siharadyVisibleFlag = siharadyVisibleFlag;
    }

    /**
     * 申請日所属者のクリアフラグを取得する
     * @return 申請日所属者のクリアフラグ
     */
    public boolean isSkysnClearflg() {
        return skysnClearflg;
    }

    /**
     * 申請日所属者のクリアフラグを設定する
     * @param skysnClearflg 設定するスキップフラグ
     */
    public void setSkysnClearflg(boolean skysnClearflg) {
        this.skysnClearflg = skysnClearflg;
    }

    /**
     * 予算申請共通パネルを取得する。
     *
     * @return 予算申請パネル
     */
    protected AbstractSinseEditPanel getEditPanel() {
        // Searches the component ancestors for an AbstractSinseEditPanel. sinseisyChange allows a
        // null result, while sybsycdComboBoxBuildList, getHYwbsyBusyocdList and
        // mappingFromResponse need a non-null one.
        return SwingUtil.getParent(AbstractSinseEditPanel.class, this);
    }

}
