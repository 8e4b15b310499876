/*
 * Lets the user tick location codes on a SyozaitiPanel, with buttons to select all, deselect all,
 * confirm (determine) or cancel. The layout depends on the panel's own height. If it is taller
 * than SCROLL_LIMIT_HEIGHT, the panel goes into a scroll pane of fixed size. Otherwise the dialog
 * is resized to fit the panel plus a row of buttons below it. Callers pre-tick codes with the
 * setSelectedKinmutiBy methods, show the dialog, and after it closes read isCancelFlg and
 * getSelectedKinmuti. The determine button sets cancelFlg to false, while the cancel button and
 * closing the window set it to true.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * 勤務地ダイアログです。<br>
 *
 */
public class KinmutiDialog extends CDialog {

    /**
     * UID
     */
    private static final long serialVersionUID = 3869855787627365592L;

    /**
     * The scroll pane is given exactly this height. In the scroll layout the buttons sit at y 670,
     * which is 6 pixels below it.
     */
    private static final int SCROLL_LIMIT_HEIGHT = 664;

    /**
     * 選択有無フラグ。<br>
     * <br>
     * true：選択無し<br>
     * false：選択有<br>
     */
    protected boolean cancelFlg;

    private CPanel mainPanel;

    private CButton allSelectButton;

    private CButton allReleaseButton;

    private CButton determineButton;

    private CButton cancelButton;

    private CScrollPane syozaitiScrollPane;

    /**
     * The button listeners and the setSelected and getSelected methods use this field directly.
     * Both constructors run initialize, and initialize creates the panel through getMainPanel, so
     * the field is already set by the time those methods are called.
     */
    private SyozaitiPanel syozaitiPanel;

    /**
     * コンストラクタ
     */
    public KinmutiDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner Dialogの親
     */
    public KinmutiDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // This size is set before getMainPanel runs, so in the non-scroll layout the setSize
        // inside getMainPanel replaces it.
        this.setSize(new Dimension(702, 730));
        this.setTitle(MessageManager.getMessage(this.getLocale(), "dialog.titlelabel.kinmubasyo"));
        this.setContentPane(getMainPanel());
        // Closing the window is handled the same way as the cancel button: the dialog is disposed
        // and cancelFlg is set to true.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                KinmutiDialog.this.dispose();
                KinmutiDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * メインパネルを返します。
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            // The first call to isSyozaitiScrollPane creates the SyozaitiPanel, and the choice of
            // layout is based on that panel's own height.
            if (isSyozaitiScrollPane()) {
                mainPanel.add(getSyozaitiScrollPane(), null);
            } else {
                mainPanel.add(getSyozaitiPanel(), null);
            }

            mainPanel.add(getAllSelectButton(), null);
            mainPanel.add(getAllReleaseButton(), null);
            mainPanel.add(getDetermineButton(), null);
            mainPanel.add(getCancelButton(), null);

