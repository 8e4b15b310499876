/*
 * Abstract Swing panel that lays out booking targets as a grid with frozen columns. A left table
 * of facility attributes serves as the row header of a scroll pane, and a right table has one
 * column per header entry, with each cell built as a panel by a subclass. Both tables share one
 * table model and one selection model, and a listener on the row header viewport keeps the
 * vertical scroll bar in step. Callers set the row list and the header list, then call
 * makeJokyoLeftListTable and makeJokyoRightListTable. Clicking a cell opens a modal booking
 * dialog, and viewDialog writes the result back into the row list and forwards it to the linked
 * info panel.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyoFwjgAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJikantaiInfoDTO;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.ui.swing.HelpSstrDialog;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuCommonUtil;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuTaisyoYoyakuInfoPanel;
import com.belnonex.campus.system.jikan.util.JWUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 予約対象状況一覧検索、時間帯一覧検索。予約対象状況空き検索一覧パネルです。<br>
 * 予約対象状況一覧検索、時間帯一覧検索。予約対象状況空き検索の一覧画面です。<br>
 * ・各業務が実装すべきメソッドを抽象メソッドとして定義します。<br>
 */
public abstract class AbstractHelpEksfListPanel extends CPanel implements ChangeListener {
    private static final long serialVersionUID = 8081387447839924399L;

    /** 予約状況情報パネル */
    private YoyakuTaisyoYoyakuInfoPanel yoyakuTaisyoYoyakuInfoPanel;
    /** 状況パネル */
    private CPanel jokyoPanel = null;
    /** 一覧状況用スクロールペイン */
    private CTableScrollPane jokyoScrollPane = null;
    /** 左テーブル */
    private CListTable<YoyakuTaisyoFindResponse> jokyoLeftListTable = null;
    /** 右テーブル */
    private CListTable<YoyakuTaisyoFindResponse> jokyoRightListTable = null;

    /**
     * One width per left-table column, in the order addColumnLeftListTable adds them: detail
     * button, campus, building, name, two capacity columns and the note flag. They add up to 342,
     * the width getJokyoScrollPane gives the row header, so changing one width means changing that
     * figure too.
     */
    private final int[] columnSize = { 19, 68, 68, 100, 29, 29, 29 }; // 一覧の各列の大きさ

    /**
     * Rows shown by both tables, one facility per row. makeJokyoRightListTable replaces it with
     * its own ArrayList copy, and viewDialog then changes entries in that copy.
     */
    private List<YoyakuTaisyoFindResponse> mesaiList;
    /**
     * Header entries for the right table. viewDialog looks up the clicked cell's header by
     * position in this list, so the column number handed to the cell listeners must be an index
     * into it.
     */
    private List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList;

    private YoyakuTaisyoFindRequest findRequest;
    private YoyakuInfoResponse selectYoyaku; // 自分が予約しようとしている予約

    private CLabel hanreLabel = null;

    private Icon juImage = null;
    private Icon siYoyakuzumiImage = null;

    /**
     * Handed unchanged to each booking dialog through the DTO in viewDialog.
     */
    private Map<String, String> furikaeMap = new HashMap<String, String>();

    /**
     * Passed to every HelpEksfYykJigenDialog that createDialog opens, so all dialogs from this
     * panel share one instance unless a caller replaces it.
     */
    private HelpEksfRequestBean workRequestBean = new HelpEksfRequestBean();

    /**
     * コンストラクタ
     */
    public AbstractHelpEksfListPanel() {
        // Runs while the subclass is still being constructed, and initialize calls the abstract
        // getJokyoPanelSizeH. Subclass field initializers have not run yet at that point, so that
        // method must not read the subclass's own instance fields.
        initialize();
    }

