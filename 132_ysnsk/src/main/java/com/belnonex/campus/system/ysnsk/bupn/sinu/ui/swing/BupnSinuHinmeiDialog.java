/*
 * Builds a fixed-size Swing dialog for entering or editing one item line of an application: item
 * name, budget, category and tax codes, quantity, unit price, amount, and the managing department,
 * person and location. Each component is created lazily by its getter on first call, and
 * initialize pulls the whole tree in through the base content panel, so hSinki must already be
 * stored when it runs. A caller fills the fields with mappingFromResponse, which also keeps the
 * response object as hinmei; the decide button verifies every input, copies the fields back into
 * that same object and closes the dialog. cancelFlg records whether the dialog ended through a
 * successful decide (false) or any other way (true). changeDisplayReference turns the dialog into
 * a read-only view that can only be closed.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoResponse;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanDataGettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JSplitPane;

/**
 * 物品情報画面(申請内訳タブ)<br>
 * 
 *
 */
public class BupnSinuHinmeiDialog extends AbstractSinseTabDialog implements StateVerifiable, ShikkoyosanDataGettable {

    private static final long serialVersionUID = 4538574182904896462L;

    /**
     * Lowest value accepted by both the unit price and the amount field, each of which also allows
     * a minus sign; every field getter parses this string into its own BigDecimal.
     */
    private static final String KINGAKU_MINVALUE = "-999999999999";

    /** 画面の振る舞い */
    public enum OPERATION_TYPE {
        /** 新規登録モード */
        ENTRY,

        /** 更新モード */
        UPDATE
    }

    // 構造 ------------------------------------------------------
    private CPanel baseContentPanel;
    // 分割パネル
    private JSplitPane splitPane;
    // メインパネル
    private CPanel mainPanel;

    // 品情報
    private CPanel syohnInfoPanel;

    // Labels
    private CItemLabel syohnnamItemLabel;
    private CItemLabel shikkoyosanItemLabel;
    private CItemLabel hojocdConItemLabel;
    private CItemLabel syhzeicdItemLabel;
    private CItemLabel katabanItemLabel;
    private CItemLabel seizomotItemLabel;
    private CItemLabel urlItemLabel;
    private CItemLabel remarkItemLabel;

    // metadata
    private CTextField syohnnamTextField;
    private ShikkoyosanPanel shikkoyosanPanel;
    private CodeComboBox hojocdConComboBox;
    private CodeComboBox syhzeicdComboBox;
    private CTextField katabanTextField;
    private CTextField seizomotTextField;
    private CTextField urlTextField;
    private CTextField remarkTextField;

    // 単価情報
    private CPanel sutankaInfoPanel;

    private CItemLabel suuryouItemLabel;
    private NumberIntegerSpinner suuryouSpinner;
    private CodeComboBox sutanicdComboBox;
    private CItemLabel tankaItemLabel;
    private KingakuPanel tankaPanel;
    private CButton calcKingakuButton;// 計算ボタン

    // 金額情報
    private CPanel kingakuInfoPanel;
    private CItemLabel kingakuItemLabel;
    private KingakuPanel kingakuPanel;

    // 管理情報
    private CPanel kanzaInfoPanel;
    private CItemLabel busyocdItemLabel;
    private HojnCodePanel hojnCodePanel;
    private CItemLabel tntsyIdItemLabel;
    private TantsynoPanel tantsynoPanel;
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    // ボタン
    private CButton cancelButton;
    private CButton decideButton;
    private CButton closeButton;

    // メッセージパネル
    private MessagePanel messagePanel;

    /** 品情報 */
    private BupnSinuHinmeiInfoResponse hinmei;

    /** 「閉じる×」ボタンを使用時、および×ボタンを使用時、trueにする。 */
    private boolean cancelFlg;

    /**
     * Chooses between the create and the update title. It stays null until setOperationType is
     * called, so the title set during construction is always the update one.
     */
    private OPERATION_TYPE operationType;

    // データ ---------------------------------------------------
    /**
     * 申請情報詳細Response<br>
     */
    private HSinseInfoResponse hSinseInfoRes;

    /** 変更前の金額 */
    private BigDecimal beforeKingaku;

    /** 経費申請期間 */
    private HSinki hSinki;

    //    Constructor  -----------------------------------------------------------------------
    /**
     * コンストラクタ
     * @param res 申請情報
     * @param beforeKingaku 更新前金額
     * @param hSinki 経費申請期間
     */
    public BupnSinuHinmeiDialog(HSinseInfoResponse res, BigDecimal beforeKingaku, HSinki hSinki) {
        super();
        // The three values are stored before initialize because building the item panel reads
        // hSinki to decide whether the tax code field is added; reversing the order would always
        // hide that field.
        setHSinseInfoRes(res);
        setBeforeKingaku(beforeKingaku);
        setHSinki(hSinki);
        initialize();
    }

