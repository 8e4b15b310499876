/*
 * Shows a dialog where the user enters a source curriculum code and picks which parts of it to
 * copy into the destination curriculum passed to the constructor. The OK button runs commitAction,
 * which calls verify, asks for a yes/no confirmation and then calls createCrclmCopy to build a
 * CrclCrcuCopyResponse before disposing the dialog. The caller reads getCopyResponse and
 * isCancelflg after the dialog closes. The four checkboxes are linked: the
 * allocation/course-category box enables, disables, checks and clears two of the others through
 * changeDisplayBunyaCrkamCopyCheck. The destination curriculum, its two subject lists and hykgrpcd
 * are held from construction and read by both verify and createCrclmCopy.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.Haita;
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
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuCopyResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * [UI]カリキュラムコピーダイアログ クラス<br>
 *
 */
public class CrclCrcuCopyCrclmDialog extends CDialog implements StateVerifiable, RequestMapper {

    @SuppressWarnings("unused")
    private static final long serialVersionUID = 157851058190898207L;

    /**
     * Set to true by the cancel button and by closing the window, and never reset in this class,
     * so it stays at its default false when the dialog closes after a confirmed copy.
     */
    private boolean cancelflg;

    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private CItemLabel crclmcdLabel;
    private CrclumcdPanel crclumcdPanel;
    private MessagePanel messagePanel;
    private CButton cancelButton;
    private CButton commitButton;
    private CItemLabel crclCopyItemLabel;
    private CCheckBox crskkCopyCheckBox;
    private CCheckBox bunyaCrkamCopyCheckBox;
    private CCheckBox kmlmtCopyCheckBox;
    private CCheckBox gpajyCopyCheckBox;

    /**
     * Stays null until createCrclmCopy runs, which happens only after verify passes and the user
     * answers yes. A cancelled dialog leaves it null.
     */
    private CrclCrcuCopyResponse copyResponse;
    /**
     * In verify, compared with the source curriculum's hykgrpcd when the evaluation-info checkbox
     * is selected.
     */
    private String hykgrpcd;
    private CPanel baseContentPane;
    /**
     * Destination curriculum. Its crclumcd drives the linked-data checks, and its collections
     * replace the source's in createCrclmCopy for each category whose checkbox is unchecked.
     */
    private Crclm crclm;
    /**
     * Passed through unchanged, together with gpakeList, into the response when the
     * allocation/course-category box is unchecked.
     */
    private List<Crgpa> crgpaList;
    private List<Gpake> gpakeList;