    /**
     * 左一覧の表示列を追加します。<br>
     */
    protected void addColumnLeftListTable() {
        // The first column holds a per-row button rather than a property value, and
        // showSisetuSyosaiDialog relies on it staying at index 0.
        getJokyoLeftListTable().addInputItem(
                "", "", new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                    public JComponent create(int row, String propertyName, ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                            YoyakuTaisyoFindResponse data) {
                        return createSisetuSyosaiButton(row);
                    }
                });
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.campuscd", new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
            @Override
            public String getProperty(YoyakuTaisyoFindResponse res) {
                // A missing code is shown as the shared "unknown code" label instead of being
                // looked up. Otherwise the short name is resolved from the campus code table.
                if (res.getkSiset().getCampuscd() == null) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode", new Object[] {});
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, res.getkSiset().getCampuscd(), false);
            }
        });
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.tateyacd", new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
            @Override
            public String getProperty(YoyakuTaisyoFindResponse res) {
                if (res.getkSiset().getTateyacd() == null) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode", new Object[] {});
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, res.getkSiset().getTateyacd(), false);
            }
        });
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.sstnamR", "kSiset.sstnamR");
        // The raw cast lets the number formatter, which is built from a property path, stand in
        // for the typed operator; the trailing argument sets this column's display option to 4.
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoJy", (ItemPropertyOperator) new NumberFormatPropertyOperator(
                "kSiset.syuyoJy"), 4);
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoSk", (ItemPropertyOperator) new NumberFormatPropertyOperator(
                "kSiset.syuyoSk"), 4);
        getJokyoLeftListTable().addItem("KyKrComn.label.kosyotxt", new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
            @Override
            public Object getProperty(YoyakuTaisyoFindResponse response) {
                // This column shows only a fixed marker message when the facility has any note
                // text, and stays blank otherwise. The note itself is not shown.
                if (StringUtil.notEmpty(response.getkSiset().getKosyotxt())) {
                    return MessageManager.getMessage("KyKrComn.message.kosyotxt.isnotempty", new Object[] {});
                }
                return null;
            }
        }, 0);
    }

    /**
     * 指定された種類のアイコンをパネルに追加します。
     *
     * @param iconAddPanel アイコンを追加するパネル
     * @param row 当表示すべき行数
     * @param col 表示の列数
     * @param iconTaisyo 表示するアイコンの種類を保持する配列
     * @return コンポーネント
     */
    protected CPanel createIconPanel(CPanel iconAddPanel, int row, int col, boolean[] iconTaisyo) {
        // Flags follow the order used by getJokyoRightHyojiIconKind: index 0 adds the lecture icon
        // and index 1 adds the own-booking icon, in that order. Index 2 has no icon here, and a
        // true value there fails the assertion, so callers must route that case elsewhere.
        if (iconTaisyo[0]) {
            iconAddPanel.add(createJuImage(row, col), null);
        }
        if (iconTaisyo[1]) {
            iconAddPanel.add(createSiYoyakuzumiImage(row, col), null);
        }
        if (iconTaisyo[2]) {
            // 3番目のアイコンはここでは扱わない
            Assert.isTrue(false);
        }
        return iconAddPanel;
    }

    protected abstract CPanel createJokyoMasumePanel(int row, int col, List<YoyakuInfoResponse> infoList, YoyakuTaisyoJokyoRightHeaderResponse header);

    protected abstract CPanel createJokyoMasumePanel(int row, int col, Map<Integer, boolean[]> iconMap, YoyakuTaisyoJokyoRightHeaderResponse header);

    protected abstract CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse mesai, YoyakuTaisyoJokyoRightHeaderResponse header,
            int panelHeight, int labelY);

    protected abstract CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse mesai, YoyakuTaisyoJokyoRightHeaderResponse header,
            KStyymviw kStyymviw);

    /**
     * 予約対象アイコンを作成します。
     *
     * @param row 当表示すべき行数
     * @param col 表示の列数
     * @return CItemLabel
     */
    protected CItemLabel createJuImage(int row, int col) {
        CItemLabel label = new CItemLabel();
        label.setIcon(getJuImage());
        // The label is the icon plus 2 pixels each way, so a 16 by 16 icon gives an 18 by 18
        // label. The icon position comes from the subclass through getJuImageLocation.
        label.setSize(label.getIcon().getIconWidth() + 2, label.getIcon().getIconHeight() + 2);
        label.setLocation(getJuImageLocation());
        label.setOpaque(false);
        // Each icon carries its own click listener, so clicking the icon opens the same booking
        // dialog as clicking the cell around it.
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });

        return label;
    }

    /**
     * 予約対象アイコンを取得します。
     *
     * @return Icon
     */
    protected Icon getJuImage() {
        // Loaded once and cached for the panel's lifetime, because every cell that shows the icon
        // calls this. The image path is read from the message resources.
        if (juImage == null) {
            String imagePath = MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.icon.ju", new Object[0]);
            juImage = JWUtil.resolveIcon(imagePath);
        }
        return juImage;
    }

    /**
     * 升目の親パネルを作成します。
     *
     * クリックすると予約ダイアログを表示します。
     *
     * @param row 当表示すべき行数
     * @param col 表示の列数
     * @return CPanel
     */
    protected CPanel createMasumeParentPanel(final int row, final int col) {
        // A bare container for a cell's content. Its click listener sends the cell's row and
        // column to rightTablePanelMouseClicked, and from there to viewDialog.
        CPanel jokyoMasumePanel = new CPanel();
        jokyoMasumePanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return jokyoMasumePanel;
    }

    /**
     * 予約対象の名前です。
     *
     * 予約対象の名前を作成します。
     *
     * @param row 当表示すべき行数
     * @param col 表示の列数
     * @param shimeiC 表示する名前
     * @return コンポーネント
     */
    protected CLabel createShimeiC(final int row, final int col, String shimeiC) {
        CLabel label = new CLabel();
        // The fixed position and the 900 pixel width assume a null-layout parent cell; a null name
        // becomes an empty label instead of failing.
        label.setLocation(10, 14);
        label.setSize(900, 0);
        label.setOpaque(false);
        label.setText(StringUtil.nullToEmpty(shimeiC));
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return label;
    }

    /**
     * 施設詳細ボタンを作成します。
     *
     * @param row 当表示すべき行数
     * @return コンポーネント
     */
    protected CButton createSisetuSyosaiButton(final int row) {
        CButton button = new CButton();
        // The button image path comes from the message resources and is resolved against this
        // class's resources. The button is sized to exactly fit the icon, both as its preferred
        // size and as its current size.
        ImageIcon icon = new ImageIcon(getClass().getResource(MessageManager.getMessage("button.select.img", new Object[] {})));
        button.setIcon(icon);
        button.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
        button.setSize(icon.getIconWidth(), icon.getIconHeight());
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only the row is captured; the dialog opens only if the left table's selected
                // column is the button column.
                showSisetuSyosaiDialog(row);
            }
        });
        return button;
    }

    /**
     * 自分予約済みアイコンを表示するコンポーネントです。
     *
     * @param row 当表示すべき行数
     * @param col 表示の列数
     * @return コンポーネント
     */
    protected CItemLabel createSiYoyakuzumiImage(int row, int col) {
        CItemLabel label = new CItemLabel();
        label.setIcon(getSiYoyakuzumiImage());
        label.setSize(label.getIcon().getIconWidth() + 2, label.getIcon().getIconHeight() + 2);
        label.setLocation(getSiYoyakuzumiImageLocation());
        label.setOpaque(false);
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });

        return label;
    }

    /**
     * 自分予約済みアイコンを取得します。
     *
     * @return Icon
     */
    protected Icon getSiYoyakuzumiImage() {
        if (siYoyakuzumiImage == null) {
            String imagePath = MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.icon.siMi", new Object[0]);
            siYoyakuzumiImage = JWUtil.resolveIcon(imagePath);
        }
        return siYoyakuzumiImage;
    }

    public YoyakuTaisyoFindRequest getFindRequest() {
        return findRequest;
    }

    public YoyakuInfoResponse getSelectYoyaku() {
        return selectYoyaku;
    }

    /**
     * 凡例ラベルの作成
     *
     * @return CLabel
     */
    public CLabel getHanreLabel() {
        if (hanreLabel == null) {
            // 凡例ラベル
            hanreLabel = new CLabel();
            // The legend sits under the grid, at y 265 in the 280 pixel tall panel, and its text
            // is filled in by setHanreLabelText.
            hanreLabel.setLocation(new Point(0, 265));
            hanreLabel.setSize(new Dimension(905, 21));
            hanreLabel.setForeground(Color.RED);
        }
        return hanreLabel;
    }

    /**
     * 左一覧状況用テーブルの取得
     *
     * @return CListTable
     */
    public CListTable<YoyakuTaisyoFindResponse> getJokyoLeftListTable() {
        if (jokyoLeftListTable == null) {
            jokyoLeftListTable = new CListTable<YoyakuTaisyoFindResponse>();
        }
        return jokyoLeftListTable;
    }

    /**
     * 状況パネルを取得します。
     *
     * @return CPanel
     */
    protected CPanel getJokyoPanel() {
        if (jokyoPanel == null) {
            jokyoPanel = new CPanel();
            jokyoPanel.setLocation(new Point(0, 0));
            jokyoPanel.setSize(new Dimension(905, getJokyoPanelSizeH()));
            jokyoPanel.add(getJokyoScrollPane(), null);
        }
        return jokyoPanel;
    }

    /**
     * 状況パネルの高さを取得します。
     *
     * @return int 高さ
     */
    public abstract int getJokyoPanelSizeH();

    /**
     * 右一覧状況用テーブルの作成です。
     *
     * @return CListTable
     */
    public CListTable<YoyakuTaisyoFindResponse> getJokyoRightListTable() {
        // Created on first request, after which it shares the left table's model and selection
        // model. The two tables therefore show the same rows, and selecting a row in one
        // highlights it in the other.
        if (jokyoRightListTable == null) {
            jokyoRightListTable = new CListTable<YoyakuTaisyoFindResponse>();
            // テーブルモデルを共有する
            jokyoRightListTable.setModel(getJokyoLeftListTable().getModel());
            // 選択モデルを共有する
            jokyoRightListTable.setSelectionModel(getJokyoLeftListTable().getSelectionModel());
        }
        return jokyoRightListTable;
    }

    /**
     * 一覧状況用スクロールペインを取得します。
     *
     * @return jokyoScrollPane
     */
    protected CTableScrollPane getJokyoScrollPane() {
        // The right table is the scrolled view and the left table is the fixed row header, with
        // its table header placed in the upper-left corner. Only the right part scrolls sideways,
        // while both parts scroll up and down together.
        if (jokyoScrollPane == null) {
            jokyoScrollPane = new CTableScrollPane();
            jokyoScrollPane.setLocation(new Point(0, 0));
            jokyoScrollPane.setSize(new Dimension(905, getJokyoPanelSizeH()));
            jokyoScrollPane.setViewportView(getJokyoRightListTable());
            jokyoScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, getJokyoLeftListTable().getTableHeader());
            jokyoScrollPane.setRowHeaderView(getJokyoLeftListTable());

            // The row header is held at 342 pixels wide, the sum of columnSize, with the right
            // table's preferred height as its height.
            jokyoScrollPane.getRowHeader().setPreferredSize(new Dimension(342, getJokyoRightListTable().getPreferredSize().height));
            jokyoScrollPane.setBackground(getJokyoRightListTable().getTableHeader().getBackground());
            // Registers this panel so that stateChanged runs whenever the row header viewport
            // moves.
            jokyoScrollPane.getRowHeader().addChangeListener(this);
        }
        return jokyoScrollPane;
    }

    /*
     * (非 Javadoc)
     * スクロールバーを連動する。
     *
     * @see
     * javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public void stateChanged(ChangeEvent e) {
        // Copies the row header viewport's vertical position onto the scroll pane's vertical bar.
        // For example, if the left rows are scrolled to y 120, the bar is set to 120 and the right
        // rows follow.
        JViewport viewport = (JViewport) e.getSource();
        this.getJokyoScrollPane().getVerticalScrollBar().setValue(viewport.getViewPosition().y);
    }

    /**
     * 予約対象アイコンのセット位置です。
     *
     * @return 予約対象アイコンのセット位置
     */
    public abstract Point getJuImageLocation();

    /**
     * 左一覧用テーブル行数を取得します。
     *
     * @return Integer テーブル行数(一覧行高さ)
     */
    protected abstract Integer getLefTableDataRowSize();

    /**
     * 左テーブルヘッダー行数を取得します。
     *
     * @return Integer テーブル行数(左ヘッダー一覧行高さ)
     */
    protected abstract Integer getLeftTableHeaderRowSize();

    public List<YoyakuTaisyoFindResponse> getMesaiList() {
        return mesaiList;
    }

    /**
     * 右一覧用テーブル行数を取得します。
     *
     * @return Integer テーブル行数(一覧行高さ)
     */
    protected abstract Integer getRightableDataRowSize();

    public List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList() {
        return rightHeaderList;
    }

    public abstract List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(YoyakuTaisyoFindRequest request);

    /**
     * 右一覧の列幅を取得します。
     *
     * @return Integer 列幅
     */
    protected abstract Integer getRightTableDataColSize();

    /**
     * 右テーブルヘッダー行数を取得します。
     *
     * @return Integer テーブル行数(右ヘッダー一覧行高さ)
     */
    protected abstract Integer getRightTableHeaderRowSize();

    /**
     * 自分予約済みアイコンのセット位置です。
     *
     * @return 自分予約済みアイコンのセット位置
     */
    public abstract Point getSiYoyakuzumiImageLocation();

    /**
     * 予約対象状況一覧検索(1週)を取得します
     *
     * @return 予約対象状況一覧検索(1週)
     */
    protected YoyakuTaisyoJokyo1wjgAppService getYoyakuTaisyoJokyo1wjgAppService() {
        return (YoyakuTaisyoJokyo1wjgAppService) ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoJokyo1wjgAppService.class);
    }

    /**
     * 予約対象状況一覧検索(Fwjg)を取得します<br>
     *
     * @return 予約対象状況一覧検索(Fwjg)
     */
    protected YoyakuTaisyoJokyoFwjgAppService getYoyakuTaisyoJokyoFwjgAppService() {
        return (YoyakuTaisyoJokyoFwjgAppService) ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoJokyoFwjgAppService.class);
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Fixed 905 by 280 layout: the grid panel starts at the top, and the legend label starts
        // at y 265.
        setSize(new Dimension(905, 280));
        add(getJokyoPanel(), null);
        add(getHanreLabel(), null);
    }

    /**
     * 左一覧状況用テーブル作成
     */
    public void makeJokyoLeftListTable() {
        // The resize flag is set on the header of the table that is about to be replaced. After
        // that, a new left table with the settings below takes its place.
        JTableHeader header = jokyoLeftListTable.getTableHeader();
        header.setResizingAllowed(true);
        // テーブルクリア
        getJokyoLeftListTable().clearAll();
        // Only the field is replaced here. The new table is placed into the scroll pane's corner
        // and row header further down, so that step must stay after this one.
        jokyoLeftListTable = new CListTable<YoyakuTaisyoFindResponse>();
        jokyoLeftListTable.setRowSelectionAllowed(true);
        jokyoLeftListTable.setColumnSelectionAllowed(false);
        jokyoLeftListTable.setRequestFocusEnabled(true);
        jokyoLeftListTable.setOpaque(true);
        jokyoLeftListTable.setShowGrid(true);
        jokyoLeftListTable.setShowHorizontalLines(true);
        jokyoLeftListTable.setShowVerticalLines(true);
        jokyoLeftListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jokyoLeftListTable.setAutoResizeColumnWidth(false);
        jokyoLeftListTable.setSortable(false);
        jokyoLeftListTable.getTableHeader().setReorderingAllowed(false);
        jokyoLeftListTable.setAutoResizeMode(0);
        // Row height and header height come from the subclass, so each kind of listing can use its
        // own cell size.
        jokyoLeftListTable.setRowHeight(getLefTableDataRowSize());
        jokyoLeftListTable.setUseStripe(true);

        Dimension dim = header.getPreferredSize();
        dim.height = getLeftTableHeaderRowSize();
        header.setPreferredSize(dim);

        // 表示列追加
        addColumnLeftListTable();
        // The columns must already exist when the widths are set, so this follows
        // addColumnLeftListTable; the widths are matched to columns by position.
        getJokyoLeftListTable().setColumnWidth(columnSize);
        getJokyoLeftListTable().setDataList(mesaiList);
        // Every row gets the same light grey, both normally and when selected. The left columns
        // therefore keep one flat background whatever the selection.
        Map<Integer, Color> backColorMap = new HashMap<Integer, Color>();
        Color backColor = new Color(245, 245, 245);
        for (int i = 0; i < getJokyoLeftListTable().getRowCount(); i++) {
            backColorMap.put(i, backColor);
        }
        getJokyoLeftListTable().setRowBgColorMap(backColorMap);
        getJokyoLeftListTable().setSelectedRowBgColorMap(backColorMap);
        // Places the new table's header and body into the scroll pane in the same spots that
        // getJokyoScrollPane used for the earlier table.
        jokyoScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, getJokyoLeftListTable().getTableHeader());
        jokyoScrollPane.setRowHeaderView(getJokyoLeftListTable());
        jokyoScrollPane.setRowHeaderView(getJokyoLeftListTable());
        jokyoLeftListTable.getTableHeader().setResizingAllowed(false);
        jokyoLeftListTable.repaint();
    }

    /**
     * 右一覧状況用テーブル作成
     */
    public void makeJokyoRightListTable() {
        // Keeps the old reference only long enough to copy it. Later changes made by viewDialog
        // then touch this panel's own list and not the caller's, although the row objects are
        // still shared.
        List<YoyakuTaisyoFindResponse> mesaiListTaihi = mesaiList;
        mesaiList = new ArrayList<YoyakuTaisyoFindResponse>(mesaiListTaihi);
        // テーブルクリア
        getJokyoRightListTable().clearAll();
        jokyoRightListTable.setRowSelectionAllowed(true);
        jokyoRightListTable.setColumnSelectionAllowed(false);
        jokyoRightListTable.setEnabled(true);
        jokyoRightListTable.setRequestFocusEnabled(true);
        jokyoRightListTable.setOpaque(true);
        // Single selection, with cross selection turned on below, so a click marks one row across
        // both tables and one column.
        jokyoRightListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jokyoRightListTable.setShowGrid(true);
        jokyoRightListTable.setShowHorizontalLines(true);
        jokyoRightListTable.setShowVerticalLines(true);
        jokyoRightListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jokyoRightListTable.setAutoResizeColumnWidth(false);
        jokyoRightListTable.setSortable(false);
        jokyoRightListTable.getTableHeader().setReorderingAllowed(true);
        jokyoRightListTable.setAutoResizeMode(0);
        jokyoRightListTable.setRowHeight(getRightableDataRowSize());
        jokyoRightListTable.setUseStripe(true);
        // 一覧の行のクロス選択
        jokyoRightListTable.setUseCrossSelection(true);

        // ヘッダ高さ設定
        JTableHeader header = jokyoRightListTable.getTableHeader();
        Dimension dim = header.getPreferredSize();
        dim.height = getRightTableHeaderRowSize();
        header.setPreferredSize(dim);

        // Adds one column per header entry, titled by that entry. Each cell is built lazily by the
        // subclass from the row's booking list, and each cell receives its header's own column
        // number.
        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            getJokyoRightListTable().addInputItem(res.getHedderTitle(), "", new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                        YoyakuTaisyoFindResponse data) {
                    return createJokyoMasumePanel(row, res.getColNo(), data.getYoyakuInfoResponseList(), res);
                }
            });
        }
        // 列幅の設定
        for (int i = 0; i < jokyoRightListTable.getColumnCount(); i++) {
            // Every right column gets the same width from the subclass, so none of the header
            // columns can be sized on its own.
            jokyoRightListTable.setColumnWidth(i, getRightTableDataColSize());
        }
        // The data is set last, after all columns exist, so the cell creators run against the
        // finished column set.
        getJokyoRightListTable().setDataList(getMesaiList());

        jokyoRightListTable.repaint();
        header.setResizingAllowed(true);
    }

    /**
     * マウスがクリックされた<br>
     *
     * @param e MouseEvent
     * @param row int
     * @param col int
     */
    public void rightTablePanelMouseClicked(MouseEvent e, int row, int col) {
        // Every click path for a right cell, whether panel, name label or icon, ends here. The
        // mouse event is not used.
        viewDialog(row, col);
    }

    public void setFindRequest(YoyakuTaisyoFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    public void setSelectYoyaku(YoyakuInfoResponse selectYoyaku) {
        this.selectYoyaku = selectYoyaku;
    }

    /**
     * 凡例ラベルにテキストをセットします
     *
     * @param request 検索条件
     */
    public void setHanreLabelText(YoyakuTaisyoFindRequest request) {

        // Stays empty when the request has no time-frame code, so the legend is cleared and no
        // service call is made. Otherwise the text is fetched for that code and its period codes.
        String hanreText = "";
        if (StringUtil.notEmpty(request.getJgntimcd())) {
            String jgntimcd = request.getJgntimcd();
            String[] jigencds = request.getJigencds();
            // 凡例テキスト
            hanreText = getYoyakuTaisyoJokyo1wjgAppService().getHanreText(jgntimcd, jigencds);
        }
        getHanreLabel().setText(hanreText);
    }

    public void setMesaiList(List<YoyakuTaisyoFindResponse> mesaiList) {
        this.mesaiList = mesaiList;
    }

    public void setRightHeaderList(List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList) {
        this.rightHeaderList = rightHeaderList;
    }

    /**
     * 予約ダイアログを表示し、選択結果を一覧に反映します。
     *
     * @param row 行
     * @param col 列
     */
    protected void viewDialog(int row, int col) {
        // Takes a copy of the row's bookings before the dialog opens. The rebuild below then
        // starts from the state as it was before the dialog, not from anything the dialog might
        // change.
        List<YoyakuInfoResponse> copyList = new ArrayList<YoyakuInfoResponse>(getMesaiList().get(row).getYoyakuInfoResponseList());
        YoyakuJikantaiInfoDTO dto = new YoyakuJikantaiInfoDTO();
        dto.setFindRequest(getFindRequest());
        dto.setSelectYoyaku(getSelectYoyaku());
        dto.setFurikaeMap(getFurikaeMap());
        // The header is picked by position, and the clicked row's facility code is written into
        // it. This changes the shared header object itself, not a copy.
        dto.setHeader(rightHeaderList.get(col));
        dto.setMesai(getMesaiList().get(row));
        dto.getHeader().setSisetucd(getMesaiList().get(row).getkSiset().getSisetucd());

        // A single search date, when one is set, is used as both ends of the range. Otherwise the
        // request's from and to dates pass through unchanged.
        Date from = null;
        Date to = null;
        if (null == getFindRequest().getDate()) {
            from = getFindRequest().getDateFrom();
            to = getFindRequest().getDateTo();
        } else {
            from = getFindRequest().getDate();
            to = getFindRequest().getDate();
        }

        dto.getHeader().setDateFrom(from);
        dto.getHeader().setDateTo(to);

        // ダイアログ表示
        HelpEksfYykJigenDialog dialog = createDialog(dto);

        // The dialog is modal, so this line runs only after it closes. If it was cancelled, the
        // row list and the linked panel are left untouched.
        if (dialog.isCancelFlg()) {
            return;
        }

        // 選択された予約一覧
        List<YoyakuInfoResponse> newSelectList = dialog.getNewYoyakuJikanList();

        // Keeps only entries whose booking field is not empty, which drops empty slots. When a
        // booking of the user's own is selected with an id, the entry with that same id is dropped
        // too. For example, with entries A (booked), B (empty) and the own booking C (booked),
        // only A is kept.
        List<YoyakuInfoResponse> list = copyList;
        List<YoyakuInfoResponse> workNewList1 = new ArrayList<YoyakuInfoResponse>();
        for (YoyakuInfoResponse res : list) {
            // 空席は対象外
            if (StringUtil.notEmpty(res.getkStyymviw().getStykjtkn())) {
                if (getSelectYoyaku() == null || getSelectYoyaku().getkStyymviw() == null || getSelectYoyaku().getkStyymviw().getComp_id() == null) {
                    workNewList1.add(res);
                } else {
                    // 自分自身は対象外
                    if (!getSelectYoyaku().getkStyymviw().getComp_id().equals(res.getkStyymviw().getComp_id())) {
                        workNewList1.add(res);
                    }
                }
            }
        }
        // 選択された分を追加する
        workNewList1 = SisetuCommonUtil.getYoyakuInfoResponseSasikomi(workNewList1, newSelectList);
        // The rebuilt list replaces the clicked row's bookings in the panel's own row list.
        mesaiList.get(row).setYoyakuInfoResponseList(workNewList1);
        // 自分の予約済み分を一覧から削除する
        if ((getSelectYoyaku() != null) && (getSelectYoyaku().getkStyymviw() != null) && (getSelectYoyaku().getkStyymviw().getComp_id() != null)) {
            // Walks every row from the first. It stops at the first entry that has the own
            // booking's id and a non-empty booking field, then removes that one entry. At most one
            // entry is removed per call, even if several rows hold a match.
            int i = 0;
            boolean deleteFlg = false;
            for (YoyakuTaisyoFindResponse mesai : mesaiList) {
                int n = 0;
                for (YoyakuInfoResponse info : mesai.getYoyakuInfoResponseList()) {
                    if (info.getkStyymviw().getComp_id().equals(getSelectYoyaku().getkStyymviw().getComp_id())) {
                        // 予約済みは削除
                        if (StringUtil.notEmpty(info.getkStyymviw().getStykjtkn())) {
                            deleteFlg = true;
                            break;
                        }
                    }
                    n++;
                }
                if (deleteFlg) {
                    // n is the position in the row's booking list where the inner loop stopped,
                    // and i is the row index, so the removal hits exactly the matched entry. For
                    // example, a match at row 2, position 1 removes the second booking of the
                    // third row.
                    mesaiList.get(i).getYoyakuInfoResponseList().remove(n);
                    break;
                }
                i++;
            }
        }

        // 変更後のリストを親に設定しなおす
        setNewList(row, col);
    }

    /**
     * サブクラスごとに画面を生成<br>
     *
     * @param dto YoyakuJikantaiInfoDTO
     * @return HelpEksfYykJigenDialog
     */
    protected HelpEksfYykJigenDialog createDialog(YoyakuJikantaiInfoDTO dto) {
        // The dialog is shown modal, so setVisible blocks until the user closes it, and the caller
        // can read its cancel flag and selections right after this returns.
        HelpEksfYykJigenDialog dialog = new HelpEksfYykJigenDialog(SwingUtil.getParentFrame(this), dto, getWorkRequestBean());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * 変更後のリストを親に設定<br>
     *
     * @param row 行
     * @param col 列
     */
    protected void setNewList(int row, int col) {
        // When no info panel is linked, the changes stay in this panel's list only.
        if (yoyakuTaisyoYoyakuInfoPanel != null) {
            yoyakuTaisyoYoyakuInfoPanel.setNewList(mesaiList, row, col);
        }
    }

    protected void showSisetuSyosaiDialog(int index) {
        // The action fires for a click anywhere on the button, but the facility dialog opens only
        // when the selected column is 0, the button column. The facility code is taken from the
        // row at the given index.
        int selectedColumnIndex = getJokyoLeftListTable().getSelectedColumn();
        if (0 == selectedColumnIndex) {
            YoyakuTaisyoFindResponse response = getJokyoLeftListTable().getData(index);
            CDialog dialog = new HelpSstrDialog(response.getkSiset().getSisetucd());
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);
        }
    }

    public YoyakuTaisyoYoyakuInfoPanel getYoyakuTaisyoYoyakuInfoPanel() {
        return yoyakuTaisyoYoyakuInfoPanel;
    }

    public void setYoyakuTaisyoYoyakuInfoPanel(YoyakuTaisyoYoyakuInfoPanel yoyakuTaisyoYoyakuInfoPanel) {
        this.yoyakuTaisyoYoyakuInfoPanel = yoyakuTaisyoYoyakuInfoPanel;
    }

    /**
     * 表示する予約対象コード情報が1つでも存在するかを取得します
     *
     * @param mesaiList 明細情報
     * @param header ヘッダ情報
     * @return 対象する予約情報があれば true
     */
    public boolean isJokyoRightHyoji(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        // Returns true as soon as any entry passes the subclass test, and false for an empty list.
        for (YoyakuInfoResponse res : mesaiList) {
            if (isJokyoRightHyojiTaisyo(res, header)) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean isJokyoRightHyojiTaisyo(YoyakuInfoResponse info, YoyakuTaisyoJokyoRightHeaderResponse header);

    /**
     * 明細情報（予約情報）に合わせて表示するアイコンの種類を取得します
     *
     * @param mesaiList 明細情報
     * @param header ヘッダ情報
     * @return 表示するアイコンの種類を保持する配列
     */
    public boolean[] getJokyoRightHyojiIconKind(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {

        // The three flags are, in order: a lecture is present, another booking is present, and the
        // own booking or a free slot is present. Only entries that pass the subclass test are
        // counted, and each entry sets exactly one flag.
        boolean[] result = { false, false, false };

        String kougiCd;
        String stykjkn;
        for (YoyakuInfoResponse res : mesaiList) {
            if (!isJokyoRightHyojiTaisyo(res, header)) {
                continue;
            }
            kougiCd = StringUtil.nullToEmpty(res.getkStyykviw().getKougicd());
            stykjkn = StringUtil.nullToEmpty(res.getkStyymviw().getStykjtkn());

            // A lecture code takes precedence, so such an entry sets only the first flag, whatever
            // its booking state.
            if (!"".equals(kougiCd)) {
                // 対象の講議があるばあい
                result[0] = true;
                continue;
            }

            // When the own booking has an id, an entry with that same id counts as the third flag
            // even if it is booked. Other booked entries set the second flag, and the rest set the
            // third.
            if ((selectYoyaku != null) && (selectYoyaku.getkStyymviw() != null) && (selectYoyaku.getkStyymviw().getComp_id() != null)) {

                if (selectYoyaku.getkStyymviw().getComp_id().equals(res.getkStyymviw().getComp_id())) {
                    result[2] = true;
                    continue;
                }

                if (!"".equals(stykjkn)) {
                    // 対象の講議が無く対象予約済みがある場合
                    result[1] = true;
                    continue;
                }
                result[2] = true;
                continue;
            }
            // When there is no own booking to compare against, a booked entry sets the second flag
            // and an empty one sets the third. For example, a booked entry plus an empty entry
            // gives false, true, true.
            if (!"".equals(stykjkn)) {
                // 対象の講議が無く対象予約済みがある場合
                result[1] = true;
                continue;
            }
            result[2] = true;
        }
        return result;
    }

    public String getJokyoRightHyojiLabelSime(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {

        String result = "";

        // Returns the name from the first entry that passes the subclass test. It returns an empty
        // string when no entry matches, or when the matching entry has no lecture view.
        for (YoyakuInfoResponse res : mesaiList) {
            if (!isJokyoRightHyojiTaisyo(res, header)) {
                continue;
            }
            if (res == null) {
                return "";
            } else {
                if (res.getkStyykviw() == null) {
                    return "";
                } else {
                    return StringUtil.nullToEmpty(res.getkStyykviw().getShimeiC());
                }
            }
        }
        return result;
    }

    public Map<String, String> getFurikaeMap() {
        return furikaeMap;
    }

    public void setFurikaeMap(Map<String, String> furikaeMap) {
        this.furikaeMap = furikaeMap;
    }

    public HelpEksfRequestBean getWorkRequestBean() {
        return workRequestBean;
    }

    public void setWorkRequestBean(HelpEksfRequestBean workRequestBean) {
        this.workRequestBean = workRequestBean;
    }

}
