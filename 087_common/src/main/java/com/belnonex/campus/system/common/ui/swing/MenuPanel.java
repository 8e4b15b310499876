/*
 * Builds and shows a tree of up to four menu levels from MenuService and turns a confirmed choice
 * of a leaf into loading that leaf's function panel into the body panel. A leaf is confirmed by
 * pressing Enter or by double-clicking the row that is already selected. Both routes go through
 * menuSelectedAction, then canAccessMenu, then switchMenuToFunction, which runs its work on the
 * event thread. The body panel, the frame and the main panel are set from outside through setters,
 * and the selection and switch handlers expect all three to be set before they run. Changing the
 * role combo box in the frame rebuilds the tree and recomputes the user's authority. The cell
 * renderer greys out leaves whose menu cannot be run and keeps each menu's access result for one
 * minute.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.app.YwkkyAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.menus.app.KnlogAppService;
import com.belnonex.campus.domain.menus.app.MenunAppService;
import com.belnonex.campus.domain.menus.bean.MenuUnyouStatus;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.ItemUseAuthorityService;
import com.belnonex.campus.system.common.app.MenuResponse;
import com.belnonex.campus.system.common.app.MenuService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * システムメニューパネル。
 *
 * システムメニューツリーの表示。
 * メニュー選択時の制御。
 *
 */
public class MenuPanel extends JScrollPane {
    /** Logger */
	protected static final Logger logger = Logger.getLogger(MenuPanel.class);

	/** 直列化ID */
	private static final long serialVersionUID = -350961236274977606L;

	/** メニューツリーレンダラー */
	private MenuTreeCellRanderer cellRenderer = new MenuTreeCellRanderer(this);

	/** 本体パネル */
	private BodyContentPanel bodyPanel;

	/** フレーム */
	private MenuAndFunctionFrame frame;

	/** メニューツリー */
    private JTree menuTree;

    /** メニューメインパネル */
	private MenuMainPanel menuMainPanel;

    /** コンストラクタ */
    public MenuPanel() {
        super();
        // buildMenuTree runs here, before any setter has been called, so menuMainPanel is still
        // null and the master-tree hand-off inside it is skipped on this first build.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        this.setSize(new Dimension(300, 500));
        this.setPreferredSize(new Dimension(300, 500));
        this.setName("menuTreePanel");
        // getMenuTree creates the tree lazily, so this call also creates it and installs the
        // renderer and listeners.
        this.setViewportView(getMenuTree());

        // The first build happens at construction time, so the menu service must be reachable from
        // ApplicationServiceRegistry when the panel is created.
        buildMenuTree();
    }

    /**
     * 本体パネルを設定します。
     *
     * @param panel 本体パネル
     */
    public void setBodyPanel(BodyContentPanel panel) {
		// Used when a function is loaded (setBodyComponent, switchPanel) and when it ends
		// (clearFunctionMessage); it must be set before any menu is run.
		this.bodyPanel = panel;
	}

