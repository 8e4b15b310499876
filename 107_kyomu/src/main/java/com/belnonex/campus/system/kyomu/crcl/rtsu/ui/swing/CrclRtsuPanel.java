/*
 * Lets a user look up a Crclm record by the code typed into the text field, load its Rslmt rows
 * through CrclRtsuAppService, edit per-grade upper and lower values in a table of spinners, and
 * save them back. The panel moves between two modes through setInitComponentEnable. In search mode
 * only the code field and its two buttons are usable; in edit mode only the table and the update
 * and cancel buttons are. verify chooses its checks from whichever mode is active. Table row i is
 * built from rslmtList element i, and updateRslmtList depends on that pairing to write spinner
 * values back into the same Rslmt objects. The table's own header is suppressed, and item labels
 * laid over the scroll pane serve as the header instead.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfDialog;
import com.belnonex.campus.system.kyomu.crcl.rtsu.app.CrclRtsuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 学年別の単位上限・下限設定パネル<br>
 */
public class CrclRtsuPanel extends CPanel implements StateVerifiable {

    /**
     * Number of decimal places given to each value spinner built in createTaniSpinner.
     */
    private static final int TANI_SCALE = 2;

    /** serialVersionUID */
    private static final long serialVersionUID = -3057370685798999949L;

    /**
     * Step passed to each value spinner in createTaniSpinner.
     */
    private static final double TANI_INTERVAL = 1.0;

    /**
     * Step passed to each count spinner in createKamkSpinner.
     */
    private static final int KAMK_INTERVAL = 1;

    /**
     * Upper bound passed to each value spinner; the lower bound is 0.0.
     */
    private static final double MAX_TANI = 999.99;

    /**
     * Upper bound passed to the count spinner in createKamkSpinner; the lower bound is 0.
     */
    private static final int MAX_KAMK = 999;

    /** 単位テーブルの前期上限列インデックス */
    private static final int ZENUPPER_COLINDEX = 1;

    /** 単位テーブルの前期下限列インデックス */
    private static final int ZENLOWER_COLINDEX = 2;

    /** 単位テーブルの後期上限列インデックス */
    private static final int KOUUPPER_COLINDEX = 3;

    /** 単位テーブルの後期下限列インデックス */
    private static final int KOULOWER_COLINDEX = 4;

    /** 単位テーブルの年間上限列インデックス */
    private static final int NENUPPER_COLINDEX = 5;

    /** 単位テーブルの年間下限列インデックス */
    private static final int NENLOWER_COLINDEX = 6;

    /** 単位テーブルのRTMXTANI列インデックス */
    private static final int RTMXTANI_COLINDEX = 7;

    /** 単位テーブルのRTMXKAMK列インデックス */
    private static final int RTMXKAMK_COLINDEX = 8;

    /**
     * Number of table columns: the grade name at index 0 plus the eight spinner columns at indexes
     * 1 through 8 listed above.
     */
    private static final int DEFAULT_LENGTH = 9;

    /**
     * Preferred width of each column. Each 101 matches the width of one header item label, so
     * column i lines up with x = 9 + 101*i in the rslmt panel. For example, column 7 starts at
     * 716, where the rtmxtani label sits, and the nine columns total 909, which is the scroll pane
     * width.
     */
    private static final int[] COLSIZE = { 101, 101, 101, 101, 101, 101, 101, 101, 101 };

    /**
     * Key read from the user's environment by getSeidokn, together with KubunCommon.UNYOU_GAKUMU.
     */
    private static final String DEFAULT_SEIDOKN_KEY = "seidokn";

    private CButton crclFindButton;

    private CButton findButton;

    /**
     * Created directly in getCrclRtsuPanel rather than by a lazy getter; its text becomes the code
     * field's name, which appears in the not-found error.
     */
    private CItemLabel crclumcdItemLabel;

    private CTextField crclumcdTextField;

    private CButton updateButton;

    private CButton cancelButton;

    /**
     * Holds one row per element of rslmtList; cells 1 to 8 store spinner objects rather than plain
     * values.
     */
    private DefaultTableModel rslmtDefaultTableModel;

    private CTableScrollPane rslmtScrollPane;

    private CTable rslmtTable;

    private CButton copyToButton;

    private CButton copyFromButton;

    private CPanel crclmBasePanel;

    private CItemLabel crclNameItemLabel;

    /**
     * Created only inside getCrclmBasePanel, so it stays null until that getter runs; clear and
     * execFindButton use this field directly.
     */
    private CLabel crclNameLabel;

    private CPanel crclRslmtPanel;

