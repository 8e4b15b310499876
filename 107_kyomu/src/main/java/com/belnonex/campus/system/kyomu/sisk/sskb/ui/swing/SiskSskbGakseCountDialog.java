/*
 * Shows a table of per-curriculum student counts and records whether the user confirmed or backed
 * out. Each component is built lazily by its getter and kept in a field, so every getter returns
 * the same instance on later calls. The row list is loaded after the layout is built. The execute
 * button only closes the window and leaves cancelFlg false, while the cancel button and the window
 * close box both set it true before closing. A caller that shows the dialog modally reads
 * isCancelFlg once setVisible returns, which is how the confirmation reaches the caller.
 */
package com.belnonex.campus.system.kyomu.sisk.sskb.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * ダイアログ。<br>
 *
 */
public class SiskSskbGakseCountDialog extends CDialog {

    /** serialVersionUID */
    private static final long serialVersionUID = 5451033022007549641L;

    /** 閉じるフラグ */
    private boolean cancelFlg;

    /** jContentPane */
    private CPanel jContentPane = null;

    /** 学生数パネル */
    private CPanel gakseListPanel = null;

    /** 学生数スクロールペイン */
    private CTableScrollPane gakseCountScrollPane = null;

    /** 学生数テーブル */
    private CListTable<SeisekiSskbGakseCountResponse> gakseCountTable = null;

    /** 実行ボタン */
    private CButton executeButton = null;

    /** 戻るボタン */
    private CButton cancelButton = null;

    /**
     * <p>
     * インスタンスを構築します。
     * </p>
     *
     */
    public SiskSskbGakseCountDialog() {

        // Builds the layout only; the table stays empty until setCrclmList is called.
        initialize();
    }

    /**
     * <p>
     * インスタンスを構築します。
     * </p>
     *
     * @param countList カリキュラムリスト
     */
    public SiskSskbGakseCountDialog(List<SeisekiSskbGakseCountResponse> countList) {

        initialize();

        // Loads the rows into the same lazily created table that initialize already placed in the
        // scroll pane.
        setCrclmList(countList);
    }

    /**
     * <p>
     * インスタンスを構築します。
     * </p>
     *
     * @param owner 親ウィンドウ
     * @param countList カリキュラムリスト
     */
    public SiskSskbGakseCountDialog(List<SeisekiSskbGakseCountResponse> countList, Frame owner) {

        // The owner frame must be passed to the superclass first; the layout is built afterwards.
        super(owner);

        initialize();

        setCrclmList(countList);
    }

    /**
     * 初期化処理。<br>
     *
     */
    protected void initialize() {

        this.setSize(new Dimension(522, 282));
        this.setContentPane(getJContentPane());
        // The title comes from a message key with an empty argument array.
        this.setTitle(MessageManager.getMessage("sisksskb.title.number", new Object[0]));

        // Closing through the window frame is treated the same as pressing the cancel button.
        addWindowListener(new WindowAdapter() {

            /**
             * {@inheritDoc}
             *
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            public void windowClosing(WindowEvent e) {

                // Without this, a window close would leave the flag false and the caller would
                // proceed as if execute had been pressed.
                setCancelFlg(true);
            }
        });
    }

    /**
     * jContentPaneを取得します。
     *
     * @return CPanel
     */
    protected CPanel getJContentPane() {

        // The null check ensures the child components are added only once, however many times this
        // getter runs.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton1(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * 学生数パネルを取得します。
     *
     * @return CPanel 学生数パネル
     */
    protected CPanel getGakseListPanel() {

        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            // Fixed pixel bounds: the panel is 511x210 at (2,3), so it ends at y=213, above the
            // buttons at y=217 and inside the 522x282 dialog.
            gakseListPanel.setSize(new Dimension(511, 210));
            gakseListPanel.setLocation(new Point(2, 3));
            gakseListPanel.add(getGakseCountScrollPane(), null);
        }
        return gakseListPanel;
    }

    /**
     *
     * 学生数スクロールペインを取得します。
     *
     *
     * @return CTableScrollPane 学生数スクロールペイン
     */
    protected CTableScrollPane getGakseCountScrollPane() {

        if (gakseCountScrollPane == null) {
            gakseCountScrollPane = new CTableScrollPane();
            gakseCountScrollPane.setLocation(new Point(6, 6));
            // The scroll pane is 500x200 at (6,6), which fits inside the 511x210 list panel.
            gakseCountScrollPane.setSize(new Dimension(500, 200));
            gakseCountScrollPane.setViewportView(getGakseCountTable());

        }
        return gakseCountScrollPane;
    }

    /**
     *
     * 学生数テーブルを取得します。
     *
     *
     * @return CListTable 学生数テーブル
     */
    protected CListTable<SeisekiSskbGakseCountResponse> getGakseCountTable() {

        if (gakseCountTable == null) {
            gakseCountTable = new CListTable<SeisekiSskbGakseCountResponse>();
            // Each column pairs a header message key with a property name read from
            // SeisekiSskbGakseCountResponse.
            gakseCountTable.addItem("sisksskb.title.crclumcd", "crclumcd");
            gakseCountTable.addItem("sisksskb.title.crclmnam", "crcnamC");
            gakseCountTable.addItem("sisksskb.title.gaksenum",
                    new DefaultPropertyOperator<SeisekiSskbGakseCountResponse>("count", SwingConstants.RIGHT) {

                        public Object convertValue(Object value, boolean enable) {

                            // The raw count is passed as the only argument of a formatted message,
                            // and the resulting text is what the cell displays.
                            return MessageManager.getMessage("sisksskb.msg.gaksecount", new Object[] { value });
                        }
                    });
        }
        return gakseCountTable;
    }

    /**
     * 実行ボタンを取得します。
     *
     * @return executeButton
     */
    protected CButton getExecuteButton1() {

        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // The flag is not touched here, so it keeps its default false and the caller
                    // treats this as a confirmation.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * 戻るボタンを取得します。
     *
     * @return cancelButton
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // The flag is set before dispose, so it is already true when a modal
                    // setVisible call returns to the caller.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * カリキュラムリストを設定します。
     *
     * @param countList カリキュラムリスト
     */
    protected void setCrclmList(List<SeisekiSskbGakseCountResponse> countList) {

        // Replaces the table rows with the given list, then resizes the columns to fit the new
        // content.
        getGakseCountTable().setDataList(countList);
        SwingUtil.adjustColumnPreferredWidths(getGakseCountTable());
    }

    /**
     * 閉じるフラグを取得します。
     *
     * @return cancelFlg
     */
    public boolean isCancelFlg() {

        // This is false unless the cancel button or the window close box was used.
        return cancelFlg;
    }

    /**
     * 閉じるフラグを設定します。
     *
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {

        this.cancelFlg = cancelFlg;
    }

}
