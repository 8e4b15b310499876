/*
 * Lets a user edit which pay item codes belong to one calculation pattern, in three payment
 * categories, each with a target list and an exclusion list. setEditData loads the pattern's
 * stored rows and the item code master from KkhnKhpuAppService. Codes not yet in the pattern go
 * into a left-hand list per category, and stored rows go into six right-hand tables. The move
 * buttons shift rows between the left list and the right tables, while addTaisyoList and
 * removeTaisyoList record the net changes in three work lists for create, update and delete. The
 * update button sends those lists to the service in one call, then clearEditData resets the panel
 * and reloads from the service.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.ui.swing;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.JKysskPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.app.KkhnKhpuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuCodeKskmResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuKysskRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuResponse;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 給与計算パターン情報(JKyssk)を登録するためのパネルです。
 */
public class KkhnKhpuUpdatePanel extends CPanel {

    /**
     * serial Version UID
     */
    private static final long serialVersionUID = 8826783246148396167L;

    /**
     * 本給課税科目リスト表の列定義
     */
    final private static int[] COLSIZE_KYSSKLIST         = { 190 };

    /** 「ターゲット情報」領域1 */
    private CPanel             targetInfoPanel;

    /** 初例事由コード項目ラベル */
    private CItemLabel         jirjiycdItemLabel;

    /** 初例事由コードラベル */
    private CLabel             jirjiycdLabel;

    /** 計算パターンコード項目ラベル */
    private CItemLabel         ksnptncdItemLabel;

    /** 計算パターンコードラベル */
    private CLabel             ksnptncdLabel;

    /** 処理期間項目ラベル */
    private CItemLabel         syorikknItemLabel;

    /** 処理期間ラベル */
    private CLabel             syorikknLabel;

    /** 「給与パターン設定」パネル */
    private CPanel             kyusyokuPatternPanel;

    /** 支払区分コンボボックス */
    private CComboBox          shiharaiKubunComboBox;

    /** 計算コードスクロールペイン */
    private CScrollPane        kesnkmcdScrollPane;

    /** 計算コード一覧テーブル */
    private CTable             kesnkmcdListTable;

    /** 支給系リストテーブルモデル */
    private DefaultTableModel  shikyuukeiListModel;

    /** 控除系リストテーブルモデル */
    private DefaultTableModel  koujyokeiListModel;

    /** 負担金系リストテーブルモデル */
    private DefaultTableModel  futankinkeiListModel;

    /** 「追加→」ボタン */
    private CButton            addTaishoButton;

    /** 「←削除」ボタン */
    private CButton            itemDeleteButton;

    /** 「追加→」ボタン */
    private CButton            addJyogaiButton;

    /** 「設定情報」パネル */
    private CPanel             setteiInfoPanel;

    /** 支給系項目ラベル */
    private CItemLabel         sikyuukeiItemLabel;

    /** 控除系項目ラベル */
    private CItemLabel         koujyokeiItemLabel;

    /** 負担金系項目ラベル */
    private CItemLabel         futankinkeiItemLabel;

    /** 対象項目ラベル */
    private CItemLabel         taishoItemLabel;

    /** 除外項目ラベル */
    private CItemLabel         jyogaiItemLabel;

    /** 科目情報パネル */
    private CPanel             kysskPanel;

    /** 支給系本給・手当対象スクロールペイン */
    private CScrollPane        shikyuukeiTaishoScrollPane;

    /** 控除系本給・手当対象スクロールペイン」 */
    private CScrollPane        koujyokeiTaishoScrollPane;

    /** 負担金系本給・手当対象スクロールペイン */
    private CScrollPane        futankinkeiTaishoScrollPane;

    /** 支給系除外スクロールペイン」 */
    private CScrollPane        shikyuukeiJyogaiScrollPane;

    /** 控除系除外スクロールペイン」 */
    private CScrollPane        koujyokeiJyogaiScrollPane;

    /** 負担金系除外スクロールペイン」 */
    private CScrollPane        futankinkeiJyogaiScrollPane;

    /** 支給系手当対象テーブル */
    private CTable             shikyuukeiTaishoListTable;

    /** 控除系手当対象テーブル */
    private CTable             koujyokeiTaishoListTable;

    /** 負担金系手当対象テーブル */
    private CTable             futankinkeiTaishoListTable;

    /** 支給系除外リストテーブル */
    private CTable             shikyuukeiJyogaiListTable;

    /** 控除系除外リストテーブル */
    private CTable             koujyokeiJyogaiListTable;

    /** 負担金系除外リストテーブル */
    private CTable             futankinkeiJyogaiListTable;

    /** 支給系本給・手当対象モデル */
    private DefaultTableModel  shTaishoModel;

    /** 支給系除外モデル */
    private DefaultTableModel  shJyogaiModel;

    /** 控除系本給・手当対象モデル */
    private DefaultTableModel  koTaishoModel;

    /** 控除系除外モデル */
    private DefaultTableModel  koJyogaiModel;

    /** 負担金系本給・手当対象モデル */
    private DefaultTableModel  fuTaishoModel;

    /** 負担金系除外モデル */
    private DefaultTableModel  fuJyogaiModel;

    /** 「クリア」ボタン */
    private CButton            clearButton;

    /** 「更新」ボタン */
    private CButton            updateButton;

    // Private members変数宣言

    /**
     * 給与科目情報の削除配列
     */
    private List<JKyssk>       itemDeleteList   = new ArrayList<JKyssk>();

    /**
     * 給与科目情報の追加配列
     */
    private List<JKyssk>       itemCreateList   = new ArrayList<JKyssk>();

    /**
     * 給与科目情報の更新配列
     */
    private List<JKyssk>       itemUpdateList   = new ArrayList<JKyssk>();

    /** 給与科目給計算パターン情報一覧 */
    private List<KkhnKhpuResponse> kkhnKhpuList     = new ArrayList<KkhnKhpuResponse>();

    /** 計算の科目情報一覧 */
    private List<KkhnKhpuCodeKskmResponse> kkhnKhpuCodeKskmList = new ArrayList<KkhnKhpuCodeKskmResponse>();

    /** 支給区分 */
    private String             shikyukn;

    /** 検索条件 */
    private KkhnKhpuRequest findRequest;

    /**
     * コンストラクタ
     */
    public KkhnKhpuUpdatePanel(String shikyukn) {
        // The payment kind must be stored before initialize runs, because building the
        // add-to-target button and the three target tables reads getShikyukn to decide whether
        // they start enabled.
        super();
        setShikyukn(shikyukn);
        initialize();
    }

    /**
     *  初期化
     */
    protected void initialize() {
        // The panel uses absolute positions: the 45-pixel-high target strip sits at y 6 and the
        // 449-pixel-high pattern area at y 53, so the pattern area ends at y 502 and the clear and
        // update buttons at y 513 sit just below it.
        setSize(new Dimension(952, 573));
        add(getTargetInfoPanel());
        add(getKyusyokuPatternPanel());
        add(getClearButton());
        add(getUpdateButton());
    }

    /**
     * 「ターゲット情報」領域1
     * 
     * @return CPanel
     */
    protected CPanel getTargetInfoPanel() {
        // Each getter in this panel builds its component on the first call and returns the same
        // instance afterwards, so actions and layout code can call the getters freely. This strip
        // holds three caption/value label pairs laid out left to right.
        if (targetInfoPanel == null) {
            targetInfoPanel = new CPanel();
            targetInfoPanel.setLocation(new Point(9, 6));
            targetInfoPanel.setSize(new Dimension(924, 45));
            targetInfoPanel.setTitleLetterMessage("kkhnkhpu.title.targetinfo");
            targetInfoPanel.add(getJirjiycdItemLabel());
            targetInfoPanel.add(getJirjiycdLabel());
            targetInfoPanel.add(getKsnptncdItemLabel());
            targetInfoPanel.add(getKsnptncdLabel());
            targetInfoPanel.add(getSyorikknItemLabel());
            targetInfoPanel.add(getSyorikknLabel());
        }
        return targetInfoPanel;
    }

    /**
     * 初例事由コード項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getJirjiycdItemLabel() {
        if (jirjiycdItemLabel == null) {
            // Item labels carry a message key for their caption; the value labels beside them
            // start empty and are filled by setFindResult after each load.
            jirjiycdItemLabel = new CItemLabel();
            jirjiycdItemLabel.setLocation(new Point(6, 15));
            jirjiycdItemLabel.setMessage("kkhnkhpu.ilabel.jirjiycd");
        }
        return jirjiycdItemLabel;
    }

    /**
     *  初例事由コードラベル
     *  
     *  @return CLabel
     */
    protected CLabel getJirjiycdLabel() {
        if (jirjiycdLabel == null) {
            jirjiycdLabel = new CLabel();
            // Sits at x 93 with width 131, so it ends at x 224, just before the next caption label
            // at x 230.
            jirjiycdLabel.setLocation(new Point(93, 15));
            jirjiycdLabel.setSize(new Dimension(131, 21));
        }
        return jirjiycdLabel;
    }