    /**
     * コンストラクタ
     * @param owner 上位フレーム
     * @param res 申請情報
     * @param beforeKingaku 更新前金額
     * @param hSinki hSinki
     */
    public BupnSinuHinmeiDialog(Frame owner, HSinseInfoResponse res, BigDecimal beforeKingaku, HSinki hSinki) {
        super(owner);
        // Same order as the other constructor, with the owner frame passed to the superclass
        // first.
        setHSinseInfoRes(res);
        setBeforeKingaku(beforeKingaku);
        setHSinki(hSinki);
        initialize();
    }

    /**
     * 表示初期化処理
     */
    protected void initialize() {
        // Window size and the split pane bounds below are fixed numbers, and resizing is switched
        // off to keep them in step.
        setSize(732, 517);
        setResizable(false);//大きさ変えない

        // operationType is still null while the constructor runs, so this test fails and the
        // update title is set; setOperationType later repeats the choice with the real mode.
        if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
            setTitle(MessageManager.getMessage(getLocale(), "bupnsinu.dtitle.create"));
        } else {
            setTitle(MessageManager.getMessage(getLocale(), "bupnsinu.dtitle.update"));
        }

        // Asking for the base panel builds every section, field and button reachable through the
        // split pane, so every later getter call returns an existing component.
        setContentPane(getBaseContentPanel());

