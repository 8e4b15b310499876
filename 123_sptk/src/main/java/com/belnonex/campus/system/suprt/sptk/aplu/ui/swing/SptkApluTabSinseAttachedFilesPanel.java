/*
 * Shows three rows, each pairing a file-name text field with an attachment panel, and maps them to
 * and from the tempnam1..3 and snsetmp1..3 properties of a TSinse. Within a row, filling one side
 * makes the other required, and that side is registered with or removed from the enclosing
 * CTabbedPane's input check. mappingFromResponse stores the response and loads the components; in
 * UPDATE mode it also snapshots the six values so that isChanged can compare against them.
 * displayItemStateChange then enables or disables all six inputs from the operation type, flags
 * and start time. setOperationType must therefore run before both of these calls.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.AttachedFileSelectListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 申請内容タブ下のファイルアップロードのエリアのパネル
 */
public class SptkApluTabSinseAttachedFilesPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, SptkApluDisplayItemStateChange, SptkApluOperationType {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7280696887690659105L;

    /**
     * Each label, text field and attachment panel stays null until its getter first runs;
     * initialize calls every getter, and the cross-calls between rows rely on this lazy creation.
     */
    private CItemLabel tempnam1ItemLabel;

    private CItemLabel tempnam2ItemLabel;

    private CItemLabel tempnam3ItemLabel;

    private CItemLabel snsetmp1ItemLabel;

    private CItemLabel snsetmp2ItemLabel;

    private CItemLabel snsetmp3ItemLabel;

    /**
     * Text fields holding the names for attachments 1 to 3, mapped to tempnam1..3.
     */
    private CTextField tempnam1TextField;

    private CTextField tempnam2TextField;

    private CTextField tempnam3TextField;

    /**
     * Upload panels mapped to snsetmp1..3, each paired with the text field of the same number.
     */
    private AttachedFilePanel snsetmp1AttachedFilePanel;

    private AttachedFilePanel snsetmp2AttachedFilePanel;

    private AttachedFilePanel snsetmp3AttachedFilePanel;

    // 更新時にこの変数の値と現在の値を比較して変化を調べる
    private BeanStateChangedChecker<TSinse> beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();

    /**
     * Set only through setOperationType; it picks the branch taken in mappingFromResponse and
     * displayItemStateChange, and displayItemStateChange calls equals on it, so it must be set
     * first.
     */
    private SptkApluPanel.OPERATION_TYPE editstate;

    /**
     * レスポンスとして渡されたSinseデータ。
     */
    private TSinse responseSinse;

    /**
     * コンストラクタ
     */
    public SptkApluTabSinseAttachedFilesPanel() {
        super();
        // Builds and adds every child as soon as the panel is constructed, so the getters below
        // always return a ready component afterwards.
        initialize();
    }

    /**
     * 初期処理
     */
    protected void initialize() {
        this.setSize(new Dimension(924, 127));
        this.setPreferredSize(new Dimension(925, 88));
        this.setLocation(new Point(9, 6));
        // Components are added row by row: name label, name field, attachment label, attachment
        // panel. Placement comes from each component's own setLocation, with rows at y 9, 36 and
        // 63, 27 pixels apart.
        this.add(getTempnam1ItemLabel(), null);
        this.add(getTempnam1TextField(), null);
        this.add(getSnsetmp1ItemLabel(), null);
        this.add(getSnsetmp1AttachedFilePanel(), null);
        this.add(getTempnam2ItemLabel(), null);
        this.add(getTempnam2TextField(), null);
        this.add(getSnsetmp2ItemLabel(), null);
        this.add(getSnsetmp2AttachedFilePanel(), null);
        this.add(getTempnam3ItemLabel(), null);
        this.add(getTempnam3TextField(), null);
        this.add(getSnsetmp3ItemLabel(), null);
        this.add(getSnsetmp3AttachedFilePanel(), null);
        
    }

