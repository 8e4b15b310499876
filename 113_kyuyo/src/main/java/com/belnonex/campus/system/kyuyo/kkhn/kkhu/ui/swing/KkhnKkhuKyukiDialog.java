/*
 * Edits the dated history rows of one calculation item, the rows whose getKsnkmkcd matches the
 * item, taken from a shared row list, in a fixed-size dialog. The constructors build the Swing
 * components through lazy getters and store the shared list, base date and item. init then copies
 * the matching rows into kyuyoList, sorts them by start date and points kyuyoIndex at the row
 * covering the base date. The RirekiCtrlButton calls back into createRireki, deleteRireki and the
 * previous, current and next methods; each writes the shown fields into the current row through
 * updateKyuyoList before moving, then refreshes button states and fields. On OK, verify checks
 * dates and overlaps and may shorten neighbouring rows after a confirmation; only when it passes
 * are the item's rows replaced in the shared list, while cancel or closing the window only sets
 * cancelFlg.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KskmsycdComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKyukiResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 給与(新規)ダイアログ<br>
 *
 */
public class KkhnKkhuKyukiDialog extends CDialog implements StateVerifiable, RirekiControllable {

    /**
     * Lower bound handed to valueTextField.setMin, so a value below zero is outside the field's
     * accepted range.
     */
    public static final BigDecimal NUM_MIN = new BigDecimal("0");

    /**
     * Upper bound handed to valueTextField.setMax: eight integer digits and four decimals, the
     * same scale changeFormat gives to every kind of value other than an amount.
     */
    public static final BigDecimal NUM_MAX = new BigDecimal("99999999.9999");

    /** Serial Version ID. */
    private static final long serialVersionUID = -8725805933508207275L;

    /** ログ. */
    private static final Logger logger = Logger.getLogger(KkhnKkhuKyukiDialog.class);

    /**
     * Set to true by the cancel button and by closing the window; updateAction never sets it, so
     * after the dialog is disposed it tells a cancel close apart from an OK close.
     */
    private boolean cancelFlg;

    /** 新規給与コンテンツパネル */
    private CPanel newkyukiContentPanel;

    /** body. */
    private javax.swing.JSplitPane bodySplitPane;

    /** ベースコンテンツパネル */
    private CPanel baseContentPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** OKボタン */
    private CButton updateButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 計算項目項目ラベル */
    private CItemLabel kesnkmcdItemLabel;

    /** 支給控除項目コード項目ラベル */
    private CItemLabel kskmsycdItemLabel;

    /** 支給控除項目コードラベル */
    private CLabel kskmsycdLabel;

    /** 支給控除項目コードコンボボックス */
    private KskmsycdComboBox kskmsycdComboBox;

    /** 適用年月項目ラベル */
    private CItemLabel teksttdyItemLabel;

    /** 適用年月ラベル */
    private DateLabel teksttdyLabel;

    /** 適用年月テキストフィールド */
    private DateTextFieldPanel teksttdyTextField;

    /** 適用終了年月項目ラベル */
    private CItemLabel tekenddyItemLabel;

    /** 適用終了年月テキストフィールド */
    private DateTextFieldPanel tekenddyTextField;

    /** 計算項目ラベル */
    private CLabel kesnkmcdLabel;

    /** 値区分項目ラベル */
    private CItemLabel ataiknItemLabel;

    /** 値区分ラベル */
    private CLabel ataiknLabel;

    /** 値項目ラベル */
    private CItemLabel valueItemLabel;

    /** 値テキストフィールド */
    private NumTextField valueTextField;

    /** 履歴コントロールボタン */
    private RirekiCtrlButton rirekiCtrlButton;

    /** 計算項目マスタ */
    private KkhnKkhuJKsptnResponse jksptnResponse;

    /** 給与情報リスト */
    private List<KkhnKkhuJKyukiResponse> kyuyoAllList = new ArrayList<KkhnKkhuJKyukiResponse>();

    /** 給与情報リスト */
    private List<KkhnKkhuJKyukiResponse> kyuyoList = new ArrayList<KkhnKkhuJKyukiResponse>();

    /** 変更・削除データ給与情報リスト */
    private List<KkhnKkhuJKyukiResponse> kyuyoDelList = new ArrayList<KkhnKkhuJKyukiResponse>();


    /** 給与情報の配列位置 */
    private int kyuyoIndex;

    /**
     * Filled as the start-date field and the combo box are built; within this class it is only
     * added to.
     */
    private InputCheckedComponents inputCheckedComps;

    /**
     * Rebuilt by makeDocumentList at each verification from the verification documents of the two
     * date fields.
     */
    private List<VerificationDocument> documentList;

    /** 基準日 */
    private Date kijunDy;

    /**
     * Last answer from an overwrite confirmation. The initial 1 equals JOptionPane.NO_OPTION, and
     * updateAction resets it to that value before each check, so only a CLOSED_OPTION answer stops
     * the generic error dialog.
     */
    private int showConfirmDialogResult = 1;

    /**
     * コンストラクタ<br>
     */
    public KkhnKkhuKyukiDialog(KkhnKkhuJKsptnResponse jkyuki, List<KkhnKkhuJKyukiResponse> kyuyoList, Date nowDate) {
        super();

        // Both collections are created before initialize, because building the start-date field
        // and the combo box during initialize adds them to inputCheckedComps.
        documentList = new ArrayList<VerificationDocument>();
        inputCheckedComps = new InputCheckedComponents();

        initialize();
        // init reads the shared list, the base date and the item, so all three are stored first
        // and init runs last.
        setKyuyoAllList(kyuyoList);
        setKijunDy(nowDate);
        setJksptnResponse(jkyuki);
        init();
    }

    /**
     * コンストラクタ<br>
     */
    public KkhnKkhuKyukiDialog(KkhnKkhuJKsptnResponse jkyuki, List<KkhnKkhuJKyukiResponse> kyuyoList, Date date, java.awt.Frame owner) {
        // Same sequence as the other constructor, with the given frame as owner.
        super(owner);

        documentList = new ArrayList<VerificationDocument>();
        inputCheckedComps = new InputCheckedComponents();

        initialize();
        setKyuyoAllList(kyuyoList);
        setKijunDy(date);
        setJksptnResponse(jkyuki);
        init();
    }