    /**
     * コンストラクタ
     *
     * @param crclm カリキュラム情報(コピー先)
     * @param crgpaList 学年別科目情報
     * @param gpakeList 学科別科目情報
     * @param hykgrpcd 編集方式コード
     */
    public CrclCrcuCopyCrclmDialog(Crclm crclm, List<Crgpa> crgpaList, List<Gpake> gpakeList, String hykgrpcd) {
        super();
        this.crclm = crclm;
        this.crgpaList = crgpaList;
        this.gpakeList = gpakeList;
        this.hykgrpcd = hykgrpcd;
        // initialize creates the whole component tree through the lazy getters, and it also
        // registers the message panel as this dialog's message viewer.
        this.initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner 親フレーム
     * @param crclm カリキュラム情報(コピー先)
     * @param crgpaList 学年別科目情報
     * @param gpakeList 学科別科目情報
     * @param hykgrpcd 編集方式コード
     */
    public CrclCrcuCopyCrclmDialog(Frame owner, Crclm crclm, List<Crgpa> crgpaList, List<Gpake> gpakeList, String hykgrpcd) {
        super(owner);
        this.crclm = crclm;
        this.crgpaList = crgpaList;
        this.gpakeList = gpakeList;
        this.hykgrpcd = hykgrpcd;
        this.initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        this.setSize(new Dimension(542, 278));
        this.setContentPane(getBaseContentPane());
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.crclmcopy"));//カリキュラムコピー

        // 初期値設定
        getBunyaCrkamCopyCheckBox().setSelected(true);
        getCrskkCopyCheckBox().setSelected(true);
        changeDisplayBunyaCrkamCopyCheck(true);

        // Closing the window is handled like the cancel button: the dialog is disposed and marked
        // as cancelled.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelflg(true);
            }
        });
    }

    /**
     * StateVerifiableインタフェースのメソッド
     *
     * @param messageViewer 入力チェックメッセージ表示対象
     * @return チェックOKの場合 true
     */
    public boolean verify(MessageViewer messageViewer) {

        // Each failed check does result &= false and does not return early, so every rule runs and
        // all errors are shown together.
        boolean result = true;

        // Removes messages left from an earlier OK press, so only the current errors are listed.
        messageViewer.clear();

        // 検索条件 入力チェック
        // カリキュラム(コピー元) の入力チェック
        if (StringUtil.isEmpty(getCrclumcdPanel().getCrclmcd())) {
            result &= false;
            // カリキュラムコピー(コピー元カリキュラムコード)は入力必須項目です。
            MessageUtil.addErrorMessage(messageViewer,
                getCrclumcdPanel().getCrclumcdTextField(),
                MessageManager.getMessage(
                    getLocale(), "input.required.message",
                    MessageManager.getMessage(getLocale(), "crclcrcu.label.crclmcopybase")));
        }
        // The lookup runs even when the code is empty. Every later use of baseCrclm is guarded by
        // a null check, so the checks that depend on the source curriculum are skipped when it is
        // absent.
        Crclm baseCrclm = getCrclmAppService().findUniqueCrclmByPrimaryKey(getCrclumcdPanel().getCrclmcd());
        // The not-found error is added only for a non-empty code, so an empty code yields just the
        // required-field error and not both.
        if (StringUtil.notEmpty(getCrclumcdPanel().getCrclmcd())
            && baseCrclm == null) {
            result &= false;
            // 入力されたコピー元カリキュラムは存在しません。
            MessageUtil.addErrorMessage(messageViewer,
                getCrclumcdPanel().getCrclumcdTextField(),
                MessageManager.getMessage(
                    getLocale(), "input.notfound.message",
                    MessageManager.getMessage(getLocale(), "crclcrcu.label.crclmcopybase"),
                    getCrclumcdPanel().getCrclumcdTextField().getText()));
        }

        // コピー情報 の入力チェック
        if (!isCopyCheckSelected()) {
            // Fails only when all four boxes are unchecked (see isCopyCheckSelected).
            result &= false;
            //コピー情報が未選択の場合、コピーする情報を選択してください。
            MessageUtil.addErrorMessage(
                    messageViewer, getBunyaCrkamCopyCheckBox(), MessageManager.getMessage(
                    "crclcrcu.msg.copynocheckerr", MessageManager.getMessage("crclcrcu.ilabel.copyinfo")));
        }

        // 成績カム評価情報をコピーする場合、コピー元：コピー先で学科別科目編集方式が同じでなければならない
        if (getGpajyCopyCheckBox().isSelected() && (baseCrclm != null)
            && !baseCrclm.getHykgrpcd().equals(hykgrpcd)) {
            // Example: with the evaluation box checked, a source with hykgrpcd "1" and a
            // destination with "2" adds this error. If the box is unchecked, the codes are not
            // compared.
            result &= false;
            // コピー元カリキュラムは、指定されたカリキュラムと学科別科目編集方式が異なります。
            MessageUtil.addErrorMessage(
                    messageViewer, getCrclumcdPanel(), MessageManager.getMessage(getLocale(), "crclcrcu.msg.hykgrpcderr"));
        }

        // 配当・履修区分が連関しているデータが存在しないこと
        if (getBunyaCrkamCopyCheckBox().isSelected() && (baseCrclm != null)) {
            // The linked-data queries use the destination curriculum's code, not the source's, and
            // they run only when the allocation/course-category box is checked and the source
            // exists.
            if (!existsUseCrkamOrTsyzk(messageViewer)) {
                result &= false;
            }
        }
        return result;
    }

    /**
     * コピー情報が選択されているか判定します。
     *
     * @return コピー情報が選択されている場合、true
     */
    protected boolean isCopyCheckSelected() {
        // Unchecking the allocation/course-category box also unchecks the basic-timetable and
        // evaluation boxes. In that state, this check passes only if the course-lineage box is
        // still checked.
        if (!getBunyaCrkamCopyCheckBox().isSelected() && !getKmlmtCopyCheckBox().isSelected()
            && !getGpajyCopyCheckBox().isSelected() && !getCrskkCopyCheckBox().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * 連関しているデータが存在しないか判定します。
     *
     * @return 連関しているデータが存在しない場合、true
     */
    protected boolean existsUseCrkamOrTsyzk(MessageViewer messageViewer) {
        // Returns true when none of the four kinds of linked data exists for the destination
        // curriculum. All four queries always run, and each hit adds its own error against the
        // allocation/course-category box.
        boolean result = true;
        //連関している休講情報が存在する
        if (getCrclCrcuService().existsKoukm(crclm.getCrclumcd())) {
            result &= false;
            //カリキュラムコピーでは、休講情報の連関している科目があるため、登録できません。
            MessageUtil.addErrorMessage(
                    messageViewer, getBunyaCrkamCopyCheckBox(), "crclcrcu.error.koukmcopy");
        }

        //連関している反復情報が存在する
        if (getCrclCrcuService().existsHanjy(crclm.getCrclumcd())) {
            result &= false;
            //カリキュラムコピーでは、反復情報の連関している科目があるため、登録できません。
            MessageUtil.addErrorMessage(
                    messageViewer, getBunyaCrkamCopyCheckBox(), "crclcrcu.error.hanjycopy");
        }

        //連関している履修情報が存在する
        if (getCrclCrcuService().existsRisyuByCrclm(crclm.getCrclumcd())) {
            result &= false;
            //カリキュラムコピーでは、履修者のいる科目があるため、登録できません。
            MessageUtil.addErrorMessage(
                    messageViewer, getBunyaCrkamCopyCheckBox(), "crclcrcu.error.risyucopy");
        }

        //連関している振替情報が存在する
        if (getCrclCrcuService().existsFkekm(crclm.getCrclumcd())) {
            result &= false;
            //カリキュラムコピーでは、振替情報の連関している科目があるため、登録できません。
            MessageUtil.addErrorMessage(
                    messageViewer, getBunyaCrkamCopyCheckBox(), "crclcrcu.error.furikaecopy");
        }
        return result;
    }

    /**
     * ベースパネルを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.CPanel
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * mainSplitPaneを返します。
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The split pane is disabled, so the user cannot move the divider. The top area holds
            // the input panel and the bottom area holds the message panel.
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(174);
            mainSplitPane.setSize(new Dimension(538, 248));
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * mainPanelを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // The copy-info label is created inline rather than through its own lazy getter, so it
            // exists only once getMainPanel has run.
            crclCopyItemLabel = new CItemLabel();
            crclCopyItemLabel.setLocation(new Point(6, 35));
            crclCopyItemLabel.setMessage("crclcrcu.ilabel.copyinfo");

            mainPanel = new CPanel();
            mainPanel.add(crclCopyItemLabel, null);
            mainPanel.add(getCrclmcdLabel(), null);
            mainPanel.add(getCrclumcdPanel(), null);

            mainPanel.add(getBunyaCrkamCopyCheckBox(), null);
            mainPanel.add(getKmlmtCopyCheckBox(), null);
            mainPanel.add(getGpajyCopyCheckBox(), null);
            mainPanel.add(getCrskkCopyCheckBox(), null);

            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * カリキュラムコード ラベルを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.CItemLabel
     */
    protected CItemLabel getCrclmcdLabel() {
        if (crclmcdLabel == null) {
            crclmcdLabel = new CItemLabel();
            crclmcdLabel.setLocation(new Point(6, 6));
            crclmcdLabel.setSize(new Dimension(114, 21));
            crclmcdLabel.setMessage("crclcrcu.ilabel.copycrclumcd");
        }
        return crclmcdLabel;
    }

    /**
     * crclumcdPanelを返します。
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel
     */
    protected CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            crclumcdPanel.setSize(new Dimension(366, 21));
            crclumcdPanel.setLocation(new Point(126, 6));
            // The panel takes its name from the label text, so the label is built first through
            // getCrclmcdLabel.
            crclumcdPanel.setName(getCrclmcdLabel().getText());
            // mappingToRequest copies the entered code into the request property of this name.
            crclumcdPanel.setMappingPropertyName("crclumcd"); //$NON-NLS-1$
            crclumcdPanel.getCrclumcdTextField().setInputRequired(true);
        }
        return crclumcdPanel;
    }

    /**
     * messagePanelを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here makes getMessageViewer() in commitAction return this panel, so
            // verify writes its errors into the bottom area of the split pane.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * cancelButtonを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(290, 142));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The dialog is disposed before the flag is set. The caller should read
                    // isCancelflg only after the dialog has closed.
                    dispose();
                    setCancelflg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * commitButtonを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(371, 142));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * OKボタン押下時の処理を行います。
     */
    protected void commitAction() {
        // When verify fails, an error notice is shown and the dialog stays open with the messages
        // listed, so the user can correct the input.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //選択されたカリキュラムに、指定されたカリキュラムをコピーしますか。
        int result = JOptionPane.showConfirmDialog(getMainSplitPane(),
                MessageManager.getMessage(getLocale(), "crclcrcu.msg.copymassage"),
                MessageManager.getMessage(getLocale(), "crclcrcu.title.copyD"),
                JOptionPane.YES_NO_OPTION);
        //「はい」以外が選択された場合、処理の継続を中止し、前画面へ戻ります。
        if (result != JOptionPane.YES_OPTION) {
            // Choosing No, or closing the confirmation, leaves the dialog open with no response
            // built and the cancel flag untouched.
            return;
        }
        // The response is built only after validation and confirmation. After that the dialog
        // closes with the cancel flag still false.
        createCrclmCopy();

        // ダイアログを閉じます。
        this.dispose();
    }

    /**
     * カリキュラム開設サービス(CrclCrcuService)を取得します。
     *
     * @return カリキュラム開設サービス(CrclCrcuService)
     * @see com.belnonex.campus.framework.app.ApplicationServiceRegistry
     */
    protected CrclCrcuAppService getCrclCrcuService() {
        // Each service getter fetches the service from the registry on every call and keeps no
        // reference.
        return (CrclCrcuAppService) ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class);
    }

    /**
     * 学年別科目サービスを取得します。
     *
     * @return 学年別科目サービス (CrgpaService)
     */
    protected CrgpaAppService getCrgpaService() {
        return (CrgpaAppService) ApplicationServiceRegistry.getServiceObject(CrgpaAppService.class);
    }

    /**
     * カリキュラムサービスを取得します。
     *
     * @return カリキュラムサービス (CrclmService)
     */
    protected CrclmAppService getCrclmAppService() {
        return (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }

    /**
     * 学科別科目サービスを取得します。
     *
     * @return 学科別科目サービス (GpakeService)
     */
    protected GpakeAppService getGpakeAppService() {
        return (GpakeAppService) ApplicationServiceRegistry.getServiceObject(GpakeAppService.class);
    }

    /**
     * True only if the dialog was closed with the cancel button or the window close control.
     */
    public boolean isCancelflg() {
        return cancelflg;
    }
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * RequestMapperインタフェースのメソッド
     *
     * @param <T>
     *            クラスタイプ
     * @param request
     *            出力対象のリクエストオブジェクト
     * @return リクエストオブジェクト
     * @exception IllegalArgumentException
     *                リクエストオブジェクトがカリキュラム情報でない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Per the documented contract, a request that is not a Crclm makes this assertion throw
        // IllegalArgumentException.
        Assert.isTrue(request instanceof Crclm,
                "リクエストオブジェクトがカリキュラム情報ではありません");
        // Writes the components' values into the request through their mapping property names,
        // such as crclumcd from the curriculum panel. The cast is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 「配当・履修区分をコピーする」チェックボックスを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getBunyaCrkamCopyCheckBox() {
        if (bunyaCrkamCopyCheckBox == null) {
            bunyaCrkamCopyCheckBox = new CCheckBox();
            bunyaCrkamCopyCheckBox.setSize(new Dimension(254, 21));
            bunyaCrkamCopyCheckBox.setLocation(new Point(91, 35));
            bunyaCrkamCopyCheckBox.setMessage("crclcrcu.label.bunyacrkamcopy");
            bunyaCrkamCopyCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Forwards the new selection state. Each toggle therefore resets the
                    // basic-timetable and evaluation boxes, so any choice the user made on them is
                    // lost.
                    if (getBunyaCrkamCopyCheckBox().isSelected()) {
                        changeDisplayBunyaCrkamCopyCheck(true);
                    } else {
                        changeDisplayBunyaCrkamCopyCheck(false);
                    }
                }
            });
        }
        return bunyaCrkamCopyCheckBox;
    }

    /**
     * 「基本時間割番/修了要件をコピーする」チェックボックスを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getKmlmtCopyCheckBox() {
        if (kmlmtCopyCheckBox == null) {
            kmlmtCopyCheckBox = new CCheckBox();
            kmlmtCopyCheckBox.setSize(new Dimension(158, 21));
            kmlmtCopyCheckBox.setLocation(new Point(107, 59));
            kmlmtCopyCheckBox.setMessage("crclcrcu.label.kmlmtcopy");
        }
        return kmlmtCopyCheckBox;
    }

    /**
     * 「成績カム評価情報（学年別科目）をコピーする」チェックボックスを返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getGpajyCopyCheckBox() {
        if (gpajyCopyCheckBox == null) {
            gpajyCopyCheckBox = new CCheckBox();
            gpajyCopyCheckBox.setSize(new Dimension(301, 21));
            gpajyCopyCheckBox.setLocation(new Point(107, 83));
            gpajyCopyCheckBox.setMessage("crclcrcu.label.gpajycopy");
        }
        return gpajyCopyCheckBox;
    }

    /**
     * 「授業科目系統をコピーする」チェックボックス を返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getCrskkCopyCheckBox() {
        if (crskkCopyCheckBox == null) {
            crskkCopyCheckBox = new CCheckBox();
            crskkCopyCheckBox.setSize(new Dimension(189, 21));
            crskkCopyCheckBox.setLocation(new Point(91, 107));
            crskkCopyCheckBox.setMessage("crclcrcu.label.crskkcopy");
            // The box is already checked here, and initialize checks it again.
            crskkCopyCheckBox.setSelected(true);
        }
        return crskkCopyCheckBox;
    }

    /**
     * CrclCrcuCopyResponseを返します。
     *
     * @return CrclCrcuCopyResponse
     */
    public CrclCrcuCopyResponse getCopyResponse() {
        return copyResponse;
    }

    /**
     * 画面情報よりコピー対象情報を生成します。
     */
    protected void createCrclmCopy() {
        // Uses the code as entered. verify has already confirmed that a curriculum with this code
        // exists.
        String crclumcd = getCrclumcdPanel().getCrclmcd();
        copyResponse = new CrclCrcuCopyResponse();
        //カリキュラム検索
        copyResponse.setCrclm(getCrclCrcuService().findUniqueCrclm(crclumcd));
        // With the course-lineage box unchecked, the source's lineage entries are removed and the
        // destination's are added, so the destination keeps its own lineage. The destination set
        // is iterated through an ArrayList snapshot.
        if (!getCrskkCopyCheckBox().isSelected()) {
            //授業科目系統情報の削除
            copyResponse.getCrclm().getCrskks().clear();
            //コピー先の授業科目系統のコピー
            if (crclm.getCrskks() != null) {
                for (Crskk crskk : new ArrayList<Crskk>(crclm.getCrskks())) {
                    copyResponse.getCrclm().getCrskks().add(crskk);
                }
            }
        }
        // With this box unchecked, allocations, course categories and completion requirements all
        // come from the destination, and the two subject lists are the caller's. The
        // basic-timetable and evaluation boxes are not read on this path, because unchecking this
        // box has already disabled and cleared them.
        if (!getBunyaCrkamCopyCheckBox().isSelected()) {
            //配当情報の削除
            copyResponse.getCrclm().getBunyas().clear();
            //コピー先の配当のコピー
            if (crclm.getBunyas() != null) {
                for (Bunya bunya : new ArrayList<Bunya>(crclm.getBunyas())) {
                    copyResponse.getCrclm().getBunyas().add(bunya);
                }
            }

            //履修区分情報の削除
            copyResponse.getCrclm().getCrkams().clear();
            //コピー先の履修区分のコピー
            if (crclm.getCrkams() != null) {
                for (Crkam crkam : new ArrayList<Crkam>(crclm.getCrkams())) {
                    copyResponse.getCrclm().getCrkams().add(crkam);
                }

            }
            //修了要件情報の削除
            copyResponse.getCrclm().getHaitas().clear();
            //コピー先の修了要件のコピー
            if (crclm.getHaitas() != null) {
                for (Haita haita : new ArrayList<Haita>(crclm.getHaitas())) {
                    copyResponse.getCrclm().getHaitas().add(haita);
                }
            }

            //学年別科目
            copyResponse.setCrgpaList(crgpaList);
            //学科別科目
            copyResponse.setGpakeList(gpakeList);

        } else {

            //成績カム評価基準情報をコピー
            if (getGpajyCopyCheckBox().isSelected()) {
                //学年別科目
                copyResponse.setCrgpaList(getCrgpaService().findCrgpaListByCrclumcd(crclumcd));
                //学科別科目
                copyResponse.setGpakeList(getGpakeAppService().findGpakeListByCrclmcd(crclumcd));

            } else {
                //成績カム評価基準情報の初期化
                for (Object crkam: copyResponse.getCrclm().getCrkams()) {
                    ((Crkam) crkam).setGpajies(new HashSet<>());
                }

            }
            //基本時間割番/修了要件をコピーする
            if (!getKmlmtCopyCheckBox().isSelected()) {
                //基本時間割を初期化
                for (Object crkam: copyResponse.getCrclm().getCrkams()) {
                    ((Crkam) crkam).setZentes(new HashSet<>());
                }
                //修了要件の初期化
                copyResponse.getCrclm().setHaitas(new HashSet<Haita>());

            }
        }
    }

    /**
     * 「配当・履修区分をコピーする」チェックボックス押下時の画面制御を行います。
     *
     * @param bln 表示状態を一括変更
     */
    protected void changeDisplayBunyaCrkamCopyCheck(boolean bln) {
        // Enabling also checks both boxes, and disabling also unchecks them. A disabled box
        // therefore never stays checked and cannot affect isCopyCheckSelected or createCrclmCopy.
        getKmlmtCopyCheckBox().setEnabled(bln);
        getGpajyCopyCheckBox().setEnabled(bln);
        getKmlmtCopyCheckBox().setSelected(bln);
        getGpajyCopyCheckBox().setSelected(bln);
    }
}
