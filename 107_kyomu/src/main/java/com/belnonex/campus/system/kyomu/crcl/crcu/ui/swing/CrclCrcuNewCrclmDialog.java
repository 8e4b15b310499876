/*
 * Collects a new Crclm's crclumcd and names in a Swing dialog, with an option to copy data from an
 * existing Crclm. Every component is built lazily by its getter, so initialize's call to
 * getBaseContentPane builds the whole tree. The commit button runs verify, which checks required
 * fields, a duplicate crclumcd through CrclCrcuAppService and the copy settings. When copying is
 * selected, createCrclmCopy then loads the source Crclm into copyResponse and empties the parts
 * whose checkboxes are cleared. Results are exposed through isCancelflg, getCopyResponse and
 * mappingToRequest, and mappingToRequest reads copyResponse whenever crclCopyCheckBox is selected.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.app.CrgpaAppService;
import com.belnonex.campus.domain.crclm.app.GpakeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclmChangeListener;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuCopyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * カリキュラム保守　新規登録ダイアログ
 */
public class CrclCrcuNewCrclmDialog extends CDialog implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 157851058190898207L;
    private CPanel baseContentPane;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private CrclCrcuCrclmNamePanel crclmNamePanel;
    private CItemLabel crclumcdLabel;
    private CTextField crclumcdTextField;
    private CItemLabel copyInfoItemLabel;
    private CCheckBox copyCheckBox;
    private CItemLabel crclCopyItemLabel;
    private CrclumcdPanel copyCrclumcdPanel;
    private CCheckBox crclCopyCheckBox;
    private CCheckBox bunyaCrkamCopyCheckBox;
    private CCheckBox kmlmtCopyCheckBox;
    private CCheckBox gpajyCopyCheckBox;
    private CCheckBox crskkCopyCheckBox;
    private MessagePanel messagePanel;
    private CButton cancelButton;
    private CButton commitButton;

    /**
     * Set to true only by the close box and the cancel button; a successful commit leaves it
     * untouched.
     */
    private boolean cancelflg;

    /**
     * Null until createCrclmCopy runs, and replaced with a new object on each commit that has
     * copying selected.
     */
    private CrclCrcuCopyResponse copyResponse;

    /**
     * 引数なしのコンストラクタ
     */
    public CrclCrcuNewCrclmDialog() {
        //Frameなしで生成
        initialize();
    }

    /**
     * 引数指定のコンストラクタ
     * @param owner 親フレーム
     */
    public CrclCrcuNewCrclmDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Sizes the dialog and builds the component tree. It then disables and clears the copy options
     * because copyCheckBox starts unchecked.
     */
    protected void initialize() {
        this.setSize(new Dimension(542, 468));
        this.setContentPane(getBaseContentPane());
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.crclminfocreate"));
 
        // コピー情報のコントロール設定
        copyChangeState(false);
 
        // ウィンドウにリスナを登録
        addWindowListener(new WindowAdapter() {
            // [×]が押下された時
            public void windowClosing(WindowEvent e) {
                // Closing through the window close box is treated like the cancel button: the
                // dialog is disposed and cancelflg is set.
                CrclCrcuNewCrclmDialog.this.dispose();
                setCancelflg(true);
            }
        });
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * Splits the dialog vertically into the input form on top and the message panel below. The
     * divider sits at 364 of 438 px and is disabled so it cannot be dragged.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(364);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(538, 438));
            mainSplitPane.setTopComponent(getMainPanel());
            // getMessagePanel also registers the panel as this dialog's message viewer, which is
            // where verify writes its errors.
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * Each getter called here creates its component on first use, so this list also fixes the
     * order in which the components are constructed.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getcrclumcdLabel(), null);
            mainPanel.add(getCrclumcdTextField(), null);
            mainPanel.add(getCrclmNamePanel(), null);
            mainPanel.add(getCopyInfoItemLabel(), null);
            mainPanel.add(getCopyCheckBox(), null);
            mainPanel.add(getCrclCopyItemLabel(), null);
            mainPanel.add(getCopyCrclumcdPanel(), null);
            mainPanel.add(getCrclCopyCheckBox(), null);
            mainPanel.add(getBunyaCrkamCopyCheckBox(), null);
            mainPanel.add(getKmlmtCopyCheckBox(), null);
            mainPanel.add(getGpajyCopyCheckBox(), null);
            mainPanel.add(getCrskkCopyCheckBox(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    protected CItemLabel getcrclumcdLabel() {
        if (crclumcdLabel == null) {
            crclumcdLabel = new CItemLabel();
            crclumcdLabel.setLocation(new Point(6, 6));
            crclumcdLabel.setSize(new Dimension(111, 21));
            crclumcdLabel.setMessage("crclcrcu.ilabel.crclumcd");
        }
        return crclumcdLabel;
    }

    protected CTextField getCrclumcdTextField() {
        if (crclumcdTextField == null) {
            crclumcdTextField = new CTextField();
            crclumcdTextField.setLocation(new Point(123, 6));
            crclumcdTextField.setSize(new Dimension(96, 21));
            crclumcdTextField.setMappingPropertyName("crclumcd");
            crclumcdTextField.setMessage("crclcrcu.ilabel.crclumcd");
            // The field is required, limited to 10 characters and ASCII-only; verify passes it to
            // SwingUtil.verifyStates.
            crclumcdTextField.setLimitLength(10);
            crclumcdTextField.setAsciiInputMode(true);
            crclumcdTextField.setCheckAsciiChars(true);
            crclumcdTextField.setInputRequired(true);
        }
        return crclumcdTextField;
    }

    protected CrclCrcuCrclmNamePanel getCrclmNamePanel() {
        if (crclmNamePanel == null) {
            crclmNamePanel = new CrclCrcuCrclmNamePanel(true);
            crclmNamePanel.setSize(new Dimension(519, 109));
            crclmNamePanel.setLocation(new Point(6, 36));

            // Only the C and R name fields are required; the K and E fields stay optional.
            crclmNamePanel.getCrcnamCTextField().setInputRequired(true);
            crclmNamePanel.getCrcnamRTextField().setInputRequired(true);

        }
        return crclmNamePanel;
    }

    protected CItemLabel getCopyInfoItemLabel() {
        if (copyInfoItemLabel == null) {
            copyInfoItemLabel = new CItemLabel();
            copyInfoItemLabel.setLocation(new Point(6, 148));
            copyInfoItemLabel.setSize(new Dimension(111, 21));
            copyInfoItemLabel.setMessage("crclcrcu.ilabel.copyinfo");
        }
        return copyInfoItemLabel;
    }

    protected CCheckBox getCopyCheckBox() {
        if (copyCheckBox == null) {
            copyCheckBox = new CCheckBox();
            copyCheckBox.setLocation(new Point(123, 148));
            copyCheckBox.setSize(new Dimension(248, 21));
            copyCheckBox.setMessage("crclcrcu.label.copy");
   
 
            copyCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Unchecking clears the source panel and drops its required flag, so verify
                    // does not demand a source that is no longer used. Checking makes the source
                    // required again.
                    if (!getCopyCheckBox().isSelected()) {
                        getCopyCrclumcdPanel().clear();
                        getCopyCrclumcdPanel().getCrclumcdTextField().setInputRequired(false);
                    } else {
                        getCopyCrclumcdPanel().getCrclumcdTextField().setInputRequired(true);
                    }

                    // Enables or disables the dependent copy options to match, and resets their
                    // selections.
                    copyChangeState(getCopyCheckBox().isSelected());
                }
            });
        }
        return copyCheckBox;
    }

    /**
     * Turns all copy options on or off together. It also sets the crclCopy, bunyaCrkam and crskk
     * selections equal to enabled. When the bunyaCrkam selection actually changes, its item
     * listener calls copyBunyaCrkamChangeState, which sets kmlmt and gpajy the same way. For
     * example, the first call from initialize with false flips bunyaCrkam from true to false,
     * which disables and unchecks kmlmt and gpajy.
     */
    protected void copyChangeState(boolean enabled) {
        getCrclCopyItemLabel().setEnabled(enabled);
        getCopyCrclumcdPanel().setEnabledAllComponents(enabled);
        getCrclCopyCheckBox().setEnabled(enabled);
        getBunyaCrkamCopyCheckBox().setEnabled(enabled);
        getKmlmtCopyCheckBox().setEnabled(enabled);
        getGpajyCopyCheckBox().setEnabled(enabled);
        getCrskkCopyCheckBox().setEnabled(enabled);
        //コントロールの値を初期化するため選択状態を有効状態に合わせる
        getCrclCopyCheckBox().setSelected(enabled);
        getBunyaCrkamCopyCheckBox().setSelected(enabled);
        getKmlmtCopyCheckBox().setEnabled(enabled);
        getGpajyCopyCheckBox().setEnabled(enabled);
        getCrskkCopyCheckBox().setSelected(enabled);
    }

    protected CItemLabel getCrclCopyItemLabel() {
        if (crclCopyItemLabel == null) {
            crclCopyItemLabel = new CItemLabel();
            crclCopyItemLabel.setLocation(new Point(6, 177));
            crclCopyItemLabel.setSize(new Dimension(111, 21));
            crclCopyItemLabel.setMessage("crclcrcu.ilabel.copycrclumcd");
        }
        return crclCopyItemLabel;
    }

    protected CrclumcdPanel getCopyCrclumcdPanel() {
        if (copyCrclumcdPanel == null) {
            copyCrclumcdPanel = new CrclumcdPanel();
            copyCrclumcdPanel.setSize(new Dimension(366, 21));
            copyCrclumcdPanel.setLocation(new Point(123, 178));
            copyCrclumcdPanel.getCrclumcdTextField().setMessage("crclcrcu.ilabel.copycrclumcd");
            // Fires when a source Crclm is chosen in the panel. It supplies the Crclm whose names
            // may be copied.
            copyCrclumcdPanel.addCrclmChangeListener(new CrclmChangeListener() {
                public void crclmChanged(Crclm newCrclm) {
                    // Names are filled from the source only when all four name fields are empty,
                    // so picking a source never overwrites a name the user has already typed.
                    if (isCrclmNameAllEmpty()) {
                        getCrclmNamePanel().getCrcnamCTextField().setText(newCrclm.getCrcnamC());
                        getCrclmNamePanel().getCrcnamRTextField().setText(newCrclm.getCrcnamR());
                        getCrclmNamePanel().getCrcnamKTextField().setText(newCrclm.getCrcnamK());
                        getCrclmNamePanel().getCrcnamETextField().setText(newCrclm.getCrcnamE());
                    }
                }
            });
        }
        return copyCrclumcdPanel;
    }

    /**
     * Returns true only when the C, R, K and E text all satisfy StringUtil.isEmpty; any one
     * non-empty field makes it false.
     */
    protected boolean isCrclmNameAllEmpty() {
        if (StringUtil.isEmpty(getCrclmNamePanel().getCrcnamCTextField().getText()) &&
            StringUtil.isEmpty(getCrclmNamePanel().getCrcnamRTextField().getText()) &&
            StringUtil.isEmpty(getCrclmNamePanel().getCrcnamKTextField().getText()) &&
            StringUtil.isEmpty(getCrclmNamePanel().getCrcnamETextField().getText())) {
            return true;
        }
        return false;
    }

    protected CCheckBox getCrclCopyCheckBox() {
        if (crclCopyCheckBox == null) {
            crclCopyCheckBox = new CCheckBox();
            crclCopyCheckBox.setLocation(new Point(123, 203));
            crclCopyCheckBox.setSize(new Dimension(189, 21));
            crclCopyCheckBox.setMessage("crclcrcu.label.crclmcopy");
            // Starts selected, but initialize's copyChangeState(false) clears it before the
            // constructor returns.
            crclCopyCheckBox.setSelected(true);
        }
        return crclCopyCheckBox;
    }

    protected CCheckBox getBunyaCrkamCopyCheckBox() {
        if (bunyaCrkamCopyCheckBox == null) {
            bunyaCrkamCopyCheckBox = new CCheckBox();
            bunyaCrkamCopyCheckBox.setLocation(new Point(123, 227));
            bunyaCrkamCopyCheckBox.setSize(new Dimension(254, 21));
            bunyaCrkamCopyCheckBox.setMessage("crclcrcu.label.bunyacrkamcopy");
            bunyaCrkamCopyCheckBox.setSelected(true);

            // Kmlmt and gpajy are sub-options of this box. Clearing it disables and unchecks both
            // of them, and setting it enables and checks both.
            bunyaCrkamCopyCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    copyBunyaCrkamChangeState(getBunyaCrkamCopyCheckBox().isSelected());
                }
            });
        }
        return bunyaCrkamCopyCheckBox;
    }

    protected void copyBunyaCrkamChangeState(boolean enabled) {
        getKmlmtCopyCheckBox().setEnabled(enabled);
        getGpajyCopyCheckBox().setEnabled(enabled);
        //コントロールの値を初期化するため選択状態を有効状態に合わせる
        getKmlmtCopyCheckBox().setSelected(enabled);
        getGpajyCopyCheckBox().setSelected(enabled);
    }

    protected CCheckBox getKmlmtCopyCheckBox() {
        if (kmlmtCopyCheckBox == null) {
            kmlmtCopyCheckBox = new CCheckBox();
            // The x of 140 indents this box under bunyaCrkam to show it depends on that option;
            // gpajy below uses the same offset.
            kmlmtCopyCheckBox.setLocation(new Point(140, 251));
            kmlmtCopyCheckBox.setSize(new Dimension(158, 21));
            kmlmtCopyCheckBox.setMessage("crclcrcu.label.kmlmtcopy");
            kmlmtCopyCheckBox.setSelected(true);
        }
        return kmlmtCopyCheckBox;
    }

    protected CCheckBox getGpajyCopyCheckBox() {
        if (gpajyCopyCheckBox == null) {
            gpajyCopyCheckBox = new CCheckBox();
            gpajyCopyCheckBox.setLocation(new Point(140, 275));
            gpajyCopyCheckBox.setSize(new Dimension(301, 21));
            gpajyCopyCheckBox.setMessage("crclcrcu.label.gpajycopy");
            gpajyCopyCheckBox.setSelected(true);
        }
        return gpajyCopyCheckBox;
    }

    protected CCheckBox getCrskkCopyCheckBox() {
        if (crskkCopyCheckBox == null) {
            crskkCopyCheckBox = new CCheckBox();
            crskkCopyCheckBox.setLocation(new Point(123, 299));
            crskkCopyCheckBox.setSize(new Dimension(189, 21));
            crskkCopyCheckBox.setMessage("crclcrcu.label.crskkcopy");
            crskkCopyCheckBox.setSelected(true);
        }
        return crskkCopyCheckBox;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(292, 328));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                // Cancelling disposes the dialog and sets cancelflg, but leaves any earlier
                // copyResponse in place.
                public void actionPerformed(ActionEvent e) {
                    CrclCrcuNewCrclmDialog.this.dispose();
                    setCancelflg(true);
                }
            });
        }
        return cancelButton;
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(373, 328));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On a failed verify the dialog stays open and shows the collected errors. On
                    // success, the copy is built only if copying is checked, and the dialog closes
                    // with cancelflg left unchanged.
                    if(!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(CrclCrcuNewCrclmDialog.this);
                        return;
                    }
                    if (getCopyCheckBox().isSelected()) {
                        createCrclmCopy();
                    }
                    CrclCrcuNewCrclmDialog.this.dispose();
                }
            });
        }
        return commitButton;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result starts true and each check ANDs into it as a separate statement, so every
        // check runs and all errors collect in messageViewer even after an earlier failure.
        boolean result = true;
        // Clears messages left over from the previous commit attempt, so only the current errors
        // are shown.
        messageViewer.clear();

        //カリキュラム運用機関コード
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getCrclumcdTextField(),
        });
        // カリキュラム重複チェック
        if (getCrclCrcuService().isCrclmExist(getCrclumcdTextField().getText())) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getCrclumcdTextField(),
                    MessageManager.getMessage("input.already.message",
                            new Object[] {
                                   getCrclumcdTextField().getName(),
                                   getCrclumcdTextField().getText(),
                            }));
        }
        //カリキュラム情報
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getCrclmNamePanel(),
        });
        // The copy checks apply only while copying is on; otherwise the source panel and the
        // option boxes are ignored.
        if (getCopyCheckBox().isSelected()) {
            //コピー元を選択している場合は、コピー元情報が設定されていなければエラー
            if (StringUtil.isEmpty(getCopyCrclumcdPanel().getCrclmcd())) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer, getCopyCrclumcdPanel().getCrclumcdTextField(),
                        MessageManager.getMessage("input.required.message", 
                                new Object[] {MessageManager.getMessage("crclcrcu.label.crclmcopybase")}));
            }
            // The lookup runs even when the source code is empty. The next condition reports "not
            // found" only when a code was given, so an empty source produces just the
            // required-field error above.
            Crclm baseCrclm = getCrclmAppService().findUniqueCrclmByPrimaryKey(getCopyCrclumcdPanel().getCrclmcd());
            if (StringUtil.notEmpty(getCopyCrclumcdPanel().getCrclmcd()) && baseCrclm == null) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer, getCopyCrclumcdPanel().getCrclumcdTextField(),
                        MessageManager.getMessage("input.notfound.message", 
                                new Object[] {
                                        MessageManager.getMessage("crclcrcu.label.crclmcopybase"),
                                        getCopyCrclumcdPanel().getCrclumcdTextField().getText()
                                }));
            }
            //何もチェックがない場合はチェックするようエラーメッセージを表示する
            if (!isCopyCheckSelected()) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer, getCrclCopyCheckBox(), 
                        MessageManager.getMessage("crclcrcu.msg.copynocheckerr", 
                                new Object[]{MessageManager.getMessage("crclcrcu.ilabel.copyinfo")}));
            }
        }
        return result;
    }

    /**
     * コピー情報欄のチェックボックスが選択されているかどうかを返す
     * @return true - 選択されている、false - 選択されていない
     */
    protected boolean isCopyCheckSelected() {
        // Returns false only when all five boxes are cleared. A disabled box that is still
        // selected counts as selected.
        if (!getCrclCopyCheckBox().isSelected() &&
            !getBunyaCrkamCopyCheckBox().isSelected() &&
            !getKmlmtCopyCheckBox().isSelected() &&
            !getGpajyCopyCheckBox().isSelected() &&
            !getCrskkCopyCheckBox().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * Builds the copy from the source Crclm found by crclumcd. It uses getCrclm() directly below,
     * so it relies on verify having already confirmed that the source exists.
     */
    protected void createCrclmCopy() {
        // This source crclumcd from the panel is used for every lookup in this method.
        String crclumcd = getCopyCrclumcdPanel().getCrclmcd();
        //コピー対象クリアして生成
        copyResponse = new CrclCrcuCopyResponse();

        //カリキュラム(リーフ情報)
        copyResponse.setCrclm(getCrclCrcuService().findUniqueCrclm(crclumcd));

        // When bunyaCrkam is unchecked, its listener has already unchecked gpajy and kmlmt. In
        // that case the branches below also empty each Crkam's Gpajies and Zentes and the Crclm's
        // Haitas.
        if (!getBunyaCrkamCopyCheckBox().isSelected()) {
            //分野・科目関連がチェックされていない場合は、分野・科目とその他の関連は全てクリア
            copyResponse.getCrclm().setBunyas(new HashSet<>());
        }

        // The Crgpa and Gpake lists are fetched by the same source code and stored beside the
        // Crclm in copyResponse, not inside it.
        if (getGpajyCopyCheckBox().isSelected()) {
            //学部学科を選択している場合は、学部学科＆区分シラバス項目をコピーする
            copyResponse.setCrgpaList(getCrgpaService().findCrgpaListByCrclumcd(crclumcd));
            copyResponse.setGpakeList(getGpakeAppService().findGpakeListByCrclmcd(crclumcd));
        } else {
            //学部学科を選択していない場合は、学部学科関連をクリア
            for (Object ca : copyResponse.getCrclm().getCrkams()) {
                ((Crkam) ca).setGpajies(new HashSet<>());
            }
        }
        // Zentes are emptied on each Crkam, and Haitas on the Crclm itself.
        if (!getKmlmtCopyCheckBox().isSelected()) {
            //チェックされていない場合は、科目ごとの関連情報と配当情報をクリア
            for (Object ca : copyResponse.getCrclm().getCrkams()) {
                ((Crkam) ca).setZentes(new HashSet<>());
            }
            copyResponse.getCrclm().setHaitas(new HashSet<>());
        }
        if (!getCrskkCopyCheckBox().isSelected()) {
            //チェックされていない場合はクリア
            copyResponse.getCrclm().setCrskks(new HashSet<>());
        }
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a Crclm; Assert.isTrue checks this before any of the casts below.
        Assert.isTrue(request instanceof Crclm,
                "リクエストオブジェクトがカリキュラム情報ではありません");
        // When the Crclm itself is copied, the loaded source's properties are first copied onto
        // the request. Then createdy, updatedy, updateno, updatskn, updatuid and the listed
        // association properties are set to null, so none of them carry over from the source.
        if (getCrclCopyCheckBox().isSelected()) {
            // Needs copyResponse to be filled. crclCopyCheckBox can only be selected while copying
            // is on, and in that case commit has already run createCrclmCopy.
            PropertyUtil.copyProperty(request, getCopyResponse().getCrclm());
            //コピー対象外の情報をクリア
            ((Crclm) request).setCreatedy(null);
            ((Crclm) request).setUpdatedy(null);
            ((Crclm) request).setUpdateno(null);
            ((Crclm) request).setUpdatskn(null);
            ((Crclm) request).setUpdatuid(null);

            ((Crclm) request).setGakses(null);
            ((Crclm) request).setRslmts(null);
            ((Crclm) request).setCrkmrs(null);
            ((Crclm) request).setGpakes(null);
            ((Crclm) request).setZentes(null);
            ((Crclm) request).setHaitas(null);
            ((Crclm) request).setBunyas(null);
            ((Crclm) request).setCrkams(null);
            ((Crclm) request).setCrskks(null);
        }
        // The crclumcd field and name panel are mapped after the copy, so the values they write
        // take precedence over those copied from the source.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getCrclumcdTextField(),
                getCrclmNamePanel(),
        });
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The commit handler passes the viewer registered here, through getMessageViewer(),
            // into verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CrclmAppService getCrclmAppService() {
        // Each service getter looks its service up in ApplicationServiceRegistry on every call;
        // nothing is cached in a field.
        return ((CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class));
    }

    protected  CrgpaAppService getCrgpaService() {
        return ((CrgpaAppService) ApplicationServiceRegistry.getServiceObject(CrgpaAppService.class));
    }

    protected GpakeAppService getGpakeAppService() {
        return ((GpakeAppService) ApplicationServiceRegistry.getServiceObject(GpakeAppService.class));
    }

    protected CrclCrcuAppService getCrclCrcuService() {
        return ((CrclCrcuAppService) ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class));
    }

    public boolean isCancelflg() {
        return cancelflg;
    }

    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * Returns null if commit has never completed with copying checked.
     */
    public CrclCrcuCopyResponse getCopyResponse() {
        return copyResponse;
    }
}