        // Closing from the window frame counts as a cancel: the dialog is disposed and the flag
        // set to true, as the cancel button does.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                // クローズ時は「閉じる×」と同様にtrue
                setCancelFlg(true);
            }
        });

        // 初期化処理を記述

        getShikkoyosanPanel().clear();

        // Starts as cancelled, so every way of leaving the dialog except a decide that passes
        // verification leaves the flag true.
        setCancelFlg(true);
    }

    /**
     * Lazily created root panel; like every component getter here, repeated calls return the same
     * instance.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider sits at a fixed height with the form above and the message area below;
            // the split pane is disabled so the divider cannot be dragged.
            splitPane.setDividerLocation(413);
            splitPane.setBounds(new java.awt.Rectangle(0, 0, 738, 487));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }

        return splitPane;
    }

    /**
     * Holds the four section panels and the cancel and decide buttons; the close button is not
     * added here but only by changeDisplayReference.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSyohnInfoPanel(), null);
            mainPanel.add(getSutankaInfoPanel(), null);
            mainPanel.add(getKingakuInfoPanel(), null);
            mainPanel.add(getKanzaInfoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }

    /**
     * 品情報情報を返す
     * @return 品情報情報
     */
    protected CPanel getSyohnInfoPanel() {
        if (syohnInfoPanel == null) {
            syohnInfoPanel = new CPanel();
            syohnInfoPanel.setLocation(new Point(9, 6));
            syohnInfoPanel.setSize(new Dimension(711, 207));
            syohnInfoPanel.setTitleLetterMessage("bupnsinu.ptitle.shohininfo");
            syohnInfoPanel.add(getSyohnnamItemLabel(), null);
            syohnInfoPanel.add(getSyohnnamTextField(), null);
            syohnInfoPanel.add(getShikkoyosanItemLabel(), null);
            syohnInfoPanel.add(getShikkoyosanPanel(), null);
            syohnInfoPanel.add(getHojocdConItemLabel()); // 補助区分
            syohnInfoPanel.add(getHojocdConComboBox());// コンボ
            //消費税区分
            if (isSyhzeicdVisible()) {
                // When the application period does not enable tax, the tax label and combo are
                // never added to this panel and so never appear; the other rows keep their fixed
                // positions.
                syohnInfoPanel.add(getSyhzeicdItemLabel());// ラベル
                syohnInfoPanel.add(getSyhzeicdComboBox());// コンボ
            }
            //品番
            syohnInfoPanel.add(getKatabanItemLabel(), null);// ラベル
            syohnInfoPanel.add(getKatabanTextField(), null);// テキスト

            //製造元
            syohnInfoPanel.add(getSeizomotItemLabel(), null);// ラベル
            syohnInfoPanel.add(getSeizomotTextField(), null);// テキスト

            //URL
            syohnInfoPanel.add(getUrlItemLabel(), null);// ラベル
            syohnInfoPanel.add(getUrlTextField(), null);// テキスト

            //備考
            syohnInfoPanel.add(getRemarkItemLabel(), null);// ラベル
            syohnInfoPanel.add(getRemarkTextField(), null);// テキスト
        }
        return syohnInfoPanel;
    }

    /**
     * True only when an application period is present and its tax flag equals the yes value; a
     * null hSinki gives false and hides the tax field.
     */
    public boolean isSyhzeicdVisible() {
        // 消費税フラグが有効な場合、消費税を表示
        if (getHSinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSyhzeflg())) {
            return true;
        }
        return false;
    }

    /**
     * 品名ラベルを返す
     * @return 品名ラベル
     */
    protected CItemLabel getSyohnnamItemLabel() {
        if (syohnnamItemLabel == null) {
            syohnnamItemLabel = new CItemLabel();
            syohnnamItemLabel.setLocation(new Point(6, 15));
            syohnnamItemLabel.setMessage("bupnsinu.ilabel.syohnnam");
        }
        return syohnnamItemLabel;
    }

    /**
     * 品名テキストフィールドを返す
     * @return 品名テキストフィールド
     */
    protected CTextField getSyohnnamTextField() {
        if (syohnnamTextField == null) {
            syohnnamTextField = new CTextField();
            syohnnamTextField.setLocation(new Point(93, 15));
            syohnnamTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Item name is the only text field in this section marked required, and it accepts at
            // most 50 characters.
            syohnnamTextField.setInputRequired(true);
            syohnnamTextField.setMappingPropertyName("syohnnam");
            // The field takes its name from the label text, so the label getter runs first; every
            // input below is linked to its label the same way.
            syohnnamTextField.setName(getSyohnnamItemLabel().getText());
            syohnnamTextField.setKanjiInputMode(true);
            syohnnamTextField.setLimitLength(50);
        }
        return syohnnamTextField;
    }

    /**
     * 執行予算ラベルを返す
     * @return 執行予算ラベル
     */
    protected CItemLabel getShikkoyosanItemLabel() {
        if (shikkoyosanItemLabel == null) {
            shikkoyosanItemLabel = new CItemLabel();
            shikkoyosanItemLabel.setLocation(new Point(6, 42));
            shikkoyosanItemLabel.setMessage("bupnsinu.ilabel.shikkoyosan");
        }
        return shikkoyosanItemLabel;
    }

    /**
     * 執行予算パネルを返す
     * @return 執行予算パネル
     */
    protected ShikkoyosanPanel getShikkoyosanPanel() {
        if (shikkoyosanPanel == null) {
            shikkoyosanPanel = new ShikkoyosanPanel();
            shikkoyosanPanel.setLocation(new Point(93, 42));
            // The budget panel gets the application type constant and this dialog as a data
            // source, which this class offers by implementing ShikkoyosanDataGettable.
            shikkoyosanPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
            shikkoyosanPanel.addShikkoyosanDataGettable(this);
        }
        return shikkoyosanPanel;
    }

    /**
     * 補助区分ラベルを返す
     * @return 補助区分ラベル
     */
    protected CItemLabel getHojocdConItemLabel() {
        if (hojocdConItemLabel == null) {
            hojocdConItemLabel = new CItemLabel();
            hojocdConItemLabel.setMessage("bupnsinu.ilabel.hojokncd");
            hojocdConItemLabel.setLocation(new Point(6, 69));
        }
        return hojocdConItemLabel;
    }

    /**
     * 補助区分コンボボックス
     * @return 補助区分コンボボックス
     */
    protected CodeComboBox getHojocdConComboBox() {
        if (hojocdConComboBox == null) {
            hojocdConComboBox = new CodeComboBox();
            hojocdConComboBox.setBounds(new java.awt.Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojocdConComboBox.setName(getHojocdConItemLabel().getText());
            // An empty first entry lets no category be chosen; the selected code is mapped to
            // hojokncd both when filling and when writing back.
            hojocdConComboBox.setDisplayFirstEmptyItem(true);
            hojocdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
            hojocdConComboBox.setMappingPropertyName("hojokncd");
        }
        return hojocdConComboBox;
    }

    /**
     * 消費税区分ラベルを返す
     * @return 消費税区分ラベル
     */
    protected CItemLabel getSyhzeicdItemLabel() {
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setMessage("bupnsinu.ilabel.syhzeicd");
            syhzeicdItemLabel.setLocation(new Point(300, 69));
        }
        return syhzeicdItemLabel;
    }

    /**
     * 消費税区分コンボボックス
     * @return 消費税区分コンボボックス
     */
    protected CodeComboBox getSyhzeicdComboBox() {
        if (syhzeicdComboBox == null) {
            syhzeicdComboBox = new CodeComboBox();
            // The tax combo shares the category combo's row, placed to the right of its own label.
            syhzeicdComboBox.setBounds(new java.awt.Rectangle(387, 69, 216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeicdComboBox.setDisplayFirstEmptyItem(true);
            syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
            syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
            syhzeicdComboBox.setMappingPropertyName("syhzeicd");
        }
        return syhzeicdComboBox;
    }

    /**
     * 品番ラベルを返す
     * @return 品番ラベル
     */
    protected CItemLabel getKatabanItemLabel() {
        if (katabanItemLabel == null) {
            katabanItemLabel = new CItemLabel();
            katabanItemLabel.setLocation(new Point(6, 96));
            katabanItemLabel.setMessage("bupnsinu.ilabel.kataban");
        }
        return katabanItemLabel;
    }

    /**
     * 品番テキストを返す
     * @return 品番テキスト
     */
    protected CTextField getKatabanTextField() {
        if (katabanTextField == null) {
            katabanTextField = new CTextField();
            katabanTextField.setLocation(new Point(93, 96));
            katabanTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            katabanTextField.setMappingPropertyName("kataban");
            katabanTextField.setName(getKatabanItemLabel().getText());
            katabanTextField.setKanjiInputMode(true);
            // Model number, maker and remark each accept at most 20 characters; only the URL field
            // below allows more.
            katabanTextField.setLimitLength(20);
        }
        return katabanTextField;
    }

    /**
     * 製造元ラベルを返す
     * @return 製造元ラベル
     */
    protected CItemLabel getSeizomotItemLabel() {
        if (seizomotItemLabel == null) {
            seizomotItemLabel = new CItemLabel();
            seizomotItemLabel.setLocation(new Point(6, 123));
            seizomotItemLabel.setMessage("bupnsinu.ilabel.seizomot");
        }
        return seizomotItemLabel;
    }

    /**
     * 製造元テキストを返す
     * @return 製造元テキスト
     */
    protected CTextField getSeizomotTextField() {
        if (seizomotTextField == null) {
            seizomotTextField = new CTextField();
            seizomotTextField.setLocation(new Point(93, 123));
            seizomotTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            seizomotTextField.setMappingPropertyName("seizomot");
            seizomotTextField.setName(getSeizomotItemLabel().getText());
            seizomotTextField.setKanjiInputMode(true);
            seizomotTextField.setLimitLength(20);
        }
        return seizomotTextField;
    }

    /**
     * URLラベルを返す
     * @return URLラベル
     */
    protected CItemLabel getUrlItemLabel() {
        if (urlItemLabel == null) {
            urlItemLabel = new CItemLabel();
            urlItemLabel.setLocation(new Point(6, 150));
            urlItemLabel.setMessage("bupnsinu.ilabel.url");
        }
        return urlItemLabel;
    }

    /**
     * URLテキストを返す
     * @return URLテキスト
     */
    protected CTextField getUrlTextField() {
        if (urlTextField == null) {
            urlTextField = new CTextField();
            urlTextField.setLocation(new Point(93, 150));
            urlTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            urlTextField.setMappingPropertyName("url");
            urlTextField.setName(getUrlItemLabel().getText());
            // The URL field uses ASCII input mode, unlike the kanji mode of the other text fields,
            // and accepts up to 300 characters.
            urlTextField.setAsciiInputMode(true);
            urlTextField.setLimitLength(300);
        }
        return urlTextField;
    }

    /**
     * 備考ラベルを返す
     * @return 備考ラベル
     */
    protected CItemLabel getRemarkItemLabel() {
        if (remarkItemLabel == null) {
            remarkItemLabel = new CItemLabel();
            remarkItemLabel.setLocation(new Point(6, 177));
            remarkItemLabel.setMessage("bupnsinu.ilabel.remark");
        }
        return remarkItemLabel;
    }

    /**
     * 備考テキストを返す
     * @return 備考テキスト
     */
    protected CTextField getRemarkTextField() {
        if (remarkTextField == null) {
            remarkTextField = new CTextField();
            remarkTextField.setLocation(new Point(93, 177));
            remarkTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            remarkTextField.setName(getRemarkItemLabel().getText());
            remarkTextField.setMappingPropertyName("remark");
            remarkTextField.setKanjiInputMode(true);
            remarkTextField.setLimitLength(20);
        }
        return remarkTextField;
    }

    /**
     * 単価情報パネルを返す
     * @return 単価情報パネル
     */
    protected CPanel getSutankaInfoPanel() {
        if (sutankaInfoPanel == null) {
            sutankaInfoPanel = new CPanel();
            sutankaInfoPanel.setLocation(new Point(9, 213));
            sutankaInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            sutankaInfoPanel.setTitleLetterMessage("bupnsinu.ptitle.sutankainfo");
            sutankaInfoPanel.add(getSuuryouItemLabel(), null);
            sutankaInfoPanel.add(getSuuryouSpinner());
            sutankaInfoPanel.add(getSutanicdComboBox());// 数量単位
            sutankaInfoPanel.add(getTankaItemLabel(), null);
            sutankaInfoPanel.add(getTankaPanel(), null);
            sutankaInfoPanel.add(getCalcKingakuButton());
        }
        return sutankaInfoPanel;
    }

    /**
     * 数量ラベルを返す
     * @return 数量ラベル
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (suuryouItemLabel == null) {
            suuryouItemLabel = new CItemLabel();
            suuryouItemLabel.setLocation(new Point(6, 15));
            suuryouItemLabel.setMessage("bupnsinu.ilabel.suuryou");
        }
        return suuryouItemLabel;
    }

    /**
     * 数量スピナーを返す
     * @return 数量パネル
     */
    protected NumberIntegerSpinner getSuuryouSpinner() {
        if (suuryouSpinner == null) {
            // Quantity is mapped as suuryou; calcKingaku commits the spinner's typed text before
            // reading the value.
            suuryouSpinner = new NumberIntegerSpinner(null, 1, 999999, 1);
            suuryouSpinner.setBounds(new java.awt.Rectangle(93, 15, 60, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            suuryouSpinner.setName(getSuuryouItemLabel().getText());
            suuryouSpinner.setMappingPropertyName("suuryou");
        }
        return suuryouSpinner;
    }

    /**
     * 数量単位コンボボックスを返す
     * @return 数量単位パネル
     */
    protected CodeComboBox getSutanicdComboBox() {
        if (sutanicdComboBox == null) {
            sutanicdComboBox = new CodeComboBox();
            sutanicdComboBox.setBounds(new java.awt.Rectangle(159, 15, 100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sutanicdComboBox.setDisplayFirstEmptyItem(true);
            // The unit combo has no label of its own, so it takes its name from the quantity
            // label.
            sutanicdComboBox.setName(getSuuryouItemLabel().getText());
            sutanicdComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
            // Unit entries are shown with the short code name display type rather than the combo
            // default.
            sutanicdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
            sutanicdComboBox.setMappingPropertyName("sutanicd");
        }
        return sutanicdComboBox;
    }

    /**
     * 単価ラベルを返す
     * @return 単価ラベル
     */
    protected CItemLabel getTankaItemLabel() {
        if (tankaItemLabel == null) {
            tankaItemLabel = new CItemLabel();
            tankaItemLabel.setLocation(new Point(6, 42));
            tankaItemLabel.setMessage("bupnsinu.ilabel.tanka");
        }
        return tankaItemLabel;
    }

    /**
     * 単価パネルを返す
     * @return 単価パネル
     */
    protected KingakuPanel getTankaPanel() {
        if (tankaPanel == null) {
            tankaPanel = new KingakuPanel();
            tankaPanel.setLocation(new Point(93, 42));
            tankaPanel.setName(getTankaItemLabel().getText());
            tankaPanel.setMappingPropertyName("tanka");
            // Unit price may be negative down to KINGAKU_MINVALUE; unlike the amount panel it is
            // not marked required, yet calcKingaku refuses to work when it is empty.
            tankaPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
            tankaPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return tankaPanel;
    }

    /**
     * 金額計算ボタンを返す
     * @return 金額計算ボタン
     */
    protected CButton getCalcKingakuButton() {
        if (calcKingakuButton == null) {
            calcKingakuButton = new CButton();
            calcKingakuButton.setLocation(new Point(6, 69));
            calcKingakuButton.setSize(new Dimension(123, 21));
            calcKingakuButton.setMessage("bupnsinu.button.calckingaku");
            // The shortcut key is the first character of a message text, so that message must not
            // be empty or charAt throws.
            calcKingakuButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.calckingaku.shortcut").charAt(0));
            calcKingakuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only the amount panel is written by this action; nothing is stored into
                    // hinmei until decide.
                    calcKingaku();
                }
            });
        }
        return calcKingakuButton;
    }

    /**
     * 金額情報パネルを返す
     * @return 金額情報パネル
     */
    protected CPanel getKingakuInfoPanel() {
        if (kingakuInfoPanel == null) {
            kingakuInfoPanel = new CPanel();
            kingakuInfoPanel.setLocation(new Point(9, 314));
            kingakuInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 52));
            kingakuInfoPanel.setTitleLetterMessage("bupnsinu.ptitle.kingakuinfo");
            kingakuInfoPanel.add(getKingakuItemLabel(), null);
            kingakuInfoPanel.add(getKingakuPanel(), null);
        }
        return kingakuInfoPanel;
    }

    /**
     * 金額Labelを返す
     * @return 金額Label
     */
    protected CItemLabel getKingakuItemLabel() {
        if (kingakuItemLabel == null) {
            kingakuItemLabel = new CItemLabel();
            kingakuItemLabel.setLocation(new Point(6, 15));
            kingakuItemLabel.setMessage("bupnsinu.ilabel.kingaku");
        }
        return kingakuItemLabel;
    }

    /**
     * 金額パネルを返す
     * @return 金額パネル
     */
    protected KingakuPanel getKingakuPanel() {
        if (kingakuPanel == null) {
            kingakuPanel = new KingakuPanel();
            kingakuPanel.setLocation(new Point(93, 15));
            kingakuPanel.setMappingPropertyName("kingaku");
            kingakuPanel.setName(getKingakuItemLabel().getText());
            // Amount is required and can be typed directly or produced by the calculate button;
            // both paths end in this panel, whose value decide copies into hinmei.
            kingakuPanel.setInputRequired(true);
            kingakuPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
            kingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return kingakuPanel;
    }

    /**
     * 管理情報パネルを返す
     * @return 管理情報パネル
     */
    protected CPanel getKanzaInfoPanel() {
        if (kanzaInfoPanel == null) {
            kanzaInfoPanel = new CPanel();
            kanzaInfoPanel.setLocation(new Point(319, 213));
            kanzaInfoPanel.setSize(new Dimension(401, 153));
            kanzaInfoPanel.setTitleLetterMessage("bupnsinu.ptitle.kanzainfo");

            kanzaInfoPanel.add(getBusyocdItemLabel(), null);
            kanzaInfoPanel.add(getHojnCodePanel(), null);

            kanzaInfoPanel.add(getTntsyIdItemLabel(), null);
            kanzaInfoPanel.add(getTantsynoPanel(), null);

            kanzaInfoPanel.add(getCampusTatemnKyositComPanel(), null);
        }
        return kanzaInfoPanel;
    }

    /**
     * 管理部署ラベル
     * @return 管理部署ラベル
     */
    protected CItemLabel getBusyocdItemLabel() {
        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            busyocdItemLabel.setMessage("bupnsinu.ilabel.kanribsyo");
            busyocdItemLabel.setLocation(new Point(6, 15));
        }
        return busyocdItemLabel;
    }

    /**
     * 部署コードパネル
     * @return 部署コードパネル
     */
    protected HojnCodePanel getHojnCodePanel() {
        if (hojnCodePanel == null) {
            // Department code panel uses the staff department code category, maps the code to
            // busyocd and its short name to codnamR, and limits typed codes to 6 characters.
            hojnCodePanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
            hojnCodePanel.setSize(new Dimension(201, 21));
            hojnCodePanel.setLocation(new Point(93, 15));
            hojnCodePanel.setMappingPropertyName("busyocd", "codnamR");
            hojnCodePanel.getSinglePanel().getInputTextField().setLimitLength(6);
        }
        return hojnCodePanel;
    }

    /**
     * 担当者ラベル
     * @return 担当者ラベル
     */
    protected CItemLabel getTntsyIdItemLabel() {
        if (tntsyIdItemLabel == null) {
            tntsyIdItemLabel = new CItemLabel();
            tntsyIdItemLabel.setMessage("bupnsinu.ilabel.tantosy");
            tntsyIdItemLabel.setLocation(new Point(6, 42));
        }
        return tntsyIdItemLabel;
    }

    /**
     * 担当者パネル
     * @return 担当者パネル
     */
    protected TantsynoPanel getTantsynoPanel() {
        if (tantsynoPanel == null) {
            tantsynoPanel = new TantsynoPanel();
            tantsynoPanel.setSize(new Dimension(201, 21));
            tantsynoPanel.setLocation(new Point(93, 42));
            // The person panel maps a kind and an id as inner properties and the number with its
            // short name; decide reads the short name back separately.
            tantsynoPanel.setMappingInnerPropertyName("tantsykn", "tntsyId");
            tantsynoPanel.setMappingPropertyName("tantsyno", "tntnamR");
            // Typed person numbers are cut off at 10 characters.
            tantsynoPanel.getSinglePanel().getInputTextField().setLimitLength(10);
        }
        return tantsynoPanel;
    }

    /**
     * キャンパス棟教室パネル
     * @return キャンパス棟教室パネル
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            // Built with a setting read from the current user's environment; its campus, building
            // and classroom combos are read back by setHstbsyNameMapping.
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel(UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KINOU, "cmpkgskn"));
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * キャンセルボタン
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(486, 378));
            // Cancel runs cancelButtonAction, leaving hinmei as it was.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセル押下時処理を行う
     * すべて破棄される<br>
     *
     */
    protected void cancelButtonAction() {
        // 破棄
        setCancelFlg(true);
        // Shared by the cancel and close buttons: the flag is set to true first and the dialog
        // disposed, with nothing written to hinmei.
        dispose();
    }

    /**
     * 決定ボタン
     * @return 決定ボタン
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setLocation(new Point(567, 378));
            // Decide runs determineButtonAction, the only place that sets cancelFlg to false.
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return decideButton;
    }

    /**
     * 決定処理<br>
     *
     * (1) チェック処理を行う<br>
     * (1-1) チェックＯＫ<br>
     * (1-1-1) 各areaの値をパラメータオブジェクトへセットする。<br>
     * (1-1-2) 画面を終了する<br>
     * <br>
     * (1-2) チェックＮＧ<br>
     * (1-2-1) エラーありを表すエラーダイアログを表示する<br>
     * 
     */
    protected void determineButtonAction() {
        // 全体チェックを行う
        if (!verify(getMessagePanel())) {
            // 中止
            SwingUtil.showErrorInfoDialog(this);
            // When verification fails the dialog stays open, hinmei is untouched and cancelFlg
            // keeps its earlier value, which is true from initialize.
            return;
        }

        // フラグを設定
        setCancelFlg(false);

        //---------------------------------------------
        // アクション毎の処理を記述する
        //---------------------------------------------
        // hinmeiにセット
        SwingUtil.mappingComponentsToRequest(getHinmei(), getSplitPane());
        // The generic mapping walks the whole split pane into hinmei; amount, person short name,
        // location names and budget label text are then written explicitly. hinmei must already be
        // set, normally by mappingFromResponse, or these calls throw a NullPointerException.
        getHinmei().setKingaku(getKingakuPanel().getValue());
        getHinmei().setTntnamR(getTantsynoPanel().getTntnamR());
        setHstbsyNameMapping();
        // moknamR receives whatever text the budget label shows at this moment, not a value looked
        // up again.
        getHinmei().setMoknamR(getShikkoyosanPanel().getShikkoyosanLabel().getText());

        // 画面終了
        dispose();
    }

    /**
     * HSTBSYの略名映射
     */
    protected void setHstbsyNameMapping() {
        // 初期化
        getHinmei().setCamnamR("");
        getHinmei().setTmnnamR("");
        getHinmei().setKyonamR("");

        // キャンパス
        if (getCampusTatemnKyositComPanel().getCampuscdComboBox().getSelectedBean() instanceof HStbsy) {
            // Names are filled top-down: the building name only when a campus bean is selected,
            // and the classroom name only when a building is too; a campus with no building gives
            // a campus name and two empty strings. The three names are cleared first so an earlier
            // name never outlives a deselection.
            getHinmei().setCamnamR(
                    ((HStbsy) getCampusTatemnKyositComPanel().getCampuscdComboBox().getSelectedBean()).getBsynamR());
            // 建物分類
            if (getCampusTatemnKyositComPanel().getTatemncdComboBox().getSelectedBean() instanceof HStbsy) {
                getHinmei().setTmnnamR(
                        ((HStbsy) getCampusTatemnKyositComPanel().getTatemncdComboBox().getSelectedBean()).getBsynamR());
                // 教室コード(本文中教室カナ名称)
                if (getCampusTatemnKyositComPanel().getKyositcdComboBox().getSelectedBean() instanceof HStbsy) {
                    // Reached only when campus, building and classroom all hold HStbsy beans.
                    getHinmei()
                            .setKyonamR(
                                    ((HStbsy) getCampusTatemnKyositComPanel().getKyositcdComboBox().getSelectedBean())
                                            .getBsynamR());
                }
            }
        }
    }

    /**
     * 閉じるボタンを返す
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(10, 378));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Exists only once changeDisplayReference adds it; it runs the same cancel action, so
            // closing the read-only view leaves the flag true.
            closeButton.setFocusable(true);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return closeButton;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Both verify and calcKingaku clear and write their messages here, so an earlier error
            // vanishes when either runs again.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * 金額計算
     */
    protected void calcKingaku() {
        // Old messages are cleared and the spinner's typed text committed, so a quantity typed
        // without leaving the field is still counted.
        getMessagePanel().clear();
        getSuuryouSpinner().commitEdit();
        // A missing quantity or an empty unit price reports an error against the spinner, shows
        // the error dialog and leaves the amount unchanged.
        if (getSuuryouSpinner().getIntegerValue() == null
                || StringUtil.isEmpty(getTankaPanel().getKingakuNumTextField().getText())) {

            MessageUtil
                    .addErrorMessage(getMessagePanel(), getSuuryouSpinner(), "bupnsinu.msg.calcerror", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // 単価
            BigDecimal tanka = new BigDecimal("0");
            if (StringUtil.notEmpty(getTankaPanel().getKingakuNumTextField().getText())) {
                tanka = new BigDecimal(getTankaPanel().getKingakuNumTextField().getText());
            }
            BigDecimal suryo = new BigDecimal(HJNumberUtil.nullToZero(getSuuryouSpinner().getIntegerValue()).intValue());
            // The amount is unit price times quantity, for example 1500 and 3 give 4500; a
            // negative price such as -200 with 3 gives -600, which the amount panel's minimum
            // allows.
            getKingakuPanel().setValue(tanka.multiply(suryo));
        }
    }

    /**
     * 画面の状態をチェックする。<br>
     * 
     *
     * (1.1) 子コンポーネントを再帰的に呼び出し、
     *         子コンポーネントと入力チェックを連動させる。
     * <br>
     * (1.2) 画面メッセージ領域の内容を、パラメータでもらったMessageKeeperでクリアする。<br>
     * 
     * (2) すべての子コンポーネントが入力ＯＫの場合<br>
     * (2-1) TRUEを返す。<br>
     * <br>
     * (3) いずれか一つのチェックでＮＧがあった場合<br>
     * (3-1) FALSEを返す<br>
     * 
     * 
     * @param messageViewer メッセージビューワ
     * @return すべての子コンポーネントの入力可否状態がＯＫかどうか。
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is cleared first so only this check's messages remain; the check covers the
        // whole content pane, including the tax field only when it was added.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, this.getContentPane());
    }

    /**
     * キャンセルフラグを返す。<br>
     * 
     * @return 中止か継続化を示すフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する。<br>
     * 
     * @param cancelFlg 中止か継続かを示すフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Read back through isCancelFlg once the dialog has been disposed, to tell a decide from
        // any other close.
        this.cancelFlg = cancelFlg;
    }

    /**
     * Switches to a read-only view: the components of the item section picked by
     * getPartOfComponents with the budget panel, plus the price, amount and management sections,
     * are disabled apart from their labels.
     */
    protected void changeDisplayReference() {
        // 執行予算のパネル
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getSyohnInfoPanel().getPartOfComponents(
                getShikkoyosanPanel()));
        // 単価情報、金額情報、管理情報を参照のみに
        SwingUtil.setEnabledToComponentsExceptedLabel(false,
                new Component[] { getSutankaInfoPanel(), getKingakuInfoPanel(), getKanzaInfoPanel() });
        // The budget panel itself stays enabled only when it reports input for either of its two
        // checks; otherwise it is disabled as well.
        if (!getShikkoyosanPanel().isInputHSkysn() && !getShikkoyosanPanel().isInputHSkysnForNullMobunId()) {
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getShikkoyosanPanel() });
        }
        // Decide, cancel and calculate are hidden and the close button added in their place, so
        // every way out of this view leaves cancelFlg true.
        SwingUtil.setVisibleToComponents(false, new Component[] { getDecideButton() });
        SwingUtil.setVisibleToComponents(false, new Component[] { getCancelButton() });
        SwingUtil.setVisibleToComponents(false, new Component[] { getCalcKingakuButton() });
        getMainPanel().add(getCloseButton(), null);
        // The budget panel's help is switched to its reference mode to match the read-only screen.
        getShikkoyosanPanel().setHelpSynfReferflg(true);
    }

    /**
     * Sets kaisyocd and kaikenen on the budget panel from the application response, which must be
     * non-null, then fills the four sections from the given response. The response is cast and
     * kept as hinmei, the object determineButtonAction later writes into, so it must be a
     * BupnSinuHinmeiInfoResponse; another type throws ClassCastException only after the fields are
     * filled. The same object is returned.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // メタデータ
        //すべてのメタデータコントロールに名前がセットされている
        // 申請区分の値によりヘルプボタンの初期化パラメータの設定
        getShikkoyosanPanel().setKaisyocd(getHSinseInfoRes().getKaisyocd());
        getShikkoyosanPanel().setKaikenen(getHSinseInfoRes().getKaikenen());
        //パラメータのオブジェクトがこの画面の各コンポーネントの名前によって示す値に設定される

        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSyohnInfoPanel(), getSutankaInfoPanel(),
                getKingakuInfoPanel(), getKanzaInfoPanel() });
        setHinmei((BupnSinuHinmeiInfoResponse) response);

        return response;
    }

    public OPERATION_TYPE getOperationType() {
        return operationType;
    }

    /**
     * Stores the mode and replaces the title set in initialize; any value other than ENTRY,
     * including null, gives the update title.
     */
    public void setOperationType(OPERATION_TYPE operationType) {
        this.operationType = operationType;
        if (OPERATION_TYPE.ENTRY.equals(operationType)) {
            setTitle(MessageManager.getMessage(getLocale(), "bupnsinu.dtitle.create"));
        } else {
            setTitle(MessageManager.getMessage(getLocale(), "bupnsinu.dtitle.update"));
        }
    }

    public BupnSinuHinmeiInfoResponse getHinmei() {
        return hinmei;
    }

    /**
     * 品情報を設定する
     * @param hinmei 品情報
     */
    public void setHinmei(BupnSinuHinmeiInfoResponse hinmei) {
        this.hinmei = hinmei;
    }

    /**
     * Read through the application response, so it needs the response passed to the constructor to
     * be non-null; getSybsycd below has the same need.
     */
    public Integer getSinseisy() {
        return getHSinseInfoRes().getSinseisy();
    }

    public String getSybsycd() {
        return getHSinseInfoRes().getSybsycd();
    }

    /**
     * Returns the amount panel's current value rather than hinmei's, so it reflects edits not yet
     * confirmed by decide.
     */
    public BigDecimal getKingaku() {
        return getKingakuPanel().getValue();
    }

    /**
     * 変更前の金額を返す
     * @return 変更前の金額
     */
    public BigDecimal getBeforeKingaku() {
        // Stored by the constructor and only returned here; nothing else in this dialog reads it.
        return beforeKingaku;
    }

    /**
     * 変更前の金額を設定する
     * @param beforeKingaku 変更前の金額
     */
    public void setBeforeKingaku(BigDecimal beforeKingaku) {
        this.beforeKingaku = beforeKingaku;
    }

    /**
     * 申請情報詳細Responseを返す<br>
     * 
     * @return 申請情報詳細Response
     */
    public HSinseInfoResponse getHSinseInfoRes() {
        return hSinseInfoRes;
    }

    /**
     * 申請情報詳細Responseを添えつける<br>
     * 
     * @param sinseInfoRes 申請情報詳細Response
     */
    public void setHSinseInfoRes(HSinseInfoResponse sinseInfoRes) {
        this.hSinseInfoRes = sinseInfoRes;
    }

    /**
     * 経費申請期間を返す
     * @return 経費申請期間
     */
    protected HSinki getHSinki() {
        return hSinki;
    }

    /**
     * Setting it after construction does not add or remove the tax field, which was decided when
     * the item panel was first built.
     */
    protected void setHSinki(HSinki hSinki) {
        this.hSinki = hSinki;
    }
}