    private CItemLabel gradeItemLabel;

    private CItemLabel zenkiItemLabel;

    private CItemLabel zenLowerItemLabel;

    private CItemLabel kouUpperItemLabel;

    private CItemLabel zenUpperItemLabel;

    private CItemLabel kouLowerItemLabel;

    private CItemLabel nenUpperItemLabel;

    private CItemLabel nenLowerItemLabel;

    private CItemLabel koukiItemLabel;

    private CItemLabel nenItemLabel;

    private CItemLabel rtrksItemLabel;

    private CItemLabel rtmxtaniItemLabel;

    private CItemLabel rtmxkamkItemLabel;

    private CTabbedPane crclRtsuTabbedPane;

    /**
     * メインのパネル.<br>
     */
    private CPanel crclRtsuPanel;

    /**
     * Rslmt records from the last successful lookup. Index i pairs with table row i, and
     * verifyUpdate and updateRslmtList both rely on that.
     */
    private List<Rslmt> rslmtList = new ArrayList<Rslmt>();

    /**
     * コンストラクタ
     */
    public CrclRtsuPanel() {
        initialize();
    }

    /**
     * 初期化.<br>
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // Adding the tabbed pane runs the lazy getters that build every child component, including
        // crclNameLabel, which clear() needs later.
        this.add(getCrclRtsuTabbedPane(), null);
        // Must run after the components exist; it starts the screen in search mode.
        this.setInitComponentEnable(false);
    }

    /**
     * 初期表示時の各コンポーネントのactiveの設定.<br>
     * @param enable true:active
     */
    protected void setInitComponentEnable(boolean enable) {
        // The code field and its two buttons always take the opposite state from the rest, so only
        // one side is usable at a time; verify decides its checks from this field's enabled state.
        getCrclumcdTextField().setEnabled(!enable);
        getFindButton().setEnabled(!enable);
        getCrclFindButton().setEnabled(!enable);
        getCrclRslmtPanel().setEnabledAllComponents(enable);
        getUpdateButton().setEnabled(enable);
        getCancelButton().setEnabled(enable);
    }

    /**
     * タブ全体パネル取得.<br>
     * @return タブ全体パネル
     */
    protected CTabbedPane getCrclRtsuTabbedPane() {
        if (crclRtsuTabbedPane == null) {
            crclRtsuTabbedPane = new CTabbedPane();
            crclRtsuTabbedPane.setLocation(new Point(1, 0));
            crclRtsuTabbedPane.setSize(new Dimension(950, 573));
            crclRtsuTabbedPane.addTab("crclrtsu.title.maintab", null, getCrclRtsuPanel(), null);
        }
        return crclRtsuTabbedPane;
    }

    /**
     * 登録画面のメインパネルを取得.<br>
     * @return 登録画面のメインパネル
     */
    protected CPanel getCrclRtsuPanel() {
        if (crclRtsuPanel == null) {
            crclRtsuPanel = new CPanel();
            // The item label has to exist before getCrclumcdTextField runs, because the text field
            // copies the label's text as its name.
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(new Point(9, 9));
            crclumcdItemLabel.setSize(new Dimension(111, 21));
            crclumcdItemLabel.setMessage("crclrtsu.ilabel.crclumcd");
            crclRtsuPanel.setBevelBorder(true);
            crclRtsuPanel.add(crclumcdItemLabel, null);
            crclRtsuPanel.add(getCrclumcdTextField(), null);
            crclRtsuPanel.add(getCrclFindButton(), null);
            crclRtsuPanel.add(getFindButton(), null);
            crclRtsuPanel.add(getCancelButton(), null);
            crclRtsuPanel.add(getUpdateButton(), null);
            crclRtsuPanel.add(getCrclmBasePanel(), null);
            crclRtsuPanel.add(getCrclRslmtPanel(), null);
        }
        return crclRtsuPanel;
    }