    /**
     * 計算パターンコード項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKsnptncdItemLabel() {
        if (ksnptncdItemLabel == null) {
            ksnptncdItemLabel = new CItemLabel();
            ksnptncdItemLabel.setLocation(new Point(230, 15));
            ksnptncdItemLabel.setMessage("jKysyk.ksnptncd");
        }
        return ksnptncdItemLabel;
    }

    /**
     * 計算パターンコードラベル
     * 
     * @return CLabel
     */
    protected CLabel getKsnptncdLabel() {
        if (ksnptncdLabel == null) {
            ksnptncdLabel = new CLabel();
            // Receives the code name looked up for the request's calculation pattern code in
            // setFindResult.
            ksnptncdLabel.setLocation(new Point(317, 15));
            ksnptncdLabel.setSize(new Dimension(131, 21));
        }
        return ksnptncdLabel;
    }

    /**
     * 処理期間項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSyorikknItemLabel() {
        if (syorikknItemLabel == null) {
            syorikknItemLabel = new CItemLabel();
            // This caption and the value label after it are shown only for the SHIKYU_GETSUJI
            // payment kind; setFindResult sets their visibility on every load.
            syorikknItemLabel.setLocation(new Point(454, 15));
            syorikknItemLabel.setMessage("kkhnkhpu.ilabel.syorikkn");
        }
        return syorikknItemLabel;
    }

    /**
     * 処理期間ラベル
     * 
     * @return CLabel
     */
    protected CLabel getSyorikknLabel() {
        if (syorikknLabel == null) {
            syorikknLabel = new CLabel();
            syorikknLabel.setLocation(new Point(541, 15));
            syorikknLabel.setSize(new Dimension(81, 21));
        }
        return syorikknLabel;
    }

    /**
     * 「給与パターン設定」パネル
     *  
     * @return CPanel
     */
    protected CPanel getKyusyokuPatternPanel() {
        if (kyusyokuPatternPanel == null) {
            kyusyokuPatternPanel = new CPanel();
            // Holds, from left to right: the category combo box with the code list under it, a
            // column of three move buttons at x 168, and the settings panel starting at x 286.
            kyusyokuPatternPanel.setTitleLetterMessage("kkhnkhpu.title.kysskinfo");
            kyusyokuPatternPanel.setLocation(new Point(9, 53));
            kyusyokuPatternPanel.setSize(new Dimension(924, 449));
            kyusyokuPatternPanel.add(getShiharaiKubunComboBox());
            kyusyokuPatternPanel.add(getKesnkmcdScrollPane());
            kyusyokuPatternPanel.add(getAddTaishoButton());
            kyusyokuPatternPanel.add(getItemDeleteButton());
            kyusyokuPatternPanel.add(getAddJyogaiButton());
            kyusyokuPatternPanel.add(getSetteiInfoPanel());
        }
        return kyusyokuPatternPanel;
    }

