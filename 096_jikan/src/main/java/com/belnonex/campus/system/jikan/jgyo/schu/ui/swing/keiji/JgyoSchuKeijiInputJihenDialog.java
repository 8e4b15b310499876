/*
 * Shows a modal Swing dialog for entering, updating, deleting or cancelling a posted notice about
 * a changed class schedule. Its layout is built lazily: initialize installs the content pane,
 * which pulls in a fixed-size split pane, the upper panel of field groups and buttons, and the
 * lower message panel. The management-info panel and the buttons come from the superclass and are
 * configured here through override hooks. Each button action clears messages, validates the
 * dialog's components, asks for confirmation and calls an application service. On success it sets
 * the commit flag and disposes. Creating the message panel registers it as the message viewer that
 * every action relies on.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji;

import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiMaeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 事変掲示入力ダイアログクラス
 */
public class JgyoSchuKeijiInputJihenDialog extends JgyoSchuAbstractKeijiInputDialog {

    /** SerialVersionUID */
    private static final long serialVersionUID = -4240633329354199021L;

    /** メイン画面コンテンツペイン */
    private CPanel mainContentPane;

    /** 上下分割ペイン */
    private JSplitPane mainSplitPane;

    /** メイン画面上部コンテンツペイン */
    private CPanel mainPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 変更対象時間パネル */
    private CPanel henkoTaisyoJiknPanel;

    /** (変更対象時間パネル)説明事項ラベル */
    private CLabel henkoTaisyoJikanSetumeLabel;

    /** (変更対象時間パネル)時間割-項目ラベル */
    private CItemLabel henkoTaisyoJikanJikanwariItemLabel;

    /** (変更対象時間パネル)時間割-値ラベル */
    private CLabel henkoTaisyoJikanJikanwariLabel;

    /** (変更対象時間パネル)変更前-項目ラベル */
    private CItemLabel henkoTaisyoJikanHenkomaeItemLabel;

    /** (変更対象時間パネル)変更前-値ラベル */
    private CLabel henkoTaisyoJikanHenkomaeLabel;

    /** (変更対象時間パネル)変更後-項目ラベル */
    private CItemLabel henkoTaisyoJikanHenkogoItemLabel;

    /** (変更対象時間パネル)変更後-値ラベル */
    private CLabel henkoTaisyoJikanHenkogoLabel;

    /** 掲示内容パネル */
    private CPanel keijiNaiyoPanel;

    /** (掲示内容パネル)説明ラベル */
    private CLabel keijinaiyoSetumeLabel;

    /** (掲示内容パネル)差し出し人-項目ラベル */
    private CItemLabel keijiNaiyoSenderItemLabel;

    /** (掲示内容パネル)差し出し人-テキストフィールド */
    private CTextField keijiNaiyoSenderTextField;

    /** (掲示内容パネル)掲示ステータス-項目ラベル */
    private CItemLabel keijiStatusItemLabel;

    /** (掲示内容パネル)掲示ステータス-値ラベル */
    private CLabel keijiStatusLabel;

    /** (掲示内容パネル)備考掲示-項目ラベル */
    private CItemLabel keijiNaiyoBikouKeijiItemLabel;

    /** (掲示内容パネル)備考掲示-テキストフィールド */
    private CTextField keijiNaiyoBikouKeijiTextField;

