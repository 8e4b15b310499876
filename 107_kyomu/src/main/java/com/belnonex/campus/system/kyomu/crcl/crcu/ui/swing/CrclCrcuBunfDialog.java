/*
 * Modal dialog that adds a new Bunya under the node selected in the curriculum tree. The caller
 * passes the tree's root, the selected node and a level, then must call setCrclm before the add
 * button is pressed, because bunyaAddAction reads that curriculum. Pressing add runs verify, which
 * checks the input panel and scans the whole tree for a duplicate code. If that passes,
 * bunyaAddAction derives the next three-part key, fills a new Bunya from the inputs, adds it to
 * the curriculum's set, and the dialog disposes. Closing without adding sets cancelFlg, which a
 * caller can read through isCancelFlg.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 分野の追加ダイアログのクラス<p>
 */
public class CrclCrcuBunfDialog extends CDialog implements StateClearable, StateVerifiable, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6034259007235265548L;

    /** 主入力パネル */
    private CPanel mainContentPanel;

    /** 所属階層パネル */
    private CPanel kaisoBorderPanel;

    /** 分野追加ボタン */
    private CButton bunyaAddButton;

    /** 分野クリアボタン */
    private CButton bunyaClearButton;

    /** 分野閉じるボタン */
    private CButton bunyaCloseButton;

    /** ツリー上の選択ノード */
    private CrclCrcuTreeNode selectedNode;

    /** ツリーのルートノード */
    private CrclCrcuTreeNode rootNode;

    /** 所属階層ラベル */
    private CLabel kaisoLabel;

    /** 分野基本情報パネル */
    private CrclCrcuBunyaBaseInfoPanel bunyaBaseInfoPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 主入力パネルとメッセージパネルを含むパネル */
    private JSplitPane bunfSplitPane;

    /** 教育課程 */
    private Crclm crclm;

    /** 追加せずにウィンドウを閉じたかどうかの判定 */
    private boolean cancelFlg;

    /** 基本入力パネル */
    private CPanel baseContentPane;

    /** 階層レベル */
    private int bunyaLevel;

    /**
     * This is the default constructor
     */
    public CrclCrcuBunfDialog() {
        super();
        // With this constructor bunyaLevel is 0 and both nodes stay null; the add button then does
        // nothing because selectedNode is null.
        initialize();
    }

    /**
     * このコンストラクタはこのダイアログを主入力画面の選択ノード配下に新しく分野を追加するために使用する。<br>
     * 
     * @param owner
     *        オーナーフレーム
     * @param bunyaLevel
     *        分野階層
     * @param rootNode
     *        ツリールートノード
     * @param selectedNode
     *        選択ノード
     */
    public CrclCrcuBunfDialog(Frame owner, int bunyaLevel, CrclCrcuTreeNode rootNode, CrclCrcuTreeNode selectedNode) {
        super(owner);
        this.bunyaLevel = bunyaLevel;
        this.rootNode = rootNode;
        this.selectedNode = selectedNode;
        // The fields are assigned before initialize because building the base info panel reads
        // bunyaLevel and both nodes to fill its combo boxes.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(499, 328);
        this.setContentPane(getBaseContentPane());
        // Being modal, the caller's setVisible(true) blocks until the dialog is disposed, so the
        // caller can inspect crclm and the cancel flag afterwards.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(//
                MessageManager.getMessage(getLocale(), "crclcrcu.title.bunyainfocreate"));

        // Closing from the title bar counts as cancelling, the same as the close button.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                CrclCrcuBunfDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes MainContentPanel
     * 
     * @return CPanel
     */
    protected CPanel getMainContentPanel() {
        // Each getter builds its component once and returns the same instance afterwards; children
        // are placed by their own setLocation and setSize.
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.add(getKaisoBorderPanel(), null);
            mainContentPanel.add(getBunyaAddButton(), null);
            mainContentPanel.add(getBunyaClearButton(), null);
            mainContentPanel.add(getBunyaBaseInfoPanel(), null);
            mainContentPanel.add(getBunyaCloseButton(), null);
        }
        return mainContentPanel;
    }

    /**
     * This method initializes KaisoBorderPanel
     * 
     * @return CPanel
     */
    protected CPanel getKaisoBorderPanel() {
        if (kaisoBorderPanel == null) {
            kaisoBorderPanel = new CPanel();
            kaisoBorderPanel.setLocation(new Point(6, 6));
            kaisoBorderPanel.setSize(new Dimension(480, 54));
            kaisoBorderPanel.setTitleLetterMessage("crclcrcu.title.bunytadditionallevel");
            kaisoBorderPanel.add(getKaisoLabel(), null);
        }
        return kaisoBorderPanel;
    }

    /**
     * This method initializes KaisoLabel
     * 
     * @return CLabel
     */
    protected CLabel getKaisoLabel() {
        if (kaisoLabel == null) {
            kaisoLabel = new CLabel();
            kaisoLabel.setLocation(new Point(10, 20));
            kaisoLabel.setSize(new Dimension(463, 23));
        }
        return kaisoLabel;
    }

    /**
     * This method initializes BunyaAddButton
     * 
     * @return CButton
     */
    protected CButton getBunyaAddButton() {
        if (bunyaAddButton == null) {
            bunyaAddButton = new CButton();
            bunyaAddButton.setLocation(new Point(334, 196));
            bunyaAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            bunyaAddButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // With no selected node, pressing add does nothing and shows no message.
                    if (CrclCrcuBunfDialog.this.getSelectedNode() != null) {
                        // On failed verification the messages stay in the message panel and the
                        // dialog remains open for correction.
                        if (!CrclCrcuBunfDialog.this.verify(getMessageViewer())) {
                            SwingUtil.showErrorInfoDialog(CrclCrcuBunfDialog.this);
                            return;
                        }
                        // The Bunya is added before disposing, and cancelFlg stays false, so the
                        // caller sees a completed add.
                        bunyaAddAction();
                        CrclCrcuBunfDialog.this.dispose();
                    }
                }
            });
        }
        return bunyaAddButton;
    }

    /**
     * 分野追加ボタンが押された時の処理<br>
     */
    protected void bunyaAddAction() {
        // crclm must already be set through setCrclm, since it is dereferenced here.
        Set<Bunya> bunyas = crclm.getBunyas();
        // A missing set is created and attached, so the new Bunya is stored on the curriculum
        // itself.
        if (bunyas == null) {
            bunyas = new HashSet<Bunya>();
            crclm.setBunyas(bunyas);
        }

        String crclumcd = crclm.getCrclumcd();

        // 分野マスタの分野コード
        String bunyacd1 = KubunKyomu.TEISU_BUNYAMI.getValue();
        // All three levels start as the unset constant; only the level just below the selected
        // node is replaced later.
        String bunyacd2 = KubunKyomu.TEISU_BUNYAMI.getValue();
        String bunyacd3 = KubunKyomu.TEISU_BUNYAMI.getValue();

        // 選択ノードが分野の場合、大中小分野コードをそのまま引き継ぐ
        if (getSelectedNode().isBunya()) {
            // Under a selected Bunya its codes are inherited, so a child of (01, unset, unset)
            // becomes (01, next, unset).
            Bunya bunya = getSelectedNode().getBunya();
            bunyacd1 = bunya.getComp_id().getBunyacd1();
            bunyacd2 = bunya.getComp_id().getBunyacd2();
            bunyacd3 = bunya.getComp_id().getBunyacd3();
        }

        // 最後の分野を取得
        Bunya lastBunya = getSelectedNode().getLastBunya();

        // 選択ノードの階層に合った分野コードをインクリメントしていく
        if (lastBunya == null) {
            // The level is chosen by position: the curriculum node sets the first level, a node
            // directly under it sets the second, and anything deeper sets the third.
            if (getSelectedNode().isCrclm()) {
                // When getLastBunya returns null, numbering starts at "00".
                bunyacd1 = convertBunyacdIntegerToString(0);
            } else if (getSelectedNode().getParent().isCrclm()) {
                bunyacd2 = convertBunyacdIntegerToString(0);
            } else {
                bunyacd3 = convertBunyacdIntegerToString(0);
            }
        } else {
            if (getSelectedNode().isCrclm()) {
                String lastBunyacd1 = lastBunya.getComp_id().getBunyacd1();
                // The next code is the last entry's code plus one, e.g. "04" gives "05".
                bunyacd1 = getNextBunyacd(lastBunyacd1);
            } else if (getSelectedNode().getParent().isCrclm()) {
                String lastBunyacd2 = lastBunya.getComp_id().getBunyacd2();
                bunyacd2 = getNextBunyacd(lastBunyacd2);
            } else {
                String lastBunyacd3 = lastBunya.getComp_id().getBunyacd3();
                bunyacd3 = getNextBunyacd(lastBunyacd3);
            }
        }
        Bunya bunya = new Bunya();
        this.mappingToRequest(bunya);
        // The derived key is set after the mapping, so it replaces whatever the mapping put in
        // comp_id.
        BunyaPK bunyaPK = new BunyaPK(bunyacd1, bunyacd2, bunyacd3, crclumcd);
        bunya.setComp_id(bunyaPK);
        // Set.add leaves the set unchanged if it already holds an equal element.
        bunyas.add(bunya);
    }

    /**
     * @param bunyacd
     *        分野コード
     * @return 次の分野コード
     */
    protected String getNextBunyacd(String bunyacd) {
        // Integer.parseInt requires a numeric code; a non-numeric one throws
        // NumberFormatException.
        int nextBunyacdInt = Integer.parseInt(bunyacd) + 1;
        return convertBunyacdIntegerToString(nextBunyacdInt);
    }

    /**
     * int型の分野コードをString型(フォーマットはXX)で返す<br>
     * 
     * @param bunyacd
     *        int型分野コード
     * @return フォーマット後の分野コード
     */
    protected String convertBunyacdIntegerToString(int bunyacd) {
        // Pads to two digits: 5 becomes "05" and 12 stays "12", but 100 gives three characters.
        return String.format("%02d", bunyacd);
    }

    /**
     * This method initializes BunyaClearButton
     * 
     * @return CButton
     */
    protected CButton getBunyaClearButton() {
        if (bunyaClearButton == null) {
            bunyaClearButton = new CButton();
            bunyaClearButton.setLocation(new Point(253, 196));
            bunyaClearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            bunyaClearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clear resets messages and inputs only; the selected node, level and
                    // curriculum are untouched.
                    clear();
                }
            });
        }
        return bunyaClearButton;
    }


    /**
     * {@inheritDoc}
     */
    public void clear() {
        getMessagePanel().clear();
        // Messages are cleared first, then the input components' states are reset.
        SwingUtil.clearState(getComponents());
    }

    /**
     * This method initializes BunyaCloseButton
     * 
     * @return CButton
     */
    protected CButton getBunyaCloseButton() {
        if (bunyaCloseButton == null) {
            bunyaCloseButton = new CButton();
            bunyaCloseButton.setLocation(new Point(172, 196));
            bunyaCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            bunyaCloseButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 追加せずにウィンドウを閉じたことをセットする
                    CrclCrcuBunfDialog.this.setCancelFlg(true);
                    CrclCrcuBunfDialog.this.dispose();
                }
            });
        }
        return bunyaCloseButton;
    }

    /**
     * @return CrclCrcuTreeNode
     */
    public CrclCrcuTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * @return CrclCrcuTreeNode
     */
    public CrclCrcuTreeNode getRootNode() {
        return rootNode;
    }

    /**
     * @param crclm crclm
     */
    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    /**
     * 所属階層のラベルを設定する。<br>
     * 
     * @param args
     *        所属階層に含まれる文字列
     */
    public void setKaisoString(String... args) {
        StringBuilder sb = new StringBuilder();
        // Every part, including the last, is followed by " > ", so ("A", "B") gives "A > B > ",
        // and no arguments give an empty label.
        for (String kaisoString : args) {
            sb.append(kaisoString);
            sb.append(" > ");
        }
        getKaisoLabel().setText(sb.toString());
    }

    /**
     * This method initializes BunyaBaseInfoPanel
     * 
     * @return CrclCrcuBunyaBaseInfoPanel
     */
    protected CrclCrcuBunyaBaseInfoPanel getBunyaBaseInfoPanel() {
        if (bunyaBaseInfoPanel == null) {
            bunyaBaseInfoPanel = new CrclCrcuBunyaBaseInfoPanel(true);
            bunyaBaseInfoPanel.setLocation(new Point(6, 63));
            bunyaBaseInfoPanel.setSize(new Dimension(480, 127));
            // The combo boxes depend on the level and nodes, which the constructor must have set
            // before initialize reaches this point.
            bunyaBaseInfoPanel.initBunyacdComboBox(bunyaLevel, getRootNode(), getSelectedNode());
            bunyaBaseInfoPanel.initTsyozkknComboBox(getRootNode(), getSelectedNode());
        }
        return bunyaBaseInfoPanel;
    }

    /**
     * メッセージパネルを取得する。<br>
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the message viewer lets the add button's
            // getMessageViewer() reach it. This happens while initialize builds the split pane,
            // before any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * BaseContentPane取得します。<br>
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBunfSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * BunfSplitPane取得します。<br>
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBunfSplitPane() {
        if (bunfSplitPane == null) {
            bunfSplitPane = new JSplitPane();
            bunfSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bunfSplitPane.setDividerSize(4);
            bunfSplitPane.setDividerLocation(224);
            bunfSplitPane.setSize(new Dimension(496, 298));
            // The divider is fixed at 224 and disabled, so inputs stay on top and messages below
            // without the user resizing them.
            bunfSplitPane.setEnabled(false);
            bunfSplitPane.setTopComponent(getMainContentPanel());
            bunfSplitPane.setBottomComponent(getMessagePanel());
        }
        return bunfSplitPane;
    }

    /**
     * {@inheritDoc}<br>
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first so only this check's results are shown.
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getBunyaBaseInfoPanel()});
        // With no code selected, the duplicate check is skipped and only the component checks
        // decide.
        if (!getBunyaBaseInfoPanel().getBunyacdComboBox().isSelected()) {
            return result;
        }

        // 重複エラーチェック
        for (Enumeration enu = rootNode.preorderEnumeration(); enu.hasMoreElements();) {
            CrclCrcuTreeNode node = (CrclCrcuTreeNode)enu.nextElement();
            if (!node.isBunya()) {
                continue;
            }
            if (!node.getBunya().getBunyacd().equals(getBunyaBaseInfoPanel().getSelectedBunyacd())) {
                continue;
            }
            // 分野コード重複エラー
            MessageUtil.addErrorMessage(//
                    messageViewer, //
                    getBunyaBaseInfoPanel().getBunyacdComboBox(),//
                        MessageManager.getMessage("crclcrcu.msg.bunyacdexisterr"));
            result &= false;
            // Stops at the first match, so at most one duplicate message is added.
            break;
        }
        return result;
    }

    /**
     * {@inheritDoc}<br>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a Bunya is accepted; any other request fails the assertion.
        Assert.isTrue((request instanceof Bunya),//
                "リクエストオブジェクトが分野系列情報ではありません");
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    protected boolean isCancelFlg() {
        // Stays false unless the dialog was closed without adding.
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

}