    /**
     * 支払区分コンボボックス
     * 
     * @return CComboBox
     */
    protected CComboBox getShiharaiKubunComboBox() {
        if (shiharaiKubunComboBox == null) {
            shiharaiKubunComboBox = new CComboBox();
            // The combo items are localized captions, and every action compares the selected
            // string against the same three messages. The captions therefore also act as category
            // keys and must stay distinct from each other.
            DefaultComboBoxModel model = new DefaultComboBoxModel();

            // 支給系
            model.addElement(MessageManager.getMessage(getLocale(), "kkhnkhpu.ilabel.shikyuukei"));

            // 控除系
            model.addElement(MessageManager.getMessage(getLocale(), "kkhnkhpu.ilabel.koujyokei"));

            // 負担金系
            model.addElement(MessageManager.getMessage(getLocale(), "kkhnkhpu.ilabel.futankinkei"));

            // DefaultComboBoxModel selects the first element added, so the panel starts on the 支給系
            // category, matching the left table's initial model and the red borders that the 支給系
            // panes get when built.
            shiharaiKubunComboBox.setModel(model);
            shiharaiKubunComboBox.setLocation(new Point(6, 15));
            shiharaiKubunComboBox.setSize(new Dimension(153, 21));
            // Changing the category swaps the left table's model and moves the red frame to the
            // matching pair of right panes.
            shiharaiKubunComboBox.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 支払区分コンボボックス
                    shiharaiKubunComboBoxAction();
                }
            });
        }
        return shiharaiKubunComboBox;
    }

    /**
     * 支払区分コンボボックス
     */
    protected void shiharaiKubunComboBoxAction() {
        // 支払区分判定
        String selectedItem = (String) getShiharaiKubunComboBox().getSelectedItem();
        // Switches the left code table to the model of the selected category. The 190-pixel column
        // width is applied again after each swap so the single column keeps its size. A selected
        // string that matches none of the three captions leaves the table and borders unchanged.
        if (selectedItem.equals(MessageManager.getMessage(getLocale(), "kkhnkhpu.ilabel.shikyuukei"))) {
            getKesnkmcdListTable().setModel(getShikyuukeiListModel());
            getKesnkmcdListTable().setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            getKoujyokeiTaishoScrollPane().setEnabled(false);
            // The active category's upper target pane gets a red 2-pixel border with a 1-pixel
            // bottom, and its lower exclusion pane a red border with no top. Together they read as
            // one red frame around that column, while the other four panes get a 1-pixel gray
            // line.
            getShikyuukeiTaishoScrollPane().setBorder(
                    BorderFactory.createMatteBorder(2, 2, 1, 2, Color.red));
            getShikyuukeiJyogaiScrollPane().setBorder(
                    BorderFactory.createMatteBorder(0, 2, 2, 2, Color.red));
            getKoujyokeiTaishoScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getKoujyokeiJyogaiScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getFutankinkeiTaishoScrollPane().setBorder(
                    BorderFactory.createLineBorder(Color.gray, 1));
            getFutankinkeiJyogaiScrollPane()
                    .setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.koujyokei"))) {
            // Same border scheme as above, with the red frame moved to the 控除系 column.
            getKesnkmcdListTable().setModel(getKoujyokeiListModel());
            getKesnkmcdListTable().setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            getShikyuukeiTaishoScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getShikyuukeiJyogaiScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getKoujyokeiTaishoScrollPane().setBorder(
                    BorderFactory.createMatteBorder(2, 2, 1, 2, Color.red));
            getKoujyokeiJyogaiScrollPane().setBorder(
                    BorderFactory.createMatteBorder(0, 2, 2, 2, Color.red));
            getFutankinkeiTaishoScrollPane().setBorder(
                    BorderFactory.createLineBorder(Color.gray, 1));
            getFutankinkeiJyogaiScrollPane()
                    .setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.futankinkei"))) {
            // Red frame moved to the 負担金系 column; the other two columns get gray lines.
            getKesnkmcdListTable().setModel(getFutankinkeiListModel());
            getKesnkmcdListTable().setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            getShikyuukeiTaishoScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getShikyuukeiJyogaiScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getKoujyokeiTaishoScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getKoujyokeiJyogaiScrollPane().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getFutankinkeiTaishoScrollPane().setBorder(
                    BorderFactory.createMatteBorder(2, 2, 1, 2, Color.red));
            getFutankinkeiJyogaiScrollPane().setBorder(
                    BorderFactory.createMatteBorder(0, 2, 2, 2, Color.red));
        }
    }

    /**
     * 画面一覧データをクリアします
     */
    protected void clearKyusyList() {
        // 支払区分コンボボックスデータをクリアする
        getShikyuukeiListModel().setRowCount(0);
        // Empties the three left-hand category models and the six right-hand models. It then
        // replaces the loaded lists and the three change lists with new empty lists. clearEditData
        // begins with the same reset and adds clearing messages and reloading.
        getFutankinkeiListModel().setRowCount(0);
        getKoujyokeiListModel().setRowCount(0);

        // 科目情報データをクリアする
        getShTaishoModel().setRowCount(0);
        getShJyogaiModel().setRowCount(0);
        getKoTaishoModel().setRowCount(0);
        getKoJyogaiModel().setRowCount(0);
        getFuTaishoModel().setRowCount(0);
        getFuJyogaiModel().setRowCount(0);

        // 作業配列をクリアする
        setKkhnKhpuList(new ArrayList<KkhnKhpuResponse>());
        // The lists are replaced by new objects rather than cleared, so a caller still holding an
        // old list reference keeps its contents.
        setKkhnKhpuCodeKskmList(new ArrayList<KkhnKhpuCodeKskmResponse>());
        setItemDeleteList(new ArrayList<JKyssk>());
        setItemUpdateList(new ArrayList<JKyssk>());
        setItemCreateList(new ArrayList<JKyssk>());
    }

    /**
     * 計算コード一覧テーブルデータ作成
     */
    protected void setKesnkmcdListTableModel() {
        // findFlg starts true and is reset to true in the else branch after each match, so every
        // code is tested fresh. A code is listed only when no stored pattern row has the same code
        // number.
        boolean findFlg = true;
        String selectedItem = (String) getShiharaiKubunComboBox().getSelectedItem();

        // 給与科目一覧を検索する
        setKkhnKhpuCodeKskmList(findKkhnKhpuCodeKskmList());
        for (KkhnKhpuCodeKskmResponse kskm : getKkhnKhpuCodeKskmList()) {
        	// 対象科目に存在しない場合
            for (KkhnKhpuResponse response : getKkhnKhpuList()) {
                // Example: with stored rows for codes A and C and master codes A, B and C, only B
                // passes this scan and reaches a left list.
                if (response.getCodeNo().equals(kskm.getCodeNo())) {
                    findFlg = false;
                    break;
                }
            }

            if (findFlg) {
                // A left-list row carries only the display name and a key holding the code number;
                // addTaisyoList later builds the full key from the search request.
                KkhnKhpuKysskRequest rec = new KkhnKhpuKysskRequest();
                rec.setKname(kskm.getCodnamR());

                JKyssk jkyssk = new JKyssk();
                JKysskPK jkysskPK = new JKysskPK();
                jkysskPK.setKesnkmcd(kskm.getCodeNo());
                jkyssk.setComp_id(jkysskPK);
                rec.setJkyssk(jkyssk);

                // cdkan01 picks the category. SHIHARAI_HONKYU or SHIHARAI_TEATE go to 支給系,
                // SHIHARAI_KOJO or SHIHARAI_HOTEIKOJO to 控除系, and SHIHARAI_FUTANKIN to 負担金系. A
                // code with any other cdkan01 appears in no list.
                if (KubunJkcmn.SHIHARAI_HONKYU.valueEquals(kskm.getCdkan01())
                        || KubunJkcmn.SHIHARAI_TEATE.valueEquals(kskm.getCdkan01())) {
                    //支給系
                    getShikyuukeiListModel().addRow(new Object[] { rec });
                } else if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(kskm.getCdkan01())
                        || KubunJkcmn.SHIHARAI_HOTEIKOJO.valueEquals(kskm.getCdkan01())) {
                    // 控除系
                    getKoujyokeiListModel().addRow(new Object[] { rec });
                } else if (KubunJkcmn.SHIHARAI_FUTANKIN.valueEquals(kskm.getCdkan01())) {
                    // 負担金系
                    getFutankinkeiListModel().addRow(new Object[] { rec });
                }
            } else {
                findFlg = true;
            }
        }
        // Rows are added to all three models, but only the one matching the combo becomes the
        // table's model. This repeats the model choice of shiharaiKubunComboBoxAction without
        // touching the borders or column width.
        if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.shikyuukei"))) {
            getKesnkmcdListTable().setModel(getShikyuukeiListModel());
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.koujyokei"))) {
            getKesnkmcdListTable().setModel(getKoujyokeiListModel());
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.futankinkei"))) {
            getKesnkmcdListTable().setModel(getFutankinkeiListModel());
        }
    }

    /**
     * 給与科目コード情報一覧を検索します
     * 
     * @return 給与科目コード情報リスト
     */
    protected List<KkhnKhpuCodeKskmResponse> findKkhnKhpuCodeKskmList() {
        // Checks with Assert.state that the registry returned a service before calling through it.
        Assert.state(getKkhnKhpuAppService() != null);
        return getKkhnKhpuAppService().findKkhnKhpuCodeKskmList();
    }

    /**
     * 給与科目給計算パターン一覧をセットします
     */
    protected void setFindResult() {
        // 「ターゲット情報」領域1
        getJirjiycdLabel().setText(
                CodeUtil.getCodnamR(KubunJkcmn.CODE_HATSUREIJIYU, getFindRequest().getJirjiycd()));
        // Fills the target strip from the search request, then places each stored pattern row into
        // one of the six right tables. It needs findRequest and kkhnKhpuList to be set first.
        getKsnptncdLabel().setText(
                CodeUtil
                        .getCodnamR(KubunJkcmn.CODE_KEISANPATTERN, getFindRequest().getKsnptncd()));
        // 処理期間項目ラベル・処理期間ラベル
        getSyorikknItemLabel().setVisible(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn()));
        // The processing period pair is shown only when the payment kind matches SHIKYU_GETSUJI,
        // and only in that case is the period name looked up, so other kinds never read
        // getSyorikkn.
        getSyorikknLabel().setVisible(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn()));
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn())) {
        	getSyorikknLabel().setText(KubunKyuyoCategory.SYORIKIKAN.getKubun(getFindRequest().getSyorikkn()).getName());
        }

        // Each stored row is wrapped in a KkhnKhpuKysskRequest that holds the stored JKyssk object
        // itself, so right-table rows loaded here share entity objects with kkhnKhpuList.
        for (KkhnKhpuResponse response : getKkhnKhpuList()) {
            KkhnKhpuKysskRequest rec = new KkhnKhpuKysskRequest();
            rec.setKname(response.getCodnamR());
            rec.setJkyssk(response.getJkyssk());

            // The target table is chosen by category (cdkan01) and by kysskykn:
            // KYUSYOKUSHIKYU_RITSU goes to the target table and KYUSYOKUSHIKYU_JOGAI to the
            // exclusion table. A row with any other kysskykn is placed in no table.
            if (KubunJkcmn.SHIHARAI_HONKYU.valueEquals(response.getCdkan01())
                    || KubunJkcmn.SHIHARAI_TEATE.valueEquals(response.getCdkan01())) {
                // 支給系
                if (KubunKyuyo.KYUSYOKUSHIKYU_RITSU.valueEquals(response.getJkyssk().getKysskykn())) {
                    // 支給系対象
                    getShTaishoModel().addRow(new Object[] { rec });
                } else if (KubunKyuyo.KYUSYOKUSHIKYU_JOGAI.valueEquals(response.getJkyssk()
                        .getKysskykn())) {
                    // 支給系除外
                    getShJyogaiModel().addRow(new Object[] { rec });
                }
            } else if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(response.getCdkan01())
                    || KubunJkcmn.SHIHARAI_HOTEIKOJO.valueEquals(response.getCdkan01())) {
                // 控除系
                if (KubunKyuyo.KYUSYOKUSHIKYU_RITSU.valueEquals(response.getJkyssk().getKysskykn())) {
                    // 控除系対象
                    getKoTaishoModel().addRow(new Object[] { rec });
                } else if (KubunKyuyo.KYUSYOKUSHIKYU_JOGAI.valueEquals(response.getJkyssk()
                        .getKysskykn())) {
                    // 控除系除外
                    getKoJyogaiModel().addRow(new Object[] { rec });
                }
            } else if (KubunJkcmn.SHIHARAI_FUTANKIN.valueEquals(response.getCdkan01())) {
                // 負担金系
                if (KubunKyuyo.KYUSYOKUSHIKYU_RITSU.valueEquals(response.getJkyssk().getKysskykn())) {
                    // 負担金系対象
                    getFuTaishoModel().addRow(new Object[] { rec });
                } else if (KubunKyuyo.KYUSYOKUSHIKYU_JOGAI.valueEquals(response.getJkyssk()
                        .getKysskykn())) {
                    // 負担金系除外
                    getFuJyogaiModel().addRow(new Object[] { rec });
                }
            }
        }
    }

    /**
     * 計算コードスクロールペイン
     * 
     * @return CScrollPane
     */
    protected CScrollPane getKesnkmcdScrollPane() {
        // The code list pane is 153 pixels wide, the same as the combo box above it, and shows a
        // vertical scroll bar only when the rows overflow its 398-pixel height.
        if (kesnkmcdScrollPane == null) {
            kesnkmcdScrollPane = new CScrollPane();
            kesnkmcdScrollPane.setSize(new Dimension(153, 398));
            kesnkmcdScrollPane.setPreferredSize(new Dimension(153, 398));
            kesnkmcdScrollPane.setLocation(new Point(6, 42));
            kesnkmcdScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            kesnkmcdScrollPane.setViewportView(getKesnkmcdListTable());
            kesnkmcdScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }
        return kesnkmcdScrollPane;
    }

    /**
     * 計算コード一覧テーブル
     * 
     * @return CTable
     */
    protected CTable getKesnkmcdListTable() {
        if (kesnkmcdListTable == null) {
            // The table starts on the 支給系 model so that it matches the combo's initial selection
            // before any action fires.
            kesnkmcdListTable = new CTable(getShikyuukeiListModel());
            kesnkmcdListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            kesnkmcdListTable.setRequestFocusEnabled(true);
            kesnkmcdListTable.setOpaque(true);
            kesnkmcdListTable.setColumnSelectionAllowed(false);
            kesnkmcdListTable.setShowGrid(false);
            kesnkmcdListTable.setShowHorizontalLines(false);
            kesnkmcdListTable.setShowVerticalLines(false);
            kesnkmcdListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kesnkmcdListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // A header height of 0 and no grid lines make the one-column table look like a plain
            // list. Multiple-interval selection lets several codes be moved at once.
            kesnkmcdListTable.setTableHeaderHeight(0);
            kesnkmcdListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            kesnkmcdListTable.setRowMargin(0);
            kesnkmcdListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getKesnkmcdListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getKesnkmcdListTable()
                            .setSelectedRowBgColorMap(map);
                }
            });
        }
        return kesnkmcdListTable;
    }

    /**
     * 支給系リストテーブルモデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getShikyuukeiListModel() {
        if (shikyuukeiListModel == null) {
            // Each list model gets one column per COLSIZE_KYSSKLIST entry, using the width value
            // itself (190, boxed) as the column identifier. With one entry every model has exactly
            // one column: column 0, which the move methods read.
            shikyuukeiListModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                shikyuukeiListModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return shikyuukeiListModel;
    }

    /**
     * 控除系リストテーブルモデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getKoujyokeiListModel() {
        if (koujyokeiListModel == null) {
            // Same single-column setup as the 支給系 list model, so a left-list row fits any right
            // table of its category.
            koujyokeiListModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                koujyokeiListModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return koujyokeiListModel;
    }

    /**
     * 負担金系リストテーブルモデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getFutankinkeiListModel() {
        if (futankinkeiListModel == null) {
            // Same single-column setup; cells hold KkhnKhpuKysskRequest objects built in
            // setKesnkmcdListTableModel or moved back by itemDeleteButtonAction.
            futankinkeiListModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                futankinkeiListModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return futankinkeiListModel;
    }

    /**
     * 「追加→」ボタン
     * 
     * @return CButton
     */
    protected CButton getAddTaishoButton() {
        if (addTaishoButton == null) {
            addTaishoButton = new CButton();
            addTaishoButton.setLocation(new Point(168, 138));
            addTaishoButton.setSize(new Dimension(108, 24));
            addTaishoButton.setMessage("kkhnkhpu.button.addtaisho");
            addTaishoButton.setIcon(new ImageIcon(KkhnKhpuUpdatePanel.this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            // LEADING puts the caption before the icon, so the text reads ahead of the forward
            // arrow.
            addTaishoButton.setHorizontalTextPosition(JButton.LEADING);

            // Adding to a target list is possible only for the SHIKYU_GETSUJI payment kind, and
            // the same condition disables the three target tables. The exclusion button and
            // exclusion tables stay enabled for every kind.
            if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn())) {
                addTaishoButton.setEnabled(true);
            } else {
                addTaishoButton.setEnabled(false);
            }
            addTaishoButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 支払区分判定
                    addTaishoButtonAction();
                }
            });
        }
        return addTaishoButton;
    }
    
    /**
     * 支払区分判定
     */
    protected void addTaishoButtonAction() {
        // Moves the left-list selection into the target table of the selected category, tagging
        // the moved rows with KYUSYOKUSHIKYU_RITSU. The left table shows that same category's
        // model, so items never cross categories.
        String selectedItem = (String) getShiharaiKubunComboBox().getSelectedItem();
        if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.shikyuukei"))) {
            addTaisyoList(getShTaishoModel(), KubunKyuyo.KYUSYOKUSHIKYU_RITSU.getValue());
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.koujyokei"))) {
            addTaisyoList(getKoTaishoModel(), KubunKyuyo.KYUSYOKUSHIKYU_RITSU.getValue());
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.futankinkei"))) {
            addTaisyoList(getFuTaishoModel(), KubunKyuyo.KYUSYOKUSHIKYU_RITSU.getValue());
        }
    }

    /**
     * 「←削除」ボタン
     * 
     * @return CButton
     */
    protected CButton getItemDeleteButton() {
        if (itemDeleteButton == null) {
            itemDeleteButton = new CButton();
            itemDeleteButton.setLocation(new Point(168, 228));
            itemDeleteButton.setSize(new Dimension(108, 24));
            itemDeleteButton.setMessage("kkhnkhpu.button.itemdelete");
            // This button keeps the default text position, so its back-arrow icon stays before the
            // caption, unlike the two add buttons.
            itemDeleteButton.setIcon(new ImageIcon(KkhnKhpuUpdatePanel.this.getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            itemDeleteButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 「←削除」ボタンアクション処理
                    itemDeleteButtonAction();
                }
            });
        }
        return itemDeleteButton;
    }

    /**
     * 「←削除」ボタンアクション処理
     */
    protected void itemDeleteButtonAction() {
        // 支給系対象テーブル
        int[] intIndex1 = getShikyuukeiTaishoListTable().getSelectedRows();
        // Moves the selected rows of all six right tables back to the left list of their own
        // category, whatever category the combo shows. For each table, the first loop records the
        // change and copies each row while the indices are still valid. The second loop removes
        // rows from the highest index down.
        int intCount = intIndex1.length;
        for (int i = 0; i < intCount; i++) {
            removeTaisyoList(getShTaishoModel(), intIndex1[i]);
            // The row is copied before any removal, so getValueAt still reads the originally
            // selected row. Example: with rows 1 and 3 selected, removing 3 and then 1 keeps row 1
            // in place, whereas removing 1 first would shift the old row 3 to index 2.
            getShikyuukeiListModel().addRow(new Object[] { getShTaishoModel().getValueAt(intIndex1[i], 0) });
        }
        for (int i = intCount - 1; i >= 0; i--) {
            getShTaishoModel().removeRow(intIndex1[i]);
        }

        // 支給系除外テーブル
        int[] intIndex2 = getShikyuukeiJyogaiListTable().getSelectedRows();
        // The same record, copy and reverse-remove sequence repeats here. A table with no
        // selection yields an empty array, so both loops are skipped.
        intCount = intIndex2.length;
        for (int i = 0; i < intCount; i++) {
            removeTaisyoList(getShJyogaiModel(), intIndex2[i]);
            getShikyuukeiListModel().addRow(new Object[] { getShJyogaiModel().getValueAt(intIndex2[i], 0) });
        }
        for (int i = intCount - 1; i >= 0; i--) {
            getShJyogaiModel().removeRow(intIndex2[i]);
        }

        // 控除系対象テーブル
        int[] intIndex3 = getKoujyokeiTaishoListTable().getSelectedRows();
        // The 控除系 target rows return to the 控除系 left model, so they appear on screen once that
        // category is selected in the combo.
        intCount = intIndex3.length;
        for (int i = 0; i < intCount; i++) {
            removeTaisyoList(getKoTaishoModel(), intIndex3[i]);
            getKoujyokeiListModel().addRow(new Object[] { getKoTaishoModel().getValueAt(intIndex3[i], 0) });
        }
        for (int i = intCount - 1; i >= 0; i--) {
            getKoTaishoModel().removeRow(intIndex3[i]);
        }

        // 控除系除外テーブル
        int[] intIndex4 = getKoujyokeiJyogaiListTable().getSelectedRows();
        // Exclusion rows go back to the same left model as target rows of their category; the left
        // list does not separate target and exclusion.
        intCount = intIndex4.length;
        for (int i = 0; i < intCount; i++) {
            removeTaisyoList(getKoJyogaiModel(), intIndex4[i]);
            getKoujyokeiListModel().addRow(new Object[] { getKoJyogaiModel().getValueAt(intIndex4[i], 0) });
        }
        for (int i = intCount - 1; i >= 0; i--) {
            getKoJyogaiModel().removeRow(intIndex4[i]);
        }

        // 負担金系対象テーブル
        int[] intIndex5 = getFutankinkeiTaishoListTable().getSelectedRows();
        // The 負担金系 target table is handled the same way; removeTaisyoList must run before
        // removeRow because it reads the row at that index.
        intCount = intIndex5.length;
        for (int i = 0; i < intCount; i++) {
            removeTaisyoList(getFuTaishoModel(), intIndex5[i]);
            getFutankinkeiListModel().addRow(new Object[] { getFuTaishoModel().getValueAt(intIndex5[i], 0) });
        }
        for (int i = intCount - 1; i >= 0; i--) {
            getFuTaishoModel().removeRow(intIndex5[i]);
        }

        // 負担金系除外テーブル
        int[] intIndex6 = getFutankinkeiJyogaiListTable().getSelectedRows();
        // This is the last of the six tables; after it, every previously selected right-table row
        // is gone from the screen and its change is recorded.
        intCount = intIndex6.length;
        for (int i = 0; i < intCount; i++) {
            removeTaisyoList(getFuJyogaiModel(), intIndex6[i]);
            getFutankinkeiListModel().addRow(new Object[] { getFuJyogaiModel().getValueAt(intIndex6[i], 0) });
        }
        for (int i = intCount - 1; i >= 0; i--) {
            getFuJyogaiModel().removeRow(intIndex6[i]);
        }
    }

    /**
     * 「追加→」ボタン
     * 
     * @return CButton
     */
    protected CButton getAddJyogaiButton() {
        if (addJyogaiButton == null) {
            addJyogaiButton = new CButton();
            addJyogaiButton.setLocation(new Point(168, 320));
            addJyogaiButton.setSize(new Dimension(108, 24));
            addJyogaiButton.setMessage("kkhnkhpu.button.addJyogai");
            addJyogaiButton.setIcon(new ImageIcon(KkhnKhpuUpdatePanel.this.getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            // LEADING places the caption before the forward-arrow icon, matching the add-to-target
            // button.
            addJyogaiButton.setHorizontalTextPosition(JButton.LEADING);
            addJyogaiButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 支払区分判定
                    addJyogaiButtonAction();
                }
            });
        }
        return addJyogaiButton;
    }
    
    /**
     * 支払区分判定
     */
    protected void addJyogaiButtonAction() {
        // Moves the left-list selection into the exclusion table of the selected category, tagging
        // the moved rows with KYUSYOKUSHIKYU_JOGAI.
        String selectedItem = (String) getShiharaiKubunComboBox().getSelectedItem();
        if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.shikyuukei"))) {
            addTaisyoList(getShJyogaiModel(), KubunKyuyo.KYUSYOKUSHIKYU_JOGAI.getValue());
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.koujyokei"))) {
            addTaisyoList(getKoJyogaiModel(), KubunKyuyo.KYUSYOKUSHIKYU_JOGAI.getValue());
        } else if (selectedItem.equals(MessageManager.getMessage(getLocale(),
                "kkhnkhpu.ilabel.futankinkei"))) {
            addTaisyoList(getFuJyogaiModel(), KubunKyuyo.KYUSYOKUSHIKYU_JOGAI.getValue());
        }
    }

    /**
     * 対象テーブルに科目データを追加します
     * 
     * @param tableModel テーブルデータ
     * @param kyusyokuShikyu 支給区分
     */
    protected void addTaisyoList(DefaultTableModel tableModel, String kyusyokuShikyu) {
        // Moves every selected left-list row into tableModel as a new row whose kysskykn is
        // kyusyokuShikyu, and records the net change. Codes not among the stored rows go to the
        // create list; stored codes only cancel or convert a pending delete. The left model is
        // whatever the left table shows, so tableModel must belong to the same category.
        int[] selectIndices = getKesnkmcdListTable().getSelectedRows();
        int intCount = selectIndices.length;
        // shikyuKubun and upjkyssk are declared outside the loop but are overwritten whenever a
        // stored row matches, and they are read only in that case.
        String shikyuKubun = "";

        JKyssk upjkyssk = new JKyssk();
        DefaultTableModel kesnkmcdModel = (DefaultTableModel) getKesnkmcdListTable().getModel();
        for (int index = 0; index < intCount; index++) {
            boolean findFlg = true;

            // 給与データ転送オブジェクトを取得する
            KkhnKhpuKysskRequest kysskRequest = new KkhnKhpuKysskRequest();
            JKyssk jkyssk = new JKyssk();
            JKysskPK jkysskPK = new JKysskPK();
            // The key combines the search values from findRequest with the code number of the
            // selected row, so setEditData must have set findRequest first.
            jkysskPK.setShikyukn(getFindRequest().getShikyukn());
            jkysskPK.setJirjiycd(getFindRequest().getJirjiycd());
            jkysskPK.setKsnptncd(getFindRequest().getKsnptncd());// 計算パターンコード
            jkysskPK.setSyorikkn(getFindRequest().getSyorikkn());
            // The code number comes from the left row's key, which is the only key field set when
            // the left list was built.
            jkysskPK.setKesnkmcd(((KkhnKhpuKysskRequest) kesnkmcdModel
                    .getValueAt(selectIndices[index], 0)).getJkyssk().getComp_id().getKesnkmcd());
            jkyssk.setComp_id(jkysskPK);
            jkyssk.setKysskykn(kyusyokuShikyu);
            kysskRequest.setJkyssk(jkyssk);
            kysskRequest
                    .setKname(((KkhnKhpuKysskRequest) (KkhnKhpuKysskRequest) kesnkmcdModel
                            .getValueAt(selectIndices[index], 0)).getKname());

            // 対象データが給与科目データ(JKyssk)に存在するかどうかを判断する
            for (KkhnKhpuResponse response : getKkhnKhpuList()) {
                if (response.getCodeNo().equals(jkysskPK.getKesnkmcd())) {
                    findFlg = false;
                    shikyuKubun = response.getKysskykn();
                    upjkyssk = response.getJkyssk();
                    break;
                }
            }
            if (!findFlg) {
                // [2-1]科目削除一覧にデータが存在しない場合：対象外
                // [2-2]科目削除一覧にデータが存在する場合：対象外/修正
                List<JKyssk> deleteList = getItemDeleteList();
                // A stored code reaches the left list only after removeTaisyoList put it in the
                // delete list, so a matching delete entry is expected here. If none matches, no
                // work list changes.
                for (int i = 0; i < deleteList.size(); i++) {
                    if (deleteList.get(i).getComp_id().getKesnkmcd()
                            .equals(jkysskPK.getKesnkmcd())) {
                        // Example: stored code X had RITSU and was removed, so the delete list
                        // holds X. Adding X back as a target (RITSU) drops the delete entry,
                        // leaving no change. Adding it as an exclusion (JOGAI) drops the entry,
                        // sets the stored entity's kysskykn to JOGAI and queues it for update.
                        if (shikyuKubun.equals(jkyssk.getKysskykn())) {
                            // [2-2-1]元と同じ支給区分の枠に戻した場合，削除情報から削除
                            deleteList.remove(i);
                            break;
                        } else {
                            // [2-2-2]作業テーブルの支給区分を更新し，更新情報に追加し，削除情報で削除
                            deleteList.remove(i);
                            upjkyssk.setKysskykn(jkyssk.getKysskykn());
                            getItemUpdateList().add(upjkyssk);
                            break;
                        }
                    }
                }
            } else {
                // [3]対象項目一覧を画面更新されるデータであるため，登録情報に追加する
                getItemCreateList().add(jkyssk);
            }

            // The right-table row holds the freshly built request, with the full key and the new
            // kysskykn, for stored codes as well as new ones.
            tableModel.addRow(new Object[] { kysskRequest });
        }
        // Left rows are removed from the highest selected index down, so earlier removals do not
        // shift indices still to be removed. getSelectedRows returns indices in ascending order,
        // so iterating backwards gives that order.
        for (int index = intCount - 1; index >= 0; index--) {
            kesnkmcdModel.removeRow(selectIndices[index]);
        }
    }

    /**
     * 対象テーブルデータを削除します
     * 
     * @param tableModel テーブルデータ
     * @param index 対象テーブルインデックス
     */
    protected void removeTaisyoList(DefaultTableModel tableModel, int index) {
        // Records the effect of taking the row at index out of tableModel but does not remove the
        // row; the caller removes it afterwards. A code absent from the stored rows only cancels
        // its pending create. A stored code is queued for deletion and any pending update for it
        // is dropped.
        boolean findFlg = true;
        // orgjkyssk is replaced by the stored entity when a stored row matches, and it is used
        // only in that branch.
        JKyssk orgjkyssk = new JKyssk();

        // 対象データが給与科目データ(JKyssk)に存在するかどうかを判断する
        for (KkhnKhpuResponse response : getKkhnKhpuList()) {
            if (response.getCodeNo().equals(
                    ((KkhnKhpuKysskRequest) (KkhnKhpuKysskRequest) tableModel.getValueAt(index, 0))
                            .getJkyssk().getComp_id().getKesnkmcd())) {
                findFlg = false;
                orgjkyssk = response.getJkyssk();
                break;
            }
        }
        // Example: new code Y added and then removed loses its create entry, leaving no change.
        // Stored code X moved to exclusion (update queued) and then removed puts X, now carrying
        // JOGAI, in the delete list and clears its update entry.
        if (findFlg) {
            // [4-1]科目登録一覧にデータが存在しない場合：対象外
            // [4-2]科目登録一覧にデータが存在する場合：対象外/修正
            List<JKyssk> createList = getItemCreateList();
            // Only the first matching create entry is removed; the break stops the loop right
            // after the list shifts.
            for (int i = 0; i < createList.size(); i++) {
                if (createList.get(i).getComp_id().getKesnkmcd().equals(
                        ((KkhnKhpuKysskRequest) (KkhnKhpuKysskRequest) tableModel.getValueAt(index,
                                0)).getJkyssk().getComp_id().getKesnkmcd())) {
                    // [4-2-1]登録一覧から削除
                    createList.remove(i);
                    break;
                }

            }
        } else {
            // [5-1]給与科目一覧に存在しデータを削除リストに追加
            getItemDeleteList().add(orgjkyssk);
            // The delete list receives the stored entity itself, so if addTaisyoList later turns
            // the delete into an update, it modifies that same object.
            List<JKyssk> updateList = getItemUpdateList();
            for (int i = 0; i < updateList.size(); i++) {
                if (updateList.get(i).getComp_id().getKesnkmcd().equals(
                        ((KkhnKhpuKysskRequest) (KkhnKhpuKysskRequest) tableModel.getValueAt(index,
                                0)).getJkyssk().getComp_id().getKesnkmcd())) {
                    // [5-2]修正リストに存在する場合は，修正リストから削除
                    updateList.remove(i);
                    break;
                }

            }
        }
    }

    /**
     * 「設定情報」パネル
     * 
     * @return CPanel
     */
    protected CPanel getSetteiInfoPanel() {
        // Caption labels run down the left side (target above exclusion) and across the top (the
        // three categories), framing the 2 by 3 grid of panes.
        if (setteiInfoPanel == null) {
            setteiInfoPanel = new CPanel();
            setteiInfoPanel.setTitleLetterMessage("kkhnkhpu.title.setteiinfo");
            setteiInfoPanel.setLocation(new Point(286, 15));
            setteiInfoPanel.setSize(new Dimension(632, 425));
            setteiInfoPanel.add(getTaishoItemLabel());
            setteiInfoPanel.add(getJyogaiItemLabel());
            setteiInfoPanel.add(getSikyuukeiItemLabel());
            setteiInfoPanel.add(getKoujyokeiItemLabel());
            setteiInfoPanel.add(getFutankinkeiItemLabel());
            setteiInfoPanel.add(getKysskPanel());
        }
        return setteiInfoPanel;
    }

    /**
     * 対象項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTaishoItemLabel() {
        if (taishoItemLabel == null) {
            taishoItemLabel = new CItemLabel();
            // The target caption spans y 37 to 225 and the exclusion caption y 225 to 417. This
            // roughly matches the two 190-pixel halves of the grid panel, which starts at y 35
            // with height 380.
            taishoItemLabel.setLocation(new Point(6, 37));
            taishoItemLabel.setSize(new Dimension(35, 188));
            taishoItemLabel.setMessage("kkhnkhpu.ilabel.taisho");
        }
        return taishoItemLabel;
    }

    /**
     * 除外項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getJyogaiItemLabel() {
        if (jyogaiItemLabel == null) {
            jyogaiItemLabel = new CItemLabel();
            jyogaiItemLabel.setLocation(new Point(6, 225));
            jyogaiItemLabel.setSize(new Dimension(35, 192));
            jyogaiItemLabel.setMessage("kkhnkhpu.ilabel.jyogai");
        }
        return jyogaiItemLabel;
    }

    /**
     * 支給系項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSikyuukeiItemLabel() {
        if (sikyuukeiItemLabel == null) {
            sikyuukeiItemLabel = new CItemLabel();
            // The category captions are 195 pixels wide at x 41, 235 and 429, about one third of
            // the 583-pixel grid each. They use the same message keys as the combo items.
            sikyuukeiItemLabel.setLocation(new Point(41, 15));
            sikyuukeiItemLabel.setSize(new Dimension(195, 21));
            sikyuukeiItemLabel.setMessage("kkhnkhpu.ilabel.shikyuukei");
        }
        return sikyuukeiItemLabel;
    }

    /**
     * 控除系項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKoujyokeiItemLabel() {
        if (koujyokeiItemLabel == null) {
            koujyokeiItemLabel = new CItemLabel();
            koujyokeiItemLabel.setLocation(new Point(235, 15));
            koujyokeiItemLabel.setSize(new Dimension(195, 21));
            koujyokeiItemLabel.setMessage("kkhnkhpu.ilabel.koujyokei");
        }
        return koujyokeiItemLabel;
    }

    /**
     * 負担金系項目ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getFutankinkeiItemLabel() {
        if (futankinkeiItemLabel == null) {
            futankinkeiItemLabel = new CItemLabel();
            futankinkeiItemLabel.setLocation(new Point(429, 15));
            futankinkeiItemLabel.setSize(new Dimension(195, 21));
            futankinkeiItemLabel.setMessage("kkhnkhpu.ilabel.futankinkei");
        }
        return futankinkeiItemLabel;
    }

    /**
     * 科目情報パネル
     * 
     * @return CPanel
     */
    protected CPanel getKysskPanel() {
        if (kysskPanel == null) {
            kysskPanel = new CPanel();
            kysskPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 2));
            kysskPanel.setLocation(new Point(40, 35));
            kysskPanel.setSize(new Dimension(583, 380));
            // GridLayout(2, 3) fills row by row in add order. The first three panes form the
            // target row and the last three the exclusion row, with one category per column, so
            // the add order must match the captions above.
            kysskPanel.setLayout(new GridLayout(2, 3));
            kysskPanel.add(getShikyuukeiTaishoScrollPane());
            kysskPanel.add(getKoujyokeiTaishoScrollPane());
            kysskPanel.add(getFutankinkeiTaishoScrollPane());
            kysskPanel.add(getShikyuukeiJyogaiScrollPane());
            kysskPanel.add(getKoujyokeiJyogaiScrollPane());
            kysskPanel.add(getFutankinkeiJyogaiScrollPane());
        }
        return kysskPanel;
    }

    /**
     * 支給系対象スクロールペイン
     * 
     * @return CScrollPane
     */
    protected CScrollPane getShikyuukeiTaishoScrollPane() {
        if (shikyuukeiTaishoScrollPane == null) {
            shikyuukeiTaishoScrollPane = new CScrollPane();
            // Only the 支給系 panes start with a red border because the combo starts on that
            // category; after that, shiharaiKubunComboBoxAction sets the borders of all six panes.
            shikyuukeiTaishoScrollPane.setBorder(BorderFactory.createMatteBorder(2, 2, 1, 2,
                    Color.red));
            shikyuukeiTaishoScrollPane.setViewportView(getShikyuukeiTaishoListTable());
            shikyuukeiTaishoScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            shikyuukeiTaishoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return shikyuukeiTaishoScrollPane;
    }

    /**
     * 控除系対象スクロールペイン」
     * 
     * @return CScrollPane
     */
    protected CScrollPane getKoujyokeiTaishoScrollPane() {
        if (koujyokeiTaishoScrollPane == null) {
            koujyokeiTaishoScrollPane = new CScrollPane();
            // Starts with the scroll pane's default border until a category switch sets a border
            // for it.
            koujyokeiTaishoScrollPane.setViewportView(getKoujyokeiTaishoListTable());
            koujyokeiTaishoScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            koujyokeiTaishoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return koujyokeiTaishoScrollPane;
    }

    /**
     * 負担金系対象スクロールペイン
     * 
     * @return CScrollPane
     */
    protected CScrollPane getFutankinkeiTaishoScrollPane() {
        if (futankinkeiTaishoScrollPane == null) {
            futankinkeiTaishoScrollPane = new CScrollPane();
            futankinkeiTaishoScrollPane.setViewportView(getFutankinkeiTaishoListTable());
            futankinkeiTaishoScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            futankinkeiTaishoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return futankinkeiTaishoScrollPane;
    }

    /**
     * 支給系除外スクロールペイン」
     * 
     * @return CScrollPane
     */
    protected CScrollPane getShikyuukeiJyogaiScrollPane() {
        if (shikyuukeiJyogaiScrollPane == null) {
            shikyuukeiJyogaiScrollPane = new CScrollPane();
            shikyuukeiJyogaiScrollPane.setBorder(BorderFactory.createMatteBorder(0, 2, 2, 2,
                    Color.red));
            shikyuukeiJyogaiScrollPane.setViewportView(getShikyuukeiJyogaiListTable());
            shikyuukeiJyogaiScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            shikyuukeiJyogaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return shikyuukeiJyogaiScrollPane;
    }

    /**
     * 控除系除外スクロールペイン」
     * 
     * @return CScrollPane
     */
    protected CScrollPane getKoujyokeiJyogaiScrollPane() {
        if (koujyokeiJyogaiScrollPane == null) {
            koujyokeiJyogaiScrollPane = new CScrollPane();
            koujyokeiJyogaiScrollPane.setViewportView(getKoujyokeiJyogaiListTable());
            koujyokeiJyogaiScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            koujyokeiJyogaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return koujyokeiJyogaiScrollPane;
    }

    /**
     * 負担金系除外スクロールペイン」
     * 
     * @return CScrollPane
     */
    protected CScrollPane getFutankinkeiJyogaiScrollPane() {
        if (futankinkeiJyogaiScrollPane == null) {
            futankinkeiJyogaiScrollPane = new CScrollPane();
            futankinkeiJyogaiScrollPane.setViewportView(getFutankinkeiJyogaiListTable());
            futankinkeiJyogaiScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            futankinkeiJyogaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return futankinkeiJyogaiScrollPane;
    }

    /**
     * 支給系手当対象テーブル
     * 
     * @return CTable
     */
    protected CTable getShikyuukeiTaishoListTable() {
        if (shikyuukeiTaishoListTable == null) {
            // Configured like the left code table. Its selection is what itemDeleteButtonAction
            // reads when moving rows back.
            shikyuukeiTaishoListTable = new CTable(getShTaishoModel());
            shikyuukeiTaishoListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            shikyuukeiTaishoListTable.setRequestFocusEnabled(true);
            shikyuukeiTaishoListTable.setOpaque(true);
            shikyuukeiTaishoListTable.setColumnSelectionAllowed(false);
            shikyuukeiTaishoListTable.setShowGrid(false);
            shikyuukeiTaishoListTable.setShowHorizontalLines(false);
            shikyuukeiTaishoListTable.setShowVerticalLines(false);
            shikyuukeiTaishoListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            shikyuukeiTaishoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            shikyuukeiTaishoListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            shikyuukeiTaishoListTable.setTableHeaderHeight(0);
            shikyuukeiTaishoListTable.setRowMargin(0);
            // Enabled only for the SHIKYU_GETSUJI payment kind, the same condition that enables
            // the add-to-target button.
            shikyuukeiTaishoListTable.setEnabled(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn()));
            shikyuukeiTaishoListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getShikyuukeiTaishoListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getShikyuukeiTaishoListTable().setSelectedRowBgColorMap(map);
                }
            });
        }
        return shikyuukeiTaishoListTable;
    }

    /**
     * 控除系手当対象テーブル
     * 
     * @return CTable
     */
    protected CTable getKoujyokeiTaishoListTable() {
        if (koujyokeiTaishoListTable == null) {
            koujyokeiTaishoListTable = new CTable(getKoTaishoModel());
            koujyokeiTaishoListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            koujyokeiTaishoListTable.setRequestFocusEnabled(true);
            koujyokeiTaishoListTable.setOpaque(true);
            koujyokeiTaishoListTable.setColumnSelectionAllowed(false);
            koujyokeiTaishoListTable.setShowGrid(false);
            koujyokeiTaishoListTable.setShowHorizontalLines(false);
            koujyokeiTaishoListTable.setShowVerticalLines(false);
            koujyokeiTaishoListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            koujyokeiTaishoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            koujyokeiTaishoListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            koujyokeiTaishoListTable.setTableHeaderHeight(0);
            koujyokeiTaishoListTable.setRowMargin(0);
            // The 控除系 target table follows the same enabling rule as the 支給系 one.
            koujyokeiTaishoListTable.setEnabled(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn()));
            koujyokeiTaishoListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getKoujyokeiTaishoListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getKoujyokeiTaishoListTable().setSelectedRowBgColorMap(map);
                }
            });
        }
        return koujyokeiTaishoListTable;
    }

    /**
     * 負担金系手当対象テーブル
     * 
     * @return CTable
     */
    protected CTable getFutankinkeiTaishoListTable() {
        if (futankinkeiTaishoListTable == null) {
            futankinkeiTaishoListTable = new CTable(getFuTaishoModel());
            futankinkeiTaishoListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            futankinkeiTaishoListTable.setRequestFocusEnabled(true);
            futankinkeiTaishoListTable.setOpaque(true);
            futankinkeiTaishoListTable.setColumnSelectionAllowed(false);
            futankinkeiTaishoListTable.setShowGrid(false);
            futankinkeiTaishoListTable.setShowHorizontalLines(false);
            futankinkeiTaishoListTable.setShowVerticalLines(false);
            futankinkeiTaishoListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            futankinkeiTaishoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            futankinkeiTaishoListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            futankinkeiTaishoListTable.setTableHeaderHeight(0);
            futankinkeiTaishoListTable.setRowMargin(0);
            // The 負担金系 target table is also disabled for payment kinds other than SHIKYU_GETSUJI.
            futankinkeiTaishoListTable.setEnabled(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(getShikyukn()));
            futankinkeiTaishoListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getFutankinkeiTaishoListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getFutankinkeiTaishoListTable().setSelectedRowBgColorMap(map);
                }
            });
        }
        return futankinkeiTaishoListTable;
    }

    /**
     * 支給系除外テーブル
     * 
     * @return CTable
     */
    protected CTable getShikyuukeiJyogaiListTable() {
        if (shikyuukeiJyogaiListTable == null) {
            // Unlike the target tables, the exclusion tables are not disabled here for any payment
            // kind.
            shikyuukeiJyogaiListTable = new CTable(getShJyogaiModel());
            shikyuukeiJyogaiListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            shikyuukeiJyogaiListTable.setRequestFocusEnabled(true);
            shikyuukeiJyogaiListTable.setOpaque(true);
            shikyuukeiJyogaiListTable.setColumnSelectionAllowed(false);
            shikyuukeiJyogaiListTable.setShowGrid(false);
            shikyuukeiJyogaiListTable.setShowHorizontalLines(false);
            shikyuukeiJyogaiListTable.setShowVerticalLines(false);
            shikyuukeiJyogaiListTable
                    .setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            shikyuukeiJyogaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            shikyuukeiJyogaiListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            shikyuukeiJyogaiListTable.setTableHeaderHeight(0);
            shikyuukeiJyogaiListTable.setRowMargin(0);
            shikyuukeiJyogaiListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getShikyuukeiJyogaiListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getShikyuukeiJyogaiListTable().setSelectedRowBgColorMap(map);
                }
            });
        }
        return shikyuukeiJyogaiListTable;
    }

    /**
     * 控除系除外テーブル
     * 
     * @return CTable
     */
    protected CTable getKoujyokeiJyogaiListTable() {
        if (koujyokeiJyogaiListTable == null) {
            koujyokeiJyogaiListTable = new CTable(getKoJyogaiModel());
            koujyokeiJyogaiListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            koujyokeiJyogaiListTable.setRequestFocusEnabled(true);
            koujyokeiJyogaiListTable.setOpaque(true);
            koujyokeiJyogaiListTable.setColumnSelectionAllowed(false);
            koujyokeiJyogaiListTable.setShowGrid(false);
            koujyokeiJyogaiListTable.setShowHorizontalLines(false);
            koujyokeiJyogaiListTable.setShowVerticalLines(false);
            koujyokeiJyogaiListTable
                    .setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            koujyokeiJyogaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            koujyokeiJyogaiListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            koujyokeiJyogaiListTable.setTableHeaderHeight(0);
            koujyokeiJyogaiListTable.setRowMargin(0);
            koujyokeiJyogaiListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getKoujyokeiJyogaiListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getKoujyokeiJyogaiListTable().setSelectedRowBgColorMap(map);
                }
            });
        }
        return koujyokeiJyogaiListTable;
    }

    /**
     * 負担金系除外テーブル
     * 
     * @return CTable
     */
    protected CTable getFutankinkeiJyogaiListTable() {
        if (futankinkeiJyogaiListTable == null) {
            futankinkeiJyogaiListTable = new CTable(getFuJyogaiModel());
            futankinkeiJyogaiListTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            futankinkeiJyogaiListTable.setRequestFocusEnabled(true);
            futankinkeiJyogaiListTable.setOpaque(true);
            futankinkeiJyogaiListTable.setColumnSelectionAllowed(false);
            futankinkeiJyogaiListTable.setShowGrid(false);
            futankinkeiJyogaiListTable.setShowHorizontalLines(false);
            futankinkeiJyogaiListTable.setShowVerticalLines(false);
            futankinkeiJyogaiListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            futankinkeiJyogaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            futankinkeiJyogaiListTable.setColumnWidth(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST);
            futankinkeiJyogaiListTable.setTableHeaderHeight(0);
            futankinkeiJyogaiListTable.setRowMargin(0);
            futankinkeiJyogaiListTable.addFocusListener(new FocusAdapter(){
                @Override
                public void focusGained(FocusEvent e) {
                    // 選択明細の背景色を設定する
                    Map<Integer, Color> map = new HashMap<Integer, Color>();
                    for (int i = 0; i < getFutankinkeiJyogaiListTable().getRowCount(); i++) {
                        map.put(i, new Color(204, 204, 255));
                    }
                    getFutankinkeiJyogaiListTable().setSelectedRowBgColorMap(map);
                }
            });
        }
        return futankinkeiJyogaiListTable;
    }

    /**
     * 支給系本給・手当対象モデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getShTaishoModel() {
        if (shTaishoModel == null) {
            // Each right-table model has the same single column as the left models, and its cells
            // hold KkhnKhpuKysskRequest objects that the move methods cast back.
            shTaishoModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                shTaishoModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return shTaishoModel;
    }

    /**
     * 支給系除外モデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getShJyogaiModel() {
        if (shJyogaiModel == null) {
            shJyogaiModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                shJyogaiModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return shJyogaiModel;
    }

    /**
     * 控除系本給・手当対象モデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getKoTaishoModel() {
        if (koTaishoModel == null) {
            koTaishoModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                koTaishoModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return koTaishoModel;
    }

    /**
     * 控除系除外モデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getKoJyogaiModel() {
        if (koJyogaiModel == null) {
            koJyogaiModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                koJyogaiModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return koJyogaiModel;
    }

    /**
     * 負担金系本給・手当対象モデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getFuTaishoModel() {
        if (fuTaishoModel == null) {
            fuTaishoModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                fuTaishoModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return fuTaishoModel;
    }

    /**
     * 負担金系除外モデル
     * 
     * @return DefaultTableModel
     */
    protected DefaultTableModel getFuJyogaiModel() {
        if (fuJyogaiModel == null) {
            fuJyogaiModel = new DefaultTableModel();
            for (int i = 0; i < KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST.length; i++) {
                fuJyogaiModel.addColumn(KkhnKhpuUpdatePanel.COLSIZE_KYSSKLIST[i]);
            }
        }
        return fuJyogaiModel;
    }

    /**
     * 「クリア」ボタン
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setMessage("kkhnkhpu.button.clear");
            // The clear button does not take focus, so pressing it leaves keyboard focus on the
            // component that had it.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // クリアボタンアクション処理
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }
    
    /**
     * クリアボタンアクション処理
     */
    protected void clearButtonAction() {
        // Asks for confirmation only when a change is pending. Any answer other than YES,
        // including closing the dialog, keeps the edits.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(getOwnerPanel(), MessageManager.getMessage(
                    getLocale(), "kkhnkhpu.clear.dialog.msg"), MessageManager.getMessage(
                    getLocale(), "clear.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }
        clearEditData();
    }

    /**
     * 編集データをクリアします
     */
    protected void clearEditData() {
        // 支払区分コンボボックスデータをクリアする
        getShikyuukeiListModel().setRowCount(0);
        // Resets every model and list, clears the messages, then calls setEditData with the last
        // search request to reload the stored rows and the code master. The screen then shows only
        // what is stored.
        getFutankinkeiListModel().setRowCount(0);
        getKoujyokeiListModel().setRowCount(0);

        // 科目情報データをクリアする
        getShTaishoModel().setRowCount(0);
        getShJyogaiModel().setRowCount(0);
        getKoTaishoModel().setRowCount(0);
        getKoJyogaiModel().setRowCount(0);
        getFuTaishoModel().setRowCount(0);
        getFuJyogaiModel().setRowCount(0);

        // 作業配列をクリアする
        setKkhnKhpuList(new ArrayList<KkhnKhpuResponse>());
        setKkhnKhpuCodeKskmList(new ArrayList<KkhnKhpuCodeKskmResponse>());
        setItemDeleteList(new ArrayList<JKyssk>());
        setItemUpdateList(new ArrayList<JKyssk>());
        setItemCreateList(new ArrayList<JKyssk>());

        getMessageViewer().clear();
        // Reloading depends on findRequest having been set by an earlier setEditData; the same
        // request object is reused.
        setEditData(getFindRequest());
    }

    /**
     * ユーザテーブルデータが変更したかどうかを返却します
     * 
     * @return 変更あればtrue変更がなければfalse
     */
    protected boolean isChanged() {
        // Any entry in one of the three change lists counts as a change. Because adding and
        // removing cancel each other's entries, moving a row away and back leaves all three lists
        // empty.
        if (getItemUpdateList().size() > 0) {
            return true;
        }
        if (getItemCreateList().size() > 0) {
            return true;
        }
        if (getItemDeleteList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 「更新」ボタン
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // COMMIT marks this as the panel's committing button.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("kkhnkhpu.button.update");
            updateButton.setLocation(new Point(783, 513));
            updateButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 「更新」ボタンアクション処理
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 「更新」ボタンアクション処理
     */
    protected void updateButtonAction() {
        // The checks run in order: nothing set at all, then nothing changed, then a confirmation.
        // Only a YES answer reaches the service.
        getMessageViewer().clear();
        // nonSetItem returns false when all six right tables are empty and nothing is queued for
        // deletion.
        if (!nonSetItem()) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getOwnerPanel(), MessageManager.getMessage(
                            "kkhnkhpu.nonsetptrn.error"), MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(getOwnerPanel());
            return;
        }

        if (!isChanged()) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getOwnerPanel(), MessageManager
                            .getMessage("update.dialog.notedit.message"), MessageLevel.ERROR));
            // The not-edited case adds an error message to the viewer and also shows an
            // information dialog, then returns without calling the service.
            JOptionPane.showMessageDialog(getOwnerPanel(), MessageManager.getMessage(getLocale(),
                    "inputError.dialog.message"), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int result = JOptionPane.showConfirmDialog(getOwnerPanel(), MessageManager.getMessage(
                getLocale(), "update.dialog.message"), MessageManager.getMessage(getLocale(),
                "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        boolean updateFlg = updateJKyssk();

        // Success shows a result dialog. On failure, updateJKysskAction has already shown its own
        // error dialog.
        if (updateFlg) {
            JOptionPane.showMessageDialog(getOwnerPanel(), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.message"), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        }
        // The panel reloads after both success and failure, dropping any unsaved moves, so after
        // an update attempt the tables show what is stored.
        clearEditData();
    }

    /**
     * テーブルデータの科目未設定チェックを実行します
     * 
     * @return 科目が設定されていればtrue設定されていなければfalse
     */
    protected boolean nonSetItem() {
        // Returns true as soon as any right table has a row. An empty screen is still accepted
        // when the delete list is non-empty, which covers the case where every stored row was
        // removed.
        if (getShTaishoModel().getRowCount() > 0) {
            return true;
        }
        if (getShJyogaiModel().getRowCount() > 0) {
            return true;
        }
        if (getKoTaishoModel().getRowCount() > 0) {
            return true;
        }
        if (getKoJyogaiModel().getRowCount() > 0) {
            return true;
        }
        if (getFuTaishoModel().getRowCount() > 0) {
            return true;
        }
        if (getFuJyogaiModel().getRowCount() > 0) {
            return true;
        }
        if (getItemDeleteList().size() > 0) {
            // テーブルの登録データがすべて削除された場合も更新対象とする
            return true;
        }
        return false;
    }

    /**
     * 給与計算マスタ(給与科目給計算パターン)データを更新します
     * 
     * @return 更新成功時はtrue失敗時はfalse
     */
    protected boolean updateJKyssk() {
        // Passes the live change lists; clearEditData replaces them with new lists afterwards.
        return updateJKysskAction(getItemUpdateList(), getItemCreateList(), getItemDeleteList());
    }

    /**
     * 給与計算マスタ(給与科目給計算パターン)データを更新します
     * 
     * @param jkysskUpdateList 給与計算マスタ(給与科目給計算パターン)更新情報一覧
     * @param jkysskCreateList 給与計算マスタ(給与科目給計算パターン)登録情報一覧
     * @param jkysskDeleteList 給与計算マスタ(給与科目給計算パターン)削除情報一覧
     * @return 更新成功時はtrue失敗時はfalse
     */
    protected boolean updateJKysskAction(List<JKyssk> jkysskUpdateList,
            List<JKyssk> jkysskCreateList, List<JKyssk> jkysskDeleteList) {
        // All three lists go to the service in one call, and success is reported only when the
        // call returns without an exception.
        try {
            getKkhnKhpuAppService().updateJKyssk(jkysskUpdateList, jkysskCreateList,
                    jkysskDeleteList);
            return true;
        } catch (StaleObjectStateException e) {
            // Both a stale object state and a constraint violation show the same exclusive-access
            // error dialog and return false; other exceptions are not caught here.
            SwingUtil.showExclusiveErrorDialog(getOwnerPanel());
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(getOwnerPanel());
            return false;
        }
    }

    /**
     * 検索条件に該当するデータをセットします
     * 
     * @param request 検索条件
     */
    protected void setEditData(KkhnKhpuRequest request) {
        // The order matters. The request is stored first because later steps read it. The stored
        // rows are loaded before the left list so that stored codes can be left out of it. The
        // combo action then sets the left model and borders, and setFindResult fills the labels
        // and right tables last.
        setFindRequest(request);
        // This method does not empty any model itself, so calling it without the reset done in
        // clearEditData would append rows to those already shown.
        setKkhnKhpuList(getKkhnKhpuAppService().findKkhnKhpuList(request));
        setKesnkmcdListTableModel();
        shiharaiKubunComboBoxAction();
        setFindResult();
    }

    /**
     * 給与科目給計算パターン一覧を取得します
     * 
     * @return kkhnKhpuList
     */
    protected List<KkhnKhpuResponse> getKkhnKhpuList() {
        // The stored rows as loaded. Editing never adds or removes entries, but addTaisyoList can
        // change the kysskykn of the entities it holds.
        return kkhnKhpuList;
    }

    /**
     * 給与科目コード情報一覧を取得します
     * 
     * @return kkhnKhpuCodeKskmList
     */
    protected List<KkhnKhpuCodeKskmResponse> getKkhnKhpuCodeKskmList() {
        // The code master as last fetched in setKesnkmcdListTableModel, which is the only place in
        // this panel that reads it.
        return kkhnKhpuCodeKskmList;
    }

    /**
     * 給与科目給計算パターン一覧を設定します
     * 
     * @param kkhnKhpuList
     */
    protected void setKkhnKhpuList(List<KkhnKhpuResponse> kkhnKhpuList) {
        this.kkhnKhpuList = kkhnKhpuList;
    }

    /**
     * 給与科目コード情報一覧を設定します
     * 
     * @param kkhnKhpuCodeKskmList
     */
    protected void setKkhnKhpuCodeKskmList(List<KkhnKhpuCodeKskmResponse> kkhnKhpuCodeKskmList) {
        this.kkhnKhpuCodeKskmList = kkhnKhpuCodeKskmList;
    }

    /**
     * 給与科目情報の登録配列を取得します
     * 
     * @return itemCreateList
     */
    protected List<JKyssk> getItemCreateList() {
        // Holds new entities for codes not among the stored rows; removeTaisyoList removes entries
        // by code number.
        return itemCreateList;
    }

    /**
     * 給与科目情報の登録配列を設定します
     * 
     * @param itemCreateList
     */
    protected void setItemCreateList(List<JKyssk> itemCreateList) {
        this.itemCreateList = itemCreateList;
    }

    /**
     * 給与科目情報の削除配列を取得します
     * 
     * @return itemDeleteList
     */
    protected List<JKyssk> getItemDeleteList() {
        // Holds stored entities removed from the right tables; addTaisyoList removes an entry when
        // that code is added back.
        return itemDeleteList;
    }

    /**
     * 給与科目情報の削除配列を設定します
     * 
     * @param itemDeleteList
     */
    protected void setItemDeleteList(List<JKyssk> itemDeleteList) {
        this.itemDeleteList = itemDeleteList;
    }

    /**
     * 給与科目情報の更新配列を取得します
     * 
     * @return itemUpdateList
     */
    protected List<JKyssk> getItemUpdateList() {
        // Holds stored entities whose kysskykn was changed by moving them between target and
        // exclusion.
        return itemUpdateList;
    }

    /**
     * 給与科目情報の更新配列を設定します
     * 
     * @param itemUpdateList
     */
    protected void setItemUpdateList(List<JKyssk> itemUpdateList) {
        this.itemUpdateList = itemUpdateList;
    }

    /**
     * 支給区分を取得します
     * 
     * @return shikyukn
     */
    protected String getShikyukn() {
        // Set at construction. It decides the enabled state of the target components when they are
        // built and the visibility of the period labels on each load.
        return shikyukn;
    }

    /**
     * 支給区分を設定します
     * 
     * @param shikyukn
     */
    protected void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 検索条件を取得します
     * 
     * @return findRequest
     */
    protected KkhnKhpuRequest getFindRequest() {
        // Supplies the key fields for new entities and the condition used for reloads.
        return findRequest;
    }

    /**
     * 検索条件を設定します
     * 
     * @param findRequest
     */
    protected void setFindRequest(KkhnKhpuRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * 親パネルを取得します
     * 
     * @return 親のKkhnKhpuPanel
     */
    protected KkhnKhpuPanel getOwnerPanel() {
        // Finds the enclosing KkhnKhpuPanel through SwingUtil.getParent and uses it as the owner
        // of dialogs and messages. The cast expects this panel to sit inside such a panel.
        return (KkhnKhpuPanel) SwingUtil.getParent(KkhnKhpuPanel.class, this);
    }

    /**
     * 給与科目パターンアプリケーションサービスを取得します
     * 
     * @return 給与科目パターンアプリケーションサービス
     */
    protected KkhnKhpuAppService getKkhnKhpuAppService() {
        // The service is looked up in ApplicationServiceRegistry on every call rather than kept in
        // a field.
        return (KkhnKhpuAppService) ApplicationServiceRegistry
                .getServiceObject(KkhnKhpuAppService.class);
    }

}