    /**
     * 第１ファイル名
     */
    protected CItemLabel getTempnam1ItemLabel() {
        // Created on first call and reused afterwards; the label text comes from the message key,
        // not a literal string.
        if (tempnam1ItemLabel == null) {
            tempnam1ItemLabel = new CItemLabel();
            tempnam1ItemLabel.setLocation(new Point(6, 9));
            tempnam1ItemLabel.setMessage("sptkaplu.ilabel.tempnam1");
        }
        return tempnam1ItemLabel;
    }


    /**
     * 第２ファイル名
     */
    protected CItemLabel getTempnam2ItemLabel() {
        if (tempnam2ItemLabel == null) {
            tempnam2ItemLabel = new CItemLabel();
            tempnam2ItemLabel.setLocation(new Point(6, 36));
            tempnam2ItemLabel.setMessage("sptkaplu.ilabel.tempnam2");
        }
        return tempnam2ItemLabel;
    }

    /**
     * 第３ファイル名
     * 
     */
    protected CItemLabel getTempnam3ItemLabel() {
        if (tempnam3ItemLabel == null) {
            tempnam3ItemLabel = new CItemLabel();
            tempnam3ItemLabel.setLocation(new Point(6, 63));
            tempnam3ItemLabel.setMessage("sptkaplu.ilabel.tempnam3");
        }
        return tempnam3ItemLabel;
    }

    /**
     * 第１添付ファイル
     * 
     */
    protected CItemLabel getSnsetmp1ItemLabel() {
        if (snsetmp1ItemLabel == null) {
            snsetmp1ItemLabel = new CItemLabel();
            // Attachment labels sit in a second column at x 469, between the name fields (x 93,
            // width 370) and the upload panels (x 556).
            snsetmp1ItemLabel.setLocation(new Point(469, 9));
            snsetmp1ItemLabel.setMessage("sptkaplu.ilabel.snsetmp1");
        }
        return snsetmp1ItemLabel;
    }

    /**
     * 第２添付ファイル
     * 
     */
    protected CItemLabel getSnsetmp2ItemLabel() {
        if (snsetmp2ItemLabel == null) {
            snsetmp2ItemLabel = new CItemLabel();
            snsetmp2ItemLabel.setLocation(new Point(469, 36));
            snsetmp2ItemLabel.setMessage("sptkaplu.ilabel.snsetmp2");
        }
        return snsetmp2ItemLabel;
    }

    /**
     * 第３添付ファイル
     * 
     */
    protected CItemLabel getSnsetmp3ItemLabel() {
        if (snsetmp3ItemLabel == null) {
            snsetmp3ItemLabel = new CItemLabel();
            snsetmp3ItemLabel.setLocation(new Point(469, 63));
            snsetmp3ItemLabel.setMessage("sptkaplu.ilabel.snsetmp3");
        }
        return snsetmp3ItemLabel;
    }

