/*
 * A modal Swing dialog that collects the posting details for a class cancellation and saves them
 * for the classes passed in: sender, reason, make-up class, forwarding, posting period and
 * remarks. It lays itself out in registration (TOROKU) or reference (SANSYO) mode. Each widget is
 * built lazily by its getter and cached in a field, and initialize pulls the whole tree in through
 * getMainContentPane; the mode picks sizes, positions, visibility and texts. Pressing the post
 * button runs keijiButtonAction, which validates through verify, maps the widgets into a
 * JgyoKyiuKeijiResponse, has JgyoKyiuRegistAppService build and save the requests after a confirm
 * box, and records the outcome in the cancel flag.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuRegistAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRegistDataRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuUpdateNaiyoRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * <P>
 * プロジェクト名 ： JIKANWARI
 * <P>
 * サブシステム名 ： 授業変更・休講・補講
 * <P>
 * <P>
 * プログラム名 : 授業休講掲示ダイアログ
 * <P>
 * <P>
 * プログラム説明：
 * <p>
 * 【休講登録モード】と【参照モード】で表示を切り替える。
 * <p>
 */
public class JgyoKyiuKyukoKeijiDialog extends CDialog implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * Fixed serialization id, since the dialog inherits Serializable through its Swing ancestors.
     */
    private static final long serialVersionUID = -7943880456499887278L;

    /**
     * <P>
     * 表示モードタイプ
     * <p>
     */
    public enum KEIJI_HYOJI_MODE_TYPE {
        /** 休講登録 */
        TOROKU,
        /** 参照モード */
        SANSYO
    }

    /**
     * LOGGER
     */
    private static final Logger logger = Logger.getLogger(JgyoKyiuKyukoKeijiDialog.class);

    /*
     * エラーコード
     */
    private static final String MISSING_JYUGYO_DATUM = "missingJyugyoDatum";

    /** 表示モードタイプ */
    private KEIJI_HYOJI_MODE_TYPE hyojiModeType;

    /**
     * 掲示ボタン
     */
    private CButton keijiButton = null;

    /** 閉じるボタン */
    private CButton closeButton = null;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** メインコンテントペーン */
    private CPanel mainContentPane = null;

    /** メインスプリットペーン */
    private JSplitPane mainSplitPane = null;

    /** メインパネル */
    private CPanel mainPanel = null;

    /** メッセージパネル */
    private MessagePanel messagePanel = null;

    // 休講対象時間パネル
    private CPanel kyukoTaisyoJikanPanel = null;

    // 説明ラベル
    private CLabel kyukoTaisyoJikanSetumeLabel = null;

    // 時間割
    private CItemLabel kyukoTaisyoJikanJikanwariItemLabel = null;

    /**
     * Read-only value beside the timetable item label, filled through setMappingFromPropertyName
     * from the labelJikanwari property.
     */
    private CLabel kyukoTaisyoJikanJikanwariLabel = null;

    // 休講日
    private CItemLabel kyukoTaisyoJikanKyukobiItemLabel = null;

    /**
     * Read-only value for the cancellation day, bound through setMappingFromPropertyName to
     * labelKyukoDay; its getter is named getHenkoTaisyoJikanKyukobiLabel.
     */
    private CLabel kyukoTaisyoJikanKyukobiLabel = null;

    // 掲示内容パネル
    private CPanel keijiNaiyoPanel = null;

    // 説明ラベル
    private CLabel keijinaiyoSetumeLabel = null;

    // 休講理由
    private CItemLabel keijinaiyoKyukoRiyuItemLabel = null;

    /**
     * Reason code combo mapped to kkriyucd; its item listener switches the detail text field on or
     * off.
     */
    private CodeComboBox keijinaiyoKyukoRiyuComboBox = null;

    // 休講詳細理由
    private CTextField keijinaiyoKyukoSyosaiRiyuTextField = null;

    // 掲示しないチェックボックス
    private CCheckBox keijinaiyoNotKeijiCheckBox = null;

    // 補講実施
    private CItemLabel keijinaiyoHokouJissiItemLabel = null;

    /**
     * Make-up class combo mapped to kkhokokn, with values from the KubunPrtalCategory.HOKOU
     * category.
     */
    private KubunComboBox keijinaiyoHokoJissiComboBox = null;

    // 発信者
    private CItemLabel keijiNaiyoSenderItemLabel = null;

    /**
     * Sender text field mapped to sndrNam; it is required and holds at most 25 characters.
     */
    private CTextField keijiNaiyoSenderTextField = null;

    // 掲示状態
    private CItemLabel keijiStatusItemLabel = null;

    /**
     * Read-only posting status value bound to labelKeijiStatus, visible by default only in
     * reference mode.
     */
    private CLabel keijiStatusLabel = null;

    // 備考（掲示）
    private CItemLabel keijiNaiyoBikouKeijiItemLabel = null;

    /**
     * Optional posting remark mapped to keijibiko, at most 100 characters.
     */
    private CTextField keijiNaiyoBikouKeijiTextField = null;

    // 管理情報パネル
    private CPanel kanriInfoPanel = null;

    // 説明ラベル
    private CLabel kanriInfoSetumeLabel = null;

    // 転送設定
    private CItemLabel kanriInfoTensoSetteiItemLabel = null;

    /**
     * Forwarding setting combo mapped to mailfwkn; keijiButtonAction reads this setting back from
     * the built requests to pick the confirm wording.
     */
    private KubunComboBox kanriInfoTensoSetteiKubunComboBox = null;

    // 掲示期間
    private CItemLabel kanriInfoKeijiKikanItemLabel = null;

    /**
     * Start date of the posting period, mapped to keijdyF and required.
     */
    private DateTextFieldPanel kanriInfoKeijiFDateTextFieldPanel = null;

    /**
     * Start hour and minute combos, mapped to keijthF and keijtmF; verify adds them to the start
     * date.
     */
    private TimeComboBoxPanel kanriInfoFTimeComboBoxPanel = null;

    /**
     * Separator label between the start time and the end part of the period.
     */
    private CLabel kanriInfoKeijiKikanNamisenLabel = null;

    /**
     * Label that takes the end field's place in registration mode; setVisibled shows either it or
     * the end date and time.
     */
    private CLabel kanriInfoKeijiKikanToCLabel = null;

    /**
     * End date of the posting period, mapped to keijdyT and not required.
     */
    private DateTextFieldPanel kanriInfoKeijiTDateTextFieldPanel = null;

    /**
     * End hour and minute combos, mapped to keijthT and keijtmT.
     */
    private TimeComboBoxPanel kanriInfoTTimeComboBoxPanel = null;

    // 備考（管理）
    private CItemLabel kanriInfoBikouKanriItemLabel = null;

    /**
     * Optional administrative remark mapped to kanribiko, at most 100 characters.
     */
    private CTextField kanriInfoBikouKanriTextField = null;

    /** 対象授業データリスト */
    private List<JgyoKyiuResponse> selectedJyugyoList;

    /** 登録更新用の休講・補講因子Request */
    private JgyoKyiuTorokuUpdateNaiyoRequest torokuUpdateNaiyoJyugyoRequest;

    /**
     * コンストラクタ
     * 
     * @param hyojiModeType 表示モードタイプ
     */
    public JgyoKyiuKyukoKeijiDialog(KEIJI_HYOJI_MODE_TYPE hyojiModeType) {
        // The mode must be stored before initialize runs, because every lazy getter reads it to
        // choose title, sizes, positions and visibility.
        this.hyojiModeType = hyojiModeType;
        // With an empty list, the date loop in verify runs zero times, so only the component
        // checks apply, and torokuUpdateNaiyoJyugyoRequest stays null for every built request.
        this.selectedJyugyoList = new ArrayList<JgyoKyiuResponse>();
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param hyojiModeType 表示モードタイプ
     */
    public JgyoKyiuKyukoKeijiDialog(KEIJI_HYOJI_MODE_TYPE hyojiModeType,
            List<JgyoKyiuResponse> selectedJyugyoList, JgyoKyiuTorokuUpdateNaiyoRequest torokuUpdateNaiyoJyugyoRequest) {
        // Both the list and the request are kept by reference; verify and keijiButtonAction read
        // them later, so changes the caller makes before posting are seen here.
        this.hyojiModeType = hyojiModeType;
        this.selectedJyugyoList = selectedJyugyoList;
        this.torokuUpdateNaiyoJyugyoRequest = torokuUpdateNaiyoJyugyoRequest;
        // Runs after the three fields are assigned, so getters that read them during layout see
        // the caller's values.
        initialize();
    }

    /**
     * Only logs and changes nothing. The enum has exactly two constants, so the warning branch is
     * reached only when the mode is null.
     */
    protected void outHyojiModeTypeWarnLog(KEIJI_HYOJI_MODE_TYPE hyojiModeType) {
        // equals is called on the constant rather than on the argument, so a null mode returns
        // false here instead of throwing.
        if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(hyojiModeType)
                || KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(hyojiModeType)) {
            // do nothing.
        } else {
            // A null mode also gets no title in initialize and no message on the two explanation
            // labels, but it still takes the reference layout through the else branches.
            logger.warn(String.format("表示モードタイプに一括登録、一括削除以外が指定されています。"
                    + "[表示モードタイプ=%s]",
                    StringUtil.nullToEmpty(hyojiModeType)));

        }
    }

    /**
     * 画面初期化
     */
    protected void initialize() {

        // 表示モードタイプ指定のチェック、警告ログを出力
        outHyojiModeTypeWarnLog(this.hyojiModeType);

        // 休講掲示dialog「タイトル」
        if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
            // [休講登録モード]
            setTitle(MessageManager.getMessage("jgyokyiu.dialog.keiji.title.toroku"));
        } else if (KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(this.hyojiModeType)) {
            // [参照モード]
            setTitle(MessageManager.getMessage("jgyokyiu.dialog.keiji.title.torikesi"));
        }

        // サイズ指定
        if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
            // Registration height 443 is 109 less than reference height 552, which is roughly the
            // space of the cancellation target panel (y=6, height 103) shown only in reference
            // mode.
            setSize(new Dimension(882, 443));
        } else {
            // The dialog is 30 pixels taller than the split pane in both modes (552 - 522 and 443
            // - 413), leaving room for the window frame.
            setSize(new Dimension(882, 552));
        }

        // モーダル指定
        setModal(true);

        // リサイズ不可
        setResizable(false);

        // クローズ指定
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        // メイン画面レイアウト設定
        setContentPane(getMainContentPane());

        // windowListener追加
        addWindowListener(new WindowAdapter() {

            // Closing by the window's title bar counts as a cancel, just like the close button.
            @Override
            public void windowClosing(WindowEvent e) {

                // Disposes before setting the flag; the flag is a plain field, so it can still be
                // read after dispose.
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * メイン画面を返す。
     * 
     * @return メイン画面レイアウト
     */
    protected CPanel getMainContentPane() {
        // Building the content pane pulls in the split pane, which in turn builds the main panel
        // and the message panel, so one call from initialize creates the whole widget tree.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * 分割画面を返す。
     * 
     * @return 分割画面
     */
    protected JSplitPane getMainSplitPane() {
        // The null check keeps repeated calls, such as those from getMainContentPane, from
        // building a second pane that is not on screen.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(0, 0));
            // 表示モードで画面サイズを変更する
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                mainSplitPane.setSize(new Dimension(875, 413));
                // 413 - 339 = 74 pixels are left below the divider for the message panel.
                mainSplitPane.setDividerLocation(339);
            } else {
                // [参照モード]
                mainSplitPane.setSize(new Dimension(875, 522));
                // 522 - 448 = 74, so the message area keeps the same height in both modes while
                // the top part grows by 109.
                mainSplitPane.setDividerLocation(448);
            }
            // A thin 4-pixel divider; the split is not resized by the user, since the dialog is
            // also non-resizable.
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // Vertical split: the form panel is on top and the message panel below.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * 分割画面のメインパネルを返す。
     * 
     * @return 分割画面のメインパネル
     */
    protected CPanel getMainPanel() {
        // The three section panels and both buttons are placed by their own set locations; the add
        // order does not decide their positions.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // [休講対象時間]
            mainPanel.add(getKyukoTaisyoJikanPanel(), null);
            // [掲示内容]
            mainPanel.add(getKeijiNaiyoPanel(), null);
            // [管理情報]
            mainPanel.add(getKanriInfoPanel(), null);
            // [閉じる]
            mainPanel.add(getCloseButton(), null);
            // [掲示]
            mainPanel.add(getKeijiButton(), null);
        }
        // Returns the cached panel; mappingFromResponse walks this panel, so the message panel is
        // left out of response mapping.
        return mainPanel;
    }

    /**
     * [休講対象時間]パネルを返す。
     * 
     * @return [休講対象時間]パネル
     */
    protected CPanel getKyukoTaisyoJikanPanel() {
        // The panel is created in both modes so its children exist for mapping and enabling, even
        // when the panel is hidden.
        if (kyukoTaisyoJikanPanel == null) {
            // 枠
            kyukoTaisyoJikanPanel = new CPanel();
            kyukoTaisyoJikanPanel.setTitleLetterMessage("jgyokyiu.dialog.keiji.kyukotaisyojikanwari");
            kyukoTaisyoJikanPanel.setLocation(new Point(9, 6));

            // 表示モードで表示・非表示を切替
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                kyukoTaisyoJikanPanel.setVisible(false);
            } else {
                // [参照モード]
                kyukoTaisyoJikanPanel.setVisible(true);
                // Size is set only in reference mode; in registration mode the panel stays hidden
                // and unsized, and the posting panel moves up to y=5.
                kyukoTaisyoJikanPanel.setSize(new Dimension(861, 103));
            }
            // 枠内設定
            // 説明
            kyukoTaisyoJikanPanel.add(getKyukoTaisyoJikanSetumeLabel(), null);
            // 時間割
            kyukoTaisyoJikanPanel.add(getKyukoTaisyoJikanJikanwariItemLabel(), null);
            // Value label sits at x=93, six pixels right of the item label, which spans x 6 to 87
            // (width 81).
            kyukoTaisyoJikanPanel.add(getKyukoTaisyoJikanJikanwariLabel(), null);
            // 休講日
            kyukoTaisyoJikanPanel.add(getKyukoTaisyoJikanKyukobiItemLabel(), null);
            // The getter for the cancellation-day value is named getHenkoTaisyoJikanKyukobiLabel,
            // but it fills the kyukoTaisyoJikanKyukobiLabel field.
            kyukoTaisyoJikanPanel.add(getHenkoTaisyoJikanKyukobiLabel(), null);
        }
        return kyukoTaisyoJikanPanel;
    }

    // [休講対象時間]説明
    protected CLabel getKyukoTaisyoJikanSetumeLabel() {
        // Explanation text across the top row of the target panel, 840 wide, inside the panel's
        // 861 width.
        if (kyukoTaisyoJikanSetumeLabel == null) {
            kyukoTaisyoJikanSetumeLabel = new CLabel();
            // １行目
            kyukoTaisyoJikanSetumeLabel.setLocation(new Point(9, 15));
            // Rows in this panel step by about 25 to 27 pixels: 15, 40, 67.
            kyukoTaisyoJikanSetumeLabel.setSize(new Dimension(840, 21));
            kyukoTaisyoJikanSetumeLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kyukotaisyojikan.setume");
        }
        return kyukoTaisyoJikanSetumeLabel;
    }

    // 時間割 I-Label
    protected CItemLabel getKyukoTaisyoJikanJikanwariItemLabel() {
        // Item labels in every section share x=6 and a width of 81, so values line up at x=93.
        if (kyukoTaisyoJikanJikanwariItemLabel == null) {
            kyukoTaisyoJikanJikanwariItemLabel = new CItemLabel();
            // 第２行
            kyukoTaisyoJikanJikanwariItemLabel.setLocation(new Point(6, 40));
            kyukoTaisyoJikanJikanwariItemLabel.setSize(new Dimension(81, 21));
            kyukoTaisyoJikanJikanwariItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.jikanwari");
        }
        return kyukoTaisyoJikanJikanwariItemLabel;
    }

    // 時間割 Label
    protected CLabel getKyukoTaisyoJikanJikanwariLabel() {
        // Display-only binding: it uses setMappingFromPropertyName, while editable fields use
        // setMappingPropertyName.
        if (kyukoTaisyoJikanJikanwariLabel == null) {
            kyukoTaisyoJikanJikanwariLabel = new CLabel();
            // 第２行
            kyukoTaisyoJikanJikanwariLabel.setLocation(new Point(93, 40));
            kyukoTaisyoJikanJikanwariLabel.setSize(new Dimension(757, 21));
            kyukoTaisyoJikanJikanwariLabel.setMappingFromPropertyName("labelJikanwari");

        }
        return kyukoTaisyoJikanJikanwariLabel;
    }

    // 休講日 I-Label
    protected CItemLabel getKyukoTaisyoJikanKyukobiItemLabel() {
        // Third-row label for the cancellation day, at y=67 to match its value label.
        if (kyukoTaisyoJikanKyukobiItemLabel == null) {
            kyukoTaisyoJikanKyukobiItemLabel = new CItemLabel();
            // 第３行
            kyukoTaisyoJikanKyukobiItemLabel.setLocation(new Point(6, 67));
            kyukoTaisyoJikanKyukobiItemLabel.setSize(new Dimension(81, 21));
            kyukoTaisyoJikanKyukobiItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kyukobi");
        }
        return kyukoTaisyoJikanKyukobiItemLabel;
    }

    // 休講日 Label
    protected CLabel getHenkoTaisyoJikanKyukobiLabel() {
        // Value label for the cancellation day, filled from labelKyukoDay when a response is
        // mapped in.
        if (kyukoTaisyoJikanKyukobiLabel == null) {
            kyukoTaisyoJikanKyukobiLabel = new CLabel();
            // 第３行
            kyukoTaisyoJikanKyukobiLabel.setLocation(new Point(93, 67));
            kyukoTaisyoJikanKyukobiLabel.setSize(new Dimension(757, 21));
            kyukoTaisyoJikanKyukobiLabel.setMappingFromPropertyName("labelKyukoDay");
        }
        return kyukoTaisyoJikanKyukobiLabel;
    }

    /**
     * [掲示内容]パネルを返す。
     * 
     * @return [掲示内容]パネル
     */
    protected CPanel getKeijiNaiyoPanel() {
        // Same 861x173 size in both modes; only the y position changes.
        if (keijiNaiyoPanel == null) {
            keijiNaiyoPanel = new CPanel();
            keijiNaiyoPanel.setTitleLetterMessage("jgyokyiu.dialog.keiji.title.keijinaiyo");
            // 表示モードで表示位置を変更する
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                keijiNaiyoPanel.setLocation(new Point(6, 5));
            } else {
                // [参照モード]
                keijiNaiyoPanel.setLocation(new Point(6, 113));
            }
            // Its bottom edge at 113 + 173 = 286 in reference mode sits just above the management
            // panel at y=289 (in registration mode, 5 + 173 = 178 against 180).
            keijiNaiyoPanel.setSize(new Dimension(861, 173));
            // 枠線内設定
            // 説明ラベル
            keijiNaiyoPanel.add(getKeijiNaiyoSetumeLabel(), null);
            // 発信者
            keijiNaiyoPanel.add(getKeijiNaiyoSenderItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoSenderTextField(), null);
            // 掲示状況
            keijiNaiyoPanel.add(getKeijiStatusItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiStatusLabel(), null);
            // 休講理由
            keijiNaiyoPanel.add(getKeijiNaiyoKyukoRiyuItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoKyukoRiyuComboBox(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoKyukoSyosaiRiyuTextField(), null);
            // 掲示しないチェックボックス
            keijiNaiyoPanel.add(getKeijiNaiyoNotKeijiCheckBox(), null);
            // 補講実施
            keijiNaiyoPanel.add(getKeijiNaiyoHokouJissiItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoHokoJissiComboBox(), null);
            // 備考（掲示）
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiTextField(), null);
        }
        return keijiNaiyoPanel;
    }

    // 説明ラベル
    protected CLabel getKeijiNaiyoSetumeLabel() {
        // The text depends on the mode; a mode that is neither constant leaves the label empty.
        if (keijinaiyoSetumeLabel == null) {
            keijinaiyoSetumeLabel = new CLabel();
            // 第１行
            keijinaiyoSetumeLabel.setLocation(new Point(6, 15));
            keijinaiyoSetumeLabel.setSize(new Dimension(560, 21));
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                keijinaiyoSetumeLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.setume.toroku");
            } else if (KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(this.hyojiModeType)) {
                keijinaiyoSetumeLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.setume.torikesi");
            }
        }
        return keijinaiyoSetumeLabel;
    }

    // 発信者 I-Label
    protected CItemLabel getKeijiNaiyoSenderItemLabel() {
        // Second-row item label for the sender, at y=38.
        if (keijiNaiyoSenderItemLabel == null) {
            keijiNaiyoSenderItemLabel = new CItemLabel();
            // 第２行
            keijiNaiyoSenderItemLabel.setLocation(new Point(6, 38));
            keijiNaiyoSenderItemLabel.setSize(new Dimension(81, 21));
            keijiNaiyoSenderItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.sendernm");
        }
        return keijiNaiyoSenderItemLabel;
    }

    // 発信者TextField
    protected CTextField getKeijiNaiyoSenderTextField() {
        // Required, kanji input mode, at most 25 characters; verify's component check covers it.
        if (keijiNaiyoSenderTextField == null) {
            keijiNaiyoSenderTextField = new CTextField();
            keijiNaiyoSenderTextField.setMappingPropertyName("sndrNam");
            keijiNaiyoSenderTextField.setBounds(new Rectangle(93, 38, 360, 21));
            // 値チェックのラベル名
            keijiNaiyoSenderTextField.setName(getKeijiNaiyoSenderItemLabel().getText());
            keijiNaiyoSenderTextField.setKanjiInputMode(true);
            keijiNaiyoSenderTextField.setInputRequired(true);

            keijiNaiyoSenderTextField.setLimitLength(25);
        }
        return keijiNaiyoSenderTextField;
    }

    // 掲示状況 I-Label
    protected CItemLabel getKeijiStatusItemLabel() {
        // Status item label; it starts visible only in reference mode, and setKeijiStatusVisible
        // can override that later.
        if (keijiStatusItemLabel == null) {
            keijiStatusItemLabel = new CItemLabel();
            // 第２行
            keijiStatusItemLabel.setLocation(new Point(459, 38));
            keijiStatusItemLabel.setSize(new Dimension(81, 21));
            keijiStatusItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.keijistatus");
            // 表示モードで表示・非表示を切替
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                keijiStatusItemLabel.setVisible(false);
            } else if (KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(this.hyojiModeType)) {
                // [参照モード]
                keijiStatusItemLabel.setVisible(true);
            }
        }
        return keijiStatusItemLabel;
    }

    // 状況 Label
    protected CLabel getKeijiStatusLabel() {
        // Status value at x=546, which is 459 + 81 + 6, the same label-to-value gap as the left
        // column.
        if (keijiStatusLabel == null) {
            keijiStatusLabel = new CLabel();
            // 第２行
            keijiStatusLabel.setLocation(new Point(546, 38));
            keijiStatusLabel.setSize(new Dimension(200, 21));
            // 表示モードで表示・非表示を切替
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                keijiStatusLabel.setVisible(false);
            } else if (KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(this.hyojiModeType)) {
                // [参照モード]
                keijiStatusLabel.setVisible(true);
            }
            // Display-only; filled from labelKeijiStatus by mappingFromResponse.
            keijiStatusLabel.setMappingFromPropertyName("labelKeijiStatus");
        }
        return keijiStatusLabel;
    }

    // 休講理由 I-Label
    protected CItemLabel getKeijiNaiyoKyukoRiyuItemLabel() {
        // Third-row item label for the reason; its text also names the detail field in validation
        // messages.
        if (keijinaiyoKyukoRiyuItemLabel == null) {
            keijinaiyoKyukoRiyuItemLabel = new CItemLabel();
            // 第３行
            keijinaiyoKyukoRiyuItemLabel.setLocation(new Point(6, 65));
            keijinaiyoKyukoRiyuItemLabel.setSize(new Dimension(81, 21));
            keijinaiyoKyukoRiyuItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.kyukoriyu");
        }
        return keijinaiyoKyukoRiyuItemLabel;
    }

    /**
     * 休講理由コンボボックスの初期化メソッド。
     * 
     * @return カテゴリ：休講理由のコンボボックス
     */
    protected CodeComboBox getKeijiNaiyoKyukoRiyuComboBox() {
        // Reason codes come from the KubunPrtal.CODE_KYUKO_RIYU category; the field is required
        // and shows no leading empty item.
        if (keijinaiyoKyukoRiyuComboBox == null) {
            keijinaiyoKyukoRiyuComboBox = new CodeComboBox();
            keijinaiyoKyukoRiyuComboBox.setBounds(new Rectangle(93, 65, 250, 21));
            keijinaiyoKyukoRiyuComboBox.setMappingPropertyName("kkriyucd");
            keijinaiyoKyukoRiyuComboBox.setCodeCategory(KubunPrtal.CODE_KYUKO_RIYU);
            keijinaiyoKyukoRiyuComboBox.setDisplayFirstEmptyItem(false);
            keijinaiyoKyukoRiyuComboBox.setInputRequired(true);
            // Uses the label's getMessage(), while the text fields take the label's getText().
            keijinaiyoKyukoRiyuComboBox.setName(getKeijiNaiyoKyukoRiyuItemLabel().getMessage());

            // コンボリスナーを追加する。
            keijinaiyoKyukoRiyuComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Delegated to a protected method so the toggle can also be changed in a
                    // subclass.
                    itemStateChangedByKeijiNaiyoKyukoRiyuComboBox();
                }
            });
        }
        return keijinaiyoKyukoRiyuComboBox;
    }

    /**
     * 休講理由コンボボックスのステート処理メソッド。
     */
    protected void itemStateChangedByKeijiNaiyoKyukoRiyuComboBox() {
        // Reads the field directly; it is set, because this runs only from the listener attached
        // to that same combo.
        Code kyukoRiyuKubun = keijinaiyoKyukoRiyuComboBox.getSelectedCode();

        // The check uses the code's getCdkan01 value, not the code itself; only a match with
        // KYUUKOURIYUU_OTHER opens the detail field.
        if (KubunPrtal.KYUUKOURIYUU_OTHER.valueEquals(kyukoRiyuKubun.getCdkan01())) {
            // 【その他】の場合
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setEnabled(true);
            // When the other-reason code is chosen, the detail text becomes mandatory for the
            // component check in verify.
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setInputRequired(true);
        } else {
            // 【その他】以外の場合
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setEnabled(false);
            // For any other reason, the field is no longer required, so an empty detail passes
            // validation.
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setInputRequired(false);
            // Clearing the field stops a detail typed under the other-reason code from staying in
            // it after the reason changes.
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setText("");
        }
    }

    // 休講詳細理由TextField
    protected CTextField getKeijiNaiyoKyukoSyosaiRiyuTextField() {
        // No required flag is set here; itemStateChangedByKeijiNaiyoKyukoRiyuComboBox turns it on
        // or off with the reason.
        if (keijinaiyoKyukoSyosaiRiyuTextField == null) {
            keijinaiyoKyukoSyosaiRiyuTextField = new CTextField();
            // Sits at x=349, right of the reason combo, which spans 93 to 343.
            keijinaiyoKyukoSyosaiRiyuTextField.setBounds(new Rectangle(349, 65, 499, 23));
            keijinaiyoKyukoSyosaiRiyuTextField.setMappingPropertyName("kkriyu");
            // 値チェックのラベル名
            keijinaiyoKyukoSyosaiRiyuTextField.setName(getKeijiNaiyoKyukoRiyuItemLabel().getText());
            keijinaiyoKyukoSyosaiRiyuTextField.setKanjiInputMode(true);
            // At most 50 characters.
            keijinaiyoKyukoSyosaiRiyuTextField.setLimitLength(50);
        }
        return keijinaiyoKyukoSyosaiRiyuTextField;
    }

    // 掲示しないチェックボックス
    protected CCheckBox getKeijiNaiyoNotKeijiCheckBox() {
        // Fourth row, directly under the reason.
        if (keijinaiyoNotKeijiCheckBox == null) {
            keijinaiyoNotKeijiCheckBox = new CCheckBox();
            // 第４行
            keijinaiyoNotKeijiCheckBox.setBounds(new Rectangle(93, 92, 426, 15));
            keijinaiyoNotKeijiCheckBox.setMessage("jgyokyiu.dialog.keiji.keijinaiyo.notkeiji");
            keijinaiyoNotKeijiCheckBox.setMappingPropertyName("kkriyukjknFlg");
            // Starts checked, so the mapped kkriyukjknFlg is true unless the user unticks the box.
            keijinaiyoNotKeijiCheckBox.setSelected(true);
            keijinaiyoNotKeijiCheckBox.setCheckedValue(true);
            // With setCheckedValue and setUncheckedValue, the box maps to Boolean true or false
            // rather than to a code string.
            keijinaiyoNotKeijiCheckBox.setUncheckedValue(false);
        }
        return keijinaiyoNotKeijiCheckBox;
    }

    // 補講実施 I-Label
    protected CItemLabel getKeijiNaiyoHokouJissiItemLabel() {
        // Fifth-row item label for the make-up class choice, at y=114.
        if (keijinaiyoHokouJissiItemLabel == null) {
            keijinaiyoHokouJissiItemLabel = new CItemLabel();
            // 第５行
            keijinaiyoHokouJissiItemLabel.setLocation(new Point(6, 114));
            keijinaiyoHokouJissiItemLabel.setSize(new Dimension(81, 21));
            keijinaiyoHokouJissiItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.hokoujissi");
        }
        return keijinaiyoHokouJissiItemLabel;
    }

    // 補講実施 Combo
    protected KubunComboBox getKeijiNaiyoHokoJissiComboBox() {
        // Required and with no leading empty item, so a make-up value is always mapped.
        if (keijinaiyoHokoJissiComboBox == null) {
            keijinaiyoHokoJissiComboBox = new KubunComboBox();
            keijinaiyoHokoJissiComboBox.setLocation(new Point(93, 114));
            keijinaiyoHokoJissiComboBox.setSize(new Dimension(291, 21));
            keijinaiyoHokoJissiComboBox.setKubunCategory(KubunPrtalCategory.HOKOU);
            keijinaiyoHokoJissiComboBox.setMappingPropertyName("kkhokokn");
            keijinaiyoHokoJissiComboBox.setInputRequired(true);
            keijinaiyoHokoJissiComboBox.setName(getKeijiNaiyoHokouJissiItemLabel().getText());
            // Set after the name and required flag; the order does not affect these plain property
            // setters.
            keijinaiyoHokoJissiComboBox.setDisplayFirstEmptyItem(false);
        }
        return keijinaiyoHokoJissiComboBox;
    }

    // 備考（掲示） I-Label
    protected CItemLabel getKeijiNaiyoBikouKeijiItemLabel() {
        // Sixth-row item label, at y=141.
        if (keijiNaiyoBikouKeijiItemLabel == null) {
            keijiNaiyoBikouKeijiItemLabel = new CItemLabel();
            // 第６行
            keijiNaiyoBikouKeijiItemLabel.setLocation(new Point(6, 141));
            keijiNaiyoBikouKeijiItemLabel.setSize(new Dimension(81, 21));
            keijiNaiyoBikouKeijiItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.keijinaiyo.bikokeiji");
        }
        return keijiNaiyoBikouKeijiItemLabel;
    }

    // 備考（掲示）TextField
    protected CTextField getKeijiNaiyoBikouKeijiTextField() {
        // Optional and at most 100 characters; it spans to x=848, like the administrative remark.
        if (keijiNaiyoBikouKeijiTextField == null) {
            keijiNaiyoBikouKeijiTextField = new CTextField();
            // Mapped to keijibiko.
            keijiNaiyoBikouKeijiTextField.setMappingPropertyName("keijibiko");
            // 第６行
            keijiNaiyoBikouKeijiTextField.setBounds(new Rectangle(93, 141, 755, 23));
            // 値チェックのラベル名
            keijiNaiyoBikouKeijiTextField.setName(getKeijiNaiyoBikouKeijiItemLabel().getText());
            keijiNaiyoBikouKeijiTextField.setKanjiInputMode(true);
            keijiNaiyoBikouKeijiTextField.setLimitLength(100);
        }
        return keijiNaiyoBikouKeijiTextField;
    }

    /**
     * [管理情報]パネルを返す。
     * 
     * @return [管理情報]パネル
     */
    protected CPanel getKanriInfoPanel() {
        // Same 861x123 size in both modes; its y follows the posting panel: 180 in registration
        // mode, 289 in reference mode.
        if (kanriInfoPanel == null) {
            kanriInfoPanel = new CPanel();
            kanriInfoPanel.setTitleLetterMessage("jgyokyiu.dialog.keiji.title.kanriinfo");
            // 表示モードで表示位置を変更する
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                kanriInfoPanel.setLocation(new Point(6, 180));
            } else {
                // [参照モード]
                kanriInfoPanel.setLocation(new Point(6, 289));
            }
            // verify attaches period errors to this panel through the field, which is set once
            // initialize has run.
            kanriInfoPanel.setSize(new Dimension(861, 123));
            // 枠線内設定
            // 説明ラベル
            kanriInfoPanel.add(getKanriInfoSetumeLabel(), null);
            // 転送設定
            kanriInfoPanel.add(getKanriInfoTensoSetteiItemLabel(), null);
            kanriInfoPanel.add(getKanriInfoTensoSetteiKubunComboBox(), null);
            // 掲示期間
            kanriInfoPanel.add(getKanriInfoKeijiKikanItemLabel(), null);
            kanriInfoPanel.add(getKanriInfoKeijiFDateTextFieldPanel(), null);
            kanriInfoPanel.add(getKanriInfoFTimeComboBoxPanel(), null);
            kanriInfoPanel.add(getKanriInfoKeijiKikanNamisenLabel(), null);
            kanriInfoPanel.add(getKanriInfoKeijiKikanToCLabel(), null);
            kanriInfoPanel.add(getKanriInfoKeijiTDateTextFieldPanel(), null);
            kanriInfoPanel.add(getKanriInfoTTimeComboBoxPanel(), null);
            // 備考（管理）
            kanriInfoPanel.add(getKanriInfoBikoKanriItemLabel(), null);
            kanriInfoPanel.add(getKanriInfoBikouKanriTextField(), null);
        }
        return kanriInfoPanel;
    }

    // 説明ラベル
    protected CLabel getKanriInfoSetumeLabel() {
        // The explanation text is picked by mode the same way as in the posting panel; another
        // mode leaves it blank.
        if (kanriInfoSetumeLabel == null) {
            kanriInfoSetumeLabel = new CLabel();
            // 第１行
            kanriInfoSetumeLabel.setLocation(new Point(6, 15));
            kanriInfoSetumeLabel.setSize(new Dimension(560, 21));
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                kanriInfoSetumeLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.setume.toroku");
            } else if (KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(this.hyojiModeType)) {
                kanriInfoSetumeLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.setume.torikesi");
            }
        }
        return kanriInfoSetumeLabel;
    }

    // 転送設定 I-Label
    protected CItemLabel getKanriInfoTensoSetteiItemLabel() {
        // Second-row label for the forwarding setting.
        if (kanriInfoTensoSetteiItemLabel == null) {
            kanriInfoTensoSetteiItemLabel = new CItemLabel();
            // 第２行
            kanriInfoTensoSetteiItemLabel.setLocation(new Point(6, 38));
            kanriInfoTensoSetteiItemLabel.setSize(new Dimension(81, 21));
            kanriInfoTensoSetteiItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.tensosettei");
        }
        return kanriInfoTensoSetteiItemLabel;
    }

    /**
     * 転送設定コンボボックス初期化メソッド。
     */
    protected KubunComboBox getKanriInfoTensoSetteiKubunComboBox() {
        // Values come from KubunWbaseCategory.MESSAGE_FORWARD; the field is required and has no
        // leading empty item.
        if (kanriInfoTensoSetteiKubunComboBox == null) {
            kanriInfoTensoSetteiKubunComboBox = new KubunComboBox();
            kanriInfoTensoSetteiKubunComboBox.setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
            kanriInfoTensoSetteiKubunComboBox.setDisplayFirstEmptyItem(false);

            kanriInfoTensoSetteiKubunComboBox.setLocation(new Point(93, 38));
            kanriInfoTensoSetteiKubunComboBox.setSize(new Dimension(360, 21));
            // Named with the label's getMessage(), like the reason combo.
            kanriInfoTensoSetteiKubunComboBox.setName(getKanriInfoTensoSetteiItemLabel().getMessage());
            kanriInfoTensoSetteiKubunComboBox.setMappingPropertyName("mailfwkn");
            kanriInfoTensoSetteiKubunComboBox.setInputRequired(true);
        }
        return kanriInfoTensoSetteiKubunComboBox;
    }

    // 掲示期間 I-Label
    protected CItemLabel getKanriInfoKeijiKikanItemLabel() {
        // Third-row label for the posting period; the date and time pieces follow on the same row.
        if (kanriInfoKeijiKikanItemLabel == null) {
            kanriInfoKeijiKikanItemLabel = new CItemLabel();
            // 第３行
            kanriInfoKeijiKikanItemLabel.setLocation(new Point(6, 65));
            kanriInfoKeijiKikanItemLabel.setSize(new Dimension(81, 21));
            kanriInfoKeijiKikanItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijikikan");
        }
        return kanriInfoKeijiKikanItemLabel;
    }

    // 掲示期間（Ｆ）日付欄
    protected DateTextFieldPanel getKanriInfoKeijiFDateTextFieldPanel() {
        // Required start date at x 93 to 187; verify reads its date to check it against each
        // class's end date.
        if (kanriInfoKeijiFDateTextFieldPanel == null) {
            kanriInfoKeijiFDateTextFieldPanel = new DateTextFieldPanel();
            kanriInfoKeijiFDateTextFieldPanel.setBounds(new Rectangle(93, 65, 94, 21));
            kanriInfoKeijiFDateTextFieldPanel.setInputRequired(true);
            // Only the start date is required; the end date below is optional.
            kanriInfoKeijiFDateTextFieldPanel.setMappingPropertyName("keijdyF");
            kanriInfoKeijiFDateTextFieldPanel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijdyf");
        }
        return kanriInfoKeijiFDateTextFieldPanel;
    }

    // 掲示期間（Ｆ）時間欄
    protected TimeComboBoxPanel getKanriInfoFTimeComboBoxPanel() {
        // Only the hour combo is required; verify reads the minute index as it stands.
        if (kanriInfoFTimeComboBoxPanel == null) {
            kanriInfoFTimeComboBoxPanel = new TimeComboBoxPanel();
            kanriInfoFTimeComboBoxPanel.setBounds(new Rectangle(193, 65, 98, 21));
            kanriInfoFTimeComboBoxPanel.setHourMappingPropertyName("keijthF");
            kanriInfoFTimeComboBoxPanel.setMinuteMappingPropertyName("keijtmF");
            // The hour and minute combos carry separate message keys, so validation can name each
            // one.
            kanriInfoFTimeComboBoxPanel.getHourComboBox().setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijthf");
            kanriInfoFTimeComboBoxPanel.getMinuteComboBox().setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijtmf");
            kanriInfoFTimeComboBoxPanel.getHourComboBox().setInputRequired(true);
        }
        return kanriInfoFTimeComboBoxPanel;
    }

    // 掲示期間　並線（～）
    protected CLabel getKanriInfoKeijiKikanNamisenLabel() {
        // The separator spans x 297 to 310, between the start time (ending at 291) and the end
        // part.
        if (kanriInfoKeijiKikanNamisenLabel == null) {
            kanriInfoKeijiKikanNamisenLabel = new CLabel();
            kanriInfoKeijiKikanNamisenLabel.setBounds(new Rectangle(297, 67, 13, 16));
            kanriInfoKeijiKikanNamisenLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.namisen");
        }
        return kanriInfoKeijiKikanNamisenLabel;
    }

    // 掲示期間　～まで
    protected CLabel getKanriInfoKeijiKikanToCLabel() {
        // Spans x 310 to 360 and overlaps the end date field at 315 to 409; setVisibled therefore
        // never shows both at once.
        if (kanriInfoKeijiKikanToCLabel == null) {
            kanriInfoKeijiKikanToCLabel = new CLabel();
            kanriInfoKeijiKikanToCLabel.setBounds(new Rectangle(310, 67, 50, 16));
            kanriInfoKeijiKikanToCLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.kikan.to");
        }
        return kanriInfoKeijiKikanToCLabel;
    }

    // 掲示期間（Ｔ）日付欄
    protected DateTextFieldPanel getKanriInfoKeijiTDateTextFieldPanel() {
        // Optional end date; setEnabled always disables it and setVisibled hides it in
        // registration mode.
        if (kanriInfoKeijiTDateTextFieldPanel == null) {
            kanriInfoKeijiTDateTextFieldPanel = new DateTextFieldPanel();
            kanriInfoKeijiTDateTextFieldPanel.setBounds(new Rectangle(315, 65, 94, 21));

            // Mapped to keijdyT.
            kanriInfoKeijiTDateTextFieldPanel.setMappingPropertyName("keijdyT");
            kanriInfoKeijiTDateTextFieldPanel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijdyt");
        }
        return kanriInfoKeijiTDateTextFieldPanel;
    }

    // 掲示期間（Ｔ）時間欄
    protected TimeComboBoxPanel getKanriInfoTTimeComboBoxPanel() {
        // End time combos at x 415 to 513, to the right of the end date.
        if (kanriInfoTTimeComboBoxPanel == null) {
            kanriInfoTTimeComboBoxPanel = new TimeComboBoxPanel();
            kanriInfoTTimeComboBoxPanel.setBounds(new Rectangle(415, 65, 98, 21));
            kanriInfoTTimeComboBoxPanel.setHourMappingPropertyName("keijthT");
            kanriInfoTTimeComboBoxPanel.setMinuteMappingPropertyName("keijtmT");
            kanriInfoTTimeComboBoxPanel.getHourComboBox().setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijtht");
            // Neither combo is marked required, unlike the start hour.
            kanriInfoTTimeComboBoxPanel.getMinuteComboBox().setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.keijtmt");
        }
        return kanriInfoTTimeComboBoxPanel;
    }

    // 備考(管理) I-Label
    protected CItemLabel getKanriInfoBikoKanriItemLabel() {
        // Fourth-row label for the administrative remark, at y=92.
        if (kanriInfoBikouKanriItemLabel == null) {
            kanriInfoBikouKanriItemLabel = new CItemLabel();
            // 第４行
            kanriInfoBikouKanriItemLabel.setLocation(new Point(6, 92));
            kanriInfoBikouKanriItemLabel.setSize(new Dimension(81, 21));
            kanriInfoBikouKanriItemLabel.setMessage("jgyokyiu.dialog.keiji.ilabel.kanriinfo.bikoukanri");
        }
        return kanriInfoBikouKanriItemLabel;
    }

    // 備考(管理) TextField
    protected CTextField getKanriInfoBikouKanriTextField() {
        // Optional administrative remark, at most 100 characters, with kanji input.
        if (kanriInfoBikouKanriTextField == null) {
            kanriInfoBikouKanriTextField = new CTextField();
            // 第４行
            kanriInfoBikouKanriTextField.setBounds(new Rectangle(93, 92, 755, 23));
            // 値チェックのラベル名
            kanriInfoBikouKanriTextField.setName(getKanriInfoBikoKanriItemLabel().getText());
            kanriInfoBikouKanriTextField.setKanjiInputMode(true);
            kanriInfoBikouKanriTextField.setLimitLength(100);
            // Mapped to kanribiko.
            kanriInfoBikouKanriTextField.setMappingPropertyName("kanribiko");
        }
        return kanriInfoBikouKanriTextField;
    }

    /**
     * 掲示ボタンを返す。
     * 
     * @return 掲示ボタン
     */
    protected CButton getKeijiButton() {
        // The post button is built in both modes but shown only in registration mode, so reference
        // mode cannot start keijiButtonAction from the screen.
        if (keijiButton == null) {
            keijiButton = new CButton();
            // 表示モードで表示位置を変更する
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                keijiButton.setLocation(new Point(712, 307));
            } else {
                // [参照モード]
                keijiButton.setLocation(new Point(712, 415));
            }
            // Marked as a commit button through the framework's button type.
            keijiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            keijiButton.setMessage("jgyokyiu.dialog.keiji.button.keiji");
            // 表示モードより掲示ボタンの表示・非表示を切替
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // 休講登録モード→表示(true)
                keijiButton.setVisible(true);
            } else if (KEIJI_HYOJI_MODE_TYPE.SANSYO.equals(this.hyojiModeType)) {
                // 参照モード→非表示(false)
                keijiButton.setVisible(false);
            }
            // Clicking runs keijiButtonAction, which owns validation, confirmation and saving.
            keijiButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    keijiButtonAction();
                }
            });
        }
        // Returns the cached button.
        return keijiButton;
    }

    /**
     * @return 授業休講・変更登録AppService
     */
    protected JgyoKyiuRegistAppService getJgyoKyiuRegistAppService() {
        // Looked up from the registry on every call rather than cached, so keijiButtonAction makes
        // two lookups per post.
        return (JgyoKyiuRegistAppService) ApplicationServiceRegistry.getServiceObject(JgyoKyiuRegistAppService.class);
    }

    /**
     * Method 掲示ボタンのアクション。
     */
    protected void keijiButtonAction() {

        // メッセージをクリア
        getMessageViewer().clear();
        // バリデーションチェック処理
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            // 部品の必須チェックエラー時処理
            SwingUtil.showErrorInfoDialog(this);
            // 終了
            return;
        }

        // 休講・補講掲示登録リスト.
        List<JgyoKyiuRegistDataRequest> kyomOpList = new ArrayList<JgyoKyiuRegistDataRequest>();
        // 画面からRequest生成
        JgyoKyiuKeijiResponse keijiResponse = new JgyoKyiuKeijiResponse();
        // mappingToRequest fills the object it is given and returns that same object, so the
        // reassignment keeps the same instance.
        keijiResponse = mappingToRequest(keijiResponse);
        // 休講・補講掲示登録Requestリストの取得
        for (JgyoKyiuRegistDataRequest opReq : getJgyoKyiuRegistAppService().getKeijiRegistRequestList(keijiResponse,
                selectedJyugyoList)) {
            // Every built request gets the same torokuUpdateNaiyoJyugyoRequest; it is null when
            // the dialog came from the one-argument constructor.
            opReq.setJgyoKyiuTorokuUpdateNaiyoRequest(this.torokuUpdateNaiyoJyugyoRequest);
            // The list keeps the service's order; the first entry alone decides the confirm
            // wording below.
            kyomOpList.add(opReq);
        }

        // 確認ダイアログのタイトル、メッセージ
        String kakuninDialogTitle = MessageManager.getMessage("jgyokyiu.message.keiji.start.title");
        // Default confirm texts, used unless the forwarding check below swaps them.
        String kakuninDialogMessage = MessageManager.getMessage("jgyokyiu.message.keiji.start.message");
        // 転送設定「即時」の場合、メッセージを変更
        if (KubunWbase.MESSAGE_FORWARD_IMMEDIATE.getValue().equals(kyomOpList.get(0).getMailfwkn())) {
            // Only index 0 is checked, so the service must return at least one request; when its
            // mailfwkn equals the immediate-forward value, this confirm wording is used.
            kakuninDialogTitle = MessageManager.getMessage("jgyokyiu.message.keiji.start.sokuji.title");
            // Only the texts change; the confirm box still offers just Yes and No.
            kakuninDialogMessage = MessageManager.getMessage("jgyokyiu.message.keiji.start.sokuji.message");
        }

        // 掲示を開始してよろしいですか
        if (JOptionPane.showConfirmDialog(this,
                kakuninDialogMessage,
                kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // 「いいえ」押下時、終了する。
            return;
        }

        // 休講・補講掲示情報を登録する。
        try {
            // Reached only after Yes. No, or closing the confirm box, returns earlier with nothing
            // saved and the dialog still open.
            getJgyoKyiuRegistAppService().torokuJyugyoAndKeijiData(kyomOpList);

        } catch (Exception e) {

            // エラーログを出力
            outputErrorLog(e);

            // メッセージをクリア
            getMessageViewer().clear();

            // Every failure shows the same generic message except a StaleObjectStateException
            // whose error code is MISSING_JYUGYO_DATUM, which gets its own change message.
            if (e instanceof StaleObjectStateException) {
                // Compared with the constant first, so a null error code takes the generic branch
                // instead of throwing.
                if (MISSING_JYUGYO_DATUM.equals(((StaleObjectStateException) e).getErrorCode())) {
                    // 楽観排他制御：一括処理実行中、他者による休講情報の変更があります。画面情報を削除し、初期表示からやり直してください。
                    MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                            .getMessage("jgyokyiu.exclusive.change.errormessage"));

                } else {
                    // 楽観排他制御：一括処理実行中、他者による情報更新が発生しました。画面情報が最新の情報ではありません。画面情報を削除し、初期表示からやり直してください。
                    MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                            .getMessage("jgyokyiu.exclusive.errormessage"));

                }
            } else {
                // 楽観排他制御：一括処理実行中、他者による情報更新が発生しました。画面情報が最新の情報ではありません。画面情報を削除し、初期表示からやり直してください。
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                        .getMessage("jgyokyiu.exclusive.errormessage"));
            }

            // エラー情報ダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);

            // On failure the dialog stays open and the cancel flag is left as it was, so the user
            // can read the message and close or try again.
            return;
        }

        // 処理が終了しました。
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("jgyokyiu.message.end.message"),
                MessageManager.getMessage("jgyokyiu.message.end.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // [休講・補講掲示]dialog消去
        // 正常終了
        setCancelFlg(false);
        // Runs only after a successful save and the info box; the cancel flag was set to false
        // just before, which tells the caller the post went through.
        dispose();
    }

    /**
     * エラーのことログを出力する。
     * 
     * @param e 発生しきた例外
     */
    protected void outputErrorLog(Exception e) {
        // Builds a text from the exception's simple class name; for example,
        // StaleObjectStateException gives "StaleObjectStateExceptionが発生しました。".
        String logMessage = String.format("%sが発生しました。", e.getClass().getSimpleName());
        // The exception object is passed along with the text, so the logger gets both.
        logger.error(e, logMessage);
    }

    /**
     * 閉じるボタンを返す。
     * 
     * @return [閉じる]ボタン
     */
    protected CButton getCloseButton() {
        // The close button shares the post button's row (y 307 or 415) at the left edge.
        if (closeButton == null) {
            closeButton = new CButton();
            if (KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType)) {
                // [登録モード]
                closeButton.setLocation(new Point(11, 307));
            } else {
                // [参照モード]
                closeButton.setLocation(new Point(11, 415));
            }
            // The close attribute sets the button's framework role; the listener below does the
            // actual closing.
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Available in both modes; reference mode can only be left this way or by the
                    // window frame.
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * Method 閉じるボタンのアクション。
     */
    protected void closeButtonAction() {
        // dialog消去
        // 異常終了
        setCancelFlg(true);
        // Sets the flag before dispose, the reverse of the window listener's order; both end with
        // the flag true.
        dispose();
    }

    /**
     * メッセージパネルを返す。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        // Built during initialize through the split pane, so the viewer is registered before any
        // button action runs.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // メッセージ表示パネルの設定を行う。
            setMessageViewer(messagePanel);
        }
        // Returns the cached message panel.
        return messagePanel;
    }

    /**
     * 休講の掲示状況のVisibled設定する
     */
    public void setKeijiStatusVisible(boolean visible) {
        // Overrides the mode-based default set in the two getters; both the caption and the value
        // change together.
        getKeijiStatusItemLabel().setVisible(visible);
        // The getters create the labels if they do not exist yet, so this is safe to call at any
        // time.
        getKeijiStatusLabel().setVisible(visible);
    }

    /**
     * Method 使用可能の設定を行う。
     */
    public void setEnabled() {

        // [休講登録モード]設定
        boolean enabled = KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType);
        // enabled is true only in registration mode; the three panels are switched as a whole,
        // leaving labels alone.
        SwingUtil.setEnabledToComponentsExceptedLabel(enabled, getKyukoTaisyoJikanPanel());
        // [掲示内容]
        SwingUtil.setEnabledToComponentsExceptedLabel(enabled, getKeijiNaiyoPanel());
        // [管理情報]

        SwingUtil.setEnabledToComponentsExceptedLabel(enabled, getKanriInfoPanel());

        // [掲示内容]休講詳細理由
        getKeijiNaiyoKyukoSyosaiRiyuTextField().setEnabled(false);

        // [管理情報]掲示期間（T）
        getKanriInfoKeijiTDateTextFieldPanel().setEnabled(false);
        // These forced disables come after the panel-wide switch, so the detail reason and the end
        // date and time stay disabled even in registration mode; the reason listener later
        // re-enables the detail field when the other-reason code is chosen.
        getKanriInfoTTimeComboBoxPanel().setEnabled(false);
    }

    /**
     * Method 表示・非表示の設定を行う。
     */
    public void setVisibled() {
        // [休講登録モード]設定
        boolean visibled = KEIJI_HYOJI_MODE_TYPE.TOROKU.equals(this.hyojiModeType);

        // Registration mode shows the to-label and hides the end date and time; reference mode
        // does the opposite. The two overlap at x 315 to 360.
        getKanriInfoKeijiKikanToCLabel().setVisible(visibled);
        getKanriInfoKeijiTDateTextFieldPanel().setVisible(!visibled);
        // Applies to the end hour and minute combos together.
        getKanriInfoTTimeComboBoxPanel().setVisible(!visibled);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 画面からRequestへマッピング
        SwingUtil.mappingComponentsToRequest(request, getMainContentPane());
        // Walks the whole content pane; the same object the caller passed in is returned after
        // being filled.
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // ResponseからPanelへマッピング
        SwingUtil.mappingComponentFromResponse(response, getMainPanel());
        // Walks only the main panel, so response values reach the form but not the message panel.
        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify()
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Holds the result of the component checks; verifyStates returns true when they pass, as
        // keijiButtonAction treats false as failure.
        boolean error;
        // 入力チェック
        error = SwingUtil.verifyStates(messageViewer, getMainContentPane().getComponents());

        // 掲示期間（FtoT）の妥当性チェック
        for (JgyoKyiuResponse jyugyoResponse : this.selectedJyugyoList) {

            // 掲示期間（f）の時間でチェック

            // 掲示期間(f)
            Date dateFrom = getKanriInfoKeijiFDateTextFieldPanel().getDate();
            // 対象授業の学期マスタ業務終了日
            Date dateTo = DateUtil.getDateMaximumTime(jyugyoResponse.getSstyykdy());

            // A missing start date or end date skips both period checks for that class; the start
            // date is re-read for each class but is the same value each time.
            if ((dateFrom != null) && (dateTo != null)) {
                // 時
                Integer fromHour = getKanriInfoFTimeComboBoxPanel().getHourComboBox().getSelectedIndex() - 1;
                // 分
                Integer fromMin = getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().getSelectedIndex();
                // fromHour is the selected index minus one, while fromMin is the index itself; for
                // example, hour index 10 and minute index 30 add 9 hours and 30 minutes, and index
                // 0 gives -1 hour.
                dateFrom = DateUtil.addTimeToDate(dateFrom, fromHour, fromMin);

                // 掲示期間(f)と業務終了日の前後チェック
                if (!DateUtil.compareTo(dateFrom, dateTo, false)) {
                    // The start is compared against this class's end date; a false result from
                    // DateUtil.compareTo adds the error to the management panel.
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            this.kanriInfoPanel,
                            MessageManager.getMessage("jgyokyiu.error.keijidyRange"));

                    // Returns at the first failing class, so later classes are not checked and
                    // only one period message is added.
                    return false;
                }

                // 掲示期間（FtoT）の妥当性チェック（年度）
                int fromNendo = DateUtil.getNendo(dateFrom);
                // The period start's nendo from DateUtil.getNendo is compared with the RISYUNEN
                // property as an int.
                int unyounen = JWUnyouProperty.RISYUNEN.getInteger().intValue();
                // A start in any nendo below the property value is rejected; equal or later
                // passes.
                if (fromNendo < unyounen) {
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            this.kanriInfoPanel,
                            MessageManager.getMessage("jgyokyiu.error.keijidyFromOver"));

                    // Also returns at once, even when the component checks had passed.
                    return false;
                }
            }
        }

        // Reached only when no period check failed, so the result is whatever the component checks
        // gave, including false.
        return error;
    }

    /**
     * キャンセルフラグを取得する。
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // The field starts false, so a dialog that has not been closed or posted yet also reads
        // false.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する。
     * 
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        // Set to true by the close button and the window listener, and to false after a successful
        // post.
        this.cancelFlg = cancelFlg;
    }

}