    /**
     * 教育課程ヘルプ取得ボタン取得.<br>
     * @return 教育課程ヘルプ取得ボタン
     */
    protected CButton getCrclFindButton() {
        if (crclFindButton == null) {
            crclFindButton = new CButton();
            crclFindButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(
                    getLocale(), "crclrtsu.img.search"))));
            crclFindButton.setLocation(new Point(226, 9));
            crclFindButton.setSize(new Dimension(21, 21));
            crclFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    showHelpCrcfDialog();
                }
            });
        }
        return crclFindButton;
    }

    /**
     * 教育課程ヘルプダイアログを表示.<br>
     */
    protected void showHelpCrcfDialog() {
        // 親フレームを属性に持たせる
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // When the panel is not inside a frame, the dialog is built without an owner.
        HelpCrcfDialog crclDialog = null;
        if (parentFrame != null) {
            crclDialog = new HelpCrcfDialog(parentFrame);
        } else {
            crclDialog = new HelpCrcfDialog();
        }
        crclDialog.toFront();
        crclDialog.setLocationRelativeTo(this.getCrclRtsuTabbedPane());
        // A modal dialog makes setVisible block until the dialog closes, so the selected result
        // can be read on the next lines.
        crclDialog.setModal(true);
        crclDialog.setVisible(true);
        // An empty selection leaves the typed code unchanged. A chosen code is only filled in; the
        // user still has to press the input button to load it.
        if (StringUtil.notEmpty(crclDialog.getSelectedResult())) {
            getCrclumcdTextField().setText(crclDialog.getSelectedResult());
        }

    }

    /**
     * 入力ボタン取得.<br>
     * @return 入力ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(
                    getLocale(), "crclrtsu.img.input"))));
            findButton.setLocation(new Point(254, 9));
            findButton.setSize(new Dimension(21, 21));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 教育課程コード入力テキストフィールド取得.<br>
     * @return 教育課程コード入力テキストフィールド
     */
    protected CTextField getCrclumcdTextField() {
        if (crclumcdTextField == null) {
            crclumcdTextField = new CTextField();
            crclumcdTextField.setLocation(new Point(126, 8));
            crclumcdTextField.setSize(new Dimension(96, 21));
            // This name identifies the field in execFindButton's not-found error message.
            crclumcdTextField.setName(crclumcdItemLabel.getText());
            // In search mode, verify checks only this field, through SwingUtil.verifyStates.
            crclumcdTextField.setInputRequired(true);
            crclumcdTextField.setAsciiInputMode(true);
            crclumcdTextField.setLimitLength(10); // 教育課程のキー長
        }
        return crclumcdTextField;
    }

    /**
     * 登録ボタン取得.<br>
     * @return 登録ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 507));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateRslmt();
                }
            });
        }
        return updateButton;
    }

    /**
     * キャンセルボタン取得.<br>
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(699, 507));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The code is saved before clear() and written back afterward. The user
                    // returns to search mode with the same code ready for another lookup.
                    String crclumcd = getCrclumcdTextField().getText();
                    clear();
                    getCrclumcdTextField().setText(crclumcd);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 部品の値をクリア.<br>
     * 教育課程名を空文字、検索結果をクリアと、メッセージテーブルをクリアし、<br>
     * 各テーブルコンポーネントのactiveをfalseにする。
     */
    @Override
    public void clear() {
        // The inherited reset runs first; the name label, table rows and messages are then emptied
        // here.
        super.clear();
        crclNameLabel.setText("");
        getRslmtTable().removeAllRows();
        getMessageViewer().clear();
        // Returning to search mode re-enables the code field, so verify checks only the code
        // again.
        setInitComponentEnable(false);
    }

    protected CTableScrollPane getRslmtScrollPane() {
        if (rslmtScrollPane == null) {
            // The override ignores the column header the table would otherwise install into its
            // enclosing scroll pane. As a result, the header row comes only from the item labels
            // placed above it in getCrclRslmtPanel.
            rslmtScrollPane = new CTableScrollPane() {
                /** serialVersionUID */
                protected static final long serialVersionUID = 4467675415361416194L;

                @Override
                public void setColumnHeaderView(Component view) {
                    // 何もしない
                }
            };
            // At y 60, the scroll pane starts directly below the two rows of header labels, which
            // end at 39 + 21 = 60.
            rslmtScrollPane.setLocation(new Point(9, 60));
            rslmtScrollPane.setSize(new Dimension(909, 330));
            rslmtScrollPane.setViewportView(getRslmtTable());
        }
        return rslmtScrollPane;
    }

    protected CTable getRslmtTable() {
        if (rslmtTable == null) {
            rslmtTable = new CTable();
            rslmtTable.setModel(getRslmtDefaultTableModel());
            // COLSIZE must not be longer than the model's DEFAULT_LENGTH columns, or getColumn
            // fails on the extra index.
            for (int i = 0; i < COLSIZE.length; i++) {
                rslmtTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
            rslmtTable.setRowSelectionAllowed(true);
            rslmtTable.setColumnSelectionAllowed(false);
        }
        return rslmtTable;
    }

    protected DefaultTableModel getRslmtDefaultTableModel() {
        if (rslmtDefaultTableModel == null) {
            // The header strings are blank because the visible header comes from the item labels.
            // The model starts with zero rows.
            Object[] header = new Object[DEFAULT_LENGTH];
            Arrays.fill(header, "");
            rslmtDefaultTableModel = new DefaultTableModel(header, 0);
        }
        return rslmtDefaultTableModel;
    }

    protected CButton getCopyToButton() {
        if (copyToButton == null) {
            copyToButton = new CButton();
            copyToButton.setLocation(new Point(753, 18));
            copyToButton.setSize(new Dimension(169, 24));
            copyToButton.setMessage("crclrtsu.button.copyto");
        }
        return copyToButton;
    }

    protected CButton getCopyFromButton() {
        if (copyFromButton == null) {
            copyFromButton = new CButton();
            copyFromButton.setLocation(new Point(753, 51));
            copyFromButton.setSize(new Dimension(169, 24));
            copyFromButton.setMessage("crclrtsu.button.copyfrom");
        }
        return copyFromButton;
    }

    protected CPanel getCrclmBasePanel() {
        if (crclmBasePanel == null) {
            // 教育課程名称ラベル
            crclNameLabel = new CLabel();
            crclNameLabel.setLocation(new Point(126, 18));
            crclNameLabel.setSize(new Dimension(580, 22));

            // 教育課程名称項目ラベル
            crclNameItemLabel = new CItemLabel();
            crclNameItemLabel.setLocation(new Point(9, 18));
            crclNameItemLabel.setSize(new Dimension(111, 21));
            crclNameItemLabel.setMessage("crclrtsu.ilabel.crcnum");

            crclmBasePanel = new CPanel();
            crclmBasePanel.setLocation(new Point(6, 39));
            crclmBasePanel.setSize(new Dimension(928, 49));
            crclmBasePanel.setTitleLetterMessage("crclrtsu.title.baseinfo");
            crclmBasePanel.add(crclNameItemLabel, null);
            crclmBasePanel.add(crclNameLabel, null);
        }
        return crclmBasePanel;
    }

    protected CPanel getCrclRslmtPanel() {
        if (crclRslmtPanel == null) {
            crclRslmtPanel = new CPanel();
            crclRslmtPanel.setLocation(new Point(6, 96));
            crclRslmtPanel.setSize(new Dimension(928, 400));
            crclRslmtPanel.setTitleLetterMessage("crclrtsu.title.rslmt");
            crclRslmtPanel.add(getRslmtScrollPane(), null);
            crclRslmtPanel.add(getGradeItemLabel(), null);
            crclRslmtPanel.add(getZenkiItemLabel(), null);
            crclRslmtPanel.add(getZenUpperItemLabel(), null);
            crclRslmtPanel.add(getZenLowerItemLabel(), null);
            crclRslmtPanel.add(getKoukiItemLabel(), null);
            crclRslmtPanel.add(getKouUpperItemLabel(), null);
            crclRslmtPanel.add(getKouLowerItemLabel(), null);
            crclRslmtPanel.add(getNenItemLabel(), null);
            crclRslmtPanel.add(getNenUpperItemLabel(), null);
            crclRslmtPanel.add(getNenLowerItemLabel(), null);
            crclRslmtPanel.add(getRtrksItemLabel(), null);
            crclRslmtPanel.add(getRtmxtaniItemLabel(), null);
            crclRslmtPanel.add(getRtmxkamkItemLabel(), null);
            // 学期制の場合
            if (KubunCommon.SEIDO_SEMESTER.valueEquals(this.getSeidokn())) {
                // In the semester case, the two half-period headers show the hyphen message. This
                // matches their four spinners, which are disabled in each row.
                getNenItemLabel().setMessage("crclrtsu.ilabel.semeki");
                getZenkiItemLabel().setMessage("crclrtsu.ilabel.hyphen");
                getKoukiItemLabel().setMessage("crclrtsu.ilabel.hyphen");
            } else {
                getNenItemLabel().setMessage("crclrtsu.ilabel.nenkan");
                getZenkiItemLabel().setMessage("crclrtsu.ilabel.zennki");
                getKoukiItemLabel().setMessage("crclrtsu.ilabel.kouki");
            }
        }
        return crclRslmtPanel;
    }

    protected CItemLabel getGradeItemLabel() {
        if (gradeItemLabel == null) {
            gradeItemLabel = new CItemLabel();
            gradeItemLabel.setLocation(new Point(9, 18));
            // A height of 42 spans both header rows (y 18 to 60) because the grade column has no
            // upper/lower split.
            gradeItemLabel.setSize(new Dimension(101, 42));
            gradeItemLabel.setMessage("crclrtsu.ilabel.grade");
        }
        return gradeItemLabel;
    }

    protected CItemLabel getZenkiItemLabel() {
        if (zenkiItemLabel == null) {
            zenkiItemLabel = new CItemLabel();
            zenkiItemLabel.setLocation(new Point(110, 18));
            // A width of 202 covers the two 101-wide upper and lower columns below it.
            zenkiItemLabel.setSize(new Dimension(202, 21));
        }
        return zenkiItemLabel;
    }

    protected CItemLabel getZenUpperItemLabel() {
        if (zenUpperItemLabel == null) {
            zenUpperItemLabel = new CItemLabel();
            zenUpperItemLabel.setLocation(new Point(110, 39));
            zenUpperItemLabel.setSize(new Dimension(101, 21));
            zenUpperItemLabel.setMessage("crclrtsu.ilabel.jyogen");
        }
        return zenUpperItemLabel;
    }

    protected CItemLabel getZenLowerItemLabel() {
        if (zenLowerItemLabel == null) {
            zenLowerItemLabel = new CItemLabel();
            zenLowerItemLabel.setLocation(new Point(211, 39));
            zenLowerItemLabel.setSize(new Dimension(101, 21));
            zenLowerItemLabel.setMessage("crclrtsu.ilabel.kagen");
        }
        return zenLowerItemLabel;
    }

    protected CItemLabel getKoukiItemLabel() {
        if (koukiItemLabel == null) {
            koukiItemLabel = new CItemLabel();
            koukiItemLabel.setLocation(new Point(312, 18));
            // A width of 202 covers the upper and lower columns below it.
            koukiItemLabel.setSize(new Dimension(202, 21));
        }
        return koukiItemLabel;
    }

    protected CItemLabel getKouUpperItemLabel() {
        if (kouUpperItemLabel == null) {
            kouUpperItemLabel = new CItemLabel();
            kouUpperItemLabel.setLocation(new Point(312, 39));
            kouUpperItemLabel.setSize(new Dimension(101, 21));
            kouUpperItemLabel.setMessage("crclrtsu.ilabel.jyogen");
        }
        return kouUpperItemLabel;
    }

    protected CItemLabel getKouLowerItemLabel() {
        if (kouLowerItemLabel == null) {
            kouLowerItemLabel = new CItemLabel();
            kouLowerItemLabel.setLocation(new Point(413, 39));
            kouLowerItemLabel.setSize(new Dimension(101, 21));
            kouLowerItemLabel.setMessage("crclrtsu.ilabel.kagen");
        }
        return kouLowerItemLabel;
    }

    protected CItemLabel getNenItemLabel() {
        if (nenItemLabel == null) {
            nenItemLabel = new CItemLabel();
            nenItemLabel.setLocation(new Point(514, 18));
            // A width of 202 covers the upper and lower columns below it.
            nenItemLabel.setSize(new Dimension(202, 21));
        }
        return nenItemLabel;
    }

    protected CItemLabel getNenUpperItemLabel() {
        if (nenUpperItemLabel == null) {
            nenUpperItemLabel = new CItemLabel();
            nenUpperItemLabel.setLocation(new Point(514, 39));
            nenUpperItemLabel.setSize(new Dimension(101, 21));
            nenUpperItemLabel.setMessage("crclrtsu.ilabel.jyogen");
        }
        return nenUpperItemLabel;
    }

    protected CItemLabel getNenLowerItemLabel() {
        if (nenLowerItemLabel == null) {
            nenLowerItemLabel = new CItemLabel();
            nenLowerItemLabel.setLocation(new Point(615, 39));
            nenLowerItemLabel.setSize(new Dimension(101, 21));
            nenLowerItemLabel.setMessage("crclrtsu.ilabel.kagen");
        }
        return nenLowerItemLabel;
    }

    protected CItemLabel getRtrksItemLabel() {
        if (rtrksItemLabel == null) {
            rtrksItemLabel = new CItemLabel();
            rtrksItemLabel.setLocation(new Point(716, 18));
            // A width of 202 covers the rtmxtani and rtmxkamk labels and columns below it.
            rtrksItemLabel.setSize(new Dimension(202, 21));
            rtrksItemLabel.setMessage("crclrtsu.ilabel.rtrks");
        }
        return rtrksItemLabel;
    }

    protected CItemLabel getRtmxtaniItemLabel() {
        if (rtmxtaniItemLabel == null) {
            rtmxtaniItemLabel = new CItemLabel();
            rtmxtaniItemLabel.setLocation(new Point(716, 39));
            rtmxtaniItemLabel.setSize(new Dimension(101, 21));
            rtmxtaniItemLabel.setMessage("crclrtsu.ilabel.rtmxtani");
        }
        return rtmxtaniItemLabel;
    }

    protected CItemLabel getRtmxkamkItemLabel() {
        if (rtmxkamkItemLabel == null) {
            rtmxkamkItemLabel = new CItemLabel();
            rtmxkamkItemLabel.setLocation(new Point(817, 39));
            rtmxkamkItemLabel.setSize(new Dimension(101, 21));
            rtmxkamkItemLabel.setMessage("crclrtsu.ilabel.rtmxkamk");
        }
        return rtmxkamkItemLabel;
    }

    /**
     * 画面上の入力チェック.<br/>
     * 「教育課程コード」入力可能の場合、{@link #getCrclumcdTextField()} のみの入力チェック（初期／取消時）
     * {@link #getCrclumcdTextField()} が変更不能の場合、上限・下限の不整合をチェック（更新時）
     * @param messageViewer
     *            メッセージパネル
     * @return true:正常 false:異常
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so each call reports only its own findings.
        messageViewer.clear();
        // The code field is enabled only in search mode. Before a lookup only the code is checked;
        // after one, only the upper/lower pairs are checked.
        if (this.getCrclumcdTextField().isEnabled()) {
            return SwingUtil.verifyStates(messageViewer, this.getCrclumcdTextField());
        } else {
            return this.verifyUpdate(messageViewer);
        }
    }

    /**
     * 画面上の項目値が正しく設定されているかを検証.<br/>
     * @param messageViewer メッセージハンドラ
     * @return true:正常 false:異常
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;
        // Results are combined with &= instead of returning early. Every row and every period is
        // checked, and all errors reach the viewer together.
        for (int i = 0; i < this.getRslmtList().size(); i++) {
            // The grade name for the message comes from the Rslmt at the same index as the table
            // row, which relies on rows having been added in rslmtList order.
            String codnamC = CodeUtil.getCodnamC(KubunCommon.CODE_GRADE,
                    ((Rslmt) getRslmtList().get(i)).getComp_id().getGradeCd());
            // The period name is taken from the current header label text, which differs between
            // semester and non-semester setups.
            result &= this.verifySpinnerUpperLower(messageViewer, codnamC, this.getZenkiItemLabel().getText(),
                    this.getTaniSpinner(i, ZENUPPER_COLINDEX), this.getTaniSpinner(i, ZENLOWER_COLINDEX));
            result &= this.verifySpinnerUpperLower(messageViewer, codnamC, this.getKoukiItemLabel().getText(),
                    this.getTaniSpinner(i, KOUUPPER_COLINDEX), this.getTaniSpinner(i, KOULOWER_COLINDEX));
            result &= this.verifySpinnerUpperLower(messageViewer, codnamC, this.getNenItemLabel().getText(),
                    this.getTaniSpinner(i, NENUPPER_COLINDEX), this.getTaniSpinner(i, NENLOWER_COLINDEX));
        }
        return result;
    }

    /**
     * {@link NumberDoubleSpinner}において上限値と下限値の不整合チェック.<br/>
     * @param messageViewer  メッセージパネル
     * @param codnamC 学年名称
     * @param kikannam 期間名称
     * @param upperSpinner 上限値Spinner
     * @param lowerSpinner 下限値Spinner
     * @return true:正常 false:異常
     */
    protected boolean verifySpinnerUpperLower(MessageViewer messageViewer, String codnamC, String kikannam,
            NumberDoubleSpinner upperSpinner, NumberDoubleSpinner lowerSpinner) {
        boolean result = true;
        // If either spinner is blank, the check is skipped, so an unset limit never raises this
        // error.
        if (upperSpinner.isInputed() && lowerSpinner.isInputed()) {
            // Values are compared as BigDecimal. Equal values pass, and only a lower value
            // strictly above the upper value fails. For example, upper 20.00 with lower 24.00
            // gives compareTo > 0 and adds the error.
            if (lowerSpinner.getBigDecimalValue().compareTo(upperSpinner.getBigDecimalValue()) > 0) {
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage(
                        "crclrtsu.msg.errorupperlower", codnamC, kikannam));
                result = false;
            }
        }
        return result;
    }

    /**
     * Rslmtオブジェクトを画面表示用のオブジェクト配列に変更.<br/>
     * @param rslmt Rslmtインスタンス
     * @return 画面表示用のオブジェクト
     */
    protected Object[] convertRslmtToObjectArrayForDisplayRslmtList(Rslmt rslmt) {
        List<Object> convertedList = new ArrayList<Object>();
        // Index 0 holds the grade name text. The eight spinners follow at indexes 1 to 8.
        convertedList.add(CodeUtil.getCodnamC(KubunCommon.CODE_GRADE, rslmt.getComp_id().getGradeCd()));
        NumberDoubleSpinner zenupperSpinner = createTaniSpinner();
        NumberDoubleSpinner zenlowerSpinner = createTaniSpinner();
        NumberDoubleSpinner kouupperSpinner = createTaniSpinner();
        NumberDoubleSpinner koulowerSpinner = createTaniSpinner();
        // In semester mode, the four half-period spinners are still created and filled, but they
        // are disabled.
        if (KubunCommon.SEIDO_SEMESTER.valueEquals(this.getSeidokn())) {
            zenupperSpinner.setEnabled(false);
            zenlowerSpinner.setEnabled(false);
            kouupperSpinner.setEnabled(false);
            koulowerSpinner.setEnabled(false);
        }
        NumberDoubleSpinner nenupperSpinner = createTaniSpinner();
        NumberDoubleSpinner nenlowerSpinner = createTaniSpinner();
        NumberDoubleSpinner rtmxtaniSpinner = createTaniSpinner();
        NumberIntegerSpinner rtmxkamkSpinner = createKamkSpinner();
        // These property names link each spinner to an Rslmt property. The same names are used by
        // mappingComponentsFromResponse here and by mappingComponentsToRequest in updateRslmtList.
        nenlowerSpinner.setMappingPropertyName("nenlower");
        zenupperSpinner.setMappingPropertyName("zenupper");
        zenlowerSpinner.setMappingPropertyName("zenlower");
        kouupperSpinner.setMappingPropertyName("kouupper");
        koulowerSpinner.setMappingPropertyName("koulower");
        rtmxtaniSpinner.setMappingPropertyName("rtmxtani");
        rtmxkamkSpinner.setMappingPropertyName("rtmxkamk");
        nenupperSpinner.setMappingPropertyName("nenupper");
        // Fills each spinner from the matching property of the given Rslmt.
        SwingUtil.mappingComponentsFromResponse(rslmt, zenupperSpinner, zenlowerSpinner, kouupperSpinner,
                koulowerSpinner, nenupperSpinner, nenlowerSpinner, rtmxtaniSpinner, rtmxkamkSpinner);
        // The add order must match the *_COLINDEX constants, because getTaniSpinner and
        // getKamkSpinner read cells by those indexes and cast them.
        convertedList.add(zenupperSpinner);
        convertedList.add(zenlowerSpinner);
        convertedList.add(kouupperSpinner);
        convertedList.add(koulowerSpinner);
        convertedList.add(nenupperSpinner);
        convertedList.add(nenlowerSpinner);
        convertedList.add(rtmxtaniSpinner);
        convertedList.add(rtmxkamkSpinner);
        return convertedList.toArray(new Object[0]);
    }

    /**
     * 単位の数値をSpinnerを作成.<br/>
     * @return 単位の数値のSpinnerのインスタンス.<br/>
     */
    protected NumberDoubleSpinner createTaniSpinner() {
        // The range is 0.0 to MAX_TANI, the step is TANI_INTERVAL, and TANI_SCALE decimals are
        // used; the first argument is passed as null.
        NumberDoubleSpinner spinner = new NumberDoubleSpinner(null, 0.0, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
        return spinner;
    }

    protected NumberDoubleSpinner getTaniSpinner(int row, int col) {
        // The cast assumes the cell holds a NumberDoubleSpinner, which holds for columns 1 to 7.
        // Column 8 holds an integer spinner and is read with getKamkSpinner.
        return (NumberDoubleSpinner) this.getRslmtTable().getValueAt(row, col);
    }

    /**
     * 科目数のSpinnerを作成.<br/>
     * @return 科目数のSpinnerインスタンス
     */
    protected NumberIntegerSpinner createKamkSpinner() {
        // The range is 0 to MAX_KAMK with step KAMK_INTERVAL; the first argument is passed as
        // null.
        NumberIntegerSpinner spinner = new NumberIntegerSpinner(null, 0, MAX_KAMK, KAMK_INTERVAL);
        return spinner;
    }

    protected NumberIntegerSpinner getKamkSpinner(int row, int col) {
        // Used only for RTMXKAMK_COLINDEX, the single column that holds a NumberIntegerSpinner.
        return (NumberIntegerSpinner) this.getRslmtTable().getValueAt(row, col);
    }

    /**
     * 入力ボタン押下時の処理.<br>
     */
    protected void execFindButton() {
        // Messages and rows are cleared before validation, so a failed lookup leaves an empty
        // table.
        getMessageViewer().clear();
        getRslmtDefaultTableModel().setRowCount(0);
        // 教育課程入力チェック
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        CrclmAppService crclmService = ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
        @SuppressWarnings("deprecation")
        Crclm crclm = crclmService.findUniqueCrclmByPrimaryKey(getCrclumcdTextField().getText());
        // 教育課程が存在しない時
        if (crclm == null) {
            crclNameLabel.setText("");
            addErrorMessage(getCrclumcdTextField(), "input.notfound.message", getCrclumcdTextField().getName(),
                    getCrclumcdTextField().getText());
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        crclNameLabel.setText(crclm.getCrcnamC());
        final CrclRtsuAppService crclRtsuAppService = ApplicationServiceRegistry
                .getServiceObject(CrclRtsuAppService.class);
        // The new list replaces rslmtList before the rows are built, so row i and list index i
        // refer to the same Rslmt.
        this.setRslmtList(crclRtsuAppService.findRslmtList(crclm));
        for (Rslmt rslmt : this.getRslmtList()) {
            getRslmtDefaultTableModel().addRow(this.convertRslmtToObjectArrayForDisplayRslmtList(rslmt));
        }

        // Edit mode is switched on only after the rows exist. From then on, verify runs the
        // upper/lower checks.
        this.setInitComponentEnable(true);
    }

    /**
     * 更新ボタン選択後,登録処理を実行.<br>
     */
    protected void updateRslmt() {
        // 入力チェック
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // データベースの更新
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(this.getLocale(), "crclrtsu.msg.update"),
                MessageManager.getMessage(getLocale(), "crclrtsu.title.update"), JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, leaves the screen and data
        // untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            this.updateRslmtList();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage(this.getLocale(), "crclrtsu.msg.updateresult"),
                MessageManager.getMessage(getLocale(), "crclrtsu.title.updateresult"), JOptionPane.INFORMATION_MESSAGE);
        // After a successful save, the screen returns to search mode with the same code, so a new
        // lookup shows the stored values.
        String crclumcd = getCrclumcdTextField().getText();
        clear();
        getCrclumcdTextField().setText(crclumcd);
    }

    /**
     * 画面の入力値でRslmtのリストを更新.<br/>
     */
    protected void updateRslmtList() {
        CrclRtsuAppService service = ApplicationServiceRegistry.getServiceObject(CrclRtsuAppService.class);
        List<Rslmt> upRslmtList = new ArrayList<Rslmt>();
        // Each Rslmt is taken from rslmtList and overwritten in place with its row's spinner
        // values. The objects in rslmtList therefore change even if the service call fails
        // afterward.
        for (int i = 0; i < this.getRslmtList().size(); i++) {
            Rslmt upRslmt = this.getRslmtList().get(i);
            SwingUtil.mappingComponentsToRequest(upRslmt, this.getTaniSpinner(i, ZENUPPER_COLINDEX),
                    this.getTaniSpinner(i, ZENLOWER_COLINDEX), this.getTaniSpinner(i, KOUUPPER_COLINDEX),
                    this.getTaniSpinner(i, KOULOWER_COLINDEX), this.getTaniSpinner(i, NENUPPER_COLINDEX),
                    this.getTaniSpinner(i, NENLOWER_COLINDEX), this.getTaniSpinner(i, RTMXTANI_COLINDEX),
                    this.getKamkSpinner(i, RTMXKAMK_COLINDEX));
            upRslmtList.add(upRslmt);
        }
        // All rows go to the service in one call. StaleObjectStateException and
        // ConstraintViolationException thrown here are handled by updateRslmt.
        service.updateRslmtList(upRslmtList);

    }

    /**
     * Rslmtのリストを取得する.<br/>
     * @return Rslmtのリスト
     */
    public List<Rslmt> getRslmtList() {
        // Returns the held list itself, which is paired index by index with the table rows.
        return rslmtList;
    }

    /**
     * Rslmtのリストを設定する.<br/>
     * @param rslmtList Rslmtのリスト
     */
    public void setRslmtList(List<Rslmt> rslmtList) {
        // Stores the reference as given without rebuilding the table. execFindButton adds the
        // matching rows right after calling this.
        this.rslmtList = rslmtList;
    }

    /**
     * 制度区分を取得.<br>
     * @return 制度区分
     * */
    protected String getSeidokn() {
        // Read from the current user's environment on every call; callers compare the result with
        // KubunCommon.SEIDO_SEMESTER.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, DEFAULT_SEIDOKN_KEY);
    }
}