    /**
     * 第１ファイル名TextField
     * 
     */
    protected CTextField getTempnam1TextField() {
        if (tempnam1TextField == null) {
            tempnam1TextField = new CTextField();
            tempnam1TextField.setLocation(new Point(93, 9));
            tempnam1TextField.setSize(new Dimension(370, 21));
            tempnam1TextField.setName("sptkaplu.ilabel.tempnam1");
            tempnam1TextField.setKanjiInputMode(true);
            // This property name is what SwingUtil's mapping methods use to copy the text to and
            // from TSinse.tempnam1.
            tempnam1TextField.setMappingPropertyName("tempnam1");
            // Input is capped at 25 characters.
            tempnam1TextField.setLimitLength(25);
            // Insert and remove events both re-evaluate the row, so the attachment's required
            // state tracks whether the text is empty after every edit, including text set by
            // mappingFromResponse. changedUpdate only reports attribute changes, so it does
            // nothing.
            tempnam1TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void removeUpdate(DocumentEvent e) {
                    fileInputRequiredON(tempnam1TextField, getSnsetmp1AttachedFilePanel());
                }

                public void insertUpdate(DocumentEvent e) {
                    fileInputRequiredON(tempnam1TextField, getSnsetmp1AttachedFilePanel());
                }

                public void changedUpdate(DocumentEvent e) {
                }
            });
        }
        return tempnam1TextField;
    }

    /**
     * 第２ファイル名TextField
     * 
     */
    protected CTextField getTempnam2TextField() {
        if (tempnam2TextField == null) {
            tempnam2TextField = new CTextField();
            tempnam2TextField.setLocation(new Point(93, 36));
            tempnam2TextField.setSize(new Dimension(370, 21));
            tempnam2TextField.setName("sptkaplu.ilabel.tempnam2");
            tempnam2TextField.setKanjiInputMode(true);
            tempnam2TextField.setMappingPropertyName("tempnam2");
            tempnam2TextField.setLimitLength(25);
            // Same listener as row 1, bound to the second text field and the second attachment
            // panel.
            tempnam2TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void removeUpdate(DocumentEvent e) {
                    fileInputRequiredON(tempnam2TextField, getSnsetmp2AttachedFilePanel());
                }

                public void insertUpdate(DocumentEvent e) {
                    fileInputRequiredON(tempnam2TextField, getSnsetmp2AttachedFilePanel());
                }

                public void changedUpdate(DocumentEvent e) {
                }
            });
        }
        return tempnam2TextField;
    }

    /**
     * 第３ファイル名TextField
     * 
     */
    protected CTextField getTempnam3TextField() {
        if (tempnam3TextField == null) {
            tempnam3TextField = new CTextField();
            tempnam3TextField.setLocation(new Point(93, 63));
            tempnam3TextField.setSize(new Dimension(370, 21));
            tempnam3TextField.setName("sptkaplu.ilabel.tempnam3");
            tempnam3TextField.setKanjiInputMode(true);
            tempnam3TextField.setMappingPropertyName("tempnam3");
            tempnam3TextField.setLimitLength(25);
            // Same listener as row 1, bound to the third text field and the third attachment
            // panel.
            tempnam3TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void removeUpdate(DocumentEvent e) {
                    fileInputRequiredON(tempnam3TextField, getSnsetmp3AttachedFilePanel());
                }

                public void insertUpdate(DocumentEvent e) {
                    fileInputRequiredON(tempnam3TextField, getSnsetmp3AttachedFilePanel());
                }

                public void changedUpdate(DocumentEvent e) {
                }
            });
        }
        return tempnam3TextField;
    }
    
    /**
     * ファイル名の入力状態に応じてファイルの入力必須を切り替え、<br>
     * タブの入力チェック対象へのラベルの追加・除外を行う
     * @param fileNameTextField ファイル名
     * @param snAttachedFilePanel ファイルアップロードのパネル
     */
    protected synchronized void fileInputRequiredON(final CTextField fileNameTextField, final AttachedFilePanel snAttachedFilePanel) {
        // The component that gets input-checked is the attachment panel's "not selected" label,
        // not the panel itself. Example: typing "a" into an empty field fires insertUpdate, the
        // text is non-empty, so the panel becomes required and the label is added to the tab's
        // check. Deleting that "a" fires removeUpdate, the text is empty, and both are undone. The
        // enclosing CTabbedPane is looked up on each call, so the panel must sit inside one
        // whenever the text changes.
        CLabel inputCheckedFileLabel = snAttachedFilePanel.getNotSelectedFileLabel();
        if (StringUtil.isEmpty(fileNameTextField.getText())) {
            // 入力チェック対象からラベルを除外
            ((CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this)).removeInputCheckedComponents(
                            this, new JComponent[] { inputCheckedFileLabel });
            // AttachedFilePanelに対して入力必須OFF
            snAttachedFilePanel.setInputRequired(false);
        } else {
            // AttachedFilePanelに対して入力必須ON
            snAttachedFilePanel.setInputRequired(true);
            // 入力チェック対象にラベルを追加
            ((CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this)).addInputCheckedComponents(
                            this, new JComponent[] { inputCheckedFileLabel });
        
        }
    }
        

    /**
     * 第１添付ファイルのパネル
     * 
     * @return 添付ファイルのパネル
     */
    public AttachedFilePanel getSnsetmp1AttachedFilePanel() {
        // Built on first call, so the text field listener and this panel's select listener can
        // each create the other.
        if (snsetmp1AttachedFilePanel == null) {
            snsetmp1AttachedFilePanel = new AttachedFilePanel();
            snsetmp1AttachedFilePanel.setLocation(new Point(556, 9));
            snsetmp1AttachedFilePanel.setSize(new Dimension(201, 21));
            snsetmp1AttachedFilePanel.getFileLinkLabel().setName("sptkaplu.ilabel.snsetmp1");
            snsetmp1AttachedFilePanel.setMappingPropertyName("snsetmp1");
            // Size and file-name length limits are read from message resources and parsed as
            // numbers; a non-numeric message value makes Long.valueOf or Integer.valueOf throw,
            // and the panel is not created.
            snsetmp1AttachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage(
                    "suprt.long.limitFileSize", new Object[0])));
            snsetmp1AttachedFilePanel.setFileNameUpperSize(Integer.valueOf(MessageManager
                    .getMessage("suprt.long.limitFileNameSize", new Object[0])));
            snsetmp1AttachedFilePanel.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_SHINSEI
                    .getValue());
            // 初期状態では入力必須にしない
            snsetmp1AttachedFilePanel.setInputRequired(false);
            // ファイル名のConverterをセット
            snsetmp1AttachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(true));
            // Selecting or clearing a file re-evaluates whether the name in text field 1 is
            // required.
            snsetmp1AttachedFilePanel
                    .addAttachedFileSelectListener(new AttachedFileSelectListener() {
                        public void fileSelected() {
                            snsetmpSelectAction(snsetmp1AttachedFilePanel,
                                    getTempnam1TextField());
                        }
                    });
        }
        return snsetmp1AttachedFilePanel;
    }

    /**
     * 第２添付ファイルのパネル
     * 
     * @return 添付ファイルのパネル
     */
    public AttachedFilePanel getSnsetmp2AttachedFilePanel() {
        // Same setup as panel 1, mapped to snsetmp2 and linked to the second text field.
        if (snsetmp2AttachedFilePanel == null) {
            snsetmp2AttachedFilePanel = new AttachedFilePanel();
            snsetmp2AttachedFilePanel.setLocation(new Point(556, 36));
            snsetmp2AttachedFilePanel.setSize(new Dimension(201, 21));
            snsetmp2AttachedFilePanel.getFileLinkLabel().setName("sptkaplu.ilabel.snsetmp2");
            snsetmp2AttachedFilePanel.setMappingPropertyName("snsetmp2");
            snsetmp2AttachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage(
                    "suprt.long.limitFileSize", new Object[0])));
            snsetmp2AttachedFilePanel.setFileNameUpperSize(Integer.valueOf(MessageManager
                    .getMessage("suprt.long.limitFileNameSize", new Object[0])));
            snsetmp2AttachedFilePanel.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_SHINSEI
                    .getValue());
            // 初期状態では入力必須にしない
            snsetmp2AttachedFilePanel.setInputRequired(false);
            // ファイル名のConverterをセット
            snsetmp2AttachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(true));
            snsetmp2AttachedFilePanel
                    .addAttachedFileSelectListener(new AttachedFileSelectListener() {
                        public void fileSelected() {
                            snsetmpSelectAction(snsetmp2AttachedFilePanel,
                                    getTempnam2TextField());
                        }
                    });
        }
        return snsetmp2AttachedFilePanel;
    }

    /**
     * 第３添付ファイルのパネル
     * 
     * @return 添付ファイルのパネル
     */
    public AttachedFilePanel getSnsetmp3AttachedFilePanel() {
        // Same setup as panel 1, mapped to snsetmp3 and linked to the third text field.
        if (snsetmp3AttachedFilePanel == null) {
            snsetmp3AttachedFilePanel = new AttachedFilePanel();
            snsetmp3AttachedFilePanel.setLocation(new Point(556, 63));
            snsetmp3AttachedFilePanel.setSize(new Dimension(201, 21));
            snsetmp3AttachedFilePanel.getFileLinkLabel().setName("sptkaplu.ilabel.snsetmp3");
            snsetmp3AttachedFilePanel.setMappingPropertyName("snsetmp3");
            snsetmp3AttachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage(
                    "suprt.long.limitFileSize", new Object[0])));
            snsetmp3AttachedFilePanel.setFileNameUpperSize(Integer.valueOf(MessageManager
                    .getMessage("suprt.long.limitFileNameSize", new Object[0])));
            snsetmp3AttachedFilePanel.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_SHINSEI
                    .getValue());
            // 初期状態では入力必須にしない
            snsetmp3AttachedFilePanel.setInputRequired(false);
            // ファイル名のConverterをセット
            snsetmp3AttachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(true));
            snsetmp3AttachedFilePanel
                    .addAttachedFileSelectListener(new AttachedFileSelectListener() {
                        public void fileSelected() {
                            snsetmpSelectAction(snsetmp3AttachedFilePanel,
                                    getTempnam3TextField());
                        }
                    });
        }
        return snsetmp3AttachedFilePanel;
    }

    /**
     * 各ファイルを選択した時に、その選択状態でファイル名の入力必須を操作します。<br>
     * 未選択であればファイル名を入力チェック対象から除外し、選択中であれば入力チェック対象に追加する。<br>
     * 
     * @param anFilePanel アタッチファイルパネル
     * @param inputRequiredTextField 入力必須のテキスト
     */
    protected void snsetmpSelectAction(final AttachedFilePanel anFilePanel,
            final CTextField inputRequiredTextField) {
        // ファイルが未選択の場合
        if (anFilePanel.getAttachedFile() == null) {
            // 入力チェック対象からテキストを除外
            ((CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this)).removeInputCheckedComponents(
                            this, new JComponent[] { inputRequiredTextField });
            // ファイル名テキストに対して入力必須OFF
            inputRequiredTextField.setInputRequired(false);
        } else {
            // ファイル名テキストに対して入力必須ON
            inputRequiredTextField.setInputRequired(true);
            // 入力チェック対象にテキストを追加
            ((CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this)).addInputCheckedComponents(
                            this, new JComponent[] { inputRequiredTextField });
        }
    }
    

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Copies values from this panel's direct children into request by their mapping property
        // names, then returns the same object.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java
     * .lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Inputs are cleared before loading, so values from a previous record don't remain.
        clear();
        // The response must be a TSinse or the cast throws; it is stored before any branch, so
        // displayItemStateChange can read it in every mode.
        setResponseSinse((TSinse) response);

        // In UPDATE mode a new checker tracks the six properties. The components are loaded first
        // and only then is the current bean taken as the before-state, so isChanged compares
        // against what is displayed. Snapshotting before loading would compare against an empty
        // bean and report a change at once.
        if (editstate == SptkApluPanel.OPERATION_TYPE.UPDATE) {
            beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();
            beanStateChangedChecker
            .addPropertyNames(new String[] { "snsetmp1", "snsetmp2", "snsetmp3",
            "tempnam1", "tempnam2", "tempnam3", });

            // Loading the text fields fires their document listeners, which update the attachment
            // panels' required state.
            SwingUtil.mappingComponentsFromResponse(getResponseSinse(),
                    this.getComponents());

            beanStateChangedChecker.setBeforeBean(this.getCurrentBean());
        } else if (editstate == SptkApluPanel.OPERATION_TYPE.ENTRY
                || editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {
            // ENTRY and REFERENCE load values without a snapshot, so the checker left from
            // construction or an earlier UPDATE stays in place. Any other operation type stores
            // the response but loads nothing.
            SwingUtil.mappingComponentsFromResponse(getResponseSinse(),
                    this.getComponents());
        }
        return response;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Rebuilds a bean from the current component values and lets the checker compare the
        // tracked properties with the stored before-bean.
        return beanStateChangedChecker.isChanged(this.getCurrentBean());
    }

    /**
     * この画面上のパラメータのみセットされたBeanを作成して返します。
     * 
     * @return 現在のBean
     */
    public TSinse getCurrentBean() {
        // The new TSinse carries only the properties this panel maps; every other property keeps
        // whatever a new TSinse starts with.
        return mappingToRequest(new TSinse());
    }

    /*
     * (非 Javadoc)
     * 
     * @see SptkApluDisplayItemStateChange#displayItemStateChange()
     */
    public void displayItemStateChange() throws IllegalArgumentException {
        // 登録か参照の時に、公開・停止・随時・申請開始日のチェックを行う必要はなし
        if (editstate.equals(SptkApluPanel.OPERATION_TYPE.ENTRY)
                || editstate.equals(SptkApluPanel.OPERATION_TYPE.REFERENCE)) {
            // ENTRY and REFERENCE always enable the inputs without looking at the record.
            inputState();
        } else {
            // 公開フラグ
            if (!KubunCommon.TAISYOU_YES.getValue().equals(
                    getResponseSinse().getOpenFlg())) {
                // When the public flag is not the YES value, the record is treated as not yet open
                // and stays editable.
                inputState();
                // 停止フラグ
            } else if (KubunCommon.TAISYOU_YES.getValue().equals(
                    getResponseSinse().getStopFlg())) {
                // A stopped record stays editable.
                inputState();
                // 随時フラグ
            } else if (KubunCommon.TAISYOU_YES.getValue().equals(
                    getResponseSinse().getZuijiflg())) {
                // An "anytime" record is locked without checking the start time.
                referenceState();
                // 申請開始日(年月日・時・分）
            } else {
                // 現在時間
                Date sysDate = DateUtil.getNowSystemDate();
                // 申請開始(年月日時分)
                Date sinseStartDay = DateUtil.addTimeToDate(
                        getResponseSinse().getKikandyf(),
                        getResponseSinse().getKikanhF(),
                        getResponseSinse().getKikanmF());

                // 現在時間と申請開始時間を比較
                if (sysDate.compareTo(sinseStartDay) < 0) {
                    inputState();
                } else if (sysDate.compareTo(sinseStartDay) >= 0) {
                    referenceState();
                }
            }
        }
    }

    
    /**
     * Disables the three name fields and three upload panels; the labels are left as they are.
     */
    protected void referenceState() {
        SwingUtil.setEnabledToComponents(false, new Component[] {
                getTempnam1TextField(), getTempnam2TextField(),
                getTempnam3TextField(), getSnsetmp1AttachedFilePanel(),
                getSnsetmp2AttachedFilePanel(),
                getSnsetmp3AttachedFilePanel() });
    }

    /**
     * Enables the same six inputs that referenceState disables.
     */
    protected void inputState() {
        SwingUtil.setEnabledToComponents(true, new Component[] {
                getTempnam1TextField(), getTempnam2TextField(),
                getTempnam3TextField(), getSnsetmp1AttachedFilePanel(),
                getSnsetmp2AttachedFilePanel(),
                getSnsetmp3AttachedFilePanel() });
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see SptkApluOperationType#setOperationType(SptkApluPanel.OPERATION_TYPE)
     */
    public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {
        // Must be called before mappingFromResponse and displayItemStateChange, which both branch
        // on this value.
        editstate = operationType;
    }

    /**
     * @return responseSinse
     */
    public TSinse getResponseSinse() {
        return responseSinse;
    }

    /**
     * @param responseSinse
     *            セットする responseSinse
     */
    public void setResponseSinse(TSinse responseSinse) {
        // Called by mappingFromResponse; displayItemStateChange reads the flags and start time
        // from the value stored here.
        this.responseSinse = responseSinse;
    }
}