    /**
     * 初期化処理<br>
     *
     */
    protected void initialize() {
        // The size fits the 359x275 bounds of the split pane plus the window frame, and resizing
        // is turned off because every child has fixed bounds.
        this.setSize(363, 305);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setResizable(false);
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage(getLocale(), "kkhnKkhu.tabtitle.kkhnKkhu"));
        // Closing from the window frame is handled like the cancel button: the dialog is disposed
        // and cancelFlg is set.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(final java.awt.event.WindowEvent e) {
                KkhnKkhuKyukiDialog.this.dispose();
                setCancelFlg(true);
            }

        });
    }

    /**
     * ベースコンテンツパネルを取得します。
     *
     * @return
     */
    protected CPanel getBaseContentPanel() {
        // Built once; the split pane holds the form on top and the message panel below.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 初期化処理<br>.
     */
    protected void init() {
        // If no row of the shared list matches the item, an empty new row is added and becomes
        // current, so the dialog opens ready for a first entry, and the history button is
        // disabled.
        initializeJKyukiList();
        if (getKyuyoList().size() == 0) {
            addRireki();
            getRirekiCtrlButton().setEnabled(false);
        } else {
            // With rows present the history button works and the start field is preset to this
            // month; setDisplayKyuyo below puts an existing row's start date only in the label and
            // leaves this text field as set here.
            getRirekiCtrlButton().setEnabled(true);
            // 履歴を初期化する
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        }
        // setComponentState right after recomputes the create button from the list, so this
        // setting holds only when that method leaves it unchanged.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        setComponentState();

        setDisplayKyuyo();
    }

    /**
     * Shows the row at kyuyoIndex in the fields. With no rows, or index -1 (no row covers the base
     * date), every field is blanked and the start field is preset to this month.
     */
    protected void setDisplayKyuyo() {
        if (getKyuyoList().size() <= 0 || getKyuyoIndex() < 0) {
            getTeksttdyLabel().clear();
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
            setTekenddy(null);
            setKskmsycd(null);
            getKskmsycdLabel().setText("");
            getAtaiknLabel().setText("");
            getValueTextField().clear();
            return;
        }
        KkhnKkhuJKyukiResponse kyuki = getKyuyoList().get(getKyuyoIndex());
        setTeksttdy(kyuki.getTeksttdy());
        String toDate = null;
        if (kyuki.getTekenddy() != null) {
            toDate = DateUtil.convertDateToFormattedString(kyuki.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA,
                    DateUtil.FormatType.SLASH, DateUtil.DisplayType.YEAR_MONTH_DAY);
        }
        // 9999/12/31 is the open-ended marker that updateKyuyoList writes for an empty end field,
        // so it is shown as an empty field again.
        if (toDate == null || toDate.equals("9999/12/31")) {
            setTekenddy(null);
        } else {
            setTekenddy(kyuki.getTekenddy());
        }
        setKskmsycd(kyuki.getKskmsycd());
        // The name and kind labels come from the combo's selected entry after setKskmsycd selects
        // the row's code, so they follow the combo rather than the row's stored name.
        getKskmsycdLabel().setText(getKskmsycdComboBox().getSelectedJkkval().getKskmsnam());
        if (StringUtil.notEmpty(getKskmsycdComboBox().getSelectedJkkval().getAtaikn())) {
            getAtaiknLabel().setText(KubunJkcmnCategory.ATAI.getKubun(getKskmsycdComboBox().getSelectedJkkval().getAtaikn()).getName());
        } else {
            getAtaiknLabel().setText("");
        }
        // The value is set last because selecting a code fires the combo's item listener, which
        // clears the value field.
        getValueTextField().setValue(kyuki.getValue());
    }

    /**
     * A non-null date goes only to the read-only label; the editable field is left as it is, since
     * only a new row shows it.
     */
    protected void setTeksttdy(Date teksttdy) {
        if (teksttdy == null) {
            getTeksttdyLabel().clear();
            getTeksttdyTextField().clear();
        } else {
            getTeksttdyLabel().setDate(teksttdy);
        }
    }

    /**
     * Null clears the field, which updateKyuyoList later saves as open-ended.
     */
    protected void setTekenddy(Date tekenddy) {
        if (tekenddy == null) {
            getTekenddyTextField().clear();
        } else {
            getTekenddyTextField().setDate(tekenddy);
        }
    }

    /**
     * An empty code selects the first entry of the combo; any other code is looked up with
     * setSelectedJkkval.
     */
    protected void setKskmsycd(String kskmsycd) {
        if (StringUtil.isEmpty(kskmsycd)) {
            getKskmsycdComboBox().setSelectedIndex(0);
        } else {
            getKskmsycdComboBox().setSelectedJkkval(kskmsycd);
        }
    }

    /**
     * ボタンの活性非活性を処理します。
     * 
     */
    protected void setComponentState() {
        // With no rows, only the create button is enabled and all editors are hidden, leaving the
        // start-date label visible.
        if (getKyuyoList().size() == 0) {
            // 履歴がない場合
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            getTeksttdyLabel().setVisible(true);
            getTeksttdyTextField().setVisible(false);
            getTekenddyTextField().setVisible(false);
            getKskmsycdComboBox().setVisible(false);
            getAtaiknLabel().setVisible(false);
            getValueTextField().setVisible(false);
            return;
        }
        // 前へ
        if (getKyuyoIndex() <= 0) {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        } else {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
        }

        // 次へ
        if (getKyuyoIndex() == (getKyuyoList().size() - 1)) {
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
        } else {
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        }

        // 今月
        int currentIndex = getCurrentIndex();
        if (currentIndex >= 0 && currentIndex != getKyuyoIndex()) {
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
        } else {
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        }

        // 新規作成
        boolean createFlg = false;
        for (KkhnKkhuJKyukiResponse kyuki : getKyuyoList()) {
            if (kyuki.getKskmsnam() == null) {
                createFlg = true;
                break;
            }
        }
        if (getKyuyoIndex() < 0 || createFlg) {
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
        } else {
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        }

        // ラベルとテキストフィールドの切り替え
        if (getKyuyoIndex() < 0) {
            getKskmsycdLabel().setVisible(true);
            getTeksttdyLabel().setVisible(true);
            getTeksttdyTextField().setVisible(false);
            getTekenddyTextField().setVisible(false);
            getKskmsycdComboBox().setVisible(false);
            getAtaiknLabel().setVisible(false);
            getValueTextField().setVisible(false);
            return;
        } else if (getKyuyoList().get(getKyuyoIndex()).getKskmsnam() == null) {
            getKskmsycdLabel().setVisible(false);
            getTeksttdyLabel().setVisible(false);
            getTeksttdyTextField().setVisible(true);
        } else {
            getKskmsycdLabel().setVisible(true);
            getTeksttdyLabel().setVisible(true);
            getTeksttdyTextField().setVisible(false);
        }
        getTekenddyTextField().setVisible(true);
        getKskmsycdComboBox().setVisible(true);
        getAtaiknLabel().setVisible(true);
        getValueTextField().setVisible(true);
    }

    /**
     * 履歴を追加します。
     * 
     */
    protected void addRireki() {
        // No name is set on the new row, and elsewhere a null getKskmsnam marks a row as new; the
        // new row becomes the current one.
        KkhnKkhuJKyukiResponse tmp = new KkhnKkhuJKyukiResponse();
        tmp.setKsnkmkcd(getJksptnResponse().getKsnkmkcd());
        getKyuyoList().add(tmp);
        setKyuyoIndex(getKyuyoList().size() - 1);
    }

    /**
     * Copies rather than shares the matching rows, so edits and the period trimming in verify stay
     * in the dialog's own list until updateAction commits them.
     */
    protected void initializeJKyukiList() {
        for (KkhnKkhuJKyukiResponse kyuki : getKyuyoAllList()) {
            // getKsnkmkcd is called on every shared row, so each must have a non-null code here.
            if (kyuki.getKsnkmkcd().equals(getJksptnResponse().getKsnkmkcd())) {
                KkhnKkhuJKyukiResponse tmp = new KkhnKkhuJKyukiResponse();
                try {
                    PropertyUtils.copyProperties(tmp, kyuki);
                } catch (Exception e) {
                    // A failed copy is logged and the copy is still added to the list.
                    logger.fatal(e, "給与情報プロパティのコピー処理で異常が発生しました");
                }
                getKyuyoList().add(tmp);
            }
        }

        // 適用年月が昇順になるよう並べ替え
        sortKyuyoListByTeksttdy();

        // Starts on the row covering the base date, or -1 when none does.
        setKyuyoIndex(getCurrentIndex());
        // The combo box is given the item code and the base date before any code is selected in
        // it.
        getKskmsycdComboBox().setKsnkmkcd(getJksptnResponse().getKsnkmkcd());
        getKskmsycdComboBox().setDate(getKijunDy());
    }

    protected void sortKyuyoListByTeksttdy() {
        // Sorts in place by the strings convertDateToString makes from the start dates; every date
        // check in this class compares the same string form.
        Collections.sort(getKyuyoList(), new Comparator<KkhnKkhuJKyukiResponse>() {

            @Override
            public int compare(KkhnKkhuJKyukiResponse o1, KkhnKkhuJKyukiResponse o2) {
                DateUtil.EraType etype = DateUtil.EraType.CHRISTIAN_ERA;
                String val1 = DateUtil.convertDateToString(o1.getTeksttdy(), etype);
                String val2 = DateUtil.convertDateToString(o2.getTeksttdy(), etype);
                return val1.compareTo(val2);
            }
        });
    }

    /**
     * 基準日が含まれる履歴のindexを取得します。
     * 
     * @return index
     */
    protected int getCurrentIndex() {
        // Returns the first row whose start and end strings enclose the base date, both ends
        // inclusive; rows missing either date are skipped, and -1 means none. For example, with
        // rows covering months 1–6 and 7 to open end and a base date in month 8, the result is 1.
        DateUtil.EraType etype = DateUtil.EraType.CHRISTIAN_ERA;
        // NowDateを文字に変換
        String nowDateStr = DateUtil.convertDateToString(getKijunDy(), etype);

        for (int i = 0; i < getKyuyoList().size(); i++) {
            KkhnKkhuJKyukiResponse kyuki = getKyuyoList().get(i);
            if (kyuki.getTeksttdy() != null && kyuki.getTekenddy() != null) {
                String fromDate = DateUtil.convertDateToString(kyuki.getTeksttdy(), etype);
                String toDate = DateUtil.convertDateToString(kyuki.getTekenddy(), etype);
                if (fromDate.compareTo(nowDateStr) <= 0 && toDate.compareTo(nowDateStr) >= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 新規給与コンテントパネルを取得する<br>.
     *
     * @return 新規給与コンテンツパネル
     */
    protected CPanel getNewkyukiContentPanel() {
        // Item labels form a column at x=9 with a 27-pixel pitch (y 6, 33, 60, 87, 114, 141), and
        // each editor sits at x=96 on the matching row.
        if (newkyukiContentPanel == null) {
            // Built first because getValueTextField takes its name from this label's text and
            // would fail if it ran before this label existed.
            valueItemLabel = new CItemLabel();
            valueItemLabel.setBounds(new Rectangle(9, 141, 81, 21));
            valueItemLabel.setText(MessageManager.getMessage("kkhnKkhu.ilabel.value"));
            ataiknItemLabel = new CItemLabel();
            ataiknItemLabel.setBounds(new Rectangle(9, 114, 81, 21));
            ataiknItemLabel.setText(MessageManager.getMessage("kkhnKkhu.ilabel.ataikn"));
            tekenddyItemLabel = new CItemLabel();
            tekenddyItemLabel.setBounds(new Rectangle(9, 87, 81, 21));
            tekenddyItemLabel.setText(MessageManager.getMessage(getLocale(), "kkhnKkhu.ilabel.tekenddy"));
            teksttdyItemLabel = new CItemLabel();
            teksttdyItemLabel.setBounds(new Rectangle(9, 60, 81, 21));
            teksttdyItemLabel.setText(MessageManager.getMessage(getLocale(), "kkhnKkhu.ilabel.teksttdy"));
            kskmsycdItemLabel = new CItemLabel();
            kskmsycdItemLabel.setBounds(new Rectangle(9, 33, 81, 21));
            kskmsycdItemLabel.setText(MessageManager.getMessage(getLocale(), "kkhnKkhu.ilabel.kskmsycd"));
            kesnkmcdItemLabel = new CItemLabel();
            kesnkmcdItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            kesnkmcdItemLabel.setText(MessageManager.getMessage(getLocale(), "kkhnKkhu.ilabel.kesnkmcd"));

            newkyukiContentPanel = new CPanel();
            newkyukiContentPanel.add(kesnkmcdItemLabel, null);
            newkyukiContentPanel.add(getCancelButton(), null);
            newkyukiContentPanel.add(getUpdateButton(), null);
            newkyukiContentPanel.add(kskmsycdItemLabel, null);
            newkyukiContentPanel.add(getKskmsycdComboBox(), null);
            newkyukiContentPanel.add(teksttdyItemLabel, null);
            newkyukiContentPanel.add(getTeksttdyTextField(), null);
            newkyukiContentPanel.add(tekenddyItemLabel, null);
            newkyukiContentPanel.add(getTekenddyTextField(), null);
            newkyukiContentPanel.add(getKesnkmcdLabel(), null);
            newkyukiContentPanel.add(getRirekiCtrlButton(), null);
            // The name label and the start-date label share bounds with the combo box and the
            // start-date field; setComponentState switches which of each pair is visible.
            newkyukiContentPanel.add(getKskmsycdLabel(), null);
            newkyukiContentPanel.add(getTeksttdyLabel(), null);
            newkyukiContentPanel.add(ataiknItemLabel, null);
            newkyukiContentPanel.add(valueItemLabel, null);
            newkyukiContentPanel.add(getAtaiknLabel(), null);
            newkyukiContentPanel.add(getValueTextField(), null);
        }
        return newkyukiContentPanel;
    }

    /**
     * ボディースプリットペインを取得します。
     *
     * @return
     */
    protected JSplitPane getBodySplitPane() {
        // The divider is fixed at 204 and cannot be moved, so the top 204 pixels hold the form,
        // whose buttons end at y 174+24=198, and the message panel gets the rest.
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(204);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setBounds(new Rectangle(0, 0, 359, 275));
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setTopComponent(getNewkyukiContentPanel());
        }
        return bodySplitPane;
    }

    /**
     * 更新ボタンを取得します。
     *
     * @return
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(198, 174, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("kkhnKkhu.button.ok");
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時の処理を行います。
     *
     */
    protected void updateAction() {
        // Reset so that the error dialog below appears unless an overwrite confirmation inside
        // verify was closed, which leaves CLOSED_OPTION here.
        setShowConfirmDialogResult(JOptionPane.NO_OPTION);
        // 整合性チェック
        if (verify((MessageViewer) getMessagePanel())) {
            // Every shared row of this item is removed and the dialog's rows are appended, which
            // changes the list the caller passed in.
            List<KkhnKkhuJKyukiResponse> delList = new ArrayList<KkhnKkhuJKyukiResponse>();
            for (KkhnKkhuJKyukiResponse kyuki : getKyuyoAllList()) {
                if (getJksptnResponse().getKsnkmkcd().equals(kyuki.getKsnkmkcd())) {
                    delList.add(kyuki);
                }
            }
            getKyuyoAllList().removeAll(delList);
            for (KkhnKkhuJKyukiResponse kyuki : getKyuyoList()) {
                // A new row takes the name of the combo's current selection, which clears its
                // new-row mark.
                if (kyuki.getKskmsnam() == null) {
                    kyuki.setKskmsnam(getKskmsycdComboBox().getSelectedJkkval().getKskmsnam());
                }
                getKyuyoAllList().add(kyuki);
            }
            this.dispose();
        } else if (getShowConfirmDialogResult() == JOptionPane.NO_OPTION) {
            //整合性チェックエラー発生時共通ダイアログ出力
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * キャンセルボタンを取得します。
     *
     * @return
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 174, 75, 24));
            cancelButton.setMessage("kkhnKkhu.button.cancel");
            // Not focusable, so keyboard focus moves past it.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Cancel drops every edit, because the shared list is changed only by
                    // updateAction.
                    setCancelFlg(true);
                    KkhnKkhuKyukiDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * メッセージパネルを取得します。
     *
     * @return
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 適用年月を取得する<br>
     *
     * @return 適用年月テキストフィールド
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // Month-only entry with a required check; its verification document is one of the two
            // makeDocumentList uses.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(96, 60, 127, 21));
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            teksttdyTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
            teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jKyuki.teksttdy"));
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            // Only the start field is registered here; the end field has no required check because
            // an empty end means open-ended.
            addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * 適用終了年月を取得する<br>
     *
     * @return 適用終了年月テキストフィールド
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            tekenddyTextField.setBounds(new Rectangle(96, 87, 127, 21));
            tekenddyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jKyuki.tekenddy"));
            tekenddyTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
            tekenddyTextField.getDateTextField().setMaxDateShow(false);
        }
        return tekenddyTextField;
    }

    /**
     * An amount kind gets 0 decimal places and every other kind, including an empty one, gets 4,
     * matching the scale of NUM_MAX.
     */
    public void changeFormat(String ataikn) {
        // 整数
        if (KubunJkcmn.ATAI_KINGAKU.valueEquals(ataikn)) {
            getValueTextField().setAfterTheDecimalPoint(0);
            // 小数
        } else {
            getValueTextField().setAfterTheDecimalPoint(4);
        }
    }

    /**
     * 値を入力するテキストフィールドを取得します。
     *
     * @return 値を入力するテキストフィールド
     */
    protected NumTextField getValueTextField() {
        if (valueTextField == null) {
            valueTextField = new NumTextField();
            valueTextField.setBounds(new Rectangle(96, 141, 99, 21));
            valueTextField.setMin(NUM_MIN);
            valueTextField.setMax(NUM_MAX);
            valueTextField.setComma(true);
            // Needs valueItemLabel to exist already, which getNewkyukiContentPanel ensures by
            // building it before this field.
            valueTextField.setName(valueItemLabel.getText());
            valueTextField.setMappingPropertyName("value");
        }
        return valueTextField;
    }

    /**
     * 履歴コントロールボタンを取得する.
     *
     * @return 履歴コントロールボタン
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new Rectangle(228, 60, 21, 21));
            // Passes this dialog as the RirekiControllable, so its create, delete and move buttons
            // call the methods below.
            rirekiCtrlButton.setRc(this);
        }
        return rirekiCtrlButton;
    }

    /**
     * 新規ボタン押下時の処理を実装します。
     *
     */
    public void createRireki() {
        // A question is asked only while a row is shown; with none, res stays NO_OPTION and the
        // new row starts blank.
        int res = JOptionPane.NO_OPTION;
        if (getKyuyoList().size() > 0 && getKyuyoIndex() >= 0) {
            res = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
        }
        // Closing the question aborts with nothing saved or added.
        if (res == JOptionPane.CLOSED_OPTION) {
            // ダイアログが閉じられたらなにもしない
            return;
        }

        // Saves the shown fields into the current row before the new row takes over the index.
        updateKyuyoList();

        addRireki();

        // ボタンの活性非活性処理
        setComponentState();

        // 履歴を初期化する
        setTeksttdy(null);
        // Dates are always cleared. On a yes answer the code, kind label and value stay in the
        // fields, and the next updateKyuyoList writes them into the new row.
        setTekenddy(null);

        // 「いいえ」なら前の履歴の内容を引き継がない
        if (res == JOptionPane.NO_OPTION) {
            setKskmsycd(null);
            getAtaiknLabel().setText("");
            getValueTextField().clear();
        }

        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 表示中の履歴に入力内容を反映します。
     */
    protected void updateKyuyoList() {
        // Writes the fields into the current row. For a new row the start date comes from the text
        // field; an existing row keeps its start and only refreshes its name from the combo.
        if (getKyuyoList().size() > 0 && getKyuyoIndex() >= 0) {
            KkhnKkhuJKyukiResponse kyuki = getKyuyoList().get(getKyuyoIndex());
            if (kyuki.getKskmsnam() == null) {
                kyuki.setTeksttdy(getTeksttdyTextField().getDate());
            } else {
                kyuki.setKskmsnam(getKskmsycdComboBox().getSelectedJkkval().getKskmsnam());
            }
            if (getTekenddyTextField().getDate() == null) {
                // An empty end field becomes the 9999/12/31 open-ended marker, which
                // setDisplayKyuyo shows as empty again and the overlap checks in verifyTeksttdy
                // treat separately.
                kyuki.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            } else {
                // getEndDay moves the entered month to its last day, so a row covers its whole end
                // month.
                kyuki.setTekenddy(DateUtil.getEndDay(getTekenddyTextField().getDate()));
            }

            kyuki.setKskmsycd(getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKskmsycd());
            kyuki.setAtaikn(getKskmsycdComboBox().getSelectedJkkval().getAtaikn());
            // Empty text stores a null value; verify checks dates and codes, not the value.
            if (StringUtil.notEmpty(getValueTextField().getText())) {
                kyuki.setValue(new BigDecimal(getValueTextField().getText()));
            } else {
                kyuki.setValue(null);
            }
        }
    }

    /**
     * 削除ボタン押下時の処理を実装します。
     *
     */
    public void deleteRireki() {
        // Only a YES answer deletes; any other answer returns with no change.
        int res = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"), JOptionPane.YES_OPTION);

        if (res == JOptionPane.YES_OPTION) {
            // The last row is recorded in kyuyoDelList only when it is an existing row; a new row
            // is dropped without being recorded.
            if (getKyuyoList().get(getKyuyoList().size() - 1).getKskmsnam() != null) {
                getKyuyoDelList().add(getKyuyoList().get(getKyuyoList().size() - 1));
            }

            // Delete is enabled only while the last row is shown, so in that state the recorded
            // row and the removed row are the same.
            getKyuyoList().remove(getKyuyoIndex());
        } else {
            // 削除しないならなにもしない
            return;
        }

        // Steps back one to stay within the shorter list. At index 0 it stays 0, which is out of
        // range only when the list is now empty, and setComponentState and setDisplayKyuyo check
        // the size before using the index.
        if (getKyuyoIndex() > 0) {
            setKyuyoIndex(getKyuyoIndex() - 1);
        }

        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());

        // ボタンの活性非活性処理
        setComponentState();
        setDisplayKyuyo();
    }

    /**
     * 前へボタン押下時の処理を実装します。
     *
     */
    public void getPreviousRireki() {
        // Saves the shown row first; previous is enabled only when the index is above 0, so the
        // index stays at 0 or more.
        updateKyuyoList();
        setKyuyoIndex(getKyuyoIndex() - 1);

        // ボタンの活性非活性処理
        setComponentState();
        setDisplayKyuyo();
    }

    /**
     * 今ボタン押下時の処理を実装します。
     *
     */
    public void getCurrentRireki() {
        updateKyuyoList();
        // getCurrentIndex can give -1, but the current button is enabled only when some other row
        // covers the base date.
        setKyuyoIndex(getCurrentIndex());

        // ボタンの活性非活性処理
        setComponentState();
        setDisplayKyuyo();
    }

    /**
     * 次へボタン押下時の処理を実装します。
     *
     */
    public void getNextRireki() {
        // Saves the shown row first; next is enabled only before the last row, so the index stays
        // in range.
        updateKyuyoList();
        setKyuyoIndex(getKyuyoIndex() + 1);

        // ボタンの活性非活性処理
        setComponentState();
        setDisplayKyuyo();
    }

    // ↓ ゲッター／セッター  -----------------------------------------------------------------------

    /**
     * 計算項目パターンを取得する<br>
     * 
     * @return 計算項目パターン
     */
    protected KkhnKkhuJKsptnResponse getJksptnResponse() {
        return jksptnResponse;
    }

    /**
     * 計算項目パターンを設定する<br>
     * 
     * @param jksptnResponse
     */
    protected void setJksptnResponse(KkhnKkhuJKsptnResponse jksptnResponse) {
        this.jksptnResponse = jksptnResponse;
        // The item's display name goes into the label at the top of the form.
        if (jksptnResponse != null) {
            getKesnkmcdLabel().setText(jksptnResponse.getCodnamR());
        }
    }

    /**
     * 給与情報リストを取得する<br>
     * 
     * @return
     */
    protected List<KkhnKkhuJKyukiResponse> getKyuyoAllList() {
        return kyuyoAllList;
    }

    /**
     * 給与情報リストを設定する<br>
     * 
     * @param jkyukiList
     */
    protected void setKyuyoAllList(List<KkhnKkhuJKyukiResponse> jkyukiList) {
        // Stores the caller's list itself, so updateAction's remove and add are seen by the
        // caller.
        this.kyuyoAllList = jkyukiList;
    }

    /**
     * 給与情報を取得する<br>
     * 
     * @return 給与情報リスト
     */
    protected List<KkhnKkhuJKyukiResponse> getKyuyoList() {
        return this.kyuyoList;
    }

    /**
     * 給与情報を設定する<br>
     * 
     * @param jkyuki
     */
    protected void setKyuyoList(List<KkhnKkhuJKyukiResponse> jkyuki) {
        this.kyuyoList = jkyuki;
    }

    /**
     * 給与情報の配列位置を取得する<br>
     * 
     * @return
     */
    protected int getKyuyoIndex() {
        return this.kyuyoIndex;
    }

    /**
     * 給与情報の配列位置を設定する<br>
     * 
     * @param kyuyoIndex
     */
    protected void setKyuyoIndex(int kyuyoIndex) {
        this.kyuyoIndex = kyuyoIndex;
    }

    /**
     * 支給控除項目コードコンボボックスを取得します。
     *
     * @return 支給控除項目コードコンボボックス
     */
    protected
    KskmsycdComboBox getKskmsycdComboBox() {
        if (kskmsycdComboBox == null) {
            kskmsycdComboBox = new KskmsycdComboBox();
            kskmsycdComboBox.setPreferredSize(new java.awt.Dimension(200, 21));
            kskmsycdComboBox.setLocation(new java.awt.Point(96, 33));
            kskmsycdComboBox.setSize(new java.awt.Dimension(200, 21));
            kskmsycdComboBox.setIgnoreNonDisplay(true);
            kskmsycdComboBox.setDisplayFirstEmptyItem(true);
            addInputCheckedComps(kskmsycdComboBox);
            // Any selection change sets the kind label, disables the value field for a rate kind
            // and enables it for other kinds, sets the decimal places and clears the value.
            kskmsycdComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    JKkval sum = ((KskmsycdComboBox) e.getSource()).getSelectedJkkval();
                    String ataiknStr = sum.getAtaikn();
                    if (StringUtil.notEmpty(ataiknStr)) {
                        getAtaiknLabel().setText(KubunJkcmnCategory.ATAI.getKubun(sum.getAtaikn()).getName());
                        if (KubunJkcmn.ATAI_RITSU.valueEquals(sum.getAtaikn())) {
                            getValueTextField().setEnabled(false);
                        } else {
                            getValueTextField().setEnabled(true);
                        }
                    } else {
                        // With no kind the value field's enabled state stays as it was, and
                        // changeFormat then sets 4 decimal places.
                        getAtaiknLabel().setText("");
                    }
                    changeFormat(sum.getAtaikn());
                    getValueTextField().clear();
                }
            });
        }
        return kskmsycdComboBox;
    }

    protected void addInputCheckedComps(JComponent e) {
        inputCheckedComps.add(e);
    }

    /**
     * Saves the shown fields into the current row first so the checks see what is on screen, then
     * clears earlier messages.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        updateKyuyoList();
        messageViewer.clear();

        result &= verifyTeksttdy(messageViewer);

        return result;
    }

    /**
     * Rebuilt on every call; with no rows no field-level checks run.
     */
    protected void makeDocumentList() {
        getDocumentList().clear();
        if (getKyuyoList().size() > 0) {
            getDocumentList().add(getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
            getDocumentList().add(getTekenddyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        }
    }

    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }

    /**
     * Runs in stages and returns at the first stage that fails: field checks on the two date
     * fields, a code on every row, start not after end, then overlap checks on the sorted list
     * when it has two or more rows. Later stages may ask for confirmation and shorten other rows
     * to make room for a new row. On a failure after sorting, the list is rebuilt from a copy
     * taken before sorting, so kyuyoIndex again points into the original order.
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {
        boolean result = true;
        DateUtil.EraType etype = DateUtil.EraType.CHRISTIAN_ERA;

        // 単項目整合性チェック
        makeDocumentList();

        for (VerificationDocument vd : getDocumentList()) {
            result &= vd.verify(messageViewer);
        }

        if (!result) {
            return result;
        }

        // 項目未入力チェック
        for (KkhnKkhuJKyukiResponse kyuki : getKyuyoList()) {
            // Each row without a code is reported with its start date so the user can find it
            // among the history rows.
            if (StringUtil.isEmpty(kyuki.getKskmsycd())) {
                String dateStr = JKDateUtil.convertDateToFormattedString(kyuki.getTeksttdy());
                String errMessage = MessageManager.getMessage(getLocale(), "input.required.message"
                        , MessageManager.getMessage(getLocale(), "kkhnKkhu.noinput.error", dateStr
                                , MessageManager.getMessage(getLocale(), "kkhnKkhu.ilabel.kskmsycd")));
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        errMessage,
                        MessageLevel.ERROR));
                result = false;
            }
        }

        if (!result) {
            return result;
        }

        // 期間項目の大小関係のチェック
        for (KkhnKkhuJKyukiResponse kyuki : getKyuyoList()) {
            // A start string after the end string fails; equal strings pass.
            String fromTxt = DateUtil.convertDateToString(kyuki.getTeksttdy(), etype);
            String toTxt = DateUtil.convertDateToString(kyuki.getTekenddy(), etype);
            if (fromTxt.compareTo(toTxt) > 0) {
                String errMessage = MessageManager.getMessage(getLocale(), "kkhnKkhu.tekmt")
                        + MessageManager.getMessage(getLocale(), "validator.fromTo.msg");
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        errMessage,
                        MessageLevel.ERROR));
                result = false;
            }
        }

        if (!result) {
            return result;
        }

        // リスト件数が1件以下の場合はリスト整合性チェックは行わない
        if (!result || getKyuyoList().size() <= 1) {
            return result;
        }

        // 入力済みリスト整合性チェック

        List<KkhnKkhuJKyukiResponse> listBupy = new ArrayList<KkhnKkhuJKyukiResponse>();
        // Property copies of the unsorted rows, taken before sorting and trimming, so a failure
        // can restore the list as it was.
        replaceList(getKyuyoList(), listBupy);

        // 適用年月で並べ替え
        sortKyuyoListByTeksttdy();

        // 重複チェック（隣り合う履歴の期間が重なっていたら重複）
        String maxTekenddyStr = DateUtil.convertDateToString(DateUtil.convertStringToDate("9999/12/31"), etype);
        // After sorting, each adjacent pair is checked, with l the row whose start sorts first;
        // the first conflict is reported and the loop stops.
        for (int i = 1; i < getKyuyoList().size(); i++) {
            KkhnKkhuJKyukiResponse lkyuki = getKyuyoList().get(i - 1);
            KkhnKkhuJKyukiResponse rkyuki = getKyuyoList().get(i);
            String lTeksttdy = DateUtil.convertDateToString(lkyuki.getTeksttdy(), etype);
            String lTekenddy = DateUtil.convertDateToString(lkyuki.getTekenddy(), etype);
            String rTeksttdy = DateUtil.convertDateToString(rkyuki.getTeksttdy(), etype);
            String rTekenddy = DateUtil.convertDateToString(rkyuki.getTekenddy(), etype);
            // 開始日・終了日が一致している場合（終了日同士の一致は9999/12/31以外のみ）
            if ((rTeksttdy.equals(lTeksttdy))
                    || (rTekenddy.equals(lTeksttdy))
                    || (rTeksttdy.equals(lTekenddy))
                    || (rTekenddy.equals(lTekenddy)) && !lTekenddy.equals(maxTekenddyStr) && !rTekenddy.equals(maxTekenddyStr)) {
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(), "kkhnKkhu.repeat.term.error",
                                CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, rkyuki.getKsnkmkcd())),
                        MessageLevel.ERROR));
                result = false;
                break;
            } else if (lTeksttdy.compareTo(rTeksttdy) < 0 && lTekenddy.compareTo(rTekenddy) > 0 && !lTekenddy.equals(maxTekenddyStr)) {
                // 間期間を重複している場合 
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(), "kkhnKkhu.repeat.term.error",
                                CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, rkyuki.getKsnkmkcd())),
                        MessageLevel.ERROR));
                result = false;
                break;
            } else if (lTeksttdy.compareTo(rTeksttdy) > 0 && lTekenddy.compareTo(rTekenddy) < 0) {
                // 間期間を重複している場合 
                messageViewer.addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(getLocale(), "kkhnKkhu.repeat.term.error",
                                CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, rkyuki.getKsnkmkcd())),
                        MessageLevel.ERROR));
                result = false;
                break;
            }
        }
        // A new list is built from the copy, so the sorting done above is undone too.
        if (!result) {
            setKyuyoList(new ArrayList<KkhnKkhuJKyukiResponse>());
            replaceList(listBupy, getKyuyoList());
            return result;
        }

        // 新規行について、重複チェック（範囲が重複していないか）
        for (KkhnKkhuJKyukiResponse lkyuki : getKyuyoList()) {
            if (lkyuki.getKskmsnam() != null) {
                continue;
            }
            String lTeksttdy = DateUtil.convertDateToString(lkyuki.getTeksttdy(), etype);
            String lTekenddy = DateUtil.convertDateToString(lkyuki.getTekenddy(), etype);
            for (KkhnKkhuJKyukiResponse rkyuki : getKyuyoList()) {
                String rTeksttdy = DateUtil.convertDateToString(rkyuki.getTeksttdy(), etype);
                String rTekenddy = DateUtil.convertDateToString(rkyuki.getTekenddy(), etype);
                if (lTeksttdy.equals(rTeksttdy) && lTekenddy.equals(rTekenddy)) {
                    continue;
                }
                // Two open-ended rows where the new one starts first conflict, for example a new
                // open row from month 3 against an existing open row from month 5.
                if (lTekenddy.equals(maxTekenddyStr) && rTekenddy.equals(maxTekenddyStr)
                        && lTeksttdy.compareTo(rTeksttdy) < 0) {
                    messageViewer.addMessage(MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(), "kkhnKkhu.repeat.term.error",
                                    CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, lkyuki.getKsnkmkcd())),
                            MessageLevel.ERROR));
                    result = false;
                    // Leaves only the inner loop; later new rows are still checked and may add
                    // their own messages.
                    break;
                } else if (lTeksttdy.compareTo(rTeksttdy) < 0 && lTekenddy.compareTo(rTekenddy) > 0) {
                    messageViewer.addMessage(MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(), "kkhnKkhu.repeat.term.error",
                                    CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, lkyuki.getKsnkmkcd())),
                            MessageLevel.ERROR));
                    result = false;
                    break;
                }
            }
        }
        if (!result) {
            setKyuyoList(new ArrayList<KkhnKkhuJKyukiResponse>());
            replaceList(listBupy, getKyuyoList());
            return result;
        }
        // [期間重複]新規行間の重複確認
        boolean confirmResult = true;
        for (KkhnKkhuJKyukiResponse lkyuki : getKyuyoList()) {
            // 既存行は動かさない
            if (lkyuki.getKskmsnam() != null) {
                continue;
            }
            String lTeksttdy = DateUtil.convertDateToString(lkyuki.getTeksttdy(), etype);
            String lTekenddy = DateUtil.convertDateToString(lkyuki.getTekenddy(), etype);
            for (KkhnKkhuJKyukiResponse rkyuki : getKyuyoList()) {
                String rTeksttdy = DateUtil.convertDateToString(rkyuki.getTeksttdy(), etype);
                String rTekenddy = DateUtil.convertDateToString(rkyuki.getTekenddy(), etype);
                if (lTeksttdy.equals(rTeksttdy) && lTekenddy.equals(rTekenddy)) {
                    continue;
                }
                //期間重複行が存在する場合
                if ((rTeksttdy.compareTo(lTeksttdy) < 0 &&
                     rTekenddy.compareTo(lTeksttdy) > 0 &&
                     rTekenddy.compareTo(lTekenddy) < 0 ||
                     lTeksttdy.compareTo(rTeksttdy) < 0 &&
                     lTekenddy.compareTo(rTeksttdy) > 0)
                    && confirmResult) {
                    // 上書き確認
                    confirmResult = false;
                    // A no or closed answer fails the check, and the restore below undoes any
                    // trimming already done in this stage.
                    result = showConfirmDialog(messageViewer, lkyuki);
                    if (!result) {
                        break;
                    }
                }
                // 重なる行の期間を新規行に合わせて調整する
                if (rTeksttdy.compareTo(lTeksttdy) < 0 && rTekenddy.compareTo(lTeksttdy) > 0) {
                    // 終了日 → 新規行の開始日の前月末
                    rkyuki.setTekenddy(DateUtil.getEndDay(DateUtil.getChangedDateMonth(lkyuki.getTeksttdy(), -1)));
                } else if (lTeksttdy.compareTo(rTeksttdy) < 0 && lTekenddy.compareTo(rTeksttdy) > 0) {
                    // 開始日 → 新規行の終了日の翌日
                    rkyuki.setTeksttdy(DateUtil.getChangedDate(lkyuki.getTekenddy(), 1));
                }
            }
        }

        if (!result) {
            setKyuyoList(new ArrayList<KkhnKkhuJKyukiResponse>());
            replaceList(listBupy, getKyuyoList());
            return result;
        }

        // [期間連続]新規行間-既存行間の重複確認
        for (KkhnKkhuJKyukiResponse lkyuki : getKyuyoList()) {
            String lTeksttdy = DateUtil.convertDateToString(lkyuki.getTeksttdy(), etype);
            String lTekenddy = DateUtil.convertDateToString(lkyuki.getTekenddy(), etype);
            for (KkhnKkhuJKyukiResponse rkyuki : getKyuyoList()) {
                String rTeksttdy = DateUtil.convertDateToString(rkyuki.getTeksttdy(), etype);
                String rTekenddy = DateUtil.convertDateToString(rkyuki.getTekenddy(), etype);
                if (lTeksttdy.equals(rTeksttdy) && lTekenddy.equals(rTekenddy)) {
                    continue;
                }
                if (lTeksttdy.compareTo(rTeksttdy) < 0 && lTekenddy.compareTo(rTeksttdy) > 0 && confirmResult) {
                    // 上書き確認
                    confirmResult = false;
                    result = showConfirmDialog(messageViewer, lkyuki);
                    if (!result) {
                        break;
                    }
                }
                if (lTeksttdy.compareTo(rTeksttdy) < 0 && lTekenddy.compareTo(rTeksttdy) > 0) {
                    // 開始日 → 重なる行の終了日の翌日
                    rkyuki.setTeksttdy(DateUtil.getChangedDate(lkyuki.getTekenddy(), 1));
                }
            }
        }

        // On success the shortened rows stay in kyuyoList, and updateAction commits them.
        if (!result) {
            setKyuyoList(new ArrayList<KkhnKkhuJKyukiResponse>());
            replaceList(listBupy, getKyuyoList());
        }
        return result;
    }

    /**
     * Appends property copies of from to to and does not clear to; both callers pass an empty
     * list.
     */
    protected void replaceList(List<KkhnKkhuJKyukiResponse> from, List<KkhnKkhuJKyukiResponse> to) {
        for (KkhnKkhuJKyukiResponse kyuki : from) {
            KkhnKkhuJKyukiResponse tmp = new KkhnKkhuJKyukiResponse();
            try {
                PropertyUtils.copyProperties(tmp, kyuki);
            } catch (Exception e) {
                // A failed copy is logged and the copy is still added.
                logger.fatal(e, "給与情報プロパティのコピー処理で異常が発生しました");
            }
            to.add(tmp);
        }
    }

    /**
     * Returns true only for YES. A no answer adds the overlap error to the viewer; closing adds
     * nothing, and the stored CLOSED_OPTION makes updateAction skip its error dialog.
     */
    protected boolean showConfirmDialog(MessageViewer messageViewer, KkhnKkhuJKyukiResponse kyuki) {
        int ret = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(),
                        "kkhnKkhu.repeat.term.error",
                        CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, kyuki.getKsnkmkcd()))
                        +
                        MessageManager.getMessage(getLocale(),
                                "kkhnKkhu.overwrite.msg"),
                MessageManager.getMessage(getLocale(),
                        "kkhnKkhu.overwrite.dialogtitle"),
                JOptionPane.YES_NO_OPTION);
        setShowConfirmDialogResult(ret);
        if (ret == JOptionPane.NO_OPTION) {
            // 上書きしない場合はエラー
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "kkhnKkhu.repeat.term.error",
                            CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, kyuki.getKsnkmkcd())),
                    MessageLevel.ERROR));
            return false;
        }
        if (ret == JOptionPane.CLOSED_OPTION) {
            return false;
        }
        return true;
    }

    protected List<KkhnKkhuJKyukiResponse> getKyuyoDelList() {
        return kyuyoDelList;
    }

    protected void setKyuyoDelList(List<KkhnKkhuJKyukiResponse> kyuyoDelList) {
        this.kyuyoDelList = kyuyoDelList;
    }

    /**
     * Base date used to pick the current row and passed to the combo box.
     */
    protected Date getKijunDy() {
        return kijunDy;
    }

    protected void setKijunDy(Date nowDate) {
        this.kijunDy = nowDate;
    }

    protected int getShowConfirmDialogResult() {
        return showConfirmDialogResult;
    }

    protected void setShowConfirmDialogResult(int showConfirmDialogResult) {
        this.showConfirmDialogResult = showConfirmDialogResult;
    }

    /**
     * 計算項目ラベルを取得する<br>
     * 
     * @return 計算項目ラベル
     */
    protected CLabel getKesnkmcdLabel() {
        if (kesnkmcdLabel == null) {
            kesnkmcdLabel = new CLabel();
            kesnkmcdLabel.setBounds(new Rectangle(96, 6, 201, 21));
        }
        return kesnkmcdLabel;
    }

    /**
     * Same bounds as the combo box; setComponentState decides whether this label shows.
     */
    protected CLabel getKskmsycdLabel() {
        if (kskmsycdLabel == null) {
            kskmsycdLabel = new CLabel();
            kskmsycdLabel.setBounds(new Rectangle(96, 33, 201, 21));
        }
        return kskmsycdLabel;
    }

    /**
     * Same position as the start-date field and shows only year and month; existing rows show
     * their start date here.
     */
    protected DateLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new DateLabel();
            teksttdyLabel.setPreferredSize(new java.awt.Dimension(81, 21));
            teksttdyLabel.setBounds(new Rectangle(96, 60, 81, 21));
            teksttdyLabel.setDisplayType(DateUtil.DisplayType.YEAR_MONTH);

        }
        return teksttdyLabel;
    }

    protected CLabel getAtaiknLabel() {
        if (ataiknLabel == null) {
            ataiknLabel = new CLabel();
            ataiknLabel.setBounds(new Rectangle(96, 114, 99, 21));
        }
        return ataiknLabel;
    }

}
