/*
 * Implements a Swing tab that edits an ordered list of JKrnjs history records, each with a start
 * date held in its key, an end date, an input mode (ptninpkn) and either a pattern code or twelve
 * nitisu and twelve jkansu values. init copies the response's records into jKrnjsList, selects the
 * one whose period covers today (or the first), and dispJKrnjs shows it. The history dialog calls
 * createRireki, deleteRireki and the previous/current/next methods, and each of these first writes
 * the visible fields back through updateJKrnjsData. setBeforeBean keeps a separate snapshot,
 * beforeJKrnjsList, that isChanged compares against. verify and mappingToRequest also flush the
 * screen first; mappingToRequest then fixes end dates, clears unused values and writes back only
 * records that have a start date.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKrnjsPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RoudousuListPanel;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 労働日数・時間数タブのパネル
 */
public class KojnKjnuRoudouPanel extends AbstractKojnKjnuPanel implements RirekiControllable {
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnKjnuRoudouPanel.class);
    
    private static final long serialVersionUID = -1241119244701633657L;
    
    /**
     * JKrnjsをコピーする場合、複製前の値を使用しない属性のリスト
     */
    private static final String[] NOCOPY_NAMES = {"comp_id", "tekenddy", "kojinId", "ptninokn", "kinmptcd",
        "updateno", "createdy", "updatedy", "updatskn", "updatuid"};
    
    /** 適用期間ラベル */
    private CItemLabel tekiyokikanLabel;
    
    /** 適用開始年月日 */
    private DateLabel teksttdyLabel;
    
    /** 適用開始年月日 */
    private DateTextFieldPanel teksttdyTextField;
    
    /** ～ */
    private CLabel fromToLabel;
    
    /** 適用終了年月日 */
    private DateLabel tekenddyLabel;
    
    /** 適用終了年月日 */
    private DateTextFieldPanel tekenddyTextField;
    
    /** 入力ラベル */
    private CItemLabel imputknLabel;
      
    /** パターン設定入力グループパネル */
    private ExclusiveButtonGroupPanel patternImputGroupPanel;
    
    /** パターン設定RadioButton */
    private CRadioButton autoRadioButton;
    
    /** 手入力RadioButton */
    private CRadioButton manualRadioButton;
    
    /** 勤務パターンComboBox */
    private CodeComboBox kinmptncdComboBox;
    
    /** 労働日数・時間数リストパネル */
    private RoudousuListPanel roudousuListPanel;
    
    /** 履歴制御ボタン */
    private RirekiCtrlButton rirekiCtrlButton;
    
    /** リスト。入力されたすべてのレコードが格納されている */
    private List<JKrnjs> jKrnjsList;
    
    /** リストの内、選択されているJKrnjs */
    private JKrnjs selectedJKrnjs;
    
    /** 遷移時の値 */
    private List<JKrnjs> beforeJKrnjsList;
    
    /** 選択されているJKrnjsのJKrnjsListでのIndex */
    private int selectedJKrnjsIndex;
    
    /** データ変更フラグ */
    private boolean dataChangeFlag;
    
    /** データ変更フラグの更新を抑止するフラグ。表示処理中だけtrueとする */
    private boolean dataChangeRockFlag;
    
    /** 履歴を追加中か否か */
    private boolean addJKrnjsFlg;
    
    /** 操作種別 */
    private KojnKjnuPanel.OPERATION_TYPE type;   

    /**
     * コンストラクタ
     */
    public KojnKjnuRoudouPanel() {
        // Builds and adds every child component once. Record data is loaded separately by init,
        // which can run again on the same components.
        initialize();
    }
    
    /**
     * コンポーネントを作成する。
     */
    private void initialize() {
        // Layout is absolute, so every child relies on its setBounds values. The widest child,
        // roudousuListPanel at x 6 with width 901, ends at 907 and fits inside this 920 width; its
        // bottom at 90 + 93 = 183 fits inside the 220 height.
        setSize(new Dimension(920, 220));
        this.add(getTekiyokikanLabel(), null);
        this.add(getFromToLabel(), null);
        // The date labels share positions with the date text fields added below. Once a record is
        // selected, changeVisibleByRireki shows exactly one of each pair, and with no selection it
        // hides both.
        this.add(getTeksttdyLabel(), null);
        this.add(getTekenddyLabel(), null);
        this.add(getImputknLabel(), null);
        this.add(getTeksttdyTextField(), null);
        this.add(getTekenddyTextField(), null);
        this.add(getRirekiCtrlButton(), null);
        this.add(getPatternImputGroupPanel(), null);
        this.add(getKinmptncdComboBox(), null);
        this.add(getRoudousuListPanel(), null);
    }
    
    /**
     * Loads the tab from kyosyResponse. The response's set is copied into a new ArrayList, so the
     * list order is the set's iteration order, and the navigation and end-date logic treat that
     * index order as chronological. With records present the mode becomes UPDATE and the record
     * covering today is selected, or index 0 if none does. With none, a blank record is added so
     * there is always a selected record to edit. The change flag and the snapshot are reset only
     * after display.
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        logger.debug("労働日数・時間数タブのパネルの初期化開始");
        super.init(kyosyResponse);
        // Starting from an empty list means that a response without records still leaves a
        // non-null, mutable list.
        setJKrnjsList(new ArrayList<JKrnjs>());
        if (kyosyResponse.getJKrnjs() != null) {
            setJKrnjsList(new ArrayList<JKrnjs>(kyosyResponse.getJKrnjs()));
        }
        setSelectedJKrnjs(null);
        setAddJKrnjsFlg(false);
        setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);
        getTeksttdyTextField().clear();
        getTekenddyTextField().clear();
        
        // getCurrentRirekiIndex returns the first index whose period contains today, or -1. The
        // value -1 is replaced just below whenever the list is non-empty.
        setSelectedJKrnjsIndex(getCurrentRirekiIndex());
        
        if (getJKrnjsList().size() >= 1) {
            setType(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
            if (getSelectedJKrnjsIndex() != -1) {
                // 適用期間に現在日付が含まれる履歴がある場合
                setSelectedJKrnjs(getJKrnjsList().get(getSelectedJKrnjsIndex()));
            } else {
                // 現在日付を含む履歴がない場合は先頭の履歴を選択する
                setSelectedJKrnjsIndex(0);
                setSelectedJKrnjs(getJKrnjsList().get(0));
            }
        } else {
            // The blank record carries only the response's kyosyoid, with a null start date in its
            // key. addJKrnjsFlg marks it as being added, which makes the start date field editable
            // and keeps the history button disabled while the type is ENTRY.
            JKrnjs jKrnjs = new JKrnjs();
            jKrnjs.setComp_id(new JKrnjsPK(kyosyResponse.getJKysyk()
                    .getComp_id().getKyosyoid(), null));
            setSelectedJKrnjs(jKrnjs);
            getJKrnjsList().add(jKrnjs);
            setSelectedJKrnjsIndex(0);
            setAddJKrnjsFlg(true);
        }
        // Display must follow selection because dispJKrnjs reads selectedJKrnjs,
        // selectedJKrnjsIndex and addJKrnjsFlg.
        dispJKrnjs();
        // The flag is cleared after display so that nothing set during loading counts as an edit.
        // setDataChangeFlag takes effect here because dispJKrnjs has already released its lock.
        setDataChangeFlag(false);
        // The snapshot is taken from the freshly loaded list, so isChanged compares later edits
        // against the state as loaded.
        setBeforeBean();
        
        // The required marks depend on the add flag and the selected index, so they are recomputed
        // only after both are set.
        changeInputChecked();
        super.changeVisual();
        logger.debug("労働日数・時間数タブのパネルの初期化終了");
    }
    
    /**
     * 適用期間ラベルを取得する
     * 
     * @return <code>CItemLabel</code>型
     */
    protected CItemLabel getTekiyokikanLabel() {
        // Each component getter creates its component on the first call and returns the same
        // instance afterwards, so bounds, message keys and listeners are attached only once.
        if (tekiyokikanLabel == null) {
            tekiyokikanLabel = new CItemLabel();
            tekiyokikanLabel.setBounds(new Rectangle(6, 6, 81, 21));
            tekiyokikanLabel.setMessage("kojnkjnu.ilabel.tekiyokikan");
        }
        return tekiyokikanLabel;
    }
    
    /**
     * ～ラベルを取得する
     * 
     * @return <code>CLabel</code>型
     */
    protected CLabel getFromToLabel() {
        if (fromToLabel == null) {
            fromToLabel = new CLabel();
            // Sits between the start date field, which spans x 93 to 220, and the end date field,
            // which starts at x 260.
            fromToLabel.setBounds(233, 6, 21, 21);
            fromToLabel.setMessage("fromto");
        }
        return fromToLabel;
    }
    
    /**
     * 入力ラベルを取得する。
     * 
     * @return <code>CItemLabel</code>型
     */
    protected CItemLabel getImputknLabel() {
        if (imputknLabel == null) {
            imputknLabel = new CItemLabel();
            imputknLabel.setBounds(new Rectangle(6, 33, 81, 21));
            imputknLabel.setMessage("kojnkjnu.ilabel.input");
        }
        return imputknLabel;
    }
    
    /**
     * 適用開始年月日ラベルを取得する
     * 
     * @return <code>DateLabel</code>型
     */
    protected DateLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new DateLabel();
            teksttdyLabel.setBounds(new Rectangle(93, 6, 111, 21));
            teksttdyLabel.setPreferredSize(new Dimension(101, 21));
        }
        return teksttdyLabel;
    }
    
    /**
     * 適用開始年月日パネルを取得する
     * 
     * @return <code>DateTextFieldPanel</code>型
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // Like the other getters, this builds the field once; the name set on the inner text
            // field identifies it to the verification and message code that receives it.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 6, 127, 25));
            teksttdyTextField.getDateTextField().setName(getTekenddyLabel().getText());
            // 以下システム設定値で日付入力形式を変更するため
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            teksttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(), "kojnkjnu.label.teksttdy", new Object[] {}));
            // Leaving the field re-evaluates the required marks. In changeInputChecked, any typed
            // start date means a new record is no longer all empty, so the start date and, in
            // pattern mode, the pattern code become required.
            teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {                
                /** {@inheritDoc} */
                @Override
                public void focusLost(FocusEvent e) {
                    changeInputChecked();
                    changeVisual();
                }
            });
        }
        return teksttdyTextField;
    }
    
    /**
     * 適用終了年月日ラベルを取得する。
     * 
     * @return <code>DateLabel</code>型
     */
    protected DateLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            tekenddyLabel = new DateLabel();
            tekenddyLabel.setBounds(new Rectangle(260, 6, 111, 21));
            tekenddyLabel.setPreferredSize(new Dimension(101, 21));
        }
        return tekenddyLabel;
    }
    
    /**
     * 適用終了年月日パネルを取得する。
     * 
     * @return <code>DateTextFieldPanel</code>型
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setBounds(new Rectangle(260, 6, 127, 25));
            tekenddyTextField.getDateTextField().setName(getTekenddyLabel().getText());
            // 以下システム設定値で日付入力形式を変更するため
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            tekenddyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(), "kojnkjnu.label.tekenddy", new Object[] {}));
            // The end date handler mirrors the start date one, because the end date text also
            // counts in the all-empty test of changeInputChecked.
            tekenddyTextField.getDateTextField().addFocusListener(new FocusAdapter() {                
                /** {@inheritDoc} */
                @Override
                public void focusLost(FocusEvent e) {
                    changeInputChecked();
                    changeVisual();
                }
            });
        }
        return tekenddyTextField;
    }
    
    /**
     * 履歴制御ボタンを取得する。
     * 
     * @return <code>RirekiCtrlButton</code>型
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // Passes this panel as the RirekiControllable target. getRcd returns the dialog whose
            // buttons changeRirekiButtonDisplay enables and disables.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(393, 6, 21, 20));
        }
        return rirekiCtrlButton;
    }
    
    /**
     * 入力グループパネルを取得する。
     * @return 入力グループパネルを戻します。
     */
    protected ExclusiveButtonGroupPanel getPatternImputGroupPanel() {
        if (patternImputGroupPanel == null) {
            patternImputGroupPanel = new ExclusiveButtonGroupPanel();
            // A null layout is needed so the radio buttons' own bounds place them one above the
            // other, at y 4 and y 28.
            patternImputGroupPanel.setLayout(null);
            patternImputGroupPanel.setBounds(new Rectangle(93, 30, 100, 54));
            patternImputGroupPanel.add(getAutoRadioButton(), null);
            patternImputGroupPanel.add(getManualRadioButton(), null);

            patternImputGroupPanel.setDefaultSelectedButton(getAutoRadioButton());
        }
        return patternImputGroupPanel;
    }
    
    /**
     * パターン設定RadioButtonを取得する。
     * 
     * @return <code>CRadioButton</code>型
     */
    protected CRadioButton getAutoRadioButton() {
        if (autoRadioButton == null) {
            autoRadioButton = new CRadioButton();
            autoRadioButton.setText(MessageManager.getMessage("kojnkjnu.radiobutton.ptnsetti", new Object[] {}));
            autoRadioButton.setBounds(new Rectangle(1, 4, 100, 21));
            // Pattern setting starts selected, matching the group's default button set in
            // getPatternImputGroupPanel.
            autoRadioButton.setSelected(true);
            // Both radio buttons call the same handler, which reads the selection state after the
            // click instead of relying on which button fired.
            autoRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeRadioButtonAction();
                }
            });
        }
        return autoRadioButton;
    }
    
    /**
     * 手入力RadioButtonを取得する。
     * 
     * @return <code>CRadioButton</code>型
     */
    protected CRadioButton getManualRadioButton() {
        if (manualRadioButton == null) {
            manualRadioButton = new CRadioButton();
            manualRadioButton.setText(MessageManager.getMessage("kojnkjnu.radiobutton.manual", new Object[] {}));
            manualRadioButton.setBounds(new Rectangle(1, 28, 100, 21));
            manualRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeRadioButtonAction();
                }
            });
        }
        return manualRadioButton;
    }
    
    /**
     * ラジオボタンの状態の変更の処理
     */
    protected void changeRadioButtonAction() {
        // Applies a radio switch directly to the selected record, so a record must be selected.
        // Pattern mode restores the record's saved kinmptcd into the combo and hides the value
        // list. Manual mode saves the combo's code into the record, then empties and disables the
        // combo and shows the list. The combo is enabled first and the required marks are
        // recomputed before either branch runs.
        getKinmptncdComboBox().setEnabled(true);
        changeInputChecked();
        super.changeVisual();
        if (getAutoRadioButton().isSelected()) {
            // AutoRadioが押されたとき
            getKinmptncdComboBox().setEnabled(true);  
            getRoudousuListPanel().setVisible(false);
            // The record's mode is written immediately, not only when updateJKrnjsData runs, so
            // isChanged sees the switch at once.
            getSelectedJKrnjs().setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.getValue());
            // An empty stored code leaves the combo with no selection instead of passing an empty
            // code to setSelectedCode.
            if (StringUtil.isEmpty(getSelectedJKrnjs().getKinmptcd())) {
                // 未選択の場合、空の行を設定
                getKinmptncdComboBox().setSelectedIndex(-1);
            } else {
                getKinmptncdComboBox().setSelectedCode(getSelectedJKrnjs().getKinmptcd());
            }
            
        } else {
            // ManualRadioが押されたとき
            if (getKinmptncdComboBox().getSelectedCode() != null) {
                // Storing the code before the combo is cleared is what lets a later switch back to
                // pattern setting restore the same code in the branch above.
                getSelectedJKrnjs().setKinmptcd(getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo());
            }
            getKinmptncdComboBox().setEnabled(false);
            getKinmptncdComboBox().setSelectedIndex(-1);
            getRoudousuListPanel().setVisible(true);
            getSelectedJKrnjs().setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.getValue());
        }
    }
    
    /**
     * 勤務パターンComboBoxを取得する。
     * 
     * @return <code>CodeComboBox</code>型
     */
    protected CodeComboBox getKinmptncdComboBox() {
        if (kinmptncdComboBox == null) {
            kinmptncdComboBox = new CodeComboBox();
            kinmptncdComboBox.setLocation(new Point(194, 33));
            kinmptncdComboBox.setSize(new Dimension(151, 21));
            kinmptncdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the code category KubunJkcmn.CODE_KINMUPATTERN, and the selected
            // code's getCodeNo is the value stored in the record's kinmptcd.
            kinmptncdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUPATTERN);
            // A selection change re-evaluates the required marks, because a selected code means a
            // new record is no longer treated as all empty.
            kinmptncdComboBox.addItemListener(new ItemListener() {
                /** {@inheritDoc} */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    changeInputChecked();
                    changeVisual();
                }
            });
        }
        return kinmptncdComboBox;
    }
    
    /**
     * 労働日数リストを取得する。
     * 
     * @return <code>RoudousuListPanel</code>型
     */
    protected RoudousuListPanel getRoudousuListPanel() {
        if (roudousuListPanel == null) {
            roudousuListPanel = new RoudousuListPanel();
            // Placed below the header controls, starting at y 90. dispJKrnjs and the radio handler
            // show it only in manual mode.
            roudousuListPanel.setBounds(new Rectangle(6, 90, 901, 93));
        }
        return roudousuListPanel;
    }

    /**
     * Writes the tab's records into the request, which must be a KyosyResponse. After the screen
     * is flushed, end dates are filled and trimmed and pattern-mode records lose their values. The
     * response's set is cleared and refilled, so a record without a start date, such as an
     * unfilled new one, is dropped. The snapshot is then retaken and the change flag cleared, so
     * the panel's own comparisons start again from the data just written.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {        
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが労働日数・時間数設定情報ではありません");
        
        // 選択されているレコードの内容をJKrnjsListに格納
        updateJKrnjsData();
        KyosyResponse kyosyResponse = (KyosyResponse) request;
        // End dates are fixed before the set is filled, so every record added to it has a non-null
        // end date.
        setJKrnjsListTekenddy();
        setJKrnjsListRoudousu();
        Set<JKrnjs> jkrnjsSet = kyosyResponse.getJKrnjs();
        // With no existing set, a new HashSet is used; it is attached to the response through
        // setJKrnjs at the end.
        if (jkrnjsSet == null) {
            jkrnjsSet = new HashSet<JKrnjs>();
        }
        jkrnjsSet.clear();
        // The same objects held in jKrnjsList are added, not copies, so later edits in this panel
        // also change what the response holds.
        for (int i = 0; i < getJKrnjsList().size(); i++) {
            JKrnjs jKrnjs = getJKrnjsList().get(i);
            if (jKrnjs.getComp_id().getTeksttdy() != null) {

                jkrnjsSet.add(jKrnjs);
            }
        }
        setBeforeBean();
        setDataChangeFlag(false);
        kyosyResponse.setJKrnjs(jkrnjsSet);
        return request;
    }
    
    /**
     * Checks for unsaved edits in this order: the change flag, the value list panel, the list
     * size, each record's ptninpkn and then kinmptcd against the snapshot, the combo's code
     * against the snapshot at the selected index, and finally the date text against the snapshot's
     * last record. nullToEmpty makes null and empty strings compare equal. The first difference
     * found returns true.
     */
    @Override
    public boolean isChanged() {
        // データ変更フラグで検出
        if (isDataChangeFlag()) {
            return true;
        }
        // リスト更新で検出
        if (getRoudousuListPanel().isChanged()) {
            return true;
        }
        // サイズで検出
        if (getJKrnjsList().size() != getBeforeJKrnjsList().size()) {
            return true;
        }
        for (int i = 0; i < getJKrnjsList().size(); i++) {
            if (!StringUtil.nullToEmpty(getJKrnjsList().get(i).getPtninpkn()).equals(
                    StringUtil.nullToEmpty(getBeforeJKrnjsList().get(i).getPtninpkn()))) {
                return true;
            }
        }
        for (int i = 0; i < getJKrnjsList().size(); i++) {
            if (!StringUtil.nullToEmpty(getJKrnjsList().get(i).getKinmptcd()).equals(
                    StringUtil.nullToEmpty(getBeforeJKrnjsList().get(i).getKinmptcd()))) {
                return true;
            }
        }
        String combKimpCd = null;
        if (getKinmptncdComboBox().getSelectedCode() != null) {
            combKimpCd = getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        // The live combo is compared as well, because the selected record receives the combo's
        // code only when updateJKrnjsData runs.
        if (!StringUtil.nullToEmpty(getBeforeJKrnjsList().get(getSelectedJKrnjsIndex()).getKinmptcd()).equals(
                StringUtil.nullToEmpty(combKimpCd))) {
            return true;
        }
        // 最後のレコードで比較する
        JKrnjs beforeJKrnjs = getBeforeJKrnjsList().get(getBeforeJKrnjsList().size() - 1);
        // 年月日の表示形式
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        // 画面値を変換して、比較する
        if (getTeksttdyTextField().isVisible()) { 
            // The start field is visible only for a new latest record. The snapshot's date is
            // formatted in the Christian era and compared with the field's raw text, and a null
            // snapshot date becomes an empty string, so an untouched blank field counts as
            // unchanged.
            String beforeTeksttdy = beforeJKrnjs.getComp_id().getTeksttdy() == null ? "" :
                    DateUtil.convertDateToString(beforeJKrnjs.getComp_id().getTeksttdy(), eraType);
            String afterTeksttdy = getTeksttdyTextField().getDateTextField().getText();
            
            if (!beforeTeksttdy.equals(afterTeksttdy)) {
                return true;
            }
        }
        if (getTekenddyTextField().isVisible()) {
            String beforeTekenddy = beforeJKrnjs.getTekenddy() == null ? "" : 
                DateUtil.convertDateToString(beforeJKrnjs.getTekenddy(), eraType);
            String afterTekenddy = getTekenddyTextField().getDateTextField().getText();
            // 9999/12/31 and empty text are treated alike. For example, a snapshot end of
            // 9999/12/31 and an empty field both become "", so they count as unchanged.
            beforeTekenddy = "9999/12/31".equals(beforeTekenddy) ? "" : beforeTekenddy;
            afterTekenddy = "9999/12/31".equals(afterTekenddy) ? "" : afterTekenddy;
            if (!beforeTekenddy.equals(afterTekenddy)) {
                return true;
            }
        } else {
            // When the end field is hidden, the live record at the snapshot's last index is
            // compared instead. This catches end dates changed in memory, such as by
            // setJKrnjsListTekenddy after a deletion. The sizes are already known to be equal at
            // this point.
            JKrnjs afterJkrnhs = getJKrnjsList().get(getBeforeJKrnjsList().size() - 1);
            String beforeTekenddy = beforeJKrnjs.getTekenddy() == null ? "" : 
                DateUtil.convertDateToString(beforeJKrnjs.getTekenddy(), eraType);
            String afterTekenddy = afterJkrnhs.getTekenddy() == null ? "" : 
                DateUtil.convertDateToString(afterJkrnhs.getTekenddy(), eraType);
            beforeTekenddy = "9999/12/31".equals(beforeTekenddy) ? "" : beforeTekenddy;
            afterTekenddy = "9999/12/31".equals(afterTekenddy) ? "" : afterTekenddy;
            if (!beforeTekenddy.equals(afterTekenddy)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * ＋ボタン押下 → 履歴の追加
     */
    public void createRireki() {
        // Adds a history record. With existing records, a yes/no dialog decides between copying
        // the selected record (yes) and starting blank (no), and closing the dialog cancels. With
        // an empty list no dialog is shown and result stays NO_OPTION, which gives a blank record.
        // The screen is flushed into the current record before the new one is appended.
        int result = JOptionPane.NO_OPTION;
        if (getJKrnjsList().size() > 0) {
            result = JOptionPane.showConfirmDialog(
                    getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message",
                            new Object[] {}), MessageManager.getMessage(getLocale(),
                            "rireki.add.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        }
        if (result == JOptionPane.CLOSED_OPTION) {
            // ダイアログを閉じた場合は処理しない
            return;
        }        
        // 変更前レコードのデータを更新してから追加処理を行う
        updateJKrnjsData();
        // 履歴レコードを追加する
        addJKrnjs(result);
        // addJKrnjs always appends, so the new record sits at the last index, which also makes it
        // the latest record for changeVisibleByRireki.
        setSelectedJKrnjsIndex(getJKrnjsList().size() - 1);
        dispJKrnjs();
        changeInputChecked();
        super.changeVisual();
        // For a copy, both date fields are cleared and focus moves to the start date, since the
        // copied record has neither date.
        if (result == JOptionPane.YES_OPTION) {
            getTeksttdyTextField().clear();
            getTekenddyTextField().clear();
            getTeksttdyTextField().getDateTextField().requestFocus();
        }
        // The dialog is closed after display, because dispJKrnjs has already recomputed the
        // dialog's buttons for the new record.
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    } 

    /**
     * 指定された履歴レコードをJKrnjsListに追加する
     * 
     * @param result
     *            指定結果
     */
    protected void addJKrnjs(int result) {
        // Appends a new record and selects it. For yes with a selection, PropertyUtil.copyProperty
        // copies the selected record, and the key's start date, the end date and the update fields
        // are then reset to null, keeping the other copied values such as mode, pattern code and
        // kojinId. Otherwise only the response's kyosyoid and kojinId are set. A copy failure is
        // logged at fatal level.
        JKrnjs newJKrnjs = new JKrnjs();
        if (getSelectedJKrnjs() != null && result == JOptionPane.YES_OPTION) {
            try {
                PropertyUtil.copyProperty(newJKrnjs, getSelectedJKrnjs());
            } catch (Exception e) {
                logger.fatal(e, "労働日数・時間数設定プロパティのコピー処理で異常が発生しました");
            }
            // A new key object keeps the copied kyosyoid with a null start date, which the user
            // must enter before the record is saved by mappingToRequest.
            newJKrnjs.setComp_id(new JKrnjsPK(newJKrnjs.getComp_id().getKyosyoid(), null));
            newJKrnjs.setTekenddy(null);
            newJKrnjs.setUpdateno(null);
            newJKrnjs.setCreatedy(null);
            newJKrnjs.setUpdatedy(null);
            newJKrnjs.setUpdatskn(null);
            newJKrnjs.setUpdatuid(null);
            
        } else {
            newJKrnjs.setComp_id(new JKrnjsPK(getKyosyResponse().getJKysyk().getComp_id()
                    .getKyosyoid(), null));
            // 個人IDを設定する
            newJKrnjs.setKojinId(getKyosyResponse().getJKysyk().getKojinId());
        }
        getJKrnjsList().add(newJKrnjs);
        setSelectedJKrnjs(newJKrnjs);
        // The add flag drives display and validation rules. The change flag takes effect here
        // because the lock is held only during dispJKrnjs.
        setAddJKrnjsFlg(true);
        setDataChangeFlag(true);
    }

    /**
     * －ボタン押下 → 履歴の削除
     */
    public void deleteRireki() {
        // After a yes answer, removes the record at the selected index and clears the add flag.
        // changeRirekiButtonDisplay enables delete only on the last record, and a record being
        // added is always the last one. Deleting index 0 therefore empties the list and leaves no
        // selection (-1). Otherwise the previous record is selected and end dates are recomputed;
        // for example, with three records and index 2 selected, index 1 becomes selected.
        int result = JOptionPane.showConfirmDialog(
                getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage("rireki.del.dialog.message", new Object[] {}),
                MessageManager.getMessage("rireki.del.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            int selectIndex = getSelectedJKrnjsIndex();
            getJKrnjsList().remove(selectIndex);
            setDataChangeFlag(true);
            setAddJKrnjsFlg(false);
            if (selectIndex == 0) {
                setSelectedJKrnjs(null);
                setSelectedJKrnjsIndex(-1);
            } else {
                setSelectedJKrnjs(getJKrnjsList().get(selectIndex - 1));
                setSelectedJKrnjsIndex(selectIndex - 1);
                setJKrnjsListTekenddy();
            }
            dispJKrnjs();
            changeInputChecked();
            super.changeVisual();
        }
    }

    /**
     * ＜ボタン押下 → 前の履歴を表示
     */
    public void getPreviousRireki() {
        // A previous record must exist; changeRirekiButtonDisplay disables the previous button at
        // index 0. The screen is flushed first so that edits to the current record are kept before
        // switching.
        int selectIndex = getSelectedJKrnjsIndex();
        int preIndex = selectIndex - 1;
        // 前レコードに表示レコードを変更するため、現在の表示の内容をリストの更新する
        updateJKrnjsData();
        setSelectedJKrnjs(getJKrnjsList().get(preIndex));
        setSelectedJKrnjsIndex(preIndex);
        dispJKrnjs();
    }

    /**
     * | ボタン押下 → 現在の履歴を表示
     */
    public void getCurrentRireki() {
        // The current index must not be -1 here; changeRirekiButtonDisplay disables the current
        // button whenever no record covers today.
        int currentIndex = getCurrentRirekiIndex();
        // 現在日付のレコードに表示レコードを変更するため、現在の表示の内容をリストの更新する
        updateJKrnjsData();
        setSelectedJKrnjs(getJKrnjsList().get(currentIndex));
        setSelectedJKrnjsIndex(currentIndex);
        dispJKrnjs();
    }

    /**
     * ＞ボタン押下 → 次の履歴を表示
     */
    public void getNextRireki() {
        // A next record must exist; changeRirekiButtonDisplay disables the next button at the last
        // index.
        int selectIndex = getSelectedJKrnjsIndex();
        int nextIndex = selectIndex + 1;
        // 次レコードに表示レコードを変更するため、現在の表示の内容をリストの更新する
        updateJKrnjsData();
        setSelectedJKrnjs(getJKrnjsList().get(nextIndex));
        setSelectedJKrnjsIndex(nextIndex);
        dispJKrnjs();
    }

    /**
     * 指定された履歴レコードの情報をコンポーネントへ表示する
     */
    protected void dispJKrnjs() {
        // 表示処理中はデータ変更フラグの更新を抑止する
        setDataChangeRockFlag(true);
        // The fields are cleared first because the end date below is written only when it is not
        // 9999/12/31. The lock set just above turns any setDataChangeFlag call during display into
        // a no-op.
        initJKrnjsInfo();
        getRirekiCtrlButton().setEnabled(true);
        if (getSelectedJKrnjs() != null) {
            // Manual mode disables and empties the combo and shows the value list. Any other
            // ptninpkn, including null on a fresh record, is shown as pattern setting.
            if (KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.valueEquals(getSelectedJKrnjs().getPtninpkn())) {
                getManualRadioButton().setSelected(true);
                getKinmptncdComboBox().setEnabled(false);
                getKinmptncdComboBox().setSelectedIndex(-1);
                getRoudousuListPanel().setVisible(true);
            } else {
                getAutoRadioButton().setSelected(true);
                getKinmptncdComboBox().setSelectedCode(getSelectedJKrnjs().getKinmptcd());
                // The combo is enabled only while the manual radio button is enabled; when that
                // button is disabled, the combo keeps its current enabled state.
                if (getManualRadioButton().isEnabled()) {
                    getKinmptncdComboBox().setEnabled(true);
                }
                getRoudousuListPanel().setVisible(false);
            }
            // 適用開始年月日
            getTeksttdyTextField().setDate(getSelectedJKrnjs().getComp_id().getTeksttdy());
            getTeksttdyLabel().setDate(getSelectedJKrnjs().getComp_id().getTeksttdy());
            // The end date is formatted in the Christian era so it can be compared with
            // 9999/12/31. An open end therefore shows as a blank field and label.
            String tekenddy = DateUtil.nullDateToConvertDateString(
                    getSelectedJKrnjs().getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
            if (!tekenddy.equals("9999/12/31")) {
                getTekenddyTextField().setDate(getSelectedJKrnjs().getTekenddy());
                getTekenddyLabel().setDate(getSelectedJKrnjs().getTekenddy());
            }
            // The value list panel is reloaded from the selected record; updateJKrnjsData later
            // reads its values back from getJKrnjsInfo.
            getRoudousuListPanel().init(getSelectedJKrnjs());
        }
        // While a first entry is being added (ENTRY type), the whole history button is disabled,
        // so neither navigation nor another add is possible.
        if (isAddJKrnjsFlg() && getType().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
            // 新規追加時
            getRirekiCtrlButton().setEnabled(false);
        } else {
            changeRirekiButtonDisplay();
            // With a single record that is being added, there is nothing to navigate to, so the
            // dialog is disposed and the button disabled.
            if (isAddJKrnjsFlg() && getJKrnjsList().size() == 1) {
                getRirekiCtrlButton().getRcd().dispose();
                getRirekiCtrlButton().setEnabled(false);
            }
        }
        // 表示の状態変更
        changeCompsStateByRireki();
        // データ変更フラグの更新抑止を解除する
        setDataChangeRockFlag(false);
    }
    
    /**
     * 履歴による各項目の表示状態変更処理
     */
    protected void changeCompsStateByRireki() {
        // The last index counts as the latest record; for example, with 3 records index 2 is the
        // latest.
        boolean isLatest = false;
        if (getSelectedJKrnjsIndex() == getJKrnjsList().size() - 1) {
            isLatest = true;
        } 
        changeVisibleByRireki(isAddJKrnjsFlg(), isLatest);
    }

    /**
     * データの内容によって表示・非表示設定
     * @param isAdd 履歴を新しく作成する場合true
     * @param isLatest 最新の履歴を表示する場合true
     */
    protected void changeVisibleByRireki(boolean isAdd, boolean isLatest) {
        // Only the latest record, and only while it is being added, gets an editable start date;
        // other start dates, which are part of the key, show as labels. The end date is editable
        // on the latest record, and while adding also on the record before it. For example, with 4
        // records and index 2 selected, 4 - 2 = 2 is below 3, so the field is shown.
        if (getSelectedJKrnjs() != null) {
            // 適用開始年月日
            if ((isAdd && isLatest)) {
                getTeksttdyLabel().setVisible(false);
                getTeksttdyTextField().setVisible(true);
            } else {
                getTeksttdyLabel().setVisible(true);
                getTeksttdyTextField().setVisible(false);
            }
            // 適用終了年月日
            if ((isAdd && (getJKrnjsList().size() - getSelectedJKrnjsIndex()) < 3)
                    || isLatest) {
                getTekenddyLabel().setVisible(false);
                getTekenddyTextField().setVisible(true);
            } else {
                getTekenddyLabel().setVisible(true);
                getTekenddyTextField().setVisible(false);
            }
        } else {
            // With no selection, which happens after the only record is deleted, every date
            // component is hidden and the pattern inputs are disabled and emptied.
            getTeksttdyLabel().setVisible(false);
            getTeksttdyTextField().setVisible(false);
            getTekenddyLabel().setVisible(false);
            getTekenddyTextField().setVisible(false);
            getPatternImputGroupPanel().setEnabled(false);
            getRoudousuListPanel().setVisible(false);
            getKinmptncdComboBox().setSelectedIndex(-1);
            getKinmptncdComboBox().setEnabled(false);
        }
    }

    /**
     * リスト。入力されたすべてのレコードが格納されている。
     * @return リスト。入力されたすべてのレコードが格納されている。を戻します。
     */
    protected List<JKrnjs> getJKrnjsList() {
        return jKrnjsList;
    }

    /**
     * リスト。入力されたすべてのレコードが格納されている。を設定します。
     * @param jKrnjsList リスト。入力されたすべてのレコードが格納されている。
     */
    protected void setJKrnjsList(List<JKrnjs> jKrnjsList) {
        // The list must support add, remove and set, as addJKrnjs, deleteRireki and
        // updateJKrnjsData modify it in place.
        this.jKrnjsList = jKrnjsList;
    }

    /**
     * リストの内、選択されているJKrnjsを戻します。
     * @return リストの内、選択されているJKrnjsを戻します。を戻します。
     */
    protected JKrnjs getSelectedJKrnjs() {
        return selectedJKrnjs;
    }

    /**
     * リストの内、選択されているJKrnjsを設定します。
     * @param selectedJKrnjs リストの内、選択されているJKrnjs
     */
    protected void setSelectedJKrnjs(JKrnjs selectedJKrnjs) {
        this.selectedJKrnjs = selectedJKrnjs;
    }
    
    /**
     * 遷移時の値を戻します。
     * @return 遷移時の値を戻します。を戻します。
     */
    protected List<JKrnjs> getBeforeJKrnjsList() {
        return beforeJKrnjsList;
    }

    /**
     * 遷移時の値を設定します。
     * @param beforeJKrnjsList 遷移時の値
     */
    protected void setBeforeJKrnjsList(List<JKrnjs> beforeJKrnjsList) {
        // setBeforeBean replaces the whole list here on every snapshot.
        this.beforeJKrnjsList = beforeJKrnjsList;
    }

    /**
     * データ変更フラグの更新を抑止するフラグを戻します。
     * 表示処理中だけtrueとする
     * @return データ変更フラグの更新を抑止するフラグを戻します。
     */
    protected boolean isDataChangeRockFlg() {
        return dataChangeRockFlag;
    }

    /**
     * データ変更フラグの更新を抑止するフラグを設定します。
     * @param dataChangeRockFlag データ変更フラグの更新を抑止するフラグ
     */
    protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
        // dispJKrnjs sets this at the start of display and clears it at the end; setDataChangeFlag
        // reads it.
        this.dataChangeRockFlag = dataChangeRockFlag;
    }

    /**
     * 履歴を追加中か否かを戻します。
     * @return 履歴を追加中か否かを戻します。
     */
    protected boolean isAddJKrnjsFlg() {
        return addJKrnjsFlg;
    }

    /**
     * 履歴を追加中か否かを設定します。
     * @param addJKrnjsFlg 履歴を追加中か否か
     */
    protected void setAddJKrnjsFlg(boolean addJKrnjsFlg) {
        this.addJKrnjsFlg = addJKrnjsFlg;
    }

    /**
     * 操作種別を戻します。
     * @return 操作種別を戻します。
     */
    protected KojnKjnuPanel.OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 操作種別を設定します。
     * @param type 操作種別
     */
    protected void setType(KojnKjnuPanel.OPERATION_TYPE type) {
        this.type = type;
    }

    /**
     * 現在日付が入っている履歴レコードを取得する
     * 
     * @return 現在日付が入っている履歴レコードのJKrnjsListでのindex
     */
    protected int getCurrentRirekiIndex() {
        // 現在日付を取得する
        String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
                DateUtil.EraType.CHRISTIAN_ERA);
        // Today comes from JKDateUtil.getThisDate in Christian-era form. The first record whose
        // period includes it wins, so overlapping periods resolve to the lower index. An empty
        // list, or one with no match, returns -1.
        for (int i = 0; i < getJKrnjsList().size(); i++) {
            if (checkNowJKrnjsRireki(date, getJKrnjsList().get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * 指定の年月日が適用期間に入るJKrnjsかを戻します。
     * @param date 現在の年月日
     * @param jkrnjs 労働日数・時間数設定情報
     * @return 指定の年月日が適用期間に入る場合trueを戻します。
     */
    protected boolean checkNowJKrnjsRireki(String date, JKrnjs jkrnjs) {
        // Both ends are compared as Christian-era formatted strings, with inclusive bounds: a
        // record matches when start <= today <= end. A record whose start or end formats to empty
        // never matches, so a new record without dates is never chosen as current.
        String teksttdyThis = DateUtil.nullDateToConvertDateString(jkrnjs
                .getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        String tekenddyThis = DateUtil.nullDateToConvertDateString(jkrnjs
                .getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
        if (StringUtil.notEmpty(teksttdyThis)
                && StringUtil.notEmpty(tekenddyThis)) {
            if (teksttdyThis.compareTo(date) <= 0
                    && tekenddyThis.compareTo(date) >= 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 共通ボタンの表示状態の変更
     */
    protected void changeRirekiButtonDisplay() {
        // Sets which dialog buttons are usable. With a selection: previous is off at index 0;
        // current is off when no record covers today or the selected one already does; next is off
        // and delete on only at the last index. While adding, create is turned off, so only one
        // record is added at a time. With no selection, create is on only for an empty list;
        // otherwise next stays on.
        if (getSelectedJKrnjs() != null) {
            // 対象のデータあり
            if (getSelectedJKrnjsIndex() == 0) {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }
            if (getCurrentRirekiIndex() == -1) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                String date = DateUtil.nullDateToConvertDateString(
                        JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
                if (checkNowJKrnjsRireki(date, getJKrnjsList().get(getSelectedJKrnjsIndex()))) {
                    getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
                } else {
                    getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
                }
            }
            
            if (getSelectedJKrnjsIndex() == getJKrnjsList().size() - 1) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            
            // A lone new record is both first and last, so next stays off and delete stays on to
            // allow it to be discarded.
            if (isAddJKrnjsFlg()) {
                // 新規作成時
                if ((getJKrnjsList().size() <= 1)
                        && (getSelectedJKrnjsIndex() == 0)) {
                    // 最初の履歴を表示している場合は次を選択不可、削除を選択可とする
                    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                    getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
                }
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        } else {
            // データがない
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            if (getJKrnjsList().size() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            }          
        }
    }
    
    /**
     * 選択されているJKrnjsのJKrnjsListでのIndexを戻します。
     * @return 選択されているJKrnjsのJKrnjsListでのIndexを戻します。を戻します。
     */
    protected int getSelectedJKrnjsIndex() {
        // The value is -1 when no record is selected, which happens after the last remaining
        // record is deleted.
        return selectedJKrnjsIndex;
    }

    /**
     * 選択されているJKrnjsのJKrnjsListでのIndexを設定します。
     * @param selectedJKrnjsIndex 選択されているJKrnjsのJKrnjsListでのIndex
     */
    protected void setSelectedJKrnjsIndex(int selectedJKrnjsIndex) {
        this.selectedJKrnjsIndex = selectedJKrnjsIndex;
    }
    
    /**
     * 変更前のBeanを保存する
     */
    protected void setBeforeBean() {
        // Listの内容をすべて保存
        setBeforeJKrnjsList(new ArrayList<JKrnjs>());
        // PropertyUtils.copyProperties copies references, so each snapshot record then gets its
        // own JKrnjsPK. Without it, the snapshot and the live record would share one key object,
        // and setTeksttdy in updateJKrnjsData would change both. A failed copy is logged and the
        // entry is still added.
        for (JKrnjs jKrnjs : getJKrnjsList()) {
            JKrnjs newJKrnjs = new JKrnjs();
            try {
                PropertyUtils.copyProperties(newJKrnjs, jKrnjs);
            } catch (Exception e) {
                logger.fatal(e, "労働日数・時間数設定プロパティのコピー処理で異常が発生しました");

            }
            newJKrnjs.setComp_id(new JKrnjsPK(jKrnjs.getComp_id().getKyosyoid(), jKrnjs
                    .getComp_id().getTeksttdy()));
            getBeforeJKrnjsList().add(newJKrnjs);
        }
    }
    
    /**
     * データ変更フラグを戻します。
     * @return データ変更フラグを戻します。
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データ変更フラグを設定します。
     * @param dataChangeFlag データ変更フラグ
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        // Ignored while dataChangeRockFlag is on, which dispJKrnjs holds during display; both true
        // and false are dropped then.
        if (!isDataChangeRockFlg()) {
            this.dataChangeFlag = dataChangeFlag;
        }
    }
    
    /**
     * 情報を初期化
     */
    protected void initJKrnjsInfo() {
        // Only the date fields are reset here; the radio buttons, combo and value list are set
        // explicitly by dispJKrnjs.
        getKinmptncdComboBox();
        getTeksttdyTextField().clear();
        getTekenddyTextField().clear();
    }
    
    /**
     * 各レコードの終了年月日を修正する（DB保管用）
     */
    protected void setJKrnjsListTekenddy() {
        // Walks from the last record to the first, remembering the start date of the nearest later
        // record that has one. A dated record with a null end gets 9999/12/31, and an end that
        // reaches or passes that later start is replaced by DateUtil.getChangedDate(later start,
        // -1). Records without a start are skipped and do not become the reference. For example,
        // with two dated records and open ends, the last keeps 9999/12/31 and the earlier one is
        // cut back before the later start.
        Date preTeksttdy = null;
        for (int i = getJKrnjsList().size() - 1; i >= 0; i--) {
            JKrnjs jKrnjs = getJKrnjsList().get(i);
            if (jKrnjs.getComp_id().getTeksttdy() != null) {
                if (jKrnjs.getTekenddy() == null) {
                    jKrnjs.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                }

                if (preTeksttdy != null) {
                    String preKaishidyStr = JKDateUtil.convertDateToFormattedString(
                            preTeksttdy, DateUtil.EraType.CHRISTIAN_ERA);
                    String tekenddyStr = JKDateUtil.convertDateToFormattedString(
                            jKrnjs.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
                    // The comparison is string order on text formatted in the Christian era by
                    // JKDateUtil, so an equal end and later start also count as overlapping.
                    if (tekenddyStr.compareTo(preKaishidyStr) >= 0) {
                        jKrnjs.setTekenddy(DateUtil.getChangedDate(preTeksttdy, -1));
                    }
                }

                preTeksttdy = jKrnjs.getComp_id().getTeksttdy();
            }
        }
    }
    
    /**
     * パターン設定のレコードの日数・時間数をクリアする
     */
    protected void setJKrnjsListRoudousu() {
        // Only records with the pattern-setting ptninpkn lose their twelve nitisu and twelve
        // jkansu values, so values typed in manual mode are not saved once the record is switched
        // to pattern. Records with any other ptninpkn are left untouched.
        for (JKrnjs jKrnjs : getJKrnjsList()) {
            if (KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.valueEquals(jKrnjs.getPtninpkn())) {
                jKrnjs.setNitisu4(null);
                jKrnjs.setNitisu5(null);
                jKrnjs.setNitisu6(null);
                jKrnjs.setNitisu7(null);
                jKrnjs.setNitisu8(null);
                jKrnjs.setNitisu9(null);
                jKrnjs.setNitisu10(null);
                jKrnjs.setNitisu11(null);
                jKrnjs.setNitisu12(null);
                jKrnjs.setNitisu1(null);
                jKrnjs.setNitisu2(null);
                jKrnjs.setNitisu3(null);
                jKrnjs.setJkansu4(null);
                jKrnjs.setJkansu5(null);
                jKrnjs.setJkansu6(null);
                jKrnjs.setJkansu7(null);
                jKrnjs.setJkansu8(null);
                jKrnjs.setJkansu9(null);
                jKrnjs.setJkansu10(null);
                jKrnjs.setJkansu11(null);
                jKrnjs.setJkansu12(null);
                jKrnjs.setJkansu1(null);
                jKrnjs.setJkansu2(null);
                jKrnjs.setJkansu3(null);
            }
        }
    }
    
    /**
     * 変更前レコードのデータをコンポーネントのデータから更新する
     */
    @SuppressWarnings("unchecked")
    protected void updateJKrnjsData() {
        // Copies the screen into the selected record, which must be non-null whenever the list is
        // non-empty; an empty list is left alone. The value list panel's record supplies every
        // property except those named in NOCOPY_NAMES, such as comp_id, tekenddy, kojinId and
        // kinmptcd. Then the mode and pattern code come from the radio buttons and combo, and the
        // dates only from visible text fields.
        if (getJKrnjsList().size() > 0) {
            // List内容修正
            if (getRoudousuListPanel().isChanged()) {
                setDataChangeFlag(true);
            }
            
            JKrnjs jKrnjs = getSelectedJKrnjs();
            JKrnjs newJKrnjs = getRoudousuListPanel().getJKrnjsInfo();
            try {
                PropertyUtil.copyPartOfProperty(jKrnjs, newJKrnjs,
                        NOCOPY_NAMES);
            } catch (Exception e) {
                logger.fatal(e, "労働日数・時間数設定リストのプロパティのコピー処理で異常が発生しました");
            }
            
            // In pattern mode the code comes from the combo, or null when nothing is selected. In
            // manual mode kinmptcd is always cleared in the record.
            if (getAutoRadioButton().isSelected()) {
                jKrnjs.setKinmptcd(null);
                if (getKinmptncdComboBox().getSelectedCode() != null) {
                    jKrnjs.setKinmptcd(getKinmptncdComboBox().getSelectedCode().getComp_id()
                            .getCodeNo());                  
                }
                jKrnjs.setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.getValue());
                
            } else {
                jKrnjs.setKinmptcd(null);
                jKrnjs.setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.getValue());
            }

            // A hidden field means the date is shown as a label, so the record keeps its stored
            // date. Text that fails isConvertStringToDate stores null; for the start date this
            // means mappingToRequest then skips the record.
            if (getTeksttdyTextField().isVisible()) {
                Date teksttdy = null;
                if (JKDateUtil.isConvertStringToDate(getTeksttdyTextField().getDateTextField()
                        .getText())) {
                    teksttdy = DateUtil.convertStringToDate(getTeksttdyTextField()
                            .getDateTextField().getText());
                }
                jKrnjs.getComp_id().setTeksttdy(teksttdy);
            }
            if (getTekenddyTextField().isVisible()) {
                Date tekenddy = null;
                if (JKDateUtil.isConvertStringToDate(getTekenddyTextField().getDateTextField()
                        .getText())) {
                    tekenddy = DateUtil.convertStringToDate(getTekenddyTextField()
                            .getDateTextField().getText());
                }
                jKrnjs.setTekenddy(tekenddy);
            }
            
            // The same object is written back at the selected index, so the list entry and
            // selectedJKrnjs stay the same instance.
            getJKrnjsList().set(getSelectedJKrnjsIndex(), jKrnjs);
        }
    }
    
    /**
     * 文字列を日付に変換して戻します。変換できない場合はnullを戻します。
     * 
     * @param unformatted
     *            日付文字列
     * @return 日付
     */
    protected Date convertStringToDate(String unformatted) {
        // Returns null for empty text or when DateUtil.convertStringToDate throws
        // ConvertFailedException or IllegalStateException. Other unchecked exceptions propagate,
        // and a null argument fails at length().
        Date date = null;
        // 文字長さが0の場合nullを戻す
        if (unformatted.length() == 0) {
            return null;
        }
        try {
            date = DateUtil.convertStringToDate(unformatted);
        } catch (ConvertFailedException e) {
            return null;
        } catch (IllegalStateException e) {
            return null;
        }
        return date;
    }

    @Override
    public String getItemNo() {
        // Identifies this tab by the code value of KubunJkcmn.JINKYUKOJINKENGEN_ROUDOU.
        return KubunJkcmn.JINKYUKOJINKENGEN_ROUDOU.getValue();
    }

    /**
     * Validates the records after flushing the screen. Base validation runs first, and with no
     * records true is returned at once. Any dated pattern-mode record without kinmptcd stops
     * validation with a single error. Next come the end field check and, when adding, the start
     * field, ordering and overlap checks, then start/end order on the last two records and the
     * documentList check. Failures accumulate in result, and messages are added to messageViewer.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 選択されているレコードの内容をJKrnjsListに格納
        updateJKrnjsData();
        boolean result = super.verify(messageViewer);

        // リスト未登録の場合
        if (getJKrnjsList().size() < 1) {
            return true;
        }

        // リストの末尾のレコード情報
        int index = getJKrnjsList().size() - 1;
        // The date checks below use only the last record and, when there are at least two records,
        // the one before it.
        Date teksttdy = getJKrnjsList().get(index).getComp_id().getTeksttdy();
        Date tekenddy = getJKrnjsList().get(index).getTekenddy();
        Date preTeksttdy = null;
        Date preTekenddy = null;

        // リストの末尾から2番目のレコード情報
        if (getJKrnjsList().size() > 1) {
            preTeksttdy = getJKrnjsList().get(index - 1).getComp_id().getTeksttdy();
            preTekenddy = getJKrnjsList().get(index - 1).getTekenddy();
        }

        // 作成した履歴のうち勤務パターンコードが未入力の場合は、エラーとする。
        for (JKrnjs jKrnjs : getJKrnjsList()) {
            // Records without a start date are skipped, so an untouched new record in pattern mode
            // needs no code. The error is attached to the combo even when another record is
            // displayed.
            if (jKrnjs.getComp_id().getTeksttdy() != null) {
                if (KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.valueEquals(jKrnjs.getPtninpkn())
                        && StringUtil.isEmpty(jKrnjs.getKinmptcd())) {
                    messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                            getKinmptncdComboBox(),
                            MessageManager.getMessage("input.required.message",
                                    new Object[] {"kojnkjnu.label.kinmptcd"}), MessageLevel.ERROR)});
                    return false;
                }
            }
        }

        // The &= keeps any earlier failure while still running this check, so its message is added
        // as well.
        result &= getTekenddyTextField().getDateTextField()
                .getDateTextFieldVerificationDocument().verify(messageViewer);

        if (isAddJKrnjsFlg()) {
            result &= getTeksttdyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().verify(messageViewer);
            // When adding, a null end date on the last record or an earlier failure returns at
            // once, skipping the order and documentList checks further down.
            if (tekenddy != null && result) {
                if (teksttdy != null) {
                    String teksttdyStr = DateUtil.nullDateToConvertDateString(teksttdy,
                            DateUtil.EraType.CHRISTIAN_ERA);
                    // The new start must be later than every earlier start: getMaxTeksttdy returns
                    // the largest start among all records but the last, compared as strings. An
                    // equal start also fails.
                    if (getMaxTeksttdy().compareTo(teksttdyStr) >= 0) {
                        result = false;
                        // 適用期間に重複がないように入力してください。
                        messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                                getTeksttdyTextField().getDateTextField(), MessageManager.getMessage(getLocale(),
                                "range.error.message", new Object[] {
                                    MessageManager.getMessage(getLocale(), "kojnkjnu.label.teksttdy",
                                            new Object[] {})}), MessageLevel.ERROR)});
                    }
                }
                // 終了年月日
                String preTekenddyStr = DateUtil.nullDateToConvertDateString(preTekenddy,
                        DateUtil.EraType.CHRISTIAN_ERA);
                // This check runs only when the end field holds a date, and it fails when the
                // previous record's end sorts after the new end.
                if (getTekenddyTextField().getDate() != null) {
                    String syuryodyStr = DateUtil.nullDateToConvertDateString(tekenddy,
                            DateUtil.EraType.CHRISTIAN_ERA);
                    if (!syuryodyStr.equals("")) {
                        if (preTekenddyStr.compareTo(syuryodyStr) > 0) {
                            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                                    getTekenddyTextField().getDateTextField(),
                                    MessageManager.getMessage(getLocale(), "range.error.message",
                                            new Object[] {MessageManager.getMessage(getLocale(),
                                                    "kojnkjnu.label.tekenddy", new Object[] {})}),
                                    MessageLevel.ERROR)});
                            result = false;
                        }
                    }
                }

                // 前履歴の終了年月日と開始年月日の重複を確認する
                if (result) {
                    // Overlap with the previous end is only confirmed, not rejected outright: a
                    // yes answer lets it through, and setJKrnjsListTekenddy later moves that
                    // previous end before the new start. An open previous end of 9999/12/31 is not
                    // asked about, since the same trimming applies to it.
                    if (teksttdy != null) {
                        // 開始年月日
                        String kaishidyStr = JKDateUtil.convertDateToFormattedString(teksttdy,
                                DateUtil.EraType.CHRISTIAN_ERA);
                        // 前回の終了年月日と開始年月日が重複している場合、ポップアップを出す。
                        // ただし、前回の終了年月日が9999/12/31の場合は、ポップアップを出さない。
                        if (!"9999/12/31".equals(preTekenddyStr)
                                && preTekenddyStr.compareTo(kaishidyStr) >= 0) {
                            int res = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                                    "kojnkjnu.dialog.jkyhkn", new Object[] {}), MessageManager
                                    .getMessage("kojnkjnu.dialogtitle.jkyhkn", new Object[] {}),
                                    JOptionPane.YES_NO_OPTION);
                            // A no answer or a closed dialog fails validation, and the message is
                            // added at INFO level, not ERROR.
                            if (res == JOptionPane.NO_OPTION || res == JOptionPane.CLOSED_OPTION) {
                                result = false;
                                // 情報メッセージを追加する
                                messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                                        getTeksttdyTextField().getDateTextField(),
                                        MessageManager.getMessage(getLocale(),
                                                "kojnkjnu.info.jkyhkn", new Object[] {
                                                    MessageManager.getMessage(getLocale(),
                                                            "kojnkjnu.label.tekenddy",
                                                            new Object[] {})}),
                                        MessageLevel.INFO)});
                            }
                        }
                    }
                }
            } else {
                return result;
            }
        }

        // 適用期間も、年月日の後先が間違っている場合があるので、確認する。
        boolean fromToNG = false;
        // Validation fails only when the start sorts after the end; equal dates pass. The same
        // test on the previous record catches an end date edited there, and both cases report one
        // message on the start field.
        if (teksttdy != null && tekenddy != null) {
            String teksttdyStr = JKDateUtil.convertDateToFormattedString(teksttdy,
                    DateUtil.EraType.CHRISTIAN_ERA);
            String tekenddyStr = JKDateUtil.convertDateToFormattedString(tekenddy,
                    DateUtil.EraType.CHRISTIAN_ERA);
            if (teksttdyStr.compareTo(tekenddyStr) > 0) {
                fromToNG = true;
            }
        }
        if (preTeksttdy != null && preTekenddy != null) {
            String preKaishidyStr = JKDateUtil.convertDateToFormattedString(preTeksttdy,
                    DateUtil.EraType.CHRISTIAN_ERA);
            String preSyuryodyStr = JKDateUtil.convertDateToFormattedString(preTekenddy,
                    DateUtil.EraType.CHRISTIAN_ERA);
            if (preKaishidyStr.compareTo(preSyuryodyStr) > 0) {
                fromToNG = true;
            }
        }

        if (fromToNG) {
            result = false;
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getTeksttdyTextField()
                    .getDateTextField(), MessageManager.getMessage(getLocale(),
                    "kojnkjnu.label.teksttdy", new Object[] {})
                    + MessageManager.getMessage("validator.fromTo.and", new Object[] {})
                    + MessageManager.getMessage("kojnkjnu.label.tekenddy", new Object[] {})
                    + MessageManager.getMessage("validator.fromTo.msg", new Object[] {}),
                    MessageLevel.ERROR)});
        }

        // The verification document list is read by its field name, "documentList", through
        // FieldUtil, so that field must keep this exact name.
        @SuppressWarnings("unchecked")
        VerificationDocumentList documentList = (VerificationDocumentList) FieldUtil.getFieldValue(this,
                "documentList", VerificationDocumentList.class);
        result &= documentList.verify(messageViewer);

        return result;
    }

    /**
     * 最大の適用開始年月日を戻します。
     * @return 最大の適用開始年月日を戻します。
     */
    protected String getMaxTeksttdy() {
        // Scans every record except the last, which is the one being added, and returns the
        // largest start date as Christian-era text, or empty when none has one. With only the new
        // record the loop never runs and the result is empty; verify's comparison then cannot
        // fail, since empty sorts before any non-empty start.
        String maxTeksttdy = "";
        // 新規レコード以外を比較する
        for (int i = 0; i < getJKrnjsList().size() - 1; i++) {
            JKrnjs jkrnjs = getJKrnjsList().get(i);
            if (jkrnjs.getComp_id().getTeksttdy() != null) {
                if (!StringUtil.isEmpty(maxTeksttdy)) {
                    String kaishidy = DateUtil.nullDateToConvertDateString(jkrnjs.getComp_id()
                            .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
                    if (kaishidy.compareTo(maxTeksttdy) > 0) {
                        maxTeksttdy = DateUtil.nullDateToConvertDateString(jkrnjs.getComp_id()
                                .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
                    }
                } else {
                    maxTeksttdy = DateUtil.convertDateToString(jkrnjs.getComp_id().getTeksttdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                }
            }
        }
        return maxTeksttdy;
    }
    
    /**
     * 入力チェックを変更する。
     */
    protected void changeInputChecked() {
        // Decides which fields carry the required mark. When adding, only the last record is
        // handled. In pattern mode with no combo selection and both date texts empty, both marks
        // are dropped; otherwise the start date is required, and the pattern code only in pattern
        // mode. Adding on an earlier record leaves the marks unchanged. When not adding, the start
        // date is never required, and the code is required for a selected record in pattern mode.
        if (isAddJKrnjsFlg()) {
            // 新規追加時、最後のレコードの場合
            if (getSelectedJKrnjsIndex() == getJKrnjsList().size() - 1) {
                // パターン設定が選択されていて、かつ適用期間と勤務パターンが全部空の場合は、適用期間（開始年月日）、勤務パターンは要チェックを付けない。
                if (!getKinmptncdComboBox().isSelected() && getAutoRadioButton().isSelected()
                        && StringUtil.isEmpty(getTeksttdyTextField().getDateTextField().getText())
                        && StringUtil.isEmpty(getTekenddyTextField().getDateTextField().getText())) {
                    removeInputCheckedTeksttTextField();
                    removeInputCheckedKinmptncdComboBox();
                } else { // 最後の場合、かつ全部空以外
                    // 適用期間（開始年月日）は要チェック付けたままとする。 
                    addInputCheckedTeksttdyTextField();
                    // 逆に、パターン設定が選択されていたら、勤務パターンは要チェックを付けたままとする。
                    if (getAutoRadioButton().isSelected()) {
                        addInputCheckedKinmptncdComboBox();
                    } else {
                        // 手入力の場合、勤務パターンは要チェック付けないままとする。
                        removeInputCheckedKinmptncdComboBox();
                    }
                }
            }
        } else {
            // 期間開始年月日のチェック属性を除去
            removeInputCheckedTeksttTextField();
            // 一覧の選択レコードがnullではない場合、かつ手入力が選択されていない場合だけ勤務パターンを要チェックとする
            if (getSelectedJKrnjs() == null || getManualRadioButton().isSelected()) {
                // 勤務パターンのチェック属性を除去
                removeInputCheckedKinmptncdComboBox();
            } else {
                // 勤務パターンのチェック属性を追加
                addInputCheckedKinmptncdComboBox();
            }
        }
    }

    /**
     * 適用期間（開始年月日）のチェック属性を復活
     */
    protected void addInputCheckedTeksttdyTextField() {
        // 期間開始年月日のチェック属性を追加
        getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument()
                .setCheckRequired(true);
        // 要チェックフラグをオンにする
        addInputCheckedComps(getTeksttdyTextField().getDateTextField());
    }
    
    /**
     * 適用期間（開始年月日）のチェック属性を終了
     */
    protected void removeInputCheckedTeksttTextField() {
        // 期間開始年月日のチェック属性を除去
        getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument()
                .setCheckRequired(false);
        // 要チェックフラグをオフにする
        removeInputCheckedComps(getTeksttdyTextField().getDateTextField());
        // 要チェックフラグをオフにしても、要チェックの背景色は残っているので、リセットする。
        getTeksttdyTextField().getDateTextField().setBorder(new DateTextField().getBorder());
    }

    /**
     * CodeComboBoxのスタイルを変更する。
     */
    protected void addInputCheckedKinmptncdComboBox() {
        // addInputCheckedComps and removeInputCheckedComps come from the base panel. For the combo
        // only this mark is toggled, with no separate required setting like the date field's
        // verification document has.
        addInputCheckedComps(getKinmptncdComboBox());
    }

    /**
     * CodeComboBoxのスタイルを復帰する。
     */
    protected void removeInputCheckedKinmptncdComboBox() {
        // changeInputChecked uses this for manual mode, for no selection, and for an untouched new
        // record.
        removeInputCheckedComps(getKinmptncdComboBox());
    }

}