    /**
     * メニューツリーを取得します。
     *
     * @return メニューツリー
     */
    protected JTree getMenuTree() {
        // Lazy creation: later calls return the same JTree, so the listeners below are registered
        // only once.
        if (menuTree == null) {
            // The root holds a plain message string rather than a MenuResponse, so the renderer
            // hands it to the default rendering; it is hidden anyway further down.
            DefaultMutableTreeNode root = new DefaultMutableTreeNode(MessageManager.getMessage("kikanmenu.label.systemmenu"));
            menuTree = new JTree(root);
            menuTree.setCellRenderer(cellRenderer);
            // ノードの複数選択を避ける
            menuTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            // Double-click handling; the listener only acts when the clicked row is the selected
            // row.
            menuTree.addMouseListener(new NodeSelect(menuTree));
            menuTree.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent e) {
                    // Enter triggers the same action as a double-click; the selection path may be
                    // null, and menuSelectedAction returns early in that case.
                    if (e.getKeyChar() == '\n')
                    {
	                   TreePath path = getMenuTree().getSelectionPath();
		               menuSelectedAction(path);
	               }
                }
            });
            menuTree.addTreeSelectionListener(new TreeSelectionListener() {
                @Override
                public void valueChanged(TreeSelectionEvent e) {
                    // Selection changes only refresh the description and the comment menu item;
                    // running a function needs Enter or a double-click.
                    menuValueChanged(e);
                }
            });
            // With the root hidden, the level-1 menus appear as the top rows.
            menuTree.setRootVisible(false);

        }
        return menuTree;
    }

    /**
     * メニューツリーを初期化します。
     * (ルート以外の子ノードを消去します)
     */
    protected void initializeMenuTree() {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)getMenuTree().getModel().getRoot();
        // Children are removed straight from the node without model events; the JTree is told
        // about the change only by the reload at the end of buildMenuTree.
        root.removeAllChildren();
    }

    /**
     * メニューツリーを構築します。
     */
    protected void buildMenuTree() {
        // Clearing first keeps a rebuild after a role change from adding a second copy of every
        // menu.
        initializeMenuTree();

        DefaultMutableTreeNode root = (DefaultMutableTreeNode)getMenuTree().getModel().getRoot();

        MenuService service = (MenuService) ApplicationServiceRegistry.getServiceObject(MenuService.class);
        // Each MenuResponse carries its own children, and the loops below walk them to a depth of
        // four; children of a level-4 entry get no node.
        List<MenuResponse> menuLevel1List = service.constructMenuTree();

        List<DefaultMutableTreeNode> menuLevel1NodeList = new ArrayList<DefaultMutableTreeNode>();

        for (MenuResponse menuLevel1 : menuLevel1List) {
            logger.info("メニューレベル１：メニュー名[%s]", menuLevel1.getNameC());
            // The MenuResponse itself becomes the node's user object, which the renderer, the
            // selection handlers and the comment dialog later read back.
            DefaultMutableTreeNode menuLevel1Node = new DefaultMutableTreeNode(menuLevel1);
            menuLevel1NodeList.add(menuLevel1Node);
            root.add(menuLevel1Node);

            List<MenuResponse> menuLevel2List = menuLevel1.getChildren();

            for (MenuResponse menuLevel2 : menuLevel2List) {
                logger.info("メニューレベル２：メニュー名[%s]", menuLevel2.getNameC());
                DefaultMutableTreeNode menuLevel2Node = new DefaultMutableTreeNode(menuLevel2);
                menuLevel1Node.add(menuLevel2Node);

                List<MenuResponse> menuLevel3List = menuLevel2.getChildren();

                for (MenuResponse menuLevel3 : menuLevel3List) {
                    logger.info("メニューレベル３：メニュー名[%s]", menuLevel3.getNameC());
                    DefaultMutableTreeNode menuLevel3Node = new DefaultMutableTreeNode(menuLevel3);
                    menuLevel2Node.add(menuLevel3Node);

                    List<MenuResponse> menuLevel4List = menuLevel3.getChildren();

                    for (MenuResponse menuLevel4 : menuLevel4List) {
                        logger.info("メニューレベル４：メニュー名[%s]", menuLevel4.getNameC());
                        DefaultMutableTreeNode menuLevel4Node = new DefaultMutableTreeNode(menuLevel4);
                        menuLevel3Node.add(menuLevel4Node);
                    }
                }
            }

        }

        getMenuTree().expandRow(0);

        // Skipped during the constructor's first build; on later rebuilds, such as after a role
        // change, the tree control panel gets the refreshed tree.
        if (getMenuMainPanel() != null) {
			getMenuMainPanel().getTreeControllPanel().setMasterTree(getMenuTree());
		}

        DefaultTreeModel model = (DefaultTreeModel) getMenuTree().getModel();
        // Needed because the nodes were changed without firing events; reload makes the JTree
        // rebuild its view from the new children.
        model.reload();
    }

    /**
     * メニュー値変更時処理。
     * ノードが選択された場合はメニューメインパネルを更新します。
     *
     * @param e TreeSelectionEvent
     */
	protected void menuValueChanged(TreeSelectionEvent e) {
		// Null when the selection was cleared, for example after a rebuild removed the selected
		// node; the else branch then disables comment editing.
		TreePath treePath = ((JTree)e.getSource()).getSelectionPath();
		if (treePath != null) {
			DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
			// Every node below the hidden root was built from a MenuResponse, so this cast holds
			// for any selectable node.
			MenuResponse response = (MenuResponse)selectedNode.getUserObject();
			getMenuMainPanel().dispKnmsg(response);
			// メニューコメント修正機能の有効判定
			getMenuAndFunctionFrame().getEditCommentItem().setEnabled(isEnabledEditComment());
    	}
    	else {
    		// メニューコメント修正機能を無効
    		getMenuAndFunctionFrame().getEditCommentItem().setEnabled(false);
    	}
	}

	/**
	 * メニューコメント修正機能の有効判定を行います。
	 *
	 * @return 有効の場合true
	 */
	protected boolean isEnabledEditComment() {
		// Comment editing is allowed when any of the user's role codes has cdkan01 equal to
		// TAISYOU_YES; one match is enough.
		KikanUser user = (KikanUser)UserManager.get();
		for (String yakuwacd : user.getYakuwacdList()) {
			// Each role code is looked up in the CODE_YAKUWARI code table; with an empty role list
			// the loop does not run and the result is false.
			if (KubunCommon.TAISYOU_YES.valueEquals(CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd).getCdkan01())) {
				// 編集許可役割があるため、true
				return true;
			}
		}
		return false;
	}

	/**
	 * null または空の場合に定数 TEISU_MENUMI の値に変換します。
	 *
	 * @param str 変換対象
	 * @return 変換後の値
	 */
	protected String convertNullToMemuMi(String str) {
		// Null and the empty string both map to the TEISU_MENUMI value; any other string is
		// returned unchanged.
		if (StringUtil.isEmpty(str)) {
			return KubunCommon.TEISU_MENUMI.getValue();
		}
		else {
			return str;
		}
	}

	/**
	 * メニューメインパネルを取得します。
	 *
	 * @return メニューメインパネル
	 */
	protected MenuMainPanel getMenuMainPanel() {
		return menuMainPanel;
	}

	/**
	 * メニューメインパネルを設定します。
	 *
	 * @param menuMainPanel メニューメインパネル
	 */
	protected void setMenuMainPanel(MenuMainPanel menuMainPanel) {
		// Required before any tree selection, menu switch or role change, since those paths call
		// methods on the main panel.
		this.menuMainPanel = menuMainPanel;
	}

	/**
	 * 選択処理。
	 * メニューの機能を本体パネルへロードします。
	 *
	 * @param treePath 選択されたノードパス
	 */
    protected void menuSelectedAction(TreePath treePath) {
    	// Entry point for both Enter and double-click; the path is logged before the null check,
    	// so a null path is also logged.
    	logger.info("選択されたノード : %s", treePath);
        /**
         * ツリーパスが null の場合は処理を抜けます
         */
        if (treePath == null) {
            return;
        }

        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();

        /**
         * leaf チェック
         * leaf でない場合は処理を抜けます
         */
        if (!selectedNode.isLeaf()) {
            // Only leaves can run a function; pressing Enter or double-clicking a group node does
            // nothing here.
            return;
        }

        if (selectedNode.getUserObject() instanceof MenuResponse) {

            MenuResponse kinouResponse = (MenuResponse)selectedNode.getUserObject();
            // A leaf whose kinouKn is null has no function (the renderer draws it with a folder
            // icon), so it is ignored; passing true makes any refusal show its reason to the user.
            if (kinouResponse.getKinouKn() != null && canAccessMenu(kinouResponse.getMenuId(), true)) {
            	switchMenuToFunction(kinouResponse);
            }

        }
    }

    /**
     * 指定されたメニューにアクセスできるか否かの判定を行います。
     *
     * @param menuId アクセス対象メニューID
     * @param displayCantAccessReason アクセスできない理由を表示する場合にtrue
     * @return アクセス可能な場合にtrue
     */
    protected boolean canAccessMenu(Integer menuId, boolean displayCantAccessReason) {
    	// The enclosing BodyContentPanel holds the menu message area that the refusal message goes
    	// to.
    	BodyContentPanel parentPanel = SwingUtil.getParent(BodyContentPanel.class, this);
    	if (displayCantAccessReason) {
    		// Old menu messages are cleared only when a new one may be shown; the renderer's
    		// silent checks pass false and leave the message area alone.
    		parentPanel.clearMenuMessage();
    	}
    	// 運用状態を無視できる役割のユーザーはアクセス可能とみなす。
		if (isIgnoreMenuUnyouState()) {
    		// Roles flagged through cdkan05 skip the operational-status query completely.
    		return true;
    	}

    	// The service reports whether the menu is running and, when it is not, a reason that is
    	// passed into the error message.
    	MenuUnyouStatus status = getMenunAppService().getMenuUnyouStatus(menuId);
    	if (status.isRunning()) {
    		return true;
    	}
    	else {
        	if (displayCantAccessReason) {
        		MessageUtil.addErrorMessage(
        			parentPanel.getMenuMessagePanel(),
        			null,
        			"kikanmenu.msg.notinservicereason",
        			status.getReason()
        		);
        		// The message is added first and the dialog shown after it, so the dialog opens
        		// with the reason already in place.
        		SwingUtil.showErrorInfoDialog(parentPanel);
        	}
        	return false;
    	}
    }

    /**
     * 指定されたパネルがメニューにアクセス可能か否かのチェックを行います。
     *
     * @param panel アクセス条件が設定されたパネル
     * @return アクセス可能な場合にtrue
     */
    protected boolean canAccessMenu(AccessMenuControllable panel) {
    	BodyContentPanel parentPanel = SwingUtil.getParent(BodyContentPanel.class, this);
    	// The created panel decides for itself whether it may be opened; the message text also
    	// comes from the panel.
    	if (!panel.canAccessMenu()) {
    		MessageUtil.addErrorMessage(
    			parentPanel.getMenuMessagePanel(),
    			null,
    			"kikanmenu.msg.notinservicereason",
    			panel.getCannotAccessMessage()
    		);
    		SwingUtil.showErrorInfoDialog(parentPanel);
    		return false;
    	}
    	else {
    		return true;
    	}
    }

    /**
     * メニュー運用状態サービスを取得します。
     *
     * @return メニュー運用状態サービス
     */
    protected MenunAppService getMenunAppService() {
    	// Looked up on every call, with no caching in this class.
    	return ApplicationServiceRegistry.getServiceObject(MenunAppService.class);
	}

	/**
     * メニューノード選択リスナー（マウスリスナー）
     */
     public class NodeSelect implements MouseListener {
        /**
         * The tree whose selection and row positions are compared on each click.
         */
        private JTree menuTree;

        public NodeSelect(JTree menuTree) {
            this.menuTree = menuTree;
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // ダブルクリックしない場合は処理を抜けます
            if (!SwingUtil.doubleClicked(e)) {
                // Single clicks are ignored here; selecting a row on a single click is handled by
                // the tree itself.
                return;
            }

            TreePath selectionPath = menuTree.getSelectionPath();
            // Null when the click fell outside every row; equals then returns false and the click
            // is ignored.
            TreePath path = menuTree.getPathForLocation(e.getX(), e.getY());

            // Acting only when the row under the pointer is the selected row means a double-click
            // on empty space, or on a row that did not become selected, does not run a function.
            if (selectionPath == null || !selectionPath.equals(path)) {
                return;
            }

            menuSelectedAction(path);
        }

        /**
         * The other MouseListener methods are required by the interface and are left empty.
         */
        public void mousePressed(java.awt.event.MouseEvent e) {
        }

        public void mouseEntered(java.awt.event.MouseEvent e) {
        }

        public void mouseExited(java.awt.event.MouseEvent e) {
        }

        public void mouseReleased(java.awt.event.MouseEvent e) {
        }
    }

     /**
      * 機能画面へ切り替えます。
      *
      * @param response 機能パネルを生成する情報を格納したオブジェクト
      */
     protected void switchMenuToFunction(final MenuResponse response) {
     	// The work is handed to waitToFinishTask, and execute() itself only posts a Runnable to
     	// the Swing event thread, where the panel is created and swapped in.
     	SwingUtil.waitToFinishTask(this, new TaskForWating() {
 			@Override
 			public void execute() {
 				// 機能パネルの生成処理
 				SwingUtilities.invokeLater(new Runnable() {
 					public void run() {
 			        	KikanUser user = (KikanUser)UserManager.get();
 			        	// Recording the menu id on the user comes first, before the caches are
 			        	// cleared and the environment is set.
 			        	user.setMenuId(response.getMenuId());

 			            // 本体パネルのキャッシュを全てクリアします。
 			        	executeFunctionFinishProsssing();

 			        	// メニューに対する環境プロパティ情報の設定
 			        	String execFile = response.getExecFile();
 			        	// Environment properties and kinounam are put on the user before the panel
 			        	// is instantiated, so a panel that reads them while it is being built sees
 			        	// this menu's values.
 			        	setEnvToUser(response);
 				        // execFile names the panel class; ObjectUtil creates an instance of it
 				        // typed as CPanel.
 				        CPanel nextPanel = ObjectUtil.getInstance(execFile, CPanel.class);
 				        if ( nextPanel instanceof AccessMenuControllable ) {
 				        	if ( !canAccessMenu((AccessMenuControllable)nextPanel) ) {
 					        	// On refusal, the caches are already cleared and the user's menu
 					        	// id and environment already point at this menu, but no log row is
 					        	// written and the body component is not replaced.
 					        	return;
 					        }
 				        }
 				        // ログ保存
 				        createKnlog(user.getKojinId(), response);
 				        // パネルの切り替えを行います。
 				        bodyPanel.setBodyComponent(nextPanel);
 				        // The switch happens only after the log row has been created.
 				        bodyPanel.switchPanel();
 				        // 機能名を設定します。
 						getMenuAndFunctionFrame().setFunctionTitle(response.getNameC(), response.getKinounam());
 						// 機能メニューを表示させます。
 						getMenuAndFunctionFrame().setMenuOpenButtonEnabled(true);
 			        	// 表示したメニューを保存します。
 			        	getMenuAndFunctionFrame().setDispMenuResponse(response);
 			        	// 起動機能数の表示を行います。
 			        	getMenuMainPanel().dispKnlog();
 					}
 				});
 			}
 		});
     }

     /**
      * 機能実行時のログ情報(Knlog)を保存します。
      *
      * @param kojinId 個人ID
      * @param response 実行されるメニューオブジェクト
      */
     protected void createKnlog(Integer kojinId, MenuResponse response) {
    	 // 機能実行ログを保存します。
	     Knlog knlog = new Knlog();
	     // The record holds who ran which menu, together with the menu's display name and its
	     // function name.
	     knlog.setKojinId(kojinId);
	     knlog.setMenuId(response.getMenuId());
	     knlog.setMennamC(response.getNameC());
	     knlog.setKinounam(response.getKinounam());
	     // The log is written through the service once per function launch, just before the body
	     // panel switches.
	     getKnlogAppService().create(knlog);
     }

     /**
      * 機能実行ログサービスを取得します。
      *
      * @return 機能実行ログサービス
      */
     protected KnlogAppService getKnlogAppService() {
     	// Looked up from the registry on each launch.
     	return (KnlogAppService) ApplicationServiceRegistry.getServiceObject(KnlogAppService.class);
     }

     /**
      * 機能画面の終了処理を実行します。
      */
     protected void executeFunctionFinishProsssing() {
     	// キャッシュをクリアします。
         CacheClassManager.clearCache();
         // CacheClassManager is cleared as a whole, not per function, so every cached entry is
         // dropped on each switch.
         bodyPanel.clearFunctionMessage();
     }

     /**
      * フレームを取得します。
      *
      * @return フレーム
      */
     protected MenuAndFunctionFrame getMenuAndFunctionFrame() {
     	// Used for the comment menu item, the function title and the displayed-menu response; it
     	// must be set before any selection or launch.
     	return frame;
     }


     /**
      * フレームを設定します。
      * フレームのボタンにアクションリスナーをセットします。
      *
      * @param frame フレーム
      */
 	 public void setMenuAndFunctionFrame(MenuAndFunctionFrame frame) {
 		 this.frame = frame;
 		 // The frame owns the menu items and combo box, and this panel supplies the handlers, so
 		 // setting the frame is also what connects those controls to this panel.
 		 this.frame.addEditCommentItemActionListener(new ActionListener() {
 			 @Override
 			 public void actionPerformed(ActionEvent e) {
 	    	 	showMenuEditCommentDialog();
 	         }
 		 });

 		 this.frame.addEditInfoItemActionListener(new ActionListener() {
 			 @Override
 			 public void actionPerformed(ActionEvent e) {
 				showMenuEditInfoDialog();
 	         }
 		 });

 		 this.frame.addPasswordChangeItemActionListener(new ActionListener() {
 			 @Override
 			 public void actionPerformed(ActionEvent e) {
 				showPasswordChangeDialog();
 	         }
 		 });

 		 this.frame.addLoginUserListItemActionListener(new ActionListener() {
 			 @Override
 			 public void actionPerformed(ActionEvent e) {
 				showLoginUserListDialog();
 	         }
 		 });

 		 this.frame.addYakuwacdComboBoxItemListener(new ItemListener() {
 			 @Override
 			 public void itemStateChanged(ItemEvent e) {
 				 // A selection change can report both a deselection and a selection; only SELECTED
 				 // continues, so one change of role triggers one rebuild.
 				 if (e.getStateChange() != ItemEvent.SELECTED) {
 					 return;
 				 }
 				 yakuwacdComboBoxStateChanged();
 			 }
 		 });
 	}

 	/**
     * 役割コンボボックス変更時の処理を行います。
     */
     protected void yakuwacdComboBoxStateChanged() {
     	// The frame updates its own state first, then the tree is rebuilt, the filter field is
     	// cleared and the authority is recomputed.
     	frame.yakuwacdComboBoxStateChanged();
         buildMenuTree();
         getMenuMainPanel().
             getTreeControllPanel().getTextField().clear();
         setUserAuthorityInfo();
     }

 	/**
      * ユーザー権限情報を再設定します。
      */
     protected void setUserAuthorityInfo() {
     	KikanUser user = (KikanUser)UserManager.get();
         KyosyAppService kyosyAppService = getKyosyAppService();
         // The staff record is found from the user's taisyId and supplies both code lists used
         // below.
         Kyosy kyosy = kyosyAppService.findUniqueKyosyByKyosyoId(user.getTaisyId());

         List<String> sybsycdList = kyosyAppService.getSybsycdList(kyosy);
         List<String> yakuwacdList = new ArrayList<String>();
         // コンボボックスで選択されている場合はコードを取得
         if (frame.getYakuwacdComboBox().isSelected()) {
        	 // With a role chosen in the combo box, only that single code is used for the
        	 // authority check.
        	 yakuwacdList.add(frame.getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo());
         }
         else {
        	 // With no role chosen, every role code recorded for the staff member is used.
        	 yakuwacdList = getYwkkyAppService().findYakuwacdListByKyosyId(kyosy.getKyosyoid());
         }

         ItemUseAuthorityService kengenService = getItemUseAuthorityService();

         // An admin match sets the admin flag and leaves the category map as it was; otherwise the
         // flag is cleared and the map is rebuilt from both code lists.
         if (kengenService.isAdminCategoryKengenCodeIncluded(sybsycdList, yakuwacdList)) {
             // 共通部_管理者権限を保持
        	 user.setAdminCategoryAccess(true);
         }
         else {
        	 // 使用権限区分Mapの設定
        	 user.setAdminCategoryAccess(false);
        	 user.setCategoryKengenMap(kengenService.findCategoryKengenMap(sybsycdList, yakuwacdList));
         }
         // Registers the updated user globally so the new authority is seen beyond this call.
         UserManager.registerGlobal(user);
     }

     /**
      * 教職員サービスを取得します。
      *
      * @return 教職員サービス
      */
     protected KyosyAppService getKyosyAppService() {
     	// Looked up from the registry on each call.
     	return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
     }

     /**
      * 役割サービスを取得します。
      *
      * @return 役割サービス
      */
     protected YwkkyAppService getYwkkyAppService() {
     	// Supplies the full role list when no single role is chosen in the combo box.
     	return ApplicationServiceRegistry.getServiceObject(YwkkyAppService.class);
     }

     /**
      * 使用権限区分取得サービス
      *
      * @return 使用権限区分取得サービス
      */
     protected ItemUseAuthorityService getItemUseAuthorityService() {
     	// Decides admin access and builds the category map from the two code lists.
     	return (ItemUseAuthorityService) ApplicationServiceRegistry.getServiceObject(ItemUseAuthorityService.class);
     }

     /**
      * メニュー情報編集ダイアログを表示します。
      */
     protected void showMenuEditInfoDialog() {
     	Frame parentFrame = SwingUtil.getParentFrame(this);

     	MenuEditInfoDialog menuEditInfoDialog = null;
     	menuEditInfoDialog = new MenuEditInfoDialog(parentFrame);

     	menuEditInfoDialog.setLocationRelativeTo(this);
     	menuEditInfoDialog.toFront();
     	menuEditInfoDialog.setModal(true);
     	// The dialog is modal, so setVisible blocks until it closes and the lines after it read
     	// the final state.
     	menuEditInfoDialog.setVisible(true);

     	if (menuEditInfoDialog.isCancelFlg()) {
             // キャンセルボタンが押された場合は処理を抜ける
             return;
         }

     	// Only a confirmed edit updates the information shown in the main panel.
     	getMenuMainPanel().dispInfom(menuEditInfoDialog.getInfom());
     }

     /**
      * メニューコメント編集ダイアログを表示します。
      */
     protected void showMenuEditCommentDialog() {
     	TreePath treePath = getMenuTree().getSelectionPath();
     	DefaultMutableTreeNode selectedNode = null;
     	MenuResponse response;
     	// A running function takes priority over the tree selection; in that case selectedNode
     	// stays null, so the tree node is not updated after the edit.
     	if (getMenuAndFunctionFrame().getDispMenuResponse() != null) {
     		// 機能実行中の場合は、実行機能のレスポンスを利用します。
             response = getMenuAndFunctionFrame().getDispMenuResponse();
         }
     	else {
             if (treePath != null) { // メニューノードが選択された場合
                 selectedNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
                 // Tree nodes below the hidden root hold MenuResponse objects, so this cast
                 // matches what buildMenuTree stored.
                 response = (MenuResponse)selectedNode.getUserObject();
             }
             else {
                 response = getMenuAndFunctionFrame().getDispMenuResponse();
             }
         }

     	Frame parentFrame = SwingUtil.getParentFrame(this);

     	MenuEditCommentDialog menuEditCommentDialog = null;
     	// The dialog is built around the chosen response and later returns an edited MenuResponse
     	// through getMenuResponse.
     	menuEditCommentDialog = new MenuEditCommentDialog(parentFrame, response);

     	menuEditCommentDialog.setLocationRelativeTo(this);
     	menuEditCommentDialog.toFront();
     	menuEditCommentDialog.setModal(true);
     	menuEditCommentDialog.setVisible(true);

     	// On cancel neither the node nor the description is touched.
     	if (menuEditCommentDialog.isCancelFlg()) {
             // キャンセルボタンが押された場合は処理を抜ける
             return;
         }

     	if (selectedNode != null) {
     		// Replacing the user object changes the name the renderer reads; its
     		// nodeNameChangedCheck then sees new text and tells the model the node changed.
     		selectedNode.setUserObject(menuEditCommentDialog.getMenuResponse());
     		getMenuMainPanel().dispKnmsg(menuEditCommentDialog.getMenuResponse());
     	}
     }

     /**
      * パスワード変更ダイアログを表示します。
      */
     protected void showPasswordChangeDialog() {
     	PasswordChangeDialog passwordChangeDialog = null;
     	passwordChangeDialog = new PasswordChangeDialog();
     	passwordChangeDialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
     	passwordChangeDialog.toFront();
     	passwordChangeDialog.setModal(true);
     	// Modal dialog placed relative to the parent frame; no result is read back.
     	passwordChangeDialog.setVisible(true);
     }

     /**
      * ログインユーザーリストダイアログを表示します。
      */
     protected void showLoginUserListDialog() {
    	 LoginUserListDialog loginUserListDialog = null;
    	 loginUserListDialog = new LoginUserListDialog();
    	 loginUserListDialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
    	 loginUserListDialog.toFront();
    	 loginUserListDialog.setModal(true);
    	 // Modal like the password dialog, with no result read back after it closes.
    	 loginUserListDialog.setVisible(true);
     }

     /**
      * 環境プロパティ情報の設定を行います。
      *
      * @param response 対象メニューの情報
      */
     protected void setEnvToUser(MenuResponse response) {
     	User user = UserManager.get();
     	// Fails here if no KikanUser is logged in, before any environment lookup is made.
     	Assert.isTrue(user instanceof KikanUser, "正式なログインユーザ情報が設定されていません。");
     	MenuService service = (MenuService) ApplicationServiceRegistry.getServiceObject(MenuService.class);

         // The properties are fetched per menu id, so each launch replaces the previous function's
         // environment.
         EnvProperties envProps = service.findEnvPropertiesByMenu(response.getMenuId());

         logger.debug("環境プロパティ一覧[name=%s,kinounam=%s][prps=%s]===============================", response.getNameC(), response.getKinounam(), envProps.toString());

         ((KikanUser)user).setEnv(envProps);
         ((KikanUser)user).setKinounam(response.getKinounam());
     }

     /**
      * メニューの運用状態を無視できる役割をユーザーが持つかを判定します。
      *
      * @return 運用状態を無視できる場合にtrue
      */
     protected boolean isIgnoreMenuUnyouState() {

     	// Unlike isEnabledEditComment, this checks for a missing user and returns false in that
     	// case.
     	KikanUser user = (KikanUser) UserManager.get();
     	if (user == null) {
     		return false;
     	}
     	for (String yakuwacd : user.getYakuwacdList()) {
     		// Same lookup as the comment check but on cdkan05: one role code equal to TAISYOU_YES
     		// is enough to ignore the operational status.
     		if (KubunCommon.TAISYOU_YES.valueEquals(CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd).getCdkan05())) {
     			// 上記役割のユーザーは実行可能とみなす。
     			return true;
     		}
     	}
     	return false;
     }
     /**
      *
      * 	メニューツリーのレンダラー
     */
     protected static final class MenuTreeCellRanderer extends DefaultTreeCellRenderer {
        /** 直列化ID */
        private static final long serialVersionUID = -6557788271841085195L;

        /**
         * Icons keyed by kinouKn; reference and update share one image, and a kinouKn with no
         * entry gets the default leaf icon.
         */
        private final Map<Kubun, ImageIcon> icons = new HashMap<Kubun, ImageIcon>();

        /**
         * Drawn in place of the type icon when the menu cannot be accessed.
         */
        private final ImageIcon stopIcon;

        private MenuPanel menuPanel;

        /**
         * One access state per menu id, created on first render and reused afterwards, so repaints
         * do not query the service each time.
         */
        private Map<Integer, MenuAccessState> menuAccessMap = new HashMap<Integer, MenuAccessState>();

        /**
         * The last text rendered for each menu id, used to notice when a row's label has changed.
         */
        private Map<Integer, String> menuDisplayNameMap = new HashMap<Integer, String>();

        public MenuTreeCellRanderer(MenuPanel menuPanel) {
        	this.menuPanel = menuPanel;
            // Image paths are read from message keys and loaded from the classpath relative to
            // this class.
            setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.toroku.img.blue"))));
            setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.close.img.blue"))));
            setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.open.img.blue"))));
            stopIcon = new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.stop.img")));

            icons.put(KubunCommon.KINOU_REFERENCE, new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.toroku.img.blue"))));
            icons.put(KubunCommon.KINOU_UPDATE, new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.toroku.img.blue"))));
            icons.put(KubunCommon.KINOU_PRINT, new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.chohyo.img.blue"))));
            icons.put(KubunCommon.KINOU_BATCH, new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.batch.img.blue"))));
            icons.put(KubunCommon.KINOU_DOWNLOAD, new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.download.img.blue"))));
            icons.put(KubunCommon.KINOU_UPLOAD, new ImageIcon(getClass().getResource(MessageManager.getMessage("base.menu.upload.img.blue"))));
        }

        public MenuTreeCellRanderer() {
            // Builds a renderer with no MenuPanel; access checks and node refreshes rely on that
            // reference.
            this(null);
        }

        /**
         * メニューにアクセス可能かを判定します。
         *
         * @param menuId アクセス対象メニュー
         * @return アクセス可能な場合にtrueを返却します。
         */
        public synchronized boolean canAccess(Integer menuId) {
        	// Synchronized so that the check and insert on the plain HashMap happen together; the
        	// state decides for itself when to query again.
        	if (!menuAccessMap.containsKey(menuId)) {
        		menuAccessMap.put(menuId, new MenuAccessState(menuId));
        	}

        	return menuAccessMap.get(menuId).canAccess();
        }

        @Override
        public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {

            DefaultMutableTreeNode node =
                (DefaultMutableTreeNode)value;

            Object obj = node.getUserObject();

            if (obj instanceof MenuResponse) {

                MenuResponse res = (MenuResponse)obj;

                // Since the super method is not called for MenuResponse nodes, the inherited
                // hasFocus and selected fields (set below) are assigned directly.
                this.hasFocus = hasFocus;
                setText(res.getNameC());

                if (sel) {
                    setForeground(getTextSelectionColor());
                } else {
                    setForeground(getTextNonSelectionColor());
                }

                // ノードの種類と状態に応じたアイコンを決定します。
                Icon icon = null;
                if (leaf) {
                    // A leaf with no kinouKn is a group that happens to have no children, so it
                    // gets the closed-folder icon.
                    if (res.getKinouKn() == null) {
                        icon = getClosedIcon();
                    }
                    else if (icons.containsKey(res.getKinouKn())) {
                        if (canAccess(res.getMenuId())) {
                        	icon = icons.get(res.getKinouKn());
                        }
                        else {
                        	icon = stopIcon;
                        	setForeground(Color.GRAY);
                			// An inaccessible leaf gets the stop icon, grey text, a leading
                			// full-width space and the message appended after the name.
                			setText("　" + res.getNameC() + MessageManager.getMessage("kikanmenu.msg.notinservice"));
                        }
                    } else {
                        icon = getLeafIcon();
                    }

                    // Called after the text is final, so the recorded name includes any greyed-out
                    // suffix; a change of access therefore counts as a name change.
                    nodeNameChangedCheck(res.getMenuId(), node);

                } else if (expanded) {
                    icon = getOpenIcon();
                } else {
                    icon = getClosedIcon();
                }

                if (tree.isEnabled()) {
                    setEnabled(true);
                    setIcon(icon);
                } else {
                    setEnabled(false);
                    setDisabledIcon(icon);
                }
                setComponentOrientation(tree.getComponentOrientation());

                // Set after the icon logic so that paint uses the current selection state.
                selected = sel;

                return this;
            }
            else {
                // Non-MenuResponse nodes, such as the root holding a message string, are rendered
                // by the default renderer.
                return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            }
        }

        protected void nodeNameChangedCheck(Integer menuId, DefaultMutableTreeNode node) {

        	if (!menuDisplayNameMap.containsKey(menuId)) {
        		// On the first render of a menu its text is only recorded, and no refresh is sent.
        		menuDisplayNameMap.put(menuId, getText());
        	}
        	else {
        		String beforeMenuDisplayName = menuDisplayNameMap.get(menuId);
        		if (!beforeMenuDisplayName.equals(getText())) {
        			// メニュー名称の変更が発生した場合。
        			// 上記の場合にノードのjTreeへの反映を実施する。
        			menuDisplayNameMap.put(menuId, getText());

        			DefaultTreeModel model = (DefaultTreeModel) menuPanel.getMenuTree().getModel();
        			// nodeChanged makes the tree measure the row again, so a longer label such as
        			// the greyed-out suffix is not clipped. The repaint that follows renders the
        			// same text, so it does not trigger another refresh.
        			model.nodeChanged(node);
        		}
        	}

        }

        /**
         *
         *  	メニューにアクセス可能か判定格納するクラスです。
         */
        private class MenuAccessState {
            /** アクセスチェックの間隔(ミリ秒) */
        	private static final long ACCESS_CHECK_INTERVAL = 1000 * 60;

        	/**
        	 * The menu whose access this state tracks.
        	 */
        	private final Integer menuId;

        	/**
        	 * Time of the last real query in milliseconds; the constructor value is replaced on
        	 * the first canAccess call.
        	 */
        	private Long lastAccessCheckTime;

        	/**
        	 * Null until the first query; after that it holds the cached answer.
        	 */
        	private Boolean canAccess;

        	public MenuAccessState(Integer menuId) {
        		this.menuId = menuId;
        		// Because canAccess is still null, the first canAccess call queries right away,
        		// whatever this time is.
        		this.lastAccessCheckTime = new Date().getTime();
        	}

        	public boolean canAccess() {
                Long nowTime = new Date().getTime();

                // 初回取得時
                if (canAccess == null) {
                	// The silent variant (false) is used so rendering never clears messages or
                	// opens a dialog.
                	canAccess = menuPanel.canAccessMenu(menuId, false);
            		lastAccessCheckTime = nowTime;
                }
                else if ((nowTime - lastAccessCheckTime) > ACCESS_CHECK_INTERVAL) {
                    // 前回チェックから時間をあけての取得時
            		canAccess = menuPanel.canAccessMenu(menuId, false);
            		// The check is strict: with a query at t=0, a render at t=60000 reuses the
            		// cached answer, while one at t=60001 queries again.
            		lastAccessCheckTime = nowTime;
                }

        		return canAccess;
        	}
        }
     }

}
