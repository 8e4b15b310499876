/*
 * A Swing dialog for creating a new NNykei: the user picks a year, a group, an entrance-exam code
 * and two code values, and the create button checks for an existing record, builds the child
 * NNyksy set and closes. Components are built lazily by their getters, and several getters read
 * the current nendo and sedgrpCd, so those fields must be set before the getters first run. A
 * change button switches between a year-editing state and a selection state, rebuilding the combo
 * lists when it switches back. An optional copy area feeds the inherited copy logic. Callers read
 * isCancelFlg and getMergeNykei once the dialog has closed.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusiCodeComboBox;
import com.belnonex.campus.system.nyusi.nyky.nktu.app.NykyNktuAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

public class NykyNktuNewDialog extends NykyNktuAbstractCopyNykeiDialog implements StateVerifiable, RequestMapper {
    private static final long serialVersionUID = 9099610949817815497L;
    /**
     * True when the dialog was closed by the close box or the cancel button, or when the copy step
     * returned nothing. False once a record has been built and no copy step is pending.
     */
    private boolean cancelFlg;
    private CPanel newNykeiContentPane;
    
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    private CButton createButton;
    private CButton cancelButton;
    private YearSpinnerPanel nendoYearSpinner;
    private CButton changeButton;
    
    /**
     * Current edit mode. The change button reads it and changeOperationType switches it.
     */
    private EDIT_ITEM state;
    
    //入学学部コードコンボボックス
    private NyusiCodeComboBox nygabCodeComboBox;
    //入学学科コンボボックス
    private NyusiCodeComboBox nygakCodeComboBox;
    //入試グループコートコンボボックス
    private BeanListComboBox<NSdgrp> nysedGrpBeanListComboBox;
    //入学年度ラベル
    private CItemLabel nyNendoLabel;
    //入試グループCDラベル
    private CItemLabel nysedGrpCdLabel;
    //入試コードラベル
    private CItemLabel nysedCdLabel;
    //入学学部コードラベル
    private CItemLabel nygabCdLabel;
    //入学学科コードラベル
    private CItemLabel nygakCdLabel;
    // 選択中の入学年度・入試グループ
    private Integer nendo;
    private List<NSdgrp> nysedGrpList;
    private String sedgrpCd;
    // 入試コードコンボボックス
    private NysedComboBox nysedComboBox;
    // 入学計画データ退避用変数
    private NNykei nykei;
    private CCheckBox copyCheckBox;
    private CPanel copyPanel;
    private NykeiInfoPanel copyNykeiInfoPanel;
    /**
     * Result of getCopyUpdateTree when the copy box is checked; it stays null otherwise.
     */
    private NNykei mergeNykei;

    /**
     * NYSED means the year is fixed and the selection combos are in use. NENDO means the year
     * spinner is editable and the combos are cleared and disabled.
     */
    public enum EDIT_ITEM {
        NYSED, NENDO
    };
    public NykyNktuNewDialog() {
        // Leaves nykei null, although createButtonAction, mappingToRequest and getBaseNykei all
        // use it.
        initialize();
    }
    
    /**
     * 新規作成画面
     *
     * @param nykei 入学計画
     */
    public NykyNktuNewDialog(NNykei nykei) {
        // The caller's object is filled in place by createButtonAction, so the caller sees the new
        // key and children through its own reference.
        this.nykei = nykei;
        initialize();
    }

    /**
     * 新規作成画面
     *
     * @param nykei 入学計画
     * @param owner 親フレーム
     */
    public NykyNktuNewDialog(NNykei nykei,Frame owner) {
        super(owner);
        this.nykei = nykei;
        initialize();
    }

    /**
     * コンポーネントや画面の表示内容を初期化する.
     */
    protected void initialize() {
        
        this.setSize(330, 454);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // initialize sets nendo and state before setContentPane. setContentPane triggers the lazy
        // getters, and the group and exam-code combos load their lists from getNendo and
        // getSedgrpCd at that moment.
        this.setTitle(MessageManager.getMessage(this.getLocale(), "nykynktu.title.entry"));
        
        // 画面表示年度設定
        getNendoYearSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"));
        // nendo is copied from the spinner here. After this it only changes when
        // changeOperationType leaves NENDO mode with a non-null year.
        setNendo(getNendoYearSpinner().getYear());
        
        // 入試コード、入学学部コード・入学学科コードは表示するよう設定する
        setState(EDIT_ITEM.NYSED);

        // 画面パネルセット
        this.setContentPane(getMainSplitPane());
        
        // 入試年度・
        getChangeButton().setMessage("nykeiinfo.button.change");
        // 入学年度エリア入力不可設定
        getNendoYearSpinner().setEnabled(false);
        // 画面を閉じる
        this.addWindowListener(new WindowAdapter() {
            // The close box counts as a cancel, just like the cancel button.
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }
    
    protected CPanel getNewNykeiContentPane() {
        // Each add goes through a getter, so this call builds every child component on first use.
        if (newNykeiContentPane == null) {
            newNykeiContentPane = new CPanel();
            newNykeiContentPane.add(getNyNendoLabel(), null);
            newNykeiContentPane.add(getNysedGrpCdLabel(), null);
            newNykeiContentPane.add(getNysedCdLabel(), null);
            newNykeiContentPane.add(getNygabCdLabel(), null);
            newNykeiContentPane.add(getNygakCdLabel(), null);
            newNykeiContentPane.add(getNendoYearSpinner(), null);
            newNykeiContentPane.add(getChangeButton(), null);
            newNykeiContentPane.add(getNysedGrpBeanListComboBox(), null);
            newNykeiContentPane.add(getNyusedComboBox(), null);
            newNykeiContentPane.add(getNygabCodeComboBox(), null);
            newNykeiContentPane.add(getNygakCodeComboBox(), null);
            newNykeiContentPane.add(getCancelButton(), null);
            newNykeiContentPane.add(getCreateButton(), null);
            newNykeiContentPane.add(getCopyCheckBox(), null);
            newNykeiContentPane.add(getCopyPanel(), null);
        }
        return newNykeiContentPane;
    }
    /**
     * メッセージエリアの取得
     *
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setPreferredSize(new Dimension(453, 421));
            // Registers the panel as the message viewer. The panel is therefore the target of
            // getMessageViewer in verify, changeOperationType and the create flow.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // Vertical split: the form sits on top and the message panel below, with the divider
            // at 346 pixels.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(6);
            mainSplitPane.setDividerLocation(346);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(305, 244));
            mainSplitPane.setTopComponent(getNewNykeiContentPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new  CButton();
            createButton.setLocation(new Point(163, 315));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                     // Verification errors are written to the message viewer and then shown in a
                     // summary dialog, and nothing is created. Only a fully valid form reaches
                     // createButtonAction.
                     if (verify(getMessageViewer())) {
                         createButtonAction();
                     }else{
                         SwingUtil.showErrorInfoDialog(getNewNykeiContentPane());
                     }
                }

            });
        }
        return createButton;
    }

    /**
     * Fills nykei with its key and exam-code bean, rejects a key that already exists, attaches the
     * child NNyksy records and then disposes the dialog. If the copy box is checked, the inherited
     * copy tree runs first.
     */
    protected void createButtonAction() {

        // 重複エラーチェック
        NNykeiPK nykeipk = new NNykeiPK();
        nykeipk.setNyusinen(getNendo());
        nykeipk.setNyusedcd(getNyusedComboBox().getSelectedBean().toString());
        nykeipk.setNyugabcd(getNygabCodeComboBox().getSelectedCode().toString());
        nykeipk.setNyugakcd(getNygakCodeComboBox().getSelectedCode().toString());
        // nykeipk becomes nykei's comp_id. mappingToRequest then writes the four components'
        // values into this same object, so the existence check below sees the mapped values.
        nykei.setComp_id(nykeipk);
        nykei.setNNysed(getNyusedComboBox().getSelectedBean());
        mappingToRequest(nykei.getComp_id());
        
        // When the key already exists, the three selection combos are re-enabled, an error is
        // attached to the exam-code combo, and the method returns. The dialog stays open and
        // cancelFlg is left as it was.
        if (getNykyNktuAppService().isExistNykei(nykeipk)) {
            getNyusedComboBox().setEnabled(true);
            getNygabCodeComboBox().setEnabled(true);
            getNygakCodeComboBox().setEnabled(true);
            addErrorMessage(getNyusedComboBox(), "nykynktu.msg.exist");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
            // Every new record gets one NNyksy whose key copies the NNykei key properties and
            // whose sikenkn is SIKEN_1JI.
            NNyksy nyksy = new NNyksy();
            NNyksyPK nyksyPK = new NNyksyPK();
            PropertyUtil.copyProperty(nyksyPK, nykei.getComp_id());
            nyksy.setComp_id(nyksyPK);
            nyksy.getComp_id().setSikenkn(KubunNyusi.SIKEN_1JI.getValue());
            Set<NNyksy> nyksys = new HashSet<NNyksy>();
            nyksys.add(nyksy);
            // A second child with sikenkn SIKEN_2JI is added only when the selected NNysed's
            // skn2flg equals TAISYOU_YES. In that case the set holds two entries, and one
            // otherwise.
            if (KubunCommon.TAISYOU_YES.valueEquals(nykei.getNNysed().getSkn2flg())) {
                NNyksy nyksy2 = new NNyksy();
                NNyksyPK nyksyPK2 = new NNyksyPK();
                PropertyUtil.copyProperty(nyksyPK2, nykei.getComp_id());
                nyksy2.setComp_id(nyksyPK2);
                nyksyPK2.setSikenkn(KubunNyusi.SIKEN_2JI.getValue());
                nyksys.add(nyksy2);
            }
            nykei.setNNyksies(nyksys);
            // Cleared before the copy step, so a successful run ends with cancelFlg false and the
            // dialog disposed.
            setCancelFlg(false);
            if (getCopyCheckBox().isSelected()) {
                setMergeNykei(getCopyUpdateTree());
                // A null result from the copy tree cancels creation. cancelFlg is set true and the
                // method returns before dispose, so the dialog stays open.
                if (getMergeNykei() == null) {
                    // 計画コピーエリアで作成をＣＡＮＣＥＬ
                    setCancelFlg(true);
                    return;
                }
            }
            dispose();
        
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new  CButton();
            cancelButton.setLocation(new Point(79, 315));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposes first and then flags the cancel. Callers should read isCancelFlg
                    // only after the dialog has closed.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * @param cancelFlg
     *                  cancelFlgを設定します。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return cancelFlg 
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected YearSpinnerPanel getNendoYearSpinner() {
        if (nendoYearSpinner == null) {
            nendoYearSpinner = new YearSpinnerPanel();
            nendoYearSpinner.setLocation(new Point(96, 6));            
            nendoYearSpinner.setInputRequired(true);
            // The mapping property name tells mappingToRequest which key property (nyusinen)
            // receives the year.
            nendoYearSpinner.setMappingPropertyName("nyusinen");
            // The label is created first, since its text becomes the spinner's component name.
            nendoYearSpinner.setName(getNyNendoLabel().getText());
        }
        return nendoYearSpinner;
    }
    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton = new  CButton();
            changeButton.setMargin(new Insets(1, 1, 1, 1));
            changeButton.setBounds(new Rectangle(246, 6, 51, 21));
            changeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Passes in the current state, and changeOperationType flips it to the other
                    // mode.
                    changeOperationType(getState());
                }
            });
        }
        return changeButton;
    }
    /**
     * In NYSED mode, the method unlocks the year and clears and disables all four selection
     * combos, relabelling the button to commit. In NENDO mode, it accepts the year, reloads the
     * exam-code and group lists for that year, and reloads both code categories. A code combo with
     * exactly one entry is then locked.
     */
    protected void changeOperationType(EDIT_ITEM state){
        if (state == EDIT_ITEM.NYSED) {
            setState(EDIT_ITEM.NENDO);
            // 年度の入力をさせる
            getNendoYearSpinner().setEnabled(true);

            getNysedGrpBeanListComboBox().clear();
            getNyusedComboBox().clear();
            getNygabCodeComboBox().clear();
            getNygakCodeComboBox().clear();

            getNysedGrpBeanListComboBox().setEnabled(false);
            getNyusedComboBox().setEnabled(false);
            getNygabCodeComboBox().setEnabled(false);
            getNygakCodeComboBox().setEnabled(false);

            // The button's caption follows the state: "commit" while the year is editable, and
            // "change" otherwise.
            getChangeButton().setMessage("nykeiinfo.button.commit");
        
        } else if (state == EDIT_ITEM.NENDO) {
            // The state goes back to NYSED before the year is checked. A null year therefore
            // returns with the state already NYSED and the combos still cleared and disabled.
            setState(EDIT_ITEM.NYSED);

            getMessageViewer().clear();
            // 年度未入力の場合はエラー
            if (getNendoYearSpinner().getYear() == null) {
                addErrorMessage(getNendoYearSpinner(), "nykynktu.msg.nendoerror");
                return;
            }
            
            // Only a non-null spinner year reaches nendo. setNykeiComboBoxItem and the lists below
            // use this year.
            setNendo(getNendoYearSpinner().getYear());
            
            getNygabCodeComboBox().setEnabled(true);
            getNygakCodeComboBox().setEnabled(true);
            getNendoYearSpinner().setEnabled(false);
            
            getChangeButton().setMessage("nykeiinfo.button.change");
            
            setNykeiComboBoxItem();
            
            // 入学学部コード・入学学科コードは表示し、選択肢もそれぞののマスタコントロールを使い、年度をセットする
            getNygabCodeComboBox().setCodeCategory(getNendoYearSpinner().getYear(), KubunNyusi.CODE_NYUSIGAKUBU);
            // A list of size 1 leaves the user no choice, so that combo is disabled. Example: with
            // two faculty codes it stays enabled, and with one it is locked.
            if (getNygabCodeComboBox().getCodeList().size() == 1) {
                getNygabCodeComboBox().setEnabled(false);
            }
            getNygakCodeComboBox().setCodeCategory(getNendoYearSpinner().getYear(), KubunNyusi.CODE_NYUSIGAKKA);
            if (getNygakCodeComboBox().getCodeList().size() == 1) {
                getNygakCodeComboBox().setEnabled(false);
            }
        }
        
    }

    protected void setState(EDIT_ITEM state) {
        this.state = state;
    }

    protected void setNendo(Integer nendo) {
        this.nendo = nendo;
    }
    
    /**
     * 
     * 基準年度変更によって、コンボボックスの選択肢を設定する。
     * 
     */
    protected void setNykeiComboBoxItem() {
        // コンボボックスをセットする
        getNyusedComboBox().setNysedgrp(getSedgrpCd());
        getNyusedComboBox().setNyusinen(getNendo());
        getNyusedComboBox().makeNysedListComboBox(false);
        makeNyseGrpList();
    }

    protected Integer getNendo() {
        return nendo;
    }

    protected String getSedgrpCd() {
        return sedgrpCd;
    }
    /**
     * An empty list leaves the given combo cleared and disabled. A non-empty list loads the combo,
     * enables it, and also re-enables both code combos whichever combo was passed in.
     */
    protected void makeComboBoxItem(BeanListComboBox combobox, List list) {
        combobox.clear();
        if (list.isEmpty()) {
            combobox.setEnabled(false);
            return;
        }
        getNygabCodeComboBox().setEnabled(true);
        getNygakCodeComboBox().setEnabled(true);
        combobox.setEnabled(true);
        combobox.setBeanList(list);
    }

    protected NykeiInfoAppService getNykeiInfoAppService() {
        return (NykeiInfoAppService) ApplicationServiceRegistry.getServiceObject(NykeiInfoAppService.class);
    }

    protected NykyNktuAppService getNykyNktuAppService() {
        return (NykyNktuAppService) ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
    }
    
    protected EDIT_ITEM getState() {
        return state;
    }

    protected NyusiCodeComboBox getNygabCodeComboBox() {
        if (nygabCodeComboBox == null) {
            nygabCodeComboBox = new NyusiCodeComboBox();
            // Bounds line the combo up with its label at y=87.
            nygabCodeComboBox.setBounds(new Rectangle(96, 87, 201, 21));
            // The empty first item lets the combo show "no selection". Because input is required,
            // verification rejects that empty entry.
            nygabCodeComboBox.setDisplayFirstEmptyItem(true);
            nygabCodeComboBox.setInputRequired(true);
            nygabCodeComboBox.setMappingPropertyName("nyugabcd");
            nygabCodeComboBox.setName(getNygabCdLabel().getText());
            // Initial codes come from the spinner year that initialize set before the content pane
            // was built.
            nygabCodeComboBox.setCodeCategory(getNendoYearSpinner().getYear(), KubunNyusi.CODE_NYUSIGAKUBU);
        }
        return nygabCodeComboBox;
    }

    protected NyusiCodeComboBox getNygakCodeComboBox() {
        if (nygakCodeComboBox == null) {
            nygakCodeComboBox = new NyusiCodeComboBox();
            nygakCodeComboBox.setBounds(new Rectangle(96, 114, 201, 21));
            nygakCodeComboBox.setDisplayFirstEmptyItem(true);
            nygakCodeComboBox.setInputRequired(true);
            nygakCodeComboBox.setMappingPropertyName("nyugakcd");
            nygakCodeComboBox.setName(getNygakCdLabel().getText());
            nygakCodeComboBox.setCodeCategory(getNendoYearSpinner().getYear(), KubunNyusi.CODE_NYUSIGAKKA);
        }
        return nygakCodeComboBox;
    }
    protected BeanListComboBox<NSdgrp> getNysedGrpBeanListComboBox() {
        if (nysedGrpBeanListComboBox == null) {
            nysedGrpBeanListComboBox  = new BeanListComboBox<NSdgrp>();
            nysedGrpBeanListComboBox.setDisplayFirstEmptyItem(true);
            nysedGrpBeanListComboBox.setBounds(new Rectangle(96, 33, 201, 21));
            nysedGrpBeanListComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events are handled. An empty selection passes null, which
                    // selectNysedGrp treats the same as an empty group code.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        if (getNysedGrpBeanListComboBox().isInputed()) {
                            selectNysedGrp(nysedGrpBeanListComboBox.getSelectedBean().getComp_id().getSedgrpcd());
                        }else {
                            selectNysedGrp(null);
                        }
                    }
                }
            });
            // makeNyseGrpList calls this getter again. The field is already assigned at this
            // point, so that call returns this instance instead of recursing.
            makeNyseGrpList();
        }
        return nysedGrpBeanListComboBox;
    }
    /**
     * Does nothing when the group code is unchanged. Otherwise it stores the new code and reloads
     * the exam-code combo for that group and the current nendo.
     */
    protected void selectNysedGrp(String sedgrpcd) {
        if (isEqualStringAndString(sedgrpcd, getSedgrpCd())) {
            return;
        }
        setSedgrpCd(sedgrpcd);
        getNyusedComboBox().setNysedgrp(getSedgrpCd());
        getNyusedComboBox().setNyusinen(getNendo());
        getNyusedComboBox().makeNysedListComboBox(false);
        
    }
    
    /**
     * Treats two empty values (null or empty per StringUtil.isEmpty) as equal, and otherwise
     * compares by equals. Examples: ("", null) gives true, ("A","A") gives true, and ("A", null)
     * gives false.
     */
    protected Boolean isEqualStringAndString(String elementX, String elementY) {
        if (StringUtil.isEmpty(elementX) && StringUtil.isEmpty(elementY)) {
            return true;
        }
        if ( StringUtil.notEmpty(elementX) && elementX.equals(elementY)) {
            return true;
        }
        if ( StringUtil.notEmpty(elementY) && elementY.equals(elementX)) {
            return true;
        }
        return false;
    }
    
    /**
     * 選択された入試グループCDをインスタンスにセットする。
     * 入試グループ一覧プルダウン選択時にも利用
     *
     * @param sedgrpcd 選択された入試グループCD
     */
    protected void setSedgrpCd(String sedgrpcd) {
        this.sedgrpCd = sedgrpcd;
    }

    protected CItemLabel getNyNendoLabel() {
        if (nyNendoLabel == null) {
            nyNendoLabel= new CItemLabel();
            nyNendoLabel.setMessage("nykyinfo.ilabel.nyusinen");
            nyNendoLabel.setLocation(new Point(9, 6));
        }
        return nyNendoLabel;
    }

    protected CItemLabel getNysedGrpCdLabel() {
        if (nysedGrpCdLabel == null) {
            nysedGrpCdLabel = new CItemLabel();
            nysedGrpCdLabel.setMessage("nykyinfo.ilabel.nysedgrp");
            nysedGrpCdLabel.setLocation(new Point(9, 33));
        }
        return nysedGrpCdLabel;
    }

    protected CItemLabel getNysedCdLabel() {
        if (nysedCdLabel == null) {
            nysedCdLabel = new CItemLabel();
            nysedCdLabel.setMessage("nykyinfo.ilabel.nysed");
            nysedCdLabel.setLocation(new Point(9, 60));
        }
        return nysedCdLabel;
    }

    protected CItemLabel getNygabCdLabel() {
        if (nygabCdLabel == null) {
            nygabCdLabel = new CItemLabel();
            nygabCdLabel.setMessage("nykyinfo.ilabel.nygab");
            nygabCdLabel.setLocation(new Point(9, 87));
        }
        return nygabCdLabel;
    }

    protected CItemLabel getNygakCdLabel() {
        if (nygakCdLabel == null) {
            nygakCdLabel = new CItemLabel();
            nygakCdLabel.setMessage("nykyinfo.ilabel.nygak");
            nygakCdLabel.setLocation(new Point(9, 114));
        }
        return nygakCdLabel;
    }

    /**
     * 入試コードコンボボックスの取得
     *
     * @return nysedComboBox
     */
    protected NysedComboBox getNyusedComboBox() {
        if (nysedComboBox == null) {
            // The constructor receives the current nendo and group code, so nendo must already be
            // set when this getter first runs.
            nysedComboBox = new NysedComboBox(getNendo(), getSedgrpCd());
            
            nysedComboBox.setInputRequired(true);
            nysedComboBox.setBounds(new Rectangle(96, 60, 201, 21));
            nysedComboBox.setDisplayFirstEmptyItem(true);
            nysedComboBox.setMappingPropertyName("nyusedcd");
            // Gives the property names used for mapping: nyusedcd on the key object, and
            // comp_id.nyusedcd inside the bean items.
            nysedComboBox.setMappingToItemPropertyName("comp_id.nyusedcd");
            nysedComboBox.setName(getNysedCdLabel().getText());
            // The field is already assigned, so this inner getter call returns the new combo and
            // loads its list.
            getNyusedComboBox().makeNysedListComboBox(false);
        }
        return nysedComboBox;
    }
    protected void makeNyseGrpList() {
        // 入試グループを取得する
        nysedGrpList = getNykeiInfoAppService().findAllNyseGrpList(getNendo(), null, null, false);
        getNysedGrpBeanListComboBox().setPropertyNameForDisplay("grpnamR");
        makeComboBoxItem(getNysedGrpBeanListComboBox(), nysedGrpList);
    }
    /**
     * verifyStates()の独自実装 年度に応じた入試コードのチェックを行う。<br/>
     *
     * @see StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The enabled states of the six combos are saved here, then all six are enabled while
        // SwingUtil.verifyStates runs, then the saved states are restored. The user sees no
        // change.
        boolean gabState = getCopyNykeiInfoPanel().getNygabComboBox().isEnabled();
        boolean gakState = getCopyNykeiInfoPanel().getNygakComboBox().isEnabled();
        boolean sedState = getCopyNykeiInfoPanel().getNysedBeanListComboBox().isEnabled();
        boolean destsedState=getNyusedComboBox().isEnabled();
        boolean destgabState=getNygabCodeComboBox().isEnabled();
        boolean destgakState=getNygakCodeComboBox().isEnabled();
        boolean result = true;
        messageViewer.clear();
        // While the year is still being edited, verification fails with an error on the change
        // button. Checking continues so that other errors are reported as well.
        if (EDIT_ITEM.NENDO.equals(state)) {
            result &= false;
            addErrorMessage(getChangeButton(), "nykynktu.error.minendo");
        }
        getCopyNykeiInfoPanel().getNygabComboBox().setEnabled(true);
        getCopyNykeiInfoPanel().getNygakComboBox().setEnabled(true);
        getNyusedComboBox().setEnabled(true);
        getNygabCodeComboBox().setEnabled(true);
        getNygakCodeComboBox().setEnabled(true);
        getCopyNykeiInfoPanel().getNysedBeanListComboBox().setEnabled(true);
        
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        
        getNyusedComboBox().setEnabled(destsedState);
        getNygabCodeComboBox().setEnabled(destgabState);
        getNygakCodeComboBox().setEnabled(destgakState);
        getCopyNykeiInfoPanel().getNygabComboBox().setEnabled(gabState);
        getCopyNykeiInfoPanel().getNygakComboBox().setEnabled(gakState);
        getCopyNykeiInfoPanel().getNysedBeanListComboBox().setEnabled(sedState);
        return result;
    }
    
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the year spinner and the three selection combos into nykei's key by their mapping
        // property names. The argument is returned as given.
        SwingUtil.mappingComponentsToRequest(nykei.getComp_id(), new Component[]{
                getNendoYearSpinner(), getNyusedComboBox(), getNygabCodeComboBox(),
                getNygakCodeComboBox()
        });
        return request;
    }

    /**
     * 計画コピーする場合のチェックボックス
     * 
     * @return 計画コピーする場合のチェックボックス
     */
    public CCheckBox getCopyCheckBox() {
        if (copyCheckBox == null) {
            copyCheckBox = new CCheckBox();
            copyCheckBox.setBounds(new Rectangle(11, 141, 193, 21));
            copyCheckBox.setMessage("nykynktu.panel.copy");
            copyCheckBox.addItemListener(new ItemListener (){
                public void itemStateChanged(ItemEvent e) {
                    if (getCopyCheckBox().isSelected()) {
                        // Checking the box enables the copy panel and makes its second code field
                        // required. It then runs the panel's change cycle NYSED followed by NENDO.
                        getCopyNykeiInfoPanel().setEnabledAllComponents(true);
                        getCopyNykeiInfoPanel().setCheckRequiredNygakLebel(true);
                        getCopyNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
                        getCopyNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
                    } else {
                        // Unchecking the box clears the copy panel, drops the required mark and
                        // disables every component in it.
                        getCopyNykeiInfoPanel().clear();
                        getCopyNykeiInfoPanel().setCheckRequiredNygakLebel(false);
                        getCopyNykeiInfoPanel().setEnabledAllComponents(false);
                    }
                }
            });
        }
        return copyCheckBox;
    }

    /**
     * 計画コピーエリア
     * 
     * @return 計画コピーエリア
     */
    protected CPanel getCopyPanel() {
        if (copyPanel == null) {
            copyPanel = new CPanel();
            copyPanel.setBounds(new Rectangle(9, 151, 304, 156));
            copyPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
            copyPanel.add(getCopyNykeiInfoPanel(), null);
            // The copy area starts disabled and is only enabled through the checkbox.
            getCopyNykeiInfoPanel().setEnabledAllComponents(false);
        }
        return copyPanel;
    }

    /**
     * 計画コピーエリア（年度・グループ・入試・学部学科）
     * 
     * @return 計画コピーエリア（年度・グループ・入試・学部学科）
     */
    protected NykeiInfoPanel getCopyNykeiInfoPanel() {
        if (copyNykeiInfoPanel == null) {
            copyNykeiInfoPanel = new NykeiInfoPanel();
            copyNykeiInfoPanel.setLocation(new Point(6, 15));
        }
        return copyNykeiInfoPanel;
    }

    @Override
    public NNykei getBaseNykei() {
        return nykei;
    }

    @Override
    public CPanel getParentPanel() {
        return getNewNykeiContentPane();
    }

    @Override
    public NNykeiPK getTargetNykeiPK() {
        // Builds the copy target key from the copy panel's year, the selected NNysed's code and
        // the two selected code numbers. The copy panel must have all four selected when this is
        // called.
        return new NNykeiPK(
                getCopyNykeiInfoPanel().getNendoYearSpinner().getYear(), 
                ((NNysed) getCopyNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean()).getComp_id().getNyusedcd(), 
                getCopyNykeiInfoPanel().getNygabComboBox().getSelectedCode().getComp_id().getCodeNo(),
                getCopyNykeiInfoPanel().getNygakComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    @Override
    public NNysed getTargetNysed() {
        // The target exam code comes from this dialog's own exam-code combo, not from the copy
        // panel.
        return getNyusedComboBox().getSelectedBean();
    }

    @Override
    public NykyNktuNykeiDeleteManager getNykyNktuNykeiDeleteManager() {
        // This dialog supplies no delete manager to the inherited copy logic.
        return null;
    }

    public NNykei getMergeNykei() {
        return mergeNykei;
    }

    public void setMergeNykei(NNykei mergeNykei) {
        this.mergeNykei = mergeNykei;
    }
}
