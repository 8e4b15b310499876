/*
 * Shows the details of one application in a fixed-size dialog and lets the user set its approval
 * status and sendback reason. The constructor calls initialize, which builds the component tree
 * through lazy getters and fills it in mappingFromResponse. That method sets labels from the
 * response and picks a detail mode from its sinseKn. It then asks the app service for the answer
 * rows, attached files, approval groups and approval history, and feeds them into tables on four
 * tabs. Selecting a detail row copies that item and its answer into the panel under the table. The
 * determine button writes the status and reason back into the stored response object; cancel or
 * closing the window sets cancelFlg, which callers read through isCancelFlg.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.ui.swing;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnnai;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnsynPK;
import com.belnonex.campus.domain.TSsjrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.suprt.sptk.snsu.app.SptkSnsuAppService;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakseInfoTableBean;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakuseKihonResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiHanyoTableBean;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiJyusyoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninGroupResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.util.SptkSnsuUtil;

import java.awt.Component;
import java.awt.Cursor;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * SptkSnsuSinseiInfoDialog クラス
 *
 * 学生から申請の内容を確認する及び教室事務から申請の内容を承認するため、申請の内容を確認する画面
 */
public class SptkSnsuSinseiInfoDialog extends CDialog implements StateVerifiable,
                                                                 CListSelectedChangeListener,
                                                                 CListSelectedListener {

    /** SerialVersion */
    private static final long serialVersionUID = -4811596615067130192L;

    /** 申請情報カラム幅 */
    private static final int[] SINSEICOLUMN_COLSIZE = {180, 400};
    
    /**
     * Five widths, one for each column that getSyoninSyosaiListTable defines: the select button
     * column plus four data columns. They are applied by syoninSyosaiListTableResize once
     * initialize has loaded the data.
     */
    private static final int[] SYONIN_COLSIZE = {10, 100, 220, 80, 80};
    
    /**
     * Four widths for the history table columns defined in getSyoninRirekiTable: approval
     * date-time, status, approver and sendback reason. They are applied by
     * syoninRirekiListTableResize.
     */
    private static final int[] RIREKI_COLSIZE = {110, 60, 130, 280};
    
    /** カンマ区切り */
    private static final String DELIMITED_COMMA = "、";
    
    /** 改行区切り */
    private static final String DELIMITED_NEWLINE = System.getProperty("line.separator");

    /** 申請情報カラム表示モード */
    enum DISPLAY_MODE {
        /** カンマ区切り */
        TABLE_COLUMN,
        /** 改行区切り */
        TEXTAREA;
    }

    /** ベースコンテンツパネル */
    private CPanel baseContentPanel;
    /** 申請一覧フレーム表示内容エリア */
    private JSplitPane sinseiSplitPane;
    /** 申請情報エリア */
    private CPanel sinseiInfoPanel;
    /** 申請コード項目ラベル */
    private CItemLabel sinsecdItemLabel;
    /** 申請コード表示ラベル */
    private CLabel sinsecdLabel;
    /** 申請名称項目ラベル */
    private CItemLabel sinsenamItemLabel;
    /** 申請名称表示ラベル */
    private CLabel sinsenamLabel;
    /** 申請項目ラベル */
    private CItemLabel sinseinoItemLabel;
    /** 申請表示ラベル */
    private CLabel sinseinoLabel;
    /** 学番項目ラベル */
    private CItemLabel gakseknoItemLabel;
    /** 学番表示項目ラベル */
    private CLabel gakseknoLabel;
    /** 氏名項目ラベル */
    private CItemLabel shimeiCItemLabel;
    /** 氏名表示ラベル */
    private CLabel shimeiCLabel;
    /** 承認状況項目ラベル */
    private CItemLabel jyotaiItemLabel;
    /** 承認状況区分コンボボックス */
    private KubunComboBox jyotaiComboBox;
    /** 差戻し理由項目ラベル */
    private CItemLabel sashimodoshiItemLabel;
    /** 差戻し理由スクロールパネル */
    private CScrollPane sashimodoshiScrollPane;
    /** 差戻し理由テキストエリア */
    private CTextArea sashimodoshiTextArea;
    /** 申請詳細タブフレーム */
    private CTabbedPane sinseiSyosaiTabbedPane;
    /** 申請内容パネル */
    private CPanel sinseiSyosaiPanel;
    /** 申請項目テーブルスクロールパネル */
    private CTableScrollPane sinseiColumnListScrollPane;
    /** 申請情報テーブル(一般/時間割) */
    private CListTable<SptkSnsuSinseiHanyoTableBean> sinseiHanyoListTable;
    /** 申請情報テーブル(学生情報) */
    private CListTable<SptkSnsuSinseiGakseInfoTableBean> sinseiGakseInfoListTable;
    /** 入力内容パネル */
    private CPanel sinseiNaiyouPanel;
    /** 申請項目項目ラベル */
    private CItemLabel sinseiColumnItemLabel;
    /** 申請項目表示ラベル */
    private CLabel sinseiColumnLabel;
    /** 入力内容項目ラベル */
    private CItemLabel txtNaiyouItemLabel;
    /** 入力内容スクロールパネル */
    private CScrollPane txtNaiyouScrollPane;
    /** 入力内容テキストエリア */
    private CTextArea txtNaiyouTextArea;
    /** 一時ファイルパネル */
    private CPanel tempFileMainPanel;
    /** 一時ファイル項目ラベル1 */
    private CItemLabel tempFileItemLabel1;
    /** 添付無し項目ラベル1 */
    private CLabel noTempFileLabel1;
    /** 一時ファイル1 */
    private AttachedFilePanel tempFilePanel1;
    /** 一時ファイル項目ラベル2 */
    private CItemLabel tempFileItemLabel2;
    /** 一時ファイル2 */
    private AttachedFilePanel tempFilePanel2;
    /** 添付無し項目ラベル2 */
    private CLabel noTempFileLabel2;
    /** 一時ファイル項目ラベル3 */
    private CItemLabel tempFileItemLabel3;
    /** 一時ファイル3 */
    private AttachedFilePanel tempFilePanel3;
    /** 添付無し項目ラベル3 */
    private CLabel noTempFileLabel3;
    /** 承認状況詳細タブフレーム */
    private CPanel syoninSyosaiPanel;
    /**
     * Scroll pane and table for the approval status tab. The table rows are the group list that
     * mappingFromResponse loads from the service for this application.
     */
    private CTableScrollPane syoninSyosaiListScrollPane;
    private CListTable<SptkSnsuSinseiSyoninGroupResponse> syoninSyosaiListTable;
    
    /**
     * Components of the approval history tab: a history table at the top and a titled panel
     * holding a read-only area for the selected row's sendback reason.
     */
    private CPanel syoninRirekiPanel;
    private CTableScrollPane syoninRirekiScrollPane;
    private CListTable<TSsjrk> syoninRirekiTable;
    private CScrollPane syoninRirekiSasimdsiPane;
    private CTextArea syoninRirekiSasimdsiTextArea;
    private CItemLabel syoninRirekiSasimdsiItemLabel;
    private CPanel syoninRirekiSasimdsiPanel;

    /** メッセージ表示 */
    private MessagePanel messagePanel;
    /** 決定ボタン */
    private CButton determineButton;
    /** キャンセルボタン */
    private CButton cancelButton;

    /** キャンセルされたかの判定フラグ */
    private boolean cancelFlg;

    /** {@link SptkSnsuSinseiInfoResponse}情報 */
    private SptkSnsuSinseiInfoResponse sinseiInfo;
    /** 申請種類(申請情報カラム表示内容の判断) */
    private Kubun detailMode;
    /** 申請日項目ラベル */
    private CItemLabel sinsedayItemLabel;
    /** 申請日表示ラベル */
    private CLabel sinsedayLabel;

    /**
     * コンストラクタ
     * @param sinseiInfo 画面選択の申請情報
     */
    public SptkSnsuSinseiInfoDialog(SptkSnsuSinseiInfoResponse sinseiInfo) {
        // Builds and fills the dialog with no owner frame. sinseiInfo must not be null, because
        // mappingFromResponse asserts it.
        super();
        initialize(sinseiInfo);
    }

    /**
     * コンストラクタ
     * @param owner 親フレーム
     * @param sinseiInfo 画面選択の申請情報
     */
    public SptkSnsuSinseiInfoDialog(Frame owner, SptkSnsuSinseiInfoResponse sinseiInfo) {
        // Same as the ownerless constructor, but attaches the dialog to the given frame.
        super(owner);
        initialize(sinseiInfo);
    }

    /**
     * 画面を初期化します
     * @param sinseiInfo 画面選択の申請情報
     */
    protected void initialize(SptkSnsuSinseiInfoResponse sinseiInfo) {
        // The fixed size 610x689 frames the 606x663 split pane, which stays fixed because
        // setResizable(false) follows.
        this.setSize(610, 689);
        setTitle(MessageManager.getMessage(getLocale(), "sptksnsu.title.sinseinaiyosyosai"));
        setContentPane(getBaseContentPanel());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
        // Closing through the window frame counts as a cancel, so callers checking isCancelFlg see
        // true, just as they do after the cancel button.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });

        //レスポンスから画面項目にデータを設定
        mappingFromResponse(sinseiInfo);
        // Must run after mappingFromResponse, because the attached-file panels only know whether
        // they hold a file once the detail response has been mapped into them.
        setVisibleAttachedFile();
        // Applies the status rule once for the loaded status, so the reason area starts enabled
        // and required only when the mapped status is sendback, and is cleared and disabled
        // otherwise.
        jyotaiComboBoxSelectedChange();
        if (getSyoninSyosaiListTable().getDataList().size() > 0) {
            // Fills the item label and answer area from row 0 of whichever detail table detailMode
            // chose, through the same selectData path that a user's row click takes.
            selectData(0);
        }
        // Column widths are set only after mapping, because sinseiListTableResize needs detailMode
        // to know which of the two detail tables is in use.
        sinseiListTableResize();
        syoninSyosaiListTableResize();
        syoninRirekiListTableResize();
    }

    /**
     * 一時ファイルパネルの内容がnullの場合、一時ファイルを表示しない
     */
    protected void setVisibleAttachedFile() {
        // 一時ファイルパネル1
        if (getTempFilePanel1().getAttachedFile() == null) {
            // An empty slot hides the file panel and puts a "no attachment" label at the same
            // spot; (96, 9) here matches panel 1's location, and slots 2 and 3 do the same at y 36
            // and 63.
            getTempFilePanel1().setVisible(false);
            getTempFileMainPanel().add(getNoTempFileLabel1(), null);
        } else {
            // A slot that holds a file stays visible but disabled, matching the state given at
            // creation, so the dialog stays view-only for attachments.
            getTempFilePanel1().setEnabled(false);
        }
        // 一時ファイルパネル2
        if (getTempFilePanel2().getAttachedFile() == null) {
            getTempFilePanel2().setVisible(false);
            getTempFileMainPanel().add(getNoTempFileLabel2(), null);
        } else {
            getTempFilePanel2().setEnabled(false);
        }
        // 一時ファイルパネル3
        if (getTempFilePanel3().getAttachedFile() == null) {
            getTempFilePanel3().setVisible(false);
            getTempFileMainPanel().add(getNoTempFileLabel3(), null);
        } else {
            getTempFilePanel3().setEnabled(false);
        }
    }

    /**
     * ベースコンテンツパネルに設定
     * @return ベースコンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter in this class creates its component on first call and returns that same
        // instance afterwards. Calling getters in any order is therefore safe, and position comes
        // from each component's own location and size rather than from the add order.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSinseiSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 申請情報フレームに設定
     * @return sinseiSplitPane
     */
    protected JSplitPane getSinseiSplitPane() {
        if (sinseiSplitPane == null) {
            sinseiSplitPane = new JSplitPane();
            sinseiSplitPane.setDividerSize(4);
            // With the divider at 593 and the pane disabled, the top 593 px of the 663 px height
            // hold the application panel and the rest holds the message panel, and the user cannot
            // drag the divider.
            sinseiSplitPane.setDividerLocation(593);
            sinseiSplitPane.setEnabled(false);
            sinseiSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            sinseiSplitPane.setSize(new Dimension(606, 663));
            // 申請情報
            sinseiSplitPane.setTopComponent(getSinseiInfoPanel());
            // メッセージ
            sinseiSplitPane.setBottomComponent(getMessagePanel());
        }
        return sinseiSplitPane;
    }

    /**
     * 申請情報に設定
     * @return sinseiInfoPanel
     */
    protected CPanel getSinseiInfoPanel() {
        if (sinseiInfoPanel == null) {
            sinseiInfoPanel = new CPanel();
            // 申請コード、申請名称、申請表示ラベルは上の項目に設定
            sinseiInfoPanel.add(getSinsecdItemLabel(), null);
            // The item labels sit at x 9 and the values at x 96, in rows 27 px apart (y 9, 36, 63,
            // 90, 117, 144), and a second column starts at x 200/287.
            sinseiInfoPanel.add(getSinsecdLabel(), null);
            sinseiInfoPanel.add(getSinsenamItemLabel(), null);
            sinseiInfoPanel.add(getSinsenamLabel(), null);
            sinseiInfoPanel.add(getSinseinoItemLabel(), null);
            sinseiInfoPanel.add(getSinseinoLabel(), null);
            // 学番、氏名ラベルは続く
            sinseiInfoPanel.add(getGakseknoItemLabel(), null);
            sinseiInfoPanel.add(getGakseknoLabel(), null);
            sinseiInfoPanel.add(getShimeiCItemLabel(), null);
            sinseiInfoPanel.add(getShimeiCLabel(), null);
            // 承認状況、承認状況コンボボックス、差戻し理由ラベルは続く
            sinseiInfoPanel.add(getJyotaiItemLabel(), null);
            sinseiInfoPanel.add(getJyotaiComboBox(), null);
            sinseiInfoPanel.add(getSashimodoshiItemLabel(), null);
            sinseiInfoPanel.add(getSashimodoshiScrollPane(), null);
            // 申請詳細内容(タブ)
            sinseiInfoPanel.add(getSinseiSyosaiTabbedPane(), null);
            // 決定ボタン、キャンセルボタンは下の項目に設定
            sinseiInfoPanel.add(getDetermineButton(), null);
            sinseiInfoPanel.add(getCancelButton(), null);
            // Although added last, the date labels appear on the y 63 row next to the application
            // number, because their bounds, not the add order, set where they are drawn.
            sinseiInfoPanel.add(getSinsedayItemLabel(), null);
            sinseiInfoPanel.add(getSinsedayLabel(), null);
        }
        return sinseiInfoPanel;
    }

    /**
     * 申請日項目ラベルに設定
     * @return sinsedayItemLabel
     */
    public CItemLabel getSinsedayItemLabel() {
        if (sinsedayItemLabel == null) {
            sinsedayItemLabel = new CItemLabel();
            // x 200 and 287 reuse the second-column positions of the name labels on the y 90 row,
            // so the date lines up under them.
            sinsedayItemLabel.setBounds(new Rectangle(200, 63, 81, 21));
            sinsedayItemLabel.setMessage("sptksnsu.ilabel.sinseiday");
        }
        return sinsedayItemLabel;
    }
    
    /**
     * 申請日表示ラベルに設定
     * @return sinsedayLabel
     */
    public CLabel getSinsedayLabel() {
        if (sinsedayLabel == null) {
            sinsedayLabel = new CLabel();
            // Left empty by the response mapping; mappingFromResponse formats sinseidy into it
            // separately, and leaves it blank when the date is null.
            sinsedayLabel.setBounds(new Rectangle(287, 63, 311, 21));
        }
        return sinsedayLabel;
    }

    /**
     * 申請コード項目ラベルに設定
     * @return 申請コード項目ラベル
     */
    protected CItemLabel getSinsecdItemLabel() {
        if (sinsecdItemLabel == null) {
            sinsecdItemLabel = new CItemLabel();
            sinsecdItemLabel.setLocation(new Point(9, 9));
            sinsecdItemLabel.setMessage("sptksnsu.ilabel.sinseicode");
        }

        return sinsecdItemLabel;
    }

    /**
     * 申請コード表示ラベルに設定
     * @return 申請コード表示ラベル
     */
    protected CLabel getSinsecdLabel() {
        if (sinsecdLabel == null) {
            sinsecdLabel = new CLabel();
            sinsecdLabel.setSize(new Dimension(500, 21));
            sinsecdLabel.setLocation(new Point(96, 9));
            // Filled one way from the response's sinseCd property. After mapping, this label's
            // text is also the application code used by syoninTaisyoContains and
            // displaySntaiListDialog, so those must run after mappingFromResponse.
            sinsecdLabel.setMappingFromPropertyName("sinseCd");
        }

        return sinsecdLabel;
    }

    /**
     * 申請名称項目ラベルに設定
     * @return 申請名称項目ラベル
     */
    protected CItemLabel getSinsenamItemLabel() {
        if (sinsenamItemLabel == null) {
            sinsenamItemLabel = new CItemLabel();
            sinsenamItemLabel.setLocation(new Point(9, 36));
            sinsenamItemLabel.setMessage("sptksnsu.ilabel.sinseiname");
        }
        return sinsenamItemLabel;
    }

    /**
     * 申請名称表示ラベルに設定
     * @return 申請名称表示ラベル
     */
    protected CLabel getSinsenamLabel() {
        if (sinsenamLabel == null) {
            sinsenamLabel = new CLabel();
            sinsenamLabel.setSize(new Dimension(500, 21));
            sinsenamLabel.setLocation(new Point(96, 36));
            sinsenamLabel.setMappingFromPropertyName("sinsenam");
        }
        return sinsenamLabel;
    }

    /**
     * 申請項目ラベルに設定
     * @return 申請項目ラベル
     */
    protected CItemLabel getSinseinoItemLabel() {
        if (sinseinoItemLabel == null) {
            sinseinoItemLabel = new CItemLabel();
            sinseinoItemLabel.setLocation(new Point(9, 63));
            sinseinoItemLabel.setMessage("sptksnsu.ilabel.sinseinam");
        }
        return sinseinoItemLabel;
    }

    /**
     * 申請表示ラベルに設定
     * @return 申請表示ラベル
     */
    protected CLabel getSinseinoLabel() {
        if (sinseinoLabel == null) {
            sinseinoLabel = new CLabel();
            // The 101 px width stops before x 200, where the date item label starts on the same
            // row.
            sinseinoLabel.setSize(new Dimension(101, 21));
            sinseinoLabel.setLocation(new Point(96, 63));
            sinseinoLabel.setMappingFromPropertyName("sinseino");
        }
        return sinseinoLabel;
    }

    /**
     * 学番項目ラベルに設定
     * @return 学番項目ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(9, 90));
            gakseknoItemLabel.setMessage("sptksnsu.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学番表示ラベルに設定
     * @return 学番表示ラベル
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setSize(new Dimension(101, 21));
            gakseknoLabel.setLocation(new Point(96, 90));
            gakseknoLabel.setMappingFromPropertyName("gaksekno");
        }
        return gakseknoLabel;
    }

    /**
     * 氏名項目ラベルに設定
     * @return 氏名項目ラベル
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(200, 90));
            shimeiCItemLabel.setMessage("sptksnsu.ilabel.gaksename");
        }
        return shimeiCItemLabel;
    }

    /**
     * 氏名表示ラベルに設定
     * @return 氏名表示ラベル
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setSize(new Dimension(310, 21));
            shimeiCLabel.setLocation(new Point(287, 90));
            // 310 px wide, from x 287 to 597, which matches the right edge of the date label on
            // the row above.
            shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * 承認状況項目ラベルに設定
     * @return 承認状況項目ラベル
     */
    protected CItemLabel getJyotaiItemLabel() {
        if (jyotaiItemLabel == null) {
            jyotaiItemLabel = new CItemLabel();
            jyotaiItemLabel.setLocation(new Point(9, 117));
            jyotaiItemLabel.setMessage("sptksnsu.ilabel.jyotai");
        }
        return jyotaiItemLabel;
    }

    /**
     * 承認状況区分コンボボックスに設定
     * @return 承認状況区分コンボボックス
     */
    protected KubunComboBox getJyotaiComboBox() {
        if (jyotaiComboBox == null) {
            jyotaiComboBox = new KubunComboBox();
            jyotaiComboBox.setLocation(new Point(96, 117));
            jyotaiComboBox.setSize(new Dimension(113, 21));
            // The combo lists the Kubun values of the SYONIN category, and
            // jyotaiComboBoxSelectedChange compares its selection against
            // KubunSuprt.SYONIN_SASIMODOSI.
            jyotaiComboBox.setKubunCategory(KubunSuprtCategory.SYONIN);
            jyotaiComboBox.setName(getJyotaiItemLabel().getName());
            // Unlike the read-only labels, which only map from the response, the combo and the
            // reason area use a two-way mapping property and are the only components
            // mappingToRequest writes back.
            jyotaiComboBox.setMappingPropertyName("syoninkn");
            // リスナーの設定
            jyotaiComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // An ItemListener is called for both the deselected and the newly selected
                    // item, so this runs twice for each change. That does no harm, because it
                    // reads only the current selection.
                    jyotaiComboBoxSelectedChange();
                }
            });
        }
        return jyotaiComboBox;
    }

    /**
     * 承認状況区分コンボボックスの選択済みが変更された場合の処理を行います。<br />
     * 選択内容によって、差戻し理由テキストエリアの表示/未表示を制御します。
     */
    protected void jyotaiComboBoxSelectedChange() {
        // 差戻し選択時は差戻し理由テキストエリアにEnabled=true、未選択の場合は空文字、Enabled=falseを設定する
        if (getJyotaiComboBox().getSelectedKubun().equals(KubunSuprt.SYONIN_SASIMODOSI)) {
            // Sendback makes the reason mandatory and editable. The determine button also checks
            // it for empty text, whatever inputRequired does.
            getSashimodoshiTextArea().setEnabled(true);
            getSashimodoshiTextArea().setInputRequired(true);
        } else {
            // Picking any other status erases the reason, so switching away from sendback and back
            // again loses the text typed before.
            getSashimodoshiTextArea().clear();
            getSashimodoshiTextArea().setEnabled(false);
            getSashimodoshiTextArea().setInputRequired(false);
        }
    }

    /**
     * 差戻し理由項目ラベルに設定
     * @return 差戻し理由項目ラベル
     */
    protected CItemLabel getSashimodoshiItemLabel() {
        if (sashimodoshiItemLabel == null) {
            sashimodoshiItemLabel = new CItemLabel();
            sashimodoshiItemLabel.setLocation(new Point(9, 144));
            sashimodoshiItemLabel.setMessage("sptksnsu.ilabel.sasimodosiriyu");
        }
        return sashimodoshiItemLabel;
    }

    /**
     * 差戻し理由スクロールパネルに設定
     * @return 差戻し理由スクロールパネル
     */
    protected CScrollPane getSashimodoshiScrollPane() {
        if (sashimodoshiScrollPane == null) {
            sashimodoshiScrollPane = new CScrollPane();
            // Sits in the y 144 row, 66 px tall, so it ends at y 210, just above the tabbed pane
            // at y 216.
            sashimodoshiScrollPane.setBounds(new Rectangle(96, 144, 482, 66));
            sashimodoshiScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            sashimodoshiScrollPane.setViewportView(getSashimodoshiTextArea());
        }
        return sashimodoshiScrollPane;
    }

    /**
     * 差戻し理由テキストエリアに設定
     * @return 差戻し理由テキストエリア
     */
    protected CTextArea getSashimodoshiTextArea() {
        if (sashimodoshiTextArea == null) {
            sashimodoshiTextArea = new CTextArea();
            sashimodoshiTextArea.setLocation(new Point(0, 0));
            sashimodoshiTextArea.setSize(new Dimension(482, 66));
            // These starting flags are overwritten by the jyotaiComboBoxSelectedChange call in
            // initialize, so the loaded status decides the real initial state.
            sashimodoshiTextArea.setEnabled(true);
            sashimodoshiTextArea.setKanjiInputMode(true);
            sashimodoshiTextArea.setInputRequired(true);
            // Caps the reason at 1000 characters.
            sashimodoshiTextArea.setLimitLength(1000);
            sashimodoshiTextArea.setName(getSashimodoshiItemLabel().getText());
            // Mapped both ways under "sasimdsi". mappingFromResponse may overwrite it afterwards
            // with the reason from the response or from the first history row.
            sashimodoshiTextArea.setMappingPropertyName("sasimdsi");
        }
        return sashimodoshiTextArea;
    }

    /**
     * 申請詳細内容(タブ)に設定
     * @return 申請詳細内容(タブ)
     */
    protected CTabbedPane getSinseiSyosaiTabbedPane() {
        if (sinseiSyosaiTabbedPane == null) {
            sinseiSyosaiTabbedPane = new CTabbedPane();
            // The pane spans y 216 to 554 (216 + 338), leaving the button row at y 560 below it.
            sinseiSyosaiTabbedPane.setLocation(new Point(6, 216));
            sinseiSyosaiTabbedPane.setSize(new Dimension(591, 338));
            // 申請内容タブ
            sinseiSyosaiTabbedPane.addTab(
                    "sptksnsu.tab.sinseinaiyo",
                    null,
                    getSinseiSyosaiPanel(),
                    null
            );
            sinseiSyosaiTabbedPane.addChildInputComponents(getSinseiSyosaiPanel());
            // 一時ファイルタブ
            sinseiSyosaiTabbedPane.addTab("sptksnsu.tab.tempfile", null, getTempFileMainPanel(), null);
            sinseiSyosaiTabbedPane.addChildInputComponents(getSinseiSyosaiPanel());
            // 承認状況タブ
            sinseiSyosaiTabbedPane.addTab("sptksnsu.tab.syoninjyokyo", null, getSyoninSyosaiPanel(), null);
            sinseiSyosaiTabbedPane.addChildInputComponents(getSyoninSyosaiPanel());
            // 承認履歴タブ
            sinseiSyosaiTabbedPane.addTab("sptksnsu.tab.syoninrireki", null, getSyoninRirekiPanel(), null);
        }
        return sinseiSyosaiTabbedPane;
    }

    /**
     * 申請内容パネルに設定
     * @return 申請内容パネル
     */
    protected CPanel getSinseiSyosaiPanel() {
        if (sinseiSyosaiPanel == null) {
            sinseiSyosaiPanel = new CPanel();
            // 申請項目テーブルスクロールパネル
            sinseiSyosaiPanel.add(getSinseiColumnListScrollPane(), null);
            // 入力内容パネル
            sinseiSyosaiPanel.add(getSinseiNaiyouPanel(), null);
        }
        return sinseiSyosaiPanel;
    }

    /**
     * 申請項目テーブルスクロールパネルに設定
     * @return 申請項目テーブルスクロールパネル
     */
    protected CTableScrollPane getSinseiColumnListScrollPane() {
        if (sinseiColumnListScrollPane == null) {
            sinseiColumnListScrollPane = new CTableScrollPane();
            sinseiColumnListScrollPane.setLocation(new Point(6, 6));
            // 100 px tall at y 6, so it ends at y 106, just above the input content panel at y
            // 109.
            sinseiColumnListScrollPane.setSize(new Dimension(576, 100));
        }
        return sinseiColumnListScrollPane;
    }

    /**
     * 申請項目テーブルに設定(一般/時間割)
     * @return 申請項目テーブル(一般/時間割)
     */
    protected CListTable<SptkSnsuSinseiHanyoTableBean> getSinseiHanyoListTable() {
        if (sinseiHanyoListTable == null) {
            // フォーマット
            sinseiHanyoListTable = new CListTable<SptkSnsuSinseiHanyoTableBean>();
            sinseiHanyoListTable.setLocation(new Point(0, 0));
            sinseiHanyoListTable.setSize(new Dimension(576, 100));
            sinseiHanyoListTable.setEnabled(true);
            sinseiHanyoListTable.setOpaque(true);
            sinseiHanyoListTable.setRequestFocusEnabled(true);
            sinseiHanyoListTable.setColumnSelectionAllowed(false);
            sinseiHanyoListTable.setShowGrid(true);
            sinseiHanyoListTable.setShowHorizontalLines(true);
            sinseiHanyoListTable.setShowVerticalLines(true);
            sinseiHanyoListTable.setCellSelectionEnabled(false);
            sinseiHanyoListTable.setRowSelectionAllowed(true);
            sinseiHanyoListTable.setUseStripe(true);
            sinseiHanyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinseiHanyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The general, student-info and both approval tables share this format block: single
            // row selection, striped rows, grid lines, fixed column widths and no header drag
            // reordering.
            sinseiHanyoListTable.setAutoResizeColumnWidth(false);
            sinseiHanyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            sinseiHanyoListTable.setSortable(true);
            sinseiHanyoListTable.getTableHeader().setReorderingAllowed(false);

            // リスナーの設定
            sinseiHanyoListTable.addListSelectedChangeListener(this);

            // カラムの設定
            // 申請項目
            sinseiHanyoListTable.addItem(
                    MessageManager.getMessage("sptksnsu.ilabel.sinseikomoku"),
                    new DefaultPropertyOperator<SptkSnsuSinseiHanyoTableBean>() {
                        @Override
                        public Object getProperty(SptkSnsuSinseiHanyoTableBean data) {
                            return data.getTsnkmk().getKomoknam();
                        }
                    }
                );
            // 入力内容
            sinseiHanyoListTable.addItem(
                MessageManager.getMessage("sptksnsu.ilabel.nyuryokunaiyo"),
                new DefaultPropertyOperator<SptkSnsuSinseiHanyoTableBean>() {
                    @Override
                    public Object getProperty(SptkSnsuSinseiHanyoTableBean data) {
                        return getSinseiAnswer(data, DISPLAY_MODE.TABLE_COLUMN);
                    }
                }
            );
        }
        return sinseiHanyoListTable;
    }

    /**
     * 申請情報テーブルに設定(学生情報)
     * @return 申請情報テーブル(学生情報)
     */
    protected CListTable<SptkSnsuSinseiGakseInfoTableBean> getSinseiGakseInfoListTable() {
        if (sinseiGakseInfoListTable == null) {
            // フォーマット
            sinseiGakseInfoListTable = new CListTable<SptkSnsuSinseiGakseInfoTableBean>();
            sinseiGakseInfoListTable.setLocation(new Point(0, 0));
            sinseiGakseInfoListTable.setSize(new Dimension(576, 100));
            sinseiGakseInfoListTable.setEnabled(true);
            sinseiGakseInfoListTable.setOpaque(true);
            sinseiGakseInfoListTable.setRequestFocusEnabled(true);
            sinseiGakseInfoListTable.setColumnSelectionAllowed(false);
            sinseiGakseInfoListTable.setShowGrid(true);
            sinseiGakseInfoListTable.setShowHorizontalLines(true);
            sinseiGakseInfoListTable.setShowVerticalLines(true);
            sinseiGakseInfoListTable.setCellSelectionEnabled(false);
            sinseiGakseInfoListTable.setRowSelectionAllowed(true);
            sinseiGakseInfoListTable.setUseStripe(true);
            sinseiGakseInfoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinseiGakseInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sinseiGakseInfoListTable.setAutoResizeColumnWidth(false);
            sinseiGakseInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            sinseiGakseInfoListTable.setSortable(true);
            sinseiGakseInfoListTable.getTableHeader().setReorderingAllowed(false);

            // リスナーの設定
            sinseiGakseInfoListTable.addListSelectedChangeListener(this);

            // カラムの設定（申請項目）
            sinseiGakseInfoListTable.addItem(
                MessageManager.getMessage("sptksnsu.ilabel.sinseikomoku"),
                "columnName"
            );
            // カラムの設定（入力内容）
            sinseiGakseInfoListTable.addItem(
                MessageManager.getMessage("sptksnsu.ilabel.nyuryokunaiyo"),
                "columnNaiyo"
            );
        }
        return sinseiGakseInfoListTable;
    }


    /**
     * テーブルカラムサイズを設定します
     */
    public void sinseiListTableResize() {
        // Only the table that matches detailMode is sized; with any other mode neither table gets
        // widths. Both use 180 + 400 = 580 px.
        if (KubunSuprt.SINSE_HANYO.equals(getDetailMode())) {
            getSinseiHanyoListTable().setColumnWidth(SINSEICOLUMN_COLSIZE);
        } else if (KubunSuprt.SINSE_GAKUSEJOHO.equals(getDetailMode())) {
            getSinseiGakseInfoListTable().setColumnWidth(SINSEICOLUMN_COLSIZE);
        }
    }

    /**
     * テーブルの行の選択が変更された場合の処理を行います。
     */
    public void selectedChange(CListSelectedEvent e) {
        // Called for both detail tables; the row index from the event is passed on to selectData.
        selectData(e.getViewIndex());
    }

    /**
     * 行を選択します。
     * @param index 行
     */
    public void selectData(int index) {
        // For the general kind the answer area gets TEXTAREA mode, so multiple choices appear one
        // per line. For student info it gets the stored value as is. Any other detailMode changes
        // nothing.
        if (KubunSuprt.SINSE_HANYO.equals(getDetailMode())) {
            SptkSnsuSinseiHanyoTableBean hanyoData =
                getSinseiHanyoListTable().getData(index);
            // 申請項目に選択されたデータが設定
            getSinseiColumnLabel().setText(hanyoData.getTsnkmk().getKomoknam());
            // 入力内容に選択されたデータが設定
            getTxtNaiyouItemTextArea().setText(getSinseiAnswer(hanyoData, DISPLAY_MODE.TEXTAREA));
        } else if (KubunSuprt.SINSE_GAKUSEJOHO.equals(getDetailMode())) {
            SptkSnsuSinseiGakseInfoTableBean gakseInfoData =
                getSinseiGakseInfoListTable().getData(index);
            // 申請項目に選択されたデータが設定
            getSinseiColumnLabel().setText(gakseInfoData.getColumnName());
            // 入力内容に選択されたデータが設定
            getTxtNaiyouItemTextArea().setText(gakseInfoData.getColumnNaiyo());
        }
    }

    /**
     * 回答種類それぞれのnaiyouListを選択し、tableに表示する
     * @param hanyoData 1つの申請項目データ
     * @param display DISPLAY_MODEを設定
     * @return tableに表示する文字列
     */
    protected String getSinseiAnswer(
            SptkSnsuSinseiHanyoTableBean hanyoData,
            DISPLAY_MODE display
        ) {
        // Example: a select item with individual choices whose selseqno 1 is "A" and 2 is "B",
        // answered "2" then "1", yields "B、A" in the table column and "B" and "A" on two lines in
        // the text area. The order follows the answer rows.
        String answerkn = hanyoData.getTsnkmk().getAnswerkn();
        List<TSnnai> naiyoList = hanyoData.getNaiyoList();
        // 回答データがないの場合
        if (naiyoList == null || naiyoList.size() == 0) {
            // This check runs before the answer kind is tested, so even a display-only item with
            // no answer rows returns an empty string instead of its label.
            return "";
        }
        // テキスト、テキストエリアの場合
        if (KubunCommon.KAITOUSYURUI_TEXT.valueEquals(answerkn)
            || KubunCommon.KAITOUSYURUI_TEXTAREA.valueEquals(answerkn)) {
            // Text and text-area items keep one answer, so only the first answer row is shown.
            return naiyoList.get(0).getAnswer();
        }
        // 選択の場合
        if (KubunCommon.KAITOUSYURUI_SELECT.valueEquals(answerkn)) {
            List<String> answerList = new ArrayList<String>();
            // マスタから読み取り
            if (KubunSuprt.HYOJIKOUMOKU_CODESYUBETU.valueEquals(hanyoData.getTsnkmk().getDskmkKn())) {
                // Master lookup: each answer is a code that getCodnamC resolves to a name, within
                // the code category that the item's codeKn selects.
                for (TSnnai tsnnai : naiyoList) {
                    answerList.add(
                        getCodeUtilityService().getCodnamC(
                            KubunCommonCategory.CODE.getKubun(hanyoData.getTsnkmk().getCodeKn()),
                            tsnnai.getAnswer()
                        )
                    );
                }
            // 個別登録から読み取り
            } else if (KubunSuprt.HYOJIKOUMOKU_KOBETUSETTEI.valueEquals(hanyoData.getTsnkmk().getDskmkKn())) {
                // Keys are selseqno turned into text so they compare equal to the text answers.
                // When two choices share a selseqno, the later one in getTSnsels wins.
                Map<String, TSnsel> tsnselListMap = new HashMap<String, TSnsel>();
                for (TSnsel tsnsel : hanyoData.getTsnkmk().getTSnsels()) {
                    tsnselListMap.put(String.valueOf(tsnsel.getComp_id().getSelseqno()), tsnsel);
                }
                // Answers with no matching choice are skipped, so the result can list fewer names
                // than there are answer rows.
                for (TSnnai tsnnai : naiyoList) {
                    if (tsnselListMap.containsKey(tsnnai.getAnswer())) {
                        answerList.add(tsnselListMap.get(tsnnai.getAnswer()).getSelctnam());
                    }
                }
            }
            // When dskmkKn matches neither source, answerList stays empty and only the empty list
            // gets joined. A null display falls through to the final empty-string return.
            if (DISPLAY_MODE.TABLE_COLUMN.equals(display)) {
                // カンマ区切りにする
                return StringUtil.collectionToDelimitedList(answerList, DELIMITED_COMMA);
            } else if (DISPLAY_MODE.TEXTAREA.equals(display)) {
                // 改行区切りにする
                return StringUtil.collectionToDelimitedList(answerList, DELIMITED_NEWLINE);
            }
        // 表示の場合
        } else if (KubunCommon.KAITOUSYURUI_HYOJI.valueEquals(answerkn)) {
            // Display items show the item's fixed label rather than any answer text.
            return hanyoData.getTsnkmk().getDiplabel();
        }
        // 該当なしの場合
        return "";
    }

    /**
     * 入力内容パネルに設定
     * @return  入力内容パネル
     */
    protected CPanel getSinseiNaiyouPanel() {
        if (sinseiNaiyouPanel == null) {
            sinseiNaiyouPanel = new CPanel();
            // The titled panel sits at y 109 under the detail table and holds the selected item
            // name and its full answer.
            sinseiNaiyouPanel.setTitleLetterMessage("sptksnsu.title.nyuryokunaiyo");
            sinseiNaiyouPanel.setSize(new Dimension(576, 201));
            sinseiNaiyouPanel.setLocation(new Point(6, 109));
            // 申請項目ラベル、申請項目表示ラベルは上の項目に設定
            sinseiNaiyouPanel.add(getSinseiColumnItemLabel(), null);
            sinseiNaiyouPanel.add(getSinseiColumnLabel(), null);
            // 入力内容項目ラベル、入力内容テキストエリアは続く
            sinseiNaiyouPanel.add(getTxtNaiyouItemLabel(), null);
            sinseiNaiyouPanel.add(getTxtNaiyouScrollPane(), null);
        }
        return sinseiNaiyouPanel;
    }

    /**
     * 申請項目項目ラベルに設定
     * @return 申請項目項目ラベル
     */
    protected CItemLabel getSinseiColumnItemLabel() {
        if (sinseiColumnItemLabel == null) {
            sinseiColumnItemLabel = new CItemLabel();
            sinseiColumnItemLabel.setLocation(new Point(9, 15));
            sinseiColumnItemLabel.setMessage("sptksnsu.tableheader.sinseikoumoku");
        }
        return sinseiColumnItemLabel;
    }

    /**
     * 申請項目表示ラベルに設定
     * @return 申請項目表示ラベル
     */
    protected CLabel getSinseiColumnLabel() {
        if (sinseiColumnLabel == null) {
            sinseiColumnLabel = new CLabel();
            sinseiColumnLabel.setSize(new Dimension(300, 21));
            sinseiColumnLabel.setLocation(new Point(96, 15));
        }
        return sinseiColumnLabel;
    }

    /**
     * 入力内容項目ラベルに設定
     * @return 入力内容項目ラベル
     */
    protected CItemLabel getTxtNaiyouItemLabel() {
        if (txtNaiyouItemLabel == null) {
            txtNaiyouItemLabel = new CItemLabel();
            txtNaiyouItemLabel.setLocation(new Point(9, 42));
            txtNaiyouItemLabel.setMessage("sptksnsu.tableheader.nyuryokunaiyo");
        }
        return txtNaiyouItemLabel;
    }

    /**
     * 入力内容スクロールパネルに設定
     * @return 入力内容スクロールパネル
     */
    protected CScrollPane getTxtNaiyouScrollPane() {
        if (txtNaiyouScrollPane == null) {
            txtNaiyouScrollPane = new CScrollPane();
            // The scroll pane spans y 66 to 191 inside the 201 px panel, below the item label and
            // the input content label.
            txtNaiyouScrollPane.setBounds(new Rectangle(9, 66, 559, 125));
            txtNaiyouScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            txtNaiyouScrollPane.setViewportView(getTxtNaiyouItemTextArea());
        }
        return txtNaiyouScrollPane;
    }

    /**
     * 入力内容テキストエリアに設定
     * @return 入力内容テキストエリア
     */
    protected CTextArea getTxtNaiyouItemTextArea() {
        if (txtNaiyouTextArea == null) {
            txtNaiyouTextArea = new CTextArea();
            txtNaiyouTextArea.setLocation(new Point(0, 0));
            txtNaiyouTextArea.setSize(new Dimension(556, 125));
            // Disabled because it only displays the answer that selectData writes into it; the
            // user cannot edit it.
            txtNaiyouTextArea.setEnabled(false);
            txtNaiyouTextArea.setKanjiInputMode(true);
            txtNaiyouTextArea.setName(getTxtNaiyouItemLabel().getText());
        }
        return txtNaiyouTextArea;
    }

    /**
     * 一時ファイルパネルに設定
     * @return 一時ファイルパネル
     */
    protected CPanel getTempFileMainPanel() {
        if (tempFileMainPanel == null) {
            tempFileMainPanel = new CPanel();
            // 一時ファイル項目ラベル1は上の項目に設定
            tempFileMainPanel.add(getTempFileItemLabel1(), null);
            // 一時ファイル1は続く
            tempFileMainPanel.add(getTempFilePanel1(), null);
            // 一時ファイル項目ラベル2は続いたの項目に設定
            tempFileMainPanel.add(getTempFileItemLabel2(), null);
            // 一時ファイル2は続く
            tempFileMainPanel.add(getTempFilePanel2(), null);
            // 一時ファイル項目ラベル3は続いたの項目に設定
            tempFileMainPanel.add(getTempFileItemLabel3(), null);
            // 一時ファイル3は続く
            tempFileMainPanel.add(getTempFilePanel3(), null);
        }
        return tempFileMainPanel;
    }

    /**
     * 一時ファイル項目ラベル1に設定
     * @return 一時ファイル項目ラベル1
     */
    protected CItemLabel getTempFileItemLabel1() {
        if (tempFileItemLabel1 == null) {
            tempFileItemLabel1 = new CItemLabel();
            tempFileItemLabel1.setLocation(new Point(9, 9));
            tempFileItemLabel1.setMessage("sptksnsu.ilabel.tempfile1");
        }
        return tempFileItemLabel1;
    }

    /**
     * 一時ファイル1に設定
     * @return 一時ファイル1
     */
    protected AttachedFilePanel getTempFilePanel1() {
        if (tempFilePanel1 == null) {
            tempFilePanel1 = new AttachedFilePanel();
            tempFilePanel1.setLocation(new Point(96, 9));
            tempFilePanel1.setSize(new Dimension(488, 21));
            // Each slot maps from one property, sngktmp1 to sngktmp3. Its content comes from
            // whichever detail response mappingFromResponse passes along with the temp-file panel.
            tempFilePanel1.setMappingFromPropertyName("sngktmp1");
            tempFilePanel1.setEnabled(false);
            // All three slots use the same file category id for attachments to student
            // applications.
            tempFilePanel1.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_SHINSEI_GAKSEI.getValue());

            SimpleFileNameConverter converter = new SimpleFileNameConverter(true);
            tempFilePanel1.setFileNameConverter(converter);
        }
        return tempFilePanel1;
    }

    /**
     * 添付無し項目ラベル1に設定
     * @return 添付無し項目ラベル1
     */
    protected CLabel getNoTempFileLabel1() {
        if (noTempFileLabel1 == null) {
            noTempFileLabel1 = new CLabel();
            noTempFileLabel1.setSize(new Dimension(400, 21));
            // Placed at the same point as tempFilePanel1, so it takes the place of the hidden
            // panel when slot 1 has no file.
            noTempFileLabel1.setLocation(96, 9);
            noTempFileLabel1.setMessage("sptksnsu.ilabel.notempfile");
        }
        return noTempFileLabel1;
    }

    /**
     * 一時ファイル項目ラベル2に設定
     * @return 一時ファイル項目ラベル2
     */
    protected CItemLabel getTempFileItemLabel2() {
        if (tempFileItemLabel2 == null) {
            tempFileItemLabel2 = new CItemLabel();
            tempFileItemLabel2.setLocation(new Point(9, 36));
            tempFileItemLabel2.setMessage("sptksnsu.ilabel.tempfile2");
        }
        return tempFileItemLabel2;
    }

    /**
     * 一時ファイル2に設定
     * @return 一時ファイル2
     */
    protected AttachedFilePanel getTempFilePanel2() {
        if (tempFilePanel2 == null) {
            tempFilePanel2 = new AttachedFilePanel();
            tempFilePanel2.setLocation(new Point(96, 36));
            tempFilePanel2.setSize(new Dimension(489, 21));
            tempFilePanel2.setMappingFromPropertyName("sngktmp2");
            tempFilePanel2.setEnabled(false);
            tempFilePanel2.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_SHINSEI_GAKSEI.getValue());

            SimpleFileNameConverter converter = new SimpleFileNameConverter(true);
            tempFilePanel2.setFileNameConverter(converter);
        }
        return tempFilePanel2;
    }

    /**
     * 添付無し項目ラベル2に設定
     * @return 添付無し項目ラベル2
     */
    protected CLabel getNoTempFileLabel2() {
        if (noTempFileLabel2 == null) {
            noTempFileLabel2 = new CLabel();
            noTempFileLabel2.setSize(new Dimension(400, 21));
            noTempFileLabel2.setLocation(96, 36);
            noTempFileLabel2.setMessage("sptksnsu.ilabel.notempfile");
        }
        return noTempFileLabel2;
    }

    /**
     * 一時ファイル項目ラベル3に設定
     * @return 一時ファイル項目ラベル3
     */
    protected CItemLabel getTempFileItemLabel3() {
        if (tempFileItemLabel3 == null) {
            tempFileItemLabel3 = new CItemLabel();
            tempFileItemLabel3.setLocation(new Point(9, 63));
            tempFileItemLabel3.setMessage("sptksnsu.ilabel.tempfile3");
        }
        return tempFileItemLabel3;
    }

    /**
     * 一時ファイル3に設定
     * @return 一時ファイル3
     */
    protected AttachedFilePanel getTempFilePanel3() {
        if (tempFilePanel3 == null) {
            tempFilePanel3 = new AttachedFilePanel();
            tempFilePanel3.setLocation(new Point(96, 63));
            tempFilePanel3.setMappingFromPropertyName("sngktmp3");
            tempFilePanel3.setEnabled(false);
            tempFilePanel3.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_SHINSEI_GAKSEI.getValue());
            tempFilePanel3.setSize(new Dimension(489, 21));

            SimpleFileNameConverter converter = new SimpleFileNameConverter(true);
            tempFilePanel3.setFileNameConverter(converter);
        }
        return tempFilePanel3;
    }

    /**
     * 添付無し項目ラベル3に設定
     * @return 添付無し項目ラベル3
     */
    protected CLabel getNoTempFileLabel3() {
        if (noTempFileLabel3 == null) {
            noTempFileLabel3 = new CLabel();
            noTempFileLabel3.setSize(new Dimension(400, 21));
            noTempFileLabel3.setLocation(96, 63);
            noTempFileLabel3.setMessage("sptksnsu.ilabel.notempfile");
        }
        return noTempFileLabel3;
    }
    


    protected CPanel getSyoninRirekiPanel() {
        if (syoninRirekiPanel == null) {
            // The table at the top and the titled reason panel at y 109 reuse the same geometry as
            // the detail table and input panel on the first tab.
            syoninRirekiPanel = new CPanel();
            syoninRirekiPanel.add(getSyoninRirekiScrollPane(), null);
            syoninRirekiPanel.add(getSyoninRirekiSasimdsiPanel(), null);
        }
        return syoninRirekiPanel;
    }
    
    protected CPanel getSyoninRirekiSasimdsiPanel() {
        if (syoninRirekiSasimdsiPanel == null) {
            syoninRirekiSasimdsiPanel = new CPanel();
            syoninRirekiSasimdsiPanel.setTitleLetterMessage("sptksnsu.title.sasimdsirireki");
            syoninRirekiSasimdsiPanel.setSize(new Dimension(576, 201));
            syoninRirekiSasimdsiPanel.setLocation(new Point(6, 109));
            syoninRirekiSasimdsiPanel.add(getSyoninRirekiSasimdsiItemLabel(), null);
            syoninRirekiSasimdsiPanel.add(getSyoninRirekiSasimdsiPane(), null);
        }
        return syoninRirekiSasimdsiPanel;
    }
    
    protected CScrollPane getSyoninRirekiSasimdsiPane() {
        if (syoninRirekiSasimdsiPane == null) {
            syoninRirekiSasimdsiPane = new CScrollPane();
            // Spans y 42 to 190, which fits inside the 201 px titled panel below the reason item
            // label at y 15.
            syoninRirekiSasimdsiPane.setBounds(new Rectangle(9, 42, 559, 148));
            syoninRirekiSasimdsiPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            syoninRirekiSasimdsiPane.setViewportView(getSyoninRirekiSasimdsiTextArea());
        }
        return syoninRirekiSasimdsiPane;
    }

    protected CTextArea getSyoninRirekiSasimdsiTextArea() {
        if (syoninRirekiSasimdsiTextArea == null) {
            syoninRirekiSasimdsiTextArea = new CTextArea();
            syoninRirekiSasimdsiTextArea.setLocation(new Point(0, 0));
            syoninRirekiSasimdsiTextArea.setSize(new Dimension(556, 125));
            // Read-only; it only shows the reason of the history row most recently selected.
            syoninRirekiSasimdsiTextArea.setEnabled(false);
            syoninRirekiSasimdsiTextArea.setKanjiInputMode(true);
            syoninRirekiSasimdsiTextArea.setName(getSyoninRirekiSasimdsiItemLabel().getText());
        }
        return syoninRirekiSasimdsiTextArea;
    }

    protected CItemLabel getSyoninRirekiSasimdsiItemLabel() {
        if (syoninRirekiSasimdsiItemLabel == null) {
            syoninRirekiSasimdsiItemLabel = new CItemLabel();
            syoninRirekiSasimdsiItemLabel.setLocation(new Point(9, 15));
            syoninRirekiSasimdsiItemLabel.setMessage("sptksnsu.ilabel.sasimodosiriyu");
        }
        return syoninRirekiSasimdsiItemLabel;
    }

    protected CTableScrollPane getSyoninRirekiScrollPane() {
        if (syoninRirekiScrollPane == null) {
            syoninRirekiScrollPane = new CTableScrollPane();
            syoninRirekiScrollPane.setLocation(new Point(6, 6));
            syoninRirekiScrollPane.setSize(new Dimension(576, 100));
            syoninRirekiScrollPane.setViewportView(getSyoninRirekiTable());
        }
        return syoninRirekiScrollPane;
    }

    protected CListTable<TSsjrk> getSyoninRirekiTable() {
        if (syoninRirekiTable == null) {
            // フォーマット
            syoninRirekiTable = new CListTable<TSsjrk>();
            syoninRirekiTable.setLocation(new Point(0, 0));
            syoninRirekiTable.setSize(new Dimension(576, 300));
            syoninRirekiTable.setEnabled(true);
            syoninRirekiTable.setOpaque(true);
            syoninRirekiTable.setRequestFocusEnabled(true);
            syoninRirekiTable.setColumnSelectionAllowed(false);
            syoninRirekiTable.setShowGrid(true);
            syoninRirekiTable.setShowHorizontalLines(true);
            syoninRirekiTable.setShowVerticalLines(true);
            syoninRirekiTable.setCellSelectionEnabled(false);
            syoninRirekiTable.setRowSelectionAllowed(true);
            syoninRirekiTable.setUseStripe(true);
            syoninRirekiTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            syoninRirekiTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            syoninRirekiTable.setAutoResizeColumnWidth(false);
            syoninRirekiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Unlike the detail tables, this one is not sortable, so rows keep the order returned
            // by findSyoninRirekiList. That order matters because mappingFromResponse treats
            // element 0 as the reason source.
            syoninRirekiTable.setSortable(false);
            syoninRirekiTable.getTableHeader().setReorderingAllowed(false);
            
            // カラムの設定
            // 承認日時
            syoninRirekiTable.addItem("sptksnsu.tableheader.syonindy", new DefaultPropertyOperator<TSsjrk>() {
                public Object getProperty(TSsjrk data) {
                    if (data.getSyonindy() != null) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                                MessageManager.getMessage("sptksnsu.format.syonindy")
                               );
                        return dateFormat.format(data.getSyonindy());
                    } else {
                        return "";
                    }
                    
                }
            }, false, null);
            // 状況
            syoninRirekiTable.addKubunItem("sptksnsu.tableheader.jyotai", "syoninkn", KubunSuprtCategory.SYONIN);
            // 承認者
            syoninRirekiTable.addItem(
                        "sptksnsu.tableheader.syoninsya",
                        new DefaultPropertyOperator<TSsjrk>() {
                            @Override
                            public Object getProperty(TSsjrk data) {
                                 if (data.getKyosyoid() != null) {
                                     // Looks up the approver's name through the service by
                                     // kyosyoid each time this column value is read, and gives an
                                     // empty cell when there is no id.
                                     return getSptkSnsuService().findShimeiCByKyosyoid(data.getKyosyoid());
                                 } else {
                                     return "";
                                 }
                                 
                            }
                        }
                        );
            // 差し戻し理由
            syoninRirekiTable.addItem("sptksnsu.tableheader.sasimdsi", "sasimdsi");

            // リスナーの設定
            syoninRirekiTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    getSyoninRirekiSasimdsiTextArea().setText(((TSsjrk)e.getSource()).getSasimdsi());
                }
            });
        }
        return syoninRirekiTable;
    }

    /**
     * 承認状況詳細パネルに設定
     * @return 詳細パネル
     */
    protected CPanel getSyoninSyosaiPanel() {
        if (syoninSyosaiPanel == null) {
            syoninSyosaiPanel = new CPanel();
            // 承認状況詳細テーブルスクロールパネル
            syoninSyosaiPanel.add(getSyoninSyosaiListScrollPane(), null);
        }
        return syoninSyosaiPanel;
    }

    /**
     * 承認状況詳細テーブルスクロールパネルに設定
     * @return 承認状況詳細テーブルスクロールパネル
     */
    protected CTableScrollPane getSyoninSyosaiListScrollPane() {
        if (syoninSyosaiListScrollPane == null) {
            syoninSyosaiListScrollPane = new CTableScrollPane();
            syoninSyosaiListScrollPane.setLocation(new Point(6, 6));
            syoninSyosaiListScrollPane.setSize(new Dimension(576, 300));
            // The table fills the whole approval status tab area at 576x300, because this tab has
            // no detail panel under it.
            syoninSyosaiListScrollPane.setViewportView(getSyoninSyosaiListTable());
        }
        return syoninSyosaiListScrollPane;
    }

    /**
     * 承認状況詳細テーブルに設定
     * @return 承認状況詳細テーブル
     */
    protected CListTable<SptkSnsuSinseiSyoninGroupResponse> getSyoninSyosaiListTable() {
        if (syoninSyosaiListTable == null) {
            // フォーマット
            syoninSyosaiListTable = new CListTable<SptkSnsuSinseiSyoninGroupResponse>();
            syoninSyosaiListTable.setLocation(new Point(0, 0));
            syoninSyosaiListTable.setSize(new Dimension(576, 300));
            syoninSyosaiListTable.setEnabled(true);
            syoninSyosaiListTable.setOpaque(true);
            syoninSyosaiListTable.setRequestFocusEnabled(true);
            syoninSyosaiListTable.setColumnSelectionAllowed(false);
            syoninSyosaiListTable.setShowGrid(true);
            syoninSyosaiListTable.setShowHorizontalLines(true);
            syoninSyosaiListTable.setShowVerticalLines(true);
            syoninSyosaiListTable.setCellSelectionEnabled(false);
            syoninSyosaiListTable.setRowSelectionAllowed(true);
            syoninSyosaiListTable.setUseStripe(true);
            syoninSyosaiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            syoninSyosaiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            syoninSyosaiListTable.setAutoResizeColumnWidth(false);
            syoninSyosaiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            syoninSyosaiListTable.setSortable(false);
            syoninSyosaiListTable.getTableHeader().setReorderingAllowed(false);

            // リスナーの設定
            syoninSyosaiListTable.addListDClickListener(this);

            syoninSyosaiListTable.setFocusable(false);

            // カラムの設定(選択)
            syoninSyosaiListTable.addSelectButton("", "select", new CListSelectedListener[]{
                    new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            displaySntaiListDialog(e.getModelIndex());
                        }
                    }
                });
            // 承認者
            syoninSyosaiListTable.addItem(
                "sptksnsu.tableheader.syoninnam",
                new DefaultPropertyOperator<SptkSnsuSinseiSyoninGroupResponse>() {
                    @Override
                    public Object getProperty(SptkSnsuSinseiSyoninGroupResponse data) {
                         // The approver column text is derived from the group's syoninno through
                         // SptkSnsuUtil, not read from a property of the row.
                         return SptkSnsuUtil.getSyoninJyokyo(data.getSyoninno());
                    }
                });
            // 担当者
            syoninSyosaiListTable.addItem(
                "sptksnsu.tableheader.tantoname",
                "snsynnam"
            );
            // 状況
            syoninSyosaiListTable.addKubunItem(
                "sptksnsu.tableheader.syoninjyokyo", "syoninkn", KubunSuprtCategory.SYONIN
            );
            // This column holds a circle mark when the logged-in user belongs to that approval
            // group.
            syoninSyosaiListTable.addItem("sptksnsu.tableheader.jitantou",
                new DefaultPropertyOperator<SptkSnsuSinseiSyoninGroupResponse>() {
                    @Override
                    public Object getProperty(SptkSnsuSinseiSyoninGroupResponse data) {
                        // Each value read makes a service existence check, so drawing the column
                        // costs one call per visible row.
                        if (syoninTaisyoContains(data)) {
                            return MessageManager.getMessage("sptksnsu.tabledata.circle");
                        } else {
                            return "";
                        }
                    }
                }, 0
            );
        }
        return syoninSyosaiListTable;
    }

    /**
     * 承認状況詳細テーブルの行がダブルクリックされた場合の処理を行います。
     */
    public void selected(CListSelectedEvent e) {
        displaySntaiListDialog(e.getModelIndex());
    }

    /**
     * 自身と担当外の違いを表す、〇の有無を取得します。<br />
     * @param syoninGroup 検索対象の承認グループ
     * @return 自身の場合、true
     */
    protected boolean syoninTaisyoContains(SptkSnsuSinseiSyoninGroupResponse syoninGroup) {
        // The key combines the application code shown in sinsecdLabel, the group's syoninno and
        // the login id. The label must already be mapped, or the lookup runs with its empty text.
        return getSptkSnsuService()
            .existsTsnsyn(
                new TSnsynPK(
                    getSinsecdLabel().getText(),
                    syoninGroup.getSyoninno(),
                    SptkSnsuUtil.getLoginKyosyoId()
                )
            );
    }

    /**
     * 承認状況詳細テーブルカラムサイズを設定します
     */
    public void syoninSyosaiListTableResize() {
        // Must be called after the columns exist; initialize calls it once the data has been
        // loaded.
        getSyoninSyosaiListTable().setColumnWidth(SYONIN_COLSIZE);
    }
    
    public void syoninRirekiListTableResize() {
        // Applies RIREKI_COLSIZE to the four history columns.
        getSyoninRirekiTable().setColumnWidth(RIREKI_COLSIZE);
    }

    /**
     * 承認状況詳細ダイアログを表示します
     * @param index 承認状況詳細テーブルの行
     */
    protected void displaySntaiListDialog(int index) {
        // Uses the enclosing frame as owner when one is found, and builds the dialog without an
        // owner otherwise; both get the application code from the label and the row's syoninno.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SptkSnsuSntaiListDialog dialog = null;
        if (parentFrame != null) {
            dialog = new SptkSnsuSntaiListDialog(
                parentFrame,
                getSinsecdLabel().getText(),
                getSyoninSyosaiListTable().getData(index).getSyoninno()
            );
        } else {
            dialog = new SptkSnsuSntaiListDialog(
                getSinsecdLabel().getText(),
                getSyoninSyosaiListTable().getData(index).getSyoninno()
            );
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible(true), so the call blocks until the status list dialog
        // is closed.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * メッセージ表示に設定
     * @return メッセージ表示
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Makes the bottom panel this dialog's message viewer, so getMessageViewer and
            // addErrorMessage in the determine handler write into it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 決定ボタンに設定
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            // 設置位置の設定
            determineButton.setLocation(new Point(447, 560));
            // リスナーの設定
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared first, so only the result of this attempt is shown.
                    getMessageViewer().clear();
                    //承認状況の選択内容は差戻しの場合,差戻しの理由のデータのチェックを行う
                    if (getJyotaiComboBox().getSelectedKubun().equals(KubunSuprt.SYONIN_SASIMODOSI)
                        && StringUtil.isEmpty(getSashimodoshiTextArea().getText())) {
                        // A sendback with an empty reason keeps the dialog open and reports the
                        // error; nothing is written to the response object.
                        addErrorMessage(getMessageViewer(),
                            MessageManager.getMessage("sptksnsu.error.nosasimodosiriyu"));
                        SwingUtil.showErrorInfoDialog(getSinseiInfoPanel());
                    } else {
                        // The write-back must come before dispose. cancelFlg is left unchanged on
                        // this path, so a caller tells confirm from cancel by isCancelFlg.
                        mappingToRequest();
                        dispose();
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルボタンに設定
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // 設置位置の設定
            cancelButton.setLocation(new Point(9, 560));
            // リスナーの設定
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                        // Marks the dialog as cancelled and closes it without writing the status
                        // or reason back, so the stored response keeps its loaded values.
                        setCancelFlg(true);
                        dispose();
                    }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルされたかの判定フラグを取得します。
     * @return キャンセルされた場合、true
     */
    public boolean isCancelFlg() {
        // Stays false unless the cancel button or window closing set it; the determine path never
        // changes it.
        return cancelFlg;
    }

    /**
     * キャンセルされたかの判定フラグを設定します。
     * @param cancelFlg キャンセルされたかの判定フラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ベースコンテンツパネルに配置されたコンポーネントの検証を行います。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first, then checks the components that sit directly in the base panel,
        // so the viewer ends up holding only this check's messages.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getBaseContentPanel().getComponents());
    }

    /**
     * レスポンスの各項目を対応する画面項目にマッピングします。
     * @param sinseiInfo 申請詳細情報
     */
    public void mappingFromResponse(SptkSnsuSinseiInfoResponse sinseiInfo) {
        // nullチェック
        Assert.notNull(sinseiInfo, "sinseiInfoにnullを指定することはできません");

        // 各画面項目にレスポンスの各項目をマッピング
        SwingUtil.mappingComponentsFromResponse(
                sinseiInfo,
                new Component[] {
                        getSinsecdLabel(),
                        getSinsenamLabel(),
                        getSinseinoLabel(),
                        getGakseknoLabel(),
                        getShimeiCLabel(),
                        getJyotaiComboBox(),
                        getSashimodoshiTextArea()
                });
            // 申請日
        if (sinseiInfo.getSinseidy() != null) {
            // The date pattern comes from the message resources. A null sinseidy leaves the date
            // label empty.
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    MessageManager.getMessage("sptksnsu.format.sinseidy")
                   );
            getSinsedayLabel().setText(dateFormat.format(sinseiInfo.getSinseidy()));
        }

        // Turns the sinseKn code into a Kubun. That value then decides which detail table, loader
        // and column width path is used here and in selectData and sinseiListTableResize.
        setDetailMode(sinseiInfo.getSinseKn());
        if (KubunSuprt.SINSE_HANYO.equals(getDetailMode())) {
            // 申請内容タブ
            getSinseiColumnListScrollPane().setViewportView(getSinseiHanyoListTable());

            // 申請待ちデータで再検索
            TSngak hanyoInfo = getSptkSnsuService().findSinseiDetailHanyo(sinseiInfo.getSinseino());
            // 申請項目カラムを設定
            setSinseiColumnListByHanyo(hanyoInfo);
            // 一時ファイルタブ(一般/時間割)
            SwingUtil.mappingComponentsFromResponse(hanyoInfo, new Component[] {getTempFileMainPanel()});
            
        } else if (KubunSuprt.SINSE_GAKUSEJOHO.equals(getDetailMode())) {
            // 申請情報タブ
            getSinseiColumnListScrollPane().setViewportView(getSinseiGakseInfoListTable());
            // For student info, gakinfkn selects one of three loaders (basic, address,
            // qualification). Each adds its own rows and maps its own attachments; any other value
            // leaves the table empty and the file slots unmapped.
            if (KubunSuprt.GAKUSEJOHO_GAKUSEKIHON.valueEquals(sinseiInfo.getGakinfkn())) {
                // 申請待ちデータで再検索
                SptkSnsuSinseiGakuseKihonResponse kihonInfo
                    = getSptkSnsuService().findSinseiDetailGakuseikihon(sinseiInfo.getSinseino());
                // 申請項目カラムを設定
                setSinseiColumnListByKihon(kihonInfo);
                // 一時ファイルタブ(学生情報：学生基本)
                SwingUtil.mappingComponentsFromResponse(kihonInfo, new Component[] {getTempFileMainPanel()});
            } else if (KubunSuprt.GAKUSEJOHO_JYUSYO.valueEquals(sinseiInfo.getGakinfkn())) {
                // 申請待ちデータで再検索
                SptkSnsuSinseiJyusyoResponse jyusyoInfo
                    = getSptkSnsuService().findSinseiDetailJyusyo(sinseiInfo.getSinseino());
                // 申請項目カラムを設定
                setSinseiColumnListByJyusyo(jyusyoInfo);
                // 一時ファイルタブ(学生情報：住所)
                SwingUtil.mappingComponentsFromResponse(jyusyoInfo, new Component[] {getTempFileMainPanel()});
            } else if (KubunSuprt.GAKUSEJOHO_SIKAKU.valueEquals(sinseiInfo.getGakinfkn())) {
                // 申請待ちデータで再検索
                TSngak sikakInfo
                    = getSptkSnsuService().findSinseiDetailSikak(sinseiInfo.getSinseino());
                // 申請項目カラムを設定
                setSinseiColumnListBySikak(sikakInfo);
                // 一時ファイルタブ(学生情報：資格)
                SwingUtil.mappingComponentsFromResponse(sikakInfo, new Component[] {getTempFileMainPanel()});
            }
        }

        // 承認状況詳細タブ
        getSyoninSyosaiListTable().setDataList(
           getSptkSnsuService().findSinseiDetailSyoninGroupList(sinseiInfo.getSinseino(), sinseiInfo.getSinseCd())
        );
        
        //承認履歴タブ
        List<TSsjrk> ssjrkList = getSptkSnsuService().findSyoninRirekiList(sinseiInfo.getSinseino());
        // The history table is filled and its first row selected. That same first element is the
        // fallback source for the sendback reason below.
        getSyoninRirekiTable().setDataList(ssjrkList);
        if (!ssjrkList.isEmpty()) {
            getSyoninRirekiTable().setRowSelectionInterval(0, 0);
        }
        
        //差戻し理由
        if (KubunSuprt.SYONIN_SASIMODOSI.valueEquals(sinseiInfo.getSyoninkn())) {
            // 変更済みの場合、申請情報の差戻し理由を設定
            if (KubunCommon.TAISYOU_YES.valueEquals(sinseiInfo.getGnsntflg())) {
                // Only for a loaded sendback status. With gnsntflg set, the reason stored on the
                // application is shown; otherwise the first history row's reason is shown. Either
                // one replaces what the response mapping put into the area.
                getSashimodoshiTextArea().setText(sinseiInfo.getSasimdsi());
            // 変更前の場合、承認履歴の先頭（LIST[0]）の差戻し理由を設定
            } else if (!ssjrkList.isEmpty()) {
                getSashimodoshiTextArea().setText(ssjrkList.get(0).getSasimdsi());
            }
        }

        // Stored last, so mappingToRequest later writes the status and reason into this same
        // object, which getSinseiInfo hands back to the caller.
        setSinseiInfo(sinseiInfo);
    }

    /**
     * SptkSnsuSinseiHanyoTableBeanをテーブルデータとして設定
     * @param hanyoInfo 申請/回答データ
     */
    @SuppressWarnings("unchecked")
    protected void setSinseiColumnListByHanyo(TSngak hanyoInfo) {
        // 申請項目リストマップ（申請項目seqnoをキーにする）
        Map<Integer, TSnkmk> koumokMap = new HashMap<Integer, TSnkmk>();
        // Indexes the application's items by kmkseqno, so each answer group can be matched to its
        // item below.
        for (TSnkmk tsnkmk : hanyoInfo.getTSinse().getTSnkmks()) {
            koumokMap.put(tsnkmk.getComp_id().getKmkseqno(), tsnkmk);
        }
        // 申請項目回答リストマップ（申請項目seqnoをキーにする）
        Map<Integer, List<TSnnai>> kamokNaiyoMap = new HashMap<Integer, List<TSnnai>>();
        // Sorting works on a new list, so the entity's own answer collection keeps its order.
        List<TSnnai> naiyoList = new ArrayList<TSnnai>(hanyoInfo.getTSnnais());
        // 回答データEntityをソート(申請項目seqno→回答seqno)

        ComparatorChain naiyoListChain = new ComparatorChain();
        // Sorts by kmkseqno and then ansseqno, so each item's answers are contiguous and in answer
        // order before grouping.
        naiyoListChain.addComparator(new BeanComparator("comp_id.kmkseqno"));
        naiyoListChain.addComparator(new BeanComparator("comp_id.ansseqno"));
        Collections.sort(naiyoList, naiyoListChain);

        // Example: sorted kmkseqno values 1, 1, 3 give group [1a, 1b], which is stored under 1
        // when the first 3 row arrives. The last group [3] is stored after the loop.
        Integer naiyoKmkseqno = null;
        List<TSnnai> koumokNaiyo = new ArrayList<TSnnai>();
        for (TSnnai tsnnai : naiyoList) {
            // 申請項目別の場合
            if (naiyoKmkseqno != null && !tsnnai.getComp_id().getKmkseqno().equals(naiyoKmkseqno)) {
                kamokNaiyoMap.put(naiyoKmkseqno, koumokNaiyo);
                koumokNaiyo = new ArrayList<TSnnai>();
            }
            koumokNaiyo.add(tsnnai);
            naiyoKmkseqno = tsnnai.getComp_id().getKmkseqno();
        }
        // Skips the final store for an empty answer list, so no entry is made under the null key.
        if (naiyoList.size() > 0) {
            kamokNaiyoMap.put(naiyoKmkseqno, koumokNaiyo);
        }

        // 画面用列
        List<SptkSnsuSinseiHanyoTableBean> hanyoBeanList = new ArrayList<SptkSnsuSinseiHanyoTableBean>();

        // ソート(表示順→申請項目seqno)
        ComparatorChain hanyoBeanListChain = new ComparatorChain();
        // 表示順
        hanyoBeanListChain.addComparator(new BeanComparator("tsnkmk.sortNo"));
        // 申請項目seqno
        hanyoBeanListChain.addComparator(new BeanComparator("tsnkmk.comp_id.kmkseqno"));

        // 回答を含まない申請項目は空の回答リストで設定
        for (TSnkmk tsnkmk : hanyoInfo.getTSinse().getTSnkmks()) {
            // Answers whose kmkseqno matches no item are never used. Items with no answers get an
            // empty list, which getSinseiAnswer shows as an empty string.
            if (kamokNaiyoMap.containsKey(tsnkmk.getComp_id().getKmkseqno())) {
                hanyoBeanList.add(
                    new SptkSnsuSinseiHanyoTableBean(
                        tsnkmk,
                        kamokNaiyoMap.get(tsnkmk.getComp_id().getKmkseqno())
                    )
                );
            } else {
                hanyoBeanList.add(new SptkSnsuSinseiHanyoTableBean(tsnkmk, new ArrayList<TSnnai>()));
            }
        }

        // Rows are shown by sortNo, with kmkseqno breaking ties between items that have the same
        // sortNo.
        Collections.sort(hanyoBeanList, hanyoBeanListChain);

        // ソートされたリストが入っている
        getSinseiHanyoListTable().setDataList(hanyoBeanList);
    }
    
    /**
     * Each flag set to TAISYOU_YES adds one name/value row. Rows appear in the fixed order of
     * these checks, and unflagged fields produce no row.
     */
    protected void setSinseiColumnListByKihon(SptkSnsuSinseiGakuseKihonResponse kihonInfo) {
        // 申請情報Formに学生基本返答情報Formの対応項目を詰める
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getSmicFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.shimeiC"),
                    kihonInfo.getShimeiC()
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getSmikFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.shimeiK"),
                    kihonInfo.getShimeiK()
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getSmieFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.shimeiE"),
                    kihonInfo.getShimeiE()
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getSibtFlg())) {
            // An empty sex code gives a row with an empty value instead of a SEX-category lookup.
            if (StringUtil.notEmpty(kihonInfo.getSeibetkn())) {
                setSinseiColumnByGakseInfo(
                        MessageManager.getMessage("sptksnsu.table.columnname.seibetkn"),
                        KubunCommonCategory.SEX.getKubun(kihonInfo.getSeibetkn()).getName()
                    );
            } else {
                setSinseiColumnByGakseInfo(
                        MessageManager.getMessage("sptksnsu.table.columnname.seibetkn"),
                        ""
                    );
            }
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getGkskFlg())) {
            // An empty foreign-nationality code also gives an empty-value row instead of a lookup.
            if (StringUtil.notEmpty(kihonInfo.getGikkskkn())) {
                setSinseiColumnByGakseInfo(
                        MessageManager.getMessage("sptksnsu.table.columnname.gikkskkn"),
                        KubunCommonCategory.GAIKOKUSEKI.getKubun(kihonInfo.getGikkskkn()).getName()
                    );
            } else {
                setSinseiColumnByGakseInfo(
                        MessageManager.getMessage("sptksnsu.table.columnname.gikkskkn"),
                        ""
                    );
            }
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getKkskFlg())) {
            // Nationality and registered prefecture are shown as names, resolved from their codes
            // with getCodnamR.
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.kokuskcd"),
                    getCodeUtilityService().getCodnamR(KubunCommon.CODE_KOKUMEI, kihonInfo.getKokuskcd())
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getHnskFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.honsekcd"),
                    getCodeUtilityService().getCodnamR(KubunCommon.CODE_TODOFUKEN, kihonInfo.getHonsekcd())
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getMphnflg1())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.mPhone1"),
                    kihonInfo.getMPhone1()
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getMphnflg2())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.mPhone2"),
                    kihonInfo.getMPhone2()
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getMaddflg1())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.mAddrs1"),
                    kihonInfo.getMAddrs1()
                );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(kihonInfo.getMaddflg2())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.mAddrs2"),
                    kihonInfo.getMAddrs2()
                );
        }
    }
    
    protected void setSinseiColumnListByJyusyo(SptkSnsuSinseiJyusyoResponse jyusyoInfo) {
        // One flag controls the whole address block: the postal code, the prefecture name and the
        // four address lines are added together or not at all.
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getJyusyflg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.zipCd"),
                    jyusyoInfo.getZipCd()
            );
            
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.tdfknCd"),
                    getCodeUtilityService().getCodnamR(KubunCommon.CODE_TODOFUKEN, jyusyoInfo.getTdfknCd())
            );
            
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.jyusyo1"),
                    jyusyoInfo.getJyusyo1()
            );
            
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.jyusyo2"),
                    jyusyoInfo.getJyusyo2()
            );
            
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.jyusyo3"),
                    jyusyoInfo.getJyusyo3()
            );
            
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.jyusyo4"),
                    jyusyoInfo.getJyusyo4()
            );
        }
        
        // Phone, fax and the three name forms each depend on their own flag.
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getPhoneflg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.phoneNo"),
                    jyusyoInfo.getPhoneNo()
            );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getFaxnoflg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.faxNo"),
                    jyusyoInfo.getFaxNo()
            );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getKnmcFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.kyonamC"),
                    jyusyoInfo.getKyonamC()
            );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getKnmkFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.kyonamK"),
                    jyusyoInfo.getKyonamK()
            );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getKnmeFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.kyonamE"),
                    jyusyoInfo.getKyonamE()
            );
        }
        
        if (KubunCommon.TAISYOU_YES.valueEquals(jyusyoInfo.getKnmeFlg())) {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.zokugrcd"),
                    getCodeUtilityService().getCodnamR(KubunCommon.CODE_ZOKUGARA, jyusyoInfo.getZokugrcd())
            );
        }
    }
    
    protected void setSinseiColumnListBySikak(TSngak sikakInfo) {
        // The qualification rows are always added, three in all: the qualification name from its
        // code, the date, and the content text.
        setSinseiColumnByGakseInfo(
                MessageManager.getMessage("sptksnsu.table.columnname.ipnskkcd"),
                getCodeUtilityService().getCodnamR(KubunCommon.CODE_IPPANSHIKAKU, sikakInfo.getTSnskk().getIpnskkcd())
        );
        
        // The date uses the pattern under the nengappi.format message key; a null date still adds
        // a row, with an empty value.
        if (sikakInfo.getTSnskk().getSikakDy() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    MessageManager.getMessage("nengappi.format")
            );
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.sikakDy"),
                    sdf.format(sikakInfo.getTSnskk().getSikakDy())
            ); 
        } else {
            setSinseiColumnByGakseInfo(
                    MessageManager.getMessage("sptksnsu.table.columnname.sikakDy"),
                    ""
            );
        }

        setSinseiColumnByGakseInfo(
                MessageManager.getMessage("sptksnsu.table.columnname.skknaiyo"),
                sikakInfo.getTSnskk().getSkknaiyo()
        );
    }
    
    protected void setSinseiColumnByGakseInfo(String columnName, String columnNaiyo) {
        // Appends a row to the student-info table and never clears it, so the order of calls
        // decides the row order.
        getSinseiGakseInfoListTable().addData(new SptkSnsuSinseiGakseInfoTableBean(columnName, columnNaiyo));
    }

    /**
     * 画面項目の内容をリクエストの各項目にマッピングします。
     */
    protected void mappingToRequest() {
        // Only the status and the reason go back, and they are written into the response object
        // stored by mappingFromResponse.
        SwingUtil.mappingComponentsToRequest(
                getSinseiInfo(),
                new Component[] {
                        getJyotaiComboBox(),
                        getSashimodoshiTextArea()
                });
    }

    /**
     * 申請詳細情報を取得します。
     * @return 申請詳細情報
     */
    public SptkSnsuSinseiInfoResponse getSinseiInfo() {
        return sinseiInfo;
    }

    /**
     * 申請詳細情報を設定します。
     * @param sinseiInfo 申請詳細情報
     */
    public void setSinseiInfo(SptkSnsuSinseiInfoResponse sinseiInfo) {
        this.sinseiInfo = sinseiInfo;
    }

    /**
     * 承認状況コンボボックスと差戻し理由テキストエリアの活性／非活性を設定します。<br>
     * 差戻し理由テキストエリアは差戻し選択時のみ、決定ボタンは常に設定します。
     * @param enabled 活性の場合、true
     */
    public void setJyotaiAndSasimodosiEnabled(boolean enabled) {
        // The reason area is switched only while sendback is selected; for other statuses it stays
        // as jyotaiComboBoxSelectedChange left it, disabled. The determine button always follows
        // the flag.
        getJyotaiComboBox().setEnabled(enabled);
        if (KubunSuprt.SYONIN_SASIMODOSI.valueEquals(getJyotaiComboBox().getSelectedKubun().getValue())) {
            getSashimodoshiTextArea().setEnabled(enabled);
        }
        getDetermineButton().setEnabled(enabled);
    }

    /**
     * {@link SptkSnsuAppService}を取得します。
     * @return {@link SptkSnsuAppService}
     */
    protected SptkSnsuAppService getSptkSnsuService() {
        // Looks the service up in the registry on every call instead of keeping it in a field.
        return (SptkSnsuAppService) ApplicationServiceRegistry.getServiceObject(SptkSnsuAppService.class);
    }

    /**
     * コードユーティリティサービスを取得します
     * @return {@link CodeUtilityService}
     */
    public CodeUtilityService getCodeUtilityService() {
        // Like getSptkSnsuService, this resolves the code utility service through the registry on
        // each call.
        return (CodeUtilityService) ApplicationServiceRegistry.getServiceObject(
                CodeUtilityService.class);
    }
    
    /**
     * 申請情報カラム表示モードを取得します
     * @return 申請種類
     */
    public Kubun getDetailMode() {
        return detailMode;
    }

    /**
     * 申請情報カラム表示モードを設定します
     * @param sinseKn 申請種類区分値
     */
    public void setDetailMode(String sinseKn) {
        // Converts the code string into a SINSE-category Kubun; the checks elsewhere compare it to
        // KubunSuprt constants with equals.
        this.detailMode = KubunSuprtCategory.SINSE.getKubun(sinseKn);
    }
}