            if (!isSyozaitiScrollPane()) {
                // Dialog width equals the panel width. Dialog height equals the panel height plus
                // the cancel button height plus 12 plus 30. For example, a 400 high panel and a 25
                // high button give 467.
                setSize(getSyozaitiPanel().getWidth(), getSyozaitiPanel().getHeight() + getCancelButton().getHeight() + 12 + 30);

                // This value is used as the vertical position of the buttons, 6 pixels below the
                // bottom of the panel. Each button keeps its original horizontal position.
                int x = getSyozaitiPanel().getHeight() + 6;
                getAllSelectButton().setLocation(getAllSelectButton().getX(), x);
                getAllReleaseButton().setLocation(getAllReleaseButton().getX(), x);

                // This depends on getWidth returning the size set just above. The determine button
                // sits 12 pixels from the right edge, and the cancel button sits 6 pixels to its
                // left.
                getDetermineButton().setLocation(getWidth() - getDetermineButton().getWidth() - 12, x);
                getCancelButton().setLocation(getDetermineButton().getX() - getCancelButton().getWidth() - 6, x);
            }
        }

        return mainPanel;
    }

    /**
     * 所在地CPanelをCScrollPane型に入れるかを返します。<br>
     *
     * @return true ： CScrollPane型に入れる<br>
     *         false ：CPanelのまま
     */
    protected boolean isSyozaitiScrollPane() {
        // The comparison is strict, so a panel exactly 664 high is shown without a scroll pane.
        return (SCROLL_LIMIT_HEIGHT < getSyozaitiPanel().getHeight());
    }

    /**
     * 所在地CScrollPaneを返します。<br>
     *
     * @return 所在地CScrollPane
     */
    protected CScrollPane getSyozaitiScrollPane() {
        if (syozaitiScrollPane == null) {
            syozaitiScrollPane = new CScrollPane();
            syozaitiScrollPane.setLocation(new Point(0, 0));
            syozaitiScrollPane.setSize(new Dimension(697, SCROLL_LIMIT_HEIGHT));
            syozaitiScrollPane.setViewportView(getSyozaitiPanel());
        }
        return syozaitiScrollPane;
    }

    /**
     * 所在地CPanelを返します。<br>
     *
     * @return 所在地CPanel
     */
    protected CPanel getSyozaitiPanel() {
        if (syozaitiPanel == null) {
            syozaitiPanel = new SyozaitiPanel();
            // Only the position is set here. The panel's size comes from SyozaitiPanel itself, and
            // that size decides the layout.
            syozaitiPanel.setLocation(0, 0);
        }
        return syozaitiPanel;
    }

    /**
     * 全選択ボタンを返します。
     *
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            // This y of 670 is kept only in the scroll layout. In the other layout getMainPanel
            // moves the button vertically and leaves its x unchanged.
            allSelectButton.setLocation(new Point(6, 670));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    syozaitiPanel.selectAll(true);
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全解除ボタンを返します。
     *
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(new Point(120, 670));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    syozaitiPanel.selectAll(false);
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 決定ボタンを返します。
     *
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(540, 670));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already false once the dialog has
                    // closed.
                    KinmutiDialog.this.setCancelFlg(false);
                    KinmutiDialog.this.dispose();
                }
            });
        }
        return determineButton;
    }

    /**
     * 取消ボタンを返します。
     *
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(459, 670));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    KinmutiDialog.this.setCancelFlg(true);
                    KinmutiDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 選択有無フラグをセットします。<br>
     *
     * @param cancelFlg 選択有無フラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 選択有無フラグを取得します。<br>
     *
     * @return 選択有無フラグ
     */
    public boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 今回の選択所在地をセットします。<br>
     *
     * @param collection 所在地コード値のコレクション
     */
    public void setSelectedKinmutiByCodeValues(Collection<String> collection) {
        for (String codeValue : collection) {
            // Each code value is looked up as a Code of kind KubunSyusy.CODE_SYOZAITI and its box
            // is ticked. Boxes that were already ticked are never unticked, so repeated calls add
            // to the selection.
            Code code = CodeUtil.getCode(KubunSyusy.CODE_SYOZAITI, codeValue);
            syozaitiPanel.selectCheckBox(code, true);
        }
    }

    /**
     * 今回の選択所在地をセットします。<br>
     *
     * @param collection 所在地Codeリスト
     */
    public void setSelectedKinmutiByCode(Collection<Code> collection) {
        for (Code code : collection) {
            // As with the code-value version, this only adds ticks and never clears earlier ones.
            syozaitiPanel.selectCheckBox(code, true);
        }
    }

    /**
     * チェックされた所在地をSetで返します。<br>
     *
     * @return 所在地コードSet
     */
    public Set<String> getSelectedKinmuti() {
        Set<Code> codeSet = syozaitiPanel.getSelectedSyozaiti();

        // The TreeSet collapses duplicates and sorts the code numbers as strings. For example,
        // codes "13" and "01" come back as "01", "13".
        Set<String> syozaicdSet = new TreeSet<String>();
        for (Code code : codeSet) {
            syozaicdSet.add(code.getComp_id().getCodeNo());
        }

        return syozaicdSet;
    }
}
