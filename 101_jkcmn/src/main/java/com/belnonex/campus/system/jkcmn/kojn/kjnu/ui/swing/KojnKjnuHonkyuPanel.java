/*
 * Drives one Swing tab for a staff member's JSyoky records: a periodic-raise code combo, a panel
 * with the KyuyoSeteiPanel inputs plus a raise-date label/field and history panel, an
 * experience-addition table, and a button that opens a linked screen. init must run first: it
 * loads jsyokyList and picks selectedJSyoky from the KyosyResponse, then switches layout by edit
 * state (UPDATE shows history, other states show entry inputs). Focus and document listeners copy
 * inputs into selectedJSyoky, set dataChangeFlag and re-query the experience-addition table
 * through JKkryhAppService. verify checks the raise date against the history and may set
 * miraiJSyokyDeleteFlg, which mappingToRequest then reads to split jsyokyList into create, update
 * and delete sets with chained end dates.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSaiky;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKkryhAppService;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.domain.jkysy.app.JSyokyAppService;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyuyoSeteiPanel;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Title : 本給タブのパネルクラス
 * 本給タブのパネルクラス
 */
public class KojnKjnuHonkyuPanel extends AbstractKojnKjnuPanel {
    /** Flag **/
    public static final int CHECK = 1;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnKjnuHonkyuPanel.class);
    private static final long serialVersionUID = 2059832878465366554L;

    /** 連動ボタンの機能名 */
    private static final String SYOKY_YOTEI = "KojnSyku";

    /** 本給タブ */
    /** 定期昇給Label*/
    private CItemLabel teisyocdLabel;
    /** 定期昇給ComboBox */
    private CodeComboBox teisyocdComboBox;
    /** 本給情報パネル*/
    private CPanel honkyuInfoPanel;
    /** 給与決定パネル*/
    private KyuyoSeteiPanel kyuyoSeteiPanel;
    /** 昇給日Label*/
    private CItemLabel teksttdyItemLabel;
    /** 昇給日TextField*/
    private DateTextFieldPanel teksttdyTextField;
    /** 昇給日DateLabel*/
    private DateLabel teksttdyDateLabel;
    /** 現在の情報を呼び出すbutton*/
    private KojnkjnuCooperativeButton kojnsykuShowButton;
    /** 初期表示時の本給情報を退避する*/
    private List<JSyoky> jsyokyList;
    /**
     * Record that every focus listener writes into and that display, verify and mapping read; it
     * is replaced by init, initForReferences, initForAddData and afterCooperative, and may be a
     * bare JSyoky with no comp_id when the history list is empty.
     */
    private JSyoky selectedJSyoky;
    /** 給与決定_推薦 */
    private JKyryhAppService jkyryhService;
    /** 本給application service */
    private JSyokyAppService jSyokyAppService;
    /** 現在編集の状態*/
    private KojnKjnuPanel.OPERATION_TYPE editstatement = KojnKjnuPanel.OPERATION_TYPE.ENTRY;
    /** 最大昇給日*/
    private Date saiyody;
    /** 昇給歴パネル*/
    private KojnKjnuHonkyuSykaiPanel syokaiPanel;
    /** 選択された本給情報の表示順序*/
    private int selectedJSyokyIndex;
    /** 選択された教職員情報*/
    private JKysykBaseResponse selectedJKysyk;

    /**
     * Set true when a kyu, gou or kingaku value is entered, a raise date parses or the table-code
     * combo reports a selection; init and mappingToRequest reset it to false, and isChanged reads
     * it outside UPDATE mode.
     */
    private boolean dataChangeFlag;


    /**
     * verify resets it to false on every call and sets it true only after a YES in the REVIVE
     * confirmation dialog; mappingToRequest reads it to decide whether records dated on or after
     * the selected one go to the delete set.
     */
    private boolean miraiJSyokyDeleteFlg;

    /** 比較用のjjnkjnをインスタンス保持する */
    private JJnkjn beforeJjnkjn;

    /** 経験加算情報 */
    private CPanel keisnhyoInfoPanel;
    /** 経験加算情報_TableScrollPane.*/
    private CTableScrollPane keisnhyoListTableScrollPane;
    /** 経験加算情報_ListTable*/
    private CListTable<JKkryh> keisnhyoListTable;
    /** 経験加算_application service */
    private JKkryhAppService jkkryhService;

    /**
     * コンストラクタ
     */
    public KojnKjnuHonkyuPanel() {

        // 画面を初期化
        initialize();

    }

    /**
     * 画面を初期化します
     */
    protected void initialize() {
        // Children are created lazily by their getters, so this order fixes what gets built first;
        // the experience-addition panel is added to this tab only when checkKeiKuyFlg is true,
        // though listeners still create and toggle it otherwise.
        setSize(new Dimension(920, 220));
        add(getTeisyocdLabel(), null);
        add(getTeisyocdComboBox(), null);
        add(getHonkyuInfoPanel(), null);
        // 経験加算表チェック
        if (checkKeiKuyFlg()) {
            add(getKeisnhyoInfoPanel(), null);
        }
        // getHonkyuInfoPanel already put this same button into honkyuInfoPanel; adding it here
        // moves it, since a Swing component has only one parent, so its bounds (760, 6) apply
        // inside this tab.
        add(getKojnsykuShowButton(), null);
        // 給与決定_推薦 service取得
        jkyryhService = (JKyryhAppService) ApplicationServiceRegistry
                .getServiceObject(JKyryhAppService.class);
        // 本給application service取得
        jSyokyAppService = (JSyokyAppService) ApplicationServiceRegistry
                .getServiceObject(JSyokyAppService.class);
        // 経験加算_application service取得
        jkkryhService = (JKkryhAppService) ApplicationServiceRegistry
                .getServiceObject(JKkryhAppService.class);
    }

    /**
     * <p>
     *  画面システム環境と経験加算
     * 画面システム環境と経験加算のチェックします。<br>
     * <br>
     * @return  チェック結果
     *
     */
    protected boolean checkKeiKuyFlg() {
        // ユーザ情報取得
        User user = UserManager.get();

        // True only when the user environment has the key under KubunCommon.UNYOU_KINOU and its
        // Integer value equals CHECK (1); a missing key or any other value, such as 0, gives
        // false.
        boolean check = false;
        // 画面システム環境 経験加算表フラグを使用するの場合、true、又はfalseを設置します。
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU,
                        "keisankuyryohyoflg")
                && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU,
                        "keisankuyryohyoflg").equals(CHECK)) {
            check = true;
        }
        return check;
    }



    /**
     * 定期昇給ラベルを表示します
     * @return 定期昇給ラベル
     */
    protected CItemLabel getTeisyocdLabel() {
        // Every component getter follows this pattern: the first call creates and configures the
        // component, and later calls return the same instance, so getters can be called freely
        // from listeners.
        if (teisyocdLabel == null) {
            teisyocdLabel = new CItemLabel();
            teisyocdLabel.setBounds(new Rectangle(6, 6, 81, 21));
            teisyocdLabel.setMessage("kojnkjnu.label.teisyocd");
        }
        return teisyocdLabel;
    }

    /**
     * 定期昇給コンボを表示します
     * @return 定期昇給コンボ
     */
    protected CodeComboBox getTeisyocdComboBox() {
        if (teisyocdComboBox == null) {
            teisyocdComboBox = new CodeComboBox();
            // The combo starts with a blank entry, so a staff member with no periodic-raise code
            // can be shown with nothing chosen.
            teisyocdComboBox.setBounds(new Rectangle(93, 6, 121, 21));
            // 一番目を空白項目としてセットします。
            teisyocdComboBox.setDisplayFirstEmptyItem(true);
            teisyocdComboBox
                    .setCodeCategory(KubunJkcmn.CODE_TEIKISYOKYU);
        }
        return teisyocdComboBox;
    }

    /**
     * 本給情報パネルを表示します。
     *
     * @return 本給情報パネル
     */
    public CPanel getHonkyuInfoPanel() {
        if (honkyuInfoPanel == null) {
            honkyuInfoPanel = new CPanel();
            honkyuInfoPanel.setTitleLetterMessage("kojnkjnu.label.honkyuinfo");
            honkyuInfoPanel.setLocation(new Point(6, 30));
            honkyuInfoPanel.setSize(new Dimension(312, 179));
            // The date label and the date text field share the position (93, 149);
            // initForReferences shows only the label and initForAddData shows only the field, so
            // just one is visible at a time.
            honkyuInfoPanel.add(getTeksttdyItemLabel(), null);
            // レイアウトはTEXTのレイアウトと一致。
            honkyuInfoPanel.add(getTeksttdyDateLabel(), null);
            honkyuInfoPanel.add(getSyokaiPanel(), null);
            honkyuInfoPanel.add(getKyuyoSeteiPanel(), null);
            honkyuInfoPanel.add(getTeksttdyTextField(), null);
            honkyuInfoPanel.add(getKojnsykuShowButton(), null);

        }
        return honkyuInfoPanel;
    }

    /**
     *経験加算情報パネル
     *<br>
     * @return CPanel
     */
    public CPanel getKeisnhyoInfoPanel() {
        if (keisnhyoInfoPanel == null) {
            // Created even when initialize does not add it, because the radio and dispJKkryh code
            // call setVisible on it regardless of the environment flag.
            keisnhyoInfoPanel = new CPanel();
            // 経験加算情報
            keisnhyoInfoPanel.setTitleLetterMessage("kojnkjnu.label.keihyo");
            keisnhyoInfoPanel.setLocation(new Point(324, 9));
            keisnhyoInfoPanel.setSize(new Dimension(312, 200));
            keisnhyoInfoPanel.add(getKeisnhyoListTableScrollPane(), null);
        }
        return keisnhyoInfoPanel;
    }
    /**
     * 経験加算情報リストのScrollPane<br>
     *
     * @return 経験加算情報リストのScrollPane
     */
    protected CTableScrollPane getKeisnhyoListTableScrollPane() {
        if (keisnhyoListTableScrollPane == null) {
            keisnhyoListTableScrollPane = new CTableScrollPane();
            keisnhyoListTableScrollPane.setLocation(new Point(9, 16));
            keisnhyoListTableScrollPane.setSize(new Dimension(294, 177));
            // 縦スクロールバーを常に表示します。
            keisnhyoListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            keisnhyoListTableScrollPane.setViewportView(getKeisnhyoListTable());
        }
        return keisnhyoListTableScrollPane;
    }

    /**
     * <p>
     * 経験加算パネルの結果リストを編集します。
     *
     * @return 経験加算パネルの結果リスト
     */
    protected CListTable<JKkryh> getKeisnhyoListTable() {
        if (keisnhyoListTable == null) {
            // Rows are JKkryh beans; the first column shows the code at property path
            // comp_id.ksnkmkcd, rendered through the KubunJkcmn.CODE_KEISANKOUMOKU code list, and
            // the second shows the kingaku property. Sorting and auto column widths are off.
            keisnhyoListTable = new CListTable<JKkryh>();
            keisnhyoListTable.setAutoResizeColumnWidth(false);
            keisnhyoListTable.setSortable(false);
            // 計算項目
            keisnhyoListTable.addCodeItem(
                          "kojnkjnu.label.keisankomoku",
                          "comp_id.ksnkmkcd",
                          KubunJkcmn.CODE_KEISANKOUMOKU,
                          CodeDisplayType.CODNAM_R);
            // 金額
            keisnhyoListTable.addItem(
                          "kojnkjnu.label.kingkau",
                          "kingaku");
        }
        return keisnhyoListTable;
    }


    /**
     * 昇給歴パネルを表示します。
     *
     * @return 昇給歴パネル
     */
    protected KojnKjnuHonkyuSykaiPanel getSyokaiPanel() {
        if (syokaiPanel == null) {
            syokaiPanel = new KojnKjnuHonkyuSykaiPanel();
            syokaiPanel.setLocation(new Point(6, 15));
            // The owner frame is resolved when this getter first runs, which happens during
            // initialize via getHonkyuInfoPanel.
            syokaiPanel.setOwner(SwingUtil.getParentFrame(this));
        }
        return syokaiPanel;
    }

    /**
     * 昇給日ラベルを表示します。
     *
     * @return 昇給日ラベル
     */
    protected CItemLabel getTeksttdyItemLabel() {
        if (teksttdyItemLabel == null) {
            teksttdyItemLabel = new CItemLabel();
            teksttdyItemLabel.setLocation(new Point(6, 149));
            teksttdyItemLabel.setSize(new Dimension(81, 21));
            teksttdyItemLabel.setMessage("kojnkjnu.ilabel.haturedy");
        }
        return teksttdyItemLabel;
    }

    /**
     * 昇給日TEXTを表示します。
     *
     * @return 昇給日TEXT
     */
    protected DateLabel getTeksttdyDateLabel() {
        if (teksttdyDateLabel == null) {
            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setLocation(new Point(93, 149));
            teksttdyDateLabel.setSize(new Dimension(111, 21));
            teksttdyDateLabel.clear();
        }
        return teksttdyDateLabel;
    }

    /**
     * 給与決定パネルを表示します。
     *
     * @return 給与決定パネル
     */
    protected KyuyoSeteiPanel getKyuyoSeteiPanel() {
        if (kyuyoSeteiPanel == null) {
            kyuyoSeteiPanel = new KyuyoSeteiPanel();
            kyuyoSeteiPanel.setBounds(new Rectangle(6, 16, 288, 128));
            kyuyoSeteiPanel.setOwner(SwingUtil.getParentFrame(this));
            // The sub-panel shares this tab's input-checked component set, so
            // changeChoseiOnOffAction can later drop the sub-panel's four fields from that same
            // set.
            kyuyoSeteiPanel.setInputCheckedComponents(getInputCheckedComponents());
            // ラジオボタンアクション
            kyuyoSeteiPanel
                    .addInputSelectButtonActionListener(getInputSelectButtonActionListener());
            // ラジオボタンフォーカス
            kyuyoSeteiPanel
                    .addInputSelectButtonFocusListener(getInputSelectButtonFocusListener());
            //表給与コンボ のフォーカス
            kyuyoSeteiPanel.addKyryhycdFocusListener(getKyryhycdFocusListener());
            // 級 のフォーカス
            kyuyoSeteiPanel.addKyuFocusListener(getKyuFocusListener());
            // 号 のフォーカス
            kyuyoSeteiPanel.addGouFocusListener(getGouFocusListener());
            // 給与月額 のフォーカス
            kyuyoSeteiPanel
                    .addKingakuFocusListener(getKingakuFocusListener());
            // 推薦 のフォーカス
            kyuyoSeteiPanel
                    .addFindButtonFocusListener(getFindButtonListener());
        }
        return kyuyoSeteiPanel;
    }

    /**
     * ラジオボタンアクション
     *
     */
    protected ActionListener getInputSelectButtonActionListener() {
        // Switching input mode first re-evaluates the raise-date state while the record still
        // holds its old values, then clears all four values on selectedJSyoky. Direct input then
        // empties and hides the experience-addition table; the other mode shows it again.
        ActionListener al = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // 昇給日
                changeTeksttdyState();
                // 給与決定
                getSelectedJSyoky().setKyryhycd(null);
                getSelectedJSyoky().setKyu(null);
                getSelectedJSyoky().setGou(null);
                getSelectedJSyoky().setKingaku(null);
                // 給与決定の方式
                if (getKyuyoSeteiPanel().getDirectInputRadioButton()
                        .isSelected()) {
                    // 経験加算情報
                    getKeisnhyoListTable().clear();
                    // 経験加算パネルの非表示
                    getKeisnhyoInfoPanel().setVisible(false);
                } else {
                    // 経験加算パネルの表示
                    getKeisnhyoInfoPanel().setVisible(true);
                }
            }
        };
        return al;
    }

    /**
     * ラジオボタンフォーカス
     *
     */
    protected FocusListener getInputSelectButtonFocusListener() {
        // Losing focus on either radio button only re-runs the multi-input check, because the
        // action listener above already handles the values.
        FocusListener fl = new FocusAdapter() {
            /** {@inheritDoc} */
            public void focusLost(FocusEvent e) {
                changeChoseiOnOffAction();
            }
        };
        return fl;
    }

    /**
     * 表給与コンボ のフォーカス
     *
     */
    protected FocusListener getKyryhycdFocusListener() {
        // Stores the chosen code number on selectedJSyoky, updates the raise-date state, marks a
        // change only when the combo reports a selection, and then reloads the experience-addition
        // table for the new code.
        FocusListener fl = new FocusAdapter() {
            /** {@inheritDoc} */
            public void focusLost(FocusEvent e) {
                // イベント発生したオブジェクトを取得
                kyryhycdFocusLostAction(((CodeComboBox) e.getSource())
                        .getSelectedCode().getComp_id().getCodeNo());
                // 本給情報の以外項目
                changeTeksttdyState();
                if (((CodeComboBox) e.getSource()).isSelected()) {
                    // 経験加算の表示用で変更共通処理をする
                    setDataChangeFlag(true);
                }
                // 経験加算情報
                dispJKkryh();
            }
        };
        return fl;
    }




    /**
     * 級 のフォーカス
     *
     */
    protected FocusListener getKyuFocusListener() {
        // Same sequence for the kyu field: store the parsed value, refresh the raise-date
        // requirement, then reload the experience-addition table, whose query needs kyu.
        FocusListener fl = new FocusAdapter() {
            /** {@inheritDoc} */
            public void focusLost(FocusEvent e) {
                // イベント発生したオブジェクトを取得
                kyuFocusLostAction(((NumTextField) e.getSource()).getText());
                // 本給情報の以外項目
                changeTeksttdyState();
                // 経験加算情報
                dispJKkryh();
            }
        };
        return fl;
    }

    /**
     * 号 のフォーカス
     *
     */
    protected FocusListener getGouFocusListener() {
        // Same sequence for the gou field, which is also part of the experience-addition query
        // key.
        FocusListener fl = new FocusAdapter() {
            /** {@inheritDoc} */
            public void focusLost(FocusEvent e) {
                // イベント発生したオブジェクトを取得
                gouFocusLostAction(((NumTextField) e.getSource()).getText());
                // 本給情報の以外項目
                changeTeksttdyState();
                // 経験加算情報
                dispJKkryh();
            }
        };
        return fl;
    }

    /**
     * 給与月額 のフォーカス
     *
     */
    protected FocusListener getKingakuFocusListener() {
        // The monthly amount is not part of the experience-addition query, so unlike the other
        // three fields this handler does not reload the table.
        FocusListener fl = new FocusAdapter() {
            /** {@inheritDoc} */
            public void focusLost(FocusEvent e) {
                // イベント発生したオブジェクトを取得
                kingakuFocusLostAction(((NumTextField) e.getSource()).getText());
                // 本給情報の以外項目
                changeTeksttdyState();
            }
        };
        return fl;
    }

    /**
     * 推薦 のフォーカス
     *
     */
    protected FocusListener getFindButtonListener() {
        // Leaving the suggestion button re-reads all sub-panel values through a fresh JSaiky and
        // replays the four field actions, so selectedJSyoky catches up with values the suggestion
        // may have filled in without the fields themselves losing focus.
        FocusListener fl = new FocusAdapter() {
            /** {@inheritDoc} */
            public void focusLost(FocusEvent e) {
                // オブジェクトを取得し、アクションを行う
                JSaiky jsaiky = new JSaiky();
                //画面からrequestにマップ
                getKyuyoSeteiPanel().mappingToRequest(jsaiky);
                kyryhycdFocusLostAction(jsaiky.getKyryhycd());
                // nullToEmpty turns a missing value into an empty string, which the focus-lost
                // action stores as null instead of parsing.
                kyuFocusLostAction(StringUtil.nullToEmpty(jsaiky.getKyu()));
                gouFocusLostAction(StringUtil.nullToEmpty(jsaiky.getGou()));
                kingakuFocusLostAction(StringUtil.nullToEmpty(jsaiky.getKingaku()));

                // 経験加算情報
                dispJKkryh();
            }
        };
        return fl;
    }

    /**
     * 昇給日テキストの状態
     *
     */
    protected void changeTeksttdyState() {
        // 給与決定がない場合無効
        if (getSelectedJSyoky() == null) {
            // Without a selected record there is nothing to check, and the multi-input check below
            // is skipped too. Any one of code, kyu, gou or kingaku being set makes the raise date
            // required and filled from saiyody; if all four are empty it becomes optional.
            return;
        } else if (StringUtil.notEmpty(getSelectedJSyoky().getKyryhycd())) {
            // 文字項目IN、表給与
            setKojinTabSaiyody();
        } else if (getSelectedJSyoky().getKyu() != null) {
            // or 数字項目IN、級
            setKojinTabSaiyody();
        } else if (getSelectedJSyoky().getGou() != null) {
            // or 数字項目IN、号
            setKojinTabSaiyody();
        } else if (getSelectedJSyoky().getKingaku() != null) {
            // or データ件数IN、給与月額
            setKojinTabSaiyody();
        } else {
            // else
            setTeksttdyCheckRequired(false);
        }

        //【表給与】〜【昇給日】のOFF多入力チェック
        changeChoseiOnOffAction();
    }

    /**
     * 表給与〜昇給日のON・OFF多入力チェック
     *
     */
    protected void changeChoseiOnOffAction() {
        // Applies only in ENTRY and REVIVE. When every input and the date are empty, the four
        // sub-panel fields are taken out of the input-checked set so an untouched tab passes
        // validation; otherwise the sub-panel is made visible.
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstate())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE
                        .equals(getEditstate())) {
            if (isAllCompornentEmpty()) {
                // 多入力チェックをはずす
                getInputCheckedComponents().remove(
                        getKyuyoSeteiPanel().getKyryhycdComboBox());
                getInputCheckedComponents().remove(
                        getKyuyoSeteiPanel().getKyuTextField());
                getInputCheckedComponents().remove(
                        getKyuyoSeteiPanel().getGouTextField());
                getInputCheckedComponents().remove(
                        getKyuyoSeteiPanel().getKingakuTextField());
            } else {
                // 表示を設置
                getKyuyoSeteiPanel().setVisible(true);

            }
            //三角マークを設置
            super.changeVisual();
        }
    }

    /**
     * 昇給日
     *
     */
    protected void setKojinTabSaiyody() {
        // Writes saiyody to three places that must agree: the visible date field, the key of
        // selectedJSyoky, and the sub-panel's processing date; then makes the date mandatory.
        getTeksttdyTextField().setDate(getSaiyody());
        // 個人口座本給情報 昇給日
        getSelectedJSyoky().getComp_id().setTeksttdy(getSaiyody());
        // 計算
        getKyuyoSeteiPanel().setSyoriday(getSaiyody());
        // 昇給日は、必須とする
        setTeksttdyCheckRequired(true);
    }

    /**
     * 昇給日テキストを表示します。
     *
     * @return 昇給日テキスト
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // Built with the required check on; init immediately turns it off through
            // setTeksttdyCheckRequired(false) until an input makes it necessary.
            teksttdyTextField = new DateTextFieldPanel(true);
            // レイアウトはTEXTのレイアウトと一致。
            teksttdyTextField.setBounds(new Rectangle(93, 149, 127, 21));
            teksttdyTextField.setVisible(true);
            // 名前は入力項目の名前を設定。
            teksttdyTextField.getDateTextField().setName(
                    getTeksttdyItemLabel().getText());
            teksttdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            true);
            // 元号タイプを設定
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            // 書式タイプを設定
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());

            // Registering the verification document makes this field's format and required checks
            // part of the tab's validation.
            addValidationDocument(teksttdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            // フォーカスリスナーを設定します。
            teksttdyTextField.getDateTextField().addFocusListener(
                    new FocusAdapter() {
                        // Focus loss stores the parsed date on the record and then refreshes the
                        // experience-addition table, whose query date depends on this field.
                        public void focusLost(FocusEvent e) {
                            // フォーカス移動時
                            teksttdyFocusLostAction(e);
                            // 経験加算情報
                            dispJKkryh();
                        }
                    });

            // 変更イベント発生
            teksttdyTextField.getDateTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        // Plain-text documents do not fire attribute changes that matter here, so
                        // only insert and remove refresh the table; the table is re-queried on
                        // every edit of the text, not only on focus loss.
                        public void changedUpdate(DocumentEvent de) {
                        }

                        public void insertUpdate(DocumentEvent de) {
                            // 経験加算情報
                            dispJKkryh();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            // 経験加算情報
                            dispJKkryh();
                        }
                    });

        }

        return teksttdyTextField;
    }

    /**
     * 現在の情報を呼び出すbuttonを表示します。
     *
     * @return buttonを呼び出す
     */
    protected KojnkjnuCooperativeButton getKojnsykuShowButton() {
        if (kojnsykuShowButton == null) {
            kojnsykuShowButton = new KojnkjnuCooperativeButton();
            kojnsykuShowButton.setBounds(new Rectangle(760, 6, 150, 24));

            // 連動画面 表示ボタンメッセージ
            kojnsykuShowButton.setMessage("kojnkjnu.button.syoky");
        }
        return kojnsykuShowButton;
    }

    /**
     * 表給与
     *
     */
    protected void kyryhycdFocusLostAction(String kyryhycd) {
        // Stores the code as given, including null; unlike the numeric fields this does not set
        // dataChangeFlag itself.
        getSelectedJSyoky().setKyryhycd(kyryhycd);
    }

    /**
     * 級
     *
     */
    protected void kyuFocusLostAction(String kyu) {
        // The text must be a plain decimal integer for Integer.parseInt. For example, "3" stores 3
        // and marks a change, while "" stores null and leaves dataChangeFlag as it was.
        if (StringUtil.notEmpty(kyu)) {
            getSelectedJSyoky().setKyu(Integer.parseInt(kyu));
            setDataChangeFlag(true);
        } else {
            getSelectedJSyoky().setKyu(null);
        }
    }

    /**
     * 号
     *
     */
    protected void gouFocusLostAction(String gou) {
        if (StringUtil.notEmpty(gou)) {
            // Same rule as kyu: non-empty text is parsed and flags a change; empty text clears the
            // value.
            getSelectedJSyoky().setGou(Integer.parseInt(gou));
            setDataChangeFlag(true);
        } else {
            getSelectedJSyoky().setGou(null);
        }
    }

    /**
     * 給与月額
     *
     */
    protected void kingakuFocusLostAction(String kingaku) {
        if (StringUtil.notEmpty(kingaku)) {
            // Same rule for the monthly amount; "250000" stores 250000, while an empty field
            // stores null without marking a change.
            getSelectedJSyoky().setKingaku(Integer.parseInt(kingaku));
            setDataChangeFlag(true);
        } else {
            getSelectedJSyoky().setKingaku(null);
        }
    }

    /**
     * テキストフォーカス移動時に昇給日を格納します
     * @param e フォーカスイベント
     */
    protected void teksttdyFocusLostAction(FocusEvent e) {
        // Text that JKDateUtil does not accept as a date leaves teksttdy null, so an invalid entry
        // clears the stored date instead of keeping an old one.
        Date teksttdy = null;
        if (JKDateUtil.isConvertStringToDate(getTeksttdyTextField()
                .getDateTextField().getText())) {
            teksttdy = DateUtil.convertStringToDate(getTeksttdyTextField()
                    .getDateTextField().getText());
        }
        // 個人口座本給情報 昇給日
        getSelectedJSyoky().getComp_id().setTeksttdy(teksttdy);
        // 計算
        getKyuyoSeteiPanel().setSyoriday(teksttdy);

        // Only a parsed date counts as a change; clearing the field does not set the flag.
        if (teksttdy != null) {
            setDataChangeFlag(true);
        }

        //【表給与】〜【昇給日】のOFF多入力チェック
        changeChoseiOnOffAction();

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     *  #init(com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse)
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        // Order matters: super.init stores the response that later steps read through
        // getKyosyResponse, the list and selection are reset before the mode branch fills them,
        // and the flags are cleared last so that listeners fired while loading do not count as
        // user edits.
        logger.debug("本給タブのパネルの初期化開始", new Object[0]);
        // レスポンスデータの設定
        super.init(kyosyResponse);
        // 選択された教職員情報の設定
        setSelectedJKysykInfo();
        // 昇給日テキストの状態設定
        setTeksttdyCheckRequired(false);
        // 次のリストを初期化します。
        setJSyokyList(new ArrayList<JSyoky>());
        // オブジェクト「教職員」から取得した値を設定します。
        setSelectedJSyoky(null);
        // 全ての昇給歴の追加取得します。
        if (kyosyResponse.getJSyokies() != null) {
            // The list is copied into a new ArrayList in the set's iteration order; later code
            // treats positions as date order, with the last element as the newest or pending
            // record.
            setJSyokyList(new ArrayList<JSyoky>(kyosyResponse.getJSyokies()));
        }
        // 定期昇給ComboBoxをクリアする。
        getTeisyocdComboBox().clear();
        // 昇給日TextFieldをクリアする。
        getTeksttdyTextField().clear();
        // 給与決定をクリアする
        getKyuyoSeteiPanel().clear();
        //画面上において表示されている昇給歴の位置指定の再設置
        setSelectedJSyokyIndex(getCurrentRirekiIndex());
        // UPDATE shows the existing history read-only; every other state, ENTRY and REVIVE
        // included, prepares a new record for input.
        if (KojnKjnuPanel.OPERATION_TYPE.UPDATE.equals(getEditstate())) {
            // 編集の場合
            initForReferences();

        } else {
            //新規の場合
            initForAddData();
        }
        // 教職員情報
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        // 個人情報
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        // The combo is filled from the live JJnkjn; setBeforeBean below snapshots the same object,
        // so isChangedTeisyocd starts out returning false.
        getTeisyocdComboBox().setSelectedCode(jjnkjn.getTeisyocd());
        // 本給情報
        dispJSyoky();

        // 経験加算情報
        dispJKkryh();

        // 変更されたフラグを設定します。
        setBeforeBean(jjnkjn);
        // Change marks are refreshed before the flags are reset below.
        super.changeVisual();
        //画面遷移はフラグのリセット
        setDataChangeFlag(false);

        //履歴を削除する情報設定
        setMiraiJSyokyDeleteFlg(false);
    }

    /**
     * 経験加算情報
     *
     */
    protected void dispJKkryh() {
        // 経験加算のListをクリア
        getKeisnhyoListTable().clear();
        // オブジェクトNULLの場合、抜ける
        if (getSelectedJSyoky() != null) {
            // 給与決定
            if (getSelectedJSyoky().getKingaku() != null
                    && getSelectedJSyoky().getKyryhycd() == null
                    && getSelectedJSyoky().getKyu() == null
                    && getSelectedJSyoky().getGou() == null) {
                 //if 給与決定:
                //     1.【表給与】〜【昇給日】が全部空白
                //    2.【給与月額】が0以外
                // 単一選択の時、経験加算情報はクリア
                // 個人情報の入通タブにある、本給情報パネルの右下部分にて、経験加算情報を隠す
                getKeisnhyoInfoPanel().setVisible(false);
            } else {
                //else
                // 個人情報の入通タブにある、本給情報パネルの右下部分にて、経験加算情報を表示
                getKeisnhyoInfoPanel().setVisible(true);
                //if 給与決定:
                //    1.【表給与】〜【昇給日】に値存在
                //    2.【給与月額】が0
                //単一選択の時、読み込み経験
                //「アプリ_推薦経験加算表」
              if (getSelectedJSyoky().getKingaku() == null
                      && getSelectedJSyoky().getKyryhycd() != null
                      && getSelectedJSyoky().getKyu() != null
                      && getSelectedJSyoky().getGou() != null) {

                    // 「アプリ_推薦経験加算表」推薦
                    JKkryhRequest jkkryhReq = new JKkryhRequest();
                    // 有効年月日、昇給日も画面の昇給日と合わせて取得します。（一致の場合のみ取れます）
                    Date teksttdy = DateUtil.getNowSystemDate();
                    // The query date comes from the visible read-only label first, then from the
                    // visible input field, and falls back to today's system date when neither
                    // shows a date.
                    if (getTeksttdyDateLabel().isVisible()
                            && getTeksttdyDateLabel().getDate() != null) {
                        teksttdy = getTeksttdyDateLabel().getDate();
                    } else if (getTeksttdyTextField().isVisible()
                            && getTeksttdyTextField().getDate() != null) {
                        teksttdy = getTeksttdyTextField().getDate();
                    }
                    // Both bounds get the same date, so the service is asked for rows that apply
                    // on that single day.
                    jkkryhReq.setLeTeksttdy(teksttdy);
                    jkkryhReq.setGeTekenddy(teksttdy);
                    // 表給与
                    jkkryhReq.setKyryhycd(getSelectedJSyoky().getKyryhycd());
                    // 給与決定で決めた級、上り下り級ではない
                    jkkryhReq.setKyu(getSelectedJSyoky().getKyu());
                    // 給与決定で決めた号、上り下り号ではない
                    jkkryhReq.setGou(getSelectedJSyoky().getGou());
                    // The table is filled only when code, kyu and gou are all set and kingaku is
                    // null. When only kingaku is set the panel is hidden; any other mix leaves it
                    // visible but empty because of the clear above.
                    List<JKkryh> jkkryhList = getJkkryhService()
                            .findJKkryhList(jkkryhReq);
                    getKeisnhyoListTable().setDataList(jkkryhList);
                }
            }
        }
    }

    /**
     * 編集の場合
     */
    protected void initForReferences() {
        // ボタンを表示します。
        getKojnsykuShowButton().setVisible(true);

        // 給与決定パネル
        getKyuyoSeteiPanel().setVisible(false);
        // 昇給歴
        getSyokaiPanel().setVisible(true);
        // 「給与決定」・「昇給日」の表示非表示
        // 昇給日ラベル
        getTeksttdyDateLabel().setVisible(true);
        // 昇給日TEXT
        getTeksttdyTextField().setVisible(false);
        // 選択された本給情報
        if (getSelectedJSyokyIndex() != -1) {
            //if オブジェクト「本給情報リスト」.件数 ！= 0:
            // オブジェクト「本給情報」
            setSelectedJSyoky((JSyoky) getJSyokyList().get(
                    getSelectedJSyokyIndex()));
        } else {
            //else
            // 本給リストRESに本給情報が存在しない→本給リスト表示「１行目」はフォーカスをセットしない
            // 選択された本給情報の表示順序を設定。
            setSelectedJSyokyIndex(0);
            // オブジェクト「本給情報」
            if (getJSyokyList().size() > 0) {
                //件数＞0
                //オブジェクト「本給情報」
                setSelectedJSyoky((JSyoky) getJSyokyList().get(
                        getSelectedJSyokyIndex()));
            } else {
                //件数=0
                JSyoky syoky = new JSyoky();
                // With an empty history the tab still needs a selected record, but this one has no
                // comp_id, so dispJSyoky shows nothing and mappingToRequest returns right after
                // writing the periodic-raise code.
                setSelectedJSyoky(syoky);
            }
        }

        // 連動画面 OwnerPanel 設定
        //個人パネルを取得
        getKojnsykuShowButton().setOwnerPanel(
                (CPanel) SwingUtil.getParent(KojnKjnuPanel.class, this));
        // ButtonのRequestを設定します。
        getKojnsykuShowButton().mappingFromResponse(getSelectedJKysyk());

        // 連動画面 機能名
        getKojnsykuShowButton().setKinounam(SYOKY_YOTEI);
    }

    /**
     * 新規の場合
     *
     */
    protected void initForAddData() {
        // 個人ID
        Integer kojinId = getKyosyResponse().getJKysyk().getJJnkjn()
                .getKojinId();
        // 教職員ID
        Integer kyosyoid = getKyosyResponse().getJKysyk().getComp_id()
                .getKyosyoid();
        // The new record gets the staff IDs and a key with no date yet; its date is filled later
        // by setKojinTabSaiyody or the date field's focus handler.
        JSyoky jsyoky = new JSyoky();
        jsyoky.setKojinId(kojinId);
        jsyoky.setComp_id(new JSyokyPK(kyosyoid, null));
        // Appended at the end, so it is the last element that mappingToRequest sends to the create
        // set and that getMaxTeksttdy leaves out.
        getJSyokyList().add(jsyoky);
        // オブジェクト「本給情報」
        setSelectedJSyoky(jsyoky);
        // 選択された本給情報の順序存置
        setSelectedJSyokyIndex(0);
        // ボタンを表示します。
        getKojnsykuShowButton().setVisible(false);
        // 昇給歴
        getSyokaiPanel().setVisible(false);
        // 給与決定パネル
        getKyuyoSeteiPanel().setVisible(true);
        // 「給与決定」・「昇給日」の表示非表示
        getTeksttdyDateLabel().setVisible(false);
        // The entry field replaces the read-only date label in this mode.
        getTeksttdyTextField().setVisible(true);
        // 給与決定
        // 表給与コンボボックスをクリアします。
        getKyuyoSeteiPanel().getKyryhycdComboBox().setSelectedIndex(0);
        // 級TextField
        getKyuyoSeteiPanel().getKyuTextField().setText(null);
        // 号TextField
        getKyuyoSeteiPanel().getGouTextField().setText(null);
        // 給与月額TextField
        getKyuyoSeteiPanel().getKingakuTextField().setValue(null);
        // 昇給日は、未入力許可とする
        getTeksttdyTextField().setDate(null);
        // 表級号ラジオ
        getKyuyoSeteiPanel().getHyokyugoRadioButton().doClick();
    }

    /**
     * 画面上メモリ上内容をbeanに格納
     * @param jjnkjn jjnkjn
     */
    protected void setBeforeBean(JJnkjn jjnkjn) {
        // A separate JJnkjn is used as the baseline, so edits later written into the live jjnkjn,
        // such as the periodic-raise code set in mappingToRequest, do not change the value
        // isChangedTeisyocd compares against.
        setBeforeJjnkjn(new JJnkjn());
        // Properties are filled by PropertyUtil.copyProperty from jjnkjn into the new baseline
        // object.
        PropertyUtil.copyProperty(getBeforeJjnkjn(), jjnkjn);
    }

    /**
     * 選択された教職員情報の設定
     *
     */
    protected void setSelectedJKysykInfo() {
        // 個人情報パネル
        KojnKjnuPanel parent = (KojnKjnuPanel) SwingUtil.getParent(
                KojnKjnuPanel.class, this);
        // テーブルリストの数はゼロではない場合、
        if (parent.getKojinListTable().getDataList().size() > 0) {
            //【教職員一覧】のラインの数がゼロではない
            // 選択されたライン→表のライン(Modelのライン）
            int modelIndex = parent.getKojinListTable().modelIndex(
                    parent.getKojinListTable().getSelectedRow());
            // 選択された教職員情報
            setSelectedJKysyk((JKysykBaseResponse) parent.getKojinListTable()
                    .getData(modelIndex));
        } else {
            //else (表のラインの数がゼロ）
            setSelectedJKysyk(null);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     *  #mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a KyosyResponse is accepted; any other type fails the assertion before anything is
        // written.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");
        JKysyk jkysyk = getKyosyResponse().getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        // The periodic-raise code is written into the stored response's JJnkjn, not into the
        // request argument, and this happens even on the early return below.
        jjnkjn.setTeisyocd(getTeisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // A record without a key, as created for an empty history, carries nothing to save.
        if (getSelectedJSyoky().getComp_id() == null) {
            return request;
        }
        KyosyResponse kyosyResponse = (KyosyResponse) request;
        // 登録
        Set<JSyoky> createJSyokySet = kyosyResponse.getCreateJSyokies();
        // The set returned by the getter is replaced at once by a new empty one, so the response's
        // earlier contents are overwritten by setCreateJSyokies below, not merged; the same holds
        // for the update and delete sets.
        createJSyokySet  = new HashSet<JSyoky>();

        // 更新
        Set<JSyoky> updateJSyokySet = kyosyResponse.getUpdateJSyokies();
        updateJSyokySet = new HashSet<JSyoky>();

        // 削除
        Set<JSyoky> deleteJSyokySet = kyosyResponse.getDeleteJSyokies();
        deleteJSyokySet  = new HashSet<JSyoky>();
        // 選択された本給情報の昇給日
        String createTeksttdy = DateUtil.nullDateToConvertDateString(
                                   getSelectedJSyoky().
                                   getComp_id().
                                   getTeksttdy(),
                                   DateUtil.EraType.CHRISTIAN_ERA);
        List<JSyoky> updateList = new ArrayList<JSyoky>();
        List<JSyoky> deleteList = new ArrayList<JSyoky>();

        // Example in REVIVE with the delete flag set: list A 2020/04/01, B 2022/04/01, C
        // 2021/04/01 (last, selected). A is earlier than C and goes to updateList, B is not
        // earlier and goes to deleteList, and C is last and also goes to updateList, giving
        // updateList [A, C].
        for (int i = 0; i < getJSyokyList().size(); i++) {
            JSyoky jsyoky = (JSyoky) getJSyokyList().get(i);
            // Records with no start date are left out of all three sets.
            if (jsyoky.getComp_id().getTeksttdy() != null) {
                String teksttdy = DateUtil.nullDateToConvertDateString(jsyoky
                        .getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                // 当該本給リストの最後の場合
                if (i == getJSyokyList().size() - 1
                        && (KojnKjnuPanel.OPERATION_TYPE.ENTRY
                                .equals(getEditstate()) || KojnKjnuPanel.OPERATION_TYPE.REVIVE
                                .equals(getEditstate()))) {
                    // 本画面ください場合、最後のところはINSERTの履歴

                    updateList.add(jsyoky);
                } else {
                    // 選択された該当本給の作成日先に存在の場合、比べし、ないor当該本給の作成日後に存在の場合、UPDATEの履歴
                    if (teksttdy.compareTo(createTeksttdy) >= 0) {
                        // 選択された該当本給の作成日後に存在の場合、
                        if (isMiraiJSyokyDeleteFlg()) {
                            //削除対象に追加
                            deleteList.add(jsyoky);
                        }
                    } else {
                        //更新時は選択されたものと影響情報を更新
                        updateList.add(jsyoky);
                    }
                }

            }
        }
        // 終了日
        Date teksttdy = null;
        // Walks updateList from newest to oldest: the last record ends on 9999/12/31, and each
        // earlier one ends at the next record's start shifted by -1 through
        // DateUtil.getChangedDate. This chaining assumes the list is in ascending start-date
        // order.
        for (int i = updateList.size() - 1; i >= 0; i--) {
            JSyoky jsyoky = updateList.get(i);
            if (teksttdy == null) {
                // もとの系統の最後に
                jsyoky.setTekenddy(convertStringToDate("9999/12/31"));
            } else {
                jsyoky.setTekenddy(
                        DateUtil.getChangedDate(teksttdy, -1));
            }
            //保存日
            teksttdy = jsyoky
                    .getComp_id().getTeksttdy();
        }

        //終了日設定後してから、登録or更新を設定
        for (int i = 0; i < updateList.size(); i++) {
            // 当該本給リストの最後の場合
            if (i == updateList.size() - 1
                    && (KojnKjnuPanel.OPERATION_TYPE.ENTRY
                            .equals(getEditstate()) || KojnKjnuPanel.OPERATION_TYPE.REVIVE
                            .equals(getEditstate()))) {
                // 本画面ください場合、最後のところはINSERTの履歴
                createJSyokySet.add(updateList.get(i));
            } else {
                // In the example, C goes to the create set and A to the update set; in UPDATE mode
                // nothing goes to create, and records dated on or after the selected one, the
                // selected record included, appear in neither set unless the delete flag is set.
                updateJSyokySet.add(updateList.get(i));

            }
        }

        for (JSyoky jsyoky : deleteList) {
            deleteJSyokySet.add(jsyoky);
        }

        // 登録リスト設定
        kyosyResponse.setCreateJSyokies(createJSyokySet);
        // 更新リスト設定
        kyosyResponse.setUpdateJSyokies(updateJSyokySet);
        // 削除リスト設定
        kyosyResponse.setDeleteJSyokies(deleteJSyokySet);


        //変更フラグをリセット
        setDataChangeFlag(false);
        //　更新後比較ように、画面をメモリ上再び展開
        setBeforeBean(jjnkjn);
        // After mapping, the change flag and the baseline both match what was just sent, so
        // isChanged reports false until the next edit.
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     *  #isChanged()
     */
    @Override
    public boolean isChanged() {
        //編集時はデータが変更をチェックしない、変更の場合必ず保存可能
        if (KojnKjnuPanel.OPERATION_TYPE.UPDATE.equals(getEditstate())) {
          //編集の時画面の定期昇給と新たに定義したJjnkjnをインスタンス保持するものと比較する
          //isChangedTeisyocdの返却はtrueまたはfalse
            return isChangedTeisyocd();
        }

        // Outside UPDATE, any tracked edit counts as a change even if the periodic-raise code is
        // untouched.
        if (isDataChangeFlag()) {
            //変更状態が存在する場合、trueへ返す
            return true;
        }

        return isChangedTeisyocd();

    }

    /**
     * 定期昇給比較
     * @return true 定期昇給変更
     *         false 定期昇給未変更
     */
    protected boolean isChangedTeisyocd() {
        //個人パネルメモリ上ので再展開の定期昇給と、画面上での定期昇給比較
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getTeisyocd())
                .equals(StringUtil.nullToEmpty(getTeisyocdComboBox()
                        .getSelectedCode().getComp_id().getCodeNo()))) {

            // Both sides are turned from null to empty before comparing, so a null baseline
            // against an empty code counts as unchanged.
            return true;
        }
        return false;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     *  #verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Cleared before each check, so a YES given in an earlier verify run cannot carry over
        // into this save.
        setMiraiJSyokyDeleteFlg(false);
        result &= super.verify(messageViewer);
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstate())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE
                        .equals(getEditstate())) {
            // 計算
            getKyuyoSeteiPanel().setSyoriday(
                    getTeksttdyTextField().getDate());
            // 【表給与】〜【昇給日】のOFF多入力チェック
            changeChoseiOnOffAction();
            // The sub-panel's own checks run only when something has been entered; an untouched
            // tab passes here.
            if (!isAllCompornentEmpty()) {
                result &= getKyuyoSeteiPanel().verify(messageViewer);
            }

            // 昇給日
            if (getTeksttdyTextField().getDate() != null) {
                // 昇給歴日付リスト中の最大の日付
                String maxTeksttdy = getMaxTeksttdy();
                // Both dates are compared as formatted strings. Example: a history maximum of
                // "2022/04/01" against an entry of "2021/04/01" (or an equal date) is a conflict;
                // with only the pending record in the list the maximum is "", which sorts below
                // any date, so there is no conflict.
                String teksttdy = DateUtil.nullDateToConvertDateString(
                        getTeksttdyTextField().getDate(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                // 昇給歴日付リスト中の最大の日付 >= 昇給日
                if (maxTeksttdy.compareTo(teksttdy) >= 0) {
                    // 最大の履歴の日本より大きい、つまり未来の予定
                    if (KojnKjnuPanel.OPERATION_TYPE.REVIVE
                            .equals(getEditstate())) {
                        // RIREKI再活用の場合の削除履歴


                        //確認メッセージダイアログを表示する
                        int res = JOptionPane.showConfirmDialog(
                                this,
                                MessageManager
                                        .getMessage(
                                                "kojnkjnu.dialog.mirai.message", new Object[0]),
                                MessageManager
                                        .getMessage(
                                                getLocale(),
                                                "kojnkjnu.dialogtitle.mirai", new Object[0]),
                                JOptionPane.YES_NO_OPTION);
                        //未来の履歴を削除するに選択の場合
                        if (res == JOptionPane.YES_OPTION) {

                            // Accepting lets the save go ahead; mappingToRequest will then put
                            // later-dated records into the delete set.
                            setMiraiJSyokyDeleteFlg(true);
                        } else {
                            // Declining fails the check outright rather than through &=, and
                            // reports a range error on the date field.
                            result = false;
                            //該当の履歴存在と表示
                            MessageUtil
                            .addErrorMessage(messageViewer,
                                getTeksttdyTextField().getDateTextField(),
                                "range.error.message",
                                new Object[] { MessageManager
                                        .getMessage("jSyoky.teksttdy", new Object[0]) });
                        }
                    } else {
                        // 未来の日付の場合、エラーが発生す
                        result = false;
                        // 登録入力チェックのエラー

                        MessageUtil.addErrorMessage(messageViewer,
                                getTeksttdyTextField().getDateTextField(),
                                "range.error.message",
                                new Object[] { MessageManager
                                        .getMessage("jSyoky.teksttdy", new Object[0]) });
                    }
                }
            }
        }

        // Change marks are redrawn whether or not the checks passed.
        super.changeVisual();

        return result;

    }
    /**
     * 本給情報
     *
     */
    protected void dispJSyoky() {
        // 本給情報の画面をクリア
        initJSyokyInfo();
        // In ENTRY the sub-panel's processing date follows the selected record's key date; other
        // modes instead show the record in the history panel and the read-only label, skipping
        // keyless records.
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstate())) {
            // 新規モード
            // 給与決定

            if (getSelectedJSyoky() != null) {
                getKyuyoSeteiPanel().setSyoriday(
                        getSelectedJSyoky().getComp_id().getTeksttdy());
            }
        } else {
            // 参照モード
            if (getSelectedJSyoky() == null
                    || getSelectedJSyoky().getComp_id() == null) {
            } else {
                getSyokaiPanel().mappingFromResponse(getSelectedJSyoky());
                getTeksttdyDateLabel().setDate(
                        getSelectedJSyoky().getComp_id().getTeksttdy());
            }
        }
        // 昇給日テキストの状態
        changeTeksttdyState();
        //【表給与】〜【昇給日】のON・OFF多入力チェック
        changeChoseiOnOffAction();
        // changeTeksttdyState above already runs the multi-input check unless there is no
        // selection, so that check may run twice here.
        super.changeVisual();
    }

    /**
     * 本給情報の画面をクリアします
     */
    protected void initJSyokyInfo() {
        // 給与決定
        getKyuyoSeteiPanel().clear();
        // 昇給日
        getTeksttdyDateLabel().clear();
        // 計算
        getKyuyoSeteiPanel().clear();
        // 昇給歴
        getSyokaiPanel().clear();
    }

    /**
     * 本給リスト取得します
     * @return 本給リスト
     */
    protected List<JSyoky> getJSyokyList() {
        // This is the same list object the mapping and date-check code index by position.
        return jsyokyList;
    }

    /**
     * 本給リスト設定します
     * @param jsyokyList 本給リスト
     */
    protected void setJSyokyList(List<JSyoky> jsyokyList) {
        this.jsyokyList = jsyokyList;
    }

    /**
     * 昇給歴日付リスト中の最大の日付
     * @return 昇給歴日付
     */
    protected String getMaxTeksttdy() {
        // Scans every element except the last, which is the pending or current one. Example:
        // 2019/04/01, 2021/04/01, 2020/04/01, then a new record, gives "2021/04/01"; an empty or
        // one-element list gives "".
        String maxTeksttdy = "";
        // 次の現在の本給情報以外、つまり過去
        for (int i = 0; i < getJSyokyList().size() - 1; i++) {
            JSyoky jsyoky = (JSyoky) getJSyokyList().get(i);
            if (!maxTeksttdy.equals("")) {
                // 昇給歴リストから取得した昇給歴のスキュ時
                String teksttdy = DateUtil.nullDateToConvertDateString(jsyoky
                        .getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                if (teksttdy.compareTo(maxTeksttdy) > 0) {
                    // 最大のスキュより大きい
                    maxTeksttdy = DateUtil.nullDateToConvertDateString(jsyoky
                            .getComp_id().getTeksttdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                }
            } else {
                // The first scanned record seeds the maximum; later ones replace it only when
                // their string sorts higher.
                maxTeksttdy = DateUtil.convertDateToString(jsyoky.getComp_id()
                        .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
            }
        }
        return maxTeksttdy;
    }

    /**
     * 給与決定_推薦 serviceを取得します。
     */
    protected JKyryhAppService getJKyryhService() {
        return jkyryhService;
    }

    /**
     * 本給application serviceを取得します。
     */
    protected JSyokyAppService getJSyokyAppService() {
        return jSyokyAppService;
    }

    /**
     * 経験加算_application serviceを取得します。
     */
    public JKkryhAppService getJkkryhService() {
        return jkkryhService;
    }

    /**
     * 給与決定_推薦を取得します。
     * @param teksttdy 昇給日
     * @param kyryhycd 表給与
     * @param kyu 級
     * @param gou 号
     * @return 給与決定_推薦
     */
    protected List<JKyryh> findJKyryhList(Date teksttdy, String kyryhycd,
            Integer kyu, Integer gou) {
        // 昇給日の年の1月1日から12月31日とする
        int year = DateUtil.getYear(teksttdy);
        // The range covers the whole calendar year of teksttdy: 2021/07/15 gives 2021/01/01 to
        // 2021/12/31.
        Date dateFrom = DateUtil.getDate(year, 1, 1);
        Date dateTo = DateUtil.getDate(year, 12, 31);

        // 主キーを設定
        JKyryhPK jkyryhPK = new JKyryhPK();
        jkyryhPK.setKyryhycd(kyryhycd);
        jkyryhPK.setKyu(kyu);
        jkyryhPK.setGou(gou);
        // Code, kyu and gou form the key; the date range, not the exact date, restricts the
        // result.
        return getJKyryhService().findJKyryhList(dateFrom, dateTo, jkyryhPK);
    }

    /**
     * 給与決定_推薦を取得します。
     * @param teksttdy 昇給日
     * @param kyryhycd 表給与
     * @param kyu 級
     * @param gou 号
     * @return 給与決定_推薦
     */
    protected JKyryh findUniqueJKyryhByPrimaryKey(Date teksttdy,
            String kyryhycd, Integer kyu, Integer gou) {
        // 主キーを設定
        JKyryhPK jkyryhPK = new JKyryhPK();
        jkyryhPK.setKyryhycd(kyryhycd);
        jkyryhPK.setKyu(kyu);
        jkyryhPK.setGou(gou);
        // Unlike findJKyryhList, the exact date is passed through instead of a year range.
        return getJKyryhService().findUniqueJKyryhByPrimaryKey(teksttdy,
                jkyryhPK);
    }

    /**
     * 選択された本給情報を取得します。
     */
    protected JSyoky getSelectedJSyoky() {
        return selectedJSyoky;
    }

    /**
     * 選択された本給情報。
     * @param selectedJSyoky 選択された本給情報。
     */
    protected void setSelectedJSyoky(JSyoky selectedJSyoky) {
        this.selectedJSyoky = selectedJSyoky;
    }

    /**
     * 昇給日テキストの状態
     * @param inputRequired 昇給日テキストの状態
     */
    @SuppressWarnings("unchecked")
    protected void setTeksttdyCheckRequired(boolean inputRequired) {
        // Requiring the date takes effect only in ENTRY and REVIVE, so in UPDATE a true argument
        // changes nothing; false always drops the required check and the field from the checked
        // set.
        if (inputRequired) {
            if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstate())
                    || KojnKjnuPanel.OPERATION_TYPE.REVIVE
                            .equals(getEditstate())) {
                // 登録の場合
                getTeksttdyTextField().getDateTextField()
                        .getDateTextFieldVerificationDocument().setCheckRequired(
                                true);
                addInputCheckedComps(getTeksttdyTextField().getDateTextField());
            }
        } else {
            getTeksttdyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            false);
            removeInputCheckedComps(getTeksttdyTextField().getDateTextField());
        }

    }

    /**
     * 文字列を日付に変換します。
     * @param unformatted チェックされる日付。
     * @return 変換した日付、変換できない場合はnull
     */
    protected Date convertStringToDate(String unformatted) {
        // An empty string gives null without calling DateUtil, and conversion failures reported by
        // ConvertFailedException or IllegalStateException also give null.
        Date date = null;
        if (unformatted.length() == 0) {
            // ブランク時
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

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#
     * getItemNo()
     */
    @Override
    public String getItemNo() {
        // Identifies this tab by the KubunJkcmn.JINKYUKOJINKENGEN_HONKYU value.
        return KubunJkcmn.JINKYUKOJINKENGEN_HONKYU.getValue();
    }

    /**
     *  現在編集の状態をセットします
     * @param editstatement 現在編集の状態
     */
    protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
        // The state starts as ENTRY and drives nearly every branch here, so it should be set
        // before init runs.
        this.editstatement = editstatement;
    }

    /**
     *  現在編集の状態を取得します
     * @return 現在編集の状態
     */
    protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
        return editstatement;
    }

    /**
     * 昇給日を取得します
     * @return 昇給日
     */
    protected Date getSaiyody() {
        // Source of the date that setKojinTabSaiyody copies into the field, the record key and the
        // sub-panel.
        return saiyody;
    }

    /**
     * 昇給日を設定します
     * @param saiyody 昇給日をセットします
     */
    protected void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    /**
     * 選択された本給情報の表示順序
     * @return 選択された本給情報の表示順序
     */
    protected int getSelectedJSyokyIndex() {
        return selectedJSyokyIndex;
    }

    /**
     * 選択された本給情報の表示順序
     * @param selectedJSyokyIndex 選択された本給情報の表示順序
     */
    protected void setSelectedJSyokyIndex(int selectedJSyokyIndex) {
        // Holds the list position from getCurrentRirekiIndex, or 0 when no current record was
        // found.
        this.selectedJSyokyIndex = selectedJSyokyIndex;
    }

    /**
     * 選択された教職員情報
     * @return 選択された教職員情報
     */
    protected JKysykBaseResponse getSelectedJKysyk() {
        return selectedJKysyk;
    }

    /**
     * 選択された教職員情報
     * @param selectedJKysyk 選択された教職員情報
     */
    protected void setSelectedJKysyk(JKysykBaseResponse selectedJKysyk) {
        // Used to build the linked-screen button's request in initForReferences; null when the
        // staff list on the parent panel is empty.
        this.selectedJKysyk = selectedJKysyk;
    }

    /**
     * 変更されたフラグのチェック
     * @return 変更されたフラグ
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * 変更されたフラグのセット
     * @param dataChangeFlag 変更されたフラグ
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        // Read by isChanged outside UPDATE mode.
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 現在の日付日付範囲中に該当した昇給歴チェック
     * @param date 指定日付
     * @param jsyoky チェックされる昇給歴対象
     * @return true:該当します。 false:該当しません。
     */
    protected boolean checkNowJSyokyRireki(String date, JSyoky jsyoky) {
        // Matches when start <= date <= end as formatted strings; start 2020/04/01, end 9999/12/31
        // and date 2023/01/10 match. A record whose formatted start or end is empty never matches.
        String teksttdy = DateUtil.nullDateToConvertDateString(jsyoky.getComp_id().getTeksttdy(),
                DateUtil.EraType.CHRISTIAN_ERA);
        String tekenddy = DateUtil.nullDateToConvertDateString(jsyoky.getTekenddy(),
                DateUtil.EraType.CHRISTIAN_ERA);
        if (!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy)
                && teksttdy.compareTo(date) <= 0 && tekenddy.compareTo(date) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 現在の時日リスト中最大の昇給歴の序数を各取得します。
     * @return 該当昇給歴の序数を各持ちます。
     *         ないの場合、-1
     */
    protected int getCurrentRirekiIndex() {
        // Only UPDATE searches; every other state returns -1. The loop keeps the last matching
        // position, so with overlapping ranges the later record wins.
        int returnIndex = -1;

        if (KojnKjnuPanel.OPERATION_TYPE.UPDATE.equals(getEditstate())) {
            //編集ガメン
            for (int i = 0; i < getJSyokyList().size(); i++) {
                if (checkNowJSyokyRireki(getCurrentRirekiDateStr(),
                        (JSyoky) getJSyokyList().get(i))) {
                    returnIndex = i;
                }
            }
        }
        return returnIndex;
    }

    /**
     * 現在の職に対して時日リスト中最大の昇給歴の日付を各取得します
     * @return 日付
     */
    protected String getCurrentRirekiDateStr() {
        // Today's date, used when there is no staff response or its status is not one of the three
        // handled values.
        final Date date = JKDateUtil.getThisDate();
        if (getKyosyResponse().getJKysykResponse() != null) {
            JKysykBaseResponse jKysyk = getKyosyResponse().getJKysykResponse();
            // One status value uses the staff response's own date; two others use that date
            // shifted by DateUtil.addDate(..., 0, 0, -1).
            if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {
                return DateUtil.convertDateToString(jKysyk.getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
            } else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk
                    .getZaisykkn())
                    || KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk
                            .getZaisykkn())) {
                return DateUtil.convertDateToString(DateUtil.addDate(jKysyk
                        .getTeksttdy(), 0, 0, -1),
                        DateUtil.EraType.CHRISTIAN_ERA);
            }
        }
        return DateUtil.convertDateToString(date,
                DateUtil.EraType.CHRISTIAN_ERA);
    }

    /**
     * 画面上における昇給日と給与決定のすべての入力がクリアになれるのかチェック
     * @return true : クリア<br>
     *         false：折れか否か
     */
    protected boolean isAllCompornentEmpty() {
        // Starts true and ANDs in each emptiness test, so any one entered value makes the result
        // false; for example, kyu text "3" in the table mode gives false.
        boolean result = true;
        if (getKyuyoSeteiPanel().getHyokyugoRadioButton().isSelected()) {
            result &= !getKyuyoSeteiPanel().getKyryhycdComboBox()
                    .isSelected();
            result &= StringUtil.isEmpty(getKyuyoSeteiPanel().getKyuTextField()
                            .getText());
            result &= StringUtil.isEmpty(getKyuyoSeteiPanel().getGouTextField()
                            .getText());
            result &= !getKyuyoSeteiPanel().getKyryhycdComboBox()
                    .isSelected();
        } else if (getKyuyoSeteiPanel().getDirectInputRadioButton()
                .isSelected()) {
            result &= getKyuyoSeteiPanel().getKingakuTextField()
                    .getValue() == null;
        } else {
            // Neither radio selected should not happen; the assert fires only when assertions are
            // enabled, otherwise the result depends on the date alone.
            assert false : "ありえません";
        }

        // The raise date counts in both modes, so a date alone means the tab is not empty.
        result &= getTeksttdyTextField().getDate() == null;
        return result;
    }

    /**
     * 連動画面からの復帰後の処理
     * @param data レスポンス
     */
    protected void afterCooperative(JKysykBaseResponse data) {
        // Only the staff ID is set, so the service lookup covers all of that staff member's
        // records.
        JSyokyPK jsyokyPK = new JSyokyPK();
        //教職員ID
        jsyokyPK.setKyosyoid(getKyosyResponse().getJKysyk().getComp_id()
                .getKyosyoid());

        // レスポンスの再設定
        //現在復帰データをレスポンスで退避
        Set<JSyoky> jsyokySet = new LinkedHashSet<JSyoky>();


        // Reloaded from the service after the linked screen closes, because records may have
        // changed there; a LinkedHashSet keeps the service's order in the stored response.
        List<JSyoky> dataList = getJSyokyAppService().findJSyokyList(jsyokyPK);
        jsyokySet.addAll(dataList);

        getKyosyResponse().setJSyokies(jsyokySet);
        // 本給リストの再設定
        setJSyokyList(dataList);
        // 昇給歴の現在の情報の置き先再設定
        setSelectedJSyokyIndex(getCurrentRirekiIndex());
        // Same selection fallback as initForReferences: the current record if found, otherwise the
        // first record, or a bare JSyoky when the list is empty.
        if (getSelectedJSyokyIndex() != -1) {
            setSelectedJSyoky((JSyoky) getJSyokyList().get(
                    getSelectedJSyokyIndex()));
        } else {
            //else
            // 本給リストRESに本給情報が存在しない→本給リスト表示「１行目」はフォーカスをセットしない
            // 選択された本給情報の表示順序を設定。
            setSelectedJSyokyIndex(0);
            // オブジェクト「本給情報」
            if (getJSyokyList().size() > 0) {
                //件数＞0
                //オブジェクト「本給情報」
                setSelectedJSyoky((JSyoky) getJSyokyList().get(
                        getSelectedJSyokyIndex()));
            } else {
                //件数=0
                JSyoky syoky = new JSyoky();
                setSelectedJSyoky(syoky);
            }
        }

        // Redraws the history and date from the new selection before refreshing the
        // experience-addition table.
        dispJSyoky();

        // 経験加算情報
        dispJKkryh();

    }

    /**
     * 未来日附の昇給時の履歴情報存在時し再活用ボタンを押時、未来の昇給時の履歴情報削除のフラグ。
     * @return true：未来に該当の履歴情報削除<br>
     *         false:ないの
     */
    protected boolean isMiraiJSyokyDeleteFlg() {
        return miraiJSyokyDeleteFlg;
    }
    /**
     *  未来日附の昇給時の履歴情報存在時し再活用ボタンを押時、未来の昇給時の履歴情報削除のフラグ。
     * @param miraiJSyokyDeleteFlg フラグ
     */
    protected void setMiraiJSyokyDeleteFlg(boolean miraiJSyokyDeleteFlg) {
        // Written by verify before a save and read by mappingToRequest during it.
        this.miraiJSyokyDeleteFlg = miraiJSyokyDeleteFlg;
    }
    /**
     * 変更のチェック用
     * @param jjnkjn the jjnkjn to set
     */
    public void setBeforeJjnkjn(JJnkjn jjnkjn) {
        // Baseline for isChangedTeisyocd; setBeforeBean always passes a fresh copy.
        this.beforeJjnkjn = jjnkjn;
    }

    /**
     * 変更のチェック用
     * @return the jjnkjn
     */
    public JJnkjn getBeforeJjnkjn() {
        return beforeJjnkjn;
    }
}