    /**
     * コンストラクタ
     * 
     * @param senimotoType 遷移元タイプ
     * @param opeType 処理タイプ
     * @param updateJyugyoScheduleBean 変更前情報となる授業スケジュール
     * @param jgyoSchuKeijiInputRequest 休講・事変掲示入力リクエスト
     */
    public JgyoSchuKeijiInputJihenDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
            JyugyoScheduleBean updateJyugyoScheduleBean,
            JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        // Of the two constructors, only this one hands a schedule bean to the superclass.
        // updateJyugyoSchedule later reads sstyykid from that bean, so the keiji button's store
        // path depends on this argument.
        super(senimotoType, opeType, updateJyugyoScheduleBean, jgyoSchuKeijiInputRequest);
    }

    /**
     * コンストラクタ
     * 
     * @param senimotoType 遷移元タイプ
     * @param opeType 処理タイプ
     * @param jgyoSchuKeijiInputRequest 休講・事変掲示入力リクエスト
     */
    public JgyoSchuKeijiInputJihenDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
            JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        // No schedule bean is passed on this path. The delete and cancel actions read only the
        // messgId of the input request.
        super(senimotoType, opeType, jgyoSchuKeijiInputRequest);
    }

    /**
     * ダイアログ初期化処理
     */
    @Override
    protected void initialize() {
        // These zero starting values are never used, because both are overwritten before setSize.
        int sizeWidth = 0;
        int sizeHeight = 0;
        // 遷移元によってダイアログのタイトルを変える。
        if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
            this.setTitle(MessageManager
                    .getMessage("jgyoschu.jihen.kyomukeijidialog.detailtitle"));
        } else {
            this.setTitle(MessageManager
                    .getMessage("jgyoschu.jihen.kyomukeijidialog.title"));
        }
        // 882 by 500 leaves 7 px of width and 30 px of height around the 875 by 470 split pane,
        // which is placed at (1,1).
        sizeWidth = 882;
        sizeHeight = 500;

        this.setSize(new Dimension(sizeWidth, sizeHeight));
        // As a modal JDialog, showing it blocks the caller until one of the actions calls dispose
        // or the window is closed.
        this.setModal(true);
        this.setResizable(false);
        // Closing the window disposes it, the same way the actions end. No commit flag is set on
        // this path, so that flag stays as it was.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Building the content pane here runs the whole lazy chain: content pane, then split pane,
        // then main panel and message panel. That is how the message viewer gets registered before
        // any button can be pressed.
        this.setContentPane(getMainContentPane());

    }

    /**
     * getMainContentPaneメソッド
     * 
     * @return CPanel
     */
    protected CPanel getMainContentPane() {
        // Every getter of this kind creates its component on the first call and returns that same
        // instance afterwards. Repeated calls therefore never add a component twice.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            // The null constraint adds the split pane with no layout constraint; its position and
            // size come from the explicit setLocation and setSize in getMainSplitPane.
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * @return the mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The pane fills the dialog apart from a 1 px offset at the top-left corner.
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(875, 470));
            mainSplitPane.setDividerSize(4);
            // With 470 px of height, a divider at 404 and a 4 px divider, the top panel gets 404
            // px and the message panel gets the remaining 62 px.
            mainSplitPane.setDividerLocation(404);
            // A disabled JSplitPane cannot be dragged, so the 404/62 split stays fixed.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // VERTICAL_SPLIT makes the top component sit above the bottom one. Without it the
            // default horizontal split would put them side by side.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * @return the mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The three groups stack vertically: the change panel spans y 5 to 130, the notice
            // panel y 135 to 235 and the management panel y 235 to 360. The buttons sit at y 370,
            // all within the 404 px top area.
            mainPanel.add(getHenkoTaisyoJiknPanel(), null);
            mainPanel.add(getKeijiNaiyoPanel(), null);
            // This panel instance comes from the superclass; its position, size and children are
            // set in setKanriInfoPanelSetting below.
            mainPanel.add(getKanriInfoPanel(), null);
            // The keiji and update buttons share (712,370). The cancel button sits at (555,370),
            // and the delete button takes one of those two spots or none, depending on the source
            // and operation type.
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getTorikesiButton(), null);
            mainPanel.add(getUpdateButton(), null);
            mainPanel.add(getKeijiButton(), null);
        }
        return mainPanel;
    }

    /**
     * (変更対象時間パネル)を取得する。
     * 
     * @return 変更対象時間パネル
     */
    protected CPanel getHenkoTaisyoJiknPanel() {
        if (henkoTaisyoJiknPanel == null) {
            henkoTaisyoJiknPanel = new CPanel();
            // The panel title is set from a message key rather than literal text, like every
            // caption in this dialog.
            henkoTaisyoJiknPanel
                    .setTitleLetterMessage("jgyoschu.jihen.kyomukeijidialog.title.henkotaisyojikan");
            henkoTaisyoJiknPanel.setLocation(new Point(9, 5));
            henkoTaisyoJiknPanel.setSize(new Dimension(855, 125));
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanSetumeLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanJikanwariItemLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanJikanwariLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkomaeItemLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkomaeLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkogoItemLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkogoLabel(), null);
        }
        return henkoTaisyoJiknPanel;
    }

    /**
     * (変更対象時間)の説明ラベルを取得する。
     * 
     * @return 説明ラベル
     */
    protected CLabel getHenkoTaisyoJikanSetumeLabel() {
        if (henkoTaisyoJikanSetumeLabel == null) {
            henkoTaisyoJikanSetumeLabel = new CLabel();
            henkoTaisyoJikanSetumeLabel.setLocation(new Point(9, 15));
            henkoTaisyoJikanSetumeLabel.setSize(new Dimension(840, 21));
            // The label spans 840 of the panel's 855 px width, just below the title line at y 15.
            henkoTaisyoJikanSetumeLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.title.keijinaiyo.setume");
        }
        return henkoTaisyoJikanSetumeLabel;
    }

    /**
     * (変更対象時間)-時間割項目値ラベルを取得する。
     * 
     * @return 項目ラベル
     */
    protected CItemLabel getHenkoTaisyoJikanJikanwariItemLabel() {
        if (henkoTaisyoJikanJikanwariItemLabel == null) {
            henkoTaisyoJikanJikanwariItemLabel = new CItemLabel();
            // Item labels sit at x 6 and are 81 px wide; the value labels start at x 93, leaving a
            // 6 px gap.
            henkoTaisyoJikanJikanwariItemLabel.setLocation(new Point(6, 40));
            henkoTaisyoJikanJikanwariItemLabel.setSize(new Dimension(81, 21));
            henkoTaisyoJikanJikanwariItemLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.henkotaisyojikan.jikanwari");
        }
        return henkoTaisyoJikanJikanwariItemLabel;
    }

    /**
     * (変更対象時間)-時間割値ラベルを取得する。
     * 
     * @return 値ラベル
     */
    protected CLabel getHenkoTaisyoJikanJikanwariLabel() {
        if (henkoTaisyoJikanJikanwariLabel == null) {
            henkoTaisyoJikanJikanwariLabel = new CLabel();
            henkoTaisyoJikanJikanwariLabel.setLocation(new Point(93, 40));
            henkoTaisyoJikanJikanwariLabel.setSize(new Dimension(757, 21));
            // This value label is display-only and is bound to the jikanwariBefore property. The
            // three rows are spaced 27 px apart, at y 40, 67 and 94.
            henkoTaisyoJikanJikanwariLabel.setMappingFromPropertyName("jikanwariBefore");
        }
        return henkoTaisyoJikanJikanwariLabel;
    }

    /**
     * (変更対象時間)-変更前項目値ラベルを取得する。
     * 
     * @return 項目ラベル
     */
    protected CItemLabel getHenkoTaisyoJikanHenkomaeItemLabel() {
        if (henkoTaisyoJikanHenkomaeItemLabel == null) {
            henkoTaisyoJikanHenkomaeItemLabel = new CItemLabel();
            henkoTaisyoJikanHenkomaeItemLabel.setLocation(new Point(6, 67));
            henkoTaisyoJikanHenkomaeItemLabel.setSize(new Dimension(81, 21));
            henkoTaisyoJikanHenkomaeItemLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.henkotaisyojikan.henkomae");
        }
        return henkoTaisyoJikanHenkomaeItemLabel;
    }

    /**
     * (変更対象時間)-変更前値ラベルを取得する。
     * 
     * @return 値ラベル
     */
    protected CLabel getHenkoTaisyoJikanHenkomaeLabel() {
        if (henkoTaisyoJikanHenkomaeLabel == null) {
            henkoTaisyoJikanHenkomaeLabel = new CLabel();
            henkoTaisyoJikanHenkomaeLabel.setLocation(new Point(93, 67));
            henkoTaisyoJikanHenkomaeLabel.setSize(new Dimension(757, 21));
            // The row shows the before-change day information, bound to jyugyoDayInfoBefore.
            henkoTaisyoJikanHenkomaeLabel.setMappingFromPropertyName("jyugyoDayInfoBefore");
        }
        return henkoTaisyoJikanHenkomaeLabel;
    }

    /**
     * (変更対象時間)-変更後項目値ラベルを取得する。
     * 
     * @return 項目ラベル
     */
    protected CItemLabel getHenkoTaisyoJikanHenkogoItemLabel() {
        if (henkoTaisyoJikanHenkogoItemLabel == null) {
            henkoTaisyoJikanHenkogoItemLabel = new CItemLabel();
            henkoTaisyoJikanHenkogoItemLabel.setLocation(new Point(6, 94));
            henkoTaisyoJikanHenkogoItemLabel.setSize(new Dimension(81, 21));
            henkoTaisyoJikanHenkogoItemLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.henkotaisyojikan.henkogo");
        }
        return henkoTaisyoJikanHenkogoItemLabel;
    }

    /**
     * (変更対象時間)-変更後値ラベルを取得する。
     * 
     * @return 値ラベル
     */
    protected CLabel getHenkoTaisyoJikanHenkogoLabel() {
        if (henkoTaisyoJikanHenkogoLabel == null) {
            henkoTaisyoJikanHenkogoLabel = new CLabel();
            henkoTaisyoJikanHenkogoLabel.setLocation(new Point(93, 94));
            henkoTaisyoJikanHenkogoLabel.setSize(new Dimension(757, 21));
            // The row shows the after-change day information, bound to jyugyoDayInfoAfter,
            // directly below the before row.
            henkoTaisyoJikanHenkogoLabel.setMappingFromPropertyName("jyugyoDayInfoAfter");
        }
        return henkoTaisyoJikanHenkogoLabel;
    }

    /**
     * (掲示内容)を取得する。
     * 
     * @return 掲示内容パネル
     */
    protected CPanel getKeijiNaiyoPanel() {
        if (keijiNaiyoPanel == null) {
            keijiNaiyoPanel = new CPanel();
            keijiNaiyoPanel.setTitleLetterMessage("jgyoschu.jihen.kyomukeijidialog.title.keijinaiyo");
            // The panel is placed at y 135, 5 px below the change panel, which ends at 5 + 125 =
            // 130.
            keijiNaiyoPanel.setLocation(new Point(9, 135));
            keijiNaiyoPanel.setSize(new Dimension(855, 100));
            // The status label and its value are added here but start hidden;
            // setKeijiStatusVisible is what shows them.
            keijiNaiyoPanel.add(getKeijiNaiyoSetumeLabel());
            keijiNaiyoPanel.add(getKeijiNaiyoSenderItemLabel());
            keijiNaiyoPanel.add(getKeijinaiyoSenderTextField());
            keijiNaiyoPanel.add(getKeijiStatusItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiStatusLabel(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiItemLabel());
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiTextField());
        }
        return keijiNaiyoPanel;
    }

    /**
     * (掲示内容)-説明ラベルを取得する。
     * 
     * @return 説明ラベル
     */
    protected CLabel getKeijiNaiyoSetumeLabel() {
        if (keijinaiyoSetumeLabel == null) {
            keijinaiyoSetumeLabel = new CLabel();
            keijinaiyoSetumeLabel.setLocation(new Point(9, 15));
            keijinaiyoSetumeLabel.setSize(new Dimension(560, 21));
            keijinaiyoSetumeLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.title.keijinaiyo.setume");
        }
        return keijinaiyoSetumeLabel;
    }

    /**
     * (掲示内容)-差し出し人(項目名)ラベルを取得する。
     * 
     * @return 差し出し人(項目名)ラベル
     */
    protected CItemLabel getKeijiNaiyoSenderItemLabel() {
        if (keijiNaiyoSenderItemLabel == null) {
            keijiNaiyoSenderItemLabel = new CItemLabel();
            keijiNaiyoSenderItemLabel.setLocation(new Point(6, 42));
            keijiNaiyoSenderItemLabel.setSize(new Dimension(81, 21));
            keijiNaiyoSenderItemLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.sendernm");
        }
        return keijiNaiyoSenderItemLabel;
    }

    /**
     * (掲示内容)-差し出し人を取得する。
     * 
     * @return 差し出し人
     */
    protected CTextField getKeijinaiyoSenderTextField() {
        if (keijiNaiyoSenderTextField == null) {
            keijiNaiyoSenderTextField = new CTextField();
            // The sender name is mapped under the property name sndrNam.
            keijiNaiyoSenderTextField.setMappingPropertyName("sndrNam");
            keijiNaiyoSenderTextField.setBounds(new Rectangle(93, 42, 360, 21));
            // The name is taken from the item label's text. Calling the getter also guarantees
            // that the label exists and has its message set first.
            keijiNaiyoSenderTextField.setName(getKeijiNaiyoSenderItemLabel().getText());
            keijiNaiyoSenderTextField.setKanjiInputMode(true);
            // Being required and capped at 25 characters, an empty or over-long sender fails the
            // verifyStates check that each action runs first.
            keijiNaiyoSenderTextField.setInputRequired(true);
            keijiNaiyoSenderTextField.setLimitLength(25);
        }
        return keijiNaiyoSenderTextField;
    }

    /**
     * (掲示内容)のステータスを項目名を取得する。
     * 
     * @return ステータス(項目名)
     */
    protected CItemLabel getKeijiStatusItemLabel() {
        if (keijiStatusItemLabel == null) {
            keijiStatusItemLabel = new CItemLabel();
            // The status pair sits to the right of the sender field, at x 459 and 546, on almost
            // the same row as the sender field (y 40 against 42).
            keijiStatusItemLabel.setLocation(new Point(459, 40));
            keijiStatusItemLabel.setSize(new Dimension(81, 21));
            keijiStatusItemLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijistatus");
            // Hidden by default; only setKeijiStatusVisible(true) shows it.
            keijiStatusItemLabel.setVisible(false);
        }
        return keijiStatusItemLabel;
    }

    /**
     * (掲示内容)-ステータスラベルを取得する。
     * @return ステータス
     */
    protected CLabel getKeijiStatusLabel() {
        if (keijiStatusLabel == null) {
            keijiStatusLabel = new CLabel();
            keijiStatusLabel.setLocation(new Point(546, 40));
            keijiStatusLabel.setSize(new Dimension(200, 21));
            keijiStatusLabel.setVisible(false);
            // The value label is bound to keijiStatus, so it shows that property only once it is
            // made visible.
            keijiStatusLabel.setMappingFromPropertyName("keijiStatus");
        }
        return keijiStatusLabel;
    }

    /**
     * (掲示内容)-備考掲示(項目名)ラベルを取得する。
     * 
     * @return 備考掲示(項目名)ラベル
     */
    protected CItemLabel getKeijiNaiyoBikouKeijiItemLabel() {
        if (keijiNaiyoBikouKeijiItemLabel == null) {
            keijiNaiyoBikouKeijiItemLabel = new CItemLabel();
            keijiNaiyoBikouKeijiItemLabel.setLocation(new Point(6, 69));
            keijiNaiyoBikouKeijiItemLabel.setSize(new Dimension(81, 21));
            keijiNaiyoBikouKeijiItemLabel
                    .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.bikokeiji");
        }
        return keijiNaiyoBikouKeijiItemLabel;
    }

    /**
     * (掲示内容)-備考掲示を取得する。
     * 
     * @return 備考掲示
     */
    protected CTextField getKeijiNaiyoBikouKeijiTextField() {
        if (keijiNaiyoBikouKeijiTextField == null) {
            keijiNaiyoBikouKeijiTextField = new CTextField();
            // The notice remark is mapped under keijibiko. Unlike the sender it is not marked
            // required, so it may be left empty, up to a 100-character limit.
            keijiNaiyoBikouKeijiTextField.setMappingPropertyName("keijibiko");
            // At 755 px wide from x 93, the field ends at 848, inside the 855 px panel.
            keijiNaiyoBikouKeijiTextField.setBounds(new Rectangle(93, 69, 755, 23));
            keijiNaiyoBikouKeijiTextField.setName(getKeijiNaiyoBikouKeijiItemLabel().getText());
            keijiNaiyoBikouKeijiTextField.setKanjiInputMode(true);
            keijiNaiyoBikouKeijiTextField.setLimitLength(100);
        }
        return keijiNaiyoBikouKeijiTextField;
    }

    /**
     * 管理情報パネル描画処理.
     */
    @Override
    protected void setKanriInfoPanelSetting() {
        // The management panel sits at y 235, directly under the notice panel (135 + 100). The
        // buttons at y 370 start 10 px below its bottom edge at 360.
        getKanriInfoPanel().setTitleLetterMessage("jgyoschu.jihen.kyomukeijidialog.title.kanriinfo");
        getKanriInfoPanel().setLocation(new Point(9, 235));
        getKanriInfoPanel().setSize(new Dimension(855, 125));
        // Eleven components are added. Each one's geometry and binding come from the matching
        // override below, not from this method.
        getKanriInfoPanel().add(getKanriInfoSetumeLabel(), null);
        getKanriInfoPanel().add(getKanriInfoTensoSetteiItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoTensoSetteiKubunComboBox(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiKikanItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiFDateTextFieldPanel(), null);
        getKanriInfoPanel().add(getKanriInfoFTimeComboBoxPanel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiKikanNamisenLabel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiTDateTextFieldPanel(), null);
        getKanriInfoPanel().add(getKanriInfoTTimeComboBoxPanel(), null);
        getKanriInfoPanel().add(getKanriInfoBikoKanriItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoBikouKanriTextField(), null);
    }

    /**
     * 管理情報_説明ラベル描画処理
     */
    @Override
    protected void setKanriInfoSetumeLabelSetting() {
        // The description occupies the same top slot (9,15) as the descriptions in the other two
        // panels.
        getKanriInfoSetumeLabel().setLocation(new Point(9, 15));
        getKanriInfoSetumeLabel().setSize(new Dimension(560, 21));
        getKanriInfoSetumeLabel().setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.kanriinfo.setume");
    }

    /**
     * 管理情報_転送設定項目ラベル描画処理
     */
    @Override
    protected void setKanriInfoTensoSetteiItemLabelSetting() {
        getKanriInfoTensoSetteiItemLabel().setLocation(new Point(6, 42));
        getKanriInfoTensoSetteiItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoTensoSetteiItemLabel()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.tensosettei");
    }

    /**
     * 管理情報_転送設定区分コンボボックス描画処理
     */
    @Override
    protected void setKanriInfoTensoSetteiKubunComboBoxSetting() {
        // The combo box lists codes of the MESSAGE_FORWARD category. It shows no leading empty
        // entry and is marked required, and it is mapped under mailfwkn.
        getKanriInfoTensoSetteiKubunComboBox().setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
        getKanriInfoTensoSetteiKubunComboBox().setDisplayFirstEmptyItem(false);
        getKanriInfoTensoSetteiKubunComboBox().setLocation(new Point(93, 42));
        getKanriInfoTensoSetteiKubunComboBox().setSize(new Dimension(360, 21));
        getKanriInfoTensoSetteiKubunComboBox().setInputRequired(true);
        // The name here comes from the label's getMessage, whereas the other fields use the
        // label's getText.
        getKanriInfoTensoSetteiKubunComboBox().setName(getKanriInfoTensoSetteiItemLabel().getMessage());
        getKanriInfoTensoSetteiKubunComboBox().setMappingPropertyName("mailfwkn");
    }

    /**
     * 管理情報_掲示期間項目ラベル描画処理
     */
    @Override
    protected void setKanriInfoKeijiKikanItemLabelSetting() {
        // The period row and its item label share y 69 with the date and time pickers that follow.
        getKanriInfoKeijiKikanItemLabel().setLocation(new Point(6, 69));
        getKanriInfoKeijiKikanItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoKeijiKikanItemLabel()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijikikan");
    }

    /**
     * 管理情報_掲示期間日付テキストフィールドパネル描画処理
     */
    @Override
    protected void setKanriInfoKeijiFDateTextFieldPanelSetting() {
        // Row layout: from-date x 93 to 187, from-time 193 to 291, wave label 297 to 310, to-date
        // 316 to 410 and to-time 410 to 508.
        getKanriInfoKeijiFDateTextFieldPanel().setBounds(new Rectangle(93, 69, 94, 21));
        getKanriInfoKeijiFDateTextFieldPanel().setInputRequired(true);
        getKanriInfoKeijiFDateTextFieldPanel().setMappingPropertyName("keijdyF");
        getKanriInfoKeijiFDateTextFieldPanel()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijdyf");
    }

    /**
     * 管理情報_掲示時間コンボボックスパネル描画処理
     */
    @Override
    protected void setKanriInfoFTimeComboBoxPanelSetting() {
        getKanriInfoFTimeComboBoxPanel().setBounds(new Rectangle(193, 69, 98, 21));
        getKanriInfoFTimeComboBoxPanel().setInputRequired(true);
        // Hour and minute are mapped to separate properties, keijthF and keijtmF. Both combo boxes
        // get the same message key, so both report under the start-time caption.
        getKanriInfoFTimeComboBoxPanel().setHourMappingPropertyName("keijthF");
        getKanriInfoFTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmF");
        getKanriInfoFTimeComboBoxPanel().getHourComboBox()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
        getKanriInfoFTimeComboBoxPanel().getMinuteComboBox()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
    }

    /**
     * 管理情報_掲示期間波線ラベル描画処理
     */
    @Override
    protected void setKanriInfoKeijiKikanNamisenLabelSetting() {
        // The wave label is the separator between the from and to halves of the period.
        getKanriInfoKeijiKikanNamisenLabel().setBounds(new Rectangle(297, 69, 13, 16));
        getKanriInfoKeijiKikanNamisenLabel()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijikikan.namisen");
    }

    /**
     * 管理情報_掲示期間日付テキストフィールドパネル描画処理
     */
    @Override
    protected void setKanriInfoKeijiTDateTextFieldPanelSetting() {
        getKanriInfoKeijiTDateTextFieldPanel().setBounds(new Rectangle(316, 69, 94, 21));
        getKanriInfoKeijiTDateTextFieldPanel().setInputRequired(true);
        // The end date is mapped under keijdyT and, like the start date, is required.
        getKanriInfoKeijiTDateTextFieldPanel().setMappingPropertyName("keijdyT");
        getKanriInfoKeijiTDateTextFieldPanel()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijdyt");
    }

    /**
     * 管理情報_掲示時間コンボボックスパネル描画処理
     */
    @Override
    protected void setKanriInfoTTimeComboBoxPanelSetting() {
        getKanriInfoTTimeComboBoxPanel().setBounds(new Rectangle(410, 69, 98, 21));
        getKanriInfoTTimeComboBoxPanel().setInputRequired(true);
        // The end hour and minute map to keijthT and keijtmT and share the end-time caption key.
        getKanriInfoTTimeComboBoxPanel().setHourMappingPropertyName("keijthT");
        getKanriInfoTTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmT");
        getKanriInfoTTimeComboBoxPanel().getHourComboBox()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
        getKanriInfoTTimeComboBoxPanel().getMinuteComboBox()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
    }

    /**
     * 管理情報_備考管理項目ラベル描画処理
     */
    @Override
    protected void setKanriInfoBikoKanriItemLabelSetting() {
        // The remark row is at y 96, the third row of the management panel.
        getKanriInfoBikoKanriItemLabel().setLocation(new Point(6, 96));
        getKanriInfoBikoKanriItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoBikoKanriItemLabel()
                .setMessage("jgyoschu.jihen.kyomukeijidialog.ilabel.keijinaiyo.bikoukanri");
    }

    /**
     * 管理情報_備考管理テキストフィールド描画処理
     */
    @Override
    protected void setKanriInfoBikouKanriTextFieldSetting() {
        getKanriInfoBikouKanriTextField().setBounds(new Rectangle(93, 96, 755, 23));
        // The name comes from the item label's text, in the same way as the notice remark field.
        getKanriInfoBikouKanriTextField().setName(getKanriInfoBikoKanriItemLabel().getText());
        getKanriInfoBikouKanriTextField().setKanjiInputMode(true);
        // The management remark is mapped under kanribiko. It is not marked required and is capped
        // at 100 characters, matching the notice remark.
        getKanriInfoBikouKanriTextField().setLimitLength(100);
        getKanriInfoBikouKanriTextField().setMappingPropertyName("kanribiko");
    }

    /**
     * Get メッセージパネル.
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // Creating the panel immediately registers it as the message viewer, which the actions
            // clear and fill via getMessageViewer.
            messagePanel = new MessagePanel();
            // The registration happens only on the first call, so exactly one viewer is set
            // however often the getter runs.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * 休講・事変登録ボタン描画処理
     */
    @Override
    protected void setKeijiButtonSetting() {
        // The keiji button occupies the same (712,370) spot as the update button.
        getKeijiButton().setLocation(new Point(712, 370));
        getKeijiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getKeijiButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.keiji");
        // Each call to this method attaches a new listener to the superclass's button instance.
        getKeijiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                keijiButtonAction();
            }
        });
    }

    /**
     * 休講・事変登録ボタン押下時の動作
     */
    @Override
    protected void keijiButtonAction() {
        // メッセージのクリア。
        getMessageViewer().clear();

        // チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            // A validation failure shows the error info dialog and returns before any mapping,
            // confirmation or service call.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 画面内容をリクエストへマッピング
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        // The returned object is the one used from here on, so the request handed to the later
        // calls is whatever mappingToRequest returns.
        opRenkeRequest = mappingToRequest(opRenkeRequest);
        
        // 掲示登録メッセージ
        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae");
        // When isSokujiMessage reports true for the mapped request, both the title and the message
        // switch to the sokuji variants; otherwise the plain pre-post texts stay.
        if (isSokujiMessage(opRenkeRequest)) {
            kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
            kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
        }

        // Any answer other than YES aborts, including closing the confirm box (CLOSED_OPTION), and
        // nothing has been stored at that point.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

            return;
        }

        try {
            // 教務荷重後処理判断フラグ
            setCommitFlg(true);

            // The commit flag is already set when this runs. A true result shows the completion
            // message and disposes; false writes the exclusive-error message into the viewer and
            // keeps the dialog open.
            if (updateJyugyoSchedule(opRenkeRequest)) {
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
                        MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                        JOptionPane.INFORMATION_MESSAGE);
                // ダイアログを閉じる。
                dispose();
            } else {
                // The message is added to the message panel and also raised as an error info
                // dialog, so the user sees it both ways.
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager.getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                SwingUtil.showErrorInfoDialog(this);
            }
        } catch (Exception e) {
            // ログ出力
            outputErrorLog(e);
            // Any exception is first logged, then the messages are cleared and the exclusive error
            // dialog is shown; the dialog is not disposed.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 更新ボタン描画処理
     */
    @Override
    protected void setUpdateButtonSetting() {
        // The update button shares the keiji button's position.
        getUpdateButton().setLocation(new Point(712, 370));
        getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getUpdateButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.update");
        getUpdateButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateButtonAction();
            }
        });
    }

    /**
     * 削除ボタン描画処理
     */
    @Override
    protected void setDeleteButtonSetting() {
        // From the notice list dialog, the delete button is moved to (712,370) only for the three
        // TORIKESI_YES operation types. Any other type from that source leaves its location unset
        // here.
        if(SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())){

            if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType())
                    || OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType())
                    || OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
                getDeleteButton().setLocation(new Point(712, 370));
            }
        }else {
            // From any other source, the delete button takes (555,370), the cancel button's spot.
            getDeleteButton().setLocation(new Point(555, 370));
        }
        getDeleteButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getDeleteButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.delete");
        getDeleteButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteButtonAction();
            }
        });
    }

    /**
     * 取消ボタン描画処理
     */
    @Override
    protected void setTorikesiButtonSetting() {
        // The cancel button sits at (555,370), left of the keiji and update spot.
        getTorikesiButton().setLocation(new Point(555, 370));
        getTorikesiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getTorikesiButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.torikesi");
        getTorikesiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                torikesiButtonAction();
            }
        });
    }

    /**
     * 更新ボタン押下時の動作
     */
    protected void updateButtonAction() {
        // メッセージのクリア。
        getMessageViewer().clear();

        // チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            // As in the keiji action, a failed validation stops everything before the mapping.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 画面内容をリクエストへマッピング
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        // The mapped request and the input request are turned into a PrtalKyomuRequest before the
        // confirm box, so the request is built even when the user then declines.
        opRenkeRequest = mappingToRequest(opRenkeRequest);

        // 画面の内容から教務連携用リクエストを作成
        PrtalKyomuRequest prtalKyomuRequest =
                getJgyoSchuKyomuOpRenkeAppService().createOrUpdateJihenInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);
        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae");
        // The sokuji check picks the confirm title and message exactly as in keijiButtonAction.
        if (isSokujiMessage(opRenkeRequest)) {
            kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
            kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
        }
        // Declining returns with nothing stored and the commit flag unchanged.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Only StaleObjectStateException is caught here; any other exception from the services
        // leaves this method without a message or dispose.
        try {
            // 処理タイプがMATI_TORIKESI_NOの場合は事変情報を登録・更新
            if (OPE_TYPE.MATI_TORIKESI_NO.equals(this.getOpeType())) {
                // For MATI_TORIKESI_NO the notice is created or updated in full, with a newly
                // built JgyoSchuKeijiMaeRequest passed as the second argument.
                getJgyoSchuKyomuOpRenkeAppService()
                        .createOrUpdateJihenInfo(prtalKyomuRequest, new JgyoSchuKeijiMaeRequest());
            } else { // それ以外は掲示期間と管理備考のみ更新
                // Every other operation type updates only the posting period and the management
                // remark.
                getJgyoSchuPrtalMessageRegisterAppService()
                        .updateKeijikikanAndKanribiko(prtalKyomuRequest);
            }
        } catch (StaleObjectStateException e) {
            // On a stale-object conflict the messages are cleared, the exclusive error dialog is
            // shown and the method returns without setting the commit flag or disposing.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The completion message is shown only after the service call returned normally.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                JOptionPane.INFORMATION_MESSAGE);

        // 教務荷重後処理判断フラグ
        setCommitFlg(true);

        // The commit flag is set just before dispose, and only on this success path.
        dispose();
    }

    /**
     * 削除ボタン押下時の動作
     */
    protected void deleteButtonAction() {
        // メッセージのクリア。
        getMessageViewer().clear();

        // チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            // Validation runs even though delete reads no fields of the form; failing it blocks
            // the deletion.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String kakuninDialogTitle = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.title.delete");
        String kakuninDialogMessage = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.message.delete");
        // Declining leaves the notice untouched and the dialog open.
        if (JOptionPane.showConfirmDialog(this,
                kakuninDialogMessage,
                kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

            return;
        }

        // messgId must be non-null and its string form a decimal long: a value of 123 becomes
        // "123" and then 123L. A null makes toString throw, and a non-numeric form throws
        // NumberFormatException. Neither is caught here, so the dialog stays open.
        getJgyoSchuKyomuOpRenkeAppService().updateDeleteKeiji(Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));
        // After a delete the dialog reuses the update completion message.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                JOptionPane.INFORMATION_MESSAGE);

        // 教務荷重後処理判断フラグ
        setCommitFlg(true);

        dispose();
    }

    /**
     * 取消ボタン押下時の動作
     */
    protected void torikesiButtonAction() {
        // メッセージのクリア。
        getMessageViewer().clear();

        // チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            // The same validation gate as the other actions runs before the cancel confirmation.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String kakuninDialogTitle = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.title.torikesi");
        String kakuninDialogMessage = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.message.torikesi");
        // Anything but YES returns, so the notice is not cancelled.
        if (JOptionPane.showConfirmDialog(this,
                kakuninDialogMessage,
                kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

            return;
        }

        // The same messgId conversion as in delete applies, and it carries the same null and
        // number-format preconditions.
        getJgyoSchuKyomuOpRenkeAppService().updateTorikeshiKeiji(Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));
        // Unlike delete, cancelling shows its own torikesiend completion message.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesiend"),
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesiend"),
                JOptionPane.INFORMATION_MESSAGE);

        // 教務荷重後処理判断フラグ
        setCommitFlg(true);

        dispose();
    }

    /**
     * 閉じるボタン描画処理
     */
    @Override
    protected void setCloseButtonSetting() {
        // The close button sits at the far left (11,370), apart from the commit buttons, and
        // carries the CLOSE attribute.
        getCloseButton().setLocation(new Point(11, 370));
        getCloseButton().setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
        getCloseButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.close");
        getCloseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButtonAction();
            }
        });
    }

    /**
     * 授業スケジュール(事変)と掲示情報の更新処理
     */
    @Override
    protected boolean updateJyugyoSchedule(JgyoSchuKyomuOpRenkeRequest opRenkeRequest) {
        // The request is rebuilt here from the mapped request, which keijiButtonAction passes in
        // after the user confirmed.
        PrtalKyomuRequest prtalKyomuRequest =
                getJgyoSchuKyomuOpRenkeAppService().createOrUpdateJihenInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);
        // getUpdateJyugyoScheduleBean must be non-null here; of the two constructors, only the
        // four-argument one supplies a bean.
        Long sstyykid = getUpdateJyugyoScheduleBean().getSstyykid();
        // The before-change start date comes from the input request, not from the bean.
        Date sstyykdyBeforeStart = getJgyoSchuKeijiInputRequest().getSstyykdyBeforeStart();
        // The boolean result is passed straight back: keijiButtonAction treats false as the
        // exclusive-error case and true as success.
        return getJgyoSchuAppService()
                .storeJihenMainWithKeiji(sstyykid, getUpdateJyugyoScheduleBean(),
                        prtalKyomuRequest, sstyykdyBeforeStart, getJgyoSchuKeijiInputRequest());
    }

    /**
     * 掲示內容_活性状態設定処理.
     */
    public void setKeijiNaiyoEnabledSetting() {

        // One flag from enabledKeijiNaiyo drives both editable notice fields, so they are always
        // enabled or disabled together.
        boolean enabled = enabledKeijiNaiyo();

        // Only the sender and remark fields change state; the labels and the management-info
        // fields are left as they are.
        getKeijinaiyoSenderTextField().setEnabled(enabled);
        getKeijiNaiyoBikouKeijiTextField().setEnabled(enabled);
    }

    /**
     * 休講掲示ステータス表示情報.
     * 
     * @param visible visible
     */
    public void setKeijiStatusVisible(boolean visible) {
        // The item label and the value label are shown or hidden together, so the caption never
        // appears without its value.
        getKeijiStatusItemLabel().setVisible(visible);
        getKeijiStatusLabel().setVisible(visible);
    }
}
